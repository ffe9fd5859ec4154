/*
 * Typed view holder for the layout_date_picker_dialog layout. Its LinearLayout root contains a
 * nested LinearLayout, a cancel TextView, a GradientTextView, a title TextView and three WheelView
 * columns. inflate creates the views, and bind resolves the seven children by id, so callers reach
 * the columns and buttons through fields rather than lookups. The result is either fully
 * populated, or an exception is thrown.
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
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.widget.WheelView;
import com.william.gradient.GradientTextView;

public final class WheelPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWheelView;

  @NonNull
  public final TextView tvWheelViewCancel;

  @NonNull
  public final GradientTextView tvWheelViewConfirm;

  @NonNull
  public final TextView tvWheelViewTitle;

  /**
   * The three WheelView fields come from ids wv_first_column, wv_second_column and
   * wv_third_column, which bind checks in that order.
   */
  @NonNull
  public final WheelView wvFirstColumn;

  @NonNull
  public final WheelView wvSecondColumn;

  @NonNull
  public final WheelView wvThirdColumn;

  /**
   * The parameters tvWeelViewCancel and tvWeelViewConfirm are stored in the fields
   * tvWheelViewCancel and tvWheelViewConfirm.
   */
  private WheelPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWheelView, @NonNull TextView tvWeelViewCancel,
      @NonNull GradientTextView tvWeelViewConfirm, @NonNull TextView tvWheelViewTitle,
      @NonNull WheelView wvFirstColumn, @NonNull WheelView wvSecondColumn,
      @NonNull WheelView wvThirdColumn) {
    this.rootView = rootView;
    this.llWheelView = llWheelView;
    this.tvWheelViewCancel = tvWeelViewCancel;
    this.tvWheelViewConfirm = tvWeelViewConfirm;
    this.tvWheelViewTitle = tvWheelViewTitle;
    this.wvFirstColumn = wvFirstColumn;
    this.wvSecondColumn = wvSecondColumn;
    this.wvThirdColumn = wvThirdColumn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this layout's own root, which bind requires. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelPickerDialogBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ll_wheel_view;
      LinearLayout llWheelView = ViewBindings.findChildViewById(rootView, id);
      if (llWheelView == null) {
        break missingId;
      }

      // The field tvWheelViewCancel is resolved from id tv_weel_view_cancel, and
      // tvWheelViewConfirm below from tv_weel_view_confirm. Renaming those ids in the layout means
      // updating these lookups.
      id = R.id.tv_weel_view_cancel;
      TextView tvWheelViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelViewCancel == null) {
        break missingId;
      }

      id = R.id.tv_weel_view_confirm;
      // The variable's type sets the cast. If the view with this id is not a GradientTextView, the
      // assignment throws ClassCastException instead of breaking out.
      GradientTextView tvWheelViewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelViewConfirm == null) {
        break missingId;
      }

      id = R.id.tv_wheel_view_title;
      TextView tvWheelViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelViewTitle == null) {
        break missingId;
      }

      id = R.id.wv_first_column;
      WheelView wvFirstColumn = ViewBindings.findChildViewById(rootView, id);
      if (wvFirstColumn == null) {
        break missingId;
      }

      id = R.id.wv_second_column;
      WheelView wvSecondColumn = ViewBindings.findChildViewById(rootView, id);
      if (wvSecondColumn == null) {
        break missingId;
      }

      id = R.id.wv_third_column;
      WheelView wvThirdColumn = ViewBindings.findChildViewById(rootView, id);
      if (wvThirdColumn == null) {
        break missingId;
      }

      // Casts the passed view to LinearLayout, the type getRoot promises.
      return new WheelPickerDialogBinding((LinearLayout) rootView, llWheelView, tvWheelViewCancel,
          tvWheelViewConfirm, tvWheelViewTitle, wvFirstColumn, wvSecondColumn, wvThirdColumn);
    }
    // The message names only the first absent id. For example, if every view is present except the
    // third column, id equals R.id.wv_third_column here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
