/*
 * Wraps the list-empty layout as a view binding with no data-bound variables: a ConstraintLayout
 * root holding an info image and a description text. inflate builds the view tree and hands its
 * root to bind. bind looks up both child views by id and throws, naming the missing id's resource,
 * if either one is absent.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class LayoutListEmptyBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgInfo;

    @NonNull
    public final TextView tvInfoDesc;

    private LayoutListEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgInfo, @NonNull TextView tvInfoDesc) {
        this.rootView = rootView;
        this.imgInfo = imgInfo;
        this.tvInfoDesc = tvInfoDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static LayoutListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return LayoutListEmptyBinding.inflate(inflater, null, false);
    }


    @NonNull
    public static LayoutListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, then adds the root to parent only after
        // inflation. When attachToParent is true, parent must be non-null or addView fails with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_list_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return LayoutListEmptyBinding.bind(root);
    }


    @NonNull
    public static LayoutListEmptyBinding bind(@NonNull View rootView) {

        // id holds the id of the latest lookup, so the exception after the block names the view
        // that was missing. For example, if img_info is found but tv_info_desc is not, the message
        // ends with the resource name of tv_info_desc.
        int id;
        missingId:
        {
            id = R.id.img_info;
            ImageView imgInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgInfo == null) {
                break missingId;
            }

            id = R.id.tv_info_desc;
            TextView tvInfoDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInfoDesc == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout, the root type of this layout.
            return new LayoutListEmptyBinding((ConstraintLayout) rootView, imgInfo, tvInfoDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
