/*
 * Holds typed references to the views of the activity_background_guide layout, including a nested
 * binding for an included navigation bar. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds each required child by id and throws an exception naming the first
 * missing id. If every child is found, it fills the final fields once through the private
 * constructor.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;

public final class ActivityBackgroundGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not a view but a binding object built over the included layout's root, so that
   * layout's child views are reached through its own fields.
   */
  @NonNull
  public final LayoutNavigationBarBinding includeGuide;

  @NonNull
  public final ListView lvSettingWhiteListProcess;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ViewPager vpGuidePage;

  private ActivityBackgroundGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutNavigationBarBinding includeGuide,
      @NonNull ListView lvSettingWhiteListProcess, @NonNull TextView tvNum,
      @NonNull ViewPager vpGuidePage) {
    this.rootView = rootView;
    this.includeGuide = includeGuide;
    this.lvSettingWhiteListProcess = lvSettingWhiteListProcess;
    this.tvNum = tvNum;
    this.vpGuidePage = vpGuidePage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that bind receives this layout's root, which bind
    // casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_background_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackgroundGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_guide;
      // Kept as a plain View because only its presence is checked here. Its children are resolved
      // by LayoutNavigationBarBinding.bind.
      View includeGuide = rootView.findViewById(id);
      if (includeGuide == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even when a later view
      // such as tv_num turns out to be missing and the method then throws.
      LayoutNavigationBarBinding binding_includeGuide = LayoutNavigationBarBinding.bind(includeGuide);

      id = R.id.lv_setting_white_list_process;
      ListView lvSettingWhiteListProcess = (ListView) rootView.findViewById(id);
      if (lvSettingWhiteListProcess == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.vp_guide_page;
      ViewPager vpGuidePage = (ViewPager) rootView.findViewById(id);
      if (vpGuidePage == null) {
        break missingId;
      }

      return new ActivityBackgroundGuideBinding((RelativeLayout) rootView, binding_includeGuide,
          lvSettingWhiteListProcess, tvNum, vpGuidePage);
    }
    // id still holds the value set just before the failed lookup, so the resource name identifies
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
