/*
 * Abstract data-binding base for the program-type list item, exposing its single TextView. The
 * inflate and bind overloads that take no component fetch DataBindingUtil's default component.
 * They chain to the deprecated overloads, which hand item_program_type_list to ViewDataBinding's
 * inflateInternal or bind. The library then creates the concrete subclass, which supplies tvName
 * through the protected constructor.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class ItemProgramTypeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  protected ItemProgramTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemProgramTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProgramTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives root and attachToRoot unchanged, so the result is the binding of
    // the item itself, not of root.
    return ViewDataBinding.<ItemProgramTypeListBinding>inflateInternal(inflater, R.layout.item_program_type_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProgramTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProgramTypeListBinding>inflateInternal(inflater, R.layout.item_program_type_list, null, false, component);
  }

  public static ItemProgramTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgramTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_program_type_list; the base bind looks up the
    // binding class for that layout id.
    return (ItemProgramTypeListBinding)bind(component, view, R.layout.item_program_type_list);
  }
}
