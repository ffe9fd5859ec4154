// Stand-in for FloatWindow's Util (com.yhao.floatwindow), which no registry serves: dp to px.
package com.yhao.floatwindow;

import android.content.Context;

public class Util {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
