/*
 * Wraps the fragment_background_setting layout, whose ScrollView root holds a single required
 * LinearLayout. The wrapper is created either by inflating that layout or by binding a view that
 * already exists.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class FragmentBackgroundSettingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llBackgroundSetting;

  private FragmentBackgroundSettingBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llBackgroundSetting) {
    this.rootView = rootView;
    this.llBackgroundSetting = llBackgroundSetting;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundSettingBinding bind(@NonNull View rootView) {
    // With only one required view, the lookup and its failure are written inline rather than in a
    // labeled block. A missing view raises a NullPointerException that names its resource.
    LinearLayout llBackgroundSetting = ViewBindings.findChildViewById(rootView, R.id.ll_background_setting);
    if (llBackgroundSetting == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ll_background_setting);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a ScrollView, or a ClassCastException is thrown.
    return new FragmentBackgroundSettingBinding((ScrollView) rootView, llBackgroundSetting);
  }

  @NonNull
  public static FragmentBackgroundSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps root as the inflated layout's own
    // root, which is what bind expects. If attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_background_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
