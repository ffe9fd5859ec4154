/*
 * Binds the six child views of a list row under a LinearLayout root, using plain view binding
 * without data variables. Both inflate overloads create layout_competion_list_item without
 * attaching it, optionally add it to the parent, and finish in bind. bind resolves the children by
 * id in declaration order and throws on the first one that is missing, so a successful binding has
 * every field non-null.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.telvaro.paobu.R;

public final class LayoutCompetionListItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardMatch;

  @NonNull
  public final TextView matchJoinNum;

  @NonNull
  public final TextView matchName;

  @NonNull
  public final TextView matchStatus;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final ShapeableImageView roundImage;

  private LayoutCompetionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardMatch, @NonNull TextView matchJoinNum, @NonNull TextView matchName,
      @NonNull TextView matchStatus, @NonNull TextView matchTime,
      @NonNull ShapeableImageView roundImage) {
    this.rootView = rootView;
    this.cardMatch = cardMatch;
    this.matchJoinNum = matchJoinNum;
    this.matchName = matchName;
    this.matchStatus = matchStatus;
    this.matchTime = matchTime;
    this.roundImage = roundImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompetionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompetionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout parameters; attaching is done below so that bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_competion_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompetionListItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.card_match;
      CardView cardMatch = ViewBindings.findChildViewById(rootView, id);
      if (cardMatch == null) {
        break missingId;
      }

      id = R.id.match_join_num;
      TextView matchJoinNum = ViewBindings.findChildViewById(rootView, id);
      if (matchJoinNum == null) {
        break missingId;
      }

      id = R.id.match_name;
      TextView matchName = ViewBindings.findChildViewById(rootView, id);
      if (matchName == null) {
        break missingId;
      }

      id = R.id.match_status;
      TextView matchStatus = ViewBindings.findChildViewById(rootView, id);
      if (matchStatus == null) {
        break missingId;
      }

      id = R.id.match_time;
      TextView matchTime = ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
        break missingId;
      }

      // This id uses camel case, unlike the other ids here, and is looked up exactly as declared.
      id = R.id.roundImage;
      ShapeableImageView roundImage = ViewBindings.findChildViewById(rootView, id);
      if (roundImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutCompetionListItemBinding((LinearLayout) rootView, cardMatch, matchJoinNum,
          matchName, matchStatus, matchTime, roundImage);
    }
    // For example, if match_status is missing, the three lookups before it succeed and id keeps
    // R.id.match_status, so the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
