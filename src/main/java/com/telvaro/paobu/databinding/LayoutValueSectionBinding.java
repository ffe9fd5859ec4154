/*
 * Binds the layout_value_section layout: a LinearLayout root holding ll_content, sixteen section
 * views typed as plain View, and five TextViews tv1 to tv5. inflate builds the tree without
 * attaching and passes the root to bind. bind looks up every id in a fixed order. It either builds
 * the binding with all twenty-two views or throws NullPointerException for the first view it
 * cannot find. Once construction succeeds, every field is final and non-null.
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

public final class LayoutValueSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llContent is the first view checked in bind, so a layout without ll_content fails before any
   * section is looked up.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * The section fields are typed as View, so only View methods are reachable on them without a
   * cast.
   */
  @NonNull
  public final View section1;

  @NonNull
  public final View section10;

  @NonNull
  public final View section11;

  @NonNull
  public final View section12;

  @NonNull
  public final View section13;

  @NonNull
  public final View section14;

  @NonNull
  public final View section15;

  @NonNull
  public final View section16;

  @NonNull
  public final View section2;

  @NonNull
  public final View section3;

  @NonNull
  public final View section4;

  @NonNull
  public final View section5;

  @NonNull
  public final View section6;

  @NonNull
  public final View section7;

  @NonNull
  public final View section8;

  @NonNull
  public final View section9;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * Parameters follow the string order of the ids, so section10 to section16 come right after
   * section1, and section2 to section9 follow them. All sixteen share the type View, so a swapped
   * argument at the call in bind would compile and silently bind the wrong view.
   */
  private LayoutValueSectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull View section1, @NonNull View section10, @NonNull View section11,
      @NonNull View section12, @NonNull View section13, @NonNull View section14,
      @NonNull View section15, @NonNull View section16, @NonNull View section2,
      @NonNull View section3, @NonNull View section4, @NonNull View section5,
      @NonNull View section6, @NonNull View section7, @NonNull View section8,
      @NonNull View section9, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.section1 = section1;
    this.section10 = section10;
    this.section11 = section11;
    this.section12 = section12;
    this.section13 = section13;
    this.section14 = section14;
    this.section15 = section15;
    this.section16 = section16;
    this.section2 = section2;
    this.section3 = section3;
    this.section4 = section4;
    this.section5 = section5;
    this.section6 = section6;
    this.section7 = section7;
    this.section8 = section8;
    this.section9 = section9;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutValueSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutValueSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root, which bind casts to
    // LinearLayout; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.layout_value_section, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutValueSectionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // id is updated before every lookup so that, after a break, it still names the view that
      // failed.
      id = R.id.ll_content;
      // findChildViewById searches the views below rootView, so an id placed on the root itself
      // would not be matched.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.section1;
      View section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      // Lookups run in the same section1, section10, section11 order as the constructor. For
      // example, if section10 and section3 were both missing, the break here leaves id at
      // section10, and only that name is reported.
      id = R.id.section10;
      View section10 = ViewBindings.findChildViewById(rootView, id);
      if (section10 == null) {
        break missingId;
      }

      id = R.id.section11;
      View section11 = ViewBindings.findChildViewById(rootView, id);
      if (section11 == null) {
        break missingId;
      }

      id = R.id.section12;
      View section12 = ViewBindings.findChildViewById(rootView, id);
      if (section12 == null) {
        break missingId;
      }

      id = R.id.section13;
      View section13 = ViewBindings.findChildViewById(rootView, id);
      if (section13 == null) {
        break missingId;
      }

      id = R.id.section14;
      View section14 = ViewBindings.findChildViewById(rootView, id);
      if (section14 == null) {
        break missingId;
      }

      id = R.id.section15;
      View section15 = ViewBindings.findChildViewById(rootView, id);
      if (section15 == null) {
        break missingId;
      }

      id = R.id.section16;
      View section16 = ViewBindings.findChildViewById(rootView, id);
      if (section16 == null) {
        break missingId;
      }

      id = R.id.section2;
      View section2 = ViewBindings.findChildViewById(rootView, id);
      if (section2 == null) {
        break missingId;
      }

      id = R.id.section3;
      View section3 = ViewBindings.findChildViewById(rootView, id);
      if (section3 == null) {
        break missingId;
      }

      id = R.id.section4;
      View section4 = ViewBindings.findChildViewById(rootView, id);
      if (section4 == null) {
        break missingId;
      }

      id = R.id.section5;
      View section5 = ViewBindings.findChildViewById(rootView, id);
      if (section5 == null) {
        break missingId;
      }

      id = R.id.section6;
      View section6 = ViewBindings.findChildViewById(rootView, id);
      if (section6 == null) {
        break missingId;
      }

      id = R.id.section7;
      View section7 = ViewBindings.findChildViewById(rootView, id);
      if (section7 == null) {
        break missingId;
      }

      id = R.id.section8;
      View section8 = ViewBindings.findChildViewById(rootView, id);
      if (section8 == null) {
        break missingId;
      }

      id = R.id.section9;
      View section9 = ViewBindings.findChildViewById(rootView, id);
      if (section9 == null) {
        break missingId;
      }

      // The five TextViews are checked last, so a missing tv id is reported only after every
      // section id has been found.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly, and the root cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new LayoutValueSectionBinding((LinearLayout) rootView, llContent, section1, section10,
          section11, section12, section13, section14, section15, section16, section2, section3,
          section4, section5, section6, section7, section8, section9, tv1, tv2, tv3, tv4, tv5);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
