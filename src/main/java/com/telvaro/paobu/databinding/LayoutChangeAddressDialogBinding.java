/*
 * Binds the change-address dialog layout: a LinearLayout root holding a wheel container, title,
 * cancel and confirm texts, and three WheelView columns. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind resolves all seven children in a fixed order
 * and throws on the first one it cannot find. Callers then use the public final fields directly,
 * and those references stay fixed to the views found at bind time.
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
import com.telvaro.paobu.defineView.widget.WheelView;

public final class LayoutChangeAddressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWheelView;

  @NonNull
  public final TextView tvAddressCancel;

  @NonNull
  public final TextView tvAddressConfirm;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final WheelView wvFirstColumn;

  @NonNull
  public final WheelView wvSecondColumn;

  @NonNull
  public final WheelView wvThirdColumn;

  /**
   * Reached only from bind, which passes a non-null view for every argument, in field order.
   */
  private LayoutChangeAddressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWheelView, @NonNull TextView tvAddressCancel,
      @NonNull TextView tvAddressConfirm, @NonNull TextView tvAddressTitle,
      @NonNull WheelView wvFirstColumn, @NonNull WheelView wvSecondColumn,
      @NonNull WheelView wvThirdColumn) {
    this.rootView = rootView;
    this.llWheelView = llWheelView;
    this.tvAddressCancel = tvAddressCancel;
    this.tvAddressConfirm = tvAddressConfirm;
    this.tvAddressTitle = tvAddressTitle;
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
  public static LayoutChangeAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller adds getRoot() to a container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the dialog root, which bind requires; a
    // given parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_change_address_dialog, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeAddressDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_wheel_view;
      LinearLayout llWheelView = rootView.findViewById(id);
      if (llWheelView == null) {
        break missingId;
      }

      id = R.id.tv_address_cancel;
      TextView tvAddressCancel = rootView.findViewById(id);
      if (tvAddressCancel == null) {
        break missingId;
      }

      id = R.id.tv_address_confirm;
      TextView tvAddressConfirm = rootView.findViewById(id);
      if (tvAddressConfirm == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = rootView.findViewById(id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.wv_first_column;
      WheelView wvFirstColumn = rootView.findViewById(id);
      if (wvFirstColumn == null) {
        break missingId;
      }

      id = R.id.wv_second_column;
      WheelView wvSecondColumn = rootView.findViewById(id);
      if (wvSecondColumn == null) {
        break missingId;
      }

      id = R.id.wv_third_column;
      WheelView wvThirdColumn = rootView.findViewById(id);
      if (wvThirdColumn == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout's top view to be
      // a LinearLayout.
      return new LayoutChangeAddressDialogBinding((LinearLayout) rootView, llWheelView,
          tvAddressCancel, tvAddressConfirm, tvAddressTitle, wvFirstColumn, wvSecondColumn,
          wvThirdColumn);
    }
    // For example, if the first two wheels are found but the third is not, id holds the third
    // column's ID and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
