/*
 * Binds the views of the body-composition activity layout to typed fields, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by id and wraps the included toolbar in its own ToolbarBinding. It
 * builds the instance only once every view has been found, and the first missing view aborts with
 * an exception naming its id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class ActivityBodyCompositionBinding implements ViewBinding {

    /**
     * Top-level view returned by getRoot. bind casts whatever root it is given to RelativeLayout,
     * so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutBottom;

    /**
     * Holds a nested binding rather than a raw view, because this id marks an included layout
     * whose own children are reached through ToolbarBinding.
     */
    @NonNull
    public final ToolbarBinding layoutToolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvAfresh;

    @NonNull
    public final TextView tvNextStep;

    private ActivityBodyCompositionBinding(@NonNull RelativeLayout rootView,
                                           @NonNull LinearLayout layoutBottom, @NonNull ToolbarBinding layoutToolbar,
                                           @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
                                           @NonNull TextView tvAfresh, @NonNull TextView tvNextStep) {
        this.rootView = rootView;
        this.layoutBottom = layoutBottom;
        this.layoutToolbar = layoutToolbar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tvAfresh = tvAfresh;
        this.tvNextStep = tvNextStep;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBodyCompositionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the root detached, with no layout
        // parameters taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBodyCompositionBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters that fit it, but attach
        // is always false. Attaching is done by hand below, so bind works on the same root in both
        // cases.
        View root = inflater.inflate(R.layout.activity_body_composition, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBodyCompositionBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name
        int id;
        // Labeled block: any lookup that returns null breaks out to the throw below and skips the
        // constructor, so a binding is never built with a null field.
        missingId:
        {
            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_toolbar;
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so any failure it raises comes before the checks
            // of the views after it.
            ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_afresh;
            TextView tvAfresh = ViewBindings.findChildViewById(rootView, id);
            if (tvAfresh == null) {
                break missingId;
            }

            id = R.id.tv_next_step;
            TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
            if (tvNextStep == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. tvAfresh and tvNextStep are
            // both TextViews, so swapping them would compile but wire each field to the other
            // view.
            return new ActivityBodyCompositionBinding((RelativeLayout) rootView, layoutBottom,
                    binding_layoutToolbar, recyclerView, scrollView, tvAfresh, tvNextStep);
        }
        // id still holds the last id tried. For example, if layout_bottom and layout_toolbar were
        // found but recyclerView was not, the message names recyclerView's resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
