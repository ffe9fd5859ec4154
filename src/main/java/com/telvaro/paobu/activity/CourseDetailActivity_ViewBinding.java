/*
 * Connects a CourseDetailActivity to the views in its layout. The constructor looks up each
 * required view by id, casts it to the widget type the field expects, stores it in the activity,
 * and sends clicks on the back and start-play buttons to the activity's onClick. unbind may run
 * only once: it clears every field the constructor set and removes both click listeners, so the
 * views stop referencing the activity.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.video.VideoController;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null here means the bindings are already cleared,
   * which is how a second unbind is detected.
   */
  private CourseDetailActivity target;

  /**
   * The back button is kept in this object as well as in the activity, so unbind can still detach
   * its listener after the activity's field has been nulled.
   */
  private View viewCourseDetailBack;

  private View viewCourseDetailStartPlay;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    // Searches from the window's decor view, so setContentView must already have run; a missing id
    // makes the required lookup throw, and the quoted description appears in that error.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    this.target = target;

    View view;
    // This one view becomes both the field value and the click source, so the plain lookup is
    // followed by an explicit cast instead of using findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.btn_course_detail_back, "field 'btnCourseDetailBack' and method 'onClick'");
    target.btnCourseDetailBack = Utils.castView(view, R.id.btn_course_detail_back, "field 'btnCourseDetailBack'", ImageButton.class);
    viewCourseDetailBack = view;
    // The debouncing listener filters out rapid repeat clicks before they reach onClick; the
    // anonymous class captures the final target parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCourseDetailTile = Utils.findRequiredViewAsType(source, R.id.rl_course_detail_tile, "field 'rlCourseDetailTile'", RelativeLayout.class);
    target.videoViewCourseDetail = Utils.findRequiredViewAsType(source, R.id.video_view_course_detail, "field 'videoViewCourseDetail'", VideoView.class);
    target.vcVideoCourseDetail = Utils.findRequiredViewAsType(source, R.id.vc_video_course_detail, "field 'vcVideoCourseDetail'", VideoController.class);
    target.rlVideoViewCourseDetail = Utils.findRequiredViewAsType(source, R.id.rl_video_view_course_detail, "field 'rlVideoViewCourseDetail'", RelativeLayout.class);
    target.tvCourseDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_title, "field 'tvCourseDetailTitle'", TextView.class);
    target.tvCourseDetailDuration = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_duration, "field 'tvCourseDetailDuration'", TextView.class);
    target.tvCourseDetailDesc = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_desc, "field 'tvCourseDetailDesc'", TextView.class);
    target.tvCourseDetailDevice = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_device, "field 'tvCourseDetailDevice'", TextView.class);
    target.tvCourseDetailExplain = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_explain, "field 'tvCourseDetailExplain'", TextView.class);
    target.tvCourseDetailFitPeople = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_fit_people, "field 'tvCourseDetailFitPeople'", TextView.class);
    target.llCourseDetailContent = Utils.findRequiredViewAsType(source, R.id.ll_course_detail_content, "field 'llCourseDetailContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_course_detail_start_play, "field 'btnCourseDetailStartPlay' and method 'onClick'");
    target.btnCourseDetailStartPlay = Utils.castView(view, R.id.btn_course_detail_start_play, "field 'btnCourseDetailStartPlay'", Button.class);
    viewCourseDetailStartPlay = view;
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
    CourseDetailActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCourseDetailBack = null;
    target.rlCourseDetailTile = null;
    target.videoViewCourseDetail = null;
    target.vcVideoCourseDetail = null;
    target.rlVideoViewCourseDetail = null;
    target.tvCourseDetailTitle = null;
    target.tvCourseDetailDuration = null;
    target.tvCourseDetailDesc = null;
    target.tvCourseDetailDevice = null;
    target.tvCourseDetailExplain = null;
    target.tvCourseDetailFitPeople = null;
    target.llCourseDetailContent = null;
    target.btnCourseDetailStartPlay = null;

    // The click listeners capture the activity, so they are detached here; otherwise the views
    // would keep the activity reachable after unbind.
    viewCourseDetailBack.setOnClickListener(null);
    viewCourseDetailBack = null;
    viewCourseDetailStartPlay.setOnClickListener(null);
    viewCourseDetailStartPlay = null;
  }
}
