/*
 * Shows the summary screen after an outdoor session and uploads that session. onCreate reads the
 * session from the launching Intent (end time, duration in seconds, distance, calories,
 * preformatted step, stride, speed and pace strings, and a list of RunningData points), fills
 * three tabbed panels and draws a six-point chart. Once the user is logged in, onResume starts a
 * chain of uploads driven by the MyCallback codes: the image (4137), then the record (4144), then
 * the graph (4145) unless sportType is 2. A failed image upload still sends the record, and a
 * failed record upload writes the kept parameter maps through SportResultDao. Bitmaps pass to and
 * from other screens through static fields.
 */
package com.telvaro.paobu;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import androidx.appcompat.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.solrabex.map.util.FastBlur;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvaro.modules.SettingConfig;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.download.db.SportResultDao;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.ui.activity.LoginActivity;
import com.telvaro.paobu.ui.activity.OutdoorSportActivity;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.paobu.defineView.LineGraphicView2;
import com.telvaro.types.MstUser;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.types.TlbType;
import com.telvaro.types.UserReocrd;
import com.telvaro.paobu.utils.GlideImageLoder;
import com.telvaro.util.Logger;
import com.telvaro.util.StringFormatters;
import com.telvaro.util.StringUtils;
import com.telvaro.util.UiUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class GpsResultMainActivity extends BaseNoTitleTaskActivity implements View.OnClickListener, MyCallback {
    /**
     * Session duration in seconds, as read from the TIMES extra; later multiplied by 1000 to get
     * starttime in milliseconds.
     */
    public int time = 0;// 时间
    /**
     * Intent extra keys read in onCreate: TIMES holds an int, DISTANCE and KLL hold doubles, and
     * the other keys hold strings that are shown and uploaded exactly as given.
     */
    public static final String STEP = "STEP";
    public static final String TIMES = "TIMES";
    public static final String SP = "SP";//配速
    public static final String SW = "SW";//步幅
    public static final String SPEED = "SPEED";//速度|分钟
    public static final String SPD2 = "SPD2";
    public static final String KLL = "KLL";
    public static final String DISTANCE = "DISTANCE";
    /**
     * Request code passed by takePhoto; onActivityResult only handles a result that carries this
     * code.
     */
    public static final int REQUEST_CODE_SELECT = 1001;
    /**
     * Kilometres, because onCreate divides the DISTANCE extra by 1000 (5230 becomes 5.23).
     */
    public double distance = 0;//距离
    public double kll = 0;//消耗
    /**
     * Value returned by a successful image upload (code 4137); postSaveRecord sends it as sportImg
     * only when it is non-empty.
     */
    private String strUpdateImg;

    /**
     * Becomes true only when the upload chain finishes: after the record upload for sportType 2,
     * or after the graph upload for every other type.
     */
    private boolean isUploadRecord;
    /**
     * Set just before the first image upload so that later resumes do not start the chain a second
     * time.
     */
    private boolean isUploadStarted;

    /**
     * Parameter maps kept so that onFail can store them locally. Each one is the same object that
     * was passed to the upload call, so it also carries sportUniqueSign (user id followed by
     * endtime).
     */
    private HashMap<String, String> resultParaMap;
    private HashMap<String, String> imgParaMap;
    private HashMap<String, String> graphParaMap;
    /**
     * Sport type from the Intent: 0, 1 and 2 map to motionType 21, 20 and 22. Type 2 hides the
     * step, stride and pace rows and the chart tab, and skips the graph upload.
     */
    private int sportType;
    private SportResultDao sportResultDao;
    private RelativeLayout llOutdoorResult;

    private ImageLoader loader;

    TextView tv_back;
    TextView shot;
    TextView share;
    TextView tv_curtime;
    TextView tv_time, tv_speed, tv_sw, tv_cal;

    TextView tv_cal2;
    TextView tv_sp;
    TextView tv_step;
    TextView tv_time2, tv_time3;
    ImageView map;
    //右下侧：
    LinearLayout ll_mid1;
    LinearLayout ll_mid2;
    LinearLayout ll_mid3;
    LinearLayout ll_sportline;
    LinearLayout ll_sportdetail;
    LinearLayout ll_sportchat;
    TextView mid_num;
    TextView mid_num2;
    TextView mid_num3;

    RelativeLayout rl_gpsresult_sp;
    RelativeLayout rl_gpsresult_step;
    RelativeLayout rl_gpsresult_stepw;

    LinearLayout ll_graph;
    LinearLayout ll_rcdatas;

    /**
     * Preformatted strings from the Intent. They are shown as-is and copied into the record
     * upload; stride text is parsed back to a number there.
     */
    String step, sw, speed, spd, sp;
    private LineGraphicView2 lpv;

    private ImageView iv_head;
    TextView tv_lpv;
    TextView tv_nick;
    TextView tv_userid;
    MstUser user;
    /**
     * Created only in the branch of onClick that takes a null view; the SAVERCD result arrives in
     * responseCallBack.
     */
    BaseNoTitleTaskActivity.LoadDataTask loadDataTask;

    /**
     * Both in milliseconds: endtime comes from the "endtm" string extra, and starttime is endtime
     * minus time*1000.
     */
    long starttime;
    long endtime;
    /**
     * Chart points; each RunningData provides a value and an x position (xrow) that setGraphMonth
     * labels as seconds or minutes.
     */
    ArrayList<RunningData> mGraphDatas;
    /**
     * Id returned by the record upload (4144); postSaveGraph sends it as motionRecordId so the
     * graph is linked to that record.
     */
    String recordId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_gpsresult);
        // On API 19 and above the status bar is made translucent before the dark-mode call on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            setMiuiStatusBarDarkMode(this, false);
        }

        // A logged-out user leaves user null here; onResume handles that case by asking the user
        // to log in.
        if (isLogin()) {
            user = ApplicationEx.getInstance().getLogin().getUser();
        }

        llOutdoorResult = (RelativeLayout) findViewById(R.id.ll_outdoorResult);

        isUploadRecord = false;

        loader = ImageLoader.getInstance();

        tv_back = (TextView) findViewById(R.id.tv_back);
        tv_back.setOnClickListener(this);
        shot = (TextView) findViewById(R.id.shot);
        shot.setOnClickListener(this);
        share = (TextView) findViewById(R.id.share);
        share.setOnClickListener(this);

        tv_curtime = (TextView) findViewById(R.id.tv_curtime);
        tv_curtime.setTypeface(ApplicationEx.typeFace);

        lpv = (LineGraphicView2) findViewById(R.id.lpv);
        tv_lpv = (TextView) findViewById(R.id.tv_lpv);

        tv_nick = (TextView) findViewById(R.id.tv_nick);//昵称
        tv_userid = (TextView) findViewById(R.id.tv_usrid);// id
        iv_head = (ImageView) findViewById(R.id.iv_head);

        mid_num = (TextView) findViewById(R.id.mid_num);
        mid_num2 = (TextView) findViewById(R.id.mid_num2);
        mid_num3 = (TextView) findViewById(R.id.mid_num3);
        mid_num.setTypeface(ApplicationEx.typeFace);
        mid_num2.setTypeface(ApplicationEx.typeFace);
        mid_num3.setTypeface(ApplicationEx.typeFace);

        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_speed = (TextView) findViewById(R.id.tv_spd1);
        tv_sw = (TextView) findViewById(R.id.tv_stepw);
        tv_cal = (TextView) findViewById(R.id.tv_cal);
        tv_cal2 = (TextView) findViewById(R.id.mid_cal2);
        tv_sp = (TextView) findViewById(R.id.tv_sp);
        tv_step = (TextView) findViewById(R.id.tv_step);

        tv_time2 = (TextView) findViewById(R.id.tv_time2);
        tv_time3 = (TextView) findViewById(R.id.tv_time3);
        tv_time.setTypeface(ApplicationEx.typeFace);
        tv_speed.setTypeface(ApplicationEx.typeFace);
        tv_time2.setTypeface(ApplicationEx.typeFace);
        tv_time3.setTypeface(ApplicationEx.typeFace);

        tv_sw.setTypeface(ApplicationEx.typeFace);
        tv_cal.setTypeface(ApplicationEx.typeFace);
        tv_sp.setTypeface(ApplicationEx.typeFace);
        tv_step.setTypeface(ApplicationEx.typeFace);
        tv_cal2.setTypeface(ApplicationEx.typeFace);

        ll_rcdatas = (LinearLayout) findViewById(R.id.ll_rcdata);
        ll_graph = (LinearLayout) findViewById(R.id.ll_graph);

        ll_mid1 = (LinearLayout) findViewById(R.id.ll_mid1);
        ll_mid2 = (LinearLayout) findViewById(R.id.ll_mid2);
        ll_mid3 = (LinearLayout) findViewById(R.id.ll_mid3);

        ll_sportline = (LinearLayout) findViewById(R.id.ll_sportline);
        ll_sportdetail = (LinearLayout) findViewById(R.id.ll_sportdetail);
        ll_sportchat = (LinearLayout) findViewById(R.id.ll_sportchat);

        rl_gpsresult_sp = (RelativeLayout) findViewById(R.id.rl_gpsresult_sp);
        rl_gpsresult_step = (RelativeLayout) findViewById(R.id.rl_gpsresult_step);
        rl_gpsresult_stepw = (RelativeLayout) findViewById(R.id.rl_gpsresult_stepw);

        ll_sportline.setOnClickListener(this);
        ll_sportdetail.setOnClickListener(this);
        ll_sportchat.setOnClickListener(this);

        sportResultDao = SportResultDao.getInstance(this);

        map = (ImageView) findViewById(R.id.map);

        // Shows the route bitmap that OutdoorSportActivity left in its static field; if that field
        // is null, the view is left empty.
        map.setImageBitmap(OutdoorSportActivity.gbitmap);

        Intent intent = this.getIntent();

        // Long.parseLong throws when "endtm" is missing. The catch then ends reading, so every
        // extra after it keeps its default (time 0, distance 0, null strings, null graph data).
        // sportType has already been read at that point.
        try {
            sportType = intent.getIntExtra("sportType", 0);
            endtime = Long.parseLong(intent.getStringExtra("endtm"));//传值为毫秒
            time = intent.getIntExtra(TIMES, 0);
            // Example: endtime 1,000,000 ms and time 600 s give starttime 400,000 ms.
            starttime = endtime - time * 1000;
            Date today = new Date(endtime);

            tv_curtime.setText(UiUtil.getStringDate2(today));

            distance = intent.getDoubleExtra(DISTANCE, 0) / 1000;
            kll = intent.getDoubleExtra(KLL, 0);

            step = intent.getStringExtra(STEP);
            sw = intent.getStringExtra(SW);
            speed = intent.getStringExtra(SPEED);
            spd = intent.getStringExtra(SPD2);
            sp = intent.getStringExtra(SP);

            mGraphDatas = (ArrayList<RunningData>) intent.getSerializableExtra("data");
        } catch (Exception e) {

        }


        // Type 2 has no step or stride values, so their rows and the chart tab are hidden here.
        if (sportType == 2) {
            rl_gpsresult_stepw.setVisibility(View.GONE);
            rl_gpsresult_step.setVisibility(View.GONE);
            rl_gpsresult_sp.setVisibility(View.GONE);
            ll_sportchat.setVisibility(View.GONE);

        }


        Logger.v(".....time===" + time);

        // Read again outside the try, so calories still show when an earlier extra made the try
        // stop before reaching KLL.
        kll = intent.getDoubleExtra(KLL, 0);
        Logger.v("getintent==" + kll);

        tv_time.setText("" + StringFormatters.formatTime(time));
        tv_time2.setText("" + StringFormatters.formatTime(time));
        tv_time3.setText("" + StringFormatters.formatTime(time));
        // Calories, distance and time are each written to several views because each of the three
        // tabbed panels shows its own copy.
        tv_cal.setText(StringFormatters.format2dot(kll));
        tv_cal2.setText(StringFormatters.format2dot(kll));

        mid_num.setText(StringFormatters.format2dot(distance));
        mid_num2.setText(StringFormatters.format2dot(distance));
        mid_num3.setText(StringFormatters.format2dot(distance));

        tv_step.setText(step);

        tv_speed.setText(speed);
        tv_sp.setText(sp);
        tv_sw.setText(sw);

        // Axis unit label: above 300 s minutes, otherwise seconds.
        if (time > 300 * 60) {
            tv_lpv.setText(R.string.min);
        } else if (time > 300) {
            tv_lpv.setText(R.string.min);
        } else {
            tv_lpv.setText(R.string.sec1);
        }

        // Runs after mGraphDatas has been read; if the try stopped early, the list is null and the
        // empty chart is drawn.
        setGraphMonth();
    }

    /**
     * Modal prompt from onResume. Logging in opens LoginActivity, and the later resume then starts
     * the upload. Declining finishes this screen. setCancelable(false) leaves the user only these
     * two choices.
     */
    protected void showNeedLogin(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setMessage(msg);
        builder.setPositiveButton(getText(R.string.str_try), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                //直接登陆
                Intent intent = new Intent(GpsResultMainActivity.this, LoginActivity.class);
                GpsResultMainActivity.this.startActivity(intent);
            }
        });

        builder.setNegativeButton(getText(R.string.str_not_need), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                GpsResultMainActivity.this.finish();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * Builds and sends the session record (code 4144). It is called from both onSuccess and onFail
     * of the image upload, so the record is sent whether or not the image made it. It does nothing
     * when logged out.
     */
    private void postSaveRecord() {
        HashMap<String, String> dataMap = new HashMap<>();
        if (!isLogin()) {//未登录
            return;
        }
        user = ApplicationEx.getInstance().getLogin().getUser();

        dataMap.put("userId", user.userId);
        dataMap.put("userPlanId", "1");
        dataMap.put("startDate", "" + starttime);
        dataMap.put("endDate", "" + endtime);
        dataMap.put("longTime", "" + time);
        // Calories and kilometres are taken from the on-screen text, so they carry the two-decimal
        // formatting shown to the user.
        dataMap.put("calorie", "" + tv_cal.getText().toString());
        dataMap.put("kilometer", "" + mid_num.getText().toString());
        dataMap.put("step", "" + step);
        dataMap.put("pace", "" + sp);
        dataMap.put("averageVelocity", "" + speed);
        // Seconds per kilometre, cut to an int: 1800 s over 5.0 km gives 360. A zero distance
        // sends 0 instead of dividing by it.
        if (distance != 0) {
            dataMap.put("averageSpeed", "" + (int) (time / distance));
        } else {
            dataMap.put("averageSpeed", 0 + "");
        }
        // Stride text is parsed as a double and cut to an int: "72.6" is sent as 72.
        dataMap.put("averageStride", "" + (int) Double.parseDouble("" + tv_sw.getText().toString()));
        dataMap.put("mark", "outdoor");
        // Any sportType other than 0, 1 or 2 sends no motionType.
        if (sportType == 0) {
            dataMap.put("motionType", "21");
        } else if (sportType == 1) {
            dataMap.put("motionType", "20");
        } else if (sportType == 2) {
            dataMap.put("motionType", "22");
        }

        if (!StringUtils.isEmpty(strUpdateImg)) {
            dataMap.put("sportImg", strUpdateImg);
        }
        // resultParaMap aliases dataMap, so sportUniqueSign is added to the map before the upload
        // call sends it, and onFail can save that same map.
        resultParaMap = dataMap;
        resultParaMap.put("sportUniqueSign", user.getUserId() + endtime);

        MobApi.uploadSportResult(dataMap, 4144, this);
    }

    // 设置运动曲线图

    private void setGraphMonth() {
        // Draws a chart with exactly six points: a leading 0, the first four samples, then the
        // last sample. Fewer than four samples gives the empty chart instead.
        lpv.clearData();

        if (mGraphDatas == null || mGraphDatas.size() < 4) {
            setNullGraph();
            return;
        }
        ArrayList<Double> valueLists = new ArrayList<>();
        ArrayList<Long> xRowList = new ArrayList<>();
        ArrayList<String> xRowStrList = new ArrayList<>();

        double maxValue = 100;

        valueLists.add(0.0);
        xRowStrList.add("0");

        // Only the first four samples can raise maxValue above its floor of 100. The y-axis top is
        // maxValue+20, so samples of 80, 120, 90 and 110 give 140.
        for (int i = 0; i < 4; i++) {
            if (i < mGraphDatas.size()) {
                if (mGraphDatas.get(i).value > maxValue) {
                    maxValue = mGraphDatas.get(i).value;
                }
                valueLists.add(mGraphDatas.get(i).value);
                xRowList.add(mGraphDatas.get(i).xrow);
            }
        }

        // With exactly four samples, the fourth one is added again here as the final point.
        valueLists.add(mGraphDatas.get(mGraphDatas.size() - 1).value);
        xRowList.add(mGraphDatas.get(mGraphDatas.size() - 1).xrow);
        // The unit follows the last x value. For example, x values 60, 120, 180, 240 and 360 are
        // labelled as minutes t/60.0 (1, 2, 3, 4, 6), while a last value of 299 keeps raw seconds.
        // Each label list starts with "0".
        if (xRowList.get(xRowList.size() - 1) >= 300) {
            for (int i = 0; i < xRowList.size(); i++) {
                long t = xRowList.get(i);
                xRowStrList.add(StringFormatters.formatdot(t / 60.0) + "");
            }
        } else {
            for (int i = 0; i < xRowList.size(); i++) {
                xRowStrList.add(xRowList.get(i) + "");
            }
        }

        lpv.setData(valueLists, xRowStrList, (int) (maxValue + 20), 2);

    }

    /**
     * Six zero points with "0" labels and a y-axis top of 100, the same shape setGraphMonth
     * produces, used when there is not enough data.
     */
    private void setNullGraph() {
        lpv.clearData();

        ArrayList<Double> valueLists = new ArrayList<>();
        ArrayList<String> xRowStrList = new ArrayList<>();

        for (int i = 0; i < 6; i++) {
            valueLists.add(0.0);
            xRowStrList.add("0");
        }

        lpv.setData(valueLists, xRowStrList, 100, 2);
    }

    /**
     * Sends the full sample list (not the six chart points) as cadenceArr and timeArr (code 4145).
     * graphParaMap is assigned before the upload call, which lets onFail store it right after
     * calling this method.
     */
    private void postSaveGraph() {
        ArrayList<Double> speedLists = new ArrayList<>();
        ArrayList<Long> xRowList = new ArrayList<>();

        if (mGraphDatas != null) {
            for (int i = 0; i < mGraphDatas.size(); i++) {
                speedLists.add(mGraphDatas.get(i).value);
                xRowList.add(mGraphDatas.get(i).xrow);
            }
        }

        HashMap<String, String> dataMap = new HashMap<>();

        // Uses the user field. onResume, or postSaveRecord's login check, fills it in before any
        // path that reaches here.
        dataMap.put("userId", user.userId);

        if (!StringUtils.isEmpty(recordId))
            dataMap.put("motionRecordId", "" + recordId);

        dataMap.put("cadenceArr", StringUtils.GetBaseTypeHashMapList(speedLists));
        dataMap.put("timeArr", StringUtils.GetBaseTypeHashMapList(xRowList));

        graphParaMap = dataMap;
        graphParaMap.put("sportUniqueSign", user.userId + endtime);

        MobApi.uploadSportGraph(dataMap, 4145, this);
    }

    /**
     * Writes the bitmap as a JPEG at quality 30 to the root of external storage, named with the
     * current time, then offers it through SharePhoto. A null bitmap does nothing, and a file that
     * cannot be opened skips the share.
     */
    public void save(Bitmap bmp) {
        Logger.v("====onMapScreenShot==");
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        if (null == bmp) {
            return;
        }
        try {
            String fileName = "/paobu_" + format.format(new Date()) + ".jpg";
            FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory() + fileName);
            bmp.compress(Bitmap.CompressFormat.JPEG, 30, fos);
            Logger.v("====fileName==" + fileName);
            // Flush and close each have their own catch, so a failed flush still reaches close and
            // the share.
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
            SharePhoto(Environment.getExternalStorageDirectory() + fileName);
            Logger.v("Environment.getExternalStorageDirectory() + fileName=" + Environment.getExternalStorageDirectory()
                    + fileName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Logged out: identity views are hidden and the login prompt is shown, and no upload
        // starts until a later resume finds the user logged in.
        if (!isLogin()) {
            tv_nick.setVisibility(View.GONE);
            tv_userid.setVisibility(View.GONE);
            showNeedLogin(getText(R.string.str_upload_need_login_tips).toString());
            return;
        }

        user = ApplicationEx.getInstance().getLogin().getUser();

        String strNickname = user.getNickname();
        String strUserid = user.getShowId();

        // An empty nickname is replaced by a fixed slogan, so the name view is never blank.
        if (StringUtils.isEmpty(strNickname)) {
            strNickname = "让运动更简单";
        }

        if (!(strUserid == null || strUserid.isEmpty() || strUserid.trim().equals("null"))) {
        }

        tv_nick.setVisibility(View.VISIBLE);


        tv_nick.setText(strNickname);

        // The avatar is loaded only when a portrait name exists; if loading fails, the icon_photo
        // drawable is shown.
        if (!StringUtils.isEmpty(user.portrait)) {
            Glide.with(this).
                    load("http://sport-images.example/images/" + user.portrait).
                    error(R.drawable.icon_photo)
                    .into(iv_head);
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        // The image path is built from endtime, not from the current time. The timestamp format is
        // the same one save() uses for its file names.
        String strMotionImgFile = Environment.getExternalStorageDirectory() + "/paobu_" + format.format(new Date(endtime)) + ".jpeg";

        if (StringUtils.isEmpty(strMotionImgFile))
            return;

        // Only the first logged-in resume starts the image upload. Once the chain has started,
        // resumes upload nothing.
        if (!isUploadRecord && !isUploadStarted) {
            isUploadStarted = true;
            MobApi.uploadImg(strMotionImgFile, 4137, this);
        }

        //先本地保存
        imgParaMap = new HashMap<String, String>();

        imgParaMap.put("sportUniqueSign", user.getUserId() + endtime);
        imgParaMap.put("sportImg", strMotionImgFile);
    }

    @Override
    public void onClick(View v) {

        // Views are matched by identity. Any view not listed here, apart from null, finishes the
        // screen.
        if (v == tv_back) {
            finish();
        } else if (v == shot) {
            takePhoto();
        } else if (v == share) {
            //分享。先截屏再跳转
            shareActivity.shareBgbmp = FastBlur.myShot(llOutdoorResult);
            shareActivity.gBgbmp = FastBlur.blurBitmap(shareActivity.shareBgbmp, GpsResultMainActivity.this, false);
            startActivity(new Intent(GpsResultMainActivity.this, shareActivity.class));

        } else if (v == ll_sportline) {
            // Each tab returns early when its panel is already visible. Otherwise it shows its own
            // panel and hides the other two, and gives itself one background color and the other
            // two tabs the other color.
            if (ll_mid1.getVisibility() == View.VISIBLE) {
                return;
            }
            ll_mid1.setVisibility(View.VISIBLE);
            ll_mid2.setVisibility(View.GONE);
            ll_mid3.setVisibility(View.GONE);

            ll_rcdatas.setVisibility(View.GONE);
            ll_graph.setVisibility(View.GONE);

            ll_sportline.setBackgroundColor(Color.parseColor("#1f8fa7"));
            ll_sportdetail.setBackgroundColor(Color.parseColor("#59bfca"));
            ll_sportchat.setBackgroundColor(Color.parseColor("#59bfca"));

        } else if (v == ll_sportdetail) {
            if (ll_mid2.getVisibility() == View.VISIBLE) {
                return;
            }

            ll_mid1.setVisibility(View.GONE);
            ll_mid2.setVisibility(View.VISIBLE);
            ll_mid3.setVisibility(View.GONE);

            // The detail tab also shows the record data block, and the chart tab shows the graph;
            // the line tab hides both.
            ll_rcdatas.setVisibility(View.VISIBLE);
            ll_graph.setVisibility(View.GONE);

            ll_sportline.setBackgroundColor(Color.parseColor("#59bfca"));
            ll_sportdetail.setBackgroundColor(Color.parseColor("#1f8fa7"));
            ll_sportchat.setBackgroundColor(Color.parseColor("#59bfca"));

        } else if (v == ll_sportchat) {
            if (ll_mid3.getVisibility() == View.VISIBLE) {
                return;
            }

            ll_mid1.setVisibility(View.GONE);
            ll_mid2.setVisibility(View.GONE);
            ll_mid3.setVisibility(View.VISIBLE);

            ll_rcdatas.setVisibility(View.GONE);
            ll_graph.setVisibility(View.VISIBLE);

            ll_sportline.setBackgroundColor(Color.parseColor("#59bfca"));
            ll_sportdetail.setBackgroundColor(Color.parseColor("#59bfca"));
            ll_sportchat.setBackgroundColor(Color.parseColor("#1f8fa7"));
        } else if (v == null) {
            //添加运动记录
            UserReocrd urd = new UserReocrd();
            urd.starttime = "" + starttime;
            urd.endtime = "" + endtime;
            urd.kilometer = String.valueOf(distance);
            urd.calorie = String.valueOf(kll);
            ApplicationEx.getInstance().getLogin().getUserRecordLst().add(urd);

            //更改用户总运动时间和运动公里数
            try {
                MstUser user = ApplicationEx.getInstance().getLogin().user;
                long runtime = Long.parseLong(user.getReserved1());
                long starttime = this.starttime;
                long endtime = this.endtime;
                long newruntime = runtime + ((endtime - starttime) / 1000);
                user.setReserved1(String.valueOf(newruntime));

                double totalkm = Double.parseDouble(user.getTotalkilometer());
                double newtotalkm = totalkm + distance;
                user.setTotalkilometer(String.valueOf(newtotalkm));

                //更改kll
                double totalkll = Double.parseDouble(user.getTotalcalorie());
                System.out.println("totalkll===" + totalkll);
                System.out.println("kll===" + kll);
                double endkll = totalkll + kll;
                System.out.println("endkll===" + endkll);
                // The calorie total is stored with two decimals, for example 120.5 plus 3.456
                // becomes "123.96".
                user.setTotalcalorie(StringFormatters.format2dot(endkll));
            } catch (Exception e) {

            }

            loadDataTask = new LoadDataTask();
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(starttime);
            String start2 = UiUtil.getStringDate(c.getTime());
            c.setTimeInMillis(endtime);
            String end2 = UiUtil.getStringDate(c.getTime());
            SettingConfig.totaltimes++;
            try {
                // The int casts cut off fractions: a totalkll of 10 plus 3.7 becomes 13, and the
                // same happens to the kilometre total.
                SettingConfig.totalkll = (int) (SettingConfig.totalkll + kll);
                SettingConfig.totaldatetime += time;
                SettingConfig.totalkm = (int) (SettingConfig.totalkm + distance);
            } catch (Exception e) {

            }

            // The counters above change even when logged out, but they are saved, and SAVERCD is
            // sent, only for a logged-in user.
            if (isLogin()) {
                SettingConfig.save();
                loadDataTask.execute(
                        new String[]{"SAVERCD", ApplicationEx.getInstance().getLogin().user.id, "1000", "1000", kll + "", start2, end2, "" + distance}
                );

            }

        } else {
            finish();
        }
    }

    //获取照片响应
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry picker items are handled. The first picked image is decoded into
        // MarkPhotoActivity's static field before that activity starts, so it can find the bitmap
        // there.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                Log.e("TAG", "图片地址" + images.get(0).path);

                MarkPhotoActivity.gShotPhoto = BitmapFactory.decodeFile(images.get(0).path);
                startActivity(new Intent(this, MarkPhotoActivity.class));
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void responseCallBack(String task, Boolean aBoolean, TlbType out, String strValue) {
        super.responseCallBack(task, aBoolean, out, strValue);
        System.out.println("....responseCallBack...." + aBoolean);
        if (aBoolean && out != null) {
            Toast.makeText(this, R.string.savesuccess, Toast.LENGTH_LONG).show();
            this.finish();
        }
    }

    /**
     * Hands a file URI to any app that accepts image/jpeg through ACTION_SEND.
     * FLAG_ACTIVITY_NEW_TASK starts the chooser in a new task.
     */
    public void SharePhoto(String photoUri) {
        Logger.v("photoUri==" + photoUri);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(photoUri)));
        intent.setType("image/jpeg");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onSuccess(int method, Object data) {
        if (method == 4137) {//上传图片
            strUpdateImg = (String) data;
            postSaveRecord();
        } else if (method == 4144) {//上传运动记录
            recordId = (String) data;

            if (sportType == 2) {//该类型不上传速度曲线
                isUploadRecord = true;
            } else {
                postSaveGraph();
            }
        } else if (method == 4145) {//上传运动曲线数
            isUploadRecord = true;
            Toast.makeText(this, getText(R.string.str_upload_sport_record_successful), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccessList(int method, List data) {
    }

    @Override
    public void onFail(int method, String msg) {
        if (method == 4137) {//上传图片
            //图片上传失败，直接上传运动记录
            postSaveRecord();
        } else if (method == 4144) {//上传运动记录
            //本地保存
            if (sportResultDao == null)
                return;
            sportResultDao.insertSportImg(imgParaMap);
            sportResultDao.insertSportResult(resultParaMap);

            if (sportType != 2) {
                // postSaveGraph fills graphParaMap before it returns, so the insert on the next
                // line stores the newly built graph map.
                postSaveGraph();
                sportResultDao.insertSportGraph(graphParaMap);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isUploadRecord) {
        }
    }


    /**
     * The picker is set up again on each call, limited to one image. The TAKE extra opens the
     * camera directly, and the result comes back to onActivityResult under REQUEST_CODE_SELECT.
     */
    private void takePhoto() {
        initImagePicker();

        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent1 = new Intent(this, ImageGridActivity.class);
        intent1.putExtra("TAKE", true);// 是否是直接打开相机
        startActivityForResult(intent1, REQUEST_CODE_SELECT);
    }

    private void initImagePicker() {
        // The picker is a shared singleton, so these settings stay in effect for any later user of
        // ImagePicker.getInstance().
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoder());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.CIRCLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }
}
