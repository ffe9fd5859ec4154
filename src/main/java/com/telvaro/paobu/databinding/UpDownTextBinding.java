/*
 * Binds layout_up_down_text, a LinearLayout holding two TextViews, topValue and bottomDesc.
 * inflate builds the tree and hands it to bind, which looks up both children by id and constructs
 * the binding only when both exist.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class UpDownTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bottomDesc;

    @NonNull
    public final TextView topValue;

    private UpDownTextBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView bottomDesc,
            @NonNull TextView topValue) {
        this.rootView = rootView;
        this.bottomDesc = bottomDesc;
        this.topValue = topValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpDownTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpDownTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params. addView then attaches it, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_up_down_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpDownTextBinding bind(@NonNull View rootView) {
        int id;
        // bottom_desc is checked first, so when both children are absent the exception names
        // bottom_desc.
        missingId: {
            id = R.id.bottom_desc;
            TextView bottomDesc = ViewBindings.findChildViewById(rootView, id);
            if (bottomDesc == null) {
                break missingId;
            }

            id = R.id.top_value;
            TextView topValue = ViewBindings.findChildViewById(rootView, id);
            if (topValue == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout.
            return new UpDownTextBinding((LinearLayout) rootView, bottomDesc, topValue);
        }
        // Converts the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
