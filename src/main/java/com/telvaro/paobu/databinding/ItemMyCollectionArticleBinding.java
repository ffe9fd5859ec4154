/*
 * Wraps an inflated list-item layout so callers reach its round image, title text and divider
 * through typed fields. The inflate overloads hand the new view tree to bind, which looks up each
 * required child by id and only then builds the instance. getRoot returns the layout's
 * LinearLayout root.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RoundImageView;

public final class ItemMyCollectionArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivItemArticleListview;

  @NonNull
  public final TextView tvItemArticleTitleListview;

  @NonNull
  public final View viewLine;

  private ItemMyCollectionArticleBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivItemArticleListview,
      @NonNull TextView tvItemArticleTitleListview, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivItemArticleListview = ivItemArticleListview;
    this.tvItemArticleTitleListview = tvItemArticleTitleListview;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectionArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectionArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, and it
    // returns the item's own root rather than the parent, which bind needs. When attachToParent is
    // true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_my_collection_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectionArticleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block leaves it naming the first
    // child that was not found.
    missingId: {
      id = R.id.iv_item_article_listview;
      RoundImageView ivItemArticleListview = ViewBindings.findChildViewById(rootView, id);
      if (ivItemArticleListview == null) {
        break missingId;
      }

      id = R.id.tv_item_article_title_listview;
      TextView tvItemArticleTitleListview = ViewBindings.findChildViewById(rootView, id);
      if (tvItemArticleTitleListview == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ItemMyCollectionArticleBinding((LinearLayout) rootView, ivItemArticleListview,
          tvItemArticleTitleListview, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
