/*
 * Connects MineFragment's layout views to its fields and sends their clicks to its single onClick
 * method. bind looks up each view by resource id in the source, casts it to the field's type and
 * stores it on the target. Ten of the fourteen views also get a click listener that forwards to
 * target.onClick. unbind clears all fourteen references again, so it must pair with a prior bind
 * on the same target.
 */
package com.telvaro.paobu.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvaro.paobu.R;

public class MineFragment$$ViewBinder<T extends com.telvaro.paobu.ui.fragment.MineFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView throws when the id is absent from the source, so every one of these views
   * must exist in the inflated layout. The quoted text only serves to name the field in that
   * error.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view goes into a local because it is used twice: once cast into the field, and once as
    // the object that receives the listener. It must be reassigned before each setOnClickListener,
    // or the listener would land on the previous view.
    view = finder.findRequiredView(source, R.id.civ_mine_photo, "field 'civMinePhoto' and method 'onClick'");
    target.civMinePhoto = finder
        .castView(view, R.id.civ_mine_photo, "field 'civMinePhoto'");
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // let through again, so a fast double tap does not open the same screen twice. Every listener
    // in this method forwards the clicked view, which onClick then tells apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views such as the two text fields get no listener. The lookup and the cast are
    // done inline.
    target.tvMineNickname = finder
        .castView(finder.findRequiredView(source, R.id.tv_mine_nickname, "field 'tvMineNickname'"), R.id.tv_mine_nickname, "field 'tvMineNickname'");
    target.tvMineShowId = finder
        .castView(finder.findRequiredView(source, R.id.tv_mine_show_id, "field 'tvMineShowId'"), R.id.tv_mine_show_id, "field 'tvMineShowId'");
    view = finder.findRequiredView(source, R.id.iv_badge_mine_page, "field 'ivBadgeMinePage' and method 'onClick'");
    target.ivBadgeMinePage = finder
        .castView(view, R.id.iv_badge_mine_page, "field 'ivBadgeMinePage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_mine_user_info, "field 'rlMineUserInfo' and method 'onClick'");
    target.rlMineUserInfo = finder
        .castView(view, R.id.rl_mine_user_info, "field 'rlMineUserInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mine_record, "field 'llMineRecord' and method 'onClick'");
    target.llMineRecord = finder
        .castView(view, R.id.ll_mine_record, "field 'llMineRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mine_rank, "field 'llMineRank' and method 'onClick'");
    target.llMineRank = finder
        .castView(view, R.id.ll_mine_rank, "field 'llMineRank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mine_store, "field 'llMineStore' and method 'onClick'");
    target.llMineStore = finder
        .castView(view, R.id.ll_mine_store, "field 'llMineStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This arrow image is bound but never given a click handler here.
    target.ivCustomItemRight = finder
        .castView(finder.findRequiredView(source, R.id.iv_custom_item_right, "field 'ivCustomItemRight'"), R.id.iv_custom_item_right, "field 'ivCustomItemRight'");
    view = finder.findRequiredView(source, R.id.rl_ali_net_mine_page, "field 'rlAliNetMinePage' and method 'onClick'");
    target.rlAliNetMinePage = finder
        .castView(view, R.id.rl_ali_net_mine_page, "field 'rlAliNetMinePage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_fix_mine_page, "field 'rlFixMinePage' and method 'onClick'");
    target.rlFixMinePage = finder
        .castView(view, R.id.rl_fix_mine_page, "field 'rlFixMinePage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_setting_mine_page, "field 'rlSettingMinePage' and method 'onClick'");
    target.rlSettingMinePage = finder
        .castView(view, R.id.rl_setting_mine_page, "field 'rlSettingMinePage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_mine_upgrade, "field 'rlMineUpgrade' and method 'onClick'");
    target.rlMineUpgrade = finder
        .castView(view, R.id.rl_mine_upgrade, "field 'rlMineUpgrade'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here the field's type is plain View, so the result of findRequiredView is stored without a
    // castView step.
    target.lineMineUpgrade = finder
        .findRequiredView(source, R.id.line_mine_upgrade, "field 'lineMineUpgrade'");
  }

  /**
   * Nulling every field stops the fragment from keeping its old views after teardown. It also
   * means code that runs later, such as a network callback, has to null-check these fields before
   * touching them. The listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.civMinePhoto = null;
    target.tvMineNickname = null;
    target.tvMineShowId = null;
    target.ivBadgeMinePage = null;
    target.rlMineUserInfo = null;
    target.llMineRecord = null;
    target.llMineRank = null;
    target.llMineStore = null;
    target.ivCustomItemRight = null;
    target.rlAliNetMinePage = null;
    target.rlFixMinePage = null;
    target.rlSettingMinePage = null;
    target.rlMineUpgrade = null;
    target.lineMineUpgrade = null;
  }
}
