/*
 * Wires the views of the InstructionalVideoFragment layout into the fragment's fields and forwards
 * clicks on the left navigation button and the right navigation text to the fragment's onClick.
 * The constructor looks up each required view by id in the source view and casts it to the field's
 * type. A missing or wrongly typed view fails right there, with a message naming the field. The
 * two clickable views are also kept here so that unbind can detach their listeners. unbind clears
 * every bound field on the fragment, removes both listeners, and may be called only once.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CustomItemView;
import com.telvaro.paobu.defineView.DeleteRecyclerView;

public class InstructionalVideoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private InstructionalVideoFragment target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor.
   */
  private View viewNavigationBarLeft;

  private View viewNavigationRight;

  @UiThread
  public InstructionalVideoFragment_ViewBinding(final InstructionalVideoFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
    target.ibtnNavigationBarLeft = Utils.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
    viewNavigationBarLeft = view;
    // The listener is debounced, so rapid repeated taps are not all forwarded. Both clickable
    // views call the same onClick, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
    target.ibtnNavigationBarRight = Utils.findRequiredViewAsType(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.tv_navigation_right, "field 'tvNavigationRight' and method 'onClick'");
    target.tvNavigationRight = Utils.castView(view, R.id.tv_navigation_right, "field 'tvNavigationRight'", TextView.class);
    viewNavigationRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.civInstructionVideo = Utils.findRequiredViewAsType(source, R.id.civ_instruction_video, "field 'civInstructionVideo'", CustomItemView.class);
    target.rcvInstructionVideo = Utils.findRequiredViewAsType(source, R.id.rcv_instruction_video, "field 'rcvInstructionVideo'", DeleteRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstructionalVideoFragment target = this.target;
    // A second call throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnNavigationBarLeft = null;
    target.tvNavigationTitle = null;
    target.ibtnNavigationBarRight = null;
    target.tvNavigationRight = null;
    target.civInstructionVideo = null;
    target.rcvInstructionVideo = null;

    viewNavigationBarLeft.setOnClickListener(null);
    viewNavigationBarLeft = null;
    viewNavigationRight.setOnClickListener(null);
    viewNavigationRight = null;
  }
}
