/*
 * Shows a swipeable list of video posts, starting from the post passed in the intent and extending
 * it page by page. onCreate seeds dynamicList with that post, starts the loading animation and
 * asks for an STS token. The token response sets credentials on the player; on the first pass it
 * hands the seed list over through initData, and later responses replay instead. Load-more
 * callbacks fetch the next page, whose posts are appended with a fresh UUID per video in a
 * position-to-UUID table. Sharing stores the chosen post in dynamicBean, and a later share-channel
 * event publishes it.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.sport.util.SystemBarUtils2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.player.IPlayer;
import com.aliyun.player.source.StsInfo;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.AKToken;
import com.telvaro.paobu.bean.DynamicBean;
import com.telvaro.paobu.bean.DynamicList;
import com.telvaro.paobu.defineView.TipOffDialog;
import com.telvaro.paobu.defineView.aliListPlayer.AliyunListPlayerView;
import com.telvaro.paobu.defineView.aliVideoPlayer.util.NetWatchdog;
import com.telvaro.paobu.event.ShareChannelEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.ShareResultListener;
import com.telvaro.paobu.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.Subscribe;

import com.telvaro.paobu.utils.ActivityUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class VideoListActivity extends BaseActivity implements ResultListener{
    @BindView(R.id.list_player_view)
    AliyunListPlayerView mListPlayerView;
    @BindView(R.id.iv_loading)
    ImageView ivLoading;

    /**
     * Request code passed to ApiCalls for the post list and compared in onSuccess and onFail to
     * tell list responses from token responses; it must differ from stsWhat.
     */
    private int dynamicListWhat=4097;
    private List<DynamicBean> dynamicList=new ArrayList<>();
    /**
     * Post from the intent, later replaced by whichever post is shared; loadDynamicPage sends its
     * id as dynamicId and shareToPlatform builds the share from it.
     */
    private DynamicBean dynamicBean;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    private NetWatchdog netWatchdog;
    private int stsWhat=4098;
    /**
     * Last page requested; starts at 0 and loadNextPage increments before requesting, so the first
     * load-more asks for page 1.
     */
    private int pageNo=0;
    /**
     * True until initData has run once; the token handler uses it to choose between handing over
     * the list and replaying.
     */
    private boolean first=true;
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_list);
        ButterKnife.bind(this);
        SystemBarUtils2.setTransparentStatusBar(this);
        // Keeps the screen on while videos play.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (getIntent()!=null){
            dynamicBean= (DynamicBean) getIntent().getSerializableExtra("dynamic_detail");
            // The list starts with just this post, so the player has one item before any page
            // arrives.
            dynamicList.add(dynamicBean);
        }
        Animation smallToBigLY = AnimationUtils.loadAnimation(VideoListActivity.this, R.anim.location_check_anim);
        if (smallToBigLY != null) {
            ivLoading.setAnimation(smallToBigLY);
            ivLoading.startAnimation(smallToBigLY);
        }
        // Playback needs STS credentials first, so the list reaches the player only once the token
        // response arrives.
        requestStsToken();
        setupListeners();

    }

    /**
     * Wires network, list, gesture and player callbacks; the network and refresh listeners hold
     * the activity only weakly.
     */
    private void setupListeners() {
        netWatchdog = new NetWatchdog(this);
        netWatchdog.setNetChangeListener(new WeakNetChangeListener(this));
        netWatchdog.setNetConnectedListener(new WeakNetConnectedListener(this));
        mListPlayerView.setOnRefreshDataListener(new WeakRefreshListener(this));
        mListPlayerView.setOnLongPressListener(dynamic -> showTipOffDialog(dynamic));
        mListPlayerView.setOnShareListener(dynamic -> shareDynamic(dynamic));
        // The player view asks for a new token through this callback, and the response then takes
        // the non-first branch of onSuccess and replays.
        mListPlayerView.setOnStsListener(() -> {
            onStsRequested();
        });
        mListPlayerView.getAliListPlayer().setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                Log.e("newState----",newState+"");
                // State 1 shows the loading overlay and state 3 hides it; any other state leaves
                // it unchanged.
                if (newState==1){
                    rlLoading.setVisibility(View.VISIBLE);
                }else if (newState==3){
                    rlLoading.setVisibility(View.GONE);
                }
            }
        });
        mListPlayerView.setOnVideoEndListener(new AliyunListPlayerView.OnVideoEndListener() {
            @Override
            public void onVideoEnd() {

            }
        });
    }

    /**
     * Forwards load-more and refresh from the player view through a weak reference, so the view's
     * listener does not keep a finished activity reachable; events after the activity is collected
     * are dropped.
     */
    private static class WeakRefreshListener implements AliyunListPlayerView.OnRefreshDataListener {
        private WeakReference<VideoListActivity> activityRef;

        public WeakRefreshListener(VideoListActivity videoListActivity) {
            activityRef = new WeakReference<>(videoListActivity);
        }

        @Override
        public void onLoadMore() {
            VideoListActivity activity = activityRef.get();
            if (activity!= null) {
                activity.loadNextPage();
            }
        }

        @Override
        public void onRefresh() {
            VideoListActivity activity = activityRef.get();
            if (activity != null) {
                activity.handleRefresh();
            }
        }
    }
    /**
     * Same weak-reference forwarding for network type changes: Wi-Fi to mobile shows a toast, and
     * the other two cases go to handlers.
     */
    private static class WeakNetChangeListener implements NetWatchdog.NetChangeListener  {
   private WeakReference<VideoListActivity> activityRef;
   public WeakNetChangeListener(VideoListActivity videoListActivity) {
       activityRef = new WeakReference<>(videoListActivity);
   }
    @Override
    public void on4GToWifi() {
        VideoListActivity activity = activityRef.get();
        if (activity != null) {
            activity.handleWifiSwitch();
        }
    }

    @Override
    public void onNetDisconnected() {
        VideoListActivity activity = activityRef.get();
        if (activity != null) {
            activity.handleNetDisconnected();
        }
    }

    @Override
    public void onWifiTo4G() {
        VideoListActivity activity = activityRef.get();
        if (activity != null) {

            activity.showNoWifiToast();
        }
    }
}
    /**
     * Weak-reference forwarding for connection loss, which shows a toast, and for reconnection.
     */
    private static class WeakNetConnectedListener implements NetWatchdog.NetConnectedListener {
        private final WeakReference<VideoListActivity> activityRef;

        public WeakNetConnectedListener(VideoListActivity videoListActivity) {
            activityRef = new WeakReference<>(videoListActivity);
        }

        @Override
        public void onNetUnConnected() {
            VideoListActivity activity = activityRef.get();
            if (activity != null) {
                activity.showNoNetToast();
            }
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            VideoListActivity activity = activityRef.get();
            if (activity != null) {
                activity.handleNetReconnected(isReconnect);
            }
        }
    }
    private void handleNetDisconnected() {
    }

    private void handleNetReconnected(boolean isReconnect) {
    }
    /**
     * Remembers the post so the share-channel event, which arrives after the user picks a channel,
     * knows what to share.
     */
    private void shareDynamic(DynamicBean dynamic) {
        dynamicBean=dynamic;
        showShareDialog(this,0);
    }
    private void showTipOffDialog(DynamicBean dynamic) {
        // Long-press reporting does nothing when getMyDynamic() returns 1; otherwise confirming
        // the dialog opens TipOffActivity with the post id.
        if (dynamic.getMyDynamic() == 1) {
            return;
        }

        TipOffDialog.show(this, () -> openTipOff(dynamic));
    }

    private void openTipOff(DynamicBean dynamic) {
        Intent intent=new Intent(this,TipOffActivity.class);
        intent.putExtra("dynamic_id",dynamic.getId());
        startActivity(intent);
    }

    private void onStsRequested() {
        requestStsToken();
    }

    private void requestStsToken() {
        ApiCalls.getAKToken(SHUAApplication.loadUserToken(), stsWhat,this);
    }

    /**
     * Advances the page before requesting; onFail steps it back so a failed page is asked for
     * again, e.g. a failed page 3 leaves pageNo at 2 and the next load-more requests 3 again.
     */
    private void loadNextPage() {
        pageNo++;
        loadDynamicPage(pageNo, 15);
    }
    /**
     * Builds the list query with type fixed to "2", the current dynamicBean id when present, and
     * page number and size as strings; the reply returns through onSuccess or onFail with
     * dynamicListWhat.
     */
    private void loadDynamicPage(int pageNo, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("type","2");
        if (dynamicBean!=null){
            params.put("dynamicId",dynamicBean.getId());
        }
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        ApiCalls.getDynamicList(SHUAApplication.loadUserToken(),params,dynamicListWhat,this);
    }
    private void handleRefresh() {
    }
    @OnClick({R.id.btn_back})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }
    private void showNoWifiToast() {
        ToastUtils.showToast(this, getString(R.string.string_no_wifi));
    }

    private void showNoNetToast() {
        ToastUtils.showToast(this, getString(R.string.string_no_net));
    }
    private void handleWifiSwitch() {
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mListPlayerView != null) {
            mListPlayerView.destroy();
        }
    }
    @Override
    protected void onStop() {
        // Marks the player as backgrounded and stops network watching; onStart undoes both, so
        // watchdog callbacks arrive only between start and stop.
        super.onStop();
        if (mListPlayerView != null) {
            mListPlayerView.setOnBackground(true);
        }
        if (netWatchdog != null) {
            netWatchdog.stopWatch();
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Returns the player to the foreground when the activity is brought back with a new
        // intent.
        if (mListPlayerView != null) {
            mListPlayerView.setOnBackground(false);
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        if (mListPlayerView != null) {
            mListPlayerView.setOnBackground(false);
        }
        if (netWatchdog != null) {
            netWatchdog.startWatch();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // onPause also marks the player as backgrounded; only onStart and onNewIntent clear that
        // flag.
        if (mListPlayerView != null) {
            mListPlayerView.setOnBackground(true);
        }
    }
    /**
     * Gives the player the seed list: each post gets a random UUID registered with addVid against
     * its video source id, and the table maps list position i to that UUID, so the single intent
     * post becomes position 0. first is cleared even if the view is missing, so later tokens only
     * replay.
     */
    private void initData(){
        if (mListPlayerView!=null&&dynamicList!=null){
            SparseArray<String> sparseArray=new SparseArray<>();
            for (int i = 0; i < dynamicList.size(); i++) {
                //添加每个视频数据，以随机生成的uid关联视频资源id
                String vid = UUID.randomUUID().toString();
                mListPlayerView.addVid(dynamicList.get(i).getVideoSourceId(),vid);
                sparseArray.put(i,vid);
            }
            mListPlayerView.setData(dynamicList);
            mListPlayerView.setCorrelationTable(sparseArray);
        }
        first=false;
    }

    /**
     * Appends dynamicList to the player, numbering the new UUIDs after the table's current size in
     * the same way as paged results in onSuccess.
     */
    private void appendDynamicList(){
        if (mListPlayerView!=null&&dynamicList!=null){
            SparseArray<String> sparseArray = mListPlayerView.getCorrelationTable();
            mListPlayerView.addMoreData(dynamicList);
            int length = sparseArray.size();
            Log.e("sparseArray",length+"");
            for (int i = 0; i < dynamicList.size(); i++) {
                String vid = UUID.randomUUID().toString();
                mListPlayerView.addVid(dynamicList.get(i).getVideoSourceId(), vid);
                sparseArray.put(i + length, vid);
            }
            mListPlayerView.setCorrelationTable(sparseArray);
        }
    }

    @Override
    public void onSuccess(int what, Object response) {
        // Responses arriving after the activity has begun finishing are ignored, so no released
        // views are touched.
        if (ActivityUtils.isFinishingOrDestroyed(this)) {
            return;
        }
        if (what==dynamicListWhat){
            DynamicList list= (DynamicList) response;
            List<DynamicBean> dynamicVoList = list.getDynamicVoList();
            if (mListPlayerView!=null&&dynamicVoList!=null){
                // New positions continue after the existing entries: with 1 entry in the table and
                // 15 posts returned, the posts take positions 1 through 15.
                SparseArray<String> sparseArray = mListPlayerView.getCorrelationTable();
                //更新列表里的数据
                mListPlayerView.addMoreData(dynamicVoList);
                int length = sparseArray.size();
                Log.e("sparseArray",length+"");
                for (int i = 0; i < dynamicVoList.size(); i++) {
                    //添加每个视频数据，以随机生成的uid关联视频资源id
                   String vid = UUID.randomUUID().toString();
                    mListPlayerView.addVid(dynamicVoList.get(i).getVideoSourceId(), vid);
                    sparseArray.put(i + length, vid);
                }
                mListPlayerView.setCorrelationTable(sparseArray);
            }
            // Keeps the local list in step with the player so it holds every post shown.
            if (dynamicVoList!=null){
                dynamicList.addAll(dynamicVoList);
            }
        }else if (what==stsWhat){
            // Copies the three credential parts into StsInfo for the player.
            AKToken akToken= (AKToken) response;
            StsInfo stsInfo = new StsInfo();
                stsInfo.setAccessKeyId(akToken.getAccessKeyId());
                stsInfo.setSecurityToken(akToken.getSecurityToken());
                stsInfo.setAccessKeySecret(akToken.getAccessKeySecret());
                mListPlayerView.setStsInfo(stsInfo);
                // The first token hands over the seed list; any later token, such as one fetched
                // at the player's request, restarts playback with the new credentials.
                if (first){
                    initData();
                }else{
                    mListPlayerView.rePlay();
                }
        }
    }

    @Override
    public void onSuccessList(int what, List response) {

    }

    @Override
    public void onFail(int what, String result) {
        // The page counter is rolled back before the finishing check, so it stays consistent even
        // while the activity closes.
        if (what==dynamicListWhat&&pageNo>0){
            pageNo--;
        }
        if (ActivityUtils.isFinishingOrDestroyed(this)) {
            return;
        }
        // If the first token fails, initData never runs, so the loading overlay is hidden here
        // rather than by a player state.
        if (what==stsWhat&&first&&rlLoading!=null){
            rlLoading.setVisibility(View.GONE);
        }
        // Empty messages produce no toast.
        if (!TextUtils.isEmpty(result)){
            ToastUtils.showToast(this, result);
        }
    }

    @Override
    public void onResultError(int what, String pro_name, Object response) {
        // Error and failure results are handed to ListenerDispatch together with this activity.
        ListenerDispatch.onResultError(this, what, pro_name, response);
    }

    @Override
    public void onResultFailed(int what, String pro_name, Object response) {
        ListenerDispatch.onResultFailed(this, what, pro_name, response);
    }

    /**
     * Subscribe to share channel event
     * @param event The share channel event
     */
    @Subscribe
    public void onShareChannelEvent(ShareChannelEvent event) {
        // Maps each share channel to its social platform; a channel without a case here is
        // ignored.
        switch (event.getShareChannel()) {
            case WECHAT:
                shareToPlatform(SHARE_MEDIA.WEIXIN);
                break;
            case WECHAT_FRIEND:
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case QZONE:
                shareToPlatform(SHARE_MEDIA.QZONE);
                break;
            case SINA:
                shareToPlatform(SHARE_MEDIA.SINA);
                break;
            case QQ:
                shareToPlatform(SHARE_MEDIA.QQ);
                break;
        }
    }
    /**
     * Share to platform
     * @param platform The platform
     */
    private void shareToPlatform(SHARE_MEDIA platform) {
        UMShareAPI umShareAPI = UMShareAPI.get(this.getApplicationContext());
        // Check if share channel is available
        if (platform.getName().equals("qzone")) {
            if (!umShareAPI.isInstall(this, SHARE_MEDIA.QQ)) {
                ToastUtils.showTip(this, "未安装对应客户端，请安装后再试");
                return;
            }
        } else {
            if (!umShareAPI.isInstall(this, platform)) {
                ToastUtils.showTip(this, "未安装对应客户端，请安装后再试");
                return;
            }
        }

        // The link uses getId, falling back to getDynamicId when the id is null.
        String url = "https://app.example/serviceApp/static/app_dynamic.html?id=" + (dynamicBean.getId() == null ? dynamicBean.getDynamicId() : dynamicBean.getId());

        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(dynamicBean.getNickname() + "的示例应用动态");
        // Without a first picture, the bundled share logo becomes the thumbnail.
        if (TextUtils.isEmpty(dynamicBean.getPicture1Url())){
            umWeb.setThumb(new UMImage(VideoListActivity.this, R.drawable.logo_share_right_angle));
        }else {
            umWeb.setThumb(new UMImage(VideoListActivity.this, dynamicBean.getPicture1Url()));
        }
        String content = dynamicBean.getContent();
        umWeb.setDescription(content);
        // Execute share
        new ShareAction(this)
        .withMedia(umWeb)
        .setPlatform(platform)
        .setCallback(new ShareResultListener(this))
        .share();
    }
    /**
     * 开启视频列表播放界面
     * @param context 启动界面所用的上下文
     * @param dynamicBean 首先播放的动态
     */
    public static void start(Context context, DynamicBean dynamicBean) {
        Intent intent = new Intent(context, VideoListActivity.class);
        // The extra key must match the one read in onCreate.
        intent.putExtra("dynamic_detail", dynamicBean);
        context.startActivity(intent);
    }
}
