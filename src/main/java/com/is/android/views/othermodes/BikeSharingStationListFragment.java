/*
 * Shows bike-sharing stations from the shared view model's live data. The adapter is created in
 * onCreateView, and its list is refreshed each time the live data emits. loadData asks the view
 * model for the stations and attaches the adapter. Tapping a station opens MapBikes with its id.
 */
package com.is.android.views.othermodes;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.calberio.model.core.data.transport.Modes;
import com.is.android.domain.network.location.bikesharingstation.BikeSharingStation;
import com.is.android.views.base.adapter.GenericRecycleViewAdapter;
import com.is.android.views.map.MapBikes;

import java.util.List;

public class BikeSharingStationListFragment extends OtherModeListFragment<BikeSharingStation>
        implements GenericRecycleViewAdapter.OnItemClickListener {

    private BikeSharingStationAdapter bikeSharingStationAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        bikeSharingStationAdapter = new BikeSharingStationAdapter(this);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observe on the Stations list
        ((MutableLiveData) viewModel.getObservableListData().get(Modes.BIKESHARINGSTATION)).observe(getViewLifecycleOwner(), (Observer<List>) places -> {
            bikeSharingStationAdapter.update(places);
        });
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), MapBikes.class);
        // MapBikes receives the station id under the key intent_key_id.
        intent.putExtra("intent_key_id", bikeSharingStationAdapter.getItem(position).getId());
        startActivity(intent);
    }

    @Override
    void loadData() {
        // Starts the stations request, then attaches the adapter; the observer fills it when data
        // arrives.
        viewModel.callBikes();
        buildAdapter(bikeSharingStationAdapter);
    }




    /**
     * Carries a single BikeSharingStation, exposed through getBike.
     */
    public class CenterBikeOnMapEvent {
        private BikeSharingStation bike;

        public CenterBikeOnMapEvent(BikeSharingStation parkInfo) {
            bike = parkInfo;
        }

        public BikeSharingStation getBike() {
            return bike;
        }
    }

}
