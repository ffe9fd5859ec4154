/*
 * Shows one recorded workout, chosen by a sport id from the intent, as a header, a grid of
 * labelled values and, on request, a line graph. Outdoor records also show a trail image. onCreate
 * picks the indoor or outdoor panel layout and sends the detail request. The reply arrives in
 * onSuccess under code 0x1027; initView then fills the header on the UI thread and rebuilds the
 * shared historyDetailInfos list, which the grid adapter displays. Graph data is fetched only on
 * the first graph-button click, under code 0x1028, parsed into paceRateList and timeList and drawn
 * by setGraphMonth.
 */
package com.telvaro.paobu;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrabex.map.util.FastBlur;
import com.solrabex.map.util.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.telvaro.paobu.adapter.HistoryDetailAdapter;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.bean.GraphDataBean;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.LineGraphicView2;
import com.telvaro.paobu.bean.HistoryDetailInfo;
import com.telvaro.types.MstUser;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.utils.GlideImageLoder;
import com.telvaro.util.NotificationsUtil;
import com.telvaro.util.StringFormatters;
import com.telvaro.util.StringUtils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements MyCallback so the replies to both MobApi requests come back to this one object, where
 * they are told apart by request code.
 */
public class HistoryDetailActivity extends BaseNoTitleTaskActivity implements MyCallback {
    /**
     * Request code for the image picker. onActivityResult checks it before using the returned
     * images.
     */
    public static final int REQUEST_CODE_SELECT = 1001;
    /**
     * Read once from the "is_outdoor_sport" extra, and false when that extra is missing. It
     * decides the starting panel layout in onCreate and which row builder initView calls.
     */
    boolean isOutDoor;
    Button btnSportGraphHistoryOutdoor;
    TextView tvTimeHistoryDetailIndoor;
    TextView tvHistoryGraphTimeIndoor;
    TextView tvHistoryGraphDistanceIndoor;
    TextView tvDetailGraphUsedTime;
    TextView tvDetailGraphStep;
    TextView tvHistoryTrailOutdoorTime;
    TextView tvHistoryTrailOutdoorDistance;
    TextView tvHistoryTrailOutdoorCal;
    CircleImageView civHistoryUserImg;
    Button btnSportTrailHistoryOutdoor;
    Button btnSportGraphHistoryIndoor;
    ImageButton ibtnBackHistoryDetailIndoor;
    ImageButton ibtnShareHistoryDetailIndoor;
    RelativeLayout rlNavigationBarHistoryIndoor;
    TextView tvUsridHistoryDetail;
    TextView tvDistanceHistoryDetail;
    TextView tvDistanceDescHistoryDetail;
    TextView tvDeviceNameHistoryDetail;
    TextView tvNicknameHistoryDetail;
    LinearLayout llHistoryDetailIndoorBottom;
    ImageButton ibtnPhotoHistoryDetailIndoor;
    View viewOutdoorBottom;
    LinearLayout llHistoryDetailOutdoorBottom;
    RelativeLayout rlHistoryDetail;
    RelativeLayout rlHistoryDetailTransparentBg;
    LinearLayout llHistoryGraphIndoor;
    LinearLayout llHistoryOutdoorTrail;
    Button btnSportDetailHistoryOutdoor;
    Button btnSportDetailHistoryIndoor;
    LinearLayout llHistoryDetail;
    GridView gvHistoryDetail;
    LineGraphicView2 lgvHistoryGraphIndoor;
    ImageView ivHistoryDetailTrail;//运动轨迹
    private MstUser mstUser;
    /**
     * Twelve labels filled in onCreate, which the builders address by index: 0 used time, 1
     * calorie, 2 total steps, 3 speed, 4 cadence, 5 average pace, 6 slope, 7 average heart rate, 8
     * distance, 9 completed times, 10 times rate, 11 watt.
     */
    private String[] detailDesc;
    private HistoryDetailAdapter historyDetailAdapter;
    /**
     * Icons that share detailDesc's indices from 0 to 10. The array has one entry fewer, so index
     * 11 has no icon.
     */
    private int[] iconId = {R.drawable.sport_time, R.drawable.sport_cal, R.drawable.sport_step_grey
            , R.drawable.sport_hour, R.drawable.sport_step2, R.drawable.sport_foot, R.drawable.sport_slope,
            R.drawable.sport_heart, R.drawable.sport_eve, R.drawable.sport_endtimes, R.drawable.sport_min
    };
    /**
     * One list instance shared with the adapter. The builders clear it and refill it in place
     * rather than replacing it, so the adapter keeps showing the current rows.
     */
    private List<HistoryDetailInfo> historyDetailInfos = new ArrayList<>();
    private int sportId;
    /**
     * Formatted duration, set at the start of initView. The row builders read it, so they must run
     * after that assignment.
     */
    private String strUsedTime = "";
    /**
     * These start empty rather than null, so a setGraphMonth call before any graph reply takes the
     * empty-graph path. onSuccess replaces both with the parsed lists.
     */
    private ArrayList<Double> paceRateList = new ArrayList<>();
    private ArrayList<Long> timeList = new ArrayList<>();
    /**
     * Null until the graph reply arrives. onClick checks it to decide between sending the graph
     * request and redrawing from the cached lists.
     */
    GraphDataBean sportGraphData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every field's view in it.
        setContentView(R.layout.activity_history_detail_indoor);
        ButterKnife.bind(this);

        // The logged-in user supplies the header's avatar, nickname and shown id. initView reads
        // this field later.
        mstUser = ApplicationEx.getInstance().getLogin().getUser();
        detailDesc = new String[]{getText(R.string.str_sport_used_time).toString(), getText(R.string.str_spend_calorie).toString(),
                getText(R.string.str_total_step_unit).toString(),
                getText(R.string.str_speed_unit).toString(), getText(R.string.ui_cadence).toString(),
                getText(R.string.str_average_pace).toString(), getText(R.string.ui_slope).toString(), getText(R.string.str_average_heart_rate_unit).toString(),
                getText(R.string.str_distance_unit).toString(), getText(R.string.str_completed_times).toString(),
                getText(R.string.str_times_rate_unit).toString(), getText(R.string.ui_watt).toString()};
        Intent intent = getIntent();
        // Without extras the screen keeps the layout's defaults: no panels are switched, no
        // adapter is attached and no request is sent.
        if (intent.getExtras() == null)
            return;
        isOutDoor = intent.getExtras().getBoolean("is_outdoor_sport");
        // getInt returns 0 when the key is missing, and that 0 is then sent as the record id.
        sportId = intent.getExtras().getInt("sportId");
        // Outdoor opens on the trail panel with the outdoor bar showing. Indoor opens on the
        // detail grid, with the indoor bar hidden until setIndoorDetailView decides whether this
        // device offers a graph.
        if (isOutDoor) {
            rlHistoryDetailTransparentBg.setVisibility(View.VISIBLE);
            llHistoryDetailIndoorBottom.setVisibility(View.GONE);
            llHistoryOutdoorTrail.setVisibility(View.VISIBLE);
            viewOutdoorBottom.setVisibility(View.VISIBLE);
            llHistoryDetailOutdoorBottom.setVisibility(View.VISIBLE);
            llHistoryDetail.setVisibility(View.GONE);
            llHistoryGraphIndoor.setVisibility(View.GONE);
            btnSportTrailHistoryOutdoor.setSelected(true);
            btnSportDetailHistoryOutdoor.setSelected(false);
            btnSportGraphHistoryOutdoor.setSelected(false);
            ivHistoryDetailTrail.setBackgroundResource(R.drawable.new_indoor_results);
        } else {
            ivHistoryDetailTrail.setBackgroundResource(R.drawable.new_indoor_results);
            llHistoryDetailOutdoorBottom.setVisibility(View.GONE);
            viewOutdoorBottom.setVisibility(View.GONE);
            llHistoryOutdoorTrail.setVisibility(View.GONE);
            llHistoryDetail.setVisibility(View.VISIBLE);
            llHistoryGraphIndoor.setVisibility(View.GONE);
            llHistoryDetailIndoorBottom.setVisibility(View.GONE);
            rlHistoryDetailTransparentBg.setVisibility(View.GONE);
        }
        // The adapter gets the shared list while it is still empty. Rows appear once initView
        // refills the list and calls notifyDataSetChanged.
        historyDetailAdapter = new HistoryDetailAdapter(this);
        historyDetailAdapter.setDetailInfos(historyDetailInfos);
        gvHistoryDetail.setAdapter(historyDetailAdapter);
        // The reply arrives asynchronously in onSuccess.
        doRequestDetail();

    }

    private void doRequestDetail() {
        // Code 0x1027 is what onSuccess matches to send this reply to initView.
        MobApi.getHistoryRecordDetail(String.valueOf(sportId), 0x1027, this);
    }

    /**
     * Fills the header, trail and graph summary texts from the record. It then builds the grid
     * rows for the indoor or outdoor case and refreshes the adapter, with all of this work posted
     * to the UI thread.
     */
    private void initView(SportDetailInfoModel detailModel) {
        runOnUiThread(() -> {//需要在线程中更新UI界面
            strUsedTime = StringUtils.formatSeconds(detailModel.getLongTime(), 2);
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
            String date = sDateFormat.format(detailModel.getEndDate());
            tvTimeHistoryDetailIndoor.setText(date);
            // Glide.with refuses an activity that has already been destroyed, so the avatar load
            // is skipped once the screen is closing.
            if (!isFinishing() && !isDestroyed())
                Glide.with(this).load("http://images.example/sportImage/" + mstUser.portrait).error(R.drawable.icon_photo).into(civHistoryUserImg);
            // The nickname falls back to the last four characters of the mobile number, so a
            // number ending in 1234 shows "1234". When both are empty the text view keeps its
            // layout value.
            if (!StringUtils.isEmpty(mstUser.getNickname())) {
                tvNicknameHistoryDetail.setText(mstUser.getNickname());
            } else if (!StringUtils.isEmpty(mstUser.getMobileno()))
                tvNicknameHistoryDetail.setText(mstUser.getMobileno().substring(mstUser.getMobileno().length() - 4, mstUser.getMobileno().length()));

            // For machine id 22 the outdoor graph button is hidden, so the graph panel cannot be
            // opened from the outdoor bar.
            if (detailModel.getMachineId() == 22) {
                btnSportGraphHistoryOutdoor.setVisibility(View.GONE);
            }
            tvUsridHistoryDetail.setText("ID:" + mstUser.getShowId());
            tvDistanceHistoryDetail.setText(detailModel.getKilometer() + "");
            tvHistoryTrailOutdoorTime.setText(strUsedTime);//轨迹界面
            tvHistoryTrailOutdoorDistance.setText(detailModel.getKilometer() + "");
            tvHistoryTrailOutdoorCal.setText(detailModel.getCalorie() + "");
            tvHistoryGraphTimeIndoor.setText(strUsedTime);//图标界面
            tvHistoryGraphDistanceIndoor.setText(detailModel.getKilometer() + "");

            // An outdoor record without a trail image only gets a toast, and the image view keeps
            // the default background set in onCreate.
            if (isOutDoor) {
                if (StringUtils.isEmpty(detailModel.getSportImg())) {
                    NotificationsUtil.ToastReasonForCheck(this, getText(R.string.str_no_motion_track).toString());
                } else {

                    // This return leaves the whole runnable. For a closing screen, the grid rows
                    // are not built and the adapter is not refreshed.
                    if (isFinishing() || isDestroyed())
                        return;
                    Glide.with(this).load("http://images.example/sportImage/" + detailModel.getSportImg()).error(R.drawable.new_indoor_results).into(ivHistoryDetailTrail);// 加载地图
                }
                tvNicknameHistoryDetail.setTextColor(getResources().getColor(R.color.white));
                setOutdoorDetailView(detailModel);
                tvDeviceNameHistoryDetail.setVisibility(View.GONE);
            } else {
                setIndoorDetailView(detailModel);
                tvDeviceNameHistoryDetail.setVisibility(View.VISIBLE);
            }
            // The list is the same instance the adapter already holds. notifyDataSetChanged makes
            // the grid redraw the rebuilt rows.
            historyDetailAdapter.setDetailInfos(historyDetailInfos);
            historyDetailAdapter.notifyDataSetChanged();
        });
    }


    /**
     * Indoor rows depend on the model type and the localized device name. Type "T" is handled
     * first, and then a second, separate chain picks further layouts by type and name. Rows go in
     * through add(i, ...), which appends on the cleared list but would put a later branch's rows
     * ahead of rows already added.
     */
    private void setIndoorDetailView(SportDetailInfoModel detailModel) {
        if (historyDetailInfos != null)
            historyDetailInfos.clear();
        //数据
        String[] deviceNames;
        // The device-name array used by isFourSportData is chosen by app language: the Chinese
        // list for "zh", otherwise the English one.
        if (StringUtils.getLanguage(this).equals("zh"))
            deviceNames = getResources().getStringArray(R.array.array_device_name);
        else
            deviceNames = getResources().getStringArray(R.array.array_device_name_en);
        // Default row set, where contend[i], detailDesc2[i] and sportIcon[i] line up by index:
        // used time, calorie, completed times, times rate, distance, average heart rate, speed.
        // Later branches take a prefix of these or overwrite some of the slots.
        String[] contend = new String[]{strUsedTime, detailModel.getCalorie() + "", detailModel.getEndTimes() + "", detailModel.getRate() + "", detailModel.getKilometer() + "", detailModel.getHeartRate() + "", detailModel.getAverageVelocity() + "",};
        String[] detailDesc2 = new String[]{detailDesc[0], detailDesc[1], detailDesc[9], detailDesc[10], detailDesc[8], detailDesc[7], detailDesc[3],};
        int[] sportIcon = new int[]{iconId[0], iconId[1], iconId[9], iconId[10], iconId[8], iconId[7], iconId[3]};
        String modelType = detailModel.getType();
        String deviceName = "";
        if (StringUtils.getLanguage(this).endsWith("zh"))
            deviceName = detailModel.getDeviceName();
        else deviceName = detailModel.getDeviceNameEn();
        tvDeviceNameHistoryDetail.setText(deviceName);
        // If either value is empty the grid stays empty after the clear, and the indoor bar keeps
        // the state onCreate gave it.
        if (StringUtils.isEmpty(deviceName) || StringUtils.isEmpty(modelType))
            return;
        // A "T" record whose name lacks the str_smart text and whose model is not "9618" gets
        // eight rows and the indoor bar, which offers the graph. Any other record hides that bar.
        if (modelType.equals("T") && !deviceName.contains(getText(R.string.str_smart)) &&
                !detailModel.getModel().equals("9618")) {//过滤跑步机
            llHistoryDetailIndoorBottom.setVisibility(View.VISIBLE);
            btnSportDetailHistoryIndoor.setSelected(true);
            btnSportGraphHistoryIndoor.setSelected(false);
            String[] contendRun = new String[]{strUsedTime, detailModel.getCalorie() + "", detailModel.getStep() + "",
                    detailModel.getAverageVelocity() + "", detailModel.getAverageStride() + "", (int) detailModel.getPace() + "",
                    (int) detailModel.getAverageGrade() + "", detailModel.getHeartRate() + ""};
            String[] detailDescRun = new String[]{getText(R.string.str_sport_used_time).toString(), getText(R.string.str_spend_calorie).toString(),
                    getText(R.string.str_total_step_unit).toString(),
                    getText(R.string.str_speed_unit).toString(), getText(R.string.str_average_pace).toString(),
                    getText(R.string.ui_cadence).toString(), getText(R.string.ui_slope).toString(), getText(R.string.str_heart_rate_unit).toString()};
            int[] iconIdRun = new int[]{R.drawable.sport_time, R.drawable.sport_cal, R.drawable.sport_step_grey
                    , R.drawable.sport_hour, R.drawable.sport_foot, R.drawable.sport_foot, R.drawable.sport_slope,
                    R.drawable.sport_heart};
            for (int i = 0; i < contendRun.length; i++)
                historyDetailInfos.add(i, new HistoryDetailInfo(contendRun[i], iconIdRun[i], detailDescRun[i]));
        } else {
            llHistoryDetailIndoorBottom.setVisibility(View.GONE);
        }
        // This chain runs whether or not the block above added rows. Smart or "9618" treadmills
        // get six rows and no graph bar.
        if ((deviceName.contains(getText(R.string.str_smart)) ||
                detailModel.getModel().equals("9618")) && modelType.equals("T")) {
            llHistoryDetailIndoorBottom.setVisibility(View.GONE);
            String[] contendRun = new String[]{strUsedTime, detailModel.getCalorie() + "", detailModel.getStep() + "",
                    detailModel.getAverageVelocity() + "", (int) detailModel.getAverageGrade() + "", detailModel.getHeartRate() + ""};
            String[] detailDescRun = new String[]{getText(R.string.str_sport_used_time).toString(), getText(R.string.str_spend_calorie).toString(),
                    getText(R.string.str_total_step_unit).toString(),
                    getText(R.string.str_speed_unit).toString(),
                    getText(R.string.ui_slope).toString(), getText(R.string.str_heart_rate_unit).toString()};
            int[] iconIdRun = new int[]{R.drawable.sport_time, R.drawable.sport_cal, R.drawable.sport_step_grey
                    , R.drawable.sport_hour, R.drawable.sport_slope,
                    R.drawable.sport_heart};
            for (int i = 0; i < contendRun.length; i++)
                historyDetailInfos.add(i, new HistoryDetailInfo(contendRun[i], iconIdRun[i], detailDescRun[i]));
        } else if (modelType.equals("B")) {//动感单车
            String[] contendBicycle = new String[]{strUsedTime, detailModel.getCalorie() + "", detailModel.getAverageVelocity() + "",
                    detailModel.getMaxVelocity() + "", detailModel.getHeartRate() + "", detailModel.getMaxHeart() + "", detailModel.getRevolution() + "", detailModel.getMaxRevolution() + "",
                    detailModel.getWatt() + "", detailModel.getMaxWatt() + ""};
            String[] detailDescBicycle = new String[]{getText(R.string.str_sport_used_time).toString(), getText(R.string.str_spend_calorie).toString(),
                    getText(R.string.str_speed_unit).toString(), getText(R.string.str_max_speed_unit).toString(),
                    getText(R.string.str_heart_rate_unit).toString(),
                    getText(R.string.str_max_heart_rate_unit).toString(), getText(R.string.str_revaluation_unit).toString(), getText(R.string.str_max_revaluation_unit).toString(), getText(R.string.ui_watt).toString(), getText(R.string.str_max_watt_unit).toString()};

            int[] iconIdBicycle = new int[]{R.drawable.sport_time, R.drawable.sport_cal, R.drawable.sport_hour
                    , R.drawable.sport_hour, R.drawable.sport_heart, R.drawable.sport_heart, R.drawable.sport_eve, R.drawable.sport_eve,
                    R.drawable.sport_eve, R.drawable.sport_heart};
            for (int i = 0; i < contendBicycle.length; i++)
                historyDetailInfos.add(i, new HistoryDetailInfo(contendBicycle[i], iconIdBicycle[i], detailDescBicycle[i]));
        } else if (isFourSportData(deviceName, deviceNames)) {
            tvDistanceHistoryDetail.setVisibility(View.GONE);
            tvDistanceDescHistoryDetail.setVisibility(View.GONE);
            for (int i = 0; i < 4; i++)
                historyDetailInfos.add(i, new HistoryDetailInfo(contend[i], sportIcon[i], detailDesc2[i]));
        } else if (deviceName.contains(getText(R.string.str_bike)) && !modelType.toLowerCase().equals("u")) {//过滤动感单车
            //过滤脚踏
            for (int i = 0; i < contend.length; i++)
                historyDetailInfos.add(i, new HistoryDetailInfo(contend[i], sportIcon[i], detailDesc2[i]));
        } else if (modelType.equals("U")) {
            String[] contendBicycle = new String[]{strUsedTime, detailModel.getCalorie() + "", detailModel.getAverageVelocity() + "",

                    detailModel.getHeartRate() + "", detailModel.getRevolution() + "",
                    detailModel.getWatt() + "", detailModel.getDrag() + ""};
            String[] detailDescBicycle = new String[]{getText(R.string.str_sport_used_time).toString(), getText(R.string.str_spend_calorie).toString(),
                    getText(R.string.str_speed_unit).toString(),
                    getText(R.string.str_heart_rate_unit).toString(), getText(R.string.str_revaluation_unit).toString(),
                    getText(R.string.ui_watt).toString(), getText(R.string.ui_resis).toString()};

            int[] iconIdBicycle = new int[]{R.drawable.sport_time, R.drawable.sport_cal, R.drawable.sport_hour
                    , R.drawable.sport_heart, R.drawable.sport_eve, R.drawable.sport_eve,
                    R.drawable.sport_heart};
            for (int i = 0; i < contendBicycle.length; i++)
                historyDetailInfos.add(i, new HistoryDetailInfo(contendBicycle[i], iconIdBicycle[i], detailDescBicycle[i]));
        } else if (deviceName.contains(getText(R.string.str_rowing_machine).toString())) {//划船机
            for (int i = 0; i < contend.length - 2; i++)
                historyDetailInfos.add(i, new HistoryDetailInfo(contend[i], sportIcon[i], detailDesc2[i]));

        } else if (deviceName.equals(getText(R.string.str_space_walker).toString())) {//太空漫步器
            contend[2] = detailModel.getStep() + "";
            detailDesc2[2] = detailDesc[2];
            sportIcon[2] = iconId[2];
            contend[3] = detailModel.getRate() + "";
            detailDesc2[3] = detailDesc[4];
            sportIcon[3] = iconId[4];
            for (int i = 0; i < contend.length - 1; i++)
                historyDetailInfos.add(i, new HistoryDetailInfo(contend[i], sportIcon[i], detailDesc2[i]));

        } else if (deviceName.contains(getText(R.string.str_elliptical).toString())) {//椭圆机
            contend[2] = detailModel.getStep() + "";
            detailDesc2[2] = detailDesc[2];
            sportIcon[2] = iconId[2];
            contend[3] = detailModel.getRate() + "";
            detailDesc2[3] = detailDesc[4];
            sportIcon[3] = iconId[4];
            contend[5] = detailModel.getAverageVelocity() + "";
            detailDesc2[5] = detailDesc[3];
            sportIcon[5] = iconId[3];
            for (int i = 0; i < contend.length - 1; i++)
                historyDetailInfos.add(i, new HistoryDetailInfo(contend[i], sportIcon[i], detailDesc2[i]));
        } else if (deviceName.contains(getText(R.string.str_commercial_eliptical))) {//商用椭圆
            String[] contendBicycle = new String[]{strUsedTime, detailModel.getCalorie() + "", detailModel.getAverageVelocity() + "",

                    detailModel.getHeartRate() + "", detailModel.getAverageGrade() + "",
                    detailModel.getWatt() + "", detailModel.getDrag() + ""};
            String[] detailDescBicycle = new String[]{getText(R.string.str_sport_used_time).toString(), getText(R.string.str_spend_calorie).toString(),
                    getText(R.string.str_speed_unit).toString(),
                    getText(R.string.str_heart_rate_unit).toString(), getText(R.string.ui_slope).toString(),
                    getText(R.string.ui_watt).toString(), getText(R.string.ui_resis).toString()};

            int[] iconIdBicycle = new int[]{R.drawable.sport_time, R.drawable.sport_cal, R.drawable.sport_hour
                    , R.drawable.sport_heart, R.drawable.sport_eve, R.drawable.sport_eve,
                    R.drawable.sport_heart};
            for (int i = 0; i < contendBicycle.length; i++)
                historyDetailInfos.add(i, new HistoryDetailInfo(contendBicycle[i], iconIdBicycle[i], detailDescBicycle[i]));
        }

    }

    /**
     * Exact, case-sensitive comparison against each name. An empty array gives false.
     */
    private boolean isFourSportData(String deviceName, String[] deviceNames) {
        for (String name : deviceNames) {
            if (deviceName.equals(name))
                return true;
        }
        return false;
    }


    /**
     * For machine ids other than 22, six values are paired by index with the first six entries of
     * iconId and detailDesc. For 22, four values are prepared but the loop stops one short, so
     * only the time, calorie and speed rows are added.
     */
    private void setOutdoorDetailView(SportDetailInfoModel detailModel) {
        if (historyDetailInfos != null)
            historyDetailInfos.clear();
        int machineId = detailModel.getMachineId();
        String[] contendOutDoor;

        if (machineId != 22) {
            contendOutDoor = new String[]{strUsedTime, detailModel.getCalorie() + "", detailModel.getStep() + "", detailModel.getAverageVelocity() + "", (int) detailModel.getPace() + "", detailModel.getAverageStride() + ""};
            for (int i = 0; i < contendOutDoor.length; i++)
                historyDetailInfos.add(i, new HistoryDetailInfo(contendOutDoor[i], iconId[i], detailDesc[i]));
        } else {
            int[] sportIcons = new int[]{iconId[0], iconId[1], iconId[3], iconId[8],};
            String[] detailDescs = new String[]{detailDesc[0], detailDesc[1], detailDesc[3], detailDesc[8]};
            contendOutDoor = new String[]{strUsedTime, detailModel.getCalorie() + "", detailModel.getAverageVelocity() + "", detailModel.getKilometer() + ""};
            for (int i = 0; i < contendOutDoor.length - 1; i++)
                historyDetailInfos.add(i, new HistoryDetailInfo(contendOutDoor[i], sportIcons[i], detailDescs[i]));
        }


    }

    /**
     * Configures the shared picker, limits it to one image and opens it. The choice returns in
     * onActivityResult under REQUEST_CODE_SELECT.
     */
    private void takePhoto() {
        initImagePicker();
        // Set after initImagePicker, so the limit of one holds even though multi mode is turned on
        // there.
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("TAKE", true);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    /**
     * These settings go on the process-wide ImagePicker instance, so they stay in effect for any
     * later use of it until something changes them.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoder());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setMultiMode(true);                      //多选
        imagePicker.setCrop(false);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.CIRCLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }


    /**
     * Every bound button has a case here. The cases set which of the detail grid, graph panel and
     * trail panel is visible and mark the matching bar button as selected; any other id is
     * ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_back_history_detail_indoor:
                finish();
                break;
            case R.id.btn_sport_trail_history_outdoor:
                llHistoryDetail.setVisibility(View.GONE);
                llHistoryGraphIndoor.setVisibility(View.GONE);
                llHistoryOutdoorTrail.setVisibility(View.VISIBLE);
                btnSportDetailHistoryOutdoor.setSelected(false);
                btnSportGraphHistoryOutdoor.setSelected(false);
                btnSportTrailHistoryOutdoor.setSelected(true);
                break;
            case R.id.btn_sport_detail_history_outdoor:
                llHistoryDetail.setVisibility(View.VISIBLE);
                llHistoryGraphIndoor.setVisibility(View.GONE);
                llHistoryOutdoorTrail.setVisibility(View.GONE);
                btnSportDetailHistoryOutdoor.setSelected(true);
                btnSportGraphHistoryOutdoor.setSelected(false);
                btnSportTrailHistoryOutdoor.setSelected(false);
                break;
            case R.id.btn_sport_graph_history_indoor:
                // The first graph click sends the request and shows the panel at once, and
                // setGraphMonth draws when the reply arrives. Later clicks redraw from the cached
                // lists.
                if (sportGraphData == null)
                    getGraphList();
                else
                    setGraphMonth();
                llHistoryDetail.setVisibility(View.GONE);
                llHistoryGraphIndoor.setVisibility(View.VISIBLE);
                btnSportDetailHistoryIndoor.setSelected(false);
                btnSportGraphHistoryIndoor.setSelected(true);
                break;
            case R.id.btn_sport_graph_history_outdoor:
                if (sportGraphData == null)
                    getGraphList();
                else
                    setGraphMonth();
                llHistoryDetail.setVisibility(View.GONE);
                llHistoryGraphIndoor.setVisibility(View.VISIBLE);
                llHistoryOutdoorTrail.setVisibility(View.GONE);
                btnSportDetailHistoryOutdoor.setSelected(false);
                btnSportGraphHistoryOutdoor.setSelected(true);
                btnSportTrailHistoryOutdoor.setSelected(false);
                break;
            case R.id.btn_sport_detail_history_indoor:
                llHistoryDetail.setVisibility(View.VISIBLE);
                llHistoryGraphIndoor.setVisibility(View.GONE);
                btnSportDetailHistoryIndoor.setSelected(true);
                btnSportGraphHistoryIndoor.setSelected(false);
                break;
            case R.id.ibtn_share_history_detail_indoor:
                sharepPhoto();
                break;
            case R.id.ibtn_photo_history_detail_indoor:
                takePhoto();
                break;
        }
    }

    /**
     * Sends the graph request under code 0x1028, whose reply onSuccess parses.
     */
    private void getGraphList() {
        Map<String, String> map = new HashMap<>();
        map.put("motionRecordId", sportId + "");
        MobApi.getSportGraph(String.valueOf(sportId), 0x1028, this);

    }

    /**
     * Captures rlHistoryDetail as a bitmap, keeps it and a blurred copy in static fields of
     * shareActivity, and then opens that screen. The bitmaps travel through those fields rather
     * than through the intent.
     */
    private void sharepPhoto() {
        shareActivity.shareBgbmp = FastBlur.myShot(rlHistoryDetail);
        shareActivity.gBgbmp = FastBlur.blurBitmap(shareActivity.shareBgbmp, HistoryDetailActivity.this, false);
        startActivity(new Intent(this, shareActivity.class));
    }

    /**
     * Plots a leading zero point, then the first four samples and the last sample. The y-axis top
     * is the larger of 100 and the highest sample, plus 20. Example: rates 10,120,30,40,50,60 and
     * times 60,120,180,240,300,360 plot 0,10,120,30,40,60 with top 140, and the last time of 360
     * switches the labels to minutes.
     */
    private void setGraphMonth() {
        lgvHistoryGraphIndoor.clearData();
        double maxData = 100, unitData;
        ArrayList<Double> paceRates = new ArrayList<>();
        ArrayList<Long> times = new ArrayList<>();
        ArrayList<String> timeString = new ArrayList<>();
        paceRates.add(0.0);
        timeString.add("0");
        // With fewer than four samples in either list, the flat empty graph is drawn instead. From
        // four samples on, the output always has six points.
        if (sportGraphData == null || paceRateList.size() <= 3 || timeList.size() <= 3) {
            setNullGraph();
            return;
        }
        for (int i = 0; i < 4; i++) {
            Double rate = paceRateList.get(i);
            if (i >= paceRateList.size() || i >= timeList.size()) {
                continue;
            }
            if (rate > maxData) {
                maxData = rate;
            }
            paceRates.add(rate);
            times.add(timeList.get(i));

        }
        // The last sample is always appended. With exactly four samples it appears twice: rates
        // a,b,c,d plot 0,a,b,c,d,d.
        Double lastRate = paceRateList.get(paceRateList.size() - 1);
        if (lastRate > maxData) {
            maxData = lastRate;
        }
        paceRates.add(lastRate);
        times.add(timeList.get(timeList.size() - 1));

        // Once the last time reaches 5 * 60, every label is the time divided by 60 and formatted
        // by formatdot. Otherwise the raw values are shown, and "0" always leads.
        if (times.get(times.size() - 1) >= 5 * 60) {
            for (int i = 0; i < times.size(); i++) {
                long timeL = times.get(i);
                timeString.add(StringFormatters.formatdot(timeL / 60.0) + "");
            }
        } else {
            for (int i = 0; i < times.size(); i++) {
                timeString.add(times.get(i) + "");
            }
        }
        unitData = 20;
        // The cast truncates, so a maximum of 120.7 gives a top of 140.
        int max = (int) (maxData + unitData);

        lgvHistoryGraphIndoor.setData(paceRates, timeString, max, 2);
    }

    /**
     * Six zero points with "0" labels and a top of 100, the same point count setGraphMonth
     * produces for real data.
     */
    private void setNullGraph() {
        lgvHistoryGraphIndoor.clearData();
        ArrayList<Double> paceRates = new ArrayList<>();
        ArrayList<String> timeString = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            paceRates.add(0.0);
            timeString.add("0");
        }
        lgvHistoryGraphIndoor.setData(paceRates, timeString, 100, 2);
    }

    @Override
    public void onSuccess(int requestCode, Object o) {
        // Null replies are ignored for both request codes.
        if (o == null)
            return;
        if (requestCode == 0x1027) {
            SportDetailInfoModel detailModel = (SportDetailInfoModel) o;
            initView(detailModel);
        } else if (requestCode == 0x1028) {
            sportGraphData = (GraphDataBean) o;
            if (sportGraphData == null)
                return;
            Gson gson = new Gson();
            Type paceRate = new TypeToken<ArrayList<Double>>() {
            }.getType();
            Type timeStamp = new TypeToken<ArrayList<Long>>() {
            }.getType();
            // Both arrays arrive in the bean as JSON text. The cadence array becomes paceRateList
            // and the time array becomes timeList, replacing the empty defaults before
            // setGraphMonth draws.
            paceRateList = gson.fromJson(sportGraphData.getCadenceArr(), paceRate);
            timeList = gson.fromJson(sportGraphData.getTimeArr(), timeStamp);
            setGraphMonth();
        }
    }

    @Override
    public void onFail(int requestCode, String errorMsg) {
        // Empty messages are dropped without notice. Others are shown as a toast.
        if (StringUtils.isEmpty(errorMsg))
            return;
        ToastUtil.show(HistoryDetailActivity.this, errorMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1004 is handled. Any other result, including a cancelled picker,
        // does nothing.
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // The first image is decoded and left in MarkPhotoActivity.gShotPhoto before that
                // screen starts. The bitmap goes through that static field, not the intent.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                Log.e("TAG", "图片地址" + images.get(0).path);
                MarkPhotoActivity.gShotPhoto = BitmapFactory.decodeFile(images.get(0).path);
                Intent intent1 = new Intent(this, MarkPhotoActivity.class);
                startActivity(intent1);
            } else {
                // This toast appears when 1004 comes back with no data or under another request
                // code.
                Toast.makeText(HistoryDetailActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * This screen never makes list requests, so list replies are ignored.
     */
    @Override
    public void onSuccessList(int requestCode, List list) {

    }
}
