/*
 * Holds typed, final references to the views of activity_match_certificate, including a nested
 * binding for an included toolbar. The inflate overloads feed bind, which checks each required ID
 * under the root in order and throws naming the first absent one. The toolbar view is wrapped by
 * CommonToolbarBinding.bind as soon as it is found, before the text views that follow it are
 * looked up. The root must be a LinearLayout.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

public final class ActivityMatchCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CardView card;

  /**
   * A child binding rather than a view; it wraps the view found under R.id.toolbar.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvGradeTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareCer;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  private ActivityMatchCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull CardView card, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView tvGrade, @NonNull TextView tvGradeTitle, @NonNull TextView tvName,
      @NonNull TextView tvShareCer, @NonNull TextView tvTime, @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.card = card;
    this.toolbar = toolbar;
    this.tvGrade = tvGrade;
    this.tvGradeTitle = tvGradeTitle;
    this.tvName = tvName;
    this.tvShareCer = tvShareCer;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent by hand only when requested, so parent may
    // be null only while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_match_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchCertificateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here; typed access to its
      // contents comes from the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Outside any null check of its own: whatever CommonToolbarBinding.bind throws propagates
      // from here instead of the message below, and the lookups for tv_grade onward never run.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_grade_title;
      TextView tvGradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share_cer;
      TextView tvShareCer = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCer == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // Reached only once all nine lookups succeed; the unchecked cast means a root other than a
      // LinearLayout fails with a ClassCastException.
      return new ActivityMatchCertificateBinding((LinearLayout) rootView, avatar, card,
          binding_toolbar, tvGrade, tvGradeTitle, tvName, tvShareCer, tvTime, tvTimeTitle);
    }
    // id still holds the ID whose break led here, so when only tv_time is missing the message ends
    // in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
