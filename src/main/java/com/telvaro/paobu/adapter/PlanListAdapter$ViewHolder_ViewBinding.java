/*
 * Connects the seven view fields of a PlanListAdapter row holder to the views of an inflated plan
 * row, then releases them in unbind. ButterKnife.bind in the holder's constructor locates this
 * class by name and runs the constructor once per holder. unbind may run only once after that.
 */
package com.telvaro.paobu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class PlanListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind nulls it first.
     */
    private PlanListAdapter.ViewHolder target;

    @UiThread
    public PlanListAdapter$ViewHolder_ViewBinding(PlanListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivItemPlan = Utils.findRequiredViewAsType(source, R.id.iv_item_plan,
                "field 'ivItemPlan'", ImageView.class);
        target.tvItemPlanTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_title,
                "field 'tvItemPlanTitle'", TextView.class);
        target.tvItemPlanSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_subtitle,
                "field 'tvItemPlanSubtitle'", TextView.class);
        target.tvItemPlanWeek = Utils.findRequiredViewAsType(source, R.id.tv_item_plan_week,
                "field 'tvItemPlanWeek'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llPlanInfo = Utils.findRequiredViewAsType(source, R.id.ll_plan_info, "field 'llPlanInfo'", LinearLayout.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call sees the null target and throws rather than clearing twice.
        PlanListAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivItemPlan = null;
        target.tvItemPlanTitle = null;
        target.tvItemPlanSubtitle = null;
        target.tvItemPlanWeek = null;
        target.viewLine = null;
        target.llPlanInfo = null;
        target.ivVip = null;
    }
}
