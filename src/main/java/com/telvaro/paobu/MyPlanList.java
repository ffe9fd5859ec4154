/*
 * Lists four training plans: distance, time, speed and weight loss. Tapping a row opens the
 * distance-training screen and passes the row position as "index". The adapter builds each row
 * from a fixed icon and label chosen by position, and the back image closes the screen. The
 * distance screen is started for a result with request code 100, and onActivityResult only logs
 * the returned "code" extra. A nested click listener maps a stored index to one of three plan
 * screens.
 */
package com.telvaro.paobu;

import android.annotation.SuppressLint;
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

import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.paobu.view.TitleTextView;
import com.telvaro.util.Logger;

public class MyPlanList extends Activity implements AdapterView.OnItemClickListener,
		View.OnClickListener {  

	ListView listview;
	PosListAdapter posListAdapter = null; 
 
	TitleTextView windowTileText;
	Button windowTitleReturnButton;
	Button windowTitleRightButton;
	private ImageView iv_back;
	
	@SuppressLint("NewApi")
	@Override 
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plan);
		
		// On Android 4.4 and later the status bar is made translucent by OR-ing the flag into the
		// existing window flags, which keeps any flags already set; the dark-mode call is the
		// static one from BaseNoTitleTaskActivity.
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) {
			WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
			localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
			BaseNoTitleTaskActivity.setMiuiStatusBarDarkMode(this, true);
		}
		iv_back=(ImageView)findViewById(R.id.iv_back);
		listview = (ListView) findViewById(R.id.list);
		// The adapter is kept in posListAdapter so that refresh() can later ask the list to
		// redraw.
		listview.setAdapter(posListAdapter = new PosListAdapter());
		listview.setOnItemClickListener(this);

		iv_back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		finish();
	}

	@Override 
	protected void onResume() {
		super.onResume();
		System.out.println("article onresume");
	}
 
	/**
	 * Redraws the rows; the null check covers a call made before onCreate has set the adapter.
	 */
	public void refresh(){
		System.out.println("article refresh");
		if (posListAdapter != null) {
			posListAdapter.notifyDataSetChanged();
		}
	}
 
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
			Intent intent = new Intent(this, DistanceActy.class);
			intent.putExtra("index", index);
			startActivityForResult(intent, 100);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
		Logger.v("//////////onActivityResult..RESULT_OK..");
		// data is null when the started screen closes without setting a result intent, so only a
		// non-null intent has its "code" extra read and logged.
		if (data != null) {
			final String code = data.getExtras().getString("code");
			Logger.v("code=" + code);
		} else {
			Logger.v("onActivityResult..data is null..");
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	class CheckClickListener implements View.OnClickListener{  
		/**
		 * index selects the target: 3 opens JianfeiPlan, 4 opens CustomPlanActy, and any other
		 * value opens DistanceActy with the index as its "index" extra, e.g. 1 opens DistanceActy
		 * with index 1.
		 */
		int index;  
		public CheckClickListener(int index){  
			this.index = index;  
		}  
		@Override  
		public void onClick(View v) {
			// Unlike onItemClick, these screens are started without a result, so onActivityResult
			// is not called when they close.
			if (index==3) {
				Intent intent = new Intent(MyPlanList.this, JianfeiPlan.class);
				MyPlanList.this.startActivity(intent);
			}else if(index==4){
				Intent intent = new Intent(MyPlanList.this, CustomPlanActy.class);
				MyPlanList.this.startActivity(intent);
			}else {
				Intent intent = new Intent(MyPlanList.this, DistanceActy.class);
				intent.putExtra("index", index);
				MyPlanList.this.startActivity(intent);
			}
		}
	}
	
	
	class PosListAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			// Fixed at four rows, so getView only receives positions 0 to 3.
			return 4;
		}
		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		@SuppressWarnings("deprecation")
		public View getView(final int index, View convertView, ViewGroup parent) {
			// Each call inflates a new row from new_planitem without a parent; convertView is not
			// reused.
			LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.new_planitem, null);
			ImageView icon = (ImageView) view.findViewById(R.id.icon);
			TextView tip = (TextView) view.findViewById(R.id.planitem);
			// Position 0 is handled by its own if. It then fails every test of the else-if chain
			// below, so the icon and label set here stay in place.
			if (index==0) {
				icon.setImageResource(R.drawable.new_member_km);
				tip.setText("距离训练");
			}
			if (index==1) {
				icon.setImageResource(R.drawable.new_member_min);
				tip.setText("时间训练");
			}else if(index==2){
				icon.setImageResource(R.drawable.new_member_speed);
				tip.setText("速度训练");
			}else if(index==3){
				icon.setImageResource(R.drawable.new_member_loseweight);
				tip.setText("减肥训练");
			}
			
			
			return view;
		}
	}
	
	
}
