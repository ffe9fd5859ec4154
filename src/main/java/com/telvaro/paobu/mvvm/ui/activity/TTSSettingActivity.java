/*
 * Shows and stores the voice broadcast settings for a sport session: a set of MineItemView
 * switches, the voice type, the broadcast frequency and a background music volume bar. Setup in
 * initViews reads the "type" extra and loads every switch and the volume from PreferenceUtils. It
 * then shows the voice type and rewrites the stored frequency label before choosing which rows are
 * visible for that type. Switch states go back to preferences only in onPause, while the volume is
 * written as soon as the user lets go of the bar. Voice type picks and frequency results are
 * handed to TTSSettingViewModel rather than written here.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.gyf.immersionbar.ImmersionBar;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.databinding.TtsSettingBinding;
import com.telvaro.paobu.defineView.MineItemView;
import com.telvaro.paobu.dialog.SingleColumnWheelDialog;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.TTSSettingViewModel;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.PickerOptions;
import com.telvaro.paobu.utils.PreferenceUtils;

public class TTSSettingActivity extends BaseMvvmActivity<TtsSettingBinding, TTSSettingViewModel> {
    /**
     * Launcher for the frequency screen. registerForActivityResult has to be called before the
     * activity is started, so the launcher is created during view setup and not in the click
     * handler.
     */
    private ActivityResultLauncher<Intent> frequencyLauncher;
    /**
     * Sport mode from the "type" extra, 0 when absent; it only drives which rows
     * setBroadcastFrequency shows.
     */
    private int settingType;
    /**
     * Mirror of the background music switch, refreshed on load and each time the volume bar is
     * released.
     */
    private boolean bgmEnabled;

    public static void start(Context context) {
        Intent intent = new Intent(context, TTSSettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * The type passed here becomes settingType. start() leaves it out, which gives 0: that keeps
     * the layout's own row visibility, apart from the landing and airtime rows.
     */
    public static void startWithType(Context context, int type) {
        Intent intent = new Intent(context, TTSSettingActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tts_setting;
    }

    @Override
    protected void initViews() {

        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // 初始化Activity Result API的启动器
        frequencyLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onFrequencyResult
        );

        // Has to be read before setBroadcastFrequency runs below, since that method chooses row
        // visibility from it.
        settingType = getIntent().getIntExtra("type", 0);
        // 加载保存的设置（如果有的话）
        loadSavedSettings();
        // 设置语音类型
        setVoiceType();
        // 设置播报频率
        setBroadcastFrequency();
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected void initListeners() {
        // One handler serves every clickable row through the binding; onItemClick tells them apart
        // by view id.
        binding.setClickListener(this::onItemClick);
        // 设置进度条监听器
        binding.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Volume is saved only on release, not while dragging, so there is one write per
                // gesture.
                PreferenceUtils.putInt(activity, "bgm_volume", seekBar.getProgress());
                bgmEnabled = binding.bgmItem.getSwitchChecked();
                // Only an enabled music switch is touched: a volume of 0 turns it off, and any
                // other value leaves it on. With the switch already off, raising the volume does
                // not turn it back on.
                if (bgmEnabled) {
                    if (seekBar.getProgress() == 0) {
                        binding.bgmItem.setSwitchChecked(false);
                    } else {
                        binding.bgmItem.setSwitchChecked(true);
                    }
                }
            }
        });
    }

    private void onItemClick(View v) {
        int id = v.getId();
        if (id == R.id.tts_type_item) {
            // The wheel always opens preselected on "标准女音", whatever voice type is stored. The
            // chosen text and position go to onVoiceTypeSelected, which forwards only the text.
            new SingleColumnWheelDialog(activity)
                    .showDialog()
                    .setHeaderTitle("选择语音类型")
                    .setData(PickerOptions.getVoiceOptions(), "标准女音")
                    .setCallback((item, position) -> onVoiceTypeSelected(item, position));
        } else if (id == R.id.frequency_item) {
            // The picked frequency comes back through onFrequencyResult, the callback registered
            // with frequencyLauncher.
            Intent intent = new Intent(activity, TTSFrequencySettingActivity.class);
            // 使用Activity Result API
            frequencyLauncher.launch(intent);
        }
    }

    private void setVoiceType() {
        // A stored 0 shows the male voice label and any other value the female one, so what
        // getInt2 returns for a missing key decides the first-run label.
        int voiceType = PreferenceUtils.getInt2(activity, "voice_type");
        if (voiceType == 0) {
            binding.ttsTypeItem.setRightText(getString(R.string.str_normal_male_voice));
        } else {
            binding.ttsTypeItem.setRightText(getString(R.string.str_normal_female_voice));
        }
    }

    private void onVoiceTypeSelected(String item, int position) {
        // 更新语音类型
        viewModel.setVoiceType(item);
    }

    private void setBroadcastFrequency() {
        // 读取保存的播报频率，没有时设置默认频率
        String frequency = PreferenceUtils.getString4(activity, "broadcast_rate");
        //如果偏好设置中的选择有值
        if (!CommonUtils2.isNullOrEmpty(frequency)) {
            binding.frequencyItem.setRightText(frequency);
        } else { //否则设置默认频率
            // First run: store the one-kilometre text and set broadcast_type to 1, so the distance
            // branch below rebuilds the label at once. These two writes go through the application
            // context, while the others use the activity.
            PreferenceUtils.putString(SHUAApplication.getInstance(), "broadcast_rate", getText(R.string.str_one_kilometer).toString());
            binding.frequencyItem.setRightText(getString(R.string.str_one_kilometer));
            frequency = getString(R.string.str_one_kilometer);
            PreferenceUtils.putInt(SHUAApplication.getInstance(), "broadcast_type", 1);
        }

        int broadType = PreferenceUtils.getInt2(activity, "broadcast_type");
        // Leading number of the label, used by the time and count branches; the distance branch
        // instead keeps everything except the last two characters.
        String number = CommonUtils2.extractLeadingDigits(frequency);
        // Rebuilds the label with the current unit text. Example: type 1 turns "2公里" into "2" plus
        // the R.string.km text, and type 2 with a label starting "5" gives "5" plus the
        // R.string.min text. Any other type keeps the label as read.
        if (broadType == 1) {
            // 去掉最后两个字
            frequency = frequency.substring(0, frequency.length() - 2) + getText(R.string.km);
        } else if (broadType == 2) {
            frequency = number + getText(R.string.min);
        } else if (broadType == 3) {
            frequency = number + getText(R.string.str_times);
        }
        // The rebuilt label replaces the stored one, so the unit part in storage follows the
        // current resource text.
        PreferenceUtils.putString(activity, "broadcast_rate", frequency);
        binding.frequencyItem.setRightText(frequency);

        //先隐藏落地得分和腾空时间设置
        binding.landItem.setVisibility(View.GONE);
        binding.soarItem.setVisibility(View.GONE);
        // Types not listed, including 20, 101 and 102, fall to default and leave visibility as it
        // is. Those three are handled by the if-chain after the switch.
        switch (settingType) {
            case 1:
            case 2:
            case 4:
                binding.stepItem.setVisibility(View.VISIBLE);
                binding.stepFrequencyItem.setVisibility(View.GONE);
                binding.velocityItem.setVisibility(View.GONE);
                break;
            case 3:
                binding.stepItem.setVisibility(View.GONE);
                binding.stepFrequencyItem.setVisibility(View.VISIBLE);
                binding.pacingItem.setVisibility(View.GONE);
                binding.velocityItem.setShowDivider(Boolean.FALSE);
                binding.stepFrequencyItem.setVisibility(View.VISIBLE);
                break;
            case 12:
            case 13:
                binding.stepItem.setVisibility(View.GONE);
                binding.stepFrequencyItem.setVisibility(View.VISIBLE);
                binding.pacingItem.setVisibility(View.GONE);
                binding.velocityItem.setShowDivider(Boolean.FALSE);
                break;
            // Type 14 hides the step, cadence and pacing rows, leaving velocity shown without its
            // divider.
            case 14:
                binding.stepItem.setVisibility(View.GONE);
                binding.stepFrequencyItem.setVisibility(View.GONE);
                binding.pacingItem.setVisibility(View.GONE);
                binding.velocityItem.setShowDivider(Boolean.FALSE);
                break;
            default:
                break;
        }

        // Types 20, 101 and 102 all show the step row and hide cadence and velocity. On top of
        // that, 20 adds landing and airtime, 101 the interaction row and 102 the music group.
        if (settingType == 20) {
            binding.stepItem.setVisibility(View.VISIBLE);
            binding.stepFrequencyItem.setVisibility(View.GONE);
            binding.velocityItem.setVisibility(View.GONE);
            binding.landItem.setVisibility(View.VISIBLE);
            binding.soarItem.setVisibility(View.VISIBLE);
        } else if (settingType == 101) {
            binding.stepItem.setVisibility(View.VISIBLE);
            binding.stepFrequencyItem.setVisibility(View.GONE);
            binding.velocityItem.setVisibility(View.GONE);
            binding.interactItem.setVisibility(View.VISIBLE);
        } else if (settingType == 102) {
            binding.stepItem.setVisibility(View.VISIBLE);
            binding.stepFrequencyItem.setVisibility(View.GONE);
            binding.velocityItem.setVisibility(View.GONE);
            binding.groupBgm.setVisibility(View.VISIBLE);
        }
    }

    private void loadSavedSettings() {
        // 加载各开关状态
        binding.broadcastItem.setSwitchChecked(readSwitchSetting("voice_broadcast", true));
        binding.startSportItem.setSwitchChecked(readSwitchSetting("start_sport", true));
        binding.endSportItem.setSwitchChecked(readSwitchSetting("stop_sport", true));
        binding.usetimeItem.setSwitchChecked(readSwitchSetting("used_time", true));
        binding.distanceItem.setSwitchChecked(readSwitchSetting("distance", true));
        binding.calorieItem.setSwitchChecked(readSwitchSetting("burn_calories", true));
        binding.heartRateItem.setSwitchChecked(readSwitchSetting("heart_rate", true));
        binding.stepFrequencyItem.setSwitchChecked(readSwitchSetting("rotation_rate", true));
        binding.pacingItem.setSwitchChecked(readSwitchSetting("speed_per_hour", true));
        binding.velocityItem.setSwitchChecked(readSwitchSetting("velocity", true));
        binding.stepItem.setSwitchChecked(readSwitchSetting("steps", true));
        binding.landItem.setSwitchChecked(readSwitchSetting("land", true));
        binding.soarItem.setSwitchChecked(readSwitchSetting("soar", true));
        binding.bgmItem.setSwitchChecked(readSwitchSetting("bgm", true));
        binding.interactItem.setSwitchChecked(readSwitchSetting("user_interact", true));
        // Keeps bgmEnabled in step with the restored switch before any volume change.
        bgmEnabled = binding.bgmItem.getSwitchChecked();
        // 加载进度条
        binding.progressBar.setProgress(PreferenceUtils.getIntWithDefault(activity, "bgm_volume", 50));
    }

    /**
     * Writes every switch, including rows hidden for the current type, each under the same key
     * loadSavedSettings reads it from.
     */
    private void saveSettings() {
        // 保存所有开关状态
        PreferenceUtils.putBoolean(activity, "voice_broadcast", isItemChecked(binding.broadcastItem));
        PreferenceUtils.putBoolean(activity, "start_sport", isItemChecked(binding.startSportItem));
        PreferenceUtils.putBoolean(activity, "stop_sport", isItemChecked(binding.endSportItem));
        PreferenceUtils.putBoolean(activity, "used_time", isItemChecked(binding.usetimeItem));
        PreferenceUtils.putBoolean(activity, "distance", isItemChecked(binding.distanceItem));
        PreferenceUtils.putBoolean(activity, "burn_calories", isItemChecked(binding.calorieItem));
        PreferenceUtils.putBoolean(activity, "heart_rate", isItemChecked(binding.heartRateItem));
        PreferenceUtils.putBoolean(activity, "rotation_rate", isItemChecked(binding.stepFrequencyItem));
        PreferenceUtils.putBoolean(activity, "speed_per_hour", isItemChecked(binding.pacingItem));
        PreferenceUtils.putBoolean(activity, "velocity", isItemChecked(binding.velocityItem));
        PreferenceUtils.putBoolean(activity, "steps", isItemChecked(binding.stepItem));
        PreferenceUtils.putBoolean(activity, "land", isItemChecked(binding.landItem));
        PreferenceUtils.putBoolean(activity, "soar", isItemChecked(binding.soarItem));
        PreferenceUtils.putBoolean(activity, "bgm", isItemChecked(binding.bgmItem));
        PreferenceUtils.putBoolean(activity, "user_interact", isItemChecked(binding.interactItem));
    }

    //读取配置信息
    private boolean readSwitchSetting(String type, boolean defValue) {
        return PreferenceUtils.getBoolean(activity, type, defValue);
    }

    /**
     * A null view counts as off instead of throwing.
     */
    private boolean isItemChecked(MineItemView mmv) {
        if (mmv == null) {
            return false;
        }
        return mmv.getSwitchChecked();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs whenever the screen leaves the foreground, including when the frequency screen
        // opens on top, so switch changes are stored before that screen is shown.
        saveSettings();
    }

    // Activity Result 回调方法
    private void onFrequencyResult(ActivityResult result) {
        // A result without data, such as the frequency screen closing without setting one, changes
        // nothing. When data is present, a missing or empty "string" extra is passed on as "".
        if (result.getData() != null) {
            String selectedFrequency = result.getData().getStringExtra("string");
            if (TextUtils.isEmpty(selectedFrequency)) {
                selectedFrequency = "";
            }
            // 更新语音广播频率
            viewModel.setBroadcastRate(selectedFrequency);
        }
    }
}
