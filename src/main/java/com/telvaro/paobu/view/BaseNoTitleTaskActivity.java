/*
 * Base activity for workout screens: it holds a partial wake lock from onCreate to onDestroy, asks
 * for storage access to create a temporary directory, and shares one wait dialog with background
 * requests. Voice reports need a call order: initBroadPara loads the user's preferences into the
 * broad* fields and strbroadRate, then each startBroadCast call checks whether the distance, time
 * or count step was reached and speaks text built by getBroadContent. LoadDataTask runs the
 * version check off the main thread and passes its outcome to the overridable responseCallBack.
 * Other helpers store a logged-in user, load a captcha, request permissions, colour the status bar
 * and send Bluetooth commands.
 */
package com.telvaro.paobu.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.aliyun.alink.business.login.AlinkLoginBusiness;
import com.aliyun.alink.business.login.IAlinkLoginCallback;
import com.baidu.tts.client.SpeechSynthesizer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.solrabex.map.util.ToastUtil;
import com.solrabex.map.util.Tools;
import com.telvaro.error.TlbException;
import com.telvaro.paobu.BranchActivity;
import com.telvaro.paobu.DataUploadModule;
import com.telvaro.paobu.R;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.bean.VideoModelListBean;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.BaseActivity;
import com.telvaro.parsers.json.UpdateVersionParser;
import com.telvaro.response.LoginResponse;
import com.telvaro.types.MstUser;
import com.telvaro.types.TlbType;
import com.telvaro.types.UpdateVersion;
import com.telvaro.paobu.bean.VideoModel;
import com.telvaro.util.CommonString;
import com.telvaro.util.JSONUtils;
import com.telvaro.util.Logger;
import com.telvaro.util.MySharePreferenceUtils;
import com.telvaro.util.NotificationsUtil;
import com.telvaro.util.StringUtils;
import com.telvaro.util.UiUtil;
import com.telvaro.utils.FileUtil;
import com.telvaro.utils.GetDeviceId;
import com.telvaro.utils.JudgePhoneManufacturerUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity的基类
 */
public class BaseNoTitleTaskActivity extends BaseActivity{
    /**
     * Request type that LoadDataTask.doInBackground acts on; any other type string does no work
     * and reports success.
     */
    protected static final String CHECK_UPDATE = "CHECK_UPDATE";
    /**
     * Shared by showdialog and dismissProgressDialog; null means no dialog is built, so the next
     * showdialog creates a fresh one.
     */
    protected AlertDialog netdialog=null;
    public static final
    String SAVERCD = "SAVERCD";
    /**
     * strbroadRate holds the rate text rewritten by initBroadPara and later parsed by
     * startBroadCast; strBroadContent keeps the last text handed to the speech engine.
     */
    protected String strbroadRate="", strBroadContent ="";
    /**
     * voiceBroadIsOpen gates all periodic speech; the other flags pick which items getBroadContent
     * includes, and each defaults to true when its preference is absent.
     */
    protected boolean voiceBroadIsOpen =false,
            broadUsedTime,
            broadCal,
            broadDistance,
            broadFinishTimes,
            broadHeartRate,
            broadRotationSpeed,
            broadSpeed,
            broadSteps;
    /**
     * Report trigger kind: 1 every N kilometres, 2 every N minutes, 3 every N completed
     * repetitions; stays -1 until initBroadPara reads it.
     */
    protected int broadType =-1;
    /**
     * Set only once write access to external storage is granted, either at creation or in
     * onRequestPermissionsResult.
     */
    private String mSampleDirPath;
    /**
     * Must match the code checked in onRequestPermissionsResult, or the directory is never created
     * after the user grants access.
     */
    private int REQUSET_CODE_WRITE_EXTERNAL_STORAGE =1001;
    /**
     * Acquired without a timeout, so the CPU stays awake for the activity's whole life until
     * onDestroy releases it.
     */
    protected WakeLock wakeLock =null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A partial wake lock keeps the CPU running while the screen may turn off, so timing and
        // speech continue during a workout.
        PowerManager  pm = (PowerManager) getSystemService(this.POWER_SERVICE);
        wakeLock =pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,"MyWakelockTag");
        if(wakeLock !=null)
            wakeLock.acquire();
        // When the permission is missing, the directory is created later in
        // onRequestPermissionsResult; if it is already granted, it is created here.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUSET_CODE_WRITE_EXTERNAL_STORAGE);
        }else {
            //创建临时目录
            mSampleDirPath = FileUtil.createTmpDir(this);
        }
    }
    /**
     * Reuses the existing dialog when there is one; otherwise it builds one with the wait layout.
     */
    @Override
    protected void showdialog() {
        if(netdialog!=null)
            netdialog.show();
        if (netdialog==null)
        {
            netdialog = new AlertDialog.Builder(this).create();
            // The custom layout is set after show() so it replaces the content the dialog installs
            // when it is first shown.
            netdialog.show();
            Window window = netdialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setContentView(R.layout.waitviewfordialog);
        }
    }

    /**
     * Clearing the field after dismissing forces showdialog to build a new dialog next time.
     */
    @Override
    public void dismissProgressDialog() {
        try{
            if(netdialog!=null)
            {
                if(netdialog.isShowing())
                    netdialog.dismiss();
                netdialog = null;
            }
        }catch(IllegalArgumentException e){ }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first Back press finishes the activity; held-key repeats and other keys go to
        // the default handling.
        if((keyCode==KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount()==0))
        { //拦截Back键
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Registers the activity in ApplicationEx.g_mActivitys on every call, even on ROMs where the
     * flag is not applied and false is returned.
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
        if(!ApplicationEx.g_mActivitys.contains(activity))
            ApplicationEx.g_mActivitys.add(activity);
        if(!ApplicationEx.isMIUI)
            return false;
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            // The flag value is read by reflection from a vendor class; on devices without it the
            // exception is printed and false is returned.
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask: passing the flag as both sets it, passing 0
            // with the flag as mask clears only that bit.
            extraFlagField.invoke(activity.getWindow(),darkmode ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.e("onRestoreInstanceState", "MarkPhotoRestore");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    /**
     * 初始化播报事项变量
     */
    protected void initBroadPara(){
        if(ttsController==null)
            return;
        Map<String, String> params = new HashMap<>();
        // A stored voice_type of 0 builds parameters with "1"; any other value builds them with
        // "0".
        params = MySharePreferenceUtils.getInt(this,"voice_type")==0?buildTtsParams("1"):buildTtsParams("0");
        ttsController.setParams(params);
        ApplicationEx.setmSpeechSynthesizer(ttsController.getSpeechSynthesizer());
        // On first use it stores the one-kilometre default rate and type 1, so later reads never
        // see an empty rate.
        if(StringUtils.isEmpty(MySharePreferenceUtils.getString(this,"broadcast_rate")))
        {
            MySharePreferenceUtils.putString(this,"broadcast_rate",getText(R.string.str_one_kilometer).toString());
            MySharePreferenceUtils.putInt(this,"broadcast_type",1);
        }
        broadType = MySharePreferenceUtils.getInt(this,"broadcast_type");
        strbroadRate = MySharePreferenceUtils.getString(this,"broadcast_rate");
        if(!StringUtils.isEmpty(strbroadRate)&& MySharePreferenceUtils.getBoolean(this, "voice_broadcast", true)){
            voiceBroadIsOpen =true ;
            // The numeric part is taken before strbroadRate is rewritten, and it is used for the
            // minute and count units.
            String rateNumber = StringUtils.getBroadRate(strbroadRate);
            // For distance, the last two characters of the stored text are dropped and the km unit
            // string is appended to what remains.
            if(broadType ==1)
                strbroadRate = strbroadRate.substring(0, strbroadRate.length() - 2)+getText(R.string.km);
            else if(broadType ==2)
                strbroadRate = rateNumber+getText(R.string.min);
            else if(broadType ==3)
                strbroadRate = rateNumber+getText(R.string.str_times);
        }
        else
            voiceBroadIsOpen =false ;
        broadUsedTime = MySharePreferenceUtils.getBoolean(this,"used_time",true);
        broadCal = MySharePreferenceUtils.getBoolean(this,"burn_calories",true);
        broadDistance = MySharePreferenceUtils.getBoolean(this,"distance",true);
        broadFinishTimes = MySharePreferenceUtils.getBoolean(this,"completed_times",true);
        broadHeartRate = MySharePreferenceUtils.getBoolean(this,"heart_rate",true);
        broadRotationSpeed = MySharePreferenceUtils.getBoolean(this,"rotation_rate",true);
        broadSpeed = MySharePreferenceUtils.getBoolean(this,"speed_per_hour",true);
        broadSteps = MySharePreferenceUtils.getBoolean(this,"steps",true);
    }
    /**
     * 开始运动之前语音播报 3,2,1,购!
     */
    protected void runingStartVoice(){
        if(ttsController==null)
            return;
        Map<String, String> params = new HashMap<>();
        params.put(SpeechSynthesizer.PARAM_SPEED,"3");
        ttsController.setParams(params);
        if(!MySharePreferenceUtils.getBoolean(this,"start_sport",true))
            return;
        //开始播报
        if(MySharePreferenceUtils.getBoolean(this,"voice_broadcast",true)) {
            // The count-in is picked by language code: "zh" gets digits, any other language gets
            // English words.
            if(StringUtils.getLanguage(this).equals("zh")) {
                ttsController.speak("3,2,1,"+"购!");
            }
            else {
                ttsController.speak("three,two,one,"+"购!");
            }
        }
    }
    /**
     * 语音播报
     * @param isFinished 是否结束
     * @param useTime 用时
     * @param distance 距离
     * @param calories 卡路里
     * @param heartRate 心率
     * @param runSpeed 转速
     * @param speed 速度
     * @param steps 步数
     * @param completedTimes 完成次数
     */
    protected void startBroadCast(boolean isFinished,int useTime,double distance,double calories,String heartRate,String runSpeed,String speed,String steps,String completedTimes){
        if(voiceBroadIsOpen&&ttsController!=null){
            Map<String, String> params = new HashMap<>();
            // Speaks at speed "5" for progress reports, which is faster than the "3" used for the
            // count-in.
            params.put(SpeechSynthesizer.PARAM_SPEED, "5");
            ttsController.setParams(params);
            double distanceTmp=0;
            // A finishing call with stop_sport enabled stops any speech in progress and speaks the
            // full summary right away. When stop_sport is off, it falls through to the same step
            // checks as a progress call.
            if(isFinished&& MySharePreferenceUtils.getBoolean(this, "stop_sport", true)) {//结束
                if(ttsController!=null)
                    ttsController.stop();
                strBroadContent = getText(R.string.str_broad_finish_sport)+getBroadContent(isFinished, useTime, distance, calories, heartRate, runSpeed, speed, steps, completedTimes);
                ttsController.speak(strBroadContent);
                return;
            }
            // The step size comes from the text rewritten by initBroadPara; for types 2 and 3 it
            // is the numeric part, e.g. 5.
            double broadRate =Double.valueOf(StringUtils.getBroadRate(strbroadRate));
            if(broadType ==1){
                // Drops the trailing two characters again and parses what is left as the kilometre
                // step; StringUtils.remainder decides whether the distance is a multiple of it.
                String tmp=strbroadRate.substring(0, strbroadRate.length() - 2);
                distanceTmp = Double.parseDouble(tmp);
                if(distance>0&& StringUtils.remainder(distance,distanceTmp)){//整除
                    strBroadContent = getText(R.string.str_broad_have_sport).toString()+ distance +getText(R.string.str_broad_kilometer) +","+ getBroadContent(isFinished, useTime, distance, calories, heartRate, runSpeed, speed, steps, completedTimes);
                }else
                    return;
            }
            else if(broadType ==2){
                // useTime is in seconds and the rate in minutes. With rate 5 the step is 300, so
                // 600 s speaks and 610 s returns silently.
                if(useTime>0&&(useTime%(broadRate*60)==0)){//整除
                    strBroadContent = getText(R.string.str_broad_have_sport)+StringUtils.formatSeconds(this, useTime,4)+getBroadContent(isFinished, useTime, distance, calories, heartRate, runSpeed, speed, steps, completedTimes);
                }
                else
                    return;
            }
            else if(broadType ==3){
                if(!StringUtils.isEmpty(completedTimes)) {
                    int tmp= Integer.valueOf(completedTimes);
                    // With rate 10, a count of 30 speaks and 31 returns; an empty count never
                    // speaks.
                    if (tmp > 0 && (tmp % broadRate == 0)) {//整除
                        strBroadContent = getText(R.string.str_broad_you_already_finish).toString() + tmp + getText(R.string.str_broad_complete_times) + "," + getBroadContent(isFinished, useTime, distance, calories, heartRate, runSpeed, speed, steps, completedTimes);
                    } else
                        return;
                }
                else
                    return;
            }
            ttsController.speak(strBroadContent);
        }
    }
    /**
     * Each item gets a leading comma, so the result is "" when nothing is selected, or ",A,B" for
     * items A and B. Callers append it straight after their lead sentence.
     */
    protected String getBroadContent(boolean isFinished,int useTime,double distance,double calories,String heartRate,String runSpeed,String speed,String steps,String completedTimes){
        List<String> list =new ArrayList<>();
        // During a workout it leaves out the item that matches the trigger type, because the lead
        // sentence already states it; the final summary includes all of them.
        if(!isFinished){
            if(broadUsedTime&&broadType !=2)
                list.add(getText(R.string.str_broad_use_time)+StringUtils.formatSeconds(this,useTime,4));
            // A distance of exactly 0 is never reported, even when the distance flag is on.
            if(broadDistance&&broadType !=1&&distance!=0)
                list.add(getText(R.string.str_broad_distance)+String.valueOf(distance)+getText(R.string.str_broad_kilometer));
            if(broadFinishTimes&&broadType !=3&&!StringUtils.isEmpty(completedTimes))
                list.add(getText(R.string.str_broad_already_finish)+completedTimes+getText(R.string.str_broad_complete_times));
        }
        else
        {
            if(broadUsedTime)
                list.add(getText(R.string.str_broad_use_time)+StringUtils.formatSeconds(this,useTime,4));
            if(broadDistance&&distance!=0)
                list.add(getText(R.string.str_broad_distance)+String.valueOf(distance)+getText(R.string.str_broad_kilometer));
            if(broadFinishTimes&&!StringUtils.isEmpty(completedTimes))
                list.add(getText(R.string.str_broad_already_finish)+completedTimes+getText(R.string.str_broad_complete_times));
        }
        if(broadCal)
            list.add(getText(R.string.str_broad_consume).toString()+calories +getText(R.string.str_broad_calories));
        if(broadHeartRate&&!StringUtils.isEmpty(heartRate))
            list.add(""+getText(R.string.str_broad_heart_rate)+heartRate+getText(R.string.str_broad_times_min));
        if(broadRotationSpeed&&!StringUtils.isEmpty(runSpeed))
            list.add(""+getText(R.string.str_broad_rpm)+runSpeed+getText(R.string.str_broad_rpm_min));
        if(broadSpeed&&!StringUtils.isEmpty(speed))
            list.add(""+getText(R.string.str_broad_speed)+speed+getText(R.string.str_broad_speed_unit));
        if(broadSteps&&!StringUtils.isEmpty(steps))
            list.add(""+getText(R.string.str_broad_already_sport) +steps+getText(R.string.str_broad_step));
        // Building the string in a loop with "+=" suits the handful of items this list can hold.
        String content="";
        for(int i=0;i<list.size();i++){
            content+=","+list.get(i);
        }
        return content;
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    /**
     * The caller sets needShowDlg and needShowError before execute(); the dialog is shown in
     * onPreExecute and closed on completion or cancellation.
     */
    public class LoadDataTask extends AsyncTask<String, Void, Boolean> {
        String requestType;
        /**
         * Filled only by a CHECK_UPDATE request; it stays null for other types and for failures
         * that occur before parsing.
         */
        TlbType response;
        /**
         * Holds the failure cause for onPostExecute; it is set on every path that returns false.
         */
        private Exception mReason;
        public boolean needShowDlg =true,needShowError =true;
        @Override
        protected void onPreExecute() {
            if (needShowDlg)
                showdialog();
        }
        @Override
        protected void onCancelled() {
            dismissProgressDialog();
        }
        @Override
        protected void onCancelled(Boolean result) {
            dismissProgressDialog();
        }
        @Override
        protected Boolean doInBackground(String... params) {
            // params[0] must be the request type; calling execute() with no arguments throws here
            // on the background thread.
            requestType = params[0];
            System.out.println("requestType=="+requestType);
            try {
                if(requestType.equals(CHECK_UPDATE))
                {
                    String curVerison= UiUtil.getVersionName(BaseNoTitleTaskActivity.this);
                    try {
                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                        HashMap<String, String> Value = new HashMap<String, String>();
                        Value.put("version", curVerison);
                        // Posts the current version name as "version" and collects the whole reply
                        // body into memory before parsing it.
                        DataUploadModule.doRequest("http://203.0.113.10:8006/Bsxt/Update",Value,output);
                        byte[] data = output.toByteArray();
                        String content = new String(data);
                        response= JSONUtils.consume(new UpdateVersionParser(),content);
                        // A reply whose code differs from the success code becomes a TlbException
                        // carrying the server's message, so the caller gets a readable reason.
                        if(!((UpdateVersion)response).code.equals(CommonString.SUCCESS_CODE)) {
                            mReason =new TlbException(((UpdateVersion)response).message);
                            return false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mReason = e;
                        return false;
                    }
                }
            } catch (Exception e) {
                mReason = e;
                return false ;
            }
            return true;
        }
        @Override
        protected void onPostExecute(Boolean result) {
            Logger.v("..dismis.onPostExecute...."+result);
            // The dialog is closed before the callback runs, so a subclass may show its own dialog
            // from responseCallBack.
            dismissProgressDialog();
            Logger.v("...onPostExecute...."+result);
            String strMsg;
            if (result) {
                System.out.println(".....loggin true");
                // On success the error message is null and response holds the parsed
                // UpdateVersion, or null for types other than CHECK_UPDATE.
                responseCallBack(requestType,result,response, null);
            } else
            {
                System.out.println(".....loggin false");
                if(!needShowError)
                    strMsg = NotificationsUtil.ToastReasonForFailure(BaseNoTitleTaskActivity.this, mReason);
                else
                    strMsg=mReason.getMessage();
                responseCallBack(requestType,result,response,strMsg);
            }
        }
        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }
    /**
     * Hook that subclasses override to receive LoadDataTask results on the main thread; this
     * version does nothing.
     */
    protected void responseCallBack(String requestType,Boolean resultCode,TlbType result,String errorMsg)
    {
    }

    @Override
    protected boolean isLogin() {
        // Counts as logged in only when both the stored login response and its user are present.
        return ApplicationEx.getInstance().getLogin()!=null&&ApplicationEx.getInstance().getLogin().getUser()!=null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only request code 1001 from onCreate; results for the batch request in
        // initPermission go to the superclass alone.
        if(requestCode==REQUSET_CODE_WRITE_EXTERNAL_STORAGE){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //创建临时目录
                mSampleDirPath = FileUtil.createTmpDir(this);
            } else {
                Toast.makeText(this, getText(R.string.str_read_sdcard_is_forbidden), Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the acquire in onCreate so the CPU lock does not outlive the activity.
        if(wakeLock !=null)
            wakeLock.release();
    }
    protected void doGetVideo(final String tType,String tCode,String myId)
    {
        MobApi.getVideoList(tType,tCode,null,16,new MyCallback() {
            @Override
            public void onSuccess(int type, Object obj) {
                VideoModelListBean videoModelListBean=null;
                // A null result and an empty list both lead to the "no video" toast and no
                // navigation.
                if(obj!=null)
                    videoModelListBean=((VideoModelListBean)obj);
                List<VideoModel> videoModels =new ArrayList<>();
                String offlineDataPathBase =Environment.getExternalStorageDirectory() + "/shuDUtil/offlineData";
                videoModels =videoModelListBean==null?null:videoModelListBean.getLists();
                if(videoModels==null||videoModels.size()==0)
                {
                    ToastUtil.show(BaseNoTitleTaskActivity.this ,getText(R.string.str_no_video_now).toString());
                    return;
                }
                for(VideoModel v:videoModels){
                    // Points each model at its own offline folder on external storage, named after
                    // the model's id.
                    v.setPath(offlineDataPathBase+"/"+v.getId()+"/");
                }
                // Only the first model opens; its status is changed when its id matches an entry
                // in the application's download list.
                VideoModel v=videoModels.get(0);
                for(VideoModel model:ApplicationEx.getDownloadVideoModels()){
                    if(model.getId().equals(v.getId())){
                        v.setStatus(4103);
                    }
                }
                // The chosen model goes through ApplicationEx rather than the Intent, so
                // BranchActivity must read it from there.
                ApplicationEx.setDetailVideoModel(v);
                Intent it = new Intent(BaseNoTitleTaskActivity.this,
                        BranchActivity.class);
                it.putExtra("LOAD_FRAGMENT_TYPE","instruction_video");
                BaseNoTitleTaskActivity.this.startActivity(it);
            }
            @Override
            public void onSuccessList(int type, List list) {
            }
            @Override
            public void onFail(int type, String s) {
                ToastUtil.show(BaseNoTitleTaskActivity.this ,getText(R.string.str_get_video_failed).toString());
            }
        });
    }
    /**
     * Order matters: the login state is stored first, then the token and user JSON are saved to
     * preferences and the static token, and only then does the Alink login and analytics sign-in
     * run.
     */
    protected void setUserInfo(MstUser mstUser,Object obj){
        LoginResponse response =new LoginResponse();
        response.setUser(mstUser);
        ApplicationEx.getInstance().setLogin(response);
        ApplicationEx.getInstance().setLoginSucessful(true);
        // Keeps only the first four characters of a longer birthday, so a 10-character value is
        // cut to its first 4.
        if(mstUser!=null&&mstUser.birthday!=null&&mstUser.birthday.length()>4){
            mstUser.birthday=mstUser.birthday.substring(0,4);
        }
        Tools.dm_write("LASTTOKEN", mstUser.token, BaseNoTitleTaskActivity.this);// 等录成功保存上次登錄token
        MySharePreferenceUtils.putBoolean(BaseNoTitleTaskActivity.this, "IS_LOGIN", true);
        // obj, not mstUser, is serialised, so the stored JSON is whatever raw response the caller
        // passes.
        MySharePreferenceUtils.putString(BaseNoTitleTaskActivity.this, "USER_INFO", new Gson().toJson(obj).toString());
        ApplicationEx.curToken=mstUser.token;
        AlinkLoginBusiness.getInstance().login(this, new IAlinkLoginCallback() {

            @Override
            public void onSuccess() {
                // Login failure is ignored; the app login stays valid whatever the Alink result
                // is.
                Log.i("Login", "阿里云账号登录成功");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
            }
        });
        MobclickAgent.onProfileSignIn(mstUser.getId());//登录一个用户，并且统计这个用户的Profile，这个方法只是为了做用户画像的统计。id为用户id
    }
    protected void initGraphCaptcha(ImageView imageView)
    {
        // The device id is sent as the uuid so the server can link the captcha to this device;
        // both caches are skipped so every call fetches a new image.
        if(StringUtils.isNetWorkEnable(this))
            Glide.with(this)
                    .load("http://sport.example:8080/SportService/captcha"+"?uuid="+GetDeviceId.getDeviceId(this))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
        else
            Toast.makeText(this,R.string.common_net_error_tips,Toast.LENGTH_SHORT).show();
    }
    /**
     * Checks each permission in the list and requests only those not yet granted, in one batch
     * with code 123; nothing is asked when all are granted.
     */
    protected void initPermission() {
        String permissions[] = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.REQUEST_INSTALL_PACKAGES, Manifest.permission.WAKE_LOCK};
        ArrayList<String> toApplyList = new ArrayList<String>();

        for (String perm : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, perm)) {
                toApplyList.add(perm);
                //进入到这里代表没有权限.

            }
        }
        // The array is sized to the list, so toArray fills it rather than allocating another one.
        String tmpList[] = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), 123);
        }
    }

    /**
     * @param activity
     * @param dark     true表示黑色字体
     */
    public void setLightStatusBar(Activity activity, boolean dark) {
        // ROM type 1 uses the reflective extra-flags path, type 2 the reflective LayoutParams
        // field, and type 3 the standard light-status-bar flag; other values change nothing.
        Log.e("厂商型号", JudgePhoneManufacturerUtils.getLightStatusBarAvailableRomType() + "");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            switch (JudgePhoneManufacturerUtils.getLightStatusBarAvailableRomType()) {

                case 1:
                    MIUISetStatusBarLightMode(activity, dark);
                    break;

                case 2:
                    setFlymeLightStatusBar(activity, dark);
                    break;

                case 3:
                    setStatusBarTextcolor(activity, dark);

            }
        }
    }

    /**
     * 设置6.0以上的
     *
     * @param activity
     * @param bFlag    true表示黑色字体
     */
    private void setStatusBarTextcolor(Activity activity, boolean bFlag) {
        if (bFlag) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏黑色字体
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);//恢复状态栏白色字体
        }
    }

    /**
     * 设置MIUI
     *
     * @param activity
     * @param dark     true表示黑色字体
     * @return
     */
    private boolean MIUISetStatusBarLightMode(Activity activity, boolean dark) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = activity.getWindow().getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;


                // On API 23+ with a new enough ROM, the standard flags are also set;
                // LAYOUT_FULLSCREEN in both branches lets content draw under the status bar.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && JudgePhoneManufacturerUtils.isMiUIV7OrAbove()) {
                    //MIUI V7 及以上同时使用系统API设置
                    if (dark) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                }


            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 设置Flyme
     *
     * @param activity
     * @param dark     true表示黑色字体
     * @return
     */
    private boolean setFlymeLightStatusBar(Activity activity, boolean dark) {
        boolean result = false;
        if (activity != null) {
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                //魅族特有的字段
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The static bit is read with a null target and the per-window flags from this
                // window's attributes. With value 0b0100 and bit 0b0010, dark gives 0b0110 and
                // light gives 0b0100.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Writing the attributes back is what makes the window apply the changed flags;
                // editing lp alone changes nothing on screen.
                activity.getWindow().setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * Sends the treadmill command of that name to the device at address through the legacy
     * Bluetooth service: "start", "result" (current sport), "status", "model", "continue",
     * "pause", "query"; "id" sends nothing, any other name the stop command. Nothing is sent
     * without a service or an address.
     */
    protected void sendCodeByBt(String code, com.telvaro.service.BluetoothConnectService service, String address) {
        com.telvaro.paobu.bluetooth.CommandUtil command = new com.telvaro.paobu.bluetooth.CommandUtil();
        byte[] data;
        // The command is picked before the service and address are checked, so an unmatched name
        // still resolves to the stop command even when nothing is sent.
        if (code.equals("start")) {
            data = command.getEmptyCommand();
        } else if (code.equals("result")) {
            data = command.getFlushCommand();
        } else if (code.equals("status")) {
            data = command.getInitCommand();
        } else if (code.equals("id")) {
            return;
        } else if (code.equals("model")) {
            data = com.telvaro.paobu.bluetooth.CommandUtil.getTimeSyncCommand();
        } else if (code.equals("continue")) {
            data = command.getHeartbeatCommand();
        } else if (code.equals("pause")) {
            data = command.getNoopCommand();
        } else if (code.equals("query")) {
            data = command.getReadyCommand();
        } else {
            data = com.telvaro.paobu.bluetooth.CommandUtil.getStopCommand();
        }
        // data goes to the service exactly as CommandUtil returns it, without the framing that
        // processSendData adds.
        if (service == null || StringUtils.isEmpty(address)) {
            return;
        }
        service.sendCustomData(data, address);
    }

    /**
     * Sends one command packet to the device at address through the legacy Bluetooth service:
     * 0x02, the data, their XOR check byte, 0x03. Nothing is sent without a service or an address.
     */
    protected void processSendData(com.telvaro.service.BluetoothConnectService service, byte[] data, String address) {
        // The frame is the data plus three bytes: start 0x02, check byte, end 0x03. Empty data
        // gives {0x02, 0x00, 0x03}.
        byte[] buffer = new byte[data.length + 3];
        buffer[0] = (byte) 2;
        int bcc = 0;
        for (int i = 0; i < data.length; i++) {
            buffer[i + 1] = data[i];
            // Each byte is sign-extended to int before the XOR, but the cast below keeps only the
            // low 8 bits, so the check byte is still correct. For data {0x10, 0x21} the frame is
            // 02 10 21 31 03.
            bcc ^= data[i];
        }
        buffer[data.length + 1] = (byte) bcc;
        buffer[data.length + 2] = (byte) 3;
        // The frame is built before this check, so a missing service or address discards it
        // without sending.
        if (service == null || StringUtils.isEmpty(address)) {
            return;
        }
        service.sendCustomData(buffer, address);
    }
}
