/*
 * Wraps the layout_live_more layout, a LinearLayout root holding one required TextView. inflate
 * inflates the layout detached, optionally adds the root to the parent, and passes it to bind,
 * which throws a NullPointerException naming the id if the text view is absent.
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

public final class LayoutLiveMoreBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout mRootView;

  @androidx.annotation.NonNull
  public final TextView mTvMore;

  private LayoutLiveMoreBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView tvMore) {
    mRootView = rootView;
    mTvMore = tvMore;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return mRootView;
  }

  @androidx.annotation.NonNull
  public static LayoutLiveMoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutLiveMoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the inflated root comes back and not the parent; a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_live_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutLiveMoreBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The labeled block is left only when the lookup fails, which gives the throw below the id to
    // name.
    missingId: {
      id = R.id.tv_more;
      TextView mTvMore = ViewBindings.findChildViewById(rootView, id);
      if (mTvMore == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LayoutLiveMoreBinding((LinearLayout) rootView, mTvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
