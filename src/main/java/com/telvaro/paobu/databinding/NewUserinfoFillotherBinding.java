/*
 * View binding for the new_userinfo_fillother layout, with a LinearLayout root, twelve child views
 * and no data-binding variables. inflate creates the view tree and hands it to bind, which looks
 * up every required child by id in a fixed order and builds the binding only when all are found;
 * the first missing id aborts the lookup and is reported by resource name in a
 * NullPointerException.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CustomThumbView;

public final class NewUserinfoFillotherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnForgetpsdSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final TextView llItem1Tv;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final TextView llItem2Tv;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final TextView llItem3Tv;

  @NonNull
  public final CustomThumbView regCtv;

  @NonNull
  public final FrameLayout regPctv;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView windowTileText;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private NewUserinfoFillotherBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnForgetpsdSave, @NonNull ImageView ivBack, @NonNull LinearLayout llItem1,
      @NonNull TextView llItem1Tv, @NonNull LinearLayout llItem2, @NonNull TextView llItem2Tv,
      @NonNull LinearLayout llItem3, @NonNull TextView llItem3Tv, @NonNull CustomThumbView regCtv,
      @NonNull FrameLayout regPctv, @NonNull TextView tvRight, @NonNull TextView windowTileText) {
    this.rootView = rootView;
    this.btnForgetpsdSave = btnForgetpsdSave;
    this.ivBack = ivBack;
    this.llItem1 = llItem1;
    this.llItem1Tv = llItem1Tv;
    this.llItem2 = llItem2;
    this.llItem2Tv = llItem2Tv;
    this.llItem3 = llItem3;
    this.llItem3Tv = llItem3Tv;
    this.regCtv = regCtv;
    this.regPctv = regPctv;
    this.tvRight = tvRight;
    this.windowTileText = windowTileText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUserinfoFillotherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserinfoFillotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent still supplies layout params, then attaches by
    // hand; attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.new_userinfo_fillother, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static NewUserinfoFillotherBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first miss, so later views are never searched;
    // for example if ll_item2 is absent, ll_item2_tv through windowTileText are not looked up.
    missingId: {
      id = R.id.btn_forgetpsd_save;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no view has the id.
      Button btnForgetpsdSave = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetpsdSave == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_item1;
      LinearLayout llItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item1_tv;
      TextView llItem1Tv = ViewBindings.findChildViewById(rootView, id);
      if (llItem1Tv == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      LinearLayout llItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.ll_item2_tv;
      TextView llItem2Tv = ViewBindings.findChildViewById(rootView, id);
      if (llItem2Tv == null) {
        break missingId;
      }

      id = R.id.ll_item3;
      LinearLayout llItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llItem3 == null) {
        break missingId;
      }

      id = R.id.ll_item3_tv;
      TextView llItem3Tv = ViewBindings.findChildViewById(rootView, id);
      if (llItem3Tv == null) {
        break missingId;
      }

      id = R.id.reg_ctv;
      CustomThumbView regCtv = ViewBindings.findChildViewById(rootView, id);
      if (regCtv == null) {
        break missingId;
      }

      id = R.id.reg_pctv;
      FrameLayout regPctv = ViewBindings.findChildViewById(rootView, id);
      if (regPctv == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.windowTileText;
      TextView windowTileText = ViewBindings.findChildViewById(rootView, id);
      if (windowTileText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException after all lookups succeed.
      return new NewUserinfoFillotherBinding((LinearLayout) rootView, btnForgetpsdSave, ivBack,
          llItem1, llItem1Tv, llItem2, llItem2Tv, llItem3, llItem3Tv, regCtv, regPctv, tvRight,
          windowTileText);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
