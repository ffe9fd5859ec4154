/*
 * Gives typed access to the layout_filter_item layout, whose root is a LinearLayout: a ChipGroup,
 * a HorScrollView and a title TextView. inflate builds the tree, can attach it to a parent, and
 * then calls bind. bind looks up the three children by ID and either returns a binding holding
 * them or throws with the name of the first ID it did not find.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.HorScrollView;

public final class LayoutFilterItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ChipGroup chipGroup;

    @androidx.annotation.NonNull
    public final HorScrollView horScrollView;

    @androidx.annotation.NonNull
    public final TextView tvFilterTitle;

    /**
     * Private, so only bind creates instances, after it has found every view.
     */
    private LayoutFilterItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull ChipGroup chipGroup,
            @androidx.annotation.NonNull HorScrollView horScrollView,
            @androidx.annotation.NonNull TextView tvFilterTitle) {
        this.rootView = rootView;
        this.chipGroup = chipGroup;
        this.horScrollView = horScrollView;
        this.tvFilterTitle = tvFilterTitle;
    }

    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutFilterItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout parameters of the XML root are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutFilterItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that root is the new layout itself rather than the
        // parent; attachment happens through addView, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_filter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutFilterItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it naming the missing view. For
        // example, if horScroll is absent, id is R.id.horScroll and tv_filter_title is not
        // searched.
        missingId: {
            id = R.id.chip_group;
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            id = R.id.horScroll;
            HorScrollView horScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horScrollView == null) {
                break missingId;
            }

            id = R.id.tv_filter_title;
            TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterTitle == null) {
                break missingId;
            }

            // Reached only when all three views exist; the cast requires the root to be a
            // LinearLayout.
            return new LayoutFilterItemBinding((LinearLayout) rootView, chipGroup, horScrollView,
                    tvFilterTitle);
        }
        // Resolves the ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
