/*
 * View binding for layout_media_item: a CardView root holding three ImageViews and a TextView.
 * inflate builds the root and passes it to bind. bind looks up each required child in a fixed
 * order and builds the binding from all four, or throws naming the first id it could not find.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class MediaItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView btnVideo;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvCover;

    /**
     * The parameters iv and ivDel are stored in ivCover and ivDelete, matching the child ids iv
     * and iv_del that bind passes in.
     */
    private MediaItemBinding(@NonNull CardView rootView, @NonNull ImageView btnVideo,
                             @NonNull ImageView iv, @NonNull ImageView ivDel, @NonNull TextView tvCover) {
        this.rootView = rootView;
        this.btnVideo = btnVideo;
        this.ivCover = iv;
        this.ivDelete = ivDel;
        this.tvCover = tvCover;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Inflating without attaching keeps the returned view the layout's own root, so bind sees
        // the CardView; a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_media_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaItemBinding bind(@NonNull View rootView) {
        // The first missing required child view is reported by its resource name.
        int id;
        missingId: {
            // Lookups run btn_video, iv, iv_del, tv_cover in that order. If both iv and tv_cover
            // were absent, the exception names only iv, since the walk stops at the first gap.
            id = R.id.btn_video;
            ImageView btnVideo = ViewBindings.findChildViewById(rootView, id);
            if (btnVideo == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tv_cover;
            TextView tvCover = ViewBindings.findChildViewById(rootView, id);
            if (tvCover == null) {
                break missingId;
            }

            // A root that is not a CardView makes this cast throw ClassCastException.
            return new MediaItemBinding((CardView) rootView, btnVideo, ivCover, ivDelete, tvCover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
