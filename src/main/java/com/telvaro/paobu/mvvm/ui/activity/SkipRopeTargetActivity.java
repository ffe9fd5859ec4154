package com.telvaro.paobu.mvvm.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.galvilio.icdevicemanager.model.device.ICDevice;

import com.share.common.utils.LiveDataBus;
import com.share.common.utils.FileUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.ArrayWheelAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.databinding.SkipRopeTargetBinding;
import com.telvaro.paobu.defineView.widget.OnWheelChangedListener;
import com.telvaro.paobu.defineView.widget.WheelView;
import com.telvaro.paobu.dialog.ThreeColumnPickerDialog;
import com.telvaro.paobu.dialog.CountInputDialog;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.utils.ToastUtils;
import com.telvaro.paobu.utils.PickerOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class SkipRopeTargetActivity extends BaseMvvmActivity<SkipRopeTargetBinding, CommonViewModel> {
    private ICDevice device;

    public int[] secondOptions = new int[]{600, 1200, 1800, 2400, 3000, 3600, 5400};
    public int[] countOptions = new int[]{50, 100, 150, 200, 300, 400, 500, 600, 700, 800, 900, 1000};
    public int targetSeconds = 600; // 默认10分钟
    public int targetCount = 50; // 默认50个

    private final OnWheelChangedListener wheelListener = this::onWheelChanged;


    @SuppressLint("DefaultLocale")
    private int[] splitSeconds(int seconds) {
        int hours = seconds / 3600;
        int mins = (seconds % 3600) / 60;
        int secs = seconds % 60;
        return new int[]{hours, mins, secs};
    }

    @SuppressLint("DefaultLocale")
    private String formatDuration(int seconds) {
        int[] parts = splitSeconds(seconds);
        int hours = parts[0];
        int mins = parts[1];
        int secs = parts[2];
        return String.format("%02d:%02d:%02d", hours, mins, secs);
    }

    private int indicatorIndex = 0;

    private void initIndicator(ArrayList<String> titles) {
        MagicIndicator indicator = binding.magicIndicator;
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() { return titles == null ? 0 : titles.size(); }
            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                View pagerTitleView = LayoutInflater.from(context).inflate(R.layout.layout_block_pager_title, null);
                final TextView tv = pagerTitleView.findViewById(R.id.tv);
                tv.setText(titles.get(index));
                titleView.setContentView(pagerTitleView);
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tv.setBackgroundResource(R.drawable.shape_round_white_8cornor);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv.setBackgroundResource(R.drawable.common_trans);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });
                titleView.setOnClickListener(v -> onIndicatorClick(indicator, index, v));
                return titleView;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(0);
                return indicator;
            }

            private void onIndicatorClick(MagicIndicator indicator, int index, View v) {
                indicator.onPageSelected(index);
                indicator.onPageScrolled(index, 0f, 0);
                SkipRopeTargetActivity.this.indicatorIndex = index;
                updateMode(index);
            }
        });
        indicator.setNavigator(navigator);
    }

    private void initCountWheel() {
        binding.countWheel.setVisibleItems(5);
        String[] count = getResources().getStringArray(R.array.target_count);
        List<String> countList = Arrays.asList(count);
        ArrayWheelAdapter mAdapter = new ArrayWheelAdapter(activity, countList, 0);
        binding.countWheel.setViewAdapter(mAdapter);
        binding.countWheel.setCurrentItem(0);
        binding.countWheel.setItemBgColor(R.color.color_f7f9fa);
        binding.countWheel.addChangingListener(wheelListener);
    }

    private void initTimeWheel() {
        binding.timeWheel.setVisibleItems(5);
        String[] time = getResources().getStringArray(R.array.target_time);
        List<String> timeList = Arrays.asList(time);
        ArrayWheelAdapter mAdapter = new ArrayWheelAdapter(activity, timeList, 0);
        binding.timeWheel.setViewAdapter(mAdapter);
        binding.timeWheel.setCurrentItem(0);
        binding.timeWheel.setItemBgColor(R.color.color_f7f9fa);
        binding.timeWheel.addChangingListener(wheelListener);
    }

    @Override
    protected void initExtras() {

    }




    @Override
    protected int getLayoutId() {
        return R.layout.activity_skip_rope_target;
    }

    @Override
    protected void initListeners() {
        binding.customText.setOnClickListener(this::onModeClick);
        LiveDataBus.get().with("EVENT_CONNECTED_SKIP", ICDevice.class).observe(this, this::setDevice);
    }

    @Override
    protected void initViews() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("时长");
        titles.add("数量");
        initIndicator(titles);
        initTimeWheel();
        initCountWheel();
        binding.startText.setOnClickListener(this::onStartClick);
    }

    //模式：0-时长，1-个数
    private int mode = 0;

    public void updateMode(int mode) {
        this.mode = mode;
        binding.timeWheel.setVisibility(mode == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.countWheel.setVisibility(mode == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.unitText.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        binding.valueText.setText(String.valueOf(mode == 0 ? formatDuration(targetSeconds) : targetCount));
    }

    private void onWheelChanged(WheelView wheel, int oldValue, int newValue) {
        if (mode == 0) {
            String[] time = getResources().getStringArray(R.array.target_time);
            List<String> timeList = Arrays.asList(time);
            int index = binding.timeWheel.getCurrentItem();
            if(index==timeList.size() -1){
                showTimeDialog();
            }else {
                targetSeconds = secondOptions[index];
                String timeText = timeList.get(index);
                binding.valueText.setText(timeText);
            }
        } else {
            String[] count = getResources().getStringArray(R.array.target_count);
            List<String> countList = Arrays.asList(count);
            int index = binding.countWheel.getCurrentItem();
            if(index==countList.size() -1){
                showCountDialog();
            }else {
                targetCount = countOptions[index];
                String countText = countList.get(index);
                binding.valueText.setText(countText.replace("个",""));
            }
        }
    }

    private void addCountListener() {
        binding.countWheel.addChangingListener(wheelListener);
    }

    private void addTimeListener() {
        binding.timeWheel.addChangingListener(wheelListener);
    }


    private void onStartClick(View view) {
        int skipType = mode==0?1:2;
        int settingValue =mode==0? targetSeconds:targetCount;
        startSkipping(skipType,getIntent().getStringExtra("connectMac"),settingValue);
    }

    private void onModeClick(View view) {
        if (indicatorIndex == 0) {
            showTimeDialog();
        } else {
            showCountDialog();
        }
    }

    private ThreeColumnPickerDialog timeDialog;
    @SuppressLint("DefaultLocale")
    private void showTimeDialog() {
        if (timeDialog != null) {
            if (!timeDialog.isShowing()) timeDialog.show();
            return;
        }
        int[] parts = splitSeconds(targetSeconds);
        ThreeColumnPickerDialog dialog = new ThreeColumnPickerDialog(activity)
                .showDialog()
                .setTitle("自定义时长")
                .setTip("自定义时长需选择1分钟及以上为有效时长")
                .setFirstColumn(PickerOptions.getDurationHours(),
                        String.format("%d" + "时", parts[0]));

        List<String> minutesOptions = parts[0] == 0 ?
                PickerOptions.getMinutesFrom1() :
                PickerOptions.getShortMinutes();

        timeDialog = dialog
                .setSecondColumn(minutesOptions,
                        String.format("%d" + "分", parts[1]))
                .setThirdColumn(PickerOptions.getSeconds(),
                        String.format("%d" + "秒", parts[2]))
                .addFirstColumnListener(this::onTimeUnitChanged)
                .setSureCallback(this::onTimePicked);
        timeDialog.setOnDismissListener(this::onTimeDialogDismiss);
    }

    private void onTimeUnitChanged(WheelView wheel, int oldValue, int newValue) {
        List<String> firstList;
        List<String> secondList;
        if (newValue == 0) {
            firstList = PickerOptions.getMinutes();
            secondList = PickerOptions.getMinutesFrom1();
        } else {
            firstList = PickerOptions.getMinutesFrom1();
            secondList = PickerOptions.getShortMinutes();
        }
        timeDialog.setSecondColumn(secondList,
                firstList.get(timeDialog.getSecondColumnIndex()) );
    }

    private void onTimePicked(String h, String m, String s) {
        try {
            int hours = Integer.parseInt(FileUtils.extractDigits(h));
            int minutes = Integer.parseInt(FileUtils.extractDigits(m));
            int seconds = Integer.parseInt(FileUtils.extractDigits(s));
            int total = hours * 3600 + minutes * 60 + seconds;
            targetSeconds = total;
            binding.valueText.setText(formatDuration(targetSeconds));
            // 同步滚轮展示为最合适的选项
            syncTimeWheel();
        } catch (Exception ignored) {
        }
    }

    private void onTimeDialogDismiss(DialogInterface dialog) {
        timeDialog = null;
    }

    private Dialog countDialog;
    @SuppressLint("SetTextI18n")
    private void showCountDialog() {
        if (countDialog != null) {
            if (!countDialog.isShowing()) countDialog.show();
            return;
        }
        countDialog = com.telvaro.paobu.dialog.CountInputDialog.showInputCountDialog(activity, "", this::onCountPicked);
        countDialog.setOnDismissListener(this::onCountDialogDismiss);
    }

    private void onCountPicked(int value) {
        targetCount = value;
        binding.valueText.setText(value + "");
        // 同步滚轮展示为最合适的选项
        syncCountWheel();
    }

    private void onCountDialogDismiss(DialogInterface dialog) {
        countDialog = null;
    }

    private void syncCountWheel() {
        binding.countWheel.removeChangingListener(wheelListener);
        String[] count = getResources().getStringArray(R.array.target_count);
        List<String> countList = Arrays.asList(count);
        int index = countList.indexOf(targetCount+"个");
        if (index < 0){
            index =  countList.size() - 1;
        }
        if (index != binding.countWheel.getCurrentItem()) {
            binding.countWheel.setCurrentItem(index,true);
        }
        binding.getRoot().postDelayed(this::addCountListener, 800);
    }
    private void syncTimeWheel() {
        binding.timeWheel.removeChangingListener(wheelListener);
        String[] time = getResources().getStringArray(R.array.target_time);
        List<String> timeList = Arrays.asList(time);
        int index = timeList.indexOf(formatDuration(targetSeconds));
        if (index < 0){
            index =  timeList.size() - 1;
        }
        if (index != binding.timeWheel.getCurrentItem()) {
            binding.timeWheel.setCurrentItem(index,true);
        }
        binding.getRoot().postDelayed(this::addTimeListener, 800);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SkipRopeTargetActivity.class));
    }

    /** Opened from a plan's sport choice; the flag goes along under "boolean". */
    public static void start(Context context, boolean fromPlan) {
        Intent intent = new Intent(context, SkipRopeTargetActivity.class);
        intent.putExtra("boolean", fromPlan);
        context.startActivity(intent);
    }

    protected void startSkipping(int mode,String connectMac,int settingValue) {

        if (device == null) {
            ToastUtils.show(SHUAApplication.getInstance(), "未连接设备");
            return;
        }
        Intent intent = new Intent(this, SkippingRopeActivity.class);
        intent.putExtra("skipType", mode);
        intent.putExtra("connectMac", connectMac);
        intent.putExtra("isClickIn", true);
        intent.putExtra("settingValue", settingValue);
        startActivity(intent);
        finish();
    }

    private void setDevice(ICDevice icDevice) {
        this.device = icDevice;
    }

}
