/*
 * Binds the body fat and weight share screen: a RelativeLayout root with an included share-to
 * layout, a share image, a scroll view and a tips text. inflate() creates the tree and passes it
 * to bind(), which resolves the children in a fixed order and throws on the first one absent. The
 * root is exposed twice, through getRoot() and as shangchuanLayout, and both references are the
 * same object.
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

import com.telvaro.paobu.R;

public final class FatWeightShareBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the included layout through ShareToDialogBinding, so its children are reached through
   * that binding.
   */
  @NonNull
  public final ShareToDialogBinding includeSharePage;

  @NonNull
  public final ImageView ivSharePage;

  /**
   * Same object as rootView; no lookup is done for it, so it can never be the reported missing
   * view.
   */
  @NonNull
  public final RelativeLayout shangchuanLayout;

  @NonNull
  public final ScrollView sharePageScroll;

  @NonNull
  public final TextView sharePageTips;

  private FatWeightShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ShareToDialogBinding includeSharePage, @NonNull ImageView ivSharePage,
      @NonNull RelativeLayout llShangchuanView, @NonNull ScrollView scrollViewSharePage,
      @NonNull TextView tvSharePageTips) {
    this.rootView = rootView;
    this.includeSharePage = includeSharePage;
    this.ivSharePage = ivSharePage;
    this.shangchuanLayout = llShangchuanView;
    this.sharePageScroll = scrollViewSharePage;
    this.sharePageTips = tvSharePageTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FatWeightShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FatWeightShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_fat_weight_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FatWeightShareBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports the id last looked up.
    int id;
    missingId: {
      id = R.id.include_share_page;
      // Checked first, then wrapped; if ShareToDialogBinding.bind throws, that exception escapes
      // instead of the missing-id error below.
      View includeSharePage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (includeSharePage == null) {
        break missingId;
      }
      ShareToDialogBinding binding_includeSharePage = ShareToDialogBinding.bind(includeSharePage);

      id = R.id.iv_share_page;
      ImageView ivSharePage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivSharePage == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so this step cannot leave the block.
      RelativeLayout llShangchuanView = (RelativeLayout) rootView;

      id = R.id.scroll_view_share_page;
      ScrollView scrollViewSharePage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSharePage == null) {
        break missingId;
      }

      id = R.id.tv_share_page_tips;
      TextView tvSharePageTips = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSharePageTips == null) {
        break missingId;
      }

      // The root is cast without a check, so a root other than a RelativeLayout throws
      // ClassCastException.
      return new FatWeightShareBinding((RelativeLayout) rootView, binding_includeSharePage,
          ivSharePage, llShangchuanView, scrollViewSharePage, tvSharePageTips);
    }
    // id still holds the last lookup tried; with only tv_share_page_tips absent, the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
