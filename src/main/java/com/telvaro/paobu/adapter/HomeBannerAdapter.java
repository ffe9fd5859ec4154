/*
 * Feeds a ViewPager with banners that loop endlessly: the page count is reported as
 * Integer.MAX_VALUE, and each position is mapped onto the banner list by modulo. Each page loads
 * its image with Glide. On tap, a link starting with "course" opens the video player after
 * fetching the saved playback position. Any other link opens in an in-app web view. Every tap
 * appends a click event to the application's shared eventInfos list through setEventTrack,
 * including taps on banners with no link and course taps made while offline.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ApsaraVideoPlayerActivity;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.home.BannerListInfoBean;
import com.telvaro.paobu.bean.home.PlayRecordInfo;
import com.telvaro.paobu.defineView.RoundImageView;
import com.telvaro.paobu.netRequest.MobApi;
import com.telvaro.paobu.netRequest.MyCallback;
import com.telvaro.utils.NetUtils;
import com.telvaro.util.StringUtils;
import com.solrabex.map.util.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class HomeBannerAdapter extends PagerAdapter {

    private Context mContext;
    private List<BannerListInfoBean.BannerInfo> bannerInfos;

    public HomeBannerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setBannerList(List<BannerListInfoBean.BannerInfo> bannerInfos) {
        this.bannerInfos = bannerInfos;
    }

    @Override
    public int getCount() {
        // The pager treats this as the page count, while the real banners repeat through the
        // modulo in instantiateItem.
        return Integer.MAX_VALUE;//true infinite mode
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_banner, null);
        RoundImageView roundImageView = view.findViewById(R.id.iv_item_home_banner);
        container.addView(view);

        // The page is added to the container before this check, so destroyItem can still remove
        // it; with no banners the page shows only the layout.
        if (bannerInfos == null || bannerInfos.size() == 0) return view;
        // For example, position 7 with 3 banners gives index 1.
        int index = position % bannerInfos.size();

        final BannerListInfoBean.BannerInfo bannerInfo = bannerInfos.get(index);

        Glide.with(mContext)
                .load(bannerInfos.get(index).getImageUrlNew())
                .placeholder(R.drawable.pic_proload)
                .error(R.drawable.pic_proload)
                .into(roundImageView);

        roundImageView.setOnClickListener(view1 -> {
            String linkUrl = bannerInfo.getLinkUrl();

            // A banner with no link records a click event with every field empty and does nothing
            // else.
            if (StringUtils.isEmpty(linkUrl)) {
                setEventTrack("", "", "", "", "", "");
                return;
            }

            if (linkUrl.startsWith("course")) {
                requestCourseInfo(linkUrl, bannerInfo);
            } else {
                //跳转Web
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                intent.putExtra("LOAD_URL", bannerInfos.get(index).getLinkUrl());
                intent.putExtra("PAGE_TITLE", bannerInfos.get(index).getTitle());
                mContext.startActivity(intent);

                // Web clicks record the link as pageUrl, "article" as the target type, and the
                // banner id as the target id.
                setEventTrack(bannerInfos.get(index).getLinkUrl(), "article", bannerInfo.getId() + "", "", "", "");
            }
        });
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Builds one click event for the banner key. An empty argument leaves its field unset, and
     * errorType is stored only when errorMsg is non-empty. The user's id and mobile number are
     * added when a user is logged in. The event is then queued on the application instance.
     */
    private void setEventTrack(String pageUrl, String targetType, String targetId, String targetName, String errorMsg, String errorType) {
        EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();

        eventInfo.setCreateTime(StringUtils.getCurrentTime(System.currentTimeMillis()));
        eventInfo.setEvent("click");
        eventInfo.setEventKey("banner");
        eventInfo.setEventKeyName("轮播图");

        if (!StringUtils.isEmpty(pageUrl)) {
            eventInfo.setPageUrl(pageUrl);
        }
        if (!StringUtils.isEmpty(targetType)) {
            eventInfo.setTargetType(targetType);
        }
        if (!StringUtils.isEmpty(targetId)) {
            eventInfo.setTargetId(targetId);
        }
        if (!StringUtils.isEmpty(targetName)) {
            eventInfo.setTargetName(targetName);
        }
        if (!StringUtils.isEmpty(errorMsg)) {
            eventInfo.setErrorMsg(errorMsg);
            eventInfo.setErrorType(errorType);
        }

        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        if (userInfo != null) {
            eventInfo.setUserId("" + userInfo.getId());
            eventInfo.setUserMobile(userInfo.getMobile());
        }
        SHUAApplication.getInstance().eventInfos.add(eventInfo);
    }

    private void requestCourseInfo(String linkUrl, final BannerListInfoBean.BannerInfo bannerInfo) {
        // Drops the first 7 characters and parses the rest as the course id; for example,
        // "course/42" gives 42. A non-numeric remainder throws NumberFormatException.
        final int courseId = Integer.valueOf(linkUrl.substring(7));
        //判断网络
        if (!NetUtils.hasNetWorkConection(mContext)) {
            ToastUtil.show(mContext, "网络连接不可用，请检查网络后重试");
            setEventTrack("", "course", courseId + "", "", "网络错误", "errorNetwork");
            return;
        }
        setEventTrack("", "course", courseId + "", "", "", "");

        HashMap<String, String> map = new HashMap<>();
        map.put("videoSourceId", courseId + "");
        // Requests the user's play record for this course so the player can resume where it
        // stopped.
        MobApi.getPlayRecord(SHUAApplication.getUserToken(), map, 4097, new MyCallback() {
            @Override
            public void onSuccess(int type, Object data) {
                PlayRecordInfo playRecordInfo = (PlayRecordInfo) data;
                int  alreadyPlayPosition = playRecordInfo.getPlayTime();

                Intent intent = new Intent(mContext, ApsaraVideoPlayerActivity.class);
                intent.putExtra("courseId", courseId);

                // The player receives the stored play time as its resume position.
                intent.putExtra("alreadyPlayPosition", alreadyPlayPosition);
                mContext.startActivity(intent);
            }

            @Override
            public void onSuccessList(int type, List data) {
            }

            @Override
            public void onFail(int type, String error) {
                // If the record request fails, the player still opens, but without a resume
                // position.
                Intent intent = new Intent(mContext, ApsaraVideoPlayerActivity.class);
                intent.putExtra("courseId", courseId);

                mContext.startActivity(intent);
            }
        });
    }

}
