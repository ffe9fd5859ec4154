/*
 * Fills the two view fields of a VideoPlayerAdapter.ViewHolder. bind looks up each id in source
 * through ButterKnife's Finder, casts the view to the field's type and stores it on the target.
 * unbind sets both fields back to null so the holder no longer refers to the views.
 */
package com.telvaro.paobu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvaro.paobu.R;

public class VideoPlayerAdapter$ViewHolder$$ViewBinder<T extends VideoPlayerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.item_video_player_icon, "field 'itemVideoPlayerIcon'");
    target.itemVideoPlayerIcon = finder.castView(view, R.id.item_video_player_icon, "field 'itemVideoPlayerIcon'");
    view = finder.findRequiredView(source, R.id.item_video_player_name, "field 'itemVideoPlayerName'");
    target.itemVideoPlayerName = finder.castView(view, R.id.item_video_player_name, "field 'itemVideoPlayerName'");
  }

  @Override public void unbind(T target) {
    target.itemVideoPlayerIcon = null;
    target.itemVideoPlayerName = null;
  }
}
