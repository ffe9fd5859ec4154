/*
 * Holds the views of layout_item_practice: a LinearLayout root with a RoundImageView, an ImageView
 * and a title TextView. Instances come from bind, which callers reach directly or through inflate
 * and inflateAndAttach. bind throws a NullPointerException naming the first id it cannot find, so
 * all three fields are set on any instance that exists.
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

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RoundImageView;

public final class PracticeItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivItemCourseListview;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvTitle;

  private PracticeItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivItemCourseListview, @NonNull ImageView ivVip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivItemCourseListview = ivItemCourseListview;
    this.ivVip = ivVip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static PracticeItemBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item root itself; when a parent
    // is given, its layout parameters are applied to that root.
    View root = inflater.inflate(R.layout.layout_item_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PracticeItemBinding.bind(root);
  }

  @NonNull
  public static PracticeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_course_listview;
      // If the view found under this id is not a RoundImageView, the cast throws
      // ClassCastException instead of the missing-view error.
      RoundImageView ivItemCourseListview = (RoundImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivItemCourseListview == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // Lookups are scoped to this root, so the tv_title id that RankMineDetailBinding also uses
      // resolves separately inside each layout.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PracticeItemBinding((LinearLayout) rootView, ivItemCourseListview, ivVip, tvTitle);
    }
    // Only reached after a break. id still holds the failed lookup's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
