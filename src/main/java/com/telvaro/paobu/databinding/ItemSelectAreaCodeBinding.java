/*
 * Gives typed access to the three text views of one area-code list row inside a RelativeLayout
 * root. inflate produces the view tree and passes it to bind, which checks the children in a fixed
 * order and throws on the first one that is absent. A returned binding therefore always carries
 * all three fields non-null.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class ItemSelectAreaCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCodeSelectCode;

  @NonNull
  public final TextView tvCountrySelectCode;

  @NonNull
  public final TextView tvLetterItemSelectCode;

  private ItemSelectAreaCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCodeSelectCode, @NonNull TextView tvCountrySelectCode,
      @NonNull TextView tvLetterItemSelectCode) {
    this.rootView = rootView;
    this.tvCodeSelectCode = tvCodeSelectCode;
    this.tvCountrySelectCode = tvCountrySelectCode;
    this.tvLetterItemSelectCode = tvLetterItemSelectCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row itself, and a given parent only supplies
    // layout params. Attaching happens right after through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAreaCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id the error reports when several are missing: with both
      // the country and letter views absent, the message names the country view's id.
      id = R.id.tv_code_select_code;
      TextView tvCodeSelectCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSelectCode == null) {
        break missingId;
      }

      id = R.id.tv_country_select_code;
      TextView tvCountrySelectCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountrySelectCode == null) {
        break missingId;
      }

      id = R.id.tv_letter_item_select_code;
      TextView tvLetterItemSelectCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterItemSelectCode == null) {
        break missingId;
      }

      return new ItemSelectAreaCodeBinding((RelativeLayout) rootView, tvCodeSelectCode,
          tvCountrySelectCode, tvLetterItemSelectCode);
    }
    // getResourceName turns the numeric id into its full resource name for the message; the
    // exception type is NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
