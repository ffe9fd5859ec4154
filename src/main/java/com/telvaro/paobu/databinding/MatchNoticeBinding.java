/*
 * Binds a notice layout under a RelativeLayout root, holding a LinearLayout close control and two
 * text views, tv_desc and tv_enter. Both inflate overloads pass the parsed root to bind, which
 * resolves the three children in order. bind returns a binding only if all three exist. The first
 * missing child ends the search with a NullPointerException naming its resource.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class MatchNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView enterText;

  /**
   * Fields are paired with parameters by position: descText takes tvDesc and enterText takes
   * tvEnter. Because both are TextViews, swapping the two arguments would still compile.
   */
  private MatchNoticeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnClose,
      @NonNull TextView tvDesc, @NonNull TextView tvEnter) {
    this.root = rootView;
    this.btnClose = btnClose;
    this.descText = tvDesc;
    this.enterText = tvEnter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MatchNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only via addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_match_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_close;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      return new MatchNoticeBinding((RelativeLayout) rootView, btnClose, tvDesc, tvEnter);
    }
    // Reached only by breaking out of the block, with id left at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
