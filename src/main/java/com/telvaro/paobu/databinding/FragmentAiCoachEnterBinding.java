/*
 * Holds typed references to the coach entry screen: a RelativeLayout root with a center title, a
 * toolbar, two TextViews and an included layout exposed as its own FlatPatternBinding. inflate
 * builds the view tree and bind resolves each child by id in a fixed order, failing on the first
 * one that is absent. The included layout is found as a plain View and then wrapped by
 * FlatPatternBinding.bind. Its inner views are therefore reached through layoutFlat rather than
 * directly.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.telvaro.paobu.R;

public final class FragmentAiCoachEnterBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final FlatPatternBinding layoutFlat;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView customView;

  @NonNull
  public final TextView planContentView;

  private FragmentAiCoachEnterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView centerTitle, @NonNull FlatPatternBinding layoutFlat,
      @NonNull Toolbar toolbar, @NonNull TextView customView,
      @NonNull TextView planContentView) {
    this.root = rootView;
    this.centerTitle = centerTitle;
    this.layoutFlat = layoutFlat;
    this.toolbar = toolbar;
    this.customView = customView;
    this.planContentView = planContentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAiCoachEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiCoachEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added afterwards, so bind always runs on
    // the layout's own root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_ai_coach_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiCoachEnterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.center_title;
      TextView centerTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.layout_flat;
      // There is no cast here because the include is found as a generic View and handed to
      // FlatPatternBinding.bind. A missing include breaks out before that nested bind runs.
      View layoutFlat = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutFlat == null) {
        break missingId;
      }
      FlatPatternBinding binding_layoutFlat = FlatPatternBinding.bind(layoutFlat);

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView customView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.tv_plan_content;
      TextView planContentView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (planContentView == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed. Otherwise the labelled block ends
      // early and the throw reports the id assigned last.
      return new FragmentAiCoachEnterBinding((RelativeLayout) rootView, centerTitle,
          binding_layoutFlat, toolbar, customView, planContentView);
    }
    // getResourceName turns the saved int id into its full resource name for the exception
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
