/*
 * Shows one feed post and the actions on it. onCreate reads the post id from the launching Intent
 * and requests the post's details, and every network reply comes back through the ResultListener
 * callbacks, where the request code routes it. The detail reply fills the dynamic field and calls
 * renderDynamic, which draws the header, the like state, an image grid of up to nine pictures, and
 * either a course/action card or a sport summary card. Clicks start further requests for like,
 * delete and the sport record, whose replies return through the same callbacks, and share-channel
 * events are turned into share actions. Several click handlers and the sport and share paths read
 * dynamic, so they rely on the detail reply having arrived first.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.privelio.pictureselector.query.Media;
import com.share.common.utils.glide.GlideHelper;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.DynamicImageAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.DynamicBean;
import com.telvaro.paobu.bean.DynamicDetail;
import com.telvaro.paobu.bean.DynamicLike;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.sportRecord.SportDetailEx;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.databinding.LayoutCourseSimplifyBinding;
import com.telvaro.paobu.defineView.LiveHintDialog;
import com.telvaro.paobu.defineView.widget.MoreDialog;
import com.telvaro.paobu.event.DynamicLikeEvent;
import com.telvaro.paobu.event.DynamicStateEvent;
import com.telvaro.paobu.event.ShareChannelEvent;
import com.telvaro.paobu.handle.DataCache;
import com.telvaro.paobu.mvvm.ui.activity.SkipRopeResultActivity;
import com.telvaro.paobu.my.PersonCenterActivity;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.social.GlideEngine;
import com.telvaro.paobu.social.capture.PictureExternalPreviewActivity;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.ShareResultListener;
import com.telvaro.paobu.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.window.AppExitUtils;
import app.ui.grid.GridSpacingDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for every ApiCalls request it makes, passing this and a request code, so
 * one set of callbacks must tell the replies apart by code.
 */
public class DynamicDetailActivity extends BaseActivity implements ResultListener {

    /**
     * ButterKnife fills these views in onCreate after setContentView, so they are null before that
     * bind call.
     */
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeaPortrait;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rcv_img)
    RecyclerView rcvImg;
    @BindView(R.id.rl_course)
    RelativeLayout rlCourse;
    @BindView(R.id.rl_sport)
    RelativeLayout rlSport;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.iv_sport_type_icon)
    ImageView ivSportTypeIcon;
    @BindView(R.id.tv_sport_distance)
    TextView tvSportDistance;
    @BindView(R.id.tv_sport_time)
    TextView tvSportTime;
    @BindView(R.id.tv_sport_cal)
    TextView tvSportCal;

    /**
     * Stays null until the detail reply arrives in onSuccess, and is replaced each time such a
     * reply arrives.
     */
    private DynamicBean dynamic;
    /**
     * Read from the "dynamic_id" extra; used for the detail, like and delete requests, the tip-off
     * screen, the delete event and the share link.
     */
    String dynamicId;
    /**
     * The four request codes are sent with their requests and compared in onSuccess and onFail to
     * route replies, so they must stay distinct from one another.
     */
    private int detailRequestCode = 4097;
    private int likeRequestCode = 4098;
    private int sportRequestCode = 4099;
    private int deleteRequestCode = 4100;

    /**
     * The extra key written here must match the key onCreate reads back.
     */
    public static void start(Context context, String dynamicId) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra("dynamic_id", dynamicId);
        context.startActivity(intent);
    }

    //跳转PictureExternalPreviewActivity
    private void previewPicture(List<String> data, int position) {
        // Returns before anything is built when taps come too quickly, so a double tap opens a
        // single preview.
        if (AppExitUtils.isRapidTap()) return;
        List<Media> list = new ArrayList<>();
        for (String url : data) {
            // Each URL is passed as both Media arguments.
            Media media = new Media(url, url);
            list.add(media);
        }
        Intent picturePreviewIntent = new Intent();
        // The list goes in as Serializable, which ArrayList satisfies. Together with position and
        // the Glide-based config, these extras are all the input handed to the preview screen.
        picturePreviewIntent.putExtra("previewSelectList", (Serializable) list);
        picturePreviewIntent.putExtra("position", position);
        com.privelio.pictureselector.PictureConfig externalPictureConfig = new com.privelio.pictureselector.PictureConfig.Builder()
                .setImageEngine(GlideEngine.createGlideEngine())
                .build();
        picturePreviewIntent.putExtra("PictureSelectorConfig", externalPictureConfig);
        picturePreviewIntent.setClass(DynamicDetailActivity.this, PictureExternalPreviewActivity.class);
        startActivity(picturePreviewIntent);
    }

    /**
     * Filled by renderDynamic and handed to the image adapter, whose click callback later passes a
     * list and position to previewPicture.
     */
    private List<String> pictureUrls = new ArrayList<>();

    /**
     * Called from the course card's click listener with the isCourse value fixed in renderDynamic.
     * The ids are strings parsed with Integer.parseInt, which throws NumberFormatException for
     * non-numeric text.
     */
    private void openCourseOrAction(boolean isCourse, View view) {
        if (isCourse) {
            CourseListInfoBean.CourseInfo courseInfo = new CourseListInfoBean.CourseInfo();
            courseInfo.setCourseId(Integer.parseInt(dynamic.getCourseId()));
            NewCourseDetailActivity.launch(this, courseInfo, true);
        } else {
            ActionDetailActivity.launch(this, Integer.parseInt(dynamic.getActionId()));
        }
    }

    private void renderDynamic() {
        // The detail reply can arrive after the activity is gone, and Glide.with rejects a
        // destroyed activity, so drawing stops here in that case.
        if(isDestroyed()) return;

        // An empty portrait URL falls back to the bundled default picture, and an empty nickname
        // falls back to a fixed text.
        if (!TextUtils.isEmpty(dynamic.getPortrait())) {
            Glide.with(this).load(dynamic.getPortrait()).into(ivHeaPortrait);
        } else {
            ivHeaPortrait.setImageResource(R.drawable.icon_photo);
        }
        if (!TextUtils.isEmpty(dynamic.getNickname())) {
            tvUserName.setText(dynamic.getNickname());
        } else {
            tvUserName.setText("让运动更简单");
        }
        tvTime.setText(dynamic.getTime());
        tvContent.setText(dynamic.getContent());
        // A likeState of 1 shows the liked icon and colour, and any other value shows the unliked
        // look. The like branch of onSuccess uses the same mapping, so the two should change
        // together.
        if (dynamic.getLikeState() == 1) {
            ivLike.setImageResource(R.drawable.icon_like);
            tvLike.setTextColor(getResources().getColor(R.color.color_tv_save));
        } else {
            ivLike.setImageResource(R.drawable.icon_like_notselected);
            tvLike.setTextColor(getResources().getColor(R.color.color_gray_55));
        }
        // Non-empty picture slots are appended in slot order and empty ones are skipped. For
        // example, with slots 1 and 3 set and the rest empty, the list holds two URLs and the grid
        // gets two columns.
        if (!TextUtils.isEmpty(dynamic.getPicture1Url())) pictureUrls.add(dynamic.getPicture1Url());
        if (!TextUtils.isEmpty(dynamic.getPicture2Url())) pictureUrls.add(dynamic.getPicture2Url());
        if (!TextUtils.isEmpty(dynamic.getPicture3Url())) pictureUrls.add(dynamic.getPicture3Url());
        if (!TextUtils.isEmpty(dynamic.getPicture4Url())) pictureUrls.add(dynamic.getPicture4Url());
        if (!TextUtils.isEmpty(dynamic.getPicture5Url())) pictureUrls.add(dynamic.getPicture5Url());
        if (!TextUtils.isEmpty(dynamic.getPicture6Url())) pictureUrls.add(dynamic.getPicture6Url());
        if (!TextUtils.isEmpty(dynamic.getPicture7Url())) pictureUrls.add(dynamic.getPicture7Url());
        if (!TextUtils.isEmpty(dynamic.getPicture8Url())) pictureUrls.add(dynamic.getPicture8Url());
        if (!TextUtils.isEmpty(dynamic.getPicture9Url())) pictureUrls.add(dynamic.getPicture9Url());
        GridLayoutManager girdLayoutManager;
        // Picks the column count from the picture count: one picture gives a single column with no
        // spacing, two give two columns with 5dp spacing, and zero or three to nine give three
        // columns. Four pictures therefore lay out as a row of three and a row of one.
        if (pictureUrls.size() == 1) {
            girdLayoutManager = new GridLayoutManager(this, 1);
        } else if (pictureUrls.size() == 2) {
            girdLayoutManager = new GridLayoutManager(this, 2);
            rcvImg.addItemDecoration(new GridSpacingDecoration(2, DisplayUtils.dpToPx(this, 5.0F), false));
        } else {
            girdLayoutManager = new GridLayoutManager(this, 3);
            rcvImg.addItemDecoration(new GridSpacingDecoration(3, DisplayUtils.dpToPx(this, 5.0F), false));
        }
        rcvImg.setLayoutManager(girdLayoutManager);
        DynamicImageAdapter imageAdapter = new DynamicImageAdapter(this);
        rcvImg.setAdapter(imageAdapter);
        // Only the first picture's width and height are passed, so the adapter gets one size for
        // the whole set.
        imageAdapter.setImageData(pictureUrls, dynamic.getPicture1Width(), dynamic.getPicture1Height());
        imageAdapter.notifyDataSetChanged();
        imageAdapter.setImageClickListener(this::previewPicture);

        // Shows the course card when either id is set. A course id wins over an action id when
        // both are present, and in that case the sport card is never considered.
        if (!TextUtils.isEmpty(dynamic.getCourseId()) || !TextUtils.isEmpty(dynamic.getActionId())) {
            rlCourse.setVisibility(View.VISIBLE);
            boolean isCourse = !TextUtils.isEmpty(dynamic.getCourseId());
            LayoutCourseSimplifyBinding simplifyBinding = LayoutCourseSimplifyBinding.bind(rlCourse);
            simplifyBinding.tvTitle.setText(isCourse ? dynamic.getCourseTitle() : dynamic.getActionName());
            GlideHelper.loadImage(this, isCourse ? dynamic.getCourseCover() : dynamic.getCover(),
                    R.drawable.pic_proload, simplifyBinding.ivSportType);
            String desc;
            if (isCourse) {
                // With level "A" and duration 20, desc becomes "A·20分钟". With an empty level it is
                // just "20分钟".
                desc = TextUtils.isEmpty(dynamic.getLevel())
                        ? ""
                        : dynamic.getLevel() + "·";
                desc += dynamic.getDuration() + "分钟";
            } else {
                // Actions show their difficulty text instead of a level and a duration.
                desc = dynamic.getDifficultStr();
            }
            simplifyBinding.tvDesc.setText(desc);
            // The lambda captures isCourse, so a click opens whichever kind the card was drawn
            // for.
            rlCourse.setOnClickListener(view -> openCourseOrAction(isCourse, view));
        } else {
            // The sport card is considered only when there is no course or action. An empty sport
            // type returns without making rlSport visible.
            String sportType = dynamic.getSportType();
            if (CommonUtils2.isNullOrEmpty(sportType)){
                return;
            }
            rlSport.setVisibility(View.VISIBLE);
            // getLongTime is narrowed to int before it is formatted, and the calorie value is
            // shown with a fixed unit suffix.
            tvSportTime.setText(CommonUtils2.formatDuration(dynamic.getLongTime().intValue(), 2));
            tvSportCal.setText(dynamic.getCalorie() + "千卡");
            // Maps each sport type string to an icon and a label. Types "4" and "5" share one
            // branch, and "11" shows getSportNum with a count unit instead of kilometres. An
            // unlisted type leaves the icon and the distance text as they were, while the time and
            // calorie texts are already set.
            switch (sportType){
                case "1":
                    ivSportTypeIcon.setImageResource(R.drawable.icon_jianzou_record);
                    tvSportDistance.setText("健走\t" + dynamic.getKilometer() + "公里");
                    break;
                case "2":
                    ivSportTypeIcon.setImageResource(R.drawable.icon_paobu_record);
                    tvSportDistance.setText("跑步\t" + dynamic.getKilometer() + "公里");
                    break;
                case "3":
                    ivSportTypeIcon.setImageResource(R.drawable.icon_qixing_record);
                    tvSportDistance.setText("骑行\t" + dynamic.getKilometer() + "公里");
                    break;
                case "4":
                case "5":
                    ivSportTypeIcon.setImageResource(R.drawable.icon_paobuji_record);
                    tvSportDistance.setText("跑步机\t" + dynamic.getKilometer() + "公里");
                    break;
                case "-1":
                    ivSportTypeIcon.setImageResource(R.drawable.icon_paobu_record);
                    tvSportDistance.setText("运动\t" + dynamic.getKilometer() + "公里");
                    break;
                case "11":
                    ivSportTypeIcon.setImageResource(R.drawable.icon_tiaosheng_record);
                    tvSportDistance.setText("跳绳\t" + dynamic.getSportNum() + "个");
                    break;
                case "12":
                    ivSportTypeIcon.setImageResource(R.drawable.icon_danche);
                    tvSportDistance.setText("动感单车\t" + dynamic.getKilometer() + "公里");
                    break;
                case "13":
                    ivSportTypeIcon.setImageResource(R.drawable.icon_tuoyuanji);
                    tvSportDistance.setText("椭圆机\t" + dynamic.getKilometer() + "公里");
                    break;
                case "14":
                    ivSportTypeIcon.setImageResource(R.drawable.icon_huachuanqi);
                    tvSportDistance.setText("划船器\t" + dynamic.getKilometer() + "公里");
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so that the annotated ids can be found.
        setContentView(R.layout.activity_dynamic_detail);
        ButterKnife.bind(this);
        // Without an Intent, dynamicId stays null and is still sent in the detail request.
        if (getIntent() != null) {
            dynamicId = getIntent().getStringExtra("dynamic_id");
        }
        // The detail request is sent on every onCreate, including when the activity is recreated,
        // and its reply is handled in onSuccess under detailRequestCode.
        ApiCalls.getDynamicDetail(SHUAApplication.getToken(), dynamicId, detailRequestCode, this);
    }

    @OnClick({R.id.btn_back, R.id.rl_user, R.id.ll_like, R.id.btn_more, R.id.rl_sport, R.id.ll_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.rl_user:
                // Returns quietly while the detail reply has not yet arrived.
                if (dynamic == null) return;
                PersonCenterActivity.startWithSelfFlag(this, dynamic.getNickname(), dynamic.getUserId(),
                        dynamic.getShowId(), dynamic.getPortrait(), dynamic.myDynamic == 1);
                break;
            case R.id.ll_like:
                // Needs only dynamicId. The new like state is taken from the reply, not toggled
                // locally.
                ApiCalls.getDynamicLike(SHUAApplication.getToken(), dynamicId, likeRequestCode, this);
                break;
            case R.id.btn_more:
                if (dynamic == null) return;
                MoreDialog.show(this, dynamic.getMyDynamic(), new MoreDialog.OnClickListener() {
                    @Override
                    public void onDelete() {
                        // Deleting goes through a confirmation dialog, and only onConfirm sends
                        // removeDynamic. Its reply is handled under deleteRequestCode.
                        LiveHintDialog.show(DynamicDetailActivity.this, "确定要删除此动态?", new LiveHintDialog.OnClickListener() {
                            @Override
                            public void onConfirm() {
                                ApiCalls.removeDynamic(SHUAApplication.getToken(), dynamicId, deleteRequestCode, DynamicDetailActivity.this);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    }

                    @Override
                    public void onShare() {
                        showShareDialog(DynamicDetailActivity.this, 0);
                    }

                    @Override
                    public void onTipOff() {
                        // Passes the post id to the tip-off screen under the same extra key used
                        // to open this screen.
                        Intent intent = new Intent(DynamicDetailActivity.this, TipOffActivity.class);
                        intent.putExtra("dynamic_id", dynamicId);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.rl_sport:
                // The sport record is requested only when the post carries a sportId, and the
                // reply opens a result screen from the sportRequestCode branch of onSuccess.
                if (!TextUtils.isEmpty(dynamic.getSportId())) {
                    //跳转跑步详情
                    ApiCalls.getSportRecordDetail(SHUAApplication.getToken(), dynamic.getSportId(), sportRequestCode, this);
                }
                break;
            case R.id.ll_share:  //分享
                if (dynamic == null) return;
                showShareDialog(this, 0);
                break;
        }
    }

    @Override
    public void onSuccess(int what, Object object) {
        // Each branch casts object to the type of reply expected for that request code.
        if (what == detailRequestCode) {
            DynamicDetail dynamicDetail = (DynamicDetail) object;
            dynamic = dynamicDetail.getDynamicVo();
            renderDynamic();
        } else if (what == likeRequestCode) {
            DynamicLike dynamicLike = (DynamicLike) object;
            // Updates only the icon and colour from the reply's like state, then posts a
            // DynamicLikeEvent carrying the reply for any EventBus subscribers.
            if (dynamicLike.getGiveALikeVo().getLikeState() == 1) {
                ivLike.setImageResource(R.drawable.icon_like);
                tvLike.setTextColor(getResources().getColor(R.color.color_tv_save));
            } else {
                ivLike.setImageResource(R.drawable.icon_like_notselected);
                tvLike.setTextColor(getResources().getColor(R.color.color_gray_55));
            }
            EventBus.getDefault().post(new DynamicLikeEvent(dynamicLike, null));
        } else if (what == sportRequestCode) {
            //运动记录详情
            if (object == null) return;
            SportRecordBean sportRecordBean = (SportRecordBean) object;
            SportDetailInfoModel sportRecordData = sportRecordBean.getSportRecord();
            // Copies the post's sportId into the record, then stores the record and its detail in
            // SHUAApplication before any result screen starts.
            sportRecordData.setSportId(dynamic.getSportId());
            SHUAApplication.setCurrentSportRecord(sportRecordBean);
            SHUAApplication.setCurrentSportDetail(sportRecordData);
            SportDetailEx sportDetailEx = sportRecordBean.getEx();
            Intent intent = null;
            //跳转到减重页面
            if (sportRecordData.getSportType().equals("5")) {
                intent = new Intent(this, WeightLossResultActivity.class);
            } else if (sportRecordData.getSportType().equals("4")) { //跳转到跑步机页面
                intent = new Intent(this, NormalTreadmillResultActivity.class);
            } else if (sportRecordData.getSportType().equals("11")) {
                //跳转到跳绳页面
                intent = new Intent(this, SkipRopeResultActivity.class);
            } else if (sportRecordData.getSportType().equals("12") ||//跳转到动感单车页面
                    sportRecordData.getSportType().equals("13") ||//跳转到椭圆机页面
                    sportRecordData.getSportType().equals("14")) { //跳转到划船器页面
                intent = new Intent(this, SmartDeviceResultActivity.class);
            } else {

                //缓存数据
                DataCache.getInstance().saveData(sportRecordBean.getEx());
                OutdoorSportResultChangeActivity.start(this, sportRecordData.getId(),
                        dynamic.getMyDynamic(), false);
                return;
            }
            // These extras are common to every Intent-based result screen. isMyDynamic carries the
            // raw myDynamic field.
            intent.putExtra("sportId", dynamic.getSportId());
            intent.putExtra("isUploadData", false);
            intent.putExtra("isMyDynamic", dynamic.myDynamic);//是否查看自己的运动记录
            intent.putExtra("sportDetailEx", sportDetailEx);
            startActivity(intent);
        } else if (what == deleteRequestCode) {
            // Posts a delete event carrying the id so subscribers can drop the post, then closes
            // this screen.
            EventBus.getDefault().post(new DynamicStateEvent(DynamicStateEvent.DynamicState.DELETE, dynamicId));
            finish();
        }
    }

    @Override
    public void onSuccessList(int what, List objectList) {
    }

    @Override
    public void onFail(int what, String msg) {
        // Only detail failures are reported here, as a toast. When the message exactly equals the
        // deleted-post text, the screen also closes.
        if (what == detailRequestCode) {
            ToastUtils.showError(this, msg);
            if (TextUtils.equals("动态已被删除!", msg)) {
                finish();
            }
        }
    }

    /**
     * 分享
     */
    private void shareToPlatform(SHARE_MEDIA shareMedia) {
        // Checks that the target client is installed before building the share. A qzone target
        // checks the QQ client instead, and a missing client shows a toast and shares nothing.
        UMShareAPI umShareAPI = UMShareAPI.get(getApplicationContext());
        //QQ空间分享依赖QQ客户端
        if (shareMedia.getName().equals("qzone")) {
            boolean isInstall = umShareAPI.isInstall(this, SHARE_MEDIA.QQ);
            if (!isInstall) {
                ToastUtils.show(this, "未安装对应客户端，请安装后再试");
                return;
            }
        } else {
            boolean isInstall = umShareAPI.isInstall(this, shareMedia);
            if (!isInstall) {
                ToastUtils.show(this, "未安装对应客户端，请安装后再试");
                return;
            }
        }
        // The share link carries only dynamicId. The title is the nickname plus a fixed suffix,
        // the thumbnail is the first picture or the bundled logo when there is none, and the
        // description is the post text.
        String url = "https://app.example/serviceApp/static/app_dynamic.html?id=" + dynamicId;
        UMWeb web = new UMWeb(url);
        web.setTitle(dynamic.getNickname() + "的星跃运动动态");
        if (TextUtils.isEmpty(dynamic.getPicture1Url())) {
            UMImage thumbImg = new UMImage(this, R.drawable.logo_share_right_angle);
            web.setThumb(thumbImg);
        } else {
            UMImage thumbImg = new UMImage(this, dynamic.getPicture1Url());
            web.setThumb(thumbImg);
        }
        web.setDescription(dynamic.getContent());

        // ShareResultListener receives the outcome of the share.
        new ShareAction(this).withMedia(web).setPlatform(shareMedia)
                .setCallback(new ShareResultListener(this)).share();
    }

    @Subscribe
    public void onShareChannelEvent(ShareChannelEvent event) {
        // Maps each share channel to a share target, with WECHAT_FRIEND going to WEIXIN_CIRCLE and
        // WECHAT going to WEIXIN. Any other channel is ignored.
        switch (event.getShareChannel()) {
            case WECHAT_FRIEND:
                //分享到微信朋友圈
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case WECHAT:
                //分享到微信好友
                shareToPlatform(SHARE_MEDIA.WEIXIN);
                break;
            case SINA:
                shareToPlatform(SHARE_MEDIA.SINA);
                break;
            case QZONE:
                //分享到QQ空间
                shareToPlatform(SHARE_MEDIA.QZONE);
                break;
            case QQ:
                //分享到QQ
                shareToPlatform(SHARE_MEDIA.QQ);
                break;
        }
    }

    @Override
    public void onResultError(int loadState, String error, Object t) {
        // Error and failure states are passed on unchanged to ListenerDispatch, which handles them
        // outside this activity.
        ListenerDispatch.handleError(this, loadState, error, t);
    }

    @Override
    public void onResultFailed(int loadState, String msg, Object o) {
        ListenerDispatch.handleFailed(this, loadState, msg, o);
    }
}
