/*
 * Binds the image, title and divider fields of a MyCollectionArticleListAdapter.ViewHolder to a
 * row's views and clears them on unbind. The image and title lookups check the view class, while
 * the divider is taken as a plain View. unbind nulls its own holder reference before the fields,
 * so a repeated call throws instead of clearing again.
 */
package com.telvaro.paobu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class MyCollectionArticleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCollectionArticleListAdapter.ViewHolder target;

  @UiThread
  public MyCollectionArticleListAdapter$ViewHolder_ViewBinding(
      MyCollectionArticleListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivItemArticleListview = Utils.findRequiredViewAsType(source, R.id.iv_item_article_listview, "field 'ivItemArticleListview'", ImageView.class);
    target.tvItemArticleTitleListview = Utils.findRequiredViewAsType(source, R.id.tv_item_article_title_listview, "field 'tvItemArticleTitleListview'", TextView.class);
    // Any view class is accepted here, since the field is declared as View; only a missing id
    // fails.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionArticleListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemArticleListview = null;
    target.tvItemArticleTitleListview = null;
    target.viewLine = null;
  }
}
