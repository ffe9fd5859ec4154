/*
 * View binding for a guide layout whose root is a RelativeLayout holding one image and two text
 * views. Both inflate overloads inflate without attaching, add the root to the parent themselves
 * when asked, then pass the tree to bind. bind looks up each required child by id and builds the
 * holder; the first id not found ends the search and is reported in the exception.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;

public final class GuideView1Binding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvSkip;
    private GuideView1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
            @NonNull TextView tvNext, @NonNull TextView tvSkip) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvNext = tvNext;
        this.tvSkip = tvSkip;
    }
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static GuideView1Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static GuideView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is passed here even when attachToParent is true, so the call returns the inflated
        // root rather than the parent; the addView below does the attaching, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.guide_view1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static GuideView1Binding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id naming the missing view;
        // only when all three are found does the return skip the throw.
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }
            id = R.id.tv_next;
            TextView tvNext = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }
            id = R.id.tv_skip;
            TextView tvSkip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }
            // The root must be a RelativeLayout; any other root type fails this cast with a
            // ClassCastException.
            return new GuideView1Binding((RelativeLayout) rootView, ivImg, tvNext, tvSkip);
        }
        // getResourceName turns the int id into its package:type/name form, so the message names
        // the view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
