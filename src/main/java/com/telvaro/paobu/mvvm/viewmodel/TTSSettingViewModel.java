/*
 * Saves text-to-speech preferences that arrive as display text. Each setter publishes the text to
 * its LiveData for the UI, then writes a derived numeric code through PreferenceUtils.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.SingleMutableLiveData;
import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.PreferenceUtils;

public class TTSSettingViewModel extends MvvmBaseViewModel {
    public MutableLiveData<String> broadcastRateText = new SingleMutableLiveData<String>();
    public MutableLiveData<String> voiceTypeText = new SingleMutableLiveData<>();

    public void setBroadcastRate (String content) {
        broadcastRateText.setValue(content);
        PreferenceUtils.putString(this.getContext(), "broadcast_rate", content);
        // 1: by kilometer, 2: by minute (default), 3: by times
        int type = 2;
        // The checks run in the order km, min, times, so text containing both the km and min
        // strings saves 1. Text matching none of them keeps the default 2.
        if (content.contains(getContext().getText(R.string.km))) {
            type = 1;
        } else if (content.contains(getContext().getText(R.string.min))) {
            type = 2;
        } else if (content.contains(getContext().getText(R.string.str_times))) {
            type = 3;
        }
        PreferenceUtils.putInt(this.getContext(), "broadcast_type", type);
    }

    public void setVoiceType(String content) {
        voiceTypeText.setValue(content);
        // Only an exact match with this label saves 0; any other text, including null, saves 1.
        if ("标准男音".equals(content)) {
            PreferenceUtils.putInt(this.getContext(), "voice_type", 0);
        } else {
            PreferenceUtils.putInt(this.getContext(), "voice_type", 1);
        }
    }
}
