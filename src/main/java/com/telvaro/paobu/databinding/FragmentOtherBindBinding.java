/*
 * Binds the fragment_other_bind layout, a LinearLayout root with a confirm button, an EditText, a
 * text view and an included navigation bar. Both inflate overloads reach bind, which resolves the
 * views one by one under the root. When all four are present it returns the binding; otherwise it
 * throws a NullPointerException naming the first absent id. The include is exposed as a
 * LayoutNavigationBarBinding built from the include's root view rather than as a plain view.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * A view binding class for the following layout(s):
 * <ul>
 * <li>{@link R.layout#fragment_other_bind}</li>
 * </ul>
 */
public final class FragmentOtherBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText otherBindInput;

  /**
   * This is the nested binding for the include_other_bind view, so views inside the include are
   * reached through it.
   */
  @NonNull
  public final LayoutNavigationBarBinding otherBindInclude;

  @NonNull
  public final TextView otherBindText;

  private FragmentOtherBindBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
      @NonNull EditText otherBindInput, @NonNull LayoutNavigationBarBinding otherBindInclude,
      @NonNull TextView otherBindText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.otherBindInput = otherBindInput;
    this.otherBindInclude = otherBindInclude;
    this.otherBindText = otherBindText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent goes to the inflater only to shape layout params; attach is false so the inflated
    // root, not parent, is returned, and addView runs separately when requested.
    View root = inflater.inflate(R.layout.fragment_other_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherBindBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookup order is btn_other_bind_confirm, et_other_bind, include_other_bind, tv_other_bind; if
    // et_other_bind is missing, the break happens with id still set to it and later ids are never
    // tried.
    missingId: {
      id = R.id.btn_other_bind_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.et_other_bind;
      EditText otherBindInput = ViewBindings.findChildViewById(rootView, id);
      if (otherBindInput == null) {
        break missingId;
      }

      id = R.id.include_other_bind;
      View otherBindInclude = ViewBindings.findChildViewById(rootView, id);
      if (otherBindInclude == null) {
        break missingId;
      }
      // This runs before tv_other_bind is looked up, so the nested binding is made even if bind
      // then fails on that id.
      LayoutNavigationBarBinding binding_otherBindInclude = LayoutNavigationBarBinding.bind(otherBindInclude);

      id = R.id.tv_other_bind;
      TextView otherBindText = ViewBindings.findChildViewById(rootView, id);
      if (otherBindText == null) {
        break missingId;
      }

      return new FragmentOtherBindBinding((LinearLayout) rootView, confirmButton, otherBindInput,
          binding_otherBindInclude, otherBindText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
