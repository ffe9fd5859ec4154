/*
 * Shows a long toast saying the feature is still being developed, then finishes at once.
 */
package com.telvaro.paobu;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

public class UnImpActy extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Toast.makeText(this, "该功能正努力开发中,稍后开放!", Toast.LENGTH_LONG).show();
		this.finish();
	}
}
