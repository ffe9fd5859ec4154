/*
 * Binds the fragment_sport_permission layout, a LinearLayout root holding seven buttons, two image
 * views, three relative layouts and one text view, and exposes each as a public final field. Both
 * inflate overloads end in bind, which looks the thirteen ids up under the root one at a time. It
 * builds the binding only when every id is found. If any lookup returns null, the remaining ids
 * are skipped and a NullPointerException names the missing resource.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * A view binding class for the following layout(s):
 * <ul>
 * <li>{@link R.layout#fragment_sport_permission}</li>
 * </ul>
 */
public final class FragmentSportPermissionBinding implements ViewBinding {
  /**
   * This is the root of the layout, returned by getRoot; it is the view given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backgroundQuickSetting;

  @NonNull
  public final Button backgroundShowQuickSetting;

  @NonNull
  public final RelativeLayout backgroundShowLayout;

  @NonNull
  public final TextView clickTextCourse;

  @NonNull
  public final Button locationQuickSetting;

  @NonNull
  public final Button lockShowQuickSetting;

  @NonNull
  public final RelativeLayout lockShowLayout;

  @NonNull
  public final Button powerQuickSetting;

  @NonNull
  public final Button powerSavingQuickSetting;

  @NonNull
  public final Button suspendedWindowQuickSetting;

  @NonNull
  public final ImageView dingjianImage;

  @NonNull
  public final ImageView sportRightArrow;

  @NonNull
  public final RelativeLayout sportPermissionLocationLayout;

  /**
   * Parameters are grouped by view type while the fields are declared in another order; each
   * assignment below goes by name, so only the argument order of the call in bind has to match
   * this parameter list.
   */
  private FragmentSportPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull Button backgroundQuickSetting, @NonNull Button backgroundShowQuickSetting,
      @NonNull Button locationQuickSetting, @NonNull Button lockShowQuickSetting,
      @NonNull Button powerQuickSetting, @NonNull Button powerSavingQuickSetting,
      @NonNull Button suspendedWindowQuickSetting, @NonNull ImageView dingjianImage,
      @NonNull ImageView sportRightArrow, @NonNull RelativeLayout backgroundShowLayout,
      @NonNull RelativeLayout lockShowLayout, @NonNull RelativeLayout sportPermissionLocationLayout,
      @NonNull TextView clickTextCourse) {
    this.rootView = rootView;
    this.backgroundQuickSetting = backgroundQuickSetting;
    this.backgroundShowQuickSetting = backgroundShowQuickSetting;
    this.backgroundShowLayout = backgroundShowLayout;
    this.clickTextCourse = clickTextCourse;
    this.locationQuickSetting = locationQuickSetting;
    this.lockShowQuickSetting = lockShowQuickSetting;
    this.lockShowLayout = lockShowLayout;
    this.powerQuickSetting = powerQuickSetting;
    this.powerSavingQuickSetting = powerSavingQuickSetting;
    this.suspendedWindowQuickSetting = suspendedWindowQuickSetting;
    this.dingjianImage = dingjianImage;
    this.sportRightArrow = sportRightArrow;
    this.sportPermissionLocationLayout = sportPermissionLocationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself, while parent still shapes its
    // layout params; attaching to parent is done by addView below.
    View root = inflater.inflate(R.layout.fragment_sport_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Ids are tried in order of their resource names, btn_ first, then iv_, rl_ and tv_; id always
    // holds the one being tried, so if rl_lock_show is absent the exception names it, and
    // rl_sport_permission_location_check and tv_click_text_course are never looked up.
    missingId: {
      id = R.id.btn_background_quick_setting;
      Button backgroundQuickSetting = ViewBindings.findChildViewById(rootView, id);
      if (backgroundQuickSetting == null) {
        break missingId;
      }

      id = R.id.btn_background_show_quick_setting;
      Button backgroundShowQuickSetting = ViewBindings.findChildViewById(rootView, id);
      if (backgroundShowQuickSetting == null) {
        break missingId;
      }

      id = R.id.btn_location_quick_setting;
      Button locationQuickSetting = ViewBindings.findChildViewById(rootView, id);
      if (locationQuickSetting == null) {
        break missingId;
      }

      id = R.id.btn_lock_show_quick_setting;
      Button lockShowQuickSetting = ViewBindings.findChildViewById(rootView, id);
      if (lockShowQuickSetting == null) {
        break missingId;
      }

      id = R.id.btn_power_quick_setting;
      Button powerQuickSetting = ViewBindings.findChildViewById(rootView, id);
      if (powerQuickSetting == null) {
        break missingId;
      }

      id = R.id.btn_power_saving_quick_setting;
      Button powerSavingQuickSetting = ViewBindings.findChildViewById(rootView, id);
      if (powerSavingQuickSetting == null) {
        break missingId;
      }

      id = R.id.btn_suspended_window_quick_setting;
      Button suspendedWindowQuickSetting = ViewBindings.findChildViewById(rootView, id);
      if (suspendedWindowQuickSetting == null) {
        break missingId;
      }

      id = R.id.iv_dingjian;
      ImageView dingjianImage = ViewBindings.findChildViewById(rootView, id);
      if (dingjianImage == null) {
        break missingId;
      }

      id = R.id.iv_sport_right_arrow;
      ImageView sportRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (sportRightArrow == null) {
        break missingId;
      }

      id = R.id.rl_background_show;
      RelativeLayout backgroundShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundShowLayout == null) {
        break missingId;
      }

      id = R.id.rl_lock_show;
      RelativeLayout lockShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockShowLayout == null) {
        break missingId;
      }

      id = R.id.rl_sport_permission_location_check;
      RelativeLayout sportPermissionLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportPermissionLocationLayout == null) {
        break missingId;
      }

      id = R.id.tv_click_text_course;
      TextView clickTextCourse = ViewBindings.findChildViewById(rootView, id);
      if (clickTextCourse == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list, which matches the lookup order
      // above but not the field declarations; swapping two views of the same type here would still
      // compile yet put each view in the other's field.
      return new FragmentSportPermissionBinding((LinearLayout) rootView, backgroundQuickSetting,
          backgroundShowQuickSetting, locationQuickSetting, lockShowQuickSetting, powerQuickSetting,
          powerSavingQuickSetting, suspendedWindowQuickSetting, dingjianImage, sportRightArrow,
          backgroundShowLayout, lockShowLayout, sportPermissionLocationLayout, clickTextCourse);
    }
    // getResourceName yields the package:type/name form of the id, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
