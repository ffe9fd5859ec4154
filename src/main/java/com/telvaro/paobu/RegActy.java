/*
 * Collects a user's profile in one form and sends it through LoadDataTask, either to register a
 * new account or, in the MODIFY, QQ and WEIBO modes, to update or complete an existing one. The
 * mode comes from the login_type intent extra, and in onCreate it decides which rows are hidden
 * and which fields are prefilled. Birthday, height and weight are filled through picker
 * activities: clicking or focusing one of them starts a picker, and onActivityResult writes the
 * returned value back according to the request code. Submitting runs a chain of checks that stops
 * at the first failure. responseCallBack then either updates the stored user or stores a new login
 * and moves to the next screen.
 */
package com.telvaro.paobu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.telvaro.paobu.ui.activity.HomeActy;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.paobu.view.TitleTextView;
import com.telvaro.response.LoginResponse;
import com.telvaro.types.MstUser;
import com.telvaro.types.TlbType;
import com.telvaro.util.Logger;
import com.telvaro.util.NotificationsUtil;
import com.telvaro.util.StringUtils;

import java.math.BigDecimal;

public class RegActy extends BaseNoTitleTaskActivity implements View.OnClickListener,View.OnFocusChangeListener{

	/**
	 * Intent extra key that holds the mode. onCreate handles REG, QQ, WEIBO and MODIFY. On submit,
	 * any mode other than REG and MODIFY takes the same branch as QQ and WEIBO, but it keeps the
	 * full form because onCreate hides rows only for those three named modes.
	 */
	public static final String login_type = "login_type";
   
	Button reg;
	Button windowTitleReturnButton;
	TitleTextView windowTileText;
	EditText name,nickname,birthday,height,weight,mobileno,email,newpwd,confirmpwd;
	Button male,female;
	LoadDataTask loadDataTask;
	/**
	 * Static flag set outside this class. When it is true, the back key opens PersonalActivity
	 * before closing, and the flag is cleared so this happens once.
	 */
	public static boolean isPersonIn = false;
	/**
	 * onCreate replaces this with the login_type extra before it is read anywhere else.
	 */
	String type = "REG";
	MstUser user;
	/**
	 * Avatar URL, read from the intent only in the QQ, WEIBO and MODIFY modes. It stays empty for
	 * REG, and only the non-REG submit branches send it.
	 */
	String profile_image_url = "";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		type = getIntent().getStringExtra(login_type);
		setContentView(R.layout.reg);
		
		reg = (Button	) this.findViewById(R.id.reg);
		male = (Button)this.findViewById(R.id.male);
		female = (Button)this.findViewById(R.id.female);
		// Male is the default gender. The two buttons act as a pair, and on submit only
		// male.isSelected() is read.
		male.setSelected(true);
		male.setOnClickListener(this);
		female.setOnClickListener(this);
		name = (EditText) this.findViewById(R.id.name);
		nickname = (EditText) this.findViewById(R.id.nickname);
		birthday = (EditText) this.findViewById(R.id.birthday);
		birthday.setText("1985-05-26");
		birthday.setOnClickListener(this);
		 mobileno = (EditText) 	this.findViewById(R.id.mobileno);
		 email = (EditText) this.findViewById(R.id.email);
		 height = (EditText) this.findViewById(R.id.height);
		 weight = (EditText) this.findViewById(R.id.weight);
		newpwd = (EditText) this.findViewById(R.id.newpwd);
		confirmpwd = (EditText) this.findViewById(R.id.confirmpwd);
		weight.setOnClickListener(this);
		height.setOnClickListener(this);
		// Both a click and a focus change start the pickers, so reaching these fields by focus
		// also opens them.
		weight.setOnFocusChangeListener(this);
		height.setOnFocusChangeListener(this);
		birthday.setOnFocusChangeListener(this);

		windowTileText = (TitleTextView) this
				.findViewById(R.id.windowTileText);
		 windowTileText.setText("用户注册");
		windowTitleReturnButton = (Button) this
				.findViewById(R.id.windowTitleReturnButton);
		windowTitleReturnButton.setVisibility(View.VISIBLE);
		windowTitleReturnButton.setOnClickListener(this);
		reg.setOnClickListener(this);
		
		// Third-party sign-ins and profile edits share one reduced form. The identity and password
		// rows are hidden below, and their fields are filled so the checks in onClick still pass.
		if(type.equals("QQ")||type.equals("WEIBO")||type.equals("MODIFY")){
			
			if(type.equals("MODIFY")){
				windowTileText.setText("修改用户信息");
			 // In MODIFY the birthday row is hidden, and the contact and body fields start from
			 // the logged-in user kept by ApplicationEx.
			 user = ApplicationEx.getInstance().getLogin().getUser();
			View bit = this.findViewById(R.id.birthnear);
			bit.setVisibility(View.GONE);
				mobileno.setText(user.getMobileno());
				email.setText(user.getEmail());
				height.setText(user.getHeight());
				weight.setText(user.getWeight());
			
			
				
			}
			
			// Either the label 女 or the code 0 selects female; any other value keeps the male
			// default.
			String gender = getIntent().getStringExtra("gender");
			if(gender.equals("女")||gender.equals("0")){
					female.setSelected(true);
					male.setSelected(false);
			}
		
			// The same screen_name fills both name and nickname, whose rows are hidden just after.
			String screen_name = getIntent().getStringExtra("screen_name");
			 name.setText(screen_name);
			 nickname.setText(screen_name);
			 profile_image_url = getIntent().getStringExtra("profile_image_url");
			  
				LinearLayout name = (LinearLayout) this.findViewById(R.id.namelinear);
				LinearLayout sexnamelinear = (LinearLayout) this.findViewById(R.id.sexnamelinear);
				LinearLayout nicknameliner = (LinearLayout) this.findViewById(R.id.nicknameliner);
				LinearLayout pwdlinear = (LinearLayout) this.findViewById(R.id.pwdlinear);
				LinearLayout cpwdlinear = (LinearLayout) this.findViewById(R.id.cpwdlinear);
				name.setVisibility(View.GONE);
				sexnamelinear.setVisibility(View.GONE);
				pwdlinear.setVisibility(View.GONE);
				cpwdlinear.setVisibility(View.GONE);
				nicknameliner.setVisibility(View.GONE);
				
				newpwd.setText("123456");
				confirmpwd.setText("123456");
		
		
			
		}
		

	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Logger.v("onActivityResult....");
		// The request codes pair with the pickers started in onClick and onFocusChange: 101 is
		// birthday, 102 is height and 103 is weight. resultCode is not checked, so any non-null
		// returned intent updates the field, while a null one leaves the field unchanged.
		if (requestCode == 101) {
			if (data != null) {
				String date = data.getExtras().getString("date");
				birthday.setText(date);
			}
		}else if(requestCode == 102){
			
			if (data != null) {
				String date = data.getExtras().getString("height");
				height.setText(date);
			}
			
		}
		else if(requestCode == 103){
			
			if (data != null) {
				String date = data.getExtras().getString("weight");
				weight.setText(date);
			}
			
		}
		
	}
	@Override
	public void onClick(View v) {

		// Each picker is started with the same request code as in onFocusChange, so
		// onActivityResult routes the reply the same way whichever path opened it.
		if (v == birthday) {
			Intent intent = new Intent(this, DateActivity.class);
			startActivityForResult(intent, 101);
		}else if(v==weight){
			
			Intent intent = new Intent(this, WeightActivity.class);
			startActivityForResult(intent, 103);
		}else if(v==height){
			
			Intent intent = new Intent(this, HeightActivity.class);
			startActivityForResult(intent, 102);
		}else if(v==male){
			male.setSelected(true);
			female.setSelected(false);
		}else if(v==female){
			male.setSelected(false);
			female.setSelected(true);
			
		}else if (v == reg) {
			// The checks run in a fixed order, and each failure shows a toast and returns. Only
			// the first problem is reported, and nothing is sent.
			if(TextUtils.isEmpty(name.getText().toString())){
				NotificationsUtil.ToastReasonForCheck(this, "姓名不能为空!");
				return;
				
			}
			if(TextUtils.isEmpty(nickname.getText().toString())){
				NotificationsUtil.ToastReasonForCheck(this, "昵称不能为空!");
				return;
				
			}
			if(TextUtils.isEmpty(newpwd.getText().toString())){
				NotificationsUtil.ToastReasonForCheck(this, "新密码不能为空!");
				return;
				
			}
			// The new password must be exactly six characters long and pass StringUtils.isDigital;
			// both failures show the same message.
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
			
			if(TextUtils.isEmpty(birthday.getText().toString())){
				NotificationsUtil.ToastReasonForCheck(this, "出生日期不能为空!");
				return;
				
			}
			
			if(TextUtils.isEmpty(mobileno.getText().toString())){
				NotificationsUtil.ToastReasonForCheck(this, "手机号不能为空!");
				return;
				
			}
			if(TextUtils.isEmpty(email.getText().toString())){
				NotificationsUtil.ToastReasonForCheck(this, "email不能为空!");
				return;
				
			}
			if(TextUtils.isEmpty(mobileno.getText().toString())==false 
					&& StringUtils.isMobileNO(mobileno.getText().toString())==false){
				NotificationsUtil.ToastReasonForCheck(this, "请输入正确的手机号!");
				return;
			}
			if(TextUtils.isEmpty(email.getText().toString())==false 
					 && StringUtils.isEmail(email.getText().toString())==false){
				NotificationsUtil.ToastReasonForCheck(this, "请输入正确的email!");
				return;
			}
			if(TextUtils.isEmpty(weight.getText().toString())){
				NotificationsUtil.ToastReasonForCheck(this, "体重不能为空!");
				return;
				
			}
			if(!TextUtils.isEmpty(weight.getText().toString())){
				// A dot anywhere after the first character rejects the weight. For example, 65.5
				// gives indexOf 2 and fails.
				if(weight.getText().toString().indexOf(".")>0){
					NotificationsUtil.ToastReasonForCheck(this, "只能输入整数!");
						return;
				}
				

				

				try {
					BigDecimal redeemamtDecimal = new BigDecimal(weight.getText()
							.toString());
					// Accepted weights run from 0 to 500 inclusive, because only compareTo results
					// below 0 or above 500 reject. For example, 500 passes and 501 fails.
					if (redeemamtDecimal.compareTo(new BigDecimal("0")) < 0) { // 校验输入格式
						NotificationsUtil.ToastReasonForCheck(this, "请输入正确的体重!");
						return;
					}
					if (redeemamtDecimal.compareTo(new BigDecimal("500")) > 0) { // 校验输入格式
						NotificationsUtil.ToastReasonForCheck(this, "请输入正确的体重!");
						return;
					}
				} catch (Exception e) {

				}
			}
			if(TextUtils.isEmpty(height.getText().toString())){
				NotificationsUtil.ToastReasonForCheck(this, "身高不能为空!");
				return;
				
			}
			if(!TextUtils.isEmpty(height.getText().toString())){
				if(height.getText().toString().indexOf(".")>0){
					NotificationsUtil.ToastReasonForCheck(this, "只能输入整数!");
						return;
				}
				

				

				try {
					BigDecimal redeemamtDecimal = new BigDecimal(height.getText()
							.toString());
					// Heights pass from 50 to 300 inclusive. For example, 49 fails the lower check
					// and 300 passes both.
					if (redeemamtDecimal.compareTo(new BigDecimal("50")) < 0) { // 校验输入格式
						NotificationsUtil.ToastReasonForCheck(this, "请输入正确的身高!");
						return;
					}
					if (redeemamtDecimal.compareTo(new BigDecimal("300")) > 0) { // 校验输入格式
						NotificationsUtil.ToastReasonForCheck(this, "请输入正确的身高!");
						return;
					}
				} catch (Exception e) {

				}
			}		
Logger.v(",,,,,,,,,,,,reg");
			// Gender is sent as 1 for male and 0 otherwise.
			String malestr = "0";
			
			if(male.isSelected()){
				malestr="1";
			}
			loadDataTask = new LoadDataTask();
			// The first execute argument is REG or MODIFY, the same strings responseCallBack
			// compares requestType against. The REG call sends eleven values, ending with the
			// mode, and no user id.
			if (type.equals("REG")) {
				
				
				
				loadDataTask.execute("REG",name.getText().toString(),nickname.getText().toString(),
						malestr,mobileno.getText().toString(),weight.getText().toString(),height.getText().toString()
						,birthday.getText().toString(),email.getText().toString(),newpwd.getText().toString(),type);

				
			}else if(type.equals("MODIFY")){
				
				// MODIFY appends the avatar URL and the logged-in user's id, giving thirteen
				// values.
				loadDataTask.execute("MODIFY",name.getText().toString(),nickname.getText().toString(),
						malestr,mobileno.getText().toString(),weight.getText().toString(),height.getText().toString()
						,birthday.getText().toString(),email.getText().toString(),newpwd.getText().toString(),type
						,profile_image_url,ApplicationEx.getInstance().getLogin().user.id);
			}else{
				
				
				// QQ, WEIBO and any other mode submit under REG, but they also pass the avatar URL
				// and the id read from the current login in ApplicationEx.
				loadDataTask.execute("REG",name.getText().toString(),nickname.getText().toString(),
						malestr,mobileno.getText().toString(),weight.getText().toString(),height.getText().toString()
						,birthday.getText().toString(),email.getText().toString(),newpwd.getText().toString(),type,profile_image_url,ApplicationEx.getInstance().getLogin().user.id);
			}
		}else  if(v==windowTitleReturnButton){
			Logger.v("....................windowTitleReturnButton.");
			// Only REG simply closes; the other modes return to LoginActivity explicitly.
			if (type.equals("REG")) {

				RegActy.this.finish();
			}else{
				Intent intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
				finish();

				
			}
		}
	

	}
	/**
	 * On MODIFY success, the stored user is updated from the form fields, not from the response,
	 * and PersonalActivity opens. Any other success is treated as a login: the response has to be a
	 * LoginResponse, which becomes the stored login before HomeActy opens. On failure the screen
	 * stays open with its input.
	 */
	@Override
	protected void responseCallBack(String requestType, Boolean status,
			TlbType response, String msg) {

		super.responseCallBack(requestType, status, response, msg);
		System.out.println("....responseCallBack...." + status);
		if (status && response != null) { // 登录成功
			if(requestType.equals("MODIFY")){
				Toast.makeText(this, "修改信息成功", Toast.LENGTH_SHORT).show();
				// The edited values are copied from the form into the stored user, and the user is
				// set back on the login so that later reads of the login see them.
				MstUser user = ApplicationEx.getInstance().getLogin().getUser();
				user.setMobileno(mobileno.getText().toString());
				user.setEmail(email.getText().toString());
				user.setHeight(height.getText().toString());
				user.setWeight(weight.getText().toString());
				ApplicationEx.getInstance().getLogin().setUser(user);

				Intent intent = new Intent(RegActy.this,
						PersonalActivity.class);
				startActivity(intent);
				finish();
				
			}else{
			
			
			ApplicationEx.getInstance().setLoginSucessful(true);
			ApplicationEx.getInstance().setLoginSucessful(true);
Logger.v("  gg(LoginResponse)response="+((LoginResponse)response).getUser().getNickname());
			ApplicationEx.getInstance().setLogin(((LoginResponse)response));

			Intent intent = new Intent(RegActy.this,
					HomeActy.class);
			startActivity(intent);
			finish();
			}
		}

	}



	
	 @Override  
	  protected void onResume() {  
	    
	    super.onResume();  
	    System.out.println("article onresume");
	  }  
	  public void refresh(){
		  System.out.println("article refresh");
		  }
	/**
	 * Gaining focus on a picker field opens the same picker that a click does; losing focus does
	 * nothing.
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (v == weight && hasFocus) {
			Intent intent = new Intent(this, WeightActivity.class);
			startActivityForResult(intent, 103);
		}else if(v==height && hasFocus){
			
			Intent intent = new Intent(this, HeightActivity.class);
			startActivityForResult(intent, 102);
		}else if(v==birthday && hasFocus){
			Intent intent = new Intent(this, DateActivity.class);
			startActivityForResult(intent, 101);
		}
	}
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) { 

        boolean result;  
  
          
               // Back is always consumed and closes the screen, while other keys keep the default
               // handling.
               if(keyCode == KeyEvent.KEYCODE_BACK){  // 监控/拦截/屏蔽返回键     
           		if(isPersonIn){
        			isPersonIn = false;
        			Intent intent = new Intent(RegActy.this,
        					PersonalActivity.class);
        			startActivity(intent);
        		}
         	finish();
                 result = true;  
               }else{  
                   result = super.onKeyDown(keyCode, event);  
               }  
         
           
  
        return result;  
   }  
}
