/*
 * Binds the databinding_activity_action_library_list layout to typed fields for its filter row,
 * its nested list binding and two filter text views, plus three bindable variables: a popup toggle
 * click handler, a list progress view model and a course list filter view model. Every bind and
 * inflate method ends in a ViewDataBinding helper called with that layout id and, unless one is
 * given, the default component from DataBindingUtil. Data comes in through the abstract setters,
 * and the getters return whatever the protected fields hold.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.ActionLibraryListActivity;
import com.telvaro.paobu.databinding.viewmodel.CourseListViewModel;
import com.telvaro.paobu.databinding.viewmodel.ProgressViewModel;

public abstract class ActionLibraryListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutFilterRight;

  /**
   * Nested binding of type RecyclerLayoutBinding, stored from the constructor argument named
   * layoutList, so the field and parameter names differ.
   */
  @NonNull
  public final RecyclerLayoutBinding listLayout;

  @NonNull
  public final TextView tvFilterLeft;

  @NonNull
  public final TextView tvFilterRight;

  /**
   * The bindable fields start as null, and the getters below read them directly with no fallback.
   */
  @Bindable
  protected ActionLibraryListActivity.PopupToggleHandler clickHandler;

  @Bindable
  protected ProgressViewModel listViewModel;

  @Bindable
  protected CourseListViewModel filterViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable local fields this binding
   * tracks; each view argument is stored as passed.
   */
  protected ActionLibraryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFilter, LinearLayout layoutFilterRight, RecyclerLayoutBinding layoutList,
      TextView tvFilterLeft, TextView tvFilterRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFilter = layoutFilter;
    this.layoutFilterRight = layoutFilterRight;
    this.listLayout = layoutList;
    this.tvFilterLeft = tvFilterLeft;
    this.tvFilterRight = tvFilterRight;
  }

  public static ActionLibraryListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionLibraryListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when ViewDataBinding.bind resolves the view to a binding of this class
    // for this layout id.
    return (ActionLibraryListBinding)bind(component, view, R.layout.databinding_activity_action_library_list);
  }

  @NonNull
  public static ActionLibraryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the inflated view, and attachToRoot decides whether the
   * view is also added to it.
   */
  @NonNull
  public static ActionLibraryListBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionLibraryListBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActionLibraryListBinding)inflateInternal(inflater, R.layout.databinding_activity_action_library_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActionLibraryListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller must add the returned binding's
    // root view to a hierarchy.
    return (ActionLibraryListBinding)inflateInternal(inflater, R.layout.databinding_activity_action_library_list, null, false, component);
  }

  public abstract void setClickHandler(
      @Nullable ActionLibraryListActivity.PopupToggleHandler clickHandler);

  @Nullable
  public ActionLibraryListActivity.PopupToggleHandler getClickHandler() {
    return clickHandler;
  }

  public abstract void setListViewModel(@Nullable ProgressViewModel listViewModel);

  @Nullable
  public ProgressViewModel getListViewModel() {
    return listViewModel;
  }

  public abstract void setFilterViewModel(@Nullable CourseListViewModel filterViewModel);

  @Nullable
  public CourseListViewModel getFilterViewModel() {
    return filterViewModel;
  }
}
