/*
 * Shows the detail screen of one live course, identified by the "liveId" intent extra. onCreate
 * fetches the details with request tag 4097, and onSuccess stores the result in courseInfo and
 * binds it into the views and the trainer block. The action button branches on the room status: it
 * can send a reservation request (tag 4098), open the member center, or launch the live or replay
 * screen through a result launcher whose result goes to courseModel.handleCourseExit. Methods
 * marked @Subscribe handle share-channel, membership-opened and video-loading events, and the
 * membership and loading events fetch the details again. courseInfo stays null until the first
 * response arrives, so click handlers, sharing and the view event reported in onDestroy check for
 * it first.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.telvaro.paobu.utils.ActivityUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.chip.ChipGroup;
import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.CourseExerciseData;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.home.CourseEffect;
import com.telvaro.paobu.bean.home.CourseLiveListInfoBean;
import com.telvaro.paobu.bean.home.Equip;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.HintDialog;
import com.telvaro.paobu.event.LiveStateEvent;
import com.telvaro.paobu.event.MemberOpenSucceedEvent;
import com.telvaro.paobu.event.ShareChannelEvent;
import com.telvaro.paobu.event.VideoLoadingEvent;
import com.telvaro.paobu.main.CourseExplainActivity;
import com.telvaro.paobu.main.model.CourseDetailHelper;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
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

import java.util.ArrayList;
import java.util.List;

public class LiveDetailActivity extends BaseActivity implements ResultListener {
    @BindView(R.id.tv_time_limit_free)
    TextView tvTimeLimitFree;
    @BindView(R.id.iv_vip_btn)
    ImageView ivVipBtn;

    /**
     * Taken from the intent in onCreate, with 0 when the extra is absent. Used as the key for
     * every detail and reservation request and for the share page id.
     */
    private int liveId;
    /**
     * Null until the first 4097 response is bound. Replaced on each refetch, and changed locally
     * to status 15 after a successful reservation.
     */
    private CourseLiveListInfoBean.CourseLiveInfo courseInfo;

    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.tv_live_btn)
    TextView tvLiveBtn;
    @BindView(R.id.tv_live_time)
    TextView tvLiveTime;
    @BindView(R.id.rl_trainer_course_detail)
    LinearLayout rlTrainerCourseDetail;
    @BindView(R.id.btn_course_detail_back)
    ImageButton btnCourseDetailBack;
    @BindView(R.id.iv_video_preload)
    ImageView ivVideoPreload;
    @BindView(R.id.rl_video_view_course_detail)
    RelativeLayout rlVideoViewCourseDetail;
    @BindView(R.id.ll_course_detail_content)
    LinearLayout llCourseDetailContent;
    @BindView(R.id.rl_course_detail_tile)
    RelativeLayout rlCourseDetailTile;

    @BindView(R.id.tv_course_detail_title)
    TextView tvCourseDetailTitle;
    @BindView(R.id.tv_course_detail_desc)
    TextView tvCourseDetailDesc;
    @BindView(R.id.tv_course_detail_duration)
    TextView tvCourseDetailDuration;
    @BindView(R.id.chip_device)
    ChipGroup deviceChipGroup;
    @BindView(R.id.chip_goal)
    ChipGroup goalChipGroup;
    @BindView(R.id.layout_device)
    LinearLayout layout_device;
    @BindView(R.id.course_plan)
    LinearLayout llcoursePlan;
    @BindView(R.id.course_place)
    LinearLayout llcoursePlace;
    @BindView(R.id.course_effect)
    LinearLayout llcourseEffect;

    @BindView(R.id.tv_course_detail_play_count)
    TextView tvCoursePlayCount;


    @BindView(R.id.tv_course_detail_device)
    TextView tvCourseDetailDevice;
    @BindView(R.id.tv_course_detail_explain)
    TextView tvCourseDetailExplain;
    @BindView(R.id.tv_course_detail_fit_people)
    TextView tvCourseDetailFitPeople;




    /**
     * 教练信息
     */
    @BindView(R.id.round_trainer_photo)
    CircleImageView roundTrainerPhoto;
    @BindView(R.id.tv_trainer_nickname)
    TextView tvTrainerNickname;
    @BindView(R.id.tv_trainer_summary)
    TextView tvTrainerSummary;
    @BindView(R.id.tv_trainer_desc_title)
    TextView tvTrainerDescTitle;
    @BindView(R.id.layout_course_explain)
    RelativeLayout layoutCourseExplain;


    @BindView(R.id.tv_trainer_desc)
    TextView tvTrainerDesc;

    @BindView(R.id.iv_course_detail_goods_links)
    ImageView ivAdvert;

    @BindView(R.id.iv_course_detail_right_arrow)
    ImageView ivCourseDetailRightArrow;

    /**
     * Obtained in onCreate from ViewModelProvider. It performs the chip, plan, place and effect
     * binding and handles the exercise result returned from the watch screens.
     */
    CourseDetailHelper courseModel;
    /**
     * Registered in onCreate. Both the live and the replay screens are started through it, so
     * their results reach onExerciseResult.
     */
    ActivityResultLauncher<Intent> intentLauncher;

    int screenWidth;
    int screenHeight;
    private String coverUrl ="http://203.0.113.1/mv/app/teachingVideo/XeTangJianShenChe.png";
    private String videoUrl = "http://203.0.113.1/mv/app/teachingVideo/SH-O9001Z.mp4";
    private boolean isLoaded = false;
    private int retryCount = 0;
    private int lastStatus = 0;

    /**
     * Hands each section of the course detail to the helper for binding. The equipment list is
     * built in two parts: the single equipment string, if it is not empty, comes first with its
     * image URL, and then any entries from getEquip follow. For example, equipment "A" with an
     * equip list of [B, C] gives [A, B, C]. When both sources are empty, an empty list is passed
     * to the helper.
     */
    private void bindCourseDetail(CourseDetailHelper model, CourseLiveListInfoBean.CourseLiveInfo courseDetail)
    {
        model.bindGoals(this, goalChipGroup, courseDetail.getFitnessGoals());

        List<Equip> equips = new ArrayList<>();
        if (!TextUtils.isEmpty(courseDetail.getEquipment())) {
            equips.add(new Equip(courseDetail.getEquipment(), courseDetail.getCourseEquitmentUrl()));
        }
        if (!CollectionUtils.isEmpty(courseDetail.getEquip())) {
            equips.addAll(courseDetail.getEquip());
        }
        model.bindEquipment(this, layout_device, deviceChipGroup, equips);

        // The plan and place flags are true only when getCoursePlan or getExercisePhoto equals
        // exactly "1". Both values must be non-null here.
        model.bindPlan(this, llcoursePlan, courseDetail.getCourseAdvice(),
                courseDetail.getPlanList(), courseDetail.getCoursePlan().equals("1"));
        model.bindPlaces(this, llcoursePlace, courseDetail.getExercisePlace(), courseDetail.getExercisePhotoCaption(),
                courseDetail.getExercisePhoto().equals("1"));
        model.bindEffects(this, llcourseEffect, CourseEffect.getEffects(courseDetail));

        // Calorie is turned into a String here because buildSummary takes it together with the
        // level and duration as text.
        tvCourseDetailDuration.setText(model.buildSummary(this, courseDetail.getLevel(),
                courseDetail.getDuration(), String.valueOf(courseDetail.getCalorie())));
    }

    /**
     * 请求直播详情
     */
    private void requestLiveDetail() {
        // Tag 4097 sends the response to the first branch of onSuccess, which rebinds the whole
        // page. The same call is also made after membership opens and on video-loading events.
        ApiCalls.getCourseLiveList(SHUAApplication.loadUserToken(), liveId, 4097, this);
    }

    /**
     * 更新教练信息
     */
    private void bindTrainer() {
        if (isDestroyed()) {
            return;
        }
        if (courseInfo == null || CommonUtils2.isNullOrEmpty(courseInfo.getTrainerId())) {
            rlTrainerCourseDetail.setVisibility(View.GONE);
            return;
        }
        rlTrainerCourseDetail.setVisibility(View.VISIBLE);
        Glide.with(this).load(courseInfo.getAvatar()).error(R.color.color_gray).into(roundTrainerPhoto);
        tvTrainerNickname.setText(courseInfo.getNickname());
        // An empty summary hides its TextView instead of leaving a blank line.
        if(CommonUtils2.isNullOrEmpty(courseInfo.getSummary())){
            tvTrainerSummary.setVisibility(View.GONE);
        }else {
            tvTrainerSummary.setVisibility(View.VISIBLE);
            tvTrainerSummary.setText(courseInfo.getSummary());
        }
    }

    /**
     * Only a RESULT_OK result with a data intent is passed on. The exercise data is read from the
     * "course_exercise_data" extra and given to courseModel.handleCourseExit with this activity.
     */
    private void onExerciseResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            CourseExerciseData exerciseData
                    = (CourseExerciseData) data.getSerializableExtra("course_exercise_data");
            LogUtils.debug(logTag, "ExerciseData===" + exerciseData.toString());
            courseModel.handleCourseExit(LiveDetailActivity.this, exerciseData);
        }
    }

    private void registerResultLauncher() {
        intentLauncher = ActivityUtils.register(this, this::onExerciseResult);
    }

    /**
     * Binds the cover, title, subtitle, detail sections, reservation count and text fields first,
     * then the time and the action button for the room status. bindCourseDetail relies on
     * courseModel having been created in onCreate before this response is bound.
     */
    private void bindLiveInfo(CourseLiveListInfoBean.CourseLiveInfo courseList) {
        Glide.with(this).load(courseList.getCourseBigCover()).error(R.color.color_gray)
                .into(ivVideoPreload);
        tvCourseDetailTitle.setText(courseList.getRoomName());
        tvCourseDetailDesc.setText(courseList.getRoomSubTitle());

        bindCourseDetail(courseModel, courseList);

        // The reservation count is formatted by formatPlayCountWan and followed by a fixed suffix.
        tvCoursePlayCount.setText(CommonUtils2.formatPlayCountWan(courseList.getReservationNum()) + "人预约");

        tvCourseDetailDevice.setText(courseList.getEquipment());
        tvCourseDetailExplain.setText(courseList.getCourseDescription());

        tvCourseDetailFitPeople.setText(courseList.getFitPeople());


        if (isDestroyed()) {
            return;
        }

        /**
         * 设置直播时间
         */
        courseList.setId(liveId);
        // Keeps characters 5 through 15 of the play time, 11 characters in all. The string must be
        // at least 16 characters long.
        tvLiveTime.setText(courseList.getPlayTime().substring(5,16));
        // Resets the VIP icon and the text colour before the status branches. A rebind after
        // membership opens would otherwise keep the icon or colour from the previous status.
        ivVipBtn.setVisibility(View.GONE);
        tvLiveBtn.setTextColor(getResources().getColor(R.color.white));
        // Status 10 shows the reservation prompt, and status 15 shows the reserved state on the
        // finished background. Status 20 (live) and status 30 with a video source show a training
        // label, which asks for membership and shows the VIP icon when needOpenVip is true. Status
        // 30 without a video source is shown as ended. Any other status leaves the button text
        // unchanged.
        if(courseList.getRoomStatus() == 10){
          tvLiveBtn.setText("立即预约");
          tvLiveBtn.setTextColor(getResources().getColor(R.color.color_member_pay));
          llBtn.setBackgroundResource(R.drawable.bg_statement_train);
        }
        else if(courseList.getRoomStatus() == 15) {
            tvLiveBtn.setText("已预约");
            llBtn.setBackgroundResource(R.drawable.bg_statement_finish);

        }
        else if(courseList.getRoomStatus() == 20){
            if(courseList.needOpenVip()) {
                tvLiveBtn.setText("直播中，成为会员免费观看");
                ivVipBtn.setVisibility(View.VISIBLE);
            }else {
                tvLiveBtn.setText("直播中，立即训练");
            }
            tvLiveBtn.setTextColor(getResources().getColor(R.color.color_member_pay));
            llBtn.setBackgroundResource(R.drawable.bg_statement_train);

        }else if(courseList.getRoomStatus() == 30) {
            if (CommonUtils2.isNullOrEmpty(courseList.getVideoSourceId())) {
                tvLiveBtn.setText("已结束");
                llBtn.setBackgroundResource(R.drawable.bg_statement_finish);

            }else {
                if(courseList.needOpenVip()) {
                    tvLiveBtn.setText("开通会员立即训练");
                    ivVipBtn.setVisibility(View.VISIBLE);
                }else {
                    tvLiveBtn.setText("立即训练");
                }
                llBtn.setBackgroundResource(R.drawable.bg_statement_train);
                tvLiveBtn.setTextColor(getResources().getColor(R.color.color_member_pay));
            }
        }

        // The limited-time-free badge is shown only when the flag equals exactly 1.
        if (courseList.getLimitedTimeFree() == 1) {
            tvTimeLimitFree.setVisibility(View.VISIBLE);
        } else {
            tvTimeLimitFree.setVisibility(View.GONE);
        }


    }

    /**
     * 记录页面浏览事件
     */
    private void reportViewEvent() {
        if (courseInfo == null) {
            return;
        }
        EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
        eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        eventInfo.setEvent("view");
        eventInfo.setEventKey("page_live_course");
        eventInfo.setEventKeyName("直播详情页面");
        eventInfo.setTargetType("live");
        eventInfo.setTargetName(courseInfo.getRoomName());
        eventInfo.setTargetId(courseInfo.getId() + "");
        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        if (userInfo != null) {
            eventInfo.setUserId(userInfo.getId() + "");
            eventInfo.setUserMobile(userInfo.getMobile());
        }
        SHUAApplication.getInstance().eventInfos.add(eventInfo);
    }

    /**
     * Checks that a client for the channel is installed before sharing. QZONE is checked against
     * the QQ client, and every other channel against itself. When details have loaded, the web
     * card uses the room name, a bundled thumbnail and the formatted reservation count. Otherwise
     * web stays null when it is passed to ShareAction.
     */
    private void shareTo(SHARE_MEDIA channel) {
        UMShareAPI umShareAPI = UMShareAPI.get(this.getApplicationContext());
        if (channel.getName().equals("qzone")) {
            if (!umShareAPI.isInstall(this, SHARE_MEDIA.QQ)) {
                ToastUtils.show(this, "未安装对应客户端，请安装后再试");
                return;
            }
        } else if (!umShareAPI.isInstall(this, channel)) {
            ToastUtils.show(this, "未安装对应客户端，请安装后再试");
            return;
        }
        UMWeb web = null;
        if (courseInfo != null) {
            web = new UMWeb("https://app.fitness.example/serviceApp/static/app_live.html?id=" + liveId);
            web.setTitle(courseInfo.getRoomName());
            web.setThumb(new UMImage(this, R.drawable.logo_share_right_angle));//设置分享缩略图
            web.setDescription(CommonUtils2.formatPlayCountWan(courseInfo.getReservationNum()) + "人预约健身直播课程，更多专业课程尽在乐健健身！");
        }
        new ShareAction(LiveDetailActivity.this)
                .withMedia(web)
                .setPlatform(channel)
                .setCallback(new ShareResultListener(LiveDetailActivity.this))
                .share();
    }

    @OnClick({R.id.btn_course_detail_back, R.id.iv_course_detail_goods_links, R.id.layout_course_explain,
            R.id.ll_btn, R.id.rl_trainer_course_detail, R.id.btn_course_detail_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_course_detail_back:
                finish();
                break;
            case R.id.btn_course_detail_share:
                showShareDialog(this,0);
                break;
            case R.id.iv_course_detail_goods_links:
                // The advert page opens only when details have loaded and an advert URL is
                // present. The URL is passed to the web view screen in the "LOAD_URL" extra.
                if (courseInfo == null) {
                    return;
                }
                if (!CommonUtils2.isNullOrEmpty(courseInfo.getAdvertUrl())) {
                    Intent intent = new Intent(LiveDetailActivity.this, CommonWebViewActivity.class);
                    intent.putExtra("LOAD_URL", courseInfo.getAdvertUrl());
                    startActivity(intent);
                }
                break;

            case R.id.layout_course_explain:
                if (this.courseInfo != null) {
                    CourseExplainActivity.startWithLive(this, this.courseInfo);
                }

                break;
            // The button acts on courseInfo's current status. Status 10 sends a reservation
            // request whose success arrives as tag 4098. Status 20 opens the live screen, and
            // status 30 with a video source opens the replay screen, unless membership is needed,
            // in which case the member center opens instead. Status 15 and any other value do
            // nothing, so after a reservation sets status 15 a second tap does nothing.
            case R.id.ll_btn:
                if (courseInfo == null) {
                    return;
                }

                if (courseInfo.getRoomStatus() == 10) {
                    ApiCalls.getCourse(SHUAApplication.loadUserToken(), liveId, 4098, this);
                } else if(courseInfo.getRoomStatus() == 20){
                    if(courseInfo.needOpenVip()) {
                        startActivity(new Intent(this, MemberCenterActivity.class));
                        return;
                    }
                    launchActivityForResult(WatchLiveActivity.createIntent(this, courseInfo));
                }else if(courseInfo.getRoomStatus() == 30){
                    if (CommonUtils2.isNullOrEmpty(courseInfo.getVideoSourceId()))
                        return;
                    if(courseInfo.needOpenVip()) {
                        startActivity(new Intent(this, MemberCenterActivity.class));
                        return;
                    }
                    launchActivityForResult(
                            WatchReplayActivity.newIntent(LiveDetailActivity.this, courseInfo));

                }
                break;
            case R.id.rl_trainer_course_detail:

                if (courseInfo == null || CommonUtils2.isNullOrEmpty(courseInfo.getTrainerId())) {
                    return;
                }
                Intent intent = new Intent(LiveDetailActivity.this, TrainerDetailActivity.class);
                intent.putExtra("trainerId", courseInfo.getTrainerId());
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_live_detail);
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initBackgroundView();
        screenWidth = DisplayUtils.getScreenWidth(this);
        screenHeight = DisplayUtils.getScreenHeight(this);

        RelativeLayout.LayoutParams layoutParams1
                = new RelativeLayout.LayoutParams(screenWidth, screenWidth * 9 / 16);
        ivVideoPreload.setLayoutParams(layoutParams1);
        if (getIntent() != null) {
            liveId = getIntent().getIntExtra("liveId", 0);
        }

        requestLiveDetail();

        // courseModel and the result launcher are set up here. A click cannot launch a watch
        // screen before the launcher exists.
        courseModel = new ViewModelProvider(this).get(CourseDetailHelper.class);
        registerResultLauncher();
    }



    /**
     * 分享到指定渠道
     *
     * @param event 目标渠道
     */
    @Subscribe
    public void onShareChannelEvent(ShareChannelEvent event) {
        switch (event.getShareChannel()) {
            case WECHAT:
                shareTo(SHARE_MEDIA.WEIXIN);
                break;
            case WECHAT_FRIEND:
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case QQ:
                shareTo(SHARE_MEDIA.QQ);
                break;
            case QZONE:
                shareTo(SHARE_MEDIA.QZONE);
                break;
            case SINA:
                shareTo(SHARE_MEDIA.SINA);
                break;
            default:
                break;
        }
    }

    /**
     * 用户成功开通会员后刷新直播间信息
     */
    @Subscribe
    public void onMemberOpenSucceed(MemberOpenSucceedEvent event) {
        // Refetches the details so that needOpenVip and the button label reflect the new
        // membership.
        requestLiveDetail();
    }

    private void launchActivityForResult(Intent intent) {
        intentLauncher.launch(intent);
    }
    @Override
    public void onSuccessList(int what, List objs) {

    }

    /**
     * what is the request tag. For 4097, the page is rebound unless the activity is already
     * destroyed. For 4098, the reserved state is set directly on the button and courseInfo is
     * marked as status 15 without a refetch. A hint dialog is shown, and a LiveStateEvent is
     * posted for other subscribers.
     */
    @Override
    public void onSuccess(int what, Object obj) {
        if (what == 4097) {
            if(isDestroyed())
                return;
            courseInfo = ((CourseLiveListInfoBean) obj).getLiveRoom();
            bindLiveInfo(courseInfo);
            bindTrainer();
        }else if(what == 4098){
            tvLiveBtn.setText("已预约");
            tvLiveBtn.setTextColor(getResources().getColor(R.color.white));
            llBtn.setBackgroundResource(R.drawable.bg_statement_finish);
            courseInfo.setRoomStatus(15);

            HintDialog.show(this, 0);
            EventBus.getDefault().post(new LiveStateEvent());

        }
    }

    @Override
    public void onResultFailed(int index, String x, Object obj) {
        // Failures and errors are passed to the shared ListenerDispatch handlers with this
        // activity as the context.
        ListenerDispatch.dispatchFail(this, index, x, obj);

    }

    @Override
    public void onResultError(int index, String x, Object obj) {
        ListenerDispatch.dispatchError(this, index, x, obj);
    }

    @Override
    public void onFail(int what, String msg) {

    }

    @Subscribe
    public void onVideoLoading(VideoLoadingEvent event) {



        // Loading statuses 1001 and 1003 both refetch the details with tag 4097. Any other status
        // is ignored.
        if (event.getLoadingStatus() == 1001) {
            Log.d(logTag,"====getLiveDetail");
            ApiCalls.getCourseLiveList(SHUAApplication.loadUserToken(), liveId, 4097, this);
        } else if (event.getLoadingStatus() == 1003) {
            ApiCalls.getCourseLiveList(SHUAApplication.loadUserToken(), liveId, 4097, this);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        // Reports the view event before super.onDestroy, which is the point where courseInfo holds
        // the last loaded details.
        reportViewEvent();
        super.onDestroy();

    }
}
