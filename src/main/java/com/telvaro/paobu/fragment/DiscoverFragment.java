/*
 * Shows article categories as swipeable tabs. onCreateView binds the views, sets the title bar and
 * asks ApiCalls for the category list with request code 4097, passing itself as the listener. When
 * onSuccess receives that code, it saves the list in assortInfos and in the application, builds
 * one FindListFragment per category and wires up the pager and tab strip. The inner adapter reads
 * both the shared fragments list and assortInfos, so the two must stay aligned by index. A
 * floating button opens video capture.
 */
package com.telvaro.paobu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.defineView.PagerSlidingTabStrip;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.social.capture.MediaCaptureActivity;

import java.util.ArrayList;
import java.util.List;

public class DiscoverFragment extends BaseFragment implements ResultListener {

    @BindView(R.id.tv_navigation_bar)
    TextView tvNavigationBar;
    @BindView(R.id.discover_tabs)
    PagerSlidingTabStrip discoverTabs;
    @BindView(R.id.viewpager_discover_page)
    ViewPager viewpagerDiscoverPage;
    @BindView(R.id.btn_float)
    FloatingActionButton actionButton;


    /**
     * The adapter receives this same list instance, so clearing and refilling it here changes what
     * the adapter shows.
     */
    private List<Fragment> fragments;
    /**
     * Starts empty so that setupViewPager and getPageTitleStr have a list before the request
     * returns. onSuccess replaces it wholesale.
     */
    private List<AssortListInfo.AssortInfo> assortInfos=new ArrayList<>();
    DiscoverPagerAdapter pagerAdapter;
    private int selectedIndex=0;


    public DiscoverFragment() {
        super();
        fragments = new ArrayList<>();
    }

    /**
     * Runs only after the categories arrive. Each page gets its category index; for example, three
     * categories give FindListFragment(0), (1) and (2).
     */
    private void setupViewPager() {
        fragments.clear();
        for (int i=0;i<assortInfos.size();i++) {
            fragments.add(new FindListFragment(i));
        }

        // With this behavior only the visible page is resumed, and the other pages stay at a lower
        // lifecycle state.
        pagerAdapter = new DiscoverPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        viewpagerDiscoverPage.setAdapter(pagerAdapter);
        // Tabs stretch to fill the width when there are at most three categories (3 gives expand
        // true). From four categories up they keep their own width (4 gives expand false).
        if (assortInfos.size()>3){
            discoverTabs.setShouldExpand(false);
        }else {
            discoverTabs.setShouldExpand(true);
        }
        discoverTabs.setViewPager(viewpagerDiscoverPage);
        discoverTabs.setTextSize(16);
        discoverTabs.setTabSelectTextSize(16);

        viewpagerDiscoverPage.setCurrentItem(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover, container, false);
        ButterKnife.bind(this, view);

        tvNavigationBar.setText("发现");
        tvNavigationBar.setVisibility(View.VISIBLE);

        ApiCalls.getAssortList("article", 4097, this);

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaCaptureActivity.startWithCaptureVideo(requireContext(), false);
            }
        });
        return view;
    }

    @Override
    public void onSuccess(int what, Object result) {
        // Only the category request is handled; any other request code reaching this listener is
        // ignored.
        if (what==4097){
            AssortListInfo info=(AssortListInfo)result;
            assortInfos=info.getList();
            // The list is stored application-wide as well as locally.
            SHUAApplication.setAssortInfos(assortInfos);
            setupViewPager();

        }
    }

    @Override
    public void onSuccessList(int what, List result) {

    }

    @Override
    public void onFail(int what, String result) {

    }

    @Override
    public void onResultFailed(int what, String result, Object object) {
        // Error and failure callbacks are handed to ListenerDispatch with this fragment as the
        // listener.
        ListenerDispatch.dispatchError(this, what, result, object);
    }

    @Override
    public void onResultError(int what, String errorMsg, Object object) {
        ListenerDispatch.dispatchFail(this, what, errorMsg, object);
    }

    /**
     * Pages come from the list passed in, while titles come from the outer assortInfos at the same
     * position.
     */
    public class DiscoverPagerAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.IconTabProvider {
        List<Fragment> fragmentList = new ArrayList<>();

        public DiscoverPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragmentList) {
            super(fm, behavior);
            this.fragmentList = fragmentList;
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
            return assortInfos.get(position).getName();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return super.isViewFromObject(view, object);
        }
    }

}
