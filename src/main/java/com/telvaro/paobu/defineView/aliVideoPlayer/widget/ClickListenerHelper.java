/*
 * Static methods that take a controller click listener; both bodies are empty, so calling them has
 * no effect.
 */
package com.telvaro.paobu.defineView.aliVideoPlayer.widget;

public final class ClickListenerHelper {
    public static void setControllerClickListener(AliVideoController.OnClickListener onClickListener) {
    }

    public static void removeControllerClickListener(AliVideoController.OnClickListener onClickListener) {
    }
}
