/*
 * Holds direct references to the views of the activity_discovery_detail layout: a RelativeLayout
 * root with collection and share buttons, a back image, loading and load-failed panels, a title
 * and a WebView. Callers get an instance either from inflate, which builds the layout from
 * resources and hands its root to bind, or from bind on a view that is already inflated. bind
 * looks up each required child by ID once and throws with the missing ID's resource name, so every
 * instance that exists holds all seven views non-null.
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

import com.telvaro.paobu.R;

public final class ActivityDiscoveryDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given view to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtnDiscoveryDetailCollection;

  @NonNull
  public final ImageButton ibtnDiscoveryDetailShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDiscoveryDetailLoadFailed;

  @NonNull
  public final LinearLayout llDiscoveryDetailLoading;

  @NonNull
  public final TextView tvDiscoveryDetailTitle;

  @NonNull
  public final WebView webview;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityDiscoveryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtnDiscoveryDetailCollection,
      @NonNull ImageButton ibtnDiscoveryDetailShare, @NonNull ImageView ivBack,
      @NonNull LinearLayout llDiscoveryDetailLoadFailed,
      @NonNull LinearLayout llDiscoveryDetailLoading, @NonNull TextView tvDiscoveryDetailTitle,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.ibtnDiscoveryDetailCollection = ibtnDiscoveryDetailCollection;
    this.ibtnDiscoveryDetailShare = ibtnDiscoveryDetailShare;
    this.ivBack = ivBack;
    this.llDiscoveryDetailLoadFailed = llDiscoveryDetailLoadFailed;
    this.llDiscoveryDetailLoading = llDiscoveryDetailLoading;
    this.tvDiscoveryDetailTitle = tvDiscoveryDetailTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a non-null parent here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_discovery_detail, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException, so a caller asking
    // to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoveryDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, and id still holds
    // the ID that failed, so the first missing view in this order is the one reported.
    missingId: {
      id = R.id.ibtn_discovery_detail_collection;
      ImageButton ibtnDiscoveryDetailCollection = (ImageButton) rootView.findViewById(id);
      if (ibtnDiscoveryDetailCollection == null) {
        break missingId;
      }

      id = R.id.ibtn_discovery_detail_share;
      ImageButton ibtnDiscoveryDetailShare = (ImageButton) rootView.findViewById(id);
      if (ibtnDiscoveryDetailShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_discovery_detail_load_failed;
      LinearLayout llDiscoveryDetailLoadFailed = (LinearLayout) rootView.findViewById(id);
      if (llDiscoveryDetailLoadFailed == null) {
        break missingId;
      }

      id = R.id.ll_discovery_detail_loading;
      LinearLayout llDiscoveryDetailLoading = (LinearLayout) rootView.findViewById(id);
      if (llDiscoveryDetailLoading == null) {
        break missingId;
      }

      id = R.id.tv_discovery_detail_title;
      TextView tvDiscoveryDetailTitle = (TextView) rootView.findViewById(id);
      if (tvDiscoveryDetailTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new ActivityDiscoveryDetailBinding((RelativeLayout) rootView,
          ibtnDiscoveryDetailCollection, ibtnDiscoveryDetailShare, ivBack,
          llDiscoveryDetailLoadFailed, llDiscoveryDetailLoading, tvDiscoveryDetailTitle, webview);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
