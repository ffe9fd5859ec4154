package com.telvaro.paobu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.BodyFatProgressView;

/**
 * Fills all eight ViewHolder fields from the item view. Each lookup throws if item_body_group
 * lacks that id or the view there has another type.
 */
public class BodyFatResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BodyFatResultAdapter.ViewHolder target;

  @UiThread
  public BodyFatResultAdapter$ViewHolder_ViewBinding(BodyFatResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvBodyGroupName = Utils.findRequiredViewAsType(source, R.id.tv_body_group_name, "field 'tvBodyGroupName'", TextView.class);
    target.tvBodyGroupValue = Utils.findRequiredViewAsType(source, R.id.tv_body_group_value, "field 'tvBodyGroupValue'", TextView.class);
    target.tvBodyGroupStatus = Utils.findRequiredViewAsType(source, R.id.tv_body_group_status, "field 'tvBodyGroupStatus'", TextView.class);
    target.ivBodyGroup = Utils.findRequiredViewAsType(source, R.id.iv_body_group, "field 'ivBodyGroup'", ImageView.class);
    target.rlItemBodyGroup = Utils.findRequiredViewAsType(source, R.id.rl_item_body_group, "field 'rlItemBodyGroup'", RelativeLayout.class);
    target.tvItemBodyGroupExplain = Utils.findRequiredViewAsType(source, R.id.tv_item_body_group_explain, "field 'tvItemBodyGroupExplain'", TextView.class);
    target.pbItemBodyFat = Utils.findRequiredViewAsType(source, R.id.pb_item_body_fat, "field 'pbItemBodyFat'", BodyFatProgressView.class);
    target.llItemBodyFat = Utils.findRequiredViewAsType(source, R.id.ll_item_body_fat, "field 'llItemBodyFat'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyFatResultAdapter.ViewHolder target = this.target;
    // Unbinding is allowed only once. A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call fails at the check above before touching any
    // field.
    this.target = null;

    // Nulling each field drops the holder's references to the item views.
    target.tvBodyGroupName = null;
    target.tvBodyGroupValue = null;
    target.tvBodyGroupStatus = null;
    target.ivBodyGroup = null;
    target.rlItemBodyGroup = null;
    target.tvItemBodyGroupExplain = null;
    target.pbItemBodyFat = null;
    target.llItemBodyFat = null;
  }
}
