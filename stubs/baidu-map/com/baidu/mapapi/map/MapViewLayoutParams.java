// Stand-in for the Baidu map SDK's MapViewLayoutParams (no registry serves the SDK): places a view
// added to the map view over a position (mapMode: centred above it), or where its gravity puts it
// (absoluteMode).
package com.baidu.mapapi.map;

import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapViewLayoutParams extends FrameLayout.LayoutParams {

    public final ELayoutMode layoutMode;
    public final LatLng position;
    public final int yOffset;

    MapViewLayoutParams(Builder b) {
        super(b.width, b.height);
        layoutMode = b.layoutMode;
        position = b.position;
        yOffset = b.yOffset;
    }

    public enum ELayoutMode {
        mapMode, absoluteMode
    }

    public static final class Builder {
        private ELayoutMode layoutMode = ELayoutMode.absoluteMode;
        private LatLng position;
        private int width = WRAP_CONTENT, height = WRAP_CONTENT, yOffset;

        public Builder layoutMode(ELayoutMode mode) {
            this.layoutMode = mode;
            return this;
        }

        public Builder position(LatLng position) {
            this.position = position;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        /** Moves the view down from its place by this many pixels (negative: up). */
        public Builder yOffset(int yOffset) {
            this.yOffset = yOffset;
            return this;
        }

        public MapViewLayoutParams build() {
            return new MapViewLayoutParams(this);
        }
    }
}
