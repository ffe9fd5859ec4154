/*
 * Holds typed references to the main screen's views, each wrapped as needed. Plain views include a
 * BannerView, a tips ImageView and its RelativeLayout, a HorPullLeftRecyclerView, a RecyclerView
 * and an UpRollMessageView. There are also eight included layouts, each wrapped in its own nested
 * binding. inflate creates the fragment_main tree and passes its root to bind, which resolves
 * fourteen children by id and builds the binding only when all are present. Six of the includes
 * share MainRecyclerviewBinding, so those sections differ only by the field that holds them, not
 * by type.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.HorPullLeftRecyclerView;
import com.telvaro.paobu.defineView.UpRollMessageView;
import com.telvaro.paobu.defineView.banner.BannerView;

public final class FragmentMainBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final ImageView homeTipsIcon;

  @NonNull
  public final RelativeLayout homeTipsLayout;

  /**
   * Nested binding of the layout_abnormal include. It is typed NoDataEmptyBinding, unlike the six
   * MainRecyclerviewBinding sections.
   */
  @NonNull
  public final NoDataEmptyBinding layoutAbnormal;

  /**
   * One of six MainRecyclerviewBinding instances. Each is bound from a different include, so the
   * same inner view names refer to different on-screen sections.
   */
  @NonNull
  public final MainRecyclerviewBinding layoutCouch;

  @NonNull
  public final MainRecyclerviewBinding layoutCourse;

  @NonNull
  public final MainRecyclerviewBinding layoutExercises;

  @NonNull
  public final MainRecyclerviewBinding layoutLive;

  @NonNull
  public final MainRecyclerviewBinding layoutNurse;

  /**
   * Nested binding for layout_top, the only include typed LayoutMainTopBinding.
   */
  @NonNull
  public final LayoutMainTopBinding layoutTop;

  @NonNull
  public final MainRecyclerviewBinding layoutTrain;

  @NonNull
  public final HorPullLeftRecyclerView liveRecyclerView;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final UpRollMessageView upRollMessageView;

  /**
   * Parameters follow the field declaration order, which differs from bind's lookup order. For
   * example, homeTipsLayout is looked up near the end but passed fourth.
   */
  private FragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerView bannerView, @NonNull ImageView homeTipsIcon,
      @NonNull RelativeLayout homeTipsLayout, @NonNull NoDataEmptyBinding layoutAbnormal,
      @NonNull MainRecyclerviewBinding layoutCouch,
      @NonNull MainRecyclerviewBinding layoutCourse,
      @NonNull MainRecyclerviewBinding layoutExercises,
      @NonNull MainRecyclerviewBinding layoutLive,
      @NonNull MainRecyclerviewBinding layoutNurse, @NonNull LayoutMainTopBinding layoutTop,
      @NonNull MainRecyclerviewBinding layoutTrain,
      @NonNull HorPullLeftRecyclerView liveRecyclerView,
      @NonNull RecyclerView menuRecyclerView, @NonNull UpRollMessageView upRollMessageView) {
    this.root = rootView;
    this.bannerView = bannerView;
    this.homeTipsIcon = homeTipsIcon;
    this.homeTipsLayout = homeTipsLayout;
    this.layoutAbnormal = layoutAbnormal;
    this.layoutCouch = layoutCouch;
    this.layoutCourse = layoutCourse;
    this.layoutExercises = layoutExercises;
    this.layoutLive = layoutLive;
    this.layoutNurse = layoutNurse;
    this.layoutTop = layoutTop;
    this.layoutTrain = layoutTrain;
    this.liveRecyclerView = liveRecyclerView;
    this.menuRecyclerView = menuRecyclerView;
    this.upRollMessageView = upRollMessageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent's layout parameters. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Fourteen lookups run in a fixed order. The first that returns null breaks out with id still
    // holding that view. A layout missing both layout_live and menu_recyclerview therefore reports
    // only layout_live.
    missingId: {
      id = R.id.bannerView;
      BannerView bannerView = (BannerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.iv_home_tips_icon;
      ImageView homeTipsIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (homeTipsIcon == null) {
        break missingId;
      }

      id = R.id.layout_abnormal;
      // Each include is fetched as an uncast View and passed to its own binding's bind, which
      // resolves the include's inner views. A missing include breaks out before that nested bind
      // is attempted.
      View layoutAbnormal = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutAbnormal == null) {
        break missingId;
      }
      NoDataEmptyBinding binding_layoutAbnormal = NoDataEmptyBinding.bind(layoutAbnormal);

      id = R.id.layout_couch;
      View layoutCouch = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutCouch == null) {
        break missingId;
      }
      // The nested bind runs right away, so any exception it throws propagates from here before
      // the later top-level lookups run.
      MainRecyclerviewBinding binding_layoutCouch = MainRecyclerviewBinding.bind(layoutCouch);

      id = R.id.layout_course;
      View layoutCourse = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutCourse == null) {
        break missingId;
      }
      MainRecyclerviewBinding binding_layoutCourse = MainRecyclerviewBinding.bind(layoutCourse);

      id = R.id.layout_exercises;
      View layoutExercises = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutExercises == null) {
        break missingId;
      }
      MainRecyclerviewBinding binding_layoutExercises = MainRecyclerviewBinding.bind(layoutExercises);

      id = R.id.layout_live;
      View layoutLive = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutLive == null) {
        break missingId;
      }
      MainRecyclerviewBinding binding_layoutLive = MainRecyclerviewBinding.bind(layoutLive);

      id = R.id.layout_nurse;
      View layoutNurse = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutNurse == null) {
        break missingId;
      }
      MainRecyclerviewBinding binding_layoutNurse = MainRecyclerviewBinding.bind(layoutNurse);

      id = R.id.layout_top;
      View layoutTop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutMainTopBinding binding_layoutTop = LayoutMainTopBinding.bind(layoutTop);

      id = R.id.layout_train;
      View layoutTrain = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutTrain == null) {
        break missingId;
      }
      MainRecyclerviewBinding binding_layoutTrain = MainRecyclerviewBinding.bind(layoutTrain);

      id = R.id.live_recyclerview;
      // The cast throws ClassCastException if the view at live_recyclerview is not a
      // HorPullLeftRecyclerView.
      HorPullLeftRecyclerView liveRecyclerView = (HorPullLeftRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (liveRecyclerView == null) {
        break missingId;
      }

      id = R.id.menu_recyclerview;
      RecyclerView menuRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_home_tips;
      RelativeLayout homeTipsLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (homeTipsLayout == null) {
        break missingId;
      }

      id = R.id.up_roll_message_view;
      UpRollMessageView upRollMessageView = (UpRollMessageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (upRollMessageView == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups and nested binds succeed. The root
      // must be a RelativeLayout or the cast throws.
      return new FragmentMainBinding((RelativeLayout) rootView, bannerView, homeTipsIcon,
          homeTipsLayout, binding_layoutAbnormal, binding_layoutCouch, binding_layoutCourse,
          binding_layoutExercises, binding_layoutLive, binding_layoutNurse, binding_layoutTop,
          binding_layoutTrain, liveRecyclerView, menuRecyclerView, upRollMessageView);
    }
    // The id here is the last one assigned before the break, so the message names exactly the view
    // that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
