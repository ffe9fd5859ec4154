/*
 * Wraps one inflated item_square layout, whose root is a LinearLayout, and exposes its children as
 * final fields. bind looks up eight children by id in a fixed order and builds the binding only
 * when all of them are found; otherwise it throws, naming the first id that was missing. The
 * inflate variants inflate the layout and then pass the result to bind, so every instance goes
 * through the same checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

public final class ItemSquareBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView dynamic;
    @NonNull
    public final CircleImageView headPortrait;
    @NonNull
    public final ImageView itemVideo;
    @NonNull
    public final ImageView like;
    @NonNull
    public final LinearLayout llLike;
    /**
     * Not looked up by id: this is the root view itself, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout llSquare;
    @NonNull
    public final TextView dynamicTitle;
    @NonNull
    public final TextView likeNum;
    @NonNull
    public final TextView userName;
    
    private ItemSquareBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView dynamic, @NonNull final CircleImageView headPortrait, @NonNull final ImageView itemVideo, @NonNull final ImageView like, @NonNull final LinearLayout llLike, @NonNull final LinearLayout llSquare, @NonNull final TextView dynamicTitle, @NonNull final TextView likeNum, @NonNull final TextView userName) {
        this.rootView = rootView;
        this.dynamic = dynamic;
        this.headPortrait = headPortrait;
        this.itemVideo = itemVideo;
        this.like = like;
        this.llLike = llLike;
        this.llSquare = llSquare;
        this.dynamicTitle = dynamicTitle;
        this.likeNum = likeNum;
        this.userName = userName;
    }
    
    @NonNull
    public static ItemSquareBinding bind(@NonNull final View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.iv_dynamic;
        // findChildViewById searches below view; a null at any step skips the rest of the chain
        // and falls through to the throw.
        final ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_dynamic);
        if (imageView != null) {
            id = R.id.iv_head_portrait;
            final CircleImageView circleImageView = ViewBindings.findChildViewById(view, R.id.iv_head_portrait);
            if (circleImageView != null) {
                id = R.id.iv_item_video;
                final ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.iv_item_video);
                if (imageView2 != null) {
                    id = R.id.iv_like;
                    final ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.iv_like);
                    if (imageView3 != null) {
                        id = R.id.ll_like;
                        final LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.ll_like);
                        if (linearLayout != null) {
                            // This cast throws ClassCastException if the root is not a
                            // LinearLayout. The cast view fills both rootView and llSquare.
                            final LinearLayout linearLayout2 = (LinearLayout)view;
                            id = R.id.tv_dynamic_title;
                            final TextView textView = ViewBindings.findChildViewById(view, R.id.tv_dynamic_title);
                            if (textView != null) {
                                id = R.id.tv_like_num;
                                final TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_like_num);
                                if (textView2 != null) {
                                    id = R.id.tv_user_name;
                                    final TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_user_name);
                                    if (textView3 != null) {
                                        // Arguments follow the constructor order, not the lookup
                                        // order, and linearLayout2 appears twice.
                                        return new ItemSquareBinding(linearLayout2, imageView, circleImageView, imageView2, imageView3, linearLayout, linearLayout2, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id holds the last id tried. For example,
        // if iv_like is absent, id was just set to R.id.iv_like, so the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    @NonNull
    public static ItemSquareBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching.
        return inflateAttach(layoutInflater, null, false);
    }
    
    @NonNull
    public static ItemSquareBinding inflateAttach(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // With attachToRoot false the inflater returns the item view itself, not the parent, while
        // a non-null parent still supplies its layout params; attaching is done by hand below.
        final View inflate = layoutInflater.inflate(R.layout.item_square, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so a layout with a missing child throws only after the view
        // is already in the parent.
        return bind(inflate);
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
