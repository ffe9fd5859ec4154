/*
 * Shows a long toast saying the app is already the newest version, then finishes immediately.
 */
package com.telvaro.paobu;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

public class VersionActy extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Toast.makeText(this, "已经是最新版本了!", Toast.LENGTH_LONG).show();
		this.finish();
	}

}
