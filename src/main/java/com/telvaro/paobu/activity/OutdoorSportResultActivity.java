/*
 * Shows the result of one outdoor walk, run or ride: summary numbers, a speed or step-rate graph,
 * a per-kilometre pace list and an animated route on an AMap map, and offers ways to share the
 * result. onCreate reads the record from the launching intent, from static application state and
 * from DataCache, then fills the views, turns the stored or live coordinates into the flattened
 * track `allTrackPoints` plus the segment boundaries in `segmentEnds`, and calls
 * updateTrackOverlay to animate a marker along the route. For a freshly finished session
 * (`isUploadRecord`), onResume uploads the record until onSuccess sets `isUploaded`; onFail
 * instead saves the fields through SportResultDao and writes the coordinates to a file. Sharing
 * goes through EventBus ShareTypeEvent: a picture share captures the map and the scroll view,
 * saves them, uploads them with ImageUploader and then opens ShareActivity with the saved image.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CustomRenderer;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.share.common.utils.CollectionUtils;
import com.share.common.utils.DecimalUtils;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ThreadManager;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.Info;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.login.LoginInfoBean;
import com.telvaro.paobu.bean.sportRecord.SportDetailEx;
import com.telvaro.paobu.bean.sportRecord.SportPace;
import com.telvaro.paobu.databinding.LayoutMiddleSportBinding;
import com.telvaro.paobu.databinding.UpDownTextBinding;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.LineGraphicView2;
import com.telvaro.paobu.event.ShareTypeEvent;
import com.telvaro.paobu.handle.DataCache;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.social.capture.DynamicPublishActivity;
import com.telvaro.paobu.sport.RouteMapDrawer;
import com.telvaro.paobu.sport.SportUtils;
import com.telvaro.paobu.sport.result.PaceAdapter;
import com.telvaro.paobu.sport.result.SportPaceHandler;
import com.telvaro.paobu.sport.util.PathSmoothTool;
import com.telvaro.paobu.utils.BlurUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.ImageUploader;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.ToastUtils;
import app.step.db.SportResultDao;
import com.telvaro.paobu.utils.JsonUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.greenrobot.eventbus.Subscribe;
import org.xclcharts.common.DensityUtil;

/**
 * Acts as the ResultListener for the record upload; onResultFailed and onResultError pass failures
 * to ListenerDispatch together with this activity.
 */
public class OutdoorSportResultActivity extends BaseActivity implements ResultListener {
    @BindView(R.id.ibtn_outdoor_result_share)
    ImageButton ibtnOutdoorResultShare;
    @BindView(R.id.map_outdoor_result)
    TextureMapView mapOutdoorResult;
    @BindView(R.id.iv_outdoor_result_photo)
    CircleImageView ivOutdoorResultPhoto;
    @BindView(R.id.tv_outdoor_result_nickname)
    TextView tvOutdoorResultNickname;
    @BindView(R.id.tv_outdoor_result_time)
    TextView tvOutdoorResultTime;
    @BindView(R.id.tv_outdoor_result_kilometer)
    TextView tvOutdoorResultKilometer;
    @BindView(R.id.tv_outdoor_result_duration)
    TextView tvOutdoorResultDuration;
    @BindView(R.id.tv_outdoor_result_cal)
    TextView tvOutdoorResultCal;
    @BindView(R.id.tv_outdoor_result_type)
    TextView tvOutdoorResultType;
    @BindView(R.id.tv_outdoor_result_pace)
    TextView tvOutdoorResultPace;
    @BindView(R.id.tv_outdoor_result_pace_content)
    TextView tvOutdoorResultPaceContent;
    @BindView(R.id.tv_outdoor_result_step)
    TextView tvOutdoorResultStep;
    @BindView(R.id.tv_outdoor_result_step_pace)
    TextView tvOutdoorResultStepPace;
    @BindView(R.id.tv_outdoor_result_stride)
    TextView tvOutdoorResultStride;
    @BindView(R.id.sport_trace_view)
    ImageView sportTraceView;
    @BindView(R.id.lgv_outdoor_result)
    LineGraphicView2 lgvOutdoorResult;
    @BindView(R.id.tv_graph_title_y)
    TextView tvGraphTitleY;
    @BindView(R.id.tv_graph_title_x)
    TextView tvGraphTitleX;
    @BindView(R.id.sv_outdoor_result)
    ScrollView svOutdoorResult;
    @BindView(R.id.rl_outdoor_progressbar)
    RelativeLayout rlOutdoorProgressbar;
    @BindView(R.id.pb_outdoor_result)
    ProgressBar pbOutdoorResult;
    @BindView(R.id.ll_outdoor_result_data)
    LinearLayout llOutdoorResultData;
    @BindView(R.id.layout_sport_pace)
    LinearLayout layout_sport_pace;
    @BindView(R.id.layout_sport_heart)
    LinearLayout layout_sport_heart;
    @BindView(R.id.layout_sport_detail)
    LinearLayout layout_sport_detail;
    @BindView(R.id.scv_outdoor_result)
    ScrollView scvOutdoorResult;
    @BindView(R.id.ll_outdoor_sport_distance)
    LinearLayout llOutdoorSportDistance;
    @BindView(R.id.view_horlin_first)
    View viewHorlinFirst;
    @BindView(R.id.view_horlin_second)
    View viewHorlinSecond;
    @BindView(R.id.ll_outdoor_result_graph)
    LinearLayout llOutdoorResultGraph;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.middle_title_top)
    TextView middleTitleTop;
    @BindView(R.id.left_average_text)
    TextView leftAverageText;
    @BindView(R.id.left_average_value)
    TextView leftAverageValue;
    @BindView(R.id.right_max_text)
    TextView rightMaxText;
    @BindView(R.id.right_max_value)
    TextView rightMaxValue;
    @BindView(R.id.layout_middle_record)
    LinearLayout layoutMiddleRecord;
    @BindView(R.id.ll_outdoor_result_second_line)
    LinearLayout llOutdoorResultSecondLine;
    @BindView(R.id.rl_outdoor_map_loading)
    RelativeLayout rlOutdoorMapLoading;
    /**
     * Current user, refreshed from the application in fillUserInfo and uploadSportRecord; its id
     * keys the local fallback data in onFail.
     */
    private UserInfoBean.UserInfo userInfo;
    /**
     * Extra record data taken from DataCache in initData; the ride branch of drawSpeedGraph reads
     * its velocity arrays.
     */
    private SportDetailEx sportDetailEx;
    private SportResultDao sportResultDao;
    private AMap aMap2;
    /**
     * Route segments as lists of points: the live track from the application for an upload, or the
     * segments parsed in loadCoordinates for a saved record.
     */
    private List<List<LatLng>> trackLists = new ArrayList<List<LatLng>>();
    private BitmapDescriptor startIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_starting_piont);
    private BitmapDescriptor endIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_end_piont);
    /**
     * Record being shown, taken from the application in fillSportDetail; most methods below return
     * early or read it directly, so it must be set before them.
     */
    private SportDetailInfoModel sportDetailInfo;
    private List<double[]> kilometerPoints2 = new ArrayList<double[]>();
    /**
     * Working list for one segment of [latitude, longitude] pairs; loadTrackPoints replaces it for
     * each segment it appends to coordinateLists.
     */
    private List<double[]> segmentPoints = new ArrayList<double[]>();
    /**
     * Segments as [latitude, longitude] arrays; this is what the upload sends as "coordinate" and
     * what onFail writes to a file.
     */
    private List<List<double[]>> coordinateLists = new ArrayList<List<double[]>>();
    /**
     * True while move callbacks are arriving; onDrawFrame uses it to decide whether to draw
     * incrementally or to finish the remaining path.
     */
    boolean moving;
    /**
     * Meters reported by the first move callback; later callbacks subtract the current value from
     * it to get meters already travelled.
     */
    int movedMeters;
    private boolean isUploaded = false;
    /**
     * Cleared when the record already has a stored track image, so a picture share only captures
     * the scroll view and skips the map screenshot.
     */
    private boolean isMapScreenshotNeeded = true;
    /**
     * Route bounds, read from the intent only for an upload record and sent unchanged as
     * maxLatitude, minLatitude, maxLongitude and minLongitude.
     */
    private double maxLatitude = 0;
    private double minLatitude = 0;
    private double maxLongitude = 0;
    private double minLongitude = 0;
    /**
     * Request code passed to ApiCalls for the record upload; onSuccess and onFail react only to
     * this code.
     */
    private int uploadRequestCode = 0x1030;
    /**
     * Sport type as a string: "1" walking, "2" running and "3" riding are the values the display
     * code distinguishes; the default "-1" matches none of them.
     */
    private String sportType = "-1";
    /**
     * Largest and smallest positive value seen while drawing the graph; the summary rows and the
     * upload read them after drawSpeedGraph has run.
     */
    private double maxSpeedValue = 0;
    private double minSpeedValue = 0;
    /**
     * Top of the graph's y axis, seeded with the sport's target limit and raised to the largest
     * value; drawGraph adds 20 to it in place.
     */
    double maxGraphValue = 0;
    private boolean isUploadRecord;
    /**
     * Upload fields without "coordinate", kept so onFail can store them locally if the upload
     * fails.
     */
    private Map<String, String> paramsMap;
    /**
     * Image files collected for one picture share; each ImageUploader run sends the whole list.
     */
    private List<String> shareImagePaths = new ArrayList<String>();
    private String sportId;
    List<LatLng> allTrackPoints = new ArrayList<>();
    /**
     * Index in allTrackPoints of the last point of every segment except the final one; empty means
     * the route has a single segment.
     */
    List<Integer> segmentEnds;
    /**
     * Set on the first move callback so the start marker and the first drawn point are added only
     * once.
     */
    private boolean isRouteFinished = false;
    /**
     * Points where the moving marker crossed each whole kilometre, or the stored kilometre points
     * when addKilometerMarkers replaces them.
     */
    private List<LatLng> kilometerPoints = new ArrayList<LatLng>();
    /**
     * Local image handed to ShareActivity; once set, a later picture share reuses it instead of
     * taking a new screenshot.
     */
    private String sharePath;
    /**
     * Read from the "isMyDynamic" extra, default 1: 0 shows the record owner's name and portrait
     * and hides the share button, 1 shows the current user's.
     */
    private int sourceMode;
    private HashMap<String, String> extraParams;
    /**
     * Smallest per-kilometre time from SportPaceHandler, set in showPaceList and sent as
     * "maxSpeed" for walks and runs.
     */
    private int maxPaceValue2;
    ArrayList<RunningData> runningDataList;
    private LatLng lastLocation;
    private ImageUploader imageUploader;
    /**
     * Total animation time passed to MovingPointOverlay; updateTrackOverlay raises it to 2 or 3
     * for longer routes.
     */
    int animationDuration2 = 1;
    PathSmoothTool pathSmoothTool;

    /**
     * Builds the track for a just-finished session from the live segments held by the application,
     * falling back to the last known location when there is no usable track.
     */
    private void loadTrackPoints() {
        // Keeps the empty default list when the application holds no track, so the size checks
        // below never see null.
        if (SHUAApplication.getTrackLists() != null) {
            trackLists = SHUAApplication.getTrackLists();
        }
        // The && binds tighter than ||, so this falls back when there are no segments, when the
        // only segment is null, or when the first segment is empty.
        if (trackLists.size() == 0 || trackLists.size() == 1 && trackLists.get(0) == null || trackLists.get(0).size() == 0) {
            // With no location either, nothing is drawn and the map stays hidden behind the
            // loading view.
            lastLocation = SHUAApplication.getLastLocation();
            if(lastLocation == null){
                return;
            }
            // A single point still goes into coordinateLists so the upload sends one coordinate;
            // updateTrackOverlay only places the end marker for fewer than two points.
            double[] point = {lastLocation.latitude, lastLocation.longitude};
            segmentPoints.add(point);
            coordinateLists.add(segmentPoints);
            allTrackPoints.add(lastLocation);
            rlOutdoorMapLoading.setVisibility(View.GONE);
            updateTrackOverlay();
        } else {
            // Starts from empty lists so a second call does not duplicate points.
            coordinateLists.clear();
            allTrackPoints.clear();
            segmentEnds = new ArrayList<Integer>();
            for (List<LatLng> latLngs : trackLists) {
                segmentPoints = new ArrayList<double[]>();
                // Each segment is smoothed on its own, so smoothing never joins the end of one
                // segment to the start of the next.
                List<LatLng> latLngList = pathSmoothTool.smoothPath(latLngs);
                // Segments that smooth to nothing are skipped entirely and leave no boundary in
                // segmentEnds.
                if (latLngList != null && !latLngList.isEmpty()) {
                    for (LatLng latLng : latLngList) {
                        double[] point = {latLng.latitude, latLng.longitude};
                        allTrackPoints.add(latLng);
                        segmentPoints.add(point);
                    }
                    // Records the flattened index of the segment's last point; for segments of 3,
                    // 4 and 2 points this yields 2, 6 and 8.
                    segmentEnds.add(allTrackPoints.size() - 1);
                    coordinateLists.add(segmentPoints);
                }
            }
            LogUtils.emptyLog(logTag, "-----" + allTrackPoints.toString());

            if (segmentEnds.size() != 0) {
                // The final end is dropped because it is simply the last point, leaving only the
                // boundaries between segments, such as 2 and 6 in the example.
                segmentEnds.remove(segmentEnds.size() - 1);
            }
            // One point is not enough to animate along, so the overlay is drawn only for two or
            // more.
            if (allTrackPoints.size() > 1) {
                updateTrackOverlay();
            }
        }
    }


    /**
     * Collects graph values and times, tracks the largest and smallest positive value and hands
     * them to drawGraph; the two colors are passed straight through.
     */
    private void drawSpeedGraph(int yAxisLabelColor, int coordAxisColor) {
        // Rides plot speed from SportDetailEx; walks and runs plot step rate from the record's own
        // arrays.
        boolean ride = SportUtils.isSportType(sportType, 3);
        ArrayList<Double> valueArrY = new ArrayList<>();
        ArrayList<Long> timeArr = new ArrayList<Long>();
        ArrayList<String> labelArrX = new ArrayList<String>();
        maxGraphValue = SportUtils.getSportTargetLimit(sportType);
        if (isUploadRecord) {
            if (sportDetailInfo == null) {
                return;
            }
            // An upload record with fewer than four running samples shows a flat placeholder graph
            // rather than hiding it.
            if (runningDataList == null || runningDataList.size() < 4) {
                showEmptyGraph(valueArrY, labelArrX);
                return;
            }
            // The graph always starts at value 0 at time 0 for upload records.
            valueArrY.add(0.0D);
            timeArr.add(0L);
            for (int i = 0; i < runningDataList.size(); i++) {
                double tmpValue = runningDataList.get(i).value;
                maxGraphValue = Math.max(tmpValue, maxGraphValue);
                maxSpeedValue = Math.max(tmpValue, maxSpeedValue);
                if (tmpValue > 0) {
                    // Zeros are left out of the minimum; the first positive value replaces the
                    // initial 0.
                    minSpeedValue = minSpeedValue == 0 ? tmpValue : Math.min(tmpValue, minSpeedValue);
                }
                valueArrY.add(tmpValue);
                timeArr.add(runningDataList.get(i).xrow);
            }
            drawGraph(valueArrY, timeArr, labelArrX,yAxisLabelColor,coordAxisColor);
        } else {
            // Returns without drawing when the data source for this sport type is missing.
            if (ride) {
                if (sportDetailEx == null) {
                    return;
                }

            } else {
                if (sportDetailInfo == null) {
                    return;
                }
            }

            // Both arrays are JSON strings; they are parsed below into lists of doubles and longs.
            String paceArrStr = ride?sportDetailEx.getVelocityArr():sportDetailInfo.getPaceArr();//速度或配速数组
            String timeArrStr = ride?sportDetailEx.getVelocityTimeArr():sportDetailInfo.getTimeArr();//时间数组

            if (CollectionUtils.isEmptyString(paceArrStr) || CollectionUtils.isEmptyString(timeArrStr)) {
                // Missing arrays hide the whole graph block.
                llOutdoorResultGraph.setVisibility(View.GONE);
                return;
            }

            Type type = new TypeToken<ArrayList<Long>>() {
            }.getType();
            List<Long> timeArr2 = (List<Long>) JsonUtils.getInstance().fromJson(timeArrStr, type);
            List<Double> tmpValueArrY = (List<Double>) JsonUtils.getInstance().fromJson(paceArrStr, new TypeToken<ArrayList<Double>>() {
            }.getType());
            // Hides the graph when there are no times, three or fewer values, or the last time is
            // under 5 seconds.
            if (CollectionUtils.isEmpty(timeArr2) || tmpValueArrY.size() <= 3 || timeArr2.get(timeArr2.size() - 1) < 5) {
                llOutdoorResultGraph.setVisibility(View.GONE);
                return;
            }

            //副图数据集合
            if (timeArr2.get(0) != 0) {
                // Adds a starting point at time 0 only when the stored times do not already begin
                // at 0.
                valueArrY.add(0d);
                timeArr.add(0L);
            }

            if (timeArr2.size() > 3) {
                // Values beyond the length of the time list are skipped, so each plotted value has
                // a time.
                for (int i = 0; i < tmpValueArrY.size(); i++) {
                    Double tmpValue = tmpValueArrY.get(i);
                    if (i < timeArr2.size()) {
                        maxGraphValue = Math.max(tmpValue, maxGraphValue);
                        maxSpeedValue = Math.max(tmpValue, maxSpeedValue);
                        if (tmpValue > 0) {
                            minSpeedValue = minSpeedValue == 0 ? tmpValue : Math.min(tmpValue, minSpeedValue);
                        }
                        valueArrY.add(tmpValue);
                        timeArr.add(timeArr2.get(i));
                    }
                }
            }
            drawGraph(valueArrY, timeArr, labelArrX,yAxisLabelColor,coordAxisColor);
        }
    }

    /**
     * Replaces the graph with six zero points labelled "0" and a y maximum of 100; the lists
     * passed in are cleared and refilled, or created when null.
     */
    private void showEmptyGraph(ArrayList<Double> valueArrY, ArrayList<String> labelArrX) {
        lgvOutdoorResult.clearData();
        //绘制数据
        if (valueArrY == null) {
            valueArrY = new ArrayList<>();
        } else {
            valueArrY.clear();
        }

        if (labelArrX == null) {
            labelArrX = new ArrayList<>();
        } else {
            labelArrX.clear();
        }
        for (int i = 0; i < 6; i++) {
            valueArrY.add(0D);
            labelArrX.add("0");
        }
        lgvOutdoorResult.setData(valueArrY, labelArrX, 100, 2);
    }

    /**
     * Applies the application's number typeface to the numeric fields.
     */
    private void applyTypeface() {
        //设置字体
        tvOutdoorResultKilometer.setTypeface(SHUAApplication.numberTypeface);
        tvOutdoorResultDuration.setTypeface(SHUAApplication.numberTypeface);
        tvOutdoorResultCal.setTypeface(SHUAApplication.numberTypeface);
        tvOutdoorResultPace.setTypeface(SHUAApplication.numberTypeface);
        tvOutdoorResultStep.setTypeface(SHUAApplication.numberTypeface);
        tvOutdoorResultStepPace.setTypeface(SHUAApplication.numberTypeface);
        tvOutdoorResultStride.setTypeface(SHUAApplication.numberTypeface);
    }

    /**
     * Hands the image and its path to ShareActivity through its static fields before starting it,
     * together with a blurred copy as a thumbnail.
     */
    private void openShareActivity(Bitmap screenBitmap) {
        ShareActivity.shareBitmap = screenBitmap;
        ShareActivity.sharePath = sharePath;
        ShareActivity.thumbBitmap = BlurUtils.blurBitmapWithRelease(ShareActivity.shareBitmap, this, false);
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("sportType", sportType);
        startActivity(intent);
    }

    /**
     * Chooses the axis titles and x labels from the elapsed times and sets the data on the line
     * graph.
     */
    private void drawGraph(ArrayList<Double> valueArrY, ArrayList<Long> timeArr, ArrayList<String> labelArrX,int yAxisLabelColor, int coordAxisColor) {
        tvGraphTitleY.setText(SportUtils.isSportType(sportType, 3) ? getString(R.string.string_km_hour_text) : getString(R.string.string_step_minute_text));

        // Unit for the x title from the total duration in seconds: hours above 18000, minutes
        // above 300, otherwise seconds.
        if (sportDetailInfo.getLongTime() > 5 * 60 * 60) {
            tvGraphTitleX.setText(String.format(getString(R.string.string_bracket), getString(R.string.hour)));//时
        } else if (sportDetailInfo.getLongTime() > 5 * 60) {
            tvGraphTitleX.setText(String.format(getString(R.string.string_bracket), getString(R.string.min)));//分
        } else {
            tvGraphTitleX.setText(String.format(getString(R.string.string_bracket), getString(R.string.sec1)));//秒
        }
        int xMax = 0;
        //修改横坐标数值:时间数组
        long endTime = timeArr.get(timeArr.size() - 1);
        // Scales the last time to a whole number of hours or minutes, rounding up: 1500 s becomes
        // 25 minutes, 20000 s becomes 6 hours; 300 s or less keeps raw seconds.
        if (endTime > 5 * 60 * 60) {//超过5小时
            float hour = endTime / 60f / 60f;//转成小时
            xMax = (int) Math.ceil(hour);
        } else if (endTime <= 5 * 60) {//不超过5分钟
            xMax = 0;
        } else {//在此之间
            float minute = endTime / 60f;//转成分钟
            xMax = (int) Math.ceil(minute);
        }

        //处理横坐标值的显示
        if (xMax == 0) {
            // Short sessions label each point with its raw seconds.
            for (int i = 0; i < timeArr.size(); i++) {
                labelArrX.add(String.valueOf(timeArr.get(i)));
            }
        } else {
            LogUtils.debug(logTag, "xMax=====" + xMax);
            // Only the first and last labels are exact; the rest step by xMax/(size-1) in integer
            // division, so xMax 25 with 6 points gives 0, 5, 10, 15, 20, 25.
            int size = timeArr.size();
            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    labelArrX.add("0");
                } else if (i == size - 1) {
                    labelArrX.add(String.valueOf(xMax));
                } else {
                    labelArrX.add(String.valueOf(xMax / (size - 1) * i));
                }
                LogUtils.debug(logTag, "value====" + labelArrX.toString());
            }
        }

        LogUtils.debug(logTag, "yMax=======" + maxGraphValue);
        // The compound assignment also raises the field by 20, leaving headroom above the highest
        // value.
        double yMax = maxGraphValue += 20;
        //设置副图标签
        lgvOutdoorResult.setData(valueArrY, labelArrX, (int) yMax, 2,yAxisLabelColor,coordAxisColor);
    }

    /**
     * Turns a saved record's stored coordinates into track segments and draws them, or shows the
     * stored route image when there are none.
     */
    private void loadCoordinates() {
        // Upload records build their track in loadTrackPoints instead.
        if (!isUploadRecord) {
            if (sportDetailInfo != null && !CommonUtils2.isNullOrEmpty(sportDetailInfo.getCoordinate())) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<List<double[]>>>() {
                }.getType();
                // The coordinates are JSON: a list of segments, each a list of [latitude,
                // longitude] arrays.
                coordinateLists = gson.fromJson(sportDetailInfo.getCoordinate(), type);
                if (coordinateLists == null || coordinateLists.size() == 0) {
                    return;
                }
                // Builds segmentEnds the same way as loadTrackPoints, except that the segment list
                // is added to trackLists even when it is empty.
                segmentEnds = new ArrayList<Integer>();
                for (List<double[]> coordinateList : coordinateLists) {
                    List<LatLng> latLngs = new ArrayList<LatLng>();
                    for (double[] points : coordinateList) {
                        LatLng latlng = new LatLng(points[0], points[1]);
                        latLngs.add(latlng);
                        allTrackPoints.add(latlng);
                    }
                    if (latLngs.size() != 0) {
                        segmentEnds.add(allTrackPoints.size() - 1);
                    }
                    trackLists.add(latLngs);
                }
                LogUtils.emptyLog(logTag, "Last List===" + segmentEnds.toString());
                // Drops the final end so only boundaries between segments remain.
                if (segmentEnds.size() != 0) {
                    segmentEnds.remove(segmentEnds.size() - 1);
                }
                updateTrackOverlay();
            } else {
                // No coordinates: the map gives way to the static route image.
                sportTraceView.setVisibility(View.VISIBLE);
                rlOutdoorMapLoading.setVisibility(View.GONE);
                mapOutdoorResult.setVisibility(View.GONE);
                // Without a stored image there is nothing to show, so a toast reports it and the
                // map comes back.
                if (CommonUtils2.isNullOrEmpty(sportDetailInfo.getSportImg())) {
                    ToastUtils.show(this, "暂无运动轨迹");
                    mapOutdoorResult.setVisibility(View.VISIBLE);
                } else {
                    // The image already shows the route, so a picture share does not need a map
                    // screenshot.
                    isMapScreenshotNeeded = false;
                    sportTraceView.setVisibility(View.VISIBLE);
                    // Glide rejects an activity that has been destroyed, so loading stops here.
                    if (isDestroyed()) {
                        return;
                    }
                    Glide.with(this).load(sportDetailInfo.getSportImg()).placeholder(R.drawable.pic_proload).error(R.drawable.pic_proload).into(sportTraceView);
                }
            }
        }
    }

    /**
     * Reads the image at sharePath and opens ShareActivity with it; an empty path does nothing.
     */
    private void shareImageFromPath() {
        if (TextUtils.isEmpty(sharePath)) {
            return;
        }
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.telvaro.paobu.fileProvider", new File(sharePath));
        } else {
            uri = Uri.fromFile(new File(sharePath));
        }
        Bitmap bitmap = null;
        try {
            // A read failure leaves the bitmap null and ShareActivity is still opened.
            bitmap = uri == null ? null : MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        openShareActivity(bitmap);
    }

    /**
     * Shows the progress overlay and starts the capture; the ImageUploader callbacks in saveBitmap
     * hide it again.
     */
    private void shareWithScreenshot() {
        rlOutdoorProgressbar.setVisibility(View.VISIBLE);
        if (isMapScreenshotNeeded) {
            captureMapScreenshot();
        } else {//运动记录图片已存在于云端,直接截取滚动条截屏并保存至本地
            // Rides hide the first divider before the capture.
            if (sportType.equals("3")) {
                viewHorlinFirst.setVisibility(View.GONE);
            }
            // Only the scroll view is captured here; the map branch captures a different scroll
            // view after saving the map image.
            Bitmap bitmap = BlurUtils.captureScrollView(svOutdoorResult);
            saveBitmap(bitmap, false);
        }
    }

    /**
     * Builds the upload request from the record, the plan values in preferences, the coordinates
     * and the graph samples, sends it, then keeps a copy of the fields for the failure path.
     */
    private void uploadSportRecord() {
        if (sportDetailInfo == null) {
            return;
        }
        SHUAApplication.getInstance();
        userInfo = SHUAApplication.getUserInfo();
        JSONObject params = new JSONObject();
        //planDetailId
        String planDetailId = PreferenceUtils.getStringWithDefault(SHUAApplication.getInstance().getApplicationContext(), "planDetailId", null);
        String planDate = PreferenceUtils.getStringWithDefault(SHUAApplication.getInstance().getApplicationContext(), "trainPlanDate", null);
        String prescriptionDate = PreferenceUtils.getStringWithDefault(SHUAApplication.getInstance().getApplicationContext(), "prescriptionDate", null);
        if (!TextUtils.isEmpty(planDetailId)) {
            params.put("planDetailId", planDetailId);
        }
        if (!TextUtils.isEmpty(planDetailId)) {
            params.put("trainPlanDate", planDate);
        }
        if (!TextUtils.isEmpty(prescriptionDate)) {
            params.put("prescriptionDate", prescriptionDate);
        }
        // Numeric values are sent as strings by concatenating with "".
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
        // Declares the coordinates as GCJ-02, the datum AMap uses.
        params.put("mapCoordinateType", "GCJ02");
        // Coordinates go as JSON of the segment arrays; they are removed from paramsMap below and
        // written to a file in onFail instead.
        params.put("coordinate", CommonUtils2.toJsonWithNaming(coordinateLists, 1));
        params.put("maxLatitude", "" + maxLatitude);
        params.put("minLatitude", "" + minLatitude);
        params.put("maxLongitude", "" + maxLongitude);
        params.put("minLongitude", "" + minLongitude);
        params.put("kilometerArr", sportDetailInfo.getKilometerArr());
        if (sportDetailInfo.getSportSpeedList() != null) {
            LogUtils.debug(logTag, "PaceListStr==" + sportDetailInfo.getSportSpeedList());
            params.put("sportSpeedList", sportDetailInfo.getSportSpeedList());
        }
        // The running samples are sent with a leading 0 at time 0, the same shape the graph uses.
        ArrayList<Double> valueArrY = new ArrayList<>();
        ArrayList<Long> timeArr = new ArrayList<Long>();
        if (runningDataList != null) {
            valueArrY.add(0D);
            timeArr.add(0L);

            for (int i = 0; i < runningDataList.size(); i++) {
                valueArrY.add(runningDataList.get(i).value);
                timeArr.add(runningDataList.get(i).xrow);
            }
        }

        // An id from a previous successful upload is sent with the request.
        if (!CommonUtils2.isNullOrEmpty(sportId)) {
            params.put("motionRecordId", "" + sportId);
        }

        // Rides send speed arrays and the highest speed rounded to two decimals; walks and runs
        // send step-rate arrays.
        if (SportUtils.isSportType(sportType, 3)) {
            LogUtils.debug(logTag, "ride===" + CommonUtils2.toJsonWithNaming(valueArrY, 1));
            params.put("velocityArr", CommonUtils2.toJsonWithNaming(valueArrY, 1));
            params.put("velocityTimeArr", CommonUtils2.toJsonWithNaming(timeArr, 1));
            params.put("maxSpeed", Float.parseFloat(DecimalUtils.roundToString(Double.valueOf(maxSpeedValue), 2)));
        } else {
            params.put("paceArr", CommonUtils2.toJsonWithNaming(valueArrY, 1));
            params.put("timeArr", CommonUtils2.toJsonWithNaming(timeArr, 1));
            LogUtils.debug(logTag, "===minPace====" + maxPaceValue2 + "===" + (int) Math.round(maxSpeedValue));
            // For walks and runs "maxPace" gets the largest graph value and "maxSpeed" the
            // smallest pace time found in showPaceList.
            params.put("maxPace", (int) Math.round(maxSpeedValue));
            params.put("maxSpeed", maxPaceValue2);
        }

        // The result comes back through onSuccess or onFail with uploadRequestCode.
        ApiCalls.uploadDeviceSportData(SHUAApplication.getToken(), params, uploadRequestCode, this);
        // A round trip through JSON gives a string map for the local database; it is built after
        // the request is sent.
        paramsMap = CommonUtils2.jsonToMap(CommonUtils2.toJsonWithNaming(params, 1));
        // The unique sign is the user id followed by the end time, the same string onFail uses to
        // name the coordinates file.
        if (null != userInfo) {
            paramsMap.put("userId", "" + userInfo.getId());
            paramsMap.put("sportUniqueSign", "" + userInfo.getId() + sportDetailInfo.getEndDate());
        } else {
            paramsMap.put("sportUniqueSign", "" + sportDetailInfo.getEndDate());
        }
        paramsMap.remove("coordinate");
    }

    /**
     * Takes the extra record data left in DataCache by the previous screen.
     */
    private void initData() {
        sportDetailEx = (SportDetailEx) DataCache.getInstance().getSavedData();
        LogUtils.debug(logTag, sportDetailEx == null ? "sportEx is null" : "sportEx ==" + sportDetailEx.toString());
    }

    /**
     * Puts the end icon on the last track point; an empty track adds nothing.
     */
    private void addEndMarker() {
        MarkerOptions markerOptions = new MarkerOptions();

        if (allTrackPoints.size() == 0) {
            return;
        }
        markerOptions.position(allTrackPoints.get(allTrackPoints.size() - 1));
        if (null == endIcon) {
            endIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_end_piont);
        }
        markerOptions.icon(endIcon);
        aMap2.addMarker(markerOptions);
    }

    /**
     * Places numbered markers at the kilometre points once the animation has ended.
     */
    private void addKilometerMarkers() {
        // Without stored kilometre points nothing is shown.
        if (CommonUtils2.isNullOrEmpty(sportDetailInfo.getKilometerArr())) {
            return;
        }

        // Too few crossings recorded: for 5.3 km, four points return here and five go on.
        if (kilometerPoints.size() < sportDetailInfo.getKilometer() - 1) {
            return;
        }

        if (kilometerPoints == null || kilometerPoints.size() == 0) {
            return;
        }
        // More crossings than kilometres: the stored points are used when their count equals the
        // whole kilometres, otherwise the list is cut to that count.
        if (kilometerPoints.size() > sportDetailInfo.getKilometer()) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<double[]>>() {
            }.getType();
            // The stored kilometre points are JSON [latitude, longitude] arrays.
            kilometerPoints2 = gson.fromJson(sportDetailInfo.getKilometerArr(), type);
            if (kilometerPoints2.size() == (int) sportDetailInfo.getKilometer()) {
                kilometerPoints.clear();
                for (double[] point : kilometerPoints2) {
                    LatLng latLng = new LatLng(point[0], point[1]);
                    kilometerPoints.add(latLng);
                }
            } else {
                // subList returns a view of the first whole-kilometre points.
                kilometerPoints = kilometerPoints.subList(0, (int) sportDetailInfo.getKilometer());
            }
        }

        // Each marker's icon is built from an inflated view showing its number.
        for (int i = 0; i < kilometerPoints.size(); i++) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(kilometerPoints.get(i));
            View view = View.inflate(this, R.layout.outdoor_result_point_view, null);
            TextView tvPoint = view.findViewById(R.id.tv_outdoor_result_point);
            // Numbers start at 1 for the first kilometre.
            tvPoint.setText("" + (i + 1));
            markerOptions.icon(BitmapDescriptorFactory.fromView(view));
            aMap2.addMarker(markerOptions);
        }
    }

    /**
     * Puts the start icon on the first track point; the list must not be empty, and it is only
     * called once movement has begun.
     */
    private void addStartMarker() {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(allTrackPoints.get(0));
        if (null == startIcon) {
            startIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_starting_piont);
        }
        markerOptions.icon(startIcon);
        aMap2.addMarker(markerOptions);
    }

    /**
     * Bounds that include each point of the list, used to fit the camera to the route.
     */
    private LatLngBounds buildBounds(List<LatLng> list) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        if (list == null) {
            return b.build();
        }
        for (int i = 0; i < list.size(); i++) {
            b.include(list.get(i));
        }
        return b.build();
    }

    /**
     * Saves a screenshot of the map to external storage, then captures the result scroll view,
     * which starts the upload and share.
     */
    private void captureMapScreenshot() {
        String format = "yyyyMMddHHmmss";
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        // The file name carries the time to the second.
        String filePath = Environment.getExternalStorageDirectory() + "/paobu_" + formatter.format(new Date()) + ".jpeg";
        final String path = filePath;
        // The screenshot arrives asynchronously through this listener.
        aMap2.getMapScreenShot(new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap) {
            }

            @Override
            public void onMapScreenShot(Bitmap bitmap, int status) {
                // A null screenshot ends the share without capturing the scroll view.
                if (null == bitmap) {
                    return;
                }
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(path);
                    // Quality 100 with lossless PNG; the result only chooses the message below.
                    boolean b = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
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
                    // Builds a status message from the compression result and whether the map had
                    // finished rendering.
                    StringBuffer buffer = new StringBuffer();
                    if (b) {
                        buffer.append("截屏成功 ");
                    } else {
                        buffer.append("截屏失败 ");
                    }
                    if (status != 0) {
                        buffer.append("地图渲染完成，截屏无网格");
                    } else {
                        buffer.append("地图未渲染完成，截屏有网格");
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // Queues the map image so the upload in saveBitmap sends it together with the
                // scroll-view capture.
                shareImagePaths.add(path);
                if (sportType.equals("3")) {
                    viewHorlinFirst.setVisibility(View.GONE);
                }

                // Saving the scroll-view capture as a permanent image starts the upload, whose
                // success opens the share.
                Bitmap scrollViewBmp = BlurUtils.captureScrollView(scvOutdoorResult);
                saveBitmap(scrollViewBmp, false);

            }

        });
    }

    /**
     * Gets the map once and sets its gestures: all enabled except tilt, with no zoom buttons and
     * no my-location layer.
     */
    private void initMap() {

        if (aMap2 == null) {
            aMap2 = mapOutdoorResult.getMap();
            aMap2.getUiSettings().setAllGesturesEnabled(true);
            aMap2.getUiSettings().setTiltGesturesEnabled(false);
            aMap2.getUiSettings().setZoomControlsEnabled(false);
            aMap2.setMyLocationEnabled(false);
        }
    }

    /**
     * Fills the summary views from the record held by the application, sets sportType from it, and
     * draws the graph and summary rows for the sport type.
     */
    private void fillSportDetail() {

        sportDetailInfo = SHUAApplication.getSportDetailInfo();

        if (sportDetailInfo == null) {
            return;
        }

        // For another user's record the record's own nickname and portrait are shown; fillUserInfo
        // handles the current user's.
        if (sourceMode == 0) {
            tvOutdoorResultNickname.setText(sportDetailInfo.getNickname());
            Glide.with(this).load(sportDetailInfo.getPortrait()).placeholder(R.drawable.icon_photo).error(R.drawable.icon_photo).into(ivOutdoorResultPhoto);
        }

        LogUtils.debug(logTag, "sportDetailInfoModel===" + sportDetailInfo.toString());
        tvOutdoorResultKilometer.setText(String.valueOf(sportDetailInfo.getKilometer()));
        tvOutdoorResultDuration.setText(FormatUtils.formatDuration(sportDetailInfo.getLongTime()));
        tvOutdoorResultCal.setText(FormatUtils.formatDistance(sportDetailInfo.getCalorie()));
        // A record without a type keeps the type from the intent or the default.
        sportType = sportDetailInfo.getSportType() == null ? sportType : sportDetailInfo.getSportType();

        if (sportType == null) {
            return;
        }

        String averageSpeedStr;
        // Ride: shows average speed instead of pace and hides the second row of step fields.
        if (sportType.equals(String.valueOf(3))) {
            tvOutdoorResultType.setText(getString(R.string.biking));//骑行
            float averageRiseSpeed = sportDetailInfo.getAverageVelocity();
            averageSpeedStr = FormatUtils.formatDistance(averageRiseSpeed);
            // A zero average speed is derived from distance and time in hours: 10 km over 1800 s
            // gives 10/1800*3600 = 20.
            if (averageRiseSpeed == 0 && sportDetailInfo.getKilometer() != 0) {
                averageSpeedStr = FormatUtils.formatDistance(sportDetailInfo.getKilometer() / sportDetailInfo.getLongTime() * 60 * 60);
            }
            tvOutdoorResultPace.setText(averageSpeedStr);
            tvOutdoorResultPaceContent.setText(getString(R.string.string_lock_speed_desc));
            viewHorlinFirst.setVisibility(View.GONE);
            viewHorlinSecond.setVisibility(View.GONE);
            llOutdoorResultSecondLine.setVisibility(View.GONE);

        } else {
            String strideStr, stepStr, stepPaceStr;
            // Sets the type label for running and walking; other types leave it unchanged.
            if (sportType.equals(String.valueOf(2))) {
                tvOutdoorResultType.setText(getString(R.string.running));//跑步
            } else if (sportType.equals(String.valueOf(1))) {
                tvOutdoorResultType.setText(getString(R.string.walking));//步行
            }
            stepStr = String.valueOf(sportDetailInfo.getStep());
            tvOutdoorResultStep.setText(stepStr);
            stepPaceStr = String.valueOf(Math.round(sportDetailInfo.getPace()));
            tvOutdoorResultStepPace.setText(stepPaceStr);
            strideStr = String.valueOf(sportDetailInfo.getAverageStride());
            // A zero stride is derived as centimetres per step: 5 km with 6250 steps gives
            // 5*1000*10*10/6250 = 80.
            if (sportDetailInfo.getAverageStride() == 0 && sportDetailInfo.getKilometer() != 0 && sportDetailInfo.getStep() != 0) {
                strideStr = String.valueOf(Math.floor(sportDetailInfo.getKilometer() * 1000 * 10 * 10 / sportDetailInfo.getStep()));
            }
            tvOutdoorResultStride.setText(strideStr);
            tvOutdoorResultPaceContent.setText(getString(R.string.string_pace));//配速
            averageSpeedStr = sportDetailInfo.getAverageSpeed();
            // Average pace is stored as whole seconds in a string; an empty value shows zero pace.
            if (CommonUtils2.isNullOrEmpty(averageSpeedStr)) {
                tvOutdoorResultPace.setText(FormatUtils.formatPace(0));
            } else {
                tvOutdoorResultPace.setText(FormatUtils.formatPaceSeconds(Integer.parseInt(averageSpeedStr)));
            }
        }

        // A heart-rate cell is inserted at the front of its row only when the record has one.
        if (sportDetailInfo.getHeartRate() != 0) {
            layout_sport_heart.setVisibility(View.VISIBLE);
            viewHorlinSecond.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            View inflateView = View.inflate(this, R.layout.layout_up_down_text, null);
            inflateView.setLayoutParams(layoutParams);
            UpDownTextBinding binding = UpDownTextBinding.bind(inflateView);
            binding.topValue.setText(String.valueOf(sportDetailInfo.getHeartRate()));
            binding.bottomDesc.setText(getString(R.string.string_average_heart_rate));
            layout_sport_heart.addView(inflateView, 0);
        } else {
            layout_sport_heart.setVisibility(View.GONE);
        }

        // The graph runs before the summary row because it sets maxSpeedValue, which the row's
        // maximum reads.
        if (SportUtils.isSportType(sportType, 3)) {
            drawSpeedGraph(0, getResources().getColor(R.color.color_light_blue));
            String maxRideSpeed = DecimalUtils.roundToString(maxSpeedValue, 2);
            // The maximum is the larger of average and graph peak, so it is never shown below the
            // average; both strings must parse as floats.
            setMiddleSummary(getString(R.string.str_broad_speed), averageSpeedStr, getString(R.string.string_speed_average), String.valueOf(Math.max(Float.parseFloat(averageSpeedStr), Float.parseFloat(maxRideSpeed))), getString(R.string.string_fastest_speed), getResources().getColor(R.color.color_light_blue));
        } else {
            //显示配速列表
            showPaceList(averageSpeedStr);
            //绘制图表
            drawSpeedGraph(0, 0);
            //设置步频数据
            int pace = (int) Math.round(sportDetailInfo.getPace());
            // Step rate average and maximum; showPaceList and drawSpeedGraph above must run first
            // to set maxPaceValue2 and maxSpeedValue.
            setMiddleSummary(getString(R.string.string_step_frequency), String.valueOf(pace), getString(R.string.string_step_frequency_average), String.valueOf(Math.max(pace, Math.round(maxSpeedValue))), getString(R.string.string_step_frequency_max), getResources().getColor(R.color.color_text_cyan));
        }
    }

    /**
     * Shows the current user's name and portrait and the record's time, only when isSportRunning
     * allows it.
     */
    private void fillUserInfo() {
        if (!isSportRunning()) {
            return;
        }
        SHUAApplication.getInstance();
        userInfo = SHUAApplication.getUserInfo();

        if (null == userInfo)
            return;

        String nickNameStr = userInfo.getNickname();
        if (CommonUtils2.isNullOrEmpty(nickNameStr)) {
            // A missing nickname is replaced by a fixed slogan.
            nickNameStr = "让运动更简单";
        }
        tvOutdoorResultNickname.setVisibility(View.VISIBLE);
        // Only sourceMode 1 shows the current user; sourceMode 0 keeps the record owner's details
        // set earlier.
        if (sourceMode == 1) {
            tvOutdoorResultNickname.setText(nickNameStr);
            if (!CommonUtils2.isNullOrEmpty(userInfo.getPortrait())) {
                if (isDestroyed()) {
                    return;
                }
                Glide.with(this).load(userInfo.getPortrait()).placeholder(R.drawable.icon_photo).error(R.drawable.icon_photo).into(ivOutdoorResultPhoto);
            }
        }

        if (sportDetailInfo != null) {
            Date date = null;

            LogUtils.debug(logTag, "endDate ==" + sportDetailInfo.getEndDate());
            // The end time in milliseconds is preferred; otherwise createTime is parsed as
            // milliseconds, and with neither the time field is left empty.
            if (sportDetailInfo.getEndDate() != 0) {
                date = new Date(sportDetailInfo.getEndDate());
            } else if (!CommonUtils2.isNullOrEmpty(sportDetailInfo.getCreateTime())) {
                date = new Date(Long.parseLong(sportDetailInfo.getCreateTime()));
            }
            tvOutdoorResultTime.setText(date == null ? "" : CommonUtils2.formatDateMinute(date));
        }
    }

    /**
     * Swaps the static image and loading view for the map and starts the marker moving;
     * updateTrackOverlay posts it one second after setting everything up.
     */
    private void startMoveAnimation() {
        sportTraceView.setVisibility(View.GONE);
        rlOutdoorMapLoading.setVisibility(View.GONE);
        mapOutdoorResult.setVisibility(View.VISIBLE);
        movingPointOverlay.startSmoothMove();
    }

    private MovingPointOverlay movingPointOverlay;
    private Marker movingMarker;
    List<LatLng> movingPoints;

    /**
     * EventBus handler for the share choices offered by the share dialog.
     */
    @Subscribe
    public void onShareTypeEvent(ShareTypeEvent event) {
        switch (event.getAction()) {
            case CARD:
                Intent intent = new Intent(this, ShareCardActivity.class);
                intent.putExtra("sportType", sportType);
                startActivity(intent);
                break;
            // An image saved by an earlier share is reused; otherwise the screenshot path runs
            // only when checkPermissionsGranted returns true.
            case PICTURE:
                if (!CommonUtils2.isNullOrEmpty(sharePath)) {
                    shareImageFromPath();
                } else {
                    if (checkPermissionsGranted()) {
                        shareWithScreenshot();
                    } else {
                        return;
                    }
                }
                break;
            case DYNAMIC:
                // A new session cannot be posted before its upload has returned an id.
                if (sportId == null && isUploadRecord == true) {
                    return;
                } else {
                    DynamicPublishActivity.startForSport(this, null, 1);
                }
                break;
            default:

        }


    }

    /**
     * Saves a bitmap as a low-quality JPEG in external storage and returns its path; a permanent
     * image also starts the upload of all queued share images.
     */
    public String saveBitmap(Bitmap mBitmap, boolean isTemp) {
        String savePath = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date curDate = new Date(System.currentTimeMillis());
        // Permanent images are named by the time to the second; temporary ones always use one
        // fixed name and are overwritten.
        savePath = Environment.getExternalStorageDirectory() + "/paobu_" + dateFormat.format(curDate) + ".jpg";
        if (isTemp) {
            savePath = Environment.getExternalStorageDirectory() + "/paobu_" + "tmp" + ".jpg";
        }
        // A null bitmap returns an empty path before any file is opened.
        if (null == mBitmap) {
            return "";
        }
        try {
            FileOutputStream fos = new FileOutputStream(savePath);
            // Quality 30 keeps the share images small.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 30, fos);
            try {
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Only permanent images are queued. The upload sends every path collected so far, and
            // on success sharePath becomes this saved image's path (the share reads a local file).
            if (!isTemp) {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + savePath));
                intent.setData(uri);
                shareImagePaths.add(savePath);
                final String imagePath = savePath;

                // A new uploader each time, with its listener built around this call's image path.
                imageUploader = new ImageUploader(this, false);
                imageUploader.setListener(new ImageUploader.UploadListener() {
                    @Override
                    public void onFail() {
                        // Upload callbacks may arrive off the main thread, so the progress overlay
                        // is hidden on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rlOutdoorProgressbar.setVisibility(View.GONE);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String imgUrl) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rlOutdoorProgressbar.setVisibility(View.GONE);
                            }
                        });
                        // The path saved by this call becomes sharePath, and shareImageFromPath
                        // then opens ShareActivity with it.
                        sharePath = imagePath;
                        shareImageFromPath();
                    }
                });
                Info info = new Info();
                info.setContent("hello");
                info.setImageList(shareImagePaths);
                imageUploader.setData(info);
                imageUploader.upload();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // The path is returned even when the file could not be opened.
        return savePath;
    }

    /**
     * Inflates one two-value row and adds it to the detail block: text1 is the title, value1 and
     * text2 the left value and label, value2 and text3 the right, value3 the text color.
     */
    public void addMiddleSportItem(String text1, String value1, String text2, String value2, String text3, int value3, boolean isNeedVerify) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View inflateView = View.inflate(this, R.layout.layout_middle_sport, null);
        inflateView.setLayoutParams(layoutParams);
        LayoutMiddleSportBinding middleSportBinding = LayoutMiddleSportBinding.bind(inflateView);
        // With verification on, both values must parse as doubles and neither may be zero;
        // otherwise no row is added.
        if (isNeedVerify) {
            double v1 = 0.0D, v2 = 0.0D;
            try {
                v1 = Double.parseDouble(value1);
                v2 = Double.parseDouble(value2);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if (v1 == 0 || v2 == 0) {
                return;
            }
        }
        middleSportBinding.middleTitleTop.setText(text1);
        middleSportBinding.leftAverageValue.setText(value1);
        middleSportBinding.leftAverageText.setText(text2);
        middleSportBinding.rightMaxValue.setText(value2);
        middleSportBinding.leftAverageValue.setTextColor(value3);
        middleSportBinding.rightMaxValue.setTextColor(value3);
        middleSportBinding.rightMaxText.setText(text3);
        layout_sport_detail.addView(inflateView);
    }

    /**
     * Writes the same six fields as addMiddleSportItem into the fixed summary row already in the
     * layout instead of adding a new one.
     */
    public void setMiddleSummary(String text1, String value1, String text2, String value2, String text3, int value3) {
        middleTitleTop.setText(text1);
        leftAverageValue.setText(value1);
        leftAverageText.setText(text2);
        rightMaxValue.setText(value2);
        leftAverageValue.setTextColor(value3);
        rightMaxValue.setTextColor(value3);
        rightMaxText.setText(text3);
    }

    /**
     * Shows the per-kilometre pace list and a pace row for walks and runs; averageSpeed is the
     * average pace in whole seconds as a string.
     */
    public void showPaceList(String averageSpeed) {
        float kilometer = sportDetailInfo.getKilometer();
        //距离小于1公里或大于50公里不显示配速
        if (kilometer < 1 || kilometer > 50) {
            // Distances under 1 km or over 50 km hide the pace block.
            layout_sport_pace.setVisibility(View.GONE);
            return;
        }

        // A missing list returns without hiding the block.
        List<SportPace> mSportSpeedList = sportDetailInfo.getSportSpeedList();
        if (mSportSpeedList == null) {
            return;
        }

        // SportPaceHandler turns the stored pace entries into rows for PaceAdapter and provides
        // the smallest time.
        SportPaceHandler handler = new SportPaceHandler(null, 0, mSportSpeedList, false);
        if (handler.isEntriesEmpty()) {
            return;
        }
        // The smallest time per kilometre is kept for the upload's "maxSpeed".
        maxPaceValue2 = handler.getMinTime();
        //平均配速为空时按0处理
        int averagePace = CommonUtils2.isNullOrEmpty(averageSpeed) ? 0 : Integer.parseInt(averageSpeed);
        // Fewer seconds per kilometre is faster, so the fastest pace is the smaller of average and
        // best: 390 and 350 give 350.
        String fastestSpeedStr = FormatUtils.formatPaceSeconds(Math.min(averagePace, handler.getMinTime()));
        addMiddleSportItem(getString(R.string.string_pace), FormatUtils.formatPaceSeconds(averagePace), getString(R.string.string_average_pace), fastestSpeedStr, getString(R.string.string_fastest_pace), getResources().getColor(R.color.color_blue_07), false);
        layout_sport_pace.setVisibility(View.VISIBLE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        PaceAdapter adapter = new PaceAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setData(handler);
    }

    /**
     * Fits the camera to the route, places markers and sets up the marker animation and the
     * per-frame route drawing, then starts the animation one second later.
     */
    public void updateTrackOverlay() {
        // This is the same list object as allTrackPoints, so writes through movingPoints change
        // the track too.
        movingPoints = allTrackPoints;
        // The padding leaves room around the route, with 80 dp at the bottom.
        aMap2.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(buildBounds(movingPoints), 200, 200, 200, DensityUtil.dip2px(this, 80)));
        // Fewer than two points cannot be animated: only the end marker is placed and the map is
        // shown at once.
        if (allTrackPoints.size() < 2) {
            addEndMarker();
            sportTraceView.setVisibility(View.GONE);
            rlOutdoorMapLoading.setVisibility(View.GONE);
            mapOutdoorResult.setVisibility(View.VISIBLE);
            return;
        }


        // The moving marker and its overlay are made once and reused when the overlay is redrawn.
        if (null == movingPointOverlay) {
            movingMarker = aMap2.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_trace_point)).anchor(0.5f, 0.5f));
            movingPointOverlay = new MovingPointOverlay(aMap2, movingMarker);
        }

        LatLng position = movingPoints.get(0);

        // Finds where on the route the start point lies, writes it there and animates from that
        // index to the end.
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(movingPoints, position);
        movingPoints.set(pair.first, position);
        List<LatLng> subList = movingPoints.subList(pair.first, movingPoints.size());

        movingPointOverlay.setPoints(subList);
        // Longer routes get more time: up to 30 points 1, under 100 points 2, otherwise 3.
        if (allTrackPoints.size() <= 30) {
            movingPointOverlay.setTotalDuration(animationDuration2);
        } else {
            if (allTrackPoints.size() < 100) {
                animationDuration2 = 2;
                movingPointOverlay.setTotalDuration(2);
            } else {
                animationDuration2 = 3;
                movingPointOverlay.setTotalDuration(3);
            }
        }
        // Polyline used when the route has one segment; it grows by one point on each move
        // callback.
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.width(DensityUtil.dip2px(this, 5));
        polylineOptions.lineCapType(PolylineOptions.LineCapType.LineCapRound);
        polylineOptions.setDottedLine(false);
        polylineOptions.color(Color.rgb(40, 198, 198));
        polylineOptions.lineJoinType(PolylineOptions.LineJoinType.LineJoinRound);
        polylineOptions.add(allTrackPoints.get(0));

        // The overlay reports movement on its own thread, so each callback is posted to the UI
        // thread.
        movingPointOverlay.setMoveListener(new MovingPointOverlay.MoveListener() {

            @Override
            public void move(double v) {
                try {
                    OutdoorSportResultActivity.this.runOnUiThread(() -> onMove(v, polylineOptions));

                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }

            // The overlay's value is treated as the distance left: zero marks the end of the
            // animation.
            private void onMove(double distance, PolylineOptions polylineOptions) {
                moving = true;

                // First callback: adds the start marker and first drawn point, and stores the
                // reported distance as the route length.
                if (!isRouteFinished) {
                    addStartMarker();
                    drawnTrackPoints.add(allTrackPoints.get(0));
                    isRouteFinished = true;
                    movedMeters = Double.valueOf(distance).intValue();
                    // Snaps the length to the record's distance when both round to the same whole
                    // kilometres: 4960 m with a 4.9 km record becomes 4900.
                    if (Math.round(movedMeters / 1000D) == Math.floor(sportDetailInfo.getKilometer())) {
                        movedMeters = (int) (sportDetailInfo.getKilometer() * 1000);
                    }
                }
                // Distance travelled is the stored length minus the current distance left: 5000
                // minus 2900 gives 2100 m, two whole kilometres.
                int roundedMeters = Double.valueOf(distance).intValue();
                int rawMetersRemaining = movedMeters - roundedMeters;
                int rawKilometers = rawMetersRemaining / 1000;
                // Records the marker position when the travelled kilometres exceed the points
                // recorded so far, adding at most one point per callback.
                if (rawKilometers > kilometerPoints.size()) {
                    kilometerPoints.add(movingPointOverlay.getPosition());
                }
                // At the end the moving marker is hidden and the end and kilometre markers are
                // placed.
                if (distance == 0) {
                    moving = false;
                    movingPointOverlay.setVisible(false);
                    addEndMarker();
                    addKilometerMarkers();
                }
                // A single-segment route is drawn by the polyline; multi-segment routes are drawn
                // in onDrawFrame.
                if (segmentEnds.isEmpty()) {
                    polylineOptions.add(movingPointOverlay.getPosition());
                    aMap2.addPolyline(polylineOptions);
                }
            }
        });

        // Runs on the map's render thread every frame and draws the route up to the marker's
        // current index, segment by segment.
        aMap2.setCustomRenderer(new CustomRenderer() {
            @Override
            public void OnMapReferencechanged() {

            }

            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {

            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {

            }

            @Override
            public void onDrawFrame(GL10 gl) {
                // Before movement starts or after it stops, nothing is drawn while the index is at
                // either end of the route.
                if (!moving) {
                    if (currentTrackIndex >= movingPoints.size() - 1 || currentTrackIndex <= 0) {
                        return;
                    }
                }
                // Single-segment routes are drawn by the move listener instead.
                if (segmentEnds.isEmpty()) {
                    return;
                }
                // The overlay's index of the point it has reached; drawing happens only when it
                // has moved past the last drawn index.
                int latlngIndex = movingPointOverlay.getIndex();
                if (latlngIndex > currentTrackIndex) {
                    LatLng nowLatLng = movingPoints.get(currentTrackIndex);
                    LatLng nextLatLng = movingPoints.get(latlngIndex);
                    movingPointOverlay.setPosition(nowLatLng);
                    // Segment numbers from findSegmentIndex; a value equal to segmentEnds.size()
                    // means the final segment.
                    int nowSegmentIndex = findSegmentIndex(currentTrackIndex);
                    int nextSegmentIndex = findSegmentIndex(latlngIndex);
                    // Both indexes in the same segment before the last: extends the current path
                    // by the new point.
                    if (nowSegmentIndex != segmentEnds.size() && nowSegmentIndex == nextSegmentIndex) {
                        if (!nowLatLng.equals(nextLatLng)) {
                            drawnTrackPoints.add(nextLatLng);
                            RouteMapDrawer.drawPointPath(OutdoorSportResultActivity.this, aMap2, drawnTrackPoints, false);
                        }
                    } else if (nowSegmentIndex == segmentEnds.size() && nowSegmentIndex == nextSegmentIndex) {
                        // Both indexes in the final segment: the same extension.
                        if (!nowLatLng.equals(nextLatLng)) {
                            drawnTrackPoints.add(nextLatLng);
                            RouteMapDrawer.drawPointPath(OutdoorSportResultActivity.this, aMap2, drawnTrackPoints, false);
                        }
                    } else if (nowSegmentIndex != nextSegmentIndex && nowSegmentIndex < segmentEnds.size()) {
                        //跨越线段时,逐段绘制到每条线段的终点,再连接下一条线段的起点
                        drawnTrackPoints.add(nowLatLng);
                        // The marker crossed one or more segment boundaries since the last frame.
                        LogUtils.debug(logTag, "执行" + nowSegmentIndex + "====" + nextSegmentIndex);
                        LogUtils.debug(logTag, "执行===" + currentTrackIndex + "====" + latlngIndex);
                        // For each boundary crossed, finishes the path at the segment's end, joins
                        // that end to the next segment's first point with drawSegment, and
                        // restarts the path there.
                        for (int i = nowSegmentIndex; i < nextSegmentIndex; i++) {
                            LatLng segmentEndPoint = movingPoints.get(segmentEnds.get(i));
                            LogUtils.debug(logTag, "上一个经纬度======" + nowLatLng);
                            LogUtils.debug(logTag, "经纬度======" + segmentEndPoint);
                            drawnTrackPoints.add(segmentEndPoint);
                            RouteMapDrawer.drawPointPath(OutdoorSportResultActivity.this, aMap2, drawnTrackPoints, false);
                            nowLatLng = movingPoints.get(segmentEnds.get(i) + 1);
                            LogUtils.debug(logTag, "next经纬度======" + nowLatLng);
                            RouteMapDrawer.drawSegment(OutdoorSportResultActivity.this, aMap2, segmentEndPoint, nowLatLng, true);
                            drawnTrackPoints.clear();
                            drawnTrackPoints.add(nowLatLng);
                            if (i == nextSegmentIndex - 1) {
                                // In the last crossed segment, extends to the marker's point only
                                // if it lies beyond that segment's first point.
                                if (segmentEnds.get(i) + 1 < latlngIndex) {
                                    drawnTrackPoints.add(nextLatLng);
                                    RouteMapDrawer.drawPointPath(OutdoorSportResultActivity.this, aMap2, drawnTrackPoints, false);
                                }
                            }
                        }
                    }
                    // Moves the marker to the reached point and remembers the index for the next
                    // frame.
                    movingPointOverlay.setPosition(nextLatLng);
                    currentTrackIndex = latlngIndex;
                } else {
                    // Movement has ended with points left undrawn, so the rest of the route from
                    // the last drawn index is drawn at once.
                    if (!moving) {
                        List<LatLng> pointsList = new ArrayList<>();
                        for (int i = currentTrackIndex; i < movingPoints.size(); i++) {
                            pointsList.add(movingPoints.get(i));
                        }
                        RouteMapDrawer.drawPointPath(OutdoorSportResultActivity.this, aMap2, pointsList, false);
                    }
                }
            }
        });
        ThreadManager.getInstance().getMainThreadExecutor().postDelayed(() -> startMoveAnimation(), 1000);
    }

    /**
     * Points of the path currently being extended; it is cleared at each segment boundary.
     */
    List<LatLng> drawnTrackPoints = new ArrayList<LatLng>();
    /**
     * Index in movingPoints of the last point drawn by onDrawFrame.
     */
    int currentTrackIndex = 0;


    /**
     * Sets up the views and map, reads the intent, then fills the data and draws the track; the
     * steps depend on this order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outdoor_sport_result);
        ButterKnife.bind(this);
        applyStatusBarStyleByVendor(this, true, 0);
        // AMap's map view needs the activity's lifecycle calls, starting with onCreate here and
        // continuing in onResume, onPause, onSaveInstanceState and onDestroy.
        mapOutdoorResult.onCreate(savedInstanceState);
        sportResultDao = SportResultDao.getInstance(getApplicationContext());
        // The static image and loading view stay up until the track is drawn.
        sportTraceView.setVisibility(View.VISIBLE);
        mapOutdoorResult.setVisibility(View.INVISIBLE);
        rlOutdoorMapLoading.setVisibility(View.VISIBLE);
        // The map must exist before any method below adds markers or moves the camera.
        initMap();
        Intent intent = getIntent();
        if (intent != null) {
            // The running samples for the graph and upload of a new session.
            runningDataList = (ArrayList<RunningData>) intent.getSerializableExtra("data");
            isUploadRecord = intent.getBooleanExtra("isUploadRecord", false);
            // Bounds and sport type come from the intent only for a new session; saved records
            // take their type from the record.
            if (isUploadRecord) {
                maxLatitude = intent.getDoubleExtra("maxLat", 0);
                minLatitude = intent.getDoubleExtra("minLat", 0);
                maxLongitude = intent.getDoubleExtra("maxLng", 0);
                minLongitude = intent.getDoubleExtra("minLng", 0);
                sportType = String.valueOf(intent.getIntExtra("sportType", -1));
            }
            // The extra is read with a default of 1, so without it the current user's view with a
            // share button is shown.
            sourceMode = getIntent().getIntExtra("isMyDynamic", 1);
            ibtnOutdoorResultShare.setVisibility(sourceMode == 0 ? View.GONE : View.VISIBLE);
        }
        // SportDetailEx must be loaded before fillSportDetail draws the ride graph.
        initData();
        // Needed by loadTrackPoints to smooth each segment.
        pathSmoothTool = new PathSmoothTool();
        // Sets sportDetailInfo, which loadCoordinates and the rest read.
        fillSportDetail();

        // Saved records are drawn here; upload records are drawn by loadTrackPoints below.
        loadCoordinates();
        //没有轨迹时,先将地图移动到当前位置
        if (trackLists.size() == 0) {
            // With no segments yet the camera is centred on lastLocation.
            aMap2.moveCamera(CameraUpdateFactory.changeLatLng(lastLocation));
        }
        // A new session shows a progress dialog until the upload answers, and draws the live
        // track.
        if (isUploadRecord) {
            showProgressDialog("正在上传运动记录，请稍后...");
            loadTrackPoints();
            sportTraceView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Clears the map's overlays before destroying the map view.
     */
    @Override
    protected void onDestroy() {
        if (null != aMap2) {
            aMap2.clear();
        }
        if (null != mapOutdoorResult) {
            mapOutdoorResult.onDestroy();
        }

        super.onDestroy();
    }

    /**
     * When the upload fails, the fields and the coordinates are kept locally, keyed by user id and
     * end time like sportUniqueSign.
     */
    @Override
    public void onFail(int index, String message) {
        if (index == uploadRequestCode) {
            dismissProgressDialog();
            // paramsMap exists only after uploadSportRecord has run.
            if (sportResultDao != null && paramsMap != null) {
                sportResultDao.insertSport(paramsMap);

                if (null != userInfo) {
                    writeFile("" + userInfo.getId() + sportDetailInfo.getEndDate(), CommonUtils2.toJsonWithNaming(coordinateLists, 1));
                } else {
                    writeFile("" + sportDetailInfo.getEndDate(), CommonUtils2.toJsonWithNaming(coordinateLists, 1));
                }
            }
        }
    }

    @Override
    protected void onPause() {
        mapOutdoorResult.onPause();
        super.onPause();
    }

    /**
     * Runs on every resume, so the upload is retried each time until onSuccess sets isUploaded.
     */
    @Override
    protected void onResume() {
        mapOutdoorResult.onResume();
        super.onResume();
        fillUserInfo();

        if (isUploadRecord && !isUploaded) {
            uploadSportRecord();
        }

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapOutdoorResult.onSaveInstanceState(outState);
    }

    /**
     * Stores the id the server returned for the uploaded record; a later upload sends it as
     * motionRecordId and it allows posting the session.
     */
    @Override
    public void onSuccess(int index, Object object) {

        if (index == uploadRequestCode) {
            dismissProgressDialog();
            LoginInfoBean infoBean = (LoginInfoBean) object;
            sportId = "" + infoBean.getSportId();
            isUploaded = true;
            sportDetailInfo.setSportId("" + sportId);

            Toast.makeText(this, getText(R.string.str_upload_sport_record_successful), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the number of the segment containing a flattened index: with boundaries 2 and 6,
     * index 5 gives 1 and index 7 gives 2, equal to the list size, the last segment.
     */
    public int findSegmentIndex(int startIndex) {
        for (int i = 0; i < segmentEnds.size(); i++) {
            if (startIndex <= segmentEnds.get(i)) {
                return i;
            }
        }
        return segmentEnds.size();
    }

    /**
     * Redraws the track overlay.
     */
    @Subscribe
    public void onMapRefreshEvent() {
        updateTrackOverlay();
    }


    @Override
    public void onResultFailed(int requestCode, String msg, Object data) {
        ListenerDispatch.dispatchFail(this, requestCode, msg, data);
    }

    @Override
    public void onResultError(int requestCode, String message, Object error) {
        ListenerDispatch.dispatchError(this, requestCode, message, error);
    }

    @Override
    public void onSuccessList(int requestCode, List dataList) {

    }

    /**
     * The back button finishes; the share button opens the share dialog, whose choice returns as a
     * ShareTypeEvent.
     */
    @OnClick({R.id.ibtn_outdoor_result_back, R.id.ibtn_outdoor_result_share, 2131363165})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_outdoor_result_back:
                finish();
                break;
            case R.id.ibtn_outdoor_result_share:
                showShareCardDialog();
                break;
            default:
        }
    }

}
