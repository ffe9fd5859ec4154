/*
 * Displays the logged-in user's exercise statistics for the current year in a FluxCharView.
 * onCreate binds the title return button, the chart and the two progress bars, reads the user from
 * ApplicationEx, and then starts one LoadDataTask. The task's background step posts the user id
 * and a start and end date to the statistics endpoint and parses the JSON reply. Its UI step
 * stores the record group in userRecordLst and passes it to the chart. The paging fields
 * currentPage, loadingnextpage and islastpage are shared between the activity and the task.
 */
package com.telvaro.paobu;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telvaro.error.TlbException;
import com.telvaro.paobu.view.FluxCharView;
import com.telvaro.paobu.view.RoundProgressBar4;
import com.telvaro.paobu.view.TitleTextView;
import com.telvaro.parsers.json.StaticRcdListParser;
import com.telvaro.request.TelvaRo;
import com.telvaro.request.TelvaRoHttpApi;
import com.telvaro.response.StaticRcdLstResponse;
import com.telvaro.types.Group;
import com.telvaro.types.MstUser;
import com.telvaro.types.SumRecord;
import com.telvaro.util.CommonString;
import com.telvaro.util.JSONUtils;
import com.telvaro.util.Logger;
import com.telvaro.util.NotificationsUtil;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.HashMap;

public class StaticActy extends Activity implements View.OnClickListener{
	Button userinfo;
	Button share;
	
	TextView alltimestr;
	TextView allkllstr;
	TextView alldistancestr;
	
	RoundProgressBar4 timebar;
	RoundProgressBar4 distancebar;
	
	
	String msg = "";
	ListView listview;
	
	
	boolean loadingnextpage = false;//加载下一页
	boolean islastpage = false;
	int currentPage = 1;
	/**
	 * Holds the records last handed to the chart, and is null until a load succeeds.
	 */
	Group<SumRecord> userRecordLst;
	LoadDataTask loadDataTask;
	MstUser user;
	
	Button windowTitleReturnButton;
	LinearLayout titlebarLayout ;
	TitleTextView windowTileText;
	
	FluxCharView statics;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.statics);
		//初始化返回按钮
		windowTitleReturnButton = (Button)findViewById(R.id.windowTitleReturnButton);
		windowTitleReturnButton.setOnClickListener(this);
		statics = (FluxCharView)this.findViewById(R.id.statics);
		
		timebar = (RoundProgressBar4)this.findViewById(R.id.timebar);
		distancebar = (RoundProgressBar4)this.findViewById(R.id.distancebar);
		timebar.setType(1);
		distancebar.setType(0);
		
		// The user is read before the task starts because doInBackground uses user.id off the UI
		// thread.
		user = ApplicationEx.getInstance().getLogin().user;
		
		loadDataTask = new LoadDataTask();
		loadDataTask.execute("");
	}
	
	/**
	 * Only the return button registers this listener, so any click finishes the activity.
	 */
	@Override
	public void onClick(View v) {
		finish();
	}
	
	private class LoadDataTask extends AsyncTask<String, Void, Boolean> {
		/**
		 * Written on the background thread and read in onPostExecute, which AsyncTask runs on the
		 * UI thread after doInBackground returns.
		 */
		StaticRcdLstResponse response;
		/**
		 * Failure cause handed to NotificationsUtil to build the toast text.
		 */
		private Exception mReason;
		@Override
		protected void onPreExecute() {    
			
		}
		
		@Override
		protected Boolean doInBackground(String... para) {
			try{
				ApplicationEx application = (ApplicationEx)StaticActy.this.getApplication();
			}catch(Exception e1){
				mReason = e1;
				return false;
			}
			try {
				// DataUploadModule.doRequest writes the raw reply into buf, and new String decodes
				// it with the platform default charset.
				ByteArrayOutputStream buf = new ByteArrayOutputStream();
				HashMap<String, String> parameters = new HashMap<String, String>();
				parameters.put("userid", user.id);
				// The date range covers the current calendar year.
				int year = Calendar.getInstance().get(Calendar.YEAR);
				// Calendar.getInstance takes the year from the device clock in its default time
				// zone.
				parameters.put("startdate", year + "-01-01");
				parameters.put("enddate", year + "-12-31");
				DataUploadModule.doRequest(TelvaRo.TLB_API_DOMAIN+TelvaRoHttpApi.URL_API_GET_STATIC, 
						parameters, buf);
				byte[] bytes = buf.toByteArray();
				String content = new String(bytes);
				Logger.v("content="+content);
				response = (StaticRcdLstResponse) JSONUtils.consume(new StaticRcdListParser(), content);
				// A null parse result and a non-success code both fail with a TlbException
				// carrying msg. An exception such as a missing msg object is caught below instead
				// and stored as mReason.
				if (response == null) {
					msg = "未知异常,请重试!";
					mReason = new TlbException(msg);
					return false;
				} else if (!response.getMsg().code.equals(CommonString.SUCCESS_CODE)) {
					msg = response.getMsg().message;
					mReason = new TlbException(msg);
					return false;
				} 
			} catch (Exception e) {
				e.printStackTrace();
				mReason = e;
				return false;
			}
			return true;
		}
		
		@Override
		protected void onProgressUpdate(Void... sec) {
			
		}
		
		@Override
		protected void onPostExecute(Boolean loggin) {
			if (loggin) {
				if (loadingnextpage) {
					Logger.v("..........................for."+loadingnextpage);
					if (response.rcdList != null && response.rcdList.size() > 0) {
						for (int i = 0; i < response.rcdList.size(); ++i) {
							userRecordLst.add( response.rcdList.get(i));
						}
						currentPage++;
					} else {
						islastpage = true;
					}
				
				} else {
					Logger.v("..........................onPostExecute."+loadingnextpage);
					userRecordLst = response.rcdList;
					currentPage++;
				}
			} else {
				
				// On failure userRecordLst keeps whatever it held before.
				msg = NotificationsUtil.ToastReasonForFailure(StaticActy.this, mReason);
			}
			if (loadingnextpage) {
				loadingnextpage = false;
			}
			// This runs after both outcomes, so a failed first load passes null to the chart.
			statics.setValue(userRecordLst);
			Logger.v("posListAdapter.notifyDataSetChanged.....");
			if (islastpage) {
				
			}
		}

		@Override
		protected void onCancelled() { 
			
		} 
	}
	
	
	
}
