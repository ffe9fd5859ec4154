/*
 * Binds a layout whose root is itself a single TextView, exposing that one view both as the root
 * and as title.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class TextviewTitleBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final TextView rootView;

    @androidx.annotation.NonNull
    public final TextView title;

    private TextviewTitleBinding(@androidx.annotation.NonNull TextView rootView, @androidx.annotation.NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @androidx.annotation.NonNull
    public TextView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static TextviewTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TextviewTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned root is the TextView itself; attaching
        // happens by hand afterwards and then needs a non-null parent.
        View root = inflater.inflate(R.layout.textview_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TextviewTitleBinding bind(@androidx.annotation.NonNull View rootView) {
        // A null rootView fails here with a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a TextView, or this cast throws ClassCastException; title and getRoot()
        // then return the same object.
        TextView view = (TextView) rootView;
        return new TextviewTitleBinding((TextView) rootView, view);
    }
}
