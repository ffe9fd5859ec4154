/*
 * Binds the area-code screen's views into a SelectCodeFragment, and only the navigation back
 * button gets a click listener, which calls Onclick. The constructor fills the fragment's fields
 * and keeps the back button here, and unbind later nulls those fields and detaches the listener.
 * The fragment's setup and listener code relies on these fields being set before it runs.
 */
package com.telvaro.paobu.fragment.loginModule;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.SideBar;

public class SelectCodeFragment_ViewBinding implements Unbinder {
  private SelectCodeFragment target;

  private View ibtnNavigationBackView;

  /**
   * Runs on the UI thread against the inflated layout. Each required lookup throws if its id is
   * missing or the view's class does not match.
   */
  @UiThread
  public SelectCodeFragment_ViewBinding(final SelectCodeFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the Onclick handler, so a failed lookup reports
    // both.
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_back, "field 'ibtnNavigationBack' and method 'Onclick'");
    target.ibtnNavigationBack = Utils.castView(view, R.id.ibtn_navigation_back, "field 'ibtnNavigationBack'", ImageButton.class);
    ibtnNavigationBackView = view;
    // The debouncing listener filters rapid repeat taps, so a double tap does not navigate back
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // The remaining views are stored without listeners. The fragment attaches its own scroll, item
    // and letter listeners to them.
    target.tvNavigationBar = Utils.findRequiredViewAsType(source, R.id.tv_navigation_bar, "field 'tvNavigationBar'", TextView.class);
    target.ibtnNavigationBar = Utils.findRequiredViewAsType(source, R.id.ibtn_navigation_bar, "field 'ibtnNavigationBar'", ImageButton.class);
    target.tvTitleSelectCode = Utils.findRequiredViewAsType(source, R.id.tv_title_select_code, "field 'tvTitleSelectCode'", TextView.class);
    target.llTitleSelectCode = Utils.findRequiredViewAsType(source, R.id.ll_title_select_code, "field 'llTitleSelectCode'", LinearLayout.class);
    target.lvAreaCodePage = Utils.findRequiredViewAsType(source, R.id.lv_area_code_page, "field 'lvAreaCodePage'", ListView.class);
    target.tvSelectCodeTips = Utils.findRequiredViewAsType(source, R.id.tv_select_code_tips, "field 'tvSelectCodeTips'", TextView.class);
    target.sbSelectAreaCodePage = Utils.findRequiredViewAsType(source, R.id.sb_select_area_code_page, "field 'sbSelectAreaCodePage'", SideBar.class);
  }

  /**
   * Throws if already unbound, because target is nulled before anything else. Subclasses that
   * override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelectCodeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ibtnNavigationBack = null;
    target.tvNavigationBar = null;
    target.ibtnNavigationBar = null;
    target.tvTitleSelectCode = null;
    target.llTitleSelectCode = null;
    target.lvAreaCodePage = null;
    target.tvSelectCodeTips = null;
    target.sbSelectAreaCodePage = null;

    // Detaching the listener stops the button from keeping the fragment alive through the captured
    // target.
    ibtnNavigationBackView.setOnClickListener(null);
    ibtnNavigationBackView = null;
  }
}
