/*
 * A tab strip of five fixed time ranges, from day to total, built with MagicIndicator. Init
 * inflates the data-bound layout and fixes the labels, and initMagicIndicator must run after it to
 * build the tabs. Selection is shown by each title's background and text colour, not by the
 * indicator line. Tapping a tab moves the indicator at once and, if a ViewPager is given, moves it
 * to the same page. ViewPagerHelper also moves the tabs when the pager is swiped.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.LayoutTimeTypeBinding;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class TimeTypeView extends ConstraintLayout {
    private LayoutTimeTypeBinding binding;
    /**
     * Tab labels in display order; a tab index is the index into this array.
     */
    private String[] timeType = {"日", "周", "月", "年", "总"};
    List<String> mDataList;

    public TimeTypeView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MagicIndicator getMagicIndicator() {
        return binding.magicIndicator;
    }

    public void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_time_type, this, true);
        // Arrays.asList gives a fixed-size list over the array, so tabs cannot be added or removed
        // through it.
        mDataList = Arrays.asList(timeType);
    }

    public void initMagicIndicator() {
        // 构建 tab 与页面绑定
        initMagicIndicator(null);
    }

    /**
     * The ViewPager may be null, in which case the tabs only update themselves when tapped.
     * Calling this again replaces the navigator and its adapter.
     */
    public void initMagicIndicator(ViewPager viewPager) {
        MagicIndicator magicIndicator = binding.magicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the tabs evenly across the full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }


            /**
             * 获取指示器参数
             */
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // 设置为0，手动设置颜色，用shape里的颜色
                indicator.setLineHeight(0F);
                return indicator;
            }

            /**
             * 获取title参数
             */
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);

                //用layout文件new一个TextView
                View view = LayoutInflater.from(context).inflate(R.layout.layout_block_time_pager_title, null);
                TextView title = view.findViewById(R.id.tv);
                title.setText(mDataList.get(index));

                //设置内容
                titleView.setContentView(view);
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected tab: white rounded background with dark text. onDeselected
                        // reverts it to a transparent background with grey text.
                        title.setBackgroundResource(R.drawable.shape_round_white_6cornor);
                        title.setTextColor(getContext().getColor(R.color.color_0f172a));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        title.setBackgroundResource(R.drawable.common_trans);
                        title.setTextColor(getContext().getColor(R.color.color_64748b));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });

                titleView.setOnClickListener(view1 -> {
                    // Tell the indicator directly about the selection and a zero scroll offset, so
                    // it updates even when no pager is bound to send page events.
                    magicIndicator.onPageSelected(index);
                    magicIndicator.onPageScrolled(index, 0F, 0);
                    if (viewPager != null) {
                        viewPager.setCurrentItem(index);
                    }
                });

                return titleView;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // 给magicIndicator设置viewPage,就可以让它们自動地聯繫起來。
        if (viewPager != null) {
            // Binding forwards the pager's scroll and select events to the indicator, keeping both
            // in step when the user swipes.
            ViewPagerHelper.bind(magicIndicator, viewPager);
        }
    }

    public TimeTypeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TimeTypeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


}
