package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvaro.paobu.R;

/**
 * View binding for activity_all_live.
 */
public final class AllLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutRecyclerBinding contentLayout;

  @NonNull
  public final RecyclerView dateList;

  @NonNull
  public final ToolbarBinding2 toolbarLayout;

  @NonNull
  public final TextView tvInfoDesc;

  private AllLiveBinding(@NonNull LinearLayout rootView, @NonNull LayoutRecyclerBinding contentLayout, @NonNull RecyclerView dateList, @NonNull ToolbarBinding2 toolbarLayout, @NonNull TextView tvInfoDesc) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dateList = dateList;
    this.toolbarLayout = toolbarLayout;
    this.tvInfoDesc = tvInfoDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      LayoutRecyclerBinding binding_contentLayout = LayoutRecyclerBinding.bind(contentLayout);

      id = R.id.date_list;
      RecyclerView dateList = ViewBindings.findChildViewById(rootView, id);
      if (dateList == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding2 binding_toolbarLayout = ToolbarBinding2.bind(toolbarLayout);

      id = R.id.tv_info_desc;
      TextView tvInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDesc == null) {
        break missingId;
      }

      return new AllLiveBinding((LinearLayout) rootView, binding_contentLayout, dateList, binding_toolbarLayout, tvInfoDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
