/*
 * Binds TreadmillLoginActivity's icon and title fields from a source view and routes clicks on the
 * back, cancel and login views to its onClick. The one-argument constructor uses the window's
 * decor view as the source. Each lookup fails if the id is absent or the view has the wrong type.
 * unbind may run only once; it clears both fields and detaches the three click listeners held
 * here.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class TreadmillLoginActivity_ViewBinding implements Unbinder {
  private TreadmillLoginActivity target;

  /**
   * None of the three clickable views has an activity field, so these references are the only way
   * unbind can reach them to detach their listeners.
   */
  private View viewSportDetailBack;

  private View viewCancelLogin;

  private View viewLogin;

  @UiThread
  public TreadmillLoginActivity_ViewBinding(TreadmillLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreadmillLoginActivity_ViewBinding(final TreadmillLoginActivity target, View source) {
    this.target = target;

    View view;
    target.ivLoginType = Utils.findRequiredViewAsType(source, R.id.iv_login_type, "field 'ivLoginType'", ImageView.class);
    target.tvLoginType = Utils.findRequiredViewAsType(source, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sport_detail_back, "method 'onClick'");
    viewSportDetailBack = view;
    // Back and cancel both reach the same onClick, which finishes the activity for either id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_login, "method 'onClick'");
    viewCancelLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TreadmillLoginActivity target = this.target;
    // A second call throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoginType = null;
    target.tvLoginType = null;

    viewSportDetailBack.setOnClickListener(null);
    viewSportDetailBack = null;
    viewCancelLogin.setOnClickListener(null);
    viewCancelLogin = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
