/*
 * Connects CollectionCourseFragment's three view fields to the inflated layout and clears them on
 * unbind. The constructor fetches each view with findRequiredViewAsType, which fails when an id is
 * absent or has another type. unbind may run once; a second call throws because the target is
 * already null.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

/**
 * 我的收藏课程界面fragment中的对象
 */
public class CollectionCourseFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private CollectionCourseFragment target;

  @UiThread
  public CollectionCourseFragment_ViewBinding(CollectionCourseFragment target, View source) {
    this.target = target;

    target.lvMyCollectionPage = Utils.findRequiredViewAsType(source, R.id.lv_my_collection_page, "field 'lvMyCollectionPage'", ListView.class);//我的收藏列表view
    target.refreshMyCollectionList = Utils.findRequiredViewAsType(source, R.id.refresh_my_collection_list, "field 'refreshMyCollectionList'", SmartRefreshLayout.class);//刷新listview
    target.rlListNull = Utils.findRequiredViewAsType(source, R.id.rl_list_null, "field 'rlListNull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionCourseFragment target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any repeat call fails at the check above.
    this.target = null;

    target.lvMyCollectionPage = null;
    target.refreshMyCollectionList = null;
    target.rlListNull = null;
  }
}
