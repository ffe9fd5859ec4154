/*
 * Connects PlanListFragment's five view fields to views found by id in the given source view, and
 * clears them later. The constructor uses Utils.findRequiredViewAsType for each id, and the field
 * description string names the field involved when a view is missing or has the wrong type. unbind
 * nulls the fields and refuses to run a second time.
 */
package com.telvaro.paobu.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

public class PlanListFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind. It marks whether the bindings are still live.
     */
    private PlanListFragment target;

    @UiThread
    public PlanListFragment_ViewBinding(PlanListFragment target, View source) {
        this.target = target;

        target.lvPlanPage = Utils.findRequiredViewAsType(source, R.id.lv_course_page, "field 'lvPlanPage'", ListView.class);
        target.refreshPlanList = Utils.findRequiredViewAsType(source, R.id.refresh_course_list, "field 'refreshPlanList'", SmartRefreshLayout.class);
        target.rlPlanListNull = Utils.findRequiredViewAsType(source, R.id.rl_course_list_null, "field 'rlPlanListNull'", LinearLayout.class);
        target.ivNoList = Utils.findRequiredViewAsType(source, R.id.iv_no_list, "field 'ivNoList'", ImageView.class);
        target.tvNoList = Utils.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tvNoList'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlanListFragment target = this.target;
        // A second call throws because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvPlanPage = null;
        target.refreshPlanList = null;
        target.rlPlanListNull = null;
        target.ivNoList = null;
        target.tvNoList = null;
    }
}
