/*
 * Shows places as clustered markers on a legacy map fragment and frames the camera on them.
 * setClusterManagerHelper must run once the fragment is attached: it creates the cluster helper
 * and registers the center action, and until then display only centers the map. display clears the
 * map, keeps the places' coordinates for later recentering, centers the camera and hands the
 * places to the cluster helper.
 */
package com.is.android.views.map;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.calberio.maps.google.ext.LocationExtKt;
import com.calberio.maps.model.LatLng;
import com.is.android.R;
import com.is.android.components.cluster.ClusterManagerHelper;
import com.is.android.domain.network.location.Place;
import com.is.android.tools.MapTools;
import com.is.android.views.base.fragments.GenericLegacyMapFragment;

import java.util.ArrayList;
import java.util.List;

public class MoveMap extends GenericLegacyMapFragment implements GenericLegacyMapFragment.OnGenericMapActions {

    public static MoveMap newInstance(GenericLegacyMapFragment.MapViewCreatedListener listener, boolean liteMode) {
        MoveMap fragment = new MoveMap();
        fragment.setCallback(listener);
        fragment.setLiteMode(liteMode);
        return fragment;
    }

    public static MoveMap newInstance(Context context, GenericLegacyMapFragment.MapViewCreatedListener listener, boolean liteMode) {
        MoveMap fragment = new MoveMap();
        fragment.setCallback(listener);
        fragment.setLiteMode(liteMode);
        return fragment;
    }

    private ClusterManagerHelper clusterManagerHelper;
    /**
     * Coordinates from the last display call, reused by the center action.
     */
    private List<LatLng> allPoints;

    public void setClusterManagerHelper() {
        // Needs an attached fragment because the helper is built from the activity.
        if (!isAdded()) return;
        clusterManagerHelper = new ClusterManagerHelper<>(getActivity(), getMapView());
        setOnActionsListener(this);
    }

    public <T extends Place> void display(List<T> overlays, Drawable cluster) {
        if (getMapView() == null) return;
        getMapView().clear();
        allPoints = getLatLngs(overlays);
        // Centering runs before clustering and uses the filtered points, so places at (0, 0) don't
        // pull the camera away.
        centerMap();
        setCluster(overlays, cluster);
    }

    private void centerMap() {
        if (allPoints != null && !allPoints.isEmpty() && getMapView() != null && getActivity() != null) {
            MapTools.centerMap(allPoints, getMapView(), false, getActivity().getResources().getDimensionPixelSize(
                    R.dimen.default_padding_level));
        }
    }

    private void setCluster(List<? extends Place> places, Drawable cluster) {
        if (clusterManagerHelper != null) {
            clusterManagerHelper.setMarkerIcon(cluster);
            clusterManagerHelper.updateCluster((List) places);
        }
    }

    private List<LatLng> getLatLngs(List<? extends Place> places) {
        List<LatLng> latLngs = new ArrayList<>();
        if (places != null) {
            for (Place place : places) {
                // skip places without coordinates (0, 0)
                if (Math.abs(place.getLat() - 0.) > 0.0000001f || Math.abs(place.getLon() - 0.) > 0.0000001f) {
                    latLngs.add(LocationExtKt.toModel(place.getPosition()));
                }
            }
        }
        return latLngs;
    }

    public void clearCluster() {
        if (getMapView() != null) {
            getMapView().clear();
        }

        if (clusterManagerHelper != null) {
            // Removes the items from the cluster manager as well, not only the drawn markers.
            clusterManagerHelper.getClusterManager().clearItems();
        }

    }

    @Override
    public void onCenterActionClick() {
        // Does nothing until display has supplied points, since centerMap skips a null or empty
        // list.
        centerMap();
    }
}
