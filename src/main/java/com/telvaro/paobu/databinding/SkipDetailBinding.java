/*
 * Binds the skip detail activity layout to sixteen typed fields: the root, a navigation bar, top
 * images, a data row, a detail list and many text views. inflate builds the tree from
 * R.layout.activity_skip_detail and passes its root to bind. bind finds the fifteen child views by
 * id in a fixed order and builds the binding only when every one of them exists. No state is held
 * beyond the view references, so the binding stays usable as long as the view tree does.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class SkipDetailBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only access, already typed as RelativeLayout.
   */
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ImageButton navigationLeftButton;

  @androidx.annotation.NonNull
  public final ImageView circleTopImage;

  @androidx.annotation.NonNull
  public final ImageView labelTopImage;

  @androidx.annotation.NonNull
  public final LinearLayout skipDataLayout;

  /**
   * Exposed for callers to set an adapter and layout manager; this class sets neither.
   */
  @androidx.annotation.NonNull
  public final RecyclerView skipDetailList;

  @androidx.annotation.NonNull
  public final TextView compareLastTimeText;

  @androidx.annotation.NonNull
  public final TextView navigationRightText;

  @androidx.annotation.NonNull
  public final TextView navigationTitleText;

  @androidx.annotation.NonNull
  public final TextView connectStatusText;

  @androidx.annotation.NonNull
  public final TextView skipDataDetailText;

  @androidx.annotation.NonNull
  public final TextView beginnerGuideText;

  @androidx.annotation.NonNull
  public final TextView calorieText;

  @androidx.annotation.NonNull
  public final TextView countText;

  @androidx.annotation.NonNull
  public final TextView durationText;

  @androidx.annotation.NonNull
  public final TextView tipsTopText;

  /**
   * Parameters use the layout's id-style names and are stored under the field names, for example
   * tvSkipConnectStatus becomes connectStatusText.
   */
  private SkipDetailBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ImageButton ibtnNavigationBarLeft,
      @androidx.annotation.NonNull ImageView ivCircleSkipDetailTop,
      @androidx.annotation.NonNull ImageView ivLabelSkipDetailTop,
      @androidx.annotation.NonNull LinearLayout llSkipData,
      @androidx.annotation.NonNull RecyclerView recyclerSkipDetail,
      @androidx.annotation.NonNull TextView tvCompareLastTime,
      @androidx.annotation.NonNull TextView tvNavigationRight,
      @androidx.annotation.NonNull TextView tvNavigationTitle,
      @androidx.annotation.NonNull TextView tvSkipConnectStatus,
      @androidx.annotation.NonNull TextView tvSkipDataDetail,
      @androidx.annotation.NonNull TextView tvSkipDetailBeginnerGuide,
      @androidx.annotation.NonNull TextView tvSkipDetailCalorie,
      @androidx.annotation.NonNull TextView tvSkipDetailCount,
      @androidx.annotation.NonNull TextView tvSkipDetailDuration,
      @androidx.annotation.NonNull TextView tvSkipTipsTop) {
    // All references are stored as given; bind has already checked that none is null.
    this.rootView = rootView;
    this.navigationLeftButton = ibtnNavigationBarLeft;
    this.circleTopImage = ivCircleSkipDetailTop;
    this.labelTopImage = ivLabelSkipDetailTop;
    this.skipDataLayout = llSkipData;
    this.skipDetailList = recyclerSkipDetail;
    this.compareLastTimeText = tvCompareLastTime;
    this.navigationRightText = tvNavigationRight;
    this.navigationTitleText = tvNavigationTitle;
    this.connectStatusText = tvSkipConnectStatus;
    this.skipDataDetailText = tvSkipDataDetail;
    this.beginnerGuideText = tvSkipDetailBeginnerGuide;
    this.calorieText = tvSkipDetailCalorie;
    this.countText = tvSkipDetailCount;
    this.durationText = tvSkipDetailDuration;
    this.tipsTopText = tvSkipTipsTop;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SkipDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved from any container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SkipDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; with attachToParent true the root is added below, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_skip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The newly inflated root goes through the same checks as a root bound directly.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SkipDetailBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order listed, so when several views are absent the exception names the
    // first; missing both ll_skip_data and tv_skip_tips_top reports ll_skip_data.
    missingId: {
      id = R.id.ibtn_navigation_bar_left;
      // findChildViewById returns null rather than throwing when no child has the id, which the
      // check below turns into a break.
      ImageButton ibtnNavigationBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ibtnNavigationBarLeft == null) {
        break missingId;
      }

      id = R.id.iv_circle_skip_detail_top;
      ImageView ivCircleSkipDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleSkipDetailTop == null) {
        break missingId;
      }

      id = R.id.iv_label_skip_detail_top;
      ImageView ivLabelSkipDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelSkipDetailTop == null) {
        break missingId;
      }

      id = R.id.ll_skip_data;
      LinearLayout llSkipData = ViewBindings.findChildViewById(rootView, id);
      if (llSkipData == null) {
        break missingId;
      }

      id = R.id.recycler_skip_detail;
      RecyclerView recyclerSkipDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSkipDetail == null) {
        break missingId;
      }

      // From here on every lookup is a TextView; a view with one of these ids but another type
      // throws ClassCastException at the assignment.
      id = R.id.tv_compare_last_time;
      TextView tvCompareLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareLastTime == null) {
        break missingId;
      }

      id = R.id.tv_navigation_right;
      TextView tvNavigationRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationRight == null) {
        break missingId;
      }

      id = R.id.tv_navigation_title;
      TextView tvNavigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationTitle == null) {
        break missingId;
      }

      id = R.id.tv_skip_connect_status;
      TextView tvSkipConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_skip_data_detail;
      TextView tvSkipDataDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipDataDetail == null) {
        break missingId;
      }

      id = R.id.tv_skip_detail_beginner_guide;
      TextView tvSkipDetailBeginnerGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipDetailBeginnerGuide == null) {
        break missingId;
      }

      id = R.id.tv_skip_detail_calorie;
      TextView tvSkipDetailCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipDetailCalorie == null) {
        break missingId;
      }

      id = R.id.tv_skip_detail_count;
      TextView tvSkipDetailCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipDetailCount == null) {
        break missingId;
      }

      id = R.id.tv_skip_detail_duration;
      TextView tvSkipDetailDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipDetailDuration == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all fifteen views were found.
      id = R.id.tv_skip_tips_top;
      TextView tvSkipTipsTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipTipsTop == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout, even
      // after every child was found.
      return new SkipDetailBinding((RelativeLayout) rootView, ibtnNavigationBarLeft,
          ivCircleSkipDetailTop, ivLabelSkipDetailTop, llSkipData, recyclerSkipDetail,
          tvCompareLastTime, tvNavigationRight, tvNavigationTitle, tvSkipConnectStatus,
          tvSkipDataDetail, tvSkipDetailBeginnerGuide, tvSkipDetailCalorie, tvSkipDetailCount,
          tvSkipDetailDuration, tvSkipTipsTop);
    }
    // Reached only through a break; id still holds the failed lookup, and getResourceName turns it
    // into the package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch that type also catch a layout
    // mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
