/*
 * Holds typed references to the six child views of the activity_skip_define layout under a
 * LinearLayout root. These are a confirm Button, two EditTexts, a RelativeLayout and two
 * TextViews. inflate always inflates the layout detached, adds it to the parent when asked, and
 * passes it to bind. bind finds each child by ID in a fixed order and builds the binding only when
 * all six are present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class ActivitySkipDefineBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the root view to LinearLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnSkipDefineConfirm;

  @NonNull
  public final EditText etSkipDefineMinute;

  @NonNull
  public final EditText etSkipDefineSecond;

  @NonNull
  public final RelativeLayout rlSkipDefineMinute;

  @NonNull
  public final TextView tvSkipDefineContent;

  @NonNull
  public final TextView tvSkipDefineSecond;

  private ActivitySkipDefineBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSkipDefineConfirm, @NonNull EditText etSkipDefineMinute,
      @NonNull EditText etSkipDefineSecond, @NonNull RelativeLayout rlSkipDefineMinute,
      @NonNull TextView tvSkipDefineContent, @NonNull TextView tvSkipDefineSecond) {
    this.root = rootView;
    this.btnSkipDefineConfirm = btnSkipDefineConfirm;
    this.etSkipDefineMinute = etSkipDefineMinute;
    this.etSkipDefineSecond = etSkipDefineSecond;
    this.rlSkipDefineMinute = rlSkipDefineMinute;
    this.tvSkipDefineContent = tvSkipDefineContent;
    this.tvSkipDefineSecond = tvSkipDefineSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySkipDefineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean no parent-derived layout params, and the attach step is
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkipDefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching is done separately below, so root stays
    // the layout's own top view, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_skip_define, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkipDefineBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its resource ID for the exception message.
    int id;
    // Example: if et_skip_define_second is missing, the first two lookups succeed and id becomes
    // R.id.et_skip_define_second. The break then skips the return, and that ID is reported.
    missingId: {
      id = R.id.btn_skip_define_confirm;
      Button btnSkipDefineConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipDefineConfirm == null) {
        break missingId;
      }

      id = R.id.et_skip_define_minute;
      EditText etSkipDefineMinute = ViewBindings.findChildViewById(rootView, id);
      if (etSkipDefineMinute == null) {
        break missingId;
      }

      id = R.id.et_skip_define_second;
      EditText etSkipDefineSecond = ViewBindings.findChildViewById(rootView, id);
      if (etSkipDefineSecond == null) {
        break missingId;
      }

      id = R.id.rl_skip_define_minute;
      RelativeLayout rlSkipDefineMinute = ViewBindings.findChildViewById(rootView, id);
      if (rlSkipDefineMinute == null) {
        break missingId;
      }

      id = R.id.tv_skip_define_content;
      TextView tvSkipDefineContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipDefineContent == null) {
        break missingId;
      }

      id = R.id.tv_skip_define_second;
      TextView tvSkipDefineSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipDefineSecond == null) {
        break missingId;
      }

      // Runs only after all six lookups found their views.
      return new ActivitySkipDefineBinding((LinearLayout) rootView, btnSkipDefineConfirm,
          etSkipDefineMinute, etSkipDefineSecond, rlSkipDefineMinute, tvSkipDefineContent,
          tvSkipDefineSecond);
    }
    // Converts the numeric ID into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
