/*
 * Exposes the three required views of layout_share_dialog, two LinearLayout entries and a cancel
 * TextView, as typed fields under a LinearLayout root. Inflation and binding run in that order:
 * inflate builds the tree, then bind finds each view by ID. bind either returns a new instance or
 * throws a NullPointerException naming the first ID it did not find.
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
 * This is used to access the resources in your layout without
 * needing to use findViewById.
 */
public final class LayoutShareDialogBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the given view to LinearLayout, so the layout
   * root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShareDialogCard;

  @NonNull
  public final LinearLayout llShareDialogLongPicture;

  @NonNull
  public final TextView tvShareDialogCancel;

  private LayoutShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShareDialogCard, @NonNull LinearLayout llShareDialogLongPicture,
      @NonNull TextView tvShareDialogCancel) {
    this.rootView = rootView;
    this.llShareDialogCard = llShareDialogCard;
    this.llShareDialogLongPicture = llShareDialogLongPicture;
    this.tvShareDialogCancel = tvShareDialogCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent, which is what bind
    // expects; attaching happens by hand and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still set, and
    // control cannot fall off its end because the block finishes with a return.
    missingId: {
      id = R.id.ll_share_dialog_card;
      LinearLayout llShareDialogCard = rootView.findViewById(id);
      if (llShareDialogCard == null) {
        break missingId;
      }

      id = R.id.ll_share_dialog_long_picture;
      LinearLayout llShareDialogLongPicture = rootView.findViewById(id);
      if (llShareDialogLongPicture == null) {
        break missingId;
      }

      id = R.id.tv_share_dialog_cancel;
      TextView tvShareDialogCancel = rootView.findViewById(id);
      if (tvShareDialogCancel == null) {
        break missingId;
      }

      return new LayoutShareDialogBinding((LinearLayout) rootView, llShareDialogCard,
          llShareDialogLongPicture, tvShareDialogCancel);
    }
    // getResourceName turns the failed int ID into its package:type/entry name, so the message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
