/*
 * Shows the parks of the first airport held by the airport manager both as a list and as markers
 * on a map in a child fragment. A park tapped in either opens ParkInfoActivity. The list is filled
 * in onCreateView, while the markers are drawn only after the map has been created and loaded. The
 * id-to-marker map returned at that point is what marker taps are resolved against. The map's
 * centre action refits the view to all park markers.
 */
package com.is.android.views.othermodes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.calberio.log.Timber;
import com.calberio.maps.MapKit;
import com.calberio.maps.model.Marker;
import com.is.android.Contents;
import com.is.android.R;
import com.is.android.components.overlay.ParksOverlay;
import com.is.android.domain.network.location.parks.Park;
import com.is.android.domain.trip.results.pathinfo.flightpathinfo.Airpark;
import com.is.android.tools.MapTools;
import com.is.android.views.base.adapter.GenericRecycleViewAdapter;
import com.is.android.views.base.fragments.GenericMapFragment;
import com.is.android.views.base.fragments.GenericRecyclerViewFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AirParksListFragment extends GenericRecyclerViewFragment<Airpark>
        implements GenericMapFragment.MapViewCreatedListener, MapKit.OnMarkerClickListener, GenericMapFragment.OnGenericMapActions
        , GenericRecycleViewAdapter.OnItemClickListener {

    private ParksOverlay airParkOverlay;
    /**
     * Holds one marker per park id. It is replaced by the map that MapTools.addMarkers returns
     * once the map loads; until then it is empty and every marker tap is logged as unknown.
     */
    private Map<String, Marker> markers;
    private List<Airpark> parks;
    private AirParksAdapter adapterPark;
    private GenericMapFragment mapFragment;

    public static AirParksListFragment newInstance() {
        return new AirParksListFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.airpark_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, so the adapter is built and filled after that.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        adapterPark = new AirParksAdapter(this);
        buildAdapter(adapterPark);
        setData();

        airParkOverlay = new ParksOverlay(getContext());
        markers = new HashMap<>();

        // map
        mapFragment = GenericMapFragment.newInstance(this, false, true);
        mapFragment.setOnActionsListener(this);
        FragmentManager childFragMan = getChildFragmentManager();
        // The map is added as a child fragment inside this layout's map container.
        childFragMan.beginTransaction().add(R.id.airport_park_map_container, mapFragment).commit();

        return rootView;
    }


    void setData() {
        // Only the first airport in the manager's list is used.
        parks = Contents.get().getAirportManager().getAirports().get(0).getParks();
        adapterPark.update(parks);
    }

    private Park onSelectedPark(int pos) {
        return (Park) adapterPark.getItem(pos);
    }

    @Override
    public void onMapCreated(final MapKit map) {

        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(false);

        // Markers are added only after the map finishes loading. The overlay is emptied first so
        // that a reload does not duplicate them.
        map.setOnMapLoadedCallback(() -> {
            airParkOverlay.clearMarker();
            airParkOverlay.clear();

            for (Airpark airpark : parks) {
                airParkOverlay.addItem(airpark, airpark.getParkIconColor());
            }
            // Replaces the marker map so that marker taps are matched against the markers just
            // drawn.
            markers = MapTools.addMarkers(airParkOverlay, map);

            // Fits the camera around all park markers, using the roadmap padding.
            MapTools.goToOverlayItems(airParkOverlay, map, getActivity().getResources()
                    .getDimensionPixelSize(R.dimen.padding_level_roadmap), -1, true);

            // Marker clicks are wired only at this point, after the markers exist.
            mapFragment.getMapView().setOnMarkerClickListener(AirParksListFragment.this);
        });
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        Airpark selectedPark = null;
        final String id = findIdByMarker(marker);
        // Scans every park without stopping, so when ids repeat, the last match wins.
        for (Airpark park : parks) {
            if (park.getId().equals(id)) {
                selectedPark = park;
            }
        }
        if (selectedPark != null) {
            ParkInfoActivity.launchActivityWithParkSelected(getActivity(), selectedPark);
        }
        return false;
    }

    private String findIdByMarker(Marker marker) {
        // The containsValue check lets an unknown marker be logged. Otherwise the loop finds the
        // key whose marker equals the tapped one. When nothing matches, the fallback id is
        // returned.
        if (markers != null && markers.containsValue(marker)) {
            for (Map.Entry<String, Marker> entry : markers.entrySet()) {
                if (marker.equals(entry.getValue())) {
                    return entry.getKey();
                }
            }
        } else {
            Timber.i("marker doesnt exist " + marker.getId());
        }
        return "";
    }

    @Override
    public void onCenterActionClick() {
        // The map view is null until the map has been created, so this action does nothing before
        // then.
        if (mapFragment.getMapView() != null) {
            MapTools.goToOverlayItems(airParkOverlay, mapFragment.getMapView(), getActivity()
                    .getResources().getDimensionPixelSize(R.dimen.padding_level_roadmap), -1, true);
        }
    }

    @Override
    public void onItemClick(int position) {
        // The position comes from the row's click listener at tap time.
        ParkInfoActivity.launchActivityWithParkSelected(getActivity(), onSelectedPark(position));
    }
}
