/*
 * Declares the typed view fields of the marathon ranking layout (close and background images, a
 * list, and texts for names, distance, pace and online count) for a data binding whose concrete
 * subclass is chosen by the data-binding library. Every factory method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with layout_marathon_rank. The library
 * picks the implementation registered for that layout, and the result is cast to this abstract
 * type.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;

public abstract class MarathonRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRankBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMyDistance;

  @NonNull
  public final TextView tvMyPacing;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvPacing;

  /**
   * Protected so only a subclass that maps the layout's views can build it; the parent takes the
   * component, the root and the count of observable fields.
   */
  protected MarathonRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivRankBg, RecyclerView recyclerView, TextView tvDistance,
      TextView tvMyDistance, TextView tvMyPacing, TextView tvName, TextView tvNickname,
      TextView tvOnlineNum, TextView tvPacing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivRankBg = ivRankBg;
    this.recyclerView = recyclerView;
    this.tvDistance = tvDistance;
    this.tvMyDistance = tvMyDistance;
    this.tvMyPacing = tvMyPacing;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvOnlineNum = tvOnlineNum;
    this.tvPacing = tvPacing;
  }

  @NonNull
  public static MarathonRankBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component and delegate to the
    // deprecated ones.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarathonRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no container layout params.
    return (MarathonRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_marathon_rank, null, false, component);
  }

  @NonNull
  public static MarathonRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarathonRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the library attaches the root itself when it is true.
    return (MarathonRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_marathon_rank, root, attachToRoot, component);
  }

  public static MarathonRankBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarathonRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class from the layout id given here, so the cast holds only
    // for a view inflated from layout_marathon_rank.
    return (MarathonRankBinding)ViewDataBinding.bind(component, view, R.layout.layout_marathon_rank);
  }
}
