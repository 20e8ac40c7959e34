/*
 * Shows a list of communities the user can join or leave, used both as a registration step and
 * outside it. The presenter is attached to this fragment in init, loads the communities and sends
 * them back through showCommunities; the outcome of each join or leave comes back through
 * communityAction or errorCommunity. A row click goes to onClickCommunity, which either confirms a
 * leave, warns that the user already belongs to a community, joins an open community at once, or
 * opens CommunityValidationActivity for the others. Each join or leave first changes the user's
 * community id set locally and records the target in pendingCommunity, so that a failure can undo
 * the change.
 */
package com.is.android.views.authentication.registration.fragments.communities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.is.android.Contents;
import com.is.android.R;
import com.is.android.tools.Tools;
import com.is.android.views.authentication.registration.RegistrationManagerActivity;
import com.is.android.views.authentication.registration.callbacks.RegistrationFlowCallback;
import com.is.android.views.authentication.registration.fragments.RegistrationFlowBaseFragment;
import com.is.android.views.communities.CommunitiesAdapter;
import com.is.android.views.communities.Community;
import com.is.android.views.communities.CommunityMVP;
import com.is.android.views.communities.CommunityModel;
import com.is.android.views.communities.CommunityPresenter;
import com.is.android.views.communities.CommunityValidationActivity;
import com.is.android.views.user.profile.UserProfileTabFragment;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

public class CommunitiesFragment extends RegistrationFlowBaseFragment<RegistrationFlowCallback> implements CommunityMVP.View {

    MultiStateView multiStateView;
    RecyclerView recyclerView;
    ViewGroup alreadyMemberLayout;
    View alreadyMemberButton;
    Button submitCommunityButton;
    CoordinatorLayout snackbarPosition;

    private CommunityPresenter presenter;
    private CommunitiesAdapter adapter;
    private boolean isRegistrationStep;
    /**
     * Recomputed on every row click by scanning the adapter items, with the last matching item
     * winning; it is read only to supply the name shown in the already-a-member dialog.
     */
    private Community userCommunity = null;
    /**
     * Community whose id was added to or removed from the local user while its request is in
     * flight; communityAction clears it on success and errorCommunity uses it to reverse the
     * change.
     */
    private Community pendingCommunity = null;

    /**
     * The flag is set on the instance after the base factory returns, and init reads it, so it
     * must be set before init runs.
     */
    public static <L extends RegistrationManagerActivity & RegistrationFlowCallback> CommunitiesFragment newInstance(L manager, boolean isRegistrationStep) {
        CommunitiesFragment fragment = newInstance(CommunitiesFragment.class, manager);
        fragment.setIsRegistrationStep(isRegistrationStep);
        return fragment;
    }

    @Override
    protected void onSubmit() {
        // Both the already-member button and the submit button call this, so either one ends the
        // registration flow through the manager.
        manager.onRegistrationDone();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.communities_fragment;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.choose_community);
    }

    @Override
    protected void init() {
        initViews(rootView);
        presenter = new CommunityPresenter();
        presenter.attachView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommunitiesAdapter(onClickCommunity);
        recyclerView.setAdapter(adapter);
        // In registration mode the already-member link is hidden and the submit button is shown
        // but disabled; only a successful JOIN in communityAction enables it.
        alreadyMemberLayout.setVisibility(isRegistrationStep ? View.GONE : View.VISIBLE);
        alreadyMemberButton.setOnClickListener(v -> onSubmit());
        submitCommunityButton.setVisibility(isRegistrationStep ? View.VISIBLE : View.GONE);
        submitCommunityButton.setEnabled(false);
        submitCommunityButton.setOnClickListener(v -> onSubmit());
    }

    private void initViews(View v) {
        multiStateView = v.findViewById(R.id.multi_states_container);
        recyclerView = v.findViewById(R.id.communities_recycler);
        alreadyMemberLayout = v.findViewById(R.id.alreadyMemberContainer);
        alreadyMemberButton = v.findViewById(R.id.alreadyMember);
        submitCommunityButton = v.findViewById(R.id.submit_community_button);
        snackbarPosition = v.findViewById(R.id.snackbarPosition);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void setIsRegistrationStep(boolean isRegistrationStep) {
        this.isRegistrationStep = isRegistrationStep;
    }

    @Override
    protected boolean hasSubmitButton() {
        return false;
    }

    @Override
    protected boolean validate() {
        return true;
    }

    @Override
    protected String getSubmitLabel() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter is created in init, so init must have run before onStart reaches this
        // call.
        presenter.onStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // In registration mode the toolbar is configured again whenever an activity returns a
        // result here, such as CommunityValidationActivity.
        if (isRegistrationStep) {
            Tools.configureToolbar((AppCompatActivity) getActivity(), R.id.toolbar, "", Tools.ToolbarMode.WHITE);
        }
        // 301: community validation request, 302: validation succeeded
        if (requestCode == 301 && resultCode == CommunityValidationActivity.RESULT_VALIDATED) {
            presenter.updateUserAfterValidation();
        }
    }

    @Override
    public void showLoading() {
        this.multiStateView.setViewState(3);
    }

    @Override
    public void hideLoading() {
        this.multiStateView.setViewState(0);
    }

    @Override
    public void showCommunities(List<Community> model) {
        // Each Community is wrapped in a CommunityModel, and the adapter's whole list is replaced
        // and redrawn at once.
        List<CommunityModel> communities = new ArrayList<>();
        for (Community item : model) {
            communities.add(new CommunityModel(item));
        }
        adapter.setItems(communities);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError() {
        this.multiStateView.setViewState(1);
    }

    @Override
    public void communityAction(CommunityMVP.Action action) {
        // Clearing the pending community on success means a later error cannot undo this change.
        pendingCommunity = null;
        Tools.showSnack(snackbarPosition, getString(action == CommunityMVP.Action.JOIN ? R.string.community_validation_community_success : R.string.success_community_leave), -1);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (isRegistrationStep) {
            // Only a successful join enables submit in registration mode; a successful leave
            // disables it.
            submitCommunityButton.setEnabled(action == CommunityMVP.Action.JOIN);
        }
    }

    @Override
    public void errorCommunity(CommunityMVP.Action action, String message) {
        // Only a failed leave shows a snack; a failed join is silently reverted.
        if (action == CommunityMVP.Action.LEAVE) {
            Tools.showErrorSnack(snackbarPosition, getString(R.string.error_leave_community), 0);
        }
        // Reverses the optimistic change: a failed JOIN removes the id that was added, and a
        // failed LEAVE puts back the id that was removed. The list is then fetched again so the
        // rows match the user.
        if (pendingCommunity != null) {
            if (action == CommunityMVP.Action.JOIN) {
                Contents.get().getUserManager().getUser().getCommunityIds().remove(pendingCommunity.getId());
            } else {
                Contents.get().getUserManager().getUser().getCommunityIds().add(pendingCommunity.getId());
            }
            pendingCommunity = null;
        }
        presenter.fetchCommunities();
    }

    private View.OnClickListener onClickCommunity = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Finds which loaded community the user already belongs to, so the other-community
            // dialog can name it.
            for (CommunityModel model : adapter.getItems()) {
                if (model.userHasThisCommunity()) {
                    userCommunity = model.getCommunity();
                }
            }
            CommunityModel model = getItemForItemView(v);
            final Community item = model != null ? model.getCommunity() : null;
            if (item != null) {
                // There are three cases. If the clicked community is the user's own, the user is
                // asked to confirm leaving. If the user belongs to any community (the static
                // check), an information dialog is shown. Otherwise the user joins directly or
                // goes through validation.
                if (model.userHasThisCommunity()) {
                    new AlertDialog.Builder(getActivity())
                            .setPositiveButton(R.string.KEY_OK, (dialog, which) -> {
                                // The pending community is recorded before the request, and the
                                // local id is removed straight after the request call, without
                                // waiting for its result.
                                pendingCommunity = item;
                                presenter.actionCommunity(CommunityMVP.Action.LEAVE, item);
                                Contents.get().getUserManager().getUser().getCommunityIds().remove(item.getId());
                                // The profile tab cover is refreshed only when this fragment is
                                // nested inside UserProfileTabFragment.
                                if (getParentFragment() instanceof UserProfileTabFragment) {
                                    UserProfileTabFragment userTabFragment = (UserProfileTabFragment) getParentFragment();
                                    userTabFragment.refreshUserCover();
                                }

                                if (isRegistrationStep) {
                                    submitCommunityButton.setEnabled(false);
                                }

                                dialog.dismiss();
                            })
                            .setNegativeButton(R.string.KEY_CANCEL, (dialog, which) -> dialog.dismiss())
                            .setMessage(getString(R.string.question_leave_community, item.getName()))
                            .create()
                            .show();
                } else if (CommunityModel.userHasCommunity()) {
                    // If no loaded item matched the user, the dialog shows an empty name.
                    final String userName = userCommunity != null ? userCommunity.getName() : "";
                    AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                            .setPositiveButton(R.string.KEY_OK, (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .setMessage(getString(R.string.already_has_community, userName))
                            .create();
                    alertDialog.show();
                } else {
                    // Open communities are joined at once, with the same optimistic local update.
                    // The others launch validation, whose result returns to onActivityResult under
                    // request code 301.
                    if (item.isOpen()) {
                        pendingCommunity = item;
                        presenter.actionCommunity(CommunityMVP.Action.JOIN, item);
                        Contents.get().getUserManager().getUser().getCommunityIds().add(item.getId());
                        if (getParentFragment() instanceof UserProfileTabFragment) {
                            UserProfileTabFragment userTabFragment = (UserProfileTabFragment) getParentFragment();
                            userTabFragment.refreshUserCover();
                        }
                    } else {
                        Intent i = new Intent(v.getContext(), CommunityValidationActivity.class);
                        // Passes the id, name and membership rule under these extra keys for the
                        // validation screen.
                        i.putExtra("community_id", item.getId());
                        i.putExtra("community_name", item.getName());
                        i.putExtra("member_ship_rule", item.getMembershipRule());
                        startActivityForResult(i, 301);
                    }
                }
            }
        }
    };

    private CommunityModel getItemForItemView(View view) {
        // Walks up from the clicked view to the row holding it. The result is null when the view
        // is not inside the recycler.
        RecyclerView.ViewHolder vh = recyclerView.findContainingViewHolder(view);
        if ((vh == null) || (adapter == null))
            return null;
        int position = vh.getAdapterPosition();
        // NO_POSITION is returned while the row has no settled adapter position, so the click is
        // ignored. For example, a tap on the third settled row gives position 2 and reads the item
        // at index 2.
        if (position == RecyclerView.NO_POSITION)
            return null;
        CommunityModel item = adapter.getItems().get(position);
        if (item == null)
            return null;
        return item;
    }

}
