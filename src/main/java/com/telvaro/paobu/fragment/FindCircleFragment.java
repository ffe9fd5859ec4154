/*
 * Hosts the discovery tabs: a ViewPager of child fragments with a tab strip, plus a floating
 * button that opens video capture. onCreateView inflates the layout, schedules the status bar
 * styling and binds the views. It then calls setupTabs, which builds the page list from config and
 * device checks, and setupActionButton, which attaches the click handler. Page titles come from
 * tabTitles, which depends only on AppConfigApi.tabActivityView, and both the adapter and the page
 * listener look up titles by pager position.
 */
package com.telvaro.paobu.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.PagerSlidingTabStrip;
import com.telvaro.paobu.pay.netRequest.api.AppConfigApi;
import com.telvaro.paobu.social.capture.MediaCaptureActivity;
import com.telvaro.paobu.social.match.MatchListFragment;
import com.telvaro.paobu.utils.RomUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.window.AppExitUtils;

public class FindCircleFragment extends BaseFragment {

    @BindView(R.id.find_tabs)
    PagerSlidingTabStrip findTabs;
    @BindView(R.id.viewpager_find_page)
    ViewPager viewpagerFindPage;

    @BindView(R.id.btn_float)
    ImageButton actionButton;

    /**
     * Shared with the adapter by reference; setupTabs clears and refills it.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Fixed when the fragment is created, based on tabActivityView: four titles when it is on,
     * three when it is off.
     */
    private List<String> tabTitles =AppConfigApi.tabActivityView ? Arrays.asList("活动","广场", "视频", "文章"):
            Arrays.asList("广场", "视频", "文章");
    FindCirclePagerAdapter pagerAdapter;

    public FindCircleFragment() {
        super();
    }

    private void setupActionButton() {
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the tap when AppExitUtils.isRapidTap reports one.
                if (AppExitUtils.isRapidTap()) return;
                MediaCaptureActivity.startWithCaptureVideo(requireContext(), false);
            }
        });
    }

    /**
     * Pages are added in this order: the match list if tabActivityView is on, then two
     * SquareFragments when dhm is set or the device is not Xiaomi, and FindListFragment always
     * last. For example, tabActivityView on with a non-Xiaomi device gives four pages: match,
     * square 0, square 2, find list.
     */
    private void setupTabs() {
        fragments.clear();
        if (AppConfigApi.tabActivityView) {
            fragments.add(MatchListFragment.newInstance());
        }
        if (AppConfigApi.dhm || !RomUtils.isXiaomi()) {
            fragments.add(new SquareFragment(0));
            fragments.add(new SquareFragment(2));
        }
        // This is the negation of the square-page condition, so on these devices the button is
        // hidden.
        if (!AppConfigApi.dhm && RomUtils.isXiaomi()) {
            actionButton.setVisibility(View.GONE);
        }
        fragments.add(new FindListFragment());

        pagerAdapter = new FindCirclePagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        viewpagerFindPage.setAdapter(pagerAdapter);
        findTabs.setShouldExpand(false);
        findTabs.setViewPager(viewpagerFindPage);
        findTabs.setTextZoomMax(1.3f);
        findTabs.setTextBold(true);
        findTabs.setTabSeleteTextColor(getResources().getColor(R.color.color_shua_black));
        findTabs.setTextColor(getResources().getColor(R.color.color_gray2));
        findTabs.setTextSize(16);
        findTabs.setTabSelectTextSize(16);

        // The limit equals the title count, so with four titles up to four pages on either side
        // stay alive.
        viewpagerFindPage.setOffscreenPageLimit(tabTitles.size());
        viewpagerFindPage.setCurrentItem(0);
        // The page listener is added after setCurrentItem(0), so the first page's button state has
        // to be set here by hand. With tabActivityView on, page 0 is the activity page.
        if (viewpagerFindPage.getCurrentItem() == 0 && AppConfigApi.tabActivityView) {
            actionButton.setVisibility(View.GONE);
        }
        Log.d(tag, "====" + requireFragmentManager().getFragments().toString());
        viewpagerFindPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Log.d(tag, "position======" + position);
                // The title at each position must match the page at that position. "文章" and "活动"
                // hide the button, and any other title shows it.
                String title = tabTitles.get(position);
                if (title.equals("文章") || title.equals("活动")) {
                    actionButton.setVisibility(View.GONE);
                } else {
                    actionButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void selectTab(int pos) {
        // The pager is null until onCreateView binds the views, and in that case the call does
        // nothing.
        if (viewpagerFindPage != null) {
            viewpagerFindPage.setCurrentItem(pos);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find_circle, container, false);
        // Styles the status bar 300 ms later. The isAdded check skips the call if the fragment has
        // been removed in the meantime. The inflated root is passed as the title bar.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    ImmersionBar.with(requireActivity()).titleBar(view).statusBarDarkFont(true).init();
                }
            }
        }, 300);
        ButterKnife.bind(this, view);
        setupTabs();

        setupActionButton();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the status bar style whenever the fragment becomes visible again, as long as
        // it is still attached.
        if (!hidden && this.isAdded()) {
            ImmersionBar.with(requireActivity()).titleBar(getView()).statusBarDarkFont(true).init();
        }
    }

    public class FindCirclePagerAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.IconTabProvider {

        List<Fragment> fragmentList = new ArrayList<>();

        public FindCirclePagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragmentList) {
            super(fm, behavior);
            this.fragmentList = fragmentList;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return super.isViewFromObject(view, object);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);

        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public String getPageTitleStr(int position) {
            return tabTitles.get(position);
        }
    }
}
