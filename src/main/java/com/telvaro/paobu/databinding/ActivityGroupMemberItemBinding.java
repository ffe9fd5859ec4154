/*
 * Binds the group member item layout, a LinearLayout holding three TextViews with the ids catalog,
 * title and title2, into a holder with one field per view. inflate creates the layout and passes
 * it to bind. bind finds each child by id and throws, naming the first one that is missing.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class ActivityGroupMemberItemBinding implements ViewBinding {
    @NonNull
    public final TextView catalogText;

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView title2Text;

    /**
     * Instances come only from bind; catalog, title and title2 are stored as catalogText,
     * titleText and title2Text.
     */
    private ActivityGroupMemberItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView catalog, @NonNull TextView title, @NonNull TextView title2) {
        this.root = rootView;
        this.catalogText = catalog;
        this.titleText = title;
        this.title2Text = title2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityGroupMemberItemBinding bind(@NonNull View rootView) {
        // The id of the first missing view is reported after leaving the block.
        int id;
        // Ids are checked in the order catalog, title, title2. id is set before each lookup, so a
        // break leaves the failing id behind for the message below.
        missingId: {
            id = R.id.catalog;
            TextView catalog = ViewBindings.findChildViewById(rootView, id);
            if (catalog == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title2;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view whose root is another type fails
            // here with ClassCastException even when all three children exist.
            return new ActivityGroupMemberItemBinding((LinearLayout) rootView, catalog, title,
                    title2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent, when given, only supplies layout params; attaching happens after inflation and
        // then needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_group_member_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
