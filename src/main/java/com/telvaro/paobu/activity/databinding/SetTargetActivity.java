/*
 * Lets the user pick a sport target as a distance or step count, a duration, or a calorie amount,
 * then either starts the sport on the device or returns the target to the caller. init reads the
 * intent extras, restores any passed-in target into the view model, and fills six preset values
 * for the sport type. It then calls bindListeners, whose observers on the view model's text, time
 * and page values decide whether the go button is enabled and keep applied in step. viewModel is
 * created in initViews and read by getBindingConfig, init, the observers and ClickHandler, so
 * initViews must run before them. The layout calls into ClickHandler, and on confirm
 * buildSportTarget turns the current page's value into a SportTarget.
 */
package com.telvaro.paobu.activity.databinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Observer;

import app.common.AnalyticsUtils;
import app.constants.TrackEvents;
import app.window.KeyboardUtils;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.custom.MyTimeTargetView;
import com.telvaro.paobu.databinding.BaseViewModelActivity;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.SetTargetBinding;
import com.telvaro.paobu.databinding.viewmodel.FilterViewModel;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.manager.DeviceRouteManager;
import com.telvaro.paobu.sport.store.SportTarget;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SetTargetActivity extends BaseViewModelActivity {
    /**
     * Set from the "boolean" extra; chooses whether confirm returns the target or starts the
     * sport.
     */
    private boolean returnResult = false;
    private FilterViewModel viewModel;
    private SetTargetBinding binding37;
    /**
     * Current tab: 0 is distance or steps, 1 is time, 2 is calories. It is kept alongside
     * viewModel.page so the one-shot layout listener can reapply it once the time view has been
     * laid out.
     */
    int tabIndex = 0;

    /**
     * Each sport type joins two of these three-value arrays into six presets, which onPickValue0
     * to onPickValue5 read by index. Outside step mode they are kilometres, because
     * buildSportTarget multiplies the distance text by 1000.
     */
    private String[] presetValues = {"0.8", "3", "5"};

    private String[] shortDistanceValues = {"5", "10", "20"};
    private String[] mediumDistanceValues = {"5", "10", "20"};
    private String[] hourOptions = {"1", "3", "5"};
    private String[] stepValues = {"1000", "3000", "5000"};

    /**
     * Label arrays are appended to valueNames in the same pairs, three plus three, matching the
     * six preset values.
     */
    private String[] runLabels = {"体测", "短距离跑", "中长跑"};
    private String[] rideLabels = {"短距离骑", "中距离骑", "长距离骑"};
    private String[] rideTypeLabels = {"四分马骑", "半马骑", "全马骑"};
    private String[] trainLabels = {"短距离练", "中距离练", "长距离练"};
    private String[] trainTypeLabels = {"四分马练", "半马练", "全马练"};
    private String[] rowLabels = {"短距离划", "中距离划", "长距离划"};
    private String[] rowTypeLabels = {"四分马划", "半马划", "全马划"};
    private String[] runTypeLabels = {"简单跑", "短距离跑", "中长距离跑"};
    private String[] walkTypeLabels = {"饭后散步", "健康走", "有氧走"};
    /**
     * Given to viewModel.options in init.
     */
    private String[] foodNames = {"面包", "烤鸡腿", "奶油蛋糕", "炸薯条", "汉堡包", "红烧猪蹄"};

    /**
     * Second half of the preset list for every listed type except 1, 3, 12, 13 and 14's first
     * halves, which come from the arrays above.
     */
    private String[] marathonDistances = {"10.55", "21.10", "42.20"};
    private String[] stepTargetPresets = {"15000", "30000", "60000"};
    private String[] challengeLabels = {"挑战四分马", "挑战半马", "挑战全马"};

    /**
     * Sport code handed to DeviceRouteManager.startSport; only types 4, 12, 13 and 14 assign it,
     * so other types pass its default 0.
     */
    private byte sportCode;
    /**
     * Sport type from the "type" extra, default 4; type 1 switches the distance page to whole step
     * counts.
     */
    private int sportType;


    /**
     * Closes this screen when a FinishActionEvent is delivered through EventBus.
     */
    @Subscribe
    public void onFinishAction(FinishActionEvent event) {
        finish();
    }

    @Override
    protected void init() {
        binding37 = (SetTargetBinding) getDataBinding();

        // Reads the three extras that start() can put in: the type, an optional target to edit
        // under "bean", and the return flag.
        sportType = getIntent().getIntExtra("type", 4);
        SportTarget target = (SportTarget) getIntent().getSerializableExtra("bean");
        returnResult = getIntent().getBooleanExtra("boolean", false);
        // Preset values and labels are appended to the lists the view model already holds, not put
        // in their place.
        List<String> typeValues = viewModel.typeNames.getValue();
        List<String> labels = viewModel.valueNames.getValue();

        viewModel.options.setValue(Arrays.asList(foodNames));
        if (target != null) {
            // A passed-in target counts as applied; this is queued on the button's message queue
            // rather than set at once.
            binding37.clearButton.post(() -> markCompleted());
            switch (target.targetType) {
                case TIME:
                    tabIndex = 1;
                    viewModel.page.setValue(1);
                    viewModel.unit.setValue(getUnitLabel(tabIndex));
                    binding37.timeTargetView.getEditText().requestFocus();
                    // The time is set now and once more from the queued pass; selectedIndex gets
                    // the same seconds, which the time observer added later will see and use to
                    // enable the button.
                    binding37.timeTargetView.post(() -> {
                        applyTargetTime(target);
                    });

                    binding37.timeTargetView.setCurrentTime(target.target);
                    viewModel.selectedIndex.setValue(target.target);
                    KeyboardUtils.showKeyboardForView(this, binding37.timeTargetView.getEditText());
                    break;
                case CALORIE:
                    tabIndex = 2;
                    viewModel.page.setValue(2);
                    viewModel.unit.setValue(getUnitLabel(tabIndex));
                    binding37.etCalorie.requestFocus();
                    // The calorie text comes from getTargetValue, then the cursor moves to its
                    // end.
                    viewModel.keyword.setValue(target.getTargetValue());
                    binding37.etCalorie.setSelection(binding37.etCalorie.getText().length());
                    KeyboardUtils.showKeyboardForView(this, binding37.etCalorie);
                    break;
                case STEP:
                    tabIndex = 0;
                    viewModel.page.setValue(0);
                    viewModel.unit.setValue(getUnitLabel(tabIndex));
                    // Step targets are counts; a whole float such as 5000.0 is shown as "5000"
                    // rather than "5000.0".
                    float stepValue = target.target;
                    if (stepValue % 1 == 0f) {
                        viewModel.endDate.setValue(((int) stepValue) + "");
                    } else {
                        viewModel.endDate.setValue(stepValue + "");
                    }
                    KeyboardUtils.showKeyboardForView(this, binding37.etDistance);
                    break;
                case DISTANCE:
                    tabIndex = 0;
                    viewModel.page.setValue(0);
                    viewModel.unit.setValue(getUnitLabel(tabIndex));
                    // The stored distance is in metres; dividing by 1000 gives kilometres, e.g.
                    // 5000 becomes 5.0 and is shown as "5", while 21100 becomes 21.1 and keeps its
                    // decimal.
                    float distanceInKm = MathUtils.floatScale(2, target.target / 1000f);
                    if (distanceInKm % 1 == 0f) {
                        viewModel.endDate.setValue(((int) distanceInKm) + "");
                    } else {
                        viewModel.endDate.setValue(distanceInKm + "");
                    }
                    KeyboardUtils.showKeyboardForView(this, binding37.etDistance);
                    break;
            }
        }

        // Each listed type appends six preset values and six labels; type 1 also switches the
        // unit, the tab label and the input to whole numbers.
        switch (sportType) {
            case 1:
                typeValues.addAll(Arrays.asList(stepValues));
                typeValues.addAll(Arrays.asList(stepTargetPresets));
                labels.addAll(Arrays.asList(walkTypeLabels));
                labels.addAll(Arrays.asList(challengeLabels));
                viewModel.unit.setValue("步");
                binding37.distanceLabel.setText("步数");
                binding37.etDistance.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 2:
                typeValues.addAll(Arrays.asList(hourOptions));
                typeValues.addAll(Arrays.asList(marathonDistances));
                labels.addAll(Arrays.asList(runTypeLabels));
                labels.addAll(Arrays.asList(challengeLabels));
                break;
            case 3:
                typeValues.addAll(Arrays.asList(shortDistanceValues));
                typeValues.addAll(Arrays.asList(marathonDistances));
                labels.addAll(Arrays.asList(rideLabels));
                labels.addAll(Arrays.asList(rideTypeLabels));
                break;
            case 4:
                typeValues.addAll(Arrays.asList(presetValues));
                typeValues.addAll(Arrays.asList(marathonDistances));
                labels.addAll(Arrays.asList(runLabels));
                labels.addAll(Arrays.asList(challengeLabels));
                sportCode = -15;
                break;
            case 12:
                typeValues.addAll(Arrays.asList(shortDistanceValues));
                typeValues.addAll(Arrays.asList(marathonDistances));
                labels.addAll(Arrays.asList(rideLabels));
                labels.addAll(Arrays.asList(rideTypeLabels));
                sportCode = -12;
                break;
            case 13:
                typeValues.addAll(Arrays.asList(mediumDistanceValues));
                typeValues.addAll(Arrays.asList(marathonDistances));
                labels.addAll(Arrays.asList(trainLabels));
                labels.addAll(Arrays.asList(trainTypeLabels));
                sportCode = -13;
                break;
            case 14:
                typeValues.addAll(Arrays.asList(mediumDistanceValues));
                typeValues.addAll(Arrays.asList(marathonDistances));
                labels.addAll(Arrays.asList(rowLabels));
                labels.addAll(Arrays.asList(rowTypeLabels));
                sportCode = -10;
                break;
        }


        // One font from assets is loaded and shared by both inputs and all eighteen preset views.
        Typeface typeface = Typeface.createFromAsset(
                getAssets(),
                "fonts/hm_medium.ttf");
        binding37.etDistance.setTypeface(typeface);
        binding37.etCalorie.setTypeface(typeface);

        binding37.distanceOption1.setTypeface(typeface);
        binding37.distanceOption2.setTypeface(typeface);
        binding37.distanceOption3.setTypeface(typeface);
        binding37.distanceOption4.setTypeface(typeface);
        binding37.distanceOption5.setTypeface(typeface);
        binding37.distanceOption6.setTypeface(typeface);

        binding37.timeOption1.setTypeface(typeface);
        binding37.timeOption2.setTypeface(typeface);
        binding37.timeOption3.setTypeface(typeface);
        binding37.timeOption4.setTypeface(typeface);
        binding37.timeOption5.setTypeface(typeface);
        binding37.timeOption6.setTypeface(typeface);

        binding37.calorieOption1.setTypeface(typeface);
        binding37.calorieOption2.setTypeface(typeface);
        binding37.calorieOption3.setTypeface(typeface);
        binding37.calorieOption4.setTypeface(typeface);
        binding37.calorieOption5.setTypeface(typeface);
        binding37.calorieOption6.setTypeface(typeface);

        // After 50 ms, if the distance field is still empty, it takes focus and the keyboard; this
        // check runs whichever target type was restored.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(binding37.etDistance.getText())) {
                    binding37.etDistance.requestFocus();
                    KeyboardUtils.showKeyboardForView(SetTargetActivity.this, binding37.etDistance);
                }
            }
        }, 50);
        // Listeners and observers are added last, after the restored values are already in the
        // view model.
        bindListeners();
    }

    /**
     * Posted from init so a restored target starts out as applied.
     */
    private void markCompleted() {
        viewModel.applied.setValue(true);
    }

    private void applyTargetTime(SportTarget target) {
        binding37.timeTargetView.setCurrentTime(target.target);
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // Binds viewModel and a ClickHandler to the layout variables with the ids given here;
        // viewModel must already exist at this point.
        final DataBindingConfig config = new DataBindingConfig(
                R.layout.activity_set_target,
                18, viewModel)
                .addBindingValue(2, new ClickHandler());
        return config;
    }

    @Override
    public void onBackPressed() {
        // Without an applied target the caller gets RESULT_OK with an empty intent; with one, no
        // result is set before finishing.
        if (!viewModel.applied.getValue()) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    @Override
    protected void initViews() {
        // getBindingConfig and init both read viewModel, so it must be created here before either
        // runs.
        viewModel = new FilterViewModel();
    }

    private boolean isStepMode() {
        return sportType == 1;
    }

    /**
     * Logs an analytics event for types 4, 12 and 13 only, then opens the screen with just the
     * type, so returnResult stays false.
     */
    public static void start(Context ctx, int type) {
        switch (type) {
            case 4:
                AnalyticsUtils.logEvent(ctx, TrackEvents.exerciseTTargetClick);
                break;
            case 12:
                AnalyticsUtils.logEvent(ctx, TrackEvents.exerciseBTargetClick);
                break;
            case 13:
                AnalyticsUtils.logEvent(ctx, TrackEvents.exerciseETargetClick);
                break;
        }

        Intent intent = new Intent(ctx, SetTargetActivity.class);
        intent.putExtra("type", type);
        ctx.startActivity(intent);
    }

    /**
     * With returnResult, confirm hands the built SportTarget back under "bean" instead of
     * starting the sport.
     */
    public static void start(Context ctx, int type, boolean returnResult) {
        // No analytics event is logged on this path.
        Intent intent = new Intent(ctx, SetTargetActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("boolean", returnResult);
        ctx.startActivity(intent);
    }

    /**
     * Page 1 gets the time format, page 2 calories, and page 0 or any other value falls back to
     * steps or kilometres by mode.
     */
    private String getUnitLabel(int pageIndex) {
        switch (pageIndex) {
            case 1:
                return "时：分：秒";
            case 2:
                return "千卡";
            case 0:
                return isStepMode() ? "步" : "公里";
            default:
                return isStepMode() ? "步" : "公里";
        }
    }

    private void bindListeners() {
        // Runs once: after the first layout it reapplies tabIndex to page so the page observer
        // restyles the tabs with the views in place, then removes itself.
        binding37.timeTargetView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewModel.page.setValue(tabIndex);
                binding37.timeTargetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding37.timeTargetView.setOnTimeChangeListener(new MyTimeTargetView.OnTimeChangeListener() {
            @Override
            public void onTimeChange(int duration) {
                // The time view reports its duration, which is stored as seconds in selectedIndex.
                viewModel.selectedIndex.setValue(duration);
            }
        });
        viewModel.selectedIndex.observe(getDataBinding().getLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer value) {
                // Any positive duration enables the go button and marks applied; zero or null
                // disables both.
                if (value != null && value > 0) {
                    viewModel.applied.setValue(true);
                    binding37.goSportButton.setEnabled(true);
                } else {
                    binding37.goSportButton.setEnabled(false);
                    viewModel.applied.setValue(false);
                }
            }
        });
        viewModel.endDate.observe(getDataBinding().getLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String value) {
                // Distance or step text that is empty, unparseable or below 0.01 disables the
                // button; in step mode anything under 100 also disables it, e.g. "50" passes the
                // first check and is then turned off.
                if (TextUtils.isEmpty(value)) {
                    binding37.goSportButton.setEnabled(false);
                    viewModel.applied.setValue(false);
                } else {
                    try {
                        float temp = Float.parseFloat(value);
                        if (temp >= 0.01f) {
                            binding37.goSportButton.setEnabled(true);
                            viewModel.applied.setValue(true);
                        } else {
                            binding37.goSportButton.setEnabled(false);
                            viewModel.applied.setValue(false);
                        }

                        if (isStepMode() && temp < 100) {
                            binding37.goSportButton.setEnabled(false);
                            viewModel.applied.setValue(false);
                        }
                    } catch (Exception e) {
                        binding37.goSportButton.setEnabled(false);
                        viewModel.applied.setValue(false);
                    }
                }
            }
        });

        viewModel.keyword.observe(getDataBinding().getLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String value) {
                if (TextUtils.isEmpty(value)) {
                    binding37.goSportButton.setEnabled(false);
                    viewModel.applied.setValue(false);
                } else {
                    try {
                        // Calorie text must be a whole number after trimming; 1 or more enables
                        // the button, and applied is set true even for 0. Text that fails to
                        // parse, such as "12.5", leaves both as they were.
                        int temp = Integer.parseInt(value.trim());
                        if (temp >= 1) {
                            binding37.goSportButton.setEnabled(true);
                        } else {
                            binding37.goSportButton.setEnabled(false);
                        }
                        viewModel.applied.setValue(true);
                    } catch (Exception e) {

                    }
                }
            }
        });
        viewModel.page.observe(getDataBinding().getLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer value) {
                // Highlights the chosen tab with a larger dark label and its divider, and dims the
                // other two.
                binding37.distanceLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, value == 0 ? 16f : 14f);
                binding37.distanceLabel.setTextColor(getResources().getColor(value == 0 ? R.color.color_black_22 : R.color.gray_87));
                binding37.divider1.setVisibility(value == 0 ? View.VISIBLE : View.GONE);
                binding37.timeLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, value == 1 ? 16f : 14f);
                binding37.timeLabel.setTextColor(getResources().getColor(value == 1 ? R.color.color_black_22 : R.color.gray_87));
                binding37.divider2.setVisibility(value == 1 ? View.VISIBLE : View.GONE);
                binding37.calorieLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, value == 2 ? 16f : 14f);
                binding37.calorieLabel.setTextColor(getResources().getColor(value == 2 ? R.color.color_black_22 : R.color.gray_87));
                binding37.divider3.setVisibility(value == 2 ? View.VISIBLE : View.GONE);

                viewModel.unit.setValue(getUnitLabel(value));
                // Empty or unparseable distance and calorie text count as 0 so the check below can
                // run on any page.
                float distance;
                try {
                    distance = Float.parseFloat(viewModel.endDate.getValue());
                } catch (Exception e) {
                    distance = 0f;
                }
                float calorie;
                try {
                    calorie = Float.parseFloat(viewModel.keyword.getValue());
                } catch (Exception e) {
                    calorie = 0f;
                }
                int time = viewModel.selectedIndex.getValue();
                // Re-checks only the shown page: page 0 in step mode with "80" gives false because
                // 80 is under 100, page 1 needs a positive time, and page 2 a positive calorie
                // value.
                boolean enabled = value == 0 ? distance > 0 && (!isStepMode() || distance >= 100)
                        : value == 1 ? time > 0
                        : calorie > 0;
                binding37.goSportButton.setEnabled(enabled);
            }
        });
        binding37.etDistance.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String editable = s.toString();
                if (!TextUtils.isEmpty(editable)) {
                    // Limits input to two decimals: "3.456" has three digits after the point, so
                    // it becomes "3.45"; setText calls this watcher again, hence the early return.
                    if (editable.contains(".")) {

                        // 如果小数点后面多余2位
                        if ((editable.length() - 1 - editable.indexOf(".")) > 2) {

                            // 删除多余位的内容
                            editable = editable.substring(0,
                                    editable.indexOf(".") + 3);
                            binding37.etDistance.setText(editable);
                            binding37.etDistance.setSelection(editable.length());
                            return;
                        }
                        // A lone point becomes "0." with the cursor after it, so the parse below
                        // still succeeds.
                        if (TextUtils.equals(editable, ".")) {
                            editable = "0.";
                            binding37.etDistance.setText(editable);
                            binding37.etDistance.setSelection(2);
                        }
                    }
                    // Outside step mode the whole-kilometre part is capped: "120" gives 120, above
                    // 99, so the text becomes "99.99"; that rewrite re-enters here with 99 and
                    // stops.
                    int intDistance = (int) Float.parseFloat(editable);
                    if (!isStepMode() && intDistance > 99) {
                        binding37.etDistance.setText("99.99");
                        binding37.etDistance.setSelection(5);
                    }
                }
            }
        });

        binding37.etCalorie.addTextChangedListener(new TextWatcher() {
            @Override

            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Four zeros shrink to three; any other text only moves the cursor to its end. The
                // rewrite re-enters this watcher, which then takes the else path.
                if (TextUtils.equals("0000", text)) {
                    binding37.etCalorie.setText("000");
                    binding37.etCalorie.setSelection(3);
                } else {
                    binding37.etCalorie.setSelection(text.length());
                }
            }
        });
    }

    /**
     * Converts the current page's value into a target: kilometres become whole metres (e.g. "3.5"
     * gives 3500), steps are parsed as an int, time is taken as seconds, and calories are
     * truncated, e.g. "250.7" gives 250.
     */
    private SportTarget buildSportTarget() {
        int page = viewModel.page.getValue();
        SportTarget pair = new SportTarget();
        switch (page) {
            case 0:
                pair.target = isStepMode() ? Integer.parseInt(viewModel.endDate.getValue())
                        : (int) (Float.parseFloat(viewModel.endDate.getValue()) * 1000);
                pair.targetType = isStepMode() ? SportTarget.TargetType.STEP : SportTarget.TargetType.DISTANCE;
                break;
            case 1:
                pair.target = viewModel.selectedIndex.getValue();
                pair.targetType = SportTarget.TargetType.TIME;
                break;
            case 2:
                pair.target = (int)Float.parseFloat(viewModel.keyword.getValue());
                pair.targetType = SportTarget.TargetType.CALORIE;
                break;
        }
        return pair;
    }

    public class ClickHandler {
        /**
         * Each preset button copies its entry from the six-value list into the distance text,
         * which the endDate observer then validates.
         */
        public void onPickValue0(View view) {
            viewModel.endDate.setValue(viewModel.typeNames.getValue().get(0));
        }

        public void onPickValue1(View view) {
            viewModel.endDate.setValue(viewModel.typeNames.getValue().get(1));
        }

        public void onPickValue2(View view) {
            viewModel.endDate.setValue(viewModel.typeNames.getValue().get(2));
        }

        public void onPickValue3(View view) {
            viewModel.endDate.setValue(viewModel.typeNames.getValue().get(3));
        }

        public void onPickValue4(View view) {
            viewModel.endDate.setValue(viewModel.typeNames.getValue().get(4));
        }

        public void onPickValue5(View view) {
            viewModel.endDate.setValue(viewModel.typeNames.getValue().get(5));
        }

        /**
         * Duration presets are set on the time view in seconds, e.g. 30 × 60 = 1800.
         */
        public void onTime30Min(View view) {
            binding37.timeTargetView.setCurrentTime(30 * 60);
        }

        public void onTime45Min(View view) {
            binding37.timeTargetView.setCurrentTime(45 * 60);
        }

        public void onTime60Min(View view) {
            binding37.timeTargetView.setCurrentTime(60 * 60);
        }

        public void onTime90Min(View view) {
            binding37.timeTargetView.setCurrentTime(90 * 60);
        }

        public void onTime120Min(View view) {
            binding37.timeTargetView.setCurrentTime(120 * 60);
        }

        public void onTime150Min(View view) {
            binding37.timeTargetView.setCurrentTime(150 * 60);
        }

        /**
         * Calorie presets set the calorie text, which its observer then checks.
         */
        public void onPreset100(View view) {
            viewModel.keyword.setValue(String.valueOf(100));
        }

        public void onPreset150(View view) {
            viewModel.keyword.setValue(String.valueOf(150));
        }

        public void onPreset200(View view) {
            viewModel.keyword.setValue(String.valueOf(200));
        }

        public void onPreset300(View view) {
            viewModel.keyword.setValue(String.valueOf(300));
        }

        public void onPreset400(View view) {
            viewModel.keyword.setValue(String.valueOf(400));
        }

        public void onPreset500(View view) {
            viewModel.keyword.setValue(String.valueOf(500));
        }

        /**
         * Each tab click updates tabIndex and page together, sets the unit, and focuses that tab's
         * input with the keyboard.
         */
        public void onStepTabClick(View view) {
            tabIndex = 0;
            viewModel.page.setValue(tabIndex);
            viewModel.unit.setValue(getUnitLabel(tabIndex));
            binding37.etDistance.requestFocus();
            binding37.etDistance.setSelection(binding37.etDistance.getText().length());
            KeyboardUtils.showKeyboardForView(SetTargetActivity.this, binding37.etDistance);
        }

        public void onTimeTabClick(View view) {
            tabIndex = 1;
            viewModel.page.setValue(tabIndex);
            viewModel.unit.setValue(getUnitLabel(tabIndex));
            binding37.timeTargetView.getEditText().requestFocus();
            KeyboardUtils.showKeyboardForView(SetTargetActivity.this, binding37.timeTargetView.getEditText());
        }

        public void onCalorieTabClick(View view) {
            tabIndex = 2;
            viewModel.page.setValue(tabIndex);
            viewModel.unit.setValue(getUnitLabel(tabIndex));
            binding37.etCalorie.requestFocus();
            KeyboardUtils.showKeyboardForView(SetTargetActivity.this, binding37.etCalorie);
        }

        /**
         * Returns the built target when opened with returnResult, otherwise starts the sport.
         */
        public void onConfirm(View view) {
            if (returnResult) {
                finishWithResult();
            } else {
                startSport();
            }
        }

        /**
         * Same result rule as the back button.
         */
        public void onCancel(View view) {
            if (!viewModel.applied.getValue()) {
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
            }
            finish();
        }

        private void startSport() {
            // With no device name recorded, the user is told and the screen closes instead of
            // starting.
            if (TextUtils.isEmpty(SHUAApplication.bleName)) {
                ToastUtils.showShortResource(R.string.device_unconnect_to_sport_tip);
                finish();
            } else {
                DeviceRouteManager.getInstance().startSport(SetTargetActivity.this, sportCode, buildSportTarget());
            }
        }

        private void finishWithResult() {
            Intent intent = new Intent();
            // The caller reads the target from the "bean" extra.
            intent.putExtra("bean", buildSportTarget());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        public void onReset(View view) {
            // Clears every field; each observer then sees empty text or zero and disables the go
            // button.
            viewModel.applied.setValue(false);
            viewModel.keyword.setValue("");
            viewModel.endDate.setValue("");
            viewModel.selectedIndex.setValue(0);
            binding37.timeTargetView.clearContent();
        }
    }
}
