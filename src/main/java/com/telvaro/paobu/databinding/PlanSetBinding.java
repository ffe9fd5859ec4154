/*
 * Holds typed references to the views of R.layout.activity_plan_set, whose root is a LinearLayout.
 * inflate builds the view tree and passes it to bind. bind looks up each required child by id and
 * either builds the holder or throws on the first id it cannot find. The fields are final and set
 * once in the private constructor, so a holder never changes after bind.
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
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class PlanSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRemindOpen;

  @NonNull
  public final RelativeLayout rlRemindTime;

  @NonNull
  public final TextView tvExitPlan;

  @NonNull
  public final TextView tvRemindTime;

  @NonNull
  public final TextView windowTileText;

  private PlanSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRemindOpen, @NonNull RelativeLayout rlRemindTime,
      @NonNull TextView tvExitPlan, @NonNull TextView tvRemindTime, @NonNull TextView windowTileText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRemindOpen = ivRemindOpen;
    this.rlRemindTime = rlRemindTime;
    this.tvExitPlan = tvExitPlan;
    this.tvRemindTime = tvRemindTime;
    this.windowTileText = windowTileText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only supplies layout parameters and attaching is
    // done by addView. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_plan_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the missing
    // view for the message below. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_remind_open;
      ImageView ivRemindOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivRemindOpen == null) {
        break missingId;
      }

      id = R.id.rl_remind_time;
      RelativeLayout rlRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (rlRemindTime == null) {
        break missingId;
      }

      id = R.id.tv_exit_plan;
      TextView tvExitPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvExitPlan == null) {
        break missingId;
      }

      id = R.id.tv_remind_time;
      TextView tvRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTime == null) {
        break missingId;
      }

      id = R.id.windowTileText;
      TextView windowTileText = ViewBindings.findChildViewById(rootView, id);
      if (windowTileText == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException.
      return new PlanSetBinding((LinearLayout) rootView, ivBack, ivRemindOpen, rlRemindTime,
          tvExitPlan, tvRemindTime, windowTileText);
    }
    // getResourceName yields the full package:type/entry name of the first missing id, which goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
