/*
 * Runs the launch screen: it restores the saved user token, starts background loads of device
 * lists and, for a signed-in user, the splash advertisement, then decides where the user goes
 * next. A loaded ad is shown with a five-second skip countdown. Timer expiry, either button, an ad
 * failure and an empty ad list all lead to requestBannerList, and its success or failure reaches
 * showBannersAndNavigate. That method stores the banner list application-wide and opens the main
 * or login screen, and navigateAfterSplash may stack an ad target on top when the detail button
 * was pressed.
 */
package com.telvaro.paobu.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.sportPrescription.PrescriptionIntroduceActivity;
import com.telvaro.paobu.activity.sportPrescription.SportPrescriptionPerformActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.BusinessDeviceListInfo;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.SieveDataList;
import com.telvaro.paobu.bean.SmartDeviceListInfo;
import com.telvaro.paobu.bean.SplashAdData;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.home.BannerListInfoBean;
import com.telvaro.paobu.bean.sportPrescription.PreTrainCompletionBean;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.util.HomeDataViewModel;
import com.telvaro.paobu.social.match.CompetitionActivity;
import com.telvaro.paobu.sport.coach.AiCoachDescActivity;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.WindowUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own ResultListener for ApiCalls and tells replies apart by the request code that
 * arrives as "what".
 */
public class SplashActivity extends BaseActivity implements ResultListener {
    private ImageView ivSplash;
    private TextView tvCountDown;
    private TextView tvDetail;
    /**
     * Number shown on the skip label; reset to 5 for each ad and lowered by the timer ticks.
     */
    private int countdownSeconds = 5;
    private CountDownTimer countDownTimer;
    /**
     * Set only by the detail button; navigateAfterSplash opens the ad target only when this is
     * true and adDetail is set.
     */
    public boolean adClicked;
    /**
     * First entry of the ad list, kept so the image callbacks and later navigation can read its
     * type, link id, title and URLs.
     */
    private SplashAdData.SplashAdDataDetail adDetail;
    private List<BannerListInfoBean.BannerInfo> bannerList;
    /**
     * Equals 4096 + 2 = 4098, distinct from userRequestCode so onSuccess and onFail can tell the
     * two kinds of reply apart.
     */
    private int bannerRequestCode = 1 << 12 | 1 << 1;
    /**
     * Equals 4096 + 1 = 4097.
     */
    private int userRequestCode = 1 << 12 | 1 << 0;
    private String userToken = "";
    private boolean alreadyUse = false;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.configureWindow(getWindow());
        // When the launcher starts this screen while the app's task already has other activities
        // on it, finishing here returns the user to that task instead of restarting the launch
        // flow.
        if (!this.isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        setContentView(R.layout.activity_splash);
        ivSplash = (ImageView) findViewById(R.id.iv_splash);
        tvCountDown = (TextView) findViewById(R.id.tv_count_down);
        tvDetail = (TextView) findViewById(R.id.tv_detail);
        // The skip label cancels the timer and moves on without marking the ad as clicked, so
        // navigation goes straight to the next screen.
        tvCountDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelCountDown();
                requestBannerList();
            }
        });

        tvDetail.setOnClickListener(skipClickListener);
        // The stored token decides the whole flow below; it is also handed to the application so
        // requests made during launch can use it.
        userToken = PreferenceUtils.getString4(this, "user_token");
        SHUAApplication.setUserToken(userToken);
        HomeDataViewModel homeDataViewModel = new HomeDataViewModel();
        // Observers are registered before the load calls below, so each reply is delivered to a
        // handler bound to this activity's lifecycle.
        homeDataViewModel.getSplashAd().observe(this, tApiResult -> handleAdResponse(tApiResult));
        homeDataViewModel.getSmartDevices().observe(this, tApiResult -> handleDeviceListResponse(tApiResult));
        homeDataViewModel.getBusinessDevices().observe(this, SplashActivity::handleBusinessDeviceResponse);
        homeDataViewModel.getSieveData().observe(this, SplashActivity::handleSieveDataResponse);
        // Passes the bindable device list to DeviceNameParser as its filter list; unlike the other
        // handlers, no success check is made here.
        homeDataViewModel.getBindableDevices().observe(this, mobBaseEntityApiResult -> {
            DeviceNameParser.setFilterList(mobBaseEntityApiResult.getBody().getData().list);
        });
        // The device loads run whatever the login state; only the ad request needs a token.
        homeDataViewModel.loadBusinessDevices();
        homeDataViewModel.loadBindableDevices();
        homeDataViewModel.loadSmartDevices(userToken);
        // For a signed-in user the ad request is the only road to navigation, since each of its
        // outcomes ends in requestBannerList.
        if (!CommonUtils2.isNullOrEmpty(userToken)) {
            homeDataViewModel.loadSplashAd(userToken);
        } else {
            startActivity(new Intent(this, LoginModuleActivity.class));
            finish();
        }
        alreadyUse = PreferenceUtils.getFlag(this, "alreadyUse");

        if (getIntent() != null) {
            String extramsg = getIntent().getStringExtra("key_jpush_extra_msg");
            if (!TextUtils.isEmpty(extramsg)) {
                Log.e(logTag, "新的极光推送数据：" + extramsg);
            } else {
                Log.e(logTag, "新的极光推送数据：" + extramsg);
            }
        } else {
            Log.e(logTag, "没有新的极光推送数据：");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelCountDown();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * A failed ad request skips the ad and goes directly to fetching banners.
     */
    private void handleAdResponse(ApiResult<MobBaseEntity<SplashAdData>> splashResult) {
        if (splashResult.getStatus().isSuccess()) {
            SplashAdData splashAdData = splashResult.getBody().getData();
            showSplashAd(splashAdData);
        } else {
            requestBannerList();
        }
    }

    /**
     * Stores the controllable device list application-wide only on success; a failure leaves the
     * earlier value in place.
     */
    private void handleDeviceListResponse(ApiResult<MobBaseEntity<SmartDeviceListInfo>> clientDevicesInfoResult) {
        if (clientDevicesInfoResult.getStatus().isSuccess()) {
            LogUtils.info(logTag, "控制设备列表赋值");
            SHUAApplication.getInstance().setSmartDevices(clientDevicesInfoResult.getBody().getData().getList());
        }
    }

    /**
     * Static because it touches only application state, which lets it be passed as a method
     * reference.
     */
    private static void handleBusinessDeviceResponse(ApiResult<MobBaseEntity<BusinessDeviceListInfo>> result) {
        if (result.getStatus().isSuccess()) {
            SHUAApplication.getInstance().setBusinessDevices(result.getBody().getData().list);
        }
    }

    /**
     * Returns early when the body data or its list is null.
     */
    private static void handleSieveDataResponse(ApiResult<MobBaseEntity<SieveDataList>> sieveDataListApiResult) {
        SieveDataList sieveData = sieveDataListApiResult.getBody().getData();
        if (sieveData == null || sieveData == null || sieveData.list == null) {
            return;
        }
        int size = sieveData.list.size();
    }

    @NonNull
    private void requestBannerList() {
        // The reply arrives in onSuccess or onFail with "what" equal to bannerRequestCode.
        ApiCalls.getBannerList(bannerRequestCode, this);
    }

    private void onBannerListLoaded(List<BannerListInfoBean.BannerInfo> bannerList) {

    }

    /**
     * 查看广告详情点击事件
     */
    private View.OnClickListener skipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cancelCountDown();
            adClicked = true;

            requestBannerList();
        }
    };

    /**
     * Banner replies drive navigation; a user-info reply signs the user in through onLoginSuccess
     * and publishes the stored token again.
     */
    @Override
    public void onSuccess(int what, Object result) {
        if (what == bannerRequestCode) {
            bannerList = ((BannerListInfoBean) result).getList();
            showBannersAndNavigate(bannerList);
        } else if (what == userRequestCode) {
            UserInfoBean userInfoBean = (UserInfoBean) result;
            onLoginSuccess(userInfoBean.getUser(), "");
            SHUAApplication.setUserToken(userToken);
        }
    }

    @Override
    public void onSuccessList(int what, List resultList) {

    }

    /**
     * A failed user request clears the saved token and sends the user to login; a failed banner
     * request still navigates, using the placeholder chosen in showBannersAndNavigate.
     */
    @Override
    public void onFail(int what, String error) {
        if (what == userRequestCode) {
            PreferenceUtils.putString(this, "user_token", null);
            SHUAApplication.setUserToken("");
            startActivity(new Intent(this, LoginModuleActivity.class));
            finish();
        } else if (what == bannerRequestCode) {
            showBannersAndNavigate(null);
        }
    }

    /**
     * Both error callbacks hand the reply to ListenerDispatch together with this listener, which
     * routes it back into these callbacks.
     */
    @Override
    public void onResultError(int what, String code, Object result) {
        ListenerDispatch.dispatchFail(this, what, code, result);
    }

    @Override
    public void onResultFailed(int what, String code, Object result) {
        ListenerDispatch.dispatchError(this, what, code, result);
    }

    private void showBannersAndNavigate(List<BannerListInfoBean.BannerInfo> bannerList) {
        // A null or empty list is replaced by one placeholder banner with an empty image URL and a
        // fixed link, so later screens always receive at least one entry.
        if (bannerList == null || bannerList.size() == 0) {
            bannerList = new ArrayList<>();
            BannerListInfoBean.BannerInfo banner = new BannerListInfoBean.BannerInfo();
            banner.setImageUrl("");
            banner.setLinkUrl("https://shop.example/v2/showcase/homepage");
            bannerList.add(banner);
            SHUAApplication.setBannerInfos(bannerList);
        } else {
            SHUAApplication.setBannerInfos(bannerList);
        }
        // A push payload carried by the launch intent is forwarded to the main screen; setIntent
        // in onNewIntent keeps getIntent current for this read.
        if (!CommonUtils2.isNullOrEmpty(userToken)) {
            SHUAApplication.setUserToken(userToken);
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            String extramsg = getIntent().getStringExtra("key_jpush_extra_msg");
            if (!TextUtils.isEmpty(extramsg)) {
                Log.e(logTag, "进程非激活情况下打开通知栏，极光推送数据：" + extramsg);
                intent.putExtra("key_jpush_extra_msg", extramsg);
            }

            navigateAfterSplash(intent);
        } else {
            Intent intent = new Intent(SplashActivity.this, LoginModuleActivity.class);
            // The list is copied into a new ArrayList so the extra carries a concrete ArrayList
            // whatever List type was passed in.
            intent.putExtra("banner_infos", new ArrayList<>(bannerList));
            startActivity(intent);
            finish();
        }

    }

    /**
     * 取消计时
     */
    private void cancelCountDown() {
        // Nulling the field makes repeated calls harmless, for example a button press followed by
        // onDestroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void navigateAfterSplash(Intent intent) {
        // Without a stored ad that the user clicked, the prepared intent is simply started and the
        // splash finishes.
        if (adDetail != null && adClicked) {
            // Prescription ads need a server check first, so that path starts the next screen only
            // once the reply arrives.
            if (adDetail.getAdType() == SplashAdData.AdType.Prescription) {
                loadPrescriptionThenNavigate(intent, adDetail.linkId);
            } else {
                // The main screen starts first and the ad target 10 ms later, so the target sits
                // on top of it and going back lands on the main screen.
                startActivity(intent);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Ad types without a case here open nothing beyond the main screen.
                        switch (adDetail.getAdType()) {
                            case UnKnown:
                            case Message:
                                Intent intent = new Intent(SplashActivity.this, CommonWebViewActivity.class);
                                intent.putExtra("PAGE_TITLE", adDetail.title);
                                intent.putExtra("LOAD_URL", adDetail.linkUrl);
                                intent.putExtra("SHARE_IMG_URL", adDetail.shareCover);
                                LogUtils.info(logTag, "打开网页");
                                startActivity(intent);
                                break;
                            case Course:
                                NewCourseDetailActivity.startWithPosition(SplashActivity.this, adDetail.linkId, 0);
                                break;
                            case Activity:
                                CompetitionActivity.start(SplashActivity.this, "" + adDetail.linkId);
                                break;
                            case Plan:
                                intent = new Intent(SplashActivity.this, PlanDetailActivity.class);
                                intent.putExtra("planId", "" + adDetail.linkId);
                                startActivity(intent);
                                break;
                            case Calories:
                                // The coach id is saved to preferences before the coach screen
                                // opens.
                                PreferenceUtils.putInt(SplashActivity.this, "ai_coach_id", adDetail.linkId);
                                AiCoachDescActivity.start(SplashActivity.this, adDetail.linkId, 0);
                                break;
                        }
                    }
                }, 10);
                // The runnable was posted to the main looper, so it still runs after this finish.
                finish();
            }
        } else {
            startActivity(intent);
            finish();
        }
    }

    private void loadPrescriptionThenNavigate(Intent nextIntent, final int prescriptionId) {
        // Request code 2 is what the callbacks below check; each branch starts nextIntent, except
        // a failure whose text is 20001, which is left to onResultError.
        ApiCalls.getPreTrainCompletion(SHUAApplication.loadUserToken(), 2, new ResultListener() {
            @Override
            public void onSuccess(int what, Object result) {
                if (what == 2) {
                    PreTrainCompletionBean preTrainCompletionBean = (PreTrainCompletionBean) result;
                    List list = preTrainCompletionBean.getList();
                    startActivity(nextIntent);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // An empty completion list leads to the prescription introduction with
                            // has_plan copied from the reply; otherwise the whole reply goes to
                            // the perform screen.
                            if (list.size() == 0) {
                                Intent intent = new Intent(SplashActivity.this, PrescriptionIntroduceActivity.class);
                                intent.putExtra("has_plan", preTrainCompletionBean.isHasPlan());

                                intent.putExtra("prescription_id", prescriptionId);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SplashActivity.this, SportPrescriptionPerformActivity.class);
                                intent.putExtra("prescription_train_completion", preTrainCompletionBean);
                                intent.putExtra("prescription_id", prescriptionId);
                                startActivity(intent);
                            }
                        }
                    }, 10);
                    finish();
                }
            }

            @Override
            public void onSuccessList(int what, List resultList) {

            }

            @Override
            public void onFail(int what, String result) {
                // Code 20001 also reaches onResultError, which starts the next screen itself.
                if ("20001".equals(result)) {
                    return;
                }
                startActivity(nextIntent);
                finish();
            }

            @Override
            public void onResultError(int what, String code, Object result) {
                // The next screen starts for any code; only code 20001 on request 2 also stacks
                // the introduction on top, reading has_plan from the reply object.
                startActivity(nextIntent);
                if (what == 2) {
                    if ("20001".equals(code)) {//跳转到运动处方简介
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(SplashActivity.this, PrescriptionIntroduceActivity.class);
                                intent.putExtra("has_plan", ((PreTrainCompletionBean) result).isHasPlan());
                                intent.putExtra("prescription_id", prescriptionId);
                                startActivity(intent);
                            }
                        }, 10);
                    }
                }
                finish();
            }

            @Override
            public void onResultFailed(int what, String code, Object result) {
                // Passes the reply to ListenerDispatch together with this inner listener rather
                // than the activity.
                ListenerDispatch.dispatchError(this, what, code, result);
            }
        });
    }

    /**
     * Only the first list entry is shown; a null or empty list falls through to requestBannerList.
     */
    private void showSplashAd(SplashAdData adData) {
        if (adData.list != null && adData.list.size() > 0) {
            // Cancelling first stops an earlier countdown from running alongside the one started
            // for this ad.
            cancelCountDown();
            adDetail = adData.list.get(0);
            LogUtils.error("splashAdData", new Gson().toJson(adDetail));
            countdownSeconds = 5;
            LogUtils.info(logTag, "当前时间：加载数据");
            Glide.with(this)
                    .load(adDetail.cover)
                    .into(new ImageViewTarget<Drawable>(ivSplash) {
                        @Override
                        protected void setResource(@Nullable Drawable resource) {
                            ivSplash.setImageDrawable(resource);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            super.onResourceReady(resource, transition);
                            // The skip label and timer start only once the image is ready, so no
                            // countdown runs over a blank screen.
                            tvCountDown.setVisibility(View.VISIBLE);

                            // The detail button is hidden for ads whose type needs no routing.
                            if (adDetail.getAdType() == SplashAdData.AdType.NO_NEED_ROUTE) {
                                tvDetail.setVisibility(View.GONE);
                            } else {
                                tvDetail.setVisibility(View.VISIBLE);
                            }
                            tvCountDown.setText("跳过" + countdownSeconds + "S");
                            // Five one-second ticks; onFinish requests banners unless
                            // cancelCountDown stopped the timer earlier because a button was
                            // pressed.
                            countDownTimer = new CountDownTimer(5000L, 1000L) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // The label drops by at most one per tick: with 4999 ms left,
                                    // 4999 / 1000 + 1 = 5, not below 5, so it stays 5; with 3999
                                    // ms left the result is 4, so it becomes 4.
                                    int secondShow = (int) (millisUntilFinished / 1000) + 1;
                                    if (secondShow < countdownSeconds) {
                                        countdownSeconds--;
                                        LogUtils.info(logTag, "当前时间：" + millisUntilFinished);
                                    }
                                    tvCountDown.setText("跳过" + countdownSeconds + "S");
                                }

                                @Override
                                public void onFinish() {
                                    LogUtils.info(logTag, "当前时间：结束请求首页数据");
                                    requestBannerList();
                                }
                            };
                            LogUtils.info(logTag, "当前时间：开始倒计时");
                            countDownTimer.start();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            Log.i(logTag, "图片加载失败");
                            // An image that fails to load skips the ad and continues as if the
                            // countdown had ended.
                            requestBannerList();
                        }
                    });
        } else {
            requestBannerList();

        }
    }
}
