/*
 * Shows the user's profile header and three achievement badges, and sends taps on the menu rows,
 * top tabs, header and badges to other screens. Login state is read from the ApplicationEx
 * singleton each time it is needed. When no user is present, the header shows a not-logged-in
 * label and most destinations redirect to LoginActivity. On every resume the fragment first
 * redraws from cached data, then, if logged in, asks the server for sport totals and fresh user
 * info. Both replies arrive in onSuccess, which writes back into ApplicationEx and redraws on the
 * UI thread.
 */
package com.telvaro.paobu.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrabex.map.util.ToastUtil;
import com.solrabex.map.util.Tools;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.BadgeList;
import com.telvaro.paobu.BranchActivity;
import com.telvaro.paobu.CountActivity;
import com.telvaro.paobu.DeviceList;
import com.telvaro.paobu.HelpList;
import com.telvaro.paobu.HistoryRecordActivity;
import com.telvaro.paobu.LoginActivity;
import com.telvaro.paobu.MsgList;
import com.telvaro.paobu.MyPlanActy;
import com.telvaro.paobu.NoRunActivity;
import com.telvaro.paobu.PlanList;
import com.telvaro.paobu.R;
import com.telvaro.paobu.RankActy;
import com.telvaro.paobu.view.CircleImageView;
import com.telvaro.request.TelvaRo;
import com.telvaro.request.TelvaRoHttpApi;
import com.telvaro.response.LoginResponse;
import com.telvaro.types.MstUser;
import com.telvaro.util.MySharePreferenceUtils;
import com.telvaro.util.StringUtils;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * 个人中心
 */
public class PersonalFragment extends Fragment implements View.OnClickListener,Tools.OnNetQuestListener{
	
	private CircleImageView iv_head;
	private TextView tv_nick, tv_sex,tv_setting;
	private ImageView iv_badge1,iv_badge2,iv_badge3;
	/**
	 * Holds the five menu rows ll_item1 to ll_item5; onClick maps indexes 0 to 4 to the plan list,
	 * devices, messages, NoRunActivity and help.
	 */
	private LinearLayout[] ll_items;
	private LinearLayout[] ll_tabs;
	private MstUser userinfo;
	/**
	 * Badge levels: count1 is 0 to 8 from the run count, count2 is 0 to 6 from distance and count3
	 * is 0 to 4 from time; they are recomputed before each badge redraw.
	 */
	private int count1 , count2,count3 = 0;
	/**
	 * Local copies of the totals in ApplicationEx, read at the start of calBadges and
	 * refreshDisplay.
	 */
	private long runTimes,runCounts,runDistance;

	/**
	 * Shape of the sport-base reply body that Gson fills; the numeric totals arrive as strings and
	 * are parsed in onSuccess.
	 */
	class SportBase{
		
		public String userId;
		public	String num;
		public	String kilometer;
		public	String longTime;
		public String totalCalorie;
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
		
		View v = inflater.inflate(R.layout.personinfo, container, false);
		
		// Falls back to an empty MstUser so the field reads below never see a null userinfo when
		// nobody is logged in.
		if(ApplicationEx.getInstance().getLogin()!=null)
		{
			userinfo = ApplicationEx.getInstance().getLogin().getUser();
		}
		 if(userinfo==null)
		   {
		           userinfo = new MstUser();
		   }
     
		 
		iv_head = (CircleImageView) v.findViewById(R.id.iv_head);
		iv_head.setImageResource(R.drawable.ic_launcher);
		tv_nick = (TextView) v.findViewById(R.id.iv_nick);
		tv_sex = (TextView) v.findViewById(R.id.tv_sex);
		tv_setting = (TextView) v.findViewById(R.id.tv_setting);
		// Requests a remote portrait only when a file name exists; the launcher icon set above
		// stays as the placeholder and is also Glide's error image.
		if(!StringUtils.isEmpty(userinfo.portrait)){
			String headurl = TelvaRo.TLP_HEAD_URL + userinfo.portrait;

			Glide.with(getActivity())
	        .load(headurl)
	        .error(R.drawable.ic_launcher)
	        .into(iv_head);
		}
		
		if(StringUtils.isEmpty(userinfo.getNickname())){
			if(!StringUtils.isEmpty(userinfo.getMobileno())){
				userinfo.getMobileno().substring(userinfo.getMobileno().length()-4, userinfo.getMobileno().length());
			}
		}
		
                   ll_items = new LinearLayout[5];
		ll_items[0] = (LinearLayout) v.findViewById(R.id.ll_item1);
		ll_items[1] = (LinearLayout) v.findViewById(R.id.ll_item2);
		ll_items[2] = (LinearLayout) v.findViewById(R.id.ll_item3);
		ll_items[3] = (LinearLayout) v.findViewById(R.id.ll_item4);
		ll_items[4] = (LinearLayout) v.findViewById(R.id.ll_item5);

		iv_badge1 = (ImageView) v.findViewById(R.id.iv_badge1);
		iv_badge2 = (ImageView) v.findViewById(R.id.iv_badge2);
		iv_badge3= (ImageView) v.findViewById(R.id.iv_badge3);
		
		
		int i = 0;
		for (i = 0; i < ll_items.length; i++) {
			ll_items[i].setOnClickListener(this);
		}

		ll_tabs = new LinearLayout[4];
		
		// 顶部标签 ll_h1..ll_h4 按名称查找
		for(i=0;i<ll_tabs.length;i++){
			String idstr = "ll_h"+(i+1);
			// Resolves each id by name at runtime, so a layout without ll_h1 to ll_h4 makes
			// findViewById return null and the listener call throws.
			ll_tabs[i] =(LinearLayout) v.findViewById(getResources().getIdentifier(idstr, "id", getActivity().getPackageName()));
			ll_tabs[i].setOnClickListener(this);
		}
		
		for(i=0;i<3;i++){
			ll_items[i].setOnClickListener(this);
		}
		
		
		iv_head.setOnClickListener(this);
		tv_nick.setOnClickListener(this);
		tv_setting.setOnClickListener(this);
		iv_badge1.setOnClickListener(this);
		iv_badge2.setOnClickListener(this);
		iv_badge3.setOnClickListener(this);
		
		return v;
	}
	
	@Override
	public void onResume() {
		
		super.onResume();

		// Draws the header and badges from cached state first, so the screen is filled before any
		// network reply arrives.
		setUserInfo();
		calBadges();
		
		// Both requests send userinfo's id, so they run only when a logged-in user exists.
		if(isLogin()){
			postGetBase();
			doRequestUserInfo();
		}

	}
	
	
	private void postGetBase(){
		
		// The TypeToken keeps the generic parameter, so Tools can deserialize the envelope with a
		// SportBase body, which onSuccess casts back.
		Type t1 = new TypeToken<Tools.BaseModel<SportBase>>(){}.getType();
		
		HashMap<String, String> para = new HashMap<String, String>();
		para.put("userId", userinfo.userId);
		Tools.doQuest(getActivity(),TelvaRoHttpApi.URL_API_INFO_SPRORTBASE,para, t1, this);
		
	}
	
	private void calBadges(){
		
		runTimes = ApplicationEx.getInstance().runTimes;
		runCounts = ApplicationEx.getInstance().runCount;
		runDistance = ApplicationEx.getInstance().runDistance;
		
		caleCount1();
		caleCount2();
		caleCount3();

		
		//标记
		int index = 0;
		
		// Badge drawables come from BadgeList.ids as a per-category base offset plus level minus
		// one: run count uses 0 to 7, distance 8 to 13 and time 14 to 17. At level zero the grey
		// idsg entry at the base is shown. For example, 30 runs gives count1 4 and ids[3], and 12
		// distance units give count2 3 and ids[10].
		if(count1>0)
		{
			iv_badge1.setBackgroundResource(BadgeList.ids[index+count1-1]);
		}
		else
		{
			iv_badge1.setBackgroundResource(BadgeList.idsg[index]);
		}
		
		index = 8;
		
		if(count2>0)
		{
			iv_badge2.setBackgroundResource(BadgeList.ids[index+count2-1]);
		}
		else
		{
			iv_badge2.setBackgroundResource(BadgeList.idsg[index]);
		}
		
		index = 14;
		
		if(count3>0)
		{
			iv_badge3.setBackgroundResource(BadgeList.ids[index+count3-1]);
		}
		else
		{
			iv_badge3.setBackgroundResource(BadgeList.idsg[index]);
		}
		
		
		
	}

	/**
	 * Called from onResume and again after user info is refreshed, so it re-reads the user from
	 * ApplicationEx rather than relying on the field.
	 */
	private void setUserInfo()
	{	
		if(!isLogin()){
			tv_nick.setText("未登录");
			tv_sex.setVisibility(View.GONE);
			iv_head.setImageResource(R.drawable.ic_launcher);
		}else{
			userinfo = ApplicationEx.getInstance().getLogin().getUser();
			tv_sex.setVisibility(View.VISIBLE);
			tv_sex.setText("ID:"+userinfo.getShowId());
		}
		
		if(isLogin()){
			userinfo = ApplicationEx.getInstance().getLogin().getUser();
			
			String headurl = TelvaRo.TLP_HEAD_URL + userinfo.portrait;

			Glide.with(getActivity())
	        .load(headurl)
	        .error(R.drawable.ic_launcher)
	        .into(iv_head);
			
			// Without a nickname the header shows the last four characters of the mobile number;
			// with neither, the text is left as it was.
			if(StringUtils.isEmpty(userinfo.getNickname())){
				if(!StringUtils.isEmpty(userinfo.getMobileno())){
					tv_nick.setText(userinfo.getMobileno().substring(userinfo.getMobileno().length()-4, userinfo.getMobileno().length()));
				}
			}else{
				tv_nick.setText(userinfo.getNickname());
			}
		}
	}
	
	/**
	 * Logged in means ApplicationEx holds a login object whose user is not null.
	 */
	private boolean isLogin(){
		boolean _is = false;
		if(ApplicationEx.getInstance().getLogin()==null||ApplicationEx.getInstance().getLogin().getUser()==null){
			_is = false;
		}else{
			_is = true;
		}
		return _is;
		
		
	}

	@Override
	public void onClick(View v) {
		// Without network every tap is dropped with a toast except the settings text, which opens
		// BranchActivity without extras.
		if(!StringUtils.isNetWorkEnable(getActivity())&&v!=tv_setting){
			ToastUtil.show(getActivity(), "当前网络不可用，请检查网络连接后重试");
			return;
		}
		
		// Tapping the head or nickname opens login when signed out, and otherwise BranchActivity
		// with LOAD_FRAGMENT_TYPE set to PERSONAL_INFO.
		if(v==tv_nick||v==iv_head){
			
			if(!isLogin()){
				Intent intent = new Intent(getActivity(), LoginActivity.class);
				startActivity(intent);
			}else{
				Intent intent = new Intent(getActivity(), BranchActivity.class);
				intent.putExtra("LOAD_FRAGMENT_TYPE", "PERSONAL_INFO");
				startActivity(intent);
			}
			
		
			

		}else if(v==ll_items[0]){
			if(!isLogin()){
				Intent intent = new Intent(getActivity(), LoginActivity.class);
				startActivity(intent);
			}else{
				Intent intent = new Intent(getActivity(), PlanList.class);
				startActivity(intent);
			}
			
		}else if(v==ll_items[1]){
			
			// Devices, the ll_items[3] screen, help and badges open without a login check.
			Intent intent = new Intent(getActivity(), DeviceList.class);
			startActivity(intent);
		}else if(v==ll_items[2]){
			
			if(!isLogin()){
				Intent intent = new Intent(getActivity(), LoginActivity.class);
				startActivity(intent);
			}else{
				Intent intent = new Intent(getActivity(), MsgList.class);
				startActivity(intent);
			}
		
		}
		else if(v==ll_items[3]){
			Intent intent = new Intent(getActivity(), NoRunActivity.class);
			startActivity(intent);
		}else if(v==ll_items[4]){
			Intent intent = new Intent(getActivity(),HelpList.class);
			startActivity(intent);
		}else if(v==iv_badge1||v==iv_badge2||v==iv_badge3){
			
			Intent intent = new Intent(getActivity(), BadgeList.class);
			startActivity(intent);
			
		}else if(v==ll_tabs[0]){
			
			if(!isLogin()){
				Intent intent = new Intent(getActivity(), LoginActivity.class);
				startActivity(intent);
			}else{
				Intent intent = new Intent(getActivity(), HistoryRecordActivity.class);
				startActivity(intent);
			}
			
			
		}else if(v==ll_tabs[1]){
			
			if(!isLogin()){
				Intent intent = new Intent(getActivity(), LoginActivity.class);
				startActivity(intent);
			}else{
				Intent intent = new Intent(getActivity(), RankActy.class);
				startActivity(intent);
			}
			

		}else if(v==ll_tabs[2]){
			
			if(!isLogin()){
				Intent intent = new Intent(getActivity(), LoginActivity.class);
				startActivity(intent);
			}else{
				Intent intent = new Intent(getActivity(), MyPlanActy.class);
				startActivity(intent);
			}
			
		
		}else if(v==ll_tabs[3]){
			//统计
			if(!isLogin()){
				Intent intent = new Intent(getActivity(), LoginActivity.class);
				startActivity(intent);
			}else{
				Intent intent = new Intent(getActivity(), CountActivity.class);
				startActivity(intent);
			}
			
		}else if(v==tv_setting){
			
			Intent intent = new Intent(getActivity(), BranchActivity.class);
			startActivity(intent);
			
			
		}
	}
	

	/**
	 * Same badge computation as calBadges, but public so another component can trigger a redraw
	 * after the totals in ApplicationEx change.
	 */
	public void refreshDisplay(){

		runTimes = ApplicationEx.getInstance().runTimes;
		runCounts = ApplicationEx.getInstance().runCount;
		runDistance = ApplicationEx.getInstance().runDistance;
		
		caleCount1();
		caleCount2();
		caleCount3();
		
		int index = 0;
		
		if(count1>0)
		{
			iv_badge1.setBackgroundResource(BadgeList.ids[index+count1-1]);
		}
		else
		{
			iv_badge1.setBackgroundResource(BadgeList.idsg[index]);
		}
		
		index = 8;
		
		if(count2>0)
		{
			iv_badge2.setBackgroundResource(BadgeList.ids[index+count2-1]);
		}
		else
		{
			iv_badge2.setBackgroundResource(BadgeList.idsg[index]);
		}
		
		index = 14;
		
		if(count3>0)
		{
			iv_badge3.setBackgroundResource(BadgeList.ids[index+count3-1]);
		}
		else
		{
			iv_badge3.setBackgroundResource(BadgeList.idsg[index]);
		}
		
		
	}
	

	/**
	 * Thresholds are strict except the last, so 200 runs is level 7 and 201 is level 8; zero runs
	 * is level 0.
	 */
	private void caleCount1(){
		if(runCounts>200){
			count1 = 8;
		}else if(runCounts>150){
			count1 = 7;
		}else if(runCounts>100){
			count1 = 6;
		}else if(runCounts>50){
			count1 = 5;
		}else if(runCounts>25){
			count1 = 4;
		}else if(runCounts>10){
			count1 = 3;
		}else if(runCounts>5){
			count1 = 2;
		}else if(runCounts>=1){
			count1 = 1;
		}else{
			count1 = 0;
		}
		
	}
	
	
	/**
	 * Thresholds are inclusive: 3 gives level 1, 59 gives level 5, and 60 or more gives level 6.
	 */
	private void caleCount2(){
		if(runDistance>=60){
			count2 = 6;
		}else if(runDistance>=30){
			count2 = 5;
		}else if(runDistance>=15){
			count2 = 4;
		}else if(runDistance>=10){
			count2 = 3;
		}else if(runDistance>=5){
			count2 = 2;
		}else if(runDistance>=3){
			count2 = 1;
		}else{
			count2 = 0;
		}
		
	}
	/**
	 * Comparisons are strictly greater: 1800 is still level 0, 1801 is level 1, and anything over
	 * 12000 is level 4.
	 */
	private void caleCount3(){
		
		if(runTimes>12000)
		{
			count3 = 4;
		}
		else if(runTimes>6000)
		{
			count3 = 3;
		}
		else if(runTimes>3000)
		{
			count3 = 2;
		}
		else if(runTimes>1800)
		{
			count3 = 1;
		}
		else
		{
			count3 = 0;
		}
		
		
	}
	
	private void doRequestUserInfo(){
		HashMap<String, String> para = new HashMap<String, String>();
		para.put("userId", userinfo.getUserId());
		
		Type type = new TypeToken<Tools.BaseModel<MstUser>>(){}.getType();
		// Uses doTestQuest rather than doQuest; the reply is routed to onSuccess by its URL.
		Tools.doTestQuest(getActivity(),TelvaRoHttpApi.URL_GET_USER_INFO, para, type, this);
	}

	@Override
	public void onSuccess(String subcmd, String code, String message, Object body) {
		// subcmd is the request URL, which tells the two requests this fragment sends apart.
		if(subcmd.equals(TelvaRoHttpApi.URL_GET_USER_INFO)){
			
			LoginResponse lr = new LoginResponse();
			
			// A null body leaves lr.user null; it is stored as is, and the next isLogin check then
			// treats the user as signed out.
			if(body!=null){
				lr.user = (MstUser)body;
			}

		    // Replaces the whole login object in ApplicationEx and persists it as JSON under
		    // USER_INFO in shared preferences.
		    ApplicationEx.getInstance().setLoginSucessful(true);
		    //保存当前数据
 		    ApplicationEx.getInstance().setLogin(lr);
 		    ApplicationEx.getInstance().getLogin().setUser(lr.user);
 		    
 		    //存储
 		   MySharePreferenceUtils.putString(getActivity(), "USER_INFO", new Gson().toJson(lr).toString());
 		    Log.e("logtag", new Gson().toJson(lr).toString());
 		   // getActivity is null once the fragment is detached, so the redraw is skipped then; the
 		   // saved data is still kept.
 		   Activity activity = getActivity();
 		   if(activity!=null) activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				
				setUserInfo();
				
			}
		}); 
	}
		
		if(subcmd.equals(TelvaRoHttpApi.URL_API_INFO_SPRORTBASE))
		{
			
			SportBase sb = (SportBase) body;
			
			// Values go through Double first so strings like "12.7" parse; the cast then truncates
			// that to 12.
			ApplicationEx.getInstance().runCount = (long) Double.parseDouble(sb.num);
			ApplicationEx.getInstance().runTimes = (long) Double.parseDouble(sb.longTime);
			ApplicationEx.getInstance().runDistance = (long)Double.parseDouble(sb.kilometer);
			
			Activity activity = getActivity();
			if(activity!=null) activity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					
					calBadges();
					
				}
			});

			
			
		}
	}

	/**
	 * Failures are ignored, so the screen stays on the cached values.
	 */
	@Override
	public void onFail(String subcmd, String code, String message) {
		
	}

}
