/*
 * Opens a map for one nearby place, marks the walk start and the place, and draws the walking path
 * between them. onCreate reads the proximity and the start point from the intent extras and
 * resolves the title and the destination before the base activity is set up. onMapReady then adds
 * the markers and, when both ends are known, requests the path in the background and draws it when
 * the response arrives. A page-view event is tracked each time the activity is created.
 */
package com.is.android.views.map;

import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.calberio.maps.google.ext.LocationExtKt;
import com.calberio.maps.model.LatLng;
import com.calberio.sdktagmanager.SDKTagManager;
import com.calberio.sdktagmanager.TrackBuilder;
import com.calberio.sdktagmanager.events.XitiChapters;
import com.calberio.sdktagmanager.events.XitiEvents;
import com.is.android.Contents;
import com.is.android.R;
import com.is.android.components.view.ParcelableArrayListLatLng;
import com.is.android.domain.schedules.nextdepartures.WalkPathResponse;
import com.is.android.domain.aroundme.Proximity;
import com.is.android.domain.schedules.nextdepartures.NextDeparturesWalkToPath;
import com.is.android.tools.KToolsKt;
import com.is.android.tools.MapTools;
import com.is.android.tools.PolylineTools;
import com.is.android.views.base.activities.GenericMapActivity;
import com.is.android.views.base.fragments.GenericMapFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapWalkToProximityActivity extends GenericMapActivity {

    /**
     * Intent extra key for the walk start position.
     */
    public static final String INTENT_WALK_FROM_KEY = "intent_walk_from_key";

    GenericMapFragment.MapOptions mapOptions;

    private Proximity proximity;
    private LatLng walkFrom;
    private com.calberio.maps.model.LatLng walkTo;
    private String name;
    /**
     * Resolved from Koin on the first getValue call, which happens in onCreate.
     */
    private final Lazy<SDKTagManager> sdkTagManager = KoinJavaComponent.inject(SDKTagManager.class);

    public static MapWalkToProximityActivity newInstance() {
        return new MapWalkToProximityActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The intent must carry extras; the proximity is read under a literal key, while the start
        // uses INTENT_WALK_FROM_KEY.
        proximity = getIntent().getExtras().getParcelable("intent_proximity_key");
        walkFrom = getIntent().getExtras().getParcelable(INTENT_WALK_FROM_KEY);
        // Runs before super.onCreate, so the title and the destination are already set when the
        // base activity starts.
        initProximity();

        getMapOptions();
        super.onCreate(savedInstanceState);

        sdkTagManager.getValue().track(
                XitiEvents.AROUND_MAP.getValue(),
                (TrackBuilder trackBuilder) -> {
                     trackBuilder.xiti(xitiTrackBuilder -> {
                         xitiTrackBuilder.setTicketing(false);
                         xitiTrackBuilder.setType(XitiEvents.TYPE_PAGE.getValue());
                         xitiTrackBuilder.setChapter1(XitiChapters.AROUND.getValue());
                         xitiTrackBuilder.setChapter2(XitiChapters.MAP.getValue());
                         return null;
                     });
                     return null;
                }
        );
    }

    @Override
    public void onMapReady(GoogleMap map) {
        super.onMapReady(map);
        displayMarker();
    }

    @Override
    protected GenericMapFragment.MapOptions getMapOptions() {
        mapOptions = new GenericMapFragment.MapOptions();
        mapOptions.setBottomBarActive(false);
        return mapOptions;
    }

    @Override
    public String getTitleToolbar() {
        return name;
    }

    private void initProximity() {
        // Only types 2 and 8 set name and walkTo; any other type leaves both null, so the toolbar
        // title is null and only the start marker is drawn.
        switch (proximity.getProximityType()) {
            case 2: // bike sharing station
                name = proximity.getBikeSharingStation().getName();
                walkTo = LocationExtKt.toModel(proximity.getBikeSharingStation().getPosition());
                break;
            case 8: // secure bike park
                name = proximity.getSecureBikePark().getName();
                walkTo = LocationExtKt.toModel(proximity.getSecureBikePark().getPosition());
                break;
        }
    }

    private void displayMarker() {
        // The start gets a drawable pin, and the place gets its own vector icon, but only when it
        // has one.
        if (walkFrom != null) getMapView()
                .addMarker(new MarkerOptions().position(LocationExtKt.toGoogle(new com.calberio.maps.model.LatLng(walkFrom.latitude, walkFrom.longitude))).icon(
                        BitmapDescriptorFactory.fromResource(R.drawable.ic_around_me_pin)));

        if (walkTo != null && proximity.getMarkerIconResId() != null) getMapView()
                .addMarker(new MarkerOptions().position(LocationExtKt.toGoogle(new com.calberio.maps.model.LatLng(walkTo.latitude, walkTo.longitude))).icon(KToolsKt.fromVector(this,
                        proximity.getMarkerIconResId())));

        // The path request needs both ends.
        if (walkFrom != null && walkTo != null) getWalkPath();
    }

    private void getWalkPath() {
        // The request is queued to run in the background, with the current network id and both
        // ends as "lat,lon" strings.
        Contents.get().getInstantServicev3()
                .getWalkPath(Contents.get().getNetwork().getId(), getLatLngAsString(walkFrom), getLatLngAsString(walkTo))
                .enqueue(new Callback<WalkPathResponse>() {
                    @Override
                    public void onResponse(Call<WalkPathResponse> call, Response<WalkPathResponse> response) {
                        WalkPathResponse responseContent = response.body();
                        // A failed status or an empty body leaves the map with its markers only.
                        if (response.isSuccessful() && responseContent != null) {
                            NextDeparturesWalkToPath path = responseContent.getPath();
                            ParcelableArrayListLatLng polyListLatLng = new ParcelableArrayListLatLng();
                            // The decoded shape coordinates both frame the camera and form the
                            // polyline.
                            polyListLatLng.addAll(MapTools.decode(path.getShape()));
                            // Padding is a tenth of the screen width, for example 72 px on a
                            // display 720 px wide.
                            int padding = (int) (getResources().getDisplayMetrics().widthPixels * 0.1);
                            MapTools.centerMap(polyListLatLng, getMapView(), padding);
                            // drawWalkPolyline takes a list of polylines, and here that list holds
                            // the single decoded path.
                            List polyList = new ArrayList<>();
                            polyList.add(polyListLatLng);
                            PolylineTools.INSTANCE.drawWalkPolyline(getMapView(), polyList, MapWalkToProximityActivity.this);
                        }
                    }

                    // A network failure is ignored, and the markers stay without a path.
                    @Override
                    public void onFailure(Call<WalkPathResponse> call, Throwable t) {
                        // DO NOTHING
                    }
                });
    }

    /**
     * For example, latitude 48.5 and longitude 2.25 give "48.5,2.25", and a null input gives null.
     */
    private String getLatLngAsString(com.calberio.maps.model.LatLng latLng) {
        if (latLng == null)
            return null;
        else
            return latLng.latitude + "," + latLng.longitude;
    }
}
