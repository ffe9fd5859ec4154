/*
 * Shows instructional videos in a RecyclerView through a generic BaseViewHolder that looks views
 * up by id. Each row gets a title, size, device model and a Glide-loaded thumbnail, and the
 * download-state label is hidden. The title is the English name when the device language is not
 * Chinese and an English name exists; otherwise it is the default name. removeItem deletes an
 * entry from the backing list and animates only that row out.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.VideoModel;
import com.telvaro.paobu.defineView.BaseViewHolder;
import com.telvaro.util.StringUtils;

import java.util.List;

public class InstructionVideoAdapter extends RecyclerView.Adapter {

    private List<VideoModel> downloadDataList;
    private Context mContext;
    private LayoutInflater mInflater;

    public InstructionVideoAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setDownloadDataList(List<VideoModel> downloadDataList) {
        this.downloadDataList = downloadDataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(mInflater.inflate(R.layout.item_instruction_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder vh = (BaseViewHolder) holder;
        // Binding happens only when getItemCount is above zero, which requires a non-null list.
        if (!downloadDataList.isEmpty()) {
            VideoModel model = downloadDataList.get(position);

            //根据国际化设置不同名称
            if (!StringUtils.getLanguage(mContext).equals("zh")) {
                if (!StringUtils.isEmpty(model.getVideoNameEn())) {
                    vh.setText(R.id.tv_item_instruction_video_title, model.getVideoNameEn());
                } else {
                    vh.setText(R.id.tv_item_instruction_video_title, model.getVideoName());
                }
            } else {
                vh.setText(R.id.tv_item_instruction_video_title, model.getVideoName());
            }

            vh.setText(R.id.tv_item_instruction_video_size, model.getSize());
            vh.setText(R.id.tv_item_instruction_device_model, model.getModel());
            // Rows in this list never show a download state.
            vh.getView(R.id.tv_item_instruction_download_state).setVisibility(View.GONE);

            Glide.with(mContext)
                    .load(model.getImageUrl())
                    .placeholder(R.drawable.img_video_default)
                    .into((ImageView) vh.getView(R.id.iv_item_instruction_video));
        }

    }

    @Override
    public int getItemCount() {
        return downloadDataList != null ? downloadDataList.size() : 0;
    }

    /**
     * Removes the entry first and then notifies, so the item count and the animation stay in step;
     * later rows shift down by one. The position must be inside the current list.
     */
    public void removeItem(int position) {
        downloadDataList.remove(position);
        notifyItemRemoved(position);
    }

}
