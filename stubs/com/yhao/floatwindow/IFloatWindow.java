// Stand-in for FloatWindow's IFloatWindow (com.yhao.floatwindow): one floating window.
package com.yhao.floatwindow;

import android.view.View;

public interface IFloatWindow {
    void show();

    void hide();

    boolean isShowing();

    View getView();
}
