/*
 * Abstract data-binding base for the item_skip_rope_manager layout. It holds six final view
 * references, five ordinary widgets and one DotTextView, which a subclass constructor fills. Each
 * static inflate and bind overload substitutes DataBindingUtil's default component when none is
 * given. Each then hands the layout id to ViewDataBinding.inflateInternal or bind, so the
 * data-binding library, not this class, creates the concrete instance.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.DotTextView;

public abstract class ItemSkipRopeManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView connect;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final DotTextView status;

  @NonNull
  public final TextView unConnect;

  /**
   * Subclasses pass the views already found in the layout, in the parameter order shown.
   * _localFieldCount sizes the base class's set of watched observable fields.
   */
  protected ItemSkipRopeManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView connect, TextView delete, ImageView image, TextView name, DotTextView status,
      TextView unConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connect = connect;
    this.delete = delete;
    this.image = image;
    this.name = name;
    this.status = status;
    this.unConnect = unConnect;
  }

  @NonNull
  public static ItemSkipRopeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which stays null until DataBindingUtil.setDefaultComponent sets
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSkipRopeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the layout is inflated without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkipRopeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form called with a null root and attachToRoot false.
    return ViewDataBinding.<ItemSkipRopeManagerBinding>inflateInternal(inflater, R.layout.item_skip_rope_manager, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSkipRopeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root, and the returned binding wraps the
    // inflated layout rather than root.
    return ViewDataBinding.<ItemSkipRopeManagerBinding>inflateInternal(inflater, R.layout.item_skip_rope_manager, root, attachToRoot, component);
  }

  public static ItemSkipRopeManagerBinding bind(@NonNull View view) {
    // Use this for a view already inflated from item_skip_rope_manager; the default component is
    // supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkipRopeManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding returned for this layout id is cast to this type.
    return (ItemSkipRopeManagerBinding)bind(component, view, R.layout.item_skip_rope_manager);
  }
}
