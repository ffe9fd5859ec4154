/*
 * Lists system messages for the signed-in user. onCreate binds a ListView to PosListAdapter and
 * then calls getMsgList, which asks MobApi for the list using the user's id. On success the
 * callback replaces systeminfoArrayList and notifies the adapter. Both the adapter and the row
 * click handler read that field, so swapping the reference is enough for them to see new data.
 * Tapping a row opens MsgDetailActy with that message's text, and the back icon closes the screen.
 */
package com.telvaro.paobu;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.bean.SystemInfoListBean;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.util.UiUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MsgList extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {
	ListView listview;
	PosListAdapter posListAdapter = null;

	TextView windowTileText;

	Button windowTitleReturnButton;
	
	private SystemInfoListBean systemInfoListBean;
	
	/**
	 * Starts empty, so the list shows no rows until the request answers.
	 */
	private ArrayList<SystemInfoListBean.Systeminfo> systeminfoArrayList  = new ArrayList<SystemInfoListBean.Systeminfo>();
	private ImageView iv_back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plan);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
			localLayoutParams.flags |= 0x4000000;
			// Passes true for dark mode, where the mark-photo screen passes false.
			BaseNoTitleTaskActivity.setMiuiStatusBarDarkMode(this, true);
		}	
	
		listview = (ListView) findViewById(R.id.list);
		listview.setAdapter(posListAdapter = new PosListAdapter());
		listview.setOnItemClickListener(this);
		
		windowTileText = (TextView)findViewById(R.id.windowTileText);
		windowTileText.setText(R.string.ui_sysmessage);

		iv_back = (ImageView) findViewById(R.id.iv_back);
		iv_back.setOnClickListener(this);

		getMsgList();
	}
	
	private void getMsgList() {
		// Needs a login already set in ApplicationEx, since the user id is read from it directly.
		String id = ApplicationEx.getInstance().getLogin().getUser().userId;

		MobApi.getSystemInfoList(id,4132, new MyCallback() {
			@Override
			public void onSuccessList(int taskId,List data) {
				
			}

			@Override
			public void onSuccess(int taskId, Object data) {
				// A null result leaves the current list and its rows unchanged; failures in onFail
				// are ignored.
				if(data==null){
					return;
				}
				systemInfoListBean=(SystemInfoListBean)data;
				systeminfoArrayList = systemInfoListBean.getInfoList();
				
				posListAdapter.notifyDataSetChanged();
			}

			@Override
			public void onFail(int taskId, String msg) {

			}
		});
	}

	@Override
	public void onClick(View v) {
		// Only iv_back registers this listener, so any click here closes the screen.
		finish();
	}

	

	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("article onresume");
	}

	public void refresh() {
		System.out.println("article refresh");
		if (posListAdapter != null)
			posListAdapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// Both branches start MsgDetailActy with the tapped message's info text under "pushmsg",
		// whatever the language.
		if (getLanguage().endsWith("zh")) {
			Intent intent = new Intent(MsgList.this, MsgDetailActy.class);
			intent.putExtra("pushmsg", systeminfoArrayList.get(position).getInfo());
			startActivity(intent);
		} else {
			Intent intent = new Intent(MsgList.this, MsgDetailActy.class);
			intent.putExtra("pushmsg", systeminfoArrayList.get(position).getInfo());
			startActivity(intent);
		}
	}
 
	/**
	 * Returns the language code of the current configuration, for example "zh", which the
	 * endsWith("zh") checks match.
	 */
	public String getLanguage() {
		Locale loc = getResources().getConfiguration().locale;
		return loc.getLanguage();
	}

	class PosListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return systeminfoArrayList.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns null for an empty or missing list instead of indexing into it.
			if(systeminfoArrayList==null||systeminfoArrayList.size()==0)
				return null;
			
			return systeminfoArrayList.get(position);
		}

		@Override
		public long getItemId(int position) {
			if(systeminfoArrayList==null||systeminfoArrayList.size()==0)
				return 0;
			
			// The row id is its position, so ids change when the list is replaced.
			return position;
		}

		@Override
		public View getView(int position, View cView, ViewGroup parent) {
			ViewHolder holder;
			LinearLayout convertView = (LinearLayout) cView;
			// Inflates msgitem only for a new row and keeps its child views in a ViewHolder tag
			// for reuse.
			if (convertView == null) {
				convertView = (LinearLayout) getLayoutInflater().inflate(R.layout.msgitem, null);
				holder = new ViewHolder();

				holder.icon = (ImageView) convertView.findViewById(R.id.icon);
				holder.title = (TextView) convertView.findViewById(R.id.tv_title);
				holder.time = (TextView) convertView.findViewById(R.id.time);
				holder.content = (TextView) convertView.findViewById(R.id.content);
				
				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();
			
			// The Date constructor reads getDate as milliseconds since the epoch; the value is
			// then formatted by UiUtil.getStringDate2.
			Date d = new Date(systeminfoArrayList.get(position).getDate());
			
			if(getLanguage().endsWith("zh"))
			{
				holder.title.setText(systeminfoArrayList.get(position).getTitle());
				holder.time.setText(UiUtil.getStringDate2(d));
				holder.content.setText(systeminfoArrayList.get(position).getInfo());
			} else {
				holder.title.setText(systeminfoArrayList.get(position).getTitle());
				holder.time.setText(UiUtil.getStringDate2(d));
				holder.content.setText(systeminfoArrayList.get(position).getInfo());
			}
			
			return convertView;
		}

		class ViewHolder {
			ImageView icon;
			TextView title;
			TextView time;
			TextView content;	
		}
	}

	/**
	 * Opens MsgDetailActy with only the row index under "index", while onItemClick passes the
	 * message text under "pushmsg".
	 */
	class CheckClickListener implements View.OnClickListener {

		int index;

		public CheckClickListener(int index) {
			this.index = index;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(MsgList.this, MsgDetailActy.class);
			intent.putExtra("index", index);
			startActivity(intent);
		}

	}
}
