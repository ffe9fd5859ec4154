/*
 * Holds fifteen required child views of the activity_measure_detail layout plus its RelativeLayout
 * root, all in final fields. inflate creates the view tree and passes its root to bind. bind
 * resolves every id in a fixed order and calls the constructor only once all of them are found. A
 * missing id stops the sequence and becomes a NullPointerException naming that id, so callers get
 * either a fully populated binding or an exception, never a partial one.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * @noinspection ALL
 */
public final class ActivityMeasureDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are shorter than the layout ids they come from. For example, navigationBarLeft
   * holds R.id.ibtn_navigation_bar_left and circleTopImage holds
   * R.id.iv_circle_measure_detail_top. Search by id, not by field name, when matching these to the
   * XML.
   */
  @NonNull
  public final ImageButton navigationBarLeft;

  @NonNull
  public final ImageView circleTopImage;

  @NonNull
  public final LinearLayout gapLayout;

  @NonNull
  public final RecyclerView measureDetailRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView compareLastTime;

  @NonNull
  public final TextView measureDetailBmi;

  @NonNull
  public final TextView measureDetailFat;

  @NonNull
  public final TextView measureDetailWeight;

  @NonNull
  public final TextView measureStatusTop;

  @NonNull
  public final TextView measureTimeTop;

  @NonNull
  public final TextView measureWeightTop;

  @NonNull
  public final TextView navigationRight;

  @NonNull
  public final ImageButton navigationShare;

  @NonNull
  public final TextView navigationTitle;

  /**
   * Parameter names differ from the field names; tvNavigationRight is a TextView (its word) and
   * tvNavigationShare an ImageButton despite its prefix. The order must match the call in bind().
   */
  private ActivityMeasureDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtnNavigationBarLeft, @NonNull ImageView ivCircleMeasureDetailTop,
      @NonNull LinearLayout llMeasureDetailGap, @NonNull RecyclerView recyclerMeasureDetail,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvCompareLastTime,
      @NonNull TextView tvMeasureDetailBmi, @NonNull TextView tvMeasureDetailFat,
      @NonNull TextView tvMeasureDetailWeight, @NonNull TextView tvMeasureStatusTop,
      @NonNull TextView tvMeasureTimeTop, @NonNull TextView tvMeasureWeightTop,
      @NonNull TextView tvNavigationRight, @NonNull ImageButton tvNavigationShare,
      @NonNull TextView tvNavigationTitle) {
    this.rootView = rootView;
    this.navigationBarLeft = ibtnNavigationBarLeft;
    this.circleTopImage = ivCircleMeasureDetailTop;
    this.gapLayout = llMeasureDetailGap;
    this.measureDetailRecycler = recyclerMeasureDetail;
    this.scrollView = scrollView;
    this.compareLastTime = tvCompareLastTime;
    this.measureDetailBmi = tvMeasureDetailBmi;
    this.measureDetailFat = tvMeasureDetailFat;
    this.measureDetailWeight = tvMeasureDetailWeight;
    this.measureStatusTop = tvMeasureStatusTop;
    this.measureTimeTop = tvMeasureTimeTop;
    this.measureWeightTop = tvMeasureWeightTop;
    this.navigationRight = tvNavigationRight;
    this.navigationShare = tvNavigationShare;
    this.navigationTitle = tvNavigationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root itself afterwards, so bind sees the layout root rather
    // than the parent. attachToParent true requires a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_measure_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and only the first absent id is reported. For example, if
    // tv_measure_detail_fat is missing, the seven lookups before it succeed and the break fires
    // with id holding R.id.tv_measure_detail_fat. The message then ends with that resource's name.
    missingId: {
      id = R.id.ibtn_navigation_bar_left;
      // findChildViewById returns its result as the assigned type. A view with this id but of
      // another class fails here with a ClassCastException, not with the NullPointerException
      // below.
      ImageButton ibtnNavigationBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ibtnNavigationBarLeft == null) {
        break missingId;
      }

      id = R.id.iv_circle_measure_detail_top;
      ImageView ivCircleMeasureDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleMeasureDetailTop == null) {
        break missingId;
      }

      id = R.id.ll_measure_detail_gap;
      LinearLayout llMeasureDetailGap = ViewBindings.findChildViewById(rootView, id);
      if (llMeasureDetailGap == null) {
        break missingId;
      }

      id = R.id.recycler_measure_detail;
      RecyclerView recyclerMeasureDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMeasureDetail == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_compare_last_time;
      TextView tvCompareLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareLastTime == null) {
        break missingId;
      }

      id = R.id.tv_measure_detail_bmi;
      TextView tvMeasureDetailBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureDetailBmi == null) {
        break missingId;
      }

      id = R.id.tv_measure_detail_fat;
      TextView tvMeasureDetailFat = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureDetailFat == null) {
        break missingId;
      }

      id = R.id.tv_measure_detail_weight;
      TextView tvMeasureDetailWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureDetailWeight == null) {
        break missingId;
      }

      id = R.id.tv_measure_status_top;
      TextView tvMeasureStatusTop = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureStatusTop == null) {
        break missingId;
      }

      id = R.id.tv_measure_time_top;
      TextView tvMeasureTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTimeTop == null) {
        break missingId;
      }

      id = R.id.tv_measure_weight_top;
      TextView tvMeasureWeightTop = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureWeightTop == null) {
        break missingId;
      }

      id = R.id.tv_navigation_right;
      TextView tvNavigationRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationRight == null) {
        break missingId;
      }

      id = R.id.tv_navigation_share;
      ImageButton tvNavigationShare = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationShare == null) {
        break missingId;
      }

      id = R.id.tv_navigation_title;
      TextView tvNavigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationTitle == null) {
        break missingId;
      }

      // Several neighbouring constructor parameters share the TextView type. Swapping two of these
      // arguments still compiles but wires the wrong views to the fields, so this list must follow
      // the constructor's parameter order exactly.
      return new ActivityMeasureDetailBinding((RelativeLayout) rootView, ibtnNavigationBarLeft,
          ivCircleMeasureDetailTop, llMeasureDetailGap, recyclerMeasureDetail, scrollView,
          tvCompareLastTime, tvMeasureDetailBmi, tvMeasureDetailFat, tvMeasureDetailWeight,
          tvMeasureStatusTop, tvMeasureTimeTop, tvMeasureWeightTop, tvNavigationRight,
          tvNavigationShare, tvNavigationTitle);
    }
    // Reached only through a break. getResourceName turns the stored id into its
    // package:type/entry string for the message, and throws Resources.NotFoundException if the id
    // is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
