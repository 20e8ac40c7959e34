// Stand-in for Google Maps (play-services-maps, not served; a map renderer is not rebuilt): the map
// keeps the markers, shapes and tile overlays it is given, its camera, padding, type, style and
// listeners, and draws nothing. Camera moves are worked out in the Web Mercator projection for the
// size of its view; each one is reported to the camera listeners (started, move, idle) on the main
// thread, as the real map does. The view turns a tap into a marker click (a marker within 24 dp)
// or a map click, and a drag into a camera move made by a gesture. Tile overlays are asked for the
// tiles the camera shows each time it comes to rest.
package com.google.android.gms.maps;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;

public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<TileOverlay> tileOverlays = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private int nextMarkerId;
    int paddingLeft;
    int paddingTop;
    int paddingRight;
    int paddingBottom;

    private OnCameraMoveStartedListener onCameraMoveStarted;
    private OnCameraMoveListener onCameraMove;
    private OnCameraChangeListener onCameraChange;
    private OnCameraMoveCanceledListener onCameraMoveCanceled;
    private OnCameraIdleListener onCameraIdle;
    private OnMapClickListener onMapClick;
    private OnMapLongClickListener onMapLongClick;
    private OnMarkerClickListener onMarkerClick;
    private OnPolygonClickListener onPolygonClick;

    public GoogleMap(View view) {
        this.view = view;
        view.setOnTouchListener(new Gestures());
    }

    // ---- camera

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final void moveCamera(CameraUpdate update) {
        moveTo(update.apply(this), OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    /** The stand-in has no animation: the camera is at once where the animation would end. */
    public final void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Moves end at once, so there is no running animation to stop. */
    public final void stopAnimation() {
    }

    public final void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public final Projection getProjection() {
        return new Projection(this);
    }

    private void moveTo(CameraPosition position, final int reason) {
        camera = position;
        handler.post(() -> {
            if (onCameraMoveStarted != null) onCameraMoveStarted.onCameraMoveStarted(reason);
            if (onCameraMove != null) onCameraMove.onCameraMove();
            if (onCameraChange != null) onCameraChange.onCameraChange(camera);
            cameraIdle();
        });
    }

    private void cameraIdle() {
        if (onCameraIdle != null) onCameraIdle.onCameraIdle();
        if (tileOverlays.isEmpty()) return;
        int zoom = (int) camera.zoom;
        int n = 1 << zoom;
        LatLngBounds visible = getProjection().getVisibleRegion().latLngBounds;
        double[] nw = toWorld(new LatLng(visible.northeast.latitude, visible.southwest.longitude));
        double[] se = toWorld(new LatLng(visible.southwest.latitude, visible.northeast.longitude));
        // Tiles are fetched here on the main thread, one after another, and the results are
        // dropped; the real map calls getTile on its own worker threads and draws what comes back.
        for (TileOverlay overlay : new ArrayList<>(tileOverlays)) {
            for (int x = (int) (nw[0] * n); x <= Math.min(n - 1, (int) (se[0] * n)); x++) {
                for (int y = (int) (nw[1] * n); y <= Math.min(n - 1, (int) (se[1] * n)); y++) {
                    overlay.getTile(x, y, zoom);
                }
            }
        }
    }

    float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    /** The zoom and centre at which bounds fill width x height pixels less padding on each side. */
    CameraPosition fit(LatLngBounds bounds, int width, int height, int padding) {
        double[] sw = toWorld(bounds.southwest);
        double[] ne = toWorld(bounds.northeast);
        double spanX = Math.max(ne[0] - sw[0], 1e-12);
        double spanY = Math.max(sw[1] - ne[1], 1e-12);
        double unit = scale(0);
        double fitX = (width - 2.0 * padding) / (spanX * unit);
        double fitY = (height - 2.0 * padding) / (spanY * unit);
        // Padding that leaves no room gives a tiny fit, so the zoom falls to the minimum; the real
        // map throws IllegalStateException when the view is too small after padding.
        float zoom = clampZoom((float) (Math.log(Math.max(Math.min(fitX, fitY), 1e-9)) / Math.log(2)));
        // Tilt is set to 0 but the current bearing is kept, whereas the real bounds update resets
        // the bearing as well.
        return new CameraPosition(fromWorld((sw[0] + ne[0]) / 2, (sw[1] + ne[1]) / 2), zoom, 0, camera.bearing);
    }

    private DisplayMetrics metrics() {
        return view.getResources().getDisplayMetrics();
    }

    /** The view's size, or the screen's while the view is not laid out. */
    int getWidth() {
        // An unmeasured view falls back to the screen size, so a bounds update without a size
        // works before layout here, while the real map throws IllegalStateException then.
        return view.getWidth() > 0 ? view.getWidth() : metrics().widthPixels;
    }

    int getHeight() {
        return view.getHeight() > 0 ? view.getHeight() : metrics().heightPixels;
    }

    /** Pixels per world unit (the world being 0..1 both ways) at a zoom. */
    double scale(float zoom) {
        return 256 * metrics().density * Math.pow(2, zoom);
    }

    double targetScreenX() {
        return paddingLeft + (getWidth() - paddingLeft - paddingRight) / 2.0;
    }

    double targetScreenY() {
        return paddingTop + (getHeight() - paddingTop - paddingBottom) / 2.0;
    }

    static double[] toWorld(LatLng latLng) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latLng.latitude))));
        return new double[]{(latLng.longitude + 180) / 360, 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)};
    }

    static LatLng fromWorld(double x, double y) {
        double lat = Math.toDegrees(2 * Math.atan(Math.exp((0.5 - y) * 2 * Math.PI)) - Math.PI / 2);
        return new LatLng(lat, Math.max(-180, Math.min(179.999999, x * 360 - 180)));
    }

    // ---- drawings

    public final Marker addMarker(MarkerOptions options) {
        return new Marker("m" + nextMarkerId++, options, markers);
    }

    public final Circle addCircle(CircleOptions options) {
        return new Circle(options, circles);
    }

    public final Polygon addPolygon(PolygonOptions options) {
        return new Polygon(options, polygons);
    }

    public final Polyline addPolyline(PolylineOptions options) {
        return new Polyline(options, polylines);
    }

    public final TileOverlay addTileOverlay(TileOverlayOptions options) {
        return new TileOverlay(options, tileOverlays);
    }

    public final void clear() {
        markers.clear();
        circles.clear();
        polygons.clear();
        polylines.clear();
        tileOverlays.clear();
    }

    // ---- settings

    public final int getMapType() {
        return mapType;
    }

    public final void setMapType(int type) {
        mapType = type;
    }

    /** True when the style is a JSON array of style rules, as the real map requires. */
    public final boolean setMapStyle(MapStyleOptions style) {
        if (style == null) return true;
        try {
            new JSONArray(style.toString());
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        // Only a flag is kept: no location dot is drawn and no permission is checked, unlike the
        // real map, which throws SecurityException without location permission.
        myLocationEnabled = enabled;
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    // ---- listeners

    public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) { onCameraMoveStarted = listener; }

    public final void setOnCameraMoveListener(OnCameraMoveListener listener) { onCameraMove = listener; }

    public final void setOnCameraChangeListener(OnCameraChangeListener listener) { onCameraChange = listener; }

    public final void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) { onCameraMoveCanceled = listener; }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) { onCameraIdle = listener; }

    public final void setOnMapClickListener(OnMapClickListener listener) { onMapClick = listener; }

    public final void setOnMapLongClickListener(OnMapLongClickListener listener) { onMapLongClick = listener; }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) { onMarkerClick = listener; }

    /** Markers can't be dragged on the stand-in's view, so the listener is never called. */
    public final void setOnMarkerDragListener(OnMarkerDragListener listener) { }

    /** The stand-in shows no info window, so these are never called. */
    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) { }

    public final void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) { }

    public final void setOnInfoWindowCloseListener(OnInfoWindowCloseListener listener) { }

    /** Nothing is drawn, so the map is loaded as soon as the callback is set. */
    public final void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        if (callback != null) handler.post(callback::onMapLoaded);
    }

    /** Circles and lines take no taps on the stand-in's view (only markers and polygons do). */
    public final void setOnCircleClickListener(OnCircleClickListener listener) { }

    public final void setOnPolygonClickListener(OnPolygonClickListener listener) { onPolygonClick = listener; }

    public final void setOnPolylineClickListener(OnPolylineClickListener listener) { }

    // ---- taps and drags

    private final class Gestures implements View.OnTouchListener {
        private float downX;
        private float downY;
        private float lastX;
        private float lastY;
        private long downTime;
        private boolean dragging;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float slop = 8 * metrics().density;
            // Only single-pointer down, move, up and cancel are handled; second-finger events fall
            // to the default branch, so there is no pinch zoom, rotation or tilt gesture as the
            // real map offers.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = event.getX();
                    downY = lastY = event.getY();
                    downTime = event.getEventTime();
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!uiSettings.isScrollGesturesEnabled()) return true;
                    if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > slop) {
                        dragging = true;
                        if (onCameraMoveStarted != null) onCameraMoveStarted.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
                    }
                    if (dragging) {
                        double s = scale(camera.zoom);
                        double[] c = toWorld(camera.target);
                        double y = Math.max(0, Math.min(1, c[1] - (event.getY() - lastY) / s));
                        camera = new CameraPosition(fromWorld(c[0] - (event.getX() - lastX) / s, y), camera.zoom, camera.tilt, camera.bearing);
                        if (onCameraMove != null) onCameraMove.onCameraMove();
                    }
                    lastX = event.getX();
                    lastY = event.getY();
                    return true;
                case MotionEvent.ACTION_UP:
                    if (dragging) {
                        cameraIdle();
                    } else if (event.getEventTime() - downTime > 500) {
                        if (onMapLongClick != null) onMapLongClick.onMapLongClick(getProjection().fromScreenLocation(new Point((int) downX, (int) downY)));
                    } else {
                        tap((int) downX, (int) downY);
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    if (dragging && onCameraMoveCanceled != null) onCameraMoveCanceled.onCameraMoveCanceled();
                    return true;
                default:
                    return true;
            }
        }

        private void tap(int x, int y) {
            Projection projection = getProjection();
            Marker nearest = null;
            // A marker counts as hit when its position lies within 24 dp of the tap, the nearest
            // one winning; the real map tests against the marker's drawn icon instead.
            double best = 24 * metrics().density;
            for (Marker marker : markers) {
                Point p = projection.toScreenLocation(marker.getPosition());
                double d = Math.hypot(p.x - x, p.y - y);
                if (d <= best) {
                    best = d;
                    nearest = marker;
                }
            }
            if (nearest != null) {
                boolean consumed = onMarkerClick != null && onMarkerClick.onMarkerClick(nearest);
                if (!consumed) moveTo(new CameraPosition(nearest.getPosition(), camera.zoom, camera.tilt, camera.bearing), OnCameraMoveStartedListener.REASON_GESTURE);
                return;
            }
            LatLng point = projection.fromScreenLocation(new Point(x, y));
            if (onPolygonClick != null) {
                // Polygons are tested whether or not they were made clickable, and the first in
                // list order that holds the point is reported; the real map reports only polygons
                // marked clickable.
                for (Polygon polygon : polygons) {
                    if (contains(polygon.getPoints(), point)) {
                        onPolygonClick.onPolygonClick(polygon);
                        return;
                    }
                }
            }
            if (onMapClick != null) onMapClick.onMapClick(point);
        }
    }

    /** Ray casting in degrees, good enough for the small shapes drawn on a city map. */
    private static boolean contains(List<LatLng> ring, LatLng point) {
        boolean inside = false;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            LatLng a = ring.get(i);
            LatLng b = ring.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    // ---- listener types

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    public interface OnInfoWindowCloseListener {
        void onInfoWindowClose(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnCircleClickListener {
        void onCircleClick(Circle circle);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }
}
