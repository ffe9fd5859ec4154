/*
 * Collects three training goals through option pickers: a fat target, a duration and a frequency.
 * Submitting is allowed only while all three text views are marked selected. On confirm, the
 * screen asks the server for a training-day schedule and opens the prescription schedule screen
 * with that schedule and a parameter map. Body data comes from extras written by start(), and the
 * coach id comes from the "ai_coach_id" preference that CoachListFragment stores. Whether the BMI
 * counts as overweight decides the labels, the picker mode and whether changing the fat goal
 * resets the time goal. EventBus registration in initView and removal in onDestroy let a
 * JoinPlanEvent close the screen.
 */
package com.telvaro.paobu.sport.coach;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.sportPrescription.PrescriptionScheduleActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.TrainDayListBean;
import com.telvaro.paobu.databinding.SelectTrainGoalBinding;
import com.telvaro.paobu.dialog.FatOptionPicker;
import com.telvaro.paobu.event.JoinPlanEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.RequestParams;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.base.BaseActivity;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;

public class SelectTrainGoalActivity extends BaseActivity<SelectTrainGoalBinding> {

    /**
     * These keys are shared by start() and initView, so a change to one side must be made on both.
     */
    private static final String BMI_KEY = "bmi";
    private static final String WEIGHT_KEY = "weight";
    private static final String HEIGHT_KEY = "height";
    private static final String SEX_KEY = "sex";
    private static final String AGE_KEY = "age";
    private double bmi;

    private int userHeight;
    private int weight;
    /**
     * Read from preferences in initView rather than from the intent, so it reflects whichever
     * coach was stored last.
     */
    int coachId;

    int sex;
    int age;

    /**
     * Set once in initView. It picks picker mode 0 when true and 1 when false in all three
     * pickers.
     */
    boolean overweight;

    private void onBackClick(View v){
        finish();
    }

    /**
     * Each goal label is reduced to its first integer. For example, months 3 and frequency 4 give
     * totalCount 12, and the server receives months and frequency as strings.
     */
    private void onConfirmClick(View v){
        String fatTypeText = binding.fatGoalText.getText().toString();
        String timeText = binding.timeGoalText.getText().toString();
        String frequencyText = binding.frequencyGoalText.getText().toString();

        Log.d(tag,"GOAL-"+fatTypeText+"=time="
                +timeText
                +"="+"frequency"
                +frequencyText);

        Log.d(tag,"GOAL 555-"+CommonUtils2.parseFirstInt("555"));
        Log.d(tag,"GOAL 6666-"+CommonUtils2.parseFirstInt("哈哈"));

        int num = CommonUtils2.parseFirstInt(fatTypeText);
        int months = CommonUtils2.parseFirstInt(timeText);
        int frequency = CommonUtils2.parseFirstInt(frequencyText);

        int totalCount = months * frequency;

        ApiCalls.getTrainDays(SHUAApplication.loadUserToken(),
                String.valueOf(months), String.valueOf(frequency), 4097,
                new ResultListener() {
                    @Override
                    public void onSuccess(int what, Object data) {
                        TrainDayListBean bean = (TrainDayListBean) data;
                        Intent intent = new Intent(SelectTrainGoalActivity.this,
                                PrescriptionScheduleActivity.class);
                        String coachId1 = String.valueOf(coachId);
                        // The lose-fat prefix is added only when the fat label held a number. The
                        // parsed fat target num, not the weight field, is passed as
                        // calcCalorieRate's weight, so num 5 with totalCount 12 in the overweight
                        // band gives about 2291.67.
                        HashMap prescriptionMap = RequestParams.buildPrescriptionMap(
                                coachId1,
                                sex,
                                age,
                                num == 0 ? fatTypeText : getString(R.string.string_lose_fat)+ fatTypeText,
                                weight,
                                userHeight,num,months,frequency,totalCount,
                                CoachHelper.calcCalorieRate(bmi, num, totalCount));
                        // bmi is added after the map is built, since buildPrescriptionMap takes no
                        // bmi argument.
                        prescriptionMap.put("bmi",bmi);

                        intent.putExtra("calorie_schedule", bean);
                        intent.putExtra("calorieParam", prescriptionMap);

                        startActivity(intent);
                    }

                    @Override
                    public void onSuccessList(int what,List dataList) {

                    }

                    @Override
                    public void onFail(int what, String result) {
                        // A transport failure only shows a toast and leaves the screen where it
                        // is.
                        ToastUtils.postShortText(result);
                    }

                    @Override
                    public void onResultError(int what, String errorCode, Object data) {
                        ListenerDispatch.dispatchFail(this, what, errorCode, data);

                    }

                    @Override
                    public void onResultFailed(int what, String msg, Object data) {
                        ListenerDispatch.dispatchError(this, what, msg, data);

                    }
                });
    }

    /**
     * In overweight mode the time options depend on the chosen weight, so a changed fat goal
     * clears and deselects the time goal. Without this, a duration picked for the old weight would
     * stay valid.
     */
    private void onFatTypeChosen(String beforeChoose,String currentChoose){
        if(overweight && !beforeChoose.equals(currentChoose)){
            binding.timeGoalText.setSelected(false);
            binding.timeGoalText.setText(getString(R.string.string_fat_time_choose));
        }
        updateSubmitState();
    }

    private void showWeightPicker(View v){
        // The value is captured before the picker opens so the callback can compare it with the
        // new choice. The fat label view itself is handed to the picker.
        final String oldValue = binding.fatGoalText.getText().toString();
        FatOptionPicker.showOptionPicker(this,
                overweight?0:1,0,
                0,
                getString(overweight?R.string.string_choose_fat_weight:R.string.string_choose_fat_type),
                binding.fatGoalText.getText().toString(),
                binding.fatGoalText,
                value -> onFatTypeChosen(oldValue,value));
    }

    private void onTimeChosen(String value){
        updateSubmitState();
    }

    /**
     * Guard: while the fat label still shows the placeholder that initView set for either mode, a
     * toast is shown and no picker opens.
     */
    private void showTimePicker(View v){
        String currentValue = binding.fatGoalText.getText().toString();

        if (currentValue.equals(getString(R.string.string_fat_weight_chose))){
            ToastUtils.postShortText(getString(R.string.string_fat_weight_please));
            return;
        } else if(currentValue.equals(getString(R.string.string_fat_type_choose))){
            ToastUtils.postShortText(getString((R.string.string_fat_type_please)));
            return;
        }
        // In overweight mode the digits are parsed with Integer.parseInt and passed to the picker,
        // which throws if the label contains no digits. Otherwise 0 is passed without parsing.
        String ss = CommonUtils2.extractFirstDigits(currentValue);
        Log.d(tag,"=========="+"ss==="+ss);
        FatOptionPicker.showOptionPicker(this,
                overweight?0:1,1,
                overweight?Integer.parseInt(ss):0,
                getString(R.string.string_choose_goal_time),
                binding.timeGoalText.getText().toString(),
                binding.timeGoalText,
                value -> onTimeChosen(value));
    }

    private void onFrequencyChosen(String value){
        updateSubmitState();
    }

    /**
     * Uses the same placeholder guard as the time picker, but it always passes 0, so its options
     * never depend on the fat goal.
     */
    private void showFrequencyPicker(View v){
        String currentValue = binding.fatGoalText.getText().toString();
        if (currentValue.equals(getString(R.string.string_fat_weight_chose))){
            ToastUtils.postShortText(getString(R.string.string_fat_weight_please));
            return;
        } else if(currentValue.equals(getString(R.string.string_fat_type_choose))){
            ToastUtils.postShortText(getString((R.string.string_fat_type_please)));
            return;
        }
        FatOptionPicker.showOptionPicker(this,
                overweight?0:1,2,
                0,
                getString(R.string.string_choose_goal_frequency),
                binding.frequencyGoalText.getText().toString(),
                binding.frequencyGoalText,
                value -> onFrequencyChosen(value));
    }

    /**
     * Packs body data under the keys initView reads. The coach id is not passed here because the
     * screen reads it from preferences.
     */
    public static void start(Context context, double bmi, int userHeight,
                             int weight,int sex,int age){
        Intent intent = new Intent(context, SelectTrainGoalActivity.class);
        intent.putExtra(BMI_KEY,bmi);
        intent.putExtra(HEIGHT_KEY,userHeight);
        intent.putExtra(WEIGHT_KEY,weight);
        intent.putExtra(SEX_KEY,sex);
        intent.putExtra(AGE_KEY,age);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.commitText.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public SelectTrainGoalBinding initBinding() {
        return SelectTrainGoalBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
    }

    /**
     * Enabled and selected are always set together, so the confirm button accepts taps exactly
     * when all three goals are selected.
     */
    public void updateSubmitState(){
        if(binding.fatGoalText.isSelected() && binding.timeGoalText.isSelected()
                && binding.frequencyGoalText.isSelected()){
            binding.commitText.setEnabled(true);
            binding.commitText.setSelected(true);
        } else {
            binding.commitText.setEnabled(false);
            binding.commitText.setSelected(false);
        }
    }

    /**
     * 加入计划成功后，关闭当前界面
     */
    @Subscribe
    public void onJoinPlanEvent(JoinPlanEvent event){
        // Only state 1 closes the screen; any other state is ignored.
        if(event.getState() == 1){
            finish();
        }
    }
    @Override
    protected void initView() {
        // The check prevents a second register call, for which EventBus would throw, if initView
        // runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        binding.toolbar.title.setText(getString(R.string.string_select_train_goal));

        if(getIntent()!=null){
            // Any missing extra falls back to bmi 20, height 165, weight 60, sex 1 and age 20.
            // With the default bmi, the screen opens in non-overweight mode.
            bmi = getIntent() != null ? getIntent().getDoubleExtra(BMI_KEY,20) : 20;
            userHeight = getIntent().getIntExtra(HEIGHT_KEY,165);
            weight = getIntent().getIntExtra(WEIGHT_KEY,60);
            coachId = PreferenceUtils.getInt2(this,"ai_coach_id");
            sex = getIntent().getIntExtra(SEX_KEY,1);
            age = getIntent().getIntExtra(AGE_KEY,20);
        }

        Log.d(tag,"bmi====="+bmi);

        overweight = CoachHelper.isOverweight(bmi);
        if(overweight){
            binding.fatTypeText.setText(getString(R.string.string_fat_weight_text));
            binding.fatGoalText.setText(getString(R.string.string_fat_weight_chose));
        } else {
            binding.fatTypeText.setText(getString(R.string.string_fat_goal));
            binding.fatGoalText.setText(getString(R.string.string_fat_type_choose));
        }
        binding.fatGoalText.setOnClickListener(this::showWeightPicker);
        binding.timeGoalText.setOnClickListener(this::showTimePicker);
        binding.frequencyGoalText.setOnClickListener(this::showFrequencyPicker);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus holds no reference to the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
