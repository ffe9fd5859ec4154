/*
 * Runs the off-road sport screen: after the base init it takes the data binding, shows the screen
 * full-screen with a transparent status bar, keeps the display awake and locks landscape, then
 * wires the section tabs. Tab clicks drive two tab bars, the inline sectionTabs and the
 * stickySectionTabs, to the same section so they never disagree. The sport type is fixed to
 * OFF_ROAD. The value held in deviceType is what getDeviceCode returns and what fillSportDetail
 * hands to SportSourceUtil.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.WindowManager;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.BaseSportActivity;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportSourceUtil;
import com.telvaro.paobu.bean.home.SportType;
import com.telvaro.paobu.databinding.OffRoadSportBinding;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.viewmodel.SportViewModel;

public class OffRoadSportActivity extends BaseSportActivity {
    private OffRoadSportBinding binding;
    private SportViewModel sportViewModel;

    /**
     * Boxed Byte, so it holds null until something assigns it, and getDeviceCode returns it as is.
     */
    private Byte deviceType;

    private void initData() {
    }

    /**
     * Maps tab views tv1 to tv5 onto sections 1 to 5 and sets the same index on both tab bars;
     * tapping tv3, for example, selects section 3 on each. A click from any other view id matches
     * no case and changes nothing.
     */
    private void initSectionTabs() {
        binding.setTabClickListener(v -> {
            switch (v.getId()) {
                case R.id.tv1: {
                    binding.sectionTabs.setSection(1);
                    binding.stickySectionTabs.setSection(1);
                    break;
                }
                case R.id.tv2: {
                    binding.sectionTabs.setSection(2);
                    binding.stickySectionTabs.setSection(2);
                    break;
                }
                case R.id.tv3: {
                    binding.sectionTabs.setSection(3);
                    binding.stickySectionTabs.setSection(3);
                    break;
                }
                case R.id.tv4: {
                    binding.sectionTabs.setSection(4);
                    binding.stickySectionTabs.setSection(4);
                    break;
                }
                case R.id.tv5: {
                    binding.sectionTabs.setSection(5);
                    binding.stickySectionTabs.setSection(5);
                    break;
                }
            }
        });
    }


    public static void start(Context context) {
        Intent starter = new Intent(context, OffRoadSportActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected Byte getDeviceCode() {
        return deviceType;
    }

    @Override
    protected SportType getSportType() {
        return SportType.OFF_ROAD;
    }


    @Override
    protected void init() {
        super.init();

        // The cast only holds if the layout from getBindingConfig produces an
        // OffRoadSportBinding. It runs after super.init(), so binding is null until here.
        binding = (OffRoadSportBinding) getDataBinding();
        ImmersionBar.with(this)
                .statusBarAlpha(0f)
                .statusBarColor(R.color.translucent)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Has to follow the binding assignment above, because the listener setup calls
        // binding.setTabClickListener.
        initSectionTabs();
        initData();
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        return new DataBindingConfig(R.layout.activity_off_road_sport, 18, sportViewModel)
                .addBindingValue(2, null);
    }

    @Override
    protected void fillSportDetail(SportDetailInfoModel sportDetailInfoModel) {
        // The detail model's source is filled from the current device code, which may still be
        // null.
        SportSourceUtil.setOffRoadSource(sportDetailInfoModel, getDeviceCode());
    }

    @Override
    protected void initViews() {
        // getBindingConfig passes sportViewModel, so a config built before this assignment
        // holds null.
        super.initViews();
        sportViewModel = new SportViewModel();
    }
}
