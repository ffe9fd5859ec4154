/*
 * Binds the new_userinfo_fillhead layout through the view-binding library: bind looks up eight
 * required child views by id and only when all are present constructs the holder. The LinearLayout
 * root and public fields then give typed access to those views. Both inflate overloads inflate the
 * layout and pass its root to bind, so every path to an instance goes through the same lookups. No
 * data is bound; the class only caches view references.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

public final class NewUserInfoFillHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button forgetPsdSaveButton;

  @NonNull
  public final EditText nicknameEditText;

  @NonNull
  public final TextView forgetTextView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final CircleImageView headImageView;

  @NonNull
  public final TextView hsTextView;

  @NonNull
  public final TextView userIdTextView;

  @NonNull
  public final TextView windowTitleTextView;

  /**
   * Receives views that bind has already checked for null, and bind is its only caller; parameter
   * names follow the layout ids while the fields use longer names.
   */
  private NewUserInfoFillHeadBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnForgetpsdSave, @NonNull EditText etNn, @NonNull TextView forget,
      @NonNull ImageView ivBack, @NonNull CircleImageView rivHead, @NonNull TextView tvHs,
      @NonNull TextView userid, @NonNull TextView windowTileText) {
    this.rootView = rootView;
    this.forgetPsdSaveButton = btnForgetpsdSave;
    this.nicknameEditText = etNn;
    this.forgetTextView = forget;
    this.backImageView = ivBack;
    this.headImageView = rivHead;
    this.hsTextView = tvHs;
    this.userIdTextView = userid;
    this.windowTitleTextView = windowTileText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUserInfoFillHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserInfoFillHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand, so layout params are still generated
    // from parent; parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.new_userinfo_fillhead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserInfoFillHeadBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to the shared error path; id is assigned
    // before each lookup so, on a miss, it still holds the id that was not found.
    missingId: {
      id = R.id.btn_forgetpsd_save;
      Button btnForgetpsdSave = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetpsdSave == null) {
        break missingId;
      }

      id = R.id.et_nn;
      EditText etNn = ViewBindings.findChildViewById(rootView, id);
      if (etNn == null) {
        break missingId;
      }

      id = R.id.forget;
      TextView forget = ViewBindings.findChildViewById(rootView, id);
      if (forget == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.riv_head;
      CircleImageView rivHead = ViewBindings.findChildViewById(rootView, id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv_hs;
      TextView tvHs = ViewBindings.findChildViewById(rootView, id);
      if (tvHs == null) {
        break missingId;
      }

      id = R.id.userid;
      TextView userid = ViewBindings.findChildViewById(rootView, id);
      if (userid == null) {
        break missingId;
      }

      id = R.id.windowTileText;
      TextView windowTileText = ViewBindings.findChildViewById(rootView, id);
      if (windowTileText == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new NewUserInfoFillHeadBinding((LinearLayout) rootView, btnForgetpsdSave, etNn, forget,
          ivBack, rivHead, tvHs, userid, windowTileText);
    }
    // Turns the numeric id into its full resource name, such as the package-qualified form of
    // et_nn, so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
