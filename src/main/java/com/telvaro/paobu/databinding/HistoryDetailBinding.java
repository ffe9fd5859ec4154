/*
 * Wraps the history-detail screen layout in a view binding. inflate loads
 * R.layout.activity_history_detail, and bind resolves each required child once, so callers reach
 * views through final fields instead of repeated findViewById calls. bind looks the views up in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that id. Three of the children are included sub-layouts, and each is wrapped in its own
 * binding object before the full set goes to the private constructor. Because the constructor is
 * private, bind is the only way to create an instance, so any instance that exists has every field
 * filled.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * Holds direct references into one inflated history-detail hierarchy; every field is final and is
 * set exactly once, by the constructor.
 */
public final class HistoryDetailBinding implements ViewBinding {
    /**
     * The view returned by getRoot. bind casts whatever view it is given to RelativeLayout, so it
     * needs the real root of activity_history_detail.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnSportDetailHistoryIndoor;

    @NonNull
    public final Button btnSportDetailHistoryOutdoor;

    @NonNull
    public final Button btnSportGraphHistoryIndoor;

    @NonNull
    public final Button btnSportGraphHistoryOutdoor;

    @NonNull
    public final Button btnSportTrailHistoryOutdoor;

    /**
     * This field and the next two are bindings for included sub-layouts, not plain views; their
     * own fields reach the views inside each include.
     */
    @NonNull
    public final LayoutHistoryDetailBinding includeHistoryDetailIndoor;

    @NonNull
    public final LayoutHistoryGraphBinding includeHistoryGraphIndoor;

    @NonNull
    public final HistoryDetailNavigationBarBinding includeNavigationHistoryDetailIndoor;

    @NonNull
    public final ImageView ivHistoryDetailTrail;

    @NonNull
    public final LinearLayout llHistoryDetailIndoorBottom;

    @NonNull
    public final LinearLayout llHistoryDetailOutdoorBottom;

    @NonNull
    public final LinearLayout llHistoryOutdoorTrail;

    /**
     * Refers to the same object as rootView, because bind fills it by casting the root instead of
     * searching for it.
     */
    @NonNull
    public final RelativeLayout rlHistoryDetail;

    @NonNull
    public final RelativeLayout rlHistoryDetailTransparentBg;

    @NonNull
    public final TextView tvHistoryTrailOutdoorCal;

    @NonNull
    public final TextView tvHistoryTrailOutdoorDistance;

    @NonNull
    public final TextView tvHistoryTrailOutdoorTime;

    @NonNull
    public final TextView tvTimeHistoryDetailIndoor;

    @NonNull
    public final View viewOutdoorBottom;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each argument is already
     * non-null and the values are stored without checks.
     */
    private HistoryDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSportDetailHistoryIndoor,
                                 @NonNull Button btnSportDetailHistoryOutdoor, @NonNull Button btnSportGraphHistoryIndoor,
                                 @NonNull Button btnSportGraphHistoryOutdoor, @NonNull Button btnSportTrailHistoryOutdoor,
                                 @NonNull LayoutHistoryDetailBinding includeHistoryDetailIndoor,
                                 @NonNull LayoutHistoryGraphBinding includeHistoryGraphIndoor,
                                 @NonNull HistoryDetailNavigationBarBinding includeNavigationHistoryDetailIndoor,
                                 @NonNull ImageView ivHistoryDetailTrail, @NonNull LinearLayout llHistoryDetailIndoorBottom,
                                 @NonNull LinearLayout llHistoryDetailOutdoorBottom,
                                 @NonNull LinearLayout llHistoryOutdoorTrail, @NonNull RelativeLayout rlHistoryDetail,
                                 @NonNull RelativeLayout rlHistoryDetailTransparentBg,
                                 @NonNull TextView tvHistoryTrailOutdoorCal, @NonNull TextView tvHistoryTrailOutdoorDistance,
                                 @NonNull TextView tvHistoryTrailOutdoorTime, @NonNull TextView tvTimeHistoryDetailIndoor,
                                 @NonNull View viewOutdoorBottom) {
        this.rootView = rootView;
        this.btnSportDetailHistoryIndoor = btnSportDetailHistoryIndoor;
        this.btnSportDetailHistoryOutdoor = btnSportDetailHistoryOutdoor;
        this.btnSportGraphHistoryIndoor = btnSportGraphHistoryIndoor;
        this.btnSportGraphHistoryOutdoor = btnSportGraphHistoryOutdoor;
        this.btnSportTrailHistoryOutdoor = btnSportTrailHistoryOutdoor;
        this.includeHistoryDetailIndoor = includeHistoryDetailIndoor;
        this.includeHistoryGraphIndoor = includeHistoryGraphIndoor;
        this.includeNavigationHistoryDetailIndoor = includeNavigationHistoryDetailIndoor;
        this.ivHistoryDetailTrail = ivHistoryDetailTrail;
        this.llHistoryDetailIndoorBottom = llHistoryDetailIndoorBottom;
        this.llHistoryDetailOutdoorBottom = llHistoryDetailOutdoorBottom;
        this.llHistoryOutdoorTrail = llHistoryOutdoorTrail;
        this.rlHistoryDetail = rlHistoryDetail;
        this.rlHistoryDetailTransparentBg = rlHistoryDetailTransparentBg;
        this.tvHistoryTrailOutdoorCal = tvHistoryTrailOutdoorCal;
        this.tvHistoryTrailOutdoorDistance = tvHistoryTrailOutdoorDistance;
        this.tvHistoryTrailOutdoorTime = tvHistoryTrailOutdoorTime;
        this.tvTimeHistoryDetailIndoor = tvTimeHistoryDetailIndoor;
        this.viewOutdoorBottom = viewOutdoorBottom;
    }

    /**
     * Returns the same RelativeLayout that rlHistoryDetail holds, which a caller can pass to
     * setContentView or add to a container.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout params are not resolved against any container,
        // and the result is attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view afterwards, so parent only supplies
        // layout params during inflation. When attachToParent is true, parent must be non-null, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_history_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A freshly inflated hierarchy goes through the same lookups as one inflated elsewhere.
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches the children of rootView and their descendants, not
     * rootView itself. For this reason the root-level RelativeLayout is handled separately below.
     */
    @NonNull
    public static HistoryDetailBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id set for the error below.
        int id;
        missingId:
        {
            // Lookups run in field order, so when several views are missing, only the first one in
            // this sequence is reported.
            id = R.id.btn_sport_detail_history_indoor;
            Button btnSportDetailHistoryIndoor = ViewBindings.findChildViewById(rootView, id);
            if (btnSportDetailHistoryIndoor == null) {
                break missingId;
            }

            id = R.id.btn_sport_detail_history_outdoor;
            Button btnSportDetailHistoryOutdoor = ViewBindings.findChildViewById(rootView, id);
            if (btnSportDetailHistoryOutdoor == null) {
                break missingId;
            }

            id = R.id.btn_sport_graph_history_indoor;
            Button btnSportGraphHistoryIndoor = ViewBindings.findChildViewById(rootView, id);
            if (btnSportGraphHistoryIndoor == null) {
                break missingId;
            }

            id = R.id.btn_sport_graph_history_outdoor;
            Button btnSportGraphHistoryOutdoor = ViewBindings.findChildViewById(rootView, id);
            if (btnSportGraphHistoryOutdoor == null) {
                break missingId;
            }

            id = R.id.btn_sport_trail_history_outdoor;
            Button btnSportTrailHistoryOutdoor = ViewBindings.findChildViewById(rootView, id);
            if (btnSportTrailHistoryOutdoor == null) {
                break missingId;
            }

            id = R.id.include_history_detail_indoor;
            // Found as a plain View; only the nested binding knows the type of the included
            // layout's root.
            View includeHistoryDetailIndoor = ViewBindings.findChildViewById(rootView, id);
            if (includeHistoryDetailIndoor == null) {
                break missingId;
            }
            // The include is found by its include id first, then handed to the nested binding,
            // which resolves the views inside that include.
            LayoutHistoryDetailBinding binding_includeHistoryDetailIndoor = LayoutHistoryDetailBinding.bind(includeHistoryDetailIndoor);

            id = R.id.include_history_graph_indoor;
            View includeHistoryGraphIndoor = ViewBindings.findChildViewById(rootView, id);
            if (includeHistoryGraphIndoor == null) {
                break missingId;
            }
            LayoutHistoryGraphBinding binding_includeHistoryGraphIndoor = LayoutHistoryGraphBinding.bind(includeHistoryGraphIndoor);

            id = R.id.include_navigation_history_detail_indoor;
            View includeNavigationHistoryDetailIndoor = ViewBindings.findChildViewById(rootView, id);
            if (includeNavigationHistoryDetailIndoor == null) {
                break missingId;
            }
            HistoryDetailNavigationBarBinding binding_includeNavigationHistoryDetailIndoor = HistoryDetailNavigationBarBinding.bind(includeNavigationHistoryDetailIndoor);

            id = R.id.iv_history_detail_trail;
            ImageView ivHistoryDetailTrail = ViewBindings.findChildViewById(rootView, id);
            if (ivHistoryDetailTrail == null) {
                break missingId;
            }

            id = R.id.ll_history_detail_indoor_bottom;
            LinearLayout llHistoryDetailIndoorBottom = ViewBindings.findChildViewById(rootView, id);
            if (llHistoryDetailIndoorBottom == null) {
                break missingId;
            }

            id = R.id.ll_history_detail_outdoor_bottom;
            LinearLayout llHistoryDetailOutdoorBottom = ViewBindings.findChildViewById(rootView, id);
            if (llHistoryDetailOutdoorBottom == null) {
                break missingId;
            }

            id = R.id.ll_history_outdoor_trail;
            LinearLayout llHistoryOutdoorTrail = ViewBindings.findChildViewById(rootView, id);
            if (llHistoryOutdoorTrail == null) {
                break missingId;
            }

            // This view is not looked up: it is the root itself, which findChildViewById does not
            // return, so the root is cast directly.
            RelativeLayout rlHistoryDetail = (RelativeLayout) rootView;

            id = R.id.rl_history_detail_transparent_bg;
            RelativeLayout rlHistoryDetailTransparentBg = ViewBindings.findChildViewById(rootView, id);
            if (rlHistoryDetailTransparentBg == null) {
                break missingId;
            }

            id = R.id.tv_history_trail_outdoor_cal;
            TextView tvHistoryTrailOutdoorCal = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryTrailOutdoorCal == null) {
                break missingId;
            }

            id = R.id.tv_history_trail_outdoor_distance;
            TextView tvHistoryTrailOutdoorDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryTrailOutdoorDistance == null) {
                break missingId;
            }

            id = R.id.tv_history_trail_outdoor_time;
            TextView tvHistoryTrailOutdoorTime = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryTrailOutdoorTime == null) {
                break missingId;
            }

            id = R.id.tv_time_history_detail_indoor;
            TextView tvTimeHistoryDetailIndoor = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeHistoryDetailIndoor == null) {
                break missingId;
            }

            id = R.id.view_outdoor_bottom;
            View viewOutdoorBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewOutdoorBottom == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view. rootView is passed both as the
            // root and, through rlHistoryDetail, as a named field.
            return new HistoryDetailBinding((RelativeLayout) rootView, btnSportDetailHistoryIndoor,
                    btnSportDetailHistoryOutdoor, btnSportGraphHistoryIndoor, btnSportGraphHistoryOutdoor,
                    btnSportTrailHistoryOutdoor, binding_includeHistoryDetailIndoor, binding_includeHistoryGraphIndoor,
                    binding_includeNavigationHistoryDetailIndoor, ivHistoryDetailTrail, llHistoryDetailIndoorBottom,
                    llHistoryDetailOutdoorBottom, llHistoryOutdoorTrail, rlHistoryDetail, rlHistoryDetailTransparentBg,
                    tvHistoryTrailOutdoorCal, tvHistoryTrailOutdoorDistance, tvHistoryTrailOutdoorTime,
                    tvTimeHistoryDetailIndoor, viewOutdoorBottom);
        }
        // id still holds the last id tried, so the message names the view that failed.
        // getResourceName gives "package:type/entry", e.g.
        // "com.telvaro.paobu:id/iv_history_detail_trail".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
