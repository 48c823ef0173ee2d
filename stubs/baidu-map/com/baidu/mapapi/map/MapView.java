// Stand-in for the Baidu map SDK's MapView (a map renderer that no registry serves): a plain
// FrameLayout holding one BaiduMap. It draws no map tiles, only a plain background with the
// overlays, the own position and the info window at their projected pixels, so that screenshots
// show what the app put on the map. Child views with MapViewLayoutParams in mapMode sit above
// their position; a tap on a marker or the info window reaches the app's listener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout, drawing and tap handling each read the projection and overlays of the one BaiduMap this
 * view holds, and they skip their map-specific work while that projection is null. Unlike the
 * SDK's view, which pans and zooms the map on drag and pinch gestures, this stub consumes every
 * touch and acts only when a finger lifts, so the visible area changes only through the map
 * object.
 */
public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setClickable(true);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** The stand-in draws no zoom buttons, scale bar or logo, so these change nothing. */
    public void showZoomControls(boolean show) {
    }

    public void showScaleControl(boolean show) {
    }

    public void setZoomControlsPosition(Point point) {
    }

    /**
     * Empty here, as is onPause, while the SDK's view uses these calls to resume and pause its map
     * rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        MapStatus status = map.getMapStatus();
        outState.putDouble("map_lat", status.target.latitude);
        outState.putDouble("map_lng", status.target.longitude);
        outState.putFloat("map_zoom", status.zoom);
    }

    void mapChanged() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Projection projection = map.getProjection();
        if (projection == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child.getLayoutParams() instanceof MapViewLayoutParams)) continue;
            MapViewLayoutParams lp = (MapViewLayoutParams) child.getLayoutParams();
            if (lp.layoutMode != MapViewLayoutParams.ELayoutMode.mapMode || lp.position == null) continue;
            Point p = projection.toScreenLocation(lp.position);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            int l = p.x - w / 2, b = p.y + lp.yOffset;
            child.layout(l, b - h, l + w, b);
        }
        post(map::onLoaded);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(map.getMapType() == BaiduMap.MAP_TYPE_SATELLITE ? Color.rgb(86, 110, 78) : Color.rgb(236, 239, 230));
        Projection projection = map.getProjection();
        if (projection == null) return;
        for (Overlay o : map.overlays) {
            if (o instanceof Polyline) drawPolyline(canvas, projection, (Polyline) o);
            else if (o instanceof Circle) drawCircle(canvas, projection, (Circle) o);
        }
        MyLocationData me = map.myLocationData;
        if (map.isMyLocationEnabled() && me != null) {
            Point p = projection.toScreenLocation(new LatLng(me.latitude, me.longitude));
            BitmapDescriptor icon = map.myLocationConfiguration != null ? map.myLocationConfiguration.customMarker : null;
            Bitmap b = icon != null ? icon.getBitmap(getContext()) : null;
            if (b != null) {
                canvas.drawBitmap(b, p.x - b.getWidth() / 2f, p.y - b.getHeight() / 2f, null);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(64, 135, 253));
                canvas.drawCircle(p.x, p.y, 12, paint);
            }
        }
        for (Overlay o : map.overlays) {
            if (o instanceof Marker) {
                Marker m = (Marker) o;
                Bitmap b = m.icon.getBitmap(getContext());
                Rect r = bounds(projection, m, b);
                if (b == null) continue;
                canvas.save();
                canvas.rotate(-m.rotate, r.left + b.getWidth() * m.anchorX, r.top + b.getHeight() * m.anchorY);
                canvas.drawBitmap(b, r.left, r.top, null);
                canvas.restore();
            }
        }
        InfoWindow w = map.infoWindow;
        Bitmap b = w != null ? w.bitmap.getBitmap(getContext()) : null;
        if (b != null) {
            Rect r = bounds(projection, w, b);
            canvas.drawBitmap(b, r.left, r.top, null);
        }
    }

    private void drawPolyline(Canvas canvas, Projection projection, Polyline line) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(line.width);
        paint.setPathEffect(line.dotted ? new DashPathEffect(new float[]{line.width * 2f, line.width}, 0) : null);
        for (int i = 0; i + 1 < line.points.size(); i++) {
            paint.setColor(line.colors != null && i < line.colors.size() ? line.colors.get(i) : line.color);
            Point a = projection.toScreenLocation(line.points.get(i));
            Point z = projection.toScreenLocation(line.points.get(i + 1));
            canvas.drawLine(a.x, a.y, z.x, z.y, paint);
        }
        paint.setPathEffect(null);
    }

    private void drawCircle(Canvas canvas, Projection projection, Circle circle) {
        Point c = projection.toScreenLocation(circle.center);
        float r = projection.metersToEquatorPixels(circle.radius);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(circle.fillColor);
        canvas.drawCircle(c.x, c.y, r, paint);
        if (circle.stroke != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(circle.stroke.strokeWidth);
            paint.setColor(circle.stroke.color);
            canvas.drawCircle(c.x, c.y, r, paint);
        }
    }

    /** The pixels a marker's picture covers. */
    private Rect bounds(Projection projection, Marker m, Bitmap b) {
        Point p = projection.toScreenLocation(m.position);
        int w = b != null ? b.getWidth() : 0, h = b != null ? b.getHeight() : 0;
        int l = Math.round(p.x - w * m.anchorX), t = Math.round(p.y - h * m.anchorY);
        return new Rect(l, t, l + w, t + h);
    }

    /** The pixels the info window covers: centred above its position, moved by its yOffset. */
    private Rect bounds(Projection projection, InfoWindow w, Bitmap b) {
        Point p = projection.toScreenLocation(w.position);
        int bottom = p.y + w.yOffset;
        return new Rect(p.x - b.getWidth() / 2, bottom - b.getHeight(), p.x + b.getWidth() / 2, bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return true;
        Projection projection = map.getProjection();
        if (projection == null) return true;
        int x = (int) event.getX(), y = (int) event.getY();
        InfoWindow w = map.infoWindow;
        Bitmap wb = w != null ? w.bitmap.getBitmap(getContext()) : null;
        if (wb != null && bounds(projection, w, wb).contains(x, y)) {
            if (w.listener != null) w.listener.onInfoWindowClick();
            return true;
        }
        List<Overlay> topFirst = new ArrayList<>(map.overlays);
        for (int i = topFirst.size() - 1; i >= 0; i--) {
            if (!(topFirst.get(i) instanceof Marker)) continue;
            Marker m = (Marker) topFirst.get(i);
            if (bounds(projection, m, m.icon.getBitmap(getContext())).contains(x, y)) {
                map.onMarkerTapped(m);
                return true;
            }
        }
        performClick();
        return true;
    }
}
