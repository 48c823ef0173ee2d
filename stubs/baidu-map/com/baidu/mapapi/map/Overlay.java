// Stand-in for the Baidu map SDK's Overlay (no registry serves the SDK): something drawn on the
// map - a marker, a line or a circle - until it is removed.
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Overlay {

    BaiduMap map;
    Bundle extraInfo;

    public void remove() {
        if (map != null) map.removeOverlay(this);
        map = null;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    void changed() {
        if (map != null) map.changed();
    }
}
