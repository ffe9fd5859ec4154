/*
 * Connects the fragment_select_code layout, whose root is a RelativeLayout, to typed references
 * for its children. bind finds each child by id and stops at the first that is missing. One child
 * is itself passed to SelectCodeNavigationBarBinding.bind, so this binding holds a nested binding
 * object for it rather than a plain view. inflate and inflateWithParent only inflate the layout
 * and pass the root to bind. An instance's fields are all final and set once by the private
 * constructor.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.SideBar;

public final class FragmentSelectCodeBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the include_select_code_page view, not the view itself.
   * Its own views are reached through this object.
   */
  @androidx.annotation.NonNull
  public final SelectCodeNavigationBarBinding includeSelectCodePage;

  @androidx.annotation.NonNull
  public final LinearLayout llTitleSelectCode;

  @androidx.annotation.NonNull
  public final ListView lvAreaCodePage;

  @androidx.annotation.NonNull
  public final SideBar sbSelectAreaCodePage;

  @androidx.annotation.NonNull
  public final TextView tvSelectCodeTips;

  @androidx.annotation.NonNull
  public final TextView tvTitleSelectCode;

  /**
   * bind is the only caller, so every argument has already passed a null check.
   */
  private FragmentSelectCodeBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull SelectCodeNavigationBarBinding includeSelectCodePage,
      @androidx.annotation.NonNull LinearLayout llTitleSelectCode,
      @androidx.annotation.NonNull ListView lvAreaCodePage,
      @androidx.annotation.NonNull SideBar sbSelectAreaCodePage,
      @androidx.annotation.NonNull TextView tvSelectCodeTips,
      @androidx.annotation.NonNull TextView tvTitleSelectCode) {
    this.rootView = rootView;
    this.includeSelectCodePage = includeSelectCodePage;
    this.llTitleSelectCode = llTitleSelectCode;
    this.lvAreaCodePage = lvAreaCodePage;
    this.sbSelectAreaCodePage = sbSelectAreaCodePage;
    this.tvSelectCodeTips = tvSelectCodeTips;
    this.tvTitleSelectCode = tvTitleSelectCode;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentSelectCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root comes back detached for the caller to add.
    return inflateWithParent(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentSelectCodeBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated RelativeLayout root; attaching is done
    // separately afterwards.
    View view = inflater.inflate(R.layout.fragment_select_code, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  @androidx.annotation.NonNull
  public static FragmentSelectCodeBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Failed lookups break here with id naming the missing view, which is reported below; later
    // lookups are skipped.
    missingId: {
      id = R.id.include_select_code_page;
      View includeSelectCodePage = ViewBindings.findChildViewById(rootView, id);
      if (includeSelectCodePage == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, before the remaining lookups.
      // If a later view is missing, it is built and then discarded, and anything
      // SelectCodeNavigationBarBinding.bind throws leaves this method at once.
      SelectCodeNavigationBarBinding binding_includeSelectCodePage = SelectCodeNavigationBarBinding.bind(includeSelectCodePage);

      id = R.id.ll_title_select_code;
      LinearLayout llTitleSelectCode = ViewBindings.findChildViewById(rootView, id);
      if (llTitleSelectCode == null) {
        break missingId;
      }

      id = R.id.lv_area_code_page;
      ListView lvAreaCodePage = ViewBindings.findChildViewById(rootView, id);
      if (lvAreaCodePage == null) {
        break missingId;
      }

      id = R.id.sb_select_area_code_page;
      SideBar sbSelectAreaCodePage = ViewBindings.findChildViewById(rootView, id);
      if (sbSelectAreaCodePage == null) {
        break missingId;
      }

      id = R.id.tv_select_code_tips;
      TextView tvSelectCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCodeTips == null) {
        break missingId;
      }

      id = R.id.tv_title_select_code;
      TextView tvTitleSelectCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelectCode == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new FragmentSelectCodeBinding((RelativeLayout) rootView, binding_includeSelectCodePage,
          llTitleSelectCode, lvAreaCodePage, sbSelectAreaCodePage, tvSelectCodeTips,
          tvTitleSelectCode);
    }
    // getResourceName maps the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
