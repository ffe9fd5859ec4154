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

import com.telvaro.paobu.R;

/**
 * Base binding class for the marathon rank filter layout.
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
public abstract class MarathonRankFilterBinding extends ViewDataBinding {

    /**
     * Bind a view to a {@link MarathonRankFilterBinding} using the default component.
     *
     * @param view The root view of the inflated layout.
     * @return The instance of the binding for the provided view.
     */
    public static MarathonRankFilterBinding bind(@NonNull View view) {
      // Uses the process-wide default component, which is null unless one was set.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind a view to an associated {@link MarathonRankFilterBinding}
     *
     * @param view The root view of the inflated layout.
     * @param bindingComponent The components to use.
     * @return The instance of the binding for the provided view.
     */
    @Deprecated
    public static MarathonRankFilterBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
      // The layout id tells the library which binding to build for this view.
      return (MarathonRankFilterBinding)bind(bindingComponent, view, com.telvaro.paobu.R.layout.layout_marathon_rank_filter);
    }

    /**
     * Inflates the layout with the default component.
     *
     * @param inflater The layout inflater.
     * @return An instance of this class's layout after data binding.
     */
    @NonNull
    public static MarathonRankFilterBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static MarathonRankFilterBinding inflate(@NonNull LayoutInflater inflater,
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
    public static MarathonRankFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
      // With attachToParent true the inflated view is added to parent. A non-null parent also
      // supplies the root's layout params.
      return (MarathonRankFilterBinding)inflateInternal(inflater, com.telvaro.paobu.R.layout.layout_marathon_rank_filter, parent, attachToParent, bindingComponent);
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
    public static MarathonRankFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
      // With no parent, the root's layout params from the XML are not applied.
      return (MarathonRankFilterBinding)inflateInternal(inflater, com.telvaro.paobu.R.layout.layout_marathon_rank_filter, null, false, bindingComponent);
    }

  /**
   * The three views are resolved once by the subclass and handed in. They are final, so they refer
   * to the same views for the life of the binding.
   */
  protected MarathonRankFilterBinding(Object bindingComponent, View root, int localFieldCount,
      TextView tvDefault, TextView tvFemale, TextView tvMale) {
    super(bindingComponent, root, localFieldCount);
    this.tvDefault = tvDefault;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  /**
   * One of the three filter choices. tvFemale and tvMale are the others.
   */
  public final TextView tvDefault;

  public final TextView tvFemale;

  public final TextView tvMale;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Implemented by the concrete binding, which decides how the listener reaches the views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Null until a listener has been set.
    return clickListener;
  }
}
