/*
 * Binds the views of the item_course_live_listview layout into one object of final fields. The
 * layout has a LinearLayout root holding a card, two images, five text views and a divider.
 * Callers either inflate through inflate or inflateWithParent, which both end in bind, or call
 * bind directly on a view they already inflated. bind looks up each required id in a fixed order
 * and builds the binding only when every one is found; otherwise it throws, naming the id that was
 * not found. The fields are set once in the private constructor and never reassigned.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class CourseLiveItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it receives to LinearLayout, so the layout's root
   * element must be one.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final CardView liveCard;

  @androidx.annotation.NonNull
  public final ImageView itemCourseImage;

  @androidx.annotation.NonNull
  public final ImageView vipImage;

  @androidx.annotation.NonNull
  public final TextView itemCourseButtonText;

  @androidx.annotation.NonNull
  public final TextView itemCourseDurationText;

  @androidx.annotation.NonNull
  public final TextView itemCourseTimeText;

  @androidx.annotation.NonNull
  public final TextView itemCourseTitleText;

  @androidx.annotation.NonNull
  public final TextView itemReservationNumText;

  @androidx.annotation.NonNull
  public final View divider;

  private CourseLiveItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull CardView cvLive,
      @androidx.annotation.NonNull ImageView ivItemCourseListview,
      @androidx.annotation.NonNull ImageView ivVip,
      @androidx.annotation.NonNull TextView tvItemCourseBtnListview,
      @androidx.annotation.NonNull TextView tvItemCourseDurationListview,
      @androidx.annotation.NonNull TextView tvItemCourseTimeListview,
      @androidx.annotation.NonNull TextView tvItemCourseTitleListview,
      @androidx.annotation.NonNull TextView tvItemReservationNumListview,
      @androidx.annotation.NonNull View viewLine) {
    this.rootView = rootView;
    this.liveCard = cvLive;
    this.itemCourseImage = ivItemCourseListview;
    this.vipImage = ivVip;
    this.itemCourseButtonText = tvItemCourseBtnListview;
    this.itemCourseDurationText = tvItemCourseDurationListview;
    this.itemCourseTimeText = tvItemCourseTimeListview;
    this.itemCourseTitleText = tvItemCourseTitleListview;
    this.itemReservationNumText = tvItemReservationNumListview;
    this.divider = viewLine;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CourseLiveItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflateWithParent(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CourseLiveItemBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent rather than the layout's own root, which bind needs; the parent is still
    // passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.item_course_live_listview, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CourseLiveItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order. For example, if cv_live and iv_item_course_listview are found
      // but iv_vip is not, id still holds R.id.iv_vip at the break, and that name is what the
      // exception reports.
      id = R.id.cv_live;
      CardView cvLive = ViewBindings.findChildViewById(rootView, id);
      if (cvLive == null) {
        break missingId;
      }

      id = R.id.iv_item_course_listview;
      ImageView ivItemCourseListview = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCourseListview == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_item_course_btn_listview;
      TextView tvItemCourseBtnListview = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCourseBtnListview == null) {
        break missingId;
      }

      id = R.id.tv_item_course_duration_listview;
      TextView tvItemCourseDurationListview = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCourseDurationListview == null) {
        break missingId;
      }

      id = R.id.tv_item_course_time_listview;
      TextView tvItemCourseTimeListview = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCourseTimeListview == null) {
        break missingId;
      }

      id = R.id.tv_item_course_title_listview;
      TextView tvItemCourseTitleListview = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCourseTitleListview == null) {
        break missingId;
      }

      id = R.id.tv_item_reservation_num_listview;
      TextView tvItemReservationNumListview = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReservationNumListview == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the passed root itself to
      // be a LinearLayout.
      return new CourseLiveItemBinding((LinearLayout) rootView, cvLive, ivItemCourseListview,
          ivVip, tvItemCourseBtnListview, tvItemCourseDurationListview, tvItemCourseTimeListview,
          tvItemCourseTitleListview, tvItemReservationNumListview, viewLine);
    }
    // id holds the lookup that failed, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
