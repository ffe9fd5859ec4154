package com.telvaro.paobu.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.view.CustomItemView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds PersonalFragment's views by id, as its ButterKnife 7 binder did; unbind clears them.
 */
public class PersonalFragment_ViewBinding implements Unbinder {
  private PersonalFragment target;

  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the description string, if the id is absent from the view
    // passed to bind. So every id listed here, including the navigation bar ones, must exist in
    // that layout.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.ivHeadbtn = Utils.findRequiredViewAsType(source, R.id.iv_headbtn, "field 'ivHeadbtn'", ImageView.class);
    target.tvPersonalNick = Utils.findRequiredViewAsType(source, R.id.tv_personal_nick, "field 'tvPersonalNick'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_personal_sex, "field 'tvSex'", TextView.class);
    // The badge images and ivHeadbtn get no listener of their own and never reach OnClick.
    target.ivBadge1 = Utils.findRequiredViewAsType(source, R.id.iv_badge1, "field 'ivBadge1'", ImageView.class);
    target.ivBadge2 = Utils.findRequiredViewAsType(source, R.id.iv_badge2, "field 'ivBadge2'", ImageView.class);
    target.ivBadge3 = Utils.findRequiredViewAsType(source, R.id.iv_badge3, "field 'ivBadge3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_line_history, "field 'viewLineHistory'");
    // Line views are stored as plain View with no cast, since they are only shown or hidden by
    // setPersonalLineVisiable.
    target.viewLineHistory = view;
    view = Utils.findRequiredView(source, R.id.rl_personal_history_record, "field 'rlPersonalHistoryRecord' and method 'OnClick'");
    target.rlPersonalHistoryRecord = Utils.castView(view, R.id.rl_personal_history_record, "field 'rlPersonalHistoryRecord'", RelativeLayout.class);
    // DebouncingOnClickListener drops further clicks until the current one has been handled on the
    // main thread, so a fast double tap opens the target activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.viewLineRank = Utils.findRequiredView(source, R.id.view_line_rank, "field 'viewLineRank'");
    view = Utils.findRequiredView(source, R.id.rl_personal_rank, "field 'rlPersonalRank' and method 'OnClick'");
    target.rlPersonalRank = Utils.castView(view, R.id.rl_personal_rank, "field 'rlPersonalRank'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.viewLinePlan = Utils.findRequiredView(source, R.id.view_line_plan, "field 'viewLinePlan'");
    view = Utils.findRequiredView(source, R.id.rl_personal_my_plan, "field 'rlPersonalMyPlan' and method 'OnClick'");
    target.rlPersonalMyPlan = Utils.castView(view, R.id.rl_personal_my_plan, "field 'rlPersonalMyPlan'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.viewLineThin = Utils.findRequiredView(source, R.id.view_line_thin, "field 'viewLineThin'");
    view = Utils.findRequiredView(source, R.id.rl_personal_thin_record, "field 'rlPersonalThinRecord' and method 'OnClick'");
    target.rlPersonalThinRecord = Utils.castView(view, R.id.rl_personal_thin_record, "field 'rlPersonalThinRecord'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_personal_status, "field 'civPersonalStatus' and method 'OnClick'");
    target.civPersonalStatus = Utils.castView(view, R.id.civ_personal_status, "field 'civPersonalStatus'", CustomItemView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_personal_plan, "field 'civPersonalPlan' and method 'OnClick'");
    target.civPersonalPlan = Utils.castView(view, R.id.civ_personal_plan, "field 'civPersonalPlan'", CustomItemView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_personal_device, "field 'civPersonalDevice' and method 'OnClick'");
    target.civPersonalDevice = Utils.castView(view, R.id.civ_personal_device, "field 'civPersonalDevice'", CustomItemView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_personal_message, "field 'civPersonalMessage' and method 'OnClick'");
    target.civPersonalMessage = Utils.castView(view, R.id.civ_personal_message, "field 'civPersonalMessage'", CustomItemView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_personal_activity, "field 'civPersonalActivity' and method 'OnClick'");
    target.civPersonalActivity = Utils.castView(view, R.id.civ_personal_activity, "field 'civPersonalActivity'", CustomItemView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_badges, "field 'llPersonalBadges' and method 'OnClick'");
    target.llPersonalBadges = Utils.castView(view, R.id.ll_personal_badges, "field 'llPersonalBadges'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_info, "field 'rlPersonalInfo' and method 'OnClick'");
    target.rlPersonalInfo = Utils.castView(view, R.id.rl_personal_info, "field 'rlPersonalInfo'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.ibtnNavigationBarLeft = Utils.findRequiredViewAsType(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
    target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight' and method 'OnClick'");
    target.ibtnNavigationBarRight = Utils.castView(view, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'", ImageButton.class);
    // The settings button shares OnClick but bypasses the login check there, and opens
    // BranchActivity with no tag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tvNavigationRight = Utils.findRequiredViewAsType(source, R.id.tv_navigation_right, "field 'tvNavigationRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.civ_firm_upgrade, "field 'civFirmUpgrade' and method 'OnClick'");
    target.civFirmUpgrade = Utils.castView(view, R.id.civ_firm_upgrade, "field 'civFirmUpgrade'", CustomItemView.class);
    // The listener is set even though setUserInfo hides this row unless role is 1. A GONE view
    // receives no taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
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
