/*
 * Shows the summary of one finished workout, read as strings from the launching intent. The
 * "model" extra picks the layout, and for modes other than bike and ali a cadence graph is
 * requested from the server and drawn in LineGraphicView2. If the graph has no data or the request
 * fails, an all-zero graph is drawn instead. A switch toggles between the numbers panel and the
 * graph panel. The buttons go back, open the photo screen, or open the share screen with a blurred
 * screenshot. A null click saves the record, adds it to the user's totals and finishes the screen
 * once the reply arrives.
 */
package com.telvaro.paobu;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrabex.map.util.FastBlur;
import com.solrabex.map.util.Tools;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvaro.modules.SettingConfig;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.paobu.defineView.LineGraphicView2;
import com.telvaro.request.TelvaRoHttpApi;
import com.telvaro.response.LoginResponse;
import com.telvaro.types.BestRecord;
import com.telvaro.types.MstUser;
import com.telvaro.types.TlbType;
import com.telvaro.types.UserReocrd;
import com.telvaro.util.Logger;
import com.telvaro.util.StringFormatters;
import com.telvaro.util.UiUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class HistoryInfoActivity extends BaseNoTitleTaskActivity  implements
		View.OnClickListener {
	/**
	 * Intent extra keys. TIMES holds the duration in seconds, so with endtm "1000000" and TIMES
	 * "600" the start time is 1000000 - 600000 = 400000 ms.
	 */
	public static final String TIMES = "TIMES";
	public static final String DISTANCE = "DISTANCE";
	public static final String KLL = "KLL";
	public static final String STEP = "STEP";
	public static final String HR = "HR";
	public static final String SPEED = "SPEED";
	public static final String PD = "PD";
	LoadDataTask loadDataTask;
	TextView  tv_back;
	TextView shot;
	TextView share;
	String time;
	long starttime;
	long endtime;
	String distance;
	String kll;
	String step;
	String hr;
	String spd;
	String pd;
	String sw;
	TextView tv_curtime;
	TextView mid_num;
	TextView mid_num2;
	TextView tv_time2;
	private Switch tb_switch;
	LinearLayout ll_data;
	LinearLayout ll_graph;
	String recordId;
	/**
	 * Stays null until a graph reply succeeds; setGraphMonth draws the zero graph while it is
	 * null.
	 */
	GraphData phdata;
	MstUser user;
	String grade;
	/**
	 * Only the graph-data request is acted on. Success parses the two arrays into phdata and
	 * failure draws the empty graph.
	 */
	private Tools.OnNetQuestListener onqlis = new Tools.OnNetQuestListener() {

		@Override
		public void onSuccess(String subcmd, String code, String message,
				Object body) {
			Log.i("OnNetQuestListener", code + "," + message);

			if (subcmd.equals(TelvaRoHttpApi.URL_API_INFO_GRAPH_DATA)) {

				// The body is expected to be a GraphModel, which matches the
				// Tools.BaseModel<GraphModel> type passed to doQuest in getGraphList.
				GraphModel gm = (GraphModel) body;

				phdata = new GraphData();
				Gson gson = new Gson();

				// 用 TypeToken 保留泛型类型，一次反序列化即可得到列表
				Type t = new TypeToken<ArrayList<Double>>() {
				}.getType();
				// Each GraphModel field is JSON array text, so it needs a second parse into a
				// typed list.
				phdata.cadenceArr = (ArrayList<Double>) gson.fromJson(
						gm.cadenceArr, t);

				t = new TypeToken<ArrayList<Long>>() {
				}.getType();
				phdata.timeArr = (ArrayList<Long>) gson.fromJson(gm.timeArr, t);

				// Drawing is posted with runOnUiThread, so the view is touched on the UI thread
				// whichever thread delivers the reply.
				runOnUiThread(new Runnable() {
					public void run() {
						setGraphMonth();
					}
				});
			}
		}

		@Override
		public void onFail(String subcmd, String code, String message) {

			if (subcmd.equals(TelvaRoHttpApi.URL_API_INFO_GRAPH_DATA)) {
				setNullGraph();
			}

		}
	};
	TextView tv_time;
	TextView tv_speed;
	TextView tv_sw;
	TextView tv_cal;
	TextView tv_sc;
	TextView tv_step;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 try {
			 mark = getIntent().getStringExtra("model");
			} catch (Exception e) {
			}
		 // A case-insensitive "bike" selects the result2_u layout and later puts Grade into tv_sc;
		 // every other mode uses result2 and PD.
		 if(mark.toLowerCase().equals("bike")){
			 setContentView(R.layout.result2_u);
		 }else{
			 setContentView(R.layout.result2);
		 }
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			WindowManager.LayoutParams localLayoutParams = getWindow()
					.getAttributes();
			// The translucent-status flag is ORed into the existing flags, so the window's other
			// flags are kept.
			localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
			setMiuiStatusBarDarkMode(this, false);
		}
		user = ApplicationEx.getInstance().getLogin().getUser();
		loader = ImageLoader.getInstance();
		
		tv_back = (TextView) this.findViewById(R.id.tv_back);
		tv_back.setOnClickListener(this);
		shot=(TextView)this.findViewById(R.id.shot);
		shot.setOnClickListener(this);
		share=(TextView)this.findViewById(R.id.share);
		share.setOnClickListener(this);
		
		tv_curtime=  (TextView)this.findViewById(R.id.tv_curtime);
		tv_curtime.setTypeface(ApplicationEx.typeFace);
		mid_num=(TextView)this.findViewById(R.id.mid_num);
		mid_num.setTypeface(ApplicationEx.typeFace);
		mid_num2=(TextView)this.findViewById(R.id.mid_num2);
		mid_num2.setTypeface(ApplicationEx.typeFace);
		tv_time2 = (TextView)this.findViewById(R.id.tv_time2);
		tv_time2.setTypeface(ApplicationEx.typeFace);
		ll_data =(LinearLayout) this.findViewById(R.id.ll_data);
		ll_graph = (LinearLayout) this.findViewById(R.id.ll_graph);
		tb_switch=  (Switch)this.findViewById(R.id.tb_swtich);
		tb_switch.setOnCheckedChangeListener(checkedChangeListener);
		lpv=(LineGraphicView2)this.findViewById(R.id.lpv);
		tv_lpv=(TextView)this.findViewById(R.id.tv_lpv);
		tv_time=(TextView)this.findViewById(R.id.tv_time);
		tv_speed=(TextView)this.findViewById(R.id.tv_speed);
		tv_sw=(TextView)this.findViewById(R.id.tv_sw);
		tv_cal=(TextView)this.findViewById(R.id.tv_cal);
		tv_sc=(TextView)this.findViewById(R.id.tv_sc);
		tv_step=(TextView) this.findViewById(R.id.tv_step);
		tv_time.setTypeface(ApplicationEx.typeFace);
		tv_speed.setTypeface(ApplicationEx.typeFace);
		tv_sw.setTypeface(ApplicationEx.typeFace);
		tv_cal.setTypeface(ApplicationEx.typeFace);
		tv_sc.setTypeface(ApplicationEx.typeFace);
		tv_step.setTypeface(ApplicationEx.typeFace);

		Intent intent = getIntent();
		// All extras are read inside one try. If one parse throws, such as a non-numeric endtm,
		// every later field is silently left null.
		try {
		endtime=Long.parseLong( intent.getStringExtra("endtm"));
		Date date = new Date(endtime);
		tv_curtime.setText(UiUtil.getStringDate2(date));
		time=intent.getStringExtra(TIMES);
		System.out.println("times");
	
		starttime=endtime-(Integer.parseInt(time))*1000;
		distance=intent.getStringExtra(DISTANCE);
		kll=intent.getStringExtra(KLL);
		step=intent.getStringExtra(STEP);
		hr=intent.getStringExtra(HR);
		spd=intent.getStringExtra(SPEED);
		pd=intent.getStringExtra(PD);
		sw=intent.getStringExtra("SW");
		recordId = intent.getStringExtra("rid");
		grade = intent.getStringExtra("Grade");
	
		Double.parseDouble(kll);
		}catch(Exception e) {}
		// Unit label for the graph's time axis: over 300 s (5 min) minutes, otherwise seconds.
		// These lines are outside the try, so a missing or non-numeric TIMES throws here.
		if(Long.parseLong(time)>60*60*5){
			tv_lpv.setText(R.string.min);
		}else if(Long.parseLong(time)>60*5){
			tv_lpv.setText(R.string.min);
		}else{
			tv_lpv.setText(R.string.sec1);
		}
		// Distance is parsed as a float before display, so "3.50" shows as "3.5".
		mid_num.setText(""+Float.parseFloat(distance));
		mid_num2.setText(""+Float.parseFloat(distance));
		// The duration in seconds is formatted once for each panel's time field.
		tv_time.setText(""+StringFormatters.formatTime( Long.parseLong(time)));
		tv_time2.setText(""+StringFormatters.formatTime( Long.parseLong(time)));
		tv_speed.setText(""+spd);
		tv_cal.setText(kll);
		
		// Both branches show SW and STEP; they differ only in what goes into tv_sc.
		if(mark.toLowerCase().equals("bike")){
			tv_sw.setText(""+sw);
			tv_sc.setText(""+grade);
			tv_step.setText(""+step);
		}else{
			tv_sw.setText(""+sw);
			tv_sc.setText(""+pd);
			tv_step.setText(""+step);
		}
		
		getGraphList();
	}
	
	/**
	 * Bike and ali modes never request graph data, so their graph is left as the layout draws it.
	 * A null recordId is sent as the text "null".
	 */
	private void getGraphList () {

		if (mark.toLowerCase().equals("bike") || mark.toLowerCase().equals("ali"))  {
			return;
		}
		
		HashMap<String, String> para = new HashMap<String, String>();
		para.put("motionRecordId", "" + recordId);
		Type t = new TypeToken<Tools.BaseModel<GraphModel>>() {
		}.getType();
		Tools.doQuest(this,TelvaRoHttpApi.URL_API_INFO_GRAPH_DATA, para, t,
				onqlis);

	}
	
	/**
	 * Builds at most six points: a leading 0 at label "0", the first four samples, and the last
	 * sample. With cadences [80,120,90,95,110] and times [60,120,180,240,300], the points are
	 * 0,80,120,90,95,110, the max is 120+20=140, and the labels come from formatdot of 1.0 to 5.0
	 * minutes.
	 */
	private void setGraphMonth() {
		lpv.clearData();

		ArrayList<Double> cadenceArr = new ArrayList<Double>();
	      ArrayList<Long> tmArr = new ArrayList<Long>();
	      ArrayList<String> timeArr = new ArrayList<String>();

		cadenceArr.add(0.0);
		timeArr.add("0");

		double max = 100.0;

		// Both lists need at least four entries; otherwise the zero graph is shown.
		if (null != phdata && phdata.cadenceArr.size() > 3 && phdata.timeArr.size() > 3) {
			int i = 0;
			for(i = 0; i < 4; i ++) {
				
				if (i < phdata.cadenceArr.size() && i < phdata.timeArr.size()) {
					// Only the first four cadences raise max above 100; the appended last sample
					// is not checked.
					if (phdata.cadenceArr.get(i) > max) {
						max = phdata.cadenceArr.get(i);
					}
					cadenceArr.add(phdata.cadenceArr.get(i));
					tmArr.add(phdata.timeArr.get(i));
				
				}
				
			}
			// The last sample is always appended, so with exactly four samples the fourth one
			// appears twice.
			cadenceArr.add(phdata.cadenceArr.get(phdata.cadenceArr.size() - 1));
			tmArr.add(phdata.timeArr.get(phdata.timeArr.size() - 1));

			// Time labels switch to minutes (seconds / 60.0) once the last sample is at least 300
			// s; otherwise the raw seconds are shown.
			if(tmArr.get(tmArr.size() - 1) >= 300) {
				for (i = 0; i < tmArr.size(); i ++) {
					timeArr.add("" + StringFormatters.formatdot(tmArr.get(i) / 60.0));
				}
			} else {
				for (i = 0; i < tmArr.size(); i ++) {
					timeArr.add("" + String.valueOf(tmArr.get(i)));
				}
			}
			
			// Adds 20 of headroom above the highest plotted cadence for the y-axis maximum.
			max += 20;
			lpv.setData(cadenceArr, timeArr,(int) max, 2);
			
		} else {
			setNullGraph();
		}
	}
	
	/**
	 * Six zero points labelled "0" on a fixed 100 axis. Used when there is no data or the request
	 * fails.
	 */
	private void setNullGraph () {
		
		lpv.clearData();
		
		ArrayList<Double> cadenceArr = new ArrayList<Double>();
	      ArrayList<String> timeArr = new ArrayList<String>();
	      
	      for(int i = 0; i < 6; i ++) {
	    	  cadenceArr.add(0.0);
	  		  timeArr.add("0");
	  	  }
	      lpv.setData(cadenceArr, timeArr, 100, 2);
	}
	  


	  /**
	   * Used only in onActivityResult to load the temp photo synchronously.
	   */
	  private ImageLoader loader;
	  
		private LineGraphicView2 lpv;
		TextView tv_lpv;
		/**
		 * Defaults to "indoor" and is replaced by the "model" extra in onCreate.
		 */
		String mark="indoor";

	  
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	
	
	/**
	 * Grabs the decor view's drawing cache and writes it as a PNG to the external storage root,
	 * then shares the file.
	 */
	private void GetandSaveCurrentImage()
	{  
	    //1.构建Bitmap  
	    WindowManager windowManager = getWindowManager();  
	    Display display = windowManager.getDefaultDisplay();  
	    int w = display.getWidth();  
	    int h = display.getHeight();  
	    
	    Bitmap Bmp = Bitmap.createBitmap( w, h, Bitmap.Config.ARGB_8888 );
	    
	    //2.获取屏幕  
	    View decorview = this.getWindow().getDecorView();  
	    decorview.setDrawingCacheEnabled(true);  
	    Bmp = decorview.getDrawingCache();  
	    
	    // The timestamp is precise to the second, so two saves within the same second write to the
	    // same file and overwrite it.
	    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
	    
	    String SavePath = "";
	    try
	    {
	    	String sdCardDir = Environment.getExternalStorageDirectory() + "";
	    	SavePath = sdCardDir+"/paobu_"+sdf.format(new Date())+".png";
	    	File file = new File(SavePath);
	        if (!file.exists()) {
		     	file.createNewFile();
		    }
	        
			FileOutputStream fos = new FileOutputStream(file);		
		    if(fos != null)
		    {
		       	// PNG is lossless, so the quality value 90 has no effect on the output.
		       	Bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
		       	fos.flush();
		      	fos.close();
		    }
		    
			// Sharing happens only after the file is written and closed; any exception is printed
			// and sharing is skipped.
			SharePhoto(SavePath);
			
	    }
	    catch(Exception e)
	    {    
	        e.printStackTrace();                   
	    } 
	}  
	@Override
	public void onClick(View v) {
		if (v == tv_back) {
			finish();
		}else if(v==shot ){
			Intent intent = new Intent(this, MarkPhotoActivity2.class);
			startActivity(intent);
		}else if(v==share){
			// shareActivity reads its background bitmaps from static fields, so they must be set
			// before startActivity.
			shareActivity.shareBgbmp = FastBlur.myShot(this, true);
			shareActivity.gBgbmp = FastBlur.blurBitmap(shareActivity.shareBgbmp, this,
					false);
			Intent intent = new Intent(this, shareActivity.class);
			startActivity(intent);
		
		}else if (v ==null ) {
			// The save path runs only when onClick is called with null. Any other unmatched view
			// finishes the screen.
			UserReocrd rcd = new UserReocrd();
			
			 rcd.starttime= ""+starttime;
			 rcd.endtime=""+endtime;
			 rcd.kilometer=distance;
			 rcd.calorie=kll;
			 ApplicationEx.getInstance().getLogin().getUserRecordLst().add(rcd);
			 
			 try {
			   MstUser user = ApplicationEx.getInstance().getLogin().user;
			   // Reserved1 holds accumulated seconds here. (endtime-starttime)/1000 turns 600000
			   // ms into 600 s. A parse failure skips the remaining total updates in this try.
			   long oldtime	=  Long.parseLong( user.getReserved1());
			   user.setReserved1(String.valueOf(oldtime+(endtime-starttime)/1000));
			   double dis = Double.parseDouble(user.getTotalkilometer());
			   user.setTotalkilometer(String.valueOf(dis+Double.parseDouble(distance)));
			   
			   double totalkll = Double.parseDouble(user.getTotalcalorie());
			   user.setTotalcalorie(StringFormatters.formatDistance(totalkll + Double.parseDouble(kll)));
			 }catch (Exception e) {
				 
			}
			
			loadDataTask = new BaseNoTitleTaskActivity.LoadDataTask();

			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(starttime);
			Date d = c.getTime();
			String startstr = UiUtil.getStringDate(d);
			
			c.setTimeInMillis(endtime);
			d = c.getTime();
			String endstr = UiUtil.getStringDate(d);
			
			// The count is incremented outside the try, so it always goes up. Inside, a decimal
			// such as distance "3.5" makes Integer.parseInt throw after the calorie and time
			// totals have already been added.
			SettingConfig.totaltimes++;
			try {
				SettingConfig.totalkll = SettingConfig.totalkll + Integer.parseInt(kll);
				SettingConfig.totaldatetime = SettingConfig.totaldatetime + Integer.parseInt(time);
				SettingConfig.totalkm = SettingConfig.totalkm + Integer.parseInt(distance);
			}catch(Exception e){}
			SettingConfig.save();
			// This task's reply arrives in responseCallBack; a LoginResponse there shows a toast
			// and closes the screen.
			loadDataTask.execute("SAVERCD",ApplicationEx.getInstance().getLogin()
					.user.id,"1000","1000", kll, startstr, endstr, distance);

		} else {
			finish();
		}
	}



	@SuppressLint("NewApi")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The photo is loaded synchronously and handed to MarkPhotoActivity through a static field.
		if (requestCode == 998 && resultCode == RESULT_OK) {
			String url2 = Environment.getExternalStorageDirectory()
					+ "/temp.jpg";
			
			Bitmap bitmap = loader.loadImageSync(
					Uri.fromFile(new File(url2)).toString());
			
			MarkPhotoActivity.gShotPhoto = bitmap;
			Intent mintent = new Intent(this, MarkPhotoActivity.class);
			startActivity(mintent);
		}
	}

	
	public void SharePhoto(String photoUri)
	{	
		Logger.v("photoUri=="+photoUri);
		
		Intent shareIntent = new Intent(Intent.ACTION_SEND); 
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(photoUri)));  
        shareIntent.setType("image/jpeg");  
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(shareIntent);  
	}
	
	/**
	 * Raw graph reply whose two fields are JSON array text.
	 */
	public class GraphModel {
		  public String cadenceArr;
	      public String timeArr;
	}
	
	/**
	 * Parsed samples: cadenceArr[i] pairs with timeArr[i], the latter in seconds.
	 */
	public class GraphData {
		  public ArrayList<Double> cadenceArr;
	      public ArrayList<Long> timeArr;
	}
	
	/**
	 * Keeps exactly one panel visible: checked shows the graph and unchecked shows the data.
	 */
	private CompoundButton.OnCheckedChangeListener checkedChangeListener =
	new CompoundButton.OnCheckedChangeListener() {
	 @Override
	public void onCheckedChanged(CompoundButton buttonView,
	   boolean isChecked) {
	  //Switch state
	 if(buttonView==tb_switch){
		if(isChecked){
			ll_data.setVisibility(LinearLayout.GONE);
			ll_graph.setVisibility(LinearLayout.VISIBLE);
		}else{
			ll_graph.setVisibility(LinearLayout.GONE);
			ll_data.setVisibility(LinearLayout.VISIBLE);
		};
	 }
	 
	 }
	};
	
	
	/**
	 * Only a successful LoginResponse reply has an effect here: it shows the save toast and
	 * finishes. BestRecord replies and failures do nothing beyond the base handling.
	 */
	@Override
	protected void responseCallBack(String requestType, Boolean status,
			TlbType response, String msg) {
		super.responseCallBack(requestType, status, response, msg);
		System.out.println("....responseCallBack...."+status);
		if (status) {

			if (response != null) {
				if (response instanceof LoginResponse) {
	
					Toast.makeText(this,R.string.savesuccess, Toast.LENGTH_LONG).show();
					this.finish();

				} else if (response instanceof BestRecord) {
				}
			}
		}

	}

}
