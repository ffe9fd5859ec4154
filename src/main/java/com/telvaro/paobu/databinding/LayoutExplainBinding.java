/*
 * References the views of the layout_explain layout under a LinearLayout root: a RecyclerView, a
 * title, a second content text, and negative and positive tip texts. Both inflate overloads route
 * through bind. bind resolves the five children in a fixed order and throws NullPointerException
 * naming the first one that is absent.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class LayoutExplainBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child that is not a TextView. Nothing here sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final TextView tvSecondContent;

    @NonNull
    public final TextView tvTipsNegative;

    @NonNull
    public final TextView tvTipsPositive;

    private LayoutExplainBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvDialogTitle, @NonNull TextView tvSecondContent,
            @NonNull TextView tvTipsNegative, @NonNull TextView tvTipsPositive) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvDialogTitle = tvDialogTitle;
        this.tvSecondContent = tvSecondContent;
        this.tvTipsNegative = tvTipsNegative;
        this.tvTipsPositive = tvTipsPositive;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with no parent and no attaching, so parent-dependent root layout
     * attributes are not applied.
     */
    @NonNull
    public static LayoutExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with parent for layout parameters only, then attaches through addView when
     * attachToParent is true. That case needs a non-null parent.
     */
    @NonNull
    public static LayoutExplainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_explain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If tv_tips_negative were absent, three lookups would succeed and the fourth would break out
     * with id set to tv_tips_negative. The exception message would then end with that id's
     * resource name.
     */
    @NonNull
    public static LayoutExplainBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_second_content;
            TextView tvSecondContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondContent == null) {
                break missingId;
            }

            id = R.id.tv_tips_negative;
            TextView tvTipsNegative = ViewBindings.findChildViewById(rootView, id);
            if (tvTipsNegative == null) {
                break missingId;
            }

            id = R.id.tv_tips_positive;
            TextView tvTipsPositive = ViewBindings.findChildViewById(rootView, id);
            if (tvTipsPositive == null) {
                break missingId;
            }

            // Reached only when all five views were found. A root that is not a LinearLayout fails
            // this cast with ClassCastException.
            return new LayoutExplainBinding((LinearLayout) rootView, recyclerView, tvDialogTitle,
                    tvSecondContent, tvTipsNegative, tvTipsPositive);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
