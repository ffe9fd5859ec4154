/*
 * Connects FindPasswordFragment's annotated fields and its onClick handler to views in an inflated
 * layout, then undoes that on unbind. The constructor looks up each required view by id, casts it
 * to the field's type and assigns it to the target. For the four clickable views it keeps the view
 * and sets a DebouncingOnClickListener that forwards to target.onClick, and unbind clears the
 * fields and those listeners.
 */
package com.telvaro.paobu.fragment.loginModule;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class FindPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means unbind has already run.
   */
  private FindPasswordFragment target;

  /**
   * The four clickable views are kept only so unbind can remove their click listeners.
   */
  private View ibtnLeftView;

  private View zoneView;

  private View cleanView;

  private View nextView;

  @UiThread
  public FindPasswordFragment_ViewBinding(final FindPasswordFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if the id is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
    target.ibtnNavigationBarLeft = Utils.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
    ibtnLeftView = view;
    // Each click goes through DebouncingOnClickListener before reaching target.onClick, which
    // dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are looked up and cast in one step and are not kept here.
    target.tvFindPasswordTitle = Utils.findRequiredViewAsType(source, R.id.tv_find_password_title, "field 'tvFindPasswordTitle'", TextView.class);
    target.tvBindPasswordInfo = Utils.findRequiredViewAsType(source, R.id.tv_bind_password_info, "field 'tvBindPasswordInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_find_password_zone, "field 'tvFindPasswordZone' and method 'onClick'");
    target.tvFindPasswordZone = Utils.castView(view, R.id.tv_find_password_zone, "field 'tvFindPasswordZone'", TextView.class);
    zoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etFindPasswordPhone = Utils.findRequiredViewAsType(source, R.id.et_find_password_phone, "field 'etFindPasswordPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivbtn_find_password_clean, "field 'ivbtnFindPasswordClean' and method 'onClick'");
    target.ivbtnFindPasswordClean = Utils.castView(view, R.id.ivbtn_find_password_clean, "field 'ivbtnFindPasswordClean'", ImageButton.class);
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step_find_password, "field 'btnNextStepFindPassword' and method 'onClick'");
    target.btnNextStepFindPassword = Utils.castView(view, R.id.btn_next_step_find_password, "field 'btnNextStepFindPassword'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlFindPassword = Utils.findRequiredViewAsType(source, R.id.rl_find_password, "field 'rlFindPassword'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPasswordFragment target = this.target;
    // A second unbind throws instead of doing nothing, because target was set to null by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnNavigationBarLeft = null;
    target.tvFindPasswordTitle = null;
    target.tvBindPasswordInfo = null;
    target.tvFindPasswordZone = null;
    target.etFindPasswordPhone = null;
    target.ivbtnFindPasswordClean = null;
    target.btnNextStepFindPassword = null;
    target.rlFindPassword = null;

    // Listeners are cleared before the references are dropped, so the views no longer call back
    // into the fragment.
    ibtnLeftView.setOnClickListener(null);
    ibtnLeftView = null;
    zoneView.setOnClickListener(null);
    zoneView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
