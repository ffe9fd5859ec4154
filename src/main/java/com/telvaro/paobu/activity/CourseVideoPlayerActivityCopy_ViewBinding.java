/*
 * Looks up the views of the course video player screen in a given root view, stores them in the
 * activity's fields, and later detaches them again. The constructor resolves each id with a
 * required lookup. A layout that lacks one of these ids, or holds it under a different view class,
 * therefore fails at bind time instead of leaving a null field. Seven clickable views get
 * debouncing listeners that all call the activity's single onClick, which has to tell them apart
 * by view id. Those seven views are also kept here so unbind can remove their listeners after
 * clearing the activity's fields; unbind may run only once per binding.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliVideoController;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliyunVideoView;

public class CourseVideoPlayerActivityCopy_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private CourseVideoPlayerActivityCopy target;

  /**
   * This field and the six below hold the clickable views only so unbind can take their listeners
   * off. The listeners capture target, so a view left with its listener attached keeps the
   * activity reachable.
   */
  private View btnCourseDetailBackView;

  private View ivAdvertView;

  private View rlTrainerCourseDetailView;

  private View btnCourseDetailCollectionView;

  private View layoutCourseExplainView;

  private View startPlayView;

  private View shareView;

  /**
   * Binds against the window's decor view, so the activity must already have its content view set;
   * otherwise the required lookups fail.
   */
  @UiThread
  public CourseVideoPlayerActivityCopy_ViewBinding(CourseVideoPlayerActivityCopy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseVideoPlayerActivityCopy_ViewBinding(final CourseVideoPlayerActivityCopy target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the quoted field if the id is
    // absent. The class argument makes it fail the same way when the view found is of another
    // type.
    target.ivVideoPreload = Utils.findRequiredViewAsType(source, R.id.iv_video_preload, "field 'ivVideoPreload'", ImageView.class);
    target.tvCourseDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_title, "field 'tvCourseDetailTitle'", TextView.class);
    target.tvCourseDetailDuration = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_duration, "field 'tvCourseDetailDuration'", TextView.class);
    target.tvCourseDetailDesc = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_desc, "field 'tvCourseDetailDesc'", TextView.class);
    target.tvCourseDetailDevice = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_device, "field 'tvCourseDetailDevice'", TextView.class);
    target.tvCourseDetailExplain = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_explain, "field 'tvCourseDetailExplain'", TextView.class);
    target.tvCourseDetailFitPeople = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_fit_people, "field 'tvCourseDetailFitPeople'", TextView.class);
    target.llCourseDetailContent = Utils.findRequiredViewAsType(source, R.id.ll_course_detail_content, "field 'llCourseDetailContent'", LinearLayout.class);
    target.tvCourseDetailStartPlay = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_start_play, "field 'tvCourseDetailStartPlay'", TextView.class);
    target.ivVipBtn = Utils.findRequiredViewAsType(source, R.id.iv_vip_btn, "field 'ivVipBtn'", ImageView.class);
    target.videoViewCourseDetail = Utils.findRequiredViewAsType(source, R.id.video_view_course_detail, "field 'videoViewCourseDetail'", AliyunVideoView.class);
    target.videoAliController = Utils.findRequiredViewAsType(source, R.id.video_ali_controller, "field 'videoAliController'", AliVideoController.class);
    // Clickable views are looked up untyped first, so the same reference can be cast into the
    // activity field and also kept here for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_course_detail_back, "field 'btnCourseDetailBack' and method 'onClick'");
    target.btnCourseDetailBack = Utils.castView(view, R.id.btn_course_detail_back, "field 'btnCourseDetailBack'", ImageButton.class);
    btnCourseDetailBackView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so rapid taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCourseDetailTile = Utils.findRequiredViewAsType(source, R.id.rl_course_detail_tile, "field 'rlCourseDetailTile'", RelativeLayout.class);
    target.rlVideoViewCourseDetail = Utils.findRequiredViewAsType(source, R.id.rl_video_view_course_detail, "field 'rlVideoViewCourseDetail'", RelativeLayout.class);
    target.tvCoursePlayCount = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_play_count, "field 'tvCoursePlayCount'", TextView.class);
    // Bound from the goods links id although the field is ivAdvert. The description string uses
    // the field name, so a missing view is reported under ivAdvert.
    view = Utils.findRequiredView(source, R.id.iv_course_detail_goods_links, "field 'ivAdvert' and method 'onClick'");
    target.ivAdvert = Utils.castView(view, R.id.iv_course_detail_goods_links, "field 'ivAdvert'", ImageView.class);
    ivAdvertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.roundTrainerPhoto = Utils.findRequiredViewAsType(source, R.id.round_trainer_photo, "field 'roundTrainerPhoto'", CircleImageView.class);
    target.tvTrainerNickname = Utils.findRequiredViewAsType(source, R.id.tv_trainer_nickname, "field 'tvTrainerNickname'", TextView.class);
    target.tvTrainerSummary = Utils.findRequiredViewAsType(source, R.id.tv_trainer_summary, "field 'tvTrainerSummary'", TextView.class);
    target.tvTrainerDesc = Utils.findRequiredViewAsType(source, R.id.tv_trainer_desc, "field 'tvTrainerDesc'", TextView.class);
    target.tvTrainerDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_trainer_desc_title, "field 'tvTrainerDescTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_trainer_course_detail, "field 'rlTrainerCourseDetail' and method 'onClick'");
    target.rlTrainerCourseDetail = Utils.castView(view, R.id.rl_trainer_course_detail, "field 'rlTrainerCourseDetail'", LinearLayout.class);
    rlTrainerCourseDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCourseDetailRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_course_detail_right_arrow, "field 'ivCourseDetailRightArrow'", ImageView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_course_detail_collection, "field 'btnCourseDetailCollection' and method 'onClick'");
    target.btnCourseDetailCollection = Utils.castView(view, R.id.btn_course_detail_collection, "field 'btnCourseDetailCollection'", ImageButton.class);
    btnCourseDetailCollectionView = view;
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
    view = Utils.findRequiredView(source, R.id.layout_course_explain, "field 'layoutCourseExplain' and method 'onClick'");
    target.layoutCourseExplain = Utils.castView(view, R.id.layout_course_explain, "field 'layoutCourseExplain'", RelativeLayout.class);
    layoutCourseExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llcourseEffect = Utils.findRequiredViewAsType(source, R.id.course_effect, "field 'llcourseEffect'", LinearLayout.class);
    target.llcoursePlan = Utils.findRequiredViewAsType(source, R.id.course_plan, "field 'llcoursePlan'", LinearLayout.class);
    target.llcoursePlace = Utils.findRequiredViewAsType(source, R.id.course_place, "field 'llcoursePlace'", LinearLayout.class);
    // This view and the share button are only clickable: no activity field receives them. That is
    // why their description mentions the method alone and they are held only in startPlayView and
    // shareView.
    view = Utils.findRequiredView(source, R.id.ll_course_detail_start_play, "method 'onClick'");
    startPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_course_detail_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once, because a second call finds target already null and throws.
   * Overrides must invoke this, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    CourseVideoPlayerActivityCopy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the binding counts as cleared even if a later step in this
    // method fails.
    this.target = null;

    // Nulls every activity field the constructor set, so the activity no longer holds references
    // into the view tree.
    target.ivVideoPreload = null;
    target.tvCourseDetailTitle = null;
    target.tvCourseDetailDuration = null;
    target.tvCourseDetailDesc = null;
    target.tvCourseDetailDevice = null;
    target.tvCourseDetailExplain = null;
    target.tvCourseDetailFitPeople = null;
    target.llCourseDetailContent = null;
    target.tvCourseDetailStartPlay = null;
    target.ivVipBtn = null;
    target.videoViewCourseDetail = null;
    target.videoAliController = null;
    target.btnCourseDetailBack = null;
    target.rlCourseDetailTile = null;
    target.rlVideoViewCourseDetail = null;
    target.tvCoursePlayCount = null;
    target.ivAdvert = null;
    target.roundTrainerPhoto = null;
    target.tvTrainerNickname = null;
    target.tvTrainerSummary = null;
    target.tvTrainerDesc = null;
    target.tvTrainerDescTitle = null;
    target.rlTrainerCourseDetail = null;
    target.ivCourseDetailRightArrow = null;
    target.rlVideo = null;
    target.btnCourseDetailCollection = null;
    target.tvTimeLimitFree = null;
    target.llBottomBtn = null;
    target.goalChipGroup = null;
    target.deviceChipGroup = null;
    target.layoutDevice = null;
    target.layoutCourseExplain = null;
    target.llcourseEffect = null;
    target.llcoursePlan = null;
    target.llcoursePlace = null;

    // Removing each listener breaks the link from the views back to the activity that the
    // anonymous listeners hold through target.
    btnCourseDetailBackView.setOnClickListener(null);
    btnCourseDetailBackView = null;
    ivAdvertView.setOnClickListener(null);
    ivAdvertView = null;
    rlTrainerCourseDetailView.setOnClickListener(null);
    rlTrainerCourseDetailView = null;
    btnCourseDetailCollectionView.setOnClickListener(null);
    btnCourseDetailCollectionView = null;
    layoutCourseExplainView.setOnClickListener(null);
    layoutCourseExplainView = null;
    startPlayView.setOnClickListener(null);
    startPlayView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
