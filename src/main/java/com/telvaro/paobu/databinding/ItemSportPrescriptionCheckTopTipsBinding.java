package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvaro.paobu.R;

/**
 * Data binding for item_sport_prescription_check_top_tips. The generated ItemSportPrescriptionCheckTopTipsBindingImpl fills the views.
 */
public abstract class ItemSportPrescriptionCheckTopTipsBinding extends ViewDataBinding {
  protected ItemSportPrescriptionCheckTopTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSportPrescriptionCheckTopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSportPrescriptionCheckTopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSportPrescriptionCheckTopTipsBinding>inflateInternal(inflater, R.layout.item_sport_prescription_check_top_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSportPrescriptionCheckTopTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSportPrescriptionCheckTopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSportPrescriptionCheckTopTipsBinding>inflateInternal(inflater, R.layout.item_sport_prescription_check_top_tips, null, false, component);
  }

  public static ItemSportPrescriptionCheckTopTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSportPrescriptionCheckTopTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSportPrescriptionCheckTopTipsBinding) bind(component, view, R.layout.item_sport_prescription_check_top_tips);
  }
}
