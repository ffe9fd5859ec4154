/*
 * Holds typed views of R.layout.layout_sport_pace_item: a LinearLayout root with a title row, a
 * unit text and an included pace-progress layout. bind looks up each child by id in turn and
 * throws on the first missing one. The included layout is wrapped by
 * LayoutPaceProgressBinding.bind, so its own views are reached through that nested holder rather
 * than directly.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class SportPaceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested holder, not a View; its root is the child found under R.id.layout_pace_progress.
   */
  @NonNull
  public final LayoutPaceProgressBinding layoutPaceProgress;

  @NonNull
  public final LinearLayout layoutPaceTitle;

  @NonNull
  public final TextView tvUnit;

  private SportPaceItemBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPaceProgressBinding layoutPaceProgress, @NonNull LinearLayout layoutPaceTitle,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.layoutPaceProgress = layoutPaceProgress;
    this.layoutPaceTitle = layoutPaceTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportPaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportPaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by addView, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_sport_pace_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportPaceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layout_pace_progress;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View layoutPaceProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaceProgress == null) {
        break missingId;
      }
      // The nested bind runs before the title and unit lookups, so anything it throws surfaces
      // before those two are checked.
      LayoutPaceProgressBinding binLayoutPaceProgress = LayoutPaceProgressBinding.bind(layoutPaceProgress);

      id = R.id.layout_pace_title;
      LinearLayout layoutPaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new SportPaceItemBinding((LinearLayout) rootView, binLayoutPaceProgress,
          layoutPaceTitle, tvUnit);
    }
    // Reports the first missing id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
