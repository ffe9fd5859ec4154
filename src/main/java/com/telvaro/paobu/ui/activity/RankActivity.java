/*
 * Shows two ranking pages in a ViewPager, RankFragment with rank types 1 and 2, under two tab
 * labels and an underline half the screen wide that slides as the pager scrolls. onCreate closes
 * the screen when no one is logged in, sizes the underline and starts the kilometer rank request
 * (action 4129) behind a non-cancelable progress dialog. The success and failure callbacks both
 * dismiss the dialog and then build the pages; success first stores the result in ApplicationEx.
 * currentIndex, set by the page listener, is read by onClick and onPageScrolled.
 */
package com.telvaro.paobu.ui.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.FragmentListPagerAdapter;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.bean.UserRankBean;
import com.telvaro.paobu.fragment.RankFragment;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.types.MstUser;

import java.util.ArrayList;
import java.util.List;

public class RankActivity extends BaseNoTitleTaskActivity implements MyCallback {
    ImageView ivBack;
    TextView tvWeekStepRankPage;
    TextView tvTotalKilometerRankPage;
    ImageView ivSportTopSelectLine;
    LinearLayout llSportTopLine;
    ViewPager vpRankPage;

    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentListPagerAdapter sportViewPagerAdapter;
    private int screenWidth;
    private int currentIndex;
    private RankFragment weekFragment, totalFragment;
    private MstUser user;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank);
        // bind must follow setContentView and precede initTabLineWidth, which reads
        // llSportTopLine.
        ButterKnife.bind(this);
        setLightStatusBar(this, true);
        if (!isLogin()){
            finish();
        }
        user = ApplicationEx.getInstance().getLogin().getUser();
        initTabLineWidth();
        requestKilometerRank();
    }

    private void initFragment() {
        weekFragment = new RankFragment().setRankType(1);
        totalFragment = new RankFragment().setRankType(2);
        mFragmentList.add(weekFragment);
        mFragmentList.add(totalFragment);
        // Runs only once the rank request returns, so the pager is empty until then; an offscreen
        // limit of 2 keeps both pages alive while switching.
        sportViewPagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, mFragmentList);
        vpRankPage.setAdapter(sportViewPagerAdapter);
        vpRankPage.setCurrentItem(0);
        vpRankPage.setOffscreenPageLimit(2);
        setViewPagerAdapter();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_week_step_rank_page:
                // Tapping the label of the page already shown does nothing.
                if (currentIndex == 0) {
                    return;
                } else {
                    vpRankPage.setCurrentItem(0);
                }
                break;
            case R.id.tv_total_kilometer_rank_page:
                if (currentIndex == 1) {
                    return;
                } else {
                    vpRankPage.setCurrentItem(1);
                }
                break;
        }
    }

    private void initTabLineWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindow().getWindowManager().getDefaultDisplay()
                .getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llSportTopLine.getLayoutParams();
        // Half the width, one tab's span: a 1080 px screen gives 540 px.
        lp.width = screenWidth / 2;
        llSportTopLine.setLayoutParams(lp);
    }

    private void setViewPagerAdapter() {
        vpRankPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llSportTopLine.getLayoutParams();
                // With screenWidth 1080, dragging from page 0 at offset 0.5 gives 0.5*540 + 0 =
                // 270. Dragging back from page 1 (position 0, offset 0.25) gives -(0.75)*540 + 540
                // = 135. Other cases keep the old margin.
                if (currentIndex == 0 && position == 0) {
                    lp.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / 2) + currentIndex * (screenWidth / 2));
                } else if (currentIndex == 1 && position == 0) {
                    lp.leftMargin = (int) (-(1 - positionOffset)
                            * (screenWidth * 1.0 / 2) + currentIndex
                            * (screenWidth / 2));
                }
                llSportTopLine.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int position) {
                // Both labels go gray, then the selected one black; currentIndex is updated last.
                resetTextView();
                switch (position) {
                    case 0:
                        tvWeekStepRankPage.setTextColor(Color.BLACK);
                        break;
                    case 1:
                        tvTotalKilometerRankPage.setTextColor(Color.BLACK);
                        break;
                }
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void resetTextView() {
        tvWeekStepRankPage.setTextColor(Color.GRAY);
        tvTotalKilometerRankPage.setTextColor(Color.GRAY);
    }

    private void requestKilometerRank() {
        // The dialog is created once and reused; being non-cancelable, it makes the user wait for
        // the answer.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        }
        progressDialog.setMessage("页面加载中，请稍后。。。");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        MobApi.getUserRankByKilometer(user.userId, 4129, this);
    }

    @Override
    public void onSuccess(int actionId, Object obj) {
        // A reply arriving after destroy is dropped, so no dialog or fragment is touched on a dead
        // activity; only action 4129 is handled.
        if (isDestroyed()) {
            return;
        }
        switch (actionId) {
            case 4129:
                UserRankBean userRankBean = (UserRankBean) obj;
                ApplicationEx.setUserKiloMeterRankBean(userRankBean);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                initFragment();
                break;
        }
    }

    @Override
    public void onSuccessList(int actionId, List objs) {

    }

    @Override
    public void onFail(int errorCode, String ErrorMsg) {
        if (isDestroyed()) {
            return;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Failure still builds the pages and shows no error message.
        initFragment();
    }

    @Override
    protected void onDestroy() {
        // Dismissed here so a dialog still showing does not outlive the activity's window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
