package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.LongPressProgressView;

/**
 * Base binding class for the pause view layout.
 * <p>
 *     This extends {@link ViewDataBinding} and holds the views of the layout.
 * </p>
 * @see #bind(View)
 * @see #bind(View, Object)
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, Object)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
 */
public abstract class PauseViewBinding extends ViewDataBinding {

    /**
     * Bind a view to a {@link PauseViewBinding} using the default component.
     *
     * @param view The root view of the inflated layout.
     * @return The instance of the binding for the provided view.
     */
    public static PauseViewBinding bind(@NonNull View view) {
      // Uses the process-wide default component, which is null unless one was set.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind a view to an associated {@link PauseViewBinding}
     *
     * @param view The root view of the inflated layout.
     * @param bindingComponent The components to use.
     * @return The instance of the binding for the provided view.
     */
    @Deprecated
    public static PauseViewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
      // The layout id tells the library which binding to build for this view.
      return (PauseViewBinding)bind(bindingComponent, view, com.telvaro.paobu.R.layout.layout_pause_view);
    }

    /**
     * Inflates the layout with the default component.
     *
     * @param inflater The layout inflater.
     * @return An instance of this class's layout after data binding.
     */
    @NonNull
    public static PauseViewBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static PauseViewBinding inflate(@NonNull LayoutInflater inflater,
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
    public static PauseViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
      // With attachToParent true the inflated view is added to parent. A non-null parent also
      // supplies the root's layout params.
      return (PauseViewBinding)inflateInternal(inflater, com.telvaro.paobu.R.layout.layout_pause_view, parent, attachToParent, bindingComponent);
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
    public static PauseViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
      // With no parent, the root's layout params from the XML are not applied. Use the overload
      // that takes a parent when they matter.
      return (PauseViewBinding)inflateInternal(inflater, com.telvaro.paobu.R.layout.layout_pause_view, null, false, bindingComponent);
    }

  /**
   * The parameter names ivPause and ivStop differ from the field names. Callers reach these views
   * only through pauseIcon and stopView.
   */
  protected PauseViewBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView ivPause, LongPressProgressView ivStop) {
    super(bindingComponent, root, localFieldCount);
    this.pauseIcon = ivPause;
    this.stopView = ivStop;
  }

  /**
   * Fixed at construction. It always refers to the view passed in as ivPause.
   */
  public final ImageView pauseIcon;

  /**
   * Fixed at construction. It always refers to the LongPressProgressView passed in as ivStop.
   */
  public final LongPressProgressView stopView;
}
