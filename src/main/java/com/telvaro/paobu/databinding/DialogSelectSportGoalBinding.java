/*
 * Holds typed references to a goal-selection dialog: a root LinearLayout with cancel, confirm and
 * title TextViews and a WheelView. The inflate overloads create the layout and hand its root to
 * bind. bind resolves each child by id and constructs the binding only if all four are present.
 * Every field is final, so the views an instance points to stay fixed for its lifetime.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.widget.WheelView;

public final class DialogSelectSportGoalBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final WheelView wheelView;

  private DialogSelectSportGoalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelView, @NonNull TextView confirmView, @NonNull TextView titleView,
      @NonNull WheelView wheelView) {
    this.root = rootView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.titleView = titleView;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSelectSportGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSportGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so parent is used only for layout parameters. When
    // attachToParent is true the root is added manually, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_select_sport_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSportGoalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order tv_cancel, tv_confirm, tv_title, wheelView. The first null breaks
    // out with id still naming that view, so a layout lacking only tv_title reports tv_title.
    missingId: {
      id = R.id.tv_cancel;
      TextView cancelView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.wheelView;
      WheelView wheelView = (WheelView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new DialogSelectSportGoalBinding((LinearLayout) rootView, cancelView, confirmView,
          titleView, wheelView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
