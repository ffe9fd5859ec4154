/*
 * Looks up each view of the live-course detail layout inside a source view, assigns it to the
 * matching field of a LiveDetailActivity, and sends clicks on six of those views to the activity's
 * single onClick method. The one-argument constructor uses the activity window's decor view as the
 * source. The two-argument constructor does every lookup and fails at bind time if a required id
 * is missing or has the wrong class. The clickable views are also kept in this object's own
 * fields, so unbind can detach their listeners after clearing the activity's fields. unbind may
 * run only once; a second call throws.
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

public class LiveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private LiveDetailActivity target;

  /**
   * Clickable views are held here as well as in the activity because the share button has no
   * activity field, and unbind must still reach every one of them to remove its listener.
   */
  private View backView;

  private View advertView;

  private View trainerView;

  private View btnView;

  private View courseExplainView;

  /**
   * Share button view; this is its only reference, since the activity gets no field for it.
   */
  private View shareView;

  @UiThread
  public LiveDetailActivity_ViewBinding(LiveDetailActivity target) {
    // Binding against the decor view makes the lookups search the whole window content, so this
    // must be called after the activity has set its content view, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveDetailActivity_ViewBinding(final LiveDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class; the quoted text names the field in that error message.
    target.ivVideoPreload = Utils.findRequiredViewAsType(source, R.id.iv_video_preload, "field 'ivVideoPreload'", ImageView.class);
    target.tvCourseDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_title, "field 'tvCourseDetailTitle'", TextView.class);
    target.tvCourseDetailDuration = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_duration, "field 'tvCourseDetailDuration'", TextView.class);
    target.tvCourseDetailDesc = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_desc, "field 'tvCourseDetailDesc'", TextView.class);
    target.tvCourseDetailDevice = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_device, "field 'tvCourseDetailDevice'", TextView.class);
    target.tvCourseDetailExplain = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_explain, "field 'tvCourseDetailExplain'", TextView.class);
    target.tvCourseDetailFitPeople = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_fit_people, "field 'tvCourseDetailFitPeople'", TextView.class);
    target.llCourseDetailContent = Utils.findRequiredViewAsType(source, R.id.ll_course_detail_content, "field 'llCourseDetailContent'", LinearLayout.class);
    target.tvLiveTime=Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    target.tvLiveBtn=Utils.findRequiredViewAsType(source, R.id.tv_live_btn, "field 'tvLiveBtn'", TextView.class);
    // Click-bound views are found as plain Views first, because that reference is what the
    // listener and the stored field use; castView then checks the class separately for the typed
    // activity field.
    View view = Utils.findRequiredView(source, R.id.btn_course_detail_back, "field 'btnCourseDetailBack' and method 'onClick'");
    target.btnCourseDetailBack = Utils.castView(view, R.id.btn_course_detail_back, "field 'btnCourseDetailBack'", ImageButton.class);
    backView = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a fast double tap
    // reaches onClick once; all six views share the activity's onClick, which has to tell them
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCourseDetailTile = Utils.findRequiredViewAsType(source, R.id.rl_course_detail_tile, "field 'rlCourseDetailTile'", RelativeLayout.class);
    target.rlVideoViewCourseDetail = Utils.findRequiredViewAsType(source, R.id.rl_video_view_course_detail, "field 'rlVideoViewCourseDetail'", RelativeLayout.class);
    target.tvCoursePlayCount = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_play_count, "field 'tvCoursePlayCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_course_detail_goods_links, "field 'ivAdvert' and method 'onClick'");
    target.ivAdvert = Utils.castView(view, R.id.iv_course_detail_goods_links, "field 'ivAdvert'", ImageView.class);
    advertView = view;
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
    // castView checks the real class of the inflated view, so this view must be a LinearLayout in
    // the layout file whatever its id suggests.
    target.rlTrainerCourseDetail = Utils.castView(view, R.id.rl_trainer_course_detail, "field 'rlTrainerCourseDetail'", LinearLayout.class);
    trainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCourseDetailRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_course_detail_right_arrow, "field 'ivCourseDetailRightArrow'", ImageView.class);
    target.tvTimeLimitFree = Utils.findRequiredViewAsType(source, R.id.tv_time_limit_free, "field 'tvTimeLimitFree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn, "field 'llBtn' and method 'onClick'");
    target.llBtn = Utils.castView(view, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivVipBtn = Utils.findRequiredViewAsType(source, R.id.iv_vip_btn, "field 'ivVipBtn'", ImageView.class);
    target.goalChipGroup = Utils.findRequiredViewAsType(source, R.id.chip_goal, "field 'goalChipGroup'", ChipGroup.class);
    target.deviceChipGroup = Utils.findRequiredViewAsType(source, R.id.chip_device, "field 'deviceChipGroup'", ChipGroup.class);
    target.layout_device = Utils.findRequiredViewAsType(source, R.id.layout_device, "field 'layout_device'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_course_explain, "field 'layoutCourseExplain' and method 'onClick'");
    target.layoutCourseExplain = Utils.castView(view, R.id.layout_course_explain, "field 'layoutCourseExplain'", RelativeLayout.class);
    courseExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llcourseEffect=Utils.findRequiredViewAsType(source, R.id.course_effect, "field 'llcourseEffect'", LinearLayout.class);
    target.llcoursePlan=Utils.findRequiredViewAsType(source, R.id.course_plan, "field 'llcoursePlan'", LinearLayout.class);
    target.llcoursePlace=Utils.findRequiredViewAsType(source, R.id.course_place, "field 'llcoursePlace'", LinearLayout.class);
    // Only the listener is bound here: the activity has no field for the share button, so the
    // error text mentions only the method.
    view = Utils.findRequiredView(source, R.id.btn_course_detail_share, "method 'onClick'");
    shareView = view;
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
    // The field is copied to a local before it is nulled, so the rest of the method can still
    // clear the activity's references.
    LiveDetailActivity target = this.target;
    // After the first unbind target is null, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Clearing the activity's view fields lets the view tree be collected even while the activity
    // object itself is still referenced.
    target.ivVideoPreload=null;
    target.tvCourseDetailTitle=null;
    target.tvCourseDetailDuration=null;
    target.tvCourseDetailDesc=null;
    target.tvCourseDetailDevice=null;
    target.tvCourseDetailExplain=null;
    target.tvCourseDetailFitPeople=null;
    target.llCourseDetailContent=null;
    target.tvLiveTime=null;
    target.tvLiveBtn=null;
    target.btnCourseDetailBack=null;
    target.rlCourseDetailTile=null;
    target.rlVideoViewCourseDetail=null;
    target.tvCoursePlayCount=null;
    target.ivAdvert=null;
    target.roundTrainerPhoto=null;
    target.tvTrainerNickname=null;
    target.tvTrainerSummary=null;
    target.tvTrainerDesc=null;
    target.tvTrainerDescTitle=null;
    target.rlTrainerCourseDetail=null;
    target.ivCourseDetailRightArrow=null;
    target.tvTimeLimitFree=null;
    target.llBtn=null;
    target.ivVipBtn=null;
    target.goalChipGroup=null;
    target.deviceChipGroup=null;
    target.layout_device=null;
    target.layoutCourseExplain=null;
    target.llcourseEffect=null;
    target.llcoursePlan=null;
    target.llcoursePlace=null;
    // Listeners are removed before the references are dropped because each anonymous listener
    // holds the activity through target, and a view that outlives the activity would otherwise
    // keep it reachable.
    backView.setOnClickListener(null);
    backView = null;
    advertView.setOnClickListener(null);
    advertView = null;
    trainerView.setOnClickListener(null);
    trainerView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    courseExplainView.setOnClickListener(null);
    courseExplainView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
