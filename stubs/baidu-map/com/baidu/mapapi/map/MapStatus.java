// Stand-in for the Baidu map SDK's MapStatus (no registry serves the SDK): where the map looks -
// its centre and zoom level - and the window it is shown in (pixels).
package com.baidu.mapapi.map;

import android.graphics.Rect;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {

    public final LatLng target;
    public final float zoom;
    public final Rect winRound;

    MapStatus(LatLng target, float zoom, Rect winRound) {
        this.target = target;
        this.zoom = zoom;
        this.winRound = winRound;
    }

    /** Fields left unset keep the map's current value when the status is applied. */
    public static final class Builder {
        private LatLng target;
        private float zoom = Float.NaN;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom, null);
        }
    }
}
