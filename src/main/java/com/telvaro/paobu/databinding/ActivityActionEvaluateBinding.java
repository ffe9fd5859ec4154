/*
 * Holds direct references to the nineteen views of the activity_action_evaluate layout, so callers
 * can use them without repeated lookups. A binding is built either by inflate, which creates the
 * layout and then calls bind, or by bind on a tree inflated elsewhere. bind checks every required
 * view and builds no binding if any of them is absent. The root must be a LinearLayout, and every
 * field is final, so a binding stays tied to one view tree for its whole life.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RatioRelativeLayout;

/**
 * The constructor is private, so instances come only from the static factories, and every public
 * field is non-null once construction succeeds.
 */
public final class ActivityActionEvaluateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final LinearLayout evaLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RatioRelativeLayout topLayout;

  @NonNull
  public final LinearLayout countLayout;

  /**
   * The three RadioButton fields are looked up on their own rather than through the group, so
   * callers can reach each button directly without walking the group's children.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioButton thirdRadio;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView calorieText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sportTimeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView valueText;

  /**
   * Only stores the references and does no lookups or checks, so it relies on bind having already
   * verified every view it is given.
   */
  private ActivityActionEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageView bgImage,
      @NonNull LinearLayout evaLayout, @NonNull LinearLayout headerLayout,
      @NonNull RatioRelativeLayout topLayout, @NonNull LinearLayout countLayout,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton firstRadio,
      @NonNull RadioButton secondRadio, @NonNull RadioButton thirdRadio,
      @NonNull TextView titleText, @NonNull View topView, @NonNull TextView calorieText,
      @NonNull TextView countText, @NonNull TextView shareText, @NonNull TextView nameText,
      @NonNull TextView sportTimeText, @NonNull TextView timeText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bgImage = bgImage;
    this.evaLayout = evaLayout;
    this.headerLayout = headerLayout;
    this.topLayout = topLayout;
    this.countLayout = countLayout;
    this.radioGroup = radioGroup;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.titleText = titleText;
    this.topView = topView;
    this.calorieText = calorieText;
    this.countText = countText;
    this.shareText = shareText;
    this.nameText = nameText;
    this.sportTimeText = sportTimeText;
    this.timeText = timeText;
    this.valueText = valueText;
  }

  /**
   * Returns the same LinearLayout that bind received; adding it to a window or container is the
   * caller's job unless inflate attached it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; with a null parent, the layout root's own layout
   * params from XML are not resolved against any container.
   */
  @NonNull
  public static ActivityActionEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActionEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params to the root
    // while leaving attachment to the next step, so one path serves both attached and detached
    // use.
    View root = inflater.inflate(R.layout.activity_action_evaluate, parent, false);
    // When attachToParent is true, parent must be non-null; when it is false, parent may be null
    // and the root is returned detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActionEvaluateBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and identifies
    // the view that was not found.
    int id;
    // Each step sets id before searching, and the first null result breaks out of the block,
    // skipping the constructor and all later lookups. For example, if tv_calorie is absent, id
    // still holds R.id.tv_calorie when control reaches the error path.
    missingId: {
      id = R.id.btn_action_detail_back;
      // findChildViewById searches the children of rootView, so the root itself is never matched
      // against these ids.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.layout_eva;
      LinearLayout evaLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaLayout == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RatioRelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton thirdRadio = ViewBindings.findChildViewById(rootView, id);
      if (thirdRadio == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView calorieText = ViewBindings.findChildViewById(rootView, id);
      if (calorieText == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_go_share;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_sport_time;
      TextView sportTimeText = ViewBindings.findChildViewById(rootView, id);
      if (sportTimeText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityActionEvaluateBinding((LinearLayout) rootView, backButton, bgImage,
          evaLayout, headerLayout, topLayout, countLayout, radioGroup, firstRadio, secondRadio,
          thirdRadio, titleText, topView, calorieText, countText, shareText, nameText, sportTimeText,
          timeText, valueText);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/name, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers of bind never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
