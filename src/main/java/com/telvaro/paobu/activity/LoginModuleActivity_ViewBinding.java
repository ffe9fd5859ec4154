/*
 * Binds the single FrameLayout of LoginModuleActivity into flLoginModule. The view is found by id
 * under the window's decor view or under a given source view. unbind clears the field again, and
 * no click listeners are attached.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class LoginModuleActivity_ViewBinding implements Unbinder {
    private LoginModuleActivity target;

    @UiThread
    public LoginModuleActivity_ViewBinding(LoginModuleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginModuleActivity_ViewBinding(LoginModuleActivity target, View source) {
        this.target = target;

        target.flLoginModule = Utils.findRequiredViewAsType(source, R.id.fl_login_module, "field 'flLoginModule'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first means a second unbind throws IllegalStateException.
        LoginModuleActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.flLoginModule = null;
    }
}
