/*
 * A static helper whose only method ignores its adapter, layout and index arguments.
 */
package com.telvaro.paobu.defineView.widget.adapters;

import android.widget.LinearLayout;

public final class WheelViewAdapterHelper {

    // updateCurrentLayout 的默认实现：不做任何处理
    public static void updateCurrentLayout(WheelViewAdapter adapter, LinearLayout itemsLayout, int currentSelecIndex) {
    }

}
