// Stand-in for the Baidu map SDK's Marker (no registry serves the SDK): a picture on the map at a
// position, which the app can move, turn, change and bring to the top.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {

    LatLng position;
    BitmapDescriptor icon;
    final float anchorX, anchorY;
    float rotate;

    Marker(MarkerOptions o) {
        position = o.position;
        icon = o.icon;
        anchorX = o.anchorX;
        anchorY = o.anchorY;
        rotate = o.rotate;
        extraInfo = o.extraInfo;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        changed();
    }

    /** Moves the marker and the info window shown on the map along with it. */
    public void setPositionWithInfoWindow(LatLng position) {
        setPosition(position);
        if (map != null && map.infoWindow != null) map.infoWindow.setPosition(position);
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
        changed();
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        changed();
    }

    /** Draws this marker above all the others. */
    public void setToTop() {
        if (map != null) map.toTop(this);
    }
}
