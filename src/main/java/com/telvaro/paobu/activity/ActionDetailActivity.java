/*
 * Shows one exercise action. It reads the action id from the launching Intent, requests the
 * action's details, and fills in the title, tips, equipment, places and buttons. It then requests
 * a play credential for the action's video and prepares a looping, muted preview in the embedded
 * player. Every network reply comes back through the ResultListener callbacks, which branch on the
 * request code passed with each call; the video-auth request is only issued after actionDetail is
 * set, and the collect actions are ignored while it is null. onResume and onPause start and pause
 * the player and time the visit, which onPause appends as a view event to a list held by the
 * application object.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.VidAuth;
import com.bumptech.glide.Glide;
import com.google.android.material.chip.ChipGroup;
import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.ActionDetailInfoBean;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.VideoAuthInfo;
import com.telvaro.paobu.bean.home.Equip;
import com.telvaro.paobu.defineView.HintDialog;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliyunVideoView;
import com.telvaro.paobu.event.CollectionEvent;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.event.MemberOpenSucceedEvent;
import com.telvaro.paobu.main.ChooseActionTargetActivity;
import com.telvaro.paobu.main.CourseExplainActivity;
import com.telvaro.paobu.main.ActionDetailTipAdapter;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.model.CourseDetailViews;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.api.ContentApi;
import com.telvaro.paobu.utils.GlobalPlayerConfig;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.ToastUtils;
import com.telvaro.paobu.utils.NetworkUtils2;
import com.telvaro.paobu.utils.CacheDirUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 动作的详情页
 */
public class ActionDetailActivity extends BaseActivity implements ResultListener {

    @BindView(R.id.video_view_action_detail)
    AliyunVideoView videoViewCourseDetail;
    @BindView(R.id.tv_action_detail_title)
    TextView tvDetailTitle;
    @BindView(R.id.ll_action_detail_start_play)
    LinearLayout llActionDetailStartPlay;
    @BindView(R.id.chip_goal)
    ChipGroup goalChipGroup;
    @BindView(R.id.chip_device)
    ChipGroup deviceChipGroup;
    @BindView(R.id.layout_device)
    LinearLayout layoutDevice;
    @BindView(R.id.iv_action_detail_goods_links)
    ImageView ivAdvert;
    @BindView(R.id.tv_action_detail_desc)
    TextView tvDetailDesc;
    @BindView(R.id.tv_action_detail_explain)
    TextView tvDetailExplain;
    @BindView(R.id.ll_action_detail_content)
    LinearLayout llCourseDetailContent;
    @BindView(R.id.tv_action_detail_start_play)
    TextView tvDetailStartPlay;
    @BindView(R.id.rl_action_detail_tile)
    RelativeLayout rlCourseDetailTile;
    @BindView(R.id.tv_action_detail_device)
    TextView tvDetailDevice;
    @BindView(R.id.tv_action_detail_duration)
    TextView tvDetailDuration;
    @BindView(R.id.action_place)
    LinearLayout llcoursePlace;
    @BindView(R.id.btn_action_detail_back)
    ImageButton btnCourseDetailBack;
    @BindView(R.id.btn_action_detail_collection)
    ImageButton btnCourseDetailCollection;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout llBottomBtn;
    @BindView(R.id.tv_action_detail_play_count)
    TextView tvPlayCount;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    AliPlayer player;
    /**
     * Scoped to this activity through ViewModelProvider; bindEquipAndPart uses it to render the
     * equipment chips and the exercise places.
     */
    CourseDetailViews viewModel;
    @BindView(R.id.tv_breathing_essentials)
    TextView tvBreathingEssentials;
    @BindView(R.id.iv_vip_btn)
    ImageView ivVipBtn;
    @BindView(R.id.tv_common_errors)
    TextView tvCommonErrors;
    @BindView(R.id.tv_coach_tips)
    TextView tvCoachTips;
    @BindView(R.id.ll_tip)
    View llTip;
    @BindView(R.id.ll_common_errors)
    View llCommonErrors;
    @BindView(R.id.ll_coach_tips)
    View llCoachTips;
    @BindView(R.id.ll_breathing_essentials)
    View llBreathingEssentials;
    @BindView(R.id.iv_video_preload)
    ImageView ivVideoPreload;
    @BindView(R.id.rl_video_view_action_detail)
    RelativeLayout rlVideoViewCourseDetail;
    @BindView(R.id.ll_detail)
    View llDetail;
    @BindView(R.id.activity_detail_tip_recycler)
    RecyclerView detailTipRecycler;
    @BindView(R.id.layout_action_explain)
    RelativeLayout layoutCourseExplain;
    private ImageView ivCoverPreview;
    /**
     * The same adapter that initView sets on detailTipRecycler; showActionDetail adds the detail
     * steps to it.
     */
    private BaseListAdapter tipAdapter;
    /**
     * Null until the detail request succeeds. The click handlers check it for null, and the
     * collect, cancel-collect and video-auth branches of onSuccess read its info.
     */
    private ActionDetailInfoBean actionDetail;


    /**
     * Hands failed results to ListenerDispatch.dispatchError with the same request code, message
     * and payload.
     */
    @Override
    public void onResultFailed(int what, String suc, Object obj) {
        ListenerDispatch.dispatchError(this, what, suc, obj);
    }

    int pageIndex;

    @Override
    public void onSuccessList(int what, List list) {

    }

    /**
     * Hands error results to ListenerDispatch.dispatchFail unchanged.
     */
    @Override
    public void onResultError(int what, String message, Object data) {
        ListenerDispatch.dispatchFail(this, what, message, data);
    }

    /**
     * Read from the "actionId" Intent extra, and 0 when the extra is absent. It is also written
     * back into the loaded info in showActionDetail.
     */
    private int actionId;
    /**
     * 动作详情请求id
     */
    private int requestDetail = 4097;
    /**
     * Each request passes one of these codes, and the callbacks compare their what argument
     * against them to choose a branch. The four values must stay distinct.
     */
    private int requestVideoAuth = 4098;
    private int requestCollect = 4106;
    private int requestCancelCollect = 4107;
    /**
     * Filled from the video-auth reply and passed to VidAuth in preparePlayer.
     */
    private String playAuth = "";
    /**
     * Holds the latest state reported by the player's state listener. It stays -1 until the first
     * report.
     */
    private int playerState = -1;
    /**
     * Whole seconds between the last onResume and the following onPause, sent as the residence
     * time of the view event.
     */
    private int residenceSeconds = 0;

    private long resumeTime = 0;
    private long pauseTime = 0;

    /**
     * 启动页面
     *
     * @param context
     * @param actionId
     */
    public static void launch(Context context, int actionId) {

        // The id goes under "actionId", which onCreate reads back. No "alreadyPlayPosition" extra
        // is added here, so that value defaults to 0.
        Intent intent = new Intent(context, ActionDetailActivity.class);
        intent.putExtra("actionId", actionId);
        context.startActivity(intent);
    }

    @Subscribe
    public void onFinishEvent(FinishActionEvent event) {
        finish();
    }


    @Subscribe
    public void onMemberOpenSucceeded(MemberOpenSucceedEvent event) {
        fetchActionDetail();
    }

    @Override
    protected void initBackgroundView() {
        backgroundView = LayoutInflater.from(this).inflate(R.layout.comm_basefragment_background, null);
        backgroundLayout = backgroundView.findViewById(R.id.rl_dailog_fragment_background);
        backgroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundLayout.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({R.id.btn_action_detail_back, R.id.btn_action_detail_collection, R.id.layout_action_explain, R.id.ll_action_detail_start_play})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_action_detail_back:
                finish();
                break;
            case R.id.btn_action_detail_collection:
                if (actionDetail == null) {
                    break;
                }
                toggleCollection();
                break;
            case R.id.layout_action_explain:
                if (actionDetail == null) {
                    break;
                }
                CourseExplainActivity.startWithAction(ActionDetailActivity.this, actionDetail.getInfo());
                break;
            case R.id.ll_action_detail_start_play:
                if (actionDetail == null) {
                    break;
                }
                if (actionDetail.getInfo().needOpenVip() && !actionDetail.getInfo().isLimitedTimeFree()) {
                    startActivity(new Intent(this, MemberCenterActivity.class));
                } else {
                    ChooseActionTargetActivity.start(this, actionDetail.getInfo());
                }
                break;
        }
    }

    /**
     * 收藏或取消收藏
     */
    private void toggleCollection() {
        // Without a network it shows the hint dialog and sends no request, so the local collection
        // flag and the icon stay as they are.
        if (!NetworkUtils2.isNetworkAvailable(this)) {
            HintDialog.show(this, 3);
            return;
        }

        // The collect type is fixed and the id is sent as a string. That id is the info id, which
        // showActionDetail has overwritten with actionId.
        Map<String, String> params = new HashMap<>();
        params.put("collectType", "ACTION_LIB");
        params.put("collectId", actionDetail.getInfo().getId() + "");
        // The current local flag picks the direction. The flag itself only flips in onSuccess once
        // the server confirms, so a failed request leaves it unchanged.
        if (actionDetail.getInfo().isIsCollection()) {
            ApiCalls.cancelCollect(SHUAApplication.loadUserToken(), params, requestCancelCollect, this);
        } else {
            ApiCalls.submitWithParams(SHUAApplication.loadUserToken(), params, requestCollect, this);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_detail);
        ButterKnife.bind(this);
        // Keeps the screen on while this page is in the foreground, so the preview video does not
        // let the display sleep.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        initBackgroundView();

        // A missing Intent leaves actionId and alreadyPlayPosition at 0, and the seek is skipped.
        if (getIntent() != null) {
            actionId = getIntent().getIntExtra("actionId", 0);

            alreadyPlayPosition = getIntent().getIntExtra("alreadyPlayPosition", 0);
            videoViewCourseDetail.seekToPlay(alreadyPlayPosition);
        }

        // The player is configured before initView and the detail request. The detail reply later
        // triggers initPlayer and prepare, which must find the configuration already applied.
        viewModel = new ViewModelProvider(this).get(CourseDetailViews.class);
        player = videoViewCourseDetail.getAliPlayer();
        applyPlayerConfig();
        initView();
        fetchActionDetail();
    }

    private int alreadyPlayPosition;

    private void fetchActionDetail() {
        // Used at creation and again after membership opens. The reply arrives in onSuccess or
        // onFail tagged with requestDetail.
        ContentApi.requestActionDetail(SHUAApplication.loadUserToken(), actionId, requestDetail, this);
    }

    private void applyCacheConfig() {
        // As a side effect, this writes the static cacheDir in GlobalPlayerConfig, built from the
        // app cache path plus the configured folder name. It then copies all four cache settings
        // into the new CacheConfig.
        CacheConfig cacheConfig = new CacheConfig();
        GlobalPlayerConfig.CacheSettings.cacheDir = CacheDirUtils.getCacheDirPath(this) + GlobalPlayerConfig.cacheDirName;
        cacheConfig.mEnable = GlobalPlayerConfig.CacheSettings.enableCache;
        cacheConfig.mDir = GlobalPlayerConfig.CacheSettings.cacheDir;
        cacheConfig.mMaxDurationS = GlobalPlayerConfig.CacheSettings.maxDurationS;
        cacheConfig.mMaxSizeMB = GlobalPlayerConfig.CacheSettings.maxSizeMB;
        videoViewCourseDetail.setCacheConfig(cacheConfig);
    }

    private void applyPlayerConfig() {
        // Takes the view's current PlayerConfig, overwrites its buffering, timeout, proxy, retry
        // and frame fields from GlobalPlayerConfig, and writes it back before applying the cache
        // settings. The whole step is skipped if the view is null.
        if (videoViewCourseDetail != null) {

            PlayerConfig playerConfig = videoViewCourseDetail.getPlayerConfig();
            playerConfig.mStartBufferDuration = GlobalPlayerConfig.PlayerNetworkConfig.startBufferDuration;
            playerConfig.mHighBufferDuration = GlobalPlayerConfig.PlayerNetworkConfig.highBufferDuration;
            playerConfig.mMaxBufferDuration = GlobalPlayerConfig.PlayerNetworkConfig.maxBufferDuration;
            playerConfig.mMaxDelayTime = GlobalPlayerConfig.PlayerNetworkConfig.maxDelayTime;
            playerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayerNetworkConfig.networkTimeout;
            playerConfig.mMaxProbeSize = GlobalPlayerConfig.PlayerNetworkConfig.maxProbeSize;
            playerConfig.mReferrer = GlobalPlayerConfig.PlayerNetworkConfig.referrer;
            playerConfig.mHttpProxy = GlobalPlayerConfig.PlayerNetworkConfig.httpProxy;
            playerConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayerNetworkConfig.networkRetryCount;
            playerConfig.mEnableSEI = GlobalPlayerConfig.PlayerNetworkConfig.enableSei;
            playerConfig.mClearFrameWhenStop = GlobalPlayerConfig.PlayerNetworkConfig.clearFrameWhenStop;
            videoViewCourseDetail.setPlayerConfig(playerConfig);
            applyCacheConfig();
        }
    }


    private void initView() {
        // Lays the detail-step tips out in a single horizontal row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        detailTipRecycler.setLayoutManager(layoutManager);
        ActionDetailTipAdapter adapter = new ActionDetailTipAdapter(this);
        tipAdapter = adapter;
        detailTipRecycler.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the video view's player when the activity is destroyed.
        videoViewCourseDetail.release();
    }

    @Override
    public void onFail(int what, String suc) {
        // A failed detail request is treated as a deleted action: the page shows a toast and
        // closes. Collect failures show the server's message, and failures of any other request
        // are ignored.
        if (what == requestDetail) {
            ToastUtils.show(this, "该动作已被删除");
            finish();
        } else if (what == requestCollect || what == requestCancelCollect) {
            ToastUtils.show(this, suc);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback and ends the timing started in onResume. Integer division truncates: a
        // resume at 10000 ms and a pause at 15900 ms give 5 seconds. Every pause adds one more
        // event.
        videoViewCourseDetail.pause();

        pauseTime = System.currentTimeMillis();
        residenceSeconds = (int) ((pauseTime - resumeTime) / 1000);
        reportPageView();
    }

    private void reportPageView() {
        // Builds a "view" event for this action with the current time and residenceSeconds. User
        // id and mobile are only set when user info exists. The event is only appended to the
        // application's eventInfos list; nothing is sent from here.
        EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
        eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        eventInfo.setEvent("view");
        eventInfo.setEventKey("page_action_lib");
        eventInfo.setTargetType("actionLib");
        eventInfo.setTargetId("" + actionId);
        eventInfo.setResidenceTime("" + residenceSeconds);

        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        if (userInfo != null) {
            eventInfo.setUserId("" + userInfo.getId());
            eventInfo.setUserMobile(userInfo.getMobile());
        }
        SHUAApplication.getInstance().eventInfos.add(eventInfo);

    }

    @Override
    protected void onResume() {
        // Starts or resumes the preview and stamps the start of the visible period that onPause
        // measures.
        super.onResume();
        videoViewCourseDetail.start();

        resumeTime = System.currentTimeMillis();
    }

    int lastState;

    @Override
    public void onSuccess(int what, Object data) {
        if (what == requestDetail) {
            if (isDestroyed()) {
                return;
            }
            actionDetail = (ActionDetailInfoBean) data;
            showActionDetail(actionDetail.getInfo());
        } else if (what == requestVideoAuth) {
            if (data == null) {
                return;
            }
            VideoAuthInfo authInfo = (VideoAuthInfo) data;
            playAuth = authInfo.getPlayAuth();
            preparePlayer();
        } else if (what == requestCollect) {
            actionDetail.getInfo().setIsCollection(true);
            btnCourseDetailCollection.setImageResource(R.drawable.icon_yicang);
            ToastUtils.show(this, "收藏成功");
            EventBus.getDefault().post(new CollectionEvent(0, 1));
        } else if (what == requestCancelCollect) {
            actionDetail.getInfo().setIsCollection(false);
            btnCourseDetailCollection.setImageResource(R.drawable.icon_shoucang);
            ToastUtils.show(this, "已取消收藏");
            EventBus.getDefault().post(new CollectionEvent(0, 0));
        }
    }

    private void showActionDetail(ActionDetailInfoBean.ActionDetailInfo actionDetail) {
        // The parameter shadows the actionDetail field and holds only the info part.
        tvDetailTitle.setText(actionDetail.getName());
        llActionDetailStartPlay.setVisibility(actionDetail.isShowBeginButton() ? View.VISIBLE : View.GONE);
        bindEquipAndPart(viewModel, actionDetail);
        tvPlayCount.setText(CommonUtils2.formatPlayCountWan(actionDetail.getPlayCount()) + "人练过");
        // Counts how many of the three tip sections are empty. For example, an empty breathing
        // text, set coach tips and empty common errors give 2, so the outer tip block stays
        // visible with one section.
        int wrap_hiddenTipView_number = 0;
        //控制呼吸要点的显示隐藏
        if (TextUtils.isEmpty(actionDetail.getBreathingEssentials())) {
            wrap_hiddenTipView_number++;
            llBreathingEssentials.setVisibility(View.GONE);
        } else {
            tvBreathingEssentials.setText(actionDetail.getBreathingEssentials());
        }
        //控制教练提示的显示隐藏
        if (TextUtils.isEmpty(actionDetail.getCoachTips())) {
            wrap_hiddenTipView_number++;
            llCoachTips.setVisibility(View.GONE);
        } else {
            tvCoachTips.setText(actionDetail.getCoachTips());
        }
        //控制常见错误的显示隐藏
        if (TextUtils.isEmpty(actionDetail.getCommonErrors())) {
            wrap_hiddenTipView_number++;
            llCommonErrors.setVisibility(View.GONE);
        } else {
            tvCommonErrors.setText(actionDetail.getCommonErrors());
        }
        //当前tip没有内容时，刚tipview隐藏
        if (wrap_hiddenTipView_number == 3) {
            llTip.setVisibility(View.GONE);
        }

        tvDetailExplain.setText(actionDetail.getActionDesc());
        ActionDetailInfoBean.DetailsBean testBean = new ActionDetailInfoBean.DetailsBean();
        testBean.setDescription("1.测试\n2.测试\n2.测试\n2.测试\n2.测试\n2.测试");
        testBean.setPicUrl(actionDetail.getCover());

        List<ActionDetailInfoBean.DetailsBean> detailsBeanList = actionDetail.getDetails();
        // A null or empty details list hides the details section; otherwise the steps are appended
        // to the tip adapter.
        if (detailsBeanList == null || detailsBeanList.size() <= 0) {
            llDetail.setVisibility(View.GONE);
        } else {
            tipAdapter.addItems(detailsBeanList);
        }

        // Checked again before Glide, which must be started with an activity that is still alive.
        if (isDestroyed()) {
            return;
        }

        // The cover is loaded into the preload image only when a video source id exists. The
        // placeholder is shown while it loads or if it fails.
        if (!CommonUtils2.isNullOrEmpty(actionDetail.getVideoSourceId())) {
            Glide.with(this)
                    .load(actionDetail.getCover())
                    .placeholder(R.drawable.pic_proload)
                    .error(R.drawable.pic_proload)
                    .into(ivVideoPreload);
        }

        //加载视频获取播放链接
        actionDetail.setId(actionId);
        // The player is initialised before the video-auth request. That reply, handled in
        // onSuccess, calls preparePlayer with the returned credential.
        videoViewCourseDetail.initPlayer(this);

        ApiCalls.getVideoAuth(actionDetail.getVideoSourceId(), requestVideoAuth, this);

        // Sets the collect icon from the server's flag. onSuccess keeps it in step after each
        // toggle.
        if (actionDetail.isIsCollection()) {
            btnCourseDetailCollection.setImageResource(R.drawable.icon_yicang);
        } else {
            btnCourseDetailCollection.setImageResource(R.drawable.icon_shoucang);
        }

        if (actionDetail.isLimitedTimeFree()) {
            tvTimeLimitFree.setVisibility(View.VISIBLE);
        } else {
            tvTimeLimitFree.setVisibility(View.GONE);
        }

        // This is the same condition the start-play click uses, so the label and the VIP badge
        // match where the tap will lead.
        if (actionDetail.needOpenVip() && !actionDetail.isLimitedTimeFree()) {
            tvDetailStartPlay.setText("开通会员立即训练");
            ivVipBtn.setVisibility(View.VISIBLE);
        } else {
            tvDetailStartPlay.setText("立即训练");
            ivVipBtn.setVisibility(View.GONE);
        }
    }

    @BindView(R.id.tv_time_limit_free)
    TextView tvTimeLimitFree;

    private void preparePlayer() {
        // Builds the VidAuth source from the video id, the credential from the auth reply, the
        // cover and the configured region. The preview is set to loop, start by itself and play
        // muted.
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(actionDetail.getInfo().getVideoSourceId());
        vidAuth.setPlayAuth(playAuth);
        vidAuth.setQuality("OD", false);
        vidAuth.setCoverPath(actionDetail.getInfo().getCover());
        vidAuth.setRegion(GlobalPlayerConfig.region);
        videoViewCourseDetail.setLoop(true);
        videoViewCourseDetail.setAutoPlay(true);
        videoViewCourseDetail.setMute(true);

        // Only records each new player state in playerState and the log.
        videoViewCourseDetail.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                LogUtils.info(logTag, "当前播放状态：" + newState);
                playerState = newState;
            }
        });

        videoViewCourseDetail.setDataSource(vidAuth);
        videoViewCourseDetail.setSurfaceType(AliyunVideoView.SurfaceType.SURFACE_VIEW);

        // The preload cover stays over the video until the player reports that it is prepared, and
        // is then hidden.
        videoViewCourseDetail.getAliPlayer().setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                LogUtils.info(logTag, "视频加载完毕");
                ivVideoPreload.setVisibility(View.GONE);
            }
        });
        // The data source and the surface type are set before prepare is called. Autoplay then
        // starts playback once preparing finishes.
        videoViewCourseDetail.prepare();
    }


    /**
     * 绑定动作的部位和器材
     *
     * @param actionInfo
     */
    private void bindEquipAndPart(CourseDetailViews viewModel, ActionDetailInfoBean.ActionDetailInfo actionInfo) {
        // Turns each equipment entry into an Equip holding its name and buy URL. An empty list is
        // still handed to showEquipments when there is none. The places flag is true only when the
        // exercise photo value equals "1", and that value must not be null because equals is
        // called on it.
        List<Equip> devices = new ArrayList<>();
        if (!CollectionUtils.isEmpty(actionInfo.getEquitments())) {
            for (ActionDetailInfoBean.EquitmentsBean equipInfo : actionInfo.getEquitments()) {
                devices.add(new Equip(equipInfo.getName(), equipInfo.getBuyUrl()));
            }
        }
        viewModel.showEquipments(this, layoutDevice, deviceChipGroup, devices);
        viewModel.showPlaces(this, llcoursePlace, actionInfo.getExercisePart(), actionInfo.getExercisePhotoCaption(), actionInfo.getExercisePhoto().equals("1"));
        // The text view named for duration is filled with the difficulty string.
        tvDetailDuration.setText(actionInfo.getDifficultStr());
    }

}
