/*
 * View binding for the sport notice layout, a LinearLayout holding content and title text views.
 * The inflate overloads produce a root view and pass it to bind, which resolves content and then
 * title. The first lookup that fails stops the process with an exception that names the missing
 * resource.
 */
package com.telvaro.paobu.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * Binding for the sport notice layout with a title and content.
 */
public final class SportNoticeBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView content;

    @NonNull
    public final android.widget.TextView title;

    private SportNoticeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView content, @NonNull android.widget.TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and attaches by hand only when requested, which requires a non-null
        // parent in that case.
        android.view.View root = inflater.inflate(R.layout.layout_sport_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportNoticeBinding bind(@NonNull android.view.View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the shared error path, with
        // id recording which view was absent.
        missingId:
        {
            id = R.id.content;
            android.widget.TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // If content and title are both missing, only content is reported, since its lookup
            // runs first.
            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Binding fails with a ClassCastException if the root is not a LinearLayout.
            return new SportNoticeBinding((android.widget.LinearLayout) rootView, content, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
