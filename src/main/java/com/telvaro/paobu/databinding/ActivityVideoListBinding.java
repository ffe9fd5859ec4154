/*
 * Gives type-checked access to the views of the activity_video_list layout without data binding
 * expressions. Views come from inflating the layout or from an existing root view, and bind()
 * looks up each required child by id. The first missing id stops the lookup and raises an error
 * that names it. A successful lookup yields an immutable holder whose root is the RelativeLayout.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.aliListPlayer.AliyunListPlayerView;

public final class ActivityVideoListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final AliyunListPlayerView listPlayerView;

    @NonNull
    public final RelativeLayout rlLoading;

    /**
     * Construction goes only through bind(), so every field is non-null once an instance exists.
     */
    private ActivityVideoListBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack, @NonNull ImageView ivLoading,
                                     @NonNull AliyunListPlayerView listPlayerView, @NonNull RelativeLayout rlLoading) {
        this.root = rootView;
        this.btnBack = btnBack;
        this.ivLoading = ivLoading;
        this.listPlayerView = listPlayerView;
        this.rlLoading = rlLoading;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attach set to false, and the parent is still passed so
        // it supplies layout parameters. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.activity_video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup leaves its id in id before checking it, so breaking out of this block
        // reports exactly the view that was not found.
        missingId: {
            id = R.id.btn_back;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.list_player_view;
            AliyunListPlayerView listPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (listPlayerView == null) {
                break missingId;
            }

            id = R.id.rl_loading;
            RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
            if (rlLoading == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout, because it is cast without a check.
            return new ActivityVideoListBinding((RelativeLayout) rootView, btnBack, ivLoading, listPlayerView, rlLoading);
        }
        // The resource name of the missing id is turned into a NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
