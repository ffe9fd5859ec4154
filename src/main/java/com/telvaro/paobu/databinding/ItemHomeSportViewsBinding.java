/*
 * Binds the views of the item_home_sport_views layout to typed fields so callers need no view
 * lookups of their own. Both inflate overloads end in bind, which looks up twelve views under the
 * root in a fixed order and stops at the first one absent. The constructor only stores what bind
 * found, and every field is final, so a binding always reflects the tree as it was when bind ran.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * Holds four ImageView, four LinearLayout and four TextView references, named in sets numbered one
 * to four, plus the root. The constructor is private, so instances come only from inflate or bind.
 */
public final class ItemHomeSportViewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView tvSportType1;

  @NonNull
  public final TextView tvSportType2;

  @NonNull
  public final TextView tvSportType3;

  @NonNull
  public final TextView tvSportType4;

  /**
   * Arguments arrive in the order bind found them, which is alphabetical by id name rather than by
   * the numbers in the names. bind has already done the null checks, so none are repeated here.
   */
  private ItemHomeSportViewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFour,
      @NonNull ImageView ivOne, @NonNull ImageView ivThree, @NonNull ImageView ivTwo,
      @NonNull LinearLayout llFour, @NonNull LinearLayout llOne, @NonNull LinearLayout llThree,
      @NonNull LinearLayout llTwo, @NonNull TextView tvSportType1, @NonNull TextView tvSportType2,
      @NonNull TextView tvSportType3, @NonNull TextView tvSportType4) {
    this.root = rootView;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.tvSportType1 = tvSportType1;
    this.tvSportType2 = tvSportType2;
    this.tvSportType3 = tvSportType3;
    this.tvSportType4 = tvSportType4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeSportViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSportViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs;
    // a true flag would make inflate return the parent instead. A given parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.item_home_sport_views, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSportViewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // When several views are absent, only the first in this sequence is reported. If rootView is
      // not a ViewGroup, ViewBindings.findChildViewById finds nothing and iv_four is the one
      // named.
      id = R.id.iv_four;
      ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = ViewBindings.findChildViewById(rootView, id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tv_sport_type1;
      TextView tvSportType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSportType1 == null) {
        break missingId;
      }

      id = R.id.tv_sport_type2;
      TextView tvSportType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSportType2 == null) {
        break missingId;
      }

      id = R.id.tv_sport_type3;
      TextView tvSportType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSportType3 == null) {
        break missingId;
      }

      id = R.id.tv_sport_type4;
      TextView tvSportType4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSportType4 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. Any other root type fails here with a
      // ClassCastException rather than the missing-view message.
      return new ItemHomeSportViewsBinding((LinearLayout) rootView, ivFour, ivOne, ivThree, ivTwo,
          llFour, llOne, llThree, llTwo, tvSportType1, tvSportType2, tvSportType3, tvSportType4);
    }
    // id still holds the value set just before the failed lookup, so it names exactly the view
    // that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for example "com.telvaro.paobu:id/iv_four", so callers
    // see which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
