/*
 * View binding for layout_picture_card_item, a CardView root with two ImageViews, iv_img and
 * iv_video. inflate creates the root without attaching it, adds it to the parent by hand when
 * asked, and passes it to bind. bind resolves both children or throws.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class PictureCardItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivVideo;

    private PictureCardItemBinding(@NonNull CardView rootView, @NonNull ImageView ivImg,
                                   @NonNull ImageView ivVideo) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.ivVideo = ivVideo;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureCardItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the card itself rather than the parent,
        // which bind needs; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.layout_picture_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PictureCardItemBinding bind(@NonNull View rootView) {
        // The first missing required child view is reported by its resource name.
        int id;
        missingId: {
            // iv_img is checked before iv_video, so when both are absent the exception names
            // iv_img.
            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a CardView.
            return new PictureCardItemBinding((CardView) rootView, ivImg, ivVideo);
        }
        // getResourceName turns the int id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
