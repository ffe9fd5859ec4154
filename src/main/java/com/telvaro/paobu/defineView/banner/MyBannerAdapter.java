/*
 * Adapter for the youth Banner library. For each page it creates an ImageView in code that fills
 * its parent. It then loads each BannerInfo's image URL into that view through GlideHelper2,
 * center-cropped with 12dp rounded corners. The library handles paging and recycling through the
 * holder.
 */
package com.telvaro.paobu.defineView.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.bean.home.BannerListInfoBean;
import com.telvaro.paobu.utils.DisplayUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MyBannerAdapter extends BannerAdapter<BannerListInfoBean.BannerInfo, MyBannerAdapter.BannerViewHolder> {

    private Context mContext;

    public MyBannerAdapter(Context ctx, List<BannerListInfoBean.BannerInfo> data) {
        super(data);
        mContext = ctx;
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerListInfoBean.BannerInfo data, int position, int size) {
        // The 12dp corner radius is converted to pixels on every bind using the stored context.
        GlideHelper2.loadCenterCropRounded(mContext, data.getImageUrl(), holder.imageView, DisplayUtils.dpToPx(mContext, 12));
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // No layout is inflated; the view fills the page through its MATCH_PARENT params.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(imageView);
    }

    /**
     * Holds the page's ImageView so onBindView can load into it without a lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
