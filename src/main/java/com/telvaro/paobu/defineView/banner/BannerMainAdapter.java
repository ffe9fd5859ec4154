/*
 * Supplies image pages for a looping banner pager from a list of Banner items, using the context,
 * list, real count and click listener held by BaseViewPagerAdapter. Each pager position maps to a
 * list index by modulo, and that index is stored as the page's tag. A click on the image reports
 * the index to the listener.
 */
package com.telvaro.paobu.defineView.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.HomeBannerItemBinding;

import java.util.List;

public class BannerMainAdapter extends BaseViewPagerAdapter<Banner> {

    public BannerMainAdapter(Context context, BannerView bannerView, List mList) {
        super(context, bannerView, mList);
    }

    @Override
    public void bindData(List<Banner> mList) {
        super.bindData(mList);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        View view = (View) object;
        // The current position and the page tag are read only for logging. The POSITION_NONE
        // result forces every page to be recreated on a data change.
        int realPosition = getRealPosition();
        Object tag = view.getTag();
        LogUtils.debug(TAG, "position =" + realPosition + "===tag =" + tag);
        return POSITION_NONE;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_banner, null);
        HomeBannerItemBinding bind = HomeBannerItemBinding.bind(view);
        List<Banner> banners = getBanners();
        LogUtils.debug("----------", banners.toString());
        // The index stays 0 when the base class reports no items.
        int realPos = 0;
        if (getRealCount() != 0) {
            realPos = position % getRealCount();
        }
        view.setTag(realPos);

        Glide.with(mContext).load(banners.get(realPos).getImageUrl())
                .placeholder(R.drawable.pic_proload)//设置占位图
                .error(R.drawable.pic_proload).into(bind.banner);

        // A separate final copy is needed because realPos is reassigned and so cannot be captured
        // by the lambda.
        int finalPos = realPos;
        bind.banner.setOnClickListener(v -> {
            // The listener is checked at click time, so a listener set after the page is built
            // still receives clicks.
            if (bannerListener != null) {
                LogUtils.debug(TAG, "==" + finalPos);
                bannerListener.onClickItem(finalPos);
            }
        });
        container.addView(view);

        return view;
    }
}
