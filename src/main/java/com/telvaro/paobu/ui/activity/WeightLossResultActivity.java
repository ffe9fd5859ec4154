/*
 * Shows the result of a weight-loss run: the run's figures come from the shared model in
 * ApplicationEx, an intent flag says whether to upload them, and a speed line chart is first drawn
 * with zeros and redrawn when the server returns its speed list. onCreate binds views, optionally
 * posts the run (request 4161), asks for the speed list (4160), then fills the chart and the text
 * views. Server replies reach onSuccess and onFail by request id, and a successful upload triggers
 * a second post of the cadence samples (4147). onDestroy clears the shared model.
 */
package com.telvaro.paobu.ui.activity;

import com.telvaro.paobu.BaseActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.solrabex.map.util.FastBlur;
import com.solrabex.map.util.ToastUtil;
import com.telvaro.paobu.R;
import com.telvaro.paobu.SHDeviceName;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.bean.OptimumSpeedInfo;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.shareActivity;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.view.MyMarkerView;
import com.telvaro.types.MstUser;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.util.MySharePreferenceUtils;
import com.telvaro.util.StringFormatters;
import com.telvaro.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 称重跑步结果界面
 *
 * isUploadData 本地传递进来的results是否需要上传
 * SportDetailInfoModel  ApplicationEx.getSportDetailInfoModel()  传递过来的results
 */
public class WeightLossResultActivity extends BaseActivity implements MyCallback{
    /**
     * Filled by ButterKnife.bind in onCreate and cleared on unbind; package-private so the binder
     * in the same package can assign them.
     */
    ImageButton ibtnWeightRecordBack;
    ImageButton ibtnWeightRecordShare;
    CircleImageView civWeightResultHead;
    TextView tvWeightRecordUsername;
    TextView tvWeightLossRecordTime;
    TextView tvWeightLossRecordDistance;
    TextView tvWeightLossRecordCal;
    TextView tvWeightLossRecordHeartRATE;
    TextView tvWeightLossRecordSpeed;
    TextView tvWeightLossRecordSteps;
    TextView tvWeightLossRecordPd;
    TextView tvWeightLossRecordStepFrequency;
    TextView tvWeightLossRecordStride;
    TextView tvWeightLossRecordPace;
    LineChart lcWeightLossRecordSpeed;
    ScrollView scWeightLossDetail;

    private SportDetailInfoModel mSportDetailInfoModel;

    private String userName;

    /**
     * entriesSpeed starts empty so the first chart draw uses placeholders; speed holds the 16
     * values from the server and becomes 17 long once insert adds the run's own top speed.
     */
    private List<Entry> entriesSpeed = new ArrayList<Entry>();
    private float[] speed = new float[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};

    //是否需要上传数据
    private boolean isUploadData = false;
    /**
     * Replaced by the intent's stepRateData extra, which leaves it null when the extra is absent;
     * postSaveGraph checks for that.
     */
    private ArrayList<RunningData> mGraphDatas = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_loss_result);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            isUploadData = getIntent().getBooleanExtra("isUploadData", false);
            mGraphDatas = (ArrayList<RunningData>) getIntent().getSerializableExtra("stepRateData");
        }
        mSportDetailInfoModel = ApplicationEx.getSportDetailInfoModel();
        // With the flag false, as when the extra is missing, nothing is posted and only the
        // existing record is shown.
        if (isUploadData) {
            //如果需要上传数据就直接上传数据
            uploadWeightLossData();
        }
        // setUserInfo must run before setSportData, which prints the userName it assigns; the
        // chart is drawn here from the empty list, which AddLineChartDate turns into zero
        // placeholders until the 4160 reply arrives.
        setUserInfo();
        setLineData(entriesSpeed);
        setSportData();
    }

    /**
     * 1.获取这次运动的最大速度
     * 2.获取用户名和头像
     */
    private void setUserInfo(){
        // Without a login nothing below runs: no speed request, no avatar, and the chart keeps its
        // zero line.
        if (!isLogin()) return;
        MstUser mstUser = ApplicationEx.getInstance().getLogin().getUser();
        userName = mstUser.getNickname();
        HashMap<String , String> params = new HashMap<>();
        params.put("userid",mstUser.userId);
        //如果不是立即称重跑步，则通过运动记录的id获取最大速度
        if (!isUploadData) {
            if (mSportDetailInfoModel == null) return;
            params.put("recordId",mSportDetailInfoModel.getId()+"");
        }
        // The reply comes back to onSuccess or onFail with request id 4160.
        MobApi.getOptimumSpeedList(params,4160,this);
        Glide.with(this)
                .load("http://sport.example/images/"+mstUser.portrait)
                .error(R.drawable.ic_launcher)
                .into(civWeightResultHead);
    }

    /**
     * 设置运动数据到控件中
     */
    private void setSportData(){
        // Without a model every text view keeps its layout default.
        if (mSportDetailInfoModel==null) return;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
        // endDate is treated as epoch milliseconds: Long.valueOf makes it a Long, which
        // SimpleDateFormat formats on a second line under the user name.
        tvWeightRecordUsername.setText(userName+"\n"+sdf.format(Long.valueOf(mSportDetailInfoModel.getEndDate())));
        tvWeightLossRecordTime.setText(StringUtils.formatSeconds(this,mSportDetailInfoModel.getLongTime(),2));
        tvWeightLossRecordDistance.setText(mSportDetailInfoModel.getKilometer()+"");
        tvWeightLossRecordCal.setText(mSportDetailInfoModel.getCalorie()+"");
        tvWeightLossRecordHeartRATE.setText(mSportDetailInfoModel.getHeartRate()+"");
        tvWeightLossRecordSpeed.setText(mSportDetailInfoModel.getAverageVelocity()+"");
        tvWeightLossRecordSteps.setText(mSportDetailInfoModel.getStep()+"");
        // Grade and step frequency are cast to int, so a fractional value such as 3.7 shows as 3.
        tvWeightLossRecordPd.setText((int)mSportDetailInfoModel.getAverageGrade()+"");
        tvWeightLossRecordStepFrequency.setText((int)mSportDetailInfoModel.getPace()+"");
        tvWeightLossRecordStride.setText(mSportDetailInfoModel.getAverageStride()+"");
        // averageSpeed is a string parsed with Integer.valueOf; an empty value shows as 0, and a
        // non-integer string such as 5.5 throws NumberFormatException.
        if (StringUtils.isEmpty(mSportDetailInfoModel.getAverageSpeed())) {
            tvWeightLossRecordPace.setText(StringFormatters.getDSpeedTimeStr(0));
        } else {
            tvWeightLossRecordPace.setText(StringFormatters.getDSpeedTimeStr(Integer.valueOf(mSportDetailInfoModel.getAverageSpeed())));
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_weight_record_back:
                finish();
                break;
            case R.id.ibtn_weight_record_share:
                //分享到社交平台
                sharePhoto();
                break;
        }
    }

    /**
     * 分享图片的方法。
     *
     */
    private void sharePhoto() {
        // The ScrollView's bitmap and a blurred copy reach shareActivity through its static fields
        // rather than the Intent, so both are set before startActivity.
        shareActivity.shareBgbmp = FastBlur.getScrollViewBitmap(scWeightLossDetail);
        shareActivity.gBgbmp = FastBlur.blurBitmap(shareActivity.shareBgbmp, this, false); //模糊处理分享界面的背景图
        startActivity(new Intent(this,shareActivity.class));
    }

    /**
     * 上传运动结果数据
     */
    private void uploadWeightLossData(){
        // Both guards return silently, so without a model or a login no upload is made and no
        // toast appears.
        if (mSportDetailInfoModel==null) return;
        if (!isLogin()) return;
        HashMap<String,String> params = new HashMap<>();
        params.put("userId", ApplicationEx.getInstance().getLogin().getUser().userId);
        params.put("startDate",mSportDetailInfoModel.getStartDate()+"");
        params.put("endDate",mSportDetailInfoModel.getEndDate()+"");
        params.put("longTime",mSportDetailInfoModel.getLongTime()+"");
        params.put("kilometer",mSportDetailInfoModel.getKilometer()+"");
        params.put("calorie",mSportDetailInfoModel.getCalorie()+"");
        params.put("heartRate",mSportDetailInfoModel.getHeartRate()+"");
        params.put("averageVelocity",mSportDetailInfoModel.getAverageVelocity()+"");
        params.put("step",mSportDetailInfoModel.getStep()+"");
        params.put("averageGrade",mSportDetailInfoModel.getAverageGrade()+"");
        // pace is sent cast to int, as the step frequency view shows it, while averageSpeed and
        // optimumSpeed go out as the model's own strings.
        params.put("pace",(int)mSportDetailInfoModel.getPace()+"");
        params.put("averageStride",mSportDetailInfoModel.getAverageStride()+"");
        params.put("averageSpeed",mSportDetailInfoModel.getAverageSpeed());
        params.put("optimumSpeed",mSportDetailInfoModel.getOptimumSpeed());
        // Type and model codes come from parsing the current device's name; with no device
        // recorded the fixed pair T and 6700 is sent.
        if (!StringUtils.isEmpty(ApplicationEx.currentDevice)){
            SHDeviceName shDeviceName = new SHDeviceName(ApplicationEx.currentDevice);
            params.put("type",shDeviceName.mType);
            params.put("model",shDeviceName.mCode);
        }else {
            params.put("type","T");
            params.put("model","6700");
        }
        params.put("motionType","5");
        String DEVICE_UNIQUE_SERIAL = MySharePreferenceUtils.getString(this,"DEVICE_UNIQUE_SERIAL");
        // A missing stored serial is sent as an empty string, so the key is present in every
        // upload.
        if (!StringUtils.isEmpty(DEVICE_UNIQUE_SERIAL)){
            params.put("serial", DEVICE_UNIQUE_SERIAL);
        }else {
            params.put("serial","");
        }
        // A successful reply carries the new record id as a String, which onSuccess passes to
        // postSaveGraph.
        MobApi.uploadSportResult(params,4161,this);
    }

    private void setLineData(List<Entry> entries1){
        // Clearing old data first lets this method redraw the chart when the speed reply arrives
        // after the first call from onCreate.
        if (lcWeightLossRecordSpeed.getData() != null) {
            lcWeightLossRecordSpeed.clear();
        }
        MyMarkerView mv = new MyMarkerView(this, R.layout.layout_marker_view);
        mv.setShowStr("km/h");
        lcWeightLossRecordSpeed.setMarkerView(mv);
        // no description text
        Description d = lcWeightLossRecordSpeed.getDescription();
        d.setEnabled(false);
        // enable touch override_gesture and scaling
        lcWeightLossRecordSpeed.setTouchEnabled(true);
        // enable dragging (only if zoomed in)
        lcWeightLossRecordSpeed.setDragEnabled(true);
        // disable scaling
        lcWeightLossRecordSpeed.setScaleEnabled(false);
        lcWeightLossRecordSpeed.setPinchZoom(false);
        lcWeightLossRecordSpeed.setDrawBorders(false);

        lcWeightLossRecordSpeed.setBorderColor(Color.rgb(220, 234, 242));

        XAxis xAxis = lcWeightLossRecordSpeed.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        //x轴上是否画线
        xAxis.setDrawGridLines(false);
        //是否画字
        xAxis.setDrawLabels(true);
        xAxis.setPosition( XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelRotationAngle(0f);
        // The x axis starts at 1 to match the first entry's index, and the y axis at 0.
        xAxis.setAxisMinimum(1f);

        YAxis leftAxis = lcWeightLossRecordSpeed.getAxisLeft();
        //是否绘制轴线
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawLabels(true);
        leftAxis.setAxisMinimum(0f);

        lcWeightLossRecordSpeed.getAxisRight().setEnabled(false);

        Legend l = lcWeightLossRecordSpeed.getLegend();
        l.setEnabled(false);
        AddLineChartDate(entries1);
    }
    public void AddLineChartDate(List<Entry> entries1) {
        List<Entry> entries = new ArrayList<>();
        // Null or empty input becomes 15 zero points at x = 1..15, a flat line before any speed
        // data; data from onSuccess has 16 points at x = 1..16.
        if (entries1 == null || entries1.size() == 0) {
            for (int i = 1; i < 16; i++) {
                entries.add(new Entry(i, 0));
            }
        } else {
            entries = entries1;
        }
        LineDataSet entriesSet = new LineDataSet(entries, "");
        entriesSet.setColor(Color.rgb(12, 214, 180));
        entriesSet.setLineWidth(2f);
        entriesSet.setCircleColor(Color.rgb(12, 214, 180));
        entriesSet.setCircleRadius(4f);
        entriesSet.setCircleHoleRadius(3f);
        entriesSet.setDrawCircles(true);
        entriesSet.setDrawCircleHole(true);
        // Each pass overwrites the mode, so only the last entry decides it: a zero last value
        // gives HORIZONTAL_BEZIER, any other CUBIC_BEZIER; the zero placeholders therefore end as
        // HORIZONTAL_BEZIER.
        for (Entry e : entries) {
            //让曲线变的平缓
            if (e.getY() == 0) {
                entriesSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                continue;
            }
            entriesSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        }
        entriesSet.setDrawFilled(true);
        entriesSet.setFillDrawable(getDrawable(R.drawable.bg_weight_loss_speed_graph));
        //去掉点上的字
        entriesSet.setDrawValues(false);
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(entriesSet);
        LineData lineDatas = new LineData(dataSets);
        lcWeightLossRecordSpeed.setData(lineDatas);
        lcWeightLossRecordSpeed.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(int requestId, Object result) {
        // A null result is ignored for every request id.
        if (result==null) return;
        if (requestId==4160){
            //成功获取到最大速度
            OptimumSpeedInfo optimumSpeedInfo = (OptimumSpeedInfo) result;
            List<Float> list = optimumSpeedInfo.getOptimumSpeedArray();
            // Server values overwrite speed from index 0; slots past the list's length keep their
            // earlier value, 0 on the first reply.
            for (int i = 0;i<list.size();i++) {
                speed[i] = list.get(i);
            }
            //如果需要上传数据则将跑步过程中的最大速度插入到数组头部再显示在曲线中
            if (isUploadData&&mSportDetailInfoModel!=null) {
                speed = insert(speed, Float.valueOf(mSportDetailInfoModel.getOptimumSpeed()));
            }
            // Entries map indexes 0..15 to x = 1..16 and are appended to entriesSpeed before the
            // chart is redrawn.
            for (int i = 1; i < 17; i++) {
                entriesSpeed.add(new Entry(i, speed[i - 1]));
            }
            setLineData(entriesSpeed);
            Log.e("optimum",speed[0]+"");
        }else if (requestId==4161){
            String motionRecordId = (String) result;
            //如果需要上传数据的话则保存图表
            postSaveGraph(motionRecordId);
            ToastUtil.show(this,getText(R.string.str_weight_loss_upload_success).toString());
        }
    }

    /**
     * 在数组头部插入元素，其余元素往后位移一个位置
     */
    public static float[] insert(float[] arr, float item) {
        float [] newArr = new float[arr.length+1];
        for(int i = 0; i < newArr.length; i ++) {
            if(i == 0) {
                newArr[i] = item;
                continue;
            }
            newArr[i] = arr[i-1];
        }
        return newArr;
    }

    /**
     * 保存图表
     */
    private void postSaveGraph(String motionRecordId){

        // Called only from the 4161 success branch, after uploadWeightLossData has checked the
        // login.
        MstUser user = ApplicationEx.getInstance().getLogin().getUser();

        ArrayList<Double> cadenceArr = new ArrayList<>();
        ArrayList<Long> timeArr = new ArrayList<>();
        // Each RunningData adds one cadence value and its time at the same index; a null list
        // sends two empty arrays.
        if (mGraphDatas!=null){
            for (int i=0;i<mGraphDatas.size();i++){
                cadenceArr.add(mGraphDatas.get(i).value);
                timeArr.add(mGraphDatas.get(i).xrow);
            }
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", user.userId);
        // When the id is empty the key is left out and the graph is posted without a record id.
        if (!StringUtils.isEmpty(motionRecordId))  params.put("motionRecordId", motionRecordId+"");
        params.put("cadenceArr", StringUtils.GetBaseTypeHashMapList(cadenceArr));
        params.put("timeArr", StringUtils.GetBaseTypeHashMapList(timeArr));

        MobApi.uploadSportGraph(params, 4147, this);
    }

    @Override
    public void onSuccessList(int requestId, List t) {

    }

    @Override
    public void onFail(int requestId, String errorMsg) {
        if (requestId==4161){
            if (!StringUtils.isEmpty(errorMsg)){
                ToastUtil.show(this,"数据保存失败，具体原因："+errorMsg);
            }else {
                ToastUtil.show(this,"数据保存失败，未知原因");
            }
        }
    }

    @Override
    protected void onDestroy() {
        //使用完后一些全局变量需要销毁
        ApplicationEx.setSportDetailInfoModel(null);
        super.onDestroy();
    }
}
