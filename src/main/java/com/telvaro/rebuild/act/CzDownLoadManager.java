/*
 * Downloads an APK over HTTP into the app cache directory on a background thread, then opens the
 * system package installer on it. Callers give either a full URL with a save name, or only a
 * package name that is appended to the server root. Progress and outcome reach an optional Handler
 * as Messages whose what is 0 at start, 1 per chunk, 2 when done and -1 on failure. The public
 * isDownLoading flag makes a new request return at once while a download is running; the worker
 * thread clears it when it ends.
 */
package com.telvaro.rebuild.act;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.telvaro.request.TelvaRo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@SuppressLint("NewApi") 
public class CzDownLoadManager {
	//服务器路径
	private static final String serverRoot=TelvaRo.TLP_HOST;
	/**
	 * Files are written directly under this path, named after the package plus an ".apk" suffix.
	 */
	private static final String saveDir="/data/data/com.telvaro.paobu/cache/";
	/**
	 * Used for the connectivity service, toasts and starting the installer; both download methods
	 * refuse to start while it is null.
	 */
	private Activity baseContext;
	public static String getServerRoot(){
		return serverRoot;
	}
	public static String getSaveDir(){
		return saveDir;
	}
	public void setActivityPoint(Activity act){
		baseContext=act;
	}
	/**
	 * Looks for an entry named exactly packName in the save directory; to find a downloaded
	 * package the caller must include the ".apk" suffix the download methods add.
	 */
	public boolean isFileExise( String packName){
		final File file = new File( saveDir + packName +"/");
		return file.exists();
	}
	/**
	 * Receiver for progress messages; while null, sendMsg drops every message.
	 */
	private Handler handler;
	public void setDownLoadMsgHandle(Handler h){
		handler=h;
	}
	public CzDownLoadManager(Activity act){
		this.setActivityPoint(act);
	}
	/**
	 * Byte counters of the current download, updated on the worker thread; chunk messages carry
	 * zero counts, so progress has to be read from these fields.
	 */
	public int curDownFileSize=0;
	public int curDownTotalSize=0;
	public boolean isDownLoading=false;
	/**
	 * Returns 0 when there is no active network or it is not connected, otherwise 2.
	 */
	private int checkNetworkInfo() {
	    ConnectivityManager conMan = (ConnectivityManager) baseContext.getSystemService(Context.CONNECTIVITY_SERVICE);
	  //0:none  2:connected
	    int netState = 2;
	    NetworkInfo netinfo = conMan.getActiveNetworkInfo();
	   if( netinfo==null || netinfo.isConnected()==false)
	    return 0;
	    if( netinfo.isRoaming() ==true)
	    {
	    	
	    }

	   return netState;
	}
	/**
	 * Starts a download from an explicit URL, saved as packname.apk; with no network it logs,
	 * shows a long toast and sends -1 instead of starting.
	 */
	public void downFileByPath(final String url,final String packname){
		if( isDownLoading)
			return;
		if(baseContext==null ) {
			Log.e("DOWN_ERROR", "Error:Please Set Context...");
			return;
		}
		
		int netState = checkNetworkInfo();
		
		switch( netState) {
		case 0:
			Log.e("DOWN_ERROR", "Error:Please Check the Network...");
			Toast.makeText(baseContext.getApplicationContext(), "\ufffd\ufffd\ufffd\ufffd\u02a7\ufffd\ufffd,\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd", Toast.LENGTH_LONG).show();
			sendMsg(-1,0,0);
			return;
		case 1:
			Toast.makeText(baseContext.getApplicationContext(), "\ufffd\ufffd\u01f0\u02b9\ufffd\u00f5\ufffd\ufffd\ufffd3G\ufffd\ufffd\ufffd\ufffd,\ufffd\ufffd\u05e2\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd", Toast.LENGTH_LONG).show();
			break;
		case 2:
			break;
		}
		// The transfer runs off the calling thread; exceptions are swallowed and finally clears
		// the busy flag so later requests can start.
		Thread thread = new Thread() {
			@Override
			public void run() {
				try {
					downLoadPackage( url,packname);
				} catch (final Exception e) {
				} finally {
					isDownLoading=false;
				}
			}
		};
		// The flag is set before start, so a second call made right after this one already sees
		// the download as running.
		isDownLoading=true;
		thread.start();
	}
	/**
	 * Same flow as downFileByPath, but the URL comes from the server root and package name, and no
	 * toast is shown when offline.
	 */
	public void downFileByName(final String pakeageName){
		
		if( isDownLoading)
			return;
		if(baseContext==null ) {
			Log.e("DOWN_ERROR", "Error:Please Set Context...");
			return;
		}
		int netState = checkNetworkInfo();
		
		switch( netState) {
		case 0:
			Log.e("DOWN_ERROR", "Error:Please Check the Network...");
			sendMsg(-1,0,0);
			return;
		case 1:
			
			break;
		case 2:
			break;
		}//此处不提示
		Thread thread = new Thread() {
			@Override
			public void run() {
				try {
					downLoadPackage( pakeageName);
				} catch (final Exception e) {
				} finally {
					isDownLoading=false;
				}
			}
		};
		isDownLoading=true;
		thread.start();
	}
	/**
	 * Prepares the save file and downloads into it; on success it sends 2 with the byte counts and
	 * launches the installer, otherwise it sends -1.
	 */
	private void downLoadPackage(String path,String packname){
		File file = new File( saveDir);
        if (!file.exists()) {
            // mkdir creates only the last path level, so the parent directories must already
            // exist.
            file.mkdir();
        }
        final String savePathString=saveDir + packname+".apk";
        file = new File(savePathString);
        // These calls cannot take effect on a file that does not exist yet, which is why they are
        // repeated right after createNewFile.
        file.setExecutable(true, false);
		file.setReadable(true, false);
        if (!file.exists()) {
            try {
                file.createNewFile();
                file.setExecutable(true, false);
    			file.setReadable(true, false);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Signals the start with zero counts before any bytes are fetched.
        sendMsg(0,0,0);
		// downloadFile returns 1 for a non-200 status or an I/O error and 0 otherwise.
		int downType=downloadFile(path, file);
        if(downType!=1){
        	sendMsg(2,curDownFileSize,curDownTotalSize);
	    	File file2  =new File(savePathString);
	    	Intent intent = new Intent(Intent.ACTION_VIEW);   
	    	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setDataAndType(Uri.fromFile(file2), "application/vnd.android.package-archive");    
			baseContext.startActivity(intent);
        }
        else{
        	sendMsg(-1,0,0);
        }
	}
	private void downLoadPackage(String pakeageName){
		File file = new File( saveDir);
        if (!file.exists()) {
            file.mkdir();
        }
        final String savePathString=saveDir + pakeageName+".apk";
        file = new File(savePathString);
        file.setExecutable(true, false);
		file.setReadable(true, false);
        if (!file.exists()) {
            try {
                file.createNewFile();
                file.setExecutable(true, false);
    			file.setReadable(true, false);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        sendMsg(0,0,0);
		// For package "app" the request goes to the server root followed by "app.apk".
		int downType=downloadFile(serverRoot+pakeageName+".apk", file);
        if(downType!=1){
        	sendMsg(2,curDownFileSize,curDownTotalSize);
	    	File file2  =new File(savePathString);
	    	Intent intent = new Intent(Intent.ACTION_VIEW);   
	    	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setDataAndType(Uri.fromFile(file2), "application/vnd.android.package-archive");    
			baseContext.startActivity(intent);
        }
        else{
        	sendMsg(-1,0,0);
        }
	}
	 private int downloadFile(String urlPsth, File outputFile) {
		if( !urlPsth.contains("http"))
			urlPsth="http://"+urlPsth;
		int result=0;
	        try {
	            URL url = new URL(urlPsth);
	            HttpURLConnection conn = (HttpURLConnection)url.openConnection();
	            // Requesting identity encoding keeps the body uncompressed, so the content length
	            // matches the bytes written for progress.
	            conn.setRequestProperty("Accept-Encoding", "identity");
	            conn.setDoInput(true);
	            conn.connect();
	            
	            if ((conn.getResponseCode() == 200)) {
	                try (InputStream is = conn.getInputStream();
	                     FileOutputStream fos = new FileOutputStream(outputFile)) {
	                // Each read takes up to 5120 bytes, so a 12,000-byte file needs at least three
	                // reads, each followed by a what=1 message.
	                byte[] bt = new byte[5 * 1024];
	                int i;
	                // getContentLength returns -1 when the server sends no length.
	                curDownTotalSize=conn.getContentLength();
	                curDownFileSize=0;
	                while ((i = is.read(bt)) > 0) {
	                    fos.write(bt, 0, i);
	                    curDownFileSize=curDownFileSize+i;
	                    sendMsg(1,0,0);
	                    
	                }
	                fos.flush();
	                } finally {
	                	// Runs after the try-with-resources has closed both streams.
	                	conn.disconnect();
	                }
	                // On success the written count is set to the reported total, so the what=2
	                // message carries matching counts.
	                curDownFileSize=curDownTotalSize;
	            }
	            else{
	            	result=1;
	            }
	        } catch (FileNotFoundException e) {
	            result=1;
	        } catch (IOException e) {
	            result=1;
	        }
	    return result;
	}
	private void sendMsg( int flag,long arg1,long arg2){
			//arg1,当前已下载的字节数
			//arg2,总共的字节数
			if(handler==null)
				return ;
			// The counts are narrowed to int; they come from int fields, so no value is lost.
			Message msg = new Message();
			msg.what = flag; 
			msg.arg1=(int)arg1;
			msg.arg2=(int)arg2;
		    handler.sendMessage(msg); 
	 }
}
