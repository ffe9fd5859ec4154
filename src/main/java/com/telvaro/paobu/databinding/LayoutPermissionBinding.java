/*
 * Binds the layout_permission layout to typed fields: a LinearLayout root and five text views.
 * inflate builds the view tree from that layout and always passes it on to bind. bind looks up the
 * five text views by ID in a fixed order and throws as soon as one is missing. A constructed
 * instance therefore always holds all five views.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

/**
 * Layout 文件 layout_permission 生成的 Java， 主要用于显示页面组件
 */
@SuppressWarnings("all")
public final class LayoutPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;//根部的LinearLayout

  @NonNull
  public final TextView tvDialogTitle;//标题

  @NonNull
  public final TextView tvSecondContent;//说明提示文字

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsNegative;

  @NonNull
  public final TextView tvTipsPositive;

  /**
   * Private, so the only path to an instance is bind, after each text view has been found.
   */
  private LayoutPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvSecondContent,
      @NonNull TextView tvTipsContent, @NonNull TextView tvTipsNegative,
      @NonNull TextView tvTipsPositive) {
    this.rootView = rootView;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSecondContent = tvSecondContent;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsNegative = tvTipsNegative;
    this.tvTipsPositive = tvTipsPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the root element are not turned into layout
    // parameters, and the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the explicit addView below does it, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from tv_dialog_title to tv_tips_positive, and id keeps the last one tried. So if
    // tv_tips_content and tv_tips_negative are both missing, the exception names only
    // tv_tips_content.
    missingId: {
      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_content;
      TextView tvSecondContent = rootView.findViewById(id);
      if (tvSecondContent == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = rootView.findViewById(id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_tips_negative;
      TextView tvTipsNegative = rootView.findViewById(id);
      if (tvTipsNegative == null) {
        break missingId;
      }

      id = R.id.tv_tips_positive;
      TextView tvTipsPositive = rootView.findViewById(id);
      if (tvTipsPositive == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new LayoutPermissionBinding((LinearLayout) rootView, tvDialogTitle, tvSecondContent,
          tvTipsContent, tvTipsNegative, tvTipsPositive);
    }
    // Failure is signalled with NullPointerException carrying the readable resource name of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
