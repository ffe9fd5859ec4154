/*
 * Gathers the user's height and weight, injuries and main training goal before moving on to
 * body-shape selection. initExtras seeds each value from the current user session. It writes each
 * value both into this activity's fields and into the TrainInfoManager singleton, and the target
 * observer does the same once the view model delivers the dictionary. Tapping a row launches a
 * picker screen with the current values, and its result callback updates the row text, the field
 * and the singleton together. The next button proceeds only when all three rows show text, and the
 * screen finishes when a CloseTrainSelfMadeEvent reaches it.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.kyle.calendarprovider.calendar.CalendarEvent;
import com.kyle.calendarprovider.calendar.CalendarHelper;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.DataDictBean;
import com.telvaro.paobu.databinding.ActivityTrainBaseInfoBinding;
import com.telvaro.paobu.event.CloseTrainSelfMadeEvent;
import com.telvaro.paobu.manager.TrainInfoManager;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.TrainTargetViewModel;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.DateUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 身体基础信息
 */
public class TrainBaseInfoActivity extends BaseMvvmActivity<ActivityTrainBaseInfoBinding, TrainTargetViewModel> {

    /**
     * Last chosen values, sent back to the pickers as their starting selection; injury and
     * mainTarget hold comma-separated codes, not display text.
     */
    private int height, weight;
    private String injury;
    private String mainTarget;

    /**
     * Created in initViews because AndroidX requires result launchers to be registered before the
     * activity is started, so they cannot be made lazily inside the open methods.
     */
    private ActivityResultLauncher<Intent> heightWeightLauncher;
    private ActivityResultLauncher<Intent> hurtLauncher;
    private ActivityResultLauncher<Intent> targetLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_base_info;
    }

    @Override
    protected void initExtras() {
        // Starts the dictionary load whose result arrives through the mainTargets observer set up
        // in initListeners.
        viewModel.loadTargets();
        TrainInfoManager.getInstance().height = UserSessionHelper.getCurrentUser().getHeight();
        // The cast truncates a fractional weight, so 60.8 is stored and shown as 60.
        TrainInfoManager.getInstance().weight = (int) UserSessionHelper.getCurrentUser().getWeight();
        height = UserSessionHelper.getCurrentUser().getHeight();
        weight = (int) UserSessionHelper.getCurrentUser().getWeight();
        // Shown as, for example, "170cm, 60kg"; the height and weight picker callback rebuilds the
        // same format.
        binding.tvHeight.setText(UserSessionHelper.getCurrentUser().getHeight() + "cm, " + (int) UserSessionHelper.getCurrentUser().getWeight() + "kg");
        binding.tvHurt.setText(buildInjuryText());
    }

    @Override
    protected void initListeners() {
        binding.setClickListener(this::onViewClicked);

        // Maps the user's stored target codes to dictionary names. Names are joined with no
        // separator, in dictionary order rather than stored order. A code listed twice appends its
        // name twice, and codes missing from the dictionary add nothing. With stored "b,a" and a
        // dictionary [a→X, b→Y] the row reads "XY". A user with no stored target gets an empty
        // row, which makes checkInputsFilled open the target picker.
        viewModel.mainTargets.observe(this, new Observer<List<DataDictBean>>() {
            @Override
            public void onChanged(List<DataDictBean> dictBeans) {
                if (UserSessionHelper.getCurrentUser().getMainTarget() != null) {
                    String[] types = UserSessionHelper.getCurrentUser().getMainTarget().split(",");
                    for (String type : types) {
                    }
                    StringBuilder builder = new StringBuilder();
                    for (DataDictBean dictBean : dictBeans) {
                        for (String type : types) {
                            if (!TextUtils.isEmpty(type) && dictBean != null && type.equals(dictBean.code)) {
                                builder.append(dictBean.name);
                            }
                        }
                    }

                    TrainInfoManager.getInstance().fatTarget = UserSessionHelper.getCurrentUser().getMainTarget();
                    mainTarget = UserSessionHelper.getCurrentUser().getMainTarget();
                    binding.tvTarget.setText(builder.toString());
                } else {
                    binding.tvTarget.setText("");
                }
            }
        });
    }

    @Override
    protected void initViews() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        // Left enabled at all times; completeness is checked on tap by checkInputsFilled instead.
        binding.tvNext.setEnabled(true);

        binding.ivBody.setImageResource(UserSessionHelper.getCurrentUser().getSex() == 2 ? R.drawable.icon_body_man_shape1 : R.drawable.icon_body_woman_shape1);

        heightWeightLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A picker that closes without setting a result gives no data, so the previous
                // values stay; a missing extra reads as 0.
                if (result.getData() != null) {
                    int height = result.getData().getIntExtra("integer", 0);
                    int weight = result.getData().getIntExtra("integer2", 0);
                    binding.tvHeight.setText(height + "cm, " + weight + "kg");
                    TrainInfoManager.getInstance().height = height;
                    TrainInfoManager.getInstance().weight = weight;
                    // Qualified so the activity fields are updated, not the local variables that
                    // shadow them.
                    TrainBaseInfoActivity.this.height = height;
                    TrainBaseInfoActivity.this.weight = weight;
                }
            }
        });

        hurtLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getData() != null) {
                    // "string" carries the code list kept for the next launch and for
                    // TrainInfoManager; "string2" carries the display text for the row.
                    injury = result.getData().getStringExtra("string");
                    String hurtString = result.getData().getStringExtra("string2");
                    binding.tvHurt.setText(hurtString);
                    TrainInfoManager.getInstance().injury = injury;
                }
            }
        });

        targetLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getData() != null) {
                    // Uses the same key convention as the injury picker: codes under "string",
                    // display text under "string2".
                    mainTarget = result.getData().getStringExtra("string");
                    String targetString = result.getData().getStringExtra("string2");
                    binding.tvTarget.setText(targetString);
                    TrainInfoManager.getInstance().fatTarget = mainTarget;
                }
            }
        });
    }

    /**
     * Checks the rows top to bottom and opens the picker for the first empty one, so tapping next
     * leads the user to the missing input. Returns true only when all three rows have text.
     */
    private boolean checkInputsFilled() {
        if (TextUtils.isEmpty(binding.tvHeight.getText())) {
            openHeightWeight();
            return false;
        }

        if (TextUtils.isEmpty(binding.tvHurt.getText())) {
            openHurtRegion();
            return false;
        }

        if (TextUtils.isEmpty(binding.tvTarget.getText())) {
            openMainTarget();
            return false;
        }

        return true;
    }

    /**
     * Deletes events from the calendar id given by obtainCalendarId that match the shared reminder
     * text, querying with today's millis. Does nothing without READ_CALENDAR permission.
     */
    private void removeCalendarEvents() {
        if (checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            long calId = CalendarHelper.obtainCalendarId(activity);
            List<CalendarEvent> events = CalendarHelper.queryEvents(activity, calId, TrainCalendarRemindActivity.reminderText, DateUtils.getTodayMillis());
            for (CalendarEvent event : events) {
                CalendarHelper.deleteEvent(activity, event.getId());
            }
        }
    }

    /**
     * Turns the user's comma-separated injury codes into row text and records the codes in
     * TrainInfoManager. Code "0" returns the no-injury label at once and stores "0", even if other
     * codes came before it. Codes "1" to "5" each append a label ending in a full-width comma, and
     * unknown codes are ignored. For "1,3" the result is the labels for codes 1 and 3, joined by a
     * single comma.
     */
    private String buildInjuryText() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(UserSessionHelper.getCurrentUser().getInjury())) {
            String[] types = UserSessionHelper.getCurrentUser().getInjury().split(",");
            for (String type : types) {
                switch (type) {
                    case "0":
                        TrainInfoManager.getInstance().injury = "0";
                        return builder.append("无伤病").toString();
                    case "1":
                        builder.append("脚踝，");
                        break;
                    case "2":
                        builder.append("手腕，");
                        break;
                    case "3":
                        builder.append("膝盖，");
                        break;
                    case "4":
                        builder.append("后背，");
                        break;
                    case "5":
                        builder.append("腿部，");
                        break;
                }
            }

            // 去掉末尾的逗号
            if (builder.length()>1) {
                builder.replace(builder.length() - 1, builder.length(), "");
            }

            // The raw codes are stored, so TrainInfoManager keeps codes while the row shows
            // labels.
            TrainInfoManager.getInstance().injury = UserSessionHelper.getCurrentUser().getInjury();
            injury = UserSessionHelper.getCurrentUser().getInjury();
            return builder.toString();
        } else {
            // An empty or missing injury is treated as code "0" and falls through to return the
            // no-injury label.
            TrainInfoManager.getInstance().injury = "0";
        }
        return "无伤病";
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                if (checkInputsFilled()) {
                    TrainSelectBodyShapeActivity.start(activity);
                }
                break;
            case R.id.tv_height:
                openHeightWeight();
                break;
            case R.id.tv_hurt:
                openHurtRegion();
                break;
            case R.id.tv_target:
                openMainTarget();
                break;
        }
    }

    /**
     * Passes the current values under the same keys the launcher callback reads back, so the
     * picker opens at the last choice.
     */
    public void openHeightWeight() {
        Intent intent = new Intent(this, SelectHeightNWeightActivity.class);
        intent.putExtra("integer", height);
        intent.putExtra("integer2", weight);
        heightWeightLauncher.launch(intent);
    }

    /**
     * Sends both the codes and the shown text, matching the two keys the callback reads.
     */
    public void openHurtRegion() {
        Intent intent = new Intent(this, TrainHurtRegionActivity.class);
        intent.putExtra("string", injury);
        intent.putExtra("string2", binding.tvHurt.getText().toString());
        hurtLauncher.launch(intent);
    }

    public void openMainTarget() {
        Intent intent = new Intent(this, TrainTargetActivity.class);
        intent.putExtra("string", mainTarget);
        intent.putExtra("string2", binding.tvTarget.getText().toString());
        targetLauncher.launch(intent);
    }

    @Subscribe
    public void onCloseEvent(CloseTrainSelfMadeEvent event) {
        finish();
    }
}
