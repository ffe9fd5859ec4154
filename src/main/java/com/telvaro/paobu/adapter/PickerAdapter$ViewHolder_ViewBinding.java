/*
 * Connects the four view fields of a PickerAdapter row holder to the views of an inflated
 * statistic row, and clears them again in unbind. ButterKnife.bind in the holder's constructor
 * finds this class by name. The constructor runs once per holder, and unbind is allowed once.
 */
package com.telvaro.paobu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.DashLineView;

public class PickerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PickerAdapter.ViewHolder target;

    @UiThread
    public PickerAdapter$ViewHolder_ViewBinding(PickerAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvItemStatisticTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_statistic_title,
                "field 'tvItemStatisticTitle'", TextView.class);
        target.ivItemStatistic = Utils.findRequiredViewAsType(source, R.id.iv_item_statistic,
                "field 'ivItemStatistic'", ImageView.class);
        target.rlItemStatistic = Utils.findRequiredViewAsType(source, R.id.rl_item_statistic,
                "field 'rlItemStatistic'", RelativeLayout.class);
        target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_statistic_line, "field 'viewLine'",
                DashLineView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields, so a repeat call fails the null check and throws.
        PickerAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvItemStatisticTitle = null;
        target.ivItemStatistic = null;
        target.rlItemStatistic = null;
        target.viewLine = null;
    }
}
