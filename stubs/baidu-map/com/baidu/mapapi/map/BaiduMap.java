// Stand-in for the Baidu map SDK's BaiduMap (a map renderer and service that no registry serves):
// the state of one map view - its overlays, info window, own-location data, map type and map
// status (centre, zoom) - kept in fields that the app's code and its tests can read. It fires the
// loaded and render callbacks once the view is laid out, the marker callback when a marker is
// tapped, and the snapshot callback with a picture of the view.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    private static final float MIN_ZOOM = 3, MAX_ZOOM = 21;

    private final MapView view;
    final List<Overlay> overlays = new ArrayList<>();
    InfoWindow infoWindow;
    private int mapType = MAP_TYPE_NORMAL;
    private LatLng target = new LatLng(39.915, 116.404);
    private float zoom = 12;
    private boolean myLocationEnabled;
    MyLocationData myLocationData;
    MyLocationConfiguration myLocationConfiguration;
    private OnMarkerClickListener markerClickListener;
    private OnMapLoadedCallback loadedCallback;
    private OnMapRenderCallback renderCallback;
    private boolean loaded;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        changed();
    }

    public int getMapType() {
        return mapType;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        changed();
        return overlay;
    }

    /** The overlays on the map, bottom first. */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        changed();
    }

    void toTop(Marker marker) {
        if (overlays.remove(marker)) overlays.add(marker);
        changed();
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        for (Overlay o : overlays) o.map = null;
        overlays.clear();
        hideInfoWindow();
        changed();
    }

    public void showInfoWindow(InfoWindow window) {
        if (infoWindow != null) infoWindow.map = null;
        infoWindow = window;
        window.map = this;
        changed();
    }

    public void hideInfoWindow() {
        if (infoWindow != null) infoWindow.map = null;
        infoWindow = null;
        changed();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        changed();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        if (data != null && myLocationConfiguration != null
                && myLocationConfiguration.locationMode != MyLocationConfiguration.LocationMode.NORMAL) {
            target = new LatLng(data.latitude, data.longitude);
        }
        changed();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        changed();
    }

    /** The current centre and zoom, with the view's window in pixels. */
    public MapStatus getMapStatus() {
        return new MapStatus(target, zoom, new Rect(0, 0, view.getWidth(), view.getHeight()));
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null) return;
        if (update.bounds != null) {
            LatLng ne = update.bounds.northeast, sw = update.bounds.southwest;
            target = update.bounds.getCenter();
            double lngSpan = Math.max(ne.longitude - sw.longitude, 1e-6);
            double latSpan = Math.max(ne.latitude - sw.latitude, 1e-6);
            double fit = Math.min(Math.log(Math.max(update.width, 1) * 360.0 / 256 / lngSpan),
                    Math.log(Math.max(update.height, 1) * 360.0 / 256 / latSpan)) / Math.log(2);
            zoom = (float) fit;
        }
        if (update.target != null) target = update.target;
        if (!Float.isNaN(update.zoom)) zoom = update.zoom;
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        changed();
    }

    /** Moves the map like setMapStatus; the stand-in does not animate. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    /** Null until the map view has been laid out. */
    public Projection getProjection() {
        if (view.getWidth() == 0 || view.getHeight() == 0) return null;
        return new Projection(target, zoom, view.getWidth(), view.getHeight());
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (loaded && callback != null) view.post(callback::onMapLoaded);
    }

    /** (The SDK's own spelling.) */
    public void setOnMapRenderCallbadk(OnMapRenderCallback callback) {
        renderCallback = callback;
        if (loaded && callback != null) view.post(callback::onMapRenderFinished);
    }

    /** Calls back on the main thread with a picture of the map view as it is drawn now. */
    public void snapshot(SnapshotReadyCallback callback) {
        view.post(() -> {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                    Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            callback.onSnapshotReady(bitmap);
        });
    }

    /** The view has been laid out for the first time. */
    void onLoaded() {
        if (loaded) return;
        loaded = true;
        if (loadedCallback != null) loadedCallback.onMapLoaded();
        if (renderCallback != null) renderCallback.onMapRenderFinished();
    }

    /** A tap at a marker; returns whether a listener took it. */
    boolean onMarkerTapped(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    void changed() {
        view.mapChanged();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapRenderCallback {
        void onMapRenderFinished();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap bitmap);
    }
}
