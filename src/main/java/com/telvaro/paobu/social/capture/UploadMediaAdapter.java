/*
 * Shows UploadMediaBean entries as square grid tiles, treating them all as images or all as videos
 * according to the constructor flag. Unlike MediaListAdapter it adds no extra tile: the item count
 * equals the list size, and the delete icon is hidden on every tile. Image tiles load the path
 * with a placeholder, video tiles load a still frame and show a play button. A tap reports the
 * tile's adapter position to the item click listener.
 */
package com.telvaro.paobu.social.capture;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.UploadMediaBean;
import com.telvaro.paobu.databinding.MediaItemBinding;

import java.util.List;

import com.telvaro.paobu.listener.MediaItemActionListener;
import com.telvaro.paobu.listener.MediaItemListener;

/**
 * 九宫格图片存放的适配器
 */
public class UploadMediaAdapter extends RecyclerView.Adapter<UploadMediaAdapter.UploadMediaViewHolder> {

    public static final int TYPE_ADD = 1;
    public static final int TYPE_ITEM = 2;

    private MediaItemListener onItemClickListener;//item点击监听事件
    private MediaItemActionListener onItemLongClickListener;// item长按点击事件
    private UploadAddPicClickListener addPicClickListener;//图片添加监听事件
    private List<UploadMediaBean> uploadList;//上传媒体资源集合
    /**
     * Fixed at construction and applies to every tile: true loads still images, false loads video
     * frames.
     */
    private boolean isImage;
    private int maxSelect = 9;//记录可以选择的最大图片数，默认为9个
    private Context context;
    private GridLayoutManager layoutManager;

    public UploadMediaAdapter(Context context, RecyclerView listView, boolean isImage) {
        this.context = context;
        this.isImage = isImage;
        layoutManager = (GridLayoutManager) listView.getLayoutManager();
    }

    private boolean isAddItem(int position) {
        return position == uploadList.size();
    }

    private void onItemClick(UploadMediaViewHolder holder, View view) {
        int index = holder.getAbsoluteAdapterPosition();
        onItemClickListener.onItemClick(view, index);
    }

    /**
     * Keeps the caller's list by reference and redraws the whole grid.
     */
    public void setData(List<UploadMediaBean> list) {
        uploadList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // There is no add slot, so the count is exactly the list size. setData must run before the
        // grid asks for a count.
        return uploadList.size();
    }
    public List<UploadMediaBean> getData() {
        return uploadList;
    }
    public int getMaxSelect() {
        return maxSelect;
    }

    @Override
    public void onBindViewHolder(@NonNull UploadMediaViewHolder holder, int i) {
        int width = layoutManager.getWidth();
        Log.d("Adapter", "width =" + width + "==");

        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Uses the same square-sizing formula as MediaListAdapter. With a width of 720, 2 spans,
        // padding 4 and margin 6, the height is 360 - 8 - 12 = 340.
        lp.height = width / layoutManager.getSpanCount() - holder.itemView.getPaddingLeft() * 2 - ((ViewGroup.MarginLayoutParams) lp).leftMargin*2;
        Log.d("height", "===" + lp.height);
        holder.itemView.setLayoutParams(lp);
        holder.binding.ivCover.getLayoutParams().height = lp.height;
        holder.binding.ivCover.getLayoutParams().width = lp.height;
        // Tiles here cannot be deleted from the grid, so the shared layout's delete icon is always
        // hidden.
        holder.binding.ivDelete.setVisibility(View.GONE);

        String path = uploadList.get(i).path;
        if (isImage){
            // The placeholder drawable shows while loading and again if the load fails.
            Glide.with(context).load(path).placeholder(R.drawable.pic_proload).error(R.drawable.pic_proload).into(holder.binding.ivCover);
        }else {
            // frame(0L) asks Glide for the video frame at time zero, and centerCrop fills the
            // square cover.
            Glide.with(context).setDefaultRequestOptions(new RequestOptions().frame(0L).centerCrop())
                    .load(path).
                    into(holder.binding.ivCover);
        }
        // The play button marks video tiles and is hidden for images.
        holder.binding.btnVideo.setVisibility(!isImage ? View.VISIBLE : View.GONE);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
        }
    }

    @NonNull
    @Override
    public UploadMediaViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_media_item, viewGroup, false);
        return new UploadMediaViewHolder(view);
    }

    /**
     * Positions at or past the list size are ignored, and nothing is notified.
     */
    public void removeItem(int position) {
        if (uploadList != null && position<uploadList.size()){
            uploadList.remove(position);
        }
    }

    public void setOnItemLongClickListener(MediaItemActionListener l) {
        this.onItemLongClickListener = l;
    }

    public void setAddPicClickListener(UploadAddPicClickListener mOnAddPicClickListener) {
        this.addPicClickListener = mOnAddPicClickListener;
    }

    public void setOnItemClickListener(MediaItemListener l){
        this.onItemClickListener = l;
    }

    public void setMaxSelect(int selectMax) {
        this.maxSelect = selectMax;
    }

    static class UploadMediaViewHolder extends RecyclerView.ViewHolder {

        MediaItemBinding binding;

        public UploadMediaViewHolder(View itemView) {
            super(itemView);
            binding = MediaItemBinding.bind(itemView);
        }
    }


    public interface UploadAddPicClickListener {
        public void onAddPicClick();
    }
}
