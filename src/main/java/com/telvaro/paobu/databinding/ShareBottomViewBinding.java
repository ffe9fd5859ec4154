/*
 * Holds the QR-code image and the two text views of layout_share_bottom_view, under a LinearLayout
 * root. inflate() builds the tree and calls bind(). bind() finds the three children by id and
 * throws a NullPointerException naming the first one missing.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShareBottomViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgQrCode;

    @NonNull
    public final TextView qrDesc;

    @NonNull
    public final TextView tvLabel;

    private ShareBottomViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgQrCode,
            @NonNull TextView qrDesc, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.imgQrCode = imgQrCode;
        this.qrDesc = qrDesc;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareBottomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by an explicit addView after inflation, so bind() always gets
        // this layout's own root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_share_bottom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareBottomViewBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup. For example, if imgQrCode and qrDesc are found but
        // tv_label is not, the break leaves id at tv_label and the message names it.
        missingId: {
            id = R.id.imgQrCode;
            ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
            if (imgQrCode == null) {
                break missingId;
            }

            id = R.id.qrDesc;
            TextView qrDesc = ViewBindings.findChildViewById(rootView, id);
            if (qrDesc == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a tree with another root type throws
            // ClassCastException here.
            return new ShareBottomViewBinding((LinearLayout) rootView, imgQrCode, qrDesc, tvLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
