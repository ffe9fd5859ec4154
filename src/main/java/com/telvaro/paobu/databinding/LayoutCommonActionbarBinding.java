/*
 * Binds layout_common_actionbar: a RelativeLayout root with an ImageButton and two TextViews.
 * inflate builds the tree detached, optionally attaches it, and calls bind. bind resolves the
 * three views in order and throws on the first missing one.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * The constructor is private, so only bind creates instances, and btnBack, centerTitle and
 * rightTitle are then never null.
 */
public final class LayoutCommonActionbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final TextView rightTitle;

  private LayoutCommonActionbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull TextView centerTitle, @NonNull TextView rightTitle) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.centerTitle = centerTitle;
    this.rightTitle = rightTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCommonActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is this layout's root. A non-null parent still
    // provides layout parameters, and attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_common_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonActionbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The search covers only descendants of rootView. If rootView is not a ViewGroup, nothing is
      // found and btn_back is reported first.
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise it throws a
      // ClassCastException.
      return new LayoutCommonActionbarBinding((RelativeLayout) rootView, btnBack, centerTitle,
          rightTitle);
    }
    // id holds whichever lookup broke out, so the name matches the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for example "com.telvaro.paobu:id/btn_back".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
