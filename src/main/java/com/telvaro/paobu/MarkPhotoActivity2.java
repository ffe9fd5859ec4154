/*
 * Shoots a photo, lets the user pick a watermark to lay over it, and hands the marked picture to
 * the share screen. On a fresh start the camera is launched, and onActivityResult decodes the
 * captured file into the static gShotPhoto before init builds the screen. A Gallery backed by
 * GVAdapter shows three GVInfo entries that all share that one photo, and selecting an entry swaps
 * the overlay in iv_mark on top of iv_photo. Confirming captures the framed photo into static
 * fields of shareActivity before starting it. The signed-in LoginResponse is written to the saved
 * state as JSON and restored into ApplicationEx, so a recreated activity keeps its session.
 */
package com.telvaro.paobu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.solrabex.map.util.FastBlur;
import com.solrabex.map.util.Tools;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.telvaro.modules.SettingConfig;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.response.LoginResponse;
import com.telvaro.types.BestRecord;
import com.telvaro.types.MstUser;
import com.telvaro.types.TlbType;
import com.telvaro.types.UserReocrd;
import com.telvaro.util.Logger;
import com.telvaro.util.StringFormatters;
import com.telvaro.util.UiUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class MarkPhotoActivity2 extends BaseNoTitleTaskActivity implements
		View.OnClickListener
{
	public final static String KLL = "KLL";
	public final static String DISTANCE = "DISTANCE";
	public final static String TIMES = "TIMES";
	TextView tv_ok, tv_cancel;
	ImageView iv_photo, iv_mark;
	/**
	 * 最新拍摄的照片
	 */
	public static Bitmap gShotPhoto;
	Gallery mGallery;
	FrameLayout fl_photo;
	GVAdapter mGva;
	/**
	 * Shared by the adapter and the selection listener; a Gallery position is used directly as an
	 * index into this list.
	 */
	private ArrayList<GVInfo> mInfoList = new ArrayList<GVInfo>();
	private ImageLoader	loader;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_markphoto);
		// On KITKAT and later, ORs a raw flag into the window attributes and then calls
		// setMiuiStatusBarDarkMode with false.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
			localLayoutParams.flags |= 0x4000000;
			setMiuiStatusBarDarkMode(this, false);
		}
		
		loader = ImageLoader.getInstance();

		// the photo is picked up in onActivityResult
		if (savedInstanceState == null)
		{
			// Runs only on first creation. It clears any photo left in the static from an earlier
			// visit, then starts the capture with request code 998, which onActivityResult
			// answers.
			gShotPhoto = null;
			Tools.startPhotoShot(this, 998);
		}
		else if (gShotPhoto != null)
		{
			// After recreation in the same process the static photo is reused instead of shooting
			// again; if it is null, init is skipped and no views are bound.
			init();
		}
	}
	
	private void init()
	{
		// The order fixes the Gallery positions: 0 has no mark because bmpIdMark stays 0, and 1
		// and 2 use drawable marks. The context strings are the labels shown under each item.
		GVInfo info = new GVInfo();
		info.bmpPhoto = gShotPhoto;
		info.context = "无";
		mInfoList.add(info);
		GVInfo info1 = new GVInfo();
		info1.bmpPhoto = gShotPhoto;
		info1.bmpIdMark = R.drawable.new_watermark1;
		info1.context = "1";
		mInfoList.add(info1);
		GVInfo info2 = new GVInfo();
		info2.bmpPhoto = gShotPhoto;
		info2.bmpIdMark = R.drawable.new_logowhite;
		info2.context = "2";
		mInfoList.add(info2);
		
		tv_cancel = (TextView) findViewById(R.id.tv_cancel);
		tv_cancel.setOnClickListener(this);
		tv_ok = (TextView) findViewById(R.id.tv_ok);
		tv_ok.setOnClickListener(this);

		iv_photo = (ImageView) findViewById(R.id.iv_photo);
		iv_photo.setImageBitmap(gShotPhoto);
		iv_mark = (ImageView) findViewById(R.id.iv_mark);
		// The overlay starts as the first watermark before any selection event arrives.
		iv_mark.setImageResource(R.drawable.new_watermark1);
		fl_photo = (FrameLayout) findViewById(R.id.fl_photo);

		
		// The adapter keeps this same list reference, so anything added to mInfoList later is seen
		// by both the adapter and the listener.
		mGva = new GVAdapter(mInfoList);
		mGallery = (Gallery) findViewById(R.id.g_v);
		mGallery.setAdapter(mGva);
		mGallery.setOnItemSelectedListener(mIsl);
	}
	
	String kll, distance, time;
	long starttime, endtime;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode)
		{
		case 998:
			if (resultCode == RESULT_OK)
			{
				// Reads the captured image from temp.jpg in the external storage root.
				// loadImageSync decodes it on the calling thread and scales it to fit 960x540.
				String imgPath = Environment.getExternalStorageDirectory()
						+ "/temp.jpg";
				ImageSize targetSize = new ImageSize(960, 540 ); // result Bitmap will be fit to this size
				gShotPhoto = loader.loadImageSync(Uri.fromFile(new File(imgPath)).toString(), targetSize);
				init();
			}
			else
			{
				// A cancelled or failed capture leaves nothing to mark, so the screen closes.
				finish();
			}
			break;
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	/**
	 * Screenshots the whole window from the decor view's drawing cache and writes it as a PNG
	 * named like paobu_yyyyMMddHHmmss.png in external storage. It then offers the file through
	 * SharePhoto; any I/O failure is only printed.
	 */
	private void GetandSaveCurrentImage()
	{
		// 1.构建Bitmap
		Display display = this.getWindowManager().getDefaultDisplay();
		int w = display.getWidth();
		int h = display.getHeight();

		Bitmap Bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		// 2.获取屏幕
		View decorview = this.getWindow().getDecorView();
		decorview.setDrawingCacheEnabled(true);
		Bmp = decorview.getDrawingCache();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss"); // 格式化时间
		String timestamp = dateFormat.format(new Date());
		try
		{
			String savePath = Environment.getExternalStorageDirectory()
					+ "/paobu_"
					+ timestamp + ".png";
			File path = new File(savePath);
			// 3.保存Bitmap
			if (!path.exists())
			{
				path.createNewFile();
			}
			FileOutputStream fos;
			fos = new FileOutputStream(path);
			Bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
			fos.flush();
			fos.close();
			SharePhoto(savePath);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View view)
	{

		if (view == tv_cancel)
		{
			finish();

		}
		else if (view == tv_ok)
		{
			// The capture of fl_photo holds the photo with its current overlay. Both bitmaps go
			// into static fields of shareActivity before it starts, and this screen finishes
			// afterwards.
			shareActivity.shareBgbmp = FastBlur.myShot(fl_photo);
			
			shareActivity.gBgbmp = FastBlur.createCurMaskBmp(this, true);
			Intent intent = new Intent(this, shareActivity.class);
			startActivity(intent);
			finish();
		}
		else if(view==null)
		{
			// With a null view, the run held in the kll, distance, time, starttime and endtime
			// fields is appended to the login's record list and added to the user's totals.
			UserReocrd record = new UserReocrd();
			record.starttime = starttime + "";
			record.endtime = endtime + "";
			record.kilometer = distance;
			record.calorie = kll;
			ApplicationEx.getInstance().getLogin().getUserRecordLst().add(record);
			try
			{
				MstUser user = ApplicationEx.getInstance().getLogin().user;
				// Reserved1 accumulates whole seconds: starttime 1000 ms and endtime 61000 ms add
				// 60. Any parse failure stops the remaining updates in this block without an
				// error.
				user.setReserved1(String.valueOf(Long.parseLong(user.getReserved1())+((endtime - starttime)/1000)));
				user.setTotalkilometer(String.valueOf(Double.parseDouble(user.getTotalkilometer())+Double.parseDouble(distance)));
				user.setTotalcalorie(StringFormatters.format2dot(Double.parseDouble(user.getTotalcalorie())+Double.parseDouble(kll)));
			}catch(Exception ex){
				
			}
			
			 loadDataTask = new LoadDataTask();
			 Calendar c=Calendar.getInstance();
			 c.setTimeInMillis(starttime);
			 String startdate = UiUtil.getStringDate(c.getTime());
			 c.setTimeInMillis(endtime);
			 String enddate = UiUtil.getStringDate(c.getTime());
			 // The run count rises before parsing, so it is counted even when a value fails.
			 // Integer.parseInt rejects a decimal such as "3.5", which leaves that total and the
			 // ones after it unchanged.
			 SettingConfig.totaltimes++;
			 try{
				 SettingConfig.totalkll += Integer.parseInt(kll);
				 SettingConfig.totaldatetime += Integer.parseInt(time);
				 SettingConfig.totalkm +=Integer.parseInt(distance);
			 }catch(Exception ex)
			 {
				 
			 }
			 SettingConfig.save();
			 // Sends the SAVERCD request with the user id, two fixed "1000" values, calories, both
			 // formatted dates and the distance. The reply arrives in responseCallBack.
			 loadDataTask.execute("SAVERCD",// 记录跑步记录
			 ApplicationEx.getInstance().getLogin().user.id,
			 "1000","1000", kll,
			 startdate,
			 enddate, distance);
			 
			 

		}
		else
		{
			finish();
		}
	}
	

	/**
	 * Wraps the path in a file URI and starts an ACTION_SEND chooser for it. The NEW_TASK flag
	 * lets it start outside this activity's task.
	 */
	public void SharePhoto(String uri)
	{

		Logger.v("photoUri==" + uri);
		Intent intent = new Intent(Intent.ACTION_SEND);
		Uri photoUri = Uri.fromFile(new File(uri));
		intent.putExtra(Intent.EXTRA_STREAM, photoUri);
		intent.setType("image/jpeg");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		startActivity(intent);
	}

	 
	/**
	 * In both the adapter and the listener, bmpMark takes precedence over bmpIdMark, and a
	 * bmpIdMark of 0 means no overlay.
	 */
	class GVInfo
	{
		Bitmap bmpMark;
		int bmpIdMark,bmpIdPhoto;
		String context;
		Bitmap bmpPhoto;
		
	}

	// 适配器
	class GVAdapter extends BaseAdapter
	{
		private ArrayList<GVInfo> mList;

		public GVAdapter(ArrayList<GVInfo> list)
		{
			mList = list;
		}

		@Override
		public int getCount()
		{
			return mList.size();
		}

		private class ViewHolder
		{
			public TextView ct;
			public ImageView mark,photo;

		}

		@Override
		public Object getItem(int position)
		{
			// Returns null because nothing here reads items through the adapter; the listener goes
			// straight to mInfoList.
			return null;
		}

		@Override
		public long getItemId(int position)
		{
			return 0;
		}

		@Override
		public View getView(int position, View cView, ViewGroup parent)
		{
			ViewHolder holder = null;
			View view = null;
			// Inflates a row only when there is no recycled view, and caches its child views in
			// the tag so recycled rows skip findViewById.
			if (cView == null)
			{
				holder = new ViewHolder();
				view = (LinearLayout) getLayoutInflater().inflate(
						R.layout.markphotoitem, null);
				holder.ct = (TextView) view.findViewById(R.id.tv_context);
				holder.mark = (ImageView) view.findViewById(R.id.iv_mark);
				holder.photo = (ImageView) view.findViewById(R.id.iv_photo);
				view.setTag(holder);
			}
			else
			{
				holder = (ViewHolder) cView.getTag();
				view = cView;
			}

			GVInfo info = mList.get(position);
			holder.ct.setText(info.context);
			if(info.bmpPhoto!=null)
			{
				holder.photo.setImageBitmap(info.bmpPhoto);
			}
			else {
				Uri uri = Uri.parse("drawable://" + info.bmpIdPhoto); 
				loader.displayImage(uri.toString(), holder.photo);	
			}
			if (info.bmpMark != null)
			{
				holder.mark.setImageBitmap(info.bmpMark);
				holder.mark.setVisibility(View.VISIBLE);
			}
			else if (info.bmpIdMark != 0)
			{
				Uri uri = Uri.parse("drawable://" + info.bmpIdMark); 
				loader.displayImage(uri.toString(), holder.mark);	
				holder.mark.setVisibility(View.VISIBLE);
			}
			else
			{
				// INVISIBLE keeps the mark's layout space, so rows with and without a mark stay
				// the same size.
				holder.mark.setVisibility(View.INVISIBLE);
			}
			return view;
		}

	}

	private AdapterView.OnItemSelectedListener mIsl = new AdapterView.OnItemSelectedListener()
	{

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,
				long id)
		{
			GVInfo info = mInfoList.get(position);
			if (info.bmpMark != null)
			{
				iv_mark.setImageBitmap(info.bmpMark);
				iv_mark.setVisibility(View.VISIBLE);
			}
			else if (info.bmpIdMark > 0)
			{
				Uri uri = Uri.parse("drawable://" + info.bmpIdMark); 
				loader.displayImage(uri.toString(), iv_mark);	
				iv_mark.setVisibility(View.VISIBLE);
			}
			else
			{
				iv_mark.setVisibility(View.INVISIBLE);
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent)
		{

		}
	};

	BaseNoTitleTaskActivity.LoadDataTask loadDataTask;

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		Log.e("onRestoreInstanceState", "MarkPhotoRestore");
		// Android calls this after onCreate. It replaces the app-wide login with the one
		// serialized in onSaveInstanceState and marks the session as logged in.
		String jsonString = savedInstanceState.getString("saveuserinfo");
		LoginResponse l = new Gson().fromJson(jsonString, LoginResponse.class);
		ApplicationEx.getInstance().setLoginSucessful(true);
		ApplicationEx.getInstance().setLogin(l);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		Log.e("onSaveInstanceState", "MarkPhotoSave");
		LoginResponse l = ApplicationEx.getInstance().getLogin();
		// Stores the login under the key that onRestoreInstanceState reads back.
		outState.putString("saveuserinfo", new Gson().toJson(l));
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void responseCallBack(String url, Boolean result, TlbType tlb,
			String msg) {
		super.responseCallBack(url, result, tlb, msg);
		System.out.println("....responseCallBack...."+result);
		// Only a successful reply carrying a LoginResponse shows the toast and closes the screen;
		// a BestRecord reply and any failure keep it open.
		if (result&&tlb!=null) {
			if (tlb instanceof LoginResponse) {
				Toast.makeText(this, "保存成功！", Toast.LENGTH_LONG).show();
				finish();
			} else if (tlb instanceof BestRecord) {

			}
		}
	}
}
