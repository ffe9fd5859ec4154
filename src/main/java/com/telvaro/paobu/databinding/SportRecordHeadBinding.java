/*
 * View binding for the item_sport_record_head_textview layout, whose RelativeLayout root holds one
 * TextView found by id in bind. If that text view is missing, the labeled block ends early and
 * bind throws a NullPointerException naming the id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvaro.paobu.R;

public final class SportRecordHeadBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final TextView tvItemSportRecordHead;

  /**
   * Private; bind is the only caller, after the text view has been found.
   */
  private SportRecordHeadBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull TextView tvItemSportRecordHead) {
    this.rootView = rootView;
    this.tvItemSportRecordHead = tvItemSportRecordHead;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of {@link SportRecordHeadBinding} from the {@code layoutInflater}.
   */
  @androidx.annotation.NonNull
  public static SportRecordHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent, so the header view is created detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link SportRecordHeadBinding} from the {@code layoutInflater}.
   */
  @androidx.annotation.NonNull
  public static SportRecordHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root is returned. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sport_record_head_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the appropriate {@code View}s to its variables in {@code layoutRoot}.
   */
  @androidx.annotation.NonNull
  public static SportRecordHeadBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;

    missingId:
    {
      id = R.id.tv_item_sport_record_head;
      TextView tvItemSportRecordHead = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvItemSportRecordHead == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException.
      return new SportRecordHeadBinding((RelativeLayout) rootView, tvItemSportRecordHead);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
