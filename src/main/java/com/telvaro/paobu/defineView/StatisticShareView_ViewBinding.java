/*
 * Binds the two LinearLayout fields of a StatisticShareView to the views with ids ll_top_view and
 * ll_bottom_view found under a source view, and unbind nulls them again.
 */
package com.telvaro.paobu.defineView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class StatisticShareView_ViewBinding implements Unbinder {
  private StatisticShareView target;

  @UiThread
  public StatisticShareView_ViewBinding(StatisticShareView target) {
    // With no separate source given, the target view itself is searched.
    this(target, target);
  }

  @UiThread
  public StatisticShareView_ViewBinding(StatisticShareView target, View source) {
    this.target = target;

    target.llTopView = Utils.findRequiredViewAsType(source, R.id.ll_top_view, "field 'llTopView'", LinearLayout.class);
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticShareView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTopView = null;
    target.llBottomView = null;
  }
}
