/*
 * Builds a medal screen with three grids of badges, for exercise count, distance and time. Each
 * badge is lit or unlit by comparing a total from the logged-in user against fixed thresholds.
 * onCreate builds the count grid and then calls setDistanceView and setTimeView, which read the
 * user field it sets and reuse the cntGridView field. Each section also writes an earned/total
 * counter such as "4/8" into its TextView. Every badge cell is given a ComponentName for NoClick.
 */
package com.telvaro.paobu;

import android.app.Activity;
import android.content.ComponentName;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telvaro.paobu.view.MainButton;
import com.telvaro.paobu.view.MyGridView;
import com.telvaro.paobu.view.TitleTextView;
import com.telvaro.types.MstUser;
import com.telvaro.util.Logger;

import java.math.BigDecimal;

public class XzActy extends Activity implements View.OnClickListener{
	Button windowTitleReturnButton;
	TitleTextView windowTileText;
	PlanList.PosListAdapter posListAdapter = null;
	ListView listview;
	
	TextView timescnt;
	TextView discnt;
	TextView timecnt;
	/**
	 * Each section builder reassigns cntGridView, so after onCreate it holds the time grid.
	 */
	MyGridView cntGridView = null;
	MyGridView disGridView = null;
	MyGridView timeGridView = null;
	/**
	 * Set in onCreate before setDistanceView and setTimeView run. Both read it without a null
	 * check, so they must be called after it is assigned.
	 */
	MstUser user;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xz);
		
		timescnt= (TextView)findViewById(R.id.timescnt);
		discnt= (TextView)findViewById(R.id.discnt);
		timecnt= (TextView)findViewById(R.id.timecnt);
		//初始化标题文字
		windowTileText = (TitleTextView)findViewById(R.id.windowTileText);
		windowTileText.setText("勋章");
		
		windowTitleReturnButton = (Button)findViewById(R.id.windowTitleReturnButton);
		//初始化返回按钮
		windowTitleReturnButton.setVisibility(View.VISIBLE);
		windowTitleReturnButton.setOnClickListener(this);
		
		FrameLayout contentLayout = (FrameLayout)findViewById(R.id.mainTabViewContent);
		Resources res = getResources();
		// iconRelwidth is a static on MainButton, set from the pixel width of the history bitmap
		// before the grid is created. The cast assumes this resource loads as a BitmapDrawable.
		Drawable drawable = getResources().getDrawable(R.drawable.history);
		Bitmap mBitmap = ((BitmapDrawable)drawable).getBitmap();
		int relwidth = mBitmap.getWidth();
		MainButton.iconRelwidth = relwidth;
		cntGridView = new MyGridView(this);
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int windowWidth = dm.widthPixels;
		// The grid spans the full display width in pixels. The count and distance sections pass
		// 300 as the second size, and the time section passes 150.
		cntGridView.setSize(windowWidth, 300);
		cntGridView.setGrid(4, 2);
		String pkg = this.getPackageName();
		// cnt stays 0 if parsing fails, so every count badge below is then drawn unlit.
		int cnt = 0;
		// The levels are lower bounds tested in ascending order: badge k lights when cnt reaches
		// level k, except the first, which needs cnt above 0.
		int firstlevel = 0;
		int seclevel = 10;
		int thirdlevel = 20;
		int forthlevel = 40;
		int fivethlevel = 50;
		int sixthlevel = 100;
		int seventlevel = 150;
		int eightlevel = 2000;
		user = ApplicationEx.getInstance().getLogin().getUser();
		try{
			// getTotalnumber returns a string, and a null or non-integer value throws into the
			// catch, which shows 0/8. For cnt = 45 the chain stops at cnt<fivethlevel and shows
			// 4/8, matching the four icons lit for >0, >=10, >=20 and >=40.
			cnt = Integer.parseInt(user.getTotalnumber());
			if(cnt==firstlevel){
				timescnt.setText("0/8");
			}else if(cnt<seclevel){
				timescnt.setText("1/8");
			}else if(cnt<thirdlevel){
				timescnt.setText("2/8");
			}else if(cnt<forthlevel){
				timescnt.setText("3/8");
			}else if(cnt<fivethlevel){
				timescnt.setText("4/8");
			}else if(cnt<sixthlevel){
				timescnt.setText("5/8");
			}else if(cnt<seventlevel){
				timescnt.setText("6/8");
			}else if(cnt<eightlevel){
				timescnt.setText("7/8");
			}else{
				timescnt.setText("8/8");
			}
		}catch(Exception e){
			e.printStackTrace();
			timescnt.setText("0/8");
		}
		
		// Each call chooses countup when its threshold is met and countun otherwise. Cells are
		// added in threshold order, so the earned badges come first.
		cntGridView.addToGrid(this,"开始运动", res.getDrawable(cnt>firstlevel?R.drawable.countup:R.drawable.countun) ,1,
				new ComponentName(pkg, NoClick.class.getName()), null,Color.BLACK);
		cntGridView.addToGrid(this,"习惯运动", res.getDrawable(cnt>=seclevel?R.drawable.countup:R.drawable.countun) ,1,
				new ComponentName(pkg, NoClick.class.getName()), null,Color.BLACK);
		
		cntGridView.addToGrid(this,"爱上运动", res.getDrawable(cnt>=thirdlevel?R.drawable.countup:R.drawable.countun) ,1,
				new ComponentName(pkg, NoClick.class.getName()), null,Color.BLACK);
		
		cntGridView.addToGrid(this,"坚持运动", res.getDrawable(cnt>=forthlevel?R.drawable.countup:R.drawable.countun) ,1,
				new ComponentName(pkg, NoClick.class.getName()), null,Color.BLACK);
		
		cntGridView.addToGrid(this,"50次运动", res.getDrawable(cnt>=fivethlevel?R.drawable.countup:R.drawable.countun) ,1,
				new ComponentName(pkg, NoClick.class.getName()), null,Color.BLACK);
		
		cntGridView.addToGrid(this,"100次运动", res.getDrawable(cnt>=sixthlevel?R.drawable.countup:R.drawable.countun) ,1,
				new ComponentName(pkg, NoClick.class.getName()), null,Color.BLACK);
		
		cntGridView.addToGrid(this,"150次运动", res.getDrawable(cnt>=seventlevel?R.drawable.countup:R.drawable.countun) ,1,
				new ComponentName(pkg, NoClick.class.getName()), null,Color.BLACK);
		
		cntGridView.addToGrid(this,"天天运动", res.getDrawable(cnt>=eightlevel?R.drawable.countup:R.drawable.countun) ,1,
				new ComponentName(pkg, NoClick.class.getName()), null,Color.BLACK);
		
		
		// The gravity assignment replaces the TOP passed to the constructor, so the container is
		// centered. Its width matches its parent and its height wraps the grid.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP);
		params.gravity = Gravity.CENTER;
		contentLayout.setLayoutParams(params);
		contentLayout.addView(cntGridView);
		
		// Both builders depend on user being set above.
		this.setDistanceView();
		this.setTimeView();
	}
	
	/**
	 * Builds the six distance badges in mainTabViewContent2 the same way as the count grid, from
	 * user.getTotalkilometer().
	 */
	void setDistanceView(){
		FrameLayout contentLayout = (FrameLayout)findViewById(R.id.mainTabViewContent2);
		Resources res = getResources();
		Drawable drawable = getResources().getDrawable(R.drawable.history);
		Bitmap mBitmap = ((BitmapDrawable)drawable).getBitmap();
		int relwidth = mBitmap.getWidth();
		MainButton.iconRelwidth = relwidth;
		cntGridView = new MyGridView(this);
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int windowWidth = dm.widthPixels;
		cntGridView.setSize(windowWidth, 300);
		cntGridView.setGrid(4, 2);
		String pkg = this.getPackageName();
		int cnt = 0;
		int firstlevel = 3;
		int seclevel = 5;
		int thirdlevel = 10;
		int forthlevel = 15;
		int fivethlevel = 21;
		int sixthlevel = 42;
		try{
			Logger.v("..............user.getTotalkilometer()="+user.getTotalkilometer());
			// BigDecimal parses the string exactly, and intValue drops the fraction before the
			// integer division by 1000. For example, "21500.7" gives 21500 / 1000 = 21, which
			// shows 5/6 and lights the first five icons.
			BigDecimal bg = new BigDecimal(user.getTotalkilometer());
			cnt = bg.intValue()/1000;
			// cnt == 0 is already covered by cnt < firstlevel, so values from 0 through 2 show
			// 0/6.
			if(cnt ==0||cnt<firstlevel){
				discnt.setText("0/6");
			}else if(cnt>=firstlevel && cnt<seclevel){
				discnt.setText("1/6");
			}else if(cnt<thirdlevel){
				discnt.setText("2/6");
			}else if(cnt<forthlevel){
				discnt.setText("3/6");
			}else if(cnt<fivethlevel){
				discnt.setText("4/6");
			}else if(cnt<sixthlevel){
				discnt.setText("5/6");
			}else{
				discnt.setText("6/6");
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
		cntGridView.addToGrid(this,"3公里", res.getDrawable(cnt>=firstlevel?R.drawable.distanceup:R.drawable.distancedn) ,1,
				new ComponentName(pkg, NoClick.class.getName()), null,Color.BLACK);
		cntGridView.addToGrid(this,"5公里", res.getDrawable(cnt>=seclevel?R.drawable.distanceup:R.drawable.distancedn) ,1,
				new ComponentName(pkg, NoClick.class.getName()), null,Color.BLACK);
		
		cntGridView.addToGrid(this,"10公里", res.getDrawable(cnt>=thirdlevel?R.drawable.distanceup:R.drawable.distancedn) ,1,
				new ComponentName(pkg, NoClick.class.getName()), null,Color.BLACK);
		
		cntGridView.addToGrid(this,"15公里", res.getDrawable(cnt>=forthlevel?R.drawable.distanceup:R.drawable.distancedn) ,1,
				new ComponentName(pkg, NoClick.class.getName()), null,Color.BLACK);
		
		cntGridView.addToGrid(this,"半程马拉松", res.getDrawable(cnt>=fivethlevel?R.drawable.distanceup:R.drawable.distancedn) ,1,
				new ComponentName(pkg, NoClick.class.getName()), null,Color.BLACK);
		
		cntGridView.addToGrid(this,"全程马拉松", res.getDrawable(cnt>=sixthlevel?R.drawable.distanceup:R.drawable.distancedn) ,1,
				new ComponentName(pkg, NoClick.class.getName()), null,Color.BLACK);
		
		
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP);
		params.gravity = Gravity.CENTER;
		contentLayout.setLayoutParams(params);
		contentLayout.addView(cntGridView);
		
	}
	
	/**
	 * Builds the four time badges in mainTabViewContent3 from user.getReserved1(), divided by 60
	 * and compared with the minute labels.
	 */
	void setTimeView(){
		FrameLayout contentLayout = (FrameLayout)findViewById(R.id.mainTabViewContent3);
		Resources res = getResources();
		Drawable drawable = getResources().getDrawable(R.drawable.history);
		Bitmap mBitmap = ((BitmapDrawable)drawable).getBitmap();
		int relwidth = mBitmap.getWidth();
		MainButton.iconRelwidth = relwidth;
		cntGridView = new MyGridView(this);
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int windowWidth = dm.widthPixels;
		// This grid gets half the height of the others and 1 instead of 2 as the second setGrid
		// argument, for its four cells.
		cntGridView.setSize(windowWidth, 150);
		cntGridView.setGrid(4, 1);
		String pkg = this.getPackageName();
		int cnt = 0;
		int firstlevel = 30;
		int seclevel = 50;
		int thirdlevel = 100;
		int forthlevel = 200;
	
		try{
			Logger.v("..............user.getReserved1()="+user.getReserved1());
			
			// For example, "3000" gives 3000 / 60 = 50, which is not below seclevel but is below
			// thirdlevel. That shows 2/4, with the 30 and 50 minute icons lit.
			cnt = new BigDecimal(user.getReserved1()).intValue()/60;
			if(cnt ==0||cnt<firstlevel){
				timecnt.setText("0/4");
			}else if(cnt>=firstlevel && cnt<seclevel){
				timecnt.setText("1/4");
			}else if(cnt<thirdlevel){
				timecnt.setText("2/4");
			}else if(cnt<forthlevel){
				timecnt.setText("3/4");
			}else{
				timecnt.setText("4/4");
			}
		}catch(Exception e){
			// A parse failure shows 0/4, and with cnt still 0 every icon stays unlit.
			e.printStackTrace();
			timecnt.setText("0/4");
		}
		
		cntGridView.addToGrid(this,"30分钟", res.getDrawable(cnt>=firstlevel?R.drawable.timeup:R.drawable.timedn) ,1,
				new ComponentName(pkg, NoClick.class.getName()), null,Color.BLACK);
		cntGridView.addToGrid(this,"50分钟", res.getDrawable(cnt>=seclevel?R.drawable.timeup:R.drawable.timedn) ,1,
				new ComponentName(pkg, NoClick.class.getName()), null,Color.BLACK);
		
		cntGridView.addToGrid(this,"100分钟", res.getDrawable(cnt>=thirdlevel?R.drawable.timeup:R.drawable.timedn) ,1,
				new ComponentName(pkg, NoClick.class.getName()), null,Color.BLACK);
		
		cntGridView.addToGrid(this,"200分钟", res.getDrawable(cnt>=forthlevel?R.drawable.timeup:R.drawable.timedn) ,1,
				new ComponentName(pkg, NoClick.class.getName()), null,Color.BLACK);
		
		
		
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.TOP);
		params.gravity = Gravity.CENTER;
		contentLayout.setLayoutParams(params);
		contentLayout.addView(cntGridView);
	}
	
	/**
	 * Only the title return button registers this listener, so any click closes the screen.
	 */
	@Override
	public void onClick(View v) {
		finish();
	}

	
}
