// Stand-in for Google Maps (play-services-maps, not served; a map renderer is not rebuilt): a
// fragment whose view is a plain frame of a light map colour, with the stand-in GoogleMap on it.
// getMapAsync hands the map over on the main thread once the view exists (the map of the view it has then). In lite mode (the
// "MapOptions" argument) the map takes no gestures.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(0xFFE9E5DC);
        map = new GoogleMap(view);
        GoogleMapOptions options = getArguments() == null ? null : getArguments().getParcelable("MapOptions");
        if (options != null) {
            map.getUiSettings().setAllGesturesEnabled(!options.liteMode);
            map.getUiSettings().setZoomControlsEnabled(options.zoomControlsEnabled);
            map.getUiSettings().setMapToolbarEnabled(options.mapToolbarEnabled);
        }
        for (OnMapReadyCallback callback : waiting) deliver(callback);
        waiting.clear();
        return view;
    }

    /** The map goes with its view: a map asked for meanwhile is the next view's. */
    @Override
    public void onDestroyView() {
        map = null;
        super.onDestroyView();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) waiting.add(callback);
        else deliver(callback);
    }

    private void deliver(final OnMapReadyCallback callback) {
        final GoogleMap ready = map;
        // Not once that view is gone (the screen left before the map was ready).
        handler.post(() -> { if (getView() != null && map == ready) callback.onMapReady(ready); });
    }
}
