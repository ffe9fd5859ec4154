/*
 * Binds the common_view_section layout, whose root is a ConstraintLayout holding a required
 * LinearLayout with id ll_dot. bind looks up that child and fails early if it is missing. The
 * inflate paths always inflate detached, add the view to the parent only on request, and then go
 * through bind.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvaro.paobu.R;

public final class CommonViewSectionBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final LinearLayout llDot;

    private CommonViewSectionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull LinearLayout llDot) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.llDot = llDot;
    }

    @NonNull
    public static CommonViewSectionBinding bind(@NonNull View rootView) {
        // The root view itself is clRoot, so rootView and clRoot always refer to the same object.
        ConstraintLayout clRoot = (ConstraintLayout) rootView;
        LinearLayout llDot = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ll_dot);
        // A layout variant without ll_dot fails here, and the message names the resource instead
        // of leaving a later null dereference.
        if (llDot == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.ll_dot);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new CommonViewSectionBinding((ConstraintLayout) rootView, clRoot, llDot);
    }

    @NonNull
    public static CommonViewSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the caller places getRoot() itself.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static CommonViewSectionBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned root as the inflated view and not
        // the parent. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.common_view_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
