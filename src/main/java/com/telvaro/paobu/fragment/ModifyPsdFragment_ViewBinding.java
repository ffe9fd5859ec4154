/*
 * Binds ModifyPsdFragment's eight views from its layout into the fragment's fields. Taps on the
 * left navigation button and on the confirm button go to the fragment's onClick, each through a
 * debouncing listener. unbind clears the fields and both listeners, and can succeed only once per
 * binding.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class ModifyPsdFragment_ViewBinding implements Unbinder {
  private ModifyPsdFragment target;

  /**
   * These two views are kept only so unbind can remove the listeners they carry, which hold the
   * fragment through the captured target.
   */
  private View navigationBarLeftView;

  private View modifyPsdConfirmView;

  @UiThread
  public ModifyPsdFragment_ViewBinding(final ModifyPsdFragment target, View source) {
    this.target = target;

    View view;
    // Both click targets are first found as a plain View, since each fills a field and takes a
    // listener. A missing id makes the lookup throw.
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
    target.ibtnNavigationBarLeft = Utils.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
    navigationBarLeftView = view;
    // DebouncingOnClickListener drops a tap that follows another too closely, so a quick double
    // tap on confirm does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
    target.ibtnNavigationBarRight = Utils.findRequiredViewAsType(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'", ImageButton.class);
    target.tvNavigationRight = Utils.findRequiredViewAsType(source, R.id.tv_navigation_right, "field 'tvNavigationRight'", TextView.class);
    target.etOriginPsd = Utils.findRequiredViewAsType(source, R.id.et_origin_psd, "field 'etOriginPsd'", EditText.class);
    target.etNewPsd = Utils.findRequiredViewAsType(source, R.id.et_new_psd, "field 'etNewPsd'", EditText.class);
    target.etConfirmNewPsd = Utils.findRequiredViewAsType(source, R.id.et_confirm_new_psd, "field 'etConfirmNewPsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_modify_psd_confirm, "field 'btnModifyPsdConfirm' and method 'onClick'");
    target.btnModifyPsdConfirm = Utils.castView(view, R.id.btn_modify_psd_confirm, "field 'btnModifyPsdConfirm'", Button.class);
    modifyPsdConfirmView = view;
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
    ModifyPsdFragment target = this.target;
    // Calling unbind again fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnNavigationBarLeft = null;
    target.tvNavigationTitle = null;
    target.ibtnNavigationBarRight = null;
    target.tvNavigationRight = null;
    target.etOriginPsd = null;
    target.etNewPsd = null;
    target.etConfirmNewPsd = null;
    target.btnModifyPsdConfirm = null;

    navigationBarLeftView.setOnClickListener(null);
    navigationBarLeftView = null;
    // Without this, the confirm button's listener would keep a reference to the fragment.
    modifyPsdConfirmView.setOnClickListener(null);
    modifyPsdConfirmView = null;
  }
}
