/*
 * Gives typed access to the layout_person_info_head layout: a ConstraintLayout, a CircleImageView,
 * an ImageView and four TextViews under a RelativeLayout root. The inflate overloads inflate
 * detached, optionally attach, and then call bind. bind resolves all seven children by id and
 * throws with the resource name of the first missing one. No view can be left null.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

public final class PersonInfoHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout badgeEntry;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView badgeCount;

  @NonNull
  public final TextView personalInfoLayout;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView idText;

  /**
   * Field names differ from the layout ids they receive; for example, tv_edit_info is stored as
   * personalInfoLayout and tv_show_id as idText. The assignment is purely positional.
   */
  private PersonInfoHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBadge, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivBadge, @NonNull TextView tvBadge, @NonNull TextView tvEditInfo,
      @NonNull TextView tvNickname, @NonNull TextView tvShowId) {
    this.rootView = rootView;
    this.badgeEntry = clBadge;
    this.avatarImage = ivAvatar;
    this.badgeIcon = ivBadge;
    this.badgeCount = tvBadge;
    this.personalInfoLayout = tvEditInfo;
    this.nicknameText = tvNickname;
    this.idText = tvShowId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonInfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_person_info_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonInfoHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_badge;
      // Seven lookups run in a fixed order from cl_badge to tv_show_id. The first null breaks out
      // with id naming that view.
      ConstraintLayout clBadge = ViewBindings.findChildViewById(rootView, id);
      if (clBadge == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The avatar must be a CircleImageView; a plain ImageView with this id fails the implicit
      // cast with ClassCastException.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      TextView tvEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_show_id;
      TextView tvShowId = ViewBindings.findChildViewById(rootView, id);
      if (tvShowId == null) {
        break missingId;
      }

      // Built only after all seven views are found; the root must be a RelativeLayout for this
      // cast.
      return new PersonInfoHeadBinding((RelativeLayout) rootView, clBadge, ivAvatar, ivBadge,
          tvBadge, tvEditInfo, tvNickname, tvShowId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
