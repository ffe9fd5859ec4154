/*
 * Binds the background-guide activity layout to typed references. inflate builds the view tree
 * from R.layout.activity_background_guide and passes its root to bind, which looks up each
 * required child by id and stores it in a final field. The included navigation bar gets its own
 * LayoutNavigationBarBinding, so callers reach its views through includeGuide. A missing child
 * stops binding with a NullPointerException that names that id.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;

public final class BackgroundGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included navigation bar, built from the view found under include_guide.
   */
  @NonNull
  public final LayoutNavigationBarBinding includeGuide;

  @NonNull
  public final ListView lvSettingWhiteListProcess;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ViewPager vpGuidePage;

  private BackgroundGuideBinding(@NonNull RelativeLayout rootView,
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
  public static BackgroundGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so the parent only supplies layout parameters, then adds
   * the root itself when asked. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static BackgroundGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_background_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundGuideBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Ids are checked in declaration order, and id holds the last one tried, so the error names
    // the first missing view. For example, with include_guide and the list present but tv_num
    // absent, the break leaves id at tv_num.
    missingId: {
      id = R.id.include_guide;
      View includeGuide = ViewBindings.findChildViewById(rootView, id);
      if (includeGuide == null) {
        break missingId;
      }
      // Binding the include may itself throw if the navigation bar lacks one of its own required
      // views.
      LayoutNavigationBarBinding binding_includeGuide = LayoutNavigationBarBinding.bind(includeGuide);

      id = R.id.lv_setting_white_list_process;
      ListView lvSettingWhiteListProcess = ViewBindings.findChildViewById(rootView, id);
      if (lvSettingWhiteListProcess == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.vp_guide_page;
      ViewPager vpGuidePage = ViewBindings.findChildViewById(rootView, id);
      if (vpGuidePage == null) {
        break missingId;
      }

      return new BackgroundGuideBinding((RelativeLayout) rootView, binding_includeGuide,
          lvSettingWhiteListProcess, tvNum, vpGuidePage);
    }
    // getResourceName gives the id's package:type/entry name, so the message is readable rather
    // than numeric.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
