/*
 * Pager adapter that shows each Banner's image, loaded with Glide into an item_home_banner layout,
 * and reports a click on an image to bannerListener with its list index. getCount is overridden to
 * return the plain list size, so these pages do not loop. getItemPosition returns POSITION_NONE so
 * that every notifyDataSetChanged rebuilds all pages from the current data.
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

public class GuideBannerAdapter extends BaseViewPagerAdapter<Banner> {

    /**
     * Takes a raw List, so the element type is not checked when the list is passed to the base
     * class.
     */
    public GuideBannerAdapter(Context ctx, BannerView bannerView, List colors) {
        super(ctx, bannerView, colors);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        View view = (View) object;
        LogUtils.debug(TAG, "position =" + getRealPosition() + "===tag =" + view.getTag());
        // POSITION_NONE makes the ViewPager destroy and re-create every page on each data change;
        // the log only reports the tag set in instantiateItem.
        return POSITION_NONE;
    }

    @Override
    public void bindData(List<Banner> banners) {
        super.bindData(banners);
    }

    @Override
    public int getCount() {
        if (banners == null) {
            return 0;
        }
        return banners.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_banner, null);
        HomeBannerItemBinding binding = HomeBannerItemBinding.bind(view);
        List<Banner> data = getBanners();
        LogUtils.debug("----------", data.toString());
        int pag = 0;
        // The modulo guard keeps the base class's convention; since getCount equals the list size
        // here, pag always equals position.
        if (getRealCount() != 0) {
            pag = position % getRealCount();
        }
        final int realPosition = pag;
        // The item's index is stored as the view tag for the log in getItemPosition.
        view.setTag(pag);
        Glide.with(mContext).load(data.get(realPosition).getImageUrl())
                .placeholder(R.drawable.pic_proload)
                .error(R.drawable.pic_proload)
                .into(binding.banner);
        // Captures the final index, so a click reports this page's item even after the pager moves
        // on.
        binding.banner.setOnClickListener((view1) -> {
            if (bannerListener != null) {
                LogUtils.debug(TAG, "==" + realPosition);
                bannerListener.onClickItem(realPosition);
            }
        });
        container.addView(view);
        return view;
    }

}
