package com.telvaro.paobu.activity.skip;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

/**
 * Wires the annotated fields and the click handler of SkipDefineActivity. Each instance can be
 * unbound once.
 */
public class SkipDefineActivity_ViewBinding implements Unbinder {
  private SkipDefineActivity target;

  private View viewBtnSkipDefineConfirm;

  private View viewIbtnNavigationBarLeft;

  @UiThread
  public SkipDefineActivity_ViewBinding(SkipDefineActivity target) {
    // Looks views up in the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkipDefineActivity_ViewBinding(final SkipDefineActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.tvSkipDefineContent = Utils.findRequiredViewAsType(source, R.id.tv_skip_define_content, "field 'tvSkipDefineContent'", TextView.class);
    target.etSkipDefineMinute = Utils.findRequiredViewAsType(source, R.id.et_skip_define_minute, "field 'etSkipDefineMinute'", EditText.class);
    target.rlSkipDefineMinute = Utils.findRequiredViewAsType(source, R.id.rl_skip_define_minute, "field 'rlSkipDefineMinute'", RelativeLayout.class);
    target.etSkipDefineSecond = Utils.findRequiredViewAsType(source, R.id.et_skip_define_second, "field 'etSkipDefineSecond'", EditText.class);
    target.tvSkipDefineSecond = Utils.findRequiredViewAsType(source, R.id.tv_skip_define_second, "field 'tvSkipDefineSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_skip_define_confirm, "method 'onClick'");
    viewBtnSkipDefineConfirm = view;
    // Ignores further clicks until the main thread has handled this one, so a double tap on
    // confirm submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "method 'onClick'");
    viewIbtnNavigationBarLeft = view;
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
    SkipDefineActivity target = this.target;
    // Unbinding twice fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkipDefineContent = null;
    target.etSkipDefineMinute = null;
    target.rlSkipDefineMinute = null;
    target.etSkipDefineSecond = null;
    target.tvSkipDefineSecond = null;

    // Removing the listeners drops their reference to the activity.
    viewBtnSkipDefineConfirm.setOnClickListener(null);
    viewBtnSkipDefineConfirm = null;
    viewIbtnNavigationBarLeft.setOnClickListener(null);
    viewIbtnNavigationBarLeft = null;
  }
}
