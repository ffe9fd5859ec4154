/*
 * Shows one finished outdoor sport session: a map track with a replay animation, a stat grid, pace
 * or speed charts and lists, heart-rate and stage panels, and share actions. initData reads the
 * intent, loadSportRecord takes the record held by SHUAApplication and fills the header and grid,
 * initResultHandle builds the SportResultHandle and starts drawTrackAndAnimate, and loadData
 * either uploads first or goes straight to showResultDetails. The map methods use the aMap
 * obtained in logSaveInstanceState. The moving flag blocks redraws while the replay runs.
 * Kilometre markers gathered during the replay are drawn when it ends.
 */
package com.telvaro.paobu.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.share.common.utils.CollectionUtils;
import com.share.common.utils.DecimalUtils;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ScreenUtils2;
import com.share.common.utils.ThreadManager;
import com.share.common.utils.ToastUtils;
import com.share.common.utils.ViewUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.paobu.bean.SportConfig;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportLiveConfig;
import com.telvaro.paobu.bean.SportUploadResult;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.sportRecord.SportDetailEx;
import com.telvaro.paobu.bean.sportRecord.SportPace;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.databinding.LayoutMiddleSportBinding;
import com.telvaro.paobu.databinding.OutdoorResultBinding;
import com.telvaro.paobu.dialog.BadgeDialogHelper;
import com.telvaro.paobu.event.MemberOpenSucceedEvent;
import com.telvaro.paobu.event.ShareTypeEvent;
import com.telvaro.paobu.handle.DataCache;
import com.telvaro.paobu.my.model.BadgeContent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.share.ShareHelper;
import com.telvaro.paobu.share.ShareUtil;
import com.telvaro.paobu.social.capture.DynamicPublishActivity;
import com.telvaro.paobu.sport.SportUtils;
import com.telvaro.paobu.sport.adapter.SportDataAdapter;
import com.telvaro.paobu.sport.base.EventBusActivity;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.sport.model.AmapCalculate;
import com.telvaro.paobu.sport.model.SectionPoint;
import com.telvaro.paobu.sport.model.SportResultHandle;
import com.telvaro.paobu.sport.model.TrackSection;
import com.telvaro.paobu.sport.model.upload.UploadSportModel;
import com.telvaro.paobu.sport.result.PaceAdapter;
import com.telvaro.paobu.sport.result.SportPaceHandler;
import com.telvaro.paobu.sport.store.MatchJoin;
import com.telvaro.paobu.utils.ClickUtils;
import com.telvaro.paobu.sport.util.PathSmoothTool;
import com.telvaro.paobu.utils.BlurUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.ImageUploader;
import com.telvaro.paobu.utils.PreferenceUtils;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.telvaro.paobu.utils.ActivityUtils;
import com.telvaro.paobu.utils.JsonUtils;
import app.step.db.SportResultDao;
import com.telvaro.paobu.sport.model.TracePoint;

import org.greenrobot.eventbus.Subscribe;
import org.xclcharts.common.DensityUtil;

public class OutdoorSportResultChangeActivity extends EventBusActivity<OutdoorResultBinding> {
    /**
     * Fetched once in initMapView and never replaced. Every drawing method here dereferences it
     * without a null check, so it must exist before initResultHandle runs.
     */
    private AMap aMap;
    /**
     * The session record taken from SHUAApplication's temporary sport record. After a successful
     * upload, loadData overwrites several of its fields with server values before the detail
     * panels are rendered.
     */
    private SportDetailInfoModel sportDetailInfo;
    /**
     * Extra arrays of the record (heart rate, pace samples). showHeartRateChart checks it for
     * null; showPaceChart reads it directly.
     */
    private SportDetailEx sportDetailEx2;
    /**
     * Compared through SportUtils.isSportType. Type 2 takes the running-only panels (stages, run
     * force, max oxygen) and type 3 takes the riding paths, as the inline comments describe. The
     * record's own type overrides the intent value whenever it is non-null.
     */
    private String sportType;
    /**
     * Riding extras read from DataCache when the screen shows a stored record instead of uploading
     * one.
     */
    private SportDetailEx netSportDetailEx;
    /**
     * Chart samples passed in the "data" extra. Only the upload branch of showSpeedChart draws
     * them, and it needs at least four. uploadSportRecord also serializes them.
     */
    private List<RunningData> runningDataList;
    /**
     * Null until an upload succeeds, then holds the server id as text. The DYNAMIC share action
     * waits for it in upload mode.
     */
    private String sportId;
    /**
     * Database helper from initView. uploadSportRecord uses it to keep a failed upload's
     * parameters for later.
     */
    private SportResultDao uploadTaskHelper;
    /**
     * Flattened copy of the upload parameters, without "coordinate". It is built right after the
     * upload request is issued.
     */
    private Map<String, String> shareParams;
    /**
     * The four bounds below come from the intent only in upload mode and default to 0. They are
     * forwarded to the upload calls as the track's bounding box.
     */
    private double maxLat;
    private double minLat;
    private double maxLng;
    private double minLng;
    /**
     * True when the screen was opened to upload a freshly finished session rather than to view a
     * stored one.
     */
    private boolean isUpload;
    /**
     * Path or URL of the last generated share image. Once set, later picture shares reuse it
     * instead of rebuilding the long image.
     */
    private String sharePath;
    /**
     * Defaults to 1. Value 1 shows the signed-in user's name and avatar; value 0 keeps the share
     * button hidden after the track is drawn.
     */
    private int myDynamicMode;
    /**
     * Largest value reported by the main line chart after it was filled. It is passed on to the
     * upload model.
     */
    private double maxFrequency;
    /**
     * Smallest per-kilometre time from SportPaceHandler. Despite the name, it is sent as
     * "maxSpeed" for non-riding uploads.
     */
    int fastestPace;
    /**
     * Last point index of each lap, from the result handle. getLapIndex scans it and expects
     * ascending order.
     */
    List<Integer> lastPointIndexes;
    List<TracePoint> tracePoints;
    SportResultHandle resultHandle;
    private Marker movingMarker;
    /**
     * Created once and reused; it slides movingMarker along the trace during the replay.
     */
    private MovingPointOverlay movingOverlay;
    /**
     * True from the first replay callback until the remaining distance reaches 0. While true,
     * redrawRoute and the track toggle do nothing.
     */
    private boolean moving;
    /**
     * Parsed from the record's kilometerArr, with each entry read as [latitude, longitude].
     */
    private List<double[]> kilometerPoints = new ArrayList<>();
    double speedLimit = 0;
    /**
     * Replay length in seconds. drawTrackAndAnimate raises it to 2 or 3 for longer traces.
     */
    private int animationDuration = 1; // 动画执行总时长，单位秒
    /**
     * Starts true and is cleared on the first replay callback, so that callback's one-time setup
     * runs exactly once per activity.
     */
    private boolean autoFollow = true;
    /**
     * Positions where the replay crossed each whole kilometre, appended in order.
     * drawKilometerMarkers turns them into numbered markers.
     */
    private List<LatLng> kilometerLatLngs = new ArrayList<>();
    private List<Integer> kilometerIndexes = new ArrayList<>();
    private List<SectionPoint> sectionPoints = new ArrayList<>();
    int lapIndex = 0;
    /**
     * Total distance in metres, taken from the first replay callback and snapped to the record's
     * distance when both round to the same whole kilometre.
     */
    private int movedDistance;
    List<TracePoint> passedPoints = new ArrayList<>();
    private ArrayList<Integer> heartRates = new ArrayList<>();
    private ArrayList<Long> heartRateTimes = new ArrayList<>();
    /**
     * Chart entries built from heartRates and heartRateTimes, paired by index.
     */
    private List<Entry> heartRateEntries = new ArrayList<>();
    private SportRecordBean sportRecordBean;
    UserInfoBean.UserInfo userInfo;
    PathSmoothTool pathSmoothTool;
    /**
     * Whether the smoothed, expanded track is currently shown. It also selects the toggle button's
     * background.
     */
    boolean trackExpanded;
    /**
     * Intent extra key for the upload flag, shared by start() and initData.
     */
    public static String KEY_IS_UPLOAD_RECORD = "is_upload_record";
    /**
     * Set once an upload succeeds, so loadData never sends the same record twice.
     */
    private boolean uploaded = false;

    /**
     * The base activity inflates its binding through this; the returned binding becomes the
     * binding field used everywhere below.
     */
    @Override
    public OutdoorResultBinding initBinding() {
        return OutdoorResultBinding.inflate(getLayoutInflater());
    }

    /**
     * Wires the toolbar, the track toggle, the member banner and the run-force button. The
     * smoothing tool made here is replaced by initResultHandle with one that has the same three
     * settings, and the toggle uses whichever instance is current.
     */
    @Override
    protected void initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.toolbar.tvRightTitle.setOnClickListener(this::onShareClick);
        pathSmoothTool = new PathSmoothTool();
        pathSmoothTool.setThreshold(10);
        pathSmoothTool.setIntensity(2);
        pathSmoothTool.setNoiseThreshold(3);
        binding.layoutRightBar.trackToggle.setOnClickListener(this::onTrackToggleClick);
        binding.llOpenMember.setOnClickListener(this::onMemberClick);
        // Refreshes the run-force texts from the record, then opens RunForceActivity with the same
        // three strings. A runSex of 1 selects the female wording; any other value selects the
        // male wording.
        binding.layoutSportRunForce.runForceDetailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutSportRunForce.runForceValueText.setText(sportDetailInfo.getRunForceValue() + "");
                binding.layoutSportRunForce.runForcePercentText.setText(sportDetailInfo.getRunValuePercent() + "%");
                binding.layoutSportRunForce.runForceSexText.setText(sportDetailInfo.getRunSex() == 1 ? "的女性跑者" : "的男性跑者");
                RunForceActivity.launch(OutdoorSportResultChangeActivity.this, sportDetailInfo.getSportId(),
                        sportDetailInfo.getRunForceValue() + "", sportDetailInfo.getRunValuePercent() + "%",
                        sportDetailInfo.getRunSex() == 1 ? "的女性跑者" : "的男性跑者");
            }
        });
    }

    /**
     * The map view must get onCreate with the saved state before getMap is called. That is why
     * initMapView follows it here and not earlier.
     */
    @Override
    public void logSaveInstanceState(Bundle savedInstanceState) {
        super.logSaveInstanceState(savedInstanceState);
        binding.mapOutdoorResult.onCreate(savedInstanceState);
        initMapView();
    }

    /**
     * 批量绘制散点标记
     */
    private void drawKilometerMarkers() {
        if (CommonUtils2.isNullOrEmpty(sportDetailInfo.getKilometerArr())) return;
        LogUtils.debug(tag, "Point=====" + sportDetailInfo.getKilometerArr().toString());
        // Too few collected positions means the replay has not finished. For example, with 5.3 km
        // and only 3 positions, 3 < 4.3, so no markers are drawn yet.
        if (kilometerLatLngs.size() < sportDetailInfo.getKilometer() - 1) return;
        if (kilometerLatLngs != null && kilometerLatLngs.size() != 0) {
            // Example with 5.3 km: 6 collected positions exceed 5.3, so kilometerArr is parsed. If
            // it holds exactly 5 points, they replace the collected ones; otherwise only the first
            // 5 collected positions are kept. With exactly 5 collected, this block is skipped and
            // all 5 are drawn.
            if (kilometerLatLngs.size() > sportDetailInfo.getKilometer()) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<double[]>>() {
                }.getType();
                kilometerPoints = gson.fromJson(sportDetailInfo.getKilometerArr(), type);
                if (kilometerPoints.size() == (int) sportDetailInfo.getKilometer()) {
                    kilometerLatLngs.clear();
                    for (double[] point : kilometerPoints) {
                        LatLng tempPoint = new LatLng(point[0], point[1]); // 注意这里是[纬度,经度]
                        kilometerLatLngs.add(tempPoint);
                    }
                } else {
                    kilometerLatLngs = kilometerLatLngs.subList(0, (int) (sportDetailInfo.getKilometer()));
                }
            }
            for (int i = 0; i < kilometerLatLngs.size(); i++) {
                MarkerOptions markerOptions = new MarkerOptions(); // 创建 MarkerOptions 对象
                markerOptions.position(kilometerLatLngs.get(i)); // 设置 Marker 的位置为当前 LatLng 对象
                // Each marker is its own inflated layout carrying a 1-based number.
                // BitmapDescriptorFactory.fromView renders that view into the marker icon.
                View mapMarker = View.inflate(this, R.layout.outdoor_result_point_view, null);
                TextView tvOutdoorResultPoint = mapMarker.findViewById(R.id.tv_outdoor_result_point);
                tvOutdoorResultPoint.setText((i + 1) + "");
                markerOptions.icon(BitmapDescriptorFactory.fromView(mapMarker));
                aMap.addMarker(markerOptions); // 将 Marker 添加到地图中
            }
        }
    }

    /**
     * Returns false for null, for an empty list, or when every sample is 0. One non-zero sample is
     * enough to show the heart panel.
     */
    private boolean hasHeartRate(ArrayList<Integer> heartRates) {
        if (heartRates != null) {
            for (Integer integer : heartRates) {
                if (integer != 0) return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds the collapsed map from scratch. aMap.clear() removes everything, the replay marker
     * included, so start and end markers, kilometre markers and track sections are all added again
     * in that order.
     */
    private void redrawRoute() {
        if (this.moving) return;
        aMap.clear();
        resultHandle.addStartMarker(aMap);
        resultHandle.addEndMarker(aMap);
        // 重新绘制每公里标记点
        drawKilometerMarkers();
        redrawTrack();
    }

    public void redrawTrack() {
        drawTrackSections(resultHandle.getTrackSectionList());
    }

    /**
     * 返回给定点序号所在的分段序号
     */
    public int getLapIndex(int index) {
        for (int i = 0; i < lastPointIndexes.size(); i++) {
            if (index <= lastPointIndexes.get(i)) {
                return i;
            }
        }
        return lastPointIndexes.size();
    }

    /**
     * 根据位置校正后的线段段落绘制轨迹
     *
     * @param sections 位置校正后的线段段落列表
     */
    private void drawTrackSections(List<TrackSection> sections) {
        if (sections == null || sections.isEmpty()) return;

        Log.d(tag, "start time" + System.currentTimeMillis());
        LogUtils.debug(tag, "Color====" + sections.get(0).getColorList().toString());
        List<Double> coordTime = resultHandle.getCoordinateTime();
        // Per-gap times count only when there is exactly one per gap. Four sections need three
        // entries, and the gap before section i uses entry i - 1.
        boolean isVerify = CollectionUtils.isNotEmpty(coordTime) && coordTime.size() == sections.size() - 1;
        LogUtils.debug(tag, "isVerify====" + isVerify);
        LogUtils.debug(tag, "isVerify coordTime====" + (coordTime != null ? coordTime.size() : "empty"));
        LogUtils.debug(tag, "isVerify section====" + sections.size());
        if (coordTime != null) LogUtils.debug(tag, "coordTime====" + coordTime.toString());
        LatLng prevPoint = null;
        for (int i = 0; i < sections.size(); i++) {
            TrackSection section = sections.get(i);
            LatLng currentStart = section.getStartLatLng();
            if (prevPoint != null) {
                if (isVerify) {
                    double duration = coordTime.get(i - 1);
                    float distance = AmapCalculate.getAmapLineDistance(prevPoint, currentStart); // 地图计算距离
                    // The flag is raised only when both the recorded gap time exceeds 500 and the
                    // map distance exceeds 300. drawDottedLine receives it to choose how the gap
                    // is drawn.
                    boolean verify = duration > 500 && distance > 300;
                    resultHandle.drawDottedLine(aMap, SportUtils.PRIMARY_COLOR, verify, new LatLng[]{prevPoint, currentStart});
                } else {
                    resultHandle.drawDottedLine(aMap, SportUtils.PRIMARY_COLOR, new LatLng[]{prevPoint, currentStart}); // 绘制虚线
                }
            }
            // 绘制当前段线段组
            LogUtils.debug(tag, "Size=======" + section.getLatLngList().size() + "==" + section.getColorList().size() + "===");
            resultHandle.drawListLine(aMap, section.getLatLngList(), section.getColorList(), false);
            prevPoint = section.getEndLatLng();
        }
        LogUtils.debug(tag, "end time" + System.currentTimeMillis());
        // Shows the share button once the track is on the map, except in mode 0, where it stays
        // hidden.
        if (binding != null)
            binding.toolbar.tvRightTitle.setVisibility(myDynamicMode == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Turns whole seconds into mm'ss''. Integer input is used directly, numeric text is parsed,
     * and any other type counts as 0. For example, 754 gives 12'34'', 65 gives 01'05'', 42 gives
     * 00'42'', and 6000 gives 100'00'' because minutes are not capped. Non-numeric text throws
     * NumberFormatException.
     */
    public static String formatTimeText(Object timeTemp) {
        int time = timeTemp instanceof Integer ? (int) timeTemp : 0;
        if (timeTemp instanceof String) time = Integer.valueOf((String) timeTemp);
        int sec = time % 60;
        int minute = time / 60;
        if (minute > 0) {
            return (minute >= 10 ? "" + minute : "0" + minute) + "'" + (sec >= 10 ? sec : ("0" + sec)) + "''";
        } else {
            return "00'" + (sec >= 10 ? "" + sec : ("0" + sec)) + "''";
        }
    }

    /**
     * Rounds a chart maximum up to a tidy tens value. Multiples of 10 stay as they are. 87 becomes
     * 90. Above 100 the hundreds are kept and the tens are bumped: 173 gives 100 + 10 × (7 + 1) =
     * 180, and 195.5 gives 200. Values of 10 or less come back unchanged.
     */
    private float roundChartMax(float value) {
        if (value % 10 == 0) return value;
        if (value > 10 && value < 100) {
            return 10 * ((int) value / 10 + 1);
        } else {
            return value > 100 ? ((int) value / 100) * 100 + 10 * (((int) (value / 10)) % 10 + 1) : value;
        }
    }

    /**
     * Highest per-kilometre speed over whole-kilometre entries only, so a trailing 0.3 km split is
     * skipped. Each value is 3600 divided by longTime, rounded to two decimals; for example, a
     * longTime of 240 gives 15.00. A longTime of 0 gives Infinity, which new BigDecimal rejects
     * with NumberFormatException.
     */
    private float maxPaceValue(List<SportPace> sportSpeedList) {
        float max = 0;
        if (sportSpeedList != null) {
            for (SportPace sportPace : sportSpeedList) {
                if (sportPace.kilometer == (int) sportPace.kilometer) {
                    float value = new BigDecimal(3600f / sportPace.longTime).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    if (value > max) max = value;
                }
            }
        }
        return max;
    }

    /**
     * Largest element as a double. It returns 0 for an empty list or one with no positive values,
     * and a null list throws.
     */
    private double maxIntValue(List<Integer> list) {
        Integer maxValue = 0;
        for (Integer integer : list) {
            if (integer > maxValue) {
                maxValue = integer;
            }
        }
        return maxValue;
    }

    /**
     * Builds the track model from the record's coordinate, gradient and coordinate-time strings.
     * In upload mode the map spinner is replaced by the upload progress overlay first. Any
     * exception in this block shows a data-error toast and closes the screen.
     */
    private void initResultHandle() { // 绘制轨迹 动画
        try {
            resultHandle = new SportResultHandle(sportType);
            pathSmoothTool = new PathSmoothTool();
            pathSmoothTool.setThreshold(10);
            pathSmoothTool.setIntensity(2);
            pathSmoothTool.setNoiseThreshold(3);
            resultHandle.setPathSmoothTool(pathSmoothTool);
            if (isUpload) {
                binding.rlOutdoorMapLoading.setVisibility(View.GONE);
                showLoading("正在上传运动记录，请稍后...");
                binding.rlOutdoorProgressbar.setVisibility(View.VISIBLE);
            }
            // The first argument is true only when viewing a stored record. The handle's trace
            // points, lat/lng lists, bounds and sections all come from this call, so every later
            // map method depends on it.
            resultHandle.handLatLng(!isUpload, sportDetailInfo.getCoordinate(), sportDetailInfo.getPaceGradientArr(), sportDetailInfo.getCoordinateTime(), true);
            this.tracePoints = resultHandle.getTracePoints(); // 获取所有的点集
            LogUtils.debug(tag, "Track ==" + this.tracePoints.toString());
            // A trace of one point or none gets no line or replay here.
            if (tracePoints.size() > 1) {
                binding.rlOutdoorMapLoading.setVisibility(View.GONE);
                drawTrackAndAnimate();
            }
            // With no coordinates at all, the camera is still moved to the handle's last known
            // position.
            if (resultHandle.getLatlngList().size() == 0)
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(resultHandle.getLastPosition()));
        } catch (Exception e) {
            ToastUtils.showShortText(getString(R.string.string_data_error));
            finish();
        }
    }

    /**
     * Runs its setup only once, because later calls find aMap already set. Gestures stay on except
     * tilt, and both zoom buttons and the location dot are off.
     */
    private void initMapView() {
        if (aMap == null) {
            aMap = binding.mapOutdoorResult.getMap();
            aMap.getUiSettings().setAllGesturesEnabled(true);
            aMap.getUiSettings().setTiltGesturesEnabled(false); // 禁止地图倾斜
            aMap.getUiSettings().setZoomControlsEnabled(false); // 关闭缩放控件
            aMap.setMyLocationEnabled(false); // 不显示定位蓝点
        }
    }

    /**
     * Loads the record and fills the header and stat grid. It closes the screen if the record, the
     * signed-in user or the sport type is missing. finish() does not stop initData, so
     * initResultHandle and loadData still run after an early return.
     */
    private void loadSportRecord() {
        sportRecordBean = SHUAApplication.getTempSportRecord(); // 获取数据
        if (sportRecordBean == null) {
            ToastUtils.showShortText("运动数据不存在");
            finish();
            return;
        }
        sportDetailEx2 = sportRecordBean.getEx(); // 从运动数据中获取运动详情
        sportDetailInfo = sportRecordBean.getSportRecord();
        userInfo = UserSessionHelper.getCurrentUser();  // 获取当前用户信息
        // The intent's type is kept only when the record carries none.
        if (sportDetailInfo != null) sportType = sportDetailInfo.getSportType() == null ? sportType : sportDetailInfo.getSportType();
        if (userInfo == null || sportDetailInfo == null || sportType == null) {
            ToastUtils.postShortText(getString(R.string.string_data_error));
            finish();
            return;
        }

        // Outside mode 1 the header shows the record owner's name and avatar. In mode 1 it shows
        // the signed-in user's, with a fixed slogan when the nickname is empty and the layout's
        // default image when there is no portrait.
        if (!isMyDynamicMode()) { // 判断是否为我的动态模式显示 不是我的动态模式就显示运动详情中 用户相关
            binding.tvOutdoorResultNickname.setText(sportDetailInfo.getNickname());
            Glide.with(this).load(sportDetailInfo.getPortrait())
                    .placeholder(R.drawable.icon_photo)
                    .error(R.drawable.icon_photo).into(binding.ivOutdoorResultPhoto);
        } else { // 是我的动态模式就显示用户信息
            String nickname = userInfo.getNickname();
            if (CommonUtils2.isNullOrEmpty(nickname)) {
                nickname = "让运动更简单";
            }
            binding.tvOutdoorResultNickname.setText(nickname);
            if (!CommonUtils2.isNullOrEmpty(userInfo.getPortrait())) {
                Glide.with(this).load(userInfo.getPortrait())
                        .placeholder(R.drawable.icon_photo)
                        .error(R.drawable.icon_photo).into(binding.ivOutdoorResultPhoto);
            }
        }
        Date temp = null;
        LogUtils.debug(tag, "endDate ==" + sportDetailInfo.getEndDate());
        // The end time is preferred. When it is 0, the creation time is parsed as epoch
        // milliseconds from text, and with neither the time label is blank.
        if (sportDetailInfo.getEndDate() != 0) temp = new Date(sportDetailInfo.getEndDate());
        else if (!CommonUtils2.isNullOrEmpty(sportDetailInfo.getCreateTime()))
            temp = new Date(Long.parseLong(sportDetailInfo.getCreateTime()));
        binding.tvOutdoorResultTime.setText(temp == null ? "" : CommonUtils2.formatDateMinute(temp));
        LogUtils.debug(tag, "Data SportDetailInfoModel===" + sportDetailInfo.toString());
        binding.tvOutdoorResultKilometer.setText(DecimalUtils.formatTwoDecimals(sportDetailInfo.getKilometer()));
        List<SportDataAdapter.SportItemDetail> lst = new ArrayList<>();
        lst.add(new SportDataAdapter.SportItemDetail(FormatUtils.formatDuration(sportDetailInfo.getLongTime()), getString(R.string.str_sport_used_time)));
        // The calorie value goes through formatDistance, so it gets the same number formatting as
        // the distances.
        lst.add(new SportDataAdapter.SportItemDetail(FormatUtils.formatDistance(sportDetailInfo.getCalorie()), getString(R.string.string_record_calorie)));
        // 设置运动类型文本
        binding.tvOutdoorResultType.setText(SportUtils.isSportType(sportType, 2) ? getString(R.string.str_outdoor_running) : SportUtils.getSportName(OutdoorSportResultChangeActivity.this, sportType));
        String gradientStr = null;
        String s = sportDetailInfo.getAverageSpeed();
        // 骑行项目特殊处理,骑行项目没有平均配速，有平均速度
        if (SportUtils.isSportType(sportType, 3)) { // 处理骑行运动信息的显示
            float averageVelocity = sportDetailInfo.getAverageVelocity();
            float temp1 = averageVelocity;
            if (averageVelocity == 0 && sportDetailInfo.getKilometer() != 0) { // 如果平均速度是0，KM不是0，就计算速度
                // Fallback speed from distance over duration: 10 km in 3600 gives 10 / 3600 × 3600
                // = 10. Since getKilometer is a float, the division is not truncated.
                averageVelocity = sportDetailInfo.getKilometer() / sportDetailInfo.getLongTime() * 60 * 60;
                temp1 = averageVelocity;
            }
            LogUtils.debug(tag, "速度 a===" + temp1);
            gradientStr = FormatUtils.formatDistance(averageVelocity); // 重新格式化速度值
            lst.add(new SportDataAdapter.SportItemDetail(gradientStr, getString(R.string.string_lock_speed_desc)));
        } else {
            // averageSpeed holds whole seconds as text, formatted as a pace. Empty text gives 0
            // here, but non-numeric text throws.
            int pace = TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s);
            lst.add(new SportDataAdapter.SportItemDetail(FormatUtils.formatPaceSeconds(pace), getString(R.string.str_pacing_unit)));
            lst.add(new SportDataAdapter.SportItemDetail(String.valueOf(sportDetailInfo.getStep()), getString(R.string.string_record_steps)));
            lst.add(new SportDataAdapter.SportItemDetail(String.valueOf(sportDetailInfo.getPace()), getString(R.string.string_record_average_step_frequency)));
            gradientStr = String.valueOf(sportDetailInfo.getAverageStride());
            // Derived stride when none was stored: distance in centimetres over steps, floored.
            // For example, 5 km and 6250 steps give floor(500000 / 6250) = 80.0, shown as "80.0".
            if (sportDetailInfo.getAverageStride() == 0 && sportDetailInfo.getKilometer() != 0 && sportDetailInfo.getStep() != 0) {
                double stride = Math.floor(sportDetailInfo.getKilometer() * 1000 * 10 * 10 / sportDetailInfo.getStep());
                gradientStr = String.valueOf(stride);
            }
            lst.add(new SportDataAdapter.SportItemDetail(gradientStr, getString(R.string.string_record_average_stride)));
            float averageVelocity = sportDetailInfo.getAverageVelocity();
            float temp1 = averageVelocity;
            if (averageVelocity == 0 && sportDetailInfo.getKilometer() != 0) { // 平均速度为0 且里程不为0
                averageVelocity = sportDetailInfo.getKilometer() / sportDetailInfo.getLongTime() * 60 * 60;
                temp1 = averageVelocity;
            }
            LogUtils.debug(tag, "速度 a===" + temp1);
            gradientStr = FormatUtils.formatDistance(averageVelocity);
            lst.add(new SportDataAdapter.SportItemDetail(gradientStr, getString(R.string.string_lock_speed_desc)));
        } // 处理用户的心率 数据信息显示
        if (sportDetailInfo.getHeartRate() != 0) {
            lst.add(new SportDataAdapter.SportItemDetail(String.valueOf(sportDetailInfo.getHeartRate()), "心率(次/分钟)"));
        } // 平均心率是0不显示
        // Three cells per row. Nested scrolling is off so the grid moves with the outer scroll
        // view instead of scrolling on its own.
        GridLayoutManager layoutManager = new GridLayoutManager(OutdoorSportResultChangeActivity.this, 3);
        binding.recyclerView.setNestedScrollingEnabled(false); // 设置recycler不能滑动
        binding.recyclerView.setLayoutManager(layoutManager); // 设置layout
        SportDataAdapter sportDataAdapter = new SportDataAdapter();
        binding.recyclerView.setAdapter(sportDataAdapter); // 设置适配器
        sportDataAdapter.setItems(lst); // 渲染数据

        // Both branches fill the speed chart. Riding then shows average and fastest speed and the
        // speed list, while other sports show the pace block, list and chart. The later read of
        // maxFrequency depends on the chart having just been filled.
        if (SportUtils.isSportType(sportType, 3)) {
            showSpeedChart(0, getResources().getColor(R.color.color_new_blue));
            maxFrequency = binding.lgvOutdoorResult.getMaxFrequency();
            DecimalUtils.roundToString(maxFrequency, 2);
            float averageSpeedTemp = sportDetailInfo.getAverageVelocity();
            String leftText = "" + averageSpeedTemp;
            // The fastest speed shown is never lower than the average: it is the larger of the
            // average and the best whole-kilometre speed.
            float maxValue = Math.max(averageSpeedTemp, maxPaceValue(sportDetailInfo.getSportSpeedList()));
            String rightText = "" + maxValue;
            fillStatBlock(binding.layoutPaceTitle,
                    getString(R.string.str_speed_unit),
                    leftText, getString(R.string.string_speed_average), rightText, getString(R.string.string_fastest_speed), getResources().getColor(R.color.color_new_blue));
            showSpeedList(s); // 渲染骑行速度列表
        } else {
            showSpeedChart(0, getResources().getColor(R.color.color_new_blue));
            showPaceList(s);
            double pace = sportDetailInfo.getPace();
            pace = Math.round(pace);
            maxFrequency = binding.lgvOutdoorResult.getMaxFrequency();
        }
    }

    private boolean isMyDynamicMode() {
        return myDynamicMode == 1;
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onShareClick(View v) {
        ShareUtil.showShareDialog(this);
    }

    /**
     * Ignored on rapid repeat taps and during the replay. Collapsing redraws the normal route with
     * its markers. Expanding clears the map and draws only the smoothed sections, so start, end
     * and kilometre markers are absent in that state.
     */
    private void onTrackToggleClick(View v) {
        if (ClickUtils.isFastClick()) return;
        if (moving) return;
        trackExpanded = !trackExpanded;
        binding.layoutRightBar.trackToggle.setBackgroundResource(
                trackExpanded ? R.drawable.shape_round_cyan : R.drawable.shape_round_white);
        if (!trackExpanded) {
            redrawRoute();
            return;
        }
        // 展开轨迹
        List<TrackSection> sectionList = resultHandle.getOptimiseList(trackExpanded, resultHandle.getTracePointList(), pathSmoothTool);
        aMap.clear();
        drawTrackSections(sectionList);
    }

    private void onMemberClick(View v) {
        startActivity(new Intent(this, MemberCenterActivity.class));
    }

    /**
     * Re-renders every detail panel from the current field values after the member-opened event.
     */
    private void refreshAfterMemberOpen() {
        showResultDetails();
    }

    private void startMovingPoint() {
        movingOverlay.startSmoothMove();  // 开始平滑移动
    }

    @SuppressLint("SetTextI18n")
    private void showResultDetails() {
        showHeartRateChart();

        showMaxOxygen();
        // The calorie panel needs at least 30 calories and a food text. The extra-calorie row
        // appears only when addCalorie parses to a number above 0.
        if (sportDetailInfo.getCalorie() < 30 || TextUtils.isEmpty(sportDetailInfo.getFoodCopy())) {
            binding.layoutSportCalorie.getRoot().setVisibility(View.GONE);
        } else {
            binding.layoutSportCalorie.getRoot().setVisibility(View.VISIBLE);
            binding.layoutSportCalorie.foodNumText.setText(sportDetailInfo.getFoodNum());
            binding.layoutSportCalorie.foodCopyText.setText(sportDetailInfo.getFoodCopy());
            String addCalorie = sportDetailInfo.getAddCalorie();
            if (!TextUtils.isEmpty(addCalorie) && Double.parseDouble(addCalorie) > 0) {
                binding.layoutSportCalorie.addCalorieLayout.setVisibility(View.VISIBLE);
                binding.layoutSportCalorie.addCalorieText.setText(addCalorie + "");
            } else {
                binding.layoutSportCalorie.addCalorieLayout.setVisibility(View.GONE);
            }
        }
        boolean vipMoreDataError = false;
        // Members-only data: when the record says to show the member prompt, the heart-stage panel
        // is hidden and the open-member banner shows instead.
        if (sportDetailInfo.isShowVipMore()) {
            binding.layoutSportHeartStage.getRoot().setVisibility(View.GONE);
            binding.llOpenMember.setVisibility(View.VISIBLE);
        } else {
            binding.llOpenMember.setVisibility(View.GONE);
            if (TextUtils.isEmpty(sportDetailInfo.getStageHeartJ())) {
                binding.layoutSportHeartStage.getRoot().setVisibility(View.GONE);
            } else {
                binding.layoutSportHeartStage.getRoot().setVisibility(View.VISIBLE);
                String stageHeightJson = sportDetailInfo.getStageHeartJ();
                Map<String, Integer> heightStageMap = (Map<String, Integer>) JsonUtils.getGson().fromJson(stageHeightJson, new TypeToken<Map<String, Integer>>() {
                }.getType());
                // Missing zones count as 0 seconds. All five bars share the largest zone time as
                // their maximum, so the longest zone fills its bar fully. For example, relax 120
                // and aerobic 600 give max 600, and the relax bar shows 120 of 600.
                int anaerobicHeartTime = heightStageMap.containsKey("anaerobicHeartTime") ? heightStageMap.get("anaerobicHeartTime") : 0;
                int enduranceHeartTime = heightStageMap.containsKey("enduranceHeartTime") ? heightStageMap.get("enduranceHeartTime") : 0;
                int sprintHeartTime = heightStageMap.containsKey("sprintHeartTime") ? heightStageMap.get("sprintHeartTime") : 0;
                int relaxHeartTime = heightStageMap.containsKey("relaxHeartTime") ? heightStageMap.get("relaxHeartTime") : 0;
                int aerobicHeartTime = heightStageMap.containsKey("aerobicHeartTime") ? heightStageMap.get("aerobicHeartTime") : 0;
                int max = Math.max(aerobicHeartTime, Math.max(Math.max(anaerobicHeartTime, enduranceHeartTime), Math.max(sprintHeartTime, relaxHeartTime)));
                setStageProgress(binding.layoutSportHeartStage.relaxTime, relaxHeartTime, binding.layoutSportHeartStage.relaxProgress, max);
                setStageProgress(binding.layoutSportHeartStage.aerobicTime, aerobicHeartTime, binding.layoutSportHeartStage.aerobicProgress, max);
                setStageProgress(binding.layoutSportHeartStage.enduranceTime, enduranceHeartTime, binding.layoutSportHeartStage.enduranceProgress, max);
                setStageProgress(binding.layoutSportHeartStage.anaerobicTime, anaerobicHeartTime, binding.layoutSportHeartStage.anaerobicProgress, max);
                setStageProgress(binding.layoutSportHeartStage.sprintTime, sprintHeartTime, binding.layoutSportHeartStage.sprintProgress, max);
            }
        }
        // Sessions under 1 km, or behind the member prompt, hide the performance title, stages,
        // calorie and run-force panels. This overrides the calorie decision above.
        if (sportDetailInfo.getKilometer() < 1 || sportDetailInfo.isShowVipMore()) {
            binding.layoutPerformanceTitle.getRoot().setVisibility(View.GONE);
            binding.layoutSportStage.getRoot().setVisibility(View.GONE);
            binding.layoutSportCalorie.getRoot().setVisibility(View.GONE);
            binding.layoutSportRunForce.getRoot().setVisibility(View.GONE);
        } else {
            binding.layoutPerformanceTitle.getRoot().setVisibility(View.VISIBLE);
            // Missing stage speeds hide the stage panel and mark the performance data as faulty.
            // That later hides the score and the run-force panel.
            if (TextUtils.isEmpty(sportDetailInfo.getStageVelocityJ())) {
                binding.layoutSportStage.getRoot().setVisibility(View.GONE);
                vipMoreDataError = true;
            } else {
                // A score shows only when it is positive and the average speed is plausible: at
                // most 40 for riding, 20 otherwise.
                if (sportDetailInfo.getSportPerform() > 0 && sportDetailInfo.getAverageVelocity() <= (SportUtils.isSportType(sportType, 3) ? 40 : 20)) {
                    binding.layoutPerformanceTitle.performScoreText.setVisibility(View.VISIBLE);
                    binding.layoutPerformanceTitle.performScoreText.setText(sportDetailInfo.getSportPerform() + "");
                    binding.layoutPerformanceTitle.performCopyText.setText("分" + (TextUtils.isEmpty(sportDetailInfo.getPerformCopy()) ? "" : "，" + sportDetailInfo.getPerformCopy()));
                } else {
                    binding.layoutPerformanceTitle.performScoreText.setVisibility(View.GONE);
                    binding.layoutPerformanceTitle.performCopyText.setText("你的运动表现数据存在异常");
                }

                String stageJson = sportDetailInfo.getStageVelocityJ();
                SportConfig sportConfig = SHUAApplication.getSportConfig();
                if (!TextUtils.isEmpty(stageJson)) {
                    binding.layoutSportStage.getRoot().setVisibility(View.VISIBLE);
                    Map<String, Double> stageMap = (Map<String, Double>) JsonUtils.getGson().fromJson(stageJson, new TypeToken<Map<String, Double>>() {
                    }.getType());
                    if (SportUtils.isSportType(sportType, 2)) {
                        // Missing phases become -1. setStageBar shows any value below 0 as a speed
                        // error with a full error bar.
                        double warmUpVelocity = stageMap.containsKey("warmUpVelocity") ? stageMap.get("warmUpVelocity") : -1;
                        double trainVelocity = stageMap.containsKey("trainVelocity") ? stageMap.get("trainVelocity") : -1;
                        double homeStretchVelocity = stageMap.containsKey("homeStretchVelocity") ? stageMap.get("homeStretchVelocity") : -1;
                        double coldBodyVelocity = stageMap.containsKey("coldBodyVelocity") ? stageMap.get("coldBodyVelocity") : -1;
                        // For running, any phase speed above 20, or an average speed above 20,
                        // flags the data as faulty.
                        vipMoreDataError = warmUpVelocity > 20 || trainVelocity > 20 || homeStretchVelocity > 20 || coldBodyVelocity > 20 || sportDetailInfo.getAverageVelocity() > 20;
                        double max = Math.max(Math.max(warmUpVelocity, trainVelocity), Math.max(homeStretchVelocity, coldBodyVelocity));
                        setStageBar(binding.layoutSportStage.warmUpLabel, "热身阶段", binding.layoutSportStage.warmUpSpeed, warmUpVelocity, binding.layoutSportStage.warmUpBar, max);
                        setStageBar(binding.layoutSportStage.trainLabel, "训练阶段", binding.layoutSportStage.trainSpeed, trainVelocity, binding.layoutSportStage.trainBar, max);
                        setStageBar(binding.layoutSportStage.sprintLabel, "冲刺阶段", binding.layoutSportStage.sprintSpeed, homeStretchVelocity, binding.layoutSportStage.sprintBar, max);
                        setStageBar(binding.layoutSportStage.coldLabel, "冷身阶段", binding.layoutSportStage.coldSpeed, coldBodyVelocity, binding.layoutSportStage.coldBar, max);

                        showStageWritings(sportConfig, true);
                    } else {
                        // Non-running sports have three phases, read from the warm-up, endurance
                        // and cool-down keys. The layout's sprint row shows the cool-down phase
                        // and the fourth row is hidden.
                        double warmUpVelocity = stageMap.containsKey("warmUpVelocity") ? stageMap.get("warmUpVelocity") : -1;
                        double trainVelocity = stageMap.containsKey("enduranceVelocity") ? stageMap.get("enduranceVelocity") : -1;
                        double homeStretchVelocity = stageMap.containsKey("coldBodyVelocity") ? stageMap.get("coldBodyVelocity") : -1;
                        double max = Math.max(Math.max(warmUpVelocity, homeStretchVelocity), trainVelocity);
                        if (SportUtils.isSportType(sportType, 3)) {
                            // The faulty-data limit is 50 for riding and 30 for the other sports.
                            vipMoreDataError = warmUpVelocity > 50 || trainVelocity > 50 || homeStretchVelocity > 50;
                        } else {
                            vipMoreDataError = warmUpVelocity > 30 || trainVelocity > 30 || homeStretchVelocity > 30;
                        }
                        binding.layoutSportStage.sprintBarLayout.setVisibility(View.GONE);
                        binding.layoutSportStage.coldSpeed.setVisibility(View.GONE);
                        setStageBar(binding.layoutSportStage.warmUpLabel, "热身阶段", binding.layoutSportStage.warmUpSpeed, warmUpVelocity, binding.layoutSportStage.warmUpBar, max);
                        setStageBar(binding.layoutSportStage.trainLabel, "心肺耐力阶段", binding.layoutSportStage.trainSpeed, trainVelocity, binding.layoutSportStage.trainBar, max);
                        setStageBar(binding.layoutSportStage.sprintLabel, "冷身阶段", binding.layoutSportStage.sprintSpeed, homeStretchVelocity, binding.layoutSportStage.sprintBar, max);
                        showStageWritings(sportConfig, false);
                    }
                } else {
                    if (!SportUtils.isSportType(sportType, 2)) {
                        binding.layoutSportStage.sprintBarLayout.setVisibility(View.GONE);
                        binding.layoutSportStage.coldSpeed.setVisibility(View.GONE);
                        binding.layoutSportStage.trainLabel.setText("心肺耐力阶段");
                        binding.layoutSportStage.sprintLabel.setText("冷身阶段");
                        showStageWritings(sportConfig, false);
                    } else {
                        showStageWritings(sportConfig, true);
                    }
                }

                // Any faulty stage data replaces the score line with the fixed error text, even if
                // a score was set above.
                if (vipMoreDataError) {
                    binding.layoutPerformanceTitle.performScoreText.setVisibility(View.GONE);
                    binding.layoutPerformanceTitle.performCopyText.setText("你的运动表现数据存在异常");
                }
            }
            // Run force needs at least 1.6 km, no faulty data, a positive value, a running session
            // and a percentile text. Otherwise the panel is hidden.
            if (sportDetailInfo.getKilometer() < 1.6 || vipMoreDataError || sportDetailInfo.getRunForceValue() <= 0) {
                binding.layoutSportRunForce.getRoot().setVisibility(View.GONE);
            } else {
                if (!SportUtils.isSportType(sportType, 2)) {
                    binding.layoutSportRunForce.getRoot().setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(sportDetailInfo.getRunValuePercent())) {
                        binding.layoutSportRunForce.getRoot().setVisibility(View.GONE);
                        LogUtils.info(tag, "跑力值为空");
                    } else {
                        binding.layoutSportRunForce.getRoot().setVisibility(View.VISIBLE);
                        // Parsed before use, so percentile text that is not a number throws
                        // NumberFormatException.
                        double percent = Double.parseDouble(sportDetailInfo.getRunValuePercent());
                        binding.layoutSportRunForce.runForceValueText.setText(sportDetailInfo.getRunForceValue() + "");
                        binding.layoutSportRunForce.runForcePercentText.setText(sportDetailInfo.getRunValuePercent() + "%");
                        binding.layoutSportRunForce.runForceSexText.setText(sportDetailInfo.getRunSex() == 1 ? "的女性跑者" : "的男性跑者");
                        binding.layoutSportRunForce.runForceLevel1.setVisibility(View.INVISIBLE);
                        binding.layoutSportRunForce.runForceLevel2.setVisibility(View.INVISIBLE);
                        binding.layoutSportRunForce.runForceLevel3.setVisibility(View.INVISIBLE);
                        binding.layoutSportRunForce.runForceLevel4.setVisibility(View.INVISIBLE);
                        binding.layoutSportRunForce.runForceLevel5.setVisibility(View.INVISIBLE);
                        binding.layoutSportRunForce.runForceLevel6.setVisibility(View.INVISIBLE);
                        binding.layoutSportRunForce.runForceLevel7.setVisibility(View.INVISIBLE);
                        // Exactly one of seven markers stays visible. The bands are below 20, 40,
                        // 50, 70, 80, 90, then 90 and above, so 65 lights level 4 and 90 lights
                        // level 7.
                        if (percent < 20) {
                            binding.layoutSportRunForce.runForceLevel1.setVisibility(View.VISIBLE);
                        } else if (percent < 40) {
                            binding.layoutSportRunForce.runForceLevel2.setVisibility(View.VISIBLE);
                        } else if (percent < 50) {
                            binding.layoutSportRunForce.runForceLevel3.setVisibility(View.VISIBLE);
                        } else if (percent < 70) {
                            binding.layoutSportRunForce.runForceLevel4.setVisibility(View.VISIBLE);
                        } else if (percent < 80) {
                            binding.layoutSportRunForce.runForceLevel5.setVisibility(View.VISIBLE);
                        } else if (percent < 90) {
                            binding.layoutSportRunForce.runForceLevel6.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutSportRunForce.runForceLevel7.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

        binding.layoutPerformanceTitle.getRoot().setVisibility(View.GONE);
        binding.layoutSportStage.getRoot().setVisibility(View.GONE);
    }

    /**
     * Reuses the cached image when one was built before. Otherwise it shows a loading overlay and
     * takes a map snapshot first, because the long image combines that snapshot with the scroll
     * view.
     */
    private void shareResultImage() {
        if (!TextUtils.isEmpty(sharePath)) {
            ShareHelper.shareImageFile(this, sharePath);
        } else {
            showLoading("正在生成长图...");
            ShareHelper.captureMapSnapshot(this, aMap, new ShareHelper.MapSnapshotCallback() {
                @Override
                public void onSnapshot(String mapImagePath) {
                    shareScreenshot(mapImagePath, binding.innerScrollview);
                }
            });
        }
    }

    private void shareScreenshot(String mapImagePath, NestedScrollView screenshotTargetView) {
        // The scroll content is drawn on a white background into a single bitmap, which
        // generateImage merges with the map image.
        Bitmap bitmap = BlurUtils.captureNestedScrollViewWithColor(screenshotTargetView, Color.parseColor("#ffffff"));
        ShareHelper.generateImage(this, mapImagePath, bitmap, false, new ImageUploader.UploadListener() {
            @Override
            public void onFail() {
                // The callbacks first check that the screen is still usable. runOnUiThread posts
                // the view work to the main thread when a callback arrives on another thread, and
                // runs it at once when it is already there.
                if (isInvalid()) return;
                runOnUiThread(() -> hideLoading());
            }

            @Override
            public void onSuccess(String imageUrl) {
                if (isInvalid()) return;
                runOnUiThread(() -> onUploaded(imageUrl));
            }

            private void onUploaded(String imageUrl) {
                hideLoading();
                // Caching the result makes later picture shares skip the snapshot and generation
                // steps.
                sharePath = imageUrl;
                ShareHelper.shareImageFile(OutdoorSportResultChangeActivity.this, sharePath);
            }


            private void hideLoading() { // 隐藏加载指示器
                binding.rlOutdoorProgressbar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * All five stage bars receive the same max, so their lengths compare directly. A max of 0
     * leaves every bar empty. The label is mm'ss'', for example 754 gives 12'34''.
     */
    private void setStageProgress(TextView time, int heightTime, ProgressBar bar, int max) {
        time.setText(formatTimeText(heightTime));
        bar.setMax(max);
        bar.setProgress(heightTime);
    }

    /**
     * Shows the two-value block. The colour applies only to the two value texts, not to the labels
     * or the title.
     */
    private void fillStatBlock(LayoutMiddleSportBinding block,
                               String title, String left, String leftText, String right,
                               String rightText, int color) {
        block.getRoot().setVisibility(View.VISIBLE);
        block.middleTitleTop.setText(title);
        block.leftAverageValue.setText(left);
        block.leftAverageText.setText(leftText);
        block.rightMaxValue.setText(right);
        block.leftAverageValue.setTextColor(color);
        block.rightMaxValue.setTextColor(color);
        block.rightMaxText.setText(rightText);
    }

    /**
     * Shows the heart panel only with heart data, a non-zero recorded maximum and at least one
     * non-zero sample. With fewer than two samples it keeps the numbers but hides the chart.
     */
    private void showHeartRateChart() {
        if (sportDetailEx2 == null || CommonUtils2.isNullOrEmpty(sportDetailEx2.getHeartRateArr())
                || sportDetailInfo.getMaxHeartRate() == 0) {
            binding.layoutSportHeart.getRoot().setVisibility(View.GONE);
            return;
        }
        // The unit must match the axis formatter in setupHeartRateChart: minutes from 300 seconds
        // of activity upward, seconds below.
        if (sportDetailInfo.getLongTime() >= 300) {
            binding.layoutSportHeart.heartRateUnitText.setText("(分钟)");
        } else {
            binding.layoutSportHeart.heartRateUnitText.setText("(秒)");
        }
        Gson gson = new Gson();
        Type heartRateTypes = new TypeToken<ArrayList<Integer>>() {
        }.getType();
        Type heartRateTimeType = new TypeToken<ArrayList<Long>>() {
        }.getType();
        heartRates = gson.fromJson(sportDetailEx2.getHeartRateArr(), heartRateTypes);
        heartRateTimes = gson.fromJson(sportDetailEx2.getHeartRateTimeArr(), heartRateTimeType);
        if (!hasHeartRate(heartRates)) {
            binding.layoutSportHeart.getRoot().setVisibility(View.GONE);
            return;
        }
        // The value text gets the record's heart rate and the text named average gets the largest
        // sample, as the two view names stand.
        binding.layoutSportHeart.heartRateValueText.setText(sportDetailInfo.getHeartRate() + "");
        binding.layoutSportHeart.heartRateAverageText.setText(maxHeartRate(heartRates) + "");
        if (heartRates == null || heartRates.size() < 2) {
            binding.layoutSportHeart.heartRateChartContainer.setVisibility(View.GONE);
            return;
        }
        // Times are read at the same index as rates, so the time array must be at least as long as
        // the rate array, or get(i) throws.
        for (int i = 0; i < heartRates.size(); i++) {
            heartRateEntries.add(new Entry(heartRateTimes.get(i), Float.valueOf(heartRates.get(i) + "")));
        }
        setupHeartRateChart(heartRateEntries, binding.layoutSportHeart.heartRateChart);
    }

    /**
     * Largest sample, or 0 for null or empty input.
     */
    protected int maxHeartRate(ArrayList<Integer> heartRates) {
        int max = 0;
        if (heartRates == null || heartRates.size() == 0) return max;
        for (int heartRate : heartRates) {
            if (heartRate > max) max = heartRate;
        }
        return max;
    }

    /**
     * Configures the heart-rate chart and then fills it. Old data is cleared first so that a
     * second call starts from an empty chart.
     */
    private void setupHeartRateChart(List<Entry> entries, LineChart lineChart) {
        if (lineChart.getData() != null) lineChart.clear();
        // X轴标签的格式化方式
        IAxisValueFormatter formatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // From 300 seconds upward, x values in seconds show as whole minutes: 390 shows
                // "6" and 0 shows blank. Below that, raw seconds are shown and 0 is blank.
                int intValue = (int) value;
                if (sportDetailInfo.getLongTime() >= 300) {
                    return intValue > 0 ? intValue / 60 + "" : "";
                } else {
                    return intValue != 0 ? intValue + "" : "";
                }
            }
        };
        lineChart.getDescription().setEnabled(false);
        lineChart.setScaleEnabled(false);  // 禁用缩放
        lineChart.setPinchZoom(false); // 禁用双指缩放
        lineChart.setDrawBorders(false); // 不显示边界
        XAxis xAxis = lineChart.getXAxis(); // 获取X轴对象
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置X轴位置在底部
        xAxis.setTextColor(Color.parseColor("#808080"));
        xAxis.setLabelRotationAngle(0);
        xAxis.setAxisMinimum(0);
        // The axis end is rounded up to a whole minute, so all six forced labels land on clean
        // values. 1800 stays 1800, and 1830 gives (30 + 1) × 60 = 1860. Shorter sessions keep the
        // automatic end.
        if (sportDetailInfo.getLongTime() >= 300) { // 运动时长超过300秒，即5分钟
            if (sportDetailInfo.getLongTime() % 60 == 0) {
                xAxis.setAxisMaximum(sportDetailInfo.getLongTime());
            } else {
                xAxis.setAxisMaximum((sportDetailInfo.getLongTime() / 60 + 1) * 60);
            }
        }
        xAxis.setLabelCount(6, true); // 设置X轴的标签数量和显示方式
        xAxis.setAxisLineColor(Color.rgb(221, 221, 221));
        xAxis.setValueFormatter(formatter); // 设置X轴标签的格式化方式
        YAxis lefAxis = lineChart.getAxisLeft(); // 左侧
        lefAxis.setEnabled(true);
        lefAxis.setDrawAxisLine(false);
        lefAxis.setDrawLabels(true);
        lefAxis.setTextColor(Color.rgb(128, 128, 128));
        lefAxis.setAxisMinimum(0);
        // The y-axis top is rounded up by roundChartMax. A maximum of 173 gives 180, so the six
        // labels read 0, 36, 72, 108, 144 and 180.
        lefAxis.setAxisMaximum(roundChartMax(sportDetailInfo.getMaxHeartRate()));
        lefAxis.setLabelCount(6, true); // 设置Y轴标签数量和显示方式
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getLegend().setEnabled(false);
        // 配置图表的填充
        fillLineChart(entries, lineChart);
    }

    /**
     * Fills the main chart for riding and the second chart for other sports. Upload mode uses the
     * intent samples; viewing uses the stored JSON arrays. The textColor argument is used only in
     * upload mode.
     */
    private void showSpeedChart(int textColor, int lineColor) {
        boolean isRide = SportUtils.isSportType(sportType, 3);
        speedLimit = SportUtils.getSportTargetLimit(sportType);
        if (isUpload) {
            // Fewer than four samples, or none, clear only the main chart. The second chart is
            // left untouched.
            if (runningDataList == null || runningDataList.size() < 4) {
                clearChart();
                return;
            }
            updateChartTitles();
            if (isRide) {
                binding.llOutdoorResultGraph.setVisibility(View.VISIBLE);
                binding.llOutdoorResultGraph2.setVisibility(View.GONE);
                binding.lgvOutdoorResult.handleSportData(runningDataList, speedLimit, textColor, lineColor);
            } else {
                binding.llOutdoorResultGraph2.setVisibility(View.VISIBLE);
                binding.lgvOutdoorResult2.handleSportData(runningDataList, speedLimit, textColor, Color.parseColor("#017A7A"));
            }
        } else {
            if (isRide) {
                // Riding speed arrays come from DataCache. When nothing is cached, the method
                // returns without changing any chart visibility.
                netSportDetailEx = (SportDetailEx) DataCache.getInstance().getSavedData();
                LogUtils.debug(tag, netSportDetailEx == null ? "sportEx is null" : "sportEx ==" + netSportDetailEx.toString());
                if (netSportDetailEx == null) return;
            }
            if (isRide) {
                binding.llOutdoorResultGraph.setVisibility(View.VISIBLE);
                binding.llOutdoorResultGraph2.setVisibility(View.GONE);
            } else {
                binding.llOutdoorResultGraph2.setVisibility(View.VISIBLE);
            }
            String pace = isRide ? netSportDetailEx.getVelocityArr() : sportDetailInfo.getPaceArr();
            String timeList = isRide ? netSportDetailEx.getVelocityTimeArr() : sportDetailInfo.getTimeArr();
            if (CollectionUtils.isEmptyString(pace) || CollectionUtils.isEmptyString(timeList)) {
                binding.llOutdoorResultGraph.setVisibility(View.GONE);
                binding.llOutdoorResultGraph2.setVisibility(View.GONE);
                return;
            }
            List<Long> xList = (List<Long>) JsonUtils.getGson().fromJson(timeList, new TypeToken<ArrayList<Long>>() {
            }.getType());
            List<Double> valueList = (List<Double>) JsonUtils.getGson().fromJson(pace, new TypeToken<ArrayList<Double>>() {
            }.getType());
            // Hidden unless there are more than three values and the last time is at least 5. A
            // series of exactly three values is therefore not drawn.
            if (CollectionUtils.isEmpty(xList) || valueList.size() <= 3 || xList.get(xList.size() - 1) < 5) {
                binding.llOutdoorResultGraph.setVisibility(View.GONE);
                binding.llOutdoorResultGraph2.setVisibility(View.GONE);
                return;
            }
            updateChartTitles();
            if (isRide) {
                binding.lgvOutdoorResult.handleNetSportData(xList, valueList, speedLimit, lineColor);
            } else {
                binding.lgvOutdoorResult2.handleNetSportData(xList, valueList, speedLimit, Color.parseColor("#017A7A"));
            }
        }
    }

    /**
     * Running only. The panel is hidden when the value is 0 or the member prompt applies. When
     * there is no config, the value still shows but no level marker is lit.
     */
    private void showMaxOxygen() {
        if (!SportUtils.isSportType(sportType, 2)) {
            binding.layoutSportMaxOxygen.getRoot().setVisibility(View.GONE);
        } else {
            int value = sportDetailInfo.getMaxiumOxygenValue();
            if (value == 0 || sportDetailInfo.isShowVipMore()) {
                binding.layoutSportMaxOxygen.getRoot().setVisibility(View.GONE);
                return;
            }
            binding.layoutSportMaxOxygen.getRoot().setVisibility(View.VISIBLE);
            binding.layoutSportMaxOxygen.maxOxygenValueText.setText(value + "");
            binding.layoutSportMaxOxygen.oxygenLevel1.setVisibility(View.INVISIBLE);
            binding.layoutSportMaxOxygen.oxygenLevel2.setVisibility(View.INVISIBLE);
            binding.layoutSportMaxOxygen.oxygenLevel3.setVisibility(View.INVISIBLE);
            binding.layoutSportMaxOxygen.oxygenLevel4.setVisibility(View.INVISIBLE);
            binding.layoutSportMaxOxygen.oxygenLevel5.setVisibility(View.INVISIBLE);
            binding.layoutSportMaxOxygen.oxygenLevel6.setVisibility(View.INVISIBLE);

            SportConfig config = SHUAApplication.getSportConfig();
            if (config == null || config.getOxygenDetailVos() == null) return;
            for (int i = 0; i < config.getOxygenDetailVos().size(); i++) {
                SportConfig.OxygenDetail detail = config.getOxygenDetailVos().get(i);
                // Both range ends are inclusive and the loop stops at the first match. A value
                // sitting on a shared boundary takes the earlier level. Matches past index 5 set
                // the text but light no marker.
                if ((float) value >= detail.getSectionMin() && (float) value <= detail.getSectionMax()) {
                    binding.layoutSportMaxOxygen.maxOxygenLevelText.setText("您的最大摄氧量处于" + detail.getLevel() + "水平");
                    switch (i) {
                        case 0:
                            binding.layoutSportMaxOxygen.oxygenLevel1.setVisibility(View.VISIBLE);
                            break;

                        case 1:
                            binding.layoutSportMaxOxygen.oxygenLevel2.setVisibility(View.VISIBLE);
                            break;

                        case 2:
                            binding.layoutSportMaxOxygen.oxygenLevel3.setVisibility(View.VISIBLE);
                            break;

                        case 3:
                            binding.layoutSportMaxOxygen.oxygenLevel4.setVisibility(View.VISIBLE);
                            break;

                        case 4:
                            binding.layoutSportMaxOxygen.oxygenLevel5.setVisibility(View.VISIBLE);
                            break;

                        case 5:
                            binding.layoutSportMaxOxygen.oxygenLevel6.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                }
            }
        }
    }

    private void clearChart() {
        binding.lgvOutdoorResult.setNullData();
    }

    /**
     * Fills the main chart with pace samples. The x-unit label follows the duration: above 5 hours
     * it is hours, above 5 minutes it is minutes, otherwise seconds, so exactly 300 reads seconds.
     * It dereferences sportDetailEx2 without a null check.
     */
    private void showPaceChart(int textColor, int lineColor) {
        if (TextUtils.isEmpty(sportDetailEx2.getSpeedArr()) || TextUtils.isEmpty(sportDetailEx2.getSpeedTimeArr())) {
            binding.llOutdoorResultGraph.setVisibility(View.GONE);
            return;
        }
        binding.llOutdoorResultGraph.setVisibility(View.VISIBLE);
        List<Long> xList = (List<Long>) JsonUtils.getGson().fromJson(sportDetailEx2.getSpeedTimeArr(), new TypeToken<ArrayList<Long>>() {
        }.getType());
        List<Integer> valueList = (List<Integer>) JsonUtils.getGson().fromJson(sportDetailEx2.getSpeedArr(), new TypeToken<ArrayList<Integer>>() {
        }.getType());
        binding.tvGraphTitleY.setText("(分钟/公里)");
        int time = sportDetailInfo.getLongTime();
        if (time > 60 * 60 * 5) {
            binding.tvGraphTitleX.setText(String.format(getString(R.string.string_bracket), getString(R.string.hour)));
        } else if (time > 60 * 5) { // 运动时间超过5分钟
            binding.tvGraphTitleX.setText(String.format(getString(R.string.string_bracket), getString(R.string.min)));
        } else {
            binding.tvGraphTitleX.setText(String.format(getString(R.string.string_bracket), getString(R.string.sec1)));
        }
        // Taken over all samples before thinning, so the chart's maximum can come from a sample
        // the loop below drops.
        double maxPace = maxIntValue(valueList); // 最大配速
        // Thins only when both arrays have the same non-zero length. Otherwise the graph stays
        // visible but is not filled here.
        if (xList != null && valueList != null && xList.size() > 0 && xList.size() == valueList.size()) {
            // The chart's label steps read one sample each 10 s, as the machines record them; the
            // outdoor record keeps one a second, so only every tenth second and the last go on.
            List<Long> times = new ArrayList<>();
            List<Integer> paces = new ArrayList<>();
            for (int i = 0; i < xList.size(); i++) {
                // Example: times 0 to 23 keep 0, 10, 20 and the final 23.
                if (xList.get(i) % 10 == 0 || i == xList.size() - 1) {
                    times.add(xList.get(i));
                    paces.add(valueList.get(i));
                }
            }
            binding.lgvOutdoorResult.handlePaceSportData(times, paces, maxPace, lineColor);
        }
    }

    /**
     * Copies configured stage tips into the stage panel. Four-phase running maps stage types 1 to
     * 4 to warm-up, train, sprint and recovery. The other sports map 1 to warm-up, 5 to cool-down
     * and 4 to recovery. When a type repeats, the later entry's text wins.
     */
    private void showStageWritings(SportConfig sportConfig, boolean runType) {
        if (sportConfig == null) return;
        Map<String, List<SportConfig.StageWritings>> messages = sportConfig.getSportStageWritings();
        if (messages == null) return;
        if (!runType) {
            if (messages.containsKey(sportType)) {
                for (SportConfig.StageWritings writings : messages.get(sportType)) {
                    if (writings.getStageType() == 1) {
                        binding.layoutSportStage.warmUpTipLayout.setVisibility(View.VISIBLE);
                        binding.layoutSportStage.warmUpTipText.setText(writings.getCopyWriting());
                    } else if (writings.getStageType() == 5) {
                        binding.layoutSportStage.coldTipLayout.setVisibility(View.VISIBLE);
                        binding.layoutSportStage.coldTipText.setText(writings.getCopyWriting());
                    } else if (writings.getStageType() == 4) {
                        binding.layoutSportStage.recoveryTipLayout.setVisibility(View.VISIBLE);
                        binding.layoutSportStage.recoveryTipText.setText(writings.getCopyWriting());
                    }
                }
            }
        } else {
            if (messages.containsKey(sportType)) {
                for (SportConfig.StageWritings writings : messages.get(sportType)) {
                    if (writings.getStageType() == 1) {
                        binding.layoutSportStage.warmUpTipLayout.setVisibility(View.VISIBLE);
                        binding.layoutSportStage.warmUpTipText.setText(writings.getCopyWriting());
                    } else if (writings.getStageType() == 2) {
                        binding.layoutSportStage.trainTipLayout.setVisibility(View.VISIBLE);
                        binding.layoutSportStage.trainTipText.setText(writings.getCopyWriting());
                    } else if (writings.getStageType() == 3) {
                        binding.layoutSportStage.sprintTipLayout.setVisibility(View.VISIBLE);
                        binding.layoutSportStage.sprintTipText.setText(writings.getCopyWriting());
                    } else if (writings.getStageType() == 4) {
                        binding.layoutSportStage.recoveryTipLayout.setVisibility(View.VISIBLE);
                        binding.layoutSportStage.recoveryTipText.setText(writings.getCopyWriting());
                    }
                }
            }
        }
    }

    /**
     * The bar runs from 0 to 1 + max, truncated. For example, max 12.6 gives 13, so the fastest
     * phase fills its bar and the others show whole km/h. Values outside 0 to the limit, including
     * the -1 for a missing phase, show the error text and a full error-styled bar.
     */
    private void setStageBar(TextView label, String labelText, TextView speed, double value, ProgressBar bar, double max) {
        label.setText(labelText);
        bar.setMax((int) (1 + max));
        // Riding allows up to 50; every other type allows 30.
        double limit = SportUtils.isSportType(sportType, 2) ? 30 : (SportUtils.isSportType(sportType, 3) ? 50 : (SportUtils.isSportType(sportType, 1) ? 30 : 30));
        if (value >= 0 && value <= limit) {
            speed.setText(value + "km/h");
            // The phase equal to the maximum gets the full bar and the highlight drawable. For
            // example, with max 12.6 a value of 8.9 shows progress 8 with the normal drawable.
            if (value >= max) {
                bar.setProgress((int) (1 + max));
                bar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.layer_stage_item_max, null));
            } else {
                bar.setProgress((int) value);
                bar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.layer_stage_item_normal, null));
            }
        } else {
            speed.setText("速度异常");
            bar.setProgress((int) (1 + max));
            bar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.layer_stage_item_error, null));
        }
    }

    /**
     * Upload mode runs two chained requests. The live config for the sport type comes first, and
     * its result is needed by uploadRecord. Only a successful upload renders the detail panels;
     * either failure just hides the progress overlay.
     */
    private void loadData() {
        if (isUpload && !uploaded) { // 需要上传且未上传时
            UploadSportModel uploadModel = new ViewModelProvider(this).get(UploadSportModel.class);
            uploadModel.getLiveSportConfig(sportDetailInfo.getSportType(), new UploadSportModel.Listener() {
                @Override
                public void onFail() {
                    if (isInvalid()) return;
                    binding.rlOutdoorProgressbar.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(Object object) {
                    if (ActivityUtils.isDestroyed(OutdoorSportResultChangeActivity.this))
                        return;
                    SportLiveConfig sportLiveConfig = (SportLiveConfig) object;
                    uploadModel.uploadRecord(OutdoorSportResultChangeActivity.this, sportType,
                            sportDetailInfo, sportDetailEx2,
                            resultHandle, runningDataList, sportId, maxFrequency, fastestPace, maxLat,
                            minLat, maxLng, minLng, uploadTaskHelper, sportLiveConfig, new UploadSportModel.Listener() {
                                @Override
                                public void onFail() {
                                    if (isInvalid()) return;
                                    binding.rlOutdoorProgressbar.setVisibility(View.GONE);
                                }

                                @Override
                                public void onSuccess(Object object) {
                                    if (ActivityUtils.isDestroyed(OutdoorSportResultChangeActivity.this))
                                        return;
                                    binding.rlOutdoorProgressbar.setVisibility(View.GONE);
                                    SportUploadResult result = (SportUploadResult) object;
                                    // The server's id and texts replace the local ones before
                                    // showResultDetails, which reads the performance, calorie,
                                    // run-force and member-prompt fields set here.
                                    sportId = String.valueOf(result.getSportId());
                                    uploaded = true;
                                    sportDetailInfo.setSportId(sportId);
                                    SHUAApplication.setSportDetailInfo(sportDetailInfo);
                                    sportDetailInfo.setPerformCopy(result.getPerformCopy());
                                    sportDetailInfo.setAddCalorie(result.getAddCalorie());
                                    sportDetailInfo.setRunValuePercent(result.getRunValuePercent());
                                    sportDetailInfo.setRunSex(result.getRunSex());
                                    sportDetailInfo.setShowVipMore(result.isShowVipMore());
                                    sportDetailInfo.setFoodCopy(result.getFoodCopy());
                                    sportDetailInfo.setFoodNum(result.getFoodNum());
                                    showResultDetails();
                                    BadgeContent badges = result.getBadges();
                                    // The badge dialog and success toast follow two seconds later,
                                    // after the panels are laid out. showUploadBadge re-checks
                                    // that the screen is still usable.
                                    ThreadManager.getInstance().getMainThreadExecutor().postDelayed(() -> showUploadBadge(badges), 2000);
                                }

                                private void showUploadBadge(BadgeContent badge) {
                                    if (isInvalid()) return;
                                    if (badge != null) {
                                        BadgeDialogHelper.showBadgeDialog(OutdoorSportResultChangeActivity.this, badge, true, getSupportFragmentManager(), tag, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Sharing a badge image needs storage permission;
                                                // without it the tap does nothing further.
                                                if (!checkStoragePermissions()) return;
                                                BadgeDialogHelper.shareBadge(OutdoorSportResultChangeActivity.this, badge);
                                            }
                                        });
                                    }
                                    ToastUtils.showShortText(getString(R.string.str_upload_sport_record_successful));
                                }
                            });
                }
            });
        } else {
            showResultDetails();
        }
    }

    protected void showLoading(String msg) { // 加载框显示
        binding.rlOutdoorProgressbar.setVisibility(View.VISIBLE);
        binding.tvDesc.setText(msg);
    }

    /**
     * Distances of 1 km or less, or above 50 km, hide the pace block, the list and the main chart.
     * For example, 1.0 hides them while 1.01 shows them. s must hold an integer, since parseInt
     * throws on empty text.
     */
    public void showPaceList(String s) { // 里程小于等于1 或者 大于50 时隐藏
        float kilometer = sportDetailInfo.getKilometer();
        if (kilometer <= 1 || kilometer > 50) {
            binding.layoutPaceTitle.getRoot().setVisibility(View.GONE);
            binding.layoutSportPace.getRoot().setVisibility(View.GONE);
            binding.llOutdoorResultGraph.setVisibility(View.GONE);
            return;
        }
        List<SportPace> paceList = sportDetailInfo.getSportSpeedList();
        if (paceList == null) {
            return;
        }
        SportPaceHandler sportPaceHandler = new SportPaceHandler(null, 0, paceList, false);
        if (sportPaceHandler.isEntriesEmpty()) {
            return;
        }
        // Kept for the upload, where it is sent as "maxSpeed".
        fastestPace = sportPaceHandler.getMinTime();
        int paceTime = Integer.parseInt(s);
        // 填充标题
        fillStatBlock(binding.layoutPaceTitle,
                getString(R.string.str_pacing_unit),
                FormatUtils.formatPaceSeconds(paceTime),
                getString(R.string.string_average_pace),
                FormatUtils.formatPaceSeconds(Math.min(paceTime, sportPaceHandler.getMinTime())),
                getString(R.string.string_fastest_pace),
                getResources().getColor(R.color.color_blue_07));
        binding.layoutSportPace.getRoot().setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.layoutSportPace.paceRecycler.setLayoutManager(layoutManager);
        PaceAdapter adapter = new PaceAdapter(this);
        binding.layoutSportPace.paceRecycler.setAdapter(adapter);
        adapter.setData(sportPaceHandler);
        showPaceChart(0, getResources().getColor(R.color.color_new_blue));
    }

    /**
     * Riding variant: there is no distance limit and no chart here, and the adapter's second
     * argument is false. s must still parse as an integer.
     */
    public void showSpeedList(String s) {
        float kilometer = sportDetailInfo.getKilometer();
        List<SportPace> paceList = sportDetailInfo.getSportSpeedList();
        if (paceList == null) {
            return;
        }
        SportPaceHandler sportPaceHandler = new SportPaceHandler(null, 0, paceList, false);
        if (sportPaceHandler.isEntriesEmpty()) {
            return;
        }
        fastestPace = sportPaceHandler.getMinTime();
        int paceTime = Integer.parseInt(s);
        binding.layoutSportPace.getRoot().setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.layoutSportPace.paceRecycler.setLayoutManager(layoutManager);
        PaceAdapter adapter = new PaceAdapter(this, false);
        binding.layoutSportPace.paceRecycler.setAdapter(adapter);
        adapter.setData(sportPaceHandler);
    }

    /**
     * The second chart's y-unit is always steps per minute. The x-unit follows the same duration
     * thresholds as showPaceChart, so 300 reads seconds and 301 reads minutes.
     */
    private void updateChartTitles() {
        binding.tvGraphTitleY.setText(SportUtils.isSportType(sportType, 3) ? getString(R.string.string_km_hour_text) : getString(R.string.string_step_minute_text));
        binding.tvGraphTitleY2.setText(getString(R.string.string_step_minute_text));
        int timeTemp = sportDetailInfo.getLongTime();
        // 时间轴 按照时间跨度使用单位，大于5小时用小时，大于5分钟用分钟
        if (timeTemp > 60 * 60 * 5) {
            binding.tvGraphTitleX.setText(String.format(getString(R.string.string_bracket), getString(R.string.hour)));
            binding.tvGraphTitleX2.setText(String.format(getString(R.string.string_bracket), getString(R.string.hour)));
        } else if (timeTemp > 60 * 5) {
            binding.tvGraphTitleX.setText(String.format(getString(R.string.string_bracket), getString(R.string.min)));
            binding.tvGraphTitleX2.setText(String.format(getString(R.string.string_bracket), getString(R.string.min)));
        } else {
            binding.tvGraphTitleX.setText(String.format(getString(R.string.string_bracket), getString(R.string.sec1)));
            binding.tvGraphTitleX2.setText(String.format(getString(R.string.string_bracket), getString(R.string.sec1)));
        }
    }

    /**
     * Builds and sends the upload request directly through ApiCalls. shareParams is filled only
     * after the request call returns, and the failure callback stores it only when it is already
     * set.
     */
    private void uploadSportRecord() {
        if (sportDetailInfo == null) return;
        SHUAApplication.refreshUserInfo();
        userInfo = SHUAApplication.getUserInfo();
        JSONObject params = new JSONObject();
        if (sportDetailInfo.getMatchJoin() != null) {
            MatchJoin matchJoin = sportDetailInfo.getMatchJoin();
            // Match sessions get a toast: an error text when the data is marked abnormal,
            // otherwise a record tip. The match ids are added either way.
            if (matchJoin != null && matchJoin.isMatchComplete()) {
                if (matchJoin.isAbnormalData()) {
                    ToastUtils.showShortResource(R.string.string_match_data_error);
                } else {
                    ToastUtils.showShortResource(R.string.string_match_record_tip);
                }
            }
            params.put("matchId", matchJoin.getMatchId());
            params.put("sceneId", matchJoin.getSceneId());
            params.put("sceneCategory", matchJoin.getSceneCategory());
        }
        // Numbers are sent as text. Coordinates are declared GCJ-02, the system AMap uses for
        // mainland China.
        params.put("startDate", "" + sportDetailInfo.getStartDate());
        params.put("endDate", "" + sportDetailInfo.getEndDate());
        params.put("longTime", "" + sportDetailInfo.getLongTime());
        params.put("calorie", "" + sportDetailInfo.getCalorie());
        params.put("kilometer", "" + sportDetailInfo.getKilometer());
        params.put("step", "" + sportDetailInfo.getStep());
        params.put("pace", "" + sportDetailInfo.getPace());
        params.put("averageVelocity", "" + sportDetailInfo.getAverageVelocity());
        params.put("averageSpeed", "" + sportDetailInfo.getAverageSpeed());
        params.put("averageStride", "" + sportDetailInfo.getAverageStride());
        params.put("sportType", sportType);
        params.put("motionType", "" + sportDetailInfo.getMotionType());
        params.put("mark", "outdoor");
        params.put("mapCoordinateType", "GCJ02");
        params.put("coordinate", CommonUtils2.serializeJson(resultHandle.getFinalLatlngList(), 1));
        params.put("paceGradientArr", CommonUtils2.serializeJson(resultHandle.getFinalPaceSeconds(), 1));
        params.put("maxLatitude", "" + maxLat);
        params.put("minLatitude", "" + minLat);
        params.put("maxLongitude", "" + maxLng);
        params.put("minLongitude", "" + minLng);
        params.put("kilometerArr", sportDetailInfo.getKilometerArr());
        params.put("coordinateTime", CommonUtils2.serializeJson(resultHandle.getCoordinateTime(), 1));
        if (sportDetailInfo.getSportSpeedList() != null) {
            LogUtils.debug(tag, "PaceListStr==" + sportDetailInfo.getSportSpeedList());
            params.put("sportSpeedList", sportDetailInfo.getSportSpeedList());
        }
        ArrayList<Double> values = new ArrayList<>();
        ArrayList<Long> times = new ArrayList<>();
        // Both series start with a (0, 0) point before the chart samples, so they are one entry
        // longer than runningDataList.
        if (runningDataList != null) {
            values.add(Double.valueOf(0.0));
            times.add(Long.valueOf(0L));
            for (int i = 0; i < runningDataList.size(); i++) {
                values.add(Double.valueOf(runningDataList.get(i).value));
                times.add(Long.valueOf(runningDataList.get(i).xrow));
            }
        }
        if (!CommonUtils2.isNullOrEmpty(sportId)) {
            params.put("motionRecordId", "" + sportId);
        }
        double chartMaxFrequency = binding.lgvOutdoorResult.getMaxFrequency();
        // The key names follow the sport. Riding sends the chart maximum as maxSpeed, rounded to
        // two places. Other sports send the rounded chart maximum as maxPace and fastestPace as
        // maxSpeed.
        if (SportUtils.isSportType(sportType, 3)) {
            LogUtils.debug(tag, "ride===" + CommonUtils2.serializeJson(values, 1));
            params.put("velocityArr", CommonUtils2.serializeJson(values, 1));
            params.put("velocityTimeArr", CommonUtils2.serializeJson(times, 1));
            params.put("maxSpeed", Float.valueOf(Float.parseFloat(DecimalUtils.roundToString(Double.valueOf(chartMaxFrequency), 2))));
        } else {
            params.put("paceArr", CommonUtils2.serializeJson(values, 1));
            params.put("timeArr", CommonUtils2.serializeJson(times, 1));
            LogUtils.debug(tag, "===minPace====" + fastestPace + "===" + (int) Math.round(chartMaxFrequency));
            params.put("maxPace", Integer.valueOf((int) Math.round(chartMaxFrequency)));
            params.put("maxSpeed", Integer.valueOf(fastestPace));
        }
        ApiCalls.uploadSportResult(SHUAApplication.loadUserToken(), params, 4144, new ResultListener() {
            private void showRecordBadge(BadgeContent badge) {
                if (isInvalid()) return;
                if (badge != null) {
                    BadgeDialogHelper.showBadgeDialog(OutdoorSportResultChangeActivity.this, badge, true, getSupportFragmentManager(), tag, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!checkStoragePermissions()) return;
                            BadgeDialogHelper.shareBadge(OutdoorSportResultChangeActivity.this, badge);
                        }
                    });
                }
                ToastUtils.showShortText(getString(R.string.str_upload_sport_record_successful));
            }

            @Override
            public void onFail(int what, String result) {
                // On a failed upload the parameters go into local storage. The track is cached
                // separately under the user id joined with the end time, or the end time alone
                // without a user, because the stored copy has "coordinate" removed.
                if (what == 4144) {
                    if (!isInvalid()) {
                        binding.rlOutdoorProgressbar.setVisibility(View.GONE);
                    }
                    if (uploadTaskHelper != null && shareParams != null) {
                        // 上传失败时保存记录
                        uploadTaskHelper.insertSport(shareParams);
                        if (userInfo != null) {
                            ShareHelper.saveTrackCache("" + userInfo.getId() + sportDetailInfo.getEndDate(),
                                    CommonUtils2.serializeJson(resultHandle.getFinalLatlngList(), 1));
                        } else {
                            ShareHelper.saveTrackCache("" + sportDetailInfo.getEndDate(),
                                    CommonUtils2.serializeJson(resultHandle.getFinalLatlngList(), 1));
                        }
                    }
                }
            }

            @Override
            public void onSuccess(int what, Object result) {
                if (isInvalid()) return;
                if (what == 4144) {
                    binding.rlOutdoorProgressbar.setVisibility(View.GONE);
                    SportUploadResult uploadResult = (SportUploadResult) result;
                    sportId = String.valueOf(uploadResult.getSportId());
                    uploaded = true;
                    sportDetailInfo.setSportId(sportId);
                    SHUAApplication.setSportDetailInfo(sportDetailInfo);
                    BadgeContent badges = uploadResult.getBadges();
                    ThreadManager.getInstance().getMainThreadExecutor().postDelayed(() -> showRecordBadge(badges), 2000);
                }
            }

            @Override
            public void onSuccessList(int what, List results) {
            }
        });
        // A JSON round trip gives a flat map for the database. sportUniqueSign uses the same key
        // scheme as the track cache, so a stored record can be matched to its track.
        Map map = CommonUtils2.jsonToMap(CommonUtils2.serializeJson(params, 1));
        shareParams = map;
        if (userInfo != null) {
            map.put("userId", "" + userInfo.getId());
            shareParams.put("sportUniqueSign", "" + userInfo.getId() + sportDetailInfo.getEndDate());
        } else {
            map.put("sportUniqueSign", "" + sportDetailInfo.getEndDate());
        }
        shareParams.remove("coordinate");
        // A stored training-plan id is submitted once with speed and duration, with the response
        // ignored. It is reset to 0 right after sending, whatever the outcome.
        int preWeekId = PreferenceUtils.getIntWithDefault(this, "key_prescription_my_train_id", 0);
        if (preWeekId != 0) {
            Log.e(tag, "preWeekId->" + preWeekId);
            HashMap<String, String> trainParams = new HashMap<>();
            trainParams.put("preWeekId", "" + preWeekId);
            trainParams.put("averageVelocity", "" + sportDetailInfo.getAverageVelocity());
            trainParams.put("longTime", "" + sportDetailInfo.getLongTime());
            ApiCalls.submitPrescriptionTrain(SHUAApplication.getAppContext(), trainParams, 4112, new ResultListener() {
                @Override
                public void onFail(int what, String result) {
                }

                @Override
                public void onSuccess(int what, Object result) {
                }

                @Override
                public void onSuccessList(int what, List results) {
                }
            });
            PreferenceUtils.putInt(this, "key_prescription_my_train_id", 0);
        }
    }

    @Subscribe
    public void onShareTypeEvent(ShareTypeEvent event) {
        // Picture sharing needs storage permission. The card opens ShareCardActivity with the
        // sport type. Posting a dynamic is refused in upload mode until sportId has been set.
        switch (event.getAction()) {
            case PICTURE:
                if (!checkStoragePermissions()) return;
                shareResultImage();
                break;
            case CARD:
                Intent intent = new Intent(this, ShareCardActivity.class);
                intent.putExtra("sportType", sportType);
                startActivity(intent);
                break;
            case DYNAMIC:
                if (sportId == null && isUpload)
                    return;
                DynamicPublishActivity.startForSport(this, null, 1);
                break;
        }
    }

    @Subscribe
    public void onMemberOpenSucceed(MemberOpenSucceedEvent event) { // 会员开通成功
        // EventBus delivers a plain @Subscribe on the posting thread, so the view work is moved to
        // the main thread.
        runOnUiThread(this::refreshAfterMemberOpen);
    }

    /**
     * Entry point: packs the id, the upload flag and the display mode into the intent.
     */
    public static void start(Context context, int sportId, int isMyDynamicMode, boolean isUpload) {
        Intent starter = new Intent(context, OutdoorSportResultChangeActivity.class);
        starter.putExtra("sportId", sportId);
        starter.putExtra(KEY_IS_UPLOAD_RECORD, isUpload);
        starter.putExtra("isMyDynamic", isMyDynamicMode);
        context.startActivity(starter);
    }

    @Override
    protected void initData() { // 初始化intent数据
        Intent intent = getIntent();
        if (intent != null) {
            this.runningDataList = (ArrayList<RunningData>) intent.getSerializableExtra("data");
            this.isUpload = intent.getBooleanExtra(KEY_IS_UPLOAD_RECORD, false);
            if (isUpload) {
                this.maxLat = intent.getDoubleExtra("maxLat", 0);
                this.minLat = intent.getDoubleExtra("minLat", 0);
                this.maxLng = intent.getDoubleExtra("maxLng", 0);
                this.minLng = intent.getDoubleExtra("minLng", 0);
                // A missing extra gives "-1", and it is replaced by the record's own type when
                // that is present.
                this.sportType = String.valueOf(intent.getIntExtra("sportType", -1));
            }
            myDynamicMode = intent.getIntExtra("isMyDynamic", 1);
        }
        loadSportRecord();
        initResultHandle();
        loadData();
    }

    @Override
    protected void initView() {
        binding.toolbar.tvCenterTitle.setText(getString(R.string.string_sport_record_detail));
        // The share button stays hidden until the track has been drawn.
        binding.toolbar.tvRightTitle.setVisibility(View.GONE);
        ViewUtils.setSize(binding.toolbar.tvRightTitle, ScreenUtils2.dp2px(this, 22), ScreenUtils2.dp2px(this, 22));
        binding.toolbar.tvRightTitle.setBackgroundResource(R.drawable.icon_fenxiang_black);
        binding.toolbar.tvRightTitle.setText("");
        this.uploadTaskHelper = SportResultDao.getInstance(this.getApplicationContext());
    }

    @Override
    public void onDestroy() {
        // The replay is stopped and the map cleared before the map view is destroyed, so no move
        // callback draws on a dead map.
        if (movingOverlay != null) movingOverlay.stopMove();
        if (aMap != null) aMap.clear();
        if (binding != null && binding.mapOutdoorResult != null) binding.mapOutdoorResult.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // MapView needs the activity's pause and resume forwarded to it, along with the onCreate
        // and onDestroy calls above.
        binding.mapOutdoorResult.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        binding.mapOutdoorResult.onResume();
        super.onResume();
    }

    /**
     * Fits the camera to the trace, then replays it. A marker slides along the points while a
     * growing polyline follows it, and kilometre crossings are recorded. When the replay ends, the
     * full route replaces the growing line.
     */
    public void drawTrackAndAnimate() { // 绘制轨迹并设置动画
        if (resultHandle == null) return;
        List<TracePoint> tracePoints = resultHandle.getTracePoints();
        this.lastPointIndexes = resultHandle.getLastPointIndex();
        // Padding is 200 px on the left, right and top, and 80 dp at the bottom.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(resultHandle.getBounds(tracePoints), 200, 200, 200, DensityUtil.dip2px(this, 80)));
        // A single-point trace only gets an end marker, and the map is shown without any replay.
        if (tracePoints.size() < 2) {
            resultHandle.addEndMarker(aMap);
            binding.rlOutdoorMapLoading.setVisibility(View.GONE);
            binding.rlOutdoorProgressbar.setVisibility(View.GONE);
            binding.mapOutdoorResult.setVisibility(View.VISIBLE);
            binding.toolbar.tvRightTitle.setVisibility(myDynamicMode == 0 ? View.GONE : View.VISIBLE);
            return;
        }
        if (movingOverlay == null) {
            movingMarker = aMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_trace_point)).anchor(0.5f, 0.5f));
            movingOverlay = new MovingPointOverlay(aMap, movingMarker);
        }
        movingOverlay.setPoints(resultHandle.getTraceLatlngList());
        // Replay length is 1 s for up to 30 points, 2 s below 100 points, and 3 s otherwise. For
        // example, 250 points take 3 s.
        if (tracePoints.size() <= 30) {
            movingOverlay.setTotalDuration(animationDuration);
        } else {
            if (tracePoints.size() < 100) {
                animationDuration = 2;
                movingOverlay.setTotalDuration(2);
            } else {
                animationDuration = 3;
                movingOverlay.setTotalDuration(3);
            }
        }

        PolylineOptions trackLine = new PolylineOptions();
        trackLine.width(DensityUtil.dip2px(this, 5));
        trackLine.lineCapType(PolylineOptions.LineCapType.LineCapRound);
        trackLine.setDottedLine(false);
        trackLine.color(SportUtils.PRIMARY_COLOR);
        trackLine.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
        // The polyline starts at the first trace point and grows by one position per callback.
        trackLine.add(tracePoints.get(0).getLatLng());
        movingOverlay.setMoveListener(new MovingPointOverlay.MoveListener() {
            @Override
            public void move(final double distance) {
                try {
                    // Move callbacks are forwarded to the main thread, because they add markers
                    // and polylines to the map.
                    runOnUiThread(() -> drawMoveSegment(tracePoints, distance, trackLine));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            private void drawMoveSegment(List<TracePoint> pointList, double distance, PolylineOptions trackLine) {
                // First callback only: the start marker goes down and the full distance is stored.
                // The code treats distance as what is left, reaching 0 at the end. For example,
                // 5.3 km with a first distance of 5280 gives round(5.28) = 5, which equals
                // floor(5.3), so 5300 is stored.
                if (autoFollow) {
                    resultHandle.addStartMarker(aMap);
                    passedPoints.add(pointList.get(0));
                    autoFollow = false;
                    movedDistance = Double.valueOf(distance).intValue();
                    if (Math.round(movedDistance / 1000.0) == Math.floor(sportDetailInfo.getKilometer())) {
                        movedDistance = (int) (sportDetailInfo.getKilometer() * 1000);
                    }
                }
                moving = true;
                int drawnDistance = Double.valueOf(distance).intValue();
                // Metres covered are the stored total minus what is left. A new kilometre position
                // is saved once the covered whole kilometres exceed the count saved so far. For
                // example, 1000 m covered with none saved adds the first, and 2040 m with one
                // saved adds the second.
                if ((movedDistance - drawnDistance) / 1000 > kilometerLatLngs.size()) {
                    int pointIndex = movingOverlay.getIndex();
                    LatLng section = pointList.get(pointIndex).getLatLng();
                    sectionPoints.add(SectionPoint.createSection(section, pointIndex));
                    kilometerLatLngs.add(movingOverlay.getPosition());
                }
                LogUtils.debug(tag, "index==" + movingOverlay.getIndex());
                LatLng last = movingOverlay.getPosition();
                TracePoint tracePoint = pointList.get(movingOverlay.getIndex());
                LogUtils.debug(tag, "last empty==" + last + "==" + tracePoint.getLatLng());
                trackLine.add(last);
                // Each callback adds a fresh polyline holding every point so far. All of them are
                // cleared by redrawRoute when the replay ends.
                aMap.addPolyline(trackLine);
                // A remaining distance of 0 ends the replay: moving is cleared first so that
                // redrawRoute is not skipped, and the replay marker is hidden.
                if (distance == 0) {
                    moving = false;
                    movingOverlay.setVisible(false);
                    redrawRoute();
                }
            }
        });
        binding.rlOutdoorMapLoading.setVisibility(View.GONE);
        binding.rlOutdoorProgressbar.setVisibility(View.GONE);
        binding.mapOutdoorResult.setVisibility(View.VISIBLE);
        // Started a second later, after the camera move and the view changes above.
        ThreadManager.getInstance().getMainThreadExecutor().postDelayed(this::startMovingPoint, 1000); // 绘制动画
    }

    @SuppressLint("NewApi")
    public void fillLineChart(List<Entry> entries, LineChart lineChart) {
        List<Entry> velocityEntries = new ArrayList<>();
        LineDataSet velocityLineData = new LineDataSet(entries, ""); // 创建曲线数据
        velocityLineData.setColor(Color.rgb(255, 95, 56));
        velocityLineData.setLineWidth(2);
        velocityLineData.setCircleColor(Color.rgb(12, 214, 180));
        velocityLineData.setCircleRadius(4);
        velocityLineData.setCircleHoleRadius(3);
        velocityLineData.setDrawCircles(false);
        velocityLineData.setDrawCircleHole(false);
        velocityLineData.setHighlightEnabled(false);
        velocityLineData.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER); // 设置是否是弧形
        velocityLineData.setDrawFilled(true);
        velocityLineData.setFillDrawable(getDrawable(R.drawable.bg_heart_rate_graph));
        velocityLineData.setFillAlpha(0);
        velocityLineData.setDrawValues(false);
        List<ILineDataSet> lineDataSets = new ArrayList<>(); // 添加数据集到 LineDataSet 列表中
        lineDataSets.add(velocityLineData);
        LineData lineData = new LineData(lineDataSets);
        lineChart.setData(lineData);
        // 刷新UI显示
        lineChart.postDelayed(new Runnable() {
            @Override
            public void run() {
                lineChart.postInvalidate();
            }
        }, 300);
    }

}
