/*
 * Shows the summary screen after an outdoor session and uploads the session to the server.
 * onCreate reads the session from the launching Intent, fills the text views and the pace chart,
 * and shows the map image kept in OutdoorSportActivity.cachedBitmap. Three tabs switch between the
 * route, detail and chart panels, and the shot and share buttons hand bitmaps and paths to other
 * activities through their static fields. Uploading is a chain of network callbacks: a 4137
 * result, whether success or failure, calls uploadSportRecord (request 4144), and a 4144 success
 * calls uploadPaceData (request 4145). When 4144 fails, the parameter maps built along the way are
 * written to SportResultDao instead.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.defineView.LineGraphicView2;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.BlurUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.GlideImageLoder;
import app.step.db.SportResultDao;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class OutdoorResultActivity extends BaseActivity  implements ResultListener,View.OnClickListener {
    TextView timeText2;
    TextView lpvText;
    TextView nickText;
    TextView userIdText;
    TextView timeText3;
    TextView stepText;
    ImageView mapView;
    TextView kilometerText3;
    private LineGraphicView2 lineGraph;
    TextView curTimeText;
    private ImageView headImage;
    TextView kilometerText;
    TextView kilometerText2;
    TextView calText2;
    TextView speedText;
    TextView stepWidthText;
    TextView calorieText;
    TextView paceText;
    TextView backButton;
    TextView shotButton;
    TextView shareButton;
    UserInfoBean.UserInfo userInfo;
    LinearLayout rcDataLayout;
    LinearLayout graphLayout;
    LinearLayout mid1Layout;
    LinearLayout mid2Layout;
    LinearLayout mid3Layout;
    LinearLayout sportLineLayout;
    LinearLayout sportDetailLayout;
    LinearLayout sportChatLayout;
    RelativeLayout gpsSpLayout;
    RelativeLayout gpsStepLayout;
    RelativeLayout gpsStepWLayout;
    /**
     * End of the session in epoch milliseconds, parsed from the "endtm" string extra; startTime
     * and every sportUniqueSign are derived from it.
     */
    long endTime;
    String strideText;
    /**
     * Session length in seconds; onCreate multiplies it by 1000 to get startTime, and it is sent
     * as "longTime".
     */
    public int duration = 0;
    /**
     * Distance extra divided by 1000 in onCreate, for example 5230 becomes 5.23.
     */
    public double kilometers = 0;
    public double kcal = 0;
    String stepCount;
    TextView clockText;

    String averageSpeedText;
    String speedMatch;
    String maxPaceValue2;
    /**
     * Request code that ties openCameraPicker to the branch in onActivityResult.
     */
    public static final int REQUEST_PICK_IMAGE = 1001;
    private RelativeLayout outdoorLayout;
    private SportResultDao sportResultDao;
    /**
     * Pace samples from the "data" extra; each entry's value is plotted and uploaded as pace, and
     * its xrow is used as the time axis.
     */
    ArrayList<RunningData> runningDataList;
    private int sportType;
    /**
     * sportParams, recordParams and imageParams hold the last request maps so onFail can store
     * them locally when the record upload fails.
     */
    private HashMap<String, String> sportParams;
    private HashMap<String, String> recordParams;
    private HashMap<String, String> imageParams;
    private boolean uploadDone;
    long startTime;
    /**
     * Id returned by the 4144 upload; uploadPaceData sends it only when it is non-empty.
     */
    String motionRecordId;
    /**
     * Set from a 4137 success and sent as "sportImg" by uploadSportRecord; it stays null when 4137
     * fails.
     */
    private String sportImagePath;

    /**
     * ImagePicker is a singleton, so these settings stay in effect for every later picker use in
     * the process; openCameraPicker calls this before each launch.
     */
    private void configureImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoder());   //设置图片加载器
        imagePicker.setMultiMode(true);                      //设置为多选模式
        imagePicker.setShowCamera(true);                     //显示相机
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);                 //设置裁剪后存储矩形
        imagePicker.setStyle(CropImageView.Style.CIRCLE);   //设置裁剪框形状
        imagePicker.setFocusWidth(800);                     //设置聚焦的宽
        imagePicker.setFocusHeight(800);                    //设置聚焦的高
        imagePicker.setOutPutX(1000);                       //设置裁剪后的宽
        imagePicker.setOutPutY(1000);                       //设置裁剪后的高
    }

    
    /**
     * Opens the login screen without finishing, so coming back runs onResume again and checks
     * isSportRunning once more.
     */
    private void onLoginDialogConfirm(DialogInterface dialog, int which) {
        startActivity(new Intent(this, LoginModuleActivity.class));
    }

    /**
     * Declining the dialog closes this screen, and nothing is uploaded or saved.
     */
    private void onLoginDialogCancel(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * Sends the pace series as two parallel lists, one pace value and one xrow per sample, in list
     * order; a null runningDataList sends two empty lists.
     */
    private void uploadPaceData() {
        ArrayList<Double> paces = new ArrayList<>();
        ArrayList<Long> times = new ArrayList<>();
        if (runningDataList != null) {
            for (int i = 0; i < runningDataList.size(); i++) {
                paces.add(runningDataList.get(i).value);
                times.add(runningDataList.get(i).xrow);
            }
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "" + userInfo.getId());
        if (!CommonUtils2.isNullOrEmpty(motionRecordId))
            params.put("motionRecordId", "" + motionRecordId);
        params.put("paceArr", CommonUtils2.listToString(paces));
        params.put("timeArr", CommonUtils2.listToString(times));
        // recordParams points to the same map, so the sportUniqueSign added next is also present
        // when onFail passes it to insertGraph.
        recordParams = params;
        // Built from the same expression as in uploadSportRecord and onResume, so the graph, sport
        // and image records for one session share one key.
        params.put("sportUniqueSign", "" + (userInfo.getId() + endTime));
        ApiCalls.submitMapData(params, 4145, this);
    }

    /**
     * Shares the file through a plain file Uri with ACTION_SEND and type image/jpeg;
     * FLAG_ACTIVITY_NEW_TASK starts the chooser as its own task.
     */
    public void shareImage(String path) {
        Intent i = new Intent(Intent.ACTION_SEND);

        Uri mUri = Uri.fromFile(new File(path));

        i.putExtra(Intent.EXTRA_STREAM, mUri);
        i.setType("image/jpeg");
        //激活分享
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * 保存bitmap到本地并分享
     */

    public void saveAndShareBitmap(Bitmap mBitmap) {
        // The file name is stamped to the second with the current time; a null bitmap returns
        // before anything is written.
        DateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        if (mBitmap == null)
            return;
        String filePath = "/paobu_" + formatter.format(new Date()) + ".jpg";
        try {
            FileOutputStream out = new FileOutputStream(Environment.getExternalStorageDirectory() + filePath);
            // JPEG quality 30 keeps the shared file small; the stream is written to the root of
            // external storage.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 30, out);
            try {
                out.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            //分享

            shareImage(Environment.getExternalStorageDirectory() + filePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1004 is handled; other result codes, including a cancelled picker,
        // are ignored.
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_PICK_IMAGE) {
                // Only the first picked item is used, which fits the select limit of 1 set in
                // openCameraPicker.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                Log.e("TAG", "图片地址" + images.get(0).path);
                // The decoded bitmap and its path go into TakePhotoActivity's static fields before
                // that activity starts, and it reads them from there.
                TakePhotoActivity.capturedBitmap = BitmapFactory.decodeFile(images.get(0).path);
                TakePhotoActivity.capturedPhotoPath = images.get(0).path;
                startActivity(new Intent(this, TakePhotoActivity.class));


            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            finish();
        } else if (v == shotButton) {
            openCameraPicker();
        } else if (v == shareButton) {
            // The whole result layout is captured first, and its blurred copy is made from that
            // capture; both are stored in ShareActivity's static fields before it starts.
            ShareActivity.shareBitmap = BlurUtils.captureView(outdoorLayout);
            ShareActivity.thumbBitmap = BlurUtils.blurBitmapWithRelease(ShareActivity.shareBitmap, this, false);
            startActivity(new Intent(this, ShareActivity.class));
        } else if (v == sportLineLayout) {
            // Tapping the tab that is already open does nothing; otherwise one panel is shown, the
            // other two are hidden, and the chosen tab gets the darker color #1f8fa7 while the
            // others get #59bfca.
            if (mid1Layout.getVisibility() == View.VISIBLE) return;
            mid1Layout.setVisibility(View.VISIBLE);
            mid2Layout.setVisibility(View.GONE);
            mid3Layout.setVisibility(View.GONE);

            rcDataLayout.setVisibility(View.GONE);
            graphLayout.setVisibility(View.GONE);

            sportLineLayout.setBackgroundColor(Color.parseColor("#1f8fa7"));
            sportDetailLayout.setBackgroundColor(Color.parseColor("#59bfca"));
            sportChatLayout.setBackgroundColor(Color.parseColor("#59bfca"));
        } else if (v == sportDetailLayout) {
            if (mid2Layout.getVisibility() == View.VISIBLE) return;
            mid1Layout.setVisibility(View.GONE);
            mid2Layout.setVisibility(View.VISIBLE);
            mid3Layout.setVisibility(View.GONE);

            // Only the detail tab shows rcDataLayout, and only the chart tab shows graphLayout.
            rcDataLayout.setVisibility(View.VISIBLE);
            graphLayout.setVisibility(View.GONE);

            sportLineLayout.setBackgroundColor(Color.parseColor("#59bfca"));
            sportDetailLayout.setBackgroundColor(Color.parseColor("#1f8fa7"));
            sportChatLayout.setBackgroundColor(Color.parseColor("#59bfca"));
        } else if (v == sportChatLayout) {
            if (mid3Layout.getVisibility() == View.VISIBLE) return;
            mid1Layout.setVisibility(View.GONE);
            mid2Layout.setVisibility(View.GONE);
            mid3Layout.setVisibility(View.VISIBLE);

            rcDataLayout.setVisibility(View.GONE);
            graphLayout.setVisibility(View.VISIBLE);

            sportLineLayout.setBackgroundColor(Color.parseColor("#59bfca"));
            sportDetailLayout.setBackgroundColor(Color.parseColor("#59bfca"));
            sportChatLayout.setBackgroundColor(Color.parseColor("#1f8fa7"));
        } else {
            finish();
        }
    }

    /**
     * Plots six points: a leading zero, the first four samples, then the last sample. With exactly
     * four samples the fourth and the last are the same entry, so it appears twice. Fewer than
     * four samples gives the flat placeholder chart.
     */
    private void refreshChart() {
        lineGraph.clearData();
        if (runningDataList == null || runningDataList.size() < 4) {
            showEmptyChart();
            return;
        }
        ArrayList<Double> pace = new ArrayList<>();
        ArrayList<Long> xrow = new ArrayList<>();
        ArrayList<String> xcol = new ArrayList<>();
        // The y-axis top starts at 100 and rises to the largest of the first four values, not the
        // last; values 120, 90, 150, 110 give 150, and setData gets 170.
        double dis = 100;
        pace.add((double) 0);
        xcol.add("0");
        for (int i = 0; i < 4; i++) {
            if (i < runningDataList.size()) {
                if (runningDataList.get(i).value > dis) {
                    dis = runningDataList.get(i).value;
                }
                pace.add(runningDataList.get(i).value);
                xrow.add(runningDataList.get(i).xrow);
            }
        }
        pace.add(runningDataList.get(runningDataList.size() - 1).value);
        xrow.add(runningDataList.get(runningDataList.size() - 1).xrow);
        // past 300 seconds the x axis is shown in minutes
        if (xrow.get(xrow.size() - 1) >= 300) {
            for (int i = 0; i < xrow.size(); i++) {
                xcol.add("" + FormatUtils.formatDistanceOneDecimal((double) xrow.get(i) / 60));
            }
        } else {
            for (int i = 0; i < xrow.size(); i++) {
                xcol.add("" + xrow.get(i));
            }
        }

        lineGraph.setData(pace, xcol, (int) (dis + 20), 2);
    }

    /**
     * Gives six zero points with "0" labels and a top of 100, the same point count refreshChart
     * produces.
     */
    private void showEmptyChart() {
        lineGraph.clearData();
        ArrayList<Double> pace = new ArrayList<>();
        ArrayList<String> xcol = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            pace.add((double) 0);
            xcol.add("0");
        }

        lineGraph.setData(pace, xcol, 100, 2);
    }

    private void openCameraPicker() {
        configureImagePicker();
        // The limit is set after configureImagePicker because that method turns on multi-select;
        // together they allow a single image.
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);
        // Tells ImageGridActivity to open the camera straight away.
        intent.putExtra("TAKE", true); // 是否是直接打开相机
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    protected void showTryDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setMessage(msg);
        builder.setPositiveButton(getText(R.string.str_try), (dialogInterface, which) -> onLoginDialogConfirm(dialogInterface, which));
        builder.setNegativeButton(getText(R.string.str_not_need), (dialogInterface, which) -> onLoginDialogCancel(dialogInterface, which));
        Dialog dialog = builder.create();
        // The dialog cannot be dismissed with back or an outside tap, so one of its two buttons
        // must decide between logging in and leaving.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outdoor_result);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The translucent-status flag is ORed into the existing flags so the window's other flags
        // are kept.
        layoutParams.flags =
                (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | layoutParams.flags);
        BaseActivity.setMiuiDarkStatusBar(this, false);

        // userInfo is read here only when isSportRunning is true; onResume and uploadSportRecord
        // read it again.
        if (isSportRunning()) {
            userInfo = SHUAApplication.getInstance().getUserInfo();
        }
        outdoorLayout = (RelativeLayout) findViewById(R.id.ll_outdoorResult);
        uploadDone = false;
        backButton = (TextView) findViewById(R.id.tv_back);
        backButton.setOnClickListener(this);
        shotButton = (TextView) findViewById(R.id.shot);
        shotButton.setOnClickListener(this);
        shareButton = (TextView) findViewById(R.id.share);
        shareButton.setOnClickListener(this);
        clockText = (TextView) findViewById(R.id.tv_curtime);
        clockText.setTypeface(SHUAApplication.typeface);
        lineGraph = (LineGraphicView2) findViewById(R.id.lpv);
        lpvText = (TextView) findViewById(R.id.tv_lpv);
        nickText = (TextView) findViewById(R.id.tv_nick);
        userIdText = (TextView) findViewById(R.id.tv_usrid);
        headImage = (ImageView) findViewById(R.id.iv_head);
        kilometerText = (TextView) findViewById(R.id.mid_num);
        kilometerText2 = (TextView) findViewById(R.id.mid_num2);
        kilometerText3 = (TextView) findViewById(R.id.mid_num3);

        kilometerText.setTypeface(SHUAApplication.typeface);
        kilometerText2.setTypeface(SHUAApplication.typeface);
        kilometerText3.setTypeface(SHUAApplication.typeface);
        curTimeText = (TextView) findViewById(R.id.tv_time);
        speedText = (TextView) findViewById(R.id.tv_spd1);
        stepWidthText = (TextView) findViewById(R.id.tv_stepw);
        calorieText = (TextView) findViewById(R.id.tv_cal);
        calText2 = (TextView) findViewById(R.id.mid_cal2);
        paceText = (TextView) findViewById(R.id.tv_sp);
        stepText = (TextView) findViewById(R.id.tv_four);
        timeText2 = (TextView) findViewById(R.id.tv_time2);
        timeText3 = (TextView) findViewById(R.id.tv_time3);


        curTimeText.setTypeface(SHUAApplication.typeface);
        speedText.setTypeface(SHUAApplication.typeface);
        timeText2.setTypeface(SHUAApplication.typeface);
        timeText3.setTypeface(SHUAApplication.typeface);
        stepWidthText.setTypeface(SHUAApplication.typeface);
        calorieText.setTypeface(SHUAApplication.typeface);
        paceText.setTypeface(SHUAApplication.typeface);
        stepText.setTypeface(SHUAApplication.typeface);
        calText2.setTypeface(SHUAApplication.typeface);


        rcDataLayout = (LinearLayout) findViewById(R.id.ll_rcdata);
        graphLayout = (LinearLayout) findViewById(R.id.ll_graph);
        mid1Layout = (LinearLayout) findViewById(R.id.ll_mid1);
        mid2Layout = (LinearLayout) findViewById(R.id.ll_mid2);
        mid3Layout = (LinearLayout) findViewById(R.id.ll_mid3);
        sportLineLayout = (LinearLayout) findViewById(R.id.ll_sportline);
        sportDetailLayout = (LinearLayout) findViewById(R.id.ll_sportdetail);
        sportChatLayout = (LinearLayout) findViewById(R.id.ll_sportchat);
        gpsSpLayout = (RelativeLayout) findViewById(R.id.rl_gpsresult_sp);
        gpsStepLayout = (RelativeLayout) findViewById(R.id.rl_gpsresult_step);
        gpsStepWLayout = (RelativeLayout) findViewById(R.id.rl_gpsresult_stepw);

        sportLineLayout.setOnClickListener(this);
        sportDetailLayout.setOnClickListener(this);
        sportChatLayout.setOnClickListener(this);
        sportResultDao = SportResultDao.getInstance(this);
        mapView = findViewById(R.id.map);
        // Shows the map bitmap left in OutdoorSportActivity's static field.
        mapView.setImageBitmap(OutdoorSportActivity.cachedBitmap);
        Intent data = getIntent();

        // If any read throws, for example parseLong on a missing "endtm" extra, the remaining
        // extras are skipped and their fields keep their defaults of 0 or null.
        try {
            sportType = data.getIntExtra("sportType", 0);
            endTime = Long.parseLong(data.getStringExtra("endtm"));
            duration = data.getIntExtra("duration", 0);
            // Example: an endTime of T ms and a duration of 1800 s give a startTime of T minus
            // 1,800,000 ms.
            startTime = endTime - duration * 1000;
            Date date = new Date(endTime);
            clockText.setText(CommonUtils2.formatDateMinute(date));
            kilometers = data.getDoubleExtra("distance", 0);
            kilometers = kilometers / 1000;
            kcal = data.getDoubleExtra("kCal", 0);
            stepCount = data.getStringExtra("step");
            strideText = data.getStringExtra("stride");
            averageSpeedText = data.getStringExtra("speed");
            speedMatch = data.getStringExtra("speed_match");
            maxPaceValue2 = data.getStringExtra("pace");
            runningDataList = (ArrayList<RunningData>) data.getSerializableExtra("data");
        } catch (Exception e) {

        }

        // Type 2 hides the speed, step and stride rows and the chart tab; onSuccess likewise skips
        // the pace upload for this type.
        if (sportType == 2) {
            gpsStepWLayout.setVisibility(View.GONE);
            gpsStepLayout.setVisibility(View.GONE);
            gpsSpLayout.setVisibility(View.GONE);
            sportChatLayout.setVisibility(View.GONE);
        }

        kcal = data.getDoubleExtra("kCal", 0);
        curTimeText.setText("" + FormatUtils.formatDuration(duration));
        timeText2.setText("" + FormatUtils.formatDuration(duration));
        timeText3.setText("" + FormatUtils.formatDuration(duration));
        calorieText.setText(FormatUtils.formatDistance(kcal));
        calText2.setText(FormatUtils.formatDistance(kcal));
        kilometerText.setText(FormatUtils.formatDistance(kilometers));
        kilometerText2.setText(FormatUtils.formatDistance(kilometers));
        kilometerText3.setText(FormatUtils.formatDistance(kilometers));
        stepText.setText(stepCount);
        speedText.setText(averageSpeedText);
        paceText.setText(maxPaceValue2);
        stepWidthText.setText(strideText);
        // Unit label thresholds: above 300 s minutes, otherwise seconds.
        if (duration > 3600 * 5) {
            lpvText.setText(R.string.min);
        } else if (duration > 60 * 5) {
            lpvText.setText(R.string.min);
        } else {
            lpvText.setText(R.string.sec1);
        }

        // Runs after runningDataList has been read from the Intent, because the chart is built
        // from it.
        refreshChart();
    }

    /**
     * Sends nothing unless isSportRunning is true. It is reached only from the 4137 callbacks, so
     * sportImagePath reflects that result.
     */
    private void uploadSportRecord() {
        HashMap<String, String> params = new HashMap<>();
        if (!isSportRunning()) {
            return;
        }
        userInfo = SHUAApplication.getInstance().getUserInfo();
        params.put("userId", "" + userInfo.getId());
        params.put("userPlanId", "" + "1");
        params.put("startDate", "" + startTime);
        params.put("endDate", "" + endTime);
        params.put("longTime", "" + duration);
        // Calories and distance are sent as the formatted text shown on screen, not as the raw
        // doubles.
        params.put("calorie", "" + calorieText.getText().toString());
        params.put("kilometer", "" + kilometerText.getText().toString());
        params.put("step", "" + stepCount);
        params.put("pace", "" + maxPaceValue2);
        params.put("averageVelocity", "" + averageSpeedText);
        // Seconds per unit of distance, truncated: 1800 s over 5.0 gives 360. A zero distance
        // sends 0, so the division by zero never happens.
        if (kilometers != 0)
            params.put("averageSpeed", "" + (int) ((double) duration / kilometers));
        else
            params.put("averageSpeed", 0 + "");
        // The stride text has to parse as a number, or parseDouble throws; 0.75 is sent as 0 after
        // truncation.
        int stridez = (int) (Double.parseDouble("" + stepWidthText.getText().toString()));
        params.put("averageStride", "" + stridez);
        params.put("mark", "outdoor");
        // Maps sportType 0, 1 and 2 to motionType 21, 20 and 22; any other type sends no
        // motionType.
        if (sportType == 0) {
            params.put("motionType", "21");
        } else if (sportType == 1) {
            params.put("motionType", "20");
        } else if (sportType == 2) {
            params.put("motionType", "22");
        }
        if (!CommonUtils2.isNullOrEmpty(sportImagePath)) {
            params.put("sportImg", sportImagePath);
        }
        // sportParams is the same map object, so the sportUniqueSign put next is included when
        // onFail stores it.
        sportParams = params;
        params.put("sportUniqueSign", "" + (userInfo.getId() + endTime));
        ApiCalls.uploadMotionRecord(params, 4144, this);
    }

    /**
     * Drives the upload chain by request id: 4137 leads to the record upload, 4144 to the pace
     * upload unless sportType is 2, and 4145 ends the chain with a toast. uploadDone becomes true
     * at whichever step ends the chain.
     */
    @Override
    public void onSuccess(int id, Object result) {
        if (id == 4137) {
            sportImagePath = (String) result;
            uploadSportRecord();
        } else if (id == 4144) {
            motionRecordId = (String) result;
            if (sportType == 2) {
                uploadDone = true;
                return;
            }
            uploadPaceData();
        } else if (id == 4145) {
            uploadDone = true;
            Toast.makeText(OutdoorResultActivity.this, getText(R.string.str_upload_sport_record_successful), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onResultFailed(int i, String s, Object o) {
        ListenerDispatch.dispatchError(this, i, s, o);
    }

    @Override
    public void onResultError(int i, String s, Object o) {
        ListenerDispatch.dispatchFail(this, i, s, o);
    }

    @Override
    public void onSuccessList(int i, List list) {

    }

    /**
     * A failed 4137 still uploads the record, only without an image.
     */
    @Override
    public void onFail(int id, String response) {
        if (id == 4137) {
            uploadSportRecord();
        } else if (id == 4144) {
            // keep the record locally so it can be uploaded later
            if (sportResultDao == null) return;
            // When the record upload fails, the image, sport and, for non-type-2 sessions, graph
            // maps are stored under the shared sportUniqueSign.
            sportResultDao.insertImg(imageParams);
            sportResultDao.insertSport(sportParams);
            if (sportType != 2) {
                // uploadPaceData runs before insertGraph because it is the method that fills
                // recordParams.
                uploadPaceData();
                sportResultDao.insertGraph(recordParams);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Runs on every return to the screen, for example after LoginModuleActivity. Without
     * isSportRunning it hides the name fields, shows the login dialog and never builds
     * imageParams. Otherwise it fills the header and builds imageParams.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isSportRunning()) {
            nickText.setVisibility(View.GONE);
            userIdText.setVisibility(View.GONE);
            showTryDialog(getText(R.string.str_upload_need_login_tips).toString());
            return;
        }
        userInfo = SHUAApplication.getInstance().getUserInfo();
        String nick = userInfo.getNickname();
        String usrid = userInfo.getShowId();
        if (CommonUtils2.isNullOrEmpty(nick))
            nick = "让运动更简单";
        if (usrid == null || usrid.isEmpty() || usrid.trim().equals("null"))
            usrid = "";

        nickText.setVisibility(View.VISIBLE);
        nickText.setText(nick);

        if (!CommonUtils2.isNullOrEmpty(userInfo.getPortrait())) {
            // The portrait is loaded by Glide from the server image path; icon_photo is shown if
            // loading fails.
            Glide.with(this).load("http://app.example/serviceApp/image/" + userInfo.getPortrait())
                    .error(R.drawable.icon_photo).into(headImage);
        }
        DateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        // The image name is stamped with the session's endTime, so it stays the same for one
        // session each time onResume runs.
        String filePath = "/paobu_" + formatter.format(new Date(endTime)) + ".jpeg";
        if (CommonUtils2.isNullOrEmpty(filePath)) return;
        imageParams = new HashMap<>();
        // Uses the same key expression as the sport and graph maps, so the three stored records
        // match up.
        imageParams.put("sportUniqueSign", "" + (userInfo.getId() + endTime));
        imageParams.put("sportImg", Environment.getExternalStorageDirectory() + filePath);
    }
}
