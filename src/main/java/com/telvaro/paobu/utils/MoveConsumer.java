/*
 * Replays progress callbacks of the route animation on the main thread. On the first call it adds
 * the start marker and fixes the total length. On each call it records a point for every further
 * full kilometer and extends the drawn line to the marker's current position. When nothing is left
 * it stops tracking and redraws the whole route.
 */
package com.telvaro.paobu.utils;

import com.amap.api.maps.model.LatLng;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.sport.model.SectionPoint;

import io.reactivex.rxjava3.functions.Consumer;
import com.telvaro.paobu.sport.model.TracePoint;

class MoveConsumer implements Consumer<String> {
    final TraceMoveListener listener;
    final double distance;

    MoveConsumer(final TraceMoveListener listener, final double distance) {
        this.listener = listener;
        this.distance = distance;
    }

    @Override
    public void accept(final String s) throws Throwable {

        if (listener.helper.firstSegment) {
            listener.helper.resultHandle.addStartMarker(listener.helper.aMap);
            listener.helper.tracePointList.add((TracePoint)listener.points.get(0));
            listener.helper.firstSegment = false;
            listener.helper.totalDistance = Double.valueOf(distance).intValue();
            // Snaps the total to the recorded kilometers when both agree at kilometer level: a
            // first distance of 4800 rounds to 5, and with 5.2 recorded kilometers (floor 5) the
            // total becomes 5200.
            if (Math.round(listener.helper.totalDistance / 1000d) == Math.floor(listener.helper.detailInfo.getKilometer())) {
                listener.helper.totalDistance = (int)(listener.helper.detailInfo.getKilometer() * 1000);
            }
        }
        listener.helper.tracking = true;
        int ceil = Double.valueOf(distance).intValue();
        // Integer division gives whole kilometers covered; with total 5200 and 3100 left, 2
        // exceeds one stored point, so the current overlay position becomes the second kilometer
        // point.
        if ((listener.helper.totalDistance - ceil) / 1000 > listener.helper.tracePoints.size()) {
            int index = listener.helper.movingOverlay.getIndex();
            LatLng point = ((TracePoint)listener.points.get(index)).getLatLng();
            listener.helper.sectionPoints.add(SectionPoint.createSection(point, index));
            listener.helper.tracePoints.add(listener.helper.movingOverlay.getPosition());
        }

        LogUtils.debug(listener.helper.logTag, "index==" + listener.helper.movingOverlay.getIndex());
        LatLng lastPoint = listener.helper.movingOverlay.getPosition();
        TracePoint last = (TracePoint)listener.points.get(listener.helper.movingOverlay.getIndex());
        LogUtils.debug(listener.helper.logTag, "last empty==" + lastPoint + "==" + last.getLatLng());
        listener.polylineOptions.add(
            lastPoint
        );
        // Each call adds the grown options as another polyline on top of the earlier ones.
        listener.helper.aMap.addPolyline(listener.polylineOptions);
        // Zero left ends the replay; tracking is cleared first because redrawRoute returns early
        // while it is set.
        if (distance == 0) {
            listener.helper.tracking = false;
            listener.helper.movingOverlay.setVisible(false);
            listener.helper.redrawRoute();
        }
    }
}
