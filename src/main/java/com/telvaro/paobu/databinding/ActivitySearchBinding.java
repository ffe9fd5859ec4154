/*
 * Binds the activity_search layout: a filter field, a chip and chip group, a TabLayout with a
 * ViewPager, and two included chip sections, each wrapped in its own LayoutSearchChipBinding. bind
 * finds every required view under the root and turns the two included views into nested bindings
 * as it goes. If any view is absent, it throws with the resource name of the first one missing.
 * inflate creates the layout and goes through bind, so both entry points apply the same checks.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.selectcodeView.ClearEditText;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip chip;

  @NonNull
  public final ClearEditText filterEdit;

  /**
   * A nested binding rather than a View: the section's views are reached through this object,
   * which is built from the view found under R.id.history.
   */
  @NonNull
  public final LayoutSearchChipBinding history;

  /**
   * The same kind of nested binding as history, built from a separate included view, so the two
   * sections keep independent references.
   */
  @NonNull
  public final LayoutSearchChipBinding hotWord;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ChipGroup searchChipGroup;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull Chip chip,
      @NonNull ClearEditText filterEdit, @NonNull LayoutSearchChipBinding history,
      @NonNull LayoutSearchChipBinding hotWord, @NonNull LinearLayout resultLayout,
      @NonNull LinearLayout searchLayout, @NonNull TabLayout tabLayout,
      @NonNull ChipGroup searchChipGroup, @NonNull TextView cancelText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.chip = chip;
    this.filterEdit = filterEdit;
    this.history = history;
    this.hotWord = hotWord;
    this.resultLayout = resultLayout;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.searchChipGroup = searchChipGroup;
    this.cancelText = cancelText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same inflate-then-bind path as the other screens: parent supplies layout params
    // only, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.filter_edit;
      ClearEditText filterEdit = ViewBindings.findChildViewById(rootView, id);
      if (filterEdit == null) {
        break missingId;
      }

      id = R.id.history;
      // The included section is looked up as a plain View by its include id, so a missing include
      // is reported here under R.id.history before any nested binding is attempted.
      View history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }
      // The nested bind is called at once, before the remaining lookups in this method, so any
      // exception it throws comes before a missing layout_result or any later view is noticed.
      LayoutSearchChipBinding binding_history = LayoutSearchChipBinding.bind(history);

      id = R.id.hot_word;
      View hotWord = ViewBindings.findChildViewById(rootView, id);
      if (hotWord == null) {
        break missingId;
      }
      // hot_word gets the same treatment, and a missing hot_word is reported only after history
      // was found and bound.
      LayoutSearchChipBinding binding_hotWord = LayoutSearchChipBinding.bind(hotWord);

      id = R.id.layout_result;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.search_chip;
      ChipGroup searchChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchChipGroup == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Passes the nested bindings rather than the raw include views, so the history and hotWord
      // fields hold LayoutSearchChipBinding objects. The cast requires a LinearLayout root.
      return new ActivitySearchBinding((LinearLayout) rootView, chip, filterEdit,
          binding_history, binding_hotWord, resultLayout, searchLayout, tabLayout, searchChipGroup,
          cancelText, viewPager);
    }
    // id holds the last id assigned before the break, for example R.id.layout_tab when the
    // TabLayout is absent. That id becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
