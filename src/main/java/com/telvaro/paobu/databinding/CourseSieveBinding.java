/*
 * Declares the typed view references and the two bindable variables for the
 * fragment_dialog_course_sieve layout. Writing those variables into the views is left to a
 * concrete subclass through the abstract setters. Six RecyclerViews and closeLayout are exposed as
 * fields, the presenter is of type SieveClickHandler and the view model is of type SieveViewModel.
 * Every inflate and bind overload funnels into the library's inflateInternal or bind with this
 * layout id, and uses the default binding component when none is given.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.viewmodel.SieveViewModel;
import com.telvaro.paobu.fragment.CourseSieveDialogFragment.SieveClickHandler;

public abstract class CourseSieveBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView bodyList;

  @androidx.annotation.NonNull
  public final RecyclerView coachList;

  @androidx.annotation.NonNull
  public final RecyclerView levelList;

  @androidx.annotation.NonNull
  public final RecyclerView targetList;

  @androidx.annotation.NonNull
  public final RecyclerView timeList;

  @androidx.annotation.NonNull
  public final RecyclerView vipList;

  @androidx.annotation.NonNull
  public final LinearLayout closeLayout;

  /**
   * Read through getPresenter. Only a subclass's setPresenter assigns it, so the getter returns
   * null until that setter has run.
   */
  @Bindable
  protected SieveClickHandler presenter;

  /**
   * Like presenter, this stays null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected SieveViewModel viewModel;

  /**
   * Receives the views already found by the library's binding step. _localFieldCount is passed
   * straight to ViewDataBinding as the number of observable fields the binding tracks.
   */
  protected CourseSieveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bodyList, RecyclerView coachList, RecyclerView levelList,
      RecyclerView targetList, RecyclerView timeList, RecyclerView vipList,
      LinearLayout closeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyList = bodyList;
    this.coachList = coachList;
    this.levelList = levelList;
    this.targetList = targetList;
    this.timeList = timeList;
    this.vipList = vipList;
    this.closeLayout = closeLayout;
  }

  @androidx.annotation.Nullable
  public SieveClickHandler getPresenter() {
    return presenter;
  }

  /**
   * Abstract because storing the handler, notifying listeners and scheduling a rebind belong to
   * the concrete binding.
   */
  public abstract void setPresenter(@androidx.annotation.Nullable SieveClickHandler presenter);

  @androidx.annotation.Nullable
  public SieveViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable SieveViewModel viewModel);

  @androidx.annotation.NonNull
  public static CourseSieveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CourseSieveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CourseSieveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding that the library associates
    // with that layout id.
    return inflateInternal(inflater, R.layout.fragment_dialog_course_sieve, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CourseSieveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_dialog_course_sieve, null, false, component);
  }

  public static CourseSieveBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseSieveBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only if view is the root of fragment_dialog_course_sieve, because
    // ViewDataBinding.bind chooses the binding class by the layout id.
    return (CourseSieveBinding)bind(component, view, R.layout.fragment_dialog_course_sieve);
  }
}
