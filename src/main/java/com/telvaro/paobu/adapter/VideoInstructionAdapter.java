/*
 * Lists instruction videos in a RecyclerView, reusing the download row layout with its
 * download-state view hidden. Each row shows a title chosen by language, size, device model and a
 * Glide thumbnail. setVideoList stores the list without notifying, and removeVideo deletes one
 * entry and announces only that removal.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.VideoModel;
import com.telvaro.paobu.defineView.BaseViewHolder;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.List;

public class VideoInstructionAdapter extends RecyclerView.Adapter {
    private List<VideoModel> videoList;
    private Context context;
    private LayoutInflater inflater;

    public VideoInstructionAdapter(Context mContext) {
        context = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * 移除video
     */
    public void removeVideo(int position) {
        // Requires setVideoList to have been called and a valid position. The entry is removed
        // before notifying, so the count RecyclerView reads already matches.
        videoList.remove(position);
        notifyItemRemoved(position);
    }

    public void setVideoList(List<VideoModel> mList) {
        // Does not notify; the caller must refresh the adapter after replacing the list.
        videoList = mList;
    }


    @Override
    public int getItemCount() {
        return videoList != null ? videoList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;

        if (!videoList.isEmpty()) {
            VideoModel videoModel = videoList.get(position);
            // The English name is used only when the language code is not "zh" and the English
            // name is non-empty; otherwise the Chinese name is shown.
            if (CommonUtils2.getLanguageCode(context).equals("zh")
                    || CommonUtils2.isNullOrEmpty(videoModel.getVideoNameEn()))
                baseViewHolder.setText(R.id.tv_item_instruction_video_title, videoModel.getVideoName());
            else
                baseViewHolder.setText(R.id.tv_item_instruction_video_title, videoModel.getVideoNameEn());
            baseViewHolder.setText(R.id.tv_item_instruction_video_size, videoModel.getSize());
            baseViewHolder.setText(R.id.tv_item_instruction_device_model, videoModel.getModel());
            // Hidden because this adapter offers no download action.
            baseViewHolder.getView(R.id.tv_item_instruction_download_state).setVisibility(View.GONE);
            Glide.with(context)
                    .load(videoModel.getImageUrl())
                    .placeholder(R.drawable.img_video_default)
                    .into((ImageView) baseViewHolder.getView(R.id.iv_item_instruction_video));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; BaseViewHolder wraps it
        // for the id-based lookups used when binding.
        return new BaseViewHolder(inflater.inflate(R.layout.item_instruction_video, parent, false));
    }
}
