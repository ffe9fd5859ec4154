/*
 * Shows a list of training targets for one of three plan kinds and lets the user pick one. The
 * "index" intent extra is read once into typeIndex; it sets the title, the row count, each row's
 * icon and label in PosListAdapter, and which value table AlertDlg reads. Tapping a row or its
 * icon opens a confirmation dialog. Confirming writes the chosen target into
 * SettingConfig.planValue at typeIndex, zeroes the matching sportValue and saves. It then sets the
 * home index to 1, starts HomeActy and finishes this screen.
 */
package com.telvaro.paobu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvaro.modules.SettingConfig;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.ui.activity.HomeActy;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;

public class DistanceActy extends Activity  implements  View.OnClickListener,AdapterView.OnItemClickListener {
	PosListAdapter posListAdapter;
	ListView listview;	private ImageView iv_back;
Intent intent;
TextView windowTileText;
int typeIndex;

/**
 * Targets are indexed by list position, and AlertDlg reads values1 to values3 for typeIndex 0 to
 * 2; for example, position 4 under typeIndex 0 gives 21.1f.
 */
public static float []values1={3,5,10,15,21.1f,42.19f};
public static float []values2={15,30,45,60,90};
public static float []values3={100,200,300,400,500};
public static float []values4={100,200,300,400,500};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		posListAdapter=null;
		setContentView(R.layout.plan);
		// On KitKat and later, the status bar is made translucent and switched to dark mode
		// through the shared helper.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			WindowManager.LayoutParams winParams = window.getAttributes();
			final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
			winParams.flags |= bits;
			BaseNoTitleTaskActivity.setMiuiStatusBarDarkMode(this, true);
		}
		// Settings are loaded before any row can be confirmed, because the confirm handler changes
		// one slot of SettingConfig and then saves it.
		SettingConfig.load();
		listview=(ListView)findViewById(R.id.list);
		posListAdapter = new PosListAdapter();
			listview.setAdapter(posListAdapter);
			intent=this.getIntent();
			listview.setOnItemClickListener(this);
			
			iv_back = (ImageView) findViewById(R.id.iv_back);
			iv_back.setOnClickListener(this);
			windowTileText=(TextView)findViewById(R.id.windowTileText);
			// A missing extra defaults to 0 (distance); for a value other than 0, 1 or 2, the
			// title keeps its layout default.
			typeIndex=getIntent().getIntExtra("index", 0);
			if (typeIndex==0)
			{
				windowTileText.setText(R.string.ui_distancetrainning);
				
			}
			else if (typeIndex==1)
			{
				windowTileText.setText(R.string.ui_durationtrainning);
				
			}
			else if (typeIndex==2)
			{
				windowTileText.setText(R.string.ui_weightlosstraining);
				
			}
	}
	 /**
	  * Each row's icon gets one of these in getView, carrying that row's position, so tapping the
	  * icon opens the same confirm dialog as tapping the row.
	  */
	 class CheckClickListener implements View.OnClickListener {
			int index;
			public CheckClickListener(int _index) {
				this.index = _index;
			}
			public void onClick(View view) {
				if (view == iv_back)//返回

				{
					 DistanceActy.this.finish();
				}
				else
				{
					AlertDlg(DistanceActy.this, index);
				}
			}
		}
	/**
	 * Registered in onCreate only on iv_back, which just finishes; any other view saves
	 * SettingConfig before finishing.
	 */
	public void onClick(View view) {
		if (view==iv_back)//返回
		{
			finish();
		
		}
		else {
			SettingConfig.save();
			finish();
		}
	}

	protected void onResume() {
		super.onResume();
		 System.out.println("article onresume");
		}
	/**
	 * The null check covers calls made before onCreate assigns the adapter.
	 */
	public void refresh()
	{
		System.out.println("article refresh");
		if (posListAdapter!=null)
		posListAdapter.notifyDataSetChanged();
		   }
	
	/**
	 * No data objects back this adapter: getItem returns null and getItemId returns 0, and each
	 * row is built from typeIndex and position alone.
	 */
	class PosListAdapter extends BaseAdapter
	{
		/**
		 * Outer index is typeIndex and inner index is position; the rows are filled again on every
		 * getView call.
		 */
		int [][] resIds=new int[4][];   
		int [] ids1={R.drawable.icon_3km,R.drawable.icon_5km,R.drawable.icon_10km,R.drawable.icon_15km,R.drawable.icon_30km,R.drawable.icon_60km};
		int [] ids2={R.drawable.icon_15min,R.drawable.icon_30min,R.drawable.icon_45min,R.drawable.icon_60min,R.drawable.icon_90min};
		int [] ids3={R.drawable.icon_100kcal,R.drawable.icon_200kcal,R.drawable.icon_300kcal,R.drawable.icon_400kcal,R.drawable.icon_500kcal};
		int [] ids4={R.drawable.icon_100kcal,R.drawable.icon_200kcal,R.drawable.icon_300kcal,R.drawable.icon_400kcal,R.drawable.icon_500kcal};
		
		PosListAdapter( )
		{
		}
			public Object getItem(int item) {
			return null;	
			}

		/**
		 * The distance plan has six rows, from 3 km up to the full marathon; the other plans have
		 * five, matching the lengths of values1 to values3.
		 */
		public int getCount() {
			if (typeIndex==0)
			return 6;
			else  
				return 5;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View vconvert, ViewGroup vgroup) {
			
			resIds[0]=ids1;
			resIds[1]=ids2;
			resIds[2]=ids3;
			resIds[3]=ids4;
				// A new row is inflated on every call because vconvert is not reused.
				View view=DistanceActy.this.getLayoutInflater().inflate(R.layout.new_planitem, null);
				TextView planitem;
				ImageView icon;
				icon=(ImageView)view.findViewById(R.id.icon);
				planitem=(TextView)view.findViewById(R.id.planitem);
				icon.setOnClickListener(new CheckClickListener(position));
				// For example, typeIndex 1 at position 3 picks ids2[3] (icon_60min), and the
				// branch below sets the label ui_1hour.
				icon.setImageResource(resIds[typeIndex][position]);
				if (typeIndex==0)
				{
				
				if (position==0)
				{
					planitem.setText(R.string.ui_3km);
				}
				else
				if (position==1)
				{
					planitem.setText(R.string.ui_5km);
					
				}
				else
				if (position==2)
				{
					planitem.setText(R.string.ui_10km);
					
				}
				else
				if (position==3)
				{
					planitem.setText(R.string.ui_15km);
					
				}
				else
				if (position==4)
				{
					planitem.setText(R.string.ui_halfmarathon);
					
				}
				else
				if (position==5)
				{
					planitem.setText(R.string.ui_fullmarathon);
					
				}
				}
				else
				if (typeIndex==1)
				{
				if (position==0)
				{
					planitem.setText(R.string.ui_15min);	
				}
				else
				if (position==1)
				{
					planitem.setText(R.string.ui_30min);
					
				}
				else
				if (position==2)
				{
					planitem.setText(R.string.ui_45min);
				}
				else
				if (position==3)
				{
					planitem.setText(R.string.ui_1hour);
					}
				else
				if (position==4)
				{
					planitem.setText(R.string.ui_1dot5hour);
				}
				
				}
				else
				if (typeIndex==2)
				{
				if (position==0)
				{
					planitem.setText(R.string.ui_100cal);
				}
				else
				if (position==1)
				{
					planitem.setText(R.string.ui_200cal);
					
				}
				else
				if (position==2)
				{
					planitem.setText(R.string.ui_300cal	);
					
				}
				else
				if (position==3)
				{
					planitem.setText(R.string.ui_400cal);
					
				}
				else
				if (position==4)
				{
					planitem.setText(R.string.ui_500cal);
					
				}
				}
				return view;
		}
	
	}
	/**
	 * The dialog is shown first, and only then is its window content replaced with
	 * custom_alert_dlg, so the custom buttons and texts are looked up from the decor view after
	 * setContentView; index is the list position.
	 */
	public void AlertDlg(Activity activity, final int index) {
		final android.app.AlertDialog alertDg;
		
		alertDg = new android.app.AlertDialog.Builder(activity).create();
		alertDg.show();
		alertDg.setCanceledOnTouchOutside(false);
		Window window = alertDg.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setContentView(R.layout.custom_alert_dlg);			
		View v = window.getDecorView();
		View center = v.findViewById(R.id.cad_btn1);
		// Confirming with typeIndex 0 and index 2, for example, sets planValue[0] to 10 and
		// sportValue[0] to 0. The change is saved before HomeActy starts, and this screen
		// finishes.
		center.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDg.dismiss();
				if (typeIndex==0)
				{
					SettingConfig.planValue[typeIndex]=values1[index];	
					SettingConfig.sportValue[typeIndex]=0;
				}
				else
					if (typeIndex==1)
					{
						SettingConfig.planValue[typeIndex]=values2[index];	
						SettingConfig.sportValue[typeIndex]=0;
					}
				else
					if (typeIndex==2)
					{
						SettingConfig.planValue[typeIndex]=values3[index];
						SettingConfig.sportValue[typeIndex]=0;
					
					}
				SettingConfig.save();
				Intent intent = new Intent(
						DistanceActy.this, HomeActy.class);
				ApplicationEx.setHomeIndex(1);
				startActivity(intent);
				DistanceActy.this.finish();
			}
		});
		// Cancelling only dismisses the dialog, so nothing in SettingConfig changes.
		View back = v.findViewById(R.id.cad_btn2);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDg.dismiss();
			}
		});
		TextView tv = (TextView) v.findViewById(R.id.cad_title);
		tv.setText(getText(R.string.ok));
		tv = (TextView) v.findViewById(R.id.cad_context);
		tv.setText(R.string.notice_confirmplan);			
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
		// The tapped position becomes the index into the value table for the current typeIndex.
		AlertDlg(this, position);
	}

	
	
}
