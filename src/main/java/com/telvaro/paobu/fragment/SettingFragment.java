/*
 * Shows the settings screen and turns each tapped item into an action. Most items replace the
 * content area with another settings fragment, and two of them first require a login, opening the
 * login activity otherwise. One item flips a stored preference after a confirmation dialog, and
 * one asks whether to clear the cache. Views are bound and the cache size shown in onCreateView,
 * and onResume reloads the user's portrait each time the screen returns.
 */
package com.telvaro.paobu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.LoginModuleActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.defineView.CustomItemView;
import com.telvaro.paobu.dialog.EditDialog;
import com.telvaro.paobu.utils.CacheUtils;
import com.telvaro.paobu.utils.PreferenceUtils;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.ibtn_navigation_bar_left)
    ImageButton ibtnNavigationBarLeft;
    @BindView(R.id.tv_navigation_title)
    TextView tvNavigationTitle;
    @BindView(R.id.ibtn_navigation_bar_right)
    ImageButton ibtnNavigationBarRight;
    @BindView(R.id.tv_navigation_right)
    TextView tvNavigationRight;

    /**
     * One handler serves every id in this list. A view whose id is not listed never reaches the
     * switch, and a listed id with no case does nothing.
     */
    @OnClick({R.id.civ_setting_account, R.id.civ_setting_personal_info, R.id.civ_setting_feedback,
            R.id.civ_setting_about_telvaro, R.id.civ_setting_clean_cache, R.id.civ_setting_audio, R.id.ibtn_navigation_bar_left, R.id.civ_change_stretch_setting, R.id.civ_setting_video, R.id.civ_setting_help})
    public void Onclick(View view) {
        // The login intent is built for every tap but only started by the two items that need a
        // signed-in user.
        Intent intent = new Intent(getActivity(), LoginModuleActivity.class);
        switch (view.getId()) {
            case R.id.civ_change_stretch_setting:

                // The flag is read when the dialog opens and defaults to off. That value picks the
                // prompt text, and confirming stores its inverse, so the stored result always
                // matches the question that was asked.
                final boolean status = PreferenceUtils.getBoolean(getContext(), "KEY_STRETCH_OPEN_STATUS", false);
                EditDialog dialog = new EditDialog(getContext(), R.style.EditDialogStyle);
                if (status) {
                    dialog.setTitleAndContent("运动后伸展拉伸", "你确定想要关闭app拉伸课程自动跳转功能吗？");
                } else {
                    dialog.setTitleAndContent("运动后伸展拉伸", "你确定想要打开app拉伸课程自动跳转功能吗？");
                }
                dialog.setChangeListener(new EditDialog.ChangeListener() {
                    @Override
                    public void onChange(String content) {
                        // The text given to onChange is ignored; confirming only flips the stored
                        // flag.
                        PreferenceUtils.putBoolean(getContext(), "KEY_STRETCH_OPEN_STATUS", !status);
                    }
                });
                dialog.show();
                break;

            case R.id.civ_setting_account:
                switchFragment(new AccountSafeFragment(), R.id.fragment_content, true);
                break;
            case R.id.civ_setting_personal_info:
                // Without a login the user goes to LoginModuleActivity, and returning here skips
                // the fragment switch.
                if (!isLoggedIn()) {
                    startActivity(intent);
                    return;
                }
                switchFragment(new PersonalInfoFragment(), R.id.fragment_content, false);

                break;
            case R.id.civ_setting_feedback:
                if (!isLoggedIn()) {
                    startActivity(intent);
                    return;
                }
                switchFragment(new FeedbackFragment(), R.id.fragment_content, true);
                break;
            case R.id.civ_setting_about_telvaro:
                switchFragment(new AboutUsFragment(), R.id.fragment_content, true);
                break;
            case R.id.civ_setting_clean_cache:
                // Clearing goes through a confirmation dialog built by showClearCacheDialog with
                // the cache item and the confirmation text.
                showClearCacheDialog(civSettingCleanCache,5,getString(R.string.str_is_clean_cache));
                break;
            case R.id.civ_setting_audio:

                switchFragment(new VoiceSettingFragment(), R.id.fragment_content, true);
                break;
            case R.id.civ_setting_video:
                switchFragment(new AllVideoFragment(), R.id.fragment_content, true);
                break;
            case R.id.ibtn_navigation_bar_left:
                // The back button of the navigation bar shares this handler with the settings
                // items.
                navigateBack();
                break;
            case R.id.civ_setting_help:
                switchFragment(new HelpFragment(),R.id.fragment_content,true);
                break;

        }
    }

    @BindView(R.id.civ_setting_personal_info)
    CustomItemView civSettingPersonalInfo;
    @BindView(R.id.civ_setting_account)
    CustomItemView civSettingAccount;
    @BindView(R.id.civ_setting_audio)
    CustomItemView civSettingAudio;
    @BindView(R.id.civ_setting_video)
    CustomItemView civSettingVideo;
    @BindView(R.id.civ_setting_feedback)
    CustomItemView civSettingFeedback;
    @BindView(R.id.civ_setting_help)
    CustomItemView civSettingHelp;
    @BindView(R.id.civ_setting_about_telvaro)
    CustomItemView civSettingAboutTelvaro;
    @BindView(R.id.civ_setting_clean_cache)
    CustomItemView civSettingCleanCache;
    @BindView(R.id.civ_change_stretch_setting)
    CustomItemView civChangeStretchSetting;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        ButterKnife.bind(this, view);
        setTitleText(R.string.str_setting, tvNavigationTitle);
        // Working out the cache size can throw. The exception is only printed, and the rest of the
        // setup still runs, so the screen opens anyway.
        try {
            civSettingCleanCache.setCustomeRightTextView(CacheUtils.getCacheSize(getActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        initBackgroundView();
        return view;
    }

    @Override
    public void onResume() {
        // Runs on every resume and not only on creation, so the portrait follows the user info the
        // application holds at that moment.
        super.onResume();
        loadUserPortrait(civSettingPersonalInfo.getCustomeRightCricleImg(), SHUAApplication.getInstance().getUserInfo());
        // In test mode the about item also shows a "新版本" label on its right side.
        if (SHUAApplication.testMode){
            civSettingAboutTelvaro.getCustomeRightTextView().setVisibility(View.VISIBLE);
            civSettingAboutTelvaro.setCustomeRightTextView("新版本");
        }
    }

    @Override
    protected void initBackgroundView() {
        super.initBackgroundView();
    }
}
