/*
 * Holds direct references to the views of the sport prescription report layout, looked up once
 * when the binding is made. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated tree to bind, and both routes end in bind. bind searches
 * the tree for each required id in a fixed order and throws at the first id it cannot find, so a
 * binding is never returned half filled. The root is cast to RelativeLayout, so the layout's top
 * element must be that type. Every field is final, so a binding points at the same views for as
 * long as it lives.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * Each public field is filled from one layout id and is never null once construction succeeds,
 * because bind throws before calling the constructor if any lookup fails.
 */
public final class SportPrescriptionReportBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it as the narrower
     * RelativeLayout type rather than a plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout barLayout;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RelativeLayout progressBarLayout;

    @NonNull
    public final TextView aerobicExerciseText;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView assessAgainText;

    @NonNull
    public final TextView bmiText;

    @NonNull
    public final TextView bmiStrText;

    @NonNull
    public final LinearLayout breakfastDetailLayout;

    @NonNull
    public final TextView centerTitle;

    @NonNull
    public final TextView commentsText;

    @NonNull
    public final TextView createTimeText;

    /**
     * One of two separate NestedScrollView fields, found under nsv_report; the other, scrollView,
     * is found under the id scrollView.
     */
    @NonNull
    public final NestedScrollView reportScrollView;

    /**
     * Separate from progressBarLayout: this one is the ProgressBar under pb_report, while
     * progressBarLayout is the RelativeLayout under rl_progressbar.
     */
    @NonNull
    public final ProgressBar reportProgressBar;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView fileNumberText;

    @NonNull
    public final TextView fitText;

    @NonNull
    public final TextView goSportText;

    @NonNull
    public final TextView heightText;

    @NonNull
    public final TextView historyReportText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final LinearLayout dinnerDetailLayout;

    @NonNull
    public final LinearLayout lunchDetailLayout;

    @NonNull
    public final TextView sexText;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final TextView speedText;

    @NonNull
    public final TextView sportStrengthText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView unarmedText;

    @NonNull
    public final TextView weightText;

    /**
     * Only bind calls this, and only after every lookup has succeeded. The parameter names follow
     * the layout ids (ivBg becomes backgroundImage, rlBar becomes barLayout) and their order
     * differs from the field order. Many parameters share the type TextView, so a swapped argument
     * in bind would still compile but would wire the wrong view. When adding a view, keep the
     * parameter list and the call in bind in the same order.
     */
    private SportPrescriptionReportBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView centerTitle, @NonNull ImageView ivBg,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llBreakfastDetail,
            @NonNull LinearLayout llDinnerDetail, @NonNull LinearLayout llLunchDetail,
            @NonNull NestedScrollView nsvReport, @NonNull ProgressBar pbReport,
            @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlProgressbar,
            @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
            @NonNull TextView tvAerobicExercise, @NonNull TextView tvAge,
            @NonNull TextView tvAssessAgain, @NonNull TextView tvBmi,
            @NonNull TextView tvBmiStr, @NonNull TextView tvComments,
            @NonNull TextView tvCreateTime, @NonNull TextView tvFileNumber,
            @NonNull TextView tvFit, @NonNull TextView tvGoSport,
            @NonNull TextView tvHeight, @NonNull TextView tvHistoryReport,
            @NonNull TextView tvLevel, @NonNull TextView tvNickname,
            @NonNull TextView tvSex, @NonNull TextView tvShare,
            @NonNull TextView tvSpeed, @NonNull TextView tvSportStrength,
            @NonNull TextView tvUnarmed, @NonNull TextView tvWeight) {
        this.rootView = rootView;
        this.centerTitle = centerTitle;
        this.backgroundImage = ivBg;
        this.bottomLayout = llBottom;
        this.breakfastDetailLayout = llBreakfastDetail;
        this.dinnerDetailLayout = llDinnerDetail;
        this.lunchDetailLayout = llLunchDetail;
        this.reportScrollView = nsvReport;
        this.reportProgressBar = pbReport;
        this.barLayout = rlBar;
        this.progressBarLayout = rlProgressbar;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.aerobicExerciseText = tvAerobicExercise;
        this.ageText = tvAge;
        this.assessAgainText = tvAssessAgain;
        this.bmiText = tvBmi;
        this.bmiStrText = tvBmiStr;
        this.commentsText = tvComments;
        this.createTimeText = tvCreateTime;
        this.fileNumberText = tvFileNumber;
        this.fitText = tvFit;
        this.goSportText = tvGoSport;
        this.heightText = tvHeight;
        this.historyReportText = tvHistoryReport;
        this.levelText = tvLevel;
        this.nicknameText = tvNickname;
        this.sexText = tvSex;
        this.shareText = tvShare;
        this.speedText = tvSpeed;
        this.sportStrengthText = tvSportStrength;
        this.unarmedText = tvUnarmed;
        this.weightText = tvWeight;
    }

    /**
     * Satisfies ViewBinding; callers pass this to setContentView or add it to a container
     * themselves.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the returned root has no parent until the
     * caller places getRoot() somewhere.
     */
    @NonNull
    public static SportPrescriptionReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportPrescriptionReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asked to attach. This
        // makes the inflater return the layout's own root rather than the parent, which bind
        // needs. A non-null parent still supplies layout params during inflation.
        View root = inflater.inflate(R.layout.activity_sport_prescription_report, parent, false);
        // When attachToParent is true, parent must be non-null, since it is used directly here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up all 32 child views plus the root cast and fails fast on the first id that is
     * absent. For example, if the first four lookups succeed and ll_dinner_detail is missing, id
     * holds R.id.ll_dinner_detail when the break runs. The message then names that entry, and the
     * lookups after it are never made, so only the first missing id is reported.
     */
    @NonNull
    public static SportPrescriptionReportBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the code after the block can still read the id
        // that failed.
        int id;
        // Any break inside this block skips the return and lands on the message-building code
        // below it. The block is only left normally by the return.
        missingId: {
            id = R.id.center_title;
            // Each lookup writes the id it is about to search for into id before the null check,
            // so a failing break always leaves the right id behind.
            TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
            if (centerTitle == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.ll_breakfast_detail;
            LinearLayout breakfastDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (breakfastDetailLayout == null) {
                break missingId;
            }

            id = R.id.ll_dinner_detail;
            LinearLayout dinnerDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (dinnerDetailLayout == null) {
                break missingId;
            }

            id = R.id.ll_lunch_detail;
            LinearLayout lunchDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (lunchDetailLayout == null) {
                break missingId;
            }

            id = R.id.nsv_report;
            NestedScrollView reportScrollView = ViewBindings.findChildViewById(rootView, id);
            if (reportScrollView == null) {
                break missingId;
            }

            id = R.id.pb_report;
            ProgressBar reportProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (reportProgressBar == null) {
                break missingId;
            }

            id = R.id.rl_bar;
            RelativeLayout barLayout = ViewBindings.findChildViewById(rootView, id);
            if (barLayout == null) {
                break missingId;
            }

            id = R.id.rl_progressbar;
            RelativeLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLayout == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_aerobic_exercise;
            TextView aerobicExerciseText = ViewBindings.findChildViewById(rootView, id);
            if (aerobicExerciseText == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView ageText = ViewBindings.findChildViewById(rootView, id);
            if (ageText == null) {
                break missingId;
            }

            id = R.id.tv_assess_again;
            TextView assessAgainText = ViewBindings.findChildViewById(rootView, id);
            if (assessAgainText == null) {
                break missingId;
            }

            id = R.id.tv_bmi;
            TextView bmiText = ViewBindings.findChildViewById(rootView, id);
            if (bmiText == null) {
                break missingId;
            }

            id = R.id.tv_bmi_str;
            TextView bmiStrText = ViewBindings.findChildViewById(rootView, id);
            if (bmiStrText == null) {
                break missingId;
            }

            id = R.id.tv_comments;
            TextView commentsText = ViewBindings.findChildViewById(rootView, id);
            if (commentsText == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
            if (createTimeText == null) {
                break missingId;
            }

            id = R.id.tv_fileNumber;
            TextView fileNumberText = ViewBindings.findChildViewById(rootView, id);
            if (fileNumberText == null) {
                break missingId;
            }

            id = R.id.tv_fit;
            TextView fitText = ViewBindings.findChildViewById(rootView, id);
            if (fitText == null) {
                break missingId;
            }

            id = R.id.tv_go_sport;
            TextView goSportText = ViewBindings.findChildViewById(rootView, id);
            if (goSportText == null) {
                break missingId;
            }

            id = R.id.tv_height;
            TextView heightText = ViewBindings.findChildViewById(rootView, id);
            if (heightText == null) {
                break missingId;
            }

            id = R.id.tv_history_report;
            TextView historyReportText = ViewBindings.findChildViewById(rootView, id);
            if (historyReportText == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }

            id = R.id.tv_sex;
            TextView sexText = ViewBindings.findChildViewById(rootView, id);
            if (sexText == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView shareText = ViewBindings.findChildViewById(rootView, id);
            if (shareText == null) {
                break missingId;
            }

            id = R.id.tv_speed;
            TextView speedText = ViewBindings.findChildViewById(rootView, id);
            if (speedText == null) {
                break missingId;
            }

            id = R.id.tv_sport_strength;
            TextView sportStrengthText = ViewBindings.findChildViewById(rootView, id);
            if (sportStrengthText == null) {
                break missingId;
            }

            id = R.id.tv_unarmed;
            TextView unarmedText = ViewBindings.findChildViewById(rootView, id);
            if (unarmedText == null) {
                break missingId;
            }

            id = R.id.tv_weight;
            TextView weightText = ViewBindings.findChildViewById(rootView, id);
            if (weightText == null) {
                break missingId;
            }

            // The cast needs the inflated root to be a RelativeLayout, and the argument order must
            // match the constructor's parameter order exactly.
            return new SportPrescriptionReportBinding((RelativeLayout) rootView, centerTitle,
                    backgroundImage, bottomLayout, breakfastDetailLayout, dinnerDetailLayout,
                    lunchDetailLayout, reportScrollView, reportProgressBar, barLayout,
                    progressBarLayout, scrollView, toolbar, aerobicExerciseText, ageText,
                    assessAgainText, bmiText, bmiStrText, commentsText, createTimeText,
                    fileNumberText, fitText, goSportText, heightText, historyReportText, levelText,
                    nicknameText, sexText, shareText, speedText, sportStrengthText, unarmedText,
                    weightText);
        }
        // Turns the numeric id into its full name, for example "com.telvaro.paobu:id/tv_weight", so
        // the message points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces here as an exception, both from bind and from either inflate
        // overload, rather than as a null field later on.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
