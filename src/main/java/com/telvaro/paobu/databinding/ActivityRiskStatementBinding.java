/*
 * Holds typed references to the seven views of the activity_risk_statement layout: a scroll view,
 * a title bar, four texts and a plain view, on top of the data binding base class. Instances come
 * from inflate, which builds the layout through ViewDataBinding.inflateInternal, or from bind,
 * which wraps a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component. It declares no bindable variables, so its state is only the
 * view fields fixed in the constructor.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

public abstract class ActivityRiskStatementBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters run scrollView, titleView, then the texts, with shadowView last, which differs from
   * the field declaration order; callers passing views by position must match this list.
   */
  protected ActivityRiskStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, TitleView titleView, TextView bottomText, TextView contentText,
      TextView startText, TextView titleText, View shadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = bottomText;
    this.contentText = contentText;
    this.scrollView = scrollView;
    this.shadowView = shadowView;
    this.startText = startText;
    this.titleView = titleView;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityRiskStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRiskStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root stands alone.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_risk_statement, null, false, component);
  }

  @NonNull
  public static ActivityRiskStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRiskStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root is passed on
    // and the layout is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_risk_statement, root, attachToRoot, component);
  }

  public static ActivityRiskStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiskStatementBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method is generic, so the cast narrows its result to this binding type.
    return (ActivityRiskStatementBinding)ViewDataBinding.bind(component, view, R.layout.activity_risk_statement);
  }
}
