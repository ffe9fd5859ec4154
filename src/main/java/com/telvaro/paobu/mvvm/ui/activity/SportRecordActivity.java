/*
 * Shows two swipeable pages, an analysis fragment and a record-list fragment, under a
 * MagicIndicator tab strip whose tabs are linked to the ViewPager. The launch extra "type" picks
 * the starting page. The title bar's right icon is shown only while page 0 is current, and tapping
 * it calls onTitleRightClick on the analysis fragment. initViews sets up the pager first, then the
 * indicator, and finally marks the starting tab as selected on the indicator.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.PageFragmentAdapter;
import com.telvaro.paobu.databinding.ActivitySportRecordBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.ui.fragment.SportAnalysisFragment;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class SportRecordActivity extends BaseActivity<ActivitySportRecordBinding, CommonViewModel> {

    /**
     * Index of the page shown at launch, read from the "type" extra. 0 is the analysis page and 1
     * is the record list, matching the order of both the fragment list and the tab titles.
     */
    private int currentTab = 0;

    /**
     * List order sets each fragment's page index, so it must stay in step with the title list
     * passed to setupIndicator.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, SportRecordActivity.class));
    }

    /**
     * The given type becomes the starting tab index. It is not range-checked here, so callers
     * should pass 0 or 1.
     */
    public static void startWithType(Context context, int type) {
        context.startActivity(new Intent(context, SportRecordActivity.class).putExtra("type", type));
    }


    @Override
    protected void loadData() {

    }

    @Override
    protected void bindListeners() {
        binding.titleBar.setOnRightListener(view -> {
            onRightClicked(view);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sport_record;
    }

    @Override
    protected void initViews() {
        // When the extra is missing this falls back to 0, which is what start() gives.
        currentTab = getIntent().getIntExtra("type", 0);
        // The pager listener added in setupViewPager is registered after the first setCurrentItem,
        // so it does not fire for the starting page. The icon's first state has to be set here
        // instead.
        binding.titleBar.setRightIconVisible(currentTab == 0);
        setupViewPager();
        setupIndicator(Arrays.asList("运动分析", "运动记录"));
        // ViewPagerHelper only relays pager events that happen after binding, so the starting tab
        // is pushed to the indicator here by hand.
        binding.magicIndicator.onPageSelected(currentTab);
    }

    private void setupIndicator(List<String> titles) {
        MagicIndicator magicIndicator = binding.magicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, tabs keep their own widths rather than sharing the strip's width
        // equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A zero line height hides the sliding line. The selected tab is marked by the
                // block view inside each title instead.
                indicator.setLineHeight(0);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                View root = LayoutInflater.from(context).inflate(R.layout.layout_block_pager_title2, null);
                TextView titleText = root.findViewById(R.id.tv);
                final View block = root.findViewById(R.id.block);
                titleText.setText(titles.get(index));
                titleView.setContentView(root);
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected style: bold, 18sp, dark colour and the block shown.
                        // onDeselected undoes each of these, back to normal weight, 14sp, a grey
                        // colour and the block gone.
                        titleText.setTypeface(null, Typeface.BOLD);
                        titleText.setTextSize(18);
                        titleText.setTextColor(getColor(R.color.color_0f172a));
                        block.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTypeface(null, Typeface.NORMAL);
                        titleText.setTextSize(14);
                        titleText.setTextColor(getColor(R.color.color_64748b));
                        block.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                titleView.setOnClickListener(view -> {
                    bindIndicatorItem(magicIndicator, index, view);
                });
                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        ViewPagerHelper.bind(magicIndicator, binding.viewPager);
    }

    // Moves the indicator to the tapped tab at once and switches the page to match
    private void bindIndicatorItem(MagicIndicator magicIndicator, int index, View view) {
        magicIndicator.onPageSelected(index);
        // A zero offset and zero pixels place the indicator exactly on the tapped position, with
        // no partial-scroll state left over.
        magicIndicator.onPageScrolled(index, 0, 0);
        binding.viewPager.setCurrentItem(index);
    }


    private void setupViewPager() {
        // The instance is also kept in a field, because onRightClicked falls back to it.
        analysisFragment = new SportAnalysisFragment();
        fragments.add(analysisFragment);
        fragments.add(new SportRecordListFragment());
        PageFragmentAdapter adapter = new PageFragmentAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(currentTab);
        // With only two pages, a limit of 2 keeps both fragments alive while switching pages.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the right icon in step with the page: it shows only on the analysis page,
                // which is the one that handles the click.
                binding.titleBar.setRightIconVisible(position == 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    SportAnalysisFragment analysisFragment;

    private void onRightClicked(View view) {
        SportAnalysisFragment target = analysisFragment;
        // Prefers the SportAnalysisFragment the fragment manager currently holds, which can differ
        // from the field's instance after the fragments are restored. The first match wins. If
        // none is found, the field's value is used.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SportAnalysisFragment) {
                target = (SportAnalysisFragment) fragment;
                break;
            }
        }
        if (target != null) {
            target.onTitleRightClick();
        }
    }
}
