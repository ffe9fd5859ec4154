package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.LineGraphicView2;

/**
 * 室外运动结果界面
 */
public final class OutdoorResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout, and what getRoot returns. It is the same object as
   * llOutdoorResult, because bind casts the root view to fill both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is non-null once the binding exists. bind throws before constructing if any
   * of these views cannot be found.
   */
  @NonNull
  public final FrameLayout flBoard;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llGraph;

  @NonNull
  public final LinearLayout llMid1;

  @NonNull
  public final LinearLayout llMid2;

  @NonNull
  public final LinearLayout llMid3;

  /**
   * This view is not looked up by id. bind casts the root view to fill it, so it is the same
   * object as getRoot().
   */
  @NonNull
  public final RelativeLayout llOutdoorResult;

  @NonNull
  public final LinearLayout llRcdata;

  @NonNull
  public final LinearLayout llSportchat;

  @NonNull
  public final LinearLayout llSportdetail;

  @NonNull
  public final LinearLayout llSportline;

  /**
   * The declared type must match the view with id lpv in the layout. Otherwise the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final LineGraphicView2 lpv;

  @NonNull
  public final ImageView map;

  @NonNull
  public final TextView midCal2;

  @NonNull
  public final TextView midNum;

  @NonNull
  public final TextView midNum2;

  @NonNull
  public final TextView midNum3;

  @NonNull
  public final RelativeLayout rlGpsresultSp;

  @NonNull
  public final RelativeLayout rlGpsresultStep;

  @NonNull
  public final RelativeLayout rlGpsresultStepw;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView shot;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCal;

  @NonNull
  public final TextView tvCurtime;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvLpv;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSp;

  @NonNull
  public final TextView tvSpd1;

  @NonNull
  public final TextView tvStepw;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvUsrid;

  @NonNull
  public final TextView windowTileText;

  /**
   * Instances come only from bind, which passes each view after checking it is not null. The
   * argument order must match the call at the end of bind, since most parameters share a type.
   */
  private OutdoorResultBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flBoard,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llGraph, @NonNull LinearLayout llMid1,
      @NonNull LinearLayout llMid2, @NonNull LinearLayout llMid3,
      @NonNull RelativeLayout llOutdoorResult, @NonNull LinearLayout llRcdata,
      @NonNull LinearLayout llSportchat, @NonNull LinearLayout llSportdetail,
      @NonNull LinearLayout llSportline, @NonNull LineGraphicView2 lpv, @NonNull ImageView map,
      @NonNull TextView midCal2, @NonNull TextView midNum, @NonNull TextView midNum2,
      @NonNull TextView midNum3, @NonNull RelativeLayout rlGpsresultSp,
      @NonNull RelativeLayout rlGpsresultStep, @NonNull RelativeLayout rlGpsresultStepw,
      @NonNull TextView share, @NonNull TextView shot, @NonNull TextView tvBack,
      @NonNull TextView tvCal, @NonNull TextView tvCurtime, @NonNull TextView tvFour,
      @NonNull TextView tvLpv, @NonNull TextView tvNick, @NonNull TextView tvSp,
      @NonNull TextView tvSpd1, @NonNull TextView tvStepw, @NonNull TextView tvTime,
      @NonNull TextView tvTime2, @NonNull TextView tvTime3, @NonNull TextView tvUsrid,
      @NonNull TextView windowTileText) {
    this.rootView = rootView;
    this.flBoard = flBoard;
    this.ivHead = ivHead;
    this.llGraph = llGraph;
    this.llMid1 = llMid1;
    this.llMid2 = llMid2;
    this.llMid3 = llMid3;
    this.llOutdoorResult = llOutdoorResult;
    this.llRcdata = llRcdata;
    this.llSportchat = llSportchat;
    this.llSportdetail = llSportdetail;
    this.llSportline = llSportline;
    this.lpv = lpv;
    this.map = map;
    this.midCal2 = midCal2;
    this.midNum = midNum;
    this.midNum2 = midNum2;
    this.midNum3 = midNum3;
    this.rlGpsresultSp = rlGpsresultSp;
    this.rlGpsresultStep = rlGpsresultStep;
    this.rlGpsresultStepw = rlGpsresultStepw;
    this.share = share;
    this.shot = shot;
    this.tvBack = tvBack;
    this.tvCal = tvCal;
    this.tvCurtime = tvCurtime;
    this.tvFour = tvFour;
    this.tvLpv = tvLpv;
    this.tvNick = tvNick;
    this.tvSp = tvSp;
    this.tvSpd1 = tvSpd1;
    this.tvStepw = tvStepw;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvUsrid = tvUsrid;
    this.windowTileText = windowTileText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout root is neither attached nor given parent layout
   * params.
   */
  @NonNull
  public static OutdoorResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, addView
   * throws a NullPointerException.
   */
  @NonNull
  public static OutdoorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout root itself rather than parent, and bind
    // needs that root. parent is still used to build layout params, and attaching is done
    // afterwards by addView.
    View root = inflater.inflate(R.layout.activity_outdoor_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated activity_outdoor_result view. rootView must be a
   * RelativeLayout, or the casts throw a ClassCastException.
   */
  @NonNull
  public static OutdoorResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    // Lookups run in field order. When several views are missing, only the first in this order is
    // reported, so the others surface one at a time as each is restored.
    missingId: {
      id = R.id.fl_board;
      FrameLayout flBoard = ViewBindings.findChildViewById(rootView, id);
      if (flBoard == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_graph;
      LinearLayout llGraph = ViewBindings.findChildViewById(rootView, id);
      if (llGraph == null) {
        break missingId;
      }

      id = R.id.ll_mid1;
      LinearLayout llMid1 = ViewBindings.findChildViewById(rootView, id);
      if (llMid1 == null) {
        break missingId;
      }

      id = R.id.ll_mid2;
      LinearLayout llMid2 = ViewBindings.findChildViewById(rootView, id);
      if (llMid2 == null) {
        break missingId;
      }

      id = R.id.ll_mid3;
      LinearLayout llMid3 = ViewBindings.findChildViewById(rootView, id);
      if (llMid3 == null) {
        break missingId;
      }

      // findChildViewById searches below rootView and not rootView itself, so the root is taken by
      // cast instead of by id.
      RelativeLayout llOutdoorResult = (RelativeLayout) rootView;

      id = R.id.ll_rcdata;
      LinearLayout llRcdata = ViewBindings.findChildViewById(rootView, id);
      if (llRcdata == null) {
        break missingId;
      }

      id = R.id.ll_sportchat;
      LinearLayout llSportchat = ViewBindings.findChildViewById(rootView, id);
      if (llSportchat == null) {
        break missingId;
      }

      id = R.id.ll_sportdetail;
      LinearLayout llSportdetail = ViewBindings.findChildViewById(rootView, id);
      if (llSportdetail == null) {
        break missingId;
      }

      id = R.id.ll_sportline;
      LinearLayout llSportline = ViewBindings.findChildViewById(rootView, id);
      if (llSportline == null) {
        break missingId;
      }

      id = R.id.lpv;
      LineGraphicView2 lpv = ViewBindings.findChildViewById(rootView, id);
      if (lpv == null) {
        break missingId;
      }

      id = R.id.map;
      ImageView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mid_cal2;
      TextView midCal2 = ViewBindings.findChildViewById(rootView, id);
      if (midCal2 == null) {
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

      id = R.id.mid_num3;
      TextView midNum3 = ViewBindings.findChildViewById(rootView, id);
      if (midNum3 == null) {
        break missingId;
      }

      id = R.id.rl_gpsresult_sp;
      RelativeLayout rlGpsresultSp = ViewBindings.findChildViewById(rootView, id);
      if (rlGpsresultSp == null) {
        break missingId;
      }

      id = R.id.rl_gpsresult_step;
      RelativeLayout rlGpsresultStep = ViewBindings.findChildViewById(rootView, id);
      if (rlGpsresultStep == null) {
        break missingId;
      }

      id = R.id.rl_gpsresult_stepw;
      RelativeLayout rlGpsresultStepw = ViewBindings.findChildViewById(rootView, id);
      if (rlGpsresultStepw == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shot;
      TextView shot = ViewBindings.findChildViewById(rootView, id);
      if (shot == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_cal;
      TextView tvCal = ViewBindings.findChildViewById(rootView, id);
      if (tvCal == null) {
        break missingId;
      }

      id = R.id.tv_curtime;
      TextView tvCurtime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurtime == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_lpv;
      TextView tvLpv = ViewBindings.findChildViewById(rootView, id);
      if (tvLpv == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_sp;
      TextView tvSp = ViewBindings.findChildViewById(rootView, id);
      if (tvSp == null) {
        break missingId;
      }

      id = R.id.tv_spd1;
      TextView tvSpd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpd1 == null) {
        break missingId;
      }

      id = R.id.tv_stepw;
      TextView tvStepw = ViewBindings.findChildViewById(rootView, id);
      if (tvStepw == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_usrid;
      TextView tvUsrid = ViewBindings.findChildViewById(rootView, id);
      if (tvUsrid == null) {
        break missingId;
      }

      id = R.id.windowTileText;
      TextView windowTileText = ViewBindings.findChildViewById(rootView, id);
      if (windowTileText == null) {
        break missingId;
      }

      return new OutdoorResultBinding((RelativeLayout) rootView, flBoard, ivHead, llGraph, llMid1,
          llMid2, llMid3, llOutdoorResult, llRcdata, llSportchat, llSportdetail, llSportline, lpv,
          map, midCal2, midNum, midNum2, midNum3, rlGpsresultSp, rlGpsresultStep, rlGpsresultStepw,
          share, shot, tvBack, tvCal, tvCurtime, tvFour, tvLpv, tvNick, tvSp, tvSpd1, tvStepw,
          tvTime, tvTime2, tvTime3, tvUsrid, windowTileText);
    }
    // Turns the numeric id into its resource name for the message, in the form
    // com.telvaro.paobu:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers are not forced
    // to catch it. Any of them will fail when the layout drops a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
