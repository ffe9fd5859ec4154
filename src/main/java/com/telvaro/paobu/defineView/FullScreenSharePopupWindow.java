/*
 * Shows a full-width bottom popup of five share buttons that publishes either a recorded course or
 * a live course as a web link through the Umeng share SDK. The constructor stores the course
 * object according to type, inflates the layout and binds its views and click handler with
 * ButterKnife. A button click goes from onClick to share, which checks that the chosen client is
 * installed, builds the link, title, thumbnail and description from the stored course, starts the
 * share and closes the popup.
 */
package com.telvaro.paobu.defineView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.CourseLiveListInfoBean;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.ShareResultListener;
import com.telvaro.paobu.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class FullScreenSharePopupWindow extends PopupWindow {
    /**
     * Kept for building the share thumbnail, while the Activity below drives the client check,
     * toasts and the share itself.
     */
    public Context mContext;
    private Activity mActivity;
    @BindView(R.id.tv_share_to_wechat)
    TextView tvShareToWechat;
    @BindView(R.id.tv_share_to_firend)
    TextView tvShareToFirend;
    @BindView(R.id.tv_share_to_qq)
    TextView tvShareToQq;
    @BindView(R.id.tv_share_to_qzone)
    TextView tvShareToQzone;
    @BindView(R.id.tv_share_to_sina)
    TextView tvShareToSina;
    private CourseListInfoBean.CourseInfo   mCourseInfo;
    private CourseLiveListInfoBean.CourseLiveInfo mCourseLiveInfo;

    /**
     * 0 视频课程   1视频直播课程
     */
    private int type;

    /**
     * The course argument is cast by type: 0 expects CourseListInfoBean.CourseInfo and 1 expects
     * CourseLiveListInfoBean.CourseLiveInfo, and a mismatched object throws ClassCastException
     * here; any other type stores neither.
     */
    public FullScreenSharePopupWindow(Context context, Object mCourseInfo, int type,Activity mActivity) {
        super(context);
        mContext = context;
        this.mActivity = mActivity;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // Gives the window a background so that, together with outside touch and focus, a tap
        // outside or the back key can close it while the content stays visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.type = type;
        if (type == 0) {
            this.mCourseInfo = (CourseListInfoBean.CourseInfo) mCourseInfo;
        }else if (type == 1){
            this.mCourseLiveInfo = (CourseLiveListInfoBean.CourseLiveInfo)  mCourseInfo;
        }
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_full_screen_share_popup_window, null, false);
        // Binding has to run on the inflated root before it becomes the content view so the five
        // buttons and onClick are wired.
        ButterKnife.bind(this, rootView);
        setContentView(rootView);
    }

    private void share(SHARE_MEDIA platform) {

      final   UMShareAPI mUmShareAPI = UMShareAPI.get(mActivity);
        // A QZone share is checked against the QQ client, while every other platform is checked
        // against its own client.
        if (platform.getName().equals("qzone")) {
            if (!mUmShareAPI.isInstall(mActivity, SHARE_MEDIA.QQ)) {
                ToastUtils.show(mActivity, "未安装对应客户端，请安装后再试");
                return;
            }
        }else {
            if (!mUmShareAPI.isInstall(mActivity, platform)) {
                ToastUtils.show(mActivity, "未安装对应客户端，请安装后再试");
                return;
            }
        }

        // Stays null when type is neither 0 nor 1.
        UMWeb umWeb = null;
        if (type == 0) {
            umWeb = new UMWeb("https://app.fitrun.example/serviceApp/static/app_course.html?id="+mCourseInfo.getId());
            umWeb.setTitle(mCourseInfo.getCourseTitle());//标题
            umWeb.setThumb(new UMImage(mContext,R.drawable.logo_share_right_angle));  //缩略图
            // The play count goes through formatPlayCountWan before being placed in front of the
            // fixed description text.
            umWeb.setDescription(CommonUtils2.formatPlayCountWan(mCourseInfo.getPlayCount())+"人都在看的健身课程,更多免费专业课程尽在星辰健身!");//描述
        }else if (type == 1){
            umWeb = new UMWeb("https://app.fitrun.example/serviceApp/static/app_live.html?id="+mCourseLiveInfo.getId());
            umWeb.setTitle(mCourseLiveInfo.getRoomName());//标题
            umWeb.setThumb(new UMImage(mContext,R.drawable.logo_share_right_angle));  //缩略图
            umWeb.setDescription(CommonUtils2.formatPlayCountWan(mCourseLiveInfo.getReservationNum())+"人预约健身直播课程，更多专业课程尽在星辰健身！");//描述
        }
        // The share result is reported through ShareResultListener, not through this popup.
        new ShareAction(mActivity).withMedia(umWeb)
                .setPlatform(platform)
                .setCallback(new ShareResultListener(mActivity)).share();
        // Closes the popup as soon as the share has been started, without waiting for its result.
        dismiss();
    }


    @OnClick({R.id.tv_share_to_wechat, R.id.tv_share_to_firend, R.id.tv_share_to_qq, R.id.tv_share_to_qzone, R.id.tv_share_to_sina})
    public void onClick(View view) {
        // Each button maps to one platform: chat and moments go to the two WeChat targets, then
        // Sina, QQ and QZone.
        switch (view.getId()) {
            case R.id.tv_share_to_wechat:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_share_to_firend:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.tv_share_to_sina:
                share(SHARE_MEDIA.SINA);
                break;
            case R.id.tv_share_to_qq:
                share(SHARE_MEDIA.QQ);
                break;
            case R.id.tv_share_to_qzone:
                share(SHARE_MEDIA.QZONE);
                break;
        }
    }
}
