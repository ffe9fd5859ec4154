// Stand-in for the Baidu Map SDK (com.baidu.mapapi; not served by any registry).
// Options of an overlay; BaiduMap.addOverlay turns them into the Overlay it keeps.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    int zIndex;

    abstract Overlay newOverlay();
}
