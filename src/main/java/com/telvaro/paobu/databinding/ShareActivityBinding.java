/*
 * Wraps the share screen layout, whose root is a RelativeLayout. It exposes an included sub-layout
 * as its own ShareToDialogBinding, plus an image, a scroll view and a tips text. bind looks up
 * four ids under the root, stops at the first missing one with an exception that names it, and
 * wraps the included view through ShareToDialogBinding.bind. The layout field needs no lookup,
 * because it is the root itself.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class ShareActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout shangchuanLayout;

  @NonNull
  public final ShareToDialogBinding includeSharePage;

  @NonNull
  public final ImageView sharePageImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tipsText;

  /**
   * Parameters are ordered differently from the fields: the fourth argument, llShangchuanView,
   * becomes shangchuanLayout, and bind passes the root in that position.
   */
  private ShareActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ShareToDialogBinding includeSharePage, @NonNull ImageView ivSharePage,
      @NonNull RelativeLayout llShangchuanView, @NonNull ScrollView scrollViewSharePage,
      @NonNull TextView tvSharePageTips) {
    this.rootView = rootView;
    this.shangchuanLayout = llShangchuanView;
    this.includeSharePage = includeSharePage;
    this.sharePageImage = ivSharePage;
    this.scrollView = scrollViewSharePage;
    this.tipsText = tvSharePageTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching so the layout parameters suit the parent;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.include_share_page;
      View includeSharePage = ViewBindings.findChildViewById(rootView, id);
      if (includeSharePage == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, before the next lookup, so any
      // exception from ShareToDialogBinding.bind propagates from here.
      ShareToDialogBinding binding_includeSharePage = ShareToDialogBinding.bind(includeSharePage);

      id = R.id.iv_share_page;
      ImageView sharePageImage = ViewBindings.findChildViewById(rootView, id);
      if (sharePageImage == null) {
        break missingId;
      }

      // No lookup happens here: the field is the root cast to RelativeLayout, so it cannot be
      // missing and id keeps the value of the previous lookup.
      RelativeLayout shangchuanLayout = (RelativeLayout) rootView;

      id = R.id.scroll_view_share_page;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_share_page_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      return new ShareActivityBinding((RelativeLayout) rootView, binding_includeSharePage,
          sharePageImage, shangchuanLayout, scrollView, tipsText);
    }
    // id holds whichever looked-up id failed first; for example, it is R.id.iv_share_page if the
    // include was found but the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
