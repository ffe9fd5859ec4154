/*
 * Shows one sport prescription, loaded through the view model from the "id" extra. Each value the
 * view model emits fills the progress view, data panel, title and calendar marks, and the calendar
 * marks only days whose records count as complete. The start button runs a chain of checks (arm
 * band, treadmill, completion, daily limit) before DeviceRouteManager starts the sport. The exit
 * dialog's two callbacks either open the history screen or confirm giving up and call
 * startPrescription. EventBus events update the device status text or close the screen, and the
 * view model's finishEvent shows a toast and finishes.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.share.common.utils.ToastUtils;
import com.telnotor.ble.data.ShDevice;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.AutoSearchActivity;
import com.telvaro.paobu.bean.PrescriptionDetailBean;
import com.telvaro.paobu.bean.sportRecord.SportRecordListInfo;
import com.telvaro.paobu.databinding.SportPrescriptionStartBinding;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.dialog.ExitPrescriptionDialog;
import com.telvaro.paobu.dialog.PrescriptionTipDialog;
import com.telvaro.paobu.event.DeviceStatusEvent;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.manager.DeviceRouteManager;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.SportPrescriptionStartViewModel;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.DisplayUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 运动处方界面
 *
 */
public class SportPrescriptionStartActivity extends BaseMvvmActivity<SportPrescriptionStartBinding, SportPrescriptionStartViewModel> implements ExitPrescriptionDialog.ExitPrescriptionListener {

    /**
     * Read from the "id" extra in initExtras and reused for loadPrescriptionDetail and every
     * startPrescription call on the exit path.
     */
    public String prescriptionId;


    /**
     * Runs each time the prescriptionDetail LiveData emits; the progress view gets sportNum
     * against day, e.g. 3 of 10 sessions done.
     */
    private void showPrescriptionDetail(PrescriptionDetailBean bean) {
        binding.progressView.setValue(bean.sportNum, bean.day);
        binding.sportDataView.setData(bean);
        binding.tvTitle.setText(bean.title);
        refreshSchemeDates(bean.sportRecords);
    }

    private void onRightClick(View view) {
        ExitPrescriptionDialog.showExitDialog(activity, this);
    }

    /**
     * Checks run in a fixed order and each failing one shows a dialog and returns, so sport starts
     * only when a band and a treadmill are both connected and the prescription allows another
     * session.
     */
    private void onStartClick(View view) {
        if (BleManager.getInstance().getCurrentBand() == null) {
            NewSportTipDialog.show(activity, "提示", "心率臂带未连接\n请先连接心率臂带后再运动", "去连接", "取消", 1, new NewSportTipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    AutoSearchActivity.startWithType(activity, 1000);
                }

                @Override
                public void onCancel() {
                    DialogHelper.handleCancel(this);
                }
            });
            return;
        }

        if (BleManager.getInstance().getCurrentDevice() == null) {
            showTipDialog("跑步机已断开连接，请检查设备是否休眠或者已被连接");
            return;
        }

        // While the detail has not loaded, the tap does nothing.
        if (viewModel.prescriptionDetail != null && viewModel.prescriptionDetail.getValue() != null) {
            if (viewModel.prescriptionDetail.getValue().isComplete()) {
                // A completed prescription offers the next one; confirming opens
                // PrescriptionConfirmActivity and closes this screen so it does not stay on the
                // back stack.
                NewSportTipDialog.show(activity, "提示", "本期运动处方已完成\n是否前往开启下一期运动处方", "前往", "取消", 1, new NewSportTipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        PrescriptionConfirmActivity.start(activity);
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        DialogHelper.handleCancel(this);
                    }
                });
                return;
            }

            // Once today's sport time has reached its cap, only a tip is shown.
            if (viewModel.prescriptionDetail.getValue().isTodaySportTimeMax()) {
                PrescriptionTipDialog.showPrescriptionTip(activity);
                return;
            }
            DeviceRouteManager.getInstance().startSport(activity, viewModel.prescriptionDetail.getValue(), (byte) -15, DeviceRouteManager.GoToRunningType.PRESCRIPTION);
        }
    }

    /**
     * Observer of the view model's finishEvent: toasts "operation succeeded" and closes the
     * screen; the payload is ignored.
     */
    private void onOperationSuccess(Object object) {
        ToastUtils.showShortText("操作成功");
        finish();
    }

    private void onPreviousMonthClick(View view) {
        binding.calendarView.scrollToPre();
    }

    private void onNextMonthClick(View view) {
        binding.calendarView.scrollToNext();
    }

    /**
     * Called from the calendar's month-change listener; the month is printed as given, without
     * zero padding.
     */
    private void updateMonthTitle(int year, int month) {
        binding.tvCalendarMonth.setText(year + "年" + month + "月");
    }

    /**
     * The id is stored under the "id" extra that initExtras reads.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, SportPrescriptionStartActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    /**
     * The scheme text set here is what makes the calendar view draw a mark on that day.
     */
    private Calendar createSchemeCalendar(int year, int month, int day, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme(text);

        return calendar;
    }

    @Override
    public void onConfirm2() {
        SportPrescriptionHistoryActivity.start(activity);
    }

    @Subscribe
    public void onDeviceStatusEvent(DeviceStatusEvent event) {
        if (event == null) {
            return;
        }
        if (!event.isConnected) {
            viewModel.statusMessage.setValue("");
        } else {
            ShDevice device = event.device;
            if (device == null) {
                return;
            }
            if (device.isBle4) {
                viewModel.statusMessage.setValue(device.getName());
            }
        }
    }

    @Subscribe
    public void onFinishActionEvent(FinishActionEvent event) {
        if (event == null) {
            return;
        }

        // Only code 100 closes this screen; any other code is ignored.
        if (event.code == 100) {
            finish();
        }
    }

    /**
     * dateList must be non-null. The map is keyed by each Calendar's toString, so several complete
     * records on the same day collapse into one mark.
     */
    public void refreshSchemeDates(List<SportRecordListInfo.SportRecordInfo> dateList) {
        Map<String, Calendar> map = new HashMap<>();
        for (SportRecordListInfo.SportRecordInfo item : dateList) {
            if (item.isPreComplete()) {
                // The create time is formatted to a yyyy-MM-dd string and parsed back, which
                // yields the year, month and day-of-month fields the Calendar needs.
                String format = DateUtils.formatTime("yyyy-MM-dd", item.getCreateTime());
                int year = DateUtils.getYear(format, "yyyy-MM-dd");
                int month = DateUtils.getMonthWithPattern(format, "yyyy-MM-dd");
                int day = DateUtils.getDayOfMonth(format, "yyyy-MM-dd");
                Calendar calendar = createSchemeCalendar(
                        year,
                        month,
                        day, "0");
                map.put(calendar.toString(), calendar);
            }
        }
        // Replaces the calendar's whole set of marked days with this map.
        binding.calendarView.setSchemeDate(map);
    }


    @Override
    protected void initExtras() {
        prescriptionId = getIntent().getStringExtra("id");
        // The load starts as soon as the extras are read; the result reaches
        // showPrescriptionDetail through the observer set in initListeners.
        viewModel.loadPrescriptionDetail(prescriptionId);
    }

    @Override
    public void onCancel2() {
        if (viewModel.prescriptionDetail.getValue() == null) {
            return;
        }
        if (viewModel.prescriptionDetail.getValue().sportNum == 0) {
            viewModel.startPrescription(prescriptionId);
            return;
        }

        if (viewModel.prescriptionDetail.getValue().sportNum == viewModel.prescriptionDetail.getValue().day) {
            NewSportTipDialog.show(activity, "提示", "本期处方运动已全部完成，是否要退出？", "确定", "取消", 1, new NewSportTipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    viewModel.startPrescription(prescriptionId);
                }

                @Override
                public void onCancel() {
                    DialogHelper.handleCancel(this);
                }
            });
        } else {
            NewSportTipDialog.show(activity, "提示", "当前已进行处方运动" + viewModel.prescriptionDetail.getValue().sportNum + "次，还差" + (viewModel.prescriptionDetail.getValue().day
                    - viewModel.prescriptionDetail.getValue().sportNum) + "次\n就完成了，确定要放弃吗？", "确定", "取消", 1, new NewSportTipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    viewModel.startPrescription(prescriptionId);
                }

                @Override
                public void onCancel() {
                    DialogHelper.handleCancel(this);
                }
            });
        }
    }

    @Override
    protected void initListeners() {
        // Ties the view model's streams and the view clicks to the handlers above.
        viewModel.prescriptionDetail.observe(this, bean -> showPrescriptionDetail(bean));
        binding.titleView.setOnRightListener(view -> onRightClick(view));
        binding.tvStart.setOnClickListener(view -> onStartClick(view));
        viewModel.finishEvent.observe(this, object -> onOperationSuccess(object));
        binding.ivLastMonth.setOnClickListener(view -> onPreviousMonthClick(view));
        binding.ivNextMonth.setOnClickListener(view -> onNextMonthClick(view));

        binding.calendarView.setOnMonthChangeListener((year, month) -> updateMonthTitle(year, month));
    }

    @Override
    protected void initViews() {
        // Calendar cells split the screen width, less 64dp, into 7 columns, and the height keeps a
        // 4:3 ratio. E.g. 1080px width with 64dp = 192px gives 888 / 7 = 126 (integer division)
        // and a height of 168.
        int width = (DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 64.0F)) / 7;
        int height = (int) (width * 4.0F / 3.0F);

        binding.calendarView.setCalendarItemHeight(height);
        // Sets the month title from today's date, since the month-change listener fires only when
        // the month changes.
        binding.tvCalendarMonth.setText(DateUtils.getCurrentYear() + "年" + DateUtils.getCurrentMonth() + "月");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sport_prescription_start;
    }


}
