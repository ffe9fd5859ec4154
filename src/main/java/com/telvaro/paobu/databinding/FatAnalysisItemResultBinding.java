/*
 * Holds view-binding references for the fat-analysis result item layout,
 * R.layout.fat_analysis_item_result, without any data-binding variables. inflate always inflates
 * without attaching and, when asked, adds the view to the parent itself, then passes the new root
 * to bind. bind looks up sixteen views by id in a fixed order and stops at the first one not
 * found, throwing a NullPointerException that names it; only when all are present does it build
 * the binding. The constructor takes the views under their layout-id names and stores them under
 * different field names, so the id behind a field is found only through that mapping.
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
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.FatIndicatorProgressBar;

public final class FatAnalysisItemResultBinding implements ViewBinding {
  /**
   * bind casts the root it is given to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FatIndicatorProgressBar pbFirst;

  @NonNull
  public final FatIndicatorProgressBar pbSecond;

  @NonNull
  public final FatIndicatorProgressBar pbFourth;

  @NonNull
  public final FatIndicatorProgressBar pbThird;

  @NonNull
  public final LinearLayout firstBarSpace;

  @NonNull
  public final LinearLayout thirdBarSpace;

  @NonNull
  public final LinearLayout fourthBarSpace;

  @NonNull
  public final TextView tvFirstValue;

  @NonNull
  public final TextView tvFirstLabel;

  @NonNull
  public final TextView tvSecondLabel;

  @NonNull
  public final TextView tvThirdLabel;

  @NonNull
  public final TextView tvFourthLabel;

  @NonNull
  public final TextView tvSecondValue;

  @NonNull
  public final TextView tvThirdValue;

  @NonNull
  public final View thirdLabelSpace;

  @NonNull
  public final View fourthLabelSpace;

  /**
   * Parameter order matches the argument list in bind; changing one without the other silently
   * mixes up views of the same type, with no compile error.
   */
  private FatAnalysisItemResultBinding(@NonNull LinearLayout rootView,
      @NonNull FatIndicatorProgressBar fatPbBlue, @NonNull FatIndicatorProgressBar fatPbGreen,
      @NonNull FatIndicatorProgressBar fatPbRed, @NonNull FatIndicatorProgressBar fatPbYellow,
      @NonNull LinearLayout llBlue, @NonNull LinearLayout llGreen, @NonNull LinearLayout llYellow,
      @NonNull TextView tvBlue, @NonNull TextView tvBottom1, @NonNull TextView tvBottom2,
      @NonNull TextView tvBottom3, @NonNull TextView tvBottom4, @NonNull TextView tvGreen,
      @NonNull TextView tvYellow, @NonNull View vBottom2, @NonNull View vBottom3) {
    this.rootView = rootView;
    this.pbFirst = fatPbBlue;
    this.pbSecond = fatPbGreen;
    // The red bar is stored as pbFourth and the yellow bar as pbThird, so field order here is not
    // parameter order.
    this.pbFourth = fatPbRed;
    this.pbThird = fatPbYellow;
    this.firstBarSpace = llBlue;
    // ll_green and ll_yellow become the third and fourth bar spaces; no second bar space is kept.
    this.thirdBarSpace = llGreen;
    this.fourthBarSpace = llYellow;
    // tv_blue feeds tvFirstValue, while tv_green and tv_yellow, further down, feed the second and
    // third values; there is no fourth value field.
    this.tvFirstValue = tvBlue;
    this.tvFirstLabel = tvBottom1;
    this.tvSecondLabel = tvBottom2;
    this.tvThirdLabel = tvBottom3;
    this.tvFourthLabel = tvBottom4;
    this.tvSecondValue = tvGreen;
    this.tvThirdValue = tvYellow;
    // v_bottom2 and v_bottom3 are stored as the third and fourth label spaces.
    this.thirdLabelSpace = vBottom2;
    this.fourthLabelSpace = vBottom3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FatAnalysisItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FatAnalysisItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout parameters for the root while
    // leaving attachment to the next step; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fat_analysis_item_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the item's own root, never the parent, even when it has been attached.
    return bind(root);
  }

  /**
   * Views are searched among rootView's descendants; a rootView that is not a LinearLayout passes
   * every lookup and fails only at the cast when the binding is built.
   */
  @NonNull
  public static FatAnalysisItemResultBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing; the blue bar is
      // checked first.
      id = R.id.fat_pb_blue;
      FatIndicatorProgressBar fatPbBlue = ViewBindings.findChildViewById(rootView, id);
      if (fatPbBlue == null) {
        break missingId;
      }

      id = R.id.fat_pb_green;
      FatIndicatorProgressBar fatPbGreen = ViewBindings.findChildViewById(rootView, id);
      if (fatPbGreen == null) {
        break missingId;
      }

      id = R.id.fat_pb_red;
      FatIndicatorProgressBar fatPbRed = ViewBindings.findChildViewById(rootView, id);
      if (fatPbRed == null) {
        break missingId;
      }

      id = R.id.fat_pb_yellow;
      FatIndicatorProgressBar fatPbYellow = ViewBindings.findChildViewById(rootView, id);
      if (fatPbYellow == null) {
        break missingId;
      }

      id = R.id.ll_blue;
      LinearLayout llBlue = ViewBindings.findChildViewById(rootView, id);
      if (llBlue == null) {
        break missingId;
      }

      id = R.id.ll_green;
      LinearLayout llGreen = ViewBindings.findChildViewById(rootView, id);
      if (llGreen == null) {
        break missingId;
      }

      id = R.id.ll_yellow;
      LinearLayout llYellow = ViewBindings.findChildViewById(rootView, id);
      if (llYellow == null) {
        break missingId;
      }

      id = R.id.tv_blue;
      TextView tvBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tv_bottom1;
      TextView tvBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom2;
      TextView tvBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom2 == null) {
        break missingId;
      }

      id = R.id.tv_bottom3;
      TextView tvBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom3 == null) {
        break missingId;
      }

      id = R.id.tv_bottom4;
      TextView tvBottom4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom4 == null) {
        break missingId;
      }

      id = R.id.tv_green;
      TextView tvGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvGreen == null) {
        break missingId;
      }

      id = R.id.tv_yellow;
      TextView tvYellow = ViewBindings.findChildViewById(rootView, id);
      if (tvYellow == null) {
        break missingId;
      }

      id = R.id.v_bottom2;
      View vBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (vBottom2 == null) {
        break missingId;
      }

      id = R.id.v_bottom3;
      View vBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (vBottom3 == null) {
        break missingId;
      }

      return new FatAnalysisItemResultBinding((LinearLayout) rootView, fatPbBlue, fatPbGreen,
          fatPbRed, fatPbYellow, llBlue, llGreen, llYellow, tvBlue, tvBottom1, tvBottom2, tvBottom3,
          tvBottom4, tvGreen, tvYellow, vBottom2, vBottom3);
    }
    // This is reached only through break, so id always names a missing view. getResourceName gives
    // the package:type/name form, such as com.telvaro.paobu:id/tv_blue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
