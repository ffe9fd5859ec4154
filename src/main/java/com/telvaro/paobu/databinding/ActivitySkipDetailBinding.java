/*
 * Wraps the view tree of the activity_skip_detail layout, giving typed, final access to its
 * navigation bar, summary texts, data row, list and header images. Callers get an instance from
 * inflate, which inflates the layout and passes its root to bind, or from bind on a tree they
 * already have. bind resolves every required view by id before building the object, so a returned
 * binding never holds a missing view. The first absent id stops it with an exception that names
 * that id. getRoot then hands back the RelativeLayout for the caller to install.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class ActivitySkipDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and reachable only through getRoot, which returns it with its
   * declared RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtnNavigationBarLeft;

  @NonNull
  public final ImageView ivCircleSkipDetailTop;

  @NonNull
  public final ImageView ivLabelSkipDetailTop;

  @NonNull
  public final LinearLayout llSkipData;

  /**
   * The list is only located here: no adapter or layout manager is set in this class, so the
   * screen that owns the binding must supply both before rows appear.
   */
  @NonNull
  public final RecyclerView recyclerSkipDetail;

  @NonNull
  public final TextView tvCompareLastTime;

  @NonNull
  public final TextView tvNavigationRight;

  @NonNull
  public final TextView tvNavigationTitle;

  @NonNull
  public final TextView tvSkipConnectStatus;

  @NonNull
  public final TextView tvSkipDataDetail;

  @NonNull
  public final TextView tvSkipDetailBeginnerGuide;

  @NonNull
  public final TextView tvSkipDetailCalorie;

  @NonNull
  public final TextView tvSkipDetailCount;

  @NonNull
  public final TextView tvSkipDetailDuration;

  @NonNull
  public final TextView tvSkipTipsTop;

  /**
   * Private so that bind is the only way to build an instance, which means every field was checked
   * non-null before it was assigned.
   */
  private ActivitySkipDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtnNavigationBarLeft, @NonNull ImageView ivCircleSkipDetailTop,
      @NonNull ImageView ivLabelSkipDetailTop, @NonNull LinearLayout llSkipData,
      @NonNull RecyclerView recyclerSkipDetail, @NonNull TextView tvCompareLastTime,
      @NonNull TextView tvNavigationRight, @NonNull TextView tvNavigationTitle,
      @NonNull TextView tvSkipConnectStatus, @NonNull TextView tvSkipDataDetail,
      @NonNull TextView tvSkipDetailBeginnerGuide, @NonNull TextView tvSkipDetailCalorie,
      @NonNull TextView tvSkipDetailCount, @NonNull TextView tvSkipDetailDuration,
      @NonNull TextView tvSkipTipsTop) {
    this.rootView = rootView;
    this.ibtnNavigationBarLeft = ibtnNavigationBarLeft;
    this.ivCircleSkipDetailTop = ivCircleSkipDetailTop;
    this.ivLabelSkipDetailTop = ivLabelSkipDetailTop;
    this.llSkipData = llSkipData;
    this.recyclerSkipDetail = recyclerSkipDetail;
    this.tvCompareLastTime = tvCompareLastTime;
    this.tvNavigationRight = tvNavigationRight;
    this.tvNavigationTitle = tvNavigationTitle;
    this.tvSkipConnectStatus = tvSkipConnectStatus;
    this.tvSkipDataDetail = tvSkipDataDetail;
    this.tvSkipDetailBeginnerGuide = tvSkipDetailBeginnerGuide;
    this.tvSkipDetailCalorie = tvSkipDetailCalorie;
    this.tvSkipDetailCount = tvSkipDetailCount;
    this.tvSkipDetailDuration = tvSkipDetailDuration;
    this.tvSkipTipsTop = tvSkipTipsTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, already cast, so no lookup or inflation is repeated.
    return rootView;
  }

  @NonNull
  public static ActivitySkipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller installs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_skip_detail, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the layout's root, whether or not it was added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySkipDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the constructor and land on the error path
    // with id still set to the failing id. Lookups run in a fixed order, so only the first missing
    // view is reported: if tv_navigation_title and tv_skip_tips_top were both absent, the message
    // names tv_navigation_title.
    missingId: {
      id = R.id.ibtn_navigation_bar_left;
      // findViewById searches rootView and its descendants; the result is assigned to the declared
      // type, so a view with this id but another class throws ClassCastException instead of
      // reaching the missing-view path.
      ImageButton ibtnNavigationBarLeft = rootView.findViewById(id);
      if (ibtnNavigationBarLeft == null) {
        break missingId;
      }

      id = R.id.iv_circle_skip_detail_top;
      ImageView ivCircleSkipDetailTop = rootView.findViewById(id);
      if (ivCircleSkipDetailTop == null) {
        break missingId;
      }

      id = R.id.iv_label_skip_detail_top;
      ImageView ivLabelSkipDetailTop = rootView.findViewById(id);
      if (ivLabelSkipDetailTop == null) {
        break missingId;
      }

      id = R.id.ll_skip_data;
      LinearLayout llSkipData = rootView.findViewById(id);
      if (llSkipData == null) {
        break missingId;
      }

      id = R.id.recycler_skip_detail;
      RecyclerView recyclerSkipDetail = rootView.findViewById(id);
      if (recyclerSkipDetail == null) {
        break missingId;
      }

      id = R.id.tv_compare_last_time;
      TextView tvCompareLastTime = rootView.findViewById(id);
      if (tvCompareLastTime == null) {
        break missingId;
      }

      id = R.id.tv_navigation_right;
      TextView tvNavigationRight = rootView.findViewById(id);
      if (tvNavigationRight == null) {
        break missingId;
      }

      id = R.id.tv_navigation_title;
      TextView tvNavigationTitle = rootView.findViewById(id);
      if (tvNavigationTitle == null) {
        break missingId;
      }

      id = R.id.tv_skip_connect_status;
      TextView tvSkipConnectStatus = rootView.findViewById(id);
      if (tvSkipConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_skip_data_detail;
      TextView tvSkipDataDetail = rootView.findViewById(id);
      if (tvSkipDataDetail == null) {
        break missingId;
      }

      id = R.id.tv_skip_detail_beginner_guide;
      TextView tvSkipDetailBeginnerGuide = rootView.findViewById(id);
      if (tvSkipDetailBeginnerGuide == null) {
        break missingId;
      }

      id = R.id.tv_skip_detail_calorie;
      TextView tvSkipDetailCalorie = rootView.findViewById(id);
      if (tvSkipDetailCalorie == null) {
        break missingId;
      }

      id = R.id.tv_skip_detail_count;
      TextView tvSkipDetailCount = rootView.findViewById(id);
      if (tvSkipDetailCount == null) {
        break missingId;
      }

      id = R.id.tv_skip_detail_duration;
      TextView tvSkipDetailDuration = rootView.findViewById(id);
      if (tvSkipDetailDuration == null) {
        break missingId;
      }

      id = R.id.tv_skip_tips_top;
      TextView tvSkipTipsTop = rootView.findViewById(id);
      if (tvSkipTipsTop == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast requires the layout root itself
      // to be a RelativeLayout; any other root type fails here with ClassCastException.
      return new ActivitySkipDetailBinding((RelativeLayout) rootView, ibtnNavigationBarLeft,
          ivCircleSkipDetailTop, ivLabelSkipDetailTop, llSkipData, recyclerSkipDetail,
          tvCompareLastTime, tvNavigationRight, tvNavigationTitle, tvSkipConnectStatus,
          tvSkipDataDetail, tvSkipDetailBeginnerGuide, tvSkipDetailCalorie, tvSkipDetailCount,
          tvSkipDetailDuration, tvSkipTipsTop);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message,
    // ending for example in id/tv_skip_detail_count when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException at bind time, so a missing view fails at once with its name
    // rather than at a later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
