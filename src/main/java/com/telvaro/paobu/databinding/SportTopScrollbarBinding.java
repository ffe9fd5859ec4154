/*
 * Exposes the views of a bar made of four sport text views, a selection line image and their
 * containers through final fields, rooted at a LinearLayout. inflate inflates the scrollbar layout
 * and passes the root to bind, which finds each of the seven required child ids under it in a
 * fixed order. A complete set reaches the private constructor; the first missing id instead raises
 * a NullPointerException carrying that id's resource name.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * Final, with fields assigned only in the private constructor, so a caller cannot change which
 * views an instance refers to.
 */
public final class SportTopScrollbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSportTopSelectLine;

    @NonNull
    public final LinearLayout llSportTopLine;

    @NonNull
    public final TextView tvSportTopOutdoorRunning;

    @NonNull
    public final TextView tvSportTopRiding;

    @NonNull
    public final TextView tvSportTopTreadmill;

    @NonNull
    public final TextView tvSportTopWalking;

    @NonNull
    public final View viewScrollbarContainer;

    private SportTopScrollbarBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSportTopSelectLine, @NonNull LinearLayout llSportTopLine,
            @NonNull TextView tvSportTopOutdoorRunning, @NonNull TextView tvSportTopRiding,
            @NonNull TextView tvSportTopTreadmill, @NonNull TextView tvSportTopWalking,
            @NonNull View viewScrollbarContainer) {
        this.rootView = rootView;
        this.ivSportTopSelectLine = ivSportTopSelectLine;
        this.llSportTopLine = llSportTopLine;
        this.tvSportTopOutdoorRunning = tvSportTopOutdoorRunning;
        this.tvSportTopRiding = tvSportTopRiding;
        this.tvSportTopTreadmill = tvSportTopTreadmill;
        this.tvSportTopWalking = tvSportTopWalking;
        this.viewScrollbarContainer = viewScrollbarContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportTopScrollbarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own XML layout parameters are not applied until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportTopScrollbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the inflated LinearLayout rather than the parent
        // LayoutInflater returns when it attaches; the addView below does the attaching.
        View root = inflater.inflate(R.layout.layout_sport_top_scrollbar, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportTopScrollbarBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A break from any check below leaves id at the failing lookup and skips the return, so
        // the code after the block runs only on failure.
        missingId: {
            id = R.id.iv_sport_top_select_line;
            ImageView ivSportTopSelectLine = ViewBindings.findChildViewById(rootView, id);
            if (ivSportTopSelectLine == null) {
                break missingId;
            }

            id = R.id.ll_sport_top_line;
            LinearLayout llSportTopLine = ViewBindings.findChildViewById(rootView, id);
            if (llSportTopLine == null) {
                break missingId;
            }

            id = R.id.tv_sport_top_outdoor_running;
            TextView tvSportTopOutdoorRunning = ViewBindings.findChildViewById(rootView, id);
            if (tvSportTopOutdoorRunning == null) {
                break missingId;
            }

            id = R.id.tv_sport_top_riding;
            TextView tvSportTopRiding = ViewBindings.findChildViewById(rootView, id);
            if (tvSportTopRiding == null) {
                break missingId;
            }

            id = R.id.tv_sport_top_treadmill;
            TextView tvSportTopTreadmill = ViewBindings.findChildViewById(rootView, id);
            if (tvSportTopTreadmill == null) {
                break missingId;
            }

            id = R.id.tv_sport_top_walking;
            TextView tvSportTopWalking = ViewBindings.findChildViewById(rootView, id);
            if (tvSportTopWalking == null) {
                break missingId;
            }

            id = R.id.view_scrollbar_container;
            View viewScrollbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewScrollbarContainer == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout, even when
            // every child exists.
            return new SportTopScrollbarBinding((LinearLayout) rootView, ivSportTopSelectLine,
                    llSportTopLine, tvSportTopOutdoorRunning, tvSportTopRiding, tvSportTopTreadmill,
                    tvSportTopWalking, viewScrollbarContainer);
        }
        // The name has the form package:type/entry, so a missing walking view is reported with a
        // name ending in id/tv_sport_top_walking.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
