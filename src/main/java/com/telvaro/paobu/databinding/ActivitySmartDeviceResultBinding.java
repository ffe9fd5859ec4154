/*
 * Binds the activity_smart_device_result layout to typed fields for its buttons, photo view,
 * progress views, scroll container and result text views; the layout's root must be a
 * RelativeLayout. The inflate overloads build the tree and pass its root to bind, which looks up
 * each child by resource ID in a fixed order. The first absent ID aborts with a
 * NullPointerException that names it. Only after every lookup succeeds is the root cast and the
 * instance built. Fields are final and set only by the private constructor, so a returned binding
 * is complete.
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

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

public final class ActivitySmartDeviceResultBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return it without a cast at the call site; bind
   * establishes this type with a cast on its last step.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtnSmartDeviceBack;

  @NonNull
  public final ImageButton ibtnSmartDeviceResultShare;

  /**
   * Typed as the project's CircleImageView, so the element with this ID must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivSmartDeviceResultPhoto;

  @NonNull
  public final LinearLayout llSmartDeviceKilometer;

  @NonNull
  public final ProgressBar pbSmartDeviceResult;

  /**
   * Declared as a LinearLayout, so the element with ID rl_smart_device_data must be a LinearLayout
   * or subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout rlSmartDeviceData;

  @NonNull
  public final RelativeLayout rlSmartDeviceNavigationBar;

  @NonNull
  public final RelativeLayout rlSmartDeviceResultProgressbar;

  @NonNull
  public final ScrollView scrollViewSmartDeviceResult;

  @NonNull
  public final TextView tvSmartDeviceKilometer;

  @NonNull
  public final TextView tvSmartDeviceResultCal;

  @NonNull
  public final TextView tvSmartDeviceResultDrag;

  @NonNull
  public final TextView tvSmartDeviceResultDragDesc;

  @NonNull
  public final TextView tvSmartDeviceResultDuration;

  @NonNull
  public final TextView tvSmartDeviceResultNickname;

  @NonNull
  public final TextView tvSmartDeviceResultPower;

  @NonNull
  public final TextView tvSmartDeviceResultRate;

  @NonNull
  public final TextView tvSmartDeviceResultRateDesc;

  @NonNull
  public final TextView tvSmartDeviceResultSpeed;

  @NonNull
  public final TextView tvSmartDeviceResultSportType;

  @NonNull
  public final TextView tvSmartDeviceResultTime;

  @NonNull
  public final TextView tvSmartDeviceTitleType;

  /**
   * Private so that only bind creates instances, after confirming every argument was found; the
   * constructor only stores the references and does no checks.
   */
  private ActivitySmartDeviceResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtnSmartDeviceBack, @NonNull ImageButton ibtnSmartDeviceResultShare,
      @NonNull CircleImageView ivSmartDeviceResultPhoto, @NonNull LinearLayout llSmartDeviceKilometer,
      @NonNull ProgressBar pbSmartDeviceResult, @NonNull LinearLayout rlSmartDeviceData,
      @NonNull RelativeLayout rlSmartDeviceNavigationBar,
      @NonNull RelativeLayout rlSmartDeviceResultProgressbar,
      @NonNull ScrollView scrollViewSmartDeviceResult, @NonNull TextView tvSmartDeviceKilometer,
      @NonNull TextView tvSmartDeviceResultCal, @NonNull TextView tvSmartDeviceResultDrag,
      @NonNull TextView tvSmartDeviceResultDragDesc, @NonNull TextView tvSmartDeviceResultDuration,
      @NonNull TextView tvSmartDeviceResultNickname, @NonNull TextView tvSmartDeviceResultPower,
      @NonNull TextView tvSmartDeviceResultRate, @NonNull TextView tvSmartDeviceResultRateDesc,
      @NonNull TextView tvSmartDeviceResultSpeed, @NonNull TextView tvSmartDeviceResultSportType,
      @NonNull TextView tvSmartDeviceResultTime, @NonNull TextView tvSmartDeviceTitleType) {
    this.rootView = rootView;
    this.ibtnSmartDeviceBack = ibtnSmartDeviceBack;
    this.ibtnSmartDeviceResultShare = ibtnSmartDeviceResultShare;
    this.ivSmartDeviceResultPhoto = ivSmartDeviceResultPhoto;
    this.llSmartDeviceKilometer = llSmartDeviceKilometer;
    this.pbSmartDeviceResult = pbSmartDeviceResult;
    this.rlSmartDeviceData = rlSmartDeviceData;
    this.rlSmartDeviceNavigationBar = rlSmartDeviceNavigationBar;
    this.rlSmartDeviceResultProgressbar = rlSmartDeviceResultProgressbar;
    this.scrollViewSmartDeviceResult = scrollViewSmartDeviceResult;
    this.tvSmartDeviceKilometer = tvSmartDeviceKilometer;
    this.tvSmartDeviceResultCal = tvSmartDeviceResultCal;
    this.tvSmartDeviceResultDrag = tvSmartDeviceResultDrag;
    this.tvSmartDeviceResultDragDesc = tvSmartDeviceResultDragDesc;
    this.tvSmartDeviceResultDuration = tvSmartDeviceResultDuration;
    this.tvSmartDeviceResultNickname = tvSmartDeviceResultNickname;
    this.tvSmartDeviceResultPower = tvSmartDeviceResultPower;
    this.tvSmartDeviceResultRate = tvSmartDeviceResultRate;
    this.tvSmartDeviceResultRateDesc = tvSmartDeviceResultRateDesc;
    this.tvSmartDeviceResultSpeed = tvSmartDeviceResultSpeed;
    this.tvSmartDeviceResultSportType = tvSmartDeviceResultSportType;
    this.tvSmartDeviceResultTime = tvSmartDeviceResultTime;
    this.tvSmartDeviceTitleType = tvSmartDeviceTitleType;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout through a covariant override, so
   * callers get RelativeLayout methods directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the root's layout_* attributes are
   * not turned into layout params until the caller adds it to a container.
   */
  @NonNull
  public static ActivitySmartDeviceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds; with attachToParent true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static ActivitySmartDeviceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params from
    // parent without adding the view, so the only attachment is the explicit one below.
    View root = inflater.inflate(R.layout.activity_smart_device_result, parent, false);
    // Attachment happens before bind, so a missing view still throws with the root already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View, but the root is cast to RelativeLayout only in the final step. A root of
   * another type therefore passes all the child lookups and then fails with ClassCastException,
   * not with the missing-view error.
   */
  @NonNull
  public static ActivitySmartDeviceResultBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after a break it still names the view that was absent.
    int id;
    // Any failed lookup breaks out of this labelled block to the exception below. Lookups run in
    // this order, so if several views are missing, only the earliest is reported; for example, if
    // both the share button and the time text are absent, the share button's ID is named.
    missingId: {
      id = R.id.ibtn_smart_device_back;
      // findViewById searches rootView and its descendants and casts to the declared type on
      // assignment, so a view with this ID but of another class throws ClassCastException here.
      ImageButton ibtnSmartDeviceBack = rootView.findViewById(id);
      if (ibtnSmartDeviceBack == null) {
        break missingId;
      }

      id = R.id.ibtn_smart_device_result_share;
      ImageButton ibtnSmartDeviceResultShare = rootView.findViewById(id);
      if (ibtnSmartDeviceResultShare == null) {
        break missingId;
      }

      id = R.id.iv_smart_device_result_photo;
      CircleImageView ivSmartDeviceResultPhoto = rootView.findViewById(id);
      if (ivSmartDeviceResultPhoto == null) {
        break missingId;
      }

      id = R.id.ll_smart_device_kilometer;
      LinearLayout llSmartDeviceKilometer = rootView.findViewById(id);
      if (llSmartDeviceKilometer == null) {
        break missingId;
      }

      id = R.id.pb_smart_device_result;
      ProgressBar pbSmartDeviceResult = rootView.findViewById(id);
      if (pbSmartDeviceResult == null) {
        break missingId;
      }

      id = R.id.rl_smart_device_data;
      LinearLayout rlSmartDeviceData = rootView.findViewById(id);
      if (rlSmartDeviceData == null) {
        break missingId;
      }

      id = R.id.rl_smart_device_navigation_bar;
      RelativeLayout rlSmartDeviceNavigationBar = rootView.findViewById(id);
      if (rlSmartDeviceNavigationBar == null) {
        break missingId;
      }

      id = R.id.rl_smart_device_result_progressbar;
      RelativeLayout rlSmartDeviceResultProgressbar = rootView.findViewById(id);
      if (rlSmartDeviceResultProgressbar == null) {
        break missingId;
      }

      id = R.id.scroll_view_smart_device_result;
      ScrollView scrollViewSmartDeviceResult = rootView.findViewById(id);
      if (scrollViewSmartDeviceResult == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_kilometer;
      TextView tvSmartDeviceKilometer = rootView.findViewById(id);
      if (tvSmartDeviceKilometer == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_result_cal;
      TextView tvSmartDeviceResultCal = rootView.findViewById(id);
      if (tvSmartDeviceResultCal == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_result_drag;
      TextView tvSmartDeviceResultDrag = rootView.findViewById(id);
      if (tvSmartDeviceResultDrag == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_result_drag_desc;
      TextView tvSmartDeviceResultDragDesc = rootView.findViewById(id);
      if (tvSmartDeviceResultDragDesc == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_result_duration;
      TextView tvSmartDeviceResultDuration = rootView.findViewById(id);
      if (tvSmartDeviceResultDuration == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_result_nickname;
      TextView tvSmartDeviceResultNickname = rootView.findViewById(id);
      if (tvSmartDeviceResultNickname == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_result_power;
      TextView tvSmartDeviceResultPower = rootView.findViewById(id);
      if (tvSmartDeviceResultPower == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_result_rate;
      TextView tvSmartDeviceResultRate = rootView.findViewById(id);
      if (tvSmartDeviceResultRate == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_result_rate_desc;
      TextView tvSmartDeviceResultRateDesc = rootView.findViewById(id);
      if (tvSmartDeviceResultRateDesc == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_result_speed;
      TextView tvSmartDeviceResultSpeed = rootView.findViewById(id);
      if (tvSmartDeviceResultSpeed == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_result_sport_type;
      TextView tvSmartDeviceResultSportType = rootView.findViewById(id);
      if (tvSmartDeviceResultSportType == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_result_time;
      TextView tvSmartDeviceResultTime = rootView.findViewById(id);
      if (tvSmartDeviceResultTime == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_title_type;
      TextView tvSmartDeviceTitleType = rootView.findViewById(id);
      if (tvSmartDeviceTitleType == null) {
        break missingId;
      }

      // Reached only if all lookups returned non-null, which backs every @NonNull field. The cast
      // here is the sole check on the root's type.
      return new ActivitySmartDeviceResultBinding((RelativeLayout) rootView, ibtnSmartDeviceBack,
          ibtnSmartDeviceResultShare, ivSmartDeviceResultPhoto, llSmartDeviceKilometer,
          pbSmartDeviceResult, rlSmartDeviceData, rlSmartDeviceNavigationBar,
          rlSmartDeviceResultProgressbar, scrollViewSmartDeviceResult, tvSmartDeviceKilometer,
          tvSmartDeviceResultCal, tvSmartDeviceResultDrag, tvSmartDeviceResultDragDesc,
          tvSmartDeviceResultDuration, tvSmartDeviceResultNickname, tvSmartDeviceResultPower,
          tvSmartDeviceResultRate, tvSmartDeviceResultRateDesc, tvSmartDeviceResultSpeed,
          tvSmartDeviceResultSportType, tvSmartDeviceResultTime, tvSmartDeviceTitleType);
    }
    // Converts the failing integer ID to its full resource name, of the form package:type/entry,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying the fixed prefix followed by
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
