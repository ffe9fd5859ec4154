/*
 * Connects RankActivity's view fields and click handling to a view tree. The constructor looks up
 * each id in the source view, casts the result and stores it in the target's field. For the back
 * button, both tabs and the help button, it also installs a debouncing listener that calls
 * target.onClick. Those four views are also kept in fields here so unbind can detach their
 * listeners; unbind then clears the target's fields and can succeed only once.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class RankActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; unbind uses that to reject a second call.
     */
    private RankActivity target;

    private View ivBackView;

    private View weekStepTabView;

    private View totalKilometerTabView;

    private View rankHelpView;

    @UiThread
    public RankActivity_ViewBinding(RankActivity target) {
        // When no source view is given, ids are searched in the activity's whole window decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RankActivity_ViewBinding(final RankActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the description text when the id is absent from the layout,
        // so a layout lacking any bound view breaks at bind time.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap runs onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are found and cast in one step.
        target.windowTileText = Utils.findRequiredViewAsType(source, R.id.windowTileText, "field 'windowTileText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_week_step_rank_page, "field 'tvWeekStepRankPage' and method 'onClick'");
        target.tvWeekStepRankPage = Utils.castView(view, R.id.tv_week_step_rank_page, "field 'tvWeekStepRankPage'", TextView.class);
        weekStepTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_total_kilometer_rank_page, "field 'tvTotalKilometerRankPage' and method 'onClick'");
        target.tvTotalKilometerRankPage = Utils.castView(view, R.id.tv_total_kilometer_rank_page, "field 'tvTotalKilometerRankPage'", TextView.class);
        totalKilometerTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivSportTopSelectLine = Utils.findRequiredViewAsType(source, R.id.iv_sport_top_select_line, "field 'ivSportTopSelectLine'", ImageView.class);
        target.llSportTopLine = Utils.findRequiredViewAsType(source, R.id.ll_sport_top_line, "field 'llSportTopLine'", LinearLayout.class);
        target.vpRankPage = Utils.findRequiredViewAsType(source, R.id.vp_rank_page, "field 'vpRankPage'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.ibtn_rank_help, "field 'ibtnRankHelp' and method 'onClick'");
        target.ibtnRankHelp = Utils.castView(view, R.id.ibtn_rank_help, "field 'ibtnRankHelp'", ImageButton.class);
        rankHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RankActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing these fields drops the activity's references to the views.
        target.ivBack = null;
        target.windowTileText = null;
        target.tvWeekStepRankPage = null;
        target.tvTotalKilometerRankPage = null;
        target.ivSportTopSelectLine = null;
        target.llSportTopLine = null;
        target.vpRankPage = null;
        target.ibtnRankHelp = null;

        // Each anonymous listener refers to the target, so listeners are detached before the saved
        // views are released.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        weekStepTabView.setOnClickListener(null);
        weekStepTabView = null;
        totalKilometerTabView.setOnClickListener(null);
        totalKilometerTabView = null;
        rankHelpView.setOnClickListener(null);
        rankHelpView = null;
    }
}
