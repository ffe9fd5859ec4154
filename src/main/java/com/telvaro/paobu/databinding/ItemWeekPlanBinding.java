/*
 * Wraps the week-plan list item layout, a LinearLayout root with nine required child views, and
 * exposes each child as a final field. The inflate overloads inflate the layout and pass the root
 * to bind. bind looks up every child by id and builds the instance through the private
 * constructor, so after a successful bind no field is null. If any child is absent, bind throws
 * instead of returning a partly filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RoundImageView;

public final class ItemWeekPlanBinding implements ViewBinding {

    /**
     * Kept private and returned through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView ivItemPlan;

    @NonNull
    public final LinearLayout llItemNoPlan;

    @NonNull
    public final RelativeLayout rlItemPlan;

    @NonNull
    public final RelativeLayout rlLock;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvItemPlanSubtitle;

    @NonNull
    public final TextView tvItemPlanTime;

    @NonNull
    public final TextView tvItemPlanTitle;

    @NonNull
    public final TextView tvPlanState;

    private ItemWeekPlanBinding(@NonNull LinearLayout rootView,
                                @NonNull RoundImageView ivItemPlan, @NonNull LinearLayout llItemNoPlan,
                                @NonNull RelativeLayout rlItemPlan, @NonNull RelativeLayout rlLock,
                                @NonNull TextView tvDay, @NonNull TextView tvItemPlanSubtitle,
                                @NonNull TextView tvItemPlanTime, @NonNull TextView tvItemPlanTitle,
                                @NonNull TextView tvPlanState) {
        this.rootView = rootView;
        this.ivItemPlan = ivItemPlan;
        this.llItemNoPlan = llItemNoPlan;
        this.rlItemPlan = rlItemPlan;
        this.rlLock = rlLock;
        this.tvDay = tvDay;
        this.tvItemPlanSubtitle = tvItemPlanSubtitle;
        this.tvItemPlanTime = tvItemPlanTime;
        this.tvItemPlanTitle = tvItemPlanTitle;
        this.tvPlanState = tvPlanState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWeekPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout parameters
        // against, so layout_ attributes on the root element do not take effect until some parent
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWeekPlanBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the call returns the inflated item itself
        // rather than the parent. Attaching, when asked for, is done separately with addView, so a
        // true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.item_week_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWeekPlanBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below and skips the
        // constructor call. At that point id still holds the id that failed.
        missingId:
        {
            id = R.id.iv_item_plan;
            RoundImageView ivItemPlan = ViewBindings.findChildViewById(rootView, id);
            if (ivItemPlan == null) {
                break missingId;
            }

            id = R.id.ll_item_no_plan;
            LinearLayout llItemNoPlan = ViewBindings.findChildViewById(rootView, id);
            if (llItemNoPlan == null) {
                break missingId;
            }

            id = R.id.rl_item_plan;
            RelativeLayout rlItemPlan = ViewBindings.findChildViewById(rootView, id);
            if (rlItemPlan == null) {
                break missingId;
            }

            id = R.id.rl_lock;
            RelativeLayout rlLock = ViewBindings.findChildViewById(rootView, id);
            if (rlLock == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_item_plan_subtitle;
            TextView tvItemPlanSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPlanSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_item_plan_time;
            TextView tvItemPlanTime = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPlanTime == null) {
                break missingId;
            }

            id = R.id.tv_item_plan_title;
            TextView tvItemPlanTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPlanTitle == null) {
                break missingId;
            }

            id = R.id.tv_plan_state;
            TextView tvPlanState = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanState == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. Any other root type throws
            // ClassCastException here even when all children were found.
            return new ItemWeekPlanBinding((LinearLayout) rootView, ivItemPlan, llItemNoPlan,
                                           rlItemPlan, rlLock, tvDay, tvItemPlanSubtitle,
                                           tvItemPlanTime, tvItemPlanTitle, tvPlanState);
        }
        // Example: if only rl_lock is missing, the block exits with id equal to R.id.rl_lock.
        // getResourceName then gives the full package:id/rl_lock name, which ends the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
