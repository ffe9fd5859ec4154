/*
 * Holds typed references to a five-stage heart-rate layout under a LinearLayout root: for each
 * stage a row container, a progress bar, a stage label and a time label. The inflate overloads
 * create the tree and pass it to bind(). bind() resolves all twenty children by id in a fixed
 * order and either builds the binding or throws, naming the first one absent. The progress bars
 * and time labels for stages one to five are exposed as relax, aerobic, endurance, anaerobic and
 * sprint, while the rows and stage labels keep numbered names.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSportHeartStageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llStage1;

    @NonNull
    public final LinearLayout llStage2;

    @NonNull
    public final LinearLayout llStage3;

    @NonNull
    public final LinearLayout llStage4;

    @NonNull
    public final LinearLayout llStage5;

    /**
     * The progress bars are stored under stage names rather than their numbered layout ids:
     * relaxProgress holds progressbar_1 and so on up to sprintProgress holding progressbar_5, in
     * the order the constructor receives them.
     */
    @NonNull
    public final ProgressBar relaxProgress;

    @NonNull
    public final ProgressBar aerobicProgress;

    @NonNull
    public final ProgressBar enduranceProgress;

    @NonNull
    public final ProgressBar anaerobicProgress;

    @NonNull
    public final ProgressBar sprintProgress;

    @NonNull
    public final TextView tvStage1;

    @NonNull
    public final TextView tvStage2;

    @NonNull
    public final TextView tvStage3;

    @NonNull
    public final TextView tvStage4;

    @NonNull
    public final TextView tvStage5;

    /**
     * The time labels follow the same pattern: relaxTime holds tv_time1 and sprintTime holds
     * tv_time5. Stage n of the numbered rows and labels therefore lines up with the n-th named
     * progress bar and time label.
     */
    @NonNull
    public final TextView relaxTime;

    @NonNull
    public final TextView aerobicTime;

    @NonNull
    public final TextView enduranceTime;

    @NonNull
    public final TextView anaerobicTime;

    @NonNull
    public final TextView sprintTime;

    /**
     * Private and reached only from bind(). The arguments are positional, so swapping two
     * progressBar or tvTime arguments would attach another stage's view to a named field without
     * any error.
     */
    private LayoutSportHeartStageBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llStage1, @NonNull LinearLayout llStage2, @NonNull LinearLayout llStage3,
            @NonNull LinearLayout llStage4, @NonNull LinearLayout llStage5,
            @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2,
            @NonNull ProgressBar progressBar3, @NonNull ProgressBar progressBar4,
            @NonNull ProgressBar progressBar5, @NonNull TextView tvStage1, @NonNull TextView tvStage2,
            @NonNull TextView tvStage3, @NonNull TextView tvStage4, @NonNull TextView tvStage5,
            @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTime3,
            @NonNull TextView tvTime4, @NonNull TextView tvTime5) {
        this.rootView = rootView;
        this.llStage1 = llStage1;
        this.llStage2 = llStage2;
        this.llStage3 = llStage3;
        this.llStage4 = llStage4;
        this.llStage5 = llStage5;
        this.relaxProgress = progressBar1;
        this.aerobicProgress = progressBar2;
        this.enduranceProgress = progressBar3;
        this.anaerobicProgress = progressBar4;
        this.sprintProgress = progressBar5;
        this.tvStage1 = tvStage1;
        this.tvStage2 = tvStage2;
        this.tvStage3 = tvStage3;
        this.tvStage4 = tvStage4;
        this.tvStage5 = tvStage5;
        this.relaxTime = tvTime1;
        this.aerobicTime = tvTime2;
        this.enduranceTime = tvTime3;
        this.anaerobicTime = tvTime4;
        this.sprintTime = tvTime5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSportHeartStageBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so the root's layout_ attributes are not applied;
        // this matters if the caller later adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSportHeartStageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so the returned root is this layout's
        // LinearLayout rather than the parent. When attachToParent is true the view is appended
        // with addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_sport_heart_stage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a tree whose root is a LinearLayout containing all twenty ids; it never returns a
     * partial binding.
     */
    @NonNull
    public static LayoutSportHeartStageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in groups: five rows, then five progress bars, then five stage labels, then
        // five time labels. id is set before each search, so a break reports the first gap in that
        // order. For example, a layout missing both progressbar_2 and tv_stage_4 fails with
        // progressbar_2, because the progress bars are checked before the stage labels.
        missingId: {
            id = R.id.ll_stage_1;
            LinearLayout llStage1 = ViewBindings.findChildViewById(rootView, id);
            if (llStage1 == null) {
                break missingId;
            }

            id = R.id.ll_stage_2;
            LinearLayout llStage2 = ViewBindings.findChildViewById(rootView, id);
            if (llStage2 == null) {
                break missingId;
            }

            id = R.id.ll_stage_3;
            LinearLayout llStage3 = ViewBindings.findChildViewById(rootView, id);
            if (llStage3 == null) {
                break missingId;
            }

            id = R.id.ll_stage_4;
            LinearLayout llStage4 = ViewBindings.findChildViewById(rootView, id);
            if (llStage4 == null) {
                break missingId;
            }

            id = R.id.ll_stage_5;
            LinearLayout llStage5 = ViewBindings.findChildViewById(rootView, id);
            if (llStage5 == null) {
                break missingId;
            }

            id = R.id.progressbar_1;
            ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = R.id.progressbar_2;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }

            id = R.id.progressbar_3;
            ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar3 == null) {
                break missingId;
            }

            id = R.id.progressbar_4;
            ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar4 == null) {
                break missingId;
            }

            id = R.id.progressbar_5;
            ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar5 == null) {
                break missingId;
            }

            id = R.id.tv_stage_1;
            TextView tvStage1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStage1 == null) {
                break missingId;
            }

            id = R.id.tv_stage_2;
            TextView tvStage2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStage2 == null) {
                break missingId;
            }

            id = R.id.tv_stage_3;
            TextView tvStage3 = ViewBindings.findChildViewById(rootView, id);
            if (tvStage3 == null) {
                break missingId;
            }

            id = R.id.tv_stage_4;
            TextView tvStage4 = ViewBindings.findChildViewById(rootView, id);
            if (tvStage4 == null) {
                break missingId;
            }

            id = R.id.tv_stage_5;
            TextView tvStage5 = ViewBindings.findChildViewById(rootView, id);
            if (tvStage5 == null) {
                break missingId;
            }

            id = R.id.tv_time1;
            TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime1 == null) {
                break missingId;
            }

            id = R.id.tv_time2;
            TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime2 == null) {
                break missingId;
            }

            id = R.id.tv_time3;
            TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime3 == null) {
                break missingId;
            }

            id = R.id.tv_time4;
            TextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime4 == null) {
                break missingId;
            }

            id = R.id.tv_time5;
            TextView tvTime5 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime5 == null) {
                break missingId;
            }

            // Every lookup has succeeded by this point. The root is cast to LinearLayout, so a
            // different root type throws ClassCastException instead of the missing-view error.
            return new LayoutSportHeartStageBinding((LinearLayout) rootView, llStage1, llStage2,
                    llStage3, llStage4, llStage5, progressBar1, progressBar2, progressBar3,
                    progressBar4, progressBar5, tvStage1, tvStage2, tvStage3, tvStage4, tvStage5,
                    tvTime1, tvTime2, tvTime3, tvTime4, tvTime5);
        }
        // Converts the id of the first failed lookup into its resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
