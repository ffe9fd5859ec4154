/*
 * Binds the profile-completion screen's views into a PrefectInfoFragment and routes clicks on its
 * skip text and page button to onButterKnifeClick. The constructor fills the fragment's fields and
 * keeps the two clickable views here, and unbind later clears both the fields and the listeners.
 */
package com.telvaro.paobu.fragment.loginModule;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class PrefectInfoFragment_ViewBinding implements Unbinder {
  private PrefectInfoFragment target;

  private View tvPrefectInfoSkipView;

  private View btnPrefectInfoPageView;

  /**
   * Runs on the UI thread. Each required lookup throws if the id is missing or the class does not
   * match, so a broken layout fails at bind time.
   */
  @UiThread
  public PrefectInfoFragment_ViewBinding(final PrefectInfoFragment target, View source) {
    this.target = target;

    View view;
    // The description names the field and the handler so that a lookup failure reports both.
    view = Utils.findRequiredView(source, R.id.tv_prefect_info_skip, "field 'tvPrefectInfoSkip' and method 'onButterKnifeClick'");
    target.tvPrefectInfoSkip = Utils.castView(view, R.id.tv_prefect_info_skip, "field 'tvPrefectInfoSkip'", TextView.class);
    tvPrefectInfoSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same handler with themselves, so the fragment tells skip
        // from the page button by the view passed in.
        target.onButterKnifeClick(p0);
      }
    });
    // The ViewPager is stored without a listener, so page changes are left to the fragment.
    target.vpPrefectInfoPage = Utils.findRequiredViewAsType(source, R.id.vp_prefect_info_page, "field 'vpPrefectInfoPage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_prefect_info_page, "field 'btnPrefectInfoPage' and method 'onButterKnifeClick'");
    target.btnPrefectInfoPage = Utils.castView(view, R.id.btn_prefect_info_page, "field 'btnPrefectInfoPage'", Button.class);
    btnPrefectInfoPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButterKnifeClick(p0);
      }
    });
  }

  /**
   * Throws on a second call because target is nulled first. Subclasses overriding this must call
   * it.
   */
  @Override
  @CallSuper
  public void unbind() {
    PrefectInfoFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvPrefectInfoSkip = null;
    target.vpPrefectInfoPage = null;
    target.btnPrefectInfoPage = null;

    // Detaching the listeners stops the views from keeping the fragment alive through the captured
    // target.
    tvPrefectInfoSkipView.setOnClickListener(null);
    tvPrefectInfoSkipView = null;
    btnPrefectInfoPageView.setOnClickListener(null);
    btnPrefectInfoPageView = null;
  }
}
