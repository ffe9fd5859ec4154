package com.telvaro.paobu;

import android.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.Window;

public class BaseActivity extends AppCompatActivity {
	protected AlertDialog netdialog;


	/**
	 * Reuses an existing dialog. The custom layout is set only after the first show(), because
	 * AlertDialog installs its own content during that call.
	 */
	protected void showdialog() {

		if (netdialog != null) {
			netdialog.show();
		}
		if (netdialog == null) {
			netdialog = new AlertDialog.Builder(this).create();
			netdialog.show();
			Window window = netdialog.getWindow();
			window.setGravity(Gravity.CENTER);
			window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT,
					android.view.WindowManager.LayoutParams.WRAP_CONTENT);
			window.setContentView(R.layout.waitviewfordialog);
		}
	}

	/**
	 * Clears the reference so the next showdialog builds a new dialog. An IllegalArgumentException
	 * from a dismiss on a detached window is ignored.
	 */
	protected void dismissProgressDialog() {
		try {
			if (netdialog != null) {
				if (netdialog.isShowing()) {
					netdialog.dismiss();
				}
				netdialog = null;
			}
		} catch (IllegalArgumentException e) {

		}
	}



}
