/*
 * Binds VoiceSettingActivity's single FrameLayout field to the view with id
 * fragment_voice_content. The view is looked up under the window's decor view unless a root is
 * passed in. unbind clears that field and the stored activity, and it throws if called a second
 * time.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class VoiceSettingActivity_ViewBinding implements Unbinder {
  private VoiceSettingActivity activity;

  @UiThread
  public VoiceSettingActivity_ViewBinding(VoiceSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceSettingActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.fragmentVoiceContent = null;
  }

  @UiThread
  public VoiceSettingActivity_ViewBinding(VoiceSettingActivity target, View source) {
    this.activity = target;

    // Throws an exception if the id is missing from the layout or the view there is not a
    // FrameLayout.
    target.fragmentVoiceContent = Utils.findRequiredViewAsType(source, R.id.fragment_voice_content, "field 'fragmentVoiceContent'", FrameLayout.class);
  }
}
