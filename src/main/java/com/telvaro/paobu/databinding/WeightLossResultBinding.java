/*
 * Holds typed references to the views of the activity_weight_loss_result layout, whose root must
 * be a RelativeLayout. inflate builds the view tree and hands its root to bind, which looks up 28
 * children by id in a fixed order, wraps the included layout_sport_calorie view in a
 * LayoutSportCalorieBinding, and passes everything to the private constructor. The first id that
 * cannot be found stops binding with a NullPointerException naming that id, so every view looked
 * up by a returned binding is non-null. Field names differ from the layout ids, so the id behind
 * each field is given where it is not plain.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public final class WeightLossResultBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; bind casts the given view to RelativeLayout, so a
     * root of another type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound from civ_weight_result_head.
     */
    @NonNull
    public final CircleImageView weightResultHead;

    /**
     * Bound from ibtn_weight_record_back; the share button below comes from
     * ibtn_weight_record_share.
     */
    @NonNull
    public final ImageButton weightRecordBack;

    @NonNull
    public final ImageButton weightRecordShare;

    /**
     * Wraps the included view with id layout_sport_calorie; the views inside it are reached
     * through this nested binding, not through fields here.
     */
    @NonNull
    public final LayoutSportCalorieBinding sportCalorieLayout;

    /**
     * Bound from lc_weight_loss_record_speed.
     */
    @NonNull
    public final LineChart weightLossSpeedChart;

    /**
     * Bound from ll_weight_loass_distance, spelled as in the layout.
     */
    @NonNull
    public final LinearLayout weightLossDistanceLayout;

    @NonNull
    public final LinearLayout weightResultDataLayout;

    /**
     * Bound from ll_welfarerun.
     */
    @NonNull
    public final LinearLayout welfareRunLayout;

    /**
     * Bound from pb_weight_result; its container below comes from rl_weight_result_progressbar.
     */
    @NonNull
    public final ProgressBar weightResultProgressBar;

    @NonNull
    public final RelativeLayout titleBarLayout;

    @NonNull
    public final RelativeLayout weightResultProgressLayout;

    /**
     * Bound from sc_weight_loss_detail.
     */
    @NonNull
    public final ScrollView weightLossDetailScroll;

    @NonNull
    public final TextView deviceNameText;

    @NonNull
    public final TextView weightLossCalText;

    @NonNull
    public final TextView weightLossDistanceText;

    /**
     * Bound from tv_weight_loss_record_heartRATE, whose mixed case must match the layout exactly
     * because resource names are case-sensitive.
     */
    @NonNull
    public final TextView weightLossHeartRateText;

    @NonNull
    public final TextView weightLossPaceText;

    /**
     * Bound from tv_weight_loss_record_pd.
     */
    @NonNull
    public final TextView weightLossPdText;

    @NonNull
    public final TextView weightLossSpeedText;

    @NonNull
    public final TextView weightLossStepFrequencyText;

    @NonNull
    public final TextView weightLossStepsText;

    @NonNull
    public final TextView weightLossStrideText;

    /**
     * Bound from tv_weight_loss_record_time, while weightRecordTimeText below comes from
     * tv_weight_record_time.
     */
    @NonNull
    public final TextView weightLossTimeText;

    @NonNull
    public final TextView weightRecordTimeText;

    @NonNull
    public final TextView weightRecordUsernameText;

    /**
     * Bound from tv_welfare_km; the only field of type NumberTypeFaceTextView, so that id must
     * refer to that class or a subclass of it.
     */
    @NonNull
    public final NumberTypeFaceTextView welfareKmText;

    @NonNull
    public final TextView welfareRunText;

    @NonNull
    public final TextView welfareTipsText;

    /**
     * Parameters carry names based on the layout ids and are stored under the field names; their
     * order must match the argument order of the new call at the end of bind, or views of the same
     * type would be swapped without any error.
     */
    private WeightLossResultBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView civWeightResultHead, @NonNull ImageButton ibtnWeightRecordBack,
            @NonNull ImageButton ibtnWeightRecordShare,
            @NonNull LayoutSportCalorieBinding layoutSportCalorie,
            @NonNull LineChart lcWeightLossRecordSpeed,
            @NonNull LinearLayout llWeightLoassDistance,
            @NonNull LinearLayout llWeightResultData, @NonNull LinearLayout llWelfarerun,
            @NonNull ProgressBar pbWeightResult, @NonNull RelativeLayout rlTitleBar,
            @NonNull RelativeLayout rlWeightResultProgressbar,
            @NonNull ScrollView scWeightLossDetail, @NonNull TextView tvDeviceName,
            @NonNull TextView tvWeightLossRecordCal, @NonNull TextView tvWeightLossRecordDistance,
            @NonNull TextView tvWeightLossRecordHeartRATE, @NonNull TextView tvWeightLossRecordPace,
            @NonNull TextView tvWeightLossRecordPd, @NonNull TextView tvWeightLossRecordSpeed,
            @NonNull TextView tvWeightLossRecordStepFrequency, @NonNull TextView tvWeightLossRecordSteps,
            @NonNull TextView tvWeightLossRecordStride, @NonNull TextView tvWeightLossRecordTime,
            @NonNull TextView tvWeightRecordTime, @NonNull TextView tvWeightRecordUsername,
            @NonNull NumberTypeFaceTextView tvWelfareKm, @NonNull TextView tvWelfareRun,
            @NonNull TextView tvWelfareTips) {
        this.rootView = rootView;
        this.weightResultHead = civWeightResultHead;
        this.weightRecordBack = ibtnWeightRecordBack;
        this.weightRecordShare = ibtnWeightRecordShare;
        this.sportCalorieLayout = layoutSportCalorie;
        this.weightLossSpeedChart = lcWeightLossRecordSpeed;
        this.weightLossDistanceLayout = llWeightLoassDistance;
        this.weightResultDataLayout = llWeightResultData;
        this.welfareRunLayout = llWelfarerun;
        this.weightResultProgressBar = pbWeightResult;
        this.titleBarLayout = rlTitleBar;
        this.weightResultProgressLayout = rlWeightResultProgressbar;
        this.weightLossDetailScroll = scWeightLossDetail;
        this.deviceNameText = tvDeviceName;
        this.weightLossCalText = tvWeightLossRecordCal;
        this.weightLossDistanceText = tvWeightLossRecordDistance;
        this.weightLossHeartRateText = tvWeightLossRecordHeartRATE;
        this.weightLossPaceText = tvWeightLossRecordPace;
        this.weightLossPdText = tvWeightLossRecordPd;
        this.weightLossSpeedText = tvWeightLossRecordSpeed;
        this.weightLossStepFrequencyText = tvWeightLossRecordStepFrequency;
        this.weightLossStepsText = tvWeightLossRecordSteps;
        this.weightLossStrideText = tvWeightLossRecordStride;
        this.weightLossTimeText = tvWeightLossRecordTime;
        this.weightRecordTimeText = tvWeightRecordTime;
        this.weightRecordUsernameText = tvWeightRecordUsername;
        this.welfareKmText = tvWelfareKm;
        this.welfareRunText = tvWelfareRun;
        this.welfareTipsText = tvWelfareTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeightLossResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeightLossResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for its LayoutParams and attaching is done by hand, because
        // inflate with attach set to true would return the parent, while bind needs the inflated
        // root itself.
        View root = inflater.inflate(R.layout.activity_weight_loss_result, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child, once the root's LayoutParams already come
            // from that parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeightLossResultBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when the labelled block is left it still holds the id
        // that was not found.
        int id;
        // Each failed lookup breaks out of this block, which skips the return and reaches the
        // throw below.
        missingId: {
            id = R.id.civ_weight_result_head;
            // findChildViewById searches below the root, not the root itself; the generic result
            // is cast to the variable's type, so a view with this id but another class throws
            // ClassCastException here, not NullPointerException.
            CircleImageView weightResultHead = ViewBindings.findChildViewById(rootView, id);
            if (weightResultHead == null) {
                break missingId;
            }
            // The order of lookups only decides which missing id is reported: if several are
            // absent, the first in this sequence is named and the rest are never tried.
            id = R.id.ibtn_weight_record_back;
            ImageButton weightRecordBack = ViewBindings.findChildViewById(rootView, id);
            if (weightRecordBack == null) {
                break missingId;
            }
            id = R.id.ibtn_weight_record_share;
            ImageButton weightRecordShare = ViewBindings.findChildViewById(rootView, id);
            if (weightRecordShare == null) {
                break missingId;
            }
            id = R.id.layout_sport_calorie;
            // Fetched as a plain View because the included layout's root is typed by its own
            // binding class.
            View layoutSportCalorie = ViewBindings.findChildViewById(rootView, id);
            if (layoutSportCalorie == null) {
                break missingId;
            }
            // Binds the included subtree right away, with that subtree as the nested binding's
            // root, before the remaining lookups run.
            LayoutSportCalorieBinding binding_layoutSportCalorie = LayoutSportCalorieBinding.bind(layoutSportCalorie);
            id = R.id.lc_weight_loss_record_speed;
            LineChart weightLossSpeedChart = ViewBindings.findChildViewById(rootView, id);
            if (weightLossSpeedChart == null) {
                break missingId;
            }
            // The lookup uses the layout's spelling ll_weight_loass_distance; the field name
            // weightLossDistanceLayout does not affect it.
            id = R.id.ll_weight_loass_distance;
            LinearLayout weightLossDistanceLayout = ViewBindings.findChildViewById(rootView, id);
            if (weightLossDistanceLayout == null) {
                break missingId;
            }
            id = R.id.ll_weight_result_data;
            LinearLayout weightResultDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (weightResultDataLayout == null) {
                break missingId;
            }
            id = R.id.ll_welfarerun;
            LinearLayout welfareRunLayout = ViewBindings.findChildViewById(rootView, id);
            if (welfareRunLayout == null) {
                break missingId;
            }
            id = R.id.pb_weight_result;
            ProgressBar weightResultProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (weightResultProgressBar == null) {
                break missingId;
            }
            id = R.id.rl_title_bar;
            RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleBarLayout == null) {
                break missingId;
            }
            id = R.id.rl_weight_result_progressbar;
            RelativeLayout weightResultProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (weightResultProgressLayout == null) {
                break missingId;
            }
            // The scroll view is one of the looked-up children, so text views inside it are still
            // found, because the search goes through all descendants of the root.
            id = R.id.sc_weight_loss_detail;
            ScrollView weightLossDetailScroll = ViewBindings.findChildViewById(rootView, id);
            if (weightLossDetailScroll == null) {
                break missingId;
            }
            id = R.id.tv_device_name;
            TextView deviceNameText = ViewBindings.findChildViewById(rootView, id);
            if (deviceNameText == null) {
                break missingId;
            }
            id = R.id.tv_weight_loss_record_cal;
            TextView weightLossCalText = ViewBindings.findChildViewById(rootView, id);
            if (weightLossCalText == null) {
                break missingId;
            }
            id = R.id.tv_weight_loss_record_distance;
            TextView weightLossDistanceText = ViewBindings.findChildViewById(rootView, id);
            if (weightLossDistanceText == null) {
                break missingId;
            }
            // If this mixed-case id were renamed in the layout, the build would fail at this
            // reference instead of at run time.
            id = R.id.tv_weight_loss_record_heartRATE;
            TextView weightLossHeartRateText = ViewBindings.findChildViewById(rootView, id);
            if (weightLossHeartRateText == null) {
                break missingId;
            }
            id = R.id.tv_weight_loss_record_pace;
            TextView weightLossPaceText = ViewBindings.findChildViewById(rootView, id);
            if (weightLossPaceText == null) {
                break missingId;
            }
            id = R.id.tv_weight_loss_record_pd;
            TextView weightLossPdText = ViewBindings.findChildViewById(rootView, id);
            if (weightLossPdText == null) {
                break missingId;
            }
            id = R.id.tv_weight_loss_record_speed;
            TextView weightLossSpeedText = ViewBindings.findChildViewById(rootView, id);
            if (weightLossSpeedText == null) {
                break missingId;
            }
            id = R.id.tv_weight_loss_record_step_frequency;
            TextView weightLossStepFrequencyText = ViewBindings.findChildViewById(rootView, id);
            if (weightLossStepFrequencyText == null) {
                break missingId;
            }
            id = R.id.tv_weight_loss_record_steps;
            TextView weightLossStepsText = ViewBindings.findChildViewById(rootView, id);
            if (weightLossStepsText == null) {
                break missingId;
            }
            id = R.id.tv_weight_loss_record_stride;
            TextView weightLossStrideText = ViewBindings.findChildViewById(rootView, id);
            if (weightLossStrideText == null) {
                break missingId;
            }
            id = R.id.tv_weight_loss_record_time;
            TextView weightLossTimeText = ViewBindings.findChildViewById(rootView, id);
            if (weightLossTimeText == null) {
                break missingId;
            }
            id = R.id.tv_weight_record_time;
            TextView weightRecordTimeText = ViewBindings.findChildViewById(rootView, id);
            if (weightRecordTimeText == null) {
                break missingId;
            }
            id = R.id.tv_weight_record_username;
            TextView weightRecordUsernameText = ViewBindings.findChildViewById(rootView, id);
            if (weightRecordUsernameText == null) {
                break missingId;
            }
            id = R.id.tv_welfare_km;
            // The assignment casts to NumberTypeFaceTextView, so an ordinary TextView with this id
            // fails here with ClassCastException.
            NumberTypeFaceTextView welfareKmText = ViewBindings.findChildViewById(rootView, id);
            if (welfareKmText == null) {
                break missingId;
            }
            id = R.id.tv_welfare_run;
            TextView welfareRunText = ViewBindings.findChildViewById(rootView, id);
            if (welfareRunText == null) {
                break missingId;
            }
            id = R.id.tv_welfare_tips;
            TextView welfareTipsText = ViewBindings.findChildViewById(rootView, id);
            if (welfareTipsText == null) {
                break missingId;
            }

            // Reached only when all 28 lookups succeeded; the cast of the root to RelativeLayout
            // is the last step that can still fail.
            return new WeightLossResultBinding((RelativeLayout) rootView, weightResultHead,
                    weightRecordBack, weightRecordShare, binding_layoutSportCalorie,
                    weightLossSpeedChart, weightLossDistanceLayout, weightResultDataLayout,
                    welfareRunLayout, weightResultProgressBar, titleBarLayout,
                    weightResultProgressLayout, weightLossDetailScroll, deviceNameText,
                    weightLossCalText, weightLossDistanceText, weightLossHeartRateText,
                    weightLossPaceText, weightLossPdText, weightLossSpeedText,
                    weightLossStepFrequencyText, weightLossStepsText, weightLossStrideText,
                    weightLossTimeText, weightRecordTimeText, weightRecordUsernameText,
                    welfareKmText, welfareRunText, welfareTipsText);
        }
        // getResourceName gives the full form of the id, for example
        // "com.telvaro.paobu:id/tv_device_name".
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if civ_weight_result_head is found but ibtn_weight_record_back is not, id
        // still holds R.id.ibtn_weight_record_back, the message ends with that name, and the 26
        // later lookups are never tried.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
