/*
 * Holds typed references to the views of the activity_person_center layout, so callers don't
 * repeat id lookups. inflate builds the view tree from that layout and hands its root to bind.
 * bind looks up each required child by id in a fixed order and wraps the three views found under
 * actionbar, layout_abnormal and layout_header in their own binding classes. It then passes
 * everything to the private constructor. The fields are final, so one instance stays tied to one
 * inflated tree.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

/**
 * 个人中心界面
 */
public final class PersonCenterActivityBinding implements ViewBinding {

  /**
   * The layout's outermost view, kept private and reached only through getRoot, which fixes its
   * type as FrameLayout.
   */
  @androidx.annotation.NonNull
  private final FrameLayout rootLayout;

  /**
   * Not a plain View: the view found under R.id.actionbar is wrapped in its own binding, so its
   * children are reachable through this field.
   */
  @androidx.annotation.NonNull
  public final LayoutCommonActionbarBinding actionBar;

  @androidx.annotation.NonNull
  public final AppBarLayout appBar;

  @androidx.annotation.NonNull
  public final ImageView backgroundImage;

  @androidx.annotation.NonNull
  public final LayoutAbnormalDataBinding layoutAbnormal;

  @androidx.annotation.NonNull
  public final PersonInfoHeadBinding layoutHeader;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;


  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  @androidx.annotation.NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Looked up under R.id.tv_dynamic_num, and backgroundImage under R.id.iv_bg; the field names do
   * not follow the ids, so search by id when tracing them in the layout.
   */
  @androidx.annotation.NonNull
  public final TextView dynamicNumText;

  /**
   * Called only from bind, after every lookup has returned a view, so no argument is null.
   */
  private PersonCenterActivityBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull LayoutCommonActionbarBinding actionbar, @androidx.annotation.NonNull AppBarLayout appBar,
      @androidx.annotation.NonNull ImageView ivBg, @androidx.annotation.NonNull LayoutAbnormalDataBinding layoutAbnormal,
      @androidx.annotation.NonNull PersonInfoHeadBinding layoutHeader,
      @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull SmartRefreshLayout refreshLayout,
      @androidx.annotation.NonNull Toolbar toolbar,
      @androidx.annotation.NonNull CollapsingToolbarLayout toolbarLayout, @androidx.annotation.NonNull TextView tvDynamicNum) {
    this.rootLayout = rootView;
    this.actionBar = actionbar;
    this.appBar = appBar;
    this.backgroundImage = ivBg;
    this.layoutAbnormal = layoutAbnormal;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.dynamicNumText = tvDynamicNum;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static PersonCenterActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PersonCenterActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false lets the inflater build layout parameters for parent yet return the
    // layout's own root, not parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_person_center, parent, false);
    // With attachToParent true the parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PersonCenterActivityBinding bind(@androidx.annotation.NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after any break it
    // still holds the id that was not found.
    int id;
    missingId: {
      // Lookups stop at the first missing view: if actionbar and app_bar were both absent, only
      // actionbar would be reported.
      id = R.id.actionbar;
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      LayoutCommonActionbarBinding binding_actionbar = LayoutCommonActionbarBinding.bind(actionbar);

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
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
      PersonInfoHeadBinding binding_layoutHeader = PersonInfoHeadBinding.bind(layoutHeader);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.id.tv_dynamic_num;
      TextView dynamicNumText = ViewBindings.findChildViewById(rootView, id);
      if (dynamicNumText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new PersonCenterActivityBinding((FrameLayout) rootView, binding_actionbar, appBar,
          backgroundImage, binding_layoutAbnormal, binding_layoutHeader, recyclerView, refreshLayout,
          toolbar, toolbarLayout, dynamicNumText);
    }
    // Reached only through a break. getResourceName gives the package-qualified name in the form
    // "com.telvaro.paobu:id/app_bar".
    String missingId = rootView.getResources().getResourceName(id);
    // Any single absent view fails the whole bind; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
