/*
 * Binds the views of the fragment_find_passowrd layout, rooted in a LinearLayout, to typed final
 * fields. Both inflate methods end in bind, and a root that is already inflated can also be passed
 * to bind directly. bind looks up seven child ids in a fixed order and either returns a fully
 * populated instance or throws a NullPointerException naming the first id it could not find, so a
 * returned binding never holds a null field. The fields are set once, so a child view later
 * removed or replaced is not seen by the binding.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class FragmentFindPassowrdBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNextStepFindPassword;

  @NonNull
  public final EditText etFindPasswordPhone;

  @NonNull
  public final ImageButton ivbtnFindPasswordClean;

  @NonNull
  public final RelativeLayout rlFindPassword;

  @NonNull
  public final TextView tvBindPasswordInfo;

  @NonNull
  public final TextView tvFindPasswordTitle;

  @NonNull
  public final TextView tvFindPasswordZone;

  private FragmentFindPassowrdBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNextStepFindPassword, @NonNull EditText etFindPasswordPhone,
      @NonNull ImageButton ivbtnFindPasswordClean, @NonNull RelativeLayout rlFindPassword,
      @NonNull TextView tvBindPasswordInfo, @NonNull TextView tvFindPasswordTitle,
      @NonNull TextView tvFindPasswordZone) {
    this.rootView = rootView;
    this.btnNextStepFindPassword = btnNextStepFindPassword;
    this.etFindPasswordPhone = etFindPasswordPhone;
    this.ivbtnFindPasswordClean = ivbtnFindPasswordClean;
    this.rlFindPassword = rlFindPassword;
    this.tvBindPasswordInfo = tvBindPasswordInfo;
    this.tvFindPasswordTitle = tvFindPasswordTitle;
    this.tvFindPasswordZone = tvFindPasswordZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is neither attached nor given layout params from a parent; the caller
   * adds getRoot() where it belongs.
   */
  @NonNull
  public static FragmentFindPassowrdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPassowrdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root rather than
    // parent, while passing parent still builds the root's layout params for it; attaching is done
    // by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_find_passowrd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPassowrdBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    // The labeled block lets every failed lookup share the single throw after it, and only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.btn_next_step_find_password;
      Button btnNextStepFindPassword = rootView.findViewById(id);
      if (btnNextStepFindPassword == null) {
        break missingId;
      }

      id = R.id.et_find_password_phone;
      EditText etFindPasswordPhone = rootView.findViewById(id);
      if (etFindPasswordPhone == null) {
        break missingId;
      }

      id = R.id.ivbtn_find_password_clean;
      ImageButton ivbtnFindPasswordClean = rootView.findViewById(id);
      if (ivbtnFindPasswordClean == null) {
        break missingId;
      }

      id = R.id.rl_find_password;
      RelativeLayout rlFindPassword = rootView.findViewById(id);
      if (rlFindPassword == null) {
        break missingId;
      }

      id = R.id.tv_bind_password_info;
      TextView tvBindPasswordInfo = rootView.findViewById(id);
      if (tvBindPasswordInfo == null) {
        break missingId;
      }

      id = R.id.tv_find_password_title;
      TextView tvFindPasswordTitle = rootView.findViewById(id);
      if (tvFindPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_find_password_zone;
      TextView tvFindPasswordZone = rootView.findViewById(id);
      if (tvFindPasswordZone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new FragmentFindPassowrdBinding((LinearLayout) rootView, btnNextStepFindPassword,
          etFindPasswordPhone, ivbtnFindPasswordClean, rlFindPassword, tvBindPasswordInfo,
          tvFindPasswordTitle, tvFindPasswordZone);
    }
    // Turns the numeric id into its resource name so the message names the view; e.g. if
    // et_find_password_phone and tv_find_password_zone are both absent, only
    // et_find_password_phone is reported, since lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
