/*
 * Lets the user tick sub-networks in a grid and save the choice. The list to show comes from
 * newInstance or, when absent, from a network request that builds the grid once it answers.
 * Otherwise the grid is built in onResume, once a list is there and no adapter is set. Ticks
 * reported by SubNetworksSelectionAdapter are collected by id in subNetworkListChecked. That list
 * decides whether the confirm button is enabled. On confirm, it is stored in Contents and, when
 * alerting for sub-networks is on, passed to AlertingCompat before the screen closes.
 */
package com.is.android.views.network;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calberio.log.Timber;
import com.is.android.Contents;
import com.is.android.Parameters;
import com.is.android.R;
import com.is.android.components.itemdecoration.DividerGridLayoutItemDecoration;
import com.is.android.domain.alerting.AlertingCompat;
import com.calberio.model.core.data.transport.SubNetwork;
import com.is.android.domain.network.SubNetworksResponse;
import com.ncapdevi.fragnav.NavigationFragment;
import com.ncapdevi.fragnav.ToolbarOptions;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubNetworksSelectionFragment extends NavigationFragment implements SubNetworksSelectionAdapter.ItemClickListener{

    private RecyclerView recyclerView;
    private Button buttonValid;
    /**
     * Sub-networks to show, set by newInstance or by the request. It is cleared in onDestroyView,
     * so a recreated view loads the list again.
     */
    private List<SubNetwork> subNetworkList;
    /**
     * Current ticks, with at most one entry per id. It starts empty, so the confirm button stays
     * disabled until an entry is ticked or a preselected one is bound.
     */
    private List<SubNetwork> subNetworkListChecked = new ArrayList<>();

    @Override
    public ToolbarOptions hasToolbar() {
        return new ToolbarOptions.Builder()
                .setTitle(getString(R.string.nav_subnetworks))
                .setNavigationIcon(R.drawable.ic_close_white_24dp)
                .setNavigationClickListener(v -> findNavController().popBack())
                .build();
    }

    public static SubNetworksSelectionFragment newInstance(List<SubNetwork> subNetworkList) {
        SubNetworksSelectionFragment fragment = new SubNetworksSelectionFragment();
        // Held in a field rather than in fragment arguments, so if the system recreates the
        // fragment the field is null and onCreateView fetches the list instead.
        fragment.subNetworkList = subNetworkList;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View convertView = inflater.inflate(R.layout.subnetworks_selection_fragment, container, false);

        initViews(convertView);

        // Without a list passed in, the grid waits for the request, and onResume finds no list yet
        // and skips building it.
        if (subNetworkList == null)
            retreiveSubNetworks();

        return convertView;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isAdded()) {
            getActivity().invalidateOptionsMenu();
        }

        // The adapter check keeps the grid and its item decorations from being set up twice when
        // the screen resumes again.
        if (subNetworkList != null && recyclerView.getAdapter() == null)
            initRecyclerView();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the list here means the next onCreateView fetches it again instead of reusing
        // this one.
        subNetworkList = null;
    }

    private void initViews(View view) {

        recyclerView = view.findViewById(R.id.recycler_view);

        buttonValid = view.findViewById(R.id.button_valid);
        buttonValid.setOnClickListener(v -> onValidButtonClicked());
        // Runs while the checked list is still empty, so the button starts disabled.
        validButtonState();
    }

    private void initRecyclerView() {

        Context context = requireContext();

        // Two columns, matching the adapter's half-width tiles.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        recyclerView.addItemDecoration(new DividerGridLayoutItemDecoration(context, ContextCompat.getDrawable(context, R.drawable.subnetworks_divider), DividerItemDecoration.HORIZONTAL));
        recyclerView.addItemDecoration(new DividerGridLayoutItemDecoration(context, ContextCompat.getDrawable(context, R.drawable.subnetworks_divider), DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);

        // The sub-networks stored in Contents act as the preselection, so entries saved earlier
        // appear ticked and are added to subNetworkListChecked as they are bound.
        SubNetworksSelectionAdapter subNetworksSelectionAdapter = new SubNetworksSelectionAdapter(context, subNetworkList, Contents.get().getSubNetworkList(), this);
        recyclerView.setAdapter(subNetworksSelectionAdapter);
    }

    @Override
    public void itemSelected(SubNetwork subNetwork) {
        // Ignores an id that is already present, since the adapter reports preselected rows again
        // each time they are rebound.
        for (SubNetwork subNetworkChecked : subNetworkListChecked) {
            if (subNetworkChecked.getId().equals(subNetwork.getId()))
                return;
        }

        subNetworkListChecked.add(subNetwork);
        validButtonState();
    }

    @Override
    public void itemUnselected(SubNetwork subNetwork) {
        // Removes the first entry with that id and returns at once, because continuing a for-each
        // loop after remove could throw ConcurrentModificationException.
        for (SubNetwork subNetworkChecked : subNetworkListChecked) {
            if (subNetworkChecked.getId().equals(subNetwork.getId())) {
                subNetworkListChecked.remove(subNetworkChecked);
                validButtonState();
                return;
            }
        }
    }

    private void validButtonState() {
        // The button is disabled and half-transparent while nothing is ticked, so an empty
        // selection cannot be saved.
        if (subNetworkListChecked.isEmpty()) {
            buttonValid.setEnabled(false);
            buttonValid.setAlpha(0.5f);
        } else {
            buttonValid.setEnabled(true);
            buttonValid.setAlpha(1);
        }
    }

    private void onValidButtonClicked(){
        // The selection is saved first, then alerting is updated, and then the screen closes with
        // a back press.
        Contents.get().setSubNetworkList(subNetworkListChecked);

        if (AlertingCompat.hasAlertingEnabledForSubNetwork()) {
            AlertingCompat.updateSubNetworks(subNetworkListChecked, null, null);
        }

        getActivity().onBackPressed();
    }

    private void retreiveSubNetworks(){

        // The request uses the network id read from Parameters, and the answer arrives on a
        // callback after onCreateView has returned.
        Contents.get().getInstantServicev3().getSubNetworks(Parameters.getNetwork(getContext())).enqueue(new Callback<SubNetworksResponse>() {
            @Override
            public void onResponse(Call<SubNetworksResponse> call, Response<SubNetworksResponse> response) {
                // The screen may be gone meanwhile (a launcher shortcut pops it): nothing left to fill.
                if (getView() == null) return;
                if (response.isSuccessful()){

                    SubNetworksResponse subNetworksResponse = response.body();

                    // A missing or empty list leaves the grid empty and the button disabled, and
                    // nothing is logged.
                    if (subNetworksResponse == null || subNetworksResponse.getSubNetworks() == null || subNetworksResponse.getSubNetworks().isEmpty())
                        return;

                    subNetworkList = subNetworksResponse.getSubNetworks();
                    initRecyclerView();

                }else {
                    // Non-success codes go through onFailure with the response message, so both
                    // kinds of failure end in the same log call.
                    onFailure(call, new Throwable(response.message()));
                }
            }

            @Override
            public void onFailure(Call<SubNetworksResponse> call, Throwable t) {
                // Failures are only logged, and the screen stays with an empty grid.
                Timber.w(t);
            }
        });
    }
}
