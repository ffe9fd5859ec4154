/*
 * Binds the layout_menu_text layout, whose root is a RelativeLayout containing one TextView with
 * id R.id.textview. inflate builds the layout and passes its root to bind. If that TextView is
 * absent, bind throws a NullPointerException naming the id. Otherwise it returns an instance that
 * exposes the TextView and the root.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvaro.paobu.R;

public final class MenuTextBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final TextView textView;

    /**
     * Called only from bind after the lookup succeeded, so textView is never null.
     */
    private MenuTextBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull TextView textview) {
        this.rootView = rootView;
        this.textView = textview;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static MenuTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MenuTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here, and attaching is done by hand. parent must not
        // be null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_menu_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static MenuTextBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Breaking out of this labeled block is the only path to the error code after it.
        missingId:
        {
            TextView textview = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.textview);
            if (textview == null) {
                id = R.id.textview;
                break missingId;
            }

            // The root view must be a RelativeLayout, or this cast throws ClassCastException.
            return new MenuTextBinding((RelativeLayout) rootView, textview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
