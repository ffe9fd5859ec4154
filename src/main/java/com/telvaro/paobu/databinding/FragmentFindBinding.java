/*
 * Binds the fragment_find layout, whose root must be a LinearLayout, to typed references for its
 * five required child views. Both inflate overloads end in bind. bind looks up each child by id in
 * a fixed order. It either builds the immutable binding or throws an exception naming the first id
 * it could not find, and getRoot then returns that root.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;

/**
 * A view binding for the layout resource {@code fragment_find.xml}
 * with the root view provided as a {@code LinearLayout}.
 */
public final class FragmentFindBinding implements ViewBinding {
  /**
   * Root of the inflated or supplied layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the RecyclerView with id hlv_find_page. Each public field is named differently from its
   * layout id, so match them through the constructor's parameter order.
   */
  @NonNull
  public final RecyclerView findPageList;

  @NonNull
  public final ImageView topSelectLine;

  @NonNull
  public final LinearLayout topLine;

  @NonNull
  public final View scrollbarContainer;

  @NonNull
  public final ViewPager findPager;

  private FragmentFindBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView hlvFindPage,
      @NonNull ImageView ivFindTopSelectLine, @NonNull LinearLayout llFindTopLine,
      @NonNull View viewScrollbarContainer, @NonNull ViewPager vpFindPage) {
    this.rootView = rootView;
    this.findPageList = hlvFindPage;
    this.topSelectLine = ivFindTopSelectLine;
    this.topLine = llFindTopLine;
    this.scrollbarContainer = viewScrollbarContainer;
    this.findPager = vpFindPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is not attached and its XML layout params have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, then adds the
    // view itself when asked. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and breaks out of this
    // block, id still names the missing view for the message below. If all five views are found,
    // the method returns from inside the block.
    missingId: {
      id = R.id.hlv_find_page;
      RecyclerView hlvFindPage = ViewBindings.findChildViewById(rootView, id);
      if (hlvFindPage == null) {
        break missingId;
      }

      id = R.id.iv_find_top_select_line;
      ImageView ivFindTopSelectLine = ViewBindings.findChildViewById(rootView, id);
      if (ivFindTopSelectLine == null) {
        break missingId;
      }

      id = R.id.ll_find_top_line;
      LinearLayout llFindTopLine = ViewBindings.findChildViewById(rootView, id);
      if (llFindTopLine == null) {
        break missingId;
      }

      id = R.id.view_scrollbar_container;
      View viewScrollbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollbarContainer == null) {
        break missingId;
      }

      id = R.id.vp_find_page;
      ViewPager vpFindPage = ViewBindings.findChildViewById(rootView, id);
      if (vpFindPage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentFindBinding((LinearLayout) rootView, hlvFindPage, ivFindTopSelectLine,
          llFindTopLine, viewScrollbarContainer, vpFindPage);
    }
    // Turns the numeric id into its resource name in package:type/entry form, for example ending
    // in id/vp_find_page when the pager is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
