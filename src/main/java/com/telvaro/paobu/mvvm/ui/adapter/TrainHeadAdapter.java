/*
 * Binds a training page header from one TrainMainPageHeadBean: a list of day plans, up to three
 * hot plan cards, two navigation buttons and a breakfast/lunch/dinner recipe panel. Each convert
 * rebuilds the child adapters, keeps them in fields, and wires click lambdas that capture that
 * bind's binding and bean. The meal tab handlers then use mealAdapter, resetTabs and setTabStyle
 * to switch lists and restyle tabs. State that lives across binds is dayList, which is reused, and
 * the adapter fields, which point at the children from the latest bind that created them.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.TrainAdjustBean;
import com.telvaro.paobu.bean.train.TrainDayBean;
import com.telvaro.paobu.bean.train.TrainMainPageHeadBean;
import com.telvaro.paobu.databinding.HeadviewNewTrainBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingAdapter;
import com.telvaro.paobu.mvvm.ui.activity.TrainBaseInfoActivity;
import com.telvaro.paobu.mvvm.ui.activity.TrainPlanDetailActivity;
import com.telvaro.paobu.mvvm.ui.activity.TrainPlanListActivity;
import com.telvaro.paobu.pay.netRequest.api.AppConfigApi;
import com.telvaro.paobu.utils.ListUtils;

import app.binding.BindingViewHolder;

import java.util.ArrayList;

public class TrainHeadAdapter extends BaseBindingAdapter<TrainMainPageHeadBean, HeadviewNewTrainBinding> {
    /**
     * Reused across binds. convert clears it and adds up to two entries, the model plan first and
     * the self-made plan second.
     */
    private ArrayList<TrainDayBean> dayList = new ArrayList<>();
    private HotPlanAdapter hotCourseAdapter;  //热门推荐课程adapter
    private TrainDayPlanAdapter dayAdapter;
    private EatMenuAdapter mealAdapter;   //三餐adapter
    public int selectedPosition = -1;
    private FragmentActivity activity;
    public int tabIndex = 0;

    public TrainHeadAdapter(FragmentActivity act) {
        super(R.layout.layout_headview_new_train);
        this.activity = act;
    }

    @Override
    protected void convert(BindingViewHolder holder, HeadviewNewTrainBinding binding, TrainMainPageHeadBean data) {
        // A null bean leaves the header views as they were.
        if (data == null) {
            return;
        }

        // With nested scrolling off, the inner list moves with the outer page instead of scrolling
        // on its own.
        binding.planRecyclerView.setNestedScrollingEnabled(false);

        binding.groupAdd.setVisibility(data.showAdd ? View.VISIBLE : View.GONE);
        binding.planRecyclerView.setVisibility(data.showList ? View.VISIBLE : View.GONE);

        // One TrainAdjustBean serves both plans. When both beans are present, the self-made block
        // runs second and overwrites completeDay and isSelfMadePlan (setting it to true), while
        // trainId and selectDays from the model block stay set.
        TrainAdjustBean adjustBean = new TrainAdjustBean();
        dayList.clear();
        if (data.modelTrainDayBean != null) {
            dayList.add(data.modelTrainDayBean);
            adjustBean.trainId = data.trainId;
            adjustBean.isSelfMadePlan = false;
            adjustBean.completeDay = data.completeDayNum;
            adjustBean.selectDays = data.selectDays;
        }

        if (data.selfMadeTrainDayBean != null) {
            // The self-made flag is written onto the data bean itself before it goes into dayList.
            data.selfMadeTrainDayBean.isSelfMade = true;
            dayList.add(data.selfMadeTrainDayBean);

            adjustBean.hasTrainPlan = data.hasTrainPlan;
            adjustBean.hasSelectedCourse = data.hasSelectedCourse;
            adjustBean.selfTrainId = data.selfTrainId;
            adjustBean.selfMadeDays = data.selfMadeDays;
            adjustBean.completeDay = data.completeDayNum;
            adjustBean.isSelfMadePlan = true;
            adjustBean.residueLeaveDay = data.residueLeaveDay;
            adjustBean.physiologyLeave = data.physiologyLeave;
        }

        // A new day adapter and a new layout manager are created on every bind, using the merged
        // adjust bean and false as the last argument.
        dayAdapter = new TrainDayPlanAdapter(activity, adjustBean, false);
        binding.planRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.planRecyclerView.setAdapter(dayAdapter);
        dayAdapter.submitList(dayList);

        //get热门课程
        if (data.hotCourseList != null && data.hotCourseList.size() > 0) {
            binding.hotRecyclerView.setNestedScrollingEnabled(false);
            hotCourseAdapter = new HotPlanAdapter(activity);
            binding.hotRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            binding.hotRecyclerView.setAdapter(hotCourseAdapter);
            //最多显示3个
            if (data.hotCourseList.size() > 3) {
                hotCourseAdapter.submitList(data.hotCourseList.subList(0, 3));
            } else {
                hotCourseAdapter.submitList(data.hotCourseList);
            }

            // A click position indexes data.hotCourseList directly, which works because the shown
            // items are its first entries in the same order.
            hotCourseAdapter.setOnItemClickListener((adapter, view, position) -> onHotCourseClick(data, adapter, view, position));
        }

        binding.btnBaseInfo.setOnClickListener(this::onBaseInfoClick);
        binding.tvSelectMore.setOnClickListener(this::onPlanListClick);

        //get三餐
        if (data.cookBookBean == null) {
            // The recipe panel is hidden when there is no cookbook, when AppConfigApi.showRecipe
            // is off, or when every meal is missing or empty. The last two cases return early, so
            // no tab listener is set for them.
            binding.clMenu.setVisibility(View.GONE);
        } else {
            if (!AppConfigApi.showRecipe) {
                binding.clMenu.setVisibility(View.GONE);
                return;
            }
            //三餐都为空或三餐列表都为空时判断为没有食谱
            if ((data.cookBookBean.breakfast == null || ListUtils.isEmpty(data.cookBookBean.breakfast.list))
                    && (data.cookBookBean.lunch == null || ListUtils.isEmpty(data.cookBookBean.lunch.list))
                    && (data.cookBookBean.afterLunch == null || ListUtils.isEmpty(data.cookBookBean.afterLunch.list))) {
                // Reached only when breakfast, lunch and afterLunch are all null or have empty
                // lists. A single dish in any one of them is enough to show the panel.
                binding.clMenu.setVisibility(View.GONE);
                return;
            }

            binding.clMenu.setVisibility(View.VISIBLE);
            // A new meal adapter is created on each bind. The tab handlers use this field, so they
            // act on the adapter from the most recent bind that showed recipes.
            mealAdapter = new EatMenuAdapter(getContext());
            binding.rvCook.setLayoutManager(new LinearLayoutManager(activity));
            binding.rvCook.setAdapter(mealAdapter);
            binding.rvCook.setNestedScrollingEnabled(false);

            //默认显示早餐
            mealAdapter.submitList(data.cookBookBean.breakfast == null ? null : data.cookBookBean.breakfast.list);
            // Breakfast is shown first. A null breakfast gives a null list and empty calorie text
            // even when lunch or dinner has dishes.
            binding.tvTotalCalorie.setText(data.cookBookBean.breakfast == null ? "" : data.cookBookBean.breakfast.calorie + "");

            //早中晚餐切换
            binding.tvBreakfast.setOnClickListener(view -> onBreakfastTabClick(binding, data, view));
            // Each tab lambda captures this bind's binding and bean, so a tap reads the cookbook
            // that was bound here.
            binding.tvLaunch.setOnClickListener(view -> onLunchTabClick(binding, data, view));
            binding.tvDinner.setOnClickListener(view -> onDinnerTabClick(binding, data, view));
        }
    }

    private void onHotCourseClick(TrainMainPageHeadBean data, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The course id at the tapped position is passed to the detail screen together with the
        // constant 1.
        TrainPlanDetailActivity.start(activity, data.hotCourseList.get(position).id, 1);
    }

    private void onBaseInfoClick(View view) {
        activity.startActivity(new Intent(activity, TrainBaseInfoActivity.class));
    }

    private void onPlanListClick(View view) {
        // Opens the plan list screen with the constant 2.
        TrainPlanListActivity.start(activity, 2);
    }

    /**
     * Each tab handler works in the same order. It swaps the background image, restyles all three
     * tabs as unselected, highlights the tapped one, then submits that meal's list and calorie
     * total. Resetting first is what removes the previous tab's highlight.
     */
    private void onBreakfastTabClick(HeadviewNewTrainBinding binding, TrainMainPageHeadBean data, View view) {
        binding.ivTabBg.setImageResource(R.drawable.train_tab_left);
        resetTabs(binding);
        setTabStyle(binding.tvBreakfast, R.drawable.train_breakfast_on, true);
        mealAdapter.submitList(data.cookBookBean.breakfast == null ? null : data.cookBookBean.breakfast.list);
        binding.tvTotalCalorie.setText(data.cookBookBean.breakfast == null ? "" : data.cookBookBean.breakfast.calorie + "");
    }

    private void onLunchTabClick(HeadviewNewTrainBinding binding, TrainMainPageHeadBean data, View view) {
        binding.ivTabBg.setImageResource(R.drawable.train_tab_mid);
        resetTabs(binding);
        setTabStyle(binding.tvLaunch, R.drawable.train_lunch_on, true);
        mealAdapter.submitList(data.cookBookBean.lunch == null ? null : data.cookBookBean.lunch.list);
        binding.tvTotalCalorie.setText(data.cookBookBean.lunch == null ? "" : data.cookBookBean.lunch.calorie + "");
    }

    private void onDinnerTabClick(HeadviewNewTrainBinding binding, TrainMainPageHeadBean data, View view) {
        binding.ivTabBg.setImageResource(R.drawable.train_tab_right);
        resetTabs(binding);
        setTabStyle(binding.tvDinner, R.drawable.train_icon_dinner, true);
        // The dinner tab reads afterLunch. A null meal gives a null list and empty calorie text.
        mealAdapter.submitList(data.cookBookBean.afterLunch == null ? null : data.cookBookBean.afterLunch.list);
        binding.tvTotalCalorie.setText(data.cookBookBean.afterLunch == null ? "" : data.cookBookBean.afterLunch.calorie + "");
    }

    /**
     * Restyles all three tabs as unselected, each keeping its own icon, so the caller only has to
     * highlight one afterwards.
     */
    public void resetTabs(HeadviewNewTrainBinding binding) {
        setTabStyle(binding.tvBreakfast, R.drawable.train_breakfast_on, false);
        setTabStyle(binding.tvLaunch, R.drawable.train_lunch_on, false);
        setTabStyle(binding.tvDinner, R.drawable.train_icon_dinner, false);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void setTabStyle(TextView textView, int drawableRes, boolean isSelected) {
        // Text color and weight follow isSelected, and the drawable is placed on the left of the
        // text.
        textView.setTextColor(getContext().getColor(isSelected ? R.color.color_39364d : R.color.color_9296af));

        Drawable drawable = getContext().getDrawable(drawableRes);
        textView.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);

        int width = drawable.getMinimumWidth();
        int height = drawable.getMinimumHeight();

        // setCompoundDrawables draws with the bounds already set on the drawable, so they are
        // taken from its minimum size. Without setBounds the bounds would be empty and the icon
        // would not show.
        drawable.setBounds(0, 0, width, height);
        textView.setCompoundDrawables(drawable, null, null, null);
    }
}
