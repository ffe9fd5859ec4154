/*
 * Binds the pop_quick_word layout, a RelativeLayout root containing the RecyclerView rcv_word.
 * inflate creates the tree unattached, adds it to a parent if asked, and passes it to bind. bind
 * throws NullPointerException naming rcv_word if that list is absent.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class PopQuickWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvWord;

  private PopQuickWordBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rcvWord) {
    this.rootView = rootView;
    this.rcvWord = rcvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopQuickWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopQuickWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the RelativeLayout root itself rather than the parent, as
    // bind requires.
    View root = inflater.inflate(R.layout.pop_quick_word, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopQuickWordBinding bind(@NonNull View rootView) {
    // Reports the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.rcv_word;
      RecyclerView rcvWord = ViewBindings.findChildViewById(rootView, id);
      if (rcvWord == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      return new PopQuickWordBinding((RelativeLayout) rootView, rcvWord);
    }
    // Builds the exception text from the full resource name of rcv_word.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
