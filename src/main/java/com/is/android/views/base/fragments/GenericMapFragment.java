package com.is.android.views.base.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calberio.maps.CameraUpdateFactory;
import com.calberio.maps.MapKit;
import com.calberio.maps.OnMapReadyCallback;
import com.calberio.maps.SupportMapFragment;
import com.calberio.maps.model.LatLng;
import com.calberio.maps.model.LatLngBounds;
import com.is.android.R;
import com.is.android.databinding.GenericMapFragmentBinding;

import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;

/**
 * A map screen piece: the map kit's map fragment (from Koin), a touch wrapper around it, and a bar
 * of actions (centre, previous, next). Those who use it hear when the map is ready, and may ask
 * for a first position (bounds or a point) and zoom.
 */
public class GenericMapFragment<T> extends Fragment implements OnMapReadyCallback {

    /** Told once the map is ready. */
    public interface MapViewCreatedListener {
        void onMapCreated(MapKit map);
    }

    /** Told once the map is ready. */
    public interface MapReadyListener {
        void onMapReady(MapKit map);
    }

    /** Told when an action of the bar is clicked. */
    public interface OnGenericMapActions {
        void onCenterActionClick();
    }

    /** How the map screen is laid out. */
    public static class MapOptions {
        private boolean bottomBarActive = true;

        public boolean isBottomBarActive() {
            return bottomBarActive;
        }

        /** Whether the bar of actions shows. */
        public void setBottomBarActive(boolean bottomBarActive) {
            this.bottomBarActive = bottomBarActive;
        }
    }

    private static final float DEFAULT_ZOOM = 15f;

    private MapViewCreatedListener callback;
    private MapReadyListener mapReadyListener;
    private OnGenericMapActions actionsListener;
    private MapOptions options = new MapOptions();
    private boolean liteMode;
    private float zoom = DEFAULT_ZOOM;
    private LatLngBounds initBounds;
    private MapKit map;
    private GenericMapFragmentBinding binding;

    public static GenericMapFragment newInstance(MapViewCreatedListener listener, boolean liteMode, boolean showActions) {
        GenericMapFragment fragment = new GenericMapFragment();
        fragment.setCallback(listener);
        fragment.setLiteMode(liteMode);
        fragment.options.setBottomBarActive(showActions);
        return fragment;
    }

    public static GenericMapFragment newInstance(MapReadyListener listener, MapOptions options) {
        GenericMapFragment fragment = new GenericMapFragment();
        fragment.mapReadyListener = listener;
        fragment.options = options;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = GenericMapFragmentBinding.inflate(inflater, container, false);
        binding.actionsContainer.setVisibility(options.isBottomBarActive() ? View.VISIBLE : View.GONE);
        binding.additionnalInfosContainer.setVisibility(View.GONE);
        binding.recenterButton.setOnClickListener(v -> {
            if (actionsListener != null) actionsListener.onCenterActionClick();
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Fragment mapFragment = KoinJavaComponent.get(Fragment.class, QualifierKt.named("SupportMapFragmentStringQualifier"));
        getChildFragmentManager().beginTransaction().replace(R.id.generic_map, mapFragment).commitNow();
        ((SupportMapFragment) mapFragment).getMapAsync(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Lite mode gives a still map: no gesture moves it. The first position is then set. */
    @Override
    public void onMapReady(MapKit map) {
        this.map = map;
        if (liteMode) {
            map.getUiSettings().setZoomGesturesEnabled(false);
            map.getUiSettings().setScrollGesturesEnabled(false);
            map.getUiSettings().setRotateGesturesEnabled(false);
            map.getUiSettings().setTiltGesturesEnabled(false);
        }
        if (initBounds != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(initBounds.getCenter(), zoom));
        }
        if (callback != null) callback.onMapCreated(map);
        if (mapReadyListener != null) mapReadyListener.onMapReady(map);
    }

    /** Null until the map is ready. */
    public MapKit getMapView() {
        return map;
    }

    public boolean isMapReady() {
        return map != null;
    }

    /** Does nothing until the map is ready. */
    public void goToLatLngPosition(LatLng latLng, float zoom) {
        if (map != null) map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }

    public void setCallback(MapViewCreatedListener callback) {
        this.callback = callback;
    }

    public void setLiteMode(boolean liteMode) {
        this.liteMode = liteMode;
    }

    /** The zoom of the first position. */
    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    /** The map first shows the centre of these bounds. */
    public void setInitBounds(LatLngBounds initBounds) {
        this.initBounds = initBounds;
    }

    public void setOnActionsListener(OnGenericMapActions actionsListener) {
        this.actionsListener = actionsListener;
    }

    public void showActionsContainer() {
        if (binding != null) binding.actionsContainer.setVisibility(View.VISIBLE);
    }

    /** The view around the map that hears its touches; null without a view. */
    public GenericMapTouchableWrapperLayout getTouchableWrapper() {
        return binding == null ? null : binding.touchableWrapperContainer;
    }
}
