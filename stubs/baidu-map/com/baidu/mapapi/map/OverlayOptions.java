// Stand-in for the Baidu map SDK's OverlayOptions (no registry serves the SDK): the description of
// something to add to the map; BaiduMap.addOverlay turns it into the overlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}
