/*
 * Wraps one inflated layout_coach_item, whose root is a FrameLayout, and exposes its five children
 * as final fields. bind finds each child by id in turn and throws, naming the first missing id,
 * unless all five are present. inflate and inflateAttach inflate the layout and then hand it to
 * bind.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class LayoutCoachItemBinding implements ViewBinding
{
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ImageView vipIcon;
    @NonNull
    public final TextView deadline;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    
    private LayoutCoachItemBinding(@NonNull final FrameLayout rootView, @NonNull final AppCompatImageView imageView, @NonNull final ImageView vipIcon, @NonNull final TextView deadline, @NonNull final TextView subtitle, @NonNull final TextView title) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.vipIcon = vipIcon;
        this.deadline = deadline;
        this.subtitle = subtitle;
        this.title = title;
    }
    
    @NonNull
    public static LayoutCoachItemBinding bind(@NonNull final View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.image_view;
        // The five lookups run in the order image_view, iv_vip, tv_deadline, tv_subtitle,
        // tv_title, and the first null stops the chain.
        final AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, R.id.image_view);
        if (appCompatImageView != null) {
            id = R.id.iv_vip;
            final ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_vip);
            if (imageView != null) {
                id = R.id.tv_deadline;
                final TextView textView = ViewBindings.findChildViewById(view, R.id.tv_deadline);
                if (textView != null) {
                    id = R.id.tv_subtitle;
                    final TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_subtitle);
                    if (textView2 != null) {
                        id = R.id.tv_title;
                        final TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (textView3 != null) {
                            // The cast throws ClassCastException if the root is not a FrameLayout;
                            // the children are passed in the order they were found.
                            return new LayoutCoachItemBinding((FrameLayout)view, appCompatImageView, imageView, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // id names the lookup that failed. If tv_subtitle is missing, the message names
        // tv_subtitle even though tv_deadline was found before it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    @NonNull
    public static LayoutCoachItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Equivalent to inflateAttach with no parent and no attaching.
        return inflateAttach(layoutInflater, null, false);
    }
    
    @NonNull
    public static LayoutCoachItemBinding inflateAttach(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflated with attachToRoot false, so the inflater returns the item root and the parent,
        // if given, only supplies layout params.
        final View inflate = layoutInflater.inflate(R.layout.layout_coach_item, viewGroup, false);
        if (attachToParent) {
            // attachToParent true needs a non-null viewGroup.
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
