/*
 * Feeds an endlessly scrolling banner carousel to a ViewPager. getCount reports Integer.MAX_VALUE,
 * and instantiateItem maps each page position back onto the banner list with a modulo, inflating a
 * fresh page that Glide fills with the banner image. A tap is routed by the banner's link prefix:
 * "course" links fetch the play record before opening the course detail, "trainPlan" links open
 * the plan detail, and anything else opens a web view. Every branch except trainPlan records an
 * analytics event through trackEvent, which appends to a list held by the application object.
 * setBanners only swaps the list reference and calls no notify method.
 */
package com.telvaro.paobu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.activity.NewCourseDetailActivity;
import com.telvaro.paobu.activity.PlanDetailActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.home.BannerListInfoBean;
import com.telvaro.paobu.bean.home.PlayRecordInfo;
import com.telvaro.paobu.defineView.RoundImageView;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.NetworkUtils2;
import com.telvaro.paobu.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

public class BannerPagerAdapter2 extends PagerAdapter {
    private Context context;
    /**
     * Null until setBanners is called; until then instantiateItem returns a page with no image or
     * click handler.
     */
    private List<BannerListInfoBean.BannerInfo> banners;

    public BannerPagerAdapter2(Context ctx) {
        this.context = ctx;
    }

    public void setBanners(List<BannerListInfoBean.BannerInfo> list) {
        banners = list;
    }

    @Override
    public int getCount() {
        // Reporting the largest int lets the pager scroll forward practically without end; the
        // real banner count is applied only through the modulo in instantiateItem.
        return Integer.MAX_VALUE;
    }

    @SuppressLint("NewApi")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with a null parent, so the item root's layout params are not resolved against
        // the container; the view is then added to the container directly.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_home_banner, null);
        RoundImageView imageView = view.findViewById(R.id.iv_item_home_banner);

        // The view is attached before the empty check, so even an empty page is in the container
        // and destroyItem can remove it later.
        container.addView(view);
        if (banners == null || banners.size() == 0) return view;

        // Wraps the pager position onto the list, e.g. with 3 banners position 7 maps to index 1.
        int index = position % banners.size();
        final BannerListInfoBean.BannerInfo bannerInfo = banners.get(index);

        //用Glide 加载图片
        Glide.with(context)
                .load(banners.get(index).getImageUrlNew())
                .placeholder(R.drawable.pic_proload)
                .error(R.drawable.pic_proload)
                .into(imageView);

        // The listener captures this page's bannerInfo and index, so a tap acts on the banner
        // bound here.
        imageView.setOnClickListener(v -> onBannerClick(bannerInfo, index, v));
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private void onBannerClick(BannerListInfoBean.BannerInfo bannerInfo, int index, View v) {
        String linkUrl = bannerInfo.getLinkUrl();
        // A banner with no link only records a click event and opens nothing.
        if (CommonUtils2.isNullOrEmpty(linkUrl)) {
            trackEvent(
                    "click", "banner", "轮播图", "",  "", "", "", "", "", "", "", ""
            );
            return;
        }

        if (linkUrl.startsWith("course")) {
            openCourseBanner(linkUrl, bannerInfo);
        } else if (linkUrl.startsWith("trainPlan")) {
            // Skips the prefix plus one separator character, e.g. "trainPlan/12" yields "12".
            String planId = linkUrl.substring("trainPlan".length() + 1);

            Intent intent = new Intent(context, PlanDetailActivity.class);
            intent.putExtra("planId", planId);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, CommonWebViewActivity.class);
            intent.putExtra("LOAD_URL", banners.get(index).getLinkUrl());
            intent.putExtra("PAGE_TITLE", banners.get(index).getTitle());

            // Banners whose ref type is "ACTIVITY" also pass their ref id to the web view. They
            // are logged as a page view with the banner as source, rather than as a banner click.
            if (TextUtils.equals("ACTIVITY", banners.get(index).getRefType())) {
                intent.putExtra("ACTIVITY_ID", banners.get(index).getRefId());

                trackEvent(
                        "view", "page_activity", "活动推荐",  "banner", String.valueOf(banners.get(index).getId()),
                        banners.get(index).getTitle(), banners.get(index).getLinkUrl(),
                        "activity", String.valueOf(banners.get(index).getRefId()), "", "",""
                );
            } else {
                trackEvent(
                        "click", "banner", "轮播图",  "", "", "", banners.get(index).getLinkUrl(),
                        "article", String.valueOf(bannerInfo.getId()), "", "",""
                );
            }
            // Reached after either tracking branch, so the event is queued before the web view
            // opens.
            context.startActivity(intent);
        }
    }

    private void openCourseBanner(String linkUrl, BannerListInfoBean.BannerInfo bannerInfo) {
        // Parses the text after "course" and one separator character as an int, e.g. "course/305"
        // gives 305; non-numeric text makes Integer.valueOf throw NumberFormatException.
        int courseId = Integer.valueOf(linkUrl.substring("course".length() + 1));
        // Without a network the course page is not opened: the user gets a toast and the failure
        // is logged with error type "errorNetwork".
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            ToastUtils.show(context, "网络连接不可用，请检查网络后重试");

            trackEvent(
                    "click", "banner", "轮播图",  "", "", "", "",
                    "course", String.valueOf(courseId), "", "网络错误",
                    "errorNetwork"
            );
            return;
        }

        trackEvent(
                "click", "banner", "轮播图",  "", "", "", "",
                "course", String.valueOf(courseId), "", "",""
        );

        HashMap<String, String> params = new HashMap<>();
        params.put("videoSourceId", String.valueOf(courseId));
        // The play-record lookup decides where the course starts. On success, the last play time
        // is passed as the resume position; on failure, the course opens without one.
        ApiCalls.getPlayRecords(SHUAApplication.loadUserToken(), params, 4097, new ResultListener() {
            @Override
            public void onSuccess(int id, Object data) {
                PlayRecordInfo info = (PlayRecordInfo) data;
                int lastPlayTime = info.getPlayTime();

                Intent intent = new Intent(context, NewCourseDetailActivity.class);
                intent.putExtra("courseId", courseId);
                intent.putExtra("alreadyPlayPosition", lastPlayTime);
                context.startActivity(intent);
            }

            @Override
            public void onSuccessList(int id, List data) {

            }

            @Override
            public void onFail(int id, String msg) {
                Intent intent = new Intent(context, NewCourseDetailActivity.class);
                intent.putExtra("courseId", courseId);
                context.startActivity(intent);
            }
        });

    }

    /**
     * Builds one analytics event stamped with the current time. Optional fields are set only when
     * non-empty, so blank arguments leave them at their defaults, and errorType is stored only
     * together with a non-empty error.
     */
    private void trackEvent(String event, String eventKey, String eventKeyName,
                            String sourceType, String sourceId, String sourceName, String pageUrl,
                            String targetType, String targetId, String targetName, String error,
                            String errorType) {
        EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
        eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        eventInfo.setEvent(event);
        eventInfo.setEventKey(eventKey);
        eventInfo.setEventKeyName(eventKeyName);
        if (!CommonUtils2.isNullOrEmpty(sourceType)) {
            eventInfo.setSourceType(sourceType);
        }
        if (!CommonUtils2.isNullOrEmpty(sourceId)) {
            eventInfo.setSourceId(sourceId);
        }
        if (!CommonUtils2.isNullOrEmpty(sourceName)) {
            eventInfo.setSourceName(sourceName);
        }
        if (!CommonUtils2.isNullOrEmpty(pageUrl)) {
            eventInfo.setPageUrl(pageUrl);
        }
        if (!CommonUtils2.isNullOrEmpty(targetType)) {
            eventInfo.setTargetType(targetType);
        }
        if (!CommonUtils2.isNullOrEmpty(targetId)) {
            eventInfo.setTargetId(targetId);
        }
        if (!CommonUtils2.isNullOrEmpty(targetName)) {
            eventInfo.setTargetName(targetName);
        }
        if (!CommonUtils2.isNullOrEmpty(error)) {
            eventInfo.setErrorMsg(error);
            eventInfo.setErrorType(errorType);
        }
        // User id and mobile are attached only when the application returns a user object.
        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        if (userInfo != null) {
            eventInfo.setUserId(String.valueOf(userInfo.getId()));
            eventInfo.setUserMobile(userInfo.getMobile());
        }

        // The event is only queued in the application's shared list here; nothing in this class
        // sends it.
        SHUAApplication.getInstance().eventInfos.add(eventInfo);
    }
}
