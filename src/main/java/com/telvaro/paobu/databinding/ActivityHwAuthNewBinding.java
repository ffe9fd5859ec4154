/*
 * Holds typed references to the views of the activity_hw_auth_new layout and declares no bindable
 * variables, so it offers view access only. A concrete subclass chosen for that layout id passes
 * each view into the constructor. Callers get an instance through inflate, inflateAttached, or
 * bind on an existing view. Two ConstraintLayout groups, syncedGroup and unsyncedGroup, let
 * callers change the visibility of sets of views at once.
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
import com.telvaro.paobu.defineView.DotTextView;
import com.telvaro.paobu.defineView.PrefixTextView;
import com.telvaro.paobu.defineView.TitleView;

public abstract class ActivityHwAuthNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView authText;

  /**
   * Custom views from the defineView package keep their own types, so their extra methods need no
   * cast.
   */
  @NonNull
  public final DotTextView dotTextView;

  @NonNull
  public final PrefixTextView attentionText;

  @NonNull
  public final ImageView hwBackground;

  @NonNull
  public final ImageView rightArrowFirst;

  @NonNull
  public final ImageView rightArrowSecond;

  @NonNull
  public final ImageView rightArrowThird;

  @NonNull
  public final ImageView shuaBackground;

  @NonNull
  public final TextView syncTimeText;

  @NonNull
  public final TextView tipFirstText;

  @NonNull
  public final TextView tipSecondText;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView refreshDataText;

  @NonNull
  public final TextView syncSettingText;

  @NonNull
  public final TextView syncTipFirstText;

  @NonNull
  public final ImageView syncIcon;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references.
   */
  @NonNull
  public final Group syncedGroup;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View syncView;

  @NonNull
  public final Group unsyncedGroup;

  /**
   * Base-class arguments come first, then the views in an order unlike the field declarations.
   * Assignment is by name, so callers must follow this parameter order.
   */
  protected ActivityHwAuthNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView hwBackground, ImageView shuaBackground, DotTextView dotTextView,
      Group syncedGroup, Group unsyncedGroup, ImageView rightArrowFirst,
      ImageView rightArrowSecond, ImageView rightArrowThird, ImageView syncIcon,
      TitleView titleView, PrefixTextView attentionText, TextView authText,
      TextView refreshDataText, TextView syncSettingText, TextView syncTimeText,
      TextView syncTipFirstText, TextView tipFirstText, TextView tipSecondText, View syncView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authText = authText;
    this.dotTextView = dotTextView;
    this.attentionText = attentionText;
    this.hwBackground = hwBackground;
    this.rightArrowFirst = rightArrowFirst;
    this.rightArrowSecond = rightArrowSecond;
    this.rightArrowThird = rightArrowThird;
    this.shuaBackground = shuaBackground;
    this.syncTimeText = syncTimeText;
    this.tipFirstText = tipFirstText;
    this.tipSecondText = tipSecondText;
    this.titleView = titleView;
    this.refreshDataText = refreshDataText;
    this.syncSettingText = syncSettingText;
    this.syncTipFirstText = syncTipFirstText;
    this.syncIcon = syncIcon;
    this.syncedGroup = syncedGroup;
    this.syncView = syncView;
    this.unsyncedGroup = unsyncedGroup;
  }

  /**
   * Inflates with the default component and no parent; the caller must attach the root.
   */
  @NonNull
  public static ActivityHwAuthNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHwAuthNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHwAuthNewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_hw_auth_new, null, false, component);
  }

  /**
   * A non-null root supplies layout params, and attachToRoot true also adds the inflated root to
   * it.
   */
  @NonNull
  public static ActivityHwAuthNewBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHwAuthNewBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHwAuthNewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_hw_auth_new, root, attachToRoot, component);
  }

  /**
   * Builds the binding over a view already inflated from activity_hw_auth_new; the layout id
   * chooses the concrete subclass.
   */
  public static ActivityHwAuthNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHwAuthNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHwAuthNewBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_hw_auth_new);
  }
}
