/*
 * System settings screen. onCreate loads four switches from the static SettingConfig fields and
 * shows the installed version name. Clicks handle logout, an update check and going back. The
 * update check runs the base class's LoadDataTask, whose reply arrives in responseCallBack and
 * either opens ConfirmActivity or says the app is current. onDestroy copies the switch states back
 * into SettingConfig and saves them to the "bsxt" preferences, so changes take effect only when
 * the screen is destroyed.
 */
package com.telvaro.paobu;

import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvaro.modules.SettingConfig;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.paobu.view.TitleTextView;
import com.telvaro.types.TlbType;
import com.telvaro.types.UpdateVersion;
import com.telvaro.util.CommonString;
import com.telvaro.util.UiUtil;

/**
 *系统设置
 */
public class SettingActy extends BaseNoTitleTaskActivity implements View.OnClickListener{
	Button backhome;
	TextView exit;
	TextView version;
	Button setting;
	RelativeLayout rl_check_verson_update;

    CheckBox cb_message_switch;
    CheckBox cb_show_sumtext;
    CheckBox cb_sound;
    CheckBox cb_revibrate;
	/**
	 * Holds at most one running update check; clicking again cancels the old task before a new one
	 * starts.
	 */
	LoadDataTask loadDataTask;	//基类中封装的异步加载数据任务

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.benguo_sys_config);
		
		exit = (TextView) findViewById(R.id.exit);
		exit.setOnClickListener(this);

		version = (TextView) findViewById(R.id.version);
		setting = (Button)this.findViewById(R.id.windowTitleRightButton);
		backhome = (Button)this.findViewById(R.id.windowTitleReturnButton);
		backhome.setBackgroundResource(R.drawable.back_button);
		backhome.setText("返回");
		setting.setVisibility(View.INVISIBLE);
		backhome.setOnClickListener(this);

		TitleTextView windowTileText = (TitleTextView)this.findViewById(R.id.windowTileText);
		windowTileText.setText("设置");
		
		cb_message_switch = (CheckBox)findViewById(R.id.cb_message_switch);
		cb_show_sumtext = (CheckBox)findViewById(R.id.cb_show_sumtext);
		cb_sound = (CheckBox)findViewById(R.id.cb_sound);
		cb_revibrate = (CheckBox)findViewById(R.id.cb_revibrate);
		
		// The checkboxes mirror the in-memory SettingConfig values, not the stored preferences, so
		// they show whatever was last loaded or saved this process.
		cb_message_switch.setChecked(SettingConfig.notify);
		cb_show_sumtext.setChecked(SettingConfig.showdesc);
		cb_sound.setChecked(SettingConfig.sound);
		cb_revibrate.setChecked(SettingConfig.vibrate);

		// getVersionName may throw; the label then keeps its layout text and the screen still
		// opens.
		try {
			version.setText("检查版本更新 " + UiUtil.getVersionName(this));
		} catch (Exception e) {
			e.printStackTrace();
		}

		rl_check_verson_update = (RelativeLayout) findViewById(R.id.rl_check_verson_update);
		rl_check_verson_update.setOnClickListener(this);		
	}

	@Override
	public void onClick(View v) {
		if(v == exit){
			// Logout clears the login flag, opens MainActivity and finishes this screen.
			ApplicationEx.getInstance().setLoginSucessful(false);
			Intent i = new Intent(this, MainActivity.class);
			startActivity(i);
			this.finish();
		}else if(v == rl_check_verson_update){
			if(loadDataTask != null)
			{
				loadDataTask.cancel(true);
				loadDataTask = null;
			}
			loadDataTask = new LoadDataTask();
			// "CHECK_UPDATE" is the request type the base task receives; it comes back as
			// requestType in responseCallBack.
			loadDataTask.execute("CHECK_UPDATE");			
		}else if(v == backhome){
			this.finish();
		}
	}
	
	/**
	 * Acts only when the call succeeded and returned a body, which is cast to UpdateVersion; on
	 * failure nothing beyond the base class's handling happens.
	 */
	protected void responseCallBack(String requestType, Boolean bool, TlbType tlbType, String errMsg){
		super.responseCallBack(requestType, bool, tlbType, errMsg);
		System.out.println("....responseCallBack...." + bool);
		if(bool && tlbType != null){
			// An update is offered only when both the success code matches and isupdate is "Y";
			// any other reply shows the up-to-date toast.
			if(((UpdateVersion)tlbType).code.equals(CommonString.SUCCESS_CODE) && ((UpdateVersion)tlbType).isupdate.equals("Y")){
				Intent updateIntent = new Intent(this, ConfirmActivity.class);
				String newVersion = ((UpdateVersion)tlbType).newversionno;
				try {
					// Equal version names also count as up to date. For example, server "1.2" with
					// installed "1.2" shows the toast and returns before any dialog is built.
					if(UiUtil.getVersionName(this).equals(newVersion)){
						Toast.makeText(this, "已经是最新版本了!", Toast.LENGTH_LONG).show();
						return;
					}
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				String updatemsg = "升级描述:\r\n" + ((UpdateVersion)tlbType).updatedesc;
				
				String updateUrl = ((UpdateVersion)tlbType).updateurl;
				// NEW_TASK is set on the dialog intent, so the dialog activity starts in a new
				// task rather than on top of this one.
				updateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);					
				updateIntent.putExtra("dialogTitle", getString(R.string.updatemodule_soft));					
				try {
					// The format string takes the new version first and the installed one second;
					// the upgrade description is appended after it.
					updateIntent.putExtra("dialogMessage", "    " + String.format(getString(R.string.updatemodule_soft_message), newVersion, UiUtil.getVersionName(this)) + updatemsg);
				} catch (Exception e) {
					e.printStackTrace();
				}						
				// actionName 1 with the download URL as actionValue tells ConfirmActivity what to
				// do on confirm.
				updateIntent.putExtra("actionName", 1);
				updateIntent.putExtra("actionValue", updateUrl);
				startActivity(updateIntent);
			}else{
				Toast.makeText(this, "已经是最新版本了!", Toast.LENGTH_LONG).show();
			}
		} 
	}
	
	protected void onDestroy() {
		super.onDestroy();		
		// The static fields are updated first, so later readers in this process see the new values
		// without rereading preferences.
		SettingConfig.notify = cb_message_switch.isChecked();
		SettingConfig.showdesc = cb_show_sumtext.isChecked();
		SettingConfig.sound = cb_sound.isChecked();
		SettingConfig.vibrate = cb_revibrate.isChecked();		
		
	  	SharedPreferences settings = getSharedPreferences("bsxt", Context.MODE_PRIVATE);
	  	SharedPreferences.Editor edit = settings.edit();
  	  	edit.putBoolean("notify", SettingConfig.notify);
  	  	edit.putBoolean("showdesc", SettingConfig.showdesc);
  	  	edit.putBoolean("sound", SettingConfig.sound);
  	  	edit.putBoolean("vibrate", SettingConfig.vibrate);
   	  	// commit writes synchronously, so the values are on disk before onDestroy returns.
   	  	edit.commit();

	}	
}
