/*
 * Binds the single text view of a sport record head item onto SportRecordHeadAdapter.ViewHolder
 * and clears it on unbind, which may happen only once.
 */
package com.telvaro.paobu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class SportRecordHeadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SportRecordHeadAdapter.ViewHolder target;

  @UiThread
  public SportRecordHeadAdapter$ViewHolder_ViewBinding(SportRecordHeadAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemSportRecordHead = Utils.findRequiredViewAsType(source, R.id.tv_item_sport_record_head, "field 'tvItemSportRecordHead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportRecordHeadAdapter.ViewHolder target = this.target;
    // The target is cleared right after this check, so any repeat call to unbind ends in this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemSportRecordHead = null;
  }
}
