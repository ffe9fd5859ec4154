/*
 * Holds typed references to the views of the prescription introduction layout so callers avoid
 * repeated lookups. Each inflate overload inflates the layout and hands the root to bind. bind
 * finds every required child by id, throws if any is absent, and passes the views to the private
 * constructor. getRoot returns the LinearLayout root. All fields are final and set once, so a
 * binding always reflects the view tree it was built from.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.UpRollMessageView;
import com.telvaro.paobu.defineView.autoPollRecyclerView.AutoPollRecyclerView;

public final class ActivityPrescriptionIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoPollRecyclerView autoPollRecyclerView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView ivIntroduce;

  @NonNull
  public final ImageView ivVipBtn;

  @NonNull
  public final LinearLayout llJoin;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvNavigationBar;

  @NonNull
  public final UpRollMessageView upRollView;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewScrollbarContainer;

  /**
   * Private, so bind is the only way to create an instance and every field is guaranteed non-null.
   */
  private ActivityPrescriptionIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull AutoPollRecyclerView autoPollRcv, @NonNull ImageButton btnBack,
      @NonNull ImageView ivIntroduce, @NonNull ImageView ivVipBtn, @NonNull LinearLayout llJoin,
      @NonNull TextView tvJoin, @NonNull TextView tvJoinNum, @NonNull TextView tvNavigationBar,
      @NonNull UpRollMessageView upRollView, @NonNull View vLine,
      @NonNull View viewScrollbarContainer) {
    this.rootView = rootView;
    this.autoPollRecyclerView = autoPollRcv;
    this.btnBack = btnBack;
    this.ivIntroduce = ivIntroduce;
    this.ivVipBtn = ivVipBtn;
    this.llJoin = llJoin;
    this.tvJoin = tvJoin;
    this.tvJoinNum = tvJoinNum;
    this.tvNavigationBar = tvNavigationBar;
    this.upRollView = upRollView;
    this.vLine = vLine;
    this.viewScrollbarContainer = viewScrollbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent's type without adding the view. Attachment happens separately below, so bind always
    // receives the layout's own root rather than the parent that inflate would return when
    // attaching.
    View root = inflater.inflate(R.layout.activity_prescription_introduce, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionIntroduceBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id of the first view
    // that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below. Reaching the return
    // means all eleven views were found.
    missingId: {
      id = R.id.auto_poll_rcv;
      // findChildViewById returns null when no view under rootView has the id. The result is cast
      // to the declared type at assignment, so a view of another class fails with
      // ClassCastException instead.
      AutoPollRecyclerView autoPollRcv = ViewBindings.findChildViewById(rootView, id);
      if (autoPollRcv == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_introduce;
      ImageView ivIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroduce == null) {
        break missingId;
      }

      id = R.id.iv_vip_btn;
      ImageView ivVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBtn == null) {
        break missingId;
      }

      id = R.id.ll_join;
      LinearLayout llJoin = ViewBindings.findChildViewById(rootView, id);
      if (llJoin == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_join_num;
      TextView tvJoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNum == null) {
        break missingId;
      }

      id = R.id.tv_navigation_bar;
      TextView tvNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationBar == null) {
        break missingId;
      }

      id = R.id.up_roll_view;
      UpRollMessageView upRollView = ViewBindings.findChildViewById(rootView, id);
      if (upRollView == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_scrollbar_container;
      View viewScrollbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollbarContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityPrescriptionIntroduceBinding((LinearLayout) rootView, autoPollRcv, btnBack,
          ivIntroduce, ivVipBtn, llJoin, tvJoin, tvJoinNum, tvNavigationBar, upRollView, vLine,
          viewScrollbarContainer);
    }
    // Lookups run in declaration order. For example, if btn_back and v_line are both absent, only
    // btn_back is reported. getResourceName gives the full package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
