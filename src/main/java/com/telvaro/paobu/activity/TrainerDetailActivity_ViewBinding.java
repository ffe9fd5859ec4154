/*
 * Connects TrainerDetailActivity's annotated fields to views found in a source view and routes
 * clicks on three views to the activity's onClick. The one-argument constructor uses the window's
 * decor view as the source. The two-argument one looks up each required view by id, fails if a
 * view is absent or of the wrong type, and keeps the clickable views so unbind can detach their
 * listeners. unbind clears the activity's fields and those listeners, and it may run only once.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.ViewPagerForScrollView;

public class TrainerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null check is what makes a second unbind throw.
   */
  private TrainerDetailActivity target;

  /**
   * Clickable views are kept here as well as in target fields, because the back button has no
   * field in the activity.
   */
  private View viewTrainerDetailBack;

  private View viewTrainerCourse;

  private View viewTrainerLive;

  @UiThread
  public TrainerDetailActivity_ViewBinding(TrainerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainerDetailActivity_ViewBinding(final TrainerDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.ivTrainerPreload = Utils.findRequiredViewAsType(source, R.id.iv_trainer_preload, "field 'ivTrainerPreload'", ImageView.class);
    target.tvTrainerNickname = Utils.findRequiredViewAsType(source, R.id.tv_trainer_nickname, "field 'tvTrainerNickname'", TextView.class);
    target.tvTrainerSummary = Utils.findRequiredViewAsType(source, R.id.tv_trainer_summary, "field 'tvTrainerSummary'", TextView.class);
    target.tvTrainerDescription = Utils.findRequiredViewAsType(source, R.id.tv_trainer_description, "field 'tvTrainerDescription'", TextView.class);
    // The live tab is both a field and a click source, so it is found once as a plain View and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_trainer_live, "field 'tvTrainerLive' and method 'onClick'");
    target.tvTrainerLive = Utils.castView(view, R.id.tv_trainer_live, "field 'tvTrainerLive'", TextView.class);
    viewTrainerLive = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which
    // forwards the view to the activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trainer_course, "field 'tvTrainerCourse' and method 'onClick'");
    target.tvTrainerCourse = Utils.castView(view, R.id.tv_trainer_course, "field 'tvTrainerCourse'", TextView.class);
    viewTrainerCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpList = Utils.findRequiredViewAsType(source, R.id.vp_list, "field 'vpList'", ViewPagerForScrollView.class);
    // The back button is looked up only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btn_trainer_detail_back, "method 'onClick'");
    viewTrainerDetailBack = view;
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
    TrainerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeat call fails at the check above.
    this.target = null;

    target.ivTrainerPreload = null;
    target.tvTrainerNickname = null;
    target.tvTrainerSummary = null;
    target.tvTrainerDescription = null;
    target.tvTrainerLive = null;
    target.tvTrainerCourse = null;
    target.vpList = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    viewTrainerLive.setOnClickListener(null);
    viewTrainerLive = null;
    viewTrainerCourse.setOnClickListener(null);
    viewTrainerCourse = null;
    viewTrainerDetailBack.setOnClickListener(null);
    viewTrainerDetailBack = null;
  }
}
