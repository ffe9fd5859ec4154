/*
 * Wraps an inflated login_other_login_item layout whose root is a RelativeLayout and holds three
 * ImageView children. The children are looked up once by id so callers can reach them as fields.
 * Both inflate overloads lead into bind, which checks every required view before the constructor
 * runs, so a binding never holds a null field.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class LoginOtherLoginItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView ivQq;

  @androidx.annotation.NonNull
  public final ImageView ivWeibo;

  @androidx.annotation.NonNull
  public final ImageView ivWeixin;

  private LoginOtherLoginItemBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ImageView ivQq, @androidx.annotation.NonNull ImageView ivWeibo,
      @androidx.annotation.NonNull ImageView ivWeixin) {
    this.rootView = rootView;
    this.ivQq = ivQq;
    this.ivWeibo = ivWeibo;
    this.ivWeixin = ivWeixin;
  }

  @androidx.annotation.NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LoginOtherLoginItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With a null parent, the inflater turns none of the root's layout_ attributes into layout
    // params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LoginOtherLoginItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params, and attaching happens separately below,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.login_other_login_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LoginOtherLoginItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the id that was
    // not found. For example, if iv_qq is found but iv_weibo is not, the error names iv_weibo and
    // iv_weixin is never looked up.
    missingId: {
      id = R.id.iv_qq;
      ImageView qqIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qqIcon == null) {
        break missingId;
      }

      id = R.id.iv_weibo;
      ImageView weiboIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (weiboIcon == null) {
        break missingId;
      }

      id = R.id.iv_weixin;
      ImageView weixinIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (weixinIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new LoginOtherLoginItemBinding((RelativeLayout) rootView, qqIcon, weiboIcon,
          weixinIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
