/*
 * A base activity that puts a shared custom title bar in the window. onCreate requests the
 * custom-title feature, and each setContentView overload then installs viewtitle, copies the
 * activity title into it and wires the return button to finishThis. A flag limits that
 * installation to once per onCreate. The setTitle overloads keep the bar's text in step with the
 * window title.
 */
package com.telvaro.paobu.view;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.telvaro.paobu.R;

public class BaseActivity extends Activity {
	/**
	 * Read only when the title bar is installed, so a subclass must clear it before setContentView
	 * to hide the return button. After that point, use setBackButtonVisible.
	 */
	public boolean canReturn = true;
	Button returnButton;
	boolean titleBarSeted = false;

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		titleBarSeted = false;
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
	}

	/**
	 * Lets a subclass skip requesting the custom title feature by passing false.
	 */
	protected void onCreate(Bundle savedInstanceState, boolean hasTitleBar) {
		titleBarSeted = false;
		super.onCreate(savedInstanceState);
		if (hasTitleBar) {
			requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		}
	}

	private void setTitleBar() {
		// Stops a second setContentView call from installing the bar again; both onCreate variants
		// reset the flag.
		if (titleBarSeted) {
			return;
		}
		titleBarSeted = true;
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.viewtitle);
		TextView textView = (TextView) findViewById(R.id.windowTileText);
		if (textView != null) {
			textView.setText(this.getTitle());
		}
		this.returnButton = (Button) findViewById(R.id.windowTitleReturnButton);
		if (returnButton != null) {
			if (!this.canReturn) {
				returnButton.setVisibility(View.INVISIBLE);
			} else {
				returnButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						finishThis();
					}
				});
			}
		}
	}

	/**
	 * Requires the title bar to be installed first, because returnButton is assigned only in
	 * setTitleBar.
	 */
	public void setBackButtonVisible(boolean b) {
		if (b) {
			returnButton.setVisibility(View.VISIBLE);
		} else {
			returnButton.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Subclasses can override this to change what the return button does.
	 */
	protected void finishThis() {
		finish();
	}

	protected void setTitleRightButton(Drawable d, String text,
			View.OnClickListener listener) {
		Button btn = (Button) findViewById(R.id.windowTitleRightButton);
		if (d != null) {
			btn.setBackgroundDrawable(d);
		}
		if (text != null) {
			btn.setText(text);
		}
		btn.setOnClickListener(listener);
		// Visibility depends only on the drawable: text with a null drawable leaves the button
		// invisible.
		btn.setVisibility(d == null ? View.INVISIBLE : View.VISIBLE);
	}

	protected void setTitleRightButton(int resourceId, String text,
			View.OnClickListener listener) {
		Button btn = (Button) findViewById(R.id.windowTitleRightButton);
		btn.setBackgroundResource(resourceId);
		if (text != null) {
			btn.setText(text);
		}
		btn.setOnClickListener(listener);
		btn.setVisibility(View.VISIBLE);
	}

	public void setContentView(View view) {
		super.setContentView(view);
		setTitleBar();
	}

	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		setTitleBar();
	}

	/**
	 * The text is read back with getTitle after super.setTitle, so the bar shows the title the
	 * window stored.
	 */
	public void setTitle(String title) {
		super.setTitle(title);
		TextView textView = (TextView) findViewById(R.id.windowTileText);
		if (textView != null) {
			textView.setText(this.getTitle());
		}
	}

	public void setTitle(int resId) {
		super.setTitle(resId);
		TextView textView = (TextView) findViewById(R.id.windowTileText);
		if (textView != null) {
			textView.setText(this.getTitle());
		}

	}
}
