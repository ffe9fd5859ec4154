/*
 * Binds the fragment_help layout, rooted in a RelativeLayout, to three CustomItemView fields and a
 * nested binding for an included navigation bar. Inflating goes through inflate, which ends in
 * bind; bind checks four ids in order and either returns a complete instance or throws a
 * NullPointerException naming the first id not found. The include is looked up last here, so its
 * nested binding is created only after the three item views have been found.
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

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomItemView civHelpConnection;

  @NonNull
  public final CustomItemView civHelpOther;

  @NonNull
  public final CustomItemView civSettingData;

  /**
   * Nested binding built from the include's root view, so the bar's children are reached through
   * it.
   */
  @NonNull
  public final LayoutNavigationBarBinding includeSetting;

  private FragmentHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomItemView civHelpConnection, @NonNull CustomItemView civHelpOther,
      @NonNull CustomItemView civSettingData,
      @NonNull LayoutNavigationBarBinding includeSetting) {
    this.rootView = rootView;
    this.civHelpConnection = civHelpConnection;
    this.civHelpOther = civHelpOther;
    this.civSettingData = civSettingData;
    this.includeSetting = includeSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout's own root; attaching is done by hand
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    // Each failed lookup jumps past the return to the throw; e.g. a missing civ_help_other is
    // reported even if civ_setting_data is missing as well.
    missingId: {
      id = R.id.civ_help_connection;
      CustomItemView civHelpConnection = rootView.findViewById(id);
      if (civHelpConnection == null) {
        break missingId;
      }

      id = R.id.civ_help_other;
      CustomItemView civHelpOther = rootView.findViewById(id);
      if (civHelpOther == null) {
        break missingId;
      }

      id = R.id.civ_setting_data;
      CustomItemView civSettingData = rootView.findViewById(id);
      if (civSettingData == null) {
        break missingId;
      }

      id = R.id.include_setting;
      View includeSetting = rootView.findViewById(id);
      if (includeSetting == null) {
        break missingId;
      }
      // Reached only when all four lookups succeeded, so the nested bind is the last step before
      // construction.
      LayoutNavigationBarBinding binding_includeSetting = LayoutNavigationBarBinding.bind(includeSetting);

      return new FragmentHelpBinding((RelativeLayout) rootView, civHelpConnection, civHelpOther,
          civSettingData, binding_includeSetting);
    }
    // getResourceName yields the id's full resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
