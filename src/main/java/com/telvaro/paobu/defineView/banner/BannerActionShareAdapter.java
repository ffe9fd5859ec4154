/*
 * Builds the pages of a banner pager, one workout share card per ActionDetailInfo, and inflates a
 * fresh card each time the pager asks for a position. The list, context and real count come from
 * BaseViewPagerAdapter. Each pager position is folded onto a list index with a modulo, so
 * positions past the list end reuse entries. A card shows a cover image, a title, the duration, an
 * optional completed-action count, a two-decimal ratio, the user's avatar and name from
 * UserSessionHelper, and the start date. Returning POSITION_NONE makes the pager rebuild every
 * page on a data change.
 */
package com.telvaro.paobu.defineView.banner;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.ActionDetailInfoBean;
import com.telvaro.paobu.databinding.ItemActionShareCardBinding;
import com.telvaro.paobu.databinding.TitleValueBinding;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.FormatUtils;

import java.math.BigDecimal;
import java.util.List;

import com.telvaro.paobu.utils.DateUtils;

public class BannerActionShareAdapter extends BaseViewPagerAdapter<ActionDetailInfoBean.ActionDetailInfo> {

    public BannerActionShareAdapter(Context context, BannerView bannerView, List banners) {
        super(context, bannerView, banners);
    }

    /**
     * Bolds the title view and fills both texts. The callers here pass the figure as the title and
     * the label as the value, so the number is the text that appears bold.
     */
    private void setDesc(TitleValueBinding bindingTitle, String title, String value) {
        bindingTitle.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        bindingTitle.tvTitle.setText(title);
        bindingTitle.tvValue.setText(value);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every existing page as stale, so notifyDataSetChanged destroys the
        // pages and recreates them through instantiateItem.
        return POSITION_NONE;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_action_share_card, null);
        ItemActionShareCardBinding bind = ItemActionShareCardBinding.bind(view);
        List<ActionDetailInfoBean.ActionDetailInfo> banners = getBanners();
        LogUtils.debug("----------", "position====" + position);
        // When the real count is zero the card is left unfilled but is still added to the
        // container and returned, because the pager needs an object for the position.
        if (getRealCount() != 0) {
            // Example: with a real count of 3, pager position 7 maps to index 1.
            int realPosition = position % getRealCount();
            Log.d(TAG, "realPosition ===" + realPosition);

            ActionDetailInfoBean.ActionDetailInfo detailInfo = banners.get(realPosition);
            view.setTag(realPosition);

            try {
                // A cover that parses as an int is loaded as a drawable resource id. Any other
                // string, such as a URL, throws here, and the catch block loads it as a path
                // instead.
                int resource = Integer.parseInt(detailInfo.getShareCover());
                Glide.with(mContext).load(resource).placeholder(R.drawable.pic_proload)//设置占位图
                        .error(R.drawable.pic_proload).into(bind.ivShareCard);
            } catch (Exception e) {
                Glide.with(mContext).load(detailInfo.getShareCover())
                        .placeholder(R.drawable.pic_proload)//设置占位图
                        .error(R.drawable.pic_proload).into(bind.ivShareCard);
            }

            bind.title.setText(detailInfo.getName() + "训练");
            setDesc(bind.left, FormatUtils.formatDuration(detailInfo.getSportTime()), mContext.getString(R.string.string_exercise_duration));
            if (detailInfo.isCount()) {
                bind.countCenter.setVisibility(View.VISIBLE);
                bind.tvCount.setText(detailInfo.getFinishActionCount() + "");

            } else {
                bind.countCenter.setVisibility(View.GONE);
            }

            // A cumulative value of zero gives 0 instead of a division by zero. Otherwise sport
            // time is divided by it, so 125 / 50 = 2.5, then rounded half-up to two places and
            // shown as 2.5.
            BigDecimal bigDecimal1 = detailInfo.getCumulativeOneCa() == 0 ? BigDecimal.ZERO
                    : new BigDecimal(detailInfo.getSportTime() * 1.0f / detailInfo.getCumulativeOneCa());
            BigDecimal bigDecimal2 = bigDecimal1.setScale(2, BigDecimal.ROUND_HALF_UP);
            setDesc(bind.right, bigDecimal2.floatValue() + "", mContext.getString(R.string.string_exercise_cal));

            UserSessionHelper.loadAvatar(mContext, bind.ivPhotoShareCard);
            bind.tvNicknameShareCard.setText(UserSessionHelper.getDisplayName());
            bind.tvDateShareCard.setText(DateUtils.formatTime("yyyy.MM.dd", detailInfo.getStartTime()) + " " + mContext.getString(R.string.string_exercise_fitness));
        }

        container.addView(view);
        return view;
    }


}
