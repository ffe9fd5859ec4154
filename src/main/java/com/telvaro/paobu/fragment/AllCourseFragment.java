/*
 * Hosts three child course fragments in a ViewPager below a row of three text tabs and a sliding
 * indicator line. onCreateView binds the views and calls setupViewPager, which styles the starting
 * tab, attaches the adapter, opens page currentIndex and only then adds the page listener.
 * updateTabLineWidth then sizes the indicator and places it under that tab. After that, the
 * listener keeps the tab styles and currentIndex in step with the pager, and onPageScrolled moves
 * the indicator during a drag. Tab clicks and selectTab only call setCurrentItem, so every later
 * page change goes through that one listener.
 */
package com.telvaro.paobu.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.FragmentListPagerAdapter;
import com.telvaro.paobu.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class AllCourseFragment extends BaseFragment {

    @BindView(R.id.tv_all_course_top_live)
    TextView tvAllCourseTopLive;
    @BindView(R.id.tv_all_course_top_previous)
    TextView tvAllCourseTopPrevious;
    @BindView(R.id.tv_all_course_top_coach)
    TextView tvAllCourseTopCoach;
    @BindView(R.id.iv_sport_top_select_line)
    ImageView ivSportTopSelectLine;
    @BindView(R.id.ll_sport_top_line)
    LinearLayout llSportTopLine;
    @BindView(R.id.view_scrollbar_container)
    View viewScrollbarContainer;
    @BindView(R.id.vp_all_course)
    ViewPager vpAllCourse;

    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentListPagerAdapter adapter;
    private CourseLiveFragment liveFragment;
    private CourseAssortFragment assortFragment;
    private StarTrainerFragment starTrainerFragment;

    /**
     * Index of the selected page. selectTab can set it before the view exists, and setupViewPager
     * and updateTabLineWidth read it to choose the first page and the indicator position. After
     * that, onPageSelected keeps it equal to the pager's selection.
     */
    private int currentIndex;
    /**
     * Divides the bar width into indicator slots, so it has to match the number of pages added in
     * setupViewPager or the line will not line up with the tabs.
     */
    private int tabCount = 3;//标签item的数量
    /**
     * Stays 0 until updateTabLineWidth runs in onCreateView, and onPageScrolled uses it for every
     * indicator position.
     */
    private int pageWidth;//标签栏的可用宽度，运行时根据屏幕宽度计算

    /**
     * 初始化ViewPager
     */
    private void setupViewPager() {
        liveFragment = new CourseLiveFragment();
        assortFragment = new CourseAssortFragment();
        starTrainerFragment = new StarTrainerFragment();

        // The tab for currentIndex is styled as selected here because the page listener is added
        // only after setCurrentItem. No onPageSelected arrives for the first page.
        TextView selectedTab = currentIndex == 1 ? tvAllCourseTopPrevious : currentIndex == 2 ? tvAllCourseTopCoach : tvAllCourseTopLive;
        selectedTab.setTextColor(Color.rgb(34, 34, 34));
        selectedTab.setTextSize(16);
        selectedTab.getPaint().setFakeBoldText(true);

        // Clearing first means a recreated view does not append a second set of pages. The order
        // added fixes the indices that onPageSelected and onViewClicked switch on: 0 liveFragment,
        // 1 assortFragment, 2 starTrainerFragment.
        fragmentList.clear();
        fragmentList.add(liveFragment);
        fragmentList.add(assortFragment);
        fragmentList.add(starTrainerFragment);

        // With this behavior only the visible page reaches the resumed state, and the other pages
        // are held at started.
        adapter = new FragmentListPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentList);
        vpAllCourse.setAdapter(adapter);
        vpAllCourse.setCurrentItem(currentIndex);
        // With three pages, a limit of 2 keeps every page attached from any position, so switching
        // tabs never recreates a page view.
        vpAllCourse.setOffscreenPageLimit(2);
        setupPageListener();
    }

    /**
     * The bar width is the display width minus 50 dp, and the line starts 25 dp in, which is half
     * of that. For a 1080 px screen where dpToPx gives 150 for 50 and 75 for 25, pageWidth is 930
     * and each slot is 310. With currentIndex 1, leftMargin is 310 + 75 = 385.
     */
    private void updateTabLineWidth() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        pageWidth = outMetrics.widthPixels - DisplayUtils.dpToPx(getContext(), 50);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llSportTopLine.getLayoutParams();
        params.width = pageWidth / tabCount;
        params.leftMargin = currentIndex * (pageWidth / tabCount) + DisplayUtils.dpToPx(getContext(), 25);
        llSportTopLine.setLayoutParams(params);
    }

    /**
     * Unselected style is gray, 14 sp and not bold. The selected style set elsewhere is rgb(34,
     * 34, 34), 16 sp and fake bold.
     */
    private void setTabUnselected(TextView tv) {
        tv.setTextColor(Color.GRAY);
        tv.setTextSize(14);
        tv.getPaint().setFakeBoldText(false);
    }

    /**
     * Resets all three tabs so that onPageSelected only has to restyle the newly selected one.
     */
    private void resetTabStyles() {
        setTabUnselected(tvAllCourseTopLive);
        setTabUnselected(tvAllCourseTopPrevious);
        setTabUnselected(tvAllCourseTopCoach);
    }

    private void setupPageListener() {
        vpAllCourse.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            // Each branch pair gives the same margin whether or not currentIndex has already moved
            // to the new page. For a drag between pages 0 and 1 at offset 0.25, with the widths
            // above, currentIndex 0 gives 0.25*310 + 0 + 75 = 152 and currentIndex 1 gives
            // -0.75*310 + 310 + 75 = 152. In effect the margin is (i + offset) slots plus 25 dp.
            // When no branch matches, the margin is left as it was.
            @Override
            public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llSportTopLine.getLayoutParams();
                if (currentIndex == 0 && i == 0) {
                    params.leftMargin = (int) (positionOffset * (pageWidth * 1.0 / tabCount) + currentIndex * (pageWidth / tabCount) + DisplayUtils.dpToPx(getContext(), 25));
                } else if (currentIndex == 1 && i == 0) {
                    params.leftMargin = (int) (-(1 - positionOffset) * (pageWidth * 1.0 / tabCount) + currentIndex * (pageWidth / tabCount) + DisplayUtils.dpToPx(getContext(), 25));
                } else if (currentIndex == 1 && i == 1) {
                    params.leftMargin = (int) (positionOffset * (pageWidth * 1.0 / tabCount) + currentIndex * (pageWidth / tabCount) + DisplayUtils.dpToPx(getContext(), 25));
                } else if (currentIndex == 2 && i == 1) {
                    params.leftMargin = (int) (-(1 - positionOffset) * (pageWidth * 1.0 / tabCount) + currentIndex * (pageWidth / tabCount) + DisplayUtils.dpToPx(getContext(), 25));
                } else if (currentIndex == 2 && i == 2) {
                    params.leftMargin = (int) (positionOffset * (pageWidth * 1.0 / tabCount) + currentIndex * (pageWidth / tabCount) + DisplayUtils.dpToPx(getContext(), 25));
                } else if (currentIndex == 3 && i == 2) {
                    params.leftMargin = (int) (-(1 - positionOffset) * (pageWidth * 1.0 / tabCount) + currentIndex * (pageWidth / tabCount) + DisplayUtils.dpToPx(getContext(), 25));
                }
                llSportTopLine.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int i) {
                resetTabStyles();
                switch (i) {
                    case 0:
                        tvAllCourseTopLive.setTextColor(Color.rgb(34, 34, 34));
                        tvAllCourseTopLive.setTextSize(16);
                        tvAllCourseTopLive.getPaint().setFakeBoldText(true);
                        break;
                    case 1:
                        tvAllCourseTopPrevious.setTextColor(Color.rgb(34, 34, 34));
                        tvAllCourseTopPrevious.setTextSize(16);
                        tvAllCourseTopPrevious.getPaint().setFakeBoldText(true);
                        break;
                    case 2:
                        tvAllCourseTopCoach.setTextColor(Color.rgb(34, 34, 34));
                        tvAllCourseTopCoach.setTextSize(16);
                        tvAllCourseTopCoach.getPaint().setFakeBoldText(true);
                        break;
                }
                // Updated only after the restyling. onViewClicked compares against this value to
                // ignore taps on the tab that is already open.
                currentIndex = i;
            }
        });
    }

    /**
     * While vpAllCourse is null, for example before onCreateView, only the index is stored and
     * setupViewPager later opens that page. With a live pager, setCurrentItem leads to
     * onPageSelected, which restyles the tabs.
     */
    public void selectTab(int tabIndex) {
        currentIndex = tabIndex;
        if (vpAllCourse != null) {
            vpAllCourse.setCurrentItem(tabIndex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_course, container, false);
        ButterKnife.bind(this, view);
        // setupViewPager runs before updateTabLineWidth, and both read currentIndex, so the first
        // page, the bold tab and the indicator position agree.
        setupViewPager();
        updateTabLineWidth();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-sends the shown state to liveFragment only when it is the current page and has been
        // created. The other two pages get no call here.
        if (!hidden && vpAllCourse.getCurrentItem() == 0 && liveFragment != null) {
            liveFragment.onHiddenChanged(false);
        }
    }

    @OnClick({R.id.tv_all_course_top_coach, R.id.tv_all_course_top_previous, R.id.tv_all_course_top_live})
    public void onViewClicked(View view) {
        // A tap on the tab that is already selected returns early. Other taps only change the
        // pager item, and the page listener then restyles the tabs and updates currentIndex.
        switch (view.getId()) {
            case R.id.tv_all_course_top_live:
                if (currentIndex == 0)
                    return;
                vpAllCourse.setCurrentItem(0);
                break;
            case R.id.tv_all_course_top_previous:
                if (currentIndex == 1)
                    return;
                vpAllCourse.setCurrentItem(1);
                break;
            case R.id.tv_all_course_top_coach:
                if (currentIndex == 2)
                    return;
                vpAllCourse.setCurrentItem(2);
                break;
        }
    }

}
