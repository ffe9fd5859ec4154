package com.telvaro.paobu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telvaro.rebuild.view.CustomViewPager;

/**
 * ButterKnife 10 form of RankActy$$ViewBinder (which the served ButterKnife does not read): binds
 * the same views and click handlers when RankActy calls ButterKnife.bind.
 */
public class RankActy_ViewBinding implements Unbinder {
    private RankActy target;

    @UiThread
    public RankActy_ViewBinding(RankActy target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RankActy_ViewBinding(final RankActy target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Back and both tab labels route to RankActy.onClick. DebouncingOnClickListener drops a click
        // that comes right after another, so a double tap acts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.windowTileText = Utils.findRequiredViewAsType(source, R.id.windowTileText, "field 'windowTileText'", TextView.class);
        target.ivHelp = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'ivHelp'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_sport_top_outdoor_running, "field 'tvSportTopOutdoorRunning' and method 'onClick'");
        target.tvSportTopOutdoorRunning = Utils.castView(view, R.id.tv_sport_top_outdoor_running, "field 'tvSportTopOutdoorRunning'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sport_top_walking, "field 'tvSportTopWalking' and method 'onClick'");
        target.tvSportTopWalking = Utils.castView(view, R.id.tv_sport_top_walking, "field 'tvSportTopWalking'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSportTopRiding = Utils.findRequiredViewAsType(source, R.id.tv_sport_top_riding, "field 'tvSportTopRiding'", TextView.class);
        target.ivSportTopSelectLine = Utils.findRequiredViewAsType(source, R.id.iv_sport_top_select_line, "field 'ivSportTopSelectLine'", ImageView.class);
        target.llSportTopLine = Utils.findRequiredViewAsType(source, R.id.ll_sport_top_line, "field 'llSportTopLine'", LinearLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankActy target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.windowTileText = null;
        target.ivHelp = null;
        target.tvSportTopOutdoorRunning = null;
        target.tvSportTopWalking = null;
        target.tvSportTopRiding = null;
        target.ivSportTopSelectLine = null;
        target.llSportTopLine = null;
        target.viewpager = null;
    }
}
