/*
 * Binds the R.layout.pbmainindoor_u layout to typed view references. inflate creates the tree and
 * passes its root to bind. bind looks up twenty-two required children by id in a fixed order, then
 * casts the root to RelativeLayout and hands every child to the private constructor. The first id
 * with no matching view ends binding with a NullPointerException that names it, so a returned
 * binding has every field non-null. Seventeen of the views are TextViews, four are LinearLayouts
 * and one is a FrameLayout; the binding stores them and holds no other state.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * Bound views are public final fields, set once by the constructor, and callers read them
 * directly.
 */
public final class PbmainindoorUBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the RelativeLayout that bind casts to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomNum;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llDatas;

  @NonNull
  public final LinearLayout llLastnum;

  /**
   * llLock and llUnlock are separate required views, so bind fails if either one is absent from
   * the layout.
   */
  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final LinearLayout llUnlock;

  @NonNull
  public final TextView midNum;

  @NonNull
  public final TextView midNum2;

  @NonNull
  public final TextView setting;

  @NonNull
  public final TextView tvCal;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeed2;

  @NonNull
  public final TextView tvSpeed2Des;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView uiDeviceinfo;

  /**
   * findChildViewById returns an unchecked generic, so if the layout declares a different widget
   * type for this id, bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final TextView video;

  @NonNull
  public final TextView windowTileText;

  /**
   * Parameter order must match the argument order at the call in bind. Since most parameters are
   * TextView, swapping two would still compile and bind the wrong views to the wrong fields.
   */
  private PbmainindoorUBinding(@NonNull RelativeLayout rootView, @NonNull TextView bottomNum,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout llDatas,
      @NonNull LinearLayout llLastnum, @NonNull LinearLayout llLock,
      @NonNull LinearLayout llUnlock, @NonNull TextView midNum, @NonNull TextView midNum2,
      @NonNull TextView setting, @NonNull TextView tvCal, @NonNull TextView tvFour,
      @NonNull TextView tvHr, @NonNull TextView tvLock, @NonNull TextView tvSpeed,
      @NonNull TextView tvSpeed2, @NonNull TextView tvSpeed2Des, @NonNull TextView tvStop,
      @NonNull TextView tvTime, @NonNull TextView tvUnlock, @NonNull TextView uiDeviceinfo,
      @NonNull TextView video, @NonNull TextView windowTileText) {
    this.rootView = rootView;
    this.bottomNum = bottomNum;
    this.frameLayout = frameLayout;
    this.llDatas = llDatas;
    this.llLastnum = llLastnum;
    this.llLock = llLock;
    this.llUnlock = llUnlock;
    this.midNum = midNum;
    this.midNum2 = midNum2;
    this.setting = setting;
    this.tvCal = tvCal;
    this.tvFour = tvFour;
    this.tvHr = tvHr;
    this.tvLock = tvLock;
    this.tvSpeed = tvSpeed;
    this.tvSpeed2 = tvSpeed2;
    this.tvSpeed2Des = tvSpeed2Des;
    this.tvStop = tvStop;
    this.tvTime = tvTime;
    this.tvUnlock = tvUnlock;
    this.uiDeviceinfo = uiDeviceinfo;
    this.video = video;
    this.windowTileText = windowTileText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root cast in bind, so callers get a RelativeLayout without casting.
    return rootView;
  }

  @NonNull
  public static PbmainindoorUBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbmainindoorUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself rather than parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.pbmainindoor_u, parent, false);
    // When true, parent must be non-null, and the root is added before bind looks up any child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbmainindoorUBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in field order. The first null breaks out of this block with id still naming
    // that view, and later ids are not examined.
    missingId: {
      id = R.id.bottom_num;
      TextView bottomNum = ViewBindings.findChildViewById(rootView, id);
      if (bottomNum == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll_datas;
      LinearLayout llDatas = ViewBindings.findChildViewById(rootView, id);
      if (llDatas == null) {
        break missingId;
      }

      id = R.id.ll_lastnum;
      LinearLayout llLastnum = ViewBindings.findChildViewById(rootView, id);
      if (llLastnum == null) {
        break missingId;
      }

      id = R.id.ll_lock;
      LinearLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.ll_unlock;
      LinearLayout llUnlock = ViewBindings.findChildViewById(rootView, id);
      if (llUnlock == null) {
        break missingId;
      }

      id = R.id.mid_num;
      TextView midNum = ViewBindings.findChildViewById(rootView, id);
      if (midNum == null) {
        break missingId;
      }

      id = R.id.mid_num2;
      TextView midNum2 = ViewBindings.findChildViewById(rootView, id);
      if (midNum2 == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.tv_cal;
      TextView tvCal = ViewBindings.findChildViewById(rootView, id);
      if (tvCal == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_hr;
      TextView tvHr = ViewBindings.findChildViewById(rootView, id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed2;
      TextView tvSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed2 == null) {
        break missingId;
      }

      id = R.id.tv_speed2_des;
      TextView tvSpeed2Des = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed2Des == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.ui_deviceinfo;
      TextView uiDeviceinfo = ViewBindings.findChildViewById(rootView, id);
      if (uiDeviceinfo == null) {
        break missingId;
      }

      id = R.id.video;
      TextView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The id name windowTileText also appears in the rank layout; each binding resolves it only
      // among the children of its own root.
      id = R.id.windowTileText;
      TextView windowTileText = ViewBindings.findChildViewById(rootView, id);
      if (windowTileText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new PbmainindoorUBinding((RelativeLayout) rootView, bottomNum, frameLayout, llDatas,
          llLastnum, llLock, llUnlock, midNum, midNum2, setting, tvCal, tvFour, tvHr, tvLock,
          tvSpeed, tvSpeed2, tvSpeed2Des, tvStop, tvTime, tvUnlock, uiDeviceinfo, video,
          windowTileText);
    }
    // Example: if tv_hr is missing, the eleven ids before it were found, id equals R.id.tv_hr
    // here, the message names that resource, and the ten ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
