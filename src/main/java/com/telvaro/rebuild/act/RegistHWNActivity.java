/*
 * Screen for editing the signed-in user's sex, height, weight and birth year, then saving them.
 * onCreate takes the user from the ApplicationEx login, or a new MstUser when there is none, and
 * fills in defaults for blank fields. It then sets up three ruler views and a sex toggle thumb.
 * Scrolling a ruler writes its rounded value into a matching text view. Save sends those texts in
 * a "UPMHW" LoadDataTask. On success, responseCallBack copies the same texts and m_strSex into the
 * user, stores it back on the login, and closes the screen.
 */
package com.telvaro.rebuild.act;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.ui.activity.HomeActy;
import com.telvaro.paobu.R;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.paobu.defineView.CustomRuleView;
import com.telvaro.paobu.defineView.CustomThumbView;
import com.telvaro.response.LoginResponse;
import com.telvaro.types.MstUser;
import com.telvaro.types.TlbType;
import com.telvaro.util.Logger;

import java.util.Calendar;
import java.util.List;

public class RegistHWNActivity extends BaseNoTitleTaskActivity implements View.OnClickListener {

	private Button m_nx;
	/**
	 * Sex value sent on save, kept as "male" or "female". It is set in onCreate and again each
	 * time a toggle animation ends.
	 */
	private String m_strSex = "male";
	/**
	 * Hold the rounded ruler values. These texts, not the rulers themselves, are what gets sent
	 * and saved.
	 */
	private TextView tv_h, tv_w, tv_y;




	private CustomThumbView ctv;
	private CustomRuleView crv;
	private CustomRuleView crv1;
	private CustomRuleView crv2;

	private LoadDataTask loadDataTask;

	/**
	 * Never null once onCreate runs, since a new MstUser stands in when the login has no user.
	 */
	private MstUser userinfo;

	@SuppressLint({"InlinedApi", "NewApi"})
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
			// The translucent-status flag is ORed in so the window's other flags stay set.
			localLayoutParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
					| localLayoutParams.flags;

			setMiuiStatusBarDarkMode(this, true);
		}
		setContentView(R.layout.new_userinfo_fillother);
		if (ApplicationEx.getInstance().getLogin() != null) {
			userinfo = ApplicationEx.getInstance().getLogin().getUser();
		}
		if (userinfo == null){
			userinfo = new MstUser();
		}

		crv = (CustomRuleView) findViewById(R.id.reg_crv);
		crv.setRes(R.drawable.new_selectheight, R.drawable.new_selectedline);
		// Height ruler spans 100 to 210 and weight spans 10 to 120. Each ruler reports to the same
		// listener, which tells them apart by instance.
		crv.setValue(100,210);
		crv.setSizeAndOffset(1142,13,14);
		crv.setOnScrollEndListener(mScrollEndListener);


		crv1 = (CustomRuleView) findViewById(R.id.reg_crv2);
		crv1.setRes(R.drawable.new_selectweight, R.drawable.new_selectedline);
		crv1.setValue(10, 120);
		crv1.setSizeAndOffset(1142,13,14);
		crv1.setOnScrollEndListener(mScrollEndListener);

		Calendar date = Calendar .getInstance();
		crv2 = (CustomRuleView) findViewById(R.id.reg_crv3);
		crv2.setRes(R.drawable.new_selectyear, R.drawable.new_selectedline);
		crv2.setValue(1945,2025);
		// The current year from Calendar is passed to the year ruler as its limit, within the
		// ruler's 1945–2025 range.
		crv2.setLimitedValue(date.get(Calendar.YEAR));
		crv2.setSizeAndOffset(856,19,21);
		crv2.setOnScrollEndListener(mScrollEndListener);

		ctv = (CustomThumbView) findViewById(R.id.reg_ctv);
		ctv.addAboutViews(findViewById(R.id.reg_pctv));
		ctv.init();
		ctv.setAnimationLis(listener);

		tv_h = (TextView) findViewById(R.id.tv_h);
		tv_w = (TextView) findViewById(R.id.tv_w);
		tv_y = (TextView) findViewById(R.id.tv_y);

		tv_h.setTypeface(ApplicationEx.typeFace);
		tv_w.setTypeface(ApplicationEx.typeFace);
		tv_y.setTypeface(ApplicationEx.typeFace);


		m_nx =  (Button) findViewById(R.id.b_reg);
		m_nx.setOnClickListener(this);
		m_nx.setText(R.string.ui_save);
		findViewById(R.id.tv_right).setVisibility(View.INVISIBLE);

		String infoh = userinfo.height;
		String infow = userinfo.weight;
		String infob = userinfo.birthday;
		// A field that is null, empty or the literal text "null" falls back to a default: 170, 62
		// or 1980. Float.parseFloat below throws NumberFormatException on any other non-numeric
		// text.
		if (userinfo.height == null || userinfo.height.isEmpty() || userinfo.height.equals("null")) {
			infoh = "170";
		}
		if (userinfo.weight == null || userinfo.weight.isEmpty() || userinfo.weight.equals("null")) {
			infow = "62";
		}
		if (userinfo.birthday == null || userinfo.birthday.isEmpty() || userinfo.birthday.equals("null")) {
			infob = "1980";
		}


		float height = Float.parseFloat(infoh);
		float weight = Float.parseFloat(infow);
		float year = Float.parseFloat(infob);

		// Only the exact value "female" checks the toggle. Null, empty or any other value leaves
		// it unchecked.
		if (userinfo.sex == null || userinfo.sex.isEmpty() || !"female".equals(userinfo.sex)){
			ctv.setCheck(false);
		}else {
			ctv.setCheck(true);
		}
		// The label and m_strSex follow getNeedBack(), the same test the animation listener uses,
		// so both start in step with the thumb.
		if (ctv.getNeedBack()) {
			ctv.setText(R.string.female);
			m_strSex = "female";
		} else {
			ctv.setText(R.string.male);
			m_strSex = "male";
		}
		crv.setCurValue(height);
		crv1.setCurValue(weight);
		crv2.setCurValue(year);
		findViewById(R.id.iv_back).setOnClickListener(this);
	}
	private CustomRuleView.OnScrollEndListener mScrollEndListener = new CustomRuleView.OnScrollEndListener() {
		@Override
		public void onScrollEnd(float value, CustomRuleView v) {
		}

		@Override
		public void onScrolling(float value, CustomRuleView v) {
			// Views are matched by reference. The value is rounded to a whole number, so 170.6
			// shows as "171".
			if(v==crv){
				tv_h.setText(""+Math.round(value));
			}else if(v==crv1){
				tv_w.setText(""+Math.round(value));
			}else if(v==crv2){
				tv_y.setText(""+Math.round(value));
			}

		}
	};


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	private Animation.AnimationListener listener = new Animation.AnimationListener() {
		@Override
		public void onAnimationStart(Animation animation) {

		}

		@Override
		public void onAnimationEnd(Animation animation) {
			// Ends of animations other than ctv.getCurAni() only refresh the label and m_strSex.
			// The end of the current animation instead docks the thumb right (female) or left
			// (male) through its layout gravity. clearAnimation then drops the animation.
			if (animation != ctv.getCurAni()) {
				if (ctv.getNeedBack()) {
					ctv.setText(R.string.female);
					m_strSex = "female";
				} else {
					ctv.setText(R.string.male);
					m_strSex = "male";
				}
			} else {
				FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ctv.getLayoutParams();
				if (ctv.getNeedBack()) {
					lp.gravity = Gravity.RIGHT;
					ctv.setLayoutParams(lp);
					ctv.clearAnimation();
				} else {
					lp.gravity = Gravity.LEFT;
					ctv.setLayoutParams(lp);
					ctv.clearAnimation();
				}
			}
		}

		@Override
		public void onAnimationRepeat(Animation animation) {

		}
	};


	/**
	 * Pages a fixed list of views. Each view is its own page key, which is why isViewFromObject
	 * compares by identity.
	 */
	public class MyViewPagerAdapter extends PagerAdapter {

		private List<View> mListViews;

		public MyViewPagerAdapter(List<View> mListViews) {
			this.mListViews = mListViews;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(mListViews.get(position));
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Each page view is inserted at child index 0 and returned as its key.
			container.addView(mListViews.get(position), 0);
			return mListViews.get(position);
		}

		@Override
		public int getCount() {
			return mListViews.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.b_reg) {
			loadDataTask = new LoadDataTask();
			// Fields go in this order: type, userId, nickname, sex, weight, height, year. Weight
			// comes before height, and all three numbers are taken from the text views as shown.
			loadDataTask.execute("UPMHW", userinfo.userId, userinfo.nickname, m_strSex, tv_w.getText().toString(), tv_h.getText().toString(), tv_y.getText().toString());
		}else if (v.getId() == R.id.iv_back){
			finish();
		}

	}

	@Override
	protected void responseCallBack(String requestType, Boolean status, TlbType response, String msg) {
		super.responseCallBack(requestType, status, response, msg);
		System.out.println("....responseCallBack...." + status);
		// A failed status, or a null response, leaves the screen open with nothing changed.
		if (status) {
			if (response != null) {
				// For "UPMHW", the saved user takes the same text values that were sent. The
				// screen finishes even when there is no login to update.
				if (requestType.equals("UPMHW")) {
					if (userinfo != null) {
						LoginResponse resp = ApplicationEx.getInstance().getLogin();
						userinfo.sex = m_strSex;
						userinfo.height = tv_h.getText().toString();
						userinfo.weight = tv_w.getText().toString();
						userinfo.birthday = tv_y.getText().toString();
						if (resp != null) {
							resp.setUser(userinfo);
							ApplicationEx.getInstance().setLogin(resp);
						}

					}
					finish();
				} else {
					// Any other request type is handled as a login: the response is cast to
					// LoginResponse, stored as the login, and HomeActy opens in place of this
					// screen.
					ApplicationEx.getInstance().setLoginSucessful(true);
					Logger.v("  gg(LoginResponse)response=" + ((LoginResponse) response).getUser().getNickname());
					ApplicationEx.getInstance().setLogin((LoginResponse) response);
					Intent intent = new Intent(this, HomeActy.class);
					startActivity(intent);
					finish();
				}
			}

		} else {
			if (requestType.equals("getVerifyCode")) {
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("article onresume");
	}

	public void refresh() {

		System.out.println("article refresh");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back closes the screen and returns true, so the superclass never sees the key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
