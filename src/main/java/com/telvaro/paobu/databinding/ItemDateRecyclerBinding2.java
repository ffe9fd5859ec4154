/*
 * Binds one date cell layout made of a date text, a weekday text and five image views. inflate
 * builds item_date_recycler and passes its root to bind, which resolves seven children by id in a
 * fixed order and throws at the first one absent. The root is stored twice, as rootView and as
 * dateRecycler, because the ll_date_recycler view is the layout root itself rather than a child,
 * so it needs no lookup.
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

public final class ItemDateRecyclerBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dateFinishRecycle;

  @NonNull
  public final ImageView dateFinishRecycle2;

  @NonNull
  public final ImageView dateSelectRecycler;

  @NonNull
  public final ImageView dateUnfinishedRecycle;

  @NonNull
  public final ImageView dateUnfinishedRecycle2;

  /**
   * The same object as rootView, so any change made through this field, such as visibility or
   * padding, applies to the whole item.
   */
  @NonNull
  public final LinearLayout dateRecycler;

  @NonNull
  public final TextView dateRecycle;

  @NonNull
  public final TextView weekRecycler;

  /**
   * The parameter names follow the layout ids, for example ivDateSeleteRecycler feeds
   * dateSelectRecycler; this constructor is where each id-based name is matched to its shorter
   * field.
   */
  private ItemDateRecyclerBinding2(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDateFinishRecycle, @NonNull ImageView ivDateFinishRecycle2,
      @NonNull ImageView ivDateSeleteRecycler, @NonNull ImageView ivDateUnfinishedRecycle,
      @NonNull ImageView ivDateUnfinishedRecycle2, @NonNull LinearLayout llDateRecycler,
      @NonNull TextView tvDateRecycle, @NonNull TextView tvWeekRecycler) {
    this.rootView = rootView;
    this.dateFinishRecycle = ivDateFinishRecycle;
    this.dateFinishRecycle2 = ivDateFinishRecycle2;
    this.dateSelectRecycler = ivDateSeleteRecycler;
    this.dateUnfinishedRecycle = ivDateUnfinishedRecycle;
    this.dateUnfinishedRecycle2 = ivDateUnfinishedRecycle2;
    this.dateRecycler = llDateRecycler;
    this.dateRecycle = tvDateRecycle;
    this.weekRecycler = tvWeekRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateRecyclerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateRecyclerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true, a null parent throws once
    // addView is called.
    View root = inflater.inflate(R.layout.item_date_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateRecyclerBinding2 bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The lookup order is finish, finish2, select, unfinished, unfinished2, then the two texts;
      // the reported id is the first absent one in that order.
      id = R.id.iv_date_finish_recycle;
      ImageView dateFinishRecycle = ViewBindings.findChildViewById(rootView, id);
      if (dateFinishRecycle == null) {
        break missingId;
      }

      id = R.id.iv_date_finish_recycle2;
      ImageView dateFinishRecycle2 = ViewBindings.findChildViewById(rootView, id);
      if (dateFinishRecycle2 == null) {
        break missingId;
      }

      id = R.id.iv_date_selete_recycler;
      ImageView dateSelectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectRecycler == null) {
        break missingId;
      }

      id = R.id.iv_date_unfinished_recycle;
      ImageView dateUnfinishedRecycle = ViewBindings.findChildViewById(rootView, id);
      if (dateUnfinishedRecycle == null) {
        break missingId;
      }

      id = R.id.iv_date_unfinished_recycle2;
      ImageView dateUnfinishedRecycle2 = ViewBindings.findChildViewById(rootView, id);
      if (dateUnfinishedRecycle2 == null) {
        break missingId;
      }

      // No lookup is made because the root is the ll_date_recycler view, so this step cannot
      // report a missing id. The cast still throws ClassCastException for a root that is not a
      // LinearLayout, before the two text ids are checked.
      LinearLayout dateRecycler = (LinearLayout) rootView;

      id = R.id.tv_date_recycle;
      TextView dateRecycle = ViewBindings.findChildViewById(rootView, id);
      if (dateRecycle == null) {
        break missingId;
      }

      id = R.id.tv_week_recycler;
      TextView weekRecycler = ViewBindings.findChildViewById(rootView, id);
      if (weekRecycler == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the rootView and dateRecycler passed here
      // are the same reference.
      return new ItemDateRecyclerBinding2((LinearLayout) rootView, dateFinishRecycle,
          dateFinishRecycle2, dateSelectRecycler, dateUnfinishedRecycle, dateUnfinishedRecycle2,
          dateRecycler, dateRecycle, weekRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
