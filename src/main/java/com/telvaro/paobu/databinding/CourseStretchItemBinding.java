/*
 * Gathers the views of the item_course_stretch_listview layout into one object that holds a typed
 * reference to each of fifteen children plus the LinearLayout root. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind finds each child by id in a fixed order and builds the
 * object only when all of them are present. The first absent id ends the search and is reported by
 * its resource name in a NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RatioRelativeLayout;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the
 * single view tree it was built from.
 */
public final class CourseStretchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView courseImage;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final RatioRelativeLayout courseImageContainer;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView otherCourse;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  @NonNull
  public final View line;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned a view.
   */
  private CourseStretchItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView courseImage, @NonNull ImageView vipImage,
      @NonNull LinearLayout labelLayout, @NonNull RatioRelativeLayout courseImageContainer,
      @NonNull TextView coachName, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView otherCourse,
      @NonNull TextView time, @NonNull TextView title, @NonNull View divider,
      @NonNull View line) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.courseImage = courseImage;
    this.vipImage = vipImage;
    this.labelLayout = labelLayout;
    this.courseImageContainer = courseImageContainer;
    this.coachName = coachName;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.otherCourse = otherCourse;
    this.time = time;
    this.title = title;
    this.divider = divider;
    this.line = line;
  }

  /**
   * Returns the root typed as LinearLayout, so callers get the concrete layout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the inflater has no container to build the
   * root's layout params from; the caller adds getRoot to a view group itself.
   */
  @NonNull
  public static CourseStretchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseStretchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, not the parent, and bind
    // needs that root; the parent is still used to make layout params, and attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.item_course_stretch_listview, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseStretchItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // Lookups run in the order below, so when several children are absent the message names the
    // first: with tv_label1 and tv_time both gone, it reports tv_label1.
    missingId: {
      id = R.id.card_view;
      // findChildViewById searches below the root but not the root itself, and returns null when
      // the root is not a ViewGroup, so such a root fails at this first id, card_view.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivCourse;
      ImageView courseImage = ViewBindings.findChildViewById(rootView, id);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.rl_course_img;
      RatioRelativeLayout courseImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (courseImageContainer == null) {
        break missingId;
      }

      id = R.id.tv_coach_name;
      TextView coachName = ViewBindings.findChildViewById(rootView, id);
      if (coachName == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.tv_label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.tv_label4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.tv_other_course;
      TextView otherCourse = ViewBindings.findChildViewById(rootView, id);
      if (otherCourse == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.view_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast only after every child has been found; a root of another type then fails
      // with ClassCastException instead of the missing-view message.
      return new CourseStretchItemBinding((LinearLayout) rootView, cardView, courseImage, vipImage,
          labelLayout, courseImageContainer, coachName, label1, label2, label3, label4,
          otherCourse, time, title, divider, line);
    }
    // Turns the numeric id into its full name, in the form com.telvaro.paobu:id/tv_title, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
