/*
 * Binds the communities_join_fragment layout: a RelativeLayout root with a RecyclerView, a
 * MultiStateView from the com.kennyc library, and a title TextView inside its own RelativeLayout.
 * inflate produces the tree and delegates to bind. bind checks four ids in order and constructs
 * the binding only when all are present; otherwise it throws a NullPointerException that carries
 * the first missing view's resource name.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.kennyc.view.MultiStateView;

public final class CommunitiesJoinFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView communitiesRecycler;

  /**
   * This must be the library's MultiStateView type. A view of another class under this id throws
   * ClassCastException during bind.
   */
  @NonNull
  public final MultiStateView multiStatesContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * The constructor is private; bind is the only path that creates an instance.
   */
  private CommunitiesJoinFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView communitiesRecycler, @NonNull MultiStateView multiStatesContainer,
      @NonNull TextView title, @NonNull RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.communitiesRecycler = communitiesRecycler;
    this.multiStatesContainer = multiStatesContainer;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunitiesJoinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload with no parent returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunitiesJoinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the inflated root, and not parent, is what bind receives.
    View root = inflater.inflate(R.layout.communities_join_fragment, parent, false);
    if (attachToParent) {
      // This dereferences parent, so it requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunitiesJoinFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On break, id holds the id whose lookup returned null. For example, if only titleContainer is
    // absent, the first three lookups succeed and the message names titleContainer.
    missingId: {
      id = R.id.communities_recycler;
      RecyclerView communitiesRecycler = rootView.findViewById(id);
      if (communitiesRecycler == null) {
        break missingId;
      }

      id = R.id.multi_states_container;
      MultiStateView multiStatesContainer = rootView.findViewById(id);
      if (multiStatesContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      RelativeLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new CommunitiesJoinFragmentBinding((RelativeLayout) rootView, communitiesRecycler,
          multiStatesContainer, title, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
