/*
 * Collects typed references to the views of the fragment_my layout, whose root must be a
 * RelativeLayout. The three-argument inflate builds the layout and then calls bind. bind looks up
 * each required child by id in a fixed order, and either builds the binding or throws an exception
 * naming the first id it could not find. Because the constructor is private and only bind calls
 * it, every public field of an instance points at a view that was found, and getRoot returns the
 * same view bind was given.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

/**
 * Implements ViewBinding so callers that only need the root view can reach it through that
 * interface's getRoot.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot; the cast in bind is
   * what fixes its type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once from a lookup in bind and is non-null in any instance that
   * exists.
   */
  @NonNull
  public final MaterialButton btnBadge;

  @NonNull
  public final CircleImageView civMinePhoto;

  @NonNull
  public final ImageView ivCustomItemRight;

  @NonNull
  public final LinearLayout layoutWeekRecord;

  /**
   * Declared as plain View, so a view of any class under line_mine_upgrade passes its lookup in
   * bind.
   */
  @NonNull
  public final View lineMineUpgrade;

  @NonNull
  public final LinearLayout llDeviceConnect;

  @NonNull
  public final LinearLayout llMineRank;

  @NonNull
  public final LinearLayout llMineRecord;

  @NonNull
  public final LinearLayout llMyMember;

  @NonNull
  public final RelativeLayout rlAliNetMinePage;

  @NonNull
  public final RelativeLayout rlCollectionMinePage;

  @NonNull
  public final RelativeLayout rlFixMinePage;

  @NonNull
  public final RelativeLayout rlMail;

  @NonNull
  public final RelativeLayout rlMineDynamic;

  @NonNull
  public final RelativeLayout rlMineUpgrade;

  @NonNull
  public final RelativeLayout rlMineUserInfo;

  @NonNull
  public final RelativeLayout rlMyPlanMinePage;

  @NonNull
  public final RelativeLayout rlRecommend;

  @NonNull
  public final RelativeLayout rlRepair;

  @NonNull
  public final RelativeLayout rlSettingMinePage;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RelativeLayout rlWatchRecordMinePage;

  @NonNull
  public final TextView tvMineNickname;

  @NonNull
  public final TextView tvMineShowId;

  @NonNull
  public final TextView tvMyMember;

  @NonNull
  public final TextView tvSportReport;

  @NonNull
  public final TextView tvWeekCalorie;

  @NonNull
  public final TextView tvWeekTotalKm;

  @NonNull
  public final TextView tvWeekTotalNum;

  /**
   * Private, so bind, whether called directly or through inflate, is the only way to get an
   * instance; it stores each reference as given.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnBadge,
      @NonNull CircleImageView civMinePhoto, @NonNull ImageView ivCustomItemRight,
      @NonNull LinearLayout layoutWeekRecord, @NonNull View lineMineUpgrade,
      @NonNull LinearLayout llDeviceConnect, @NonNull LinearLayout llMineRank,
      @NonNull LinearLayout llMineRecord, @NonNull LinearLayout llMyMember,
      @NonNull RelativeLayout rlAliNetMinePage, @NonNull RelativeLayout rlCollectionMinePage,
      @NonNull RelativeLayout rlFixMinePage, @NonNull RelativeLayout rlMail,
      @NonNull RelativeLayout rlMineDynamic, @NonNull RelativeLayout rlMineUpgrade,
      @NonNull RelativeLayout rlMineUserInfo, @NonNull RelativeLayout rlMyPlanMinePage,
      @NonNull RelativeLayout rlRecommend, @NonNull RelativeLayout rlRepair,
      @NonNull RelativeLayout rlSettingMinePage, @NonNull RelativeLayout rlUserInfo,
      @NonNull RelativeLayout rlWatchRecordMinePage, @NonNull TextView tvMineNickname,
      @NonNull TextView tvMineShowId, @NonNull TextView tvMyMember, @NonNull TextView tvSportReport,
      @NonNull TextView tvWeekCalorie, @NonNull TextView tvWeekTotalKm,
      @NonNull TextView tvWeekTotalNum) {
    this.rootView = rootView;
    this.btnBadge = btnBadge;
    this.civMinePhoto = civMinePhoto;
    this.ivCustomItemRight = ivCustomItemRight;
    this.layoutWeekRecord = layoutWeekRecord;
    this.lineMineUpgrade = lineMineUpgrade;
    this.llDeviceConnect = llDeviceConnect;
    this.llMineRank = llMineRank;
    this.llMineRecord = llMineRecord;
    this.llMyMember = llMyMember;
    this.rlAliNetMinePage = rlAliNetMinePage;
    this.rlCollectionMinePage = rlCollectionMinePage;
    this.rlFixMinePage = rlFixMinePage;
    this.rlMail = rlMail;
    this.rlMineDynamic = rlMineDynamic;
    this.rlMineUpgrade = rlMineUpgrade;
    this.rlMineUserInfo = rlMineUserInfo;
    this.rlMyPlanMinePage = rlMyPlanMinePage;
    this.rlRecommend = rlRecommend;
    this.rlRepair = rlRepair;
    this.rlSettingMinePage = rlSettingMinePage;
    this.rlUserInfo = rlUserInfo;
    this.rlWatchRecordMinePage = rlWatchRecordMinePage;
    this.tvMineNickname = tvMineNickname;
    this.tvMineShowId = tvMineShowId;
    this.tvMyMember = tvMyMember;
    this.tvSportReport = tvSportReport;
    this.tvWeekCalorie = tvWeekCalorie;
    this.tvWeekTotalKm = tvWeekTotalKm;
    this.tvWeekTotalNum = tvWeekTotalNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, not a copy or a child of it.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the parent is never dereferenced and the
    // returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so LayoutInflater returns the layout's own root
    // rather than the parent; attaching by hand below keeps that root as the view bind receives.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since parent is used
      // directly here.
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error code
    // after the block; the return inside it runs only when all lookups succeed.
    missingId: {
      // The order of these lookups sets which id is reported: if both civ_mine_photo and
      // tv_week_total_num are absent, the break happens at civ_mine_photo and the later lookup is
      // never tried.
      id = R.id.btn_badge;
      // findChildViewById is generic, so assigning its result to a MaterialButton casts it; a view
      // of a different class under btn_badge throws ClassCastException here instead of reaching
      // the null check.
      MaterialButton btnBadge = ViewBindings.findChildViewById(rootView, id);
      if (btnBadge == null) {
        break missingId;
      }

      id = R.id.civ_mine_photo;
      CircleImageView civMinePhoto = ViewBindings.findChildViewById(rootView, id);
      if (civMinePhoto == null) {
        break missingId;
      }

      id = R.id.iv_custom_item_right;
      ImageView ivCustomItemRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomItemRight == null) {
        break missingId;
      }

      id = R.id.layout_week_record;
      LinearLayout layoutWeekRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeekRecord == null) {
        break missingId;
      }

      id = R.id.line_mine_upgrade;
      View lineMineUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (lineMineUpgrade == null) {
        break missingId;
      }

      id = R.id.ll_device_connect;
      LinearLayout llDeviceConnect = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceConnect == null) {
        break missingId;
      }

      id = R.id.ll_mine_rank;
      LinearLayout llMineRank = ViewBindings.findChildViewById(rootView, id);
      if (llMineRank == null) {
        break missingId;
      }

      id = R.id.ll_mine_record;
      LinearLayout llMineRecord = ViewBindings.findChildViewById(rootView, id);
      if (llMineRecord == null) {
        break missingId;
      }

      id = R.id.ll_my_member;
      LinearLayout llMyMember = ViewBindings.findChildViewById(rootView, id);
      if (llMyMember == null) {
        break missingId;
      }

      id = R.id.rl_ali_net_mine_page;
      RelativeLayout rlAliNetMinePage = ViewBindings.findChildViewById(rootView, id);
      if (rlAliNetMinePage == null) {
        break missingId;
      }

      id = R.id.rl_collection_mine_page;
      RelativeLayout rlCollectionMinePage = ViewBindings.findChildViewById(rootView, id);
      if (rlCollectionMinePage == null) {
        break missingId;
      }

      id = R.id.rl_fix_mine_page;
      RelativeLayout rlFixMinePage = ViewBindings.findChildViewById(rootView, id);
      if (rlFixMinePage == null) {
        break missingId;
      }

      id = R.id.rl_mail;
      RelativeLayout rlMail = ViewBindings.findChildViewById(rootView, id);
      if (rlMail == null) {
        break missingId;
      }

      id = R.id.rl_mine_dynamic;
      RelativeLayout rlMineDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rlMineDynamic == null) {
        break missingId;
      }

      id = R.id.rl_mine_upgrade;
      RelativeLayout rlMineUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (rlMineUpgrade == null) {
        break missingId;
      }

      id = R.id.rl_mine_user_info;
      RelativeLayout rlMineUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlMineUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_my_plan_mine_page;
      RelativeLayout rlMyPlanMinePage = ViewBindings.findChildViewById(rootView, id);
      if (rlMyPlanMinePage == null) {
        break missingId;
      }

      id = R.id.rl_recommend;
      RelativeLayout rlRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommend == null) {
        break missingId;
      }

      id = R.id.rl_repair;
      RelativeLayout rlRepair = ViewBindings.findChildViewById(rootView, id);
      if (rlRepair == null) {
        break missingId;
      }

      id = R.id.rl_setting_mine_page;
      RelativeLayout rlSettingMinePage = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingMinePage == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_watch_record_mine_page;
      RelativeLayout rlWatchRecordMinePage = ViewBindings.findChildViewById(rootView, id);
      if (rlWatchRecordMinePage == null) {
        break missingId;
      }

      id = R.id.tv_mine_nickname;
      TextView tvMineNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvMineNickname == null) {
        break missingId;
      }

      id = R.id.tv_mine_show_id;
      TextView tvMineShowId = ViewBindings.findChildViewById(rootView, id);
      if (tvMineShowId == null) {
        break missingId;
      }

      id = R.id.tv_my_member;
      TextView tvMyMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMember == null) {
        break missingId;
      }

      id = R.id.tv_sport_report;
      TextView tvSportReport = ViewBindings.findChildViewById(rootView, id);
      if (tvSportReport == null) {
        break missingId;
      }

      id = R.id.tv_week_calorie;
      TextView tvWeekCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekCalorie == null) {
        break missingId;
      }

      id = R.id.tv_week_total_km;
      TextView tvWeekTotalKm = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTotalKm == null) {
        break missingId;
      }

      id = R.id.tv_week_total_num;
      TextView tvWeekTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTotalNum == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast still throws ClassCastException
      // if the root passed in is not a RelativeLayout, even though all children were found.
      return new FragmentMineBinding((RelativeLayout) rootView, btnBadge, civMinePhoto,
          ivCustomItemRight, layoutWeekRecord, lineMineUpgrade, llDeviceConnect, llMineRank,
          llMineRecord, llMyMember, rlAliNetMinePage, rlCollectionMinePage, rlFixMinePage, rlMail,
          rlMineDynamic, rlMineUpgrade, rlMineUserInfo, rlMyPlanMinePage, rlRecommend, rlRepair,
          rlSettingMinePage, rlUserInfo, rlWatchRecordMinePage, tvMineNickname, tvMineShowId,
          tvMyMember, tvSportReport, tvWeekCalorie, tvWeekTotalKm, tvWeekTotalNum);
    }
    // getResourceName turns the numeric id into the resource name in package:type/entry form, so
    // the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that a view the layout must contain is absent; callers of
    // inflate see the same exception, because inflate ends in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
