/*
 * Collects the fitness-test step of the AI plan. The user picks a fitness test from a grid loaded
 * from the server, then sets a test result and an ideal result as HH:MM:SS durations through a
 * three-column picker. Every choice is written straight into AiPlanInfoManager's shared
 * ai3LastInfo, which also supplies the values shown again on entry, so this screen and others read
 * the same state. Picking a test may overwrite both results with fixed values, and
 * refreshExamState gates the next button on the test alone. The next button opens
 * AiDeviceActivity, and a FinishActionEvent with code 101 closes this screen.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.share.common.utils.NumberUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.databinding.AiExamBinding;
import com.telvaro.paobu.dialog.DurationPickerDialog;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.manager.AiPlanInfoManager;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.ui.adapter.SingleSelectGridAdapter;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;
import com.telvaro.paobu.utils.DayOptionUtils;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

/**
 * AI计划：体适能测试及成绩设置
 */
public class AiExamActivity extends BaseActivity<AiExamBinding, CommonViewModel> {

    /**
     * Single-selection grid of fitness tests; it must be created in initViews before bindListeners
     * or the load callback touch it.
     */
    private SingleSelectGridAdapter fitnessAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_exam;
    }

    /**
     * 将"HH:MM:SS"拆分为 [时, 分, 秒] 三个整型
     */
    @SuppressLint("DefaultLocale")
    private int[] parseDuration(String value) {
        // An empty or null stored value yields zeros, so the picker opens at 00:00:00.
        if (TextUtils.isEmpty(value)) {
            return new int[]{0, 0, 0};
        }
        String[] parts = value.split(":");
        // Anything that does not split into exactly three fields, such as "4:32", also falls back
        // to zeros.
        if (parts.length != 3) {
            return new int[]{0, 0, 0};
        }
        // For "00:04:32" this returns {0, 4, 32}.
        return new int[]{
                Integer.parseInt(parts[0]),
                Integer.parseInt(parts[1]),
                Integer.parseInt(parts[2])
        };
    }

    /**
     * 将秒数格式化为 "HH:MM:SS"
     */
    @SuppressLint("DefaultLocale")
    private String formatDuration(int totalSeconds) {
        // Example: 272 seconds gives 272 / 3600 = 0 hours, 272 % 3600 / 60 = 4 minutes and 272 %
        // 60 = 32 seconds, so "00:04:32"; hours are not wrapped at 24.
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    @Override
    protected void loadData() {
    }

    /**
     * Fetches the fitnessTest category list, fills the grid, re-selects the code saved in
     * ai3LastInfo and then re-evaluates the next button, because the saved code may already
     * satisfy it.
     */
    public void loadFitnessTest() {
        ApiRequest.getAssortList("fitnessTest",
                new RequestCallback() {
                    @Override
                    public void onSuccess(int what, Object object) {
                        AssortListInfo info = (AssortListInfo) object;
                        fitnessAdapter.submitList(info.getList());
                        // 回显上次选择
                        fitnessAdapter.setSelectedByCode(AiPlanInfoManager.getInstance().ai3LastInfo.getFitnessTest());
                        refreshExamState();
                    }

                    @Override
                    public void onFail(int what, String message) {

                    }
                });
    }

    /**
     * Wires the grid, both result fields, the cover over the next button and the next button
     * itself; viewNextCover only receives taps while refreshExamState leaves it visible.
     */
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    protected void bindListeners() {
        // 体适能选择
        fitnessAdapter.setOnItemClickListener((adapter, view, position) -> onFitnessItemSelected(adapter, view, position));

        // 测试成绩时分秒
        binding.tvExamResult.setOnClickListener(this::onExamResultClick);
        // 理想成绩时分秒
        binding.tvIdealResult.setOnClickListener(this::onIdealResultClick);

        // 完善信息提示
        binding.viewNextCover.setOnClickListener(AiExamActivity::showIncompleteInfoTip);
        // 下一步：跳转设备
        binding.tvNext.setOnClickListener(this::openDevice);
    }

    // ========== 体适能 ==========

    private void onFitnessItemSelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Marks the tapped item, then stores its code as the chosen fitness test in the shared
        // plan state.
        fitnessAdapter.setSelectedPosition(position);
        AssortListInfo.AssortInfo item = Objects.requireNonNull(fitnessAdapter.getItem(position));
        String code = item.getCode();
        AiPlanInfoManager.getInstance().ai3LastInfo.setFitnessTest(code);

        // 固定成绩映射
        if ("1".equals(code)) {
            // Code "1" presets both the test and ideal result to 00:04:32 and code "2" presets
            // them to 00:04:50, both in storage and on screen; any other code leaves earlier
            // results untouched.
            AiPlanInfoManager.getInstance().ai3LastInfo.setExamResult("00:04:32");
            binding.tvExamResult.setText("00:04:32");
            AiPlanInfoManager.getInstance().ai3LastInfo.setIdealResult("00:04:32");
            binding.tvIdealResult.setText("00:04:32");
        } else if ("2".equals(code)) {
            AiPlanInfoManager.getInstance().ai3LastInfo.setExamResult("00:04:50");
            binding.tvExamResult.setText("00:04:50");
            AiPlanInfoManager.getInstance().ai3LastInfo.setIdealResult("00:04:50");
            binding.tvIdealResult.setText("00:04:50");
        }

        // Runs for every code so the next button reflects the new selection.
        refreshExamState();
    }

    // ========== 测试成绩 ==========

    private void onExamResultClick(View view) {
        // Seeds the picker with the stored test result, split by parseDuration and zero-padded, so
        // 4 minutes shows as "04".
        int[] parts = parseDuration(AiPlanInfoManager.getInstance().ai3LastInfo.getExamResult());
        int initH = parts[0], initM = parts[1], initS = parts[2];
        new DurationPickerDialog(context)
                .withThreeColumns()
                .setTitleText("")
                .setUnits(new String[]{"时", "分", "秒"})
                .setFirstOptions(DayOptionUtils.getRangeOptions(0, 1, ""), String.format("%02d", initH))
                .setSecondOptions(DayOptionUtils.getRangeOptions(0, 60, ""), String.format("%02d", initM))
                .setThirdOptions(DayOptionUtils.getRangeOptions(0, 60, ""), String.format("%02d", initS))
                .show(this::onExamTimeSet);
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    private void onExamTimeSet(String h, String m, String s) {
        // Any exception while parsing or formatting is swallowed, leaving the label and the stored
        // test result as they were.
        try {
            // Picker values pass through NumberUtils.extractNumber before parsing; for example
            // "00", "04", "32" gives 0*3600 + 4*60 + 32 = 272 seconds, which formatDuration
            // normalizes to "00:04:32".
            int total = Integer.parseInt(NumberUtils.extractNumber(h)) * 3600
                    + Integer.parseInt(NumberUtils.extractNumber(m)) * 60
                    + Integer.parseInt(NumberUtils.extractNumber(s));
            String value = formatDuration(total);
            binding.tvExamResult.setText(value);
            AiPlanInfoManager.getInstance().ai3LastInfo.setExamResult(value);
            refreshExamState();
        } catch (Exception ignore) {
        }
    }

    // ========== 理想成绩 ==========

    private void onIdealResultClick(View view) {
        // Same picker setup as for the test result, but seeded from and saving to the ideal
        // result.
        int[] parts = parseDuration(AiPlanInfoManager.getInstance().ai3LastInfo.getIdealResult());
        int initH = parts[0], initM = parts[1], initS = parts[2];
        new DurationPickerDialog(context)
                .withThreeColumns()
                .setTitleText("")
                .setUnits(new String[]{"时", "分", "秒"})
                .setFirstOptions(DayOptionUtils.getRangeOptions(0, 1, ""), String.format("%02d", initH))
                .setSecondOptions(DayOptionUtils.getRangeOptions(0, 60, ""), String.format("%02d", initM))
                .setThirdOptions(DayOptionUtils.getRangeOptions(0, 60, ""), String.format("%02d", initS))
                .show(this::onIdealTimeSet);
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    private void onIdealTimeSet(String h, String m, String s) {
        // Mirrors onExamTimeSet; a failure leaves the ideal result unchanged.
        try {
            int total = Integer.parseInt(NumberUtils.extractNumber(h)) * 3600
                    + Integer.parseInt(NumberUtils.extractNumber(m)) * 60
                    + Integer.parseInt(NumberUtils.extractNumber(s));
            String value = formatDuration(total);
            binding.tvIdealResult.setText(value);
            AiPlanInfoManager.getInstance().ai3LastInfo.setIdealResult(value);
            refreshExamState();
        } catch (Exception ignore) {
        }
    }

    private static void showIncompleteInfoTip(View view) {
        ToastUtils.showShortText("请完善信息");
    }

    private void openDevice(View view) {
        AiDeviceActivity.start(this);
    }

    /**
     * Only the fitness-test choice gates progress, and the test and ideal results are not checked.
     * The cover that shows the toast is visible exactly while the next button is disabled.
     */
    private void refreshExamState() {
        boolean fit = !TextUtils.isEmpty(AiPlanInfoManager.getInstance().ai3LastInfo.getFitnessTest());
        binding.tvNext.setEnabled(fit);
        binding.viewNextCover.setVisibility(fit ? View.GONE : View.VISIBLE);
    }

    /**
     * Prepares the grid and shows any saved results again; the fitness selection itself is
     * restored later, once the list has loaded.
     */
    @Override
    protected void initViews() {
        // 确保计划信息对象不为空
        AiPlanInfoManager.getInstance().checkInfoBeanNotNull();

        fitnessAdapter = new SingleSelectGridAdapter(R.layout.item_single_select_grid_large);
        binding.rvFitnessTest.setAdapter(fitnessAdapter);

        // 回显保存的成绩
        if (!TextUtils.isEmpty(AiPlanInfoManager.getInstance().ai3LastInfo.getExamResult())) {
            binding.tvExamResult.setText(AiPlanInfoManager.getInstance().ai3LastInfo.getExamResult());
        }
        if (!TextUtils.isEmpty(AiPlanInfoManager.getInstance().ai3LastInfo.getIdealResult())) {
            binding.tvIdealResult.setText(AiPlanInfoManager.getInstance().ai3LastInfo.getIdealResult());
        }
        if (!TextUtils.isEmpty(AiPlanInfoManager.getInstance().ai3LastInfo.getExamResult())) {
            binding.tvExamResult.setText(AiPlanInfoManager.getInstance().ai3LastInfo.getExamResult());
        }
    }

    @Override
    protected void initData() {
        super.initData();
        loadFitnessTest();
    }

    @Subscribe
    public void onFinishEvent(FinishActionEvent event) {
        // Only event code 101 closes this screen; a null event or any other code is ignored.
        if (event != null && event.code == 101) {
            finish();
        }
    }

    /**
     * Launches the screen with no extras, since all its input comes from AiPlanInfoManager.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AiExamActivity.class);
        context.startActivity(intent);
    }
}
