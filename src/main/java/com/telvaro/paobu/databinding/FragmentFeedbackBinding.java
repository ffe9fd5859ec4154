/*
 * Holds typed references to the views of the fragment_feedback layout: a RelativeLayout root, a
 * commit Button, three FilterEmojiEditText fields and a nested binding for the included navigation
 * bar. Both inflate overloads create the view tree and hand its root to bind. bind looks up each
 * required child by id in a fixed order and fails with a NullPointerException naming the first id
 * it cannot find. The private constructor means instances come only from bind.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.FilterEmojiEditText;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFeedbackCommit;

  @NonNull
  public final FilterEmojiEditText etFeedbackAccount;

  @NonNull
  public final FilterEmojiEditText etFeedbackContact;

  @NonNull
  public final FilterEmojiEditText etProblemDescr;

  /**
   * The included navigation bar is reached through its own binding object, not as direct fields of
   * this class.
   */
  @NonNull
  public final LayoutNavigationBarBinding layoutFeedbackNavigationBar;

  private FragmentFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFeedbackCommit, @NonNull FilterEmojiEditText etFeedbackAccount,
      @NonNull FilterEmojiEditText etFeedbackContact, @NonNull FilterEmojiEditText etProblemDescr,
      @NonNull LayoutNavigationBarBinding layoutFeedbackNavigationBar) {
    this.rootView = rootView;
    this.btnFeedbackCommit = btnFeedbackCommit;
    this.etFeedbackAccount = etFeedbackAccount;
    this.etFeedbackContact = etFeedbackContact;
    this.etProblemDescr = etProblemDescr;
    this.layoutFeedbackNavigationBar = layoutFeedbackNavigationBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root. Attaching stays false
    // so that inflate returns the layout's own root rather than the parent, and attaching is then
    // done by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only the success
    // path reaches the return inside it.
    missingId: {
      id = R.id.btn_feedback_commit;
      Button btnFeedbackCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackCommit == null) {
        break missingId;
      }

      id = R.id.et_feedback_account;
      FilterEmojiEditText etFeedbackAccount = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackAccount == null) {
        break missingId;
      }

      id = R.id.et_feedback_contact;
      FilterEmojiEditText etFeedbackContact = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContact == null) {
        break missingId;
      }

      id = R.id.et_problem_descr;
      FilterEmojiEditText etProblemDescr = ViewBindings.findChildViewById(rootView, id);
      if (etProblemDescr == null) {
        break missingId;
      }

      id = R.id.layout_feedback_navigation_bar;
      View layoutFeedbackNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedbackNavigationBar == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then wrapped by the navigation bar
      // binding's own bind.
      LayoutNavigationBarBinding binding_layoutFeedbackNavigationBar = LayoutNavigationBarBinding.bind(layoutFeedbackNavigationBar);

      // The root passed to bind must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentFeedbackBinding((RelativeLayout) rootView, btnFeedbackCommit,
          etFeedbackAccount, etFeedbackContact, etProblemDescr, binding_layoutFeedbackNavigationBar);
    }
    // getResourceName gives a full name such as com.telvaro.paobu:id/et_feedback_contact; only the
    // first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
