/*
 * Builds the header shown after a training course. It fills in the course summary, the current
 * user's portrait and nickname, and the current time, and offers four difficulty ratings. A tap on
 * a rating first paints all four gray, then reports the level and paints the tapped one gold,
 * leaving one rating selected. The header's scroll view is kept from the last bind for callers.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.binding.BindingViewHolder;

import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.databinding.CompleteTrainHeadBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingAdapter;
import com.telvaro.paobu.utils.DateUtils;

public class TrainEvaluateAdapter extends BaseBindingAdapter<CourseListInfoBean.CourseInfo, CompleteTrainHeadBinding> {

    /**
     * Assigned in convert; null until the header has been bound at least once.
     */
    private NestedScrollView nestedScrollView;
    /**
     * Receives 1 for easy, 2 for good, 3 for just fine and 4 for hard.
     */
    private OnLevelSelectListener evaluateListener;

    public TrainEvaluateAdapter() {
        super(R.layout.layout_headview_complete_train);
    }

    @Override
    protected void convert(BindingViewHolder baseViewHolder, CompleteTrainHeadBinding binding, CourseListInfoBean.CourseInfo courseInfo) {
        nestedScrollView = binding.scrollView;
        // With a 30-minute duration and level text L, this reads 训练计划课程·30分钟·L.
        binding.tvCourseInfo.setText("训练计划课程·" + courseInfo.getDuration() + "分钟·" + courseInfo.getLevel());
        binding.tvCourseName.setText(courseInfo.getCourseTitle());
        binding.tvUseTime.setText(courseInfo.getPlayTime());
        GlideHelper2.loadEncodedUrl(getContext(), SHUAApplication.getUserInfo().getPortrait(), binding.ivPortrait);
        binding.tvName.setText(SHUAApplication.getUserInfo().getNickname());
        // The time is read at each bind, so it shows the clock at the moment the header was last
        // bound.
        binding.tvTime.setText(DateUtils.formatCurrentTime("yyyy/MM/dd HH:mm"));
        // The lambdas capture this binding, so a tap restyles the four ratings of the row it
        // belongs to.
        binding.tvEasy.setOnClickListener(view -> onEasyClicked(binding, view));
        binding.tvGood.setOnClickListener(view -> onGoodClicked(binding, view));
        binding.tvJustFine.setOnClickListener(view -> onJustFineClicked(binding, view));
        binding.tvHard.setOnClickListener(view -> onHardClicked(binding, view));
    }

    private void onEasyClicked(CompleteTrainHeadBinding binding, View view) {
        // Resetting first is what clears the earlier choice, because selectLevel styles only the
        // view it is given.
        resetEvaluateIcons(binding);
        selectLevel((TextView) view, 1, R.drawable.icon_emoji_easy);
    }

    private void onGoodClicked(CompleteTrainHeadBinding binding, View view) {
        resetEvaluateIcons(binding);
        selectLevel((TextView) view, 2, R.drawable.icon_emoji_good);
    }

    private void onJustFineClicked(CompleteTrainHeadBinding binding, View view) {
        resetEvaluateIcons(binding);
        selectLevel((TextView) view, 3, R.drawable.icon_emoji_just_fine);
    }

    private void onHardClicked(CompleteTrainHeadBinding binding, View view) {
        resetEvaluateIcons(binding);
        selectLevel((TextView) view, 4, R.drawable.icon_emoji_hard);
    }

    private void resetEvaluateIcons(CompleteTrainHeadBinding binding) {
        setUnselectedStyle(binding.tvEasy, R.drawable.icon_emoji_easy_gray);
        setUnselectedStyle(binding.tvGood, R.drawable.icon_emoji_good_gray);
        setUnselectedStyle(binding.tvJustFine, R.drawable.icon_emoji_just_fine_gray);
        setUnselectedStyle(binding.tvHard, R.drawable.icon_emoji_hard_gray);
    }

    /**
     * The listener is notified before the restyle. Called directly, this method leaves the other
     * three ratings as they were.
     */
    public void selectLevel(TextView view, int level, int iconRes) {
        if (evaluateListener != null) {
            evaluateListener.onLevelSelected(level);
        }
        setSelectedStyle(view, iconRes);
    }

    public NestedScrollView getNestedScrollView() {
        return nestedScrollView;
    }

    public void setEvaluateListener(OnLevelSelectListener listener) {
        this.evaluateListener = listener;
    }

    /**
     * setCompoundDrawables draws the icon at the bounds already on the drawable, so they are set
     * from its minimum size before the icon is placed.
     */
    public void setSelectedStyle(TextView view, int drawableRes) {
        view.setBackgroundResource(R.drawable.shape_gold_8corners);
        view.setTextColor(Color.WHITE);
        Drawable drawable = getContext().getDrawable(drawableRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); // Ensure correct size
        view.setCompoundDrawables(null, drawable, null, null); // Set at top
    }

    public void setUnselectedStyle(TextView view, int drawableRes) {
        view.setBackgroundResource(R.drawable.shape_e8eaf3_8corners);
        view.setTextColor(getContext().getColor(R.color.color_39364d));
        Drawable drawable = getContext().getDrawable(drawableRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); // Ensure correct size
        view.setCompoundDrawables(null, drawable, null, null); // Set at top
    }

    public interface OnLevelSelectListener {
        void onLevelSelected(int level);
    }
}
