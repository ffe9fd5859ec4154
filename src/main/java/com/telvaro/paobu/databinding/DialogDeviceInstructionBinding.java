/*
 * Binds the dialog_device_instruction layout, whose root is a LinearLayout, to final fields for a
 * title TextView, a NestedScrollView, a MyScrollWebView and three LinearLayouts, one of which is
 * the root itself. The inflate overloads inflate the layout without attaching it, optionally add
 * it to the parent, and then pass the root to bind. bind looks up each child by id in a fixed
 * order. It either builds the holder or throws a NullPointerException naming the first id it could
 * not find. The fields are final, so a binding stays tied to the view tree it was built from.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.MyScrollWebView;

public final class DialogDeviceInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWebviewParent;

  /**
   * This is the same object as rootView: bind casts the inflated root itself and stores it under
   * this name as well.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vClose;

  /**
   * The view under R.id.web_view must be a MyScrollWebView or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final MyScrollWebView webView;

  private DialogDeviceInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWebviewParent, @NonNull LinearLayout root,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvTitle,
      @NonNull LinearLayout vClose, @NonNull MyScrollWebView webView) {
    this.rootView = rootView;
    this.llWebviewParent = llWebviewParent;
    this.root = root;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only supplies layout params, and
    // addView below does the attaching. If attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_device_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceInstructionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      LinearLayout llWebviewParent = ViewBindings.findChildViewById(rootView, R.id.ll_webview_parent);
      if (llWebviewParent == null) {
        id = R.id.ll_webview_parent;
        break missingId;
      }

      // There is no lookup for root because it is the passed view; the cast throws
      // ClassCastException if the top element is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        id = R.id.scroll_view;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      LinearLayout vClose = ViewBindings.findChildViewById(rootView, R.id.v_close);
      if (vClose == null) {
        id = R.id.v_close;
        break missingId;
      }

      MyScrollWebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
      if (webView == null) {
        id = R.id.web_view;
        break missingId;
      }

      return new DialogDeviceInstructionBinding((LinearLayout) rootView, llWebviewParent, root,
          scrollView, tvTitle, vClose, webView);
    }
    // This is reached only through a break, so id holds the absent view's resource id; a missing
    // tv_title, for example, gives a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
