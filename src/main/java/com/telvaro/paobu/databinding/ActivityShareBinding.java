/*
 * Wraps an inflated share layout in typed fields, following the same inflate-then-bind flow as the
 * other layout bindings. The included dialog section is first found as a plain view by ID, then
 * handed to its own binding class, so this binding holds a nested binding and not a raw view. The
 * remaining views are looked up by ID. The root serves both as getRoot and as one of the public
 * fields.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutShareToDialogBinding includeSharePage;

  @NonNull
  public final ImageView ivSharePage;

  @NonNull
  public final RelativeLayout llShangchuanView;

  @NonNull
  public final ScrollView scrollViewSharePage;

  @NonNull
  public final TextView tvSharePageTips;

  private ActivityShareBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutShareToDialogBinding includeSharePage, @NonNull ImageView ivSharePage,
      @NonNull RelativeLayout llShangchuanView, @NonNull ScrollView scrollViewSharePage,
      @NonNull TextView tvSharePageTips) {
    this.rootView = rootView;
    this.includeSharePage = includeSharePage;
    this.ivSharePage = ivSharePage;
    this.llShangchuanView = llShangchuanView;
    this.scrollViewSharePage = scrollViewSharePage;
    this.tvSharePageTips = tvSharePageTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back for bind; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id still set to the missing view, skipping straight to the
    // exception below.
    missingId: {
      id = R.id.include_share_page;
      View includeSharePage = rootView.findViewById(id);
      if (includeSharePage == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks inside the included layout. A failure
      // there comes from that class, not from the labeled block here.
      LayoutShareToDialogBinding binding_includeSharePage = LayoutShareToDialogBinding.bind(includeSharePage);

      id = R.id.iv_share_page;
      ImageView ivSharePage = rootView.findViewById(id);
      if (ivSharePage == null) {
        break missingId;
      }

      // The root layout itself serves as llShangchuanView
      RelativeLayout llShangchuanView = (RelativeLayout) rootView;

      id = R.id.scroll_view_share_page;
      ScrollView scrollViewSharePage = rootView.findViewById(id);
      if (scrollViewSharePage == null) {
        break missingId;
      }

      id = R.id.tv_share_page_tips;
      TextView tvSharePageTips = rootView.findViewById(id);
      if (tvSharePageTips == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot() and llShangchuanView return the same object;
      // changing one's properties changes the other.
      return new ActivityShareBinding((RelativeLayout) rootView, binding_includeSharePage,
          ivSharePage, llShangchuanView, scrollViewSharePage, tvSharePageTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing ID in the order checked above; views checked later are not looked
    // at.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
