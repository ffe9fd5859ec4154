/*
 * Binds the InterestFragment layout's views into the fragment's fields and forwards clicks on the
 * left navigation button and the save button to the fragment's onClick. Each view is looked up by
 * id in the source view and cast to the field's type. A missing view or one of another type fails
 * with a message naming the field. The two clickable views are kept here so unbind can remove
 * their listeners. unbind clears all six fields on the fragment and may be called only once.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class InterestFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings were already cleared.
   */
  private InterestFragment target;

  private View viewNavigationBarLeft;

  private View viewInterestTagSave;

  @UiThread
  public InterestFragment_ViewBinding(final InterestFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
    target.ibtnNavigationBarLeft = Utils.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
    viewNavigationBarLeft = view;
    // The listener is debounced, so a quick double tap on back is not forwarded twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
    target.ibtnNavigationBarRight = Utils.findRequiredViewAsType(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'", ImageButton.class);
    target.tvNavigationRight = Utils.findRequiredViewAsType(source, R.id.tv_navigation_right, "field 'tvNavigationRight'", TextView.class);
    target.gvInterestTag = Utils.findRequiredViewAsType(source, R.id.gv_interest_tag, "field 'gvInterestTag'", GridView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_interest_tag_save, "field 'ibtnInterestTagSave' and method 'onClick'");
    target.ibtnInterestTagSave = Utils.castView(view, R.id.ibtn_interest_tag_save, "field 'ibtnInterestTagSave'", Button.class);
    viewInterestTagSave = view;
    // Uses the same debounced forwarding for save. onClick dispatches on the view id, so this view
    // triggers submitLabels.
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
    InterestFragment target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnNavigationBarLeft = null;
    target.tvNavigationTitle = null;
    target.ibtnNavigationBarRight = null;
    target.tvNavigationRight = null;
    target.gvInterestTag = null;
    target.ibtnInterestTagSave = null;

    viewNavigationBarLeft.setOnClickListener(null);
    viewNavigationBarLeft = null;
    viewInterestTagSave.setOnClickListener(null);
    viewInterestTagSave = null;
  }
}
