/*
 * Collects the inputs for a heart-rate-guided treadmill run and starts it on the connected device.
 * init seeds the view model from the stored user and the app-wide connection state. The pickers
 * and input dialogs then write into the view model's LiveData fields, and changes to weight,
 * birthday or gender request heart rate zones again. The start button checks that a band is known
 * and that the data is filled in. It may show the disclaimer, checks Bluetooth, and then
 * startHeartRunning turns the fields into a HeartRunningParam for DeviceRouteManager. EventBus
 * events keep the band address in lastValue current, and that address both gates starting and
 * switches the device icon.
 */
package com.telvaro.paobu.activity.databinding;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.fastjson.JSONObject;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.HeartRunningParam;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.ProgramListBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.databinding.ActivityHeartRunningConfirmBinding;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.EventBusActivity;
import com.telvaro.paobu.databinding.RhrSetDialogBinding;
import com.telvaro.paobu.databinding.viewmodel.HeatZoneViewModel;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.SimplePickerDialog;
import com.telvaro.paobu.dialog.BirthdayPickerDialog;
import com.telvaro.paobu.event.DeviceConnectEvent;
import com.telvaro.paobu.event.DeviceStatusEvent;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.event.UpdateUserInfoEvent;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.manager.DeviceRouteManager;
import com.telvaro.paobu.mvvm.ui.activity.SelectTargetHeartRateActivity;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.JsonUtils;
import com.telvaro.paobu.utils.PreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class HeartRunningConfirmActivity extends EventBusActivity {
    /**
     * Holds the screen state. Several fields carry values unrelated to their names: minValue is
     * the weight, endValue the resting heart rate, subtitle the duration in minutes, unit the
     * gender text, lastValue the band address that gates starting, zoneName the program and
     * zoneLabel the target text.
     */
    private HeatZoneViewModel viewModel;
    private ActivityHeartRunningConfirmBinding confirmBinding;
    /**
     * rhrLauncher returns a measured resting heart rate and targetLauncher returns custom zone
     * percentages. Both are registered in init, so they are null before it runs.
     */
    private ActivityResultLauncher<Intent> rhrLauncher;
    private ActivityResultLauncher<Intent> targetLauncher;

    /**
     * Null until the program list response arrives, and showProgramPicker uses null to decide
     * whether to request it again. On T699 devices its first two entries are the inserted marathon
     * items.
     */
    private ArrayList<ProgramListBean> programList;
    /**
     * Target mode sent as HeartRunningParam.heartMode. It is set to the picker position in
     * onTargetSelected or to the mode returned by targetLauncher, and passed to
     * SelectTargetHeartRateActivity as its starting mode.
     */
    private int heartMode = 0;

    /**
     * Handles the test button of the resting heart rate dialog. Without a known band it offers to
     * connect one; otherwise it measures the rate in RHRTestActivity.
     */
    private void checkBandAndTest(Dialog dialog, String data, View v) {
        if (TextUtils.isEmpty(viewModel.lastValue.getValue())) {
            dialog.dismiss();
            NewSportTipDialog.show(this, "提示", "心率臂带未连接，请先连接心率臂带后在检测", "去连接", "取消")
                    .setOnClickListener(new NewSportTipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            // The input dialog was dismissed above, so it is scheduled to open
                            // again 1500 ms later; the search screen is started right after
                            // scheduling.
                            new Handler().postDelayed(() -> showRestHeartRateInput(data), 1500);
                            AutoSearchActivity.startWithType(HeartRunningConfirmActivity.this, 1000);
                        }
                    });
        } else {
            dialog.dismiss();
            // The measured rate comes back through rhrLauncher in init, which stores it in
            // endValue and the key_rhr_value preference.
            Intent intent = new Intent(HeartRunningConfirmActivity.this, RHRTestActivity.class);
            intent.putExtra("boolean", true);
            rhrLauncher.launch(intent);
        }
    }

    /**
     * 选择生日
     */
    private void onBirthdaySelected(String year, String month, String day) {
        // Joins the picker parts, so 1990, 05 and 12 give 1990-05-12, derives the age from that
        // string, then requests zones with the new birthday.
        viewModel.birthday.setValue(year + "-" + month + "-" + day);
        viewModel.age.setValue("" + DateUtils.getAge(viewModel.birthday.getValue()));
        calculateHeartRateZones();
    }

    /**
     * The flag is written only when the box is ticked. Any exception, for example from
     * getUserInfo(), still starts the run once Bluetooth and the device pass the check.
     */
    private void onDisclaimerConfirmed(CheckedTextView tv_tip_check, Dialog dialog, View v) {
        try {
            if (tv_tip_check.isChecked()) {
                // The key includes the user id, so each account keeps its own choice; false stops
                // onStartClicked from showing the disclaimer again.
                PreferenceUtils.putBoolean(HeartRunningConfirmActivity.this,
                        "heart_remind" + SHUAApplication.getUserInfo().getId(), false);
            }
            dialog.dismiss();

            if (!checkBleReady()) {
                return;
            }
            startHeartRunning();
        } catch (Exception e) {
            if (checkBleReady()) {
                startHeartRunning();
            }
        }
    }

    private static void dismissDisclaimer(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Stores the picked 男 or 女 text in unit and requests zones again; calculateHeartRateZones maps
     * 女 to sex code 1 and anything else to 2.
     */
    private void onGenderSelected(String selectData) {
        viewModel.unit.setValue(selectData);
        calculateHeartRateZones();
    }

    /**
     * Strips the unit from the picked label, so 40分钟 is stored as 40, which startHeartRunning
     * later multiplies by 60.
     */
    private void onDurationSelected(String data) {
        viewModel.subtitle.setValue(data.replace("分钟", ""));
    }

    /**
     * Sends weight, birthday, sex code and resting heart rate to requestZones. The resting rate
     * falls back to 0 when endValue does not parse, which includes the -- placeholder set in init.
     */
    private void calculateHeartRateZones() {
        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        int rhr = 0;
        try {
            rhr = Integer.parseInt(viewModel.endValue.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }


        viewModel.requestHelper.requestZones(
                userInfo.getId(),
                viewModel.minValue.getValue(),
                viewModel.birthday.getValue(),
                TextUtils.equals(viewModel.unit.getValue(), "女") ? "1" : "2",
                rhr
        );
    }

    /**
     * Handed to the layout binding in getBindingConfig; each method takes the clicked View so it
     * can serve as a bound click listener.
     */
    public class ClickHandler {
        public void onStartClicked(View v) {
            // An empty lastValue means no band is known, so a tap opens device search instead of
            // starting.
            if (TextUtils.isEmpty(viewModel.lastValue.getValue())) {
                AutoSearchActivity.startWithType(HeartRunningConfirmActivity.this, 1000);
                return;
            }

            // Weight, age, duration and resting heart rate must all be filled. -- is the
            // placeholder init sets when the user has no stored resting rate, so it counts as
            // missing.
            if (TextUtils.isEmpty(viewModel.minValue.getValue()) ||
                    TextUtils.isEmpty(viewModel.age.getValue()) ||
                    TextUtils.isEmpty(viewModel.subtitle.getValue()) ||
                    TextUtils.isEmpty(viewModel.endValue.getValue()) ||
                    "--".equals(viewModel.endValue.getValue())
            ) {
                NewSportTipDialog.show(HeartRunningConfirmActivity.this, "信息未完善",
                        "为了运动数据准确\n请完善真实的身体数据", "我知道了", "");
                return;
            }


            // The flag defaults to true, so the disclaimer appears on every start until its box is
            // ticked; its confirm button then does the Bluetooth check and the start itself.
            if (PreferenceUtils.getBoolean(HeartRunningConfirmActivity.this,
                    "heart_remind" + SHUAApplication.getUserInfo().getId(), true)) {
                showDisclaimer();
                return;
            } else {
                if (!checkBleReady()) {
                    return;
                }
            }

            startHeartRunning();
        }

        public void onBirthdayClicked(View v) {
            showBirthdayPicker(viewModel.birthday.getValue());
        }

        public void onProgramClicked(View v) {
            showProgramPicker(viewModel.zoneName.getValue());
        }

        public void onGenderClicked(View v) {
            showGenderPicker(viewModel.unit.getValue());
        }

        public void onTargetClicked(View v) {
            // Only a T699 device with a marathon program gets the custom target screen, seeded
            // with the current ratios as whole percents, e.g. 0.5 becomes 50. Every other case
            // uses the fixed target picker.
            if (isT699Device() && viewModel.hasStarted) {
                Intent intent = new Intent(HeartRunningConfirmActivity.this, SelectTargetHeartRateActivity.class);
                intent.putExtra("integer", (int) (viewModel.lowerRatio.getValue() * 100F));
                intent.putExtra("integer2", (int) (viewModel.upperRatio.getValue() * 100F));
                intent.putExtra("integer3", heartMode);
                targetLauncher.launch(intent);
                return;
            }

            showTargetPicker(viewModel.zoneLabel.getValue());
        }

        public void onDurationClicked(View v) {
            showDurationPicker(viewModel.subtitle.getValue());
        }

        public void onWeightClicked(View v) {
            showWeightInput(viewModel.minValue.getValue());
        }

        public void onRestHeartRateClicked(View v) {
            showRestHeartRateInput(viewModel.endValue.getValue());
        }

        public void onCloseClicked(View v) {
            finish();
        }
    }

    /**
     * Limits the weight field to positive numbers below 1000 with at most decimalLength digits
     * after the point. Returning null accepts the edit as typed; returning an empty string drops
     * the typed characters.
     */
    public class DecimalInputFilter implements InputFilter {

        /**
         * Maximum digits after the decimal point; showWeightInput passes 1.
         */
        private int decimalLength = 0;

        public DecimalInputFilter(int decimalLength) {
            this.decimalLength = decimalLength;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String dValue = dest.toString();
            // Puts the typed source where the replaced range dstart to dend was, so the checks see
            // the whole resulting text. Example: dest 65 with the cursor at the end and source .
            // gives 65..
            String enterValue = dValue.substring(0, dstart) + source + dValue.substring(dend, dValue.length());
            // Since && binds tighter than ||, this refuses a 0 typed at the very start, e.g.
            // turning 5 into 05, and a result that is only a decimal point.
            if (dstart == 0 && TextUtils.equals("0", source) || TextUtils.equals(".", enterValue)) {
                return "";
            }
            // This branch handles deletions, where source is empty, and the first character typed
            // into an empty field. It is accepted unless the field already has text and the
            // resulting text parses to zero; a refused deletion keeps the text it would remove.
            if ("".equals(source.toString()) || "".equals(dValue)) {
                if (!TextUtils.isEmpty(dValue) && !TextUtils.isEmpty(enterValue) && Float.parseFloat(enterValue) == 0) {
                    return dest.subSequence(dstart, dend);
                }
                return null;
            }
            try {
                // The new text is checked in place of the selection, at the cursor position.
                // Example: "99" plus "9" gives 999, which is accepted; "999" plus "0" gives 9990,
                // which is rejected.
                float sourceValue = Float.valueOf(enterValue);
                if (!(sourceValue < 1000f) || sourceValue == 0f) {
                    return "";
                }
                String[] split = enterValue.split("\\.");
                int intNumber = Integer.parseInt(split[0]);
                if (split.length > 1) {
                    // More decimals than decimalLength are rejected. Example with decimalLength
                    // 1: "65.5" plus "3" gives 65.53, which is rejected.
                    return split[1].length() > decimalLength ? "" : null;
                } else if (intNumber == 0) {
                    return "";
                } else if (intNumber > 999) {
                    return source.subSequence(start, end - 1);
                }
            } catch (Exception e) {
                // Text that cannot be parsed as a number is let through unchanged.
                return null;
            }
            return null;
        }
    }


    /**
     * 体重输入对话框
     */
    private void showWeightInput(String data) {
        // Opens the weight dialog prefilled with the current weight. Confirm goes to
        // onWeightConfirmed; cancel only dismisses.
        Dialog dialog = new Dialog(HeartRunningConfirmActivity.this, R.style.style_bottom_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_heartrunning_weight_input);
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);

        EditText et_weight = dialog.findViewById(R.id.et_weight);
        et_weight.setTextIsSelectable(false);
        // Keeps the keyboard shown while the dialog is open and pans the window instead of
        // resizing it.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // The filter is set before setText, and setText passes the text through it with an empty
        // destination. The stored weight is therefore accepted unless it is 0 or a lone point.
        et_weight.setFilters(new InputFilter[]{new DecimalInputFilter(1)});
        et_weight.setText(data);
        et_weight.requestFocus();
        // Places the cursor after the existing text so typing appends to it.
        et_weight.setSelection(data.length());

        AppCompatTextView tv_confirm = dialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_confirm.setOnClickListener(v -> onWeightConfirmed(et_weight, dialog, v));
        tv_cancel.setOnClickListener(v -> dismissWeightInput(dialog, v));
        dialog.show();
    }

    /**
     * 选择运动程序
     */
    private void showProgramPicker(String data) {
        // A null list means the response has not arrived, so the request is sent again and a
        // loading dialog shown. onProgramListLoaded only dismisses that dialog, so the picker
        // opens on a later tap.
        if (programList == null) {
            viewModel.requestHelper.loadPrograms();
            showLoadingDialog("加载中...");
        } else {
            ArrayList<String> list = new ArrayList<>();
            // Position 0 is the no-program entry, so picker position n maps to programList index n
            // - 1 in onProgramSelected.
            list.add("不选择");
            for (ProgramListBean programBean : programList) {
                list.add(programBean.title);
            }
            // With no program chosen the picker starts on 不选择.
            if (TextUtils.isEmpty(data) && list.size() > 0) {
                data = list.get(0);
            }
            SimplePickerDialog simplePickerDialog = new SimplePickerDialog(
                    HeartRunningConfirmActivity.this,
                    R.style.style_bottom_dialog,
                    list,
                    data);
            simplePickerDialog.setTitle("程式选择");
            simplePickerDialog.setConfirmListener(selectData -> {
                onProgramSelected(simplePickerDialog, selectData);
            });
            setBottomDialogStyle(simplePickerDialog);
            simplePickerDialog.setCanceledOnTouchOutside(true);
            simplePickerDialog.show();
        }
    }


    /**
     * Returns true only when Bluetooth is on and a device is current. Each failure shows
     * showTipDialog, whose confirm finishes the activity. onResume and every DeviceConnectEvent
     * call this, so the dialog can appear without a tap.
     */
    private boolean checkBleReady() {
        if (!BleManager.getInstance().isOpenBle()) {
            showTipDialog("蓝牙未开启，请检查手机蓝牙是否开启或授权");
            return false;
        }
        if (BleManager.getInstance().getCurrentDevice() == null) {
            // Clears the stored connected address when no device is current.
            viewModel.avgValue.setValue("");
            showTipDialog("请检查设备是否休眠或者已被连接");
            return false;
        }
        return true;
    }

    /**
     * 获取目标选项
     */
    private List<String> getTargetOptions() {
        // The order of this array matters: onTargetSelected maps positions 0 to 4 to fixed
        // intensity ranges.
        return Arrays.asList(getResources().getStringArray(R.array.heart_rate_target));
    }

    /**
     * 选择目标
     */
    private void showTargetPicker(String data) {
        ArrayList<String> list = new ArrayList<>();
        list.addAll(getTargetOptions());
        // Preselects the current target label.
        SimplePickerDialog startRunningDialog = new SimplePickerDialog(
                HeartRunningConfirmActivity.this,
                R.style.style_bottom_dialog,
                list,
                data
        );
        startRunningDialog.setTitle("选择目标");
        startRunningDialog.setConfirmListener(selectData -> {
            onTargetSelected(startRunningDialog, selectData);
        });
        setBottomDialogStyle(startRunningDialog);
        startRunningDialog.setCanceledOnTouchOutside(true);
        startRunningDialog.show();
    }

    /**
     * Binding of the most recently opened resting heart rate dialog; the confirm listener reads
     * this field at click time.
     */
    private RhrSetDialogBinding rhrBinding;

    /**
     * 静息心率设置
     */
    private void showRestHeartRateInput(String data) {
        // Opens the resting heart rate dialog, which has three actions: save a typed value,
        // cancel, or measure it.
        Dialog dialog = new Dialog(HeartRunningConfirmActivity.this, R.style.style_bottom_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rhrBinding = DataBindingUtil.inflate(LayoutInflater.from(HeartRunningConfirmActivity.this),
                R.layout.dialog_custome_set_rhr_layout, null, false);
        dialog.setContentView(rhrBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        rhrBinding.edtHeartRate.setTextIsSelectable(false);
        rhrBinding.edtHeartRate.requestFocus();
        rhrBinding.tvCancel.setOnClickListener(v -> dismissRhrInput(dialog, v));
        rhrBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String value = rhrBinding.edtHeartRate.getText().toString();
                    if (TextUtils.isEmpty(value)) {
                        ToastUtils.showShortText("请输入数据，再保存");
                        return;
                    }
                    int rhr = Integer.parseInt(value);
                    // Accepts 40 to 100 inclusive, so 39 or 101 is refused with a toast. Text that
                    // is not a whole number throws and reaches the catch below.
                    if (rhr > 100 || rhr < 40) {
                        ToastUtils.showShortResource(R.string.str_input_rhr_tips);
                        return;
                    }
                    // The value goes to endValue, to the server through saveRestHeartRate and to
                    // the key_rhr_value preference. Zones are not requested again here.
                    viewModel.endValue.setValue(rhrBinding.edtHeartRate.getText().toString());
                    saveRestHeartRate(Integer.parseInt(rhrBinding.edtHeartRate.getText().toString()));
                    PreferenceUtils.putString(HeartRunningConfirmActivity.this,
                            "key_rhr_value", viewModel.endValue.getValue());
                    dialog.dismiss();
                    ToastUtils.showShortResource(R.string.string_save_success);
                } catch (Exception e) {
                    ToastUtils.showShortText("请输入正确的静息心率");
                }
            }
        });

        // The test button goes to checkBandAndTest, which either measures on the band or sends the
        // user to connect one first.
        rhrBinding.tvTest.setOnClickListener(v -> checkBandAndTest(dialog, data, v));

        dialog.show();
    }

    /**
     * 生日选择
     */
    private void showBirthdayPicker(String birthday) {
        // An empty birthday opens the picker on today's date. A value shorter than five
        // characters, such as 1990, is padded to 1990-01-01 so the year, month and day parsers
        // each find a part.
        if (CommonUtils2.isNullOrEmpty(birthday)) {
            birthday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        }
        if (birthday.length() < 5) {
            birthday += "-01-01";
        }
        BirthdayPickerDialog birthdayPickerDialog = new BirthdayPickerDialog(this);
        birthdayPickerDialog.setCallback((year, month, day) -> {
            onBirthdaySelected(year, month, day);
        });
        birthdayPickerDialog.setDate(
                CommonUtils2.parseYear(birthday),
                CommonUtils2.parseMonth(birthday),
                CommonUtils2.parseDay(birthday));
        birthdayPickerDialog.show();
    }

    /**
     * 显示免责声明
     */
    private void showDisclaimer() {
        // Shows the disclaimer with an opt-out check box. Confirm goes to onDisclaimerConfirmed,
        // which may start the run; cancel only dismisses.
        Dialog dialog = new Dialog(HeartRunningConfirmActivity.this, R.style.style_bottom_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_heartrunning_tip);
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);

        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        tv_title.setText("免责声明");
        tv_content.setText(" * 心率跑属于高强度运动，有心脏相关疾病建议不要进行剧烈运动，若因为自身问题导致运动中出现问题，示例健身集团不承担任何法律责任以及由此引发的任何赔偿或者补偿。");

        CheckedTextView tv_tip_check = dialog.findViewById(R.id.tv_tip_check);
        tv_tip_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the check mark; onDisclaimerConfirmed reads it when confirm is
                // pressed.
                tv_tip_check.setChecked(!tv_tip_check.isChecked());
            }
        });

        AppCompatTextView tv_confirm = dialog.findViewById(R.id.tv_confirm);
        tv_confirm.setText("已知悉并同意");
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setText("取消");
        tv_confirm.setOnClickListener(v -> onDisclaimerConfirmed(tv_tip_check, dialog, v));
        tv_cancel.setOnClickListener(v -> dismissDisclaimer(dialog, v));
        dialog.show();
    }

    /**
     * 选择性别
     */
    private void showGenderPicker(String data) {
        // Only these two labels exist, and onGenderSelected and calculateHeartRateZones compare
        // against 女.
        ArrayList<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");

        SimplePickerDialog simplePickerDialog = new SimplePickerDialog(
                HeartRunningConfirmActivity.this,
                R.style.style_bottom_dialog, list, data);
        simplePickerDialog.setTitle("性别选择");
        simplePickerDialog.setConfirmListener(selectData -> {
            onGenderSelected(selectData);
        });
        setBottomDialogStyle(simplePickerDialog);
        simplePickerDialog.setCanceledOnTouchOutside(true);
        simplePickerDialog.show();
    }

    /**
     * 获取持续时间选项
     */
    private List<String> getDurationOptions() {
        // Twelve options from 10 to 120 minutes in steps of 10; each label ends in 分钟, which
        // onDurationSelected strips.
        List<String> durations = new ArrayList<>(Arrays.asList(
                "10分钟", "20分钟", "30分钟", "40分钟", "50分钟", "60分钟",
                "70分钟", "80分钟", "90分钟", "100分钟", "110分钟", "120分钟"
        ));
        return durations;
    }

    /**
     * 选择时长
     */
    private void showDurationPicker(String data) {
        ArrayList<String> list = new ArrayList<>();
        list.addAll(getDurationOptions());
        // The stored duration is a bare number, so the unit is appended to match a label, e.g. 30
        // preselects 30分钟.
        SimplePickerDialog simplePickerDialog = new SimplePickerDialog(this,
                R.style.style_bottom_dialog,
                list,
                data + "分钟"
        );
        simplePickerDialog.setTitle("选择时长");
        simplePickerDialog.setConfirmListener(s -> {
            onDurationSelected(s);
        });
        setBottomDialogStyle(simplePickerDialog);
        simplePickerDialog.setCanceledOnTouchOutside(true);
        simplePickerDialog.show();
    }

    private static void dismissWeightInput(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Empty input leaves the weight unchanged and the dialog open. Otherwise a trailing point is
     * dropped (65. becomes 65) and .0 removed (65.0 becomes 65). The value is then stored in
     * minValue and zones are requested.
     */
    private void onWeightConfirmed(EditText et_weight, Dialog dialog, View v) {
        String value = et_weight.getText().toString();
        if (TextUtils.isEmpty(value)) {
            return;
        }
        if (value.endsWith(".")) {
            value = value.replace(".", "");
        }
        value = value.replace(".0", "");
        viewModel.minValue.setValue(value);
        dialog.dismiss();
        calculateHeartRateZones();
    }

    /**
     * Copies the chosen program's limits into the view model, which startHeartRunning reads:
     * startX holds max slope, startY min slope, endX max speed and endY min speed. hasStarted
     * marks a marathon run and also hides the duration row.
     */
    private void onProgramSelected(SimplePickerDialog simplePickerDialog, String selectData) {
        // 不选择 clears the program. The zeroed limits are not sent, because startHeartRunning skips
        // them when zoneName is empty.
        if ("不选择".equals(selectData)) {
            viewModel.zoneName.setValue("");
            viewModel.startX = 0.0f;
            viewModel.startY = 0.0f;
            viewModel.endX = 0.0f;
            viewModel.endY = 0.0f;
            confirmBinding.llSportTime.setVisibility(View.VISIBLE);
            viewModel.hasStarted = false;
            return;
        }
        // Any title containing 马拉松 counts as a marathon, whether inserted for T699 or returned by
        // the server, and gets limits of 10 and 0. A title also containing Debug sets isChanged,
        // sent as isDebug. 全程马拉松 clears isDragging and other marathon titles set it; it is sent as
        // isHalfMarathon.
        if (selectData.contains("马拉松")) {
            viewModel.isChanged = false;
            if (selectData.contains("Debug")) {
                viewModel.isChanged = true;
            }
            viewModel.startX = 10.0f;
            viewModel.startY = 0f;
            viewModel.endX = 10.0f;
            viewModel.endY = 0f;
            viewModel.zoneName.setValue(selectData);
            viewModel.hasStarted = true;
            confirmBinding.llSportTime.setVisibility(View.INVISIBLE);
            if (selectData.contains("全程马拉松")) {
                viewModel.isDragging = false;
                return;
            }
            viewModel.isDragging = true;
            return;
        }
        confirmBinding.llSportTime.setVisibility(View.VISIBLE);

        viewModel.hasStarted = false;
        viewModel.zoneName.setValue(selectData);
        // Subtracting one skips 不选择; e.g. on a T699 device position 3 gives index 2, the first
        // server program after the two marathon entries. An index out of range keeps the previous
        // limits.
        int type = simplePickerDialog.getSelectPos() - 1;
        if (programList.size() > type && type >= 0) {
            viewModel.startX = programList.get(type).maxSlope;
            viewModel.startY = programList.get(type).minSlope;
            viewModel.endX = programList.get(type).maxSpeed;
            viewModel.endY = programList.get(type).minSpeed;
        }
    }

    /**
     * Stores the label and uses the picker position as both heartMode and zoneIndex. For positions
     * 0 to 4 it sets the intensity range and a default duration, e.g. position 1 gives 60% to 70%
     * and 50 minutes. Other positions change only label, mode and index.
     */
    private void onTargetSelected(SimplePickerDialog startRunningDialog, String selectData) {
        viewModel.zoneLabel.setValue(selectData);
        int position = startRunningDialog.getSelectPos();
        heartMode = position;
        viewModel.zoneIndex.setValue(position);
        switch (position) {
            case 0:
                viewModel.lowerRatio.setValue(0.5f);
                viewModel.upperRatio.setValue(0.6f);
                viewModel.subtitle.setValue("30");
                break;

            case 1:
                viewModel.lowerRatio.setValue(0.6f);
                viewModel.upperRatio.setValue(0.7f);
                viewModel.subtitle.setValue("50");
                break;
            case 2:
                viewModel.lowerRatio.setValue(0.7f);
                viewModel.upperRatio.setValue(0.8f);
                viewModel.subtitle.setValue("20");
                break;
            case 3:
                viewModel.lowerRatio.setValue(0.8f);
                viewModel.upperRatio.setValue(0.9f);
                viewModel.subtitle.setValue("60");
                break;
            case 4:
                viewModel.lowerRatio.setValue(0.9f);
                viewModel.upperRatio.setValue(1.0f);
                viewModel.subtitle.setValue("60");

                break;
        }
    }

    private static void dismissRhrInput(Dialog dialog, View v) {
        dialog.dismiss();
    }


    /**
     * Uses 220 minus age as the maximum heart rate in the formula below. Example: age 30 gives
     * 190; with resting rate 60 and range 0.6 to 0.7 this gives 60 + 130 × 0.6 = 138 and 60 + 130
     * × 0.7 = 151. Duration, age and resting rate must parse as integers; onStartClicked checks
     * they are filled first.
     */
    private void startHeartRunning() {
        HeartRunningParam heartRunningParam = new HeartRunningParam();
        //目标时长
        heartRunningParam.motionTimes = Integer.parseInt(viewModel.subtitle.getValue()) * 60;
        //最大心率
        float ageValue = 220 - Integer.parseInt(viewModel.age.getValue());
        //静息心率
        int rhrValue = Integer.parseInt(viewModel.endValue.getValue());
        //上限百分比
        float upRatio = viewModel.upperRatio.getValue();
        //下限百分比
        float downRatio = viewModel.lowerRatio.getValue();

//        心率运动最低心率 = (最大心率 - 安静心率) × 强度最低值 + 安静心率
//        心率运动最高心率 = (最大心率 - 安静心率) × 强度范围最高值 + 安静心率
        //心率运动最低心率
        heartRunningParam.minHeartRate = Math.round((rhrValue + (ageValue - rhrValue) * downRatio));
        //心率运动最高心率
        heartRunningParam.maxHeartRate = Math.round((rhrValue + (ageValue - rhrValue) * upRatio));
        //区间文字
        heartRunningParam.sectionStr = viewModel.zoneLabel.getValue();
        // Program limits are sent only when a program is chosen. Speeds are multiplied by 10, so a
        // marathon's endX of 10 becomes 100, while slopes pass as stored.
        if (!TextUtils.isEmpty(viewModel.zoneName.getValue())) {
            heartRunningParam.maxSpeed = viewModel.endX * 10;
            heartRunningParam.maxSlope = viewModel.startX;
            heartRunningParam.minSpeed = viewModel.endY * 10;
            heartRunningParam.minSlope = viewModel.startY;

        }
        heartRunningParam.targetType = viewModel.zoneIndex.getValue();
        heartRunningParam.isMarathonHeartRun = viewModel.hasStarted;
        heartRunningParam.isHalfMarathon = viewModel.isDragging;
        heartRunningParam.isDebug = viewModel.isChanged;
        heartRunningParam.heartMode = heartMode;


        DeviceRouteManager.getInstance().startSport(HeartRunningConfirmActivity.this,
                heartRunningParam, (byte) -15, DeviceRouteManager.GoToRunningType.HEART);

    }

    /**
     * 弹窗提示
     */
    private void showTipDialog(String msg) {
        // Used by checkBleReady for both failures; confirming closes this screen.
        NewSportTipDialog.show(this, "连接失败", msg, "我知道了", "")
                .setOnClickListener(new NewSportTipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Expects the result to be a MobBaseEntity whose data is a UserInfoBean, and stores its user
     * as the app's current user; any other shape throws a ClassCastException.
     */
    private static void saveUserFromResponse(ApiResult apiResult) {
        SHUAApplication.setUserInfo(
                ((UserInfoBean) ((MobBaseEntity) apiResult.getResult())
                        .getData()).getUser());
    }

    /**
     * Replaces programList with the server list. On T699 devices the two marathon entries are
     * inserted at positions 0 and 1 of each new list, so repeated loads do not duplicate them.
     */
    private void onProgramListLoaded(ApiResult apiResult) {
        dismissLoadingDialog();
        programList = ((CommonListBean) ((MobBaseEntity) apiResult.getResult())
                .getData()).list;

        if (isT699Device()) {
            programList.add(0, new ProgramListBean("半程马拉松"));
            programList.add(1, new ProgramListBean("全程马拉松"));
        }
    }

    /**
     * Creates the view model that getBindingConfig and init both read, so it must be set before
     * either uses it.
     */
    @Override
    protected void initViews() {
        viewModel = provideViewModel(HeatZoneViewModel.class);
    }

    /**
     * True when the current device's raw name contains T699 in any letter case, e.g. t699-01;
     * false when there is no device or no name.
     */
    public boolean isT699Device() {
        return (BleManager.getInstance().getCurrentDevice() != null)
                && !TextUtils.isEmpty(BleManager.getInstance().getCurrentDevice().rawName)
                && BleManager.getInstance().getCurrentDevice().rawName.toUpperCase().contains("T699");
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // binding variable ids: 18 = view model, 2 = click handler
        return new DataBindingConfig(R.layout.activity_heart_running_confirm, 18, viewModel)
                .addBindingValue(2, new ClickHandler());
    }

    /**
     * Runs on the main thread and re-checks Bluetooth first. A disconnect clears the band fields;
     * a connect stores address and name only for heart devices, so a connected non-heart device
     * leaves them unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceConnectEvent(DeviceConnectEvent event) {
        checkBleReady();
        if (!event.isConnected) {
            viewModel.lastValue.setValue("");
            viewModel.startValue.setValue("");
        } else if (event.isHeartDevice) {
            viewModel.lastValue.setValue(event.address);
            viewModel.startValue.setValue(event.deviceName);
        }
    }

    /**
     * Also tracks connection, but puts the device name rather than an address in lastValue. A
     * connected event without a device changes nothing.
     */
    @Subscribe
    public void onDeviceStatusEvent(DeviceStatusEvent event) {
        LogUtils.debug(tag, SHUAApplication.deviceName + "接收到设备连接事件：" + event);
        if (event == null) {
            return;
        }
        if (!event.isConnected) {
            viewModel.lastValue.setValue("");
            viewModel.startValue.setValue("");
        } else {
            if (event.device == null) {
                return;
            }
            viewModel.lastValue.setValue(event.device.getName());
            viewModel.startValue.setValue(event.device.rawName);
        }
    }

    @Subscribe
    public void onFinishActionEvent(FinishActionEvent event) {
        // A null event is ignored; any code other than 0 closes this screen.
        if (event == null) {
            return;
        }
        if (event.code != 0) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning with Bluetooth off or no device brings up the tip
        // dialog.
        checkBleReady();
    }

    /**
     * Sets the resting rate on the stored user and sends the user as JSON with userId added as a
     * string; it does nothing when no user is stored.
     */
    public void saveRestHeartRate(int rhr) {
        if (SHUAApplication.getInstance().getUserInfo() == null) return;
        UserInfoBean.UserInfo user = SHUAApplication.getInstance().getUserInfo();
        user.setRestHeartRate(rhr);
        JSONObject jsonObject = JsonUtils.beanToJsonObject(user);
        jsonObject.put("userId", user.getId() + "");
        ApiCalls.getUserInfo(SHUAApplication.loadUserToken(), jsonObject, 0, new ResultListener() {
            @Override
            public void onSuccess(int what, Object result) {
                UserInfoBean baseInfo = (UserInfoBean) result;
                // On success the server's user replaces the stored one, and UpdateUserInfoEvent
                // tells other subscribers to refresh.
                SHUAApplication.getInstance().setUserInfo(baseInfo.getUser());
                EventBus.getDefault().post(new UpdateUserInfoEvent());
            }

            @Override
            public void onFail(int what, String result) {
                ToastUtils.showShortText("操作失败");
            }
        });
    }

    @Override
    protected void init() {
        confirmBinding = ((ActivityHeartRunningConfirmBinding) getDataBinding());
        // An empty band address shows the disconnected icon and 连接心率臂带; any other value shows the
        // connected icon and 开始运动.
        viewModel.lastValue.observe(getDataBinding().getLifecycleOwner(), address -> {
            confirmBinding.ivDevice.setImageResource(TextUtils.isEmpty(address) ? R.mipmap.heart_watch_close :
                    R.mipmap.heart_watch_on);
            confirmBinding.tvAction.setText(TextUtils.isEmpty(address) ? "连接心率臂带" : "开始运动");
        });
        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        viewModel.birthday.setValue(userInfo.getBirthday());
        viewModel.age.setValue("" + DateUtils.getAge(userInfo.getBirthday()));
        // Seeded from application-wide connection state; later device events overwrite these
        // fields.
        viewModel.lastValue.setValue(SHUAApplication.treadmillName);
        viewModel.startValue.setValue("(" + SHUAApplication.deviceName + ")");
        viewModel.avgValue.setValue(SHUAApplication.connectedAddress);
        // Sex code 1 shows 女 and any other value 男, matching the code calculateHeartRateZones
        // sends back.
        viewModel.unit.setValue(userInfo.getSex() == 1 ? "女" : "男");
        viewModel.subtitle.setValue("30");

        viewModel.minValue.setValue(userInfo.getWeight() + "");

        // Programs are requested up front so the picker usually has them; showProgramPicker
        // requests again if the result has not arrived.
        viewModel.requestHelper.loadPrograms();
        // A missing or zero resting rate shows the -- placeholder, which onStartClicked treats as
        // not filled in.
        if (UserSessionHelper.getCurrentUser().getRestHeartRate() == null
                || UserSessionHelper.getCurrentUser().getRestHeartRate() == 0) {
            viewModel.endValue.setValue("--");
        } else {
            viewModel.endValue.setValue(UserSessionHelper.getCurrentUser().getRestHeartRate() + "");
        }
        viewModel.requestHelper.userResult().observe(getDataBinding().getLifecycleOwner(), apiResult -> {
            saveUserFromResponse(apiResult);
        });
        viewModel.requestHelper.programResult().observe(this, apiResult -> {
            onProgramListLoaded(apiResult);
        });
        // The AndroidX result API requires these launchers to be registered before the activity is
        // started. A result without data leaves the resting rate unchanged. Otherwise the returned
        // string is stored locally and not sent to the server.
        rhrLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getData() != null) {
                            String rhr = result.getData().getStringExtra("string");
                            viewModel.endValue.setValue(rhr);
                            PreferenceUtils.putString(HeartRunningConfirmActivity.this,
                                    "key_rhr_value", viewModel.endValue.getValue());
                        }
                    }
                });
        targetLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getData() != null) {
                            // Missing extras fall back to 50%, 60% and mode 0. The label joins the
                            // returned title with the range, e.g. title T with 55 and 65 gives
                            // T55%-65%, and the ratios become 0.55 and 0.65; zoneIndex is left
                            // unchanged.
                            int start = result.getData().getIntExtra("integer", 50);
                            int end = result.getData().getIntExtra("integer2", 60);
                            int model = result.getData().getIntExtra("integer3", 0);
                            String title = result.getData().getStringExtra("string");
                            viewModel.zoneLabel.setValue(title + start + "%-" + end + "%");
                            viewModel.lowerRatio.setValue(start / 100f);
                            viewModel.upperRatio.setValue(end / 100f);
                            heartMode = model;
                        }
                    }
                });
    }
}
