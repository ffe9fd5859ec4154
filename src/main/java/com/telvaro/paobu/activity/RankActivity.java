/*
 * Shows a two-page ranking screen: a ViewPager holds two RankFragment pages (rank types 1 and 2)
 * under two text tabs, with an underline bar half the screen wide whose left margin follows the
 * swipe. onCreate binds views, builds the pager and its page listener, then measures the screen
 * into screenWidth, which the scroll callback reads. currentPage is written by onPageSelected and
 * read both by the scroll callback and by tab clicks, which skip a switch to the page already
 * shown. The activity is also a network ResultListener: a success with code 4129 stores a
 * UserRankBean in the application, and error results go to ListenerDispatch.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.FragmentListPagerAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserRankBean;
import com.telvaro.paobu.fragment.RankFragment;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜页面
 */

public class RankActivity extends BaseActivity implements ResultListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.windowTileText)
    TextView windowTileText;
    @BindView(R.id.tv_week_step_rank_page)
    TextView tvWeekStepRankPage;
    @BindView(R.id.tv_total_kilometer_rank_page)
    TextView tvTotalKilometerRankPage;
    @BindView(R.id.iv_sport_top_select_line)
    ImageView ivSportTopSelectLine;
    @BindView(R.id.ll_sport_top_line)
    LinearLayout llSportTopLine;
    @BindView(R.id.vp_rank_page)
    ViewPager vpRankPage;
    @BindView(R.id.ibtn_rank_help)
    ImageButton ibtnRankHelp;

    private FragmentListPagerAdapter pagerAdapter;
    /**
     * List order sets the page index: index 0 belongs to the week-step tab and index 1 to the
     * total-kilometer tab, matching onPageSelected and onClick.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private RankFragment weekStepFragment;
    private RankFragment totalKilometerFragment;
    /**
     * Screen width in pixels, set by initTopLineWidth; the underline is half of it and moves by
     * half of it per page.
     */
    private int screenWidth;
    private int currentPage;//当前显示的页面
    private ProgressDialog progressDialog3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank);
        ButterKnife.bind(this);
        applyStatusBarStyleByVendor(this, true, 0);

        userInfo = SHUAApplication.getInstance().getUserInfo();

        initViewPager();
        initTopLineWidth();

        // Page 0 shows first, so its tab starts bold; after this, tabs are restyled only in
        // onPageSelected.
        tvWeekStepRankPage.getPaint().setFakeBoldText(true);
    }

    /**
     * 初始化VP页面切换
     */
    private void initViewPager() {

        weekStepFragment = new RankFragment().setRankType(1);
        totalKilometerFragment = new RankFragment().setRankType(2);

        fragmentList.add(weekStepFragment);
        fragmentList.add(totalKilometerFragment);

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment reaches the
        // resumed state; the other stays started.
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentList);

        vpRankPage.setAdapter(pagerAdapter);
        vpRankPage.setCurrentItem(0);

        // A limit of 2 covers both pages, so neither fragment is torn down when the user swipes
        // away from it.
        vpRankPage.setOffscreenPageLimit(2);
        initPageChangeListener();
    }

    /**
     * 初始化VP页面的切换监听事件进行动态改变TAB的样式
     */
    private void initPageChangeListener() {
        vpRankPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llSportTopLine.getLayoutParams();

                // Only scrolls reported at position 0 move the bar. With screenWidth 1080, on page
                // 0 at offset 0.5 the margin is 0.5*540 + 0 = 270; on page 1 at offset 0.75 it is
                // -(0.25)*540 + 540 = 405, which reaches 0 as the offset falls to 0 and 540 as it
                // rises to 1.
                if (currentPage == 0 && position == 0) {
                    layoutParams.leftMargin = (int) ((positionOffset * (screenWidth * 1.0 / 2)) + currentPage * (screenWidth / 2));
                } else if (currentPage == 1 && position == 0) {
                    layoutParams.leftMargin = (int) (-(1 - positionOffset) * (1.0 * screenWidth / 2) + currentPage * (screenWidth / 2));
                }

                llSportTopLine.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageSelected(int position) {

                // Both tabs first go back to grey, 14sp and normal weight, so that afterwards only
                // the selected tab is teal, 16sp and bold.
                resetTabStyles();
                switch (position) {
                    case 0:
                        tvWeekStepRankPage.setTextColor(Color.rgb(40, 198, 198));
                        tvWeekStepRankPage.setTextSize(16);
                        tvWeekStepRankPage.getPaint().setFakeBoldText(true);
                        break;
                    case 1:
                        tvTotalKilometerRankPage.setTextColor(Color.rgb(40, 198, 198));
                        tvTotalKilometerRankPage.setTextSize(16);
                        tvTotalKilometerRankPage.getPaint().setFakeBoldText(true);
                        break;
                }
                // Set after restyling; the scroll math and the tab clicks read it to know which
                // page is showing.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 重置顶部切换标题的样式
     */
    private void resetTabStyles() {
        tvWeekStepRankPage.setTextColor(Color.rgb(136, 136, 136));
        tvWeekStepRankPage.setTextSize(14);
        tvWeekStepRankPage.getPaint().setFakeBoldText(false);

        tvTotalKilometerRankPage.getPaint().setFakeBoldText(false);
        tvTotalKilometerRankPage.setTextSize(14);
        tvTotalKilometerRankPage.setTextColor(Color.rgb(136, 136, 136));

    }

    /**
     * 初始化设定顶部下划线的宽度
     */
    private void initTopLineWidth() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llSportTopLine.getLayoutParams();
        // Two tabs share the width, so the bar is half of it, for example 540 px on a 1080 px
        // screen; integer division rounds odd widths down.
        layoutParams.width = screenWidth / 2;
        llSportTopLine.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.iv_back, R.id.tv_week_step_rank_page, R.id.tv_total_kilometer_rank_page, R.id.ibtn_rank_help})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_week_step_rank_page:
                // A click on the tab already shown does nothing; otherwise setCurrentItem fires
                // onPageSelected, which restyles the tabs and updates currentPage.
                if (currentPage == 0) {
                    return;
                }
                vpRankPage.setCurrentItem(0);
                break;
            case R.id.tv_total_kilometer_rank_page:
                if (currentPage == 1) {
                    return;
                }
                vpRankPage.setCurrentItem(1);
                break;
            case R.id.ibtn_rank_help:
                startActivity(new Intent(RankActivity.this, RankHelpActivity.class));
                break;
        }
    }

    @Override
    public void onSuccess(int what, Object obj) {
        // Only request code 4129 is handled: the result is cast to UserRankBean and kept
        // application-wide, and the progress dialog is dismissed if one exists; other codes are
        // ignored.
        if (what == 4129) {

            SHUAApplication.setUserRankBean((UserRankBean) obj);
            if (progressDialog3 != null) {
                progressDialog3.dismiss();
            }
        }
    }


    @Override
    public void onResultError(int what, String message, Object data) {
        // Passes the request code, message and data on to ListenerDispatch.dispatchFail.
        ListenerDispatch.dispatchFail(this, what, message, data);
    }

    @Override
    public void onFail(int what, String error) {

    }

    @Override
    public void onSuccessList(int what, List list) {

    }

    @Override
    public void onResultFailed(int what, String message, Object data) {
        // Passes the same arguments on to ListenerDispatch.dispatchError.
        ListenerDispatch.dispatchError(this, what, message, data);
    }

}
