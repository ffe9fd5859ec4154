/*
 * Activity that finishes in onCreate, so starting it shows nothing.
 */
package com.telvaro.paobu;

import android.app.Activity;
import android.os.Bundle;

public class NoClick extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}

}
