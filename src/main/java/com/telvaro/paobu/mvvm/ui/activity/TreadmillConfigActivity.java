/*
 * Lets the user edit a treadmill program of twenty segments, each holding seconds, speed and
 * slope, shown in a horizontal list with a linked chart, and send it to the connected treadmill.
 * On start it queries the current device, and the device's change callback turns the reported
 * steps into segments, pads them to twenty and sets the chart and picker ranges from the device
 * limits. Taps select a segment, and the value fields open a picker whose result is written back
 * into that segment; edits recompute the summary line. Submit converts the segments back into
 * device steps, sends them and waits up to three seconds for a change callback that confirms
 * success.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.font.SpanUtils;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.LogUtils;
import com.telnotor.ble.data.BleStep;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.AutoSearchActivity;
import com.telvaro.paobu.bean.TreadmillConfigBean;
import com.telvaro.paobu.databinding.TreadmillConfigBinding;
import com.telvaro.paobu.defineView.LinkedViewDecoration;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.dialog.adapter.ProgramSelectDialog;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.ui.adapter.TreadmillConfigAdapter;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.share.common.utils.ScreenUtils2;
import com.telvaro.paobu.utils.ListUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TreadmillConfigActivity extends BaseMvvmActivity<TreadmillConfigBinding, CommonViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_treadmill_config;
    }

    private TreadmillConfigAdapter adapter;
    private LinearLayoutManager layoutManager;
    private LinkedViewDecoration decoration;
    private int selectedIndex = 0;
    private ArrayList<String> minuteOptions = new ArrayList<>();
    private ArrayList<String> speedOptions = new ArrayList<>();
    private ArrayList<String> slopeOptions = new ArrayList<>();
    /**
     * Current texts of the three input fields; they also preselect the values in the picker
     * dialog.
     */
    private String timeText = "1";
    private String speedText = "1";
    private String slopeText = "0";
    private LoadingDialog loadingDialog4;
    /**
     * Index of the segment being edited; starts at 19, the last of the twenty slots.
     */
    private int selectedPosition = 19;
    /**
     * Index of the last filled segment; the adapter's valid position follows it, and selection can
     * go at most one slot past it.
     */
    private int lastPosition = 19;
    /**
     * Buffer for segments built from device data; it is cleared and refilled on each report and
     * then handed to the adapter as its list.
     */
    private ArrayList<TreadmillConfigBean> beanList = new ArrayList<>();
    private ArrayList<TreadmillConfigBean> defaultList = new ArrayList<>();
    // Preset 20-period sequences. Index 0 is the first segment.
    private int[] defaultSpeeds = new int[]{2, 3, 3, 4, 5, 3, 4, 5, 5, 3, 4, 5, 4, 4, 4, 2, 3, 3, 5, 3};
    private int[] defaultSlopes = new int[]{1, 1, 2, 2, 2, 3, 3, 3, 2, 2, 1, 2, 2, 1, 1, 3, 3, 2, 2, 2};
    int totalSeconds = 0;//总时长
    int maxSpeed = 0;
    int maxSlope = 0;
    Animation animation;
    private long lastClickTime = 0;
    /**
     * Pending three-second failure timer of the current submit; the device callback disposes it
     * when a reply arrives.
     */
    private Disposable disposable;
    /**
     * Taken from BleManager in initViews and again on submit; null when no device is connected.
     */
    private com.telnotor.ble.data.ShDevice device;

    private List<BleStep> bleItems;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TreadmillConfigActivity.class));
    }


    @Override
    protected void initExtras() {
        // Only asks for speed data; any reply is handled by whichever change listener is set on
        // the device.
        if (null != device) {
            device.sendSpeedQuery();
        } else {
            showToast("设备未连接");
        }
    }

    public void applyMaxValues(int maxSpeed, int maxSlope) {
        // Speed and slope share one vertical axis, so its top is the larger maximum: max speed 12
        // and max slope 15 give 15.
        int autoMin = Math.max(maxSlope, maxSpeed);
        decoration.setMaxValue(autoMin, 0);
        binding.yAxis.setMaxValue(autoMin);

        // Picker ranges come from the device limits; the slope list is built from maxSlope + 1,
        // and the minute list is fixed at 60.
        speedOptions = ListUtils.rangeList(maxSpeed);
        slopeOptions = ListUtils.slopeRangeList(maxSlope + 1);
        minuteOptions = ListUtils.rangeList(60);
        resetDefaultList();
    }

    public void resetDefaultList() {
        // A new list on each call, because setItems pads and keeps the list it gets and the
        // adapter edits its beans in place. Twenty segments of 90 seconds each give a 30 minute
        // default program.
        defaultList = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            TreadmillConfigBean bean = new TreadmillConfigBean(defaultSpeeds[i], defaultSlopes[i], 90);
            defaultList.add(bean);
        }
    }

    /**
     * Handles a segment's clear button: empties it, moves both the selection and the last filled
     * index back to the previous segment, shows that segment's values and refreshes the summary.
     * Clearing index 7, for example, leaves 0 to 6 filled with 6 selected. Positions outside the
     * list are ignored.
     */
    private void selectItem(int position) {
        if (adapter.getItemCount() > position) {
            adapter.getItem(position).clearData();
            adapter.notifyItemChanged(position);
            adapter.getItem(position).isSelect = false;
            lastPosition = position - 1;
            selectedPosition = lastPosition;
            adapter.getItem(lastPosition).isSelect = true;
            adapter.setValidPosition(lastPosition);
            adapter.notifyItemChanged(lastPosition);
            if (adapter.getItem(lastPosition) != null) {
                // Minutes are passed as an int when whole, so 120 seconds shows "2" while 90
                // seconds shows "1.5".
                applyInputs(false,
                        MathUtils.isThisFloatInt(adapter.getItem(lastPosition).second / 60f)
                                ? adapter.getItem(lastPosition).second / 60
                                : adapter.getItem(lastPosition).second / 60f,
                        adapter.getItem(lastPosition).speed,
                        adapter.getItem(lastPosition).slope);
            }
            updateTotalTime();
        }
    }

    /**
     * Builds the summary text with its numbers colored apart from the rest, using two palette
     * colors through SpanUtils.colorizeNumbers.
     */
    public SpannableStringBuilder highlightText(String input) {
        int color1 = getColor(R.color.color_9296af);
        int color2 = getColor(R.color.color_39364d);
        return SpanUtils.colorizeNumbers(input, color1, color2, 13, 15);
    }

    /**
     * Loads a device or default program: pads the given list in place with empty segments up to
     * twenty, marks the last filled one, sets the adapter's valid position and recomputes the
     * summary. With 12 items both indices become 11; with 20 items selection goes to 19. With more
     * than twenty items blanks is negative and no padding happens.
     */
    public void setItems(List<TreadmillConfigBean> list) {
        int count = list.size();
        int blanks = 20 - count;
        lastPosition = count - 1;
        if (blanks != 0) {
            selectedPosition = lastPosition;
            for (int i = 0; i < blanks; i++) {
                list.add(new TreadmillConfigBean(0, 0, 0));
            }
        } else {
            selectedPosition = 19;
        }
        // Raises the last filled index to at least 4, so taps reach up to slot 5 even for short
        // programs; with 3 items selectedPosition stays 2 while item 4 is the one marked selected.
        lastPosition = Math.max(4, lastPosition);
        list.get(lastPosition).isSelect = true;
        adapter.setValidPosition(lastPosition);
        adapter.submitList(list);
        adapter.notifyDataSetChanged();

        updateTotalTime();
    }

    /**
     * Shows time, speed and slope in the three fields and, when isUpdate is true, also writes them
     * into the selected segment. A zero time or speed and a negative slope show as empty text,
     * while a slope of 0 shows "0"; a whole time such as 2.0 shows "2". Any exception in these
     * steps is caught and ends the method.
     */
    public void applyInputs(boolean isUpdate, float time, int speed, int slope) {
        try {
            timeText = time == 0 ? "" : String.valueOf(time);
            speedText = speed == 0 ? "" : String.valueOf(speed);
            slopeText = slope < 0 ? "" : String.valueOf(slope);
            if (MathUtils.isThisFloatInt(time)) {
                timeText = (int) time == 0 ? "" : String.valueOf((int) time);
            }

            binding.tvTimeValue.setText(timeText);
            binding.tvSpeedValue.setText(speedText);
            binding.tvSlopeValue.setText(slopeText);
            if (!isUpdate) return;
            // Seconds come from the whole-minute part of time; the picker callback passes whole
            // minutes, so 5 stores 300.
            adapter.getItem(selectedPosition).second = (int) time * 60;
            adapter.getItem(selectedPosition).speed = speed;
            adapter.getItem(selectedPosition).slope = slope;
            adapter.getItem(selectedPosition).nodeBean.number = slope;
            adapter.notifyItemChanged(selectedPosition);
            // Editing the blank slot right after the filled range extends the range to it; that
            // slot and its left neighbour are redrawn.
            if (selectedPosition > lastPosition) {
                lastPosition = selectedPosition;
                adapter.setValidPosition(lastPosition);
                adapter.notifyItemChanged(lastPosition);
                adapter.notifyItemChanged(lastPosition - 1);
            }
            updateTotalTime();
        } catch (Exception e) {
        }
    }

    @Override
    protected void initListeners() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_back:
                        onBackPressed();
                        break;
                    case R.id.tv_reset:
                        // Shows a loading dialog, rebuilds the default program and after 500 ms
                        // loads it into the list, then switches the dialog to its success state.
                        loadingDialog4 = new LoadingDialog(activity).setLoadingText("").setSuccessText("操作成功");
                        loadingDialog4.setLoadSpeed(LoadingDialog.Speed.SPEED_TWO);
                        loadingDialog4.show();
                        resetDefaultList();
                        new Handler().postDelayed(() -> {
                            setItems(defaultList);
                            if (loadingDialog4 != null) {
                                loadingDialog4.loadSuccess();
                                loadingDialog4 = null;
                            }
                        }, 500);
                        break;
                    case R.id.iv_left:
                        // Steps one item left of the first visible one, not below 0; the right
                        // arrow steps one past the last visible one, not above 19.
                        int firstVisibleItemPosition = Math.max(0, layoutManager.findFirstVisibleItemPosition() - 1);
                        binding.rvProgram.smoothScrollToPosition(firstVisibleItemPosition);
                        break;
                    case R.id.iv_right:
                        int lastVisibleItemPosition = Math.min(layoutManager.findLastVisibleItemPosition() + 1, 19);
                        binding.rvProgram.smoothScrollToPosition(lastVisibleItemPosition);
                        break;
                    case R.id.iv_question:
                        showQuestionPanel();
                        break;
                    case R.id.view_bg:
                        binding.groupPop.setVisibility(View.GONE);
                        break;
                    case R.id.tv_slope_value:
                    case R.id.tv_speed_value:
                    case R.id.tv_time_value:
                        // The fields open only for a filled slot or the first blank slot after the
                        // filled range.
                        if (selectedPosition > lastPosition + 1) return;
                        ProgramSelectDialog programSelectDialog = new ProgramSelectDialog(activity);
                        // If any option list is null, the dialog is shown with no data and a null
                        // callback, so nothing is written back.
                        if (minuteOptions == null || speedOptions == null || slopeOptions == null) {
                            programSelectDialog.showWithCallback(null);
                            return;
                        }
                        // The picker returns strings; they are parsed, time is cut to whole
                        // minutes, and the result is written into the selected segment.
                        programSelectDialog.setData(
                                minuteOptions,
                                speedOptions,
                                slopeOptions,
                                timeText,
                                speedText,
                                slopeText
                        ).showWithCallback((time, speed, slope) -> applyInputs(true, (int) Float.parseFloat(time), Integer.parseInt(speed), Integer.parseInt(slope)));
                        break;
                    case R.id.tv_submit:
                        // 59940 seconds is 999 minutes, the limit named in the dialog.
                        if (totalSeconds > 59940) {
                            NewSportTipDialog.show(activity, "提示", "总时长不得超过999分钟，请重新编辑", "确定", "", null);
                            return;
                        }
                        device = BleManager.getInstance().getCurrentDevice();
                        if (null != device) {
                            // Replaces the device's change listener: the next change closes the
                            // loading state, cancels the failure timer and counts as success only
                            // when both the speed and slope control flags are set.
                            device.setChangeListener(device1 -> {
                                dismissLoading();
                                if (null != disposable) {
                                    disposable.dispose();
                                }
                                if (device1.hasSpeedControl && device1.hasSlopeControl) {
                                    showToast("提交成功");
                                    NewSportTipDialog.show(activity, "提示", "已提交成功，请前往跑步机选择自定义模式开始运动", "确定", "取消", new NewSportTipDialog.OnClickListener() {
                                        @Override
                                        public void onConfirm() {
                                            finish();
                                        }
                                    });
                                    // With the speed flag cleared, a later change counts as
                                    // success only once the device sets it again.
                                    device1.hasSpeedControl = false;
                                } else {
                                    showToast("设置失败，请重试");
                                }
                            });
                            List<BleStep> bleSteps = new ArrayList<>();
                            for (TreadmillConfigBean bean : adapter.getItems()) {

                                // Segments with zero speed or zero seconds, such as the padding
                                // blanks, are left out of the sent program.
                                if (bean.speed != 0 && bean.second != 0) {
                                    // The device expects the speed scaled by 10.
                                    bleSteps.add(new BleStep(bean.speed * 10, bean.slope, bean.second));
                                }
                            }
                            showLoading();
                            device.sendProgram(bleSteps);
                            // If no change arrives within three seconds, the timer reports failure
                            // on the main thread; the listener above disposes it when the device
                            // answers first.
                            disposable = Observable.timer(3, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(tick -> {
                                        showToast("设置失败，请重试");
                                        dismissLoading();
                                    });
                        } else {
                            // Without a device nothing is sent; the user can go to the search
                            // screen instead.
                            NewSportTipDialog.show(activity,
                                    "提示",
                                    "器械已断开连接，若未连接，数据将不做保存，是否前去连接？",
                                    "去连接",
                                    "取消",
                                    new NewSportTipDialog.OnClickListener() {
                                        @Override
                                        public void onConfirm() {
                                            AutoSearchActivity.startWithType(activity, -1);
                                        }
                                    });
                        }

                        break;

                }
            }
        });

        binding.rvProgram.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The arrow icons show whether the list can scroll further in each direction; this
                // check runs on every scroll event.
                boolean isFirstItemVisible = !binding.rvProgram.canScrollHorizontally(-1);
                boolean isLastItemVisible = !binding.rvProgram.canScrollHorizontally(1);
                if (isFirstItemVisible) {
                    binding.ivLeft.setImageResource(R.drawable.icon_arrow_left_unable);
                } else {
                    binding.ivLeft.setImageResource(R.drawable.icon_arrow_left_enable);

                }
                if (isLastItemVisible) {
                    binding.ivRight.setImageResource(R.drawable.icon_arrow_right_unable);

                } else {
                    binding.ivRight.setImageResource(R.drawable.icon_arrow_right_enable);
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<TreadmillConfigBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<TreadmillConfigBean, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Only filled slots and the first blank slot after them can be selected.
                if (position > lastPosition + 1) {
                    return;
                }
                // Clears every selection mark so that only the tapped segment is marked; a full
                // rebind redraws both the old and new selection.
                for (int i = 0; i < adapter.getItems().size(); i++) {
                    if (adapter.getItems().get(i).isSelect) {
                        adapter.getItem(i).isSelect = false;
                    }
                }
                selectedPosition = position;
                adapter.getItem(selectedPosition).isSelect = true;
                adapter.notifyDataSetChanged();
                TreadmillConfigBean item = baseQuickAdapter.getItem(position);
                if (item != null) {
                    // A blank slot is given slope -1 so that its slope field shows empty.
                    applyInputs(false,
                            MathUtils.isThisFloatInt(item.second / 60f)
                                    ? item.second / 60
                                    : item.second / 60f,
                            item.speed,
                            selectedPosition > lastPosition ? -1 : item.slope);
                }

            }
        });
        // Clearing a segment from its row goes through selectItem.
        adapter.setOnClearListener(position -> selectItem(position));
        // Device reports feed onDeviceData; submitting replaces this listener with its own.
        if (null != device) {
            device.setChangeListener(device -> onDeviceData(device));
        }
    }

    /**
     * Turns the device's step list into segments, shows them, then sets the chart and picker
     * ranges from the device limits. Speeds arrive scaled by 10 and are cut by integer division,
     * so 125 becomes 12.
     */
    private void onDeviceData(com.telnotor.ble.data.ShDevice device) {
        if (device != null) {
            bleItems = device.getItems();
            LogUtils.debug("lck", "doObserve------>: " + bleItems.toString());
            if (null != bleItems) {
                beanList.clear();
                for (BleStep item : bleItems) {
                    // The device reports the speed scaled by 10, so rescale on receive.
                    TreadmillConfigBean bean = new TreadmillConfigBean(item.speed / 10, item.slope, item.seconds);
                    beanList.add(bean);
                }
                setItems(beanList);
            }
            // Only the speed limit is rescaled; maxIncline is used as reported.
            applyMaxValues(device.maxSpeed / 10, device.maxIncline);
        }
    }

    /**
     * Recomputes total seconds and the largest speed and slope over all slots; blanks add 0 and
     * never raise a maximum. Minutes show as an int when whole, otherwise through
     * MathUtils.floatScaleStr at scale 1: 1800 s shows 30, and 1830 s passes 30.5. The submit
     * limit check reads totalSeconds.
     */
    private void updateTotalTime() {
        totalSeconds = 0;
        maxSpeed = 0;
        maxSlope = 0;
        for (TreadmillConfigBean bean : adapter.getItems()) {
            totalSeconds += bean.second;
            maxSpeed = Math.max(maxSpeed, bean.speed);
            maxSlope = Math.max(maxSlope, bean.slope);
        }
        binding.tvConfig.setText(highlightText("共 " +
                (MathUtils.isThisFloatInt(totalSeconds / 60f) ? totalSeconds / 60 : MathUtils.floatScaleStr(1, totalSeconds / 60f))
                + " min / "
                + "最大速度 " + maxSpeed + " km/h"
                + "  / 最大坡度 " + maxSlope));
    }

    public void showQuestionPanel() {

        // The help panel grows in from the top; tapping view_bg hides it again.
        animation = AnimationUtils.loadAnimation(activity, R.anim.pop_grow_from_top);
        binding.groupPop.startAnimation(animation);
        binding.groupPop.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        ImmersionBar.with(activity).statusBarAlpha(0f).statusBarColor(R.color.translucent).hideBar(BarHide.FLAG_HIDE_BAR).init();
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        binding.rvProgram.setLayoutManager(layoutManager);
        // The adapter and the chart decoration below both start with a maximum of 16 until device
        // limits arrive in applyMaxValues.
        adapter = new TreadmillConfigAdapter(activity, 16);
        adapter.setHasStableIds(true);

        decoration = new LinkedViewDecoration(getDrawable(R.drawable.shape_circle_ffb400), getColor(R.color.color_ffb400), 1);
        decoration.setMaxValue(16, 0);
        binding.rvProgram.addItemDecoration(decoration);
        binding.rvProgram.setAdapter(adapter);
        // The screen is fixed to landscape; onConfigurationChanged hides the root while a portrait
        // configuration is reported.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Asks the connected device for its summary and training data; the answers come through
        // the device change listener.
        device = BleManager.getInstance().getCurrentDevice();
        if (null != device) {
            device.sendSummaryQuery();
            device.sendTrainingQuery();
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity only after the user confirms the dialog; unsubmitted edits
        // are not kept.
        NewSportTipDialog.show(activity, "提示", "当前页面修改的数据将不做保存，确定要返回吗？", "确定", "取消", new NewSportTipDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The root is hidden rather than shown in a portrait layout.
        if (ScreenUtils2.isPortrait()) {
            binding.clRoot.setVisibility(View.INVISIBLE);
        } else {
            binding.clRoot.setVisibility(View.VISIBLE);
        }
    }


}
