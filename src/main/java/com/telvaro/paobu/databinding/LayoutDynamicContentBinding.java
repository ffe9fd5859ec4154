/*
 * Binds the dynamic-content layout, gathering an avatar, a RecyclerView, an expandable content
 * view, four text views and two included layouts under one LinearLayout root. bind walks the
 * children in a fixed order. For each included layout it finds that layout's root view and hands
 * it to the layout's own bind, so both nested bindings exist before this one is built. A missing
 * outer child ends in an exception, and only a complete tree produces an instance.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.ExpandLayout;

public final class LayoutDynamicContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for an included layout, not a view; its own fields give access to the views
   * inside it.
   */
  @NonNull
  public final LayoutSportSimplifyBinding includeSportSimplify;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Also a nested binding, built from the view found under the rl_course id.
   */
  @NonNull
  public final LayoutCourseSimplifyBinding rlCourse;

  @NonNull
  public final ExpandLayout tvCont;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvShowTime;

  private LayoutDynamicContentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSportSimplifyBinding includeSportSimplify, @NonNull CircleImageView ivAvatar,
      @NonNull RecyclerView recyclerView, @NonNull LayoutCourseSimplifyBinding rlCourse,
      @NonNull ExpandLayout tvCont, @NonNull TextView tvMore, @NonNull TextView tvNickname,
      @NonNull TextView tvPraise, @NonNull TextView tvShowTime) {
    this.rootView = rootView;
    this.includeSportSimplify = includeSportSimplify;
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
    this.rlCourse = rlCourse;
    this.tvCont = tvCont;
    this.tvMore = tvMore;
    this.tvNickname = tvNickname;
    this.tvPraise = tvPraise;
    this.tvShowTime = tvShowTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same attach rule as the other bindings applies: inflate without attaching so the
    // returned view is this layout's root, then call addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dynamic_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_sport_simplify;
      View includeSportSimplify = ViewBindings.findChildViewById(rootView, id);
      if (includeSportSimplify == null) {
        break missingId;
      }
      // The found view becomes the root passed to the included layout's own bind, so the field
      // holds that nested binding rather than the raw view.
      LayoutSportSimplifyBinding binding_includeSportSimplify = LayoutSportSimplifyBinding.bind(includeSportSimplify);

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_course;
      View rlCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlCourse == null) {
        break missingId;
      }
      // The same two-step pattern applies here: the include's root is found by id first, so a
      // missing rl_course breaks out before the nested bind runs.
      LayoutCourseSimplifyBinding binding_rlCourse = LayoutCourseSimplifyBinding.bind(rlCourse);

      id = R.id.tv_cont;
      ExpandLayout tvCont = ViewBindings.findChildViewById(rootView, id);
      if (tvCont == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_show_time;
      TextView tvShowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTime == null) {
        break missingId;
      }

      return new LayoutDynamicContentBinding((LinearLayout) rootView, binding_includeSportSimplify,
          ivAvatar, recyclerView, binding_rlCourse, tvCont, tvMore, tvNickname, tvPraise,
          tvShowTime);
    }
    // Example: if the avatar lookup returns null after the sport include was bound, id still holds
    // the avatar's value and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
