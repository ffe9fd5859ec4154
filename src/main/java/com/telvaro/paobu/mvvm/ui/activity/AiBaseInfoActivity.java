/*
 * Step one of the AI plan setup flow: it collects gender, birthday, height, weight and resting
 * heart rate, and shows the derived maximum heart rate and BMI plus optional body-fat scale
 * readings. All edits are written into the shared aiLastInfoBean held by the AiPlanInfoManager
 * singleton, and the row texts and view-model LiveData mirror it. Data arrives three ways: the
 * cached bean, a bean loaded by the view model and delivered through the lastInfo observer, or
 * EventBus events from the body-fat scale. The Next button is enabled only when the five required
 * rows have text. Next then moves on to the body-status step, or in plan-guide mode straight to
 * plan making.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.AutoSearchActivity;
import com.telvaro.paobu.activity.databinding.BodyFatWeightActivity;
import com.telvaro.paobu.activity.databinding.BodyFatWeightGuideActivity;
import com.telvaro.paobu.activity.databinding.RHRTestActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.AiLastInfoBean;
import com.telvaro.paobu.bean.StepStatusBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.databinding.AiBaseInfoBinding;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.dialog.BirthdayPickerDialog;
import com.telvaro.paobu.dialog.HeartRateInputDialog;
import com.telvaro.paobu.dialog.SingleColumnWheelDialog;
import com.telvaro.paobu.dialog.WeightInputDialog;
import com.telvaro.paobu.event.AiBodyWeightEvent;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.manager.AiPlanInfoManager;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.AiPlanInfoViewModel;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.PickerOptions;
import com.telvaro.paobu.utils.PreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AiBaseInfoActivity extends BaseMvvmActivity<AiBaseInfoBinding, AiPlanInfoViewModel> {
    /**
     * Read from the "boolean" extra in initViews and true only when opened via startFromPlanGuide;
     * it decides where Next leads and which step flags onResume sets.
     */
    private boolean fromPlanGuide;
    /**
     * Launches the resting heart-rate test; it is registered in initViews and its callback reads
     * the measured value from the "string" extra.
     */
    private ActivityResultLauncher<Intent> aiResultLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_base_info;
    }

    @Override
    protected void initExtras() {
        // When the manager already holds a bean, for example on returning to this step, it is
        // rendered at once; otherwise the view model loads one and the lastInfo observer renders
        // it.
        if (AiPlanInfoManager.getInstance().aiLastInfoBean == null)
            viewModel.loadLastInfo();
        else
            showAiLastInfo();
    }

    @Override
    protected void initListeners() {
        // The empty listener makes the bottom background clickable, so taps on it are consumed
        // instead of reaching views underneath.
        binding.bottomBg.setOnClickListener(view -> {
        });
        // One listener is handed to the layout binding and the switch picks the action by the
        // clicked view's id.
        binding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.miv_gender:
                        // 性别选择
                        SingleColumnWheelDialog genderDialog = new SingleColumnWheelDialog(activity)
                                .showDialog();
                        // The picker preselects "男"; the callback maps "女" to sex 1 and every
                        // other item to sex 2.
                        genderDialog.setHeaderTitle("性别选择")
                                .setData(PickerOptions.getGenders(), "男")
                                .setCallback((item, index) -> {
                                    viewModel.gender.setValue(item);
                                    AiPlanInfoManager.getInstance().aiLastInfoBean.sex = item.equals("女") ? 1 : 2;
                                    // For sex 2 the pregnancy clauses are removed from the injury
                                    // summary, e.g. "膝伤、有怀孕" becomes "膝伤", and then the button
                                    // state is refreshed.
                                    if (AiPlanInfoManager.getInstance().aiLastInfoBean.sex == 2) {
                                        // An empty injury summary returns before the button
                                        // refresh as well as before the clause removal.
                                        if (TextUtils.isEmpty(AiPlanInfoManager.getInstance().aiLastInfoBean.injuryShow)) return; //如果伤病为空则不进行后续处理
                                        if (AiPlanInfoManager.getInstance().aiLastInfoBean.injuryShow.contains("、有怀孕"))
                                            AiPlanInfoManager.getInstance().aiLastInfoBean.injuryShow = AiPlanInfoManager.getInstance().aiLastInfoBean.injuryShow.replace("、有怀孕", "");
                                        if (AiPlanInfoManager.getInstance().aiLastInfoBean.injuryShow.contains("、无怀孕"))
                                            AiPlanInfoManager.getInstance().aiLastInfoBean.injuryShow = AiPlanInfoManager.getInstance().aiLastInfoBean.injuryShow.replace("、无怀孕", "");
                                        updateNextButtonState();
                                    }
                                });
                        break;
                    case R.id.miv_birth:
                        // 出生日期
                        String dateStr = viewModel.birthday.getValue();
                        // With no birthday yet, today's date in yyyy-MM-dd form seeds the picker.
                        if (CommonUtils2.isNullOrEmpty(dateStr)) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            dateStr = sdf.format(new Date(System.currentTimeMillis()));
                        }
                        // A year-only value such as "1990" becomes "1990-01-01" so the month and
                        // day parsers have something to read.
                        if (dateStr.length() < 5)
                            dateStr += "-01-01";
                        BirthdayPickerDialog birthdayDialog = new BirthdayPickerDialog(activity);
                        birthdayDialog.setCallback((year, month, day) -> {
                            // The date is built without zero padding, e.g. 1990, 3, 5 gives
                            // "1990-3-5".
                            String birthday = year + "-" + month + "-" + day;
                            viewModel.birthday.setValue(birthday);
                            AiPlanInfoManager.getInstance().aiLastInfoBean.birthday = birthday;
                            int age = DateUtils.getAge(birthday);
                            // Maximum heart rate is 220 minus age, so an age of 30 shows "190bpm"
                            // and stores 190 in the bean.
                            binding.maxHrItem.setRightText((220 - age) + "bpm");
                            AiPlanInfoManager.getInstance().aiLastInfoBean.maxHeartRate = 220 - age;
                            binding.birthItem.setRightText(birthday);
                            updateNextButtonState();
                        });
                        birthdayDialog.setDate(CommonUtils2.parseYear(dateStr), CommonUtils2.parseMonth(dateStr), CommonUtils2.parseDay(dateStr));
                        birthdayDialog.show();
                        break;
                    case R.id.miv_height:
                        // 选择身高
                        SingleColumnWheelDialog heightDialog = new SingleColumnWheelDialog(activity)
                                .showDialog();
                        heightDialog.setHeaderTitle("选择身高")
                                .setData(PickerOptions.getHeights(), String.valueOf(viewModel.height.getValue()) + "cm")
                                .setCallback((item, index) -> {
                                    try {
                                        // The two-character "cm" suffix is cut off, so "175cm"
                                        // parses to 175; a parse failure is swallowed and leaves
                                        // height and BMI unchanged.
                                        int h = Integer.parseInt(item.substring(0, item.length() - 2));
                                        viewModel.height.setValue(h);
                                        AiPlanInfoManager.getInstance().aiLastInfoBean.height = h;
                                        recalculateBmi();
                                    } catch (Exception e) {
                                    }
                                });
                        break;
                    case R.id.miv_weight:
                        // 体重
                        WeightInputDialog.showWeightInput(activity, "" + String.valueOf(viewModel.weight.getValue()), (cur) -> {
                            try {
                                viewModel.weight.setValue(Float.parseFloat(cur));
                                AiPlanInfoManager.getInstance().aiLastInfoBean.weight = Float.parseFloat(cur);
                                recalculateBmi();
                            } catch (Exception e) {
                            }
                        });
                        break;
                    case R.id.miv_rhr:
                        // 静息心率
                        HeartRateInputDialog.showEditDialog(activity, "", false, new HeartRateInputDialog.HeartRateInputListener() {
                            @Override
                            public void onSave(String cur) {
                                binding.rhrItem.setRightText(cur + "bpm");
                                try {
                                    updateNextButtonState();
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        break;
                    case R.id.tv_hr_test:
                        // 心率测试
                        if (BleManager.getInstance().getCurrentBand() == null) {
                            NewSportTipDialog.show(activity, "提示", "心率臂带未连接，请先连接心率臂带后再检测",
                                    "去连接", "取消", new NewSportTipDialog.OnClickListener() {
                                        @Override
                                        public void onConfirm() {
                                            AutoSearchActivity.startWithType(activity, 1000);
                                        }
                                    });
                        } else {
                            Intent intent = new Intent(activity, RHRTestActivity.class);
                            // The "boolean" extra is false here; the test result comes back
                            // through aiResultLauncher.
                            intent.putExtra("boolean", false);
                            aiResultLauncher.launch(intent);
                        }
                        break;
                    case R.id.tv_fat_connect:
                        // 连接体脂称
                        if (SHUAApplication.getInstance().hasBoundBodyFatScale()) {
                            AiPlanInfoManager.getInstance().isConnectBodyFatScale = true;
                            startActivity(new Intent(activity, BodyFatWeightActivity.class));
                        } else {
                            startActivity(new Intent(activity, BodyFatWeightGuideActivity.class));
                        }
                        break;
                    case R.id.tv_next:
                        // Step one is marked checked before navigation so later steps see it as
                        // done.
                        AiPlanInfoManager.getInstance().stepStatusBean.isOneChecked = true;
                        try {
                            // The row text is parsed back to a number, e.g. "62bpm" gives 62; text
                            // that is not a number after removing "bpm" throws and keeps the
                            // bean's earlier value.
                            AiPlanInfoManager.getInstance().aiLastInfoBean.restHeartRate = Integer.parseInt(binding.rhrItem.getRightText().replace("bpm", "").trim());
                        } catch (Exception e) {
                        }
                        // In plan-guide mode, FinishActionEvent(102) is broadcast and plan making
                        // opens; this screen finishes 200 ms later.
                        if (fromPlanGuide) {
                            EventBus.getDefault().post(new FinishActionEvent(102));
                            AiMakePlanActivity.startNew(activity);
                            new Handler().postDelayed(() -> finish(), 200);
                        } else {
                            AiBodyStatusActivity.start(activity);
                        }
                        // fillStep only grows: it becomes at least 1 and keeps any higher step
                        // already reached.
                        AiPlanInfoManager.getInstance().fillStep = Math.max(AiPlanInfoManager.getInstance().fillStep, 1);
                        break;
                }
            }
        });
        // Delivers the bean loaded by viewModel.loadLastInfo().
        viewModel.lastInfo.observe(this, this::onAiLastInfoChanged);
    }

    private void onAiLastInfoChanged(AiLastInfoBean aiLastInfoBean) {
        // The bean is stored before rendering because showAiLastInfo reads the manager, not this
        // argument.
        AiPlanInfoManager.getInstance().aiLastInfoBean = aiLastInfoBean;
        showAiLastInfo();
    }

    @Override
    protected void initViews() {
        fromPlanGuide = getIntent().getBooleanExtra("boolean", false);
        // androidx requires registerForActivityResult to be called before the activity is started,
        // which is why it happens during view setup instead of in the click handler.
        aiResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A result without data, such as a cancelled test, changes nothing.
                        if (result.getData() != null) {
                            String curValue = result.getData().getStringExtra("string");
                            binding.rhrItem.setRightText(curValue + "bpm");
                            viewModel.restHeartRate.setValue(Integer.parseInt(curValue));
                            // The measured value is also saved under "key_rhr_value" in
                            // preferences, separately from the bean.
                            PreferenceUtils.putString(activity, "key_rhr_value", curValue);

                            try {
                                AiPlanInfoManager.getInstance().aiLastInfoBean.restHeartRate = Integer.parseInt(curValue);
                                updateNextButtonState();
                            } catch (Exception e) {
                            }
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unless the flow marked its info as filled, progress and the bean are cleared, so the
        // next visit loads fresh data through the view model.
        if (!AiPlanInfoManager.getInstance().hasFillInfo) {
            AiPlanInfoManager.getInstance().fillStep = 0;
            AiPlanInfoManager.getInstance().aiLastInfoBean = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first visit creates a status at step 1 with all checks false. Later visits reset the
        // check flags by mode, with the plan guide setting the three middle flags to true, and
        // force the current step back to 1.
        if (AiPlanInfoManager.getInstance().stepStatusBean == null) {
            AiPlanInfoManager.getInstance().stepStatusBean = new StepStatusBean(1, false, false, false, false, false);
        } else {
            if (fromPlanGuide) {
                AiPlanInfoManager.getInstance().stepStatusBean.setCheckState(false, true, true, true, false);
            } else {
                AiPlanInfoManager.getInstance().stepStatusBean.setCheckState(false, false, false, false, false);
            }
            AiPlanInfoManager.getInstance().stepStatusBean.curStep = 1;
        }
        binding.stepView.setStepStatus(AiPlanInfoManager.getInstance().stepStatusBean);
    }

    /**
     * Normal entry: no "boolean" extra, so fromPlanGuide stays false.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AiBaseInfoActivity.class));
    }

    /**
     * Plan-guide entry: the extra makes Next skip the body-status step and go straight to plan
     * making.
     */
    public static void startFromPlanGuide(Context context) {
        Intent intent = new Intent(context, AiBaseInfoActivity.class);
        intent.putExtra("boolean", true);
        context.startActivity(intent);
    }

    public void updateNextButtonState() {
        // Only gender, birthday, height, weight and resting heart rate are required; BMI, max
        // heart rate and scale readings do not affect the button.
        boolean state = !TextUtils.isEmpty(binding.genderItem.getRightText()) && !TextUtils.isEmpty(binding.birthItem.getRightText())
                && !TextUtils.isEmpty(binding.heightItem.getRightText()) && !TextUtils.isEmpty(binding.weightItem.getRightText())
                && !TextUtils.isEmpty(binding.rhrItem.getRightText());
        binding.next.setEnabled(state);
    }

    @Subscribe
    public void onFinishActionEvent(FinishActionEvent event) {
        // Only code 101 closes this screen; the 102 code this screen posts itself does not match.
        if (event != null && event.code == 101)
            finish();
    }

    /**
     * 从蓝牙连接的体脂称返回的数据
     */
    @Subscribe
    public void onAiBodyWeightEvent(AiBodyWeightEvent event) {
        // A zero field counts as absent and leaves its row and bean value alone. A new weight here
        // does not trigger recalculateBmi; the event's own bmi is used when it is non-zero.
        if (event != null) {
            if (event.bodyFat != 0) {
                binding.bodyFatItem.setRightText(event.bodyFat + "%");
                AiPlanInfoManager.getInstance().aiLastInfoBean.bodyFatPercent = event.bodyFat;
            }
            if (event.muscle != 0) {
                binding.muscleItem.setRightText(event.muscle + "kg");
                AiPlanInfoManager.getInstance().aiLastInfoBean.musclePercent = event.muscle;
            }
            if (event.bmi != 0) {
                binding.bmiItem.setRightText(event.bmi + "");
                AiPlanInfoManager.getInstance().aiLastInfoBean.bmi = event.bmi;
            }
            if (event.boneRate != 0) {
                binding.boneRateItem.setRightText(event.boneRate + "%");
                // The scale's bone rate is kept in the bean's smPercent field and shown with a "%"
                // suffix.
                AiPlanInfoManager.getInstance().aiLastInfoBean.smPercent = event.boneRate;
            }
            if (event.weight != 0) {
                binding.weightItem.setRightText(event.weight + "");
                AiPlanInfoManager.getInstance().aiLastInfoBean.weight = event.weight;
            }
            updateNextButtonState();
        }
    }

    /**
     * Fills the rows and view model from a user profile, ignoring null. The three scale rows show
     * "--" because those values only come from the scale. It creates the bean if missing, copies
     * the profile fields into it and derives max heart rate as 220 minus age.
     */
    private void fillFromUserInfo(UserInfoBean.UserInfo userInfo) {
        if (userInfo == null) return;
        binding.genderItem.setRightText(userInfo.getGenderStr());
        binding.birthItem.setRightText(userInfo.getBirthday());
        viewModel.birthday.setValue(userInfo.getBirthday());
        binding.heightItem.setRightText(userInfo.getHeight() + "");
        viewModel.height.setValue(userInfo.getHeight());
        binding.weightItem.setRightText(userInfo.getWeight() + "");
        viewModel.weight.setValue(userInfo.getWeight());
        // BMI is computed from the profile's weight and height and shown rounded to one decimal.
        binding.bmiItem.setRightText(MathUtils.doubleScaleStr(1,
                UserSessionHelper.calculateBmi(userInfo.getWeight(), userInfo.getHeight())));
        binding.rhrItem.setRightText(userInfo.getRestHeartRate() + "bpm");
        binding.maxHrItem.setRightText((220 - userInfo.getAge()) + "bpm");
        //体脂数据需要连接体脂称
        binding.bodyFatItem.setRightText("--");
        binding.muscleItem.setRightText("--");
        binding.boneRateItem.setRightText("--");

        updateNextButtonState();
        if (AiPlanInfoManager.getInstance().aiLastInfoBean == null)
            AiPlanInfoManager.getInstance().aiLastInfoBean = new AiLastInfoBean();
        AiPlanInfoManager.getInstance().aiLastInfoBean.birthday = userInfo.getBirthday();
        AiPlanInfoManager.getInstance().aiLastInfoBean.height = userInfo.getHeight();
        AiPlanInfoManager.getInstance().aiLastInfoBean.weight = userInfo.getWeight();
        AiPlanInfoManager.getInstance().aiLastInfoBean.sex = userInfo.getSex();
        AiPlanInfoManager.getInstance().aiLastInfoBean.age = userInfo.getAge();
        AiPlanInfoManager.getInstance().aiLastInfoBean.restHeartRate = userInfo.getRestHeartRate();
        AiPlanInfoManager.getInstance().aiLastInfoBean.maxHeartRate = 220 - userInfo.getAge();
        AiPlanInfoManager.getInstance().aiLastInfoBean.bmi = MathUtils.doubleScale(1,
                UserSessionHelper.calculateBmi(userInfo.getWeight(), userInfo.getHeight()));
    }

    public void showAiLastInfo() {
        // Requires a non-null bean. Sex 1 shows "女" and any other value shows "男", matching the
        // mapping used by the gender picker.
        binding.genderItem.setRightText(AiPlanInfoManager.getInstance().aiLastInfoBean.sex == 1 ? "女" : "男");
        viewModel.gender.setValue(AiPlanInfoManager.getInstance().aiLastInfoBean.sex == 1 ? "女" : "男");

        binding.birthItem.setRightText(AiPlanInfoManager.getInstance().aiLastInfoBean.birthday);
        viewModel.birthday.setValue(AiPlanInfoManager.getInstance().aiLastInfoBean.birthday);
        binding.heightItem.setRightText(AiPlanInfoManager.getInstance().aiLastInfoBean.height + "");
        viewModel.height.setValue(AiPlanInfoManager.getInstance().aiLastInfoBean.height);
        binding.weightItem.setRightText(AiPlanInfoManager.getInstance().aiLastInfoBean.weight + "");
        viewModel.weight.setValue(AiPlanInfoManager.getInstance().aiLastInfoBean.weight);
        binding.bmiItem.setRightText(MathUtils.doubleScaleStr(1, AiPlanInfoManager.getInstance().aiLastInfoBean.bmi) + "");
        binding.rhrItem.setRightText(AiPlanInfoManager.getInstance().aiLastInfoBean.restHeartRate + "bpm");
        binding.maxHrItem.setRightText(AiPlanInfoManager.getInstance().aiLastInfoBean.maxHeartRate + "bpm");
        // A null body-fat, muscle or bone value shows "--"; otherwise the value shows with its
        // unit suffix.
        binding.bodyFatItem.setRightText(AiPlanInfoManager.getInstance().aiLastInfoBean.bodyFatPercent == null ? "--" : AiPlanInfoManager.getInstance().aiLastInfoBean.bodyFatPercent + "%");
        binding.muscleItem.setRightText(AiPlanInfoManager.getInstance().aiLastInfoBean.musclePercent == null ? "--" : AiPlanInfoManager.getInstance().aiLastInfoBean.musclePercent + "kg");
        binding.boneRateItem.setRightText(AiPlanInfoManager.getInstance().aiLastInfoBean.smPercent == null ? "--" : AiPlanInfoManager.getInstance().aiLastInfoBean.smPercent + "%");
        updateNextButtonState();
    }

    /**
     * Recomputes BMI from the bean's weight and height, rounded to one decimal, and stores it in
     * the bean before showing it. It runs after every height or weight pick.
     */
    public void recalculateBmi() {
        AiPlanInfoManager.getInstance().aiLastInfoBean.bmi = MathUtils.doubleScale(1, UserSessionHelper.calculateBmi(
                AiPlanInfoManager.getInstance().aiLastInfoBean.weight, AiPlanInfoManager.getInstance().aiLastInfoBean.height));
        binding.bmiItem.setRightText(AiPlanInfoManager.getInstance().aiLastInfoBean.bmi + "");
        updateNextButtonState();
    }
}
