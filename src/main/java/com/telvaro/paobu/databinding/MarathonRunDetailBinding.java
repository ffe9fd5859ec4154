/*
 * Abstract data-binding class for activity_marathon_run_detail that exposes the layout's views as
 * final fields and declares two bindable variables, a MarathonRunDetailViewModel and a click
 * listener, whose setters a concrete subclass implements. Every factory funnels into
 * ViewDataBinding. The inflate overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated Object-component overloads, which call inflateInternal
 * with this layout id. bind does the same through the inherited static bind. Callers get the
 * binding back typed as this class.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.share.common.view.ViewPagerForHeight;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.ExpandLayout;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.MarathonRunDetailViewModel;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MarathonRunDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final View bottomBlock;

  @NonNull
  public final Group groupBannerArrow;

  /**
   * Binding of an included layout, so its own views are reached through this field rather than
   * directly on this class.
   */
  @NonNull
  public final HeartRateInfoBinding heartInfo;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final MagicIndicator indicatorSecond;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View split;

  @NonNull
  public final TitleView title;

  @NonNull
  public final View titleBg;

  @NonNull
  public final NumberTypeFaceTextView tvCalorie;

  @NonNull
  public final ExpandLayout tvDes;

  @NonNull
  public final TextView tvDesTxt;

  @NonNull
  public final NumberTypeFaceTextView tvDistance;

  @NonNull
  public final NumberTypeFaceTextView tvDuration;

  @NonNull
  public final TextView tvDurationTxt;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewMask;

  @NonNull
  public final ViewPagerForHeight viewPager;

  /**
   * Holds whatever the subclass's setViewModel last stored; getViewModel returns null until then.
   */
  @Bindable
  protected MarathonRunDetailViewModel viewModel;

  @Bindable
  protected View.OnClickListener clickHandler;

  /**
   * The subclass supplies the views; _localFieldCount tells the superclass how many observable
   * fields this binding tracks.
   */
  protected MarathonRunDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, View bottomBlock, Group groupBannerArrow, HeartRateInfoBinding heartInfo,
      MagicIndicator indicator, MagicIndicator indicator2, ImageView ivLeft, ImageView ivRight,
      ImageView ivTag, NestedScrollView scrollView, View split, TitleView title, View titleBg,
      NumberTypeFaceTextView tvCalorie, ExpandLayout tvDes, TextView tvDesTxt,
      NumberTypeFaceTextView tvDistance, NumberTypeFaceTextView tvDuration, TextView tvDurationTxt,
      TextView tvMode, TextView tvStart, TextView tvTitle, View viewBottom, View viewMask,
      ViewPagerForHeight viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bottomBlock = bottomBlock;
    this.groupBannerArrow = groupBannerArrow;
    this.heartInfo = heartInfo;
    this.indicator = indicator;
    this.indicatorSecond = indicator2;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivTag = ivTag;
    this.scrollView = scrollView;
    this.split = split;
    this.title = title;
    this.titleBg = titleBg;
    this.tvCalorie = tvCalorie;
    this.tvDes = tvDes;
    this.tvDesTxt = tvDesTxt;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvDurationTxt = tvDurationTxt;
    this.tvMode = tvMode;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewMask = viewMask;
    this.viewPager = viewPager;
  }

  @Nullable
  public MarathonRunDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract: storing the value and any rebinding happen in a subclass, which writes the protected
   * field that getViewModel reads.
   */
  public abstract void setViewModel(@Nullable MarathonRunDetailViewModel viewModel);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @NonNull
  public static MarathonRunDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated two-argument overload with the app's default binding component, so
    // the layout is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MarathonRunDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the layout is inflated detached, so the caller must
    // add getRoot to a view tree itself.
    return inflateInternal(inflater, R.layout.activity_marathon_run_detail, null, false, component);
  }

  @NonNull
  public static MarathonRunDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MarathonRunDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is added to root as part of inflation only when attachToRoot is true.
    return inflateInternal(inflater, R.layout.activity_marathon_run_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was inflated elsewhere, using the default component.
   */
  public static MarathonRunDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MarathonRunDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id; the cast assumes the view was
    // inflated from activity_marathon_run_detail.
    return (MarathonRunDetailBinding) bind(component, view, R.layout.activity_marathon_run_detail);
  }
}
