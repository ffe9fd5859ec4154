// Stand-in for the Baidu Map SDK (com.baidu.mapapi; not served by any registry).
// An overlay kept by a BaiduMap until remove() or BaiduMap.clear().
package com.baidu.mapapi.map;

public abstract class Overlay {

    BaiduMap map;
    int zIndex;

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }

    public int getZIndex() {
        return zIndex;
    }
}
