/*
 * Wraps the voice setting layout, whose root is a single FrameLayout that serves both as the
 * binding root and as the voiceContent field. Both inflate methods create the root detached and
 * hand it to bind.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class VoiceSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout voiceContent;

  private VoiceSettingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentVoiceContent) {
    this.rootView = rootView;
    this.voiceContent = fragmentVoiceContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceSettingBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException with the message
    // "rootView", before any cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here. A root of another class throws ClassCastException, and
    // rootView and voiceContent end up as the same object.
    FrameLayout fragmentVoiceContent = (FrameLayout) rootView;

    return new VoiceSettingBinding((FrameLayout) rootView, fragmentVoiceContent);
  }
}
