/*
 * Fills the view fields of a StarTrainerListAdapter.ViewHolder from an inflated row by id and
 * nulls them again on unbind. The holder reference also serves as the bound flag: unbind clears
 * it, and a second call throws IllegalStateException.
 */
package com.telvaro.paobu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RoundImageView;

public class StarTrainerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StarTrainerListAdapter.ViewHolder holder;

  /**
   * Every lookup throws IllegalStateException naming the field if the id is missing under source,
   * or if a typed view has another class.
   */
  @UiThread
  public StarTrainerListAdapter$ViewHolder_ViewBinding(StarTrainerListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.ivItemStarTrainerListview = Utils.findRequiredViewAsType(source, R.id.iv_item_star_trainer_listview, "field 'ivItemStarTrainerListview'", RoundImageView.class);
    holder.tvItemNicknameListview = Utils.findRequiredViewAsType(source, R.id.tv_item_nickname_listview, "field 'tvItemNicknameListview'", TextView.class);
    holder.tvItemDescriptionListview = Utils.findRequiredViewAsType(source, R.id.tv_item_description_listview, "field 'tvItemDescriptionListview'", TextView.class);
    holder.tvItemSummaryListview = Utils.findRequiredViewAsType(source, R.id.tv_item_summary_listview, "field 'tvItemSummaryListview'", TextView.class);
    // The divider line is kept as a plain View without a type check.
    holder.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StarTrainerListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Nulling the fields lets the row's views be released while the holder remains reachable.
    holder.ivItemStarTrainerListview = null;
    holder.tvItemNicknameListview = null;
    holder.tvItemDescriptionListview = null;
    holder.tvItemSummaryListview = null;
    holder.viewLine = null;
  }
}
