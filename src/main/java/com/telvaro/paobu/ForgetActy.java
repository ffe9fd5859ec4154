/*
 * Resets an account password by mobile number. The user types a mobile number and an image captcha
 * and taps verifycodebtn, which sends a code request of type 4105. When that succeeds, onSuccess
 * stores the returned code in verifyCodeStr and starts TimeTask, a 60-second countdown that keeps
 * the button disabled. The save button checks all fields locally, including the typed code against
 * verifyCodeStr, then sends a reset of type 4112; on success the screen shows a toast and closes.
 * A country zone comes back from ActivityAddFriends under request 998. onPause stops any running
 * countdown.
 */
package com.telvaro.paobu;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solrabex.map.util.ToastUtil;
import com.solrabex.map.util.Tools;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.sortlist.ActivityAddFriends;
import com.telvaro.util.FilterChineseTextWatch;
import com.telvaro.util.NotificationsUtil;
import com.telvaro.util.StringUtils;
import com.telvaro.utils.GetDeviceId;

import java.util.HashMap;
import java.util.List;

public class ForgetActy extends BaseNoTitleTaskActivity implements View.OnClickListener,MyCallback{
	Button btnForgetPsdSave;
	CheckBox ck1,ck2;
	EditText mobileno, verifycode,newpwd,confirmpwd,etGraphCaptcha;
	Button verifycodebtn;
	ImageView windowTitleReturnButton,ivGraphCaptcha;
	String type = "REG";
	/**
	 * Set true when a code is requested and cleared when the countdown ends or is cancelled.
	 */
	boolean getVerifyCoding = false;
	/**
	 * verifyCodeStr stays null until a code request succeeds. zoneCode starts as "86" and changes
	 * only through the zone picker result.
	 */
	String verifyCodeStr = null,zoneCode="86";
	TextView tv_areanum;	TimeTask timetask=null;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forget);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			WindowManager.LayoutParams winParams = window.getAttributes();
			final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
			winParams.flags |= bits;
			setMiuiStatusBarDarkMode(this, true);
		}
		btnForgetPsdSave = (Button) findViewById(R.id.btn_forgetpsd_save);
		verifycodebtn = (Button) findViewById(R.id.verifycodebtn);
		mobileno = (EditText) findViewById(R.id.mobileno);
		verifycode = (EditText) findViewById(R.id.verifycode);
		newpwd= (EditText) findViewById(R.id.newpwd);
		confirmpwd= (EditText) findViewById(R.id.confirmpwd);
		// Android switches password fields to a monospace font, so the default typeface is set
		// again here and after each input-type change.
		newpwd.setTypeface(Typeface.DEFAULT);
		confirmpwd.setTypeface(Typeface.DEFAULT);
		ck1=(CheckBox)findViewById(R.id.ck_1);
		ck2=(CheckBox)findViewById(R.id.ck_2);
		tv_areanum=(TextView)findViewById(R.id.tv_areanum);
		tv_areanum.setOnClickListener(this);
		ck1.setOnCheckedChangeListener(cklis);
		ck2.setOnCheckedChangeListener(cklis);
		verifycodebtn.setOnClickListener(this);
		windowTitleReturnButton = (ImageView)findViewById(R.id.iv_back);
		windowTitleReturnButton.setVisibility(View.VISIBLE);
		windowTitleReturnButton.setOnClickListener(this);
		btnForgetPsdSave.setOnClickListener(this);

		etGraphCaptcha=(EditText)findViewById(R.id.et_graph_captcha);
		ivGraphCaptcha=(ImageView)findViewById(R.id.iv_graph_captcha);
		ivGraphCaptcha.setOnClickListener(this);
		newpwd.addTextChangedListener(new FilterChineseTextWatch(this,newpwd));
		confirmpwd.addTextChangedListener(new FilterChineseTextWatch(this,confirmpwd));
		initGraphCaptcha(ivGraphCaptcha);
	}
	/**
	 * Each checkbox shows its password field as plain text when checked and masks it again when
	 * unchecked.
	 */
	private CompoundButton.OnCheckedChangeListener cklis=new CompoundButton.OnCheckedChangeListener()
	{
		@Override
		public void onCheckedChanged(CompoundButton button, boolean isChecked) {
			if (button==ck1)
			{
				if (isChecked)
				newpwd.setInputType(InputType.TYPE_CLASS_TEXT);
				else	
				newpwd.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
				newpwd.setTypeface(Typeface.DEFAULT);
			}
			else if (button==ck2)
			{
				if (isChecked)
				confirmpwd.setInputType(InputType.TYPE_CLASS_TEXT);
				else	
				confirmpwd.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
				confirmpwd.setTypeface(Typeface.DEFAULT);
			}
		}
	};
	public void onClick(View view) {
		// Both inputs are read on every click, whichever view was tapped.
		String mobile=mobileno.getText().toString();
		String graphCode=etGraphCaptcha.getText().toString();

		if (view == verifycodebtn) {
 			// A code request needs both the mobile number and the image captcha; the first one
 			// missing shows a toast and stops.
 			if(StringUtils.isEmpty(mobile)){
				NotificationsUtil.ToastReasonForCheck(ForgetActy.this,R.string.str_input_mobile_number);
				return;
			}else if (StringUtils.isEmpty(graphCode)) {
				NotificationsUtil.ToastReasonForCheck(ForgetActy.this,R.string.ui_input_graph_captcha);
				return;
			}
			getVerifyCoding = true;
			// The request carries the zone, the sign "resetPassword", the device id and the typed
			// image captcha.
			HashMap<String, String> hmap = new HashMap<String, String>();
			hmap.put("mobileNo", mobile);
			hmap.put("zone", zoneCode);
			hmap.put("sign", "resetPassword");
			hmap.put("uuid", GetDeviceId.getDeviceId(this));
			hmap.put("verCode",graphCode );
			hmap.put("language", StringUtils.getLanguage(ForgetActy.this));
			// The request type 4105 is the case onSuccess uses to store the returned code.
			MobApi.getCaptcha(hmap, 4105, this);
		} else if (view == btnForgetPsdSave) {
			if (TextUtils.isEmpty(mobileno.getText().toString())) {
				NotificationsUtil.ToastReasonForCheck(ForgetActy.this,
						R.string.ui_inputmobile);
				return;
			}
			if (TextUtils.isEmpty(verifycode.getText().toString())) {
				NotificationsUtil.ToastReasonForCheck(ForgetActy.this,
						R.string.notice_vcnull);
				return;
			}
			// The typed code is compared locally; while verifyCodeStr is null, equals is false and
			// the wrong-code toast appears.
			if (!verifycode.getText().toString().equals(verifyCodeStr)) {
				NotificationsUtil.ToastReasonForCheck(ForgetActy.this,
						R.string.notice_vcwrong);
				return;
			}

			if (TextUtils.isEmpty(newpwd.getText().toString())) {
				NotificationsUtil.ToastReasonForCheck(ForgetActy.this,
						R.string.notice_newpwnull);
				return;
			}
			if (TextUtils.isEmpty(confirmpwd.getText().toString())) {
				NotificationsUtil.ToastReasonForCheck(ForgetActy.this,
						R.string.notice_newpwnull2);
				return;
			}
			if (!newpwd.getText().toString()
					.equals(confirmpwd.getText().toString())) {
				NotificationsUtil.ToastReasonForCheck(ForgetActy.this,
						R.string.notice_pwmismatch);
				return;
			}
			// The checks run in order (empty fields, code, match, length of at least 6, no
			// Chinese, then the Tools rule), and the first failure shows a toast and returns.
			if (newpwd.getText().toString().length()<6) {
				NotificationsUtil.ToastReasonForCheck(ForgetActy.this,
						R.string.notice_pwshort);
				return;
			}
			if (StringUtils.isChinese(newpwd.getText().toString()))// 字符串中是否包含中文
			{
				Toast.makeText(ForgetActy.this,
						getText(R.string.str_password_cant_contain_chinese),
						Toast.LENGTH_SHORT).show();
				return;
			}
			if(	!Tools.checkUsername(newpwd.getText().toString()))
			{
				Toast.makeText(ForgetActy.this, R.string.notice_pwrule, Toast.LENGTH_SHORT).show();
				return;
			}
			// Sends the mobile number and both password fields; the result comes back as type
			// 4112.
			MobApi.forgetPsd(mobile,newpwd.getText().toString(),confirmpwd.getText().toString(), 4112, this);

		}
		else if (view==tv_areanum)
		{
			// Opens the zone picker; its result arrives in onActivityResult under request code
			// 998.
			startActivityForResult(new Intent(this,ActivityAddFriends.class),998);
		}
		else if (view == windowTitleReturnButton) {
			finish();
		} else if(view==ivGraphCaptcha){
			initGraphCaptcha(ivGraphCaptcha);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int data, Intent intent) {
		// A null intent, such as when the picker closes without a result, leaves the zone
		// unchanged. An empty code falls back to "86" with the label "+086:", while a code such as
		// "44" shows "+44:".
		if (requestCode==998 && intent!=null)
		{
			zoneCode=intent.getStringExtra("CCODE");
			if (StringUtils.isEmpty(zoneCode))
			{
				zoneCode="86";
				tv_areanum.setText("+086:");
			}
			else
				tv_areanum.setText("+"+zoneCode+":");
		}
		super.onActivityResult(requestCode, data, intent);
	}
	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("article onresume");
   	}
   	public void refresh()
    {
    System.out.println("article refresh");
    }
	@Override
	public void onSuccessList(int type, List list) {

	}
	@Override
	public void onSuccess(int type, Object object) {
		// A null result is ignored for every type, so no toast appears and no countdown starts.
		if (object == null)
			return;
		switch (type) {
		case 4105: // 获取验证码
			// The result for 4105 must be a String, because it is cast directly and later matched
			// against the typed code.
			verifyCodeStr = (String) object;
			NotificationsUtil.ToastReasonForCheck(this, R.string.notice_vcsend);
			timetask = new TimeTask();
			timetask.execute("");
			break;
		case 4112: // 重置密码
			ToastUtil.show(this, R.string.notice_pwsuc);
            finish();
			break;
		
	}
	}
	/**
	 * Counts down on a background thread while the button is disabled; each step's text is shown
	 * on the UI thread through onProgressUpdate.
	 */
	private class TimeTask extends AsyncTask<String, Integer, String> {
		volatile boolean isrun = true;
		@Override
		protected void onPreExecute() {
			verifycodebtn.setEnabled(false);
			verifycodebtn.setText(getString(R.string.notice_vcregain) + "(60)");

		}
		@Override
		protected String doInBackground(String... params) {
			int i = 60;
			// Publishes 60, 59, down to 1, one per second, and the loop ends once i reaches 0. It
			// stops early if isrun is cleared or the sleep is interrupted.
			while (isrun==true && i>0) {
				publishProgress(i--);
				try {
					Thread.sleep(1000);

				} catch (InterruptedException e) {
					break;
				}
			}
			return "";
		}

		protected void onProgressUpdate(Integer... progress) {
			verifycodebtn.setText(getString(R.string.notice_vcregain) + "("
					+ progress[0] + ")");
		}

		@Override
		protected void onPostExecute(String result) {
			verifycodebtn.setEnabled(true);
			verifycodebtn.setText(R.string.notice_getvc);
			getVerifyCoding = false;
		}
		/**
		 * The AsyncTask framework calls this, and onPause also calls it directly. Either way it
		 * clears isrun so the loop exits, and it restores the button.
		 */
		protected void onCancelled() {
			isrun = false;
			verifycodebtn.setEnabled(true);
			verifycodebtn.setText(R.string.notice_getvc);
			getVerifyCoding = false;
		}
	}

	@Override
	public void onFail(int type, String stats) {
		if (!StringUtils.isEmpty(stats)) {
			ToastUtil.show(this,stats);
		}
	}
	@Override
	protected void onPause() {
        super.onPause();
        // cancel(true) interrupts the sleep, and the direct onCancelled call restores the button
        // at once. The reference is then dropped, so the next successful code request creates a
        // new task.
        if (timetask!=null)
        {
        	timetask.cancel(true);
        	timetask.onCancelled();
        	timetask=null;
        }
	}
}
