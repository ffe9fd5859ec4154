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
 * Base binding class for the indicator layout.
 * <p>
 *     This extends {@link ViewDataBinding}.
 * </p>
 * @see #bind(View)
 * @see #bind(View, Object)
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, Object)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
 */
public abstract class IndicatorWhiteBinding extends ViewDataBinding {

    /**
     * Bind a view to an {@link IndicatorWhiteBinding} using the default component.
     *
     * @param view The root view of the inflated layout.
     * @return The instance of the binding for the provided view.
     */
    public static IndicatorWhiteBinding bind(@NonNull View view) {
      // Uses the process-wide default component, which is null unless one was set.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind a view to an associated {@link IndicatorWhiteBinding}
     *
     * @param view The root view of the inflated layout.
     * @param bindingComponent The components to use.
     * @return The instance of the binding for the provided view.
     */
    @Deprecated
    public static IndicatorWhiteBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
      // The layout id tells the library which binding to build for this view.
      return (IndicatorWhiteBinding)bind(bindingComponent, view, com.telvaro.paobu.R.layout.layout_indicator_white);
    }

    /**
     * Inflates the layout with the default component.
     *
     * @param inflater The layout inflater.
     * @return An instance of this class's layout after data binding.
     */
    @NonNull
    public static IndicatorWhiteBinding inflate(@NonNull LayoutInflater inflater) {
      // Same as inflating with no parent and without attaching.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the default component.
     *
     * @param inflater The layout inflater.
     * @param parent The parent view that this view will attach to.
     * @param attachToParent Whether this view should be attached as a child to the parent view.
     * @return An instance of this class's layout after data binding.
     */
    @NonNull
    public static IndicatorWhiteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
      // Delegates with the process-wide default component.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given component.
     *
     * @param inflater The layout inflater.
     * @param parent The parent view that this view will attach to.
     * @param attachToParent Whether this view should be attached as a child to the parent view.
     * @param bindingComponent The components to use.
     * @return An instance of this class's layout after data binding.
     */
    @Deprecated
    @NonNull
    public static IndicatorWhiteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
      // With attachToParent true the inflated view is added to parent. A non-null parent also
      // supplies the root's layout params.
      return (IndicatorWhiteBinding)inflateInternal(inflater, com.telvaro.paobu.R.layout.layout_indicator_white, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates the layout without a parent.
     *
     * @param inflater The layout inflater.
     * @param bindingComponent The components to use.
     * @return An instance of this class's layout after data binding.
     */
    @Deprecated
    @NonNull
    public static IndicatorWhiteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
      // With no parent, the root's layout params from the XML are not applied. Use the overload
      // that takes a parent when they matter.
      return (IndicatorWhiteBinding)inflateInternal(inflater, com.telvaro.paobu.R.layout.layout_indicator_white, null, false, bindingComponent);
    }

  /**
   * localFieldCount is the number of observable fields the subclass tracks. This base declares no
   * views of its own.
   */
  protected IndicatorWhiteBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
