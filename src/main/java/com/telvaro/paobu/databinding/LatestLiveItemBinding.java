/*
 * Gives typed access to the seven child views of the layout_latest_live_item layout, two images
 * and five texts under a LinearLayout root. Inflation always detaches first and then calls bind.
 * bind looks each child up by id in a fixed order and builds the binding only when all are found.
 * The first missing child ends the lookup and is reported by its resource name.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class LatestLiveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView liveTimeText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter names follow the layout ids while the fields use other names. The mapping is purely
   * positional, so reordering arguments at the call in bind would silently swap views of the same
   * type.
   */
  private LatestLiveItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivVip, @NonNull TextView tvBtn, @NonNull TextView tvDesc,
      @NonNull TextView tvLiveTime, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = img;
    this.vipIcon = ivVip;
    this.buttonText = tvBtn;
    this.descText = tvDesc;
    this.liveTimeText = tvLiveTime;
    this.numText = tvNum;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LatestLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true. Otherwise parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_latest_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestLiveItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out with id still set to that view, so the
    // exception below names the first missing child. For example, a layout lacking tv_desc fails
    // after img, iv_vip and tv_btn were found.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new LatestLiveItemBinding((LinearLayout) rootView, img, ivVip, tvBtn, tvDesc,
          tvLiveTime, tvNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
