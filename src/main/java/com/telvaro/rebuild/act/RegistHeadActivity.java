/*
 * Lets the signed-in user set a nickname and a profile photo, then saves both. The cached login
 * user fills the form, and tapping the head image opens SelectPhotoActy, whose reply leads to the
 * camera or the gallery. The picked image is shown and then uploaded on a background thread as a
 * hand-built multipart POST to TLB_API_DOMAIN + "/uploadfile/json". The message the server returns
 * is kept in m_strImageSuc. Save checks the nickname and starts LoadDataTask tagged "UPHEAD";
 * responseCallBack then writes the result into the cached login and closes the screen. Pressing
 * Save before an upload finishes sends the previous value of m_strImageSuc.
 */
package com.telvaro.rebuild.act;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.solrabex.map.util.Tools;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvaro.error.TlbException;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.R;
import com.telvaro.paobu.SelectPhotoActy;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.parsers.json.CommonMsgParser;
import com.telvaro.request.TelvaRo;
import com.telvaro.response.LoginResponse;
import com.telvaro.types.CommonMsg;
import com.telvaro.types.MstUser;
import com.telvaro.types.TlbType;
import com.telvaro.util.CommonString;
import com.telvaro.util.JSONUtils;
import com.telvaro.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.Locale;

public class RegistHeadActivity extends BaseNoTitleTaskActivity implements View.OnClickListener{

	private MstUser userinfo;
	private CircleImageView m_rivhead;
	private Button m_btnSave;
	private EditText nick;
	private String m_strSex = "male";
	private String m_strCode;
	private ImageLoader loader;
	/**
	 * Image name that Save sends to the server. Worker threads write it after an upload and the UI
	 * thread reads it in onClick, hence volatile. It starts as the current portrait, so saving
	 * without picking a photo keeps the old one.
	 */
	private volatile String m_strImageSuc;
	private static String uploadfile = "";
	 
	
	private int  m_nCurPage = 0;
	private Handler handler = new Handler();
	 
	private LoadDataTask loadDataTask;
	
	@SuppressLint({ "InlinedApi", "NewApi" }) @Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// From KitKat on, the status bar is made translucent and switched to dark mode before the
		// layout is set.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
			setMiuiStatusBarDarkMode(this,true);
		}
		
		setContentView(R.layout.new_userinfo_fillhead);

		loader = ImageLoader.getInstance();
		
		if(ApplicationEx.getInstance().getLogin() != null)
			userinfo = ApplicationEx.getInstance().getLogin().getUser();
		// Without a cached login an empty MstUser is used, so the reads of userinfo fields below
		// never meet a null user.
		if(userinfo == null)
			userinfo = new MstUser();
		// Seeding with the current portrait means a Save with no new upload resends the existing
		// image name.
		this.m_strImageSuc = userinfo.portrait;
		
		m_rivhead = (CircleImageView) findViewById(R.id.riv_head);
		m_rivhead.setOnClickListener(this);
		nick = (EditText)findViewById(R.id.et_nn);
		// The nickname falls back to the mobile number when it is null or empty.
		if(userinfo.nickname!=null && !userinfo.nickname.isEmpty()){
			nick.setText(userinfo.nickname);	
		}else{
			nick.setText(userinfo.mobileno);
		}
		// Places the cursor after the prefilled text.
		nick.setSelection(nick.getText().toString().length());
		
		if(userinfo.portrait != null && !userinfo.portrait.isEmpty()){
			// The stored portrait is a name relative to TLP_HEAD_URL, so the full URL is the two
			// joined.
			loader.displayImage(TelvaRo.TLP_HEAD_URL + userinfo.portrait, m_rivhead);
		}
		
		m_btnSave = (Button) findViewById(R.id.b_reg);
		m_btnSave.setOnClickListener(this);
		m_btnSave.setText(R.string.ui_save);
		
		findViewById(R.id.iv_back).setOnClickListener(this);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Reply from SelectPhotoActy, started with code 101 in onClick. An extra "code" equal to
		// "1" opens the camera (request 1); any other value opens the gallery picker (request 2).
		if(requestCode == 101)//选择图片来源
		{
			// The do/while(false) lets the null-data check break out without nesting the rest of
			// the branch.
			do
			{
				if(data == null)
					break;
				Bundle bundle = data.getExtras();
				if(bundle.getString("code").equals("1"))
				{
					Intent getImageByCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					startActivityForResult(getImageByCamera, 1);
				}
				else
				{
					 Intent intent = new Intent();  
		                 /* 开启Pictures画面Type设定为image */  
		                 intent.addCategory(Intent.CATEGORY_OPENABLE);
		                 intent.setType("image/*");   
		                 /* 使用Intent.ACTION_GET_CONTENT这个Action */  
		                 intent.setAction(Intent.ACTION_GET_CONTENT);  
		                 /* 取得相片后返回本画面 */  
		                 startActivityForResult(intent, 2);  
				}
			}while(false);
		}
		else if(requestCode == 1)//拍照
		{
				System.out.println("..............requestCode==1");
				// Only a successful capture is handled, and a cancelled camera leaves the current
				// head image unchanged.
				if (resultCode == RESULT_OK) 
				{
					try
					{
						// Timestamped file name, e.g. "20240102_031500.jpg", so each capture gets
						// its own file under myImage.
						String medianame = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
						
						// ACTION_IMAGE_CAPTURE without an output URI returns a small preview
						// bitmap in the "data" extra, and that bitmap is what gets saved and
						// uploaded.
						Bitmap mBitmap = (Bitmap)data.getExtras().get("data");
						m_rivhead.setImageBitmap(mBitmap);
						
						// 保存图片到本地，再上传
						FileOutputStream by = null;
						File path = Environment.getExternalStorageDirectory(); 
						File dir = new File(path.getPath()+"/myImage/"); 
						// Creates the folder under external storage if it is missing, because
						// FileOutputStream does not create parent directories.
						dir.mkdirs(); 
						
						String fpathname = dir.getPath()+"/"+medianame;
						try{ 
						by = new FileOutputStream(fpathname); 
						// JPEG at quality 100, so the saved file loses as little as possible
						// before upload.
						mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, by);//将图片压缩到流中  
						} 
						catch (FileNotFoundException e) 
						{ 
							e.printStackTrace(); 
							Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
						} 
						finally 
						{
							// Flushing and closing come before the upload starts, so
							// UploadDataTask reads a complete file.
							try 
							{ 
								if (by != null) 
								{ 
									by.flush(); 
									by.close(); 
								} 
							}
							catch (IOException e) 
							{ 
								e.printStackTrace(); 
							} 
						}
						
						try
						{
							System.out.println("media="+fpathname);
							// Passes the file path as para[0] and the extension as para[1], which
							// UploadDataTask turns into the part name "newname.jpg".
							new UploadDataTask().execute(fpathname,"jpg");
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}

					}
					catch (Exception exception)
					{
						
					}
				}
			}
			else if(requestCode == 2)//从相册中选择图片
			{
				System.out.println("..............requestCode==2");
				// A gallery pick is decoded and uploaded off the UI thread by getThumbPhoto.
				if(resultCode == RESULT_OK)
				{
					//得到图片的全路径  
					getThumbPhoto(data);
				}
			}
		
			// Called for every request code, including ones this method does not handle.
			super.onActivityResult(requestCode, resultCode, data);
	}
	
	

	/**
	 * Runs on a new thread because decoding and network I/O must not block the UI thread. It shows
	 * the picked image, uploads it with uploadBmp, and on a success code stores the server's
	 * message in m_strImageSuc. Failures are swallowed silently.
	 */
	public void getThumbPhoto(final Intent data)
	{
		new Thread()
		{
			public void run()
			{
				try
				{
					String medianame = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
					
					Bitmap bm = null;
					Uri mImageCaptureUri = data.getData();   
	                if(mImageCaptureUri != null) 
	                {
	                	System.out.println("mImageCaptureUri="+mImageCaptureUri);
	                    try {   
	                    	// Decodes the picked URI through Tools.getThumbnail with the argument
	                    	// 560 instead of loading the full image.
	                    	bm = Tools.getThumbnail(mImageCaptureUri,getContentResolver(),560);   
	                    	final Bitmap bitmapCopy = bm; 
	    					// Views may only be changed on the UI thread, so the bitmap is posted
	    					// there; a null result leaves the old image in place.
	    					runOnUiThread(new Runnable()
	    					{
	    						public void run()
	    						{
	    							if (bitmapCopy != null)
	    							{
	    								m_rivhead.setImageBitmap(bitmapCopy);
	    							}
	    						}
	    					});  	
	                    }
	                    catch (Exception e)
	                    { 
	                    	e.printStackTrace();   
	                    }   
	                }
	                else 
	                {  
	                	System.out.println("mImageCaptureUri=null");
	                    // Some pickers return no URI but put a bitmap in the "data" extra, so that
	                    // is the fallback.
	                    Bundle  extras = data.getExtras();  
	                    if(extras != null)
	                    {  
	                    	bm = extras.getParcelable("data"); 
		                	final Bitmap bitmapCopy = bm; 
							runOnUiThread(new Runnable()
							{
								public void run()
								{
									if (bitmapCopy != null)
									{
										m_rivhead.setImageBitmap(bitmapCopy);
									}
								}
							});	             
	                    }  
	                }  
	                
	                //上传图片
					Bitmap uploadbmp = bm; 
					String fileName = "newname.jpg";
				    System.out.println("new file...");
					// If no bitmap was obtained, compress throws inside uploadBmp's try and the
					// call returns "error".
					String msg = uploadBmp(TelvaRo.TLB_API_DOMAIN + "/uploadfile/json", fileName, uploadbmp); 
					CommonMsg response;
					try{
						Logger.v("msg========" + msg);
			             // If the reply cannot be parsed, as with the "error" string from a failed
			             // upload, the thread returns and m_strImageSuc keeps its old value.
			             response = (CommonMsg) JSONUtils.consume(new CommonMsgParser(), msg);
			        }catch(Exception e){
			            return;
			        }
					if(response.code.equals(CommonString.SUCCESS_CODE)){
						msg = response.message;
						m_strImageSuc = msg;
					}
					
				}catch(Exception exception){
					
				}
			}
		}.start();		
	}
	
	
	
	/**
	 * Sends the bitmap as a single multipart/form-data part named "content" and returns the
	 * response body as text, or "error" after any exception. The body for newName "newname.jpg" is
	 * "--*****\r\nContent-Disposition: form-data;
	 * name=\"content\";filename=\"newname.jpg\"\r\n\r\n", then the JPEG bytes, then
	 * "\r\n--*****--\r\n".
	 */
	private String uploadBmp(String actionUrl, String newName, Bitmap uploadFile){  
        String end = "\r\n";  
        String twoHyphens = "--";  
        String boundary = "*****";  
        HttpURLConnection con = null;
        DataOutputStream ds = null;
        InputStream is = null;
        try  
        {  
        	URL url = new URL(actionUrl);  
        	con = (HttpURLConnection)url.openConnection();  
        	con.setDoInput(true);  
        	con.setDoOutput(true);  
        	con.setUseCaches(false);  
        	con.setRequestMethod("POST");   
        	con.setRequestProperty("Connection", "Keep-Alive");  
        	con.setRequestProperty("Charset", "UTF-8");  
        	// The boundary declared here must match the one written around the part below, or the
        	// server cannot split the body.
        	con.setRequestProperty("Content-Type", "multipart/form-data;boundary="+boundary);  
        	  
        	ds = new DataOutputStream(con.getOutputStream());  
        	ds.writeBytes(twoHyphens + boundary + end);   
        	ds.writeBytes("Content-Disposition: form-data; " + "name=\"content\";filename=\"" +    
        			newName +"\""+ end);     
        	// The blank line ends the part headers; the image bytes follow directly.
        	ds.writeBytes(end);    
        	Bitmap bmp = uploadFile;
        	ByteArrayOutputStream baos=new ByteArrayOutputStream(); 
        	// Re-encodes at JPEG quality 50 in memory to shrink the upload, whatever the source
        	// quality was.
        	bmp.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        	  
        	ByteArrayInputStream fStream = new ByteArrayInputStream(baos.toByteArray());  
        	/* 设置每次写入1024bytes */  
        	int bufferSize = 1024;  
        	byte[] buffer = new byte[bufferSize];  
        	  
        	int length = -1;  
        	/* 从文件读取数据至缓冲区 */  
        	while((length = fStream.read(buffer)) != -1)  
        	{  
        		/* 将资料写入DataOutputStream中 */  
        		ds.write(buffer, 0, length);  
        	}  
        	ds.writeBytes(end);  
        	// The closing delimiter adds a trailing "--" after the boundary to mark the end of the
        	// multipart body.
        	ds.writeBytes(twoHyphens + boundary + twoHyphens + end);   
        	  
        	  
        	/* close streams */  
        	fStream.close();  
        	ds.flush();  
        	  
        	/* 取得Response内容 */  
        	is = con.getInputStream();  
        	int ch;  
        	StringBuffer response = new StringBuffer();  
        	// The reply is read one char at a time as UTF-8 until end of stream.
        	InputStreamReader reader = new InputStreamReader(is, "UTF-8");
        	while( (ch = reader.read()) != -1)
        		response.append((char) ch);
        	System.out.println("response="+response.toString());
        	  
        	/* 关闭DataOutputStream */  
        	ds.close();  
        	  
        	return response.toString();
        }  
        catch(Exception e)  
        {  
        	e.printStackTrace();  
        }  
        finally
        {
        	// Runs on success and on failure, so both streams are closed and the connection
        	// released either way.
        	closeQuietly(ds);
        	closeQuietly(is);
        	if(con != null)
        		con.disconnect();
        }
        return "error";
	}  

	/**
	 * A null argument is ignored and an IOException from close is only printed, so the finally
	 * blocks that call this cannot throw.
	 */
	private static void closeQuietly(Closeable c)
	{
		if(c == null)
			return;
		try
		{
			c.close();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Same multipart request as uploadBmp, except the part body is the file at the uploadFile
	 * path, streamed unchanged in 1024-byte chunks. It returns the response text, or "error" when
	 * opening the file, connecting or reading fails.
	 */
	private String uploadFile(String actionUrl, String newName, String uploadFile)
	{  
        String end = "\r\n";  
        String twoHyphens = "--";  
        String boundary = "*****";  
        HttpURLConnection con = null;
        DataOutputStream ds = null;
        FileInputStream fStream = null;
        InputStream is = null;
        try  
        {  
        	URL url = new URL(actionUrl);  
        	con = (HttpURLConnection)url.openConnection();  
        	con.setDoInput(true);  
        	con.setDoOutput(true);  
        	con.setUseCaches(false);  
        	con.setRequestMethod("POST");   
        	con.setRequestProperty("Connection", "Keep-Alive");  
        	con.setRequestProperty("Charset", "UTF-8");  
        	con.setRequestProperty("Content-Type", "multipart/form-data;boundary="+boundary);  
        	  
        	ds = new DataOutputStream(con.getOutputStream());  
        	ds.writeBytes(twoHyphens + boundary + end);   
        	ds.writeBytes("Content-Disposition: form-data; " + "name=\"content\";filename=\"" +    
        			newName +"\""+ end);     
        	ds.writeBytes(end);    
        	  
        	fStream = new FileInputStream(uploadFile);  
        	/* 设置每次写入1024bytes */  
        	int bufferSize = 1024;  
        	byte[] buffer = new byte[bufferSize];  
        	  
        	int length = -1;  
        	/* 从文件读取数据至缓冲区 */  
        	while((length = fStream.read(buffer)) != -1)  
        	{  
        		/* 将资料写入DataOutputStream中 */  
        		ds.write(buffer, 0, length);  
        	}  
        	ds.writeBytes(end);  
        	ds.writeBytes(twoHyphens + boundary + twoHyphens + end);   
        	  
        	  
        	/* close streams */  
        	fStream.close();  
        	ds.flush();  
        	  
        	/* 取得Response内容 */  
        	is = con.getInputStream();  
        	int ch;  
        	StringBuffer response = new StringBuffer();  
        	InputStreamReader reader = new InputStreamReader(is, "UTF-8");
        	while( (ch = reader.read()) != -1)
        		response.append((char) ch);
        	System.out.println("response="+response.toString());
        	  
        	/* 关闭DataOutputStream */  
        	ds.close();  
        	  
        	return response.toString();
        }  
        catch(Exception e)  
        {  
        	e.printStackTrace();  
        }
        finally
        {
        	closeQuietly(fStream);
        	closeQuietly(ds);
        	closeQuietly(is);
        	if(con != null)
        		con.disconnect();
        }
        return "error";
	} 
	
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.b_reg) {
			// Save rules: an empty nickname shows notice_nknull, and one shorter than 2 chars
			// shows notice_nkshort. For example "a" is rejected and "ab" is accepted.
			if(nick.getText().toString()==null || nick.getText().toString().isEmpty()){
				Toast.makeText(RegistHeadActivity.this,  R.string.notice_nknull, Toast.LENGTH_SHORT).show();
			}else{
				if(nick.getText().length()<2){
					Toast.makeText(RegistHeadActivity.this,  R.string.notice_nkshort, Toast.LENGTH_SHORT).show();
				}else{	
					// Replaces null with "" so the task receives no null image argument.
					if(m_strImageSuc == null)
						m_strImageSuc = "";
					
					loadDataTask = new LoadDataTask();
					// Arguments are the request tag, image name, user id, nickname and the image
					// name again. The "UPHEAD" tag is what responseCallBack checks for.
					loadDataTask.execute("UPHEAD", m_strImageSuc, userinfo.userId, nick.getText().toString(), m_strImageSuc);
					
				}			 			
			}

		} else if(v.getId() == R.id.iv_back){
			finish();
		} else if(v == m_rivhead){
			Intent getImageByCamera = new Intent(RegistHeadActivity.this, SelectPhotoActy.class);
			// Code 101 routes the chooser's answer to the first branch of onActivityResult.
			startActivityForResult(getImageByCamera, 101);
		}
	}

	
	
	 @Override
	protected void responseCallBack(String requestType, Boolean status,
			TlbType response, String msg) {
		super.responseCallBack(requestType, status, response, msg);
		System.out.println("....responseCallBack...." + status);
		 // Only a successful "UPHEAD" reply with a response updates the cached user and closes the
		 // screen; a failed save keeps the screen open.
		 if(status && response != null ){
			if(requestType.equals("UPHEAD")){
				if(ApplicationEx.getInstance().getLogin() != null)
					userinfo = ApplicationEx.getInstance().getLogin().getUser();
				if(userinfo != null){
					// Writes the new portrait and nickname back into the cached login, so later
					// reads of ApplicationEx's login see the updated profile without a new login.
					LoginResponse resp = ApplicationEx.getInstance().getLogin();
					userinfo.portrait = m_strImageSuc;
					userinfo.nickname = nick.getText().toString();
					if(resp != null){
						resp.setUser(userinfo);		
						ApplicationEx.getInstance().setLogin(resp);
					}
				}
				
				// Closes even when no cached login exists, in which case only the server copy was
				// updated.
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
	 
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the screen directly and consumes the key, so the base class never sees it.
		if( keyCode==KeyEvent.KEYCODE_BACK  )
		{
			finish();
	      return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	 
	/**
	 * Uploads a saved file: para[0] is its path and para[1] its extension. It returns true and
	 * sets m_strImageSuc to the server's message only when the reply parses and its code equals
	 * SUCCESS_CODE.
	 */
	public class UploadDataTask extends AsyncTask<String, Void, Boolean>
	{
		private Exception mReason;
		String msg = "error";
		CommonMsg response;
		@Override
		protected void onPreExecute()
		{
	
		}
	
		@Override
		protected Boolean doInBackground(String... para)
		{
			msg = uploadFile(TelvaRo.TLB_API_DOMAIN+"/uploadfile/json", "newname."+para[1], para[0]); 
			System.out.println("task UploadDataTask="+"newname"+para[1]);
			try{
				Logger.v("msg========" + msg);
	             response = (CommonMsg) JSONUtils.consume(new CommonMsgParser(), msg);
	        }catch(Exception e){
	            return false;
	        }
			// A parsed reply with any other code keeps its message as a TlbException in mReason
			// and reports false.
			if(!response.code.equals(CommonString.SUCCESS_CODE)){
				mReason = new TlbException(response.message);
				return false;
			}
			else
				msg = response.message;
			m_strImageSuc = msg;
			return true;
		}
	
		@Override
		protected void onProgressUpdate(Void... values)
		{
		}
	
		@Override
		protected void onPostExecute(Boolean loggin)
		{
			// The result is only logged; the head image was already shown before the upload, so
			// nothing changes on failure.
			Logger.v("loggin==" + loggin);
	
		}
	
		@Override
		protected void onCancelled()
		{
			
		}
	
		@Override
		protected void onCancelled(Boolean result)
		{
			
		}
		
	}
}
