/*
 * Binds layout_trainer_course_list, which is inflated straight into a caller-supplied parent
 * instead of being kept as a root of its own. inflate attaches the layout to parent and then binds
 * against parent, so the binding's root is that parent and both lookups search its children.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class TrainerCourseListBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, because it is whatever parent or view was passed to
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llListNull;

  @NonNull
  public final RecyclerView rcvList;

  private TrainerCourseListBinding(@NonNull View rootView, @NonNull LinearLayout llListNull,
      @NonNull RecyclerView rcvList) {
    this.rootView = rootView;
    this.llListNull = llListNull;
    this.rcvList = rcvList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainerCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation happens, since the
    // layout is always inflated into a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, and the returned view is not kept.
    inflater.inflate(R.layout.layout_trainer_course_list, parent);
    // Binding from parent makes getRoot return parent, so the two ids must appear beneath it
    // rather than elsewhere in the window.
    return bind(parent);
  }

  @NonNull
  public static TrainerCourseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_list_null;
      LinearLayout llListNull = ViewBindings.findChildViewById(rootView, id);
      if (llListNull == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      return new TrainerCourseListBinding(rootView, llListNull, rcvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
