/*
 * Binds the competition ranking layout, whose root is a SmartRefreshLayout, to fifteen typed
 * references. These cover an app bar, a collapsing toolbar, a scroll view, a RecyclerView, several
 * text views and three included layouts held as nested bindings. inflate builds the tree from
 * R.layout.activity_competition_rank and passes its root to bind. bind resolves the references in
 * a fixed order, and the first missing id aborts with a NullPointerException naming it.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

public final class CompetitionRankBinding implements ViewBinding {
  /**
   * The root is stored twice: here for getRoot and again as refreshLayout, both pointing to the
   * same object.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Nested binding for the included action bar layout, separate from the Toolbar widget held in
   * toolbar.
   */
  @NonNull
  public final LayoutCommonActionbarBinding actionbar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CoordinatorLayout layout;

  @NonNull
  public final LayoutAbnormalDataBinding layoutAbnormal;

  /**
   * Nested binding built from the view with id layout_header.
   */
  @NonNull
  public final LayoutRankMineBinding layoutHeader;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView; it is not a child found by id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvTime;

  private CompetitionRankBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LayoutCommonActionbarBinding actionbar, @NonNull AppBarLayout appBar,
      @NonNull ImageView ivBg, @NonNull CoordinatorLayout layout,
      @NonNull LayoutAbnormalDataBinding layoutAbnormal,
      @NonNull LayoutRankMineBinding layoutHeader, @NonNull RelativeLayout layoutTitle,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvRankName,
      @NonNull TextView tvRankNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.appBar = appBar;
    this.ivBg = ivBg;
    this.layout = layout;
    this.layoutAbnormal = layoutAbnormal;
    this.layoutHeader = layoutHeader;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvRankName = tvRankName;
    this.tvRankNum = tvRankNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only lends layout parameters. Adding to parent
    // happens only when attachToParent is true, and then a non-null parent is required.
    View root = inflater.inflate(R.layout.activity_competition_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionRankBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the first missing view. For
    // example, if actionbar, app_bar and iv_bg resolve but layout does not, the exception names
    // layout and no later id is checked.
    missingId: {
      id = R.id.actionbar;
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // The action bar include is bound before any later lookup, so an id missing inside it is
      // reported ahead of a missing app_bar.
      LayoutCommonActionbarBinding binding_actionbar = LayoutCommonActionbarBinding.bind(actionbar);

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout;
      CoordinatorLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_abnormal;
      View layoutAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbnormal == null) {
        break missingId;
      }
      LayoutAbnormalDataBinding binding_layoutAbnormal = LayoutAbnormalDataBinding.bind(layoutAbnormal);

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The header's own bind may throw for ids inside that include before any later child here is
      // checked.
      LayoutRankMineBinding binding_layoutHeader = LayoutRankMineBinding.bind(layoutHeader);

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root, so it is taken by casting rather than searched for.
      // ViewBindings.findChildViewById looks only among the root's children and would not return
      // the root itself. This cast runs before the remaining lookups, so a root of another type
      // fails here with ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_rank_name;
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tv_rank_num;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through refreshLayout, as the refresh layout
      // field.
      return new CompetitionRankBinding((SmartRefreshLayout) rootView, binding_actionbar, appBar,
          ivBg, layout, binding_layoutAbnormal, binding_layoutHeader, layoutTitle, recyclerView,
          refreshLayout, scrollView, toolbar, toolbarLayout, tvRankName, tvRankNum, tvTime);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
