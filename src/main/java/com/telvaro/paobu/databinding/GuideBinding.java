/*
 * Binds the activity_guide layout, whose root must be a RelativeLayout holding a SurfaceView with
 * id sfv_video. Both inflate overloads inflate the layout and pass the new root to bind. bind
 * looks up the child and either builds the binding or throws.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class GuideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SurfaceView sfvVideo;

    private GuideBinding(@NonNull RelativeLayout rootView, @NonNull SurfaceView sfvVideo) {
        this.rootView = rootView;
        this.sfvVideo = sfvVideo;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                       boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own root rather
        // than the parent, and a non-null parent still supplies layout params. The manual addView
        // then attaches the root, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideBinding bind(@NonNull View rootView) {
        // A missing required child view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.sfv_video;
            SurfaceView sfvVideo = ViewBindings.findChildViewById(rootView, id);
            if (sfvVideo == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a RelativeLayout.
            return new GuideBinding((RelativeLayout) rootView, sfvVideo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
