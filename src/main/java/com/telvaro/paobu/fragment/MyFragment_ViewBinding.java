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

import com.google.android.material.button.MaterialButton;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

/**
 * The ButterKnife binding of MyFragment (its @BindView fields and the ids of its @OnClick).
 */
public class MyFragment_ViewBinding implements Unbinder {

    private static final int[] CLICK_IDS = {R.id.rl_mine_user_info, R.id.rl_recommend, R.id.rl_my_plan_mine_page,
            R.id.rl_watch_record_mine_page, R.id.rl_collection_mine_page, R.id.rl_fix_mine_page, R.id.rl_mine_upgrade,
            R.id.rl_ali_net_mine_page, R.id.civ_mine_photo, R.id.ll_my_member, R.id.ll_mine_record, R.id.ll_mine_rank,
            R.id.ll_device_connect, R.id.tv_sport_report, R.id.layout_week_record, R.id.rl_setting_mine_page, R.id.rl_mail,
            R.id.rl_mine_dynamic, R.id.rl_repair, R.id.btn_badge};

    private MyFragment fragment;
    private final View[] clickViews = new View[CLICK_IDS.length];

    @UiThread
    public MyFragment_ViewBinding(final MyFragment fragment, View source) {
        this.fragment = fragment;
        fragment.civMinePhoto = Utils.findRequiredViewAsType(source, R.id.civ_mine_photo, "field 'civMinePhoto'", CircleImageView.class);
        fragment.lineMineUpgrade = Utils.findRequiredView(source, R.id.line_mine_upgrade, "field 'lineMineUpgrade'");
        fragment.rlMineUpgrade = Utils.findRequiredViewAsType(source, R.id.rl_mine_upgrade, "field 'rlMineUpgrade'", RelativeLayout.class);
        fragment.tvMineNickname = Utils.findRequiredViewAsType(source, R.id.tv_mine_nickname, "field 'tvMineNickname'", TextView.class);
        fragment.tvMineShowId = Utils.findRequiredViewAsType(source, R.id.tv_mine_show_id, "field 'tvMineShowId'", TextView.class);
        fragment.tvWeekCalorie = Utils.findRequiredViewAsType(source, R.id.tv_week_calorie, "field 'tvWeekCalorie'", TextView.class);
        fragment.tvWeekTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_week_total_num, "field 'tvWeekTotalNum'", TextView.class);
        fragment.tvWeekTotalKm = Utils.findRequiredViewAsType(source, R.id.tv_week_total_km, "field 'tvWeekTotalKm'", TextView.class);
        fragment.tvMyMember = Utils.findRequiredViewAsType(source, R.id.tv_my_member, "field 'tvMyMember'", TextView.class);
        fragment.llMyMember = Utils.findRequiredViewAsType(source, R.id.ll_my_member, "field 'llMyMember'", LinearLayout.class);
        fragment.btnBadge = Utils.findRequiredViewAsType(source, R.id.btn_badge, "field 'btnBadge'", MaterialButton.class);
        for (int i = 0; i < CLICK_IDS.length; i++) {
            View view = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onClick'");
            clickViews[i] = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    fragment.onClick(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFragment fragment = this.fragment;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        fragment.civMinePhoto = null;
        fragment.lineMineUpgrade = null;
        fragment.rlMineUpgrade = null;
        fragment.tvMineNickname = null;
        fragment.tvMineShowId = null;
        fragment.tvWeekCalorie = null;
        fragment.tvWeekTotalNum = null;
        fragment.tvWeekTotalKm = null;
        fragment.tvMyMember = null;
        fragment.llMyMember = null;
        fragment.btnBadge = null;
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
