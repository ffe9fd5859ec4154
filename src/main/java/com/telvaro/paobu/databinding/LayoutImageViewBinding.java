/*
 * Wraps one inflated layout_image_view, whose root is a FrameLayout holding two children: an
 * ordinary ImageView and a SubsamplingScaleImageView. bind requires both ids to be present and
 * otherwise throws with the name of the missing one; inflate and inflateAttach inflate the layout
 * and then call bind.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privelio.pictureselector.widget.longimage.SubsamplingScaleImageView;
import com.telvaro.paobu.R;

public final class LayoutImageViewBinding implements ViewBinding
{
    @NonNull
    public final ImageView image;
    @NonNull
    public final SubsamplingScaleImageView longImage;
    @NonNull
    private final FrameLayout rootView;
    
    private LayoutImageViewBinding(@NonNull final FrameLayout rootView, @NonNull final ImageView image, @NonNull final SubsamplingScaleImageView longImage) {
        this.rootView = rootView;
        this.image = image;
        this.longImage = longImage;
    }
    
    @NonNull
    public static LayoutImageViewBinding bind(@NonNull final View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.image;
        // image is checked before longImg, so when both are absent the error names image.
        final ImageView imageView = ViewBindings.findChildViewById(view, R.id.image);
        if (imageView != null) {
            id = R.id.longImg;
            final SubsamplingScaleImageView subsamplingScaleImageView = ViewBindings.findChildViewById(view, R.id.longImg);
            if (subsamplingScaleImageView != null) {
                // Throws ClassCastException if the root is not a FrameLayout.
                return new LayoutImageViewBinding((FrameLayout)view, imageView, subsamplingScaleImageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    @NonNull
    public static LayoutImageViewBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Same as inflateAttach with a null parent and false.
        return inflateAttach(layoutInflater, null, false);
    }
    
    @NonNull
    public static LayoutImageViewBinding inflateAttach(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // The parent only lends layout params here; the optional addView below does the attaching.
        final View inflate = layoutInflater.inflate(R.layout.layout_image_view, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
