/*
 * Holds typed references to the views of the fragment_setting layout: eight CustomItemView rows
 * under a RelativeLayout root, plus the included navigation bar, which is kept as its own
 * LayoutNavigationBarBinding rather than a bare View. Both inflate overloads end in bind, which
 * finds each view by id, wraps the include, and passes everything to the private constructor. If
 * any view is missing, bind throws a NullPointerException that names its id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CustomItemView;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomItemView civSettingAboutTelvaro;

  @NonNull
  public final CustomItemView civSettingAccount;

  @NonNull
  public final CustomItemView civSettingAudio;

  @NonNull
  public final CustomItemView civSettingCleanCache;

  @NonNull
  public final CustomItemView civSettingFeedback;

  @NonNull
  public final CustomItemView civSettingHelp;

  @NonNull
  public final CustomItemView civSettingPersonalInfo;

  @NonNull
  public final CustomItemView civSettingVideo;

  /**
   * A nested binding for the include_about_us view, so the navigation bar's own views are reached
   * through this object rather than through further lookups.
   */
  @NonNull
  public final LayoutNavigationBarBinding includeAboutUs;

  private FragmentSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomItemView civSettingAboutTelvaro, @NonNull CustomItemView civSettingAccount,
      @NonNull CustomItemView civSettingAudio, @NonNull CustomItemView civSettingCleanCache,
      @NonNull CustomItemView civSettingFeedback, @NonNull CustomItemView civSettingHelp,
      @NonNull CustomItemView civSettingPersonalInfo, @NonNull CustomItemView civSettingVideo,
      @NonNull LayoutNavigationBarBinding includeAboutUs) {
    this.rootView = rootView;
    this.civSettingAboutTelvaro = civSettingAboutTelvaro;
    this.civSettingAccount = civSettingAccount;
    this.civSettingAudio = civSettingAudio;
    this.civSettingCleanCache = civSettingCleanCache;
    this.civSettingFeedback = civSettingFeedback;
    this.civSettingHelp = civSettingHelp;
    this.civSettingPersonalInfo = civSettingPersonalInfo;
    this.civSettingVideo = civSettingVideo;
    this.includeAboutUs = includeAboutUs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is returned detached and has no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView returns the layout root, not the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set, so the rows are checked
    // strictly in the order written.
    missingId: {
      id = R.id.civ_setting_about_telvaro;
      CustomItemView civSettingAboutTelvaro = (CustomItemView) rootView.findViewById(id);
      if (civSettingAboutTelvaro == null) {
        break missingId;
      }

      id = R.id.civ_setting_account;
      CustomItemView civSettingAccount = (CustomItemView) rootView.findViewById(id);
      if (civSettingAccount == null) {
        break missingId;
      }

      id = R.id.civ_setting_audio;
      CustomItemView civSettingAudio = (CustomItemView) rootView.findViewById(id);
      if (civSettingAudio == null) {
        break missingId;
      }

      id = R.id.civ_setting_clean_cache;
      CustomItemView civSettingCleanCache = (CustomItemView) rootView.findViewById(id);
      if (civSettingCleanCache == null) {
        break missingId;
      }

      id = R.id.civ_setting_feedback;
      CustomItemView civSettingFeedback = (CustomItemView) rootView.findViewById(id);
      if (civSettingFeedback == null) {
        break missingId;
      }

      id = R.id.civ_setting_help;
      CustomItemView civSettingHelp = (CustomItemView) rootView.findViewById(id);
      if (civSettingHelp == null) {
        break missingId;
      }

      id = R.id.civ_setting_personal_info;
      CustomItemView civSettingPersonalInfo = (CustomItemView) rootView.findViewById(id);
      if (civSettingPersonalInfo == null) {
        break missingId;
      }

      id = R.id.civ_setting_video;
      CustomItemView civSettingVideo = (CustomItemView) rootView.findViewById(id);
      if (civSettingVideo == null) {
        break missingId;
      }

      id = R.id.include_about_us;
      // Fetched as a plain View because only its presence is checked here; the nested binding
      // works with its contents.
      View includeAboutUs = rootView.findViewById(id);
      if (includeAboutUs == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never gets null; anything it throws
      // passes straight out of this method and does not reach the missing-id message.
      LayoutNavigationBarBinding binding_includeAboutUs = LayoutNavigationBarBinding.bind(includeAboutUs);

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException.
      return new FragmentSettingBinding((RelativeLayout) rootView, civSettingAboutTelvaro,
          civSettingAccount, civSettingAudio, civSettingCleanCache, civSettingFeedback,
          civSettingHelp, civSettingPersonalInfo, civSettingVideo, binding_includeAboutUs);
    }
    // Example: if civ_setting_help is the first absent row, the lookups stop there, id holds
    // R.id.civ_setting_help, and the message names only that row, even if later ones are missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
