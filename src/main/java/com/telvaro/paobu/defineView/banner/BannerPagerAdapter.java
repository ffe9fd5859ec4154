/*
 * Supplies text notice pages for a banner pager, each showing one Banner's title in the tv_desc
 * view of an inflated layout. A pager position maps to a list index by modulo over the count from
 * BaseViewPagerAdapter, and that index is stored as the page tag.
 */
package com.telvaro.paobu.defineView.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;

import java.util.List;

public class BannerPagerAdapter extends BaseViewPagerAdapter<Banner> {


    public BannerPagerAdapter(Context context, BannerView bannerView, List mList) {
        super(context, bannerView, mList);
    }

    @Override
    public void bindData(List<Banner> mList) {
        super.bindData(mList);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        View view = (View) object;
        // The position and tag are only logged. Returning POSITION_NONE makes the pager rebuild
        // each page whenever the data set changes.
        int realPosition = getRealPosition();
        Object tag = view.getTag();
        LogUtils.debug(TAG, "position =" + realPosition + "===tag =" + tag);
        return POSITION_NONE;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_match_notice, null);
        TextView textView = view.findViewById(R.id.tv_desc);
        List<Banner> banners = getBanners();
        LogUtils.debug("----------", banners.toString());
        // Example: with 4 banners, position 9 shows the banner at index 1.
        int realPosition = position % getRealCount();
        view.setTag(realPosition);

        textView.setText(banners.get(realPosition).getTitle());

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        container.addView(view);

        return view;
    }
}
