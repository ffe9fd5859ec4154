/*
 * View binding for the address-picker dialog layout. It holds the root LinearLayout, the container
 * of three WheelView columns, and the title, cancel and confirm texts. Both inflate overloads end
 * in bind, which looks up each required child by id in a fixed order and builds the binding only
 * when all are found. The first missing view stops the lookup and causes a NullPointerException
 * naming that view's resource id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.widget.WheelView;

public final class ChangeAddressDialogBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final LinearLayout llWheelView;

  @androidx.annotation.NonNull
  public final TextView tvAddressCancel;

  @androidx.annotation.NonNull
  public final TextView tvAddressConfirm;

  @androidx.annotation.NonNull
  public final TextView tvAddressTitle;

  @androidx.annotation.NonNull
  public final WheelView wvFirstColumn;

  @androidx.annotation.NonNull
  public final WheelView wvSecondColumn;

  @androidx.annotation.NonNull
  public final WheelView wvThirdColumn;

  /**
   * Private, so instances come only from bind, which has found every argument in the tree.
   */
  private ChangeAddressDialogBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout llWheelView,
      @androidx.annotation.NonNull TextView tvAddressCancel,
      @androidx.annotation.NonNull TextView tvAddressConfirm,
      @androidx.annotation.NonNull TextView tvAddressTitle,
      @androidx.annotation.NonNull WheelView wvFirstColumn,
      @androidx.annotation.NonNull WheelView wvSecondColumn,
      @androidx.annotation.NonNull WheelView wvThirdColumn) {
    this.rootLayout = rootView;
    this.llWheelView = llWheelView;
    this.tvAddressCancel = tvAddressCancel;
    this.tvAddressConfirm = tvAddressConfirm;
    this.tvAddressTitle = tvAddressTitle;
    this.wvFirstColumn = wvFirstColumn;
    this.wvSecondColumn = wvSecondColumn;
    this.wvThirdColumn = wvThirdColumn;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, which is the inflated layout's own root, not the parent it
    // may have been added to.
    return rootLayout;
  }

  /**
   * Inflates an instance of {@link ChangeAddressDialogBinding} from the {@code layoutInflater}.
   */
  @androidx.annotation.NonNull
  public static ChangeAddressDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ChangeAddressDialogBinding} from the {@code layoutInflater}.
   */
  @androidx.annotation.NonNull
  public static ChangeAddressDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is this layout's root;
    // attaching is then done by hand. A true attachToParent needs a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.layout_change_address_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the appropriate {@code View}s to its variables in {@code layoutRoot}.
   */
  @androidx.annotation.NonNull
  public static ChangeAddressDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id of the most recent lookup, which is the missing one when the labeled block is
    // left early.
    int id;

    // Leaving this block with break skips the return and falls through to the error below.
    // Reaching the return means every lookup succeeded.
    missingId:
    {
      id = R.id.ll_wheel_view;
      // findChildViewById searches the children of rootView, so the root itself is not matched
      // here.
      LinearLayout llWheelView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llWheelView == null) {
        break missingId;
      }

      id = R.id.tv_address_cancel;
      TextView tvAddressCancel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCancel == null) {
        break missingId;
      }

      id = R.id.tv_address_confirm;
      TextView tvAddressConfirm = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAddressConfirm == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.wv_first_column;
      WheelView wvFirstColumn = (WheelView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (wvFirstColumn == null) {
        break missingId;
      }

      id = R.id.wv_second_column;
      WheelView wvSecondColumn = (WheelView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (wvSecondColumn == null) {
        break missingId;
      }

      id = R.id.wv_third_column;
      WheelView wvThirdColumn = (WheelView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (wvThirdColumn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another type throws
      // ClassCastException.
      return new ChangeAddressDialogBinding((LinearLayout) rootView, llWheelView, tvAddressCancel,
          tvAddressConfirm, tvAddressTitle, wvFirstColumn, wvSecondColumn, wvThirdColumn);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
