/*
 * Binds the fragment_sport_device layout: a device header, a recommended-action strip, a plan list
 * and an included notice layout. bind walks eleven ids in a fixed order. For the included layout
 * it wraps the found view in a nested NoticeLayoutBinding, so callers reach the notice through
 * layoutNotice rather than through this class. inflate inflates with the parent for layout params,
 * attaches only on request, then calls bind. Any missing id aborts with NullPointerException
 * naming that id, so no partly filled binding is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.HorizontalRecycleView;
import com.telvaro.paobu.defineView.SymbolTextView;

public final class FragmentSportDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  /**
   * Holds a nested binding for the included layout, not the included view itself.
   */
  @NonNull
  public final NoticeLayoutBinding layoutNotice;

  @NonNull
  public final HorizontalRecycleView rcvAction;

  @NonNull
  public final RecyclerView rcvPlan;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final RelativeLayout rlHandpickPlan;

  @NonNull
  public final RelativeLayout rlRecommendAction;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvNormalDeviceModel;

  @NonNull
  public final SymbolTextView tvNormalDeviceTips;

  @NonNull
  public final TextView tvPlanMore;

  /**
   * The parameter rlRecommendAciton is stored in the field rlRecommendAction; the names differ but
   * carry the same view.
   */
  private FragmentSportDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDevice,
      @NonNull NoticeLayoutBinding layoutNotice, @NonNull HorizontalRecycleView rcvAction,
      @NonNull RecyclerView rcvPlan, @NonNull RelativeLayout rlDevice,
      @NonNull RelativeLayout rlHandpickPlan, @NonNull RelativeLayout rlRecommendAciton,
      @NonNull TextView tvDeviceName, @NonNull TextView tvNormalDeviceModel,
      @NonNull SymbolTextView tvNormalDeviceTips, @NonNull TextView tvPlanMore) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.layoutNotice = layoutNotice;
    this.rcvAction = rcvAction;
    this.rcvPlan = rcvPlan;
    this.rlDevice = rlDevice;
    this.rlHandpickPlan = rlHandpickPlan;
    this.rlRecommendAction = rlRecommendAciton;
    this.tvDeviceName = tvDeviceName;
    this.tvNormalDeviceModel = tvNormalDeviceModel;
    this.tvNormalDeviceTips = tvNormalDeviceTips;
    this.tvPlanMore = tvPlanMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a detached tree whose root
    // layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sport_device, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.layout_notice;
      // Looked up as a plain View; the nested binding built next is what callers use for it.
      View layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }
      // Built before the remaining lookups, so anything NoticeLayoutBinding.bind throws surfaces
      // ahead of a missing rcv_action or any later id.
      NoticeLayoutBinding binding_layoutNotice = NoticeLayoutBinding.bind(layoutNotice);

      id = R.id.rcv_action;
      HorizontalRecycleView rcvAction = ViewBindings.findChildViewById(rootView, id);
      if (rcvAction == null) {
        break missingId;
      }

      id = R.id.rcv_plan;
      RecyclerView rcvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rcvPlan == null) {
        break missingId;
      }

      id = R.id.rl_device;
      RelativeLayout rlDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlDevice == null) {
        break missingId;
      }

      id = R.id.rl_handpick_plan;
      RelativeLayout rlHandpickPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlHandpickPlan == null) {
        break missingId;
      }

      // The id rl_recommend_aciton feeds the rlRecommendAction field through the constructor.
      id = R.id.rl_recommend_aciton;
      RelativeLayout rlRecommendAciton = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommendAciton == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_normal_device_model;
      TextView tvNormalDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalDeviceModel == null) {
        break missingId;
      }

      id = R.id.tv_normal_device_tips;
      SymbolTextView tvNormalDeviceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalDeviceTips == null) {
        break missingId;
      }

      id = R.id.tv_plan_more;
      TextView tvPlanMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanMore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new FragmentSportDeviceBinding((LinearLayout) rootView, ivDevice, binding_layoutNotice,
          rcvAction, rcvPlan, rlDevice, rlHandpickPlan, rlRecommendAciton, tvDeviceName,
          tvNormalDeviceModel, tvNormalDeviceTips, tvPlanMore);
    }
    // Reached only by a break, with id still holding the lookup that failed, e.g.
    // R.id.tv_plan_more if only the last lookup missed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
