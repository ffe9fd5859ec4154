/*
 * Binds BackgroundGuideActivity's navigation bar, list, pager and counter views by id, and
 * forwards left-button taps to the activity's onClick. unbind clears those fields and detaches the
 * listener, once per binding.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class BackgroundGuideActivity_ViewBinding implements Unbinder {
  private BackgroundGuideActivity target;

  /**
   * Kept only so unbind can remove the left button's click listener.
   */
  private View navigationBarLeftView;

  @UiThread
  public BackgroundGuideActivity_ViewBinding(BackgroundGuideActivity target) {
    // The decor view is the search root, so all ids must be present in the window when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackgroundGuideActivity_ViewBinding(final BackgroundGuideActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, with the quoted field and method names in the message.
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
    target.ibtnNavigationBarLeft = Utils.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
    navigationBarLeftView = view;
    // Debounced: a tap arriving too soon after another is dropped before reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
    target.ibtnNavigationBarRight = Utils.findRequiredViewAsType(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'", ImageButton.class);
    target.tvNavigationRight = Utils.findRequiredViewAsType(source, R.id.tv_navigation_right, "field 'tvNavigationRight'", TextView.class);
    target.lvSettingWhiteListProcess = Utils.findRequiredViewAsType(source, R.id.lv_setting_white_list_process, "field 'lvSettingWhiteListProcess'", ListView.class);
    target.vpGuidePage = Utils.findRequiredViewAsType(source, R.id.vp_guide_page, "field 'vpGuidePage'", ViewPager.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackgroundGuideActivity target = this.target;
    // A second unbind call throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnNavigationBarLeft = null;
    target.tvNavigationTitle = null;
    target.ibtnNavigationBarRight = null;
    target.tvNavigationRight = null;
    target.lvSettingWhiteListProcess = null;
    target.vpGuidePage = null;
    target.tvNum = null;

    // The listener holds the activity, so it is detached before the reference is dropped.
    navigationBarLeftView.setOnClickListener(null);
    navigationBarLeftView = null;
  }
}
