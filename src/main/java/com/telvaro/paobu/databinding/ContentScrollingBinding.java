/*
 * ViewBinding for the content_scrolling layout, whose root is a NestedScrollView. Only that root
 * is exposed, and both inflate overloads end in bind.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class ContentScrollingBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final NestedScrollView rootView;

    private ContentScrollingBinding(@androidx.annotation.NonNull NestedScrollView rootView) {
        this.rootView = rootView;
    }

    @androidx.annotation.NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ContentScrollingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ContentScrollingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout params, then adds the view
        // by hand when asked. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.content_scrolling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ContentScrollingBinding bind(@androidx.annotation.NonNull View rootView) {
        // Rejects a null root with a message naming the argument. The cast below throws
        // ClassCastException for a root that is not a NestedScrollView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ContentScrollingBinding((NestedScrollView) rootView);
    }
}
