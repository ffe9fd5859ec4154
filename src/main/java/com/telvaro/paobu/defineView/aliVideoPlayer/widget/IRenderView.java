/*
 * Contract for a render view that returns its own View and takes callbacks reporting surface
 * creation, size changes and destruction.
 */
package com.telvaro.paobu.defineView.aliVideoPlayer.widget;

import android.view.Surface;
import android.view.View;

/**
 * Render 适配器
 */
public interface IRenderView {

    interface IRenderCallback {
        void onSurfaceCreate(Surface holder);

        void onSurfaceChanged(int width, int height);


        void onSurfaceDestroyed();
    }

    //返回view本身
    View getView();

    //添加 Render 回调
    void addRenderCallback(IRenderCallback renderCallback);

}
