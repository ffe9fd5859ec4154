/*
 * Shows the pictures of a single DynamicEntity as cells of a grid owned by the enclosing
 * RecyclerView. The constructor takes the picture list from the entity and stores the
 * RecyclerView's GridLayoutManager, so that manager must be set first. Cell size comes from the
 * manager's current width. With several pictures each cell is a square; with a single picture the
 * image is loaded at one and a half times the width in height. A tap reports the whole list and
 * the tapped index to OnImageClickListener.
 */
package com.telvaro.paobu.my;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.share.common.utils.LogUtils;
import com.share.common.utils.glide.GlideHelper2;
import com.share.common.utils.glide.GlideManagerProvider;
import com.share.common.utils.glide.GlideSizeTransform;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.PictureCardItemBinding;
import com.telvaro.paobu.my.model.DynamicEntity;

import java.util.ArrayList;
import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureViewHolder> {

    private List<String> pictures = new ArrayList<>();
    private Context context;
    private DynamicEntity entity;
    private GridLayoutManager layoutManager;
    private OnImageClickListener listener;

    public interface OnImageClickListener {

        void onImageClick(List<String> imageUrls, int position);
    }

    public PictureAdapter(Context context, DynamicEntity entity, RecyclerView recyclerView) {
        this.entity = entity;
        pictures = entity.getPictureList();
        this.context = context;
        // This is a cast, so a null manager makes the width reads in onBindViewHolder fail, and a
        // different manager type throws ClassCastException.
        this.layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
    }

    private void dispatchImageClick(int pos, View view) {
        if (listener != null) {
            listener.onImageClick(pictures, pos);
        }
    }

    /**
     * Replaces the contents in place and ignores null; it does not notify, so the caller must
     * refresh the view.
     */
    public void appendPictures(List<String> pictures) {
        if (pictures != null) {
            this.pictures.clear();
            this.pictures.addAll(pictures);
        }
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull final PictureViewHolder holder, final int position) {
        final String picUrl = pictures.get(position);
        Log.d("TAG", "=======" + picUrl);
        // 如果是视频，要标识出来
        holder.binding.ivVideo.setVisibility(entity.isVideo() ? View.VISIBLE : View.GONE);
        // With several pictures the cells are square, sized from the grid width. For width 900,
        // getSpanCount() = 3, no padding and 10 of margins, the side is 300 - 0 - 10 - 10 = 280.
        if (pictures.size() > 1) {
            int width = layoutManager.getWidth();
            LogUtils.debug("Adapter", "width =" + width);
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            int padding = holder.itemView.getPaddingLeft() + holder.itemView.getPaddingRight();
            int mag = ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin + ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin;
            layoutParams.height = (width / layoutManager.getSpanCount() - padding - mag) - 10;
            LogUtils.debug("CHANGE", padding + "==mag=" + mag + "===" + layoutParams.height);
            layoutParams.width = layoutParams.height;
            holder.itemView.setLayoutParams(layoutParams);
            int w = layoutParams.width;
            int h = layoutParams.height;
            GlideHelper2.loadTransformedCrossFade(context, picUrl, R.drawable.pic_proload, w, h, 10, holder.binding.ivImg);
        } else {
            // The single-picture size comes from the grid width: a width of 600 loads the image at
            // 600 by 900.
            int width = layoutManager.getWidth();
            LogUtils.debug("Adapter", "single width =" + width);
            GlideManagerProvider.with(context)
                    .load(picUrl)
                    .error(R.drawable.pic_proload)
                    .override(width, (int)(width * 1.5f))
                    .transform(new GlideSizeTransform(1.5f))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.binding.ivImg);
        }
        // The position captured here is the bind-time index, which matches because item ids equal
        // positions and the list is not changed while it is shown.
        holder.binding.ivImg.setOnClickListener(v -> dispatchImageClick(position, v));
    }

    @NonNull
    @Override
    public PictureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_picture_card_item, parent, false);
        return new PictureViewHolder(view);
    }

    /**
     * Swaps the list reference without notifying; the entity itself is not updated.
     */
    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public static class PictureViewHolder extends RecyclerView.ViewHolder {
        public PictureCardItemBinding binding;

        public PictureViewHolder(View itemView) {
            super(itemView);
            binding = PictureCardItemBinding.bind(itemView);
        }
    }

}
