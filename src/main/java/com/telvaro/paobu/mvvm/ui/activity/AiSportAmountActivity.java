/*
 * Collects the inputs for an AI race plan: best recent run, monthly running distance and a target
 * finish time chosen on a slider. Every value is read from and written to the shared
 * `AiPlanInfoManager` `ai3LastInfo` object, so a value stored earlier is restored on entry and
 * later screens read what is set here. `initViews` restores labels and fills a default target for
 * each event type, and `initData` loads the monthly distance options. The slider is set up only
 * after layout, through `post`. Changing the best run re-runs the prediction and resets the target
 * to it. Next is enabled only when both the best run distance and the monthly distance are set.
 * The screen closes on a `FinishActionEvent` with code 101.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.databinding.AiSportAmountBinding;
import com.telvaro.paobu.dialog.TimePickerDialog;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.manager.AiPlanInfoManager;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.ui.adapter.SingleSelectGridAdapter;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;
import com.telvaro.paobu.sport.util.SportUtils;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

public class AiSportAmountActivity extends BaseActivity<AiSportAmountBinding, CommonViewModel> {
    private SingleSelectGridAdapter distanceAdapter;
    /**
     * Predicted finish time in seconds, used as the reference value at slider progress 900.
     */
    private int predictedSeconds;
    /**
     * Usable slider width in pixels without padding; it stays 0 until the view has been measured,
     * and while it is 0 no label is moved.
     */
    private int trackWidth;
    /**
     * Best-run distance name passed to the picker as its initial value; it is empty until
     * loadBestRun finds a match or the user picks one.
     */
    private String selectedDistanceName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_soprt_amount;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        // Must run before any read of ai3LastInfo below.
        AiPlanInfoManager.getInstance().checkInfoBeanNotNull();
        distanceAdapter = new SingleSelectGridAdapter(R.layout.item_single_select_grid);
        binding.rvDistance.setAdapter(distanceAdapter);
        // Only a stored distance code exists at this point, so its display name has to be looked
        // up on the server.
        if(!TextUtils.isEmpty(AiPlanInfoManager.getInstance().ai3LastInfo.getBestRunDistance())){
            loadBestRun();
        }

        if(!TextUtils.isEmpty(AiPlanInfoManager.getInstance().ai3LastInfo.getMarathonIdealResult())){
            binding.tvIdealResult.setText(AiPlanInfoManager.getInstance().ai3LastInfo.getMarathonIdealResult());
        }

        String eventType=AiPlanInfoManager.getInstance().ai3LastInfo.getEventType();

        // Event types "1", "2" and "3" each get a title and a default target, and the default is
        // applied only when no target was stored; any other type leaves the title as it is.
        if("1".equals(eventType)){
            binding.tvTargetTitle.setText(String.format("您理想的%s目标成绩是？","10km"));
            if(TextUtils.isEmpty(AiPlanInfoManager.getInstance().ai3LastInfo.getMarathonIdealResult())){
                binding.tvIdealResult.setText("01:10:00");
                AiPlanInfoManager.getInstance().ai3LastInfo.setMarathonIdealResult("01:10:00");
            }
        }else if("2".equals(eventType)){
            binding.tvTargetTitle.setText(String.format("您理想的%s目标成绩是？","半马"));
            if(TextUtils.isEmpty(AiPlanInfoManager.getInstance().ai3LastInfo.getMarathonIdealResult())){
                binding.tvIdealResult.setText("02:20:00");
                AiPlanInfoManager.getInstance().ai3LastInfo.setMarathonIdealResult("02:20:00");
            }
        }else if("3".equals(eventType)){
            binding.tvTargetTitle.setText(String.format("您理想的%s目标成绩是？","全马"));
            if(TextUtils.isEmpty(AiPlanInfoManager.getInstance().ai3LastInfo.getMarathonIdealResult())){
                binding.tvIdealResult.setText("04:30:00");
                AiPlanInfoManager.getInstance().ai3LastInfo.setMarathonIdealResult("04:30:00");
            }
        }
    }

    private void loadBestRun(){
        ApiRequest.getAssortList("bestRunDistance", new RequestCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int what, Object data) {
                AssortListInfo assortListInfo=(AssortListInfo) data;
                for (AssortListInfo.AssortInfo assortInfo : assortListInfo.getList()) {
                    // The entry whose code matches the stored code supplies the label; if nothing
                    // matches, the label keeps its layout text.
                    if (Objects.equals(assortInfo.getCode(), AiPlanInfoManager.getInstance().ai3LastInfo.getBestRunDistance())) {
                        // Code "00" is shown as the name alone, with no duration after it.
                        binding.tvBestRun.setText(assortInfo.getName() + ("00".equals(assortInfo.getCode()) ? "" : " " + AiPlanInfoManager.getInstance().ai3LastInfo.getBestRunDuration()));
                        selectedDistanceName=assortInfo.getName();
                    }
                }
            }

            // Failures are ignored, which leaves the label and selectedDistanceName unchanged.
            @Override
            public void onFail(int what, String msg) {

            }
        });
    }

    // Absolute difference in minutes between two HH:mm:ss times, seconds rounded to the nearest minute; -1 if unparsable
    private int minutesBetween(String time1, String time2) {
        // Example: "01:10:40" and "01:20:10" give 70+1=71 and 80+0=80, so the result is 9. Null
        // input, fewer than three parts or a non-numeric part all end in the catch.
        try {
            String[] parts1 = time1.split(":");
            int hour1 = Integer.parseInt(parts1[0]);
            int minute1 = Integer.parseInt(parts1[1]);
            int second1 = Integer.parseInt(parts1[2]);
            String[] parts2 = time2.split(":");
            return Math.abs(Integer.parseInt(parts2[0]) * 60 + Integer.parseInt(parts2[1])
                    + (Integer.parseInt(parts2[2]) >= 30 ? 1 : 0) - (hour1 * 60 + minute1 + (second1 >= 30 ? 1 : 0)));
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    protected void initData() {
        loadMarathonDistance();


    }

    private void loadMarathonDistance() {
        ApiRequest.getAssortList("marathonMonthSportDistance", new RequestCallback() {
            @Override
            public void onSuccess(int what, Object data) {
                // The selection is restored after the items are submitted, so the stored code can
                // be matched against them.
                distanceAdapter.submitList(((AssortListInfo)data).getList());
                distanceAdapter.setSelectedCode(AiPlanInfoManager.getInstance().ai3LastInfo.getMarathonMonthSportDistance());
                // The button state depends on the restored monthly distance, so it is recomputed
                // here.
                updateButtonState();
            }

            // On failure the grid stays empty and the button state is left as it is.
            @Override
            public void onFail(int what, String msg) {

            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindListeners() {
        distanceAdapter.setOnItemClickListener((adapter, view, position) -> {
            onDistanceSelected(adapter, view, position);
        });

        binding.tvBestRun.setOnClickListener(this::showTimePicker);

        // Posting defers initSeekBar until after layout, so that refreshPrediction can read a
        // nonzero slider width.
        binding.seekBar.post(this::initSeekBar);

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // progress 900 stands for the predicted result
                int ideal = predictedSeconds - 900 + progress;
                positionThumbLabel(binding.tvThumbTip, progress);
                String value = SportUtils.formatSeconds(ideal);
                binding.tvIdealResult.setText(value);
                AiPlanInfoManager.getInstance().ai3LastInfo.setMarathonIdealResult(value);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        binding.btnNext.setOnClickListener(AiSportAmountActivity::showIncompleteInfoTip);
        binding.btnNext.setOnClickListener(this::onNextClick);
    }

    private void updateButtonState() {
        // The target result is not part of the check, because it always gets a predicted or
        // default value.
        boolean ok = !TextUtils.isEmpty(  AiPlanInfoManager.getInstance().ai3LastInfo.getBestRunDistance())
                && !TextUtils.isEmpty(  AiPlanInfoManager.getInstance().ai3LastInfo.getMarathonMonthSportDistance());

        binding.btnNext.setEnabled(ok);
        // The incomplete-info view is shown exactly when Next is disabled.
        binding.viewIncomplete.setVisibility(ok ? View.GONE : View.VISIBLE);
    }

    private void onDistanceSelected(BaseQuickAdapter<?, ?> a, View v, int pos) {
        distanceAdapter.setSelectedPosition(pos);
        // The code of the tapped item is stored at once; requireNonNull throws if the adapter has
        // no item at pos.
        AiPlanInfoManager.getInstance().ai3LastInfo.setMarathonMonthSportDistance(Objects.requireNonNull(distanceAdapter.getItem(pos)).getCode());
        updateButtonState();
    }

    private void showTimePicker(View v) {
        // The picker opens with the current code, name and duration, which may be empty or null on
        // the first visit.
        TimePickerDialog.show(getSupportFragmentManager(), AiPlanInfoManager.getInstance().ai3LastInfo.getBestRunDistance(),selectedDistanceName, AiPlanInfoManager.getInstance().ai3LastInfo.getBestRunDuration())
                .setOnConfirmListener((distanceCode, distanceName, hour, minute, second) -> {
                    onBestRunPicked(distanceCode, distanceName, hour, minute, second);
                });
    }

    @SuppressLint("SetTextI18n")
    private void onBestRunPicked(String distanceCode,String distanceName, String hour, String minute, String second) {
        AiPlanInfoManager.getInstance().ai3LastInfo.setBestRunDistance(distanceCode);
        // The duration is stored as hour:minute:second, built from the picker's strings as they
        // are.
        AiPlanInfoManager.getInstance().ai3LastInfo.setBestRunDuration(hour + ":" + minute + ":" + second);
        selectedDistanceName=distanceName;
        if("00".equals(distanceCode)){
            binding.tvBestRun.setText(distanceName);
        }else {
            binding.tvBestRun.setText(distanceName + " " + hour + ":" + minute + ":" + second);
        }
        // A new best run always resets the slider to the new prediction and replaces any target
        // chosen earlier.
        refreshPrediction();
        updateButtonState();
    }

    private void initSeekBar() {
        // Read before setMax, whose progress callback already overwrites the stored value.
        String storedIdeal = AiPlanInfoManager.getInstance().ai3LastInfo.getMarathonIdealResult();
        binding.seekBar.setMax(2100);
        // This sets the thumb and labels to the prediction, and then the stored target is put
        // back, so a target restored from an earlier visit is shown while the thumb sits at the
        // predicted position.
        refreshPrediction();
        if (!TextUtils.isEmpty(storedIdeal)) {
            binding.tvIdealResult.setText(storedIdeal);
            AiPlanInfoManager.getInstance().ai3LastInfo.setMarathonIdealResult(storedIdeal);
        }
    }

    @SuppressLint("SetTextI18n")
    private void refreshPrediction() {
        predictedSeconds = SportUtils.predictSeconds(AiPlanInfoManager.getInstance().ai3LastInfo.getBestRunDistance(),AiPlanInfoManager.getInstance().ai3LastInfo.getBestRunDuration(),AiPlanInfoManager.getInstance().ai3LastInfo.getEventType());
        // Progress 900 is the predicted result, so the thumb returns to that reference point.
        binding.seekBar.setProgress(900);
        // The text is set directly because setProgress makes no callback when progress is already
        // 900.
        String idealResult = SportUtils.formatSeconds(predictedSeconds);
        binding.tvIdealResult.setText(idealResult);
        binding.tvPredicted.setText("当前预测成绩" + idealResult);
        AiPlanInfoManager.getInstance().ai3LastInfo.setMarathonIdealResult(idealResult);
        // This is read here, after layout, because positionThumbLabel needs the measured track
        // width.
        trackWidth = binding.seekBar.getWidth() - binding.seekBar.getPaddingLeft() - binding.seekBar.getPaddingRight();
        positionThumbLabel(binding.tvThumbTip, binding.seekBar.getProgress());
        positionThumbLabel(binding.tvPredicted, binding.seekBar.getProgress());
    }

    /**
     * Centres the label over the thumb and keeps it inside the track. Example: trackWidth 1000,
     * paddingLeft 40, label width 200, progress 900 of 2100 give pos ≈ 468.6, so the left margin
     * is 368.
     */
    private void positionThumbLabel(View label, int progress) {
        if (trackWidth <= 0) return;
        float p = (float) progress / binding.seekBar.getMax();
        float pos = binding.seekBar.getPaddingLeft() + p * trackWidth;
        int[] b1 = new int[2];
        binding.seekBar.getLocationInWindow(b1);
        int[] b2 = new int[2];
        ((ViewGroup) label.getParent()).getLocationInWindow(b2);
        // Measuring with unspecified specs gives the label's natural width even if it has not been
        // laid out yet.
        label.measure(0, 0);
        int w = label.getMeasuredWidth();
        binding.seekBar.getThumb().getBounds().width();
        float min = 0f;
        float max = trackWidth + binding.seekBar.getPaddingLeft() - w;
        float left = Math.min(Math.max(pos - w / 2f, min), max);
        // The cast requires the label's parent to be a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) label.getLayoutParams();
        lp.leftMargin = (int) left;
        label.setLayoutParams(lp);
    }

    private void onNextClick(View v) {
        // No data is passed, because the next screen can read everything from ai3LastInfo.
        AiDeviceActivity.start(this);
    }

    private static void showIncompleteInfoTip(View v) {
        ToastUtils.showShortText("请完善信息");
    }

    @Subscribe
    public void onFinishActionEvent(FinishActionEvent event) {
        if (event != null) {
            // Only code 101 closes this screen, and other codes are ignored.
            if (event.code == 101) {
                finish();
            }
        }
    }

    public static void start(Context c) {
        c.startActivity(new Intent(c, AiSportAmountActivity.class));
    }
}
