/*
 * Holds typed references to the views of pop_edit under a ScrollView root: an edit text, a send
 * image, a LinearLayout and a RelativeLayout. inflate builds the tree without attaching it during
 * inflation and hands the root to bind. bind finds each child by id in a fixed order and returns a
 * binding only when all four exist; otherwise it throws naming the first missing id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class PopEditBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final EditText idEdtDan;

  @NonNull
  public final ImageView idIvDanSend;

  @NonNull
  public final LinearLayout idLlEdit;

  @NonNull
  public final RelativeLayout rlExternal;

  /**
   * The constructor is private, so bind is the only way to build a binding and each field is a
   * view it actually found.
   */
  private PopEditBinding(@NonNull ScrollView rootView, @NonNull EditText idEdtDan,
      @NonNull ImageView idIvDanSend, @NonNull LinearLayout idLlEdit,
      @NonNull RelativeLayout rlExternal) {
    this.root = rootView;
    this.idEdtDan = idEdtDan;
    this.idIvDanSend = idIvDanSend;
    this.idLlEdit = idLlEdit;
    this.rlExternal = rlExternal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static PopEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The lookups run in this order. If several views are missing, only id_edt_dan, the
      // earliest, is reported.
      id = R.id.id_edt_dan;
      EditText idEdtDan = ViewBindings.findChildViewById(rootView, id);
      if (idEdtDan == null) {
        break missingId;
      }

      id = R.id.id_iv_dan_send;
      ImageView idIvDanSend = ViewBindings.findChildViewById(rootView, id);
      if (idIvDanSend == null) {
        break missingId;
      }

      id = R.id.id_ll_edit;
      LinearLayout idLlEdit = ViewBindings.findChildViewById(rootView, id);
      if (idLlEdit == null) {
        break missingId;
      }

      id = R.id.rl_external;
      RelativeLayout rlExternal = ViewBindings.findChildViewById(rootView, id);
      if (rlExternal == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView and throws ClassCastException otherwise.
      return new PopEditBinding((ScrollView) rootView, idEdtDan, idIvDanSend, idLlEdit,
          rlExternal);
    }
    // The resource name comes from the root's resources, so it reads as the full package, type and
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the ScrollView root, which bind
    // casts. The parent is only used for layout params.
    View root = inflater.inflate(R.layout.pop_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
