/*
 * Gives typed, final references to the views of the activity_main layout so callers need no
 * repeated lookups. Both inflate overloads funnel into bind, which can also be called on a view
 * inflated elsewhere. bind searches the root for each required ID in a fixed order and stops at
 * the first one absent, naming it by resource name in a NullPointerException. Only when all
 * eighteen child views are found does it cast the root to RelativeLayout and construct the
 * instance.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose RelativeLayout return type narrows the
   * ViewBinding contract so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHomePage;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivFind;

  @NonNull
  public final ImageView ivHomePage;

  @NonNull
  public final ImageView ivHomeSelected;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivSport;

  @NonNull
  public final LinearLayout llFind;

  @NonNull
  public final LinearLayout llHomeBottom;

  @NonNull
  public final LinearLayout llHomeCourse;

  @NonNull
  public final LinearLayout llHomePage;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llSport;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvHomePage;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvSport;

  /**
   * Private, so bind is the only path to an instance; every argument has already passed its null
   * check there, which is what makes the NonNull promises on the public fields hold.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flHomePage,
      @NonNull ImageView ivCourse, @NonNull ImageView ivFind, @NonNull ImageView ivHomePage,
      @NonNull ImageView ivHomeSelected, @NonNull ImageView ivMine, @NonNull ImageView ivSport,
      @NonNull LinearLayout llFind, @NonNull LinearLayout llHomeBottom,
      @NonNull LinearLayout llHomeCourse, @NonNull LinearLayout llHomePage,
      @NonNull LinearLayout llMine, @NonNull LinearLayout llSport, @NonNull TextView tvCourse,
      @NonNull TextView tvFind, @NonNull TextView tvHomePage, @NonNull TextView tvMine,
      @NonNull TextView tvSport) {
    this.rootView = rootView;
    this.flHomePage = flHomePage;
    this.ivCourse = ivCourse;
    this.ivFind = ivFind;
    this.ivHomePage = ivHomePage;
    this.ivHomeSelected = ivHomeSelected;
    this.ivMine = ivMine;
    this.ivSport = ivSport;
    this.llFind = llFind;
    this.llHomeBottom = llHomeBottom;
    this.llHomeCourse = llHomeCourse;
    this.llHomePage = llHomePage;
    this.llMine = llMine;
    this.llSport = llSport;
    this.tvCourse = tvCourse;
    this.tvFind = tvFind;
    this.tvHomePage = tvHomePage;
    this.tvMine = tvMine;
    this.tvSport = tvSport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated standalone and the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent is still passed so the inflater can build
    // layout params for the root, and the root is added by hand only when asked, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because inflate was told not to attach, root is the layout's own root view rather than
    // parent, which is what bind expects.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each lookup either falls through to the next or breaks to the error path below; the block
    // ends in a return, so reaching the lines after it always means a view was missing.
    missingId: {
      id = R.id.fl_home_page;
      // findChildViewById searches the views under rootView and yields null when none has this ID.
      // The order of these checks decides which ID is reported: if both iv_find and tv_mine were
      // absent, the message would name iv_find.
      FrameLayout flHomePage = ViewBindings.findChildViewById(rootView, id);
      if (flHomePage == null) {
        break missingId;
      }

      id = R.id.iv_course;
      ImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.iv_find;
      ImageView ivFind = ViewBindings.findChildViewById(rootView, id);
      if (ivFind == null) {
        break missingId;
      }

      id = R.id.iv_home_page;
      ImageView ivHomePage = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePage == null) {
        break missingId;
      }

      id = R.id.iv_home_selected;
      ImageView ivHomeSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSelected == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_sport;
      ImageView ivSport = ViewBindings.findChildViewById(rootView, id);
      if (ivSport == null) {
        break missingId;
      }

      id = R.id.ll_find;
      LinearLayout llFind = ViewBindings.findChildViewById(rootView, id);
      if (llFind == null) {
        break missingId;
      }

      id = R.id.ll_home_bottom;
      LinearLayout llHomeBottom = ViewBindings.findChildViewById(rootView, id);
      if (llHomeBottom == null) {
        break missingId;
      }

      id = R.id.ll_home_course;
      LinearLayout llHomeCourse = ViewBindings.findChildViewById(rootView, id);
      if (llHomeCourse == null) {
        break missingId;
      }

      id = R.id.ll_home_page;
      LinearLayout llHomePage = ViewBindings.findChildViewById(rootView, id);
      if (llHomePage == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_sport;
      LinearLayout llSport = ViewBindings.findChildViewById(rootView, id);
      if (llSport == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_find;
      TextView tvFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      id = R.id.tv_home_page;
      TextView tvHomePage = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePage == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_sport;
      TextView tvSport = ViewBindings.findChildViewById(rootView, id);
      if (tvSport == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout fails here with a
      // ClassCastException even after every ID was found.
      return new ActivityMainBinding((RelativeLayout) rootView, flHomePage, ivCourse, ivFind,
          ivHomePage, ivHomeSelected, ivMine, ivSport, llFind, llHomeBottom, llHomeCourse,
          llHomePage, llMine, llSport, tvCourse, tvFind, tvHomePage, tvMine, tvSport);
    }
    // getResourceName turns the numeric ID into the package:type/entry form, so a missing tv_sport
    // yields a message ending in id/tv_sport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
