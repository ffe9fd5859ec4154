/*
 * Gives direct references to the two image buttons inside the LinearLayout root of
 * layout_right_bar. Inflation follows the same path as the other view-binding classes here: the
 * layout is inflated without attaching and added to the parent by hand when asked. bind then looks
 * up both buttons by id and throws when either is absent.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class LayoutRightBarBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageButton btnImg2;

  /**
   * Holds the button with id btn_track. The field is named trackToggle, while the constructor
   * parameter keeps the id-based name btnTrack.
   */
  @androidx.annotation.NonNull
  public final ImageButton trackToggle;

  private LayoutRightBarBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageButton btnImg2, @androidx.annotation.NonNull ImageButton btnTrack) {
    this.rootView = rootView;
    this.btnImg2 = btnImg2;
    this.trackToggle = btnTrack;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutRightBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutRightBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_right_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutRightBarBinding bind(@androidx.annotation.NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_img2;
      ImageButton btnImg2 = ViewBindings.findChildViewById(rootView, R.id.btn_img2);
      if (btnImg2 == null) {
        break missingId;
      }

      id = R.id.btn_track;
      ImageButton btnTrack = ViewBindings.findChildViewById(rootView, R.id.btn_track);
      if (btnTrack == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires a LinearLayout root.
      return new LayoutRightBarBinding((LinearLayout) rootView, btnImg2, btnTrack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
