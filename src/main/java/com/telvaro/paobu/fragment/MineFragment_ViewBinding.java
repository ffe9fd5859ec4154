/*
 * Generated ButterKnife-style binder that connects views from the inflated layout of a
 * MineFragment to the fragment and routes their clicks to it. The constructor looks up each id in
 * the given root view, writes seven views into the fragment's own fields and attaches a click
 * listener to fifteen views, each of which calls the fragment's single onClick with the tapped
 * view. unbind undoes all of this exactly once. The fragment is expected to create the binder
 * after its layout exists and call unbind before that layout is dropped.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private MineFragment target;
  
  /**
   * Each viewXxx field keeps a clicked view only so unbind can remove its listener later; for
   * views that have no matching field on the fragment, these are the only references held.
   */
  private View viewCivMinePhoto;
  
  private View viewRlAliNetMinePage;
  
  private View viewRlMineUserInfo;
  
  private View viewIvBadgeMinePage;
  
  private View viewLlMineRecord;
  
  private View viewLlMineRank;
  
  private View viewRlMineUpgrade;
  
  private View viewLlMyMember;
  
  private View viewRlFixMinePage;
  
  private View viewRlSettingMinePage;
  
  private View viewRlCollectionMinePage;
  
  private View viewRlWatchRecordMinePage;
  
  private View viewRlMyPlanMinePage;
  
  private View viewLlMineStore;
  
  private View viewRlDeviceConnectMine;
  
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;
    // One local is reused for every view that needs both a cast and a listener, so each block must
    // store it into its own field before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.civ_mine_photo, "field 'civMinePhoto' and method 'onClick'");
    target.civMinePhoto = Utils.castView(view, R.id.civ_mine_photo, "field 'civMinePhoto'", CircleImageView.class);
    this.viewCivMinePhoto = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All fifteen listeners call the same fragment method, so the fragment must tell the
        // sources apart by the view it receives.
        target.onClick(clickedView);
      }
    });
    // Views that get no listener are found and cast in one call, with no local kept.
    target.tvMineNickname = Utils.findRequiredViewAsType(source, R.id.tv_mine_nickname, "field 'tvMineNickname'", TextView.class);
    target.tvMineShowId = Utils.findRequiredViewAsType(source, R.id.tv_mine_show_id, "field 'tvMineShowId'", TextView.class);
    // Bound as a plain View with no cast, so any view type in the layout satisfies it.
    target.lineMineUpgrade = Utils.findRequiredView(source, R.id.line_mine_upgrade, "field 'lineMineUpgrade'");
    view = Utils.findRequiredView(source, R.id.rl_mine_upgrade, "field 'rlMineUpgrade' and method 'onClick'");
    target.rlMineUpgrade = Utils.castView(view, R.id.rl_mine_upgrade, "field 'rlMineUpgrade'", RelativeLayout.class);
    this.viewRlMineUpgrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvMyMember = Utils.findRequiredViewAsType(source, R.id.tv_my_member, "field 'tvMyMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_member, "field 'llMyMember' and method 'onClick'");
    target.llMyMember = Utils.castView(view, R.id.ll_my_member, "field 'llMyMember'", LinearLayout.class);
    this.viewLlMyMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // From here on, views are bound only for their clicks: the fragment gets no field for them,
    // and only the binder's own fields reach them.
    view = Utils.findRequiredView(source, R.id.rl_mine_user_info, "method 'onClick'");
    this.viewRlMineUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_badge_mine_page, "method 'onClick'");
    this.viewIvBadgeMinePage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_record, "method 'onClick'");
    this.viewLlMineRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_rank, "method 'onClick'");
    this.viewLlMineRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_store, "method 'onClick'");
    this.viewLlMineStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_device_connect_mine, "method 'onClick'");
    this.viewRlDeviceConnectMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ali_net_mine_page, "method 'onClick'");
    this.viewRlAliNetMinePage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fix_mine_page, "method 'onClick'");
    this.viewRlFixMinePage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_mine_page, "method 'onClick'");
    this.viewRlSettingMinePage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collection_mine_page, "method 'onClick'");
    this.viewRlCollectionMinePage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_watch_record_mine_page, "method 'onClick'");
    this.viewRlWatchRecordMinePage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_plan_mine_page, "method 'onClick'");
    this.viewRlMyPlanMinePage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }
  
  /**
   * Must run on the same binder only once; subclasses that override it must call this version
   * because of the CallSuper marker. It clears the fragment's view fields so it does not keep the
   * destroyed layout alive.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment mineFragment = this.target;
    if (mineFragment != null) {
      // Target is cleared before anything else, so a second call takes the null branch and throws.
      this.target = null;
      mineFragment.civMinePhoto = null;
      mineFragment.tvMineNickname = null;
      mineFragment.tvMineShowId = null;
      mineFragment.lineMineUpgrade = null;
      mineFragment.rlMineUpgrade = null;
      mineFragment.tvMyMember = null;
      mineFragment.llMyMember = null;
      // Each listener is an anonymous class that captures the fragment, so removing it breaks the
      // link from the views back to the fragment.
      this.viewCivMinePhoto.setOnClickListener(null);
      this.viewCivMinePhoto = null;
      this.viewRlMineUpgrade.setOnClickListener(null);
      this.viewRlMineUpgrade = null;
      this.viewLlMyMember.setOnClickListener(null);
      this.viewLlMyMember = null;
      this.viewRlMineUserInfo.setOnClickListener(null);
      this.viewRlMineUserInfo = null;
      this.viewIvBadgeMinePage.setOnClickListener(null);
      this.viewIvBadgeMinePage = null;
      this.viewLlMineRecord.setOnClickListener(null);
      this.viewLlMineRecord = null;
      this.viewLlMineRank.setOnClickListener(null);
      this.viewLlMineRank = null;
      this.viewLlMineStore.setOnClickListener(null);
      this.viewLlMineStore = null;
      this.viewRlDeviceConnectMine.setOnClickListener(null);
      this.viewRlDeviceConnectMine = null;
      this.viewRlAliNetMinePage.setOnClickListener(null);
      this.viewRlAliNetMinePage = null;
      this.viewRlFixMinePage.setOnClickListener(null);
      this.viewRlFixMinePage = null;
      this.viewRlSettingMinePage.setOnClickListener(null);
      this.viewRlSettingMinePage = null;
      this.viewRlCollectionMinePage.setOnClickListener(null);
      this.viewRlCollectionMinePage = null;
      this.viewRlWatchRecordMinePage.setOnClickListener(null);
      this.viewRlWatchRecordMinePage = null;
      this.viewRlMyPlanMinePage.setOnClickListener(null);
      this.viewRlMyPlanMinePage = null;
      return;
    } 
    // Reached only when unbind has already run on this binder.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
