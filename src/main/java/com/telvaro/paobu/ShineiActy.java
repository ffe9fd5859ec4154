/*
 * An activity that finishes itself as soon as it is created.
 */
package com.telvaro.paobu;

import android.app.Activity;
import android.os.Bundle;

public class ShineiActy extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	};

}
