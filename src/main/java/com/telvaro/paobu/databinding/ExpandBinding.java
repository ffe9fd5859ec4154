/*
 * View binding for the layout_expand layout: a FrameLayout root holding a linear container, an
 * icon and three text views. inflate always ends in bind, which looks up each child by id in order
 * and builds the binding only when all are found. The first missing id ends the search and is
 * reported by name in a NullPointerException. The root doubles as expandRootFl, so that field and
 * getRoot return the same FrameLayout.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvaro.paobu.R;

public final class ExpandBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final TextView expandContentTv;

  @androidx.annotation.NonNull
  public final TextView expandHelperTv;

  @androidx.annotation.NonNull
  public final ImageView expandIv;

  @androidx.annotation.NonNull
  public final LinearLayout expandLl;

  @androidx.annotation.NonNull
  public final FrameLayout expandRootFl;

  @androidx.annotation.NonNull
  public final TextView expandTv;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ExpandBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull TextView expandContentTv,
      @androidx.annotation.NonNull TextView expandHelperTv, @androidx.annotation.NonNull ImageView expandIv,
      @androidx.annotation.NonNull LinearLayout expandLl,
      @androidx.annotation.NonNull FrameLayout expandRootFl,
      @androidx.annotation.NonNull TextView expandTv) {
    this.rootView = rootView;
    this.expandContentTv = expandContentTv;
    this.expandHelperTv = expandHelperTv;
    this.expandIv = expandIv;
    this.expandLl = expandLl;
    this.expandRootFl = expandRootFl;
    this.expandTv = expandTv;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of {@link ExpandBinding} from the {@code layoutInflater}.
   */
  @androidx.annotation.NonNull
  public static ExpandBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ExpandBinding} from the {@code layoutInflater}.
   */
  @androidx.annotation.NonNull
  public static ExpandBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is returned. When attachToParent
    // is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the appropriate {@code View}s to its variables in {@code layoutRoot}.
   */
  @androidx.annotation.NonNull
  public static ExpandBinding bind(@androidx.annotation.NonNull View rootView) {
    // Keeps the last id looked up so the error can name the view that was missing.
    int id;

    missingId:
    {
      id = R.id.expand_content_tv;
      TextView expandContentTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (expandContentTv == null) {
        break missingId;
      }

      id = R.id.expand_helper_tv;
      TextView expandHelperTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (expandHelperTv == null) {
        break missingId;
      }

      id = R.id.expand_iv;
      ImageView expandIv = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (expandIv == null) {
        break missingId;
      }

      id = R.id.expand_ll;
      LinearLayout expandLl = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (expandLl == null) {
        break missingId;
      }

      // This view is the root itself, so it is taken by cast rather than by a child lookup, which
      // would not match the root.
      FrameLayout expandRootFl = (FrameLayout) rootView;

      id = R.id.expand_tv;
      TextView expandTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (expandTv == null) {
        break missingId;
      }

      // The root argument and expandRootFl are the same cast object. A root that is not a
      // FrameLayout throws ClassCastException.
      return new ExpandBinding((FrameLayout) rootView, expandContentTv, expandHelperTv, expandIv,
          expandLl, expandRootFl, expandTv);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
