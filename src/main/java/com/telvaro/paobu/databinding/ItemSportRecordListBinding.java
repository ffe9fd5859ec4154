/*
 * Holds direct references to every view of the item_sport_record_list layout, so a list row can be
 * filled without repeated lookups. Creation always passes through bind. The inflate overloads
 * inflate the layout and hand its root to bind, which looks up all nineteen child views in a fixed
 * order. It either builds the instance or throws on the first missing view. All fields are final,
 * so nothing changes after construction.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class ItemSportRecordListBinding implements ViewBinding {

    /**
     * The layout's outer RelativeLayout, exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View horizontalLine;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivTypeIcon;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlDate;

    @NonNull
    public final RelativeLayout rlItemDistance;

    /**
     * Typed as ConstraintLayout despite the rl prefix, matching the type bind looks it up as.
     */
    @NonNull
    public final ConstraintLayout rlListData;

    @NonNull
    public final TextView tvHuawei;

    @NonNull
    public final TextView tvLycLabel;

    @NonNull
    public final TextView tvExamLabel;

    @NonNull
    public final TextView tvPrescription;

    @NonNull
    public final TextView tvItemCal;

    @NonNull
    public final TextView tvItemDate;

    @NonNull
    public final TextView tvItemDistance;

    @NonNull
    public final TextView tvItemMonth;

    @NonNull
    public final TextView tvItemTime;

    @NonNull
    public final TextView tvItemType;

    @NonNull
    public final TextView tvUnValid;

    @NonNull
    public final TextView tvWelfarerunLabel;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found. Several parameters carry longer names than the fields they fill, such as
     * ivSportRecordTypeIcon for ivTypeIcon.
     */
    private ItemSportRecordListBinding(@NonNull RelativeLayout rootView,
            @NonNull View itemSportRecordHorizontalLine, @NonNull ImageView ivNext,
            @NonNull ImageView ivSportRecordTypeIcon, @NonNull RelativeLayout rlContent,
            @NonNull RelativeLayout rlSportRecordDate, @NonNull RelativeLayout rlSportRecordItemDistance,
            @NonNull ConstraintLayout rlSportRecordListData, @NonNull TextView tvHuawei,
            @NonNull TextView tvLycLabel, @NonNull TextView tvSportExamLabel, @NonNull TextView tvSportPrescription,
            @NonNull TextView tvSportRecordItemCal, @NonNull TextView tvSportRecordItemDate,
            @NonNull TextView tvSportRecordItemDistance, @NonNull TextView tvSportRecordItemMonth,
            @NonNull TextView tvSportRecordItemTime, @NonNull TextView tvSportRecordItemType,
            @NonNull TextView tvUnValid, @NonNull TextView tvWelfarerunLabel) {
        this.rootView = rootView;
        this.horizontalLine = itemSportRecordHorizontalLine;
        this.ivNext = ivNext;
        this.ivTypeIcon = ivSportRecordTypeIcon;
        this.rlContent = rlContent;
        this.rlDate = rlSportRecordDate;
        this.rlItemDistance = rlSportRecordItemDistance;
        this.rlListData = rlSportRecordListData;
        this.tvHuawei = tvHuawei;
        this.tvLycLabel = tvLycLabel;
        this.tvExamLabel = tvSportExamLabel;
        this.tvPrescription = tvSportPrescription;
        this.tvItemCal = tvSportRecordItemCal;
        this.tvItemDate = tvSportRecordItemDate;
        this.tvItemDistance = tvSportRecordItemDistance;
        this.tvItemMonth = tvSportRecordItemMonth;
        this.tvItemTime = tvSportRecordItemTime;
        this.tvItemType = tvSportRecordItemType;
        this.tvUnValid = tvUnValid;
        this.tvWelfarerunLabel = tvWelfarerunLabel;
    }

    /**
     * Returns the same view that bind received, typed as RelativeLayout.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so root layout attributes that need parent LayoutParams are not
     * applied.
     */
    @NonNull
    public static ItemSportRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent but never lets the inflater attach, so the root takes its layout
     * parameters from parent. addView attaches it only when attachToParent is true, which needs a
     * non-null parent.
     */
    @NonNull
    public static ItemSportRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sport_record_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for the first absent id in the order below. For example, if only
     * tv_sport_record_item_cal is absent, the first eleven lookups succeed, id holds that id when
     * the block is left, and the message ends with its resource name.
     */
    @NonNull
    public static ItemSportRecordListBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Any break skips the return below and falls through to the error path with id still set.
        // This replaces nineteen nested ifs.
        missingId: {
            id = R.id.item_sport_record_horizontal_line;
            View horizontalLine = ViewBindings.findChildViewById(rootView, id);
            if (horizontalLine == null) {
                break missingId;
            }

            id = R.id.iv_next;
            ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.iv_sport_record_type_icon;
            ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTypeIcon == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.rl_sport_record_date;
            RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
            if (rlDate == null) {
                break missingId;
            }

            id = R.id.rl_sport_record_item_distance;
            RelativeLayout rlItemDistance = ViewBindings.findChildViewById(rootView, id);
            if (rlItemDistance == null) {
                break missingId;
            }

            id = R.id.rl_sport_record_list_data;
            ConstraintLayout rlListData = ViewBindings.findChildViewById(rootView, id);
            if (rlListData == null) {
                break missingId;
            }

            id = R.id.tv_huawei;
            TextView tvHuawei = ViewBindings.findChildViewById(rootView, id);
            if (tvHuawei == null) {
                break missingId;
            }

            id = R.id.tv_lyc_label;
            TextView tvLycLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLycLabel == null) {
                break missingId;
            }

            id = R.id.tv_sport_exam_label;
            TextView tvExamLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvExamLabel == null) {
                break missingId;
            }

            id = R.id.tv_sport_prescription;
            TextView tvPrescription = ViewBindings.findChildViewById(rootView, id);
            if (tvPrescription == null) {
                break missingId;
            }

            id = R.id.tv_sport_record_item_cal;
            TextView tvItemCal = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCal == null) {
                break missingId;
            }

            id = R.id.tv_sport_record_item_date;
            TextView tvItemDate = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDate == null) {
                break missingId;
            }

            id = R.id.tv_sport_record_item_distance;
            TextView tvItemDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDistance == null) {
                break missingId;
            }

            id = R.id.tv_sport_record_item_month;
            TextView tvItemMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMonth == null) {
                break missingId;
            }

            id = R.id.tv_sport_record_item_time;
            TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTime == null) {
                break missingId;
            }

            id = R.id.tv_sport_record_item_type;
            TextView tvItemType = ViewBindings.findChildViewById(rootView, id);
            if (tvItemType == null) {
                break missingId;
            }

            id = R.id.tv_un_valid;
            TextView tvUnValid = ViewBindings.findChildViewById(rootView, id);
            if (tvUnValid == null) {
                break missingId;
            }

            id = R.id.tv_welfarerun_label;
            TextView tvWelfarerunLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWelfarerunLabel == null) {
                break missingId;
            }

            // ViewBindings.findChildViewById searches below rootView, so the root itself is never
            // one of the looked-up views. This cast is what requires the root to be a
            // RelativeLayout.
            return new ItemSportRecordListBinding((RelativeLayout) rootView, horizontalLine, ivNext,
                    ivTypeIcon, rlContent, rlDate, rlItemDistance, rlListData, tvHuawei, tvLycLabel,
                    tvExamLabel, tvPrescription, tvItemCal, tvItemDate, tvItemDistance,
                    tvItemMonth, tvItemTime, tvItemType, tvUnValid, tvWelfarerunLabel);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
