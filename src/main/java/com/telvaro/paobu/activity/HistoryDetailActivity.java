/*
 * Shows the stored detail of one past workout, chosen by the sportId extra, in an indoor or an
 * outdoor layout picked by the is_outdoor_sport extra. onCreate builds the shared label table,
 * sets up the panels for the chosen mode, binds the grid adapter to detailItems and requests the
 * record. Responses come back through onSuccess, keyed by request tag: 4135 leads to updateViews
 * on the UI thread, and 4136 is parsed into cadence and time lists for showGraph. updateViews
 * fills the header and summary texts, then refills detailItems through buildIndoorItems (outdoor
 * mode) or buildDetailItems (indoor mode) and refreshes the adapter. onClick switches panels and
 * loads graph data the first time a graph tab is chosen; the photo and share buttons pass bitmaps
 * to TakePhotoActivity and ShareActivity through their static fields.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.HistoryDetailAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.GraphDataBean;
import com.telvaro.paobu.bean.HistoryDetailInfo;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.LineGraphicView2;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.utils.GlideImageLoder;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.ToastUtils;
import com.telvaro.paobu.utils.BlurUtils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryDetailActivity extends BaseActivity implements ApiCallback {
    @BindView(R.id.btn_sport_detail_history_indoor)
    Button btnSportDetailHistoryIndoor;
    @BindView(R.id.btn_sport_graph_history_indoor)
    Button btnSportGraphHistoryIndoor;
    @BindView(R.id.btn_sport_detail_history_outdoor)
    Button btnSportDetailHistoryOutdoor;
    @BindView(R.id.btn_sport_graph_history_outdoor)
    Button btnSportGraphHistoryOutdoor;
    @BindView(R.id.lgv_history_graph_indoor)
    LineGraphicView2 lgvHistoryGraphIndoor;
    @BindView(R.id.tv_history_graph_time_indoor)
    TextView tvHistoryGraphTimeIndoor;
    @BindView(R.id.tv_history_graph_distance_indoor)
    TextView tvHistoryGraphDistanceIndoor;
    @BindView(R.id.ll_history_graph_indoor)
    LinearLayout llHistoryGraphIndoor;
    @BindView(R.id.ll_history_detail)
    LinearLayout llHistoryDetail;
    @BindView(R.id.tv_nickname_history_detail)
    TextView tvNicknameHistoryDetail;
    @BindView(R.id.civ_history_user_img)
    CircleImageView civHistoryUserImg;
    @BindView(R.id.tv_usrid_history_detail)
    TextView tvUsridHistoryDetail;
    @BindView(R.id.tv_device_name_history_detail)
    TextView tvDeviceNameHistoryDetail;
    @BindView(R.id.tv_distance_history_detail)
    TextView tvDistanceHistoryDetail;
    @BindView(R.id.tv_distance_desc_history_detail)
    TextView tvDistanceDescHistoryDetail;
    @BindView(R.id.ll_history_detail_indoor_bottom)
    LinearLayout llHistoryDetailIndoorBottom;
    @BindView(R.id.gv_history_detail)
    GridView gvHistoryDetail;
    @BindView(R.id.ll_history_detail_outdoor_bottom)
    LinearLayout llHistoryDetailOutdoorBottom;
    @BindView(R.id.tv_history_detail_tips)
    TextView tvHistoryDetailTips;
    @BindView(R.id.rl_navigation_bar_history_indoor)
    RelativeLayout rlNavigationBarHistoryIndoor;
    @BindView(R.id.tv_history_trail_outdoor_time)
    TextView tvHistoryTrailOutdoorTime;
    @BindView(R.id.tv_history_trail_outdoor_distance)
    TextView tvHistoryTrailOutdoorDistance;
    @BindView(R.id.tv_history_trail_outdoor_cal)
    TextView tvHistoryTrailOutdoorCal;
    @BindView(R.id.ll_history_outdoor_trail)
    LinearLayout llHistoryOutdoorTrail;
    @BindView(R.id.btn_sport_trail_history_outdoor)
    Button btnSportTrailHistoryOutdoor;
    @BindView(R.id.tv_time_history_detail_indoor)
    TextView tvTimeHistoryDetailIndoor;
    @BindView(R.id.ibtn_back_history_detail_indoor)
    ImageButton ibtnBackHistoryDetailIndoor;
    @BindView(R.id.ibtn_photo_history_detail_indoor)
    ImageButton ibtnPhotoHistoryDetailIndoor;
    @BindView(R.id.ibtn_share_history_detail_indoor)
    ImageButton ibtnShareHistoryDetailIndoor;
    @BindView(R.id.iv_history_detail_trail)
    ImageView ivHistoryDetailTrail;
    @BindView(R.id.rl_history_detail)
    RelativeLayout rlHistoryDetail;
    @BindView(R.id.rl_history_detail_transparent_bg)
    RelativeLayout rlHistoryDetailTransparentBg;
    @BindView(R.id.view_outdoor_bottom)
    View viewOutdoorBottom;
    @BindView(R.id.tv_detail_graph_used_time)
    TextView tvDetailGraphUsedTime;
    @BindView(R.id.tv_detail_graph_step)
    TextView tvDetailGraphStep;

    /**
     * Icon table read by index, in step with itemLabels: index n of each array describes the same
     * statistic for indices 0 to 10, so a new entry must go into both arrays at the same position.
     */
    private int[] itemIcons = {
            R.drawable.sport_time,//用时
            R.drawable.sport_cal,//消耗
            R.drawable.sport_step_grey,//步数
            R.drawable.sport_hour,//平均时速
            R.drawable.sport_step2,//节奏
            R.drawable.sport_foot,//步幅
            R.drawable.sport_slope,//坡度
            R.drawable.sport_heart,//心率

            R.drawable.sport_eve,//总里程
            R.drawable.sport_endtimes,//总次数

            R.drawable.sport_min};
    /**
     * Filled in onCreate from string resources, and it must exist before any response arrives,
     * because both item builders index into it.
     */
    private String[] itemLabels;//统计项文字
    /**
     * The same list instance is handed to the adapter in onCreate, and each build method clears
     * and refills it in place.
     */
    private List<HistoryDetailInfo> detailItems = new ArrayList<>();
    private HistoryDetailAdapter adapter;

    /**
     * Read from the intent extras; it keeps the default 0 when the extra is absent.
     */
    private int sportId;

    /**
     * Formatted duration set at the start of updateViews before either builder reads it, and empty
     * until the detail response arrives.
     */
    private String usedTime = "";
    boolean isOutdoor;
    /**
     * Stays null until the 4136 response succeeds, so the graph tabs use it to decide between
     * requesting data and redrawing from the cached lists.
     */
    GraphDataBean graphData;

    /**
     * Both lists start empty, so showGraph falls back to the empty graph until parsed data
     * replaces them.
     */
    private ArrayList<Double> cadenceList = new ArrayList<>();
    private ArrayList<Long> timeList = new ArrayList<>();

    /**
     * Uses request tag 4135, which onSuccess matches to treat the result as a
     * SportDetailInfoModel.
     */
    private void loadSportDetail() {
        ApiCalls.getSportRecordDetail(SHUAApplication.loadUserToken(), String.valueOf(sportId), 4135, this);

    }

    /**
     * Uses request tag 4136, which onSuccess matches to parse the graph arrays and draw.
     */
    private void loadGraphData() {
        Map<String, String> params = new HashMap<>();
        params.put("motionRecordId", String.valueOf(sportId));
        ApiCalls.getGraphData(String.valueOf(sportId), 4136, this);
    }

    //配置图片选择器，使用Glide加载图片
    private void configureImagePicker() {
        // ImagePicker is a singleton, so these settings are applied again each time the picker
        // opens, and any other screen that changes them does not affect this one.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoder());
        imagePicker.setMultiMode(true);
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setStyle(CropImageView.Style.CIRCLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    /**
     * The callback may arrive off the main thread, so view updates are posted with runOnUiThread.
     */
    private void showSportDetail(final SportDetailInfoModel sportDetailInfoModel) {
        runOnUiThread(() -> updateViews(sportDetailInfoModel));
    }

    //判断是否包含某设备
    private boolean containsDevice(String currentName, String[] arrayName) {
        // Exact, case-sensitive equality against each entry; an empty array returns false.
        for (String s : arrayName) {
            if (currentName.equals(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills the header and summary views shared by both modes, then rebuilds the grid items for
     * the current mode and refreshes the adapter.
     */
    private void updateViews(SportDetailInfoModel sportDetailInfoModel) {
        usedTime = CommonUtils2.formatDuration(sportDetailInfoModel.getLongTime(), 2);
        // Two spaces separate the date from the time, and the pattern uses the device's default
        // locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        String dateText = format.format(sportDetailInfoModel.getEndDate());
        tvTimeHistoryDetailIndoor.setText(dateText);

        // Glide refuses to load into an activity that is already destroyed, so the avatar load is
        // skipped once the screen is closing.
        if (!isFinishing() && !isDestroyed()) {
            Glide.with(this).load("http://app.example/serviceApp/userImage/" + userInfo.getPortrait()).error(R.drawable.icon_photo).into(civHistoryUserImg);
        }
        // The nickname is preferred; if it is empty, the last four characters of the mobile number
        // are shown, for example a number ending in 1234 shows 1234.
        if (!CommonUtils2.isNullOrEmpty(userInfo.getNickname())) {
            tvNicknameHistoryDetail.setText(userInfo.getNickname());
        } else if (!CommonUtils2.isNullOrEmpty(userInfo.getMobile()))
            tvNicknameHistoryDetail.setText(userInfo.getMobile().substring(userInfo.getMobile().length() - 4));

        //机型22不显示图表按钮
        if (sportDetailInfoModel.getMachineId() == 22)
            btnSportGraphHistoryOutdoor.setVisibility(View.GONE);
        //通用评估数据
        tvUsridHistoryDetail.setText("ID:" + userInfo.getShowId());
        // The distance is shown in three places, the main header, the outdoor trail panel and the
        // graph panel, so the record's value appears wherever the user switches.
        tvDistanceHistoryDetail.setText(sportDetailInfoModel.getKilometer() + "");

        tvHistoryTrailOutdoorTime.setText(usedTime);
        tvHistoryTrailOutdoorDistance.setText(sportDetailInfoModel.getKilometer() + "");
        tvHistoryTrailOutdoorCal.setText(sportDetailInfoModel.getCalorie() + "");
        tvHistoryGraphTimeIndoor.setText(usedTime);
        tvHistoryGraphDistanceIndoor.setText(sportDetailInfoModel.getKilometer() + "");

        // Outdoor mode loads the saved trail image and uses the short outdoor item set; indoor
        // mode chooses items by device type and name and shows the device name.
        if (isOutdoor) {
            //户外运动截图
            if (CommonUtils2.isNullOrEmpty(sportDetailInfoModel.getSportImg()))
                ToastUtils.showToast(this, getText(R.string.str_no_motion_track).toString());
            else {
                // Returning here also skips the item rebuild and the adapter refresh below, which
                // is harmless because the screen is closing.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                Glide.with(this).load("http://app.example/serviceApp/userImage/" + sportDetailInfoModel.getSportImg()).error(R.drawable.new_indoor_results).into(ivHistoryDetailTrail);
            }
            tvNicknameHistoryDetail.setTextColor(getResources().getColor(R.color.white));
            //绘制底部信息
            buildIndoorItems(sportDetailInfoModel);
            tvDeviceNameHistoryDetail.setVisibility(View.GONE);
        } else {
            buildDetailItems(sportDetailInfoModel);
            tvDeviceNameHistoryDetail.setVisibility(View.VISIBLE);
        }
        // The adapter gets the same list again and is told to redraw, because the builders changed
        // the list's contents in place.
        adapter.setDetailInfos(detailItems);
        adapter.notifyDataSetChanged();
    }

    /**
     * Draws at most six points: a leading zero, the first four recorded samples and the last one,
     * with x labels in seconds, or in minutes when the final time reaches 300 seconds.
     */
    private void showGraph() {
        lgvHistoryGraphIndoor.clearData();
        ArrayList<Double> cadence = new ArrayList<>();
        ArrayList<Long> time = new ArrayList<>();
        ArrayList<String> step = new ArrayList<>();
        cadence.add(0.00D);
        step.add("0");

        // Needs more than three samples in each list so that indices 0 to 3 exist for the loop
        // below; otherwise a flat placeholder graph is drawn.
        if (graphData == null || cadenceList.size() <= 3 || timeList.size() <= 3) {
            showEmptyGraph();
            return;
        }

        // The y-axis starts at 100 and is raised to the largest of the first four cadences above
        // it, then drawn with 20 of headroom; for example, cadences 80, 130, 95 and 110 give a max
        // of 130 and an axis of 150.
        int yAxisMax = 100;

        //应该显示6次数据，最后一次一定要显示
        for (int i = 0; i < 4; i++) {
            // Only the first four samples are checked against the y-axis max; the last sample
            // added afterwards is not.
            Double tempDouble = cadenceList.get(i);
            if (i < cadenceList.size() && i < timeList.size()) {
                if (tempDouble > yAxisMax)
                    yAxisMax = tempDouble.intValue();
                cadence.add(tempDouble);
                time.add(timeList.get(i));
            } else {
                break;
            }
        }
        // The final sample is always added, so with exactly four samples the last one appears
        // twice; with ten samples the points are indices 0 to 3 plus index 9.
        cadence.add(cadenceList.get(cadenceList.size() - 1));
        time.add(timeList.get(timeList.size() - 1));
        // Minute labels apply to every point once the last time reaches 300 seconds; for example,
        // 600 seconds becomes 600 / 60.0 = 10 before formatting, while below 300 the raw seconds
        // are used as the label.
        if (time.get(time.size() - 1) >= 300) {
            for (int i = 0; i < time.size(); i++) {
                step.add(FormatUtils.formatDistanceOneDecimal(time.get(i) / 60.0) + "");
            }
        } else {
            for (int i = 0; i < time.size(); i++) {
                step.add(time.get(i) + "");
            }
        }

        // The leading "0" label and 0.00 value added at the top line up with the zero start of the
        // graph, so the label and value lists have the same length.
        lgvHistoryGraphIndoor.setData(cadence, step, yAxisMax + 20, 2);
    }

    //绘制室内设备的详细运动记录列表
    private void buildDetailItems(SportDetailInfoModel sportDetailInfoModel) {
        // Builds the indoor grid entries from the record's type code and device name; nothing is
        // added when either of them is empty.
        if (detailItems != null) {
            detailItems.clear();
        }
        String[] deviceName = null;
        // The Chinese or English list of device names is chosen to match the language of the
        // record's own device name selected below, because containsDevice compares them exactly.
        if (CommonUtils2.getLanguageCode(this).equals("zh"))
            deviceName = getResources().getStringArray(R.array.array_device_name);
        else
            deviceName = getResources().getStringArray(R.array.array_device_name_en);
        // Base values for the generic device branches, taken in order (time, calories, completed
        // times, rate, distance, heart rate, average speed) and paired with the same positions in
        // itemLabel and itemIcons below.
        String[] itemDetailData = new String[]{usedTime,
                sportDetailInfoModel.getCalorie() + "",
                sportDetailInfoModel.getEndTimes() + "",
                sportDetailInfoModel.getRate() + "",
                sportDetailInfoModel.getKilometer() + "",
                sportDetailInfoModel.getHeartRate() + "",
                sportDetailInfoModel.getAverageVelocity() + ""
        };
        // Picks label and icon indices 0, 1, 9, 10, 8, 7, 3 so that each position names the value
        // at the same position in itemDetailData.
        String[] itemLabel = new String[]{itemLabels[0],
                itemLabels[1], itemLabels[9], itemLabels[10], itemLabels[8], itemLabels[7], itemLabels[3]};
        int[] itemIcons = new int[]{this.itemIcons[0],
                this.itemIcons[1], this.itemIcons[9]
                , this.itemIcons[10], this.itemIcons[8], this.itemIcons[7], this.itemIcons[3]};

        // Type codes compared below are "T", "B" and "U"; other codes fall through to the
        // device-name checks.
        String typeName = sportDetailInfoModel.getType();
        String deviceString;
        // endsWith is used here while equals is used above, so both checks agree only for a code
        // that is exactly "zh".
        if (CommonUtils2.getLanguageCode(this).endsWith("zh"))
            deviceString = sportDetailInfoModel.getDeviceName();
        else
            deviceString = sportDetailInfoModel.getDeviceNameEn();
        tvDeviceNameHistoryDetail.setText(deviceString);
        //检测名字是否为空
        if (!CommonUtils2.isNullOrEmpty(deviceString) && !CommonUtils2.isNullOrEmpty(typeName)) {
            //添加底部数据统计
            if (typeName.equals("T") && !deviceString.contains(getText(R.string.str_smart)) &&
                    !sportDetailInfoModel.getModel().equals("9618")) {
                // Only this branch shows the indoor bottom bar with the detail and graph tabs, and
                // it preselects the detail tab.
                llHistoryDetailIndoorBottom.setVisibility(View.VISIBLE);
                btnSportDetailHistoryIndoor.setSelected(true);      //默认显示详细信息
                btnSportGraphHistoryIndoor.setSelected(false);
                String[] itemDetailData2 = new String[]{usedTime,
                        sportDetailInfoModel.getCalorie() + "",
                        sportDetailInfoModel.getStep() + "",
                        sportDetailInfoModel.getAverageVelocity() + "",
                        sportDetailInfoModel.getAverageStride() + "",
                        (int) sportDetailInfoModel.getPace() + "",
                        (int) sportDetailInfoModel.getAverageGrade() + "",
                        sportDetailInfoModel.getHeartRate() + ""
                };
                String[] itemLabel2 = new String[]{getText(R.string.str_sport_used_time).toString(),
                        getText(R.string.str_spend_calorie).toString(), getText(R.string.str_total_step_unit).toString(),
                        getText(R.string.str_speed_unit).toString(), getText(R.string.str_average_pace).toString(), getText(R.string.ui_cadence).toString()
                        , getText(R.string.ui_slope).toString(), getText(R.string.str_heart_rate_unit).toString()};
                int[] itemIcons2 = new int[]{R.drawable.sport_time, R.drawable.sport_cal, R.drawable.sport_step_grey,
                        R.drawable.sport_hour, R.drawable.sport_foot, R.drawable.sport_foot,
                        R.drawable.sport_slope, R.drawable.sport_heart
                };
                // The eight values, labels and icons are separate arrays that must keep the same
                // length and order.
                for (int i = 0; i < 8; i++) {
                    detailItems.add(i, new HistoryDetailInfo(itemDetailData2[i], itemIcons2[i], itemLabel2[i]));
                }
            } else
                llHistoryDetailIndoorBottom.setVisibility(View.GONE);
            //检测设备类型
            if ((deviceString.contains(getText(R.string.str_smart)) || sportDetailInfoModel.getModel().equals("9618")) && typeName.equals("T")) {
                // This if/else chain runs even after the branch above, and add(i, ...) inserts at
                // position i, so anything a later branch adds lands ahead of entries already in
                // the list.
                llHistoryDetailIndoorBottom.setVisibility(View.GONE);

                String[] itemDetailData2 = new String[]{usedTime, sportDetailInfoModel.getCalorie() + "",
                        sportDetailInfoModel.getStep() + "", sportDetailInfoModel.getAverageVelocity() + "",
                        (int) sportDetailInfoModel.getAverageGrade() + "", sportDetailInfoModel.getHeartRate() + ""};
                String[] itemLabel2 = new String[]{getText(R.string.str_sport_used_time).toString(),
                        getText(R.string.str_spend_calorie).toString(), getText(R.string.str_total_step_unit).toString(),
                        getText(R.string.str_speed_unit).toString(), getText(R.string.ui_slope).toString(), getText(R.string.str_heart_rate_unit).toString()};
                int[] itemIcons2 = new int[]{R.drawable.sport_time, R.drawable.sport_cal, R.drawable.sport_step_grey,
                        R.drawable.sport_hour, R.drawable.sport_slope, R.drawable.sport_heart};
                for (int i = 0; i < 6; i++) {
                    detailItems.add(i, new HistoryDetailInfo(itemDetailData2[i], itemIcons2[i], itemLabel2[i]));
                }
            } else if (typeName.equals("B")) {
                //类型B的统计数据
                String[] itemDetailData2 = new String[]{usedTime, sportDetailInfoModel.getCalorie() + "",
                        sportDetailInfoModel.getAverageVelocity() + "",
                        sportDetailInfoModel.getMaxVelocity() + "",
                        sportDetailInfoModel.getHeartRate() + "",
                        sportDetailInfoModel.getMaxHeart() + "",
                        sportDetailInfoModel.getRevolution() + "",
                        sportDetailInfoModel.getMaxRevolution() + "",
                        sportDetailInfoModel.getWatt() + "",
                        sportDetailInfoModel.getMaxWatt() + "",
                };
                String[] itemLabel2 = new String[]{getText(R.string.str_sport_used_time).toString(),
                        getText(R.string.str_spend_calorie).toString(),
                        getText(R.string.str_speed_unit).toString(),
                        getText(R.string.str_max_speed_unit).toString(),
                        getText(R.string.str_heart_rate_unit).toString(),
                        getText(R.string.str_max_heart_rate_unit).toString(),
                        getText(R.string.str_revaluation_unit).toString(),
                        getText(R.string.str_max_revaluation_unit).toString(),
                        getText(R.string.ui_watt).toString(),
                        getText(R.string.str_max_watt_unit).toString()
                };
                int[] itemIcons2 = new int[]{R.drawable.sport_time, R.drawable.sport_cal, R.drawable.sport_hour,
                        R.drawable.sport_hour, R.drawable.sport_heart, R.drawable.sport_heart,
                        R.drawable.sport_eve, R.drawable.sport_eve, R.drawable.sport_eve, R.drawable.sport_heart
                };
                for (int i = 0; i < 10; i++) {
                    detailItems.add(i, new HistoryDetailInfo(itemDetailData2[i], itemIcons2[i], itemLabel2[i]));
                }
                //判断设备名字是否在设备列表中
            } else if (containsDevice(deviceString, deviceName)) {
                // For devices in the resource name list, the big distance figure and its caption
                // are hidden and only the first four base items are shown.
                tvDistanceHistoryDetail.setVisibility(View.GONE);
                tvDistanceDescHistoryDetail.setVisibility(View.GONE);
                for (int i = 0; i < 4; i++) {
                    detailItems.add(i, new HistoryDetailInfo(itemDetailData[i], itemIcons[i], itemLabel[i]));
                }
            } else if (deviceString.contains(getText(R.string.str_bike)) && !sportDetailInfoModel.getType().toLowerCase().equals("u")) {
                    // Bike devices get all seven base items unless the type is "u" in any case,
                    // which is handled by the "U" branch below.
                    for (int i = 0; i < 7; i++) {
                        detailItems.add(i, new HistoryDetailInfo(itemDetailData[i], itemIcons[i], itemLabel[i]));
                    }
            } else if (typeName.equals("U")) {
                String[] itemDetailData2 = new String[]{usedTime, sportDetailInfoModel.getCalorie() + "",
                        sportDetailInfoModel.getAverageVelocity() + "", sportDetailInfoModel.getHeartRate() + "",
                        sportDetailInfoModel.getRevolution() + "", sportDetailInfoModel.getWatt() + "", sportDetailInfoModel.getDrag() + ""};
                String[] itemLabel2 = new String[]{getText(R.string.str_sport_used_time).toString()
                        , getText(R.string.str_spend_calorie).toString(), getText(R.string.str_speed_unit).toString(),
                        getText(R.string.str_heart_rate_unit).toString(), getText(R.string.str_revaluation_unit).toString(),
                        getText(R.string.ui_watt).toString(), getText(R.string.ui_resis).toString()};
                int[] itemIcons2 = new int[]{R.drawable.sport_time, R.drawable.sport_cal, R.drawable.sport_hour, R.drawable.sport_heart, R.drawable.sport_eve,
                        R.drawable.sport_eve, R.drawable.sport_heart};
                for (int i = 0; i < 7; i++) {
                    detailItems.add(i, new HistoryDetailInfo(itemDetailData2[i], itemIcons2[i], itemLabel2[i]));
                }
            } else if (deviceString.contains(getText(R.string.str_rowing_machine).toString())) {
                // Rowing devices show the first five base items: time, calories, completed times,
                // rate and distance.
                for (int i = 0; i < 5; i++) {
                    detailItems.add(i, new HistoryDetailInfo(itemDetailData[i], itemIcons[i], itemLabel[i]));
                }
            } else if (deviceString.equals(getText(R.string.str_space_walker).toString())) {
                // Changes slots 2 and 3 of the local copies only: slot 2 becomes the step count
                // and slot 3 keeps the rate value under the cadence label and icon (index 4).
                itemDetailData[2] = sportDetailInfoModel.getStep() + "";
                itemLabel[2] = itemLabels[2];
                itemIcons[2] = this.itemIcons[2];

                itemDetailData[3] = sportDetailInfoModel.getRate() + "";
                itemLabel[3] = itemLabels[4];
                itemIcons[3] = this.itemIcons[4];

                for (int i = 0; i < 6; i++) {
                    detailItems.add(i, new HistoryDetailInfo(itemDetailData[i], itemIcons[i], itemLabel[i]));
                }
            } else if (deviceString.contains(getText(R.string.str_elliptical).toString())) {
                itemDetailData[2] = sportDetailInfoModel.getStep() + "";
                itemLabel[2] = itemLabels[2];
                itemIcons[2] = this.itemIcons[2];

                itemDetailData[3] = sportDetailInfoModel.getRate() + "";
                itemLabel[3] = itemLabels[4];
                itemIcons[3] = this.itemIcons[4];

                // The elliptical branch also gives slot 5 the label and icon at index 3, while
                // slot 5 keeps its heart-rate value.
                itemLabel[5] = itemLabels[3];
                itemIcons[5] = this.itemIcons[3];

                for (int i = 0; i < 6; i++) {
                    detailItems.add(i, new HistoryDetailInfo(itemDetailData[i], itemIcons[i], itemLabel[i]));
                }
            }   else if (deviceString.contains(getText(R.string.str_commercial_eliptical))) {
                String[] itemDetailData2 = new String[]{usedTime, sportDetailInfoModel.getCalorie() + "",
                        sportDetailInfoModel.getAverageVelocity() + "", sportDetailInfoModel.getHeartRate() + "",
                        sportDetailInfoModel.getAverageGrade() + "", sportDetailInfoModel.getWatt() + "", sportDetailInfoModel.getDrag() + ""};
                String[] itemLabel2 = new String[]{getText(R.string.str_sport_used_time).toString()
                        , getText(R.string.str_spend_calorie).toString(), getText(R.string.str_speed_unit).toString(),
                        getText(R.string.str_heart_rate_unit).toString(), getText(R.string.ui_slope).toString(),
                        getText(R.string.ui_watt).toString(), getText(R.string.ui_resis).toString()};
                int[] itemIcons2 = new int[]{R.drawable.sport_time, R.drawable.sport_cal, R.drawable.sport_hour, R.drawable.sport_heart, R.drawable.sport_eve,
                        R.drawable.sport_eve, R.drawable.sport_heart};
                for (int i = 0; i < 7; i++) {
                    detailItems.add(i, new HistoryDetailInfo(itemDetailData2[i], itemIcons2[i], itemLabel2[i]));
                }
            }
        }
    }

    /**
     * Six zero points with matching "0" labels on a fixed axis of 100, the same point count as a
     * full graph from showGraph.
     */
    private void showEmptyGraph() {
        lgvHistoryGraphIndoor.clearData();
        ArrayList<Double> cadence = new ArrayList<>();
        ArrayList<String> step = new ArrayList<>();

        for (int i = 0; i < 6; i++) {
            cadence.add(0.00D);
            step.add("0");
        }
        int yAxisMax = 100;
        lgvHistoryGraphIndoor.setData(cadence, step, yAxisMax, 2);
    }

    /**
     * Called in outdoor mode: machine id 22 gets four items (time, calories, average speed,
     * distance), and every other machine gets the first six label and icon entries paired with six
     * values from the record.
     */
    private void buildIndoorItems(SportDetailInfoModel sportDetailInfoModel) {
        if (detailItems != null) {
            detailItems.clear();
        }
        // Machine id 22 is also the case where updateViews hides the outdoor graph button.
        if (sportDetailInfoModel.getMachineId() != 22) {
            String[] itemDetailData2 = new String[]{usedTime, sportDetailInfoModel.getCalorie() + "",
                    sportDetailInfoModel.getStep() + "", sportDetailInfoModel.getAverageVelocity() + "",
                    (int) sportDetailInfoModel.getPace() + "", sportDetailInfoModel.getAverageStride() + ""};
            for (int i = 0; i < 6; i++) {
                detailItems.add(i, new HistoryDetailInfo(itemDetailData2[i], itemIcons[i], itemLabels[i]));
            }
        } else {
            // Label and icon indices 0, 1, 3, 8 match the four values below in order.
            String[] itemLabel2 = new String[]{itemLabels[0], itemLabels[1], itemLabels[3], itemLabels[8]};
            int[] itemIcons2 = new int[]{itemIcons[0], itemIcons[1], itemIcons[3], itemIcons[8]};
            String[] itemDetailData2 = new String[]{usedTime, sportDetailInfoModel.getCalorie() + "",
                    sportDetailInfoModel.getAverageVelocity() + "", sportDetailInfoModel.getKilometer() + ""};
            for (int i = 0; i < 4; i++) {
                detailItems.add(i, new HistoryDetailInfo(itemDetailData2[i], itemIcons2[i], itemLabel2[i]));
            }
        }
    }

    /**
     * ShareActivity reads these static bitmaps after it starts, so both must be set before
     * startActivity.
     */
    private void shareTrail() {
        // Captures the whole detail layout as it is currently drawn, so the shared image shows
        // whichever panel is visible.
        ShareActivity.shareBitmap = BlurUtils.captureView(rlHistoryDetail);
        ShareActivity.thumbBitmap = BlurUtils.blurBitmapWithRelease(ShareActivity.shareBitmap, this, false);
        startActivity(new Intent(this, ShareActivity.class));
    }


    /**
     * The indoor and outdoor button sets both switch between the same detail and graph panels;
     * only the outdoor set also controls the trail panel.
     */
    @OnClick({R.id.ibtn_back_history_detail_indoor, R.id.ibtn_share_history_detail_indoor, R.id.ibtn_photo_history_detail_indoor, R.id.btn_sport_detail_history_indoor,
            R.id.btn_sport_detail_history_outdoor, R.id.btn_sport_trail_history_outdoor, R.id.btn_sport_graph_history_indoor, R.id.btn_sport_graph_history_outdoor})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.ibtn_back_history_detail_indoor:
                finish();
                break;
            case R.id.ibtn_photo_history_detail_indoor:
                openPhotoPicker();
                break;
            case R.id.ibtn_share_history_detail_indoor:
                shareTrail();
                break;
            case R.id.btn_sport_detail_history_indoor:
                llHistoryDetail.setVisibility(View.VISIBLE);
                llHistoryGraphIndoor.setVisibility(View.GONE);

                btnSportDetailHistoryIndoor.setSelected(true);
                btnSportGraphHistoryIndoor.setSelected(false);
                break;
            case R.id.btn_sport_graph_history_indoor:
                // On the first tap the data is requested and the panel is shown empty until
                // onSuccess draws it; if the request fails, graphData stays null and the next tap
                // requests again.
                if (graphData == null)
                    loadGraphData();
                else
                    showGraph();
                llHistoryDetail.setVisibility(View.GONE);
                llHistoryGraphIndoor.setVisibility(View.VISIBLE);

                btnSportDetailHistoryIndoor.setSelected(false);
                btnSportGraphHistoryIndoor.setSelected(true);
                break;
            case R.id.btn_sport_detail_history_outdoor:
                llHistoryDetail.setVisibility(View.VISIBLE);
                llHistoryGraphIndoor.setVisibility(View.GONE);
                llHistoryOutdoorTrail.setVisibility(View.GONE);

                btnSportDetailHistoryOutdoor.setSelected(true);
                btnSportGraphHistoryOutdoor.setSelected(false);
                btnSportTrailHistoryOutdoor.setSelected(false);
                break;
            case R.id.btn_sport_graph_history_outdoor:
                if (graphData == null)
                    loadGraphData();
                else
                    showGraph();
                llHistoryDetail.setVisibility(View.GONE);
                llHistoryGraphIndoor.setVisibility(View.VISIBLE);
                llHistoryOutdoorTrail.setVisibility(View.GONE);

                btnSportDetailHistoryOutdoor.setSelected(false);
                btnSportGraphHistoryOutdoor.setSelected(true);
                btnSportTrailHistoryOutdoor.setSelected(false);
                break;
            case R.id.btn_sport_trail_history_outdoor:
                llHistoryDetail.setVisibility(View.GONE);
                llHistoryGraphIndoor.setVisibility(View.GONE);
                llHistoryOutdoorTrail.setVisibility(View.VISIBLE);

                btnSportDetailHistoryOutdoor.setSelected(false);
                btnSportGraphHistoryOutdoor.setSelected(false);
                btnSportTrailHistoryOutdoor.setSelected(true);
                break;
        }
    }

    /**
     * Request code used to match the picker's result in onActivityResult.
     */
    public static final int REQUEST_PICK_IMAGE = 1001;

    /**
     * Configures the shared picker and then limits it to one image, and the limit must be set
     * after configuration so that no other setting overrides it.
     */
    private void openPhotoPicker() {
        configureImagePicker();
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("TAKE", true);
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 is handled; any other code, including a cancelled pick, does
        // nothing.
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_PICK_IMAGE) {
                // Only the first selected item is used, which matches the limit of one image set
                // in openPhotoPicker.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

                Log.e("TAG", "图片地址" + images.get(0).path);
                // TakePhotoActivity reads the decoded bitmap and the path from its static fields,
                // so both are set before it starts.
                TakePhotoActivity.capturedBitmap = BitmapFactory.decodeFile(images.get(0).path);
                TakePhotoActivity.capturedPhotoPath = images.get(0).path;
                startActivity(new Intent(this, TakePhotoActivity.class));
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The order matters: views are bound first, the labels are built before any response can
     * arrive, and the adapter is attached before the detail request is sent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_detail);
        ButterKnife.bind(this);
        userInfo = SHUAApplication.getInstance().getUserInfo();
        // Twelve labels; indices 0 to 10 match itemIcons one for one.
        itemLabels = new String[]{getText(R.string.str_sport_used_time).toString(),
                getText(R.string.str_spend_calorie).toString(), getText(R.string.str_total_step_unit).toString(),
                getText(R.string.str_speed_unit).toString(), getText(R.string.ui_cadence).toString(), getText(R.string.str_average_pace).toString(),
                getText(R.string.ui_slope).toString(), getText(R.string.str_average_heart_rate_unit).toString(), getText(R.string.str_distance_unit).toString()
                , getText(R.string.str_completed_times).toString(), getText(R.string.str_times_rate_unit).toString(), getText(R.string.ui_watt).toString()};

        // With no extras the method returns before the adapter is created or any request is sent,
        // so the screen keeps its layout defaults.
        Intent intent = getIntent();
        if (intent.getExtras() == null)
            return;
        // A missing boolean or int extra reads as false or 0, which means indoor mode and record
        // id 0.
        isOutdoor = intent.getExtras().getBoolean("is_outdoor_sport");
        sportId = intent.getExtras().getInt("sportId");

        if (isOutdoor) {
            rlHistoryDetailTransparentBg.setVisibility(View.VISIBLE);

            llHistoryDetailIndoorBottom.setVisibility(View.GONE);
            llHistoryOutdoorTrail.setVisibility(View.VISIBLE);//户外的轨迹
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
        // The adapter keeps a reference to detailItems, so the later in-place refills only need
        // notifyDataSetChanged.
        adapter = new HistoryDetailAdapter(this);
        adapter.setDetailInfos(detailItems);
        gvHistoryDetail.setAdapter(adapter);
        // Sent last, so the response finds the adapter and the bound views ready.
        loadSportDetail();
    }


    /**
     * Both failure callbacks hand off to ListenerDispatch, which decides how to report them.
     */
    @Override
    public void onResultFailed(int what, String url, Object data) {
        ListenerDispatch.dispatchError(this, what, url, data);
    }

    @Override
    public void onResultError(int what, String url, Object data) {
        ListenerDispatch.dispatchFail(this, what, url, data);
    }

    /**
     * An empty or null message is dropped silently; otherwise it is shown as a toast.
     */
    @Override
    public void onFail(int what, String result) {
        if (CommonUtils2.isNullOrEmpty(result))
            return;
        ToastUtils.showToast(this, result);
    }

    /**
     * A null result ends handling early for both request tags, so a null graph response leaves
     * graphData null and the next graph tap requests again.
     */
    @Override
    public void onSuccess(int what, Object result) {
        if (result == null)
            return;

        // The tag tells which cast is valid: 4135 carries a SportDetailInfoModel and 4136 a
        // GraphDataBean.
        if (what == 4135) {
            showSportDetail((SportDetailInfoModel) result);
        } else if (what == 4136) {
            // Stored first so that later graph taps redraw from the cached lists instead of
            // requesting again.
            graphData = (GraphDataBean) result;
            Gson gson = new Gson();
            // The anonymous TypeToken subclasses keep the generic element types, which Gson needs
            // to build a list of Double and a list of Long rather than raw objects.
            Type type = new TypeToken<ArrayList<Double>>() {
            }.getType();
            Type type2 = new TypeToken<ArrayList<Long>>() {
            }.getType();
            cadenceList = gson.fromJson(graphData.getCadenceArr(), type);
            timeList = gson.fromJson(graphData.getTimeArr(), type2);
            showGraph();
        }
    }

    /**
     * List responses are not used by this screen.
     */
    @Override
    public void onSuccessList(int what, List results) {

    }
}
