/*
 * Binds the activity_tip_off layout, a LinearLayout root with a back button, a radio group, a
 * title bar and a commit text view, to final fields. The inflate overloads inflate the layout and
 * pass its root to bind. bind finds the four children in a fixed order and either builds the
 * binding through the private constructor or throws, naming the first missing ID.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class ActivityTipOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCommit;

  private ActivityTipOffBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull RadioGroup radioGroup, @NonNull RelativeLayout rlTitle, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.radioGroup = radioGroup;
    this.rlTitle = rlTitle;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root that bind needs, while parent still
    // supplies layout params. Attaching happens below and requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tip_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipOffBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each break jumps past the return with id holding the ID just searched. For example, if
    // rl_title were absent, btnBack and radioGroup are found first and the error names rl_title.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of another type throws ClassCastException
      // instead of the missing-view message.
      return new ActivityTipOffBinding((LinearLayout) rootView, btnBack, radioGroup, rlTitle,
          tvCommit);
    }
    // Only reached through a break. getResourceName turns the numeric ID into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
