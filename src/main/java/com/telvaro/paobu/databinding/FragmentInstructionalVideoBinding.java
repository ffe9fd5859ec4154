/*
 * Binds the fragment_instructional_video layout: a RelativeLayout root holding a CustomItemView,
 * an included navigation bar and a DeleteRecyclerView. Both inflate overloads route to bind, which
 * finds each child by id under the root. It fails fast with an exception naming the first missing
 * id. The included bar is not exposed as a raw view: its root is passed to
 * LayoutNavigationBarBinding.bind, and that nested binding is what callers get through
 * instructionVideoInclude.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CustomItemView;
import com.telvaro.paobu.defineView.DeleteRecyclerView;

/**
 * A view binding class for the following layout(s):
 * <ul>
 * <li>{@link R.layout#fragment_instructional_video}</li>
 * </ul>
 */
public final class FragmentInstructionalVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomItemView instructionVideoView;

  /**
   * Holds the nested binding of the included layout, so views inside the include are reached
   * through this object.
   */
  @NonNull
  public final LayoutNavigationBarBinding instructionVideoInclude;

  @NonNull
  public final DeleteRecyclerView instructionVideoList;

  private FragmentInstructionalVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomItemView instructionVideoView,
      @NonNull LayoutNavigationBarBinding instructionVideoInclude,
      @NonNull DeleteRecyclerView instructionVideoList) {
    this.rootView = rootView;
    this.instructionVideoView = instructionVideoView;
    this.instructionVideoInclude = instructionVideoInclude;
    this.instructionVideoList = instructionVideoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructionalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructionalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params suited to that
    // parent while returning the root view itself.
    View root = inflater.inflate(R.layout.fragment_instructional_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructionalVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is reassigned before each lookup, so whichever lookup breaks out leaves its own id for
    // the error message below.
    missingId: {
      id = R.id.civ_instruction_video;
      CustomItemView instructionVideoView = ViewBindings.findChildViewById(rootView, id);
      if (instructionVideoView == null) {
        break missingId;
      }

      id = R.id.include_instruction_video;
      View instructionVideoInclude = ViewBindings.findChildViewById(rootView, id);
      if (instructionVideoInclude == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before rcv_instruction_video
      // is checked.
      LayoutNavigationBarBinding binding_instructionVideoInclude = LayoutNavigationBarBinding.bind(instructionVideoInclude);

      id = R.id.rcv_instruction_video;
      DeleteRecyclerView instructionVideoList = ViewBindings.findChildViewById(rootView, id);
      if (instructionVideoList == null) {
        break missingId;
      }

      return new FragmentInstructionalVideoBinding((RelativeLayout) rootView, instructionVideoView,
          binding_instructionVideoInclude, instructionVideoList);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
