/*
 * Wires AllVideoFragment to its inflated layout. The constructor finds each required view by id in
 * source, casts it to the field's type and stores it on the target. For the four clickable views
 * it also keeps a private reference and installs a listener that forwards to target.onClick.
 * unbind reverses this by clearing the target's fields and detaching those listeners, and it can
 * run only once per binding.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class AllVideoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which is how a repeated call is detected.
   */
  private AllVideoFragment target;

  /**
   * Kept only so unbind can remove this view's click listener after the target's fields are
   * cleared; the three fields below do the same for their views.
   */
  private View ibtnNavigationBarLeftView;

  private View tvNavigationRightView;

  private View etAllVideoView;

  private View ivSearchAllVideoView;

  @UiThread
  public AllVideoFragment_ViewBinding(final AllVideoFragment target, View source) {
    this.target = target;

    View ibtnView;
    // The description string is used in the error Utils raises when the id is missing from source,
    // so a layout without this view fails during binding rather than later.
    ibtnView = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
    target.ibtnNavigationBarLeft = Utils.castView(ibtnView, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
    ibtnNavigationBarLeftView = ibtnView;
    // The debouncing listener filters clicks that arrive in quick succession. All four clickable
    // views route to the same target.onClick, which has to branch on the clicked view's id.
    ibtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step and need no private field,
    // since nothing has to be detached from them later.
    target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
    target.ibtnNavigationBarRight = Utils.findRequiredViewAsType(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'", ImageButton.class);
    View tvNavigationRight;
    tvNavigationRight = Utils.findRequiredView(source, R.id.tv_navigation_right, "field 'tvNavigationRight' and method 'onClick'");
    target.tvNavigationRight = Utils.castView(tvNavigationRight, R.id.tv_navigation_right, "field 'tvNavigationRight'", TextView.class);
    tvNavigationRightView = tvNavigationRight;
    tvNavigationRight.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View etAllVideo;
    etAllVideo = Utils.findRequiredView(source, R.id.et_all_video, "field 'etAllVideo' and method 'onClick'");
    target.etAllVideo = Utils.castView(etAllVideo, R.id.et_all_video, "field 'etAllVideo'", EditText.class);
    etAllVideoView = etAllVideo;
    etAllVideo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View ivSearchAllVideo;
    ivSearchAllVideo = Utils.findRequiredView(source, R.id.iv_search_all_video, "field 'ivSearchAllVideo' and method 'onClick'");
    target.ivSearchAllVideo = Utils.castView(ivSearchAllVideo, R.id.iv_search_all_video, "field 'ivSearchAllVideo'", ImageView.class);
    ivSearchAllVideoView = ivSearchAllVideo;
    ivSearchAllVideo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcvAllVideo = Utils.findRequiredViewAsType(source, R.id.rcv_all_video, "field 'rcvAllVideo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllVideoFragment target = this.target;
    // A second unbind throws instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnNavigationBarLeft = null;
    target.tvNavigationTitle = null;
    target.ibtnNavigationBarRight = null;
    target.tvNavigationRight = null;
    target.etAllVideo = null;
    target.ivSearchAllVideo = null;
    target.rcvAllVideo = null;

    ibtnNavigationBarLeftView.setOnClickListener(null);
    ibtnNavigationBarLeftView = null;
    tvNavigationRightView.setOnClickListener(null);
    tvNavigationRightView = null;
    etAllVideoView.setOnClickListener(null);
    etAllVideoView = null;
    ivSearchAllVideoView.setOnClickListener(null);
    ivSearchAllVideoView = null;
  }
}
