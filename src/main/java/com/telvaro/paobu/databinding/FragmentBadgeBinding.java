/*
 * Gives typed access to the badge screen's views: 18 icons, 3 counts and 18 texts under a
 * LinearLayout root. inflate builds the view tree from R.layout.fragment_badge and hands it to
 * bind. bind looks up each required id below the root and builds the binding only when every view
 * is present. Otherwise it throws and names the first id it could not find. The fields are final
 * and set once in the private constructor, so a binding always refers to the tree it was built
 * from.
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
 * Callers get instances only through inflate or bind, because the constructor is private.
 */
public final class FragmentBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names drop the prefix of the layout ids. icon1 through icon18 hold the views found
   * under R.id.iv_icon1 through R.id.iv_icon18.
   */
  @NonNull
  public final  ImageView icon1;

  @NonNull
  public final  ImageView icon10;

  @NonNull
  public final  ImageView icon11;

  @NonNull
  public final  ImageView icon12;

  @NonNull
  public final  ImageView icon13;

  @NonNull
  public final  ImageView icon14;

  @NonNull
  public final  ImageView icon15;

  @NonNull
  public final  ImageView icon16;

  @NonNull
  public final  ImageView icon17;

  @NonNull
  public final  ImageView icon18;

  @NonNull
  public final  ImageView icon2;

  @NonNull
  public final  ImageView icon3;

  @NonNull
  public final  ImageView icon4;

  @NonNull
  public final  ImageView icon5;

  @NonNull
  public final  ImageView icon6;

  @NonNull
  public final  ImageView icon7;

  @NonNull
  public final  ImageView icon8;

  @NonNull
  public final  ImageView icon9;

  /**
   * count1 to count3 come from R.id.tv_count1 to R.id.tv_count3.
   */
  @NonNull
  public final  TextView count1;

  @NonNull
  public final  TextView count2;

  @NonNull
  public final  TextView count3;

  /**
   * text1 to text18 come from R.id.tv_text1 to R.id.tv_text18.
   */
  @NonNull
  public final  TextView text1;

  @NonNull
  public final  TextView text10;

  @NonNull
  public final  TextView text11;

  @NonNull
  public final  TextView text12;

  @NonNull
  public final  TextView text13;

  @NonNull
  public final  TextView text14;

  @NonNull
  public final  TextView text15;

  @NonNull
  public final  TextView text16;

  @NonNull
  public final  TextView text17;

  @NonNull
  public final  TextView text18;

  @NonNull
  public final  TextView text2;

  @NonNull
  public final  TextView text3;

  @NonNull
  public final  TextView text4;

  @NonNull
  public final  TextView text5;

  @NonNull
  public final  TextView text6;

  @NonNull
  public final  TextView text7;

  @NonNull
  public final  TextView text8;

  @NonNull
  public final  TextView text9;

  /**
   * The parameters follow the lookup order in bind: 1, 10 to 18, then 2 to 9 within each group.
   * All icons share one type and all texts share another, so passing arguments out of this order
   * would compile but swap views silently.
   */
  private FragmentBadgeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon1,
      @NonNull ImageView ivIcon10, @NonNull ImageView ivIcon11, @NonNull ImageView ivIcon12,
      @NonNull ImageView ivIcon13, @NonNull ImageView ivIcon14, @NonNull ImageView ivIcon15,
      @NonNull ImageView ivIcon16, @NonNull ImageView ivIcon17, @NonNull ImageView ivIcon18,
      @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4,
      @NonNull ImageView ivIcon5, @NonNull ImageView ivIcon6, @NonNull ImageView ivIcon7,
      @NonNull ImageView ivIcon8, @NonNull ImageView ivIcon9, @NonNull TextView tvCount1,
      @NonNull TextView tvCount2, @NonNull TextView tvCount3, @NonNull TextView tvText1,
      @NonNull TextView tvText10, @NonNull TextView tvText11, @NonNull TextView tvText12,
      @NonNull TextView tvText13, @NonNull TextView tvText14, @NonNull TextView tvText15,
      @NonNull TextView tvText16, @NonNull TextView tvText17, @NonNull TextView tvText18,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvText4,
      @NonNull TextView tvText5, @NonNull TextView tvText6, @NonNull TextView tvText7,
      @NonNull TextView tvText8, @NonNull TextView tvText9) {
    this.rootView = rootView;
    this.icon1 = ivIcon1;
    this.icon10 = ivIcon10;
    this.icon11 = ivIcon11;
    this.icon12 = ivIcon12;
    this.icon13 = ivIcon13;
    this.icon14 = ivIcon14;
    this.icon15 = ivIcon15;
    this.icon16 = ivIcon16;
    this.icon17 = ivIcon17;
    this.icon18 = ivIcon18;
    this.icon2 = ivIcon2;
    this.icon3 = ivIcon3;
    this.icon4 = ivIcon4;
    this.icon5 = ivIcon5;
    this.icon6 = ivIcon6;
    this.icon7 = ivIcon7;
    this.icon8 = ivIcon8;
    this.icon9 = ivIcon9;
    this.count1 = tvCount1;
    this.count2 = tvCount2;
    this.count3 = tvCount3;
    this.text1 = tvText1;
    this.text10 = tvText10;
    this.text11 = tvText11;
    this.text12 = tvText12;
    this.text13 = tvText13;
    this.text14 = tvText14;
    this.text15 = tvText15;
    this.text16 = tvText16;
    this.text17 = tvText17;
    this.text18 = tvText18;
    this.text2 = tvText2;
    this.text3 = tvText3;
    this.text4 = tvText4;
    this.text5 = tvText5;
    this.text6 = tvText6;
    this.text7 = tvText7;
    this.text8 = tvText8;
    this.text9 = tvText9;
  }

  /**
   * Returns the LinearLayout that bind cast from the view it was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so that the parent only supplies layout params.
    // The view is added by hand below when attachToParent is true. A null parent combined with
    // true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadgeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor call and reaching the
    // throw below. The block is finished only when all 39 views are present.
    missingId: {
      id = R.id.iv_icon1;
      // findChildViewById searches the descendants of rootView. A view with this id of another
      // type would fail at the assignment with a ClassCastException rather than being reported as
      // missing.
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon10;
      ImageView ivIcon10 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon10 == null) {
        break missingId;
      }

      id = R.id.iv_icon11;
      ImageView ivIcon11 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon11 == null) {
        break missingId;
      }

      id = R.id.iv_icon12;
      ImageView ivIcon12 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon12 == null) {
        break missingId;
      }

      id = R.id.iv_icon13;
      ImageView ivIcon13 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon13 == null) {
        break missingId;
      }

      id = R.id.iv_icon14;
      ImageView ivIcon14 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon14 == null) {
        break missingId;
      }

      id = R.id.iv_icon15;
      ImageView ivIcon15 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon15 == null) {
        break missingId;
      }

      id = R.id.iv_icon16;
      ImageView ivIcon16 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon16 == null) {
        break missingId;
      }

      id = R.id.iv_icon17;
      ImageView ivIcon17 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon17 == null) {
        break missingId;
      }

      id = R.id.iv_icon18;
      ImageView ivIcon18 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon18 == null) {
        break missingId;
      }

      // The lookups run in the same order as the constructor parameters. If both iv_icon5 and
      // tv_text2 are absent, iv_icon1, iv_icon10 to iv_icon18 and iv_icon2 to iv_icon4 are found
      // first, then id becomes R.id.iv_icon5 and the loop breaks. Only iv_icon5 is reported.
      id = R.id.iv_icon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon4;
      ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_icon5;
      ImageView ivIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon5 == null) {
        break missingId;
      }

      id = R.id.iv_icon6;
      ImageView ivIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon6 == null) {
        break missingId;
      }

      id = R.id.iv_icon7;
      ImageView ivIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon7 == null) {
        break missingId;
      }

      id = R.id.iv_icon8;
      ImageView ivIcon8 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon8 == null) {
        break missingId;
      }

      id = R.id.iv_icon9;
      ImageView ivIcon9 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon9 == null) {
        break missingId;
      }

      // The count views are looked up after all the icons and before any text view.
      id = R.id.tv_count1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_count2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_count3;
      TextView tvCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount3 == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text10;
      TextView tvText10 = ViewBindings.findChildViewById(rootView, id);
      if (tvText10 == null) {
        break missingId;
      }

      id = R.id.tv_text11;
      TextView tvText11 = ViewBindings.findChildViewById(rootView, id);
      if (tvText11 == null) {
        break missingId;
      }

      id = R.id.tv_text12;
      TextView tvText12 = ViewBindings.findChildViewById(rootView, id);
      if (tvText12 == null) {
        break missingId;
      }

      id = R.id.tv_text13;
      TextView tvText13 = ViewBindings.findChildViewById(rootView, id);
      if (tvText13 == null) {
        break missingId;
      }

      id = R.id.tv_text14;
      TextView tvText14 = ViewBindings.findChildViewById(rootView, id);
      if (tvText14 == null) {
        break missingId;
      }

      id = R.id.tv_text15;
      TextView tvText15 = ViewBindings.findChildViewById(rootView, id);
      if (tvText15 == null) {
        break missingId;
      }

      id = R.id.tv_text16;
      TextView tvText16 = ViewBindings.findChildViewById(rootView, id);
      if (tvText16 == null) {
        break missingId;
      }

      id = R.id.tv_text17;
      TextView tvText17 = ViewBindings.findChildViewById(rootView, id);
      if (tvText17 == null) {
        break missingId;
      }

      id = R.id.tv_text18;
      TextView tvText18 = ViewBindings.findChildViewById(rootView, id);
      if (tvText18 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_text4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tv_text5;
      TextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      id = R.id.tv_text6;
      TextView tvText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvText6 == null) {
        break missingId;
      }

      id = R.id.tv_text7;
      TextView tvText7 = ViewBindings.findChildViewById(rootView, id);
      if (tvText7 == null) {
        break missingId;
      }

      id = R.id.tv_text8;
      TextView tvText8 = ViewBindings.findChildViewById(rootView, id);
      if (tvText8 == null) {
        break missingId;
      }

      id = R.id.tv_text9;
      TextView tvText9 = ViewBindings.findChildViewById(rootView, id);
      if (tvText9 == null) {
        break missingId;
      }

      // The cast is reached only after every view is found. A root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentBadgeBinding((LinearLayout) rootView, ivIcon1, ivIcon10, ivIcon11,
          ivIcon12, ivIcon13, ivIcon14, ivIcon15, ivIcon16, ivIcon17, ivIcon18, ivIcon2, ivIcon3,
          ivIcon4, ivIcon5, ivIcon6, ivIcon7, ivIcon8, ivIcon9, tvCount1, tvCount2, tvCount3,
          tvText1, tvText10, tvText11, tvText12, tvText13, tvText14, tvText15, tvText16, tvText17,
          tvText18, tvText2, tvText3, tvText4, tvText5, tvText6, tvText7, tvText8, tvText9);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
