/*
 * Builds share-card pages for a banner pager from CourseExerciseData records and inflates a new
 * card for each position the pager requests. Positions map to list indexes by modulo over the
 * count that BaseViewPagerAdapter reports, so the pager can run past the list end. Each card shows
 * a cover image, a title ending in 训练, distance, duration and calorie figures, the user's avatar
 * and display name from UserSessionHelper, and the start date. POSITION_NONE from getItemPosition
 * makes every page be rebuilt after a data change.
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
import com.telvaro.paobu.bean.CourseExerciseData;
import com.telvaro.paobu.databinding.ShareCardItemBinding;
import com.telvaro.paobu.databinding.IncludedViewBinding;
import com.telvaro.paobu.databinding.TitleValueBinding;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.FormatUtils;

import java.util.List;

import com.telvaro.paobu.utils.DateUtils;

public class BannerShareAdapter extends BaseViewPagerAdapter<CourseExerciseData> {

    public BannerShareAdapter(Context context, BannerView bannerView, List banners) {
        super(context, bannerView, banners);
    }


    /**
     * Binds the title/value layout on the included view's root, bolds the title and fills both
     * texts. The callers pass the figure first, so the figure is the bolded text.
     */
    private void setDesc(IncludedViewBinding included, String title, String value) {
        TitleValueBinding bindingTitle = TitleValueBinding.bind(included.getRoot());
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
        return POSITION_NONE;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_card, null);
        ShareCardItemBinding bind = ShareCardItemBinding.bind(view);
        List<CourseExerciseData> banners = getBanners();
        LogUtils.debug("----------", "position====" + position);
        // With no items the card stays empty but is still added to the container and returned.
        if (getRealCount() != 0) {
            int realPosition = position % getRealCount();
            Log.d(TAG, "realPosition ===" + realPosition);

            CourseExerciseData data = banners.get(realPosition);
            view.setTag(realPosition);

            try {
                // A cover that parses as an int is loaded as a drawable resource id. Other strings
                // throw NumberFormatException and go to the catch branch, which loads them as a
                // path or URL.
                int resource = Integer.parseInt(data.getCover());
                Glide.with(mContext).load(resource).placeholder(R.drawable.pic_proload)//设置占位图
                        .error(R.drawable.pic_proload).into(bind.shareCard);
            } catch (Exception e) {
                Glide.with(mContext).load(data.getCover())
                        .placeholder(R.drawable.pic_proload)//设置占位图
                        .error(R.drawable.pic_proload).into(bind.shareCard);
            }

            // 训练 is appended only when it is missing, so 跑步 becomes 跑步训练 while 跑步训练 stays as it
            // is.
            if (data.getTitle().endsWith("训练")) {
                bind.title.setText(data.getTitle());
            } else {
                bind.title.setText(data.getTitle() + "训练");
            }

            // Only the exact string 0 hides the distance block, so a value such as 0.0 keeps it
            // visible. The text is set either way.
            if (data.getKilometer().equals("0")) {
                bind.center.getRoot().setVisibility(View.GONE);
            }
            setDesc(bind.center, data.getKilometer(), mContext.getString(R.string.km));
            setDesc(bind.left, FormatUtils.formatDuration(data.getLongTime()), mContext.getString(R.string.string_exercise_duration));
            setDesc(bind.right, data.getCalorie(), mContext.getString(R.string.string_exercise_cal));
            UserSessionHelper.loadAvatar(mContext, bind.photoShareCard);
            bind.tvNicknameShareCard.setText(UserSessionHelper.getDisplayName());
            bind.tvDateShareCard.setText(DateUtils.formatTime("yyyy.MM.dd", data.getStartTime()) + " " + mContext.getString(R.string.string_exercise_fitness));
        }

        container.addView(view);
        return view;
    }


}
