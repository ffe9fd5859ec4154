/*
 * View binding for the activity_discovery_detail layout. inflate inflates detached, adds the root
 * to the parent only when asked, and calls bind. bind finds seven child views by id in order and
 * throws a NullPointerException with the resource name of the first id that is missing. Otherwise
 * it returns a binding that holds the root RelativeLayout and those views.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class DiscoveryDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageButton collectionButton;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout loadFailedLayout;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this constructor, after each view lookup has returned a non-null view.
   */
  private DiscoveryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtnDiscoveryDetailCollection, @NonNull ImageButton ibtnDiscoveryDetailShare,
      @NonNull ImageView ivBack, @NonNull LinearLayout llDiscoveryDetailLoadFailed,
      @NonNull LinearLayout llDiscoveryDetailLoading, @NonNull TextView tvDiscoveryDetailTitle,
      @NonNull WebView webview) {
    this.rootLayout = rootView;
    this.collectionButton = ibtnDiscoveryDetailCollection;
    this.shareButton = ibtnDiscoveryDetailShare;
    this.backIcon = ivBack;
    this.loadFailedLayout = llDiscoveryDetailLoadFailed;
    this.loadingLayout = llDiscoveryDetailLoading;
    this.titleText = tvDiscoveryDetailTitle;
    this.webView = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DiscoveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added with addView instead,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_discovery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryDetailBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that a failure names that exact view.
    int id;
    missingId: {
      id = R.id.ibtn_discovery_detail_collection;
      ImageButton ibtnDiscoveryDetailCollection = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDiscoveryDetailCollection == null) {
        // break exits the labeled block and goes straight to the throw below it.
        break missingId;
      }

      id = R.id.ibtn_discovery_detail_share;
      ImageButton ibtnDiscoveryDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDiscoveryDetailShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_discovery_detail_load_failed;
      LinearLayout llDiscoveryDetailLoadFailed = ViewBindings.findChildViewById(rootView, id);
      if (llDiscoveryDetailLoadFailed == null) {
        break missingId;
      }

      id = R.id.ll_discovery_detail_loading;
      LinearLayout llDiscoveryDetailLoading = ViewBindings.findChildViewById(rootView, id);
      if (llDiscoveryDetailLoading == null) {
        break missingId;
      }

      id = R.id.tv_discovery_detail_title;
      TextView tvDiscoveryDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoveryDetailTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new DiscoveryDetailBinding((RelativeLayout) rootView, ibtnDiscoveryDetailCollection,
          ibtnDiscoveryDetailShare, ivBack, llDiscoveryDetailLoadFailed, llDiscoveryDetailLoading,
          tvDiscoveryDetailTitle, webview);
    }
    // The full resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
