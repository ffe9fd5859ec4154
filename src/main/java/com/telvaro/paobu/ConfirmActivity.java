/*
 * Shows an update dialog whose title, message and buttons depend on an int action code passed in
 * the launching Intent. The low nibble names the kind of update, bit 0x10 marks a downloading
 * state and bit 0x20 a finished state. In the first state the confirm button starts a fresh
 * ConfirmActivity carrying the next state's extras and finishes this one, so the dialog moves
 * forward by relaunching itself. A downloading instance shows a spinner, opens the actionValue URI
 * with ACTION_VIEW and finishes at once. A finished instance keeps one button that either opens
 * the file path in actionValue as a package archive or just closes.
 */
package com.telvaro.paobu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telvaro.util.Logger;

public class ConfirmActivity extends Activity{
	/**
	 * Intent extra keys: actionName carries the int code, actionValue a string (a URI in the
	 * downloading state, a file path for a finished app update), and the other two the dialog's
	 * text.
	 */
	public static final String actionName="actionName";
	public static final String actionValue="actionValue";
	public static final String messageName="dialogMessage";
	public static final String titleName="dialogTitle";
	/**
	 * Base codes sit in the low nibble and the state flags are OR'ed on top, so updateingAppAction
	 * is 0x0011 and updatefinishAppAction is 0x0021.
	 */
	public static final int updateAppAction=0x0001;
	public static final int updateVirusAction=0x0002;
	public static final int updateSpDataAction=0x0003;
	public static final int updateVirusAndSpDatapAction=0x0004;
	
	public static final int updateingAppAction=0x0010|updateAppAction;
	public static final int updateingVirusAction=0x0010|updateVirusAction;
	public static final int updateingSpDataAction=0x0010|updateSpDataAction;
	public static final int updateingVirusAndSpDataAction=0x0010|updateVirusAndSpDatapAction;
	
	public static final int updatefinishAppAction=0x0020|updateAppAction;
	public static final int updatefinishVirusAction=0x0020|updateVirusAction;
	public static final int updatefinishSpDataAction=0x0020|updateSpDataAction;
	
	/**
	 * Set in onCreate and cleared in onDestroy only while it still points to the dying activity,
	 * so an older instance being destroyed cannot wipe out a newer one.
	 */
	static ConfirmActivity instance=null;
	/**
	 * True from onResume until finish(); onPause leaves it unchanged.
	 */
	public static boolean onShow=false;
	@Override
	public void onResume()
	{
		onShow=true;
		super.onResume();
	}
	@Override
	public void finish()
	{
		onShow=false;
		super.finish();
	}
	 @Override
	    public void onCreate(Bundle savedInstanceState) {
	    	// Window features must be requested before any content is set, which setContentView
	    	// does below.
	    	this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        super.onCreate(savedInstanceState);
	        instance=this;
	        final Intent intent=this.getIntent();
	        this.setContentView(R.layout.confirmupdate);
	        String title=intent.getStringExtra(titleName);
	        String message=intent.getStringExtra(messageName);
	        // A missing extra yields -1, and because -1 has every bit set it passes each mask test
	        // below.
	        action=intent.getIntExtra(actionName,-1);
	        if(title!=null)
	        	setTitle(title);
	        if(message!=null)
	        	setMessage(message);
	        // Downloading state: an indeterminate spinner goes into the message frame.
	        if((action&0x10)!=0)
	        	setProgressBar(-1);
	        Button btn = (Button) this.findViewById(R.id.updatDialogActivityUpdate);
	        Logger.v("action ="+action);
	        // Any state flag (0x10 or 0x20) hides the confirm and "next" buttons, leaving only the
	        // third button.
	        if((action&0x00F0)!=0)
	        {
	        	btn.setVisibility(View.INVISIBLE);
	        }
	        else
	        {
	        	btn.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v) {
						Intent intent=ConfirmActivity.this.getIntent();
						int action=intent.getIntExtra(actionName,-1);
						Intent it=new Intent(ConfirmActivity.this,ConfirmActivity.class);
						// actionValue is forwarded so the downloading instance can open it.
						it.putExtra(actionValue, intent.getStringExtra(actionValue));
						if(action==updateAppAction)
					        {
					        	// The download needs mounted external storage; otherwise the new
					        	// Intent, built afresh and so without actionValue, jumps straight
					        	// to the finished state with the failure texts.
					        	String state=Environment.getExternalStorageState();
					        	if(Environment.MEDIA_MOUNTED.equals(state))
					        	{
					        		it.putExtra(actionName,ConfirmActivity.updateingAppAction);
					        		it.putExtra(titleName,getString(R.string.update_dialog_downloading_soft));
					        	}
					        	else
					        	{
					        		it=new Intent(ConfirmActivity.this,ConfirmActivity.class);
					        		it.putExtra(actionName,ConfirmActivity.updatefinishAppAction);
					        		it.putExtra(titleName,getString(R.string.update_dialog_download_soft_failed));
					        		it.putExtra(messageName,getString(R.string.update_dialog_download_soft_failed_sdcard));
					        	}
					        }
					        Logger.v("...confirm update...");
					        // Starting the new instance before finish() lets it replace this
					        // dialog. For any action other than updateAppAction the Intent holds
					        // only actionValue.
					        startActivity(it);
					        finish();
					}
	        	});
	        }
	        final Button btn2=(Button) this.findViewById(R.id.updatDialogActivityNext);
	        if((action&0x00F0)!=0)
	        {
	        	btn2.setVisibility(View.INVISIBLE);
	        }
	        else
	        {
	        	btn2.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v) {
						finish();
					}
	        	});
	        }
	        final Button btn3=(Button) this.findViewById(R.id.updateDialogActivityRunInBackground);
	        if((action&0x00F0)!=0)
	        {
	        	btn3.setVisibility(View.VISIBLE);
	        	// In the finished state the third button is relabelled as confirm; in the
	        	// downloading state it keeps its layout text.
	        	if((action&0x20)!=0)
	        	{
	        		btn3.setText(getString(R.string.confirm));
	        	}
	        	btn3.setOnClickListener(new OnClickListener(){
	        		@Override
	        		public void onClick(View v) {
	        			if(action==updatefinishAppAction && getIntent().getStringExtra(actionValue)!=null)
	        			{
	        				Intent it=new Intent(Intent.ACTION_VIEW);
		        			it.setDataAndType(Uri.parse("file://"+getIntent().getStringExtra(actionValue)), "application/vnd.android.package-archive");
		        			startActivity(it);
	        			}
	        			
	        			finish();
	        		}
	        	});
	        }
	        // In the downloading state the actionValue URI is passed to ACTION_VIEW and the
	        // activity closes, so the spinner appears only briefly.
	        if((action&0x10)!=0)
	        {
	        	Uri uri = Uri.parse(intent.getStringExtra(actionValue));
	        	Intent downintent=new Intent(Intent.ACTION_VIEW, uri);
	        	startActivity(downintent);
	        	finish();
	        }
	 }
	/**
	 * Also writes the layout's own title view, because the window title bar is turned off in
	 * onCreate.
	 */
	public void setTitle(CharSequence title)
	{
		super.setTitle(title);
		TextView tv = (TextView) this.findViewById(R.id.title);
		tv.setText(title);
	}
	/**
	 * Each call adds a new black TextView to the frame, so repeated calls stack messages.
	 */
	private void setMessage(String message)
	{
		FrameLayout fl = (FrameLayout) this.findViewById(R.id.updateDialogActivityMessageLayout);
		TextView tv=new TextView(this);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		tv.setLayoutParams(params);
		tv.setText(message);
		tv.setTextColor(Color.BLACK);
		fl.addView(tv);
	}
	/**
	 * A negative value gives a centred indeterminate spinner; onCreate only passes -1.
	 */
	private void setProgressBar(int process)
	{
		 FrameLayout fl = (FrameLayout) this.findViewById(R.id.updateDialogActivityMessageLayout);
         ProgressBar pb=new ProgressBar(this);
 		 pb.setIndeterminateDrawable(getResources().getDrawable(R.drawable.waitingprogress));
 		 LayoutParams params=null;
 		 if(process<0)
 		 	params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
 		 	Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
 		 pb.setLayoutParams(params);
 		 fl.addView(pb);
	}
	 @Override
	 public void onPause() {
		 super.onPause();
	 } 
	 @Override
	 public void onDestroy() {
		 if(instance==this)
			 instance=null;
		 super.onDestroy();
	 }
	 /**
	  * Read by the third button's listener when it is clicked.
	  */
	 int action=-1;
}
