/*
 * Shows and saves the maintenance schedule of one bound device passed in through start. initExtras
 * fills the rows from the device bean, and the value of status chooses the mode: with 0 the user
 * picks the last maintenance date and the current-time row is hidden; otherwise the last and next
 * dates come fixed from the bean. Changing the frequency or the last date asks the server for a
 * new next date through requestNextMaintenanceTime. The save button checks the inputs and asks for
 * confirmation, then submitMaintenance posts a FinishActionEvent and closes the screen once the
 * server accepts.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.BindLinkDeviceBean;
import com.telvaro.paobu.bean.NextMaintenanceTimeBean;
import com.telvaro.paobu.bean.SaveMaintenanceRequestBean;
import com.telvaro.paobu.databinding.MaintenanceBinding;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.dialog.BirthdayPickerDialog;
import com.telvaro.paobu.dialog.SingleColumnWheelDialog;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.utils.DateUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceActivity extends BaseMvvmActivity<MaintenanceBinding, CommonViewModel> {

    /**
     * Device passed in by start; when the extra is missing it stays null, initExtras leaves every
     * row at its defaults and openHistory does nothing.
     */
    private BindLinkDeviceBean bindDevice;
    /**
     * Mode switch read from the bean: 0 lets the user pick the last date and hides the
     * current-time row, while any other value fixes the last date and makes curTimeText required
     * on save.
     */
    private int status;
    private String deviceUnionId;
    /**
     * Display labels in a fixed order; a label's 1-based position is the frequency code sent to
     * the server, and the bean codes 1 to 3 map back to positions 0 to 2.
     */
    private List<String> frequencyOptions = new ArrayList<>();
    private String selectedFrequency;
    private String lastMaintenanceTime;
    private String curTimeText;
    /**
     * 1-based code written by updateFrequencyIndex; it is 0 until a label matches and keeps its
     * old value when none does.
     */
    private int frequencyIndex;
    private void openHistory(View view) {
        if (bindDevice != null) {
            MaintenanceHistoryActivity.start(activity,bindDevice.history);
        }
    }
    /**
     * The bean travels under the key serializable, which initExtras reads back, so both places
     * must use the same key.
     */
    public static void start(Context context, BindLinkDeviceBean bindLinkDeviceBean) {
        Intent intent = new Intent(context, MaintenanceActivity.class);
        intent.putExtra("serializable", bindLinkDeviceBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintenance;
    }

    @Override
    protected void initExtras() {

        bindDevice = (BindLinkDeviceBean) getIntent().getSerializableExtra("serializable");
        if (bindDevice != null){
            status = bindDevice.status;
            deviceUnionId = bindDevice.deviceUnionId;
            if (status == 0){
                binding.thisTimeItem.setVisibility(View.GONE);
            }else {
                // With a nonzero status the last date cannot be changed, so the arrow is hidden
                // and the click handler ignores taps on this row.
                binding.lastTimeItem.setRightImageVisible(false);
                binding.lastTimeItem.setRightText(bindDevice.lastMaintenanceTime);
                lastMaintenanceTime = bindDevice.lastMaintenanceTime;
                binding.nextTimeItem.setRightText(bindDevice.nextMaintenanceTime);
            }
            // A missing setting counts as enabled; only a value other than null or 1 turns the
            // switch off.
            binding.notifyItem.setSwitchChecked(bindDevice.noticeOfExpiration == null || bindDevice.noticeOfExpiration == 1);
            // Any code outside 1 to 3 leaves selectedFrequency as it was. Each case needs
            // frequencyOptions to already hold its three labels.
            if (!TextUtils.isEmpty(bindDevice.usageFrequency)){
                switch (bindDevice.usageFrequency){
                    case "1":
                        selectedFrequency = frequencyOptions.get(0);
                        break;
                    case "2":
                        selectedFrequency = frequencyOptions.get(1);
                        break;
                    case "3":
                        selectedFrequency = frequencyOptions.get(2);
                        break;
                }
            }
            binding.frequencyItem.setRightText(selectedFrequency);
            // The tutorial row appears only when the bean has a video source id or a picture URL.
            if (!TextUtils.isEmpty(bindDevice.maintenanceVideoSourceId) || !TextUtils.isEmpty(bindDevice.maintenancePicUrl)){
                binding.checkItem.setVisibility(View.VISIBLE);
            }else {
                binding.checkItem.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void initListeners() {
        binding.setClickHandler(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.miv_check://查看教程
                        MaintenanceGuideActivity.start(activity,bindDevice);
                        break;
                    case R.id.tv_save:
                        // Checks run in order and stop at the first missing value; with status 0
                        // curTimeText is not checked, yet submitMaintenance still sends it.
                        if (TextUtils.isEmpty(selectedFrequency)) {
                            ToastUtils.showShortText("请选择使用频率");
                            return;
                        }
                        if (status != 0 && TextUtils.isEmpty(curTimeText)) {
                            ToastUtils.showShortText("请选择本次保养时间");
                            return;
                        }
                        if (status == 0 && TextUtils.isEmpty(lastMaintenanceTime)) {
                            ToastUtils.showShortText("请选择上次保养时间");
                            return;
                        }
                        // Saving happens only from onConfirm, so nothing is sent unless the user
                        // confirms.
                        NewSportTipDialog.show(activity, "提示", "是否更新保养时间？", "更新", "返回", new NewSportTipDialog.OnClickListener() {
                            @Override
                            public void onConfirm() {
                                submitMaintenance();
                            }
                        });
                        break;

                    case R.id.miv_frequency://使用频率
                        // The wheel opens on the current label; a pick refreshes the stored code
                        // and the row, then asks for a new next date.
                        new SingleColumnWheelDialog(activity).showDialog().setHeaderTitle("使用频率").setData(frequencyOptions, selectedFrequency).setCallback((text,index)-> {
                                    selectedFrequency = text;
                                    updateFrequencyIndex(selectedFrequency);
                                    binding.frequencyItem.setRightText(selectedFrequency);
                                    requestNextMaintenanceTime();
                                }
                        );
                        break;
                    case R.id.miv_last_time://上次保养时间
                        // Taps are ignored unless status is 0, matching the arrow hidden in
                        // initExtras.
                        if (status != 0)return;
                        BirthdayPickerDialog birthdayPickerDialog = new BirthdayPickerDialog(activity).setCallback((year,month,day)-> {
                                    // The date string is the three callback values joined by
                                    // hyphens with no padding added here, and
                                    // requestNextMaintenanceTime sends it unchanged.
                                    lastMaintenanceTime = year + "-" + month + "-" + day;
                                    binding.lastTimeItem.setRightText(lastMaintenanceTime);
                                    requestNextMaintenanceTime();
                                }
                        );
                        birthdayPickerDialog.setToday().show();
                       break;
                }
            }
        });
        binding.title.setOnRightListener(this::openHistory);
    }

    @Override
    protected void initViews() {
        // 初始化ImmersionBar库
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        frequencyOptions.add("每周3小时");
        frequencyOptions.add("每周3-5小时");
        frequencyOptions.add("每周超过5小时");

        // Default selection, so the frequency check on save passes even if the wheel is never
        // opened; initExtras may replace it with the label for the bean's code.
        selectedFrequency = frequencyOptions.get(0);
        binding.frequencyItem.setRightText(selectedFrequency);

        // Today's date is the default current maintenance time, so the curTimeText check on save
        // for a nonzero status normally passes.
        curTimeText = DateUtils.getTodayDate();
        binding.thisTimeItem.setRightText(curTimeText);
    }

    /**
     * Linear scan that writes the 1-based position of the matching label into the field; for the
     * second label frequencyIndex becomes 2. With no match the field is left unchanged.
     */
    public void updateFrequencyIndex(String string){
        for (int i = 0; i < frequencyOptions.size(); i++) {
            String s = frequencyOptions.get(i);
            if (s.equals(string)){
                frequencyIndex = i + 1;
            }
        }
    }

    /**
     * Needs both a frequency and a last date, otherwise it returns without a request. The local
     * frequencyIndex shadows the field and falls back to 1 when no label matches, so the request
     * always carries a code from 1 to 3.
     */
    public void requestNextMaintenanceTime(){
        if (TextUtils.isEmpty(selectedFrequency))return;
        if (TextUtils.isEmpty(lastMaintenanceTime))return;
        int frequencyIndex = 1;
        for (int i = 0; i < frequencyOptions.size(); i++) {
            String s = frequencyOptions.get(i);
            if (s.equals(selectedFrequency)){
                frequencyIndex = i + 1;
            }
        }
        ApiCalls.getNextMaintenanceTime(frequencyIndex, lastMaintenanceTime, deviceUnionId, new ApiCallback() {
            @Override
            public void onSuccess(int taskId, Object result) {
                NextMaintenanceTimeBean bean = (NextMaintenanceTimeBean) result;
                binding.nextTimeItem.setRightText(bean.nextTime);
                // Besides updating the row, this shows a warning when DateUtils finds the returned
                // next date within three days.
                if (DateUtils.isWithinThreeDays(bean.nextTime)) {
                    ToastUtils.showLongText("器械该保养啦～");
                }
            }

            @Override
            public void onFail(int taskId, String message) {
                ToastUtils.showShortText(message);
            }
        });
    }
    public void submitMaintenance(){
        // The notify switch is sent as 1 or 0. The frequency index is recomputed here from
        // selectedFrequency, so the displayed frequency is the one saved.
        updateFrequencyIndex(selectedFrequency);
        SaveMaintenanceRequestBean maintenanceRequestBean = new SaveMaintenanceRequestBean(curTimeText,lastMaintenanceTime,binding.notifyItem.getSwitchChecked()?1:0,frequencyIndex,deviceUnionId);
        ApiCalls.saveMaintenance(maintenanceRequestBean,new ApiCallback(){
            @Override
            public void onSuccess(int taskId, Object result) {
                ToastUtils.showShortText("保存成功");
                // The event goes out on the default EventBus before this screen finishes; on
                // failure only the server message is shown and the screen stays open for another
                // try.
                EventBus.getDefault().post(new FinishActionEvent());
                finish();
            }

            @Override
            public void onFail(int taskId, String message) {
                ToastUtils.showShortText(message);
            }
        });
    }
}
