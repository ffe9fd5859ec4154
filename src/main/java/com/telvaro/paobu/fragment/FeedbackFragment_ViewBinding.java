/*
 * Binds FeedbackFragment's navigation bar, three text fields and commit button to views found by
 * id. Clicks on the back button and the commit button are routed to the fragment's onClick through
 * debouncing listeners. The class keeps its own references to those two views so that unbind can
 * remove their listeners after nulling the fragment's fields. unbind may run only once.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.FilterEmojiEditText;

public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View viewNavigationBarLeft;

  private View viewFeedbackCommit;

  @UiThread
  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first so the same reference serves both the cast field and the click
    // listener. The description names both uses for the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
    target.ibtnNavigationBarLeft = Utils.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
    viewNavigationBarLeft = view;
    // DebouncingOnClickListener filters rapid repeated clicks and forwards the rest to onClick
    // with the clicked view, whose id selects the branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
    target.ibtnNavigationBarRight = Utils.findRequiredViewAsType(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'", ImageButton.class);
    target.tvNavigationRight = Utils.findRequiredViewAsType(source, R.id.tv_navigation_right, "field 'tvNavigationRight'", TextView.class);
    target.etFeedbackContact = Utils.findRequiredViewAsType(source, R.id.et_feedback_contact, "field 'etFeedbackContact'", FilterEmojiEditText.class);
    target.etFeedbackAccount = Utils.findRequiredViewAsType(source, R.id.et_feedback_account, "field 'etFeedbackAccount'", FilterEmojiEditText.class);
    target.etProblemDescr = Utils.findRequiredViewAsType(source, R.id.et_problem_descr, "field 'etProblemDescr'", FilterEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_feedback_commit, "field 'btnFeedbackCommit' and method 'onClick'");
    target.btnFeedbackCommit = Utils.castView(view, R.id.btn_feedback_commit, "field 'btnFeedbackCommit'", Button.class);
    viewFeedbackCommit = view;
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
    FeedbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnNavigationBarLeft = null;
    target.tvNavigationTitle = null;
    target.ibtnNavigationBarRight = null;
    target.tvNavigationRight = null;
    target.etFeedbackContact = null;
    target.etFeedbackAccount = null;
    target.etProblemDescr = null;
    target.btnFeedbackCommit = null;

    // Removing the listeners releases the anonymous classes' hold on the fragment, which they
    // capture as target.
    viewNavigationBarLeft.setOnClickListener(null);
    viewNavigationBarLeft = null;
    viewFeedbackCommit.setOnClickListener(null);
    viewFeedbackCommit = null;
  }
}
