/*
 * Binds the star trainer page's views into a StarTrainerFragment and clears them again. The
 * constructor looks up a ListView, a SmartRefreshLayout and a LinearLayout in the source view by
 * resource id, casts each to its type and stores it in the fragment's field. unbind nulls those
 * three fields.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

public class StarTrainerFragment_ViewBinding implements Unbinder {
  private StarTrainerFragment target;

  @UiThread
  public StarTrainerFragment_ViewBinding(StarTrainerFragment target, View source) {
    // Kept so unbind can reach the same fragment; unbind nulls it to mark the binding as cleared.
    this.target = target;

    target.lvStarTrainerPage = Utils.findRequiredViewAsType(source, R.id.lv_star_trainer_page, "field 'lvStarTrainerPage'", ListView.class);
    target.refreshStarTrainerList = Utils.findRequiredViewAsType(source, R.id.refresh_star_trainer_list, "field 'refreshStarTrainerList'", SmartRefreshLayout.class);
    target.rlListNull = Utils.findRequiredViewAsType(source, R.id.rl_list_null, "field 'rlListNull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarTrainerFragment target = this.target;
    // A second unbind call throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvStarTrainerPage = null;
    target.refreshStarTrainerList = null;
    target.rlListNull = null;
  }
}
