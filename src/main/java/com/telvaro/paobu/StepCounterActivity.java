/*
 * Shows today's step count in a circular progress view above a week, month or year history graph.
 * The count starts from HomeFragment.nowSteps and then follows "SendStepChange" broadcasts, each
 * adding currentOnlineSteps from the starting intent. History comes from MobApi.getStepList with
 * type "1", "2" or "3" for week, month and year. Each result is cached in its own field and drawn
 * only while its type still matches the selected tab, curPage + 1. Switching tabs reuses a cached
 * result or fetches the missing one. setGraphData then turns the selected result into points and
 * labels for LineGraphicView3.
 */
package com.telvaro.paobu;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.bean.StepDetailBean;
import com.telvaro.paobu.bean.StepEntity;
import com.telvaro.paobu.bean.StepListBean;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.ui.fragment.HomeFragment;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.paobu.view.CircleProgressView2;
import com.telvaro.paobu.view.LineGraphicView3;
import com.telvaro.types.MstUser;
import com.telvaro.util.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StepCounterActivity extends BaseActivity implements
        View.OnClickListener {


    private TextView tv_month,tv_week,tv_year;
    private TextView tv_step, tv_cal, tv_time, tv_notice2, tv_notice1,tv_left;
    private LineGraphicView3 lpv;
    private boolean bIsMonth = true;
    private CircleProgressView2 cpv2;


    /**
     * Selected tab: 0 week, 1 month, 2 year. It starts at 0, matching the week fetch in onCreate.
     */
    private int curPage = 0;
    private String curSelDate;






    String msg = "";

    private int lastday = 0;
    private int curday = 0;
    private long mSteps = 0;

    /**
     * 当前计步器中人物的步数
     * */
    private int currentOnlineSteps = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_steppage);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            Window window = getWindow();
            WindowManager.LayoutParams winParams = window.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
			BaseNoTitleTaskActivity.setMiuiStatusBarDarkMode(StepCounterActivity.this, true);
		}

        // Read only when the intent carries extras; otherwise the value stays 0.
        if(getIntent()!=null&&getIntent().getExtras()!=null){

            currentOnlineSteps = getIntent().getIntExtra("CURRENT_ONLINE_STEPS" ,0);
        }

        // Uses the signed-in user when there is one, otherwise an empty MstUser, so userinfo is
        // never null when getStepList calls getUserId.
        if(isLogin()){

            userinfo = ApplicationEx.getInstance().getLogin().getUser();
        }
        if(userinfo==null){
            userinfo = new MstUser();
        }


        // Must precede the step display below, since setStepValue returns early while tv_step is
        // still null.
        initView();


        mSteps = HomeFragment.nowSteps;
        tv_step.setText(""+mSteps);
        setStepValue(mSteps);

		// Calls this class's no-argument overload, which builds the filter and registers
		// mReceiver.
		registerReceiver();

        // Only the week history is fetched at start; the other tabs fetch on first selection.
        getStepList("1");

    }

    private MstUser userinfo;
    /**
     * Per-tab caches, null until their response arrives; once filled they are never refetched.
     */
    private StepListBean mWeekInfo,mMonthInfo,mYearInfo;
    private void getStepList(final String type) {

        // Requests history of the given type ending at the current time for this user.
        MobApi.getStepList(userinfo.getUserId(), System
                .currentTimeMillis(), /*endTime*/type,/*type*/2,/*upated*/new MyCallback() {


            @Override
            public void onSuccess(int reqCode, Object obj) {

                if (obj != null) {
                    StepListBean tpinfo = (StepListBean) obj;

                    if (tpinfo != null) {

                        Log.e("HHHH", "" + tpinfo.getListStep().size());// 1 week, 2 month, 3 year

                        if ("1".equals(type)) {

                            mWeekInfo = tpinfo;

                        } else if ("2".equals(type)) {

                            mMonthInfo = tpinfo;

                        } else if ("3".equals(type)) {

                            mYearInfo = tpinfo;
                        }

                    }

                    // Discards stale draws. Example: the user switches to month (curPage 1) while
                    // the week request is pending. The week reply is cached, but "1" is not "2",
                    // so the month graph is not overwritten.
                    if (type.equals("" + (curPage + 1))) {
                        setGraphData();
                    }
                }
            }

            @Override
            public void onSuccessList(int reqCode, List obj) {

            }

            // Failures are ignored and the cache stays null, so selecting this tab again after
            // leaving it fetches again.
            @Override
            public void onFail(int reqCode, String msg) {

            }
        });
    }

    private void initView() {
        tv_left=(TextView) findViewById(R.id.tv_left);
        lpv = (LineGraphicView3) findViewById(R.id.lpv);
        tv_month=(TextView)findViewById(R.id.month);
        tv_week = (TextView)findViewById(R.id.week);
        tv_year=(TextView)findViewById(R.id.year);
        tv_step=(TextView)findViewById(R.id.step);
        cpv2=(CircleProgressView2)findViewById(R.id.cpv);


        tv_month.setOnClickListener(this);
        tv_year.setOnClickListener(this);
        tv_week.setOnClickListener(this);
        tv_left.setOnClickListener(this);
    }

    @Override

    public void onClick(View v) {

        if(v==tv_left){

            finish();
        }else if(v==tv_week){

            setCheckGraph(0);
        }else if(v==tv_month){

            setCheckGraph(1);
        }else if(v==tv_year){

            setCheckGraph(2);
        }
    }

    private void setCheckGraph(int index){

        // Re-tapping the current tab does nothing.
        if(curPage==index){

            return;
        }
        curPage = index;
        // Array order matches curPage: week, month, year; the selected tab gets the filled style
        // and the others the outline style.
        TextView tmpBtn[]=new TextView[]{tv_week,tv_month,tv_year};
        for(int k=0;k<tmpBtn.length;k++) {
            if(curPage == k)
            {
                tmpBtn[k].setBackgroundColor(Color.parseColor("#04cba9"));
                tmpBtn[k].setTextColor(Color.parseColor("#ffffff"));
            }
            else
            {
                tmpBtn[k].setBackgroundColor(Color.parseColor("#ffffff"));
                tmpBtn[k].setTextColor(Color.parseColor("#04cba9"));

            }

        }

        StepListBean tpinfo = null;
        if(curPage==0){

            tpinfo = mWeekInfo;
        }else if(curPage==1){

            tpinfo = mMonthInfo;
        }else if(curPage==2){

            tpinfo = mYearInfo;
        }

        // A cached result draws at once; otherwise the fetch callback draws when it lands and the
        // tab is still selected.
        if(tpinfo!=null){

           setGraphData();
        }else{

            getStepList(""+(curPage+1));
        }
    }


    private void setGraphData() {
        // Posted to the UI thread so it is safe whichever thread the network callback runs on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                lpv.clearData();
                Date now = new Date(System.currentTimeMillis());
                Date date = new Date(System.currentTimeMillis());
                ArrayList<Double> date_x = new ArrayList<Double>();// 数量
                ArrayList<String> title_x = new ArrayList<String>();// 日期/周/月
                boolean flag=false;
                long max_y=0;
                // Week: seven points built from today backwards and inserted at index 0, so the
                // oldest day ends up first. Records match on day-of-month only. If today is the
                // 10th, the labels run "4" through "10".
                if(curPage==0) {

                    for(int k=0;k<7;k++){
                        flag=false;
                        for(int j=0;j<mWeekInfo.getListStep().size();j++){

                            StepDetailBean tmpInfo = mWeekInfo.getListStep().get(j);
                            Date gdate = new Date(tmpInfo.endDate);
                            if(gdate.getDate()==date.getDate()){

                                date_x.add(0, (double) tmpInfo.pedstep);
                                if (tmpInfo.pedstep >= max_y) {
                                    max_y = tmpInfo.pedstep;
                                }
                                flag=true;
                                break;
                            }
                        }
                        // today also gets the live step count
                        if(k==0){
                            // Today's point always uses the live number shown in tv_step,
                            // replacing any server record for today.
                            if(flag) date_x.remove(0);
                            // tv_step only ever holds a number written by setStepValue or
                            // onCreate, so the parse succeeds.
                            int curSteps = Integer.valueOf(tv_step.getText().toString());
                            date_x.add(0, (double) curSteps);
                            if (curSteps >= max_y) {
                                max_y = curSteps;
                            }
                            flag=true;
                        }
                        if(!flag){
                            date_x.add(0, (double)0);
                        }

                        title_x.add(0, "" + date.getDate());
                        // Steps back one day; 24 * 3600 * 1000 = 86,400,000 fits in an int.
                        date.setTime(date.getTime() - 1 * 24 * 3600 * 1000);
                    }
                    lpv.setSpaceW(1);
                }

                // Month: one point per day from 1 to the month's length, in order. A day takes the
                // first record whose day-of-month equals k + 1, and days without one get 0.
                if(curPage==1) {

                    int maxDay = getCurrentMonthDay();
                    for(int k=0;k<maxDay;k++){
                        flag=false;
                        for(int j=0;j<mMonthInfo.getListStep().size();j++){

                            StepDetailBean tmpInfo = mMonthInfo.getListStep().get(j);
                            Date gdate = new Date(tmpInfo.endDate);
                            if(gdate.getDate()==k+1){

                                date_x.add((double) tmpInfo.pedstep);
                                if (tmpInfo.pedstep >= max_y) {
                                    max_y = tmpInfo.pedstep;
                                }
                                flag=true;
                                break;
                            }
                        }
                        if(!flag){
                            date_x.add((double)0);
                        }

                        title_x.add("" + (k+1));
                    }
                    lpv.setSpaceW(5);
                }

                if(curPage==2) {

                    // Year: twelve points; getMonth() is 0-based, so k = 0 matches January and is
                    // labelled "1".
                    int maxDay = 12;
                    for(int k=0;k<maxDay;k++){
                        flag=false;
                        for(int j=0;j<mYearInfo.getListStep().size();j++){

                            StepDetailBean tmpInfo = mYearInfo.getListStep().get(j);
                            Date gdate = new Date(tmpInfo.endDate);
                            if(gdate.getMonth()==k){

                                date_x.add((double) tmpInfo.pedstep);
                                if (tmpInfo.pedstep >= max_y) {
                                    max_y = tmpInfo.pedstep;
                                }
                                flag=true;
                                break;
                            }
                        }
                        if(!flag){
                            date_x.add((double)0);
                        }

                        title_x.add("" + (k+1));
                    }
                    lpv.setSpaceW(1);
                }
                // Passes a tenth of the largest value to the graph.
                lpv.setSpaceR((int)max_y/10);

                // Axis top is 2 * max below 5, else max plus a fifth: 9000 gives 10800, 3 gives 6,
                // 0 gives 0.
                if (max_y < 5) {
                    lpv.setData(date_x, title_x, (int) (2 * max_y), 2, max_y,
                            getMaxInex(date_x));
                } else {
                    lpv.setData(date_x, title_x, (int) (max_y / 5 + max_y), 2,
                            max_y, getMaxInex(date_x));
                }


            }
        });

    }


    /**
     * Uses >= so ties pick the last index: [3, 7, 7] gives 2, all zeros gives the last index, and
     * an empty list gives 0.
     */
    private int getMaxInex(ArrayList<Double> arr) {
        double max = 0;
        int index = 0;
        for (int i = 0; i < arr.size(); i++) {
            double dd = arr.get(i).doubleValue();
            if (dd >= max) {
                index = i;
                max = dd;
            }
        }
        return index;
    }

    @Override
    protected void onResume() {
        super.onResume();
        curSelDate = TimeUtil.getCurrentDate();


        System.out.println("article onresume");
    }


    /**
     * Setting day 1 and rolling the date back by one wraps to the last day within the same month,
     * so a 30-day month returns 30.
     */
    public static int getCurrentMonthDay() {

        Calendar a = Calendar.getInstance();
        a.set(Calendar.DATE, 1);
        a.roll(Calendar.DATE, -1);
        return a.get(Calendar.DATE);
    }


	/**
	 * Registers the BroadcastReceiver for step count changes
	 * */
	private void registerReceiver() {
		IntentFilter filter = new IntentFilter();
		// Bluetooth state changes are also delivered, but the receiver acts only on
		// "SendStepChange".
		filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		filter.addAction("SendStepChange");
		registerReceiver(mReceiver, filter);

	}

	private void setDatas() {
		String todayDate = TimeUtil.getCurrentDate();
		StepEntity entity = getStepEntity(todayDate);
		if (entity != null)
			setStepValue(Integer.parseInt(entity.getSteps())+currentOnlineSteps);
		else
			setStepValue(currentOnlineSteps);
	}

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }


	/**
	 * This method sets the data for Step Count
	 * */
	public void setStepValue(long stepvalue) {
        if (this.tv_step == null)
			return;

        tv_step.setText("" + stepvalue);
        // Percentage of 12000, computed in long to avoid overflow: 6000 gives 50. It is not
        // capped, so 18000 gives 150.
        final int percent = (int) (stepvalue * 100L / 12000);
        cpv2.setProgress(percent);

	}


    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("SendStepChange".equals(action)) {

                // The "step" extra defaults to 0; other actions fall through untouched.
                long step = intent.getLongExtra("step", 0);
                setStepValue(step+currentOnlineSteps);
                return;

            }

        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
    }
}
