/*
 * Collects the body data used by a sport prescription (birthday, height, weight and resting heart
 * rate) into PrescriptionConfirmViewModel. initViews seeds the model from the application user
 * info and the current session. Each field click opens a picker whose result is written back and
 * saved with saveUserInfo. The operation button runs its checks in a fixed order: age, band
 * connection, complete data, then Bluetooth, and only then opens SportPrescriptionCheckActivity.
 * extraInfo holds the connected band name; DeviceStatusEvent updates it, and it drives the button
 * label.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.AutoSearchActivity;
import com.telvaro.paobu.activity.databinding.RHRTestActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.databinding.PrescriptionConfirmBinding;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.dialog.BirthdayPickerDialog;
import com.telvaro.paobu.dialog.HeartRateInputDialog;
import com.telvaro.paobu.dialog.SingleColumnWheelDialog;
import com.telvaro.paobu.dialog.WeightInputDialog;
import com.telvaro.paobu.event.DeviceStatusEvent;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.PrescriptionConfirmViewModel;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.PickerOptions;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telnotor.ble.data.ShDevice;

import app.ui.font.SpanUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

public class PrescriptionConfirmActivity extends BaseMvvmActivity<PrescriptionConfirmBinding, PrescriptionConfirmViewModel> {

    /**
     * Checks run in order, Bluetooth enabled and then a current device; the first failure shows
     * its tip and returns false.
     */
    private boolean checkBluetoothReady() {
        if (!BleManager.getInstance().isOpenBle()) {
            showTipDialog("蓝牙未开启，请检查手机蓝牙是否开启或授权");
            return false;
        }
        if (BleManager.getInstance().getCurrentDevice() == null) {
            showTipDialog("请检查设备是否休眠或者已被连接");
            return false;
        }
        return true;
    }

    private void goToSportCheck() {
        SportPrescriptionCheckActivity.start(activity);
    }

    /**
     * Stores the joined parts, for example "1990","5","3" becomes "1990-5-3", then writes the age
     * derived from it into the gender field before saving.
     */
    private void saveBirthday(String year, String month, String day) {
        viewModel.birthday.setValue(year + "-" + month + "-" + day);
        viewModel.gender.setValue(DateUtils.getAge(viewModel.birthday.getValue()) + "");
        viewModel.saveUserInfo();
    }

    private void saveHeight(String height, int selectIndex) {
        try {
            // Drops the last two characters, the "cm" suffix, so "175cm" becomes "175"; a shorter
            // string throws, the exception is swallowed and the height stays unchanged.
            String heightCm = height.substring(0, height.length() - 2);
            viewModel.height.setValue(heightCm);
            viewModel.saveUserInfo();
        } catch (Exception e) {
        }
    }

    private void saveWeight(String weight) {
        viewModel.weight.setValue(weight);
        viewModel.saveUserInfo();
    }

    private void onFieldClick(View v) {
        switch (v.getId()) {
            case R.id.tv_age:
                String date = viewModel.birthday.getValue();
                if (CommonUtils2.isNullOrEmpty(date)) {
                    // With no stored birthday the picker starts at today's date.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    date = sdf.format(new Date(System.currentTimeMillis()));
                }
                // Handles a value too short to hold a month and day, such as "1990", by padding it
                // to "1990-01-01" so the month and day parsers find values.
                if (date.length() < 5) {
                    date += "-01-01";
                }
                BirthdayPickerDialog dialog = new BirthdayPickerDialog(activity);
                dialog.setCallback((y, m, d) -> {
                    saveBirthday(y, m, d);
                });
                dialog.setDate(CommonUtils2.parseYear(date), CommonUtils2.parseMonth(date), CommonUtils2.parseDay(date));
                dialog.show();
                break;
            case R.id.tv_height:
                // The current height is shown with "cm" appended, the same format that saveHeight
                // strips off again.
                new SingleColumnWheelDialog(activity).showDialog().setHeaderTitle("选择身高").setData(PickerOptions.getHeights(), viewModel.height.getValue() + "cm")
                        .setCallback((value, index) -> {
                            saveHeight(value, index);
                        });
                break;
            case R.id.tv_weight:
                WeightInputDialog.showWeightInput(activity, viewModel.weight.getValue() + "", weight -> {
                    saveWeight(weight);
                });
                break;
            case R.id.tv_heart_rate:
                showRhrInput();
                break;
            case R.id.tv_operation:
                // The gender field holds the age here; under 18 shows a tip and stops, while an
                // unparseable value skips this gate and falls through.
                try {
                    String value = viewModel.gender.getValue();
                    int age = Integer.parseInt(value);
                    if (age < 18) {
                        NewSportTipDialog.show(activity, "提示", "科学运动处方不支持18岁以下未成年人使用", "我知道了", "", 1);
                        return;
                    }
                } catch (Exception e) {
                }
                // With no band name the device search opens instead, and no further checks run.
                if (TextUtils.isEmpty(viewModel.extraInfo.getValue())) {
                    AutoSearchActivity.startWithType(activity, 1000);
                    return;
                }
                // The "--" placeholder that initViews sets for a missing resting heart rate counts
                // as incomplete.
                if (TextUtils.isEmpty(viewModel.weight.getValue()) || TextUtils.isEmpty(viewModel.gender.getValue())
                        || TextUtils.isEmpty(viewModel.height.getValue()) || TextUtils.isEmpty(viewModel.restHeartRate.getValue())
                        || "--".equals(viewModel.restHeartRate.getValue())) {
                    NewSportTipDialog.show(activity, "信息未完善", "为了运动数据准确\n请完善真实的身体数据", "我知道了", "");
                    return;
                }
                // Bluetooth is checked last, so the data checks above are shown first.
                if (checkBluetoothReady()) {
                    goToSportCheck();
                }
                break;
        }
    }

    private void updateRhrButton(String value) {
        // An empty band name turns the button into the connect action; any name shows the
        // next-step label.
        binding.tvOperation.setText(TextUtils.isEmpty(value) ? "连接心率臂带" : "下一步");
    }

    /**
     * Registered in initViews, since registration must happen before the activity reaches STARTED.
     */
    private ActivityResultLauncher<Intent> rhrLauncher;

    /**
     * Only results carrying data update the rate, which is then stored under "key_rhr_value" in
     * preferences rather than through saveUserInfo.
     */
    private void onRhrResult(ActivityResult result) {
        if (result.getData() != null) {
            String value = result.getData().getStringExtra("string");
            viewModel.restHeartRate.setValue(value);
            PreferenceUtils.putString(activity, "key_rhr_value", viewModel.restHeartRate.getValue());
        }
    }

    private void showRhrInput() {
        HeartRateInputDialog.showSaveDialog(activity, "", new HeartRateInputDialog.HeartRateInputListener() {
            @Override
            public void onSave(String input) {
                // Empty input is ignored, and non-numeric input fails parseInt and is logged, so
                // only whole numbers reach the model and get saved.
                if (!TextUtils.isEmpty(input)) {
                    try {
                        // 仅校验输入是否为数字
                        Integer.parseInt(input);
                        viewModel.restHeartRate.setValue(input);
                        viewModel.saveUserInfo();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onCancel() {
                // Cancelling the manual input leads to measurement: with no band name the user is
                // prompted to connect, otherwise RHRTestActivity is launched for a result.
                if (TextUtils.isEmpty(SHUAApplication.treadmillName)) {
                    NewSportTipDialog.show(activity, "提示", "心率臂带未连接，请先连接心率臂带后再检测", "去连接", "取消", new NewSportTipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            // 处理连接心率带的逻辑
                            new Handler().postDelayed(() -> {
                                showRhrInput();
                            }, 1500);
                            // The search screen opens at once, and the input dialog is queued to
                            // reappear 1500 ms after the delay is posted.
                            AutoSearchActivity.startWithType(activity, 1000);
                        }

                        @Override
                        public void onCancel() {
                            // 处理取消逻辑
                            DialogHelper.dismiss(this);
                        }
                    });
                } else {
                    // 跳转到RHR心率检测页面
                    Intent intent = new Intent(activity, RHRTestActivity.class);
                    intent.putExtra("boolean", true);
                    rhrLauncher.launch(intent);
                }
            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PrescriptionConfirmActivity.class));
    }

    @Override
    protected void initListeners() {
        binding.tvAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Every field click goes through the binding's listener to onFieldClick, which switches on
        // the view id.
        binding.setOnClickListener(this::onFieldClick);
        // Keeps the button label in step with every change to the band name.
        viewModel.extraInfo.observe(this, this::updateRhrButton);
    }

    @Override
    protected void initViews() {
        rhrLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onRhrResult);
        viewModel.extraInfo.setValue(SHUAApplication.treadmillName);
        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        viewModel.birthday.setValue(userInfo.getBirthday());
        viewModel.gender.setValue(DateUtils.getAge(userInfo.getBirthday()) + "");
        viewModel.extraInfo.setValue(SHUAApplication.treadmillName);
        viewModel.weight.setValue(userInfo.getWeight() + "");
        viewModel.height.setValue(userInfo.getHeight() + "");
        // A null or zero stored rate is shown as "--" and is treated as missing by the operation
        // check.
        if (UserSessionHelper.getCurrentUser().getRestHeartRate() == null || UserSessionHelper.getCurrentUser().getRestHeartRate() == 0) {
            viewModel.restHeartRate.setValue("--");
        } else {
            viewModel.restHeartRate.setValue(String.valueOf(UserSessionHelper.getCurrentUser().getRestHeartRate()));
        }

        binding.tvTips.setText(SpanUtils.highlight(binding.tvTips.getText().toString(),
                "注: ",
                getColor(R.color.color_ff3865),
                12));
    }

    @Override
    protected void initExtras() {
    }

    @Subscribe
    public void onDeviceStatus(DeviceStatusEvent event) {
        // Runs on every event, null included, so a Bluetooth or device problem shows its tip
        // whenever the device status changes.
        checkBluetoothReady();
        if (event == null) {
            return;
        }
        if (!event.isConnected) {
            // On disconnect the name falls back to the current band's rawName, or to empty when
            // there is none, which switches the button back to connect.
            viewModel.extraInfo.setValue(BleManager.getInstance().getCurrentBand() == null ? "" : BleManager.getInstance().getCurrentBand().rawName);
        } else {
            ShDevice device = event.device;
            if (device == null) {
                return;
            }
            // Only BLE4 devices replace the band name on connect.
            if (device.isBle4) {
                viewModel.extraInfo.setValue(device.getName());
            }
        }
    }

    @Subscribe
    public void onFinishEvent(FinishActionEvent event) {
        // Only code 100 closes this screen, whereas the pose-check screens close on any
        // FinishActionEvent.
        if (event != null && event.code == 100) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prescription_confirm;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied on every resume so the keyboard raised by the input dialogs does not resize this
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }
}
