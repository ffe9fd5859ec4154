/*
 * Declares the abstract data binding type for R.layout.item_ai_equipment. It exposes the root
 * ConstraintLayout and an AiSelectView and declares no bindable variables. The inflate and bind
 * overloads supply DataBindingUtil's default component and delegate to ViewDataBinding's
 * inflateInternal and bind, casting the result to this type.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.AiSelectView;

public abstract class ItemAiEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AiSelectView selectView;

  /**
   * Only subclasses can construct it. They pass the already found views along with the component,
   * root and local field count, which go unchanged to ViewDataBinding.
   */
  protected ItemAiEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AiSelectView selectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.selectView = selectView;
  }

  @NonNull
  public static ItemAiEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the deprecated component overload with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAiEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast turns the generic ViewDataBinding from inflateInternal into this type so its two
    // view fields are reachable.
    return ((ItemAiEquipmentBinding)inflateInternal(inflater, R.layout.item_ai_equipment, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static ItemAiEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ItemAiEquipmentBinding)inflateInternal(inflater, R.layout.item_ai_equipment, null, false, component));
  }

  public static ItemAiEquipmentBinding bind(@NonNull View view) {
    // Like the inflate overloads, it fills in the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes item_ai_equipment's layout id so ViewDataBinding can produce the binding for that
    // layout from the given view.
    return (ItemAiEquipmentBinding)bind(component, view, R.layout.item_ai_equipment);
  }
}
