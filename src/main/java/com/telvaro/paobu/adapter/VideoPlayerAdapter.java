/*
 * Shows a list of VideoPlayerInfo entries as rows of the item_video_player layout, each with an
 * icon and a name. A ViewHolder is made only when a row is first inflated; its constructor has
 * ButterKnife fill the annotated fields, and it is then kept as the view's tag for reuse. getView
 * then sets the icon and name from the entry at that position.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.VideoPlayerInfo;

import java.util.List;

public class VideoPlayerAdapter extends BaseAdapter {

    private Context context;
    private List<VideoPlayerInfo> videoPlayerInfoList;

    public VideoPlayerAdapter(Context context,List<VideoPlayerInfo> videoPlayerInfoList){
        this.context = context;
        this.videoPlayerInfoList = videoPlayerInfoList;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is only called when the list exists.
        if (videoPlayerInfoList == null){
            return 0;
        }
        return videoPlayerInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        if (videoPlayerInfoList == null){
            return null;
        }
        return videoPlayerInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_video_player,null);
            // The holder must be built after inflating, since its constructor binds to the views
            // inside convertView.
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // The icon id is set as the view's background drawable, not as its image source.
        holder.itemVideoPlayerIcon.setBackgroundResource(videoPlayerInfoList.get(position).getPlayerIconId());
        holder.itemVideoPlayerName.setText(videoPlayerInfoList.get(position).getPlayerNameId());
        return convertView;
    }


    /**
     * ButterKnife.bind fills these fields through VideoPlayerAdapter$ViewHolder_ViewBinding, so
     * they must not be private.
     */
    class ViewHolder {
        @BindView(R.id.item_video_player_icon)
        ImageView itemVideoPlayerIcon;
        @BindView(R.id.item_video_player_name)
        TextView itemVideoPlayerName;
        /**
         * Binding inside the constructor means both fields are ready before getView uses them.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
