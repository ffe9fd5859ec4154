/*
 * Shows a change-password form, checks it locally and sends a RESET request through LoadDataTask,
 * then closes once a successful response arrives. The checks run in order and stop at the first
 * failure with a toast. The account is identified by the nickname of the login kept in
 * ApplicationEx.
 */
package com.telvaro.paobu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.paobu.view.TitleTextView;
import com.telvaro.response.LoginResponse;
import com.telvaro.types.TlbType;
import com.telvaro.util.NotificationsUtil;
import com.telvaro.util.StringUtils;

public class ResetPwdActy extends BaseNoTitleTaskActivity implements View.OnClickListener{

	Button reg;
	TitleTextView windowTileText;
	Button windowTitleReturnButton;
	LoadDataTask loadDataTask;
	EditText  oldpwd,newpwd,confirmpwd;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resetpwd);
		
		reg = (Button) this.findViewById(R.id.reg);
		
		windowTileText = (TitleTextView) this
				.findViewById(R.id.windowTileText);
		windowTileText.setText("更改密码");
		windowTitleReturnButton = (Button) this
				.findViewById(R.id.windowTitleReturnButton);
		windowTitleReturnButton.setVisibility(View.VISIBLE);
		windowTitleReturnButton.setOnClickListener(this);
		reg.setOnClickListener(this);
		oldpwd = (EditText) this.findViewById(R.id.oldpwd);
		newpwd = (EditText) this.findViewById(R.id.newpwd);
		confirmpwd = (EditText) this.findViewById(R.id.confirmpwd);

	}

	@Override
	public void onClick(View v) {

		if (v == reg) {
			if(TextUtils.isEmpty(oldpwd.getText().toString())){
				NotificationsUtil.ToastReasonForCheck(this, "原密码不能为空!");
				return;
				
			}
			if(TextUtils.isEmpty(newpwd.getText().toString())){
				NotificationsUtil.ToastReasonForCheck(this, "新密码不能为空!");
				return;
				
			}
			
			
			
			// The rule matches registration: exactly six characters that StringUtils.isDigital
			// accepts, with the same message for both failures.
			if(newpwd.getText().toString().length()!=6){
				NotificationsUtil.ToastReasonForCheck(this, "密码长度必须为6位数字!");
				return;
			}
			
			if(!StringUtils.isDigital(newpwd.getText().toString())){
				NotificationsUtil.ToastReasonForCheck(this, "密码长度必须为6位数字!");
				return;
			}	
				
			
			
			if(TextUtils.isEmpty(confirmpwd.getText().toString())){
				NotificationsUtil.ToastReasonForCheck(this, "确认密码不能为空!");
				return;
				
			}
			if(!newpwd.getText().toString().equals(confirmpwd.getText().toString())){
				NotificationsUtil.ToastReasonForCheck(this, "新密码与确认密码不一致!");
				return;
				
			}
	
			
			loadDataTask = new LoadDataTask();
			LoginResponse resp = ApplicationEx.getInstance().getLogin();
			
				// Sends the nickname, the old password and the confirmed new password, which
				// equals newpwd once the check above has passed.
				loadDataTask.execute("RESET",resp.getUser().getNickname(),oldpwd.getText().toString(),
						confirmpwd.getText().toString());

				

		} else {
			
			// Only reg and the return button are given this listener, so any other click here
			// comes from the return button and closes the screen.
			ResetPwdActy.this.finish();

		}
	

	}
	@Override
	protected void responseCallBack(String requestType, Boolean status,
			TlbType response, String msg) {

		super.responseCallBack(requestType, status, response, msg);
		System.out.println("....responseCallBack...." + status);
		// On a failed status or a null response the screen stays open with its input.
		if (status && response != null) {

			finish();

			

		}

	}



	
	 @Override  
	  protected void onResume() {  
	    
	    super.onResume();  
	    System.out.println("article onresume");
	  }  
}
