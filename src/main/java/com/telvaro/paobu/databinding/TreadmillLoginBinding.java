/*
 * Holds references to six required views of the activity_treadmill_login layout under a
 * LinearLayout root: a back ImageButton, a title bar, a login-type icon and label, and login and
 * cancel texts. inflate creates the tree and calls bind. bind resolves the ids in a fixed order
 * and either returns a complete holder or throws for the first id not found.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class TreadmillLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnSportDetailBack;

  @NonNull
  public final ImageView ivLoginType;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancelLogin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginType;

  private TreadmillLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnSportDetailBack, @NonNull ImageView ivLoginType,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCancelLogin, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginType) {
    this.rootView = rootView;
    this.btnSportDetailBack = btnSportDetailBack;
    this.ivLoginType = ivLoginType;
    this.rlTitle = rlTitle;
    this.tvCancelLogin = tvCancelLogin;
    this.tvLogin = tvLogin;
    this.tvLoginType = tvLoginType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreadmillLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreadmillLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is activity_treadmill_login; bind expects that tree's ids and root type.
    View root = inflater.inflate(R.layout.activity_treadmill_login, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreadmillLoginBinding bind(@NonNull View rootView) {
    // Declared before the block so the id of the failing lookup survives the break.
    int id;
    missingId: {
      id = R.id.btn_sport_detail_back;
      // Searched among rootView's descendants. A view of a different class under this id throws
      // ClassCastException instead of reaching the missing-id path.
      ImageButton btnSportDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSportDetailBack == null) {
        break missingId;
      }

      id = R.id.iv_login_type;
      ImageView ivLoginType = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginType == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel_login;
      TextView tvCancelLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelLogin == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout.
      return new TreadmillLoginBinding((LinearLayout) rootView, btnSportDetailBack, ivLoginType,
          rlTitle, tvCancelLogin, tvLogin, tvLoginType);
    }
    // Reached only after a break. It turns the numeric id into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps every public field non-null, so a holder is never returned with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
