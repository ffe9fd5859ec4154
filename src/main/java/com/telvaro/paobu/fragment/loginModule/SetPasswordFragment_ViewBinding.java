/*
 * ButterKnife view binding for SetPasswordFragment. The constructor looks up each required view in
 * the inflated source, casts it and assigns it to the fragment's package-visible fields. The four
 * clickable views get debouncing listeners that forward to the fragment's onClick, and references
 * to those views are kept. unbind reverses this: it clears the target, nulls the fragment's view
 * fields and detaches the four listeners.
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

public class SetPasswordFragment_ViewBinding implements Unbinder {
  private SetPasswordFragment target;

  /**
   * These four view references are kept only so unbind can remove their click listeners.
   */
  private View navigationBarLeftView;

  private View nextStepView;

  private View passwordToggleView;

  private View passwordAgainToggleView;

  @UiThread
  public SetPasswordFragment_ViewBinding(final SetPasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that failure.
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
    target.ibtnNavigationBarLeft = Utils.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
    navigationBarLeftView = view;
    // Each debounced click is passed to target.onClick, whose switch on the view id picks the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSetPasswordTitle = Utils.findRequiredViewAsType(source, R.id.tv_set_password_title, "field 'tvSetPasswordTitle'", TextView.class);
    target.etSetPasswordInput = Utils.findRequiredViewAsType(source, R.id.et_set_password_input, "field 'etSetPasswordInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivbtn_set_password_input, "field 'ivbtnSetPasswordInput' and method 'onClick'");
    target.ivbtnSetPasswordInput = Utils.castView(view, R.id.ivbtn_set_password_input, "field 'ivbtnSetPasswordInput'", ImageButton.class);
    passwordToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlSetPasswordInput = Utils.findRequiredViewAsType(source, R.id.rl_set_password_input, "field 'rlSetPasswordInput'", RelativeLayout.class);
    target.etSetPasswordInputAgain = Utils.findRequiredViewAsType(source, R.id.et_set_password_input_again, "field 'etSetPasswordInputAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivbtn_set_password_input_again, "field 'ivbtnSetPasswordInputAgain' and method 'onClick'");
    target.ivbtnSetPasswordInputAgain = Utils.castView(view, R.id.ivbtn_set_password_input_again, "field 'ivbtnSetPasswordInputAgain'", ImageButton.class);
    passwordAgainToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlSetPasswordInputAgain = Utils.findRequiredViewAsType(source, R.id.rl_set_password_input_again, "field 'rlSetPasswordInputAgain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step_set_password, "field 'btnNextStepSetPassword' and method 'onClick'");
    target.btnNextStepSetPassword = Utils.castView(view, R.id.btn_next_step_set_password, "field 'btnNextStepSetPassword'", Button.class);
    nextStepView = view;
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
    SetPasswordFragment target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's references to every bound view are dropped.
    target.ibtnNavigationBarLeft = null;
    target.tvSetPasswordTitle = null;
    target.etSetPasswordInput = null;
    target.ivbtnSetPasswordInput = null;
    target.rlSetPasswordInput = null;
    target.etSetPasswordInputAgain = null;
    target.ivbtnSetPasswordInputAgain = null;
    target.rlSetPasswordInputAgain = null;
    target.btnNextStepSetPassword = null;

    // Listeners are detached so these views no longer call into the fragment.
    navigationBarLeftView.setOnClickListener(null);
    navigationBarLeftView = null;
    passwordToggleView.setOnClickListener(null);
    passwordToggleView = null;
    passwordAgainToggleView.setOnClickListener(null);
    passwordAgainToggleView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
