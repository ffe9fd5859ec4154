package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

/**
 * This is the binding type for activity_sport_prescription_check, with one bindable click
 * listener. The concrete subclass implements setClickListener.
 */
public abstract class SportPrescriptionCheckBinding extends ViewDataBinding {
protected SportPrescriptionCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
    RecyclerView recyclerView, TitleView title, TextView tvStart) {
  super(_bindingComponent, _root, _localFieldCount);
  this.recyclerView = recyclerView;
  this.title = title;
  this.tvStart = tvStart;
}

  @NonNull
public final RecyclerView recyclerView;

  @NonNull
public final TitleView title;

  @NonNull
public final TextView tvStart;

  /**
   * This stays null until setClickListener is called.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static SportPrescriptionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This routes through the deprecated overload with DataBindingUtil's default component, so
    // inflation has one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SportPrescriptionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportPrescriptionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sport_prescription_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SportPrescriptionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false always returns a detached root. The caller has to
    // attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sport_prescription_check, null, false, component);
  }

  public static SportPrescriptionCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportPrescriptionCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_sport_prescription_check, or the binding returned may
    // not be this type.
    return (SportPrescriptionCheckBinding)bind(component, view, R.layout.activity_sport_prescription_check);
  }
}
