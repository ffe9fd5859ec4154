/*
 * Connects each view field of a PersonalFragment to its view in the inflated layout, and routes
 * clicks on the menu rows, tiles, badge strip and right navigation button into the fragment's
 * single OnClick method. bind must run after the layout is inflated and before the fragment reads
 * any of these fields. unbind later sets the same fields back to null. The fragment therefore
 * checks those fields for null in code that can run after its view is gone.
 */
package com.telvaro.paobu.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvaro.paobu.R;

/**
 * T is PersonalFragment or a subclass, so every assignment writes directly into the fragment's
 * package-private fields. That is why this class must live in the same package as the fragment.
 */
public class PersonalFragment$$ViewBinder<T extends PersonalFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view inflated by the fragment. Each lookup uses findRequiredView, which
   * throws if the id is missing from that layout, so a renamed or deleted id fails here with the
   * quoted description rather than as a later null pointer.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    // castView converts the found view to the field's declared type and reports the same
    // description if the layout holds a different widget class under that id.
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.iv_headbtn, "field 'ivHeadbtn'");
    target.ivHeadbtn = finder.castView(view, R.id.iv_headbtn, "field 'ivHeadbtn'");
    view = finder.findRequiredView(source, R.id.tv_personal_nick, "field 'tvPersonalNick'");
    target.tvPersonalNick = finder.castView(view, R.id.tv_personal_nick, "field 'tvPersonalNick'");
    view = finder.findRequiredView(source, R.id.tv_personal_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_personal_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.iv_badge1, "field 'ivBadge1'");
    target.ivBadge1 = finder.castView(view, R.id.iv_badge1, "field 'ivBadge1'");
    view = finder.findRequiredView(source, R.id.iv_badge2, "field 'ivBadge2'");
    target.ivBadge2 = finder.castView(view, R.id.iv_badge2, "field 'ivBadge2'");
    view = finder.findRequiredView(source, R.id.iv_badge3, "field 'ivBadge3'");
    target.ivBadge3 = finder.castView(view, R.id.iv_badge3, "field 'ivBadge3'");
    view = finder.findRequiredView(source, R.id.view_line_history, "field 'viewLineHistory'");
    // The underline views are declared as plain View fields, so they are assigned without a cast.
    target.viewLineHistory = view;
    // This description names both the field and the click method, so an error for a missing view
    // also reports the lost click handler.
    view = finder.findRequiredView(source, R.id.rl_personal_history_record, "field 'rlPersonalHistoryRecord' and method 'OnClick'");
    target.rlPersonalHistoryRecord = finder.castView(view, R.id.rl_personal_history_record, "field 'rlPersonalHistoryRecord'");
    // DebouncingOnClickListener drops clicks that arrive before the main thread has re-enabled it,
    // so a quick double tap does not open the same screen twice. Every listener in this method
    // forwards to the same OnClick, and OnClick tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Each underline view is bound just before the row it marks, and setPersonalLineVisiable shows
    // at most one of them at a time.
    view = finder.findRequiredView(source, R.id.view_line_rank, "field 'viewLineRank'");
    target.viewLineRank = view;
    view = finder.findRequiredView(source, R.id.rl_personal_rank, "field 'rlPersonalRank' and method 'OnClick'");
    target.rlPersonalRank = finder.castView(view, R.id.rl_personal_rank, "field 'rlPersonalRank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.view_line_plan, "field 'viewLinePlan'");
    target.viewLinePlan = view;
    view = finder.findRequiredView(source, R.id.rl_personal_my_plan, "field 'rlPersonalMyPlan' and method 'OnClick'");
    target.rlPersonalMyPlan = finder.castView(view, R.id.rl_personal_my_plan, "field 'rlPersonalMyPlan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.view_line_thin, "field 'viewLineThin'");
    target.viewLineThin = view;
    view = finder.findRequiredView(source, R.id.rl_personal_thin_record, "field 'rlPersonalThinRecord' and method 'OnClick'");
    target.rlPersonalThinRecord = finder.castView(view, R.id.rl_personal_thin_record, "field 'rlPersonalThinRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // The CustomItemView tiles and the badge strip follow the same pattern: bind the field, then
    // attach a debounced forward to OnClick.
    view = finder.findRequiredView(source, R.id.civ_personal_status, "field 'civPersonalStatus' and method 'OnClick'");
    target.civPersonalStatus = finder.castView(view, R.id.civ_personal_status, "field 'civPersonalStatus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.civ_personal_plan, "field 'civPersonalPlan' and method 'OnClick'");
    target.civPersonalPlan = finder.castView(view, R.id.civ_personal_plan, "field 'civPersonalPlan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.civ_personal_device, "field 'civPersonalDevice' and method 'OnClick'");
    target.civPersonalDevice = finder.castView(view, R.id.civ_personal_device, "field 'civPersonalDevice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.civ_personal_message, "field 'civPersonalMessage' and method 'OnClick'");
    target.civPersonalMessage = finder.castView(view, R.id.civ_personal_message, "field 'civPersonalMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.civ_personal_activity, "field 'civPersonalActivity' and method 'OnClick'");
    target.civPersonalActivity = finder.castView(view, R.id.civ_personal_activity, "field 'civPersonalActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_personal_badges, "field 'llPersonalBadges' and method 'OnClick'");
    target.llPersonalBadges = finder.castView(view, R.id.ll_personal_badges, "field 'llPersonalBadges'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_personal_info, "field 'rlPersonalInfo' and method 'OnClick'");
    target.rlPersonalInfo = finder.castView(view, R.id.rl_personal_info, "field 'rlPersonalInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // In the navigation bar only the right button gets a listener; the left button, the title and
    // the right text are bound so the fragment can set their visibility and text on each resume.
    view = finder.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'");
    target.ibtnNavigationBarLeft = finder.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'");
    view = finder.findRequiredView(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'");
    target.tvNavigationTitle = finder.castView(view, R.id.tv_navigation_title, "field 'tvNavigationTitle'");
    view = finder.findRequiredView(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight' and method 'OnClick'");
    target.ibtnNavigationBarRight = finder.castView(view, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_navigation_right, "field 'tvNavigationRight'");
    target.tvNavigationRight = finder.castView(view, R.id.tv_navigation_right, "field 'tvNavigationRight'");
    // The firmware upgrade tile is bound last. The fragment shows it only for logged-in users with
    // role 1.
    view = finder.findRequiredView(source, R.id.civ_firm_upgrade, "field 'civFirmUpgrade' and method 'OnClick'");
    target.civFirmUpgrade = finder.castView(view, R.id.civ_firm_upgrade, "field 'civFirmUpgrade'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  /**
   * Clears every field that bind assigned, so the fragment no longer holds its destroyed view
   * tree. The click listeners stay attached to those views, and any fragment code that runs
   * afterwards must check the fields for null.
   */
  @Override public void unbind(T target) {
    target.ivHead = null;
    target.ivHeadbtn = null;
    target.tvPersonalNick = null;
    target.tvSex = null;
    target.ivBadge1 = null;
    target.ivBadge2 = null;
    target.ivBadge3 = null;
    target.viewLineHistory = null;
    target.rlPersonalHistoryRecord = null;
    target.viewLineRank = null;
    target.rlPersonalRank = null;
    target.viewLinePlan = null;
    target.rlPersonalMyPlan = null;
    target.viewLineThin = null;
    target.rlPersonalThinRecord = null;
    target.civPersonalStatus = null;
    target.civPersonalPlan = null;
    target.civPersonalDevice = null;
    target.civPersonalMessage = null;
    target.civPersonalActivity = null;
    target.llPersonalBadges = null;
    target.rlPersonalInfo = null;
    target.ibtnNavigationBarLeft = null;
    target.tvNavigationTitle = null;
    target.ibtnNavigationBarRight = null;
    target.tvNavigationRight = null;
    target.civFirmUpgrade = null;
  }
}
