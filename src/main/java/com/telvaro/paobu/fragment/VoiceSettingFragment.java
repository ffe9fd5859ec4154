/*
 * Settings screen for voice broadcasts: eleven switch rows, a broadcast rate and a voice type, all
 * stored through PreferenceUtils. Each onResume reloads the screen from preferences in initData.
 * Each onPause writes the eleven switch states back in saveVoiceSettings, so changes survive a
 * trip to the sub-screens opened from onClick. onCreateView binds the views and sets the
 * permission hint from a stored flag, and onDestroyView releases the bindings.
 */
package com.telvaro.paobu.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.defineView.CustomItemView;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.PreferenceUtils;

public class VoiceSettingFragment extends BaseFragment {

    @BindView(R.id.ibtn_navigation_bar_left)ImageButton ibtnNavigationBarLeft;
    @BindView(R.id.tv_navigation_title)TextView tvNavigationTitle;
    @BindView(R.id.ibtn_navigation_bar_right)ImageButton ibtnNavigationBarRight;
    @BindView(R.id.tv_navigation_right)TextView tvNavigationRignt;
    @BindView(R.id.civ_voice_broadcast)
    CustomItemView civVoiceBroadcast;
    @BindView(R.id.civ_voice_broad_rate)
    CustomItemView civVoiceBroadRate;
    @BindView(R.id.civ_voice_used_time)
    CustomItemView civVoiceUsedTime;
    @BindView(R.id.civ_voice_distance)
    CustomItemView civVoiceDistance;
    @BindView(R.id.civ_voice_burn_calories)
    CustomItemView civVoiceBurnCalories;
    @BindView(R.id.civ_voice_heart_rate)
    CustomItemView civVoiceHeartRate;
    @BindView(R.id.civ_voice_rotation_rate)
    CustomItemView civVoiceRotationRate;
    @BindView(R.id.civ_voice_speed_per_hour)
    CustomItemView civVoiceSpeedPerHour;
    @BindView(R.id.civ_voice_steps)
    CustomItemView civVoiceSteps;
    @BindView(R.id.civ_voice_completed_times)
    CustomItemView civVoiceCompletedTimes;
    @BindView(R.id.civ_voice_start_sport)CustomItemView civVoiceStartSport;
    @BindView(R.id.civ_voice_stop_sport)CustomItemView civVoiceStopSport;
    @BindView(R.id.civ_voice_type)CustomItemView civVoiceType;
    @BindView(R.id.tv_sport_permission) TextView tvSportPermission;
    @BindView(R.id.iv_permission_hongdian) ImageView ivPermissionHongdian;
    /**
     * Copy of the "alreadyClick" flag read in updatePermissionHint.
     */
    private boolean sportPermissionClicked = false;
    /**
     * Kept from the bind in onCreateView so onDestroyView can release the views.
     */
    private Unbinder unbinder;

    /**
     * Every caller passes true, so a switch that was never saved shows as on.
     */
    private boolean getBooleanSetting(String strType, boolean defaultStatus){
        return PreferenceUtils.getBoolean(getActivity(), strType, defaultStatus);
    }

    /**
     * A null row counts as off, so its key would be saved as false.
     */
    private boolean isSwitchChecked(CustomItemView civType){
        if(civType == null)
            return false;
        return civType.getCustomeSwitch().isChecked();
    }

    /**
     * The keys here must match the ones read in initData, or a saved state would never be shown
     * again. The rate and voice type are not written here.
     */
    private void saveVoiceSettings(){
        PreferenceUtils.putBoolean(getActivity(), "voice_broadcast",
                isSwitchChecked(civVoiceBroadcast));
        PreferenceUtils.putBoolean(getActivity(), "start_sport",
                isSwitchChecked(civVoiceStartSport));
        PreferenceUtils.putBoolean(getActivity(), "stop_sport",
                isSwitchChecked(civVoiceStopSport));
        PreferenceUtils.putBoolean(getActivity(), "used_time",
                isSwitchChecked(civVoiceUsedTime));
        PreferenceUtils.putBoolean(getActivity(), "distance",
                isSwitchChecked(civVoiceDistance));
        PreferenceUtils.putBoolean(getActivity(), "heart_rate",
                isSwitchChecked(civVoiceHeartRate));
        PreferenceUtils.putBoolean(getActivity(),"speed_per_hour",
                isSwitchChecked(civVoiceSpeedPerHour));
        PreferenceUtils.putBoolean(getActivity(),"steps",
                isSwitchChecked(civVoiceSteps));
        PreferenceUtils.putBoolean(getActivity(),"completed_times",
                isSwitchChecked(civVoiceCompletedTimes));
        PreferenceUtils.putBoolean(getActivity(),"burn_calories",
                isSwitchChecked(civVoiceBurnCalories));
        PreferenceUtils.putBoolean(getActivity(),"rotation_rate",
                isSwitchChecked(civVoiceRotationRate));
    }

    /**
     * The hint image stays visible until the "alreadyClick" flag is set, which onClick does when
     * the permission row is tapped. This runs only from onCreateView.
     */
    private void updatePermissionHint() {
        sportPermissionClicked = PreferenceUtils.getFlag(getActivity(), "alreadyClick");
        if(!sportPermissionClicked) {
            ivPermissionHongdian.setVisibility(View.VISIBLE);
        }else {
            ivPermissionHongdian.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the rate text, the eleven switches and the voice type label from preferences; onResume
     * calls it.
     */
    private void initData(){
        String strRate;
        strRate = PreferenceUtils.getString4(getActivity(),"broadcast_rate");
        // A missing or empty rate falls back to the one-kilometer string and broadcast_type 1, and
        // both are written so the next read finds them.
        if(CommonUtils2.isNullOrEmpty(strRate)){
            PreferenceUtils.putString(SHUAApplication.getInstance(),"broadcast_rate", getText(R.string.str_one_kilometer).toString());
            civVoiceBroadRate.setCustomeRightTextView(getString(R.string.str_one_kilometer));
            strRate = getString(R.string.str_one_kilometer);
            PreferenceUtils.putInt(SHUAApplication.getInstance(), "broadcast_type",1);
        }else{
            civVoiceBroadRate.setCustomeRightTextView(strRate);
        }
        // broadcast_type decides how the rate text is rewritten with unit strings from resources.
        // Type 1 drops the last two characters and appends the km string, so a text of length 6
        // keeps its first 4. Type 2 and type 3 take extractLeadingDigits' result and append the
        // min or times string. Any other type leaves the text as it is. The result is saved again,
        // so the stored unit follows the current resources.
        int type = PreferenceUtils.getInt2(getActivity(),"broadcast_type");
        String TextTemp = CommonUtils2.extractLeadingDigits(strRate);
        strRate = (type == 1) ? (strRate.substring(0, strRate.length() - 2) + getText(R.string.km)) : ((type == 2) ? (TextTemp + getText(R.string.min)) : ((type==3) ? (TextTemp + getText(R.string.str_times)) : strRate));
        PreferenceUtils.putString(getActivity(),"broadcast_rate", strRate);
        civVoiceBroadRate.setCustomeRightTextView(strRate);
        // Each switch shows its saved state, with on as the default for a key never written.
        civVoiceBroadcast.getCustomeSwitch().setChecked(getBooleanSetting("voice_broadcast", true));
        civVoiceUsedTime.getCustomeSwitch().setChecked(getBooleanSetting("used_time", true));
        civVoiceDistance.getCustomeSwitch().setChecked(getBooleanSetting("distance", true));
        civVoiceBurnCalories.getCustomeSwitch().setChecked(getBooleanSetting("burn_calories", true));
        civVoiceHeartRate.getCustomeSwitch().setChecked(getBooleanSetting("heart_rate", true));
        civVoiceRotationRate.getCustomeSwitch().setChecked(getBooleanSetting("rotation_rate", true));
        civVoiceSpeedPerHour.getCustomeSwitch().setChecked(getBooleanSetting("speed_per_hour", true));
        civVoiceSteps.getCustomeSwitch().setChecked(getBooleanSetting("steps", true));
        civVoiceCompletedTimes.getCustomeSwitch().setChecked(getBooleanSetting("completed_times", true));
        civVoiceStartSport.getCustomeSwitch().setChecked(getBooleanSetting("start_sport", true));
        civVoiceStopSport.getCustomeSwitch().setChecked(getBooleanSetting("stop_sport", true));

        // A voice_type of 0 shows the male voice label, and any other value shows the female one.
        if(PreferenceUtils.getInt2(getActivity(),"voice_type") == 0)
            civVoiceType.getCustomeRightTextView().setText(getText(R.string.str_normal_male_voice));
        else
            civVoiceType.getCustomeRightTextView().setText(getText(R.string.str_normal_female_voice));
    }

    @OnClick({R.id.ibtn_navigation_bar_left, R.id.rl_sport_permission_setting,
            R.id.civ_voice_broad_rate, R.id.civ_voice_type})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ibtn_navigation_bar_left:
                navigateBack();
                break;
            case R.id.rl_sport_permission_setting:
                // The flag is written before leaving, so the hint is hidden the next time
                // updatePermissionHint runs.
                PreferenceUtils.putBoolean(getActivity(), "alreadyClick", true);
                switchFragment(new SportPermissionFragment(), getId(), false);
                break;
            case R.id.civ_voice_broad_rate:
                // Logs the container id that both switchFragment calls pass as their target.
                Log.e("fragmentId", "" + getId());
                switchFragment(new BroadRateFragment(), getId(), false);
                break;
            case R.id.civ_voice_type:
                // Passes 4, the row's current label, an empty string and the row itself to the
                // inherited dialog helper.
                showChangeSexDialog(4, civVoiceType.getCustomeRightTextView().getText().toString(), "", civVoiceType);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voice_setting,container,false);
        // Stored for the unbind in onDestroyView.
        unbinder = ButterKnife.bind(this,view);
        setTitleText(R.string.str_sport_setting,tvNavigationTitle);
        // Needs the bound hint image, so it must come after the bind.
        updatePermissionHint();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, so no code after this may touch the rows.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause runs before onDestroyView, so the rows are still bound when their states are
        // saved.
        saveVoiceSettings();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up a rate or voice type changed on another screen; the
        // switches get back the states saved in the last onPause.
        initData();
    }
}
