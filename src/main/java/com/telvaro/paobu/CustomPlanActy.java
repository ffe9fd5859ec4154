/*
 * Edits the user's custom plan. onCreate loads the MyPlan from the application's login object and
 * shows each value, with "0" shown as an empty box. onClick either closes the screen or validates
 * the inputs in order, stopping at the first bad field with a toast and leaving the screen open.
 * Valid values are written both into the plan and into SettingConfig's static fields, then
 * SettingConfig.save() runs. A local setup flag sets customPlanStatus to "1" when time, calories
 * or distance were given, and to "0" otherwise.
 */
package com.telvaro.paobu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import com.telvaro.modules.SettingConfig;
import com.telvaro.paobu.view.TitleTextView;
import com.telvaro.types.MyPlan;
import com.telvaro.util.NotificationsUtil;

import java.math.BigDecimal;

public class CustomPlanActy extends Activity implements OnClickListener {
	TitleTextView windowTileText;
	Button windowTitleReturnButton;
	Button windowTitleRightButton;
	EditText time, distance,kll,day,week,month;
	Button reg;
	/**
	 * Fetched in onCreate and changed by the setters in onClick.
	 */
	MyPlan plan;
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ncustomplan);
		 windowTileText=(TitleTextView) this.findViewById(R.id.windowTileText);
		 windowTileText.setText("自定义计划");
		 windowTitleReturnButton=(Button) this.findViewById(R.id.windowTitleReturnButton);
		 windowTitleReturnButton.setVisibility(View.VISIBLE);
		 windowTitleReturnButton.setOnClickListener(this);
	
		 // load() runs before this screen edits any field; save() in onClick follows the static
		 // assignments.
		 SettingConfig.load();
		reg = (Button) this.findViewById(R.id.reg);
		reg.setOnClickListener(CustomPlanActy.this);

		time = (EditText) findViewById(R.id.time);

		distance = (EditText) findViewById(R.id.distance);
		kll = (EditText) findViewById(R.id.kll);
		day = (EditText) findViewById(R.id.day);
		week = (EditText) findViewById(R.id.week);
		month = (EditText) findViewById(R.id.month);
		plan = ApplicationEx.getInstance().getLogin().getMyPlan();
		// A stored "0" means unset and shows as blank; each getter must return non-null for
		// equals() to be called.
		time.setText(plan.getTime().equals("0")?"":plan.getTime());
		distance.setText(plan.getKilo().equals("0")?"":plan.getKilo());
		kll.setText(plan.getKll().equals("0")?"":plan.getKll());
		day.setText(plan.getDay().equals("0")?"":plan.getDay());
		week.setText(plan.getWeek().equals("0")?"":plan.getWeek());
		month.setText(plan.getMonth().equals("0")?"":plan.getMonth());

	}

	@Override
	public void onClick(View v) {
				// The return button and reg share this listener, so any other click is a submit.
				if (v == windowTitleReturnButton)
				{
					finish();
					return;
				}
				// When time, distance and calories are all empty the screen closes without saving,
				// even if day, week or month were filled.
				if(time.getText().toString().length()==0 && distance.getText().toString().length()==0 && kll.getText().toString().length()==0)
					finish();            
				else
				{
					boolean setup=false;
				
					if (time.getText().toString().length()>0)
					{
						// Time and distance both "0" also closes without saving; this is checked
						// before the zero-time error.
						if(time.getText().toString().equals("0")&&distance.getText().toString().equals("0"))
						{
							finish();
							return;
						}
						// A dot after the first character is rejected, e.g. "30.5" shows the
						// integer-only toast.
						if (time.getText().toString().indexOf(".")>0)
						{
							NotificationsUtil.ToastReasonForCheck(CustomPlanActy.this,"时间只能输入整数!");
					        return;
						}
						if (time.getText().toString().equals("0"))
						{
							NotificationsUtil.ToastReasonForCheck(CustomPlanActy.this,"请输入正确的时间!");
					        return;
						}
						
						// BigDecimal is used only as a numeric check; "abc" throws and shows a
						// toast, and the parsed value is discarded.
						try{
							BigDecimal b=new BigDecimal(time.getText().toString());
							setup=true;
						}
						catch(Exception e)
						{
							NotificationsUtil.ToastReasonForCheck(CustomPlanActy.this,"请输入正确的时间!");
					        return;
						}
						
					}
					// Calories reject only the exact text "0"; any other non-empty text counts as
					// a goal and sets setup.
					if(kll.getText().toString().length()>0)
					{
						if(kll.getText().toString().equals("0"))
						{
							NotificationsUtil.ToastReasonForCheck(CustomPlanActy.this,"请输入正确的卡路里!");
					        return;
						}
						else
							setup=true;
					}
					// Day, week and month reject only an exact "0" and never affect setup.
					if(day.getText().toString().length()>0)
					{
						if(day.getText().toString().equals("0"))
						{
							NotificationsUtil.ToastReasonForCheck(CustomPlanActy.this,"请输入正确的天数!");
					        return;
						}
					}
					
					if(week.getText().toString().length()>0)
					{
						if(week.getText().toString().equals("0"))
						{
							NotificationsUtil.ToastReasonForCheck(CustomPlanActy.this,"请输入正确的周数!");
					        return;
						}
					}
					
					if(month.getText().toString().length()>0)
					{
						if(month.getText().toString().equals("0"))
						{
							NotificationsUtil.ToastReasonForCheck(CustomPlanActy.this,"请输入正确的月数!");
					        return;
						}
					}
					// Distance goes through the same zero, dot and numeric checks as time.
					if (distance.getText().toString().length() > 0) {
						if (distance.getText().toString().equals("0")) {
							NotificationsUtil.ToastReasonForCheck(CustomPlanActy.this, "请输入正确的距离!");
							return;
						}
						if (distance.getText().toString().indexOf(".")>0)
						{
							NotificationsUtil.ToastReasonForCheck(CustomPlanActy.this,"距离只能输入整数!");
							return;
						}
						try{
							BigDecimal b=new BigDecimal(distance.getText().toString());
							setup=true;
						}
						catch(Exception e)
						{
							NotificationsUtil.ToastReasonForCheck(CustomPlanActy.this,"请输入正确的距离!");
							return;
						}
					
					}
                    if (setup==true)
                    {
                    	plan.setCustomPlanStatus("1");
                    	SettingConfig.customPlanStatus="1";
                    }
                    else
    				{
    					plan.setCustomPlanStatus("0");
    					SettingConfig.customPlanStatus="0";
    				}
					// Empty fields are stored as empty strings, which onCreate later shows as
					// blank just like "0".
					plan.setTime(time.getText().toString());
					plan.setKilo(distance.getText().toString());
					plan.setKll(kll.getText().toString());
					plan.setDay(day.getText().toString());
					plan.setMonth(month.getText().toString());
					plan.setWeek(week.getText().toString());
					
					// The same values go into SettingConfig's statics so that save() writes them
					// out.
					SettingConfig.time=time.getText().toString();
					SettingConfig.kilo=distance.getText().toString();
					SettingConfig.kll=kll.getText().toString();
					SettingConfig.day=day.getText().toString();
					SettingConfig.month=month.getText().toString();
					SettingConfig.week=week.getText().toString();
					SettingConfig.save();
					finish();
				}
				
			
		}
}
