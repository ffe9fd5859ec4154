/*
 * Lets the user pick an outdoor sport from three tabs (run, walk, ride) and set one target for it,
 * as a distance or step count, a duration or a calorie amount, then adds that choice to today's
 * plan in MarathonPlanManager. The view model carries the target state: endDate holds the distance
 * or step text, targetType the duration in seconds, targetValue the calorie text, selectedTab the
 * active target tab and loadResult a validity flag. Observers on those values keep the confirm
 * button and tab styling in step with the input. Quick-pick adapters feed the same values. Each
 * sport-tab click sets sportType and reruns initViews to rebuild the labels and quick picks.
 * addSportToPlan turns the active tab's value into a PlanInfoDetailBean, posts refresh and finish
 * events, and closes the screen.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.PlanInfoDetailBean;
import com.telvaro.paobu.databinding.ActivityMarathonSelectOutdoorSportBinding;
import com.telvaro.paobu.databinding.viewmodel.SetTargetViewModel;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.event.RefreshListEvent;
import com.telvaro.paobu.manager.MarathonPlanManager;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.ui.adapter.ValuePickerAdapter;
import com.telvaro.paobu.sport.store.SportTarget;
import com.telvaro.paobu.utils.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.window.KeyboardUtils;

/**
 * Screen built on BaseActivity with its generated layout binding and SetTargetViewModel, which
 * holds all target input as observable values.
 */
public class MarathonSelectOutDoorSportActivity extends BaseActivity<ActivityMarathonSelectOutdoorSportBinding, SetTargetViewModel> {


    /**
     * Quick-pick distance values, used only when sportType is 4. Each value array is paired by
     * index with a name array in initViews.
     */
    private final String[] quickDistanceValues = {"0.8", "3", "5"};
    /**
     * Used for sportType 3 and 12, in kilometres.
     */
    private final String[] rangeValuesKm = {"5", "10", "20"};
    /**
     * Used for sportType 13 and 14.
     */
    private final String[] rideValues = {"5", "10", "20"};
    /**
     * Used for the outdoor run tab (sportType 2).
     */
    private final String[] runDistanceValues = {"1", "3", "5"};
    /**
     * Step counts for the walk tab (sportType 1), followed by stepGoalValues.
     */
    private final String[] stepTargetValues = {"1000", "3000", "5000"};

    private final String[] fitnessTestNames = {"体测", "短距离跑", "中长跑"};
    private final String[] shortRideNames = {"短距离骑", "中距离骑", "长距离骑"};
    private final String[] rideTargetNames = {"四分马骑", "半马骑", "全马骑"};
    private final String[] trainingNames = {"短距离练", "中距离练", "长距离练"};
    private final String[] trainingTargetNames = {"四分马练", "半马练", "全马练"};
    private final String[] rowingNames = {"短距离划", "中距离划", "长距离划"};
    private final String[] rowingTargetNames = {"四分马划", "半马划", "全马划"};
    private final String[] runNames = {"简单跑", "短距离跑", "中长距离跑"};
    private final String[] walkNames = {"饭后散步", "健康走", "有氧走"};
    /**
     * Labels for the six calorie quick picks; entry n names the calorie amount at index n of the
     * list built in initViews.
     */
    private final String[] foodNames = {"面包", "烤鸡腿", "奶油蛋糕", "炸薯条", "汉堡包", "红烧猪蹄"};//6
    /**
     * Appended after every sport's first three distance values; these are kilometres, not steps.
     */
    private final String[] marathonDistances = {"10.55", "21.10", "42.20"};
    private final String[] stepGoalValues = {"15000", "30000", "60000"};
    /**
     * Labels paired with marathonDistances for the run and walk tabs and for sportType 4.
     */
    private final String[] challengeNames = {"挑战四分马", "挑战半马", "挑战全马"};

    /**
     * One adapter per target tab; onTargetModeChanged swaps whichever matches the tab into
     * rvQuickTargets.
     */
    private final ValuePickerAdapter distanceAdapter = new ValuePickerAdapter();
    private final ValuePickerAdapter timeAdapter = new ValuePickerAdapter();
    private final ValuePickerAdapter calorieAdapter = new ValuePickerAdapter();
    /**
     * Read from the "boolean" extra in initViews, defaulting to true.
     */
    private boolean isOutDoorSport = false;
    /**
     * 1 is walk, 2 is outdoor run and 3 is ride, as set by the tab clicks. It stays 0 until
     * initViews reads the "type" extra, which defaults to 4.
     */
    private int sportType;
    /**
     * Set in initViews only for sportType 4, 12, 13 and 14.
     */
    private byte sportCode;

    /**
     * Active target tab: 0 is distance or steps, 1 is time, 2 is calories. It is kept equal to
     * viewModel.selectedTab, and addSportToPlan reads it.
     */
    int targetMode = 0;
    /**
     * Adds no "bean" extra, so a screen opened this way starts with no preset target and its
     * "type" sets the initial sportType.
     */
    public static void launch(Context context, int type, boolean isOutDoorSport) {
        Intent intent = new Intent(context, MarathonSelectOutDoorSportActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("boolean", isOutDoorSport);
        context.startActivity(intent);
    }

    /**
     * Builds the target from whichever tab is selected. Distance text is in kilometres and is
     * stored in metres, e.g. "0.8" becomes 800 and "21.10" becomes 21100. Step text is truncated
     * to whole steps, as a distance kept from another sport's tab may carry a fraction, e.g. "10.55"
     * becomes 10. Time is already in seconds. Calorie text is truncated to a whole number, e.g. "150.7"
     * becomes 150.
     */
    private SportTarget buildSportTarget() {
        int type = viewModel.selectedTab.getValue();
        SportTarget sportTarget = new SportTarget();
        switch (type) {
            case 0:
                sportTarget.target = isWalkType() ? (int) Float.parseFloat(viewModel.endDate.getValue()) : (int) (Float.parseFloat(viewModel.endDate.getValue()) * 1000);
                sportTarget.targetType = isWalkType() ? SportTarget.TargetType.STEP : SportTarget.TargetType.DISTANCE;
                break;
            case 1:
                sportTarget.target = viewModel.targetType.getValue();
                sportTarget.targetType = SportTarget.TargetType.TIME;
                break;
            case 2:
                sportTarget.target = (int) Float.parseFloat(viewModel.targetValue.getValue());
                sportTarget.targetType = SportTarget.TargetType.CALORIE;
                break;
        }
        return sportTarget;
    }

    /**
     * Any tab value other than 1 or 2 falls back to the distance-tab unit, which is steps for
     * walking and kilometres otherwise.
     */
    private String getTargetUnitLabel(int type) {
        switch (type) {
            case 0:
                return isWalkType() ? "步" : "公里";
            case 1:
                return "时：分：秒";
            case 2:
                return "千卡";
            default:
                return isWalkType() ? "步" : "公里";
        }
    }

    /**
     * The walk tab sets sportType to 1, so this is true only while walking is selected or was
     * passed in as the type.
     */
    private boolean isWalkType() {
        return sportType == 1;
    }


    /**
     * Despite its name, focuses the etCalorie field, puts the cursor after the existing text and
     * toggles the soft keyboard.
     */
    private void focusStepInput() {
        binding.etCalorie.requestFocus();
        binding.etCalorie.setSelection(binding.etCalorie.getText().length());
        KeyboardUtils.toggleSoftInput(this);
    }

    /**
     * Setting selectedTab to 2 runs onTargetModeChanged, which swaps in the calorie quick picks.
     * Focus is requested 50 ms later through the view's message queue instead of inline.
     */
    private void selectCalorieTab(View view) {
        targetMode = 2;
        viewModel.selectedTab.setValue(2);
        viewModel.distanceUnit.setValue(getTargetUnitLabel(targetMode));
        binding.etCalorie.postDelayed(this::focusStepInput, 50);
    }

    /**
     * Clears all three target values and the time picker together, so no tab keeps an old value.
     * Writing the empty texts and 0 also makes the observers disable the confirm button.
     */
    private void resetTarget(View view) {
        viewModel.loadResult.setValue(false);
        viewModel.targetValue.setValue("");
        viewModel.endDate.setValue("");
        viewModel.targetType.setValue(0);
        binding.timePicker.setCurrentTime(-1);
    }

    private void onConfirmClicked(View view) {
        addSportToPlan();
    }

    /**
     * Copies the tapped item's text, e.g. "21.10", into endDate. The endDate observer then
     * revalidates it.
     */
    private void onStepItemSelected(BaseQuickAdapter<ValuePickerAdapter.PickerItem, ?> baseQuickAdapter, View view, int i) {
        viewModel.endDate.setValue(distanceAdapter.getItem(i).getValueText());
    }

    /**
     * Time item values are seconds, e.g. the 45-minute pick holds 2700, so the picker receives
     * seconds.
     */
    private void onTimeItemSelected(BaseQuickAdapter<ValuePickerAdapter.PickerItem, ?> baseQuickAdapter, View view, int i) {
        binding.timePicker.setCurrentTime((int) timeAdapter.getItem(i).getValue());
    }

    private void onCalorieItemSelected(BaseQuickAdapter<ValuePickerAdapter.PickerItem, ?> baseQuickAdapter, View view, int i) {
        viewModel.targetValue.setValue(calorieAdapter.getItem(i).getValueText());
    }

    /**
     * Time picker change listener. It stores the picker's value in targetType, which
     * buildSportTarget later reads as seconds.
     */
    private void onTimeChanged(int i) {
        viewModel.targetType.setValue(i);
    }

    /**
     * Observer on targetType: only a positive duration enables confirm. Null or 0, as written by
     * resetTarget, disables it.
     */
    private void onTimeValueChanged(Integer time) {
        if (time != null && time.intValue() > 0) {
            viewModel.loadResult.setValue(true);
            binding.btnConfirm.setEnabled(true);
        } else {
            binding.btnConfirm.setEnabled(false);
            viewModel.loadResult.setValue(false);
        }
    }

    /**
     * Observer on endDate. Empty or unparseable text disables confirm, and values below 0.01 also
     * disable it. For walking a second check needs at least 100, so "50" is first accepted by the
     * 0.01 check and then rejected.
     */
    private void onStepInputChanged(String value) {
        if (TextUtils.isEmpty(value)) {
            binding.btnConfirm.setEnabled(false);
            viewModel.loadResult.setValue(false);
            return;
        }
        try {
            float parse = Float.parseFloat(value);
            if (parse >= 0.01f) {
                binding.btnConfirm.setEnabled(true);
                viewModel.loadResult.setValue(true);
            } else {
                binding.btnConfirm.setEnabled(false);
                viewModel.loadResult.setValue(false);
            }
            // Walking targets are step counts and need at least 100 steps
            if (isWalkType() && parse < 100.0f) {
                binding.btnConfirm.setEnabled(false);
                viewModel.loadResult.setValue(false);
            }
        } catch (Exception unused) {
            binding.btnConfirm.setEnabled(false);
            viewModel.loadResult.setValue(false);
        }
    }

    /**
     * Observer on targetValue. Only whole numbers parse, and confirm is enabled from 1 upward. "0"
     * disables the button but still sets loadResult to true. A decimal such as "150.7" throws and
     * leaves both the button and the flag as they were.
     */
    private void onCalorieInputChanged(String value) {
        if (TextUtils.isEmpty(value)) {
            binding.btnConfirm.setEnabled(false);
            viewModel.loadResult.setValue(false);
            return;
        }
        try {
            int parse = Integer.parseInt(value.trim());
            binding.btnConfirm.setEnabled(parse >= 1);
            viewModel.loadResult.setValue(true);
        } catch (Exception ignored) {
        }
    }

    /**
     * Observer on selectedTab: updates the unit label, bolds and darkens the chosen tab, and shows
     * that tab's quick picks. It then re-checks confirm against the value already stored for that
     * tab.
     */
    private void onTargetModeChanged(Integer mode) {
        viewModel.distanceUnit.setValue(getTargetUnitLabel(mode));
        binding.tvDistanceTab.setTypeface(null, mode == 0 ? Typeface.BOLD : Typeface.NORMAL);
        binding.tvTimeTab.setTypeface(null, mode == 1 ? Typeface.BOLD : Typeface.NORMAL);
        binding.tvCalorieTab.setTypeface(null, mode == 2 ? Typeface.BOLD : Typeface.NORMAL);
        binding.tvDistanceTab.setTextColor(mode == 0 ? getColor(R.color.color_0f172a) : getColor(R.color.color_64748b));
        binding.tvTimeTab.setTextColor(mode == 1 ? getColor(R.color.color_0f172a) : getColor(R.color.color_64748b));
        binding.tvCalorieTab.setTextColor(mode == 2 ? getColor(R.color.color_0f172a) : getColor(R.color.color_64748b));
        float calorieValue = 0.0f;
        if (mode == 0) {
            binding.rvQuickTargets.setAdapter(distanceAdapter);
        } else if (mode == 1) {
            binding.rvQuickTargets.setAdapter(timeAdapter);
        } else {
            binding.rvQuickTargets.setAdapter(calorieAdapter);
        }
        // Text that is missing or unparseable counts as 0 here, so it leaves confirm disabled on
        // its tab.
        float dateValue = 0.0f;
        try {
            dateValue = Float.parseFloat(viewModel.endDate.getValue());
        } catch (Exception ignored) {
        }
        try {
            calorieValue = Float.parseFloat(viewModel.targetValue.getValue());
        } catch (Exception ignored2) {
        }
        int value = viewModel.targetType.getValue();
        // E.g. switching to the time tab with targetType 2700 enables confirm even if the distance
        // text is empty.
        binding.btnConfirm.setEnabled(mode == 0 ? dateValue > 0.0f : mode == 1 ? value > 0 : calorieValue > 0.0f);
    }


    /**
     * The result is set only when loadResult is exactly FALSE; a null flag skips it. The screen
     * closes either way.
     */
    private void onBackClicked(View view) {
        if (Boolean.FALSE.equals(viewModel.loadResult.getValue())) {
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }


    /**
     * Focuses etDistance, places the cursor after its text and toggles the soft keyboard.
     */
    private void focusDistanceInput() {
        binding.etDistance.requestFocus();
        binding.etDistance.setSelection(binding.etDistance.getText().length());
        KeyboardUtils.toggleSoftInput(this);
    }

    /**
     * Same pattern as selectCalorieTab, for the distance or step tab (0).
     */
    private void selectStepTab(View view) {
        targetMode = 0;
        viewModel.selectedTab.setValue(0);
        viewModel.distanceUnit.setValue(getTargetUnitLabel(targetMode));
        binding.etDistance.postDelayed(this::focusDistanceInput, 50);
    }

    /**
     * Works on the time picker's inner edit text, not the picker view itself.
     */
    private void focusTimeInput() {
        binding.timePicker.getEditText().requestFocus();
        binding.timePicker.getEditText().setSelection(binding.timePicker.getEditText().getText().length());
        KeyboardUtils.toggleSoftInput(this);
    }

    /**
     * Same pattern as selectCalorieTab, for the time tab (1).
     */
    private void selectTimeTab(View view) {
        targetMode = 1;
        viewModel.selectedTab.setValue(1);
        viewModel.distanceUnit.setValue(getTargetUnitLabel(targetMode));
        binding.timePicker.postDelayed(this::focusTimeInput, 50);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_marathon_select_outdoor_sport;
    }

    @Override
    protected void initTabs() {
        // The tab order must match the index-to-sportType mapping in setupTabIndicator's
        // selectTab.
        setupTabIndicator(Arrays.asList("户外跑", "健走", "骑行"));
    }

    /**
     * Refuses once MarathonPlanManager already holds three selections. Otherwise it builds the
     * target, fills a plan entry and hands it to the manager.
     */
    public void addSportToPlan() {
        if (MarathonPlanManager.getInstance().getSelectCount() >= 3) {
            ToastUtils.showShortText("单日限添加3项运动");
            return;
        }
        SportTarget sportTarget = buildSportTarget();
        PlanInfoDetailBean planInfoDetailBean = new PlanInfoDetailBean();
        planInfoDetailBean.sportType = "5";
        // Only sportType 1 to 3 fill the title, content and content type. Any other type, such as
        // the default 4, leaves them unset.
        switch (sportType) {
            case 1:
                planInfoDetailBean.sportTitle = "户外运动·健走";
                planInfoDetailBean.sportContent = "健走";
                planInfoDetailBean.sportContentType = 8;
                break;
            case 2:
                planInfoDetailBean.sportTitle = "户外运动·户外跑";
                planInfoDetailBean.sportContent = "户外跑";
                planInfoDetailBean.sportContentType = 6;
                break;
            case 3:
                planInfoDetailBean.sportTitle = "户外运动·骑行";
                planInfoDetailBean.sportContent = "骑行";
                planInfoDetailBean.sportContentType = 7;
                break;
        }
        planInfoDetailBean.sportTypeShow = "户外运动";
        // Steps go in as the whole-number count. A distance keeps the raw kilometre text from
        // endDate, not the metre value in sportTarget.
        if (targetMode == 0) {
            if (sportType == 1) {
                planInfoDetailBean.sportNum = sportTarget.target;
                planInfoDetailBean.remark = "运动步数：" + sportTarget.target + "步";
            } else {
                planInfoDetailBean.sportDistance = viewModel.endDate.getValue();
                planInfoDetailBean.remark = "运动距离：" + viewModel.endDate.getValue() + "km";
            }
        }
        if (targetMode == 1) {
            // Seconds become whole minutes with a floor of one, e.g. 2700 gives "45" and 30 gives
            // 0, stored as "1".
            planInfoDetailBean.sportDuration = sportTarget.target / 60 > 0 ? sportTarget.target / 60 + "" : "1";
            planInfoDetailBean.remark = "运动时长：" + planInfoDetailBean.sportDuration + "分钟";
        }
        if (targetMode == 2) {
            planInfoDetailBean.sportCalorie = sportTarget.target;
            planInfoDetailBean.remark = "运动消耗：" + sportTarget.target + "kcal";
        }
        // Year, month and day are concatenated as DateUtils returns them, with no separators.
        planInfoDetailBean.relationId = "" + DateUtils.getCurrentYear() + DateUtils.getCurrentMonth() + DateUtils.getCurrentDayOfMonth();
        MarathonPlanManager.getInstance().addSelect(planInfoDetailBean);
        // Both events are posted before this screen finishes. onFinishAction in this class also
        // reacts to FinishActionEvent.
        EventBus.getDefault().post(new RefreshListEvent());
        EventBus.getDefault().post(new FinishActionEvent());
        finish();
    }

    @Override
    protected void bindListeners() {
        binding.titleBar.setOnBackListener(this::onBackClicked);
        binding.tvDistanceTab.setOnClickListener(this::selectStepTab);
        binding.tvTimeTab.setOnClickListener(this::selectTimeTab);
        binding.tvCalorieTab.setOnClickListener(this::selectCalorieTab);
        // Held only in this local variable; no view receives it here.
        final View.OnClickListener v = this::resetTarget;
        binding.btnConfirm.setOnClickListener(this::onConfirmClicked);

        distanceAdapter.setOnItemClickListener(this::onStepItemSelected);
        timeAdapter.setOnItemClickListener(this::onTimeItemSelected);
        calorieAdapter.setOnItemClickListener(this::onCalorieItemSelected);
        // After the first layout pass, selectedTab is written again with targetMode so
        // onTargetModeChanged runs once the views are measured. The listener removes itself so it
        // runs only once.
        binding.timePicker.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewModel.selectedTab.setValue(targetMode);
                binding.timePicker.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.timePicker.setOnTimeChangeListener(this::onTimeChanged);
        // These observers tie all validation and tab styling to the view-model values, so any
        // writer of those values (quick picks, presets, the reset) updates the button too.
        viewModel.targetType.observe(this, this::onTimeValueChanged);
        viewModel.endDate.observe(this, this::onStepInputChanged);
        viewModel.targetValue.observe(this, this::onCalorieInputChanged);
        viewModel.selectedTab.observe(this, this::onTargetModeChanged);


        // Cleans distance or step text as it is typed. Each setText below re-enters this method
        // with the new text, which then passes unchanged.
        binding.etDistance.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                if (TextUtils.isEmpty(text)) return;
                if (text.contains(".")) {
                    // Keep at most two decimal places
                    if (((text.length() - 1) - text.indexOf(".")) > 2) {
                        // E.g. "3.456" becomes "3.45"; the re-entered call finishes the remaining
                        // checks.
                        text = text.substring(0, text.indexOf(".") + 3);
                        binding.etDistance.setText(text);
                        return;
                    }
                    // A lone "." becomes "0." so the parse below sees a number.
                    if (TextUtils.equals(text, ".")) {
                        text = "0.";
                        binding.etDistance.setText("0.");
                    }
                }
                // Distances are capped at 99.99 km; step counts are not
                if (!isWalkType() && (int) Float.parseFloat(text) > 99) {
                    text = "99.99";
                    binding.etDistance.setText("99.99");
                }
                binding.etDistance.setSelection(text.length());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        // Keeps the cursor at the end of the calorie text.
        binding.etCalorie.addTextChangedListener(new TextWatcher() {
            @Override
            @SuppressLint("SetTextI18n")
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // Four zeros are cut back to three. The re-entered call sees "000" and only moves
                // the cursor.
                if (TextUtils.equals("0000", text)) {
                    binding.etCalorie.setText("000");
                    binding.etCalorie.setSelection(3);
                    return;
                }

                binding.etCalorie.setSelection(text.length());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
    }


    /**
     * Builds the sport tabs on the MagicIndicator with a CommonNavigator. Adjust mode spreads the
     * titles over the available width.
     */
    public void setupTabIndicator(List<String> list) {
        MagicIndicator magicIndicator = binding.magicIndicator;
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdjustMode(true);

        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields no tabs.
                return list == null ? 0 : list.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A zero-height line means no indicator is drawn. The selected tab is shown only
                // through the title colours set in onSelected and onDeselected.
                indicator.setLineHeight(0);


                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                // Each title is inflated from layout_block_time_pager_title; its TextView with id
                // tv gets the label and the selection styling.
                View titleLayout = LayoutInflater.from(context).inflate(R.layout.layout_block_time_pager_title, null);
                final TextView textView = (TextView) titleLayout.findViewById(R.id.tv);
                textView.setText(list.get(i));


                titleView.setContentView(titleLayout);


                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        textView.setBackgroundResource(R.drawable.shape_round_white_6cornor);
                        textView.setTextColor(context.getColor(R.color.color_0f172a));

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setBackgroundResource(R.drawable.common_trans);
                        textView.setTextColor(context.getColor(R.color.color_64748b));
                    }
                });

                // Each title captures its own index i for the click.
                titleView.setOnClickListener((v) -> selectTab(magicIndicator, i, v));

                return titleView;
            }

            // Drives the indicator directly with the clicked index, maps the index to sportType,
            // and reruns initViews. That rebuilds the labels, input type and quick picks for the
            // new sport.
            private void selectTab(MagicIndicator indicator, int i, View v) {
                indicator.onPageSelected(i);

                indicator.onPageScrolled(i, 0, 0);
                // Tab order: outdoor run, walk, ride
                switch (i) {
                    case 0:
                        sportType = 2;
                        break;
                    case 1:
                        sportType = 1;
                        break;
                    case 2:
                        sportType = 3;
                        break;
                }

                initViews();
            }
        });

        magicIndicator.setNavigator(navigator);

    }

    /**
     * Runs again on every sport-tab click, so everything here must be safe to repeat. Each run
     * rebuilds and resubmits the adapter lists and reloads the font.
     */
    @Override
    protected void initViews() {

        binding.setViewModel(this.viewModel);
        // The intent type is read only while sportType is still 0. After a tab click has set 1 to
        // 3, later runs keep the tab's value.
        if (sportType == 0) {
            sportType = getIntent().getIntExtra("type", 4);
        }
        // Optional preset target. When present it picks the target tab, fills that tab's value
        // and, 200 ms later, focuses its field without toggling the keyboard.
        SportTarget sportTarget = (SportTarget) getIntent().getSerializableExtra("bean");
        isOutDoorSport = getIntent().getBooleanExtra("boolean", true);
        Log.e("dev", "initViews: " + targetMode);
        viewModel.distanceUnit.setValue(getTargetUnitLabel(targetMode));

        if (sportTarget != null) {
            switch (sportTarget.targetType) {
                case STEP:
                    targetMode = 0;
                    viewModel.selectedTab.setValue(0);

                    float stepValue = sportTarget.target;
                    // The target is an int, so a whole float prints without a fraction, e.g. 5000
                    // gives "5000" rather than "5000.0".
                    String stepText = stepValue % 1.0f == 0.0f ? ((int) stepValue) + "" : stepValue + "";
                    viewModel.endDate.setValue(stepText);
                    viewModel.distanceUnit.setValue(getTargetUnitLabel(targetMode));

                    binding.getRoot().postDelayed(this::focusDistanceInputNow, 200);
                    break;
                case DISTANCE:
                    targetMode = 0;
                    viewModel.selectedTab.setValue(0);
                    // Metres become kilometres, e.g. 21100 gives 21.1 and 5000 gives 5.0. A whole
                    // result is then shown as "5".
                    float floatScale = MathUtils.floatScale(2, sportTarget.target / 1000f);
                    String distanceText = floatScale % 1.0f == 0.0f ? ((int) floatScale) + "" : floatScale + "";
                    viewModel.endDate.setValue(distanceText);
                    viewModel.distanceUnit.setValue(getTargetUnitLabel(targetMode));

                    binding.getRoot().postDelayed(this::focusDistanceInputLater, 200);
                    break;
                case TIME:
                    targetMode = 1;
                    viewModel.selectedTab.setValue(1);

                    // The preset duration is in seconds and goes to both the picker and
                    // targetType, so the time observer can enable confirm.
                    binding.timePicker.setCurrentTime(sportTarget.target);
                    viewModel.targetType.setValue(sportTarget.target);
                    viewModel.distanceUnit.setValue(getTargetUnitLabel(targetMode));

                    binding.getRoot().postDelayed(this::focusTimeInputNow, 200);
                    break;
                case CALORIE:
                    targetMode = 2;
                    viewModel.selectedTab.setValue(2);

                    viewModel.targetValue.setValue(sportTarget.getTargetValue());
                    viewModel.distanceUnit.setValue(getTargetUnitLabel(targetMode));

                    binding.getRoot().postDelayed(this::focusStepInputNow, 200);
                    break;
            }
        } else {
            // With no preset, only the distance field gets focus, and the keyboard is not toggled.
            binding.getRoot().postDelayed(this::focusDefaultDistanceInput, 200);
        }
        List<String> values = new ArrayList<>();
        List<String> unity = new ArrayList<>();
        this.viewModel.selectedDates.setValue(Arrays.asList(foodNames));
        // Picks the quick-pick values and labels for the sport. Only 1 to 3 come from the tabs; 4,
        // 12, 13 and 14 arrive only through the "type" extra.
        switch (sportType) {

            case 1:
                values.addAll(Arrays.asList(stepTargetValues));
                values.addAll(Arrays.asList(stepGoalValues));
                unity.addAll(Arrays.asList(walkNames));
                unity.addAll(Arrays.asList(challengeNames));
                // The unit is forced to steps only while the distance tab is active, so a preset
                // time or calorie tab keeps its own unit.
                if (targetMode == 0) {
                    viewModel.distanceUnit.setValue("步");
                }
                binding.tvDistanceTab.setText("步数");
                // Walking accepts only whole numbers, matching the step count that
                // buildSportTarget truncates to.
                binding.etDistance.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 2:
                binding.tvDistanceTab.setText("距离");
                values.addAll(Arrays.asList(runDistanceValues));
                values.addAll(Arrays.asList(marathonDistances));
                unity.addAll(Arrays.asList(runNames));
                unity.addAll(Arrays.asList(challengeNames));
                break;
            case 3:
                binding.tvDistanceTab.setText("距离");
                values.addAll(Arrays.asList(rangeValuesKm));
                values.addAll(Arrays.asList(marathonDistances));
                unity.addAll(Arrays.asList(shortRideNames));
                unity.addAll(Arrays.asList(rideTargetNames));
                break;
            case 14:
                values.addAll(Arrays.asList(rideValues));
                values.addAll(Arrays.asList(marathonDistances));
                unity.addAll(Arrays.asList(rowingNames));
                unity.addAll(Arrays.asList(rowingTargetNames));
                this.sportCode = (byte) -10;
                break;
            case 12:
                values.addAll(Arrays.asList(rangeValuesKm));
                values.addAll(Arrays.asList(marathonDistances));
                unity.addAll(Arrays.asList(shortRideNames));
                unity.addAll(Arrays.asList(rideTargetNames));
                this.sportCode = (byte) -12;
                break;
            case 13:
                values.addAll(Arrays.asList(rideValues));
                values.addAll(Arrays.asList(marathonDistances));
                unity.addAll(Arrays.asList(trainingNames));
                unity.addAll(Arrays.asList(trainingTargetNames));
                this.sportCode = (byte) -13;
                break;
            case 4:
                values.addAll(Arrays.asList(quickDistanceValues));
                values.addAll(Arrays.asList(marathonDistances));
                unity.addAll(Arrays.asList(fitnessTestNames));
                unity.addAll(Arrays.asList(challengeNames));
                this.sportCode = (byte) -15;
                break;
        }
        List<ValuePickerAdapter.PickerItem> list = new ArrayList<>();
        // Values and labels are zipped by index; any value without a label is dropped. Every sport
        // here gives six of each, so six items.
        for (int index = 0; index < values.size(); index++) {
            if (unity.size() > index) {
                list.add(new ValuePickerAdapter.PickerItem(Double.parseDouble(values.get(index)), values.get(index), unity.get(index)));
            }
        }
        distanceAdapter.submitList(list);
        List<Integer> timeMins = Arrays.asList(30, 45, 60, 90, 120, 150);
        List<ValuePickerAdapter.PickerItem> time = new ArrayList<>();
        for (int index = 0; index < timeMins.size(); index++) {
            // Each item stores seconds as its value and shows minutes, e.g. 90 gives value 5400
            // and text "90".
            time.add(new ValuePickerAdapter.PickerItem(timeMins.get(index).intValue() * 60, timeMins.get(index) + "", "min"));
        }
        timeAdapter.submitList(time);
        List<Integer> calories = Arrays.asList(100, 150, 200, 300, 400, 500);
        List<ValuePickerAdapter.PickerItem> caloriesList = new ArrayList<>();
        for (int index = 0; index < calories.size(); index++) {
            // The six calorie amounts pair one-to-one with the six foodNames labels.
            if (foodNames.length > index) {
                caloriesList.add(new ValuePickerAdapter.PickerItem(calories.get(index).intValue(), calories.get(index) + "", foodNames[index]));
            }
        }
        calorieAdapter.submitList(caloriesList);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/hm_medium.ttf");
        binding.etDistance.setTypeface(font);
        binding.etCalorie.setTypeface(font);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Toggles the soft keyboard through KeyboardUtils whenever the screen pauses.
        KeyboardUtils.toggleSoftInput(this);
    }

    /**
     * Each of these focus helpers moves focus and cursor without touching the keyboard; initViews
     * posts them with a 200 ms delay.
     */
    private void focusDefaultDistanceInput() {
        binding.etDistance.requestFocus();
        binding.etDistance.setSelection(binding.etDistance.getText().length());
    }

    private void focusStepInputNow() {
        binding.etCalorie.requestFocus();
        binding.etCalorie.setSelection(binding.etCalorie.getText().length());
    }

    private void focusDistanceInputLater() {
        binding.etDistance.requestFocus();
        binding.etDistance.setSelection(binding.etDistance.getText().length());
    }

    private void focusDistanceInputNow() {
        binding.etDistance.requestFocus();
        binding.etDistance.setSelection(binding.etDistance.getText().length());
    }

    private void focusTimeInputNow() {
        binding.timePicker.getEditText().requestFocus();
        binding.timePicker.getEditText().setSelection(binding.timePicker.getEditText().getText().length());
    }

    /**
     * Closes this screen whenever a FinishActionEvent arrives on the EventBus, such as the one
     * addSportToPlan posts.
     */
    @Subscribe
    public void onFinishAction(FinishActionEvent finishActionEvent) {
        finish();
    }
}
