/*
 * Binds the left navigation button of UnreceivedCaptchaFragment. One lookup both fills
 * ibtnNavigationBarLeft and gets a debouncing listener that calls the fragment's no-argument
 * onClick. unbind clears the field and the listener, and throws if it is called a second time.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class UnreceivedCaptchaFragment_ViewBinding implements Unbinder {
  private UnreceivedCaptchaFragment target;

  private View navigationBarLeftView;

  @UiThread
  public UnreceivedCaptchaFragment_ViewBinding(final UnreceivedCaptchaFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
    // castView checks that the found view is an ImageButton, so the same view serves as the field
    // and as the click source.
    target.ibtnNavigationBarLeft = Utils.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
    navigationBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnreceivedCaptchaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnNavigationBarLeft = null;

    navigationBarLeftView.setOnClickListener(null);
    navigationBarLeftView = null;
  }
}
