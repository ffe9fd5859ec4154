/*
 * Gives typed access to the title bar and web view of the activity_marathon_suggest_and_attention
 * layout, either by inflating that layout or by binding a view that was already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and the
 * two-argument form fixes root to null and attachToRoot to false. The bind overloads likewise end
 * in the library bind call with the same layout id, so both paths depend on the layout keeping
 * that id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

public abstract class ActivityMarathonSuggestAndAttentionBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final WebView webView;

  protected ActivityMarathonSuggestAndAttentionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleView titleView, WebView webView) {
    // The base class receives the binding component, root and local field count first; the view
    // references are assigned afterwards and are final, so they cannot be replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.webView = webView;
  }

  @NonNull
  public static ActivityMarathonSuggestAndAttentionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil.getDefaultComponent() makes these non-deprecated overloads behave
    // like the component-taking ones called with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMarathonSuggestAndAttentionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarathonSuggestAndAttentionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMarathonSuggestAndAttentionBinding>inflateInternal(inflater, R.layout.activity_marathon_suggest_and_attention, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMarathonSuggestAndAttentionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMarathonSuggestAndAttentionBinding>inflateInternal(inflater, R.layout.activity_marathon_suggest_and_attention, null, false, component);
  }

  public static ActivityMarathonSuggestAndAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarathonSuggestAndAttentionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library result is cast to this type, so the view passed in must come from this same
    // layout.
    return (ActivityMarathonSuggestAndAttentionBinding)bind(component, view, R.layout.activity_marathon_suggest_and_attention);
  }
}
