/*
 * Wraps the activity_voice_setting layout, whose root is a single FrameLayout, in typed fields.
 * Both inflate overloads inflate the layout and pass its root to bind, and bind can also take a
 * view that was inflated elsewhere. getRoot returns that root for use as content.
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

public final class ActivityVoiceSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentVoiceContent;

  private ActivityVoiceSettingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentVoiceContent) {
    this.rootView = rootView;
    this.fragmentVoiceContent = fragmentVoiceContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceSettingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as fragmentVoiceContent, so both fields hold the same object and no lookup
    // by id is needed. A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new ActivityVoiceSettingBinding((FrameLayout) rootView, frameLayout);
  }
}
