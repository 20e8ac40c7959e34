/*
 * Holds typed references to the views of the item_detail_layout resource, whose root is a
 * NestedScrollView. Both inflate overloads end in bind, which looks up each child view by id under
 * the given root and passes the results to the private constructor. If any expected id is absent,
 * bind throws instead of returning, so every returned binding has all of its fields set.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberio.core.ui.transport.UpcomingDepartureView;
import com.is.android.R;

public final class ItemDetailLayoutBinding implements ViewBinding {
  /**
   * The root of the tree, returned by getRoot; bind stores the same object in scrollview.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier containerBarrier;

  @NonNull
  public final TextView description;

  /**
   * Found by id below the root, so it is a different NestedScrollView from scrollview, which is
   * the root itself.
   */
  @NonNull
  public final NestedScrollView detailFragmentContainer;

  @NonNull
  public final TextView detailedDescription;

  @NonNull
  public final TextView detailedDescriptionTitle;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final UpcomingDepartureView liveRealTimeDescription;

  @NonNull
  public final ImageView operatorIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView title;

  private ItemDetailLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier containerBarrier, @NonNull TextView description,
      @NonNull NestedScrollView detailFragmentContainer, @NonNull TextView detailedDescription,
      @NonNull TextView detailedDescriptionTitle, @NonNull ImageView infoIcon,
      @NonNull UpcomingDepartureView liveRealTimeDescription, @NonNull ImageView operatorIcon,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollview,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.containerBarrier = containerBarrier;
    this.description = description;
    this.detailFragmentContainer = detailFragmentContainer;
    this.detailedDescription = detailedDescription;
    this.detailedDescriptionTitle = detailedDescriptionTitle;
    this.infoIcon = infoIcon;
    this.liveRealTimeDescription = liveRealTimeDescription;
    this.operatorIcon = operatorIcon;
    this.recyclerView = recyclerView;
    this.scrollview = scrollview;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately, so bind always receives the layout's own root. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.containerBarrier;
      Barrier containerBarrier = rootView.findViewById(id);
      if (containerBarrier == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.detailFragmentContainer;
      NestedScrollView detailFragmentContainer = rootView.findViewById(id);
      if (detailFragmentContainer == null) {
        break missingId;
      }

      id = R.id.detailedDescription;
      TextView detailedDescription = rootView.findViewById(id);
      if (detailedDescription == null) {
        break missingId;
      }

      id = R.id.detailedDescriptionTitle;
      TextView detailedDescriptionTitle = rootView.findViewById(id);
      if (detailedDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.liveRealTimeDescription;
      UpcomingDepartureView liveRealTimeDescription = rootView.findViewById(id);
      if (liveRealTimeDescription == null) {
        break missingId;
      }

      id = R.id.operatorIcon;
      ImageView operatorIcon = rootView.findViewById(id);
      if (operatorIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a NestedScrollView makes bind
      // throw ClassCastException rather than the missing-view error. At this point id still holds
      // the recyclerView id, but the next step overwrites it before any break.
      NestedScrollView scrollview = (NestedScrollView) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new ItemDetailLayoutBinding((NestedScrollView) rootView, containerBarrier, description,
          detailFragmentContainer, detailedDescription, detailedDescriptionTitle, infoIcon,
          liveRealTimeDescription, operatorIcon, recyclerView, scrollview, title);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName turns
    // it into a package:type/entry name, so a missing title yields a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
