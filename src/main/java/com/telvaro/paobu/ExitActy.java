/*
 * Handles "press again to exit": the first launch records the time, shows a toast and closes. A
 * second launch within 3000 ms clears the login flag and ends the process.
 */
package com.telvaro.paobu;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

public class ExitActy extends Activity {
	/**
	 * Static, so it survives between instances; starting at 0 means the first launch always shows
	 * the toast.
	 */
	static long lastBackTime = 0;
    
    /**
     * 重写onCreate方法
     * @param  savedInstanceState
     */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		//进行退出控制操作，判断3秒内再次被点击,    单位是毫秒  1000毫秒 = 1秒
		if (System.currentTimeMillis() - lastBackTime > 3000) 
		{
			 lastBackTime = System.currentTimeMillis();  
			 Toast to = Toast.makeText(this, "再按一次就退出了!", Toast.LENGTH_SHORT);
			 to.show();
			 this.finish();
			 
		}
		else
		{
			 ApplicationEx.getInstance().setLoginSucessful(false);
			 System.exit(1);
		}
		
	}
}
