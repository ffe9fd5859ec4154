package com.telvaro.paobu.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.R;
import com.telvaro.paobu.fragment.VoiceSettingFragment;

/**
 * The voice-broadcast settings during a treadmill run (WeightLossTreadmillActivity): it shows
 * VoiceSettingFragment, the same settings page the settings screen opens.
 */
public class VoiceSettingActivity extends BaseActivity {
    @BindView(R.id.fragment_voice_content)
    FrameLayout fragmentVoiceContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_setting);
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_voice_content, new VoiceSettingFragment())
                    .commit();
        }
    }
}
