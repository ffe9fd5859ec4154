/*
 * Holds typed references to the views of the activity_action_play layout: a video view, a slide
 * view, a countdown background and four text views under a RelativeLayout root. inflate builds the
 * view tree and hands its root to bind, which looks up each child by id and either returns a
 * binding holding every view or throws naming the first id it could not find. Fields are final and
 * set once, so a binding stays tied to the tree it was built from.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.SlideView;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliyunVideoView;

public final class ActivityActionPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AliyunVideoView liveViewAliyun;

  @NonNull
  public final RelativeLayout rlCountBg;

  /**
   * This is the root view itself, not a child: bind assigns the cast root to it, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final SlideView slideView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvName;

  private ActivityActionPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull AliyunVideoView liveViewAliyun, @NonNull RelativeLayout rlCountBg,
      @NonNull RelativeLayout rlVideo, @NonNull SlideView slideView, @NonNull TextView tvContent,
      @NonNull TextView tvCountDown, @NonNull TextView tvCurrent, @NonNull TextView tvName) {
    this.root = rootView;
    this.liveViewAliyun = liveViewAliyun;
    this.rlCountBg = rlCountBg;
    this.rlVideo = rlVideo;
    this.slideView = slideView;
    this.tvContent = tvContent;
    this.tvCountDown = tvCountDown;
    this.tvCurrent = tvCurrent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityActionPlayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.live_view_aliyun;
      AliyunVideoView liveViewAliyun = ViewBindings.findChildViewById(rootView, id);
      if (liveViewAliyun == null) {
        break missingId;
      }

      id = R.id.rl_count_bg;
      RelativeLayout rlCountBg = ViewBindings.findChildViewById(rootView, id);
      if (rlCountBg == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root is passed in non-null. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlVideo = (RelativeLayout) rootView;

      id = R.id.slideView;
      SlideView slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded, so every non-null field of the
      // binding holds a real view.
      return new ActivityActionPlayBinding((RelativeLayout) rootView, liveViewAliyun, rlCountBg,
          rlVideo, slideView, tvContent, tvCountDown, tvCurrent, tvName);
    }
    // This line is reached only through a break, so id holds the lookup that failed. For example,
    // a tree without tv_name gets past the first six lookups and reports the full resource name of
    // tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityActionPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params the XML gives the root are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActionPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent and bind needs the layout root. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_action_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
