/*
 * Connects LiveRankPopupWindow's annotated view fields to the views in its inflated layout, and
 * clears them again. The constructor runs when ButterKnife.bind is called with the popup and its
 * root view. It looks up each id in source and assigns the view as the field's type, and unbind
 * sets every field back to null.
 */
package com.telvaro.paobu.defineView;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class LiveRankPopupWindow_ViewBinding implements Unbinder {
  private LiveRankPopupWindow target;

  @UiThread
  public LiveRankPopupWindow_ViewBinding(LiveRankPopupWindow target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field description if the id is missing or the
    // view has another type, so a layout mismatch shows up at bind time.
    target.rcvRank = Utils.findRequiredViewAsType(source, R.id.rcv_rank, "field 'rcvRank'", RecyclerView.class);
    target.ibtnHide = Utils.findRequiredViewAsType(source, R.id.ibtn_hide, "field 'ibtnHide'", ImageButton.class);
    target.llRank = Utils.findRequiredViewAsType(source, R.id.ll_rank, "field 'llRank'", LinearLayout.class);
    target.tvOnlineNum = Utils.findRequiredViewAsType(source, R.id.tv_onlineNum, "field 'tvOnlineNum'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.civPhoto = Utils.findRequiredViewAsType(source, R.id.civ_photo, "field 'civPhoto'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRankPopupWindow target = this.target;
    // target is cleared first, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping all eleven references leaves the popup holding none of its views.
    target.rcvRank = null;
    target.ibtnHide = null;
    target.llRank = null;
    target.tvOnlineNum = null;
    target.tvType = null;
    target.ivType = null;
    target.tvRank = null;
    target.civPhoto = null;
    target.tvName = null;
    target.tvValue = null;
    target.tvUnit = null;
  }
}
