/*
 * Declares the data-binding holder for fragment_login_layout, with one final view field per bound
 * view, each assigned once in the constructor. The class is abstract; every static bind and
 * inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_login_layout. The binding object the library returns for that layout is then
 * cast to this type. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so they behave like the deprecated ones given the default
 * component.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

public abstract class FragmentLoginLayoutBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CheckBox agreeCheckBox;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final EditText phoneEdit;

  @androidx.annotation.NonNull
  public final EditText passwordEdit;

  /**
   * A ConstraintLayout Group has no content of its own; setting its visibility applies to every
   * view it references. The four Group fields therefore show or hide whole sets of views together.
   */
  @androidx.annotation.NonNull
  public final Group otherGroup;

  @androidx.annotation.NonNull
  public final Group phoneLoginGroup;

  @androidx.annotation.NonNull
  public final Group pswLoginGroup;

  @androidx.annotation.NonNull
  public final Group smsLoginGroup;

  @androidx.annotation.NonNull
  public final ImageView logoImage;

  @androidx.annotation.NonNull
  public final ImageView qqImage;

  @androidx.annotation.NonNull
  public final ImageView showPswImage;

  @androidx.annotation.NonNull
  public final ImageView weiboImage;

  @androidx.annotation.NonNull
  public final ImageView weixinImage;

  /**
   * A SurfaceView renders into its own surface managed through its SurfaceHolder, separate from
   * normal view drawing.
   */
  @androidx.annotation.NonNull
  public final SurfaceView loginSurface;

  @androidx.annotation.NonNull
  public final TitleView titleView;

  @androidx.annotation.NonNull
  public final TextView forgetText;

  @androidx.annotation.NonNull
  public final TextView loginText;

  @androidx.annotation.NonNull
  public final TextView loginTipsText;

  @androidx.annotation.NonNull
  public final TextView privacyPolicyText;

  @androidx.annotation.NonNull
  public final TextView selfPhoneText;

  @androidx.annotation.NonNull
  public final TextView smsLoginText;

  @androidx.annotation.NonNull
  public final TextView tipsText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView zoneText;

  /**
   * This field is typed as plain View, so only generic View operations such as visibility are
   * available without a cast.
   */
  @androidx.annotation.NonNull
  public final View emptyView;

  protected FragmentLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox, ConstraintLayout rootLayout, EditText phoneEdit,
      EditText passwordEdit, Group otherGroup, Group phoneLoginGroup, Group pswLoginGroup,
      Group smsLoginGroup, ImageView logoImage, ImageView qqImage, ImageView showPswImage,
      ImageView weiboImage, ImageView weixinImage, SurfaceView loginSurface, TitleView titleView,
      TextView forgetText, TextView loginText, TextView loginTipsText,
      TextView privacyPolicyText, TextView selfPhoneText, TextView smsLoginText, TextView tipsText,
      TextView titleText, TextView zoneText, View emptyView) {
    // _localFieldCount tells the base class how many observable fields the concrete subclass
    // tracks, and it sizes its listener storage from that number.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.rootLayout = rootLayout;
    this.phoneEdit = phoneEdit;
    this.passwordEdit = passwordEdit;
    this.otherGroup = otherGroup;
    this.phoneLoginGroup = phoneLoginGroup;
    this.pswLoginGroup = pswLoginGroup;
    this.smsLoginGroup = smsLoginGroup;
    this.logoImage = logoImage;
    this.qqImage = qqImage;
    this.showPswImage = showPswImage;
    this.weiboImage = weiboImage;
    this.weixinImage = weixinImage;
    this.loginSurface = loginSurface;
    this.titleView = titleView;
    this.forgetText = forgetText;
    this.loginText = loginText;
    this.loginTipsText = loginTipsText;
    this.privacyPolicyText = privacyPolicyText;
    this.selfPhoneText = selfPhoneText;
    this.smsLoginText = smsLoginText;
    this.tipsText = tipsText;
    this.titleText = titleText;
    this.zoneText = zoneText;
    this.emptyView = emptyView;
  }

  public static FragmentLoginLayoutBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default DataBindingComponent, which stays null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginLayoutBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps an already inflated view hierarchy of this layout instead of inflating a fresh one.
    return (FragmentLoginLayoutBinding)bind(component, view, R.layout.fragment_login_layout);
  }

  @androidx.annotation.NonNull
  public static FragmentLoginLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentLoginLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot has no effect and the root gets no layout params from a
    // container.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentLoginLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (FragmentLoginLayoutBinding)inflateInternal(inflater, R.layout.fragment_login_layout, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentLoginLayoutBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return (FragmentLoginLayoutBinding)inflateInternal(inflater, R.layout.fragment_login_layout, null, false, component);
  }
}
