/*
 * Binds the views of layout_prefect_info_step_one to typed fields, so callers reach the nickname
 * field, the photo view and the female and male option views without their own lookups. Either
 * inflate overload turns the layout resource into a view tree and hands it to bind, or a caller
 * passes an already inflated tree straight to bind. bind looks up all eight required views by ID
 * in a fixed order and stops at the first one that is absent, reporting it in a
 * NullPointerException. An instance is built only when every lookup succeeds, and its final fields
 * never change afterwards.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.FilterEmojiEditText;

/**
 * This is used to access the resources in your layout without
 * needing to use findViewById.
 */
public final class LayoutPrefectInfoStepOneBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts the given
   * view to LinearLayout, so the layout root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterEmojiEditText etPrefectInfoInputNickname;

  @NonNull
  public final ImageView ivPerfectInfoFemale;

  @NonNull
  public final ImageView ivPerfectInfoMale;

  @NonNull
  public final CircleImageView rivPrefectInfoPhoto;

  @NonNull
  public final RelativeLayout rlPreferInfoFemale;

  @NonNull
  public final RelativeLayout rlPreferInfoMale;

  @NonNull
  public final TextView tvPerfectInfoFemale;

  @NonNull
  public final TextView tvPerfectInfoMale;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutPrefectInfoStepOneBinding(@NonNull LinearLayout rootView,
      @NonNull FilterEmojiEditText etPrefectInfoInputNickname,
      @NonNull ImageView ivPerfectInfoFemale, @NonNull ImageView ivPerfectInfoMale,
      @NonNull CircleImageView rivPrefectInfoPhoto, @NonNull RelativeLayout rlPreferInfoFemale,
      @NonNull RelativeLayout rlPreferInfoMale, @NonNull TextView tvPerfectInfoFemale,
      @NonNull TextView tvPerfectInfoMale) {
    this.rootView = rootView;
    this.etPrefectInfoInputNickname = etPrefectInfoInputNickname;
    this.ivPerfectInfoFemale = ivPerfectInfoFemale;
    this.ivPerfectInfoMale = ivPerfectInfoMale;
    this.rivPrefectInfoPhoto = rivPrefectInfoPhoto;
    this.rlPreferInfoFemale = rlPreferInfoFemale;
    this.rlPreferInfoMale = rlPreferInfoMale;
    this.tvPerfectInfoFemale = tvPerfectInfoFemale;
    this.tvPerfectInfoMale = tvPerfectInfoMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrefectInfoStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrefectInfoStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params come from it, but always passes false for
    // attaching, so the call returns the inflated root rather than the parent; the attach is then
    // done by hand. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_prefect_info_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrefectInfoStepOneBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    missingId: {
      id = R.id.et_prefect_info_input_nickname;
      // findViewById searches rootView and its descendants; a view with this ID but of another
      // class fails the assignment with ClassCastException instead of yielding null.
      FilterEmojiEditText etPrefectInfoInputNickname = rootView.findViewById(id);
      if (etPrefectInfoInputNickname == null) {
        break missingId;
      }

      id = R.id.iv_perfect_info_female;
      ImageView ivPerfectInfoFemale = rootView.findViewById(id);
      if (ivPerfectInfoFemale == null) {
        break missingId;
      }

      id = R.id.iv_perfect_info_male;
      ImageView ivPerfectInfoMale = rootView.findViewById(id);
      if (ivPerfectInfoMale == null) {
        break missingId;
      }

      id = R.id.riv_prefect_info_photo;
      CircleImageView rivPrefectInfoPhoto = rootView.findViewById(id);
      if (rivPrefectInfoPhoto == null) {
        break missingId;
      }

      id = R.id.rl_prefer_info_female;
      RelativeLayout rlPreferInfoFemale = rootView.findViewById(id);
      if (rlPreferInfoFemale == null) {
        break missingId;
      }

      id = R.id.rl_prefer_info_male;
      RelativeLayout rlPreferInfoMale = rootView.findViewById(id);
      if (rlPreferInfoMale == null) {
        break missingId;
      }

      id = R.id.tv_perfect_info_female;
      TextView tvPerfectInfoFemale = rootView.findViewById(id);
      if (tvPerfectInfoFemale == null) {
        break missingId;
      }

      id = R.id.tv_perfect_info_male;
      TextView tvPerfectInfoMale = rootView.findViewById(id);
      if (tvPerfectInfoMale == null) {
        break missingId;
      }

      return new LayoutPrefectInfoStepOneBinding((LinearLayout) rootView, etPrefectInfoInputNickname,
          ivPerfectInfoFemale, ivPerfectInfoMale, rivPrefectInfoPhoto, rlPreferInfoFemale,
          rlPreferInfoMale, tvPerfectInfoFemale, tvPerfectInfoMale);
    }
    // Reached only through a break, since the block otherwise returns. Example: if the nickname
    // field is found but iv_perfect_info_female is not, id still holds that ID and the message
    // ends with package:id/iv_perfect_info_female.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
