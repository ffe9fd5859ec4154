/*
 * Hands each progress callback of the moving marker, with the distance it reports, to a
 * MoveConsumer that runs on the Android main thread and shares this listener's helper, trace
 * points and polyline options.
 */
package com.telvaro.paobu.utils;

import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

class TraceMoveListener implements MovingPointOverlay.MoveListener {
    final TrackDrawHelper helper;
    final List points;
    final PolylineOptions polylineOptions;

    TraceMoveListener(final TrackDrawHelper helper, final List points, final PolylineOptions polylineOptions) {
        this.helper = helper;
        this.points = points;
        this.polylineOptions = polylineOptions;
    }

    @Override
    public void move(final double distance) {
        try {
            // Only the latest subscription is kept on the helper, since each callback overwrites
            // the previous one.
            helper.disposable =
                Observable.just("")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new MoveConsumer(this, distance));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


}
