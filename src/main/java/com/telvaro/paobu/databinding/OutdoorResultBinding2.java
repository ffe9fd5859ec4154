/*
 * Binds the outdoor result layout: three containers, a nested binding for the child with ID left,
 * seven text views for figures such as calories, duration, pace, steps and stride, and two divider
 * views. inflate always inflates the layout without attaching and then calls bind, attaching only
 * afterwards when asked. bind resolves every child by ID in a fixed order, stops at the first one
 * not found and reports it by resource name. Only a complete lookup reaches the private
 * constructor, so no public field of a returned instance is null.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class OutdoorResultBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSportHeart;

  /**
   * Children of the included left layout are reached through this nested binding rather than as
   * fields of this class.
   */
  @NonNull
  public final LeftBinding left;

  @NonNull
  public final LinearLayout llOutdoorResultSecondLine;

  /**
   * Unlike left, this child is kept as a plain LinearLayout reference with no nested binding of
   * its own.
   */
  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView tvOutdoorResultCal;

  @NonNull
  public final TextView tvOutdoorResultDuration;

  @NonNull
  public final TextView tvOutdoorResultPace;

  @NonNull
  public final TextView tvOutdoorResultPaceContent;

  @NonNull
  public final TextView tvOutdoorResultStep;

  @NonNull
  public final TextView tvOutdoorResultStepPace;

  @NonNull
  public final TextView tvOutdoorResultStride;

  @NonNull
  public final View viewHorlinFirst;

  @NonNull
  public final View viewHorlinSecond;

  /**
   * Many parameters share the type TextView, so swapping two arguments would still compile and
   * silently bind the wrong text fields; keep the call in bind in the same order as this list.
   */
  private OutdoorResultBinding2(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSportHeart, @NonNull LeftBinding left,
      @NonNull LinearLayout llOutdoorResultSecondLine, @NonNull LinearLayout right,
      @NonNull TextView tvOutdoorResultCal, @NonNull TextView tvOutdoorResultDuration,
      @NonNull TextView tvOutdoorResultPace, @NonNull TextView tvOutdoorResultPaceContent,
      @NonNull TextView tvOutdoorResultStep, @NonNull TextView tvOutdoorResultStepPace,
      @NonNull TextView tvOutdoorResultStride, @NonNull View viewHorlinFirst,
      @NonNull View viewHorlinSecond) {
    this.rootView = rootView;
    this.layoutSportHeart = layoutSportHeart;
    this.left = left;
    this.llOutdoorResultSecondLine = llOutdoorResultSecondLine;
    this.right = right;
    this.tvOutdoorResultCal = tvOutdoorResultCal;
    this.tvOutdoorResultDuration = tvOutdoorResultDuration;
    this.tvOutdoorResultPace = tvOutdoorResultPace;
    this.tvOutdoorResultPaceContent = tvOutdoorResultPaceContent;
    this.tvOutdoorResultStep = tvOutdoorResultStep;
    this.tvOutdoorResultStepPace = tvOutdoorResultStepPace;
    this.tvOutdoorResultStride = tvOutdoorResultStride;
    this.viewHorlinFirst = viewHorlinFirst;
    this.viewHorlinSecond = viewHorlinSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutdoorResultBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutdoorResultBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root, which bind needs,
    // instead of the parent.
    View root = inflater.inflate(R.layout.layout_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutdoorResultBinding2 bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the ID that failed; for example,
    // if everything up to the pace text is found but tv_outdoor_result_pace_content is not, the
    // error names that ID and the four later views are never searched.
    missingId: {
      id = R.id.layout_sport_heart;
      LinearLayout layoutSportHeart = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportHeart == null) {
        break missingId;
      }

      id = R.id.left;
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }
      // The nested binding is built as soon as left is found, so if LeftBinding.bind throws, none
      // of the later IDs in this layout are checked.
      LeftBinding bindingLeft = LeftBinding.bind(left);

      id = R.id.ll_outdoor_result_second_line;
      LinearLayout llOutdoorResultSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (llOutdoorResultSecondLine == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_result_cal;
      TextView tvOutdoorResultCal = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorResultCal == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_result_duration;
      TextView tvOutdoorResultDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorResultDuration == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_result_pace;
      TextView tvOutdoorResultPace = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorResultPace == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_result_pace_content;
      TextView tvOutdoorResultPaceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorResultPaceContent == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_result_step;
      TextView tvOutdoorResultStep = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorResultStep == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_result_step_pace;
      TextView tvOutdoorResultStepPace = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorResultStepPace == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_result_stride;
      TextView tvOutdoorResultStride = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorResultStride == null) {
        break missingId;
      }

      id = R.id.view_horlin_first;
      View viewHorlinFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewHorlinFirst == null) {
        break missingId;
      }

      id = R.id.view_horlin_second;
      View viewHorlinSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewHorlinSecond == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all thirteen lookups succeed, so a root of
      // another type fails here with a ClassCastException rather than with a missing-ID message.
      return new OutdoorResultBinding2((LinearLayout) rootView, layoutSportHeart, bindingLeft,
          llOutdoorResultSecondLine, right, tvOutdoorResultCal, tvOutdoorResultDuration,
          tvOutdoorResultPace, tvOutdoorResultPaceContent, tvOutdoorResultStep,
          tvOutdoorResultStepPace, tvOutdoorResultStride, viewHorlinFirst, viewHorlinSecond);
    }
    // getResourceName turns the numeric ID back into its package-qualified name so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
