/*
 * ButterKnife binding for the countdown screen: the constructor finds the countdown TextView by id
 * under the given root and stores it in the activity's field, and unbind sets that field back to
 * null.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class CountDownTimeActivity_ViewBinding implements Unbinder {
  private CountDownTimeActivity target;

  @UiThread
  public CountDownTimeActivity_ViewBinding(CountDownTimeActivity target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    CountDownTimeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountDownTimeOutdoor = null;
  }

  @UiThread
  public CountDownTimeActivity_ViewBinding(CountDownTimeActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a TextView.
    target.tvCountDownTimeOutdoor = Utils.findRequiredViewAsType(source, R.id.tv_count_down_time_outdoor, "field 'tvCountDownTimeOutdoor'", TextView.class);
  }
}
