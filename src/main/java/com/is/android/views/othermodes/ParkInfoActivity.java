/*
 * Shows a car park's details as rows under its name, with a still map that marks its position. The
 * park arrives as a serializable intent extra that launchActivityWithParkSelected puts there.
 * onCreate reads it before adding the map fragment, so onMapCreated can use it. An air park shows
 * its price info and shows its live free places only when its availability is 1; any other park
 * shows its free places.
 */
package com.is.android.views.othermodes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calberio.maps.CameraUpdateFactory;
import com.calberio.maps.MapKit;
import com.calberio.maps.model.LatLng;
import com.calberio.maps.model.MarkerOptions;
import com.is.android.R;
import com.is.android.databinding.ParkInfoActivityBinding;
import com.is.android.databinding.ParkInfoItemBinding;
import com.is.android.domain.network.location.parks.Park;
import com.is.android.domain.trip.results.pathinfo.flightpathinfo.Airpark;
import com.is.android.tools.StringTools;
import com.is.android.views.base.fragments.GenericMapFragment;

/**
 * A car park's details: its name, address, capacity, free places (when counted live) and prices
 * (for an airport's park), over a still map that shows where it is.
 */
public class ParkInfoActivity extends AppCompatActivity implements GenericMapFragment.MapViewCreatedListener {

    public static final String INTENT_PARK_KEY = "intent_park_key";

    private Park park;
    private ParkInfoActivityBinding binding;

    public static void launchActivityWithParkSelected(Activity activity, Park park) {
        Intent intent = new Intent(activity, ParkInfoActivity.class);
        intent.putExtra(INTENT_PARK_KEY, park);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ParkInfoActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Every later step reads park, so the intent must carry this extra.
        park = (Park) getIntent().getSerializableExtra(INTENT_PARK_KEY);
        binding.toolbar.setTitle(park.getName());

        addInfo(R.string.park_info_address, park.getAddress());
        // A capacity equal to NO_CAPACITY gets no capacity row.
        if (park.getCapacity() != Park.NO_CAPACITY) {
            addInfo(R.string.around_me_capacity, String.valueOf(park.getCapacity()));
        }
        if (park instanceof Airpark) {
            Airpark airpark = (Airpark) park;
            if (airpark.getAvailability() == 1) {
                addInfo(R.string.around_me_available_places, String.valueOf(airpark.getAvailableparks()));
            }
            addInfo(R.string.priceinfo, airpark.getPriceinfo());
        } else {
            addInfo(R.string.around_me_available_places, String.valueOf(park.getAvailableParks()));
        }

        // On recreation the restored map fragment is kept instead of adding a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.map_container, GenericMapFragment.newInstance(this, true, false)).commit();
        }
    }

    /** A row of the details; none for an empty value. */
    private void addInfo(int titleRes, String value) {
        // Values that StringTools treats as empty add no row, so a missing field leaves no blank
        // line.
        if (!StringTools.isNotEmpty(value)) return;
        // Each row is appended to containerInfos, so the order of the addInfo calls is the order
        // on screen.
        ParkInfoItemBinding item = ParkInfoItemBinding.inflate(getLayoutInflater(), binding.containerInfos, true);
        item.title.setText(titleRes);
        item.text.setText(value);
        // The row layout also has a booking button and a modes strip, which are hidden here.
        item.bookNow.setVisibility(View.GONE);
        item.scrollContainerModes.setVisibility(View.GONE);
    }

    @Override
    public void onMapCreated(MapKit map) {
        LatLng position = new LatLng(park.getLat(), park.getLon());
        map.addMarker(new MarkerOptions().position(position).title(park.getName()));
        // The camera is centred on the park at zoom 16.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16f));
    }
}
