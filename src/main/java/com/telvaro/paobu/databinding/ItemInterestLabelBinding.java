/*
 * Wraps the item_interest_label layout, a RelativeLayout root holding one Button, in a holder
 * whose single public field reaches that button. The inflate overloads create the layout and hand
 * its root to bind. bind looks the button up by id and throws a NullPointerException naming the id
 * when it is absent.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class ItemInterestLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnItemInterestLabel;

  private ItemInterestLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnItemInterestLabel) {
    this.rootView = rootView;
    this.btnItemInterestLabel = btnItemInterestLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand so the returned view is the item root, not the parent;
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_interest_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_item_interest_label;
      Button btnItemInterestLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnItemInterestLabel == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new ItemInterestLabelBinding((RelativeLayout) rootView, btnItemInterestLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
