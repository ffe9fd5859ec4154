/*
 * Displays a list of image URLs in a RecyclerView in one of two modes chosen by the list size.
 * With several images each is center-cropped and, after its first layout, given a height equal to
 * its measured width. With a single image it is loaded at itemWidth wide, with the height scaled
 * by the width-to-height ratio given to setImageData. updateImages copies new URLs into the
 * adapter's own list, while setImageData and the second constructor keep the caller's list. A tap
 * hands the whole URL list and the tapped position to OnImageClickListener.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class DynamicImageAdapter extends RecyclerView.Adapter<DynamicImageAdapter.ImageViewHolder> {

    private List<String> imageList;
    private Context context;
    /**
     * Source image dimensions from setImageData; only their ratio is used, and only in the
     * single-image branch.
     */
    private float imageWidth;
    private float imageHeight;
    int screenWidth;
    private OnImageClickListener imageClickListener;

    /**
     * Available row width, e.g. 1080px screen at density 3 minus 90px gives 990px.
     */
    private int itemWidth;
    public DynamicImageAdapter(Context context) {
        imageList = new ArrayList<>();
        this.context = context;
        screenWidth = DisplayUtils.getScreenWidth(context);
        itemWidth = screenWidth - DisplayUtils.dpToPx(context, 30);
    }

    /**
     * The full list is passed so the receiver can show every image, not only the tapped one.
     */
    private void dispatchImageClick(int position, View v) {
        if (imageClickListener!=null){
            imageClickListener.onImageClick(imageList,position);
        }
    }
    public void updateImages(List<String> data) {
        // A null argument leaves the current images untouched; otherwise the contents are copied
        // into the adapter's list rather than keeping the caller's reference.
        if (data != null) {
            imageList.clear();//先清空再更新 避免重复调用添加
            imageList.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        String imageUrl = imageList.get(position);
        Log.d("TAG", "=======" + imageUrl);
        // The mode depends on the total number of images, not on the row, so every row of a list
        // is laid out the same way.
        if(imageList.size()>1){
            holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);//显示图片中心块
            // The measured width is known only after layout, so sizing waits for the next global
            // layout pass.
            holder.image.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes it run once, so the layout change it
                    // triggers does not call it again.
                    holder.image.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int width = holder.image.getMeasuredWidth();
                    int height = holder.image.getMeasuredHeight();
                    // 设置新的尺寸
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            width // 设置高度
                    );
                    // Height equals width, e.g. a 330px-wide tile becomes 330px tall.
                    holder.image.setLayoutParams(layoutParams);
                }
            });
            // 加载图片
            Glide.with(context).load(imageUrl).placeholder(R.drawable.pic_proload)
                    .error(R.drawable.pic_proload)
                    .into(holder.image);
        }else{
            holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
            //计算高度
            Log.e("高度",itemWidth * (imageHeight / imageWidth) +"------"+ (int)(itemWidth * (imageHeight / imageWidth)));
            // Example: itemWidth 990 with a 800x600 source gives 990 * 0.75 = 742.5, truncated to
            // an override of 990x742.
            Glide.with(context).load(imageUrl).skipMemoryCache(true)
            .override(itemWidth, (int)(itemWidth * (imageHeight / imageWidth))).fitCenter()
            .error(R.drawable.pic_proload)
            .into(holder.image);
        }

        // Reports the position captured at bind time.
        holder.image.setOnClickListener(v -> dispatchImageClick(position, v));
    }

    @NonNull
    @Override
    public DynamicImageAdapter.ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dynamic_img, parent, false);
        return new ImageViewHolder(view);
    }

    /**
     * Keeps the caller's list and dimensions without notifying, so they show on the next refresh
     * of the RecyclerView.
     */
    public void setImageData(List<String> list,float w,float h){
        this.imageList = list;
        this.imageWidth = w;
        this.imageHeight = h;
    }

    public void setImageClickListener(OnImageClickListener onClickImgListener) {
        this.imageClickListener = onClickImgListener;
    }
    // 内部类，表示每个item的视图
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public RelativeLayout imageContainer;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_img);
            imageContainer = itemView.findViewById(R.id.rl_img);

        }
    }
    public interface OnImageClickListener {
        void onImageClick(List<String> urls, int position);
    }

    /**
     * Keeps the caller's list by reference, so changes to it show on the next refresh.
     */
    public DynamicImageAdapter(Context context, List<String> imagesList) {
        imageList = new ArrayList<>();
        this.imageList = imagesList;
        this.context = context;
    }


}
