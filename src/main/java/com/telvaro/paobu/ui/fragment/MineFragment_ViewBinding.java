package com.telvaro.paobu.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds MineFragment's views by id, as its ButterKnife 7 binder did; unbind clears them.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is missing from the inflated layout, so every id bound
    // here must exist in fragment_mine.
    view = Utils.findRequiredView(source, R.id.civ_mine_photo, "field 'civMinePhoto' and method 'onClick'");
    target.civMinePhoto = Utils.castView(view, R.id.civ_mine_photo, "field 'civMinePhoto'", CircleImageView.class);
    // Debounced, so a rapid repeat tap does not reach onClick twice. Every clickable view forwards
    // to the same onClick, which dispatches on the view id. A new clickable view needs both a
    // listener here and a case in that switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display only, with no click listener. The same holds for tvMineShowId and ivCustomItemRight.
    target.tvMineNickname = Utils.findRequiredViewAsType(source, R.id.tv_mine_nickname, "field 'tvMineNickname'", TextView.class);
    target.tvMineShowId = Utils.findRequiredViewAsType(source, R.id.tv_mine_show_id, "field 'tvMineShowId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_badge_mine_page, "field 'ivBadgeMinePage' and method 'onClick'");
    target.ivBadgeMinePage = Utils.castView(view, R.id.iv_badge_mine_page, "field 'ivBadgeMinePage'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_user_info, "field 'rlMineUserInfo' and method 'onClick'");
    target.rlMineUserInfo = Utils.castView(view, R.id.rl_mine_user_info, "field 'rlMineUserInfo'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_record, "field 'llMineRecord' and method 'onClick'");
    target.llMineRecord = Utils.castView(view, R.id.ll_mine_record, "field 'llMineRecord'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_rank, "field 'llMineRank' and method 'onClick'");
    target.llMineRank = Utils.castView(view, R.id.ll_mine_rank, "field 'llMineRank'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_store, "field 'llMineStore' and method 'onClick'");
    target.llMineStore = Utils.castView(view, R.id.ll_mine_store, "field 'llMineStore'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCustomItemRight = Utils.findRequiredViewAsType(source, R.id.iv_custom_item_right, "field 'ivCustomItemRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_ali_net_mine_page, "field 'rlAliNetMinePage' and method 'onClick'");
    target.rlAliNetMinePage = Utils.castView(view, R.id.rl_ali_net_mine_page, "field 'rlAliNetMinePage'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fix_mine_page, "field 'rlFixMinePage' and method 'onClick'");
    target.rlFixMinePage = Utils.castView(view, R.id.rl_fix_mine_page, "field 'rlFixMinePage'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_mine_page, "field 'rlSettingMinePage' and method 'onClick'");
    target.rlSettingMinePage = Utils.castView(view, R.id.rl_setting_mine_page, "field 'rlSettingMinePage'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_upgrade, "field 'rlMineUpgrade' and method 'onClick'");
    target.rlMineUpgrade = Utils.castView(view, R.id.rl_mine_upgrade, "field 'rlMineUpgrade'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field type is plain View, so no cast is needed.
    target.lineMineUpgrade = Utils.findRequiredView(source, R.id.line_mine_upgrade, "field 'lineMineUpgrade'");
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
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
