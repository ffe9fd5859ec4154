/*
 * Displays the summary of a finished exercise-machine session read from the application's
 * temporary sport record, and uploads that record once when the launching intent asks for it and
 * the record is not yet flagged as uploaded. onCreate binds the header and totals, builds the
 * heart-rate and speed line charts, then updateResultViews fills the cadence, power, resistance,
 * calorie, heart-zone and stage cards. A successful upload writes the server's extra fields into
 * sportDetail and runs updateResultViews again. The upload body is kept in uploadParams so the
 * failure callback can hand it to SportResultDao, and the success callback deletes the stored copy
 * by its sportUniqueSign. Sharing a picture captures the scroll view, saves it as a JPEG, uploads
 * it, and then opens ShareActivity through that activity's static fields.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.espresso.core.internal.deps.guava.collect.Maps;
import androidx.test.espresso.core.internal.deps.guava.collect.Lists;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.share.common.utils.ThreadManager;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.Info;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.paobu.bean.SportConfig;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportLiveConfig;
import com.telvaro.paobu.bean.SportUploadResult;
import com.telvaro.paobu.bean.sportRecord.SportDetailEx;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.LineGraphicView2;
import com.telvaro.paobu.dialog.BadgeDialogHelper;
import com.telvaro.paobu.event.MemberOpenSucceedEvent;
import com.telvaro.paobu.event.ShareTypeEvent;
import com.telvaro.paobu.manager.DeviceRouteManager;
import com.telvaro.paobu.my.model.BadgeContent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.social.capture.DynamicPublishActivity;
import com.telvaro.paobu.sport.model.upload.UploadSportModel;
import com.telvaro.paobu.sport.store.MatchJoin;
import com.telvaro.paobu.utils.BlurUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.ImageUploader;

import org.greenrobot.eventbus.Subscribe;

import com.telvaro.paobu.utils.ActivityUtils;
import com.telvaro.paobu.utils.JsonUtils;
import app.step.db.SportResultDao;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Implements ResultListener so ApiCalls can report the record upload back to this page; onSuccess
 * and onFail act only on the request code held in saveRecordRequest.
 */
public class SmartDeviceResultActivity extends BaseActivity implements ResultListener {

    /**
     * Every view field below is injected by ButterKnife.bind in onCreate, so none of them may be
     * touched before setContentView and bind have run.
     */
    @BindView(R.id.ibtn_smart_device_back)
    ImageButton ibtnSmartDeviceBack;
    @BindView(R.id.ibtn_smart_device_result_share)
    ImageButton ibtnSmartDeviceResultShare;
    @BindView(R.id.iv_smart_device_result_photo)
    CircleImageView ivSmartDeviceResultPhoto;
    @BindView(R.id.tv_smart_device_result_nickname)
    TextView tvSmartDeviceResultNickname;
    @BindView(R.id.tv_smart_device_result_time)
    TextView tvSmartDeviceResultTime;
    @BindView(R.id.tv_smart_device_kilometer)
    TextView tvSmartDeviceKilometer;
    @BindView(R.id.tv_smart_device_result_duration)
    TextView tvSmartDeviceResultDuration;
    @BindView(R.id.tv_smart_device_result_cal)
    TextView tvSmartDeviceResultCal;
    @BindView(R.id.tv_smart_device_result_speed)
    TextView tvSmartDeviceResultSpeed;
    @BindView(R.id.tv_smart_device_result_rate)
    TextView tvSmartDeviceResultRate;
    @BindView(R.id.tv_smart_device_result_drag)
    TextView tvSmartDeviceResultDrag;
    @BindView(R.id.tv_smart_device_result_power)
    TextView tvSmartDeviceResultPower;
    @BindView(R.id.tv_smart_device_result_sport_type)
    TextView tvSmartDeviceResultSportType;
    @BindView(R.id.tv_smart_device_result_heart)
    TextView tvSmartDeviceResultHeart;
    @BindView(R.id.pb_smart_device_result)
    ProgressBar pbSmartDeviceResult;
    @BindView(R.id.rl_smart_device_navigation_bar)
    RelativeLayout rlSmartDeviceNavigationBar;
    @BindView(R.id.layout_performance_title)
    View layoutPerformanceTitle;
    @BindView(R.id.layout_sport_stage)
    View layoutSportStage;
    @BindView(R.id.layout_device_rate)
    View layoutDeviceRate;
    @BindView(R.id.layout_device_watt)
    View layoutDeviceWatt;
    @BindView(R.id.tv_smart_device_result_drag_desc)
    TextView tvSmartDeviceResultDragDesc;
    @BindView(R.id.ll_smart_device_kilometer)
    LinearLayout llSmartDeviceKilometer;
    @BindView(R.id.tv_smart_device_speed_title)
    TextView tvSmartDeviceSpeedTitle;
    @BindView(R.id.tv_smart_device_result_rate_desc)
    TextView tvSmartDeviceResultRateDesc;
    @BindView(R.id.tv_smart_device_title_type)
    TextView tvSmartDeviceTitleType;
    @BindView(R.id.layout_sport_calorie)
    View layoutSportCalorie;
    @BindView(R.id.layout_sport_heart_stage)
    View layoutSportHeartStage;
    @BindView(R.id.tv_drag_1)
    TextView tvDrag1;
    @BindView(R.id.tv_drag_2)
    TextView tvDrag2;
    @BindView(R.id.tv_drag_3)
    TextView tvDrag3;
    @BindView(R.id.tv_drag_4)
    TextView tvDrag4;
    @BindView(R.id.ll_drag)
    View llDrag;
    @BindView(R.id.ll_open_member)
    View llOpenMember;
    @BindView(R.id.rl_smart_device_data)
    LinearLayout rlSmartDeviceData;
    @BindView(R.id.view_line2)
    View viewLine2;
    @BindView(R.id.ll_heart_rate)
    LinearLayout llHeartRate;
    /**
     * Bound to the layout_sport_heart id; this container, not llHeartRate, is what
     * setupHeartRateGraph hides when there is no usable heart-rate series.
     */
    @BindView(R.id.layout_sport_heart)
    LinearLayout llSmartDeviceResultHeartGraph;
    @BindView(R.id.ll_smart_device_result_speed_graph)
    LinearLayout llSmartDeviceResultSpeedGraph;
    @BindView(R.id.tv_smart_device_heart_rate_title)
    TextView tvSmartDeviceHeartRateTitle;
    @BindView(R.id.tv_avg_heart_rate)
    TextView tvAvgHeartRate;
    @BindView(R.id.tv_max_heart_rate)
    TextView tvMaxHeartRate;
    @BindView(R.id.tv_avg_speed)
    TextView tvAvgSpeed;
    @BindView(R.id.tv_max_speed)
    TextView tvMaxSpeed;
    @BindView(R.id.lgv_heart_rate)
    LineChart lgvHeartRate;
    @BindView(R.id.lgv_speed)
    LineChart lgvSpeed;
    /**
     * Progress overlay that captureScreenshot shows and that either ImageUploader callback hides
     * again.
     */
    @BindView(R.id.rl_smart_device_result_progressbar)
    RelativeLayout rlSmartDeviceResultProgressbar;
    /**
     * Source of the share screenshot and of the scroll offsets that switch the sport-type label on
     * and off.
     */
    @BindView(R.id.scroll_view_smart_device_result)
    ScrollView scrollViewSmartDeviceResult;

    /**
     * Set from SHUAApplication.getTempSportRecord in onCreate; its isUpload flag is what stops a
     * second upload when the page is opened again for the same record.
     */
    private SportRecordBean sportRecordBean;
    /**
     * Extended series data holding the heart-rate and velocity JSON arrays; it is replaced by the
     * intent extra when no upload runs.
     */
    private SportDetailEx sportDetailEx;
    /**
     * Main record fields; every view method reads it, and upload success writes the server's extra
     * fields into it before the cards are rebuilt.
     */
    private SportDetailInfoModel sportDetail;
    private String model;
    private String recordType;
    /**
     * Request code passed to ApiCalls.uploadSportResult; the result callbacks compare their what
     * argument with it.
     */
    private int saveRecordRequest = 4097;
    /**
     * Filled by Gson from the ex arrays; index i of a value list pairs with index i of its times
     * list to form one chart point, x = time and y = value.
     */
    private ArrayList<Integer> heartRateList = new ArrayList<>();
    private ArrayList<Long> heartRateTimes = new ArrayList<>();
    private ArrayList<Double> velocityList = new ArrayList<>();
    private ArrayList<Long> velocityTimes = new ArrayList<>();
    /**
     * Baseline offset for the scroll listener in onCreate; the sport-type label is visible only
     * while the scroll offset matches it.
     */
    private int lastScrollY = 0;
    private List<Entry> speedEntries = new ArrayList<>();
    private List<Entry> heartRateEntries = new ArrayList<>();
    /**
     * Graph kind markers passed to configureChart and drawChart; heartGraphType selects the
     * maximum-heart-rate Y bound and the heart colour and fill, any other value the speed ones.
     */
    private int heartGraphType = 1;
    private int speedGraphType = 2;
    private ArrayList<RunningData> runningDataList;
    private ArrayList<RunningData> runningDataList2;
    /**
     * Read from the isNeedUpload extra; the upload starts only when this is true and the record is
     * not already flagged as uploaded.
     */
    private boolean needUpload;
    /**
     * Flat copy of the upload body plus userId and sportUniqueSign; built just before the request
     * and read by both onSuccess and onFail.
     */
    private Map<String, String> uploadParams;
    /**
     * From the isMyDynamic extra with default 1; 0 hides the share button and makes the header
     * show the record's own nickname and portrait instead of the signed-in user's.
     */
    private int myDynamicFlag;
    /**
     * Paths handed to ImageUploader; cleared before each screenshot so only the newest capture is
     * sent.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Local file that is shared once its upload succeeds; shareImageFile returns without doing
     * anything while it is empty.
     */
    private String imagePath;

    /**
     * A new uploader is created by every non-temporary saveBitmap3 call.
     */
    private ImageUploader shareHelper;

    /**
     * Handles the three bound click targets: back closes the page, the share button opens the
     * share dialog, and the member banner opens the member centre.
     */
    @OnClick({R.id.ibtn_smart_device_back, R.id.ibtn_smart_device_result_share, R.id.ll_open_member})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_smart_device_back:
                finish();
                break;
            case R.id.ibtn_smart_device_result_share:
                showShareCardDialog();
                break;
            case R.id.ll_open_member:
                startActivity(new Intent(this, MemberCenterActivity.class));
                break;

        }
    }

    /**
     * Order matters here: the record must be loaded before the extras are read, myDynamicFlag must
     * be set before bindSportData chooses whose name and portrait to show, and the charts and
     * cards are built only after sportDetail and sportDetailEx are final.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.share.common.utils.LogUtils.error(logTag,"打开结果页面了");
        setContentView(R.layout.activity_smart_device_result);
        ButterKnife.bind(this);
        LogUtils.d("**********************************************");
        LogUtils.d("进入运动记录页面");
        // An existing DAO is kept; only a missing one is fetched with the application context.
        if (sportResultDao == null) {
            sportResultDao = SportResultDao.getInstance(getApplicationContext());
        }
        sportRecordBean = SHUAApplication.getTempSportRecord();
        // Without a temporary record there is nothing to show, so the page toasts and closes; the
        // return keeps the rest of onCreate from reading null fields.
        if (null == sportRecordBean) {
            ToastUtils.showShortText("运动记录出错");
            finish();
            return;
        }
        sportDetail = sportRecordBean.getSportRecord();
        sportDetailEx = sportRecordBean.getEx();
        // getSportRecord must return a non-null record, since its type and model are read straight
        // away.
        recordType = sportDetail.getType();
        model = sportDetail.getModel();


        if (getIntent() != null) {
            needUpload = getIntent().getBooleanExtra("isNeedUpload", false);
            LogUtils.d("isUpload：" + needUpload + "---sportRecordBean.isUpload：" + sportRecordBean.isUpload);

            // The upload path keeps the ex data from the temporary record; the display-only path
            // replaces it with the sportDetailEx extra, and a null extra makes both line charts
            // hide themselves.
            if (needUpload && !sportRecordBean.isUpload) {
                LogUtils.d("走了postSaveRecord()，即将开始请求接口");
                requestSportConfig();
            } else {
                LogUtils.d("没走postSaveRecord()");
                sportDetailEx = (SportDetailEx) getIntent().getSerializableExtra("sportDetailEx");
            }

            //我的动态（外部）要查看此数据，不要分享按钮
            myDynamicFlag = getIntent().getIntExtra("isMyDynamic",1);
            ibtnSmartDeviceResultShare.setVisibility(myDynamicFlag == 0 ? View.GONE : View.VISIBLE);

        }

        // Header and totals first, then the two line charts, then the card pass; the card pass
        // runs again after a successful upload or a membership purchase.
        bindSportData();

        //画心率图
        setupHeartRateGraph();

        //画速度图
        setupSpeedGraph();
        updateResultViews();

        // The sport-type label hides whenever the offset differs from lastScrollY and shows when
        // they match; while lastScrollY is -1 it stays visible and the first offset above 1
        // becomes the baseline. With the starting value 0 the label shows at the top and hides
        // once the page scrolls.
        scrollViewSmartDeviceResult.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (lastScrollY == -1 && scrollY > 1) {
                    lastScrollY = scrollY;
                }
                if (scrollY != lastScrollY && lastScrollY != -1) {
                    tvSmartDeviceResultSportType.setVisibility(View.GONE);
                } else {
                    tvSmartDeviceResultSportType.setVisibility(View.VISIBLE);
                }
            }
        });
        // Runs after all views are filled, asking DeviceRouteManager to check whether a business
        // device should be disconnected.
        DeviceRouteManager.getInstance().checkNeedDisconnectBusinessDevice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Flushes buffered file logging without blocking destruction, closing the trace of this
        // page's upload steps.
        LogUtils.d("调用onDestroy()，页面销毁");
        LogUtils.d("end**********************************************");
        LogUtils.getLog2FileConfig().flushAsync();
    }

    @Override
    public void onFail(int what, String result) {
        // On a failed upload the same parameter map that was sent, including its sportUniqueSign,
        // is stored through SportResultDao so the record is kept locally; uploadParams is null
        // only if uploadSportData never ran.
        if (what == saveRecordRequest) {
            LogUtils.d("onFail--上传运动记录(saveSportRecord)\n失败原因：-->" + result);
            if (sportResultDao != null) {
                //上传失败时保存本次的上传参数
                if (uploadParams != null) {
                    sportResultDao.insertSport(uploadParams);
                }
            }

        }
    }

    @Override
    public void onSuccess(int what, Object result) {
        // A null result is dropped before any other step, so in that case the stored local copy is
        // not deleted either.
        if (result == null) {
            return;
        }
        if (what == saveRecordRequest) {
            LogUtils.d("onSuccess--上传运动记录(saveSportRecord)");
            if (sportResultDao != null) {
                // Deletes the pending local copy under the sportUniqueSign key of uploadParams.
                // This runs even if the page is already closing.
                sportResultDao.deleteSportByUniqueSign(uploadParams.get("sportUniqueSign"));
                LogUtils.d("onSuccess--删除本地记录");
            }

            // The stored copy was already deleted above because the server now has the record;
            // only the view and temporary-record updates are skipped when the page is finishing.
            if(ActivityUtils.isAboutToFinish(this)){
                return;
            }
            //标识已上传
            sportRecordBean.isUpload = true;
            // Saving the flagged record means reopening this page with isNeedUpload true will not
            // upload the same record again.
            SHUAApplication.saveTempSportRecord(sportRecordBean);

            SportUploadResult uploadResult = (SportUploadResult) result;
            // The new sport id is written before the record is published through
            // setSportDetailInfo.
            sportDetail.setSportId(uploadResult.getSportId() + "");

            SHUAApplication.setSportDetailInfo(sportDetail);

            String sportId = String.valueOf(uploadResult.getSportId());
            sportDetail.setSportId(sportId);
            // Server-side fields read later by updateResultViews: performance copy, added
            // calories, run percentage and sex, the VIP flag, food copy and count, and the device
            // union model.
            sportDetail.setPerformCopy(uploadResult.getPerformCopy());
            sportDetail.setAddCalorie(uploadResult.getAddCalorie());
            sportDetail.setRunValuePercent(uploadResult.getRunValuePercent());
            sportDetail.setRunSex(uploadResult.getRunSex());
            sportDetail.setShowVipMore(uploadResult.isShowVipMore());
            sportDetail.setFoodCopy(uploadResult.getFoodCopy());
            sportDetail.setFoodNum(uploadResult.getFoodNum());
            sportDetail.setDeviceUnionModel(uploadResult.getDeviceUnionModel());

            // Re-runs the card pass so the cards that depend on the server fields, such as the
            // food card, the member banner and the union-model title, reflect them.
            updateResultViews();
            //拿到数据之后延迟2秒弹出徽章弹窗
            BadgeContent badges = uploadResult.getBadges();
            // The badge dialog and the success toast come 2000 ms later on the main thread;
            // showBadgeResult checks again whether the page is closing, since it may close during
            // the delay.
            ThreadManager.getInstance().getMainThreadExecutor().postDelayed(() -> showBadgeResult(badges), 2000);
        }
    }

    @Override
    protected int maxHeartRate(ArrayList<Integer> list) {
        // The largest value is searched from 0 upwards, so a null list, an empty list or a list of
        // only negatives all give 0; [92, 141, 128] gives 141.
        int max = 0;
        if (null == list || 0 == list.size()) {
            return max;
        }
        for (int value : list) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    @Subscribe
    public void onShareTypeEvent(ShareTypeEvent event) {
        // Acts on the chosen share option: a card opens ShareCardActivity, a picture screenshots
        // this page once permissions are granted, and a dynamic opens the publish screen for a
        // sport post.
        switch (event.getAction()) {
            case CARD: {
                startActivity(new Intent(this, ShareCardActivity.class));
            }
            break;
            case PICTURE: {
                // Without granted permissions the screenshot is skipped entirely.
                if (!checkPermissionsGranted()) {
                    return;
                }
                imagePaths.clear();
                captureScreenshot();
            }
            break;
            case DYNAMIC: {
                DynamicPublishActivity.startForSport(this, null, 1);
            }
            break;
        }
    }

    /**
     * 开通会员，回来要刷新这个界面
     */
    @Subscribe
    public void onMemberOpenSucceed(MemberOpenSucceedEvent event) {
        // EventBus delivers to a subscriber on the posting thread by default, so the refresh is
        // moved to the UI thread before any view changes.
        runOnUiThread(this::refreshOnMemberOpen);
    }


    /**
     * 设置心率图表
     */
    private void setupHeartRateGraph() {
        // Three cheap checks hide the chart before any parsing: no ex data, no heart-rate JSON, or
        // a recorded maximum heart rate of 0.
        if (null == sportDetailEx || CommonUtils2.isNullOrEmpty(sportDetailEx.getHeartRateArr()) || sportDetail.getMaxHeartRate() == 0) {
            llSmartDeviceResultHeartGraph.setVisibility(View.GONE);
            return;
        }

        Gson gson = new Gson();
        Type type1 = new TypeToken<ArrayList<Integer>>() {
        }.getType();
        Type type2 = new TypeToken<ArrayList<Long>>() {
        }.getType();

        // Rates and their timestamps come from two parallel JSON arrays; point i uses times[i] as
        // x and rates[i] as y, so the times array must have at least as many elements as the rates
        // array.
        heartRateList = gson.fromJson(sportDetailEx.getHeartRateArr(), type1);
        heartRateTimes = gson.fromJson(sportDetailEx.getHeartRateTimeArr(), type2);

        // A series of only zeros counts as no data; [0, 0, 0] hides the chart.
        if (!hasHeartRateData(heartRateList)) {
            llSmartDeviceResultHeartGraph.setVisibility(View.GONE);
            return;
        }
        // The average comes from the stored record while the maximum is recomputed from the
        // series; both texts are set even when the next check hides the chart.
        tvAvgHeartRate.setText(sportDetail.getHeartRate() + "");
        tvMaxHeartRate.setText(maxHeartRate(heartRateList) + "");

        // A line needs at least two points, so a single reading hides the graph.
        if (null == heartRateList || heartRateList.size() < 2) {
            llSmartDeviceResultHeartGraph.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < this.heartRateList.size(); i++) {
            this.heartRateEntries.add(new Entry(this.heartRateTimes.get(i).longValue(), Float.valueOf("" + String.valueOf(this.heartRateList.get(i))).floatValue()));
        }
        // Uses the shared configureChart with heartGraphType, which bounds the Y axis with
        // computeAxisMax of the recorded maximum heart rate.
        configureChart(this.heartRateEntries, lgvHeartRate, heartGraphType);

    }

    private boolean hasHeartRateData(ArrayList<Integer> heartRateList) {
        // Returns true at the first non-zero reading; a null list or an all-zero list gives false.
        if (heartRateList != null) {
            for (int heartRate : heartRateList) {
                if (heartRate != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Formats a second count as minutes'seconds'' with two-digit padding. An Integer is used as
     * is, a String is parsed, anything else counts as 0. Example: 125 gives m = 2 and s = 5, so
     * 02'05''; 45 gives 00'45''; 605 gives 10'05''; minutes are not capped, so 6000 gives
     * 100'00''.
     */
    public static String formatTime(Object timeTemp) {
        int time = 0;
        if (timeTemp instanceof Integer) {
            time = (int) timeTemp;
        }
        if (timeTemp instanceof String) {
            // Integer.valueOf throws NumberFormatException for a string that is not a decimal
            // integer.
            time = Integer.valueOf((String) timeTemp);
        }
        int s = time % 60;
        int m = time / 60;

        if (m > 0)
            return (m >= 10 ? ("" + m) : ("0" + m)) + "'" + (s >= 10 ? ("" + s) : ("0" + s)) + "''";
        return "00'" + (s >= 10 ? ("" + s) : ("0" + s)) + "''";
    }

    /**
     * Shows one heart-zone duration as text and as a bar scaled against the longest zone, so the
     * longest zone fills its bar completely.
     */
    private void setStageBar(TextView tvTime, int heartTime, ProgressBar pb, int max) {
        tvTime.setText(formatTime(heartTime));
        pb.setMax(max);
        pb.setProgress(heartTime);
    }

    /**
     * 设置心跳图表，使折线图正确显示数据。
     *
     * @param entries 表示图表中数据点的列表。
     * @param lgvHeartRate 表示用于显示心跳图表的LineChart对象。
     */
    private void configureHeartRateChart(List<Entry> entries, LineChart lgvHeartRate) {
        // 如果LineChart已经有数据，清空图表，以便重新设置
        if (lgvHeartRate.getData() != null) {
            // clear drops the previous data set so that configuring the chart again starts from an
            // empty chart.
            lgvHeartRate.clear();
        }

        // 定义X轴值格式化器，根据运动时长将X轴值转换为分钟或秒。
        IAxisValueFormatter formatter = new IAxisValueFormatter() {
            // For sessions of 300 s or more a label is the x value in whole minutes, and 0 or
            // below is blank; for shorter sessions it is the raw x value with only 0 blank. A 1830
            // s session labels x = 900 as 15.
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int intX = (int) value;
                if(sportDetail.getLongTime() >= 60*5){
                    return intX > 0 ? (intX /60) + "" : "";
                }else {
                    return intX != 0 ? intX + "" : "";
                }

            }
        };

        // 禁用图表描述
        lgvHeartRate.getDescription().setEnabled(false);

        // 禁用缩放和双指缩放
        lgvHeartRate.setScaleEnabled(false);
        lgvHeartRate.setPinchZoom(false);

        // 禁用图表边框
        lgvHeartRate.setDrawBorders(false);

        XAxis xAxis = lgvHeartRate.getXAxis();
        xAxis.setEnabled(true); // 显示 X 轴

        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor("#F24D4D"));
        xAxis.setLabelRotationAngle(0f);
        xAxis.setAxisMinimum(0f);
        // Only sessions of five minutes or more get a fixed X maximum, rounded up to a whole
        // minute: 1830 s gives (1830 / 60 + 1) * 60 = 1860, while 1800 s stays 1800. Shorter
        // sessions leave the maximum to the chart.
        if(sportDetail.getLongTime() >= 60*5){

            if(sportDetail.getLongTime() % 60 ==0){
                xAxis.setAxisMaximum(sportDetail.getLongTime()); // 设置 X 轴最大值
            }else {
                xAxis.setAxisMaximum((sportDetail.getLongTime() /60 +1) * 60); // 设置 X 轴最大值
            }
        }
        // Six labels are forced and spread evenly between the minimum and maximum.
        xAxis.setLabelCount(6,true);
        xAxis.setAxisLineColor(Color.rgb(221, 221, 221));
        xAxis.setValueFormatter(formatter); // 设置 X 轴标签格式化器

        YAxis axisLeft = lgvHeartRate.getAxisLeft(); // 获取左侧 Y 轴
        axisLeft.setEnabled(true); // 显示 Y 轴
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawLabels(true);
        axisLeft.setTextColor(Color.rgb(128, 128, 128));
        axisLeft.setAxisMinimum(0f); // 设置 Y 轴最小值

        // Y bound is the recorded maximum heart rate rounded up by computeAxisMax, so 173 gives
        // 180.
        axisLeft.setAxisMaximum(computeAxisMax(sportDetail.getMaxHeartRate()));
        axisLeft.setLabelCount(6,true);
        lgvHeartRate.getAxisRight().setEnabled(false); // 隐藏右侧 Y 轴

        lgvHeartRate.getLegend().setEnabled(false); // 禁用图例

        // Ends in drawHeartRateChart, which uses the heart colour and fill whatever data is
        // passed.
        drawHeartRateChart(entries, lgvHeartRate);
    }

    /**
     * 设置折线图表，使其正确显示数据，并根据运动时长调整X轴刻度。
     *
     * @param entries 表示图表中数据点的列表。
     * @param lcWeightLossRecordSpeed 表示用于显示折线图的LineChart对象。
     * @param graphType 表示要绘制的图表类型（心跳或速度）。
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void configureChart(List<Entry> entries, LineChart lcWeightLossRecordSpeed, int graphType) {
        // 如果LineChart已经有数据，清空图表，以便重新设置
        if (lcWeightLossRecordSpeed.getData() != null) {
            // Clearing first drops the previous data set so configuring the same chart again
            // starts from an empty chart.
            lcWeightLossRecordSpeed.clear();
        }

        // 定义X轴值格式化器，根据运动时长将X轴值转换为分钟或秒。
        IAxisValueFormatter formatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Same labelling rule as the heart-only variant: at 300 s or more x = 1200 shows
                // as 20, under 300 s x = 45 shows as 45, and 0 is blank in both cases.
                int intValue = (int) value;
                if(sportDetail.getLongTime() >= 60*5){
                    return intValue > 0 ? (intValue /60)+"" : "";
                }else {
                    return intValue != 0 ? intValue + "" : "";
                }
            }
        };

        // 禁用图表描述
        lcWeightLossRecordSpeed.getDescription().setEnabled(false);

        // 禁用缩放和双指缩放
        lcWeightLossRecordSpeed.setScaleEnabled(false);
        lcWeightLossRecordSpeed.setPinchZoom(false);

        // 禁用图表边框
        lcWeightLossRecordSpeed.setDrawBorders(false);

        XAxis xAxis = lcWeightLossRecordSpeed.getXAxis();
        xAxis.setEnabled(true); // 显示 X 轴

        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.rgb(128, 128, 128));
        xAxis.setLabelRotationAngle(0f);
        xAxis.setAxisMinimum(0f);
        // Sessions of 300 s or more get a maximum rounded up to a whole minute: 2400 s divides
        // evenly and stays 2400, 2405 s gives (40 + 1) * 60 = 2460.
        if(sportDetail.getLongTime() >= 60*5){

            if(sportDetail.getLongTime() % 60 ==0){
                xAxis.setAxisMaximum(sportDetail.getLongTime()); // 设置 X 轴最大值
            }else {
                xAxis.setAxisMaximum((sportDetail.getLongTime() /60 +1) * 60); // 设置 X 轴最大值
            }

        }
        xAxis.setLabelCount(6,true);
        xAxis.setAxisLineColor(Color.rgb(221, 221, 221));
        xAxis.setValueFormatter(formatter); // 设置 X 轴标签格式化器

        YAxis axisLeft = lcWeightLossRecordSpeed.getAxisLeft(); // 获取左侧 Y 轴
        axisLeft.setEnabled(true); // 显示 Y 轴
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawLabels(true);
        axisLeft.setTextColor(Color.rgb(128, 128, 128));
        axisLeft.setAxisMinimum(0f); // 设置 Y 轴最小值

        // Heart charts are bounded by the recorded maximum heart rate and speed charts by the
        // recorded maximum average velocity, each rounded up by computeAxisMax; a speed maximum of
        // 57 gives 60.
        if (graphType == heartGraphType) {
            axisLeft.setAxisMaximum(computeAxisMax(sportDetail.getMaxHeartRate())); // 设置 Y 轴最大值
        } else {
            axisLeft.setAxisMaximum(computeAxisMax(sportDetail.getMaxAverageVelocity())); // 设置 Y 轴最大值
        }
        axisLeft.setLabelCount(6,true);
        lcWeightLossRecordSpeed.getAxisRight().setEnabled(false); // 隐藏右侧 Y 轴
        lcWeightLossRecordSpeed.getLegend().setEnabled(false); // 禁用图例

        // drawChart then picks the line colour and fill drawable from the same graphType.
        drawChart(entries, lcWeightLossRecordSpeed, graphType);
    }


    /**
     * 设置速度图表，使其准确地显示速度图表上的数据。
     */
    private void setupSpeedGraph() {
        // Hidden without ex data, without a velocity array, or with a recorded maximum velocity of
        // 0; this chart has no all-zero check of its own.
        if (null == sportDetailEx || CommonUtils2.isNullOrEmpty(sportDetailEx.getVelocityArr()) || sportDetail.getMaxAverageVelocity() == 0) {
            llSmartDeviceResultSpeedGraph.setVisibility(View.GONE);
            return;
        }

        Gson gson = new Gson();
        Type type1 = new TypeToken<ArrayList<Double>>() {
        }.getType();
        Type type2 = new TypeToken<ArrayList<Long>>() {
        }.getType();

        // Velocities and their timestamps are parallel arrays; the times array must be at least as
        // long as the velocity array.
        velocityList = gson.fromJson(sportDetailEx.getVelocityArr(), type1);
        velocityTimes = gson.fromJson(sportDetailEx.getVelocityTimeArr(), type2);

        // The average comes from the record and the maximum from maxSpeed over the parsed list;
        // both texts are set before the two-point check can hide the chart.
        tvAvgSpeed.setText(sportDetail.getAverageVelocity() + "");
        tvMaxSpeed.setText(maxSpeed(velocityList) + "");
        if (null == velocityList || velocityList.size() < 2) {
            llSmartDeviceResultSpeedGraph.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < this.velocityList.size(); i++) {
            this.speedEntries.add(new Entry(this.velocityTimes.get(i).longValue(), Float.valueOf("" + String.valueOf(this.velocityList.get(i))).floatValue()));
        }
        // speedGraphType selects the velocity-based Y bound and the speed colour and fill.
        configureChart(this.speedEntries, lgvSpeed, speedGraphType);

    }

    private void bindSportData() {
        // Nothing is bound unless isSportRunning returns true; after that, a missing user or
        // record also stops binding and leaves the layout's defaults in place.
        if (!isSportRunning()) return;

        SHUAApplication.getInstance();
        userInfo = SHUAApplication.getUserInfo();
        if (null == userInfo) {
            return;
        }

        tvSmartDeviceResultNickname.setVisibility(View.VISIBLE);

        SportDetailInfoModel sportDetail = this.sportDetail;
        if (null == sportDetail) {
            return;
        }
        // When viewing someone's dynamic (flag 0) the name and portrait come from the record;
        // otherwise from the signed-in user. A failed image load shows icon_photo.
        tvSmartDeviceResultNickname.setText(myDynamicFlag == 0 ? sportDetail.getNickname() : userInfo.getNickname());
        RequestBuilder<Drawable> btPhotoIs = Glide.with(this).load(myDynamicFlag == 0 ? sportDetail.getPortrait() : userInfo.getPortrait()).error(R.drawable.icon_photo);
        btPhotoIs.into(ivSmartDeviceResultPhoto);


        // The record's createTime is preferred; when it is empty the endDate is formatted instead.
        if (CommonUtils2.isNullOrEmpty(sportDetail.getCreateTime())) {
            tvSmartDeviceResultTime.setText(CommonUtils2.formatDateTimeDot("" + sportDetail.getEndDate()));
        } else {

            tvSmartDeviceResultTime.setText(CommonUtils2.formatDateTimeDot(sportDetail.getCreateTime()));
        }

        //本地数据
        tvSmartDeviceKilometer.setText(sportDetail.getKilometer() + "");
        tvSmartDeviceResultDuration.setText(FormatUtils.formatDuration(sportDetail.getLongTime()));
        tvSmartDeviceResultCal.setText(sportDetail.getCalorie() + "");
        tvSmartDeviceResultSpeed.setText(sportDetail.getAverageVelocity() + "");
        tvSmartDeviceResultRate.setText(sportDetail.getRevolution() + "");
        tvSmartDeviceResultDrag.setText(sportDetail.getDrag() + "");
        // Power shows 0 when the watt string is null, otherwise the result of parseIntSafe on it.
        tvSmartDeviceResultPower.setText(sportDetail.getWatt() == null ? "0" : CommonUtils2.parseIntSafe(sportDetail.getWatt()) + "");
        // The sport type must be a decimal integer string, since Integer.valueOf throws otherwise.
        final int sportType = Integer.valueOf(sportDetail.getSportType());

        // A non-empty union model is joined to the machine name with a middle dot, so model X with
        // the rowing type reads X·划船器.
        String deviceUnionModel = "";
        if (!TextUtils.isEmpty(sportDetail.getDeviceUnionModel())) {
            deviceUnionModel = sportDetail.getDeviceUnionModel() + "·";
        }
        // Type 14 swaps the resistance cell to the stroke count and relabels cadence and
        // resistance for rowing; 13 gets the elliptical name; any other value falls back to the
        // spinning-bike name.
        if (sportType == 14) {
            tvSmartDeviceResultDrag.setText(sportDetail.getSportNum() + "");
            tvSmartDeviceResultRateDesc.setText("桨频");
            tvSmartDeviceResultDragDesc.setText("桨数");
            tvSmartDeviceResultSportType.setText("划船器");
            tvSmartDeviceTitleType.setText(deviceUnionModel + "划船器");
        } else if (sportType == 13) {
            tvSmartDeviceResultSportType.setText("椭圆机");
            tvSmartDeviceTitleType.setText(deviceUnionModel + "椭圆机");

        } else {
            tvSmartDeviceResultSportType.setText("动感单车");
            tvSmartDeviceTitleType.setText(deviceUnionModel + "动感单车");
        }

        // The heart cell and its divider are made visible only for a non-zero average; this method
        // does not hide them otherwise.
        if (sportDetail.getHeartRate() != 0) {
            llHeartRate.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.VISIBLE);
            tvSmartDeviceResultHeart.setText(sportDetail.getHeartRate() + "");
        }

        // At 300 s or more the chart unit titles read minutes, matching the chart label formatters
        // that divide by 60 from the same threshold.
        if (sportDetail.getLongTime() >= 60 * 5) {
            tvSmartDeviceHeartRateTitle.setText("(分钟)");
            tvSmartDeviceSpeedTitle.setText("(分钟)");
        } else {
            tvSmartDeviceHeartRateTitle.setText("(秒)");
            tvSmartDeviceSpeedTitle.setText("(秒)");
        }

    }

    /**
     * 显示阶段性文字
     */
    private void showStageWritings(SportConfig sportConfig) {
        if (null == sportConfig) {
            return;
        }
        // Writings are looked up by the record's sport type string. Stage type 1 fills the warm-up
        // row, 5 the cardio-endurance row and 4 the cool-down row, each made visible; other stage
        // types are ignored.
        Map<String, List<SportConfig.StageWritings>> stageWritings = sportConfig.getSportStageWritings();
        if (null != stageWritings) {
            List<SportConfig.StageWritings> stageWritings1 = stageWritings.get(sportDetail.getSportType());

            for (SportConfig.StageWritings stageWriting : stageWritings1) {
                if (stageWriting.getStageType() == 1) {
                    //热身
                    layoutSportStage.findViewById(R.id.ll_warm).setVisibility(View.VISIBLE);
                    ((TextView) layoutSportStage.findViewById(R.id.tv_warm)).setText(stageWriting.getCopyWriting());

                } else if (stageWriting.getStageType() == 5) {
                    //心肺耐力
                    layoutSportStage.findViewById(R.id.ll_xinfei).setVisibility(View.VISIBLE);
                    ((TextView) layoutSportStage.findViewById(R.id.tv_xinfei)).setText(stageWriting.getCopyWriting());
                } else if (stageWriting.getStageType() == 4) {
                    //冷身
                    layoutSportStage.findViewById(R.id.ll_cold).setVisibility(View.VISIBLE);
                    ((TextView) layoutSportStage.findViewById(R.id.tv_cold)).setText(stageWriting.getCopyWriting());
                }
            }

        }
    }

    /**
     * 设置各阶段速度
     */
    private void setupSpeedStage(TextView tvStageName, String stage, TextView tvSpeed, double speed, ProgressBar progressbar, double maxSpeed) {
        tvStageName.setText(stage);
        // The bar maximum is the integer part of 1 + maxSpeed. With warm-up 12.4, endurance 18.7
        // and cool-down 10.2 the maximum is 19; warm-up shows 12.4km/h at progress 12, and
        // endurance reaches maxSpeed so it fills to 19 with the max drawable.
        progressbar.setMax((int) (1 + maxSpeed));
        // A negative speed, which is how a missing stage arrives from updateResultViews, shows the
        // abnormal-speed text with a full bar in the error drawable.
        if (speed >= 0) {
            tvSpeed.setText(speed + "km/h");
            if (speed >= maxSpeed) {
                progressbar.setProgress((int) (1 + maxSpeed));
                progressbar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.layer_stage_item_max, null));
            } else {
                progressbar.setProgress((int) speed);
                progressbar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.layer_stage_item_normal, null));
            }
        } else {
            tvSpeed.setText("速度异常");
            progressbar.setProgress((int) (1 + maxSpeed));
            progressbar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.layer_stage_item_error, null));
        }
    }

    private void setupRateView() {
        // Sport type "14" reads the stroke-rate arrays, every other type the cadence arrays; an
        // empty value array hides the card.
        if (TextUtils.equals(sportDetail.getSportType(), "14")) {
            if (!TextUtils.isEmpty(sportDetail.getRowingRateArr())) {
                layoutDeviceRate.setVisibility(View.VISIBLE);
                // Times and values are parallel JSON arrays, passed unchanged to LineGraphicView2
                // together with the series maximum.
                List<Long> timeDataList = JsonUtils.getInstance().fromJson(sportDetail.getRowingRateTimeArr(), new TypeToken<ArrayList<Long>>() {
                }.getType());
                List<Integer> dataList = JsonUtils.getInstance().fromJson(sportDetail.getRowingRateArr(), new TypeToken<ArrayList<Integer>>() {
                }.getType());

                double maxData = maxValue(dataList);

                // The right-hand maximum is the larger of the series maximum and the average
                // revolution; the ternary is numeric, so it prints as a double. Average 62 with
                // samples peaking at 58 shows 62.0; samples peaking at 75 show 75.0.
                fillRateCard(layoutDeviceRate,
                        layoutDeviceRate.findViewById(R.id.tv_title),
                        "桨频",
                        layoutDeviceRate.findViewById(R.id.tv_left_value), sportDetail.getRevolution() + "",
                        layoutDeviceRate.findViewById(R.id.tv_left_value_text), "平均桨频",
                        layoutDeviceRate.findViewById(R.id.tv_right_value), "" + (maxData < sportDetail.getRevolution() ? sportDetail.getRevolution() : maxData),
                        layoutDeviceRate.findViewById(R.id.tv_right_value_text), "最大桨频",
                        Color.parseColor("#017A7A")
                );
                // The x-axis unit follows setGraphTitle: hours past five hours, minutes past five
                // minutes, else seconds.
                setGraphTitle(layoutDeviceRate.findViewById(R.id.tv_graph_title_x));
                ((TextView) layoutDeviceRate.findViewById(R.id.tv_graph_title_y)).setText("(次/分钟)");
                LineGraphicView2 lineGraphicView = layoutDeviceRate.findViewById(R.id.lgv_outdoor_result);
                lineGraphicView.handleDeviceSportData(timeDataList, dataList, maxData, Color.parseColor("#017A7A"));
            } else {
                layoutDeviceRate.setVisibility(View.GONE);
            }
        } else {
            // Non-rowing machines use the same card with the cadence series and its
            // revolutions-per-minute unit.
            if (!TextUtils.isEmpty(sportDetail.getRateArr())) {
                layoutDeviceRate.setVisibility(View.VISIBLE);
                List<Long> timeDataList = JsonUtils.getInstance().fromJson(sportDetail.getRateTimeArr(), new TypeToken<ArrayList<Long>>() {
                }.getType());
                List<Integer> dataList = JsonUtils.getInstance().fromJson(sportDetail.getRateArr(), new TypeToken<ArrayList<Integer>>() {
                }.getType());

                double maxData = maxValue(dataList);

                fillRateCard(layoutDeviceRate,
                        layoutDeviceRate.findViewById(R.id.tv_title),
                        "踏频",
                        layoutDeviceRate.findViewById(R.id.tv_left_value), sportDetail.getRevolution() + "",
                        layoutDeviceRate.findViewById(R.id.tv_left_value_text), "平均踏频",
                        layoutDeviceRate.findViewById(R.id.tv_right_value), "" + (maxData < sportDetail.getRevolution() ? sportDetail.getRevolution() : maxData),
                        layoutDeviceRate.findViewById(R.id.tv_right_value_text), "最大踏频",
                        Color.parseColor("#017A7A")
                );
                setGraphTitle(layoutDeviceRate.findViewById(R.id.tv_graph_title_x));
                ((TextView) layoutDeviceRate.findViewById(R.id.tv_graph_title_y)).setText("(转/分钟)");
                LineGraphicView2 lineGraphicView = layoutDeviceRate.findViewById(R.id.lgv_outdoor_result);
                lineGraphicView.handleDeviceSportData(timeDataList, dataList, maxData, Color.parseColor("#017A7A"));
            } else {
                layoutDeviceRate.setVisibility(View.GONE);
            }
        }

    }

    private void setupWattView() {
        // Shown only when the power array is non-empty; the average watt string must then parse as
        // a float.
        if (!TextUtils.isEmpty(sportDetail.getWattArr())) {
            layoutDeviceWatt.setVisibility(View.VISIBLE);
            List<Long> timeDataList = JsonUtils.getInstance().fromJson(sportDetail.getWattTimeArr(), new TypeToken<ArrayList<Long>>() {
            }.getType());
            List<Integer> dataList = JsonUtils.getInstance().fromJson(sportDetail.getWattArr(), new TypeToken<ArrayList<Integer>>() {
            }.getType());
            double maxData = maxValue(dataList);
            float watt = Float.parseFloat(sportDetail.getWatt());
            // This ternary mixes a String and a double, so an average above the series maximum
            // shows the original watt text, such as 145, and otherwise the maximum prints as a
            // double, such as 180.0.
            fillRateCard(layoutDeviceWatt,
                    layoutDeviceWatt.findViewById(R.id.tv_title),
                    "功率",
                    layoutDeviceWatt.findViewById(R.id.tv_left_value), sportDetail.getWatt() + "",
                    layoutDeviceWatt.findViewById(R.id.tv_left_value_text), "平均功率",
                    layoutDeviceWatt.findViewById(R.id.tv_right_value), "" + (maxData < watt ? sportDetail.getWatt() : maxData),
                    layoutDeviceWatt.findViewById(R.id.tv_right_value_text), "最大功率",
                    Color.parseColor("#FF5F38")
            );
            setGraphTitle(layoutDeviceWatt.findViewById(R.id.tv_graph_title_x));
            ((TextView) layoutDeviceWatt.findViewById(R.id.tv_graph_title_y)).setText("(瓦)");
            LineGraphicView2 lineGraphicView = layoutDeviceWatt.findViewById(R.id.lgv_outdoor_result);
            lineGraphicView.handleDeviceSportData(timeDataList, dataList, maxData, Color.parseColor("#FF5F38"));

        } else {
            layoutDeviceWatt.setVisibility(View.GONE);
        }

    }

    private void setGraphTitle(TextView tvTitle) {
        // Both thresholds are strict: 18001 s gives hours, 301 s gives minutes, and 300 s gives
        // seconds.
        int longTime = sportDetail.getLongTime();
        if (longTime > 300 * 60) {//5h
            tvTitle.setText(String.format(getString(R.string.string_bracket), getString(R.string.hour)));
        } else if (longTime > 300) {
            tvTitle.setText(String.format(getString(R.string.string_bracket), getString(R.string.min)));
        } else {
            tvTitle.setText(String.format(getString(R.string.string_bracket), getString(R.string.sec1)));
        }
    }

    /**
     * Rounds a maximum up to a tidy axis bound. Multiples of 10 stay as they are (180 stays 180, 0
     * stays 0); between 10 and 100 it rounds up to the next ten (57 becomes 60); above 100 it
     * keeps the hundreds and rounds up the tens (173 gives 100 + (7 + 1) * 10 = 180, 195 gives
     * 200, 1234 gives 1240); anything else, such as 7.5, becomes max + 1 = 8.5.
     */
    private float computeAxisMax(float max) {
        if (max % 10 == 0) {
            return max;
        } else if (max > 10 && max < 100) {
            return (((int) max / 10) + 1) * 10;
        } else if (max > 100) {
            return ((int) max / 100) * 100 + ((((int) (max / 10)) % 10) + 1) * 10;
        } else {
            return max + 1;
        }
    }

    /**
     * Orders count_value strings by their leading count, highest first, so "7_3" sorts before
     * "6_5"; a string whose count cannot be parsed compares as equal instead of throwing.
     */
    private static int compareByCount(String t1, String t2) {
        int count2, count1;
        try {
            String[] st1 = t1.split("_");
            String[] st2 = t2.split("_");
            count2 = Integer.parseInt(st2[0]);
            count1 = Integer.parseInt(st1[0]);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return count2 - count1;
    }


    /**
     * The largest element is searched from 0 upwards, so an empty list or negatives give 0; the
     * list itself must be non-null.
     */
    private int maxValue(List<Integer> list) {
        Integer max = 0;
        for (Integer integer : list) {
            if (integer > max) {
                max = integer;
            }
        }
        return max;
    }

    private void setupDragView() {

        if (!TextUtils.isEmpty(sportDetail.getDragArr())) {
            llDrag.setVisibility(View.VISIBLE);
            // Counts how often each resistance level occurs in the sample array.
            List<Integer> dragList = JsonUtils.getInstance().fromJson(sportDetail.getDragArr(), new TypeToken<ArrayList<Integer>>() {
            }.getType());
            Map<Integer, Integer> dragMap = Maps.newHashMap();

            for (Integer integer : dragList) {
                if (!dragMap.containsKey(integer)) {
                    dragMap.put(integer, 1);
                } else {
                    dragMap.put(integer, dragMap.get(integer) + 1);
                }
            }
            // Each level becomes a "count_level" string so one sort can order the levels by
            // frequency.
            List<String> countList = Lists.newArrayList();

            for (Integer dragCount : dragMap.keySet()) {
                countList.add((dragMap.get(dragCount) + "_" + dragCount));
            }

            // 按出现次数从多到少排序
            Collections.sort(countList, (s, t) -> compareByCount(s, t));
            // Levels with equal counts keep the HashMap's iteration order, since Collections.sort
            // is stable.
            String drag1 = "", drag2 = "", drag3 = "", drag4 = "";
            int drag1Size = 0, drag2Size = 0, drag3Size = 0, drag4Size = 0;
            // Only the four most frequent levels are kept; each count is multiplied by 10, and the
            // checks below compare that duration with 60 and divide it by 60 for minutes.
            for (int i = 0; i < countList.size(); i++) {
                if (i < 4) {
                    String[] dragCountInfo = countList.get(i).split("_");
                    if (i == 0) {
                        drag1Size = Integer.parseInt(dragCountInfo[0]) * 10;
                        drag1 = dragCountInfo[1];
                    } else if (i == 1) {
                        drag2Size = Integer.parseInt(dragCountInfo[0]) * 10;
                        drag2 = dragCountInfo[1];
                    } else if (i == 2) {
                        drag3 = dragCountInfo[1];
                        drag3Size = Integer.parseInt(dragCountInfo[0]) * 10;
                    } else if (i == 3) {
                        drag4 = dragCountInfo[1];
                        drag4Size = Integer.parseInt(dragCountInfo[0]) * 10;
                    }
                }
            }
            // 前两档阻力的时长都不少于1分钟时才显示阻力布局
            if (drag1Size < 60) {
                llDrag.setVisibility(View.GONE);
            } else if (drag2Size < 60) {
                llDrag.setVisibility(View.GONE);
            } else {
                // Example: samples [3,3,3,3,3,3,3,5,5,5,5,5,5,2] count 7, 6 and 1, giving 70, 60
                // and 10; rows one and two show level 3 for 1 minute and level 5 for 1 minute by
                // integer division, and rows three and four are hidden.
                tvDrag1.setVisibility(View.VISIBLE);
                tvDrag2.setVisibility(View.VISIBLE);
                tvDrag1.setText("阻力" + drag1 + "               " + drag1Size / 60 + "分钟");
                tvDrag2.setText("阻力" + drag2 + "               " + drag2Size / 60 + "分钟");
                // Each further row needs at least 60 as well, and row four is only considered when
                // row three is shown.
                if (drag3Size < 60) {
                    tvDrag3.setVisibility(View.GONE);
                    tvDrag4.setVisibility(View.GONE);
                } else {
                    tvDrag3.setVisibility(View.VISIBLE);
                    tvDrag3.setText("阻力" + drag3 + "               " + drag3Size / 60 + "分钟");
                    if (drag4Size < 60) {
                        tvDrag4.setVisibility(View.GONE);
                    } else {
                        tvDrag4.setVisibility(View.VISIBLE);
                        tvDrag4.setText("阻力" + drag4 + "               " + drag4Size / 60 + "分钟");
                    }
                }
            }
        } else {
            llDrag.setVisibility(View.GONE);
        }
    }

    private void fillRateCard(View rootView,
                              TextView tvTitle, String title,
                              TextView tvAverage, String average,
                              TextView tvAverageDes, String averageDes,
                              TextView tvMaximum, String maximum,
                              TextView tvMaximumDes, String maximumDes,
                              int color
    ) {
        // Makes the card visible, fills its titles and values, and tints only the two numbers with
        // the card colour; the description labels keep their layout colour.
        rootView.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        tvAverage.setText(average);
        tvAverageDes.setText(averageDes);

        tvMaximum.setText(maximum);
        tvAverage.setTextColor(color);
        tvMaximum.setTextColor(color);
        tvMaximumDes.setText(maximumDes);
    }

    private void updateResultViews() {
        // Rebuilds every card from sportDetail; it runs in onCreate, again after upload success,
        // and after a membership purchase.
        setupRateView();
        setupWattView();
        setupDragView();

        // The calorie card needs a calorie value of at least 30 and a non-empty food copy.
        if (sportDetail.getCalorie() < 30 || TextUtils.isEmpty(sportDetail.getFoodCopy())) {
            layoutSportCalorie.setVisibility(View.GONE);
        } else {
            layoutSportCalorie.setVisibility(View.VISIBLE);

            ((TextView) layoutSportCalorie.findViewById(R.id.tv_num)).setText(sportDetail.getFoodNum());
            ((TextView) layoutSportCalorie.findViewById(R.id.tv_unit)).setText(sportDetail.getFoodCopy());

            String addCalorie = sportDetail.getAddCalorie();
            // The extra-calorie row appears only when addCalorie parses to a positive number; a
            // non-numeric string throws NumberFormatException.
            if (!TextUtils.isEmpty(addCalorie) && Double.parseDouble(addCalorie) > 0) {
                layoutSportCalorie.findViewById(R.id.llCalorie).setVisibility(View.VISIBLE);
                ((TextView) layoutSportCalorie.findViewById(R.id.tv_calorie)).setText(addCalorie + "");
            } else {
                layoutSportCalorie.findViewById(R.id.llCalorie).setVisibility(View.GONE);
            }


        }

        String deviceUnionModel = "";
        if (!TextUtils.isEmpty(sportDetail.getDeviceUnionModel())) {
            deviceUnionModel = sportDetail.getDeviceUnionModel() + "·";
        }

        // Same type-to-title mapping as bindSportData, repeated so a union model received with the
        // upload result reaches the title.
        int sportType = Integer.valueOf(sportDetail.getSportType());
        if (sportType == 14) {
            tvSmartDeviceTitleType.setText(deviceUnionModel + "划船器");
        } else if (sportType == 13) {
            tvSmartDeviceTitleType.setText(deviceUnionModel + "椭圆机");
        } else {
            tvSmartDeviceTitleType.setText(deviceUnionModel + "动感单车");
        }

        // With showVipMore set, the heart-zone card is hidden and the member banner is shown
        // instead.
        if (sportDetail.isShowVipMore()) {
            layoutSportHeartStage.setVisibility(View.GONE);
            llOpenMember.setVisibility(View.VISIBLE);
        } else {
            llOpenMember.setVisibility(View.GONE);
            if (TextUtils.isEmpty(sportDetail.getStageHeartJ())) {
                layoutSportHeartStage.setVisibility(View.GONE);
            } else {
                layoutSportHeartStage.setVisibility(View.VISIBLE);
                String stageHeartArr = sportDetail.getStageHeartJ();
                // Zone seconds come from a JSON object keyed by zone name; absent keys leave their
                // zone at 0.
                Map<String, Integer> stageHeartRateMap = JsonUtils.getInstance().fromJson(stageHeartArr, new TypeToken<Map<String, Integer>>() {
                }.getType());
                int stage2 = 0, stage3 = 0, stage4 = 0, stage5 = 0, stage1 = 0;
                if (stageHeartRateMap.containsKey("anaerobicHeartTime")) {
                    stage5 = stageHeartRateMap.get("anaerobicHeartTime");
                }
                if (stageHeartRateMap.containsKey("enduranceHeartTime")) {
                    stage4 = stageHeartRateMap.get("enduranceHeartTime");
                }
                if (stageHeartRateMap.containsKey("sprintHeartTime")) {
                    stage3 = stageHeartRateMap.get("sprintHeartTime");
                }
                if (stageHeartRateMap.containsKey("relaxHeartTime")) {
                    stage2 = stageHeartRateMap.get("relaxHeartTime");
                }
                if (stageHeartRateMap.containsKey("aerobicHeartTime")) {
                    stage1 = stageHeartRateMap.get("aerobicHeartTime");
                }
                // The longest zone sets every bar's maximum; rows are filled as relax, aerobic,
                // endurance, anaerobic, sprint. Relax 120, aerobic 600, endurance 300, anaerobic 0
                // and sprint 60 give max 600, so row two is full and row one reads 02'00''.
                int max = Math.max(stage1, Math.max(Math.max(stage2, stage3), Math.max(stage4, stage5)));
                setStageBar(layoutSportHeartStage.findViewById(R.id.tv_time1), stage2, layoutSportHeartStage.findViewById(R.id.progressbar_1), max);
                setStageBar(layoutSportHeartStage.findViewById(R.id.tv_time2), stage1, layoutSportHeartStage.findViewById(R.id.progressbar_2), max);
                setStageBar(layoutSportHeartStage.findViewById(R.id.tv_time3), stage4, layoutSportHeartStage.findViewById(R.id.progressbar_3), max);
                setStageBar(layoutSportHeartStage.findViewById(R.id.tv_time4), stage5, layoutSportHeartStage.findViewById(R.id.progressbar_4), max);
                setStageBar(layoutSportHeartStage.findViewById(R.id.tv_time5), stage3, layoutSportHeartStage.findViewById(R.id.progressbar_5), max);
            }
        }

        // 体测时 使用0.8 进行控制
        double minKilometer = 1;
        // The distance threshold is 1 km, or 0.8 km when the record is a sport exam; a shorter
        // distance or the VIP gate hides the performance title.
        if (sportDetail.getIsSportExam() == 1) {
            minKilometer = 0.8;
        }
        if (sportDetail.getKilometer() < minKilometer || sportDetail.isShowVipMore()) {

            layoutPerformanceTitle.setVisibility(View.GONE);
        } else {


            // A score shows only when it is positive and the average velocity is at most 40;
            // otherwise the anomaly message replaces it.
            if (sportDetail.getSportPerform() > 0 && sportDetail.getAverageVelocity() <= 40) {
                ((TextView) layoutPerformanceTitle.findViewById(R.id.tv_score)).setVisibility(View.VISIBLE);
                ((TextView) layoutPerformanceTitle.findViewById(R.id.tv_score)).setText(sportDetail.getSportPerform() + "");
                ((TextView) layoutPerformanceTitle.findViewById(R.id.tv_performance)).setText("分" + (TextUtils.isEmpty(sportDetail.getPerformCopy()) ? "" : "，" + sportDetail.getPerformCopy()));
            } else {
                ((TextView) layoutPerformanceTitle.findViewById(R.id.tv_score)).setVisibility(View.GONE);
                ((TextView) layoutPerformanceTitle.findViewById(R.id.tv_performance)).setText("你的运动表现数据存在异常");
            }
        }


        //各阶段速度
        if (TextUtils.isEmpty(sportDetail.getStageVelocityJ())) {
            layoutSportStage.setVisibility(View.GONE);
        } else {
            // The stage section uses the fixed 1 km threshold even for exam records, and is also
            // hidden by the VIP gate.
            if (sportDetail.getKilometer() < 1 || sportDetail.isShowVipMore()) {
                layoutSportStage.setVisibility(View.GONE);
            } else {
                String stageSpeedX = sportDetail.getStageVelocityJ();
                SportConfig sportConfig = SHUAApplication.getSportConfig();
                if (!TextUtils.isEmpty(stageSpeedX)) {
                    layoutSportStage.setVisibility(View.GONE);
                    Map<String, Double> stageSpeedMap = JsonUtils.getInstance().fromJson(stageSpeedX, new TypeToken<Map<String, Double>>() {
                    }.getType());
                    // Missing stage keys stay -1, which setupSpeedStage then shows as an abnormal
                    // speed.
                    double warmUpVelocity = -1, enduranceVelocity = -1, coldBodyVelocity = -1;
                    if (stageSpeedMap.containsKey("warmUpVelocity")) {
                        warmUpVelocity = stageSpeedMap.get("warmUpVelocity");
                    }
                    if (stageSpeedMap.containsKey("enduranceVelocity")) {
                        enduranceVelocity = stageSpeedMap.get("enduranceVelocity");
                    }
                    if (stageSpeedMap.containsKey("coldBodyVelocity")) {
                        coldBodyVelocity = stageSpeedMap.get("coldBodyVelocity");
                    }

                    // maxSpeed is the largest of the three, so with every stage missing it is -1
                    // and each bar's maximum becomes 0.
                    double maxSpeed = Math.max(Math.max(warmUpVelocity, coldBodyVelocity), enduranceVelocity);
                    boolean isX = false;
                    //任一阶段速度大于50视为数据异常
                    if (warmUpVelocity > 50 || enduranceVelocity > 50 || coldBodyVelocity > 50) {
                        isX = true;
                    } else {
                        isX = false;
                    }

                    // The fourth stage row and its speed text are always hidden on this page.
                    layoutSportStage.findViewById(R.id.ll_stage_4).setVisibility(View.GONE);
                    layoutSportStage.findViewById(R.id.tv_speed4).setVisibility(View.GONE);
                    setupSpeedStage(layoutSportStage.findViewById(R.id.tv_stage_1), "热身阶段", layoutSportStage.findViewById(R.id.tv_speed1), warmUpVelocity, layoutSportStage.findViewById(R.id.progressbar_1), maxSpeed);
                    setupSpeedStage(layoutSportStage.findViewById(R.id.tv_stage_2), "心肺耐力阶段", layoutSportStage.findViewById(R.id.tv_speed2), enduranceVelocity, layoutSportStage.findViewById(R.id.progressbar_2), maxSpeed);
                    setupSpeedStage(layoutSportStage.findViewById(R.id.tv_stage_3), "冷身阶段", layoutSportStage.findViewById(R.id.tv_speed3), coldBodyVelocity, layoutSportStage.findViewById(R.id.progressbar_3), maxSpeed);
                    showStageWritings(sportConfig);
                    // A stage speed above 50 also replaces the performance score with the anomaly
                    // message.
                    if (isX) {
                        ((TextView) layoutPerformanceTitle.findViewById(R.id.tv_score)).setVisibility(View.GONE);
                        ((TextView) layoutPerformanceTitle.findViewById(R.id.tv_performance)).setText("你的运动表现数据存在异常");
                    }

                } else {
                    showStageWritings(sportConfig);
                    ((TextView) layoutPerformanceTitle.findViewById(R.id.tv_score)).setVisibility(View.GONE);
                    ((TextView) layoutPerformanceTitle.findViewById(R.id.tv_performance)).setText("你的运动表现数据存在异常");
                }
            }
        }

        layoutPerformanceTitle.setVisibility(View.GONE);
        layoutSportStage.setVisibility(View.GONE);

    }

    /**
     * 绘制心跳图表。
     *
     * @param list 用于图表的数据点。
     * @param b 表示图表的 LineChart 实例。
     */
    @SuppressLint("NewApi")
    public void drawHeartRateChart(List<Entry> list, LineChart b) {
        List<ILineDataSet> sets = new ArrayList<>();
        // Builds one smooth horizontal-Bezier filled line without circles, value labels or
        // highlight, in the heart colour and fill.
        LineDataSet lineDataSet = new LineDataSet(list, "");
        lineDataSet.setColor(Color.rgb(255, 95, 56));
        lineDataSet.setLineWidth(2f);
        lineDataSet.setCircleColor(Color.rgb(12, 214, 180));
        lineDataSet.setCircleRadius(4);
        lineDataSet.setCircleHoleRadius(3);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillDrawable(getDrawable(R.drawable.bg_heart_rate_graph));
        lineDataSet.setFillAlpha(0);

        lineDataSet.setDrawValues(false);
        sets.add(lineDataSet);

        LineData data = new LineData(sets);
        b.setData(data);
        // After setData a redraw is requested 300 ms later through postInvalidate, instead of
        // notifyDataSetChanged.
        b.postDelayed(new Runnable() {
            @Override
            public void run() {
                b.postInvalidate();
            }
        }, 300);
    }

    /**
     * 绘制图表
     *
     * @param list 用于图表的数据点。
     * @param lineChart 表示图表的 LineChart 实例。
     * @param graphType 表示绘制的图表类型，例如心率图表或速度图表。
     */
    @SuppressLint("NewApi")
    public void drawChart(List<Entry> list, LineChart lineChart, int graphType) { // configure chart based on the graph type.

        List<ILineDataSet> sets = new ArrayList<>();
        // Same styling as drawHeartRateChart, but the line colour and fill drawable depend on
        // graphType, and notifyDataSetChanged is called right after setData.
        LineDataSet lineDataSet = new LineDataSet(list, "");
        // 心率图与速度图使用不同的线条颜色
        if (graphType == heartGraphType) {
            lineDataSet.setColor(Color.rgb(255, 95, 56));
        } else {
            lineDataSet.setColor(Color.parseColor("#071B5C"));
        }
        lineDataSet.setLineWidth(2f);
        lineDataSet.setCircleColor(Color.rgb(12, 214, 180));
        lineDataSet.setCircleRadius(4);
        lineDataSet.setCircleHoleRadius(3);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setDrawFilled(true);
        if (graphType == heartGraphType) {
            lineDataSet.setFillDrawable(getDrawable(R.drawable.bg_heart_rate_graph));
        } else {
            lineDataSet.setFillDrawable(getDrawable(R.drawable.bg_run_force_graph));
        }

        lineDataSet.setFillAlpha(0);

        lineDataSet.setDrawValues(false);

        sets.add(lineDataSet);

        LineData data = new LineData(sets);
        lineChart.setData(data);
        lineChart.notifyDataSetChanged();
    }

    private void requestSportConfig() {
        LogUtils.d("start--全局运动基础配置(config/calSportConfig)");
        // Fetches the live sport configuration for this sport type before uploading. A failed
        // fetch still uploads, with a null config; a successful fetch uploads only if the page is
        // not closing.
        new ViewModelProvider(this).get(UploadSportModel.class).getLiveSportConfig(sportDetail.getSportType(), new UploadSportModel.Listener() {
            @Override
            public void onFail() {
                LogUtils.d("onFail--全局运动基础配置(config/calSportConfig)");
                ToastUtils.showShortText("获取运动配置失败，" + sportDetail.getSportType());

                uploadSportData(null);
            }

            @Override
            public void onSuccess(Object result) {
                LogUtils.d("onSuccess--isAboutToFinish前");
                if (ActivityUtils.isAboutToFinish(SmartDeviceResultActivity.this)) {
                    return;
                }

                LogUtils.d("onSuccess--全局运动基础配置(config/calSportConfig)");
                SportLiveConfig sportConfig = (SportLiveConfig) result;
                uploadSportData(sportConfig);
            }
        });

    }

    private void uploadSportData(SportLiveConfig sportConfig) {
        LogUtils.d("进入newUploadSportData()方法");
        // UploadSportModel builds the request body from the config, which may be null, and from
        // both parts of the record.
        JSONObject sportResult = new ViewModelProvider(this).get(UploadSportModel.class)
                .getSmartDeviceTempUploadSportResult(SmartDeviceResultActivity.this, sportConfig, sportDetail, sportDetailEx);
        SHUAApplication.getInstance();
        userInfo = SHUAApplication.getUserInfo();
        // Match records get a toast once the match is complete, one for abnormal data and another
        // for a normal record; an incomplete match gets no toast.
        if (sportDetail.getMatchJoin() != null) {
            MatchJoin matchInfo = sportDetail.getMatchJoin();
            //比赛的运动且比赛已完成时，按数据是否异常给出提示
            if (matchInfo.isMatchComplete()) {
                if (matchInfo.isAbnormalData()) {
                    ToastUtils.showShortResource(R.string.string_match_data_error);
                } else {
                    ToastUtils.showShortResource(R.string.string_match_record_tip);
                }
            }
        }

        //上传失败时 onFail 会用到这个 map
        uploadParams = CommonUtils2.jsonToMap(CommonUtils2.toJsonWithNaming(sportResult, 1));
        //缓存上传标识
        if (userInfo != null) {
            uploadParams.put("userId", "" + userInfo.getId());
            // The unique sign is the user id followed directly by the start date, so user 42 with
            // start value 9001 gives "429001"; without a user it is the start date alone.
            // onSuccess deletes the stored copy under this key.
            uploadParams.put("sportUniqueSign", "" + userInfo.getId() + sportDetail.getStartDate());
        } else {
            uploadParams.put("sportUniqueSign", "" + sportDetail.getStartDate());
        }
        // Any stored copy under this key is deleted and the pending data cleared before the new attempt. If the
        // upload then fails, onFail hands the new parameters to the store again.
        if (sportResultDao != null) {
            sportResultDao.deleteSportByUniqueSign(uploadParams.get("sportUniqueSign"));
            sportResultDao.clearSportData();
        }
        LogUtils.d("start--上传运动记录(saveSportRecord)");
        // The response comes back through onSuccess or onFail with saveRecordRequest as what, and
        // transport errors through onResultError or onResultFailed.
        ApiCalls.uploadSportResult(SHUAApplication.loadUserToken(), sportResult, saveRecordRequest, this);
    }

    private void showBadgeResult(BadgeContent badges) {
        // Runs 2000 ms after upload success; nothing happens if the page is closing, otherwise the
        // badge dialog appears when badges exist and the upload-success toast is shown in either
        // case.
        if (ActivityUtils.isAboutToFinish(this)) return;
        if (badges != null) {
            BadgeDialogHelper.showBadgeDialog(this, badges, true, getSupportFragmentManager(), logTag, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sharing a badge from the dialog also needs granted permissions.
                    if (!checkPermissionsGranted()) {
                        return;
                    }
                    BadgeDialogHelper.shareBadge(SmartDeviceResultActivity.this, badges);
                }
            });
        }
        ToastUtils.showShortText(getString(R.string.str_upload_sport_record_successful));
    }

    private void refreshOnMemberOpen() {
        // Re-runs the card pass after a membership purchase so the VIP-gated sections are rebuilt.
        updateResultViews();
    }

    @Override
    public void onResultError(int what, String url, Object result) {
        // Forwards the error, together with this listener, to ListenerDispatch.
        ListenerDispatch.dispatchError(this, what, url, result);
    }

    @Override
    public void onResultFailed(int what, String url, Object result) {
        // Forwards the failure, together with this listener, to ListenerDispatch.
        ListenerDispatch.dispatchFailed(this, what, url, result);

    }

    @Override
    public void onSuccessList(int what, List results) {
        //这个接口目前用不到
    }

    /**
     * Writes the bitmap as a JPEG at quality 30 to external storage. A non-temporary save gets a
     * yyyyMMddHHmmss timestamped name and starts an upload of the file; a temporary save
     * overwrites paobu_tmp.jpg and does nothing more. Returns the path, or "" for a null bitmap;
     * the path is returned even when the file could not be opened.
     */
    public String saveBitmap3(Bitmap bitmap, boolean istmp) {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String path = Environment.getExternalStorageDirectory() + "/paobu_" + dateFormat.format(new Date()) + ".jpg";
        if (istmp) {
            path = Environment.getExternalStorageDirectory() + "/paobu_tmp.jpg";
        }
        if (bitmap == null) {
            return "";
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, fileOutputStream);
            // Flush and close failures are only logged; the method still goes on to the upload.
            try {
                fileOutputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (!istmp) {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + path));
                intent.setData(uri);

                // captureScreenshot cleared imagePaths, so the upload carries only this image.
                imagePaths.add(path);
                final String savedPath = path;

                // Only non-temporary saves are uploaded. Once the upload succeeds the saved local
                // file is shared (the share reads a file, not the uploaded URL).
                shareHelper = new ImageUploader(this, false);
                shareHelper.setListener(new ImageUploader.UploadListener() {
                    @Override
                    public void onFail() {
                        // Both callbacks hide the overlay through runOnUiThread, so the view
                        // change happens on the UI thread whatever thread reports the result.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rlSmartDeviceResultProgressbar.setVisibility(View.GONE);
                            }
                        });

                    }

                    @Override
                    public void onSuccess(String path) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rlSmartDeviceResultProgressbar.setVisibility(View.GONE);
                            }
                        });
                        // The uploader's path argument is not used; imagePath is set to the local
                        // file saved above before sharing starts.
                        imagePath = savedPath;
                        shareImageFile();
                    }
                });

                // Info carries the image list that the uploader sends.
                Info info = new Info();
                info.setContent("hello");
                info.setImageList(imagePaths);

                shareHelper.setData(info);
                shareHelper.start();

            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return path;
    }

    private void shareImageFile() {
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        Uri uri = null;
        // From API 24 a content URI from the app's FileProvider authority is used, and before that
        // a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 24 及以上
            uri = FileProvider.getUriForFile(this, "com.telvaro.paobu.fileProvider", new File(imagePath));
        } else {
            uri = Uri.fromFile(new File(imagePath));
        }
        // If reading the image back fails, bitmap stays null and startShare is still called with
        // it.
        Bitmap bitmap = null;
        try {
            if (uri != null) {
                bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        startShare(bitmap);
    }

    private void startShare(Bitmap bitmap) {
        // ShareActivity reads its bitmap, path and blurred thumbnail from static fields, so all
        // three must be set before startActivity.
        ShareActivity.shareBitmap = bitmap;
        ShareActivity.sharePath = imagePath;
        ShareActivity.thumbBitmap = BlurUtils.blurBitmap(ShareActivity.shareBitmap, this, false);

        startActivity(new Intent(this, ShareActivity.class));
    }

    private void captureScreenshot() {
        // Shows the overlay, captures the whole scroll view, and saves it as a non-temporary file,
        // which uploads it and then shares it; the upload callbacks hide the overlay.
        rlSmartDeviceResultProgressbar.setVisibility(View.VISIBLE);
        imagePaths.clear();
        Bitmap source = BlurUtils.captureView(scrollViewSmartDeviceResult);
        saveBitmap3(source, false);
    }
}
