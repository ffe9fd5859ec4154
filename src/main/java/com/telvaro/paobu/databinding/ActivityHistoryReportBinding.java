/*
 * Wraps the history report layout, whose root is a LinearLayout, and resolves six required child
 * views into public final fields. Both inflate overloads inflate the layout without attaching it,
 * optionally add the root to the parent, and then hand it to bind. bind looks the views up by id
 * one at a time and stops at the first missing one with a NullPointerException that names that
 * resource, so a returned binding has every field non-null.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

public final class ActivityHistoryReportBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout mRootView;

  @androidx.annotation.NonNull
  public final ImageButton mBtnBack;

  @androidx.annotation.NonNull
  public final LinearLayout mLlListNull;

  @androidx.annotation.NonNull
  public final RecyclerView mRcvData;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @androidx.annotation.NonNull
  public final TextView mTvNavigationBar;

  @androidx.annotation.NonNull
  public final View mViewScrollbarContainer;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityHistoryReportBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageButton btnBack, @androidx.annotation.NonNull LinearLayout llListNull,
      @androidx.annotation.NonNull RecyclerView rcvData, @androidx.annotation.NonNull SmartRefreshLayout refreshLayout,
      @androidx.annotation.NonNull TextView tvNavigationBar,
      @androidx.annotation.NonNull View viewScrollbarContainer) {
    mRootView = rootView;
    mBtnBack = btnBack;
    mLlListNull = llListNull;
    mRcvData = rcvData;
    mRefreshLayout = refreshLayout;
    mTvNavigationBar = tvNavigationBar;
    mViewScrollbarContainer = viewScrollbarContainer;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return mRootView;
  }

  @androidx.annotation.NonNull
  public static ActivityHistoryReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityHistoryReportBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because attaching through the inflater would return the parent
    // instead of the inflated root; the parent is still passed so the root gets layout params from
    // it.
    View root = inflater.inflate(R.layout.activity_history_report, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityHistoryReportBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only a full set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.btn_back;
      ImageButton mBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (mBtnBack == null) {
        break missingId;
      }

      id = R.id.ll_list_null;
      LinearLayout mLlListNull = ViewBindings.findChildViewById(rootView, id);
      if (mLlListNull == null) {
        break missingId;
      }

      id = R.id.rcv_data;
      RecyclerView mRcvData = ViewBindings.findChildViewById(rootView, id);
      if (mRcvData == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_navigation_bar;
      TextView mTvNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (mTvNavigationBar == null) {
        break missingId;
      }

      id = R.id.view_scrollbar_container;
      View mViewScrollbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (mViewScrollbarContainer == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityHistoryReportBinding((LinearLayout) rootView, mBtnBack, mLlListNull,
          mRcvData, mRefreshLayout, mTvNavigationBar, mViewScrollbarContainer);
    }
    // Turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
