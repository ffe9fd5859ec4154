package com.telvaro.paobu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

/**
 * Copies the item views into the holder's fields, as its ButterKnife 7 binder did; unbind clears
 * them.
 */
public class VideoPlayerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoPlayerAdapter.ViewHolder target;

  @UiThread
  public VideoPlayerAdapter$ViewHolder_ViewBinding(VideoPlayerAdapter.ViewHolder target, View source) {
    this.target = target;
    target.itemVideoPlayerIcon = Utils.findRequiredViewAsType(source, R.id.item_video_player_icon, "field 'itemVideoPlayerIcon'", ImageView.class);
    target.itemVideoPlayerName = Utils.findRequiredViewAsType(source, R.id.item_video_player_name, "field 'itemVideoPlayerName'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoPlayerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.itemVideoPlayerIcon = null;
    target.itemVideoPlayerName = null;
  }
}
