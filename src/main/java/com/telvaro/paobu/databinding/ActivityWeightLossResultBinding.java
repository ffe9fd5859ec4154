/*
 * Wraps the activity_weight_loss_result layout in typed fields for a results screen: a header
 * image, back and share buttons, a line chart, a progress bar, a scroll view and many text views.
 * Both inflate overloads inflate the layout and delegate to bind. bind resolves every child by id
 * in a fixed order and stops at the first absent one, throwing with its resource name. A binding
 * object exists only once all lookups have succeeded, so callers can use each field without null
 * checks.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

public final class ActivityWeightLossResultBinding implements ViewBinding {
  /**
   * This is the layout root itself. bind casts it without a lookup, so a root that is not a
   * RelativeLayout throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civWeightResultHead;

  @NonNull
  public final ImageButton ibtnWeightRecordBack;

  @NonNull
  public final ImageButton ibtnWeightRecordShare;

  /**
   * A chart view from the imported charting library. A layout that uses another chart class under
   * this id fails with ClassCastException at its lookup.
   */
  @NonNull
  public final LineChart lcWeightLossRecordSpeed;

  /**
   * The field and its id keep the spelling loass. Renaming only the XML id would make bind throw
   * at this lookup.
   */
  @NonNull
  public final LinearLayout llWeightLoassDistance;

  @NonNull
  public final LinearLayout llWeightResultData;

  @NonNull
  public final ProgressBar pbWeightResult;

  @NonNull
  public final RelativeLayout rlWeightResultProgressbar;

  @NonNull
  public final ScrollView scWeightLossDetail;

  @NonNull
  public final TextView tvWeightLossRecordCal;

  @NonNull
  public final TextView tvWeightLossRecordDistance;

  @NonNull
  public final TextView tvWeightLossRecordHeartRATE;

  @NonNull
  public final TextView tvWeightLossRecordPace;

  @NonNull
  public final TextView tvWeightLossRecordPd;

  @NonNull
  public final TextView tvWeightLossRecordSpeed;

  @NonNull
  public final TextView tvWeightLossRecordStepFrequency;

  @NonNull
  public final TextView tvWeightLossRecordSteps;

  @NonNull
  public final TextView tvWeightLossRecordStride;

  /**
   * This is separate from tvWeightRecordTime. The two come from different ids,
   * tv_weight_loss_record_time and tv_weight_record_time, and the layout must contain both.
   */
  @NonNull
  public final TextView tvWeightLossRecordTime;

  @NonNull
  public final TextView tvWeightRecordTime;

  @NonNull
  public final TextView tvWeightRecordUsername;

  /**
   * The constructor is private, so instances come only from bind. Its parameters follow the order
   * of the lookups, and it does no null checks because bind has already rejected missing views.
   */
  private ActivityWeightLossResultBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civWeightResultHead, @NonNull ImageButton ibtnWeightRecordBack,
      @NonNull ImageButton ibtnWeightRecordShare, @NonNull LineChart lcWeightLossRecordSpeed,
      @NonNull LinearLayout llWeightLoassDistance, @NonNull LinearLayout llWeightResultData,
      @NonNull ProgressBar pbWeightResult, @NonNull RelativeLayout rlWeightResultProgressbar,
      @NonNull ScrollView scWeightLossDetail, @NonNull TextView tvWeightLossRecordCal,
      @NonNull TextView tvWeightLossRecordDistance, @NonNull TextView tvWeightLossRecordHeartRATE,
      @NonNull TextView tvWeightLossRecordPace, @NonNull TextView tvWeightLossRecordPd,
      @NonNull TextView tvWeightLossRecordSpeed,
      @NonNull TextView tvWeightLossRecordStepFrequency, @NonNull TextView tvWeightLossRecordSteps,
      @NonNull TextView tvWeightLossRecordStride, @NonNull TextView tvWeightLossRecordTime,
      @NonNull TextView tvWeightRecordTime, @NonNull TextView tvWeightRecordUsername) {
    this.rootView = rootView;
    this.civWeightResultHead = civWeightResultHead;
    this.ibtnWeightRecordBack = ibtnWeightRecordBack;
    this.ibtnWeightRecordShare = ibtnWeightRecordShare;
    this.lcWeightLossRecordSpeed = lcWeightLossRecordSpeed;
    this.llWeightLoassDistance = llWeightLoassDistance;
    this.llWeightResultData = llWeightResultData;
    this.pbWeightResult = pbWeightResult;
    this.rlWeightResultProgressbar = rlWeightResultProgressbar;
    this.scWeightLossDetail = scWeightLossDetail;
    this.tvWeightLossRecordCal = tvWeightLossRecordCal;
    this.tvWeightLossRecordDistance = tvWeightLossRecordDistance;
    this.tvWeightLossRecordHeartRATE = tvWeightLossRecordHeartRATE;
    this.tvWeightLossRecordPace = tvWeightLossRecordPace;
    this.tvWeightLossRecordPd = tvWeightLossRecordPd;
    this.tvWeightLossRecordSpeed = tvWeightLossRecordSpeed;
    this.tvWeightLossRecordStepFrequency = tvWeightLossRecordStepFrequency;
    this.tvWeightLossRecordSteps = tvWeightLossRecordSteps;
    this.tvWeightLossRecordStride = tvWeightLossRecordStride;
    this.tvWeightLossRecordTime = tvWeightLossRecordTime;
    this.tvWeightRecordTime = tvWeightRecordTime;
    this.tvWeightRecordUsername = tvWeightRecordUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightLossResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightLossResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params without
    // adding it. The separate addView keeps the returned view the layout's own root, which bind
    // needs for its RelativeLayout cast.
    View root = inflater.inflate(R.layout.activity_weight_loss_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightLossResultBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // The block runs 21 lookups in sequence. The first one that returns null ends it, so only that
    // id is reported even when several views are missing.
    missingId: {
      id = R.id.civ_weight_result_head;
      CircleImageView civWeightResultHead = rootView.findViewById(id);
      if (civWeightResultHead == null) {
        break missingId;
      }

      id = R.id.ibtn_weight_record_back;
      ImageButton ibtnWeightRecordBack = rootView.findViewById(id);
      if (ibtnWeightRecordBack == null) {
        break missingId;
      }

      id = R.id.ibtn_weight_record_share;
      ImageButton ibtnWeightRecordShare = rootView.findViewById(id);
      if (ibtnWeightRecordShare == null) {
        break missingId;
      }

      // Trace: if the first three ids resolve but lc_weight_loss_record_speed does not, id equals
      // R.id.lc_weight_loss_record_speed at the break, and the thrown message ends with that name.
      id = R.id.lc_weight_loss_record_speed;
      LineChart lcWeightLossRecordSpeed = rootView.findViewById(id);
      if (lcWeightLossRecordSpeed == null) {
        break missingId;
      }

      id = R.id.ll_weight_loass_distance;
      LinearLayout llWeightLoassDistance = rootView.findViewById(id);
      if (llWeightLoassDistance == null) {
        break missingId;
      }

      id = R.id.ll_weight_result_data;
      LinearLayout llWeightResultData = rootView.findViewById(id);
      if (llWeightResultData == null) {
        break missingId;
      }

      id = R.id.pb_weight_result;
      ProgressBar pbWeightResult = rootView.findViewById(id);
      if (pbWeightResult == null) {
        break missingId;
      }

      id = R.id.rl_weight_result_progressbar;
      RelativeLayout rlWeightResultProgressbar = rootView.findViewById(id);
      if (rlWeightResultProgressbar == null) {
        break missingId;
      }

      id = R.id.sc_weight_loss_detail;
      ScrollView scWeightLossDetail = rootView.findViewById(id);
      if (scWeightLossDetail == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_record_cal;
      TextView tvWeightLossRecordCal = rootView.findViewById(id);
      if (tvWeightLossRecordCal == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_record_distance;
      TextView tvWeightLossRecordDistance = rootView.findViewById(id);
      if (tvWeightLossRecordDistance == null) {
        break missingId;
      }

      // The id keeps the mixed case heartRATE. Resource names are case sensitive, so the XML id
      // must match exactly or this lookup fails.
      id = R.id.tv_weight_loss_record_heartRATE;
      TextView tvWeightLossRecordHeartRATE = rootView.findViewById(id);
      if (tvWeightLossRecordHeartRATE == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_record_pace;
      TextView tvWeightLossRecordPace = rootView.findViewById(id);
      if (tvWeightLossRecordPace == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_record_pd;
      TextView tvWeightLossRecordPd = rootView.findViewById(id);
      if (tvWeightLossRecordPd == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_record_speed;
      TextView tvWeightLossRecordSpeed = rootView.findViewById(id);
      if (tvWeightLossRecordSpeed == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_record_step_frequency;
      TextView tvWeightLossRecordStepFrequency = rootView.findViewById(id);
      if (tvWeightLossRecordStepFrequency == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_record_steps;
      TextView tvWeightLossRecordSteps = rootView.findViewById(id);
      if (tvWeightLossRecordSteps == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_record_stride;
      TextView tvWeightLossRecordStride = rootView.findViewById(id);
      if (tvWeightLossRecordStride == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_record_time;
      TextView tvWeightLossRecordTime = rootView.findViewById(id);
      if (tvWeightLossRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_weight_record_time;
      TextView tvWeightRecordTime = rootView.findViewById(id);
      if (tvWeightRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_weight_record_username;
      TextView tvWeightRecordUsername = rootView.findViewById(id);
      if (tvWeightRecordUsername == null) {
        break missingId;
      }

      // Reached only when all 21 lookups have succeeded. The arguments must stay in the
      // constructor's parameter order, because many share the TextView type and a swapped pair
      // would still compile while binding the wrong views.
      return new ActivityWeightLossResultBinding((RelativeLayout) rootView, civWeightResultHead,
          ibtnWeightRecordBack, ibtnWeightRecordShare, lcWeightLossRecordSpeed,
          llWeightLoassDistance, llWeightResultData, pbWeightResult, rlWeightResultProgressbar,
          scWeightLossDetail, tvWeightLossRecordCal, tvWeightLossRecordDistance,
          tvWeightLossRecordHeartRATE, tvWeightLossRecordPace, tvWeightLossRecordPd,
          tvWeightLossRecordSpeed, tvWeightLossRecordStepFrequency, tvWeightLossRecordSteps,
          tvWeightLossRecordStride, tvWeightLossRecordTime, tvWeightRecordTime,
          tvWeightRecordUsername);
    }
    // Every value of id comes from an R.id constant, so getResourceName can resolve it. For
    // example, a missing progress bar gives a message ending in id/pb_weight_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
