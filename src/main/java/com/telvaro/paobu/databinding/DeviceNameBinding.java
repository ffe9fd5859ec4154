/*
 * Binds the device_name layout, whose whole tree is a single TextView, and returns that view as
 * the root.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class DeviceNameBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private DeviceNameBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static DeviceNameBinding bind(@NonNull View rootView) {
        // The check still runs because @NonNull is not enforced at runtime. A root that is not a
        // TextView fails on the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return new DeviceNameBinding((TextView) rootView);
        }
    }

    @NonNull
    public static DeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DeviceNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the parent still supplies layout params, then adds
        // the view by hand when asked. Attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.device_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
