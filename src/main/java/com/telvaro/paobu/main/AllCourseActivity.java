/*
 * Shows courses split into one swipeable tab per course category, with a filter popup and a sort
 * popup above the pager. Startup fetches data as a chain: the category reply builds the tabs, then
 * each success callback starts the next request for fitness goals, exercise places and star
 * trainers, and only the last reply reveals the filter bar. The selected category code is shared
 * by the page callback, both popups and the filter builder, so each filter is built for the
 * current tab. Confirmed filter or sort choices are posted to a shared live data holder rather
 * than handed to one fragment.
 */
package com.telvaro.paobu.main;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.share.common.utils.CollectionUtils;
import com.share.common.utils.ScreenUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.bean.home.StarTrainerListInfoBean;
import com.telvaro.paobu.databinding.AllCourseBinding;
import com.telvaro.paobu.main.filter.CourseSortPopupWindow;
import com.telvaro.paobu.main.fragment.CourseListFragment;
import com.telvaro.paobu.main.model.CourseFilter;
import com.telvaro.paobu.main.model.CourseFilterLiveData;
import com.telvaro.paobu.main.model.SortOption;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.RequestParams;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.base.BaseActivity;

import com.telvaro.paobu.utils.TextDrawableUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部课程
 */
public class AllCourseActivity extends BaseActivity<AllCourseBinding> implements ResultListener {
    /**
     * Index of the tab to open first; setupTabs sets it to the category matching the launch code,
     * and it stays 0 when none matches.
     */
    int selectedPosition = 0;

    CourseFilterPopup filterPopup;
    CourseSortPopupWindow sortPopup;

    List<Fragment> fragments;

    /**
     * Category code from the launch intent; it is compared with each fetched category code to
     * choose the first tab.
     */
    String category;

    /**
     * Filled by the chain of success callbacks; the last three lists are handed to the filter
     * popup each time it opens and stay null until their reply arrives.
     */
    List<AssortListInfo.AssortInfo> categoryList;
    List<AssortListInfo.AssortInfo> fitnessGoalList;
    List<AssortListInfo.AssortInfo> exercisePlaceList;
    List<StarTrainerListInfoBean.StarTrainerInfo> starTrainerList;

    /**
     * Code of the category on the current page; both popups receive it, so the filter and sort
     * they build or show belong to that category.
     */
    private String selectedCode;

    /**
     * Closes whichever popups are open; their dismiss listeners then turn tab touch dispatch back
     * on and restore the down arrow.
     */
    private void dismissPopups() {
        if (filterPopup != null
                && filterPopup.isShowing()) {
            filterPopup.dismiss();
        }
        if (sortPopup != null
                && sortPopup.isShowing()) {
            sortPopup.dismiss();
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void addPageListeners() {


        binding.viewpager2.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                    }
                });
        // Only page selection does work here; the other callbacks and the layout listener above
        // add nothing beyond the default.
        binding.viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);


            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Popups are closed first so one built for the previous category is not left over
                // the new page.
                dismissPopups();
                Log.d(tag, "pagePosition =" + position);

                // The position indexes categoryList directly because setupTabs made exactly one
                // fragment per category, in the same order.
                if (CollectionUtils.isNotEmpty(categoryList)) {
                    selectedCode = categoryList.get(position).getCode();
                    Log.d(tag, "name====" + selectedCode);
                }
                if (fragments != null && !fragments.isEmpty()) {
                    Log.d(tag, "trans");
                    // The cast holds because setupTabs fills the list only with CourseListFragment
                    // instances.
                    CourseListFragment fragment = (CourseListFragment) fragments.get(position);
                    // getCourseFilter also rewrites the sort label, so the label, the filter count
                    // and the fragment's filter all follow the new category's stored choices; a
                    // count of 0 shows no number.
                    CourseFilter filter = getCourseFilter();
                    setFilterCount(filter.getSelectNum() == 0 ? "" : String.valueOf(filter.getSelectNum()));
                    fragment.setFilter(filter);
                    Log.d(tag, "trans2");
                }

            }
        });
    }

    /**
     * Asks for the first page of 15 star trainers; the reply comes back in onSuccess with code
     * 4100, the last step of the startup chain.
     */
    private void requestStarTrainers() {


        ApiCalls.getStarTrainerList(SHUAApplication.loadUserToken(), RequestParams.buildPageParams(1, 15), 4100, this);
    }

    private void requestExercisePlaces() {
        ApiCalls.getAssortList("exercisePlace", 4099, this);
    }

    private void requestFitnessGoals() {
        ApiCalls.getAssortList("fitnessGoals", 4098, this);
    }

    /**
     * Starts the startup chain; the category reply returns with code 4097.
     */
    private void requestCourses() {
        ApiCalls.getAssortList("course", 4097, this);
    }

    /**
     * Serves the fragments built in setupTabs by position; createFragment returns the same stored
     * instance for a given position every time it is called.
     */
    class CourseFragmentAdapter extends FragmentStateAdapter {

        private List<Fragment> fragments;

        public CourseFragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
            super(fragmentActivity);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AllCourseActivity.class);
        context.startActivity(intent);
    }

    /**
     * The category extra picks the tab that opens first once categories load; launch without it
     * falls back to category "1" in initData.
     */
    public static void launchWithCategory(Context context, String category) {
        Intent intent = new Intent();
        intent.setClass(context, AllCourseActivity.class);
        intent.putExtra("category", category);
        context.startActivity(intent);
    }

    /**
     * Fills the count into the filter label's format string; callers pass an empty string when
     * nothing is selected.
     */
    private void setFilterCount(String filterCount) {
        binding.tvFilterLeft.setText(getString(R.string.string_filter, filterCount));

    }

    private void setArrowIcon(int id, TextView view) {
        // Places the drawable after the text with 6 dp of padding; used to flip the arrow between
        // up and down.
        TextDrawableUtil.setDrawableEnd(getResources(), id, view, ScreenUtils2.dp2px(this, 6.0F));
    }

    /**
     * Closes the sort popup first so at most one popup is open, then toggles the filter popup.
     * Opening turns off tab touch dispatch and reloads the option lists, which may still be null
     * if their requests have not returned; the dismiss listener set in initView turns dispatch
     * back on and restores the arrow.
     */
    private void toggleFilterPopup() {
        if (sortPopup != null
                && sortPopup.isShowing()) {
            sortPopup.dismiss();
        }
        if (filterPopup != null
                && filterPopup.isShowing()) {
            filterPopup.dismiss();
        } else {
            if (filterPopup != null) {
                binding.layoutTab.setDispatch(false);
                filterPopup.loadFilters(selectedCode, fitnessGoalList, exercisePlaceList, starTrainerList);
                filterPopup.showAsDropDown(binding.layoutFilter);
                setArrowIcon(R.drawable.icon_shangla, binding.tvFilterLeft);
            }
        }
    }

    /**
     * Mirror of toggleFilterPopup for sorting: it closes the filter popup, then toggles the sort
     * popup preset to the current category's sort key.
     */
    private void toggleSortPopup() {
        if (filterPopup != null
                && filterPopup.isShowing()) {
            filterPopup.dismiss();
        }
        if (sortPopup != null && sortPopup.isShowing()) {
            sortPopup.dismiss();
        } else {
            if (sortPopup != null) {
                binding.layoutTab.setDispatch(false);
                sortPopup.setSortKey(selectedCode);
                sortPopup.showAsDropDown(binding.layoutFilter);
                setArrowIcon(R.drawable.icon_shangla, binding.tvFilterRight);
            }
        }

    }

    /**
     * Builds one CourseListFragment per category, each starting with its code and "create_time" as
     * sort key, then links tabs to pages by position. If several categories share the launch code,
     * the last one wins. Example: codes 1, 2, 3 with launch code "2" give selectedPosition 1, and
     * the pager jumps there without animation. The new adapter replaces the empty one set in
     * initView.
     */
    private void setupTabs(List<AssortListInfo.AssortInfo> assortList) {
        fragments = new ArrayList<>();
        for (int i = 0; i < assortList.size(); i++) {
            AssortListInfo.AssortInfo assort = assortList.get(i);
            if (assort.getCode().equals(category)) {
                selectedPosition = i;
            }
            fragments.add(CourseListFragment.newInstance(new CourseFilter(assort.getCode(), "create_time")));
        }
        binding.viewpager2.setAdapter(new CourseFragmentAdapter(this, fragments));
        new TabLayoutMediator(binding.layoutTab, binding.viewpager2,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText(assortList.get(position).getName());
                    }
                }).attach();

        binding.viewpager2.setCurrentItem(selectedPosition, false);
    }

    /**
     * filterPopup and sortPopup are used directly here, so both must already have been created in
     * initView.
     */
    @Override
    protected void initListener() {
        setFilterCount("");
        setupToolbar(binding.toolbar, getString(R.string.string_all_course), null, R.drawable.icon_search_black);
        binding.toolbar.toolbar.setNavigationOnClickListener(this::onBackClicked);
        binding.toolbar.tvRightTitle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SearchActivity.start(AllCourseActivity.this);
            }
        });
        binding.tvFilterLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                toggleFilterPopup();
            }
        });
        binding.layoutFilterRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                toggleSortPopup();

            }
        });
        addPageListeners();
        filterPopup.setOnConfirmListener(new CourseFilterPopup.CourseFilterConfirmListener() {
            @Override
            public void onConfirm() {
                // The confirmed filter combines the popup selections with the sort id stored for
                // the current category and goes to every observer of the shared live data.
                CourseFilter filter = filterPopup.buildCourseFilter(selectedCode, sortPopup.getSelectedSortKey(selectedCode));
                setFilterCount(filter.getSelectNum() == 0 ? "" : String.valueOf(filter.getSelectNum()));
                CourseFilterLiveData.getInstance().postValue(filter);
            }
        });

        sortPopup.setOnSortSelectListener(new CourseSortPopupWindow.OnSortSelectListener() {
            @Override
            public void onSortSelected() {
                // Rebuilds the whole filter so a sort change keeps the current filter selections;
                // this also refreshes the sort label.
                CourseFilter filter = getCourseFilter();
                CourseFilterLiveData.getInstance().postValue(filter);

            }
        });
    }

    @Override
    public AllCourseBinding initBinding() {
        return AllCourseBinding.inflate(getLayoutInflater());
    }

    /**
     * Takes the sort option stored for the current category, shows its name cut before the first
     * "(" as the sort label, and builds the filter from the popup state with that option's id.
     * Example: "Popular(12)" has "(" at index 7 and is shown as "Popular"; a name without "("
     * gives -1 and is shown whole.
     */
    public CourseFilter getCourseFilter() {
        SortOption sortOption = sortPopup.getSelectedOption(selectedCode);
        int index = sortOption.getName().indexOf("(");
        Log.d(tag, "-------" + index);
        binding.tvFilterRight.setText(index == -1 ? sortOption.getName() : sortOption.getName().substring(0, index));
        return filterPopup.buildCourseFilter(selectedCode, sortOption.getId());
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            category = getIntent().getStringExtra("category");
            // A missing extra falls back to category "1".
            category = category == null ? "1" : category;
        }
        requestCourses();
    }

    @Override
    protected void initView() {
        // Both popups are created here; their dismiss listeners undo what opening did, turning tab
        // touch dispatch back on and pointing the arrow down again.
        filterPopup = new CourseFilterPopup(this);
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.layoutTab.setDispatch(true);
                setArrowIcon(R.drawable.icon_xiala, binding.tvFilterLeft);
            }
        });
        sortPopup = new CourseSortPopupWindow(this);
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.layoutTab.setDispatch(true);
                setArrowIcon(R.drawable.icon_xiala, binding.tvFilterRight);
            }
        });
        List<Fragment> fragmentList = new ArrayList<>();
        // The pager starts with no pages; setupTabs replaces this adapter once categories arrive.
        binding.viewpager2.setAdapter(new CourseFragmentAdapter(this, fragmentList));
        binding.layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d(tag, "tab select====" + tab.getText());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void onSuccess(int what, Object data) {
        // Replies that arrive after the activity is no longer valid are dropped, which also ends
        // the request chain.
        if (isInvalid()) {
            return;
        }

        // Each code is one step of the startup chain; an empty category list ends it, so the other
        // lists stay null and the filter bar stays hidden.
        if (what == 4097) {
            AssortListInfo assortListInfo = (AssortListInfo) data;

            categoryList = assortListInfo.getList();
            if (CollectionUtils.isNotEmpty(categoryList)) {

                setupTabs(categoryList);
                requestFitnessGoals();
            }
        } else if (what == 4098) {
            fitnessGoalList = ((AssortListInfo) data).getList();
            requestExercisePlaces();
        } else if (what == 4099) {
            exercisePlaceList = ((AssortListInfo) data).getList();

            requestStarTrainers();
        } else if (what == 4100) {
            // The filter bar appears only after all four requests have succeeded in order.
            binding.layoutFilter.setVisibility(View.VISIBLE);
            starTrainerList = ((StarTrainerListInfoBean) data).getList();
        }
    }

    /**
     * Server-side failures and transport errors go to the shared dispatcher; plain failures and
     * list replies are ignored here.
     */
    @Override
    public void onResultFailed(int what, String code, Object errorObj) {
        ListenerDispatch.dispatchError(this, what, code, errorObj);
    }

    @Override
    public void onFail(int what, String errorMsg) {
    }

    @Override
    public void onSuccessList(int what, List dataList) {

    }

    @Override
    public void onResultError(int what, String t, Object errorObj) {
        ListenerDispatch.dispatchFail(this, what, t, errorObj);
    }

}
