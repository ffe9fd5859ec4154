/*
 * Binds ExchangeMemberActivity's annotated fields and its click handler to views found under a
 * root view, and clears them again in unbind. The constructor looks up each required view by id
 * and casts it to the field's type. It then attaches debouncing click listeners to the back,
 * exchange and record views, each forwarding to the activity's onClick. The target and the
 * clickable views are kept so that unbind can detach everything, and unbind succeeds only once.
 */
package com.telvaro.paobu.activity.member;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CustomerIndicatorView;

public class ExchangeMemberActivity_ViewBinding implements Unbinder {
  private ExchangeMemberActivity target;

  /**
   * Kept only so that unbind can remove the listener and drop the reference.
   */
  private View backButtonView;

  private View exchangeButtonView;

  private View recordButtonView;

  @UiThread
  public ExchangeMemberActivity_ViewBinding(ExchangeMemberActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeMemberActivity_ViewBinding(final ExchangeMemberActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or has another type, and the quoted text
    // names the field in that error.
    target.tvCode0 = Utils.findRequiredViewAsType(source, R.id.tv_code_0, "field 'tvCode0'", TextView.class);
    target.tvCode1 = Utils.findRequiredViewAsType(source, R.id.tv_code_1, "field 'tvCode1'", TextView.class);
    target.tvCode2 = Utils.findRequiredViewAsType(source, R.id.tv_code_2, "field 'tvCode2'", TextView.class);
    target.tvCode3 = Utils.findRequiredViewAsType(source, R.id.tv_code_3, "field 'tvCode3'", TextView.class);
    target.tvCode4 = Utils.findRequiredViewAsType(source, R.id.tv_code_4, "field 'tvCode4'", TextView.class);
    target.tvCode5 = Utils.findRequiredViewAsType(source, R.id.tv_code_5, "field 'tvCode5'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", CustomerIndicatorView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    backButtonView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks across all such
    // listeners, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onClick'");
    exchangeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record, "method 'onClick'");
    recordButtonView = view;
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
    ExchangeMemberActivity target = this.target;
    // A second unbind throws because the target reference has already been cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.tvCode0 = null;
    target.tvCode1 = null;
    target.tvCode2 = null;
    target.tvCode3 = null;
    target.tvCode4 = null;
    target.tvCode5 = null;
    target.tvDesc = null;
    target.etContent = null;
    target.layoutTab = null;

    // Removing the listeners releases the anonymous listeners, which hold references to the
    // target.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    exchangeButtonView.setOnClickListener(null);
    exchangeButtonView = null;
    recordButtonView.setOnClickListener(null);
    recordButtonView = null;
  }
}
