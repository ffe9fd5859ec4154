// Stand-in for the Baidu Map SDK (com.baidu.mapapi; not served by any registry).
// A camera change: a new status, or a box to fit with paddings.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {

    final MapStatus status;
    final LatLngBounds bounds;
    final int[] padding;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds, int[] padding) {
        this.status = status;
        this.bounds = bounds;
        this.padding = padding;
    }

    MapStatus apply(MapStatus current) {
        if (status != null) {
            return status;
        }
        if (bounds != null) {
            return new MapStatus(bounds.getCenter(), current != null ? current.zoom : 12f);
        }
        return current;
    }
}
