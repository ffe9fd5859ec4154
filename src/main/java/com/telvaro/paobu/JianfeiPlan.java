/*
 * Shows a fixed list of five weight-loss plan rows, each with a check button, and keeps at most
 * one of them selected. The initial selection comes from the logged-in user's plan id, and
 * `checkbtnLst` holds the current button of each row, filled by the adapter and read by the
 * listeners. Tapping a check button only changes the static `SettingConfig` fields. Tapping a row
 * opens a confirm dialog that applies the same toggle, saves `SettingConfig`, copies the status
 * and id into the user's `MyPlan` and opens `MainActivity`.
 */
package com.telvaro.paobu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belritro.bluetooth.MainActivity;
import com.telvaro.modules.SettingConfig;
import com.telvaro.paobu.view.TitleTextView;
import com.telvaro.types.MyPlan;

import java.util.ArrayList;

public class JianfeiPlan extends Activity implements OnItemClickListener, OnClickListener{
	
	ListView listview;
	PosListAdapter posListAdapter=null;
	/**
	 * Indexed by row position, so element i is the button most recently built for row i.
	 */
	ArrayList<Button> checkbtnLst=new ArrayList<Button>();
	
	TitleTextView windowTileText;
	Button windowTitleReturnButton;
	Button windowTitleRightButton;
	
	MyPlan plan;
	/**
	 * Row preselected on first display; the stored id "-1" means no plan, and matches no row
	 * because rows run 0 to 4.
	 */
	int planIndex; 
	
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.plan);
		
		// Loads the saved settings before any toggle writes `fatStatus` or `fatPlanId`.
		SettingConfig.load();
		
		listview=(ListView)findViewById(R.id.list);
		listview.setAdapter(posListAdapter=new PosListAdapter());
		listview.setOnItemClickListener(this);
		
		windowTileText=(TitleTextView)findViewById(R.id.windowTileText);
		windowTileText.setText("减肥训练");
		
		plan=ApplicationEx.getInstance().getLogin().getMyPlan();
		// `parseInt` throws if the stored id is not numeric. Rows are laid out only after
		// `onCreate` returns, so this value is set before `getView` reads it.
		planIndex=Integer.parseInt(plan.getFatPlanId());
		
		windowTitleReturnButton=(Button)findViewById(R.id.windowTitleReturnButton);
		windowTitleReturnButton.setVisibility(View.VISIBLE);
		windowTitleReturnButton.setOnClickListener(this);
	}
	/**
	 * Only the return button is registered here in `onCreate`; any other view takes the path that
	 * saves and opens `MainActivity`.
	 */
	public void onClick(View v) {
		if(v==windowTitleReturnButton){
			finish();
		}else{
			SettingConfig.save();
			plan.setFatStatus(SettingConfig.fatStatus);
			plan.setFatPlanId(SettingConfig.fatPlanId);
			Intent intentActvity = new Intent(JianfeiPlan.this, MainActivity.class);
			startActivity(intentActvity);
			finish();
		}
		
	}
	protected void onResume(){
		super.onResume();
		System.out.println("article onresume");
	}
	public void refresh(){
		System.out.println("article refresh");
		if(posListAdapter != null) {
			posListAdapter.notifyDataSetChanged();
		}	
	}
	/**
	 * The confirm button repeats `CheckClickListener`'s toggle, then persists it and starts
	 * `MainActivity` without finishing this screen. The cancel button only dismisses the dialog.
	 */
	public void AlertDlg(final Activity context, final int index){
		final AlertDialog alertDialog=new AlertDialog.Builder(context).create();
		alertDialog.show();
		alertDialog.setCanceledOnTouchOutside(false);
		Window window=alertDialog.getWindow();
		window.setGravity(Gravity.CENTER);

		window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		window.setContentView(R.layout.custom_alert_dlg);
		View view=window.getDecorView();
		view.findViewById(R.id.cad_btn1).setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				alertDialog.dismiss();
				// Toggling, not setting, means confirming on the already selected row clears the
				// plan.
				checkbtnLst.get(index).setSelected(!checkbtnLst.get(index).isSelected());
				for(int i=0;i<checkbtnLst.size();i++){
					if(i!=index){
						checkbtnLst.get(i).setSelected(false);
					}
				}
				// Example: confirming row 2 while it is unselected gives status "1" and id "2";
				// confirming it again gives "0" and "-1".
				if(!checkbtnLst.get(index).isSelected()){
					SettingConfig.fatStatus="0";//自己切換狀態
					SettingConfig.fatPlanId="-1";
				}else{
					SettingConfig.fatStatus="1";//自己切換狀態
					SettingConfig.fatPlanId=String.valueOf(index);
				}
				
				SettingConfig.save();
				plan.setFatStatus(SettingConfig.fatStatus);
				plan.setFatPlanId(SettingConfig.fatPlanId);
				
				Intent intentActvity = new Intent(JianfeiPlan.this, MainActivity.class);
				startActivity(intentActvity);
			}
		});
		view.findViewById(R.id.cad_btn2).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				alertDialog.dismiss();
			}
		});
		TextView title=(TextView)view.findViewById(R.id.cad_title);
		title.setText("确定");

		TextView context_tx = (TextView) view.findViewById(R.id.cad_context);
		context_tx.setText("您确定要开始该训练计划吗？");
	}
	public void onItemClick(AdapterView<?> arg0, View arg1,
			final int index, long arg3) {
		System.out.println(".....onItemClick....startActivityForResultddd...");
		AlertDlg(JianfeiPlan.this,index);
	}
	
	/**
	 * Has five fixed rows with no backing data, so `getItem` and `getItemId` return placeholders.
	 */
	class PosListAdapter extends BaseAdapter{

		public int getCount() {
			return 5;
		}

		public Object getItem(int arg0) {
			return null;
		}

		public long getItemId(int arg0) {
			return 0;
		}

		public View getView(final int index, View convertView, ViewGroup parent) {
			// convertView is never reused; a rebuilt row replaces its earlier button in checkbtnLst.
			LinearLayout view = (LinearLayout)getLayoutInflater().inflate(R.layout.jianfeiitem, null);
			LinearLayout bg = (LinearLayout)view.findViewById(R.id.bg);
			Button checkbtn = (Button)view.findViewById(R.id.check);
			checkbtn.setOnClickListener(new CheckClickListener(index));
			// A rebuilt row keeps the selection of the button it replaces. A first-time row is
			// appended and is selected only if it matches `planIndex`.
			if(index<checkbtnLst.size()){
				checkbtn.setSelected(checkbtnLst.get(index).isSelected());
				checkbtnLst.set(index, checkbtn);
			}else{
				checkbtnLst.add(checkbtn);
				if(index==planIndex){
					checkbtn.setSelected(true);
				}
			}
			TextView tip = (TextView)view.findViewById(R.id.planitem);
			ImageView icon = (ImageView)view.findViewById(R.id.more);
			// Row 0 falls through every branch and keeps the text, icon and background from the
			// `jianfeiitem` layout.
			if (index == 1){
				tip.setText("200大卡/一碗米饭");
				icon.setImageResource(R.drawable.riche);
				bg.setBackgroundResource(R.drawable.jfbg2);
			}else if (index == 2){
				tip.setText("300大卡/一只鸡腿");
				icon.setImageResource(R.drawable.checken);
				bg.setBackgroundResource(R.drawable.jfbg4);
			}else if (index == 3){
				tip.setText("400大卡/一块蛋糕");
				icon.setImageResource(R.drawable.cake);
				bg.setBackgroundResource(R.drawable.jfbg5);
			}else if (index == 4){
				tip.setText("500大卡/一大碗面");
				icon.setImageResource(R.drawable.tomato);
				bg.setBackgroundResource(R.drawable.jfbg3);
			}
			return view;
		}
		
	}
	/**
	 * Holds its row position, so it always acts on the current button at that index in
	 * `checkbtnLst`, even after the row is rebuilt.
	 */
	class CheckClickListener implements OnClickListener{
		int index;
		public CheckClickListener(int index) {
			this.index=index;
		}
		public void onClick(View v) {
			checkbtnLst.get(index).setSelected(!checkbtnLst.get(index).isSelected());
			for(int i=0;i<checkbtnLst.size();i++){
				if(i!=index){
					checkbtnLst.get(i).setSelected(false);
				}
			}
			// These values stay in memory only. They reach storage through `SettingConfig.save()`,
			// which is called on confirm or from the non-return branch of `JianfeiPlan.onClick`.
			if(!checkbtnLst.get(index).isSelected()){
				SettingConfig.fatStatus="0";//自己切換狀態
				SettingConfig.fatPlanId="-1";
			}else{
				SettingConfig.fatStatus="1";//自己切換狀態
				SettingConfig.fatPlanId=String.valueOf(index);
			}
		}
		
	}

}
