/*
 * Binds the views of layout_prefect_info_step_two to typed fields, so a screen can work with them
 * without doing its own lookups. inflate creates the tree from the layout and then calls bind.
 * bind finds each of twenty child views by id under the root and passes them, with the root cast
 * to LinearLayout, to the private constructor. If any lookup comes back null, bind stops at that
 * view and throws a NullPointerException naming its resource, so a binding either holds every view
 * or is not created at all.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * The class is final and its constructor private, so bind is the only place an instance is made;
 * both inflate overloads end there.
 */
public final class LayoutPrefectInfoStepTwoBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot, whose return type is LinearLayout rather than
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bodyFatInfoButton;

  @NonNull
  public final ImageView femaleIcon;

  @NonNull
  public final ImageView maleIcon;

  @NonNull
  public final ImageView birthdayIcon;

  @NonNull
  public final ImageView cityIcon;

  @NonNull
  public final ImageView heightIcon;

  @NonNull
  public final ImageView weightIcon;

  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final RelativeLayout birthdayLayout;

  @NonNull
  public final RelativeLayout cityLayout;

  @NonNull
  public final RelativeLayout heightLayout;

  @NonNull
  public final RelativeLayout weightLayout;

  @NonNull
  public final RelativeLayout femaleLayout;

  @NonNull
  public final RelativeLayout maleLayout;

  @NonNull
  public final TextView femaleText;

  @NonNull
  public final TextView maleText;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView weightText;

  /**
   * Each view is stored in the field at the same position; bind is the only caller and passes them
   * in this order.
   */
  private LayoutPrefectInfoStepTwoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBodyFatPrefectInfo, @NonNull ImageView ivPerfectInfoFemale,
      @NonNull ImageView ivPerfectInfoMale, @NonNull ImageView ivPrefectInfoBirthday,
      @NonNull ImageView ivPrefectInfoCity, @NonNull ImageView ivPrefectInfoHeight,
      @NonNull ImageView ivPrefectInfoWeight, @NonNull LinearLayout llPerfectInfoSex,
      @NonNull RelativeLayout rlPrefectInfoBirthday, @NonNull RelativeLayout rlPrefectInfoCity,
      @NonNull RelativeLayout rlPrefectInfoHeight, @NonNull RelativeLayout rlPrefectInfoWeight,
      @NonNull RelativeLayout rlPreferInfoFemale, @NonNull RelativeLayout rlPreferInfoMale,
      @NonNull TextView tvPerfectInfoFemale, @NonNull TextView tvPerfectInfoMale,
      @NonNull TextView tvPrefectInfoBirthday, @NonNull TextView tvPrefectInfoCity,
      @NonNull TextView tvPrefectInfoHeight, @NonNull TextView tvPrefectInfoWeight) {
    this.rootView = rootView;
    this.bodyFatInfoButton = btnBodyFatPrefectInfo;
    this.femaleIcon = ivPerfectInfoFemale;
    this.maleIcon = ivPerfectInfoMale;
    this.birthdayIcon = ivPrefectInfoBirthday;
    this.cityIcon = ivPrefectInfoCity;
    this.heightIcon = ivPrefectInfoHeight;
    this.weightIcon = ivPrefectInfoWeight;
    this.sexLayout = llPerfectInfoSex;
    this.birthdayLayout = rlPrefectInfoBirthday;
    this.cityLayout = rlPrefectInfoCity;
    this.heightLayout = rlPrefectInfoHeight;
    this.weightLayout = rlPrefectInfoWeight;
    this.femaleLayout = rlPreferInfoFemale;
    this.maleLayout = rlPreferInfoMale;
    this.femaleText = tvPerfectInfoFemale;
    this.maleText = tvPerfectInfoMale;
    this.birthdayText = tvPrefectInfoBirthday;
    this.cityText = tvPrefectInfoCity;
    this.heightText = tvPrefectInfoHeight;
    this.weightText = tvPrefectInfoWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrefectInfoStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root unattached, with its layout params not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrefectInfoStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when a parent is given, so the parent only
    // supplies layout params. Attaching is done separately below so that bind receives the
    // inflated root itself, not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.layout_prefect_info_step_two, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrefectInfoStepTwoBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Every failed lookup jumps out of this labelled block past the return. id still holds the
    // last id tried, which is the missing one, for the code after the block.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the message names only
      // the first one in this sequence.
      id = R.id.btn_body_fat_prefect_info;
      Button bodyFatInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (bodyFatInfoButton == null) {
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

      id = R.id.iv_prefect_info_birthday;
      ImageView birthdayIcon = ViewBindings.findChildViewById(rootView, id);
      if (birthdayIcon == null) {
        break missingId;
      }

      id = R.id.iv_prefect_info_city;
      ImageView cityIcon = ViewBindings.findChildViewById(rootView, id);
      if (cityIcon == null) {
        break missingId;
      }

      id = R.id.iv_prefect_info_height;
      ImageView heightIcon = ViewBindings.findChildViewById(rootView, id);
      if (heightIcon == null) {
        break missingId;
      }

      id = R.id.iv_prefect_info_weight;
      ImageView weightIcon = ViewBindings.findChildViewById(rootView, id);
      if (weightIcon == null) {
        break missingId;
      }

      // This is the one LinearLayout among the *Layout lookups. The generic findChildViewById
      // casts at this assignment, so a view of another class under this id fails with
      // ClassCastException rather than the missing-view error.
      id = R.id.ll_perfect_info_sex;
      LinearLayout sexLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexLayout == null) {
        break missingId;
      }

      id = R.id.rl_prefect_info_birthday;
      RelativeLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.rl_prefect_info_city;
      RelativeLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.rl_prefect_info_height;
      RelativeLayout heightLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightLayout == null) {
        break missingId;
      }

      id = R.id.rl_prefect_info_weight;
      RelativeLayout weightLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightLayout == null) {
        break missingId;
      }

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
      TextView femaleText = ViewBindings.findChildViewById(rootView, id);
      if (femaleText == null) {
        break missingId;
      }

      id = R.id.tv_perfect_info_male;
      TextView maleText = ViewBindings.findChildViewById(rootView, id);
      if (maleText == null) {
        break missingId;
      }

      id = R.id.tv_prefect_info_birthday;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.tv_prefect_info_city;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.tv_prefect_info_height;
      TextView heightText = ViewBindings.findChildViewById(rootView, id);
      if (heightText == null) {
        break missingId;
      }

      id = R.id.tv_prefect_info_weight;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      // This is reached only when all twenty lookups returned non-null. The root is cast to
      // LinearLayout, so a root of another class fails here with ClassCastException even when
      // every child was found.
      return new LayoutPrefectInfoStepTwoBinding((LinearLayout) rootView, bodyFatInfoButton,
          femaleIcon, maleIcon, birthdayIcon, cityIcon, heightIcon, weightIcon, sexLayout,
          birthdayLayout, cityLayout, heightLayout, weightLayout, femaleLayout, maleLayout,
          femaleText, maleText, birthdayText, cityText, heightText, weightText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers of bind and inflate never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
