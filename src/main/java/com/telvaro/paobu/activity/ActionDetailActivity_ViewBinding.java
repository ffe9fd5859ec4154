/*
 * Binds the views of an action-detail screen to fields of ActionDetailActivity and releases them
 * again. The constructor looks up each view by id under a root view, casts it to the field's type
 * and stores it on the activity. Four of the views also get a debouncing click listener that
 * forwards to the activity's onClick. unbind clears every stored field and detaches those four
 * listeners; it works once per binding and must come after the constructor.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliyunVideoView;

public class ActionDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private ActionDetailActivity target;

  /**
   * Kept only so unbind can detach the start-play listener; the back, collection and explain
   * fields below serve the same purpose for their views.
   */
  private View startPlayView;

  private View backView;

  private View collectionView;

  private View explainView;

  /**
   * Searches the window's decor view, so every bound id must exist somewhere in the activity's
   * window hierarchy when this runs, normally after setContentView.
   */
  @UiThread
  public ActionDetailActivity_ViewBinding(ActionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActionDetailActivity_ViewBinding(final ActionDetailActivity target, View source) {
    this.target = target;

    // Holder reused for the four clickable views, which need a field assignment, a kept reference
    // and a listener from one lookup.
    View view;
    target.ivVideoPreload = Utils.findRequiredViewAsType(source, R.id.iv_video_preload, "field 'ivVideoPreload'", ImageView.class);
    target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_detail_title, "field 'tvDetailTitle'", TextView.class);
    target.tvDetailDuration = Utils.findRequiredViewAsType(source, R.id.tv_action_detail_duration, "field 'tvDetailDuration'", TextView.class);
    target.tvDetailDesc = Utils.findRequiredViewAsType(source, R.id.tv_action_detail_desc, "field 'tvDetailDesc'", TextView.class);
    target.tvDetailDevice = Utils.findRequiredViewAsType(source, R.id.tv_action_detail_device, "field 'tvDetailDevice'", TextView.class);
    target.tvDetailExplain = Utils.findRequiredViewAsType(source, R.id.tv_action_detail_explain, "field 'tvDetailExplain'", TextView.class);
    target.llCourseDetailContent = Utils.findRequiredViewAsType(source, R.id.ll_action_detail_content, "field 'llCourseDetailContent'", LinearLayout.class);
    // Looked up untyped first so the same View can be cast into the field, saved for unbind and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_action_detail_start_play, "field 'llActionDetailStartPlay' and method 'onClick'");
    target.llActionDetailStartPlay = Utils.castView(view, R.id.ll_action_detail_start_play, "field 'llActionDetailStartPlay'", LinearLayout.class);
    startPlayView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a rapid double
    // tap reaches onClick once; onClick receives the tapped view and must tell the four views
    // apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDetailStartPlay = Utils.findRequiredViewAsType(source, R.id.tv_action_detail_start_play, "field 'tvDetailStartPlay'", TextView.class);
    target.ivVipBtn = Utils.findRequiredViewAsType(source, R.id.iv_vip_btn, "field 'ivVipBtn'", ImageView.class);
    target.videoViewCourseDetail = Utils.findRequiredViewAsType(source, R.id.video_view_action_detail, "field 'videoViewCourseDetail'", AliyunVideoView.class);
    // Same lookup, cast, keep and listen steps as the start-play view, here for the back button.
    view = Utils.findRequiredView(source, R.id.btn_action_detail_back, "field 'btnCourseDetailBack' and method 'onClick'");
    target.btnCourseDetailBack = Utils.castView(view, R.id.btn_action_detail_back, "field 'btnCourseDetailBack'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCourseDetailTile = Utils.findRequiredViewAsType(source, R.id.rl_action_detail_tile, "field 'rlCourseDetailTile'", RelativeLayout.class);
    target.rlVideoViewCourseDetail = Utils.findRequiredViewAsType(source, R.id.rl_video_view_action_detail, "field 'rlVideoViewCourseDetail'", RelativeLayout.class);
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_action_detail_play_count, "field 'tvPlayCount'", TextView.class);
    target.tvBreathingEssentials = Utils.findRequiredViewAsType(source, R.id.tv_breathing_essentials, "field 'tvBreathingEssentials'", TextView.class);
    target.tvCoachTips = Utils.findRequiredViewAsType(source, R.id.tv_coach_tips, "field 'tvCoachTips'", TextView.class);
    target.tvCommonErrors = Utils.findRequiredViewAsType(source, R.id.tv_common_errors, "field 'tvCommonErrors'", TextView.class);
    target.detailTipRecycler = Utils.findRequiredViewAsType(source, R.id.activity_detail_tip_recycler, "field 'detailTipRecycler'", RecyclerView.class);
    target.ivAdvert = Utils.findRequiredViewAsType(source, R.id.iv_action_detail_goods_links, "field 'ivAdvert'", ImageView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    // Same four-step pattern for the collection button, whose taps also go to the shared onClick.
    view = Utils.findRequiredView(source, R.id.btn_action_detail_collection, "field 'btnCourseDetailCollection' and method 'onClick'");
    target.btnCourseDetailCollection = Utils.castView(view, R.id.btn_action_detail_collection, "field 'btnCourseDetailCollection'", ImageButton.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTimeLimitFree = Utils.findRequiredViewAsType(source, R.id.tv_time_limit_free, "field 'tvTimeLimitFree'", TextView.class);
    target.llBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'llBottomBtn'", LinearLayout.class);
    target.goalChipGroup = Utils.findRequiredViewAsType(source, R.id.chip_goal, "field 'goalChipGroup'", ChipGroup.class);
    target.deviceChipGroup = Utils.findRequiredViewAsType(source, R.id.chip_device, "field 'deviceChipGroup'", ChipGroup.class);
    target.layoutDevice = Utils.findRequiredViewAsType(source, R.id.layout_device, "field 'layoutDevice'", LinearLayout.class);
    // The explain layout is clickable as a whole; its taps go to the same onClick as the buttons.
    view = Utils.findRequiredView(source, R.id.layout_action_explain, "field 'layoutCourseExplain' and method 'onClick'");
    target.layoutCourseExplain = Utils.castView(view, R.id.layout_action_explain, "field 'layoutCourseExplain'", RelativeLayout.class);
    explainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five are bound as plain View without a cast, so any view class with that id is
    // accepted.
    target.llDetail = Utils.findRequiredView(source, R.id.ll_detail, "field 'llDetail'");
    target.llTip = Utils.findRequiredView(source, R.id.ll_tip, "field 'llTip'");
    target.llBreathingEssentials = Utils.findRequiredView(source, R.id.ll_breathing_essentials, "field 'llBreathingEssentials'");
    target.llCoachTips = Utils.findRequiredView(source, R.id.ll_coach_tips, "field 'llCoachTips'");
    target.llCommonErrors = Utils.findRequiredView(source, R.id.ll_common_errors, "field 'llCommonErrors'");
    target.llcoursePlace = Utils.findRequiredViewAsType(source, R.id.action_place, "field 'llcoursePlace'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionDetailActivity target = this.target;
    // Makes unbind one-shot: a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, activity code that reads any bound field gets null, so it must not
    // touch views once unbind has run.
    target.ivVideoPreload = null;
    target.tvDetailTitle = null;
    target.tvDetailDuration = null;
    target.tvDetailDesc = null;
    target.tvDetailDevice = null;
    target.tvDetailExplain = null;
    target.llCourseDetailContent = null;
    target.llActionDetailStartPlay = null;
    target.tvDetailStartPlay = null;
    target.ivVipBtn = null;
    target.videoViewCourseDetail = null;
    target.btnCourseDetailBack = null;
    target.rlCourseDetailTile = null;
    target.rlVideoViewCourseDetail = null;
    target.tvPlayCount = null;
    target.tvBreathingEssentials = null;
    target.tvCoachTips = null;
    target.tvCommonErrors = null;
    target.detailTipRecycler = null;
    target.ivAdvert = null;
    target.rlVideo = null;
    target.btnCourseDetailCollection = null;
    target.tvTimeLimitFree = null;
    target.llBottomBtn = null;
    target.goalChipGroup = null;
    target.deviceChipGroup = null;
    target.layoutDevice = null;
    target.layoutCourseExplain = null;
    target.llDetail = null;
    target.llTip = null;
    target.llBreathingEssentials = null;
    target.llCoachTips = null;
    target.llCommonErrors = null;
    target.llcoursePlace = null;

    // Each anonymous listener holds the activity, so detaching it before dropping the reference
    // stops the views from keeping the activity reachable.
    startPlayView.setOnClickListener(null);
    startPlayView = null;
    backView.setOnClickListener(null);
    backView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    explainView.setOnClickListener(null);
    explainView = null;
  }
}
