/*
 * Binds the layout_prefect_info_step_one layout, whose root is a LinearLayout, to typed fields for
 * a nickname input, a photo view and a female and a male choice, each choice made of a layout, an
 * icon and a label. The inflate methods inflate the layout without attaching it, optionally add it
 * to a parent, then pass it to bind. bind looks up each required view by id in a fixed order, and
 * the first one that is missing aborts the whole lookup with an exception that names its resource
 * id. The constructor is private, so bind is the only way to build an instance.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.FilterEmojiEditText;

public final class PerfectInfoStepOneBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout, and returned by getRoot.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final FilterEmojiEditText nicknameInput;

  @androidx.annotation.NonNull
  public final ImageView femaleIcon;

  @androidx.annotation.NonNull
  public final ImageView maleIcon;

  @androidx.annotation.NonNull
  public final CircleImageView photoView;

  @androidx.annotation.NonNull
  public final RelativeLayout femaleLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout maleLayout;

  @androidx.annotation.NonNull
  public final TextView femaleLabel;

  @androidx.annotation.NonNull
  public final TextView maleLabel;

  /**
   * Takes every view already found and non-null; bind calls it only after all eight lookups
   * succeed.
   */
  private PerfectInfoStepOneBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull FilterEmojiEditText nicknameInput,
      @androidx.annotation.NonNull ImageView femaleIcon, @androidx.annotation.NonNull ImageView maleIcon,
      @androidx.annotation.NonNull CircleImageView photoView,
      @androidx.annotation.NonNull RelativeLayout femaleLayout,
      @androidx.annotation.NonNull RelativeLayout maleLayout,
      @androidx.annotation.NonNull TextView femaleLabel, @androidx.annotation.NonNull TextView maleLabel) {
    this.rootView = rootView;
    this.nicknameInput = nicknameInput;
    this.femaleIcon = femaleIcon;
    this.maleIcon = maleIcon;
    this.photoView = photoView;
    this.femaleLayout = femaleLayout;
    this.maleLayout = maleLayout;
    this.femaleLabel = femaleLabel;
    this.maleLabel = maleLabel;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PerfectInfoStepOneBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below while id
    // still holds the id that failed.
    missingId: {
      // findChildViewById searches the descendants of rootView, so the root itself is not matched
      // against these ids.
      id = R.id.et_prefect_info_input_nickname;
      FilterEmojiEditText nicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (nicknameInput == null) {
        break missingId;
      }

      id = R.id.iv_perfect_info_female;
      ImageView femaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (femaleIcon == null) {
        break missingId;
      }

      id = R.id.iv_perfect_info_male;
      ImageView maleIcon = ViewBindings.findChildViewById(rootView, id);
      if (maleIcon == null) {
        break missingId;
      }

      id = R.id.riv_prefect_info_photo;
      CircleImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // For example, if rl_prefer_info_female is absent, the nickname input, both icons and the
      // photo view found so far are dropped, and the message names rl_prefer_info_female.
      id = R.id.rl_prefer_info_female;
      RelativeLayout femaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleLayout == null) {
        break missingId;
      }

      id = R.id.rl_prefer_info_male;
      RelativeLayout maleLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleLayout == null) {
        break missingId;
      }

      id = R.id.tv_perfect_info_female;
      TextView femaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (femaleLabel == null) {
        break missingId;
      }

      id = R.id.tv_perfect_info_male;
      TextView maleLabel = ViewBindings.findChildViewById(rootView, id);
      if (maleLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises a
      // ClassCastException here.
      return new PerfectInfoStepOneBinding((LinearLayout) rootView, nicknameInput, femaleIcon,
          maleIcon, photoView, femaleLayout, maleLayout, femaleLabel, maleLabel);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is missing rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static PerfectInfoStepOneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent.
    return inflateWithParent(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PerfectInfoStepOneBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent supplies layout params without the view being
    // added yet; it is added next only when attachToParent is true, and parent must then be
    // non-null.
    View view = inflater.inflate(R.layout.layout_prefect_info_step_one, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // Missing views are reported by bind, so a layout that lacks one of the ids fails here after
    // inflation.
    return bind(view);
  }
}
