/*
 * Shows the signed-in user's sport records as a paged list that grows with pull-to-refresh.
 * onCreate wires the list, the refresh view and a month label, then starts a LoadDataListTask for
 * page 1. The task sends currentPage and the user id to the server and parses the JSON into an
 * RcdLstResponse. On the UI thread it merges the records into userRecordLst, which PosListAdapter
 * reads directly, and it steps currentPage back when a page fails or comes back empty. Tapping a
 * row opens HistoryInfoActivity with that record's fields as extras.
 */
package com.telvaro.paobu;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telvaro.error.TlbException;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.paobu.view.PullToRefreshView;
import com.telvaro.parsers.json.RcdListParser;
import com.telvaro.request.TelvaRo;
import com.telvaro.request.TelvaRoHttpApi;
import com.telvaro.response.RcdLstResponse;
import com.telvaro.types.BestRecord;
import com.telvaro.types.Group;
import com.telvaro.types.MstUser;
import com.telvaro.types.TlbType;
import com.telvaro.types.UserReocrd;
import com.telvaro.util.CommonString;
import com.telvaro.util.JSONUtils;
import com.telvaro.util.Logger;
import com.telvaro.util.NotificationsUtil;
import com.telvaro.util.StringFormatters;
import com.telvaro.util.UiUtil;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class History extends BaseNoTitleTaskActivity implements View.OnClickListener, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
	ListView listview;
	PosListAdapter posListAdapter = null;
	LoadDataTask loadDataTask2;
	LoadDataListTask loadDataTask;
	private MstUser userinfo;
    private PullToRefreshView prv_refresh;
	/**
	 * Backing list for PosListAdapter. It is changed only in onPostExecute; a successful page 1
	 * replaces its contents and later pages are appended.
	 */
	Group<UserReocrd> userRecordLst = new Group<UserReocrd>();
	/**
	 * Last error text. Both the background task and onPostExecute write it.
	 */
	String msg = "";
	TextView tv_discontent,tv_disnum;
	boolean loadingnextpage = false;
	/**
	 * Set when a successful response has no records.
	 */
	boolean islastpage = false;
	MstUser user;
	/**
	 * One-based page number sent as "page". A header pull resets it to 1, a footer pull increments
	 * it, and a failed or empty load steps it back, never below 1.
	 */
	int currentPage = 1;
    LinearLayout titlebarLayout;
    private ImageView iv_back;

	/**
	 * The position indexes userRecordLst directly, which holds because getCount returns that
	 * list's size. Most fields are turned into strings with "" + value, so a null field arrives as
	 * the text "null"; id and averageGrade are passed unchanged.
	 */
	private AdapterView.OnItemClickListener oicl = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			UserReocrd rec = userRecordLst.get(position);
			Intent i = new Intent(History.this, HistoryInfoActivity.class);
			i.putExtra("rid", rec.id);
			i.putExtra("endtm", "" + rec.endDate);
			i.putExtra("TIMES", "" + rec.longTime);
			i.putExtra("DISTANCE", "" + rec.kilometer);
			i.putExtra("KLL", "" + rec.calorie);
			i.putExtra("PD", "" + rec.pace);
			i.putExtra("HR", "" + rec.heartRate);
			i.putExtra("STEP", "" + rec.step);
			i.putExtra("SPEED", "" + rec.averageVelocity);
			i.putExtra("model", "" + rec.mark);
			i.putExtra("SW", "" + rec.averageStride);
			i.putExtra("Grade", rec.averageGrade);
			startActivity(i);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.history);
		// On API 19 and above the status bar is made translucent and its dark mode is set.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
			localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
			setMiuiStatusBarDarkMode(this, true);
		}


		if (ApplicationEx.getInstance().getLogin() != null) {
			userinfo = ApplicationEx.getInstance().getLogin().getUser();
		}
		// An empty MstUser stands in when nobody is logged in, so the task can still read
		// userinfo.userId without a null dereference; that id may then be null.
		if (userinfo == null) {
			userinfo = new MstUser();
		}

		listview = (ListView) findViewById(R.id.list);
		listview.setAdapter(posListAdapter = new PosListAdapter());
		listview.setOnItemClickListener(oicl);

		prv_refresh = (PullToRefreshView) findViewById(R.id.rv_rv);
		prv_refresh.setOnHeaderRefreshListener(this);
		prv_refresh.setOnFooterRefreshListener(this);


		DisplayMetrics dm = new DisplayMetrics();//获取当前分辨率

		getWindowManager().getDefaultDisplay().getMetrics(dm);

		int heightPixels = dm.heightPixels;//高

		int DISPLAY_width = dm.widthPixels;//宽

		LinearLayout.LayoutParams pa = new LinearLayout.LayoutParams(DISPLAY_width,DISPLAY_width);

		Calendar cal = Calendar.getInstance();
		// user is left null when there is no login.
		if (ApplicationEx.getInstance().getLogin() != null) {
			user = ApplicationEx.getInstance().getLogin().user;
		}

		tv_discontent = (TextView) findViewById(R.id.tv_discontent);
		tv_disnum = (TextView) findViewById(R.id.tv_disnum);
		// Calendar.MONTH is zero-based, so March (2) looks up the string "month3". getIdentifier
		// returns 0 for a missing name, and getString(0) then throws Resources.NotFoundException.
		tv_discontent.setText(getString(getResources().getIdentifier("month"+(cal.get(Calendar.MONTH)+1), "string", getPackageName())) + " " + getString(R.string.ui_totaldistance));
		iv_back = (ImageView) findViewById(R.id.iv_back);
		iv_back.setOnClickListener(this);
		// First load, for page 1.
		loadDataTask=  new LoadDataListTask();
		loadDataTask.execute("");

	}


	 @Override
	 public void onClick(View v) {
         // iv_back is the only view given this listener, so every click here closes the screen.
         finish();
	 }

	@Override
	protected void responseCallBack(String requestType, Boolean status, TlbType response, String msg) {
		super.responseCallBack(requestType, status, response, msg);
		System.out.println("....responseCallBack...." + status);
		if (status) {
			if (response instanceof BestRecord) {
			}
		}
	}
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// With page 1, onPostExecute clears the old records before adding the fresh ones.
		currentPage = 1;
		loadDataTask = new LoadDataListTask();
		loadDataTask.execute("");
	}
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// The page is advanced before the request. If the load fails or returns nothing,
		// onPostExecute undoes it: page 3 failing sets it back to 2, so the next pull asks for 3
		// again.
		currentPage++;
		loadDataTask = new LoadDataListTask();
		loadDataTask.execute("");
	}

	/**
	 * Loads one page of records off the main thread. The result is true only when a parsed
	 * response carries the success code; every other outcome leaves a reason in mReason.
	 */
	private class LoadDataListTask extends AsyncTask<String, Void, Boolean> {
		RcdLstResponse response;
		private Exception mReason;

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected Boolean doInBackground(String... params) {
			// Stays false if any exception is caught, so onPostExecute takes the failure branch
			// and toasts mReason.
			Boolean result = false;
			try {

				ApplicationEx application = (ApplicationEx) History.this.getApplication();
				try {
					// The whole body is buffered, then decoded with the platform default charset.
					ByteArrayOutputStream buf = new ByteArrayOutputStream();
					HashMap<String, String> parameters = new HashMap();
					parameters.put("page", "" + currentPage);
					// Page size is fixed at 10, matching how far each footer pull advances.
					parameters.put("pageSize", "" + 10);
					parameters.put("userId", userinfo.userId);
					DataUploadModule.doRequest(TelvaRo.TLB_API_DOMAIN + TelvaRoHttpApi.URL_GETA_ALL_SPORT_RECORD, parameters,
							buf);
					byte[] bytes = buf.toByteArray();
					String content = new String(bytes);
					Logger.v("content=" + content);
					response = (RcdLstResponse) JSONUtils.consume(new RcdListParser(), content);

					// A body the parser cannot turn into a response is reported as an unknown
					// error.
					if (response == null) {
						msg = "未知异常,请重试!";
						mReason = new TlbException(msg);

						return false;
					}

					// A response with any code other than the success code is a failure, and the
					// server's message becomes the toast text.
					if (!response.getMsg().code.equals(CommonString.SUCCESS_CODE)) {
						msg = response.getMsg().message;
						mReason = new TlbException(msg);
						return false;
					}

					result = true;
				} catch (Exception e) {
					e.printStackTrace();
					mReason = e;
				}

			} catch (Exception e) {
				mReason = e;
			}

			return result;
		}

		@Override
		protected void onProgressUpdate(Void... values) {
		}

		@Override
		protected void onPostExecute(Boolean success) {
			if (success) {
				Logger.v("..........................for." + loadingnextpage);

				// A missing or empty record list counts as the end of the data, not as an error.
				if ((response.rcdList != null) && (response.rcdList.size() > 0) ) {
					// Only a non-empty page 1 clears the list, so an empty refresh keeps the
					// records already shown.
					if(currentPage == 1){
						userRecordLst.clear();
					}
					for (int i = 0; i < response.rcdList.size(); i++) {
						userRecordLst.add(response.rcdList.get(i));
					}
				} else {
					islastpage = true;
					// For example, a footer pull that moved to page 4 and got nothing goes back to
					// 3.
					if(currentPage > 1) currentPage--;
				}
				runOnUiThread(new Runnable() {
					public void run() {
						// Both indicators are stopped because either pull could have started this
						// load.
						prv_refresh.onFooterRefreshComplete();
						prv_refresh.onHeaderRefreshComplete();
						// A missing total distance is shown as "0".
						if(response.totalDistance == null ) response.totalDistance = "0";
						tv_disnum.setText(response.totalDistance);
					}
				});
			} else {
				if(currentPage > 1) currentPage--;
				prv_refresh.onFooterRefreshComplete();
				prv_refresh.onHeaderRefreshComplete();
				msg = NotificationsUtil.ToastReasonForFailure(History.this, mReason);
			}
			// Runs after both branches, so the list is redrawn after a replace, an append or a
			// failure.
			posListAdapter.notifyDataSetChanged();
			Logger.v("posListAdapter.notifyDataSetChanged.....");
			if (islastpage) {
			}
		}

		@Override
		protected void onCancelled() {

		}

	}


	class PosListAdapter extends BaseAdapter {
		/**
		 * The row count follows userRecordLst, which PosListAdapter reads without copying.
		 */
		public int getCount() {
			return userRecordLst.size();
		}

		/**
		 * No item object or id is exposed; the click listener reads userRecordLst by position
		 * instead.
		 */
		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int index, View convertView, ViewGroup parent) {
			Logger.v("posListAdapter.getView.....");
			ViewHolder holder;
			LinearLayout linearly;//定义布局控件

			// A new row is inflated only when there is no view to recycle. Its child views are
			// cached in a ViewHolder on the row's tag so later reuse skips findViewById.
			if (convertView == null) {
				holder = new ViewHolder();
				linearly = (LinearLayout) getLayoutInflater().inflate(R.layout.historyitem, null);//布局文件
				holder.starttimestr = (TextView) linearly.findViewById(R.id.starttimestr);
				holder.timestr = (TextView) linearly.findViewById(R.id.timestr);
				holder.kllstr = (TextView) linearly.findViewById(R.id.kllstr);
				holder.distancestr = (TextView) linearly.findViewById(R.id.distancestr);
				holder.icon = (ImageView) linearly.findViewById(R.id.iv_icon);
				holder.more = (ImageView) linearly.findViewById(R.id.more);


				linearly.setTag(holder); //viewHolder存在view中
			} else {
				linearly = (LinearLayout) convertView;
				holder = (ViewHolder) linearly.getTag();
			}

			// Clearing first stops a recycled row from showing the previous record's text.
			holder.starttimestr.setText("");
			holder.distancestr.setText("");
			holder.kllstr.setText("");
			holder.timestr.setText("");
			try {
				// endDate is read as epoch milliseconds. A parse error ends the filling of this
				// row, and the remaining fields stay empty.
				long startstamp = Long.parseLong(userRecordLst.get(index).endDate);
				Date date = new Date(startstamp);
				holder.starttimestr.setText(UiUtil.getStringDate(date));
				// kilometer is parsed as a double and formatted by format2dot.
				holder.distancestr.setText(StringFormatters.format2dot(Double.parseDouble(userRecordLst.get(index).kilometer)));
				holder.kllstr.setText(userRecordLst.get(index).calorie);
				long longendtime = Long.parseLong(userRecordLst.get(index).endDate);
				// longTime is parsed as a long and formatted by formatTime.
				long longtime = Long.parseLong(userRecordLst.get(index).longTime);
				holder.timestr.setText(StringFormatters.formatTime(longtime));
				// With a null mark, the default icon is shown.
				if(userRecordLst.get(index).mark != null) {
					// indoor, outdoor, bike and ali each get their own icon; any other mark falls
					// back to the default.
					if(userRecordLst.get(index).mark.equals("indoor")){
						holder.icon.setImageResource(R.drawable.new_member_in);
					}else if(userRecordLst.get(index).mark.equals("outdoor")) {
						holder.icon.setImageResource(R.drawable.new_member_out);
					}else if(userRecordLst.get(index).mark.equals("bike")) {
						holder.icon.setImageResource(R.drawable.his_bike);
					}else if(userRecordLst.get(index).mark.equals("ali")) {
						holder.icon.setImageResource(R.drawable.his_iot);
					}else {
						holder.icon.setImageResource(R.drawable.wechat_03);
					}
				} else {
					holder.icon.setImageResource(R.drawable.wechat_03);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return linearly;
		}

		/**
		 * Child views of one row, cached on the row's tag.
		 */
		class ViewHolder {
			TextView starttimestr;
			TextView timestr;
			TextView kllstr;
			TextView distancestr;
			ImageView more;
			ImageView icon;
		}

	}


}
