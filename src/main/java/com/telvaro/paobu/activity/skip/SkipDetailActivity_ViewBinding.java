/*
 * Binds views from a SkipDetailActivity layout into fields on that activity and sends taps on five
 * views to its single onClick method. The constructor finds each view by resource id under a
 * source view and casts it to the field's type. It also keeps each clickable view in a private
 * field so its listener can be removed later. unbind nulls every injected field, removes every
 * listener and may run only once per binding.
 */
package com.telvaro.paobu.activity.skip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class SkipDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and null after that; unbind checks for null to reject a
   * second call.
   */
  private SkipDetailActivity target;

  /**
   * Kept only so unbind can remove the listener set in the constructor, as are the other four view
   * fields below.
   */
  private View viewIvCircleSkipDetailTop;

  private View viewTvSkipDataDetail;

  private View viewIbtnNavigationBarLeft;

  private View viewTvSkipDetailBeginnerGuide;

  private View viewTvNavigationRight;

  @UiThread
  public SkipDetailActivity_ViewBinding(SkipDetailActivity target) {
    // The window's decor view is the search root, so every id must be found somewhere in the
    // activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkipDetailActivity_ViewBinding(final SkipDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong class, and the
    // quoted text names the field in that error.
    target.tvSkipTipsTop = Utils.findRequiredViewAsType(source, R.id.tv_skip_tips_top, "field 'tvSkipTipsTop'", TextView.class);
    View view;
    // The view is fetched once as a plain View so the same instance serves both the typed field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_circle_skip_detail_top, "field 'ivCircleSkipDetailTop' and method 'onClick'");
    target.ivCircleSkipDetailTop = Utils.castView(view, R.id.iv_circle_skip_detail_top, "field 'ivCircleSkipDetailTop'", ImageView.class);
    viewIvCircleSkipDetailTop = view;
    // The debouncing listener ignores repeat taps that come in quick succession, and onClick must
    // tell the five sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivLabelSkipDetailTop = Utils.findRequiredViewAsType(source, R.id.iv_label_skip_detail_top, "field 'ivLabelSkipDetailTop'", ImageView.class);
    target.tvSkipConnectStatus = Utils.findRequiredViewAsType(source, R.id.tv_skip_connect_status, "field 'tvSkipConnectStatus'", TextView.class);
    target.tvSkipDetailCalorie = Utils.findRequiredViewAsType(source, R.id.tv_skip_detail_calorie, "field 'tvSkipDetailCalorie'", TextView.class);
    target.tvSkipDetailDuration = Utils.findRequiredViewAsType(source, R.id.tv_skip_detail_duration, "field 'tvSkipDetailDuration'", TextView.class);
    target.tvSkipDetailCount = Utils.findRequiredViewAsType(source, R.id.tv_skip_detail_count, "field 'tvSkipDetailCount'", TextView.class);
    target.recyclerSkipDetail = Utils.findRequiredViewAsType(source, R.id.recycler_skip_detail, "field 'recyclerSkipDetail'", RecyclerView.class);
    target.tvCompareLastTime = Utils.findRequiredViewAsType(source, R.id.tv_compare_last_time, "field 'tvCompareLastTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_skip_data_detail, "field 'tvSkipDataDetail' and method 'onClick'");
    target.tvSkipDataDetail = Utils.castView(view, R.id.tv_skip_data_detail, "field 'tvSkipDataDetail'", TextView.class);
    viewTvSkipDataDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This button and the two views after it get no activity field; only a listener is bound, and
    // the local reference exists for unbind.
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "method 'onClick'");
    viewIbtnNavigationBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip_detail_beginner_guide, "method 'onClick'");
    viewTvSkipDetailBeginnerGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_navigation_right, "method 'onClick'");
    viewTvNavigationRight = view;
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
    SkipDetailActivity target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the guard above.
    this.target = null;

    target.tvSkipTipsTop = null;
    target.ivCircleSkipDetailTop = null;
    target.ivLabelSkipDetailTop = null;
    target.tvSkipConnectStatus = null;
    target.tvSkipDetailCalorie = null;
    target.tvSkipDetailDuration = null;
    target.tvSkipDetailCount = null;
    target.recyclerSkipDetail = null;
    target.tvCompareLastTime = null;
    target.tvSkipDataDetail = null;

    // Each listener captures target, so removing them stops these views from holding the activity
    // after unbind.
    viewIvCircleSkipDetailTop.setOnClickListener(null);
    viewIvCircleSkipDetailTop = null;
    viewTvSkipDataDetail.setOnClickListener(null);
    viewTvSkipDataDetail = null;
    viewIbtnNavigationBarLeft.setOnClickListener(null);
    viewIbtnNavigationBarLeft = null;
    viewTvSkipDetailBeginnerGuide.setOnClickListener(null);
    viewTvSkipDetailBeginnerGuide = null;
    viewTvNavigationRight.setOnClickListener(null);
    viewTvNavigationRight = null;
  }
}
