/*
 * Lets the user choose a watermark to lay over a photo passed in through the static gShotPhoto,
 * then hands the composed picture to shareActivity. onCreate builds three gallery entries that
 * share that photo: one without a mark and two with drawable marks. Choosing an entry changes the
 * mark shown over the large preview. On OK the photo frame is captured into shareActivity's static
 * bitmaps before that screen starts. The class also holds code that adds run totals to the user
 * record and settings and sends them through LoadDataTask, and code that saves a screenshot to
 * external storage and shares it.
 */
package com.telvaro.paobu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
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

import com.solrabex.map.util.FastBlur;
import com.nostra13.universalimageloader.core.ImageLoader;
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

public class MarkPhotoActivity extends BaseNoTitleTaskActivity implements
		View.OnClickListener {
	TextView tv_cancel, tv_ok;

	ImageView iv_photo, iv_mark;
	FrameLayout  fl_photo;

	/**
	 * Must be set by the caller before this activity starts; all three gallery entries show this
	 * same bitmap.
	 */
	public static Bitmap gShotPhoto;
	private ImageLoader loader;
	private ArrayList<GVInfo> mInfoList = new ArrayList<GVInfo>();
	Gallery mGallery;
	GVAdapter mGva;

	public static final String TIMES = "TIMES";
	public static final String DISTANCE = "DISTANCE";
	public static final String KLL = "KLL";

	/**
	 * Used as milliseconds: they feed Calendar.setTimeInMillis, and their difference is divided by
	 * 1000 to get seconds.
	 */
	long starttime;
	long endtime;
	/**
	 * Text that must parse as a number; a parse failure is swallowed and that update is skipped.
	 */
	String distance;
	String kll;
	String time;
	LoadDataTask loadDataTask;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_markphoto);
		/******
		 * 全屏显示
		 */
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
		    WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
		    localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
		    setMiuiStatusBarDarkMode(this, false);
		}
		/*********全屏显示 结束*/
		
		
		loader = ImageLoader.getInstance();
		// The order of this list matters: onItemSelected looks up mInfoList by gallery position.
		GVInfo info = null;
		info = new GVInfo();
		info.bmpPhoto = gShotPhoto;
		// bmpIdMark stays 0 here, so this entry hides the mark in both the adapter and the
		// selection listener.
		info.context = "无";
		mInfoList.add(info);

		info = new GVInfo();
		info.bmpPhoto = gShotPhoto;
		info.bmpIdMark = R.drawable.new_watermark1;
		info.context = "1";
		mInfoList.add(info);

		info = new GVInfo();
		info.bmpPhoto = gShotPhoto;
		info.bmpIdMark = R.drawable.new_logowhite;
		info.context = "2";
		mInfoList.add(info);

		tv_cancel = (TextView) findViewById(R.id.tv_cancel);
		tv_cancel.setOnClickListener(this);
		tv_ok = (TextView) findViewById(R.id.tv_ok);
		tv_ok.setOnClickListener(this);

		iv_photo = (ImageView) findViewById(R.id.iv_photo);
		iv_photo.setImageBitmap(gShotPhoto);
		iv_mark = (ImageView) findViewById(R.id.iv_mark);
		// Starts with the same mark as the second entry.
		iv_mark.setImageResource(R.drawable.new_watermark1);
		fl_photo = (FrameLayout) findViewById(R.id.fl_photo);


		mGva = new GVAdapter(mInfoList);
		mGallery = (Gallery) findViewById(R.id.g_v);
		mGallery.setAdapter(mGva);
		mGallery.setOnItemSelectedListener(mIsl);

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Holds the same list object as mInfoList, so positions match in the adapter and the listener.
	 */
	class GVAdapter extends BaseAdapter {
		private ArrayList<GVInfo> mList;

		public GVAdapter(ArrayList<GVInfo> list) {
			this.mList = list;
		}

		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public Object getItem(int position) {
			// getView reads mList directly and does not rely on getItem or getItemId.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder vh = null;
			// Recycled views carry their ViewHolder in the tag, which avoids repeated findViewById
			// calls.
			if (convertView == null) {
				vh = new ViewHolder();
				convertView = (LinearLayout) getLayoutInflater().inflate(
						R.layout.markphotoitem, null);
				vh.ct = (TextView) convertView.findViewById(R.id.tv_context);
				vh.mark = (ImageView) convertView.findViewById(R.id.iv_mark);
				vh.photo = (ImageView) convertView.findViewById(R.id.iv_photo);
				convertView.setTag(vh);
			} else {
				vh = (ViewHolder) convertView.getTag();
			}

			GVInfo info = mList.get(position);
			vh.ct.setText(info.context);
			if (info.bmpPhoto != null) {
				vh.photo.setImageBitmap(info.bmpPhoto);
			} else {
				String imageUriString = "drawable://" + info.bmpIdPhoto;
				Uri imageUri = Uri.parse(imageUriString);
				loader.displayImage(imageUri.toString(), vh.photo);
			}

			// Mark order: bitmap, then a non-zero resource id, else INVISIBLE, which keeps the
			// item's layout size.
			if (info.bmpMark != null) {
				vh.mark.setImageBitmap(info.bmpMark);
				vh.mark.setVisibility(View.VISIBLE);
			} else if (info.bmpIdMark != 0) {
				String imageUriString = "drawable://" + info.bmpIdMark;
				Uri imageUri = Uri.parse(imageUriString);
				loader.displayImage(imageUri.toString(), vh.mark);
				vh.mark.setVisibility(View.VISIBLE);
			} else {
				vh.mark.setVisibility(View.INVISIBLE);
			}

			return convertView;
		}

		private class ViewHolder {
			public TextView ct;
			public ImageView mark, photo;

		}

	}

	/**
	 * Label and images for one gallery entry; a bitmap overrides the matching resource id, and an
	 * id of 0 means none.
	 */
	class GVInfo {
		String context;
		Bitmap bmpMark, bmpPhoto;
		int bmpIdPhoto, bmpIdMark;

	}

	private AdapterView.OnItemSelectedListener mIsl = new AdapterView.OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,
				long id) {
			GVInfo info = mInfoList.get(position);
			if (info.bmpMark != null) {
				iv_mark.setImageBitmap(info.bmpMark);
				iv_mark.setVisibility(View.VISIBLE);
			} else {
				// Resource ids are positive, so 0 means the entry has no mark.
				if (info.bmpIdMark > 0) {
					String imageUriString = "drawable://" + info.bmpIdMark;
					Uri imageUri = Uri.parse(imageUriString);
					loader.displayImage(imageUri.toString(), iv_mark);
					iv_mark.setVisibility(View.VISIBLE);
				} else {
					iv_mark.setVisibility(View.INVISIBLE);
				}
			}

		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	};

	/**
	 * Captures the decor view's drawing cache, which replaces the blank bitmap made above. It
	 * writes the capture as a PNG named with a yyyyMMddHHmmss timestamp under external storage,
	 * then shares that file. Any exception is printed and the share is skipped.
	 */
	private void GetandSaveCurrentImage() {
		// 1.构建Bitmap
		Display display = getWindowManager().getDefaultDisplay();
		int w = display.getWidth();
		int h = display.getHeight();
		Bitmap Bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		// 2.获取屏幕
		View decorview = this.getWindow().getDecorView();
		decorview.setDrawingCacheEnabled(true);
		Bmp = decorview.getDrawingCache();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss"); // 格式化时间
		String timestamp = dateFormat.format(new Date());

		String savePath;
		File path;
		FileOutputStream fos = null;
		savePath = Environment.getExternalStorageDirectory() + "/paobu_" + timestamp
				+ ".png";
		path = new File(savePath);
		try {
			if (!path.exists()) {
				path.createNewFile();
			}
			fos = new FileOutputStream(path);
			Bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
			fos.flush();
			fos.close();
			SharePhoto(savePath);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		if (v == tv_cancel) {
			this.finish();
		} else if (v == tv_ok) {
			// Both bitmaps are captured while this activity's views still exist, before finish()
			// runs below.
			shareActivity.shareBgbmp = FastBlur.myShot(fl_photo);
			shareActivity.gBgbmp = FastBlur.createCurMaskBmp(this, true);

			Intent i = new Intent(this, shareActivity.class);
			startActivity(i);

			finish();
		} else if (v == null) {
			// Appends the run to the logged-in user's record list before the totals are updated.
			UserReocrd rcd = new UserReocrd();
			rcd.starttime = starttime + "";
			rcd.endtime = endtime + "";
			rcd.kilometer = distance;
			rcd.calorie = kll;

			ApplicationEx.getInstance().getLogin().getUserRecordLst()
					.add(rcd);
			
			try {
				MstUser user = ApplicationEx.getInstance().getLogin().user;
				// Whole seconds added to reserved1. Example: start 1,000,000 ms and end 1,600,000
				// ms add 600 seconds.
				long times = ((endtime-starttime)/1000);
				user.setReserved1(String.valueOf(Long.parseLong(user.getReserved1()) + times));
				user.setTotalkilometer(String.valueOf(Double.parseDouble(user.getTotalkilometer())+Double.parseDouble(distance)));
				user.setTotalcalorie(StringFormatters.format2dot((Double.parseDouble(user.getTotalcalorie())+Double.parseDouble(kll))));	
			} catch (Exception e) {
				
			}

			
			loadDataTask = new LoadDataTask();
			Calendar cl = Calendar.getInstance();
			cl.setTimeInMillis(starttime);
			String startdate = UiUtil.getStringDate(cl.getTime());
			cl.setTimeInMillis(endtime);
			String enddate = UiUtil.getStringDate(cl.getTime());
			// The count goes up before parsing; if a value such as "3.5" fails Integer.parseInt,
			// the additions after it are skipped.
			SettingConfig.totaltimes++;
			try{
				SettingConfig.totalkll+=Integer.parseInt(this.kll);
				SettingConfig.totaldatetime +=Integer.parseInt(this.time);
				SettingConfig.totalkm+=Integer.parseInt(this.distance);
			}catch(Exception e){
				
			}
			// Persists the SettingConfig totals changed above.
			SettingConfig.save();
			
			// Arguments are positional; their order must match what LoadDataTask expects for
			// SAVERCD.
			loadDataTask.execute("SAVERCD",ApplicationEx.getInstance().getLogin().user.id,"1000","1000",kll,startdate,enddate,distance );
		} else {
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void SharePhoto(String savePath) {
		String photoUri = savePath;
		Logger.v("photoUri==" + photoUri);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(photoUri)));
		intent.setType("image/jpeg");
		// NEW_TASK lets the chooser start its own task.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);

	}

	@Override
	protected void responseCallBack(String methodName, Boolean isSuccess,
			TlbType reponse, String message) {
		super.responseCallBack(methodName, isSuccess, reponse, message);
		System.out.println("....responseCallBack...." + isSuccess);
		// Only a successful, non-null LoginResponse shows the saved toast and closes the screen; a
		// BestRecord gets no action.
		if (isSuccess && reponse != null) {
			if (reponse instanceof LoginResponse) {
				Toast.makeText(this,"保存成功！",Toast.LENGTH_LONG).show();
				finish();
			} else if (reponse instanceof BestRecord) {
			}
		}
	}
	
	  

}
