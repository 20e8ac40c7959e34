/*
 * Binds the communities_fragment layout: a RelativeLayout root holding a button and its container,
 * a RecyclerView, a MultiStateView from the com.kennyc library, a BorderedButtonView with its
 * container, and an included title section. inflate builds the tree and hands the root to bind.
 * bind resolves seven ids in a fixed order, turns the include into a nested
 * TitleRegistrationStepsBinding, and builds the binding only when every lookup has succeeded;
 * otherwise it throws naming the first missing id.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.view.BorderedButtonView;
import com.kennyc.view.MultiStateView;

public final class CommunitiesFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button alreadyMember;

  @NonNull
  public final RelativeLayout alreadyMemberContainer;

  @NonNull
  public final RecyclerView communitiesRecycler;

  /**
   * This is typed as the library's MultiStateView, so the view found under multi_states_container
   * must be that class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MultiStateView multiStatesContainer;

  @NonNull
  public final BorderedButtonView submitCommunityButton;

  @NonNull
  public final RelativeLayout submitContainer;

  /**
   * A nested binding for the included title layout; the views inside it are reached through this
   * object.
   */
  @NonNull
  public final TitleRegistrationStepsBinding titleLayout;

  /**
   * The constructor is private, so an instance always has all seven references set, and none of
   * them can be reassigned.
   */
  private CommunitiesFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button alreadyMember, @NonNull RelativeLayout alreadyMemberContainer,
      @NonNull RecyclerView communitiesRecycler, @NonNull MultiStateView multiStatesContainer,
      @NonNull BorderedButtonView submitCommunityButton, @NonNull RelativeLayout submitContainer,
      @NonNull TitleRegistrationStepsBinding titleLayout) {
    this.rootView = rootView;
    this.alreadyMember = alreadyMember;
    this.alreadyMemberContainer = alreadyMemberContainer;
    this.communitiesRecycler = communitiesRecycler;
    this.multiStatesContainer = multiStatesContainer;
    this.submitCommunityButton = submitCommunityButton;
    this.submitContainer = submitContainer;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunitiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunitiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root, and bind receives the
    // RelativeLayout and not the parent.
    View root = inflater.inflate(R.layout.communities_fragment, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent when asking to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunitiesFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so the thrown message reflects only the first
    // gap. For example, if alreadyMemberContainer and title_layout are both absent, id stays at
    // R.id.alreadyMemberContainer and the later views are never checked.
    missingId: {
      id = R.id.alreadyMember;
      Button alreadyMember = rootView.findViewById(id);
      if (alreadyMember == null) {
        break missingId;
      }

      id = R.id.alreadyMemberContainer;
      RelativeLayout alreadyMemberContainer = rootView.findViewById(id);
      if (alreadyMemberContainer == null) {
        break missingId;
      }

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

      id = R.id.submit_community_button;
      BorderedButtonView submitCommunityButton = rootView.findViewById(id);
      if (submitCommunityButton == null) {
        break missingId;
      }

      id = R.id.submit_container;
      RelativeLayout submitContainer = rootView.findViewById(id);
      if (submitContainer == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The included layout is found by its include id as a plain View.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding resolves the include's own children. It is built before the outer
      // binding, so the outer object is created only after it returns.
      TitleRegistrationStepsBinding binding_titleLayout = TitleRegistrationStepsBinding.bind(titleLayout);

      // The root is cast to RelativeLayout here. A different root type throws ClassCastException
      // rather than the missing-id exception.
      return new CommunitiesFragmentBinding((RelativeLayout) rootView, alreadyMember,
          alreadyMemberContainer, communitiesRecycler, multiStatesContainer,
          submitCommunityButton, submitContainer, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
