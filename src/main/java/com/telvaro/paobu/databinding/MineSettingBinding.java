/*
 * Holds the views of the activity_mine_setting layout (twelve MineItemView rows, a title, three
 * text links and a teenager view) plus two bindable values, a click listener and a
 * MineSettingViewModel. The setters for those values are abstract, so a concrete subclass decides
 * how storing them triggers a rebind, while the getters only return the protected fields. The
 * static inflate and bind methods build an instance for this layout, filling in the default
 * binding component where none is given.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.MineItemView;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.MineSettingViewModel;

public abstract class MineSettingBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final MineItemView aboutApp;

  @androidx.annotation.NonNull
  public final MineItemView account;

  @androidx.annotation.NonNull
  public final MineItemView appVersion;

  @androidx.annotation.NonNull
  public final MineItemView clearCache;

  @androidx.annotation.NonNull
  public final MineItemView feedback;

  @androidx.annotation.NonNull
  public final MineItemView ids;

  @androidx.annotation.NonNull
  public final MineItemView openCheck;

  @androidx.annotation.NonNull
  public final MineItemView ota;

  @androidx.annotation.NonNull
  public final MineItemView personalData;

  @androidx.annotation.NonNull
  public final MineItemView stretch;

  @androidx.annotation.NonNull
  public final MineItemView teenager;

  @androidx.annotation.NonNull
  public final MineItemView tts;

  @androidx.annotation.NonNull
  public final TitleView title;

  @androidx.annotation.NonNull
  public final TextView logoutText;

  @androidx.annotation.NonNull
  public final TextView privateProtocolText;

  @androidx.annotation.NonNull
  public final TextView userProtocolText;

  @androidx.annotation.NonNull
  public final View teenagerView;

  /**
   * Written by the subclass setter; the Bindable mark lets property change notifications name this
   * value.
   */
  @androidx.databinding.Bindable
  protected View.OnClickListener clickListener;

  @androidx.databinding.Bindable
  protected MineSettingViewModel viewModel;

  /**
   * Views are assigned purely by position. Most parameters share the MineItemView type, so a
   * subclass that passes two of them in the wrong order still compiles and silently wires the
   * wrong row.
   */
  protected MineSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MineItemView aboutApp, MineItemView account, MineItemView appVersion,
      MineItemView clearCache, MineItemView feedback, MineItemView ids, MineItemView openCheck,
      MineItemView ota, MineItemView personalData, MineItemView stretch, MineItemView teenager,
      MineItemView tts, TitleView title, TextView logoutText, TextView privateProtocolText,
      TextView userProtocolText, View teenagerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutApp = aboutApp;
    this.account = account;
    this.appVersion = appVersion;
    this.clearCache = clearCache;
    this.feedback = feedback;
    this.ids = ids;
    this.openCheck = openCheck;
    this.ota = ota;
    this.personalData = personalData;
    this.stretch = stretch;
    this.teenager = teenager;
    this.tts = tts;
    this.title = title;
    this.logoutText = logoutText;
    this.privateProtocolText = privateProtocolText;
    this.userProtocolText = userProtocolText;
    this.teenagerView = teenagerView;
  }

  /**
   * The implementation has to store the value in clickListener, since getClickListener returns
   * only that field.
   */
  public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

  @androidx.annotation.Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Same contract as setClickListener: getViewModel reads only the viewModel field.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable MineSettingViewModel viewModel);

  @androidx.annotation.Nullable
  public MineSettingViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static MineSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static MineSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // This and the two-argument deprecated overload are where every inflate path ends, both with
    // the same layout resource.
    return ViewDataBinding.<MineSettingBinding>inflateInternal(inflater, R.layout.activity_mine_setting, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static MineSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static MineSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<MineSettingBinding>inflateInternal(inflater, R.layout.activity_mine_setting, null, false, component);
  }

  public static MineSettingBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineSettingBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast succeeds only when the binding lookup for activity_mine_setting yields a
    // MineSettingBinding for this view.
    return (MineSettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_mine_setting);
  }
}
