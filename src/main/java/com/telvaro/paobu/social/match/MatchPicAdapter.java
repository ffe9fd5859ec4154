/*
 * Shows a list of picture URLs, one image per row, and sizes each row from the loaded bitmap. Each
 * bind clears the holder's previous load and fetches a bitmap into a CustomTarget stored on the
 * holder. When the picture is more than three times taller than wide, the row stretches to screen
 * width with the image's aspect ratio. Otherwise the row returns to its default height and the URL
 * is loaded again through GlideHelper2.
 */
package com.telvaro.paobu.social.match;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.share.common.utils.glide.GlideHelper2;
import com.share.common.utils.ScreenUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.LayoutImageViewBinding;

import java.util.List;

import com.telvaro.paobu.utils.DisplayUtil;

public class MatchPicAdapter extends RecyclerView.Adapter<MatchPicAdapter.ImageViewHolder> {

    private List<String> pictures;
    private Context context;

    public MatchPicAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself and redraws every row; a null list shows no rows.
     */
    public void setPictures(List<String> pics) {
        this.pictures = pics;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return pictures == null ? 0 : pictures.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // The holder's binding adapter position is used to index pictures.
        int position2 = holder.getBindingAdapterPosition();
        String picUrl = pictures.get(position2);
        ScreenUtils2.getScreenWidth(context);

        // Clearing the old target and the view stops a late bitmap from an earlier URL landing in
        // this recycled holder.
        if (holder.target != null) {
            Glide.with(context).clear(holder.target);
        }
        Glide.with(context).clear(holder.binding.image);
        // The load is sized against a 1080-pixel width, with the source height as the limit, and
        // DiskCacheStrategy.RESOURCE caches the transformed bitmap on disk.
        holder.target = Glide.with(context)
                .asBitmap()
                .load(picUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .fitCenter()
                .override(1080, Target.SIZE_ORIGINAL)
                .into(
                        new CustomTarget<Bitmap>() {
                            /*设置宽度，高度自适应*/
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                int picWidth = resource.getWidth();
                                int picHeight = resource.getHeight();
                                if (isLongImage(picWidth, picHeight)) {
                                    holder.binding.image.setVisibility(View.VISIBLE);
                                    holder.binding.longImage.setVisibility(View.GONE);

                                    // Integer math multiplies before dividing. Example: a screen
                                    // width of 1080 and a 1000x4000 bitmap give 1080*4000/1000 =
                                    // 4320 pixels of height.
                                    int divideHeight = DisplayUtil.getScreenWidth(context) * picHeight / picWidth;
                                    ViewGroup.LayoutParams layoutParams = holder.binding.image.getLayoutParams();
                                    layoutParams.height = divideHeight;
                                    layoutParams.width = DisplayUtil.getScreenWidth(context);
                                    holder.binding.image.setImageBitmap(resource);
                                } else {
                                    holder.binding.image.setVisibility(View.VISIBLE);
                                    holder.binding.longImage.setVisibility(View.GONE);
                                    // Rows that are not long go back to the height the layout gave
                                    // the view, which a recycled long row would otherwise keep.
                                    holder.binding.image.getLayoutParams().height = holder.defaultHeight;
                                    GlideHelper2.loadFitCenter(context, picUrl, holder.binding.image);
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                // The bitmap set above is freed with the cleared load, so the view
                                // must not keep showing it.
                                holder.binding.image.setImageDrawable(placeholder);
                            }
                        }
                );

    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_image_view, parent, false);
        return new ImageViewHolder(inflate);
    }

    /**
     * Non-positive sizes are never long. Example: 500x1500 is exactly three times as tall and is
     * not long; 500x1501 is.
     */
    public boolean isLongImage(int width, int height) {
        if (width <= 0 || height <= 0) {
            return false;
        }
        return height > width * 3;
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        public LayoutImageViewBinding binding;
        CustomTarget<Bitmap> target;
        /**
         * Height from the inflated layout, captured once so later binds can restore it.
         */
        int defaultHeight;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = LayoutImageViewBinding.bind(itemView);
            defaultHeight = binding.image.getLayoutParams().height;
        }
    }
}
