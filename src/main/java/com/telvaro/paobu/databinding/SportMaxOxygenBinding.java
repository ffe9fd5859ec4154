/*
 * Binds the layout_sport_max_oxygen layout, whose root is a LinearLayout, to a left container, a
 * value text, a level text and six stage texts. The inflate methods inflate the layout without
 * attaching it, add it to a parent when asked, and pass it to bind. bind looks up the ten views in
 * a fixed order and throws at the first missing one, naming its resource id. The private
 * constructor then stores the views under field names that differ from the lookup names.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class SportMaxOxygenBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout and returned by getRoot.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout leftLayout;

  /**
   * Holds the view found by id tv_oxygen_num.
   */
  @androidx.annotation.NonNull
  public final TextView maxOxygenValueText;

  /**
   * Holds the view found by id tv_oxygen_result.
   */
  @androidx.annotation.NonNull
  public final TextView maxOxygenLevelText;

  /**
   * The six stage fields map in order: oxygenLevel1 to tv_stage_1 through oxygenLevel6 to
   * tv_stage_6.
   */
  @androidx.annotation.NonNull
  public final TextView oxygenLevel1;

  @androidx.annotation.NonNull
  public final TextView oxygenLevel2;

  @androidx.annotation.NonNull
  public final TextView oxygenLevel3;

  @androidx.annotation.NonNull
  public final TextView oxygenLevel4;

  @androidx.annotation.NonNull
  public final TextView oxygenLevel5;

  @androidx.annotation.NonNull
  public final TextView oxygenLevel6;

  /**
   * The parameters keep the lookup names used in bind, while the fields use other names, so the
   * assignments below define the mapping.
   */
  private SportMaxOxygenBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout leftLayout,
      @androidx.annotation.NonNull TextView oxygenNumView,
      @androidx.annotation.NonNull TextView oxygenResultView,
      @androidx.annotation.NonNull TextView stage1View, @androidx.annotation.NonNull TextView stage2View,
      @androidx.annotation.NonNull TextView stage3View, @androidx.annotation.NonNull TextView stage4View,
      @androidx.annotation.NonNull TextView stage5View, @androidx.annotation.NonNull TextView stage6View) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.maxOxygenValueText = oxygenNumView;
    this.maxOxygenLevelText = oxygenResultView;
    this.oxygenLevel1 = stage1View;
    this.oxygenLevel2 = stage2View;
    this.oxygenLevel3 = stage3View;
    this.oxygenLevel4 = stage4View;
    this.oxygenLevel5 = stage5View;
    this.oxygenLevel6 = stage6View;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SportMaxOxygenBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup jump to the error path with id still holding the
    // failing id.
    missingId: {
      // findChildViewById searches the descendants of rootView, not the root itself.
      id = R.id.ll_left;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.tv_oxygen_num;
      TextView oxygenNumView = ViewBindings.findChildViewById(rootView, id);
      if (oxygenNumView == null) {
        break missingId;
      }

      id = R.id.tv_oxygen_result;
      TextView oxygenResultView = ViewBindings.findChildViewById(rootView, id);
      if (oxygenResultView == null) {
        break missingId;
      }

      // The stage views are looked up from 1 to 6, so when several are missing the error always
      // names the lowest-numbered one.
      id = R.id.tv_stage_1;
      TextView stage1View = ViewBindings.findChildViewById(rootView, id);
      if (stage1View == null) {
        break missingId;
      }

      id = R.id.tv_stage_2;
      TextView stage2View = ViewBindings.findChildViewById(rootView, id);
      if (stage2View == null) {
        break missingId;
      }

      id = R.id.tv_stage_3;
      TextView stage3View = ViewBindings.findChildViewById(rootView, id);
      if (stage3View == null) {
        break missingId;
      }

      // For example, if tv_stage_4 is absent, the left layout, both oxygen texts and stages 1 to 3
      // found so far are discarded, stages 5 and 6 are never looked up, and the message names
      // tv_stage_4.
      id = R.id.tv_stage_4;
      TextView stage4View = ViewBindings.findChildViewById(rootView, id);
      if (stage4View == null) {
        break missingId;
      }

      id = R.id.tv_stage_5;
      TextView stage5View = ViewBindings.findChildViewById(rootView, id);
      if (stage5View == null) {
        break missingId;
      }

      id = R.id.tv_stage_6;
      TextView stage6View = ViewBindings.findChildViewById(rootView, id);
      if (stage6View == null) {
        break missingId;
      }

      // Argument order matches the constructor parameters, so swapping two stage views here would
      // silently swap the fields they land in.
      return new SportMaxOxygenBinding((LinearLayout) rootView, leftLayout, oxygenNumView,
          oxygenResultView, stage1View, stage2View, stage3View, stage4View, stage5View, stage6View);
    }
    // getResourceName gives the full name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static SportMaxOxygenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached to any parent.
    return inflateWithParent(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SportMaxOxygenBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params; when attachToParent
    // is true, parent must be non-null for addView.
    View view = inflater.inflate(R.layout.layout_sport_max_oxygen, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
