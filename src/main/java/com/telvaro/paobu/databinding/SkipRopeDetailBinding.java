/*
 * Holds typed references to views of the activity_skip_rope_detail layout: two constraint Groups,
 * four images, a title view, many text views (three of them NumberTypeFaceTextView) and a plain
 * View. It declares no bindable variables, so it only gives code direct access to views. Instances
 * come from the static inflate and bind methods, which delegate to ViewDataBinding with this
 * layout ID and the default binding component. The abstract class is completed by a concrete
 * subclass that calls the protected constructor.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.TitleView;

/**
 * A binding class for the layout "activity_skip_rope_detail", providing type-safe access to views by ID.
 */
public abstract class SkipRopeDetailBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so code can show or hide a set of views through this one field.
   */
  @NonNull
  public final Group groupConnect;

  @NonNull
  public final Group groupConnected;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivConnected;

  @NonNull
  public final ImageView ivFreeJump;

  @NonNull
  public final ImageView ivTargetJump;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvBindDevice;

  /**
   * Declared with the custom NumberTypeFaceTextView type, as are tvCount and tvDuration, so
   * callers can reach that class's own methods without a cast.
   */
  @NonNull
  public final NumberTypeFaceTextView tvCalorie;

  @NonNull
  public final TextView tvCalorieTxt;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvConnected;

  @NonNull
  public final NumberTypeFaceTextView tvCount;

  @NonNull
  public final TextView tvCountTxt;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final NumberTypeFaceTextView tvDuration;

  @NonNull
  public final TextView tvDurationTxt;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFreeJumpTips;

  @NonNull
  public final TextView tvFreeJumpTxt;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTargetJumpTips;

  @NonNull
  public final TextView tvTargetJumpTxt;

  /**
   * Typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View vBindDevice;

  /**
   * The parameter order must match the order in which the concrete subclass passes its views. The
   * views are stored as given, and _localFieldCount goes to ViewDataBinding.
   */
  protected SkipRopeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupConnect, Group groupConnected, ImageView ivConnect, ImageView ivConnected,
      ImageView ivFreeJump, ImageView ivTargetJump, TitleView title, TextView tvBindDevice,
      NumberTypeFaceTextView tvCalorie, TextView tvCalorieTxt, TextView tvConnect,
      TextView tvConnected, NumberTypeFaceTextView tvCount, TextView tvCountTxt,
      TextView tvDeviceName, TextView tvDeviceType, NumberTypeFaceTextView tvDuration,
      TextView tvDurationTxt, TextView tvFree, TextView tvFreeJumpTips, TextView tvFreeJumpTxt,
      TextView tvRecord, TextView tvRecordTitle, TextView tvTarget, TextView tvTargetJumpTips,
      TextView tvTargetJumpTxt, View vBindDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupConnect = groupConnect;
    this.groupConnected = groupConnected;
    this.ivConnect = ivConnect;
    this.ivConnected = ivConnected;
    this.ivFreeJump = ivFreeJump;
    this.ivTargetJump = ivTargetJump;
    this.title = title;
    this.tvBindDevice = tvBindDevice;
    this.tvCalorie = tvCalorie;
    this.tvCalorieTxt = tvCalorieTxt;
    this.tvConnect = tvConnect;
    this.tvConnected = tvConnected;
    this.tvCount = tvCount;
    this.tvCountTxt = tvCountTxt;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceType = tvDeviceType;
    this.tvDuration = tvDuration;
    this.tvDurationTxt = tvDurationTxt;
    this.tvFree = tvFree;
    this.tvFreeJumpTips = tvFreeJumpTips;
    this.tvFreeJumpTxt = tvFreeJumpTxt;
    this.tvRecord = tvRecord;
    this.tvRecordTitle = tvRecordTitle;
    this.tvTarget = tvTarget;
    this.tvTargetJumpTips = tvTargetJumpTips;
    this.tvTargetJumpTxt = tvTargetJumpTxt;
    this.vBindDevice = vBindDevice;
  }

  @NonNull
  public static SkipRopeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and routes to the two-argument overload, which
    // inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkipRopeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkipRopeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkipRopeDetailBinding>inflateInternal(inflater, R.layout.activity_skip_rope_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SkipRopeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkipRopeDetailBinding>inflateInternal(inflater, R.layout.activity_skip_rope_detail, null, false, component);
  }

  public static SkipRopeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkipRopeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's ID so the base bind can choose the binding class for it; the cast
    // narrows the result to this type.
    return (SkipRopeDetailBinding)bind(component, view, R.layout.activity_skip_rope_detail);
  }
}
