/*
 * Shows three collection pages in a swipeable ViewPager, with a row of three text tabs above it
 * and an indicator bar one third of the screen wide. onCreate binds the views, fills the pager and
 * then sizes the bar. A page-change listener moves the bar's left margin as the pager scrolls, and
 * restyles the tabs when a page is selected. Tab taps and the back button go through onClick,
 * which moves the pager or closes the screen. currentPage is written only in onPageSelected, and
 * both the scroll math and the tab-tap guards read it.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.FragmentListPagerAdapter;
import com.telvaro.paobu.fragment.CollectionActionFragment;
import com.telvaro.paobu.fragment.CollectionArticleFragment;
import com.telvaro.paobu.fragment.CollectionCourseFragment;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity {

    @BindView(R.id.tv_collection_course_page)
    TextView tvCollectionCoursePage;
    @BindView(R.id.tv_action_course_page)
    TextView tvCollectionActionPage;
    @BindView(R.id.tv_collection_discover_page)
    TextView tvCollectionDiscoverPage;
    @BindView(R.id.iv_sport_top_select_line)
    ImageView ivSportTopSelectLine;
    @BindView(R.id.ll_sport_top_line)
    LinearLayout llSportTopLine;
    @BindView(R.id.vp_collection_page)
    ViewPager vpCollectionPage;

    /**
     * Width of the display in pixels, set in setupIndicatorLine. One third of it is both the bar's
     * width and the distance the bar moves for each page.
     */
    private int screenWidth;
    /**
     * Index of the last selected page, 0 to 2. It starts at 0 to match setCurrentItem(0).
     */
    private int currentPage;
    /**
     * Pages in tab order: index 0 is course, 1 is action and 2 is article. onPageSelected and
     * onClick depend on these indices.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentListPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(MyCollectionActivity.this);
        applyStatusBarStyleByVendor(MyCollectionActivity.this, true, 0);
        setupViewPager();
        setupIndicatorLine();
    }

    private void setupViewPager() {
        CollectionCourseFragment courseFragment = new CollectionCourseFragment();
        CollectionActionFragment actionFragment = new CollectionActionFragment();
        CollectionArticleFragment articleFragment = new CollectionArticleFragment();
        fragments.add(courseFragment);
        fragments.add(actionFragment);
        fragments.add(articleFragment);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible fragment reaches the resumed
        // state, and the others stop at started.
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        vpCollectionPage.setAdapter(pagerAdapter);
        vpCollectionPage.setCurrentItem(0);
        // A limit of 2 on each side covers all three pages, so no page is torn down while the user
        // swipes between them.
        vpCollectionPage.setOffscreenPageLimit(2);
        addPageListener();
    }

    private void setupIndicatorLine() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        // The cast requires the bar's parent in the layout to be a RelativeLayout; any other
        // parent type would throw ClassCastException here and in onPageScrolled.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) llSportTopLine.getLayoutParams();//取控件当前的布局参数
        linearParams.width = (int) (screenWidth / 3.0F);//控件的宽设成屏幕宽的三分之一
        llSportTopLine.setLayoutParams(linearParams);//使设置好的布局参数应用到控件
    }

    /**
     * Sets all three tabs to the same grey before onPageSelected applies its styles.
     */
    private void resetTabColors() {
        tvCollectionCoursePage.setTextColor(Color.rgb(136, 136, 136));
        tvCollectionActionPage.setTextColor(Color.rgb(136, 136, 136));
        tvCollectionDiscoverPage.setTextColor(Color.rgb(136, 136, 136));
    }

    private void addPageListener() {
        vpCollectionPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Places the bar from the pager's scroll state. position is the left-hand visible page
            // and positionOffset is the fraction (0 to 1) of the next page showing. With
            // screenWidth 1080 each third is 360: on page 0 at offset 0.5 the margin is 180, and
            // at position 1 with offset 0.25 it is -360*0.75+720 = 450. When position is 2, no
            // branch matches, so the margin keeps its last value, but the params are still applied
            // again.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) llSportTopLine.getLayoutParams();//取控件当前的布局参数
                LogUtils.info(logTag, "当前执行步骤position:" + position + ",offset:" + positionOffset);
                if (currentPage == 0 && position == 0) {
                    LogUtils.info(logTag, "当前执行步骤1" + positionOffset);
                    linearParams.leftMargin = (int) (screenWidth * 1.0 / 3 * positionOffset + currentPage * (screenWidth / 3f));
                } else if ((currentPage == 1 || currentPage == 2) && position == 0) {
                    LogUtils.info(logTag, "当前执行步骤2" + positionOffset);
                    linearParams.leftMargin = (int) (-(screenWidth * 1.0 / 3) * (1 - positionOffset) + (screenWidth / 3f));
                } else if (position == 1) {
                    LogUtils.info(logTag, "当前执行步骤3" + positionOffset);
                    linearParams.leftMargin = (int) (-(screenWidth * 1.0 / 3) * (1 - positionOffset) + (screenWidth / 3f) * 2);
                }
                llSportTopLine.setLayoutParams(linearParams);//使设置好的布局参数应用到控件
            }

            // Styles the selected tab at 18sp, bold and in the dark colour, and the other two at
            // 13sp and regular, then records the page.
            @Override
            public void onPageSelected(int position) {
                resetTabColors();
                switch (position) {
                    case 0:
                        tvCollectionCoursePage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        tvCollectionCoursePage.setTextColor(Color.parseColor("#333333"));
                        tvCollectionCoursePage.setTypeface(Typeface.DEFAULT_BOLD);
                        tvCollectionActionPage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                        tvCollectionActionPage.setTextColor(Color.parseColor("#39364D"));
                        tvCollectionActionPage.setTypeface(Typeface.DEFAULT);
                        tvCollectionDiscoverPage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                        tvCollectionDiscoverPage.setTextColor(Color.parseColor("#39364D"));
                        tvCollectionDiscoverPage.setTypeface(Typeface.DEFAULT);
                        break;
                    case 1:
                        tvCollectionActionPage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        tvCollectionActionPage.setTextColor(Color.parseColor("#333333"));
                        tvCollectionActionPage.setTypeface(Typeface.DEFAULT_BOLD);
                        tvCollectionCoursePage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                        tvCollectionCoursePage.setTextColor(Color.parseColor("#39364D"));
                        tvCollectionCoursePage.setTypeface(Typeface.DEFAULT);
                        tvCollectionDiscoverPage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                        tvCollectionDiscoverPage.setTextColor(Color.parseColor("#39364D"));
                        tvCollectionDiscoverPage.setTypeface(Typeface.DEFAULT);
                        break;
                    case 2:
                        tvCollectionDiscoverPage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        tvCollectionDiscoverPage.setTextColor(Color.parseColor("#333333"));
                        tvCollectionDiscoverPage.setTypeface(Typeface.DEFAULT_BOLD);
                        tvCollectionActionPage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                        tvCollectionActionPage.setTextColor(Color.parseColor("#39364D"));
                        tvCollectionActionPage.setTypeface(Typeface.DEFAULT);
                        tvCollectionCoursePage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                        tvCollectionCoursePage.setTextColor(Color.parseColor("#39364D"));
                        tvCollectionCoursePage.setTypeface(Typeface.DEFAULT);
                        break;
                }
                // currentPage changes only here, after the restyle. Until a selection completes,
                // onPageScrolled and the tab-tap guards still see the previous page.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * All four ids share this handler, which is wired up by the binding class and switches on the
     * clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.tv_collection_course_page, R.id.tv_collection_discover_page, R.id.tv_action_course_page})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_collection_course_page:
                // Tapping the tab already shown does nothing. Otherwise setCurrentItem scrolls the
                // pager, which fires onPageScrolled and onPageSelected to move the bar and restyle
                // the tabs.
                if (currentPage == 0) {
                    return;
                }
                vpCollectionPage.setCurrentItem(0);
                break;
            case R.id.tv_action_course_page:
                if (currentPage == 1) {
                    return;
                }
                vpCollectionPage.setCurrentItem(1);
                break;
            case R.id.tv_collection_discover_page:
                if (currentPage == 2) {
                    return;
                }
                vpCollectionPage.setCurrentItem(2);
                break;
        }
    }
}
