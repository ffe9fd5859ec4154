/*
 * Binds the views of layout_running_force to final fields and has no data binding variables. These
 * are seven ImageView level indicators and four TextView items. inflate always inflates detached,
 * adds the view to the parent itself when asked, and then calls bind. bind looks up every required
 * child id in a fixed order, and the first id that is not found stops the lookup and is reported
 * by resource name in a NullPointerException. A binding is therefore only created when all eleven
 * children exist and the root is a LinearLayout.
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

public final class RunningForceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView runForceLevel1;

  @NonNull
  public final ImageView runForceLevel2;

  @NonNull
  public final ImageView runForceLevel3;

  @NonNull
  public final ImageView runForceLevel4;

  @NonNull
  public final ImageView runForceLevel5;

  @NonNull
  public final ImageView runForceLevel6;

  @NonNull
  public final ImageView runForceLevel7;

  @NonNull
  public final TextView runForceValueText;

  @NonNull
  public final TextView runForceDetailButton;

  @NonNull
  public final TextView runForcePercentText;

  @NonNull
  public final TextView runForceSexText;

  /**
   * Being private, this constructor leaves bind as the only way to create an instance; each arrowN
   * parameter becomes runForceLevelN, and the four text views are assigned in the argument order
   * shown.
   */
  private RunningForceBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow1,
      @NonNull ImageView arrow2, @NonNull ImageView arrow3, @NonNull ImageView arrow4,
      @NonNull ImageView arrow5, @NonNull ImageView arrow6, @NonNull ImageView arrow7,
      @NonNull TextView runForce, @NonNull TextView runForceDetail,
      @NonNull TextView runForcePercent, @NonNull TextView sexDesc) {
    this.rootView = rootView;
    this.runForceLevel1 = arrow1;
    this.runForceLevel2 = arrow2;
    this.runForceLevel3 = arrow3;
    this.runForceLevel4 = arrow4;
    this.runForceLevel5 = arrow5;
    this.runForceLevel6 = arrow6;
    this.runForceLevel7 = arrow7;
    this.runForceValueText = runForce;
    this.runForceDetailButton = runForceDetail;
    this.runForcePercentText = runForcePercent;
    this.runForceSexText = sexDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunningForceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunningForceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, and that root is the view bind needs; attaching is then done by hand with
    // addView.
    View root = inflater.inflate(R.layout.layout_running_force, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunningForceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below while id
    // still holds the failed id, and reaching the return inside the block means every lookup
    // succeeded. For example, if tv_run_force is absent, the seven arrow lookups pass, id becomes
    // R.id.tv_run_force, the break skips the return, and the exception names that id.
    missingId: {
      id = R.id.iv_arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow4;
      ImageView arrow4 = ViewBindings.findChildViewById(rootView, id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.iv_arrow5;
      ImageView arrow5 = ViewBindings.findChildViewById(rootView, id);
      if (arrow5 == null) {
        break missingId;
      }

      id = R.id.iv_arrow6;
      ImageView arrow6 = ViewBindings.findChildViewById(rootView, id);
      if (arrow6 == null) {
        break missingId;
      }

      id = R.id.iv_arrow7;
      ImageView arrow7 = ViewBindings.findChildViewById(rootView, id);
      if (arrow7 == null) {
        break missingId;
      }

      id = R.id.tv_run_force;
      TextView runForce = ViewBindings.findChildViewById(rootView, id);
      if (runForce == null) {
        break missingId;
      }

      id = R.id.tv_run_force_detail;
      TextView runForceDetail = ViewBindings.findChildViewById(rootView, id);
      if (runForceDetail == null) {
        break missingId;
      }

      id = R.id.tv_run_force_percent;
      TextView runForcePercent = ViewBindings.findChildViewById(rootView, id);
      if (runForcePercent == null) {
        break missingId;
      }

      id = R.id.tv_sex_desc;
      TextView sexDesc = ViewBindings.findChildViewById(rootView, id);
      if (sexDesc == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the given root is any other view
      // type, even when all eleven children were found.
      return new RunningForceBinding((LinearLayout) rootView, arrow1, arrow2, arrow3, arrow4,
          arrow5, arrow6, arrow7, runForce, runForceDetail, runForcePercent, sexDesc);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message shows which view was missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
