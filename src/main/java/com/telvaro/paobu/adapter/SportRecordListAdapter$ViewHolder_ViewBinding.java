/*
 * Fills the view fields of a SportRecordListAdapter.ViewHolder from an inflated row and clears
 * them again on unbind. The constructor looks up every view by id under the given source view and
 * stores it on the holder. unbind nulls the same fields and drops the holder reference, so it can
 * succeed only once per binding.
 */
package com.telvaro.paobu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class SportRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private SportRecordListAdapter.ViewHolder holder;

  /**
   * Each lookup throws IllegalStateException naming the field when the id is absent under source,
   * or, for the typed lookups, when the view has a different class. A layout missing any of these
   * ids therefore fails here at bind time rather than later in the adapter.
   */
  @UiThread
  public SportRecordListAdapter$ViewHolder_ViewBinding(SportRecordListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.ivSportRecordTypeIcon = Utils.findRequiredViewAsType(source, R.id.iv_sport_record_type_icon, "field 'ivSportRecordTypeIcon'", ImageView.class);
    holder.tvSportRecordItemDistance = Utils.findRequiredViewAsType(source, R.id.tv_sport_record_item_distance, "field 'tvSportRecordItemDistance'", TextView.class);
    holder.tvSportRecordItemType = Utils.findRequiredViewAsType(source, R.id.tv_sport_record_item_type, "field 'tvSportRecordItemType'", TextView.class);
    holder.tvSportRecordItemTime = Utils.findRequiredViewAsType(source, R.id.tv_sport_record_item_time, "field 'tvSportRecordItemTime'", TextView.class);
    holder.tvSportRecordItemCal = Utils.findRequiredViewAsType(source, R.id.tv_sport_record_item_cal, "field 'tvSportRecordItemCal'", TextView.class);
    // The divider is kept as a plain View, so no type check is made for it.
    holder.itemSportRecordHorizontalLine = Utils.findRequiredView(source, R.id.item_sport_record_horizontal_line, "field 'itemSportRecordHorizontalLine'");
    holder.rlSportRecordListData = Utils.findRequiredViewAsType(source, R.id.rl_sport_record_list_data, "field 'rlSportRecordListData'", ConstraintLayout.class);
    holder.tvSportRecordItemDate = Utils.findRequiredViewAsType(source, R.id.tv_sport_record_item_date, "field 'tvSportRecordItemDate'", TextView.class);
    // The exam label id is stored in the field the adapter calls tvSportRecordItemLabel.
    holder.tvSportRecordItemLabel = Utils.findRequiredViewAsType(source, R.id.tv_sport_exam_label, "field 'tvSportRecordItemLabel'", TextView.class);
    holder.rlSportRecordDate = Utils.findRequiredViewAsType(source, R.id.rl_sport_record_date, "field 'rlSportRecordDate'", RelativeLayout.class);
    holder.tvSportRecordItemMonth = Utils.findRequiredViewAsType(source, R.id.tv_sport_record_item_month, "field 'tvSportRecordItemMonth'", TextView.class);
    holder.tvHuawei = Utils.findRequiredViewAsType(source, R.id.tv_huawei, "field 'tvHuawei'", TextView.class);
    holder.tvWelfareRunLabel = Utils.findRequiredViewAsType(source, R.id.tv_welfarerun_label, "field 'tvWelfareRunLabel'", TextView.class);
    holder.tvLycLabel = Utils.findRequiredViewAsType(source, R.id.tv_lyc_label, "field 'tvLycLabel'", TextView.class);
    holder.tvSportPrescription = Utils.findRequiredViewAsType(source, R.id.tv_sport_prescription, "field 'tvSportPrescription'", TextView.class);
    holder.tvUnValid = Utils.findRequiredViewAsType(source, R.id.tv_un_valid, "field 'tvUnValid'", TextView.class);
    holder.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportRecordListAdapter.ViewHolder holder = this.holder;
    // A second call finds the reference already cleared and throws instead of silently doing
    // nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Nulling every bound field lets the row's views be collected even while the holder object
    // itself stays reachable.
    holder.ivSportRecordTypeIcon = null;
    holder.tvSportRecordItemDistance = null;
    holder.tvSportRecordItemType = null;
    holder.tvSportRecordItemTime = null;
    holder.tvSportRecordItemCal = null;
    holder.itemSportRecordHorizontalLine = null;
    holder.rlSportRecordListData = null;
    holder.tvSportRecordItemDate = null;
    holder.tvSportRecordItemLabel = null;
    holder.rlSportRecordDate = null;
    holder.tvSportRecordItemMonth = null;
    holder.tvHuawei = null;
    holder.tvWelfareRunLabel = null;
    holder.tvLycLabel = null;
    holder.tvSportPrescription = null;
    holder.tvUnValid = null;
    holder.ivNext = null;
  }
}
