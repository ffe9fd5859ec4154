/*
 * Binds the views of the activity_action_detail layout to typed final fields so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and then hand its root
 * to bind, which is the only place an instance is created. bind looks up each required id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names that id; it returns a binding only after every lookup has succeeded. The action_place
 * child is wrapped in its own CourseInfoItemBinding, and rlVideo refers to the same RelativeLayout
 * as the root.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RatioRelativeLayout;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliyunVideoView;

/**
 * Holds one reference per required view; all are set once in the constructor and never reassigned,
 * so a binding stays tied to the single view tree it was built from.
 */
public final class ActivityActionDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rlVideo, because bind casts the same root view
   * for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View, so the included layout's own children are reached through
   * it, and its root through its own getRoot.
   */
  @NonNull
  public final CourseInfoItemBinding actionPlace;

  @NonNull
  public final RecyclerView activityDetailTipRecycler;

  @NonNull
  public final ImageButton btnActionDetailBack;

  @NonNull
  public final ImageButton btnActionDetailCollection;

  @NonNull
  public final ChipGroup chipDevice;

  @NonNull
  public final ChipGroup chipGoal;

  @NonNull
  public final ImageView ivActionDetailGoodsLinks;

  @NonNull
  public final ImageView ivVideoPreload;

  @NonNull
  public final ImageView ivVipBtn;

  @NonNull
  public final RelativeLayout layoutActionExplain;

  @NonNull
  public final LinearLayout layoutDevice;

  @NonNull
  public final LinearLayout llActionDetailContent;

  @NonNull
  public final LinearLayout llActionDetailStartPlay;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llBreathingEssentials;

  @NonNull
  public final LinearLayout llCoachTips;

  @NonNull
  public final LinearLayout llCommonErrors;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlActionDetailTile;

  /**
   * Not looked up by id: bind assigns the root itself, so changes made through this field affect
   * the whole screen's root.
   */
  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RatioRelativeLayout rlVideoViewActionDetail;

  @NonNull
  public final TextView tvActionDetailDesc;

  @NonNull
  public final TextView tvActionDetailDevice;

  @NonNull
  public final TextView tvActionDetailDuration;

  @NonNull
  public final TextView tvActionDetailExplain;

  @NonNull
  public final TextView tvActionDetailPlayCount;

  @NonNull
  public final TextView tvActionDetailStartPlay;

  @NonNull
  public final TextView tvActionDetailTitle;

  @NonNull
  public final TextView tvBreathingEssentials;

  @NonNull
  public final TextView tvCoachTips;

  @NonNull
  public final TextView tvCommonErrors;

  /**
   * Typed as ImageButton even though the name starts with tv; bind casts the tv_detail_btn view to
   * that type.
   */
  @NonNull
  public final ImageButton tvDetailBtn;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvTimeLimitFree;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so whatever view class the layout puts under v_line is accepted.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final AliyunVideoView videoViewActionDetail;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter
   * after checking each lookup.
   */
  private ActivityActionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CourseInfoItemBinding actionPlace,
      @NonNull RecyclerView activityDetailTipRecycler, @NonNull ImageButton btnActionDetailBack,
      @NonNull ImageButton btnActionDetailCollection, @NonNull ChipGroup chipDevice,
      @NonNull ChipGroup chipGoal, @NonNull ImageView ivActionDetailGoodsLinks, @NonNull ImageView ivVideoPreload,
      @NonNull ImageView ivVipBtn, @NonNull RelativeLayout layoutActionExplain,
      @NonNull LinearLayout layoutDevice, @NonNull LinearLayout llActionDetailContent,
      @NonNull LinearLayout llActionDetailStartPlay, @NonNull LinearLayout llBottomBtn,
      @NonNull LinearLayout llBreathingEssentials, @NonNull LinearLayout llCoachTips,
      @NonNull LinearLayout llCommonErrors, @NonNull LinearLayout llDetail, @NonNull LinearLayout llTip,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlActionDetailTile,
      @NonNull RelativeLayout rlVideo, @NonNull RatioRelativeLayout rlVideoViewActionDetail,
      @NonNull TextView tvActionDetailDesc, @NonNull TextView tvActionDetailDevice,
      @NonNull TextView tvActionDetailDuration, @NonNull TextView tvActionDetailExplain,
      @NonNull TextView tvActionDetailPlayCount, @NonNull TextView tvActionDetailStartPlay,
      @NonNull TextView tvActionDetailTitle, @NonNull TextView tvBreathingEssentials,
      @NonNull TextView tvCoachTips, @NonNull TextView tvCommonErrors, @NonNull ImageButton tvDetailBtn,
      @NonNull TextView tvDetailTitle, @NonNull TextView tvTimeLimitFree, @NonNull TextView tvTitle,
      @NonNull View vLine, @NonNull AliyunVideoView videoViewActionDetail) {
    // Stores the references it is given; no view is copied or re-found here.
    this.rootView = rootView;
    this.actionPlace = actionPlace;
    this.activityDetailTipRecycler = activityDetailTipRecycler;
    this.btnActionDetailBack = btnActionDetailBack;
    this.btnActionDetailCollection = btnActionDetailCollection;
    this.chipDevice = chipDevice;
    this.chipGoal = chipGoal;
    this.ivActionDetailGoodsLinks = ivActionDetailGoodsLinks;
    this.ivVideoPreload = ivVideoPreload;
    this.ivVipBtn = ivVipBtn;
    this.layoutActionExplain = layoutActionExplain;
    this.layoutDevice = layoutDevice;
    this.llActionDetailContent = llActionDetailContent;
    this.llActionDetailStartPlay = llActionDetailStartPlay;
    this.llBottomBtn = llBottomBtn;
    this.llBreathingEssentials = llBreathingEssentials;
    this.llCoachTips = llCoachTips;
    this.llCommonErrors = llCommonErrors;
    this.llDetail = llDetail;
    this.llTip = llTip;
    this.llTitle = llTitle;
    this.rlActionDetailTile = rlActionDetailTile;
    this.rlVideo = rlVideo;
    this.rlVideoViewActionDetail = rlVideoViewActionDetail;
    this.tvActionDetailDesc = tvActionDetailDesc;
    this.tvActionDetailDevice = tvActionDetailDevice;
    this.tvActionDetailDuration = tvActionDetailDuration;
    this.tvActionDetailExplain = tvActionDetailExplain;
    this.tvActionDetailPlayCount = tvActionDetailPlayCount;
    this.tvActionDetailStartPlay = tvActionDetailStartPlay;
    this.tvActionDetailTitle = tvActionDetailTitle;
    this.tvBreathingEssentials = tvBreathingEssentials;
    this.tvCoachTips = tvCoachTips;
    this.tvCommonErrors = tvCommonErrors;
    this.tvDetailBtn = tvDetailBtn;
    this.tvDetailTitle = tvDetailTitle;
    this.tvTimeLimitFree = tvTimeLimitFree;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.videoViewActionDetail = videoViewActionDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The ViewBinding contract requires the outermost view; here that is the RelativeLayout passed
    // to bind.
    return rootView;
  }

  @NonNull
  public static ActivityActionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. With a null parent the inflater has no parent to
    // build layout params from, so the root's layout_* attributes do not take effect until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. With true, LayoutInflater would return the parent
    // rather than the layout's root, and bind would then search the wrong tree. Attaching is done
    // by hand below instead.
    View root = inflater.inflate(R.layout.activity_action_detail, parent, false);
    // A null parent combined with attachToParent true fails here with a NullPointerException from
    // the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActionDetailBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so when control leaves the labelled block it
    // names exactly the view that was not found.
    int id;
    // Any break out of this block skips the return and falls through to the throw below. The only
    // way to leave normally is the return once every view has been found.
    missingId: {
      // The check here is inverted compared with the others: a missing action_place skips the
      // whole if body and reaches the throw with id still set to action_place.
      id = R.id.action_place;
      View actionPlace = ViewBindings.findChildViewById(rootView, id);
      if (actionPlace != null) {
        // The included view is wrapped before the remaining lookups run, so a failure inside
        // CourseInfoItemBinding.bind surfaces ahead of any later missing id.
        CourseInfoItemBinding binding_actionPlace = CourseInfoItemBinding.bind(actionPlace);
        id = R.id.activity_detail_tip_recycler;
        // The lookup result is cast to the local's declared type on assignment. A view of some
        // other class under this id fails with ClassCastException rather than with the
        // missing-view exception.
        RecyclerView activityDetailTipRecycler = ViewBindings.findChildViewById(rootView, id);
        if (activityDetailTipRecycler == null) {
          break missingId;
        }

        // Lookups run in a fixed order and the first absent id wins. For example, if both
        // chip_device and chip_goal were absent, the message would name chip_device, because its
        // break comes first.
        id = R.id.btn_action_detail_back;
        ImageButton btnActionDetailBack = ViewBindings.findChildViewById(rootView, id);
        if (btnActionDetailBack == null) {
          break missingId;
        }

        id = R.id.btn_action_detail_collection;
        ImageButton btnActionDetailCollection = ViewBindings.findChildViewById(rootView, id);
        if (btnActionDetailCollection == null) {
          break missingId;
        }

        id = R.id.chip_device;
        ChipGroup chipDevice = ViewBindings.findChildViewById(rootView, id);
        if (chipDevice == null) {
          break missingId;
        }

        id = R.id.chip_goal;
        ChipGroup chipGoal = ViewBindings.findChildViewById(rootView, id);
        if (chipGoal == null) {
          break missingId;
        }

        id = R.id.iv_action_detail_goods_links;
        ImageView ivActionDetailGoodsLinks = ViewBindings.findChildViewById(rootView, id);
        if (ivActionDetailGoodsLinks == null) {
          break missingId;
        }

        id = R.id.iv_video_preload;
        ImageView ivVideoPreload = ViewBindings.findChildViewById(rootView, id);
        if (ivVideoPreload == null) {
          break missingId;
        }

        id = R.id.iv_vip_btn;
        ImageView ivVipBtn = ViewBindings.findChildViewById(rootView, id);
        if (ivVipBtn == null) {
          break missingId;
        }

        id = R.id.layout_action_explain;
        RelativeLayout layoutActionExplain = ViewBindings.findChildViewById(rootView, id);
        if (layoutActionExplain == null) {
          break missingId;
        }

        id = R.id.layout_device;
        LinearLayout layoutDevice = ViewBindings.findChildViewById(rootView, id);
        if (layoutDevice == null) {
          break missingId;
        }

        id = R.id.ll_action_detail_content;
        LinearLayout llActionDetailContent = ViewBindings.findChildViewById(rootView, id);
        if (llActionDetailContent == null) {
          break missingId;
        }

        id = R.id.ll_action_detail_start_play;
        LinearLayout llActionDetailStartPlay = ViewBindings.findChildViewById(rootView, id);
        if (llActionDetailStartPlay == null) {
          break missingId;
        }

        id = R.id.ll_bottom_btn;
        LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
        if (llBottomBtn == null) {
          break missingId;
        }

        id = R.id.ll_breathing_essentials;
        LinearLayout llBreathingEssentials = ViewBindings.findChildViewById(rootView, id);
        if (llBreathingEssentials == null) {
          break missingId;
        }

        id = R.id.ll_coach_tips;
        LinearLayout llCoachTips = ViewBindings.findChildViewById(rootView, id);
        if (llCoachTips == null) {
          break missingId;
        }

        id = R.id.ll_common_errors;
        LinearLayout llCommonErrors = ViewBindings.findChildViewById(rootView, id);
        if (llCommonErrors == null) {
          break missingId;
        }

        id = R.id.ll_detail;
        LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
        if (llDetail == null) {
          break missingId;
        }

        id = R.id.ll_tip;
        LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
        if (llTip == null) {
          break missingId;
        }

        id = R.id.ll_title;
        LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
        if (llTitle == null) {
          break missingId;
        }

        // After this lookup succeeds, the root is cast for rlVideo. A root that is not a
        // RelativeLayout therefore fails with ClassCastException at that point, before any of the
        // lookups that follow.
        id = R.id.rl_action_detail_tile;
        RelativeLayout rlActionDetailTile = ViewBindings.findChildViewById(rootView, id);
        if (rlActionDetailTile == null) {
          break missingId;
        }

        // The root layout itself is the video container.
        RelativeLayout rlVideo = (RelativeLayout) rootView;

        // The container is a RatioRelativeLayout, so the cast on assignment requires that exact
        // class or a subclass in the layout.
        id = R.id.rl_video_view_action_detail;
        RatioRelativeLayout rlVideoViewActionDetail = ViewBindings.findChildViewById(rootView, id);
        if (rlVideoViewActionDetail == null) {
          break missingId;
        }

        id = R.id.tv_action_detail_desc;
        TextView tvActionDetailDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvActionDetailDesc == null) {
          break missingId;
        }

        id = R.id.tv_action_detail_device;
        TextView tvActionDetailDevice = ViewBindings.findChildViewById(rootView, id);
        if (tvActionDetailDevice == null) {
          break missingId;
        }

        id = R.id.tv_action_detail_duration;
        TextView tvActionDetailDuration = ViewBindings.findChildViewById(rootView, id);
        if (tvActionDetailDuration == null) {
          break missingId;
        }

        id = R.id.tv_action_detail_explain;
        TextView tvActionDetailExplain = ViewBindings.findChildViewById(rootView, id);
        if (tvActionDetailExplain == null) {
          break missingId;
        }

        id = R.id.tv_action_detail_play_count;
        TextView tvActionDetailPlayCount = ViewBindings.findChildViewById(rootView, id);
        if (tvActionDetailPlayCount == null) {
          break missingId;
        }

        id = R.id.tv_action_detail_start_play;
        TextView tvActionDetailStartPlay = ViewBindings.findChildViewById(rootView, id);
        if (tvActionDetailStartPlay == null) {
          break missingId;
        }

        id = R.id.tv_action_detail_title;
        TextView tvActionDetailTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvActionDetailTitle == null) {
          break missingId;
        }

        id = R.id.tv_breathing_essentials;
        TextView tvBreathingEssentials = ViewBindings.findChildViewById(rootView, id);
        if (tvBreathingEssentials == null) {
          break missingId;
        }

        id = R.id.tv_coach_tips;
        TextView tvCoachTips = ViewBindings.findChildViewById(rootView, id);
        if (tvCoachTips == null) {
          break missingId;
        }

        id = R.id.tv_common_errors;
        TextView tvCommonErrors = ViewBindings.findChildViewById(rootView, id);
        if (tvCommonErrors == null) {
          break missingId;
        }

        // Cast to ImageButton, so the layout must declare an ImageButton, or a subclass of it,
        // under tv_detail_btn.
        id = R.id.tv_detail_btn;
        ImageButton tvDetailBtn = ViewBindings.findChildViewById(rootView, id);
        if (tvDetailBtn == null) {
          break missingId;
        }

        id = R.id.tv_detail_title;
        TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvDetailTitle == null) {
          break missingId;
        }

        id = R.id.tv_time_limit_free;
        TextView tvTimeLimitFree = ViewBindings.findChildViewById(rootView, id);
        if (tvTimeLimitFree == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // No narrower cast applies here, so only the view's absence can fail this step.
        id = R.id.v_line;
        View vLine = ViewBindings.findChildViewById(rootView, id);
        if (vLine == null) {
          break missingId;
        }

        // This is the last lookup. Reaching the return below means every one of the checks before
        // it passed.
        id = R.id.video_view_action_detail;
        AliyunVideoView videoViewActionDetail = ViewBindings.findChildViewById(rootView, id);
        if (videoViewActionDetail == null) {
          break missingId;
        }

        // The root is cast again here. This cast and the earlier rlVideo cast yield the same
        // object, so getRoot() and rlVideo are identical references.
        return new ActivityActionDetailBinding((RelativeLayout) rootView, binding_actionPlace,
            activityDetailTipRecycler, btnActionDetailBack, btnActionDetailCollection, chipDevice,
            chipGoal, ivActionDetailGoodsLinks, ivVideoPreload, ivVipBtn, layoutActionExplain,
            layoutDevice, llActionDetailContent, llActionDetailStartPlay, llBottomBtn,
            llBreathingEssentials, llCoachTips, llCommonErrors, llDetail, llTip, llTitle,
            rlActionDetailTile, rlVideo, rlVideoViewActionDetail, tvActionDetailDesc,
            tvActionDetailDevice, tvActionDetailDuration, tvActionDetailExplain,
            tvActionDetailPlayCount, tvActionDetailStartPlay, tvActionDetailTitle,
            tvBreathingEssentials, tvCoachTips, tvCommonErrors, tvDetailBtn, tvDetailTitle,
            tvTimeLimitFree, tvTitle, vLine, videoViewActionDetail);
      }
    }
    // getResourceName returns the full "package:type/entry" form. For example, it gives
    // "com.telvaro.paobu:id/tv_title" when the tv_title lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed lookup, including action_place, ends here. The message is the fixed prefix
    // joined with the resource name of the id that was last assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
