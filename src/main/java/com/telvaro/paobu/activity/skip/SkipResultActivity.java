/*
 * Shows the summary of a finished jump-rope session and, when launched with isUploadData, uploads
 * that record and keeps watching the rope so a new session can start from this screen. The record
 * comes from the application-wide temporary record. onCreate reads the intent extras, fills the
 * views through loadResultData, then initialises the device manager and calls uploadSportData. The
 * server reply reaches onSuccess, which copies the returned sport id and food figures into
 * sportRecord and redraws the calorie panel. BLE callbacks from the parent class keep
 * deviceConnected current, and that flag gates both the "again" button and incoming skip data.
 */
package com.telvaro.paobu.activity.skip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galvilio.icdevicemanager.model.data.ICSkipData;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ShareActivity;
import com.telvaro.paobu.activity.ShareCardActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.Info;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.login.LoginInfoBean;
import com.telvaro.paobu.bean.skip.SkipMixInfo;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.event.ShareTypeEvent;
import com.telvaro.paobu.event.SkipDisconnectEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.social.capture.DynamicPublishActivity;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.ImageUploader;
import com.telvaro.paobu.utils.ToastUtils;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.BlurUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements ApiCallback so the device-data upload reports back to onSuccess, onFail and the
 * result methods, along with the request code it was sent with.
 */
public class SkipResultActivity extends SkipDeviceActivity implements ApiCallback {

    @BindView(R.id.ibtn_skip_result_back)
    ImageButton ibtnSkipResultBack;
    @BindView(R.id.ibtn_skip_result_share)
    ImageButton ibtnSkipResultShare;
    @BindView(R.id.tv_skip_result_sport_type)
    TextView tvSkipResultSportType;
    @BindView(R.id.tv_treadmill_result_nickname)
    TextView tvTreadmillResultNickname;
    @BindView(R.id.iv_skip_result_photo)
    CircleImageView ivSkipResultPhoto;
    @BindView(R.id.tv_treadmill_result_time)
    TextView tvTreadmillResultTime;
    @BindView(R.id.tv_skip_result_count)
    TextView tvSkipResultCount;
    @BindView(R.id.ll_skip_result_data)
    LinearLayout llSkipResultData;
    @BindView(R.id.tv_skip_result_duration)
    TextView tvSkipResultDuration;
    @BindView(R.id.tv_skip_result_cal)
    TextView tvSkipResultCal;
    @BindView(R.id.tv_skip_result_trip_count)
    TextView tvSkipResultTripCount;
    @BindView(R.id.tv_skip_result_ave_freq)
    TextView tvSkipResultAveFreq;
    @BindView(R.id.tv_skip_result_fast_freq)
    TextView tvSkipResultFastFreq;
    @BindView(R.id.tv_skip_result_continuous_skip)
    TextView tvSkipResultContinuousSkip;
    @BindView(R.id.ll_skip_result_freqs)
    LinearLayout llSkipResultFreqs;
    @BindView(R.id.ll_skip_result_count)
    LinearLayout llSkipResultCount;
    @BindView(R.id.rl_skip_share_data)
    LinearLayout rlSkipShareData;
    @BindView(R.id.scroll_view_normal_treadmill)
    ScrollView scrollViewNormalTreadmill;
    @BindView(R.id.btn_skip_result_again)
    Button btnSkipResultAgain;
    @BindView(R.id.pb_skip_result)
    ProgressBar pbSkipResult;
    @BindView(R.id.rl_skip_result_progressbar)
    RelativeLayout rlSkipResultProgressbar;
    @BindView(R.id.layout_sport_calorie)
    View layoutSportCalorie;
    /**
     * Set from the intent. When true, the device extras are read, the SDK is initialised and the
     * record is uploaded; otherwise the again button is hidden.
     */
    private boolean isUploadData;
    /**
     * Mapped in onReceiveSkipData as 0 for freedom mode, 1 for timing and 2 for count, then passed
     * on to startSkippingActivity.
     */
    private int skipType = 0;
    private String skipMode;
    private int skipSetting;
    private String macAddress;
    /**
     * Set to true in upload mode before any callback arrives, then changed only by the Bluetooth
     * and connection callbacks below.
     */
    private boolean deviceConnected;
    /**
     * Holds a scroll offset, not a sport type; onScrollChanged compares the current vertical
     * offset with it.
     */
    private int lastSportType = 0;
    private SportDetailInfoModel sportRecord;
    private String photoPath;
    /**
     * Handed to ImageUploader as the image list. It is cleared before each picture share, so it
     * holds only the newest saved file.
     */
    private List<String> sharePaths = new ArrayList<>();
    /**
     * Read from the intent with a default of 1. A value of 0 hides the share button and shows the
     * record's nickname and portrait instead of the logged-in user's.
     */
    private int isMyDynamic;

    private ImageUploader imageUploader;

    /**
     * Receives ShareTypeEvent from the EventBus. PICTURE stops unless checkPermissionsGranted
     * passes, because the card is written to external storage. DYNAMIC opens the publisher with no
     * images, and CARD opens ShareCardActivity.
     */
    @Subscribe
    public void onShareTypeEvent(ShareTypeEvent event) {
        switch (event.getAction()) {
            case PICTURE:
                if (!checkPermissionsGranted()) {
                    return;
                }
                sharePaths.clear();
                saveShareCard();
                break;
            case DYNAMIC:
                DynamicPublishActivity.startForSport(this, null, 1);
                break;
            case CARD:
                startActivity(new Intent(this, ShareCardActivity.class));
                break;
        }
    }

    /**
     * The progress overlay shown here stays up until the upload listener hides it. The share panel
     * is rendered to a bitmap and saved as a non-temporary file, which also starts the upload.
     */
    private void saveShareCard() {
        rlSkipResultProgressbar.setVisibility(View.VISIBLE);
        sharePaths.clear();
        Bitmap bitmap = BlurUtils.viewToBitmap(rlSkipShareData);
        saveBitmapToFile(bitmap, false);
    }

    /**
     * Writes the bitmap as a JPEG at quality 30 under external storage and returns the path. The
     * file name is "paobu_" plus a yyyyMMddHHmmss stamp, or the single reused paobu_tmp.jpg when
     * istmp is true. Temporary files are never uploaded.
     */
    public String saveBitmapToFile(Bitmap photo, boolean istmp) {
        DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String paobuPath = Environment.getExternalStorageDirectory() + "/paobu_" + format.format(new Date()) + ".jpg";
        String tmpPath = Environment.getExternalStorageDirectory() + "/paobu_tmp.jpg";
        if (istmp) {
            paobuPath = tmpPath;
        }
        // The path is built before this check, but a null bitmap returns "" without touching the
        // disk.
        if (photo == null) {
            return "";
        }
        try {
            // If the file cannot be opened, the catch below only logs, and the path is still
            // returned even though nothing was written.
            FileOutputStream fos = new FileOutputStream(paobuPath);
            photo.compress(Bitmap.CompressFormat.JPEG, 30, fos);
            try {
                // Flush and close failures are only logged, so the method goes on as if the write
                // succeeded.
                fos.flush();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (!istmp) {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + paobuPath));
                intent.setData(uri);
                sharePaths.add(paobuPath);
                // Copied into a final local so the listener can use it. photoPath is set only
                // after a successful upload, which is why sharePhotoFile reads the file just
                // written.
                final String savedPath = paobuPath;

                imageUploader = new ImageUploader(this, false);
                imageUploader.setListener(new ImageUploader.UploadListener() {
                    @Override
                    public void onSuccess(final String data) {
                        // The listener posts the overlay change with runOnUiThread because it may
                        // be called off the main thread; view changes must run on it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rlSkipResultProgressbar.setVisibility(View.GONE);
                            }
                        });
                        // Setting photoPath before sharePhotoFile matters, since sharePhotoFile
                        // returns early on an empty path.
                        photoPath = savedPath;
                        sharePhotoFile();
                    }

                    @Override
                    public void onFail() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rlSkipResultProgressbar.setVisibility(View.GONE);
                            }
                        });
                    }
                });
                // The uploader gets an Info whose image list is sharePaths, so only this one file
                // is sent.
                Info mMoment = new Info();
                mMoment.setContent("hello");

                mMoment.setImageList(sharePaths);
                imageUploader.setData(mMoment);
                imageUploader.upload();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return paobuPath;
    }

    /**
     * Shows the sport-type label only when the vertical offset equals lastSportType, or when
     * lastSportType is -1. With lastSportType at its initial 0, scrolling to t=0 shows the label
     * and t=120 hides it.
     */
    private void onScrollChanged(View scrollView, int l, int t, int oldl, int oldt) {
        if (-1 == lastSportType && t > 1) {
            lastSportType = t;
        }

        if (t != lastSportType && -1 != lastSportType) {
            tvSkipResultSportType.setVisibility(View.GONE);
        } else {
            tvSkipResultSportType.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip_result);
        ButterKnife.bind(this);
        // Extras are read before loadResultData because isMyDynamic decides whose nickname and
        // portrait it shows.
        if (null != getIntent()) {
            isUploadData = getIntent().getBooleanExtra("isUploadData", false);

            isMyDynamic = getIntent().getIntExtra("isMyDynamic", 1);
            ibtnSkipResultShare.setVisibility(0 == isMyDynamic ? View.GONE : View.VISIBLE);
        }
        // loadResultData sets sportRecord, which the upload guard below relies on.
        loadResultData();
        if (isUploadData) {
            // Device extras are read only in upload mode. Otherwise skipType, skipSetting and
            // macAddress keep their defaults, and macAddress stays null.
            skipType = getIntent().getIntExtra("skipType", 0);
            skipMode = getIntent().getStringExtra("skipMode");
            skipSetting = getIntent().getIntExtra("skipSetting", 0);
            macAddress = getIntent().getStringExtra("skipMacAddress");
            deviceConnected = true;
            /**
             * SDK初始化
             */
            initDeviceManager(SkipResultActivity.this);
            // A recreated screen does not upload the record again, nor one that found no record.
            if (savedInstanceState == null && null != sportRecord) {
                // Uploads only on a first creation with a record present.
                uploadSportData();
            }
        } else {
            btnSkipResultAgain.setVisibility(View.GONE);
        }
        scrollViewNormalTreadmill.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> SkipResultActivity.this.onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Closes the screen when there is no network or no logged-in user. With no user it returns
     * before touching any view.
     */
    private void loadResultData() {
        if (!isNetworkConnected()) {
            SkipResultActivity.this.finish();
        }
        userInfo = SHUAApplication.getUserInfo();
        if (null == userInfo) {
            SkipResultActivity.this.finish();
            return;
        }

        tvTreadmillResultNickname.setVisibility(View.VISIBLE);
        // The logged-in user's header is set before the record is read, so it shows even when no
        // record exists.
        if (1 == isMyDynamic) {
            tvTreadmillResultNickname.setText(userInfo.getNickname());
            Glide.with(SkipResultActivity.this).load(userInfo.getPortrait()).error(R.drawable.icon_photo).into(ivSkipResultPhoto);
        }
        // Taken from the application's temporary record holder. When either the holder or its
        // record is absent, the statistic views keep their layout defaults.
        sportRecord = null == SHUAApplication.getTempSportRecord() ? null : SHUAApplication.getTempSportRecord().getSportRecord();
        if (null == sportRecord) {
            return;
        }

        if (0 == isMyDynamic) {
            tvTreadmillResultNickname.setText(sportRecord.getNickname());
            Glide.with(SkipResultActivity.this).load(sportRecord.getPortrait()).error(R.drawable.icon_photo).into(ivSkipResultPhoto);
        }

        tvTreadmillResultTime.setText(CommonUtils2.formatDateTimeDot(sportRecord.getCreateTime()));
        tvSkipResultCount.setText(sportRecord.getJumpRopeNum() + "");
        tvSkipResultDuration.setText(CommonUtils2.formatDuration(sportRecord.getLongTime(), 2));
        tvSkipResultCal.setText(sportRecord.getCalorie() + "");
        tvSkipResultTripCount.setText(sportRecord.getMixRopeNum() + "");
        // Average and fastest frequency come as strings and go through parseIntSafe before
        // display.
        tvSkipResultAveFreq.setText(CommonUtils2.parseIntSafe(sportRecord.getAverageFrequency()) + "");
        tvSkipResultFastFreq.setText(CommonUtils2.parseIntSafe(sportRecord.getFastestFrequency()) + "");
        tvSkipResultContinuousSkip.setText(sportRecord.getMaxJumpRopeNum() + "");
        showMixRopeFreqs(sportRecord.getSportMixRopeList());
        updateCalorieView();
    }

    /**
     * Hides the calorie panel below 30 calories or when there is no food text. For example, 45
     * calories with food text shows the food number and unit. The extra-calorie row appears only
     * when addCalorie parses above 0. This is called again after upload, since the server reply
     * fills in the food fields.
     */
    private void updateCalorieView() {
        if (sportRecord.getCalorie() < 30 || TextUtils.isEmpty(sportRecord.getFoodCopy())) {
            layoutSportCalorie.setVisibility(View.GONE);
        } else {
            layoutSportCalorie.setVisibility(View.VISIBLE);
            ((TextView) layoutSportCalorie.findViewById(R.id.tv_num)).setText(sportRecord.getFoodNum());
            ((TextView) layoutSportCalorie.findViewById(R.id.tv_unit)).setText(sportRecord.getFoodCopy());
            String addCalorie = sportRecord.getAddCalorie();
            if (!TextUtils.isEmpty(addCalorie) && Double.parseDouble(addCalorie) > 0) {
                layoutSportCalorie.findViewById(R.id.llCalorie).setVisibility(View.VISIBLE);
                ((TextView) layoutSportCalorie.findViewById(R.id.tv_calorie)).setText("" + addCalorie);
            } else {
                layoutSportCalorie.findViewById(R.id.llCalorie).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds one inflated row per mix entry to llSkipResultFreqs and never removes earlier rows. A
     * null or empty list leaves the container untouched.
     */
    private void showMixRopeFreqs(List<SkipMixInfo> mixInfos) {
        if (null == mixInfos || 0 >= mixInfos.size()) {
            return;
        }
        for (int i = 0; i < mixInfos.size(); i++) {
            SkipMixInfo mixInfo = mixInfos.get(i);
            View itemView = LayoutInflater.from(SkipResultActivity.this).inflate(R.layout.item_skip_result_freqs, null);
            TextView tvFreqTrip = itemView.findViewById(R.id.tv_skip_result_freq_trip);
            TextView tvFreqCount = itemView.findViewById(R.id.tv_skip_result_freq_count);
            TextView tvFreqDuration = itemView.findViewById(R.id.tv_skip_result_freq_duration);

            // The row label is the zero-based index, so three entries are labelled 0, 1 and 2.
            tvFreqTrip.setText(i + "");
            tvFreqCount.setText(mixInfo.getJumpRopeNum() + "");
            tvFreqDuration.setText(CommonUtils2.formatDuration(mixInfo.getLongTime(), 2));
            llSkipResultFreqs.addView(itemView);
        }
    }

    /**
     * When Bluetooth powers off, the rope is marked disconnected and a disconnect event is posted
     * with the stored macAddress, since no device object is given here.
     */
    @Override
    public void onBleState(ICConstant.ICBleState state) {
        super.onBleState(state);
        if (state == ICConstant.ICBleState.ICBleStatePoweredOff) {
            /**
             * 蓝牙状态关闭
             */
            deviceConnected = false;
            ToastUtils.show(SkipResultActivity.this, "跳绳已断开");
            EventBus.getDefault().post(new SkipDisconnectEvent(SkipDisconnectEvent.ConnectStatus.DISCONNECT_STATUS, macAddress, false));
        }
    }

    /**
     * Handles only the rope whose address equals macAddress. Outside upload mode macAddress is
     * null, so a non-null device address never matches and every event returns early. On connect,
     * the device is stored in the parent's connectedDevice.
     */
    @Override
    public void onDeviceConnectionChanged(ICDevice device, ICConstant.ICDeviceConnectState state) {
        super.onDeviceConnectionChanged(device, state);
    /**
     * 跳绳连接状态改变
     *
     * @param device 跳绳对象
     * @param state  当前状态
     */
        if (!device.getMacAddr().equals(macAddress)) {
            return;
        }
        if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected) {
            deviceConnected = false;
            ToastUtils.show(SkipResultActivity.this, "跳绳已断开");
            EventBus.getDefault().post(new SkipDisconnectEvent(SkipDisconnectEvent.ConnectStatus.DISCONNECT_STATUS, device.getMacAddr(), false));
        } else if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            deviceConnected = true;
            connectedDevice = device;
            ToastUtils.show(SkipResultActivity.this, "跳绳已连接");
            EventBus.getDefault().post(new SkipDisconnectEvent(SkipDisconnectEvent.ConnectStatus.CONNECT_STATUS, device.getMacAddr(), false));
        }
    }

    /**
     * Ignores other ropes, a disconnected state and stabilized data. Unstabilized data with a
     * count above 0 means a new session has begun, so the mode is mapped to skipType, the skipping
     * screen opens with the rope's setting, and this screen closes. A mode outside the three
     * listed keeps the previous skipType.
     */
    @Override
    public void onReceiveSkipData(final ICDevice device, ICSkipData skipData) {
        super.onReceiveSkipData(device, skipData);
        /**
         * 接收到跳绳运动数据
         *
         * @param device   跳绳对象
         * @param skipData 跳绳数据
         */
        if (!device.getMacAddr().equals(macAddress)) {
            return;
        }
        if (!deviceConnected) {
            return;
        }
        if (!skipData.isStabilized()) {
            if (skipData.getSkip_count() > 0) {
                if (skipData.getMode() == ICConstant.ICSkipMode.ICSkipModeFreedom) {
                    skipType = 0;
                } else if (skipData.getMode() == ICConstant.ICSkipMode.ICSkipModeTiming) {
                    skipType = 1;
                } else if (skipData.getMode() == ICConstant.ICSkipMode.ICSkipModeCount) {
                    skipType = 2;
                }
                startSkippingActivity(skipType, device.getMacAddr(), skipData.getSetting(), false);
                this.finish();
            }
        }
    }

    /**
     * Builds the upload body from sportRecord. Plan fields read from preferences are added when
     * present; trainPlanDate is sent whenever planId is non-empty. Numeric values are sent as
     * strings, except maxJumpRopeNum. sportRecord must be non-null, which onCreate checks.
     */
    private void uploadSportData() {
        JSONObject data = new JSONObject();
        String planId = PreferenceUtils.getStringWithDefault(SHUAApplication.getInstance().getApplicationContext(),"planDetailId",null);
        String trainPlanDate = PreferenceUtils.getStringWithDefault(SHUAApplication.getInstance().getApplicationContext(),"trainPlanDate",null);
        String prescriptionDate = PreferenceUtils.getStringWithDefault(SHUAApplication.getInstance().getApplicationContext(),"prescriptionDate",null);
        if(!TextUtils.isEmpty(planId)){
            data.put("planDetailId",planId);
        }
        if(!TextUtils.isEmpty(planId)){
            data.put("trainPlanDate",trainPlanDate);
        }

        if(!TextUtils.isEmpty(prescriptionDate)){
            data.put("prescriptionDate",prescriptionDate);
        }
        data.put("startDate", "" + sportRecord.getStartDate());
        data.put("endDate", "" + sportRecord.getEndDate());
        data.put("longTime", "" + sportRecord.getLongTime());
        data.put("calorie", "" + sportRecord.getCalorie());
        data.put("sportNum", "" + sportRecord.getSportNum());
        data.put("mixRopeNum", "" + sportRecord.getMixRopeNum());
        data.put("averageFrequency", "" + sportRecord.getAverageFrequency());
        data.put("fastestFrequency", "" + sportRecord.getFastestFrequency());
        data.put("jumpRopeNum", "" + sportRecord.getJumpRopeNum());
        data.put("sportType", "11");
        data.put("maxJumpRopeNum", sportRecord.getMaxJumpRopeNum());

        // Round-trips the list through a fastjson string to turn the beans into a JSONArray that
        // can be nested in the body.
        JSONArray mixRopers = JSON.parseArray(JSON.toJSONString(sportRecord.getSportMixRopeList()));

        data.put("sportMixRopeList", mixRopers);
        // Sends the list size minus one, so 3 mix entries give "2". The list must be non-null
        // here.
        data.put("mixRopeTimes", "" + (sportRecord.getSportMixRopeList().size() - 1));

        if (!CommonUtils2.isNullOrEmpty(SHUAApplication.bleName)) {
            // Joins the stored Bluetooth name and the MAC with "-", for example name "R1" and MAC
            // "AA" give "R1-AA".
            data.put("deviceUnionId", SHUAApplication.bleName + "-" + macAddress);
        }
        // The request code 4144 is the one onSuccess matches. bleName is cleared right after, so
        // later uploads omit deviceUnionId until it is set again.
        ApiCalls.uploadDeviceSportData(SHUAApplication.loadUserToken(), data, 4144, this);

        // 仅上传一次
        SHUAApplication.bleName = null;
    }


    /**
     * Upload failures leave sportRecord and the locally computed calorie panel as they were.
     */
    @Override
    public void onFail(int code, String des) {
    }

    @Override
    public void onSuccessList(int code, List objects) {

    }

    /**
     * For request 4144, the reply is cast to LoginInfoBean. Its sport id and food figures are
     * copied into sportRecord, which is then published with setSportDetailInfo before the calorie
     * panel is redrawn. A null reply is ignored.
     */
    @Override
    public void onSuccess(int code, Object object) {
        if (null == object) {
            return;
        }
        if (code == 4144) {
            LoginInfoBean loginInfoBean = (LoginInfoBean) object;
            sportRecord.setSportId(loginInfoBean.getSportId()+"");
            sportRecord.setFoodCopy(loginInfoBean.getFoodCopy());
            sportRecord.setFoodNum(loginInfoBean.getFoodNum());
            sportRecord.setAddCalorie(loginInfoBean.getAddCalorie());
            SHUAApplication.setSportDetailInfo(sportRecord);
            updateCalorieView();
            Log.e("跳绳","上传成功");
        }
    }

    /**
     * Again refuses to start while the rope is disconnected. Otherwise it reopens the skipping
     * screen with the stored type, address and setting, then closes this one.
     */
    @OnClick({R.id.ibtn_skip_result_back, R.id.ibtn_skip_result_share, R.id.btn_skip_result_again})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_skip_result_back:
                SkipResultActivity.this.finish();
                break;
            case R.id.ibtn_skip_result_share:
                showShareCardDialog();
                break;
            case R.id.btn_skip_result_again:
                if (!deviceConnected) {
                    ToastUtils.show(SkipResultActivity.this, "跳绳已断开");
                    return;
                }
                startSkippingActivity(skipType, macAddress, skipSetting, true);
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Hands the bitmap, path and a thumbnail to ShareActivity through its static fields rather
     * than intent extras, then starts it.
     */
    private void startShareActivity(Bitmap bitmap) {
        ShareActivity.shareBitmap = bitmap;
        ShareActivity.sharePath = photoPath;
        ShareActivity.thumbBitmap = BlurUtils.createThumbnail(ShareActivity.shareBitmap, this, false);

        Intent intent = new Intent(SkipResultActivity.this, ShareActivity.class);
        SkipResultActivity.this.startActivity(intent);
    }

    /**
     * Decodes the saved share card and opens ShareActivity. It does nothing while photoPath is
     * empty.
     */
    private void sharePhotoFile() {
        if (TextUtils.isEmpty(photoPath)) {
            return;
        }
        Bitmap bitmap = null;
        Uri imgUri = null;

        // From Android 7.0 a content Uri from the FileProvider is used for the file; the authority
        // string must match the provider declared for the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
            imgUri = FileProvider.getUriForFile(SkipResultActivity.this, "com.telvaro.paobu.fileProvider", new File(photoPath));
        } else {
            imgUri = Uri.fromFile(new File(photoPath));
        }

        if (imgUri != null) {
            try {
                // If decoding fails, the error is only logged and ShareActivity still opens with a
                // null bitmap.
                bitmap = MediaStore.Images.Media.getBitmap(SkipResultActivity.this.getContentResolver(), imgUri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        startShareActivity(bitmap);
    }

    /**
     * Both result callbacks forward the code, message and object to ListenerDispatch, with this
     * activity as the context.
     */
    @Override
    public void onResultError(int i, String s, Object o) {
        ListenerDispatch.dispatchFail(SkipResultActivity.this, i, s, o);
    }

    @Override
    public void onResultFailed(int i, String s, Object o) {
        ListenerDispatch.dispatchError(SkipResultActivity.this, i, s, o);
    }
}
