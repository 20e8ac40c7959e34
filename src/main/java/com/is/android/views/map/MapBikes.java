/*
 * Shows bike-sharing stations as map markers and centres the camera on the station whose id came
 * in the intent. onCreate adds the map fragment, which calls back onMapCreated once the map
 * exists. That callback first subscribes to the view model's station list and then asks for the
 * stations, so each load that arrives redraws the markers.
 */
package com.is.android.views.map;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calberio.maps.CameraUpdateFactory;
import com.calberio.maps.MapKit;
import com.calberio.maps.model.LatLng;
import com.calberio.maps.model.MarkerOptions;
import com.calberio.model.core.data.transport.Modes;
import com.is.android.R;
import com.is.android.domain.network.location.bikesharingstation.BikeSharingStation;
import com.is.android.views.base.fragments.GenericMapFragment;
import com.is.android.views.othermodes.OtherModesViewModel;

import java.util.List;

/**
 * The network's bike-sharing stations on a map, centred on the one whose id the intent names
 * ("intent_key_id"), which is the toolbar's title.
 */
public class MapBikes extends AppCompatActivity implements GenericMapFragment.MapViewCreatedListener {

    public static final String INTENT_KEY_ID = "intent_key_id";

    private OtherModesViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_bikes_activity);
        // The view model is scoped to this activity, so its loaded list survives a rotation.
        viewModel = new ViewModelProvider(this).get(OtherModesViewModel.class);
        // On recreation the fragment manager restores the map fragment by itself; adding one again
        // would stack two maps.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.map_bikes_container, GenericMapFragment.newInstance(this, false, false)).commit();
        }
    }

    @Override
    public void onMapCreated(final MapKit map) {
        String selectedId = getIntent().getStringExtra(INTENT_KEY_ID);
        ((MutableLiveData) viewModel.getObservableListData().get(Modes.BIKESHARINGSTATION)).observe(this, (Observer<List>) stations -> {
            // Each emission replaces the markers, so a reload leaves no duplicate markers.
            map.clear();
            for (Object item : stations) {
                BikeSharingStation station = (BikeSharingStation) item;
                LatLng position = new LatLng(station.getLat(), station.getLon());
                map.addMarker(new MarkerOptions().position(position).title(station.getName()));
                // Compared in this order because selectedId is null when the intent has no id;
                // then no station matches and the title and camera are left as they were.
                if (station.getId().equals(selectedId)) {
                    ((Toolbar) findViewById(R.id.toolbar)).setTitle(station.getName());
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 17f));
                }
            }
        });
        viewModel.callBikes();
    }
}
