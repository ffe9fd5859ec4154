package com.telvaro.paobu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

/**
 * Button that shows a popup under itself on click. The popup exists only after
 * setResIdAndViewCreatedListener has run.
 */
public class DropDownButton extends Button {

	private Context mContext;
	private int mResId;
	private boolean fullscreen = false;
	private ViewCreatedListener mViewCreatedListener;
	private UMSpinnerDropDownItems mPopupWindow;

	/**
	 * Uses the field default, so a popup built here is never fullscreen.
	 */
	public DropDownButton(Context context, int resId, ViewCreatedListener viewCreatedListener) {
		super(context);
		initButton(context);
		setResIdAndViewCreatedListener(resId, fullscreen, viewCreatedListener);
	}

	public DropDownButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initButton(context);
	}

	public DropDownButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initButton(context);
	}

	private void initButton(Context context) {
		mContext = context;
		setOnClickListener(new UMSpinnerButtonOnClickListener());
	}

	public PopupWindow getPopupWindow() {
		return mPopupWindow;
	}

	public void setPopupWindow(UMSpinnerDropDownItems mPopupWindow) {
		this.mPopupWindow = mPopupWindow;
	}

	public int getResId() {
		return mResId;
	}

	/**
	 * Precondition: a popup must already exist, either through setResIdAndViewCreatedListener or
	 * setPopupWindow.
	 */
	public void dismiss() {
		mPopupWindow.dismiss();
	}

	public class UMSpinnerDropDownItems extends PopupWindow {

		private int mViewWidth;
		private int mViewHeight;
		private Context mContext;

		public UMSpinnerDropDownItems(Context context) {
			super(context);
			this.mContext = context;
			loadViews();
		}

		private void loadViews() {
			LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
			// Reads the outer mResId at construction time, so the resource id must be set before
			// the popup is created.
			View mRootView = mLayoutInflater.inflate(mResId, null);
			onMeasured(mRootView);
			setWidth(ViewGroup.LayoutParams.FILL_PARENT);
			setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			setContentView(mRootView);
			// Focusable so the popup receives key events, such as back, while it is shown.
			setFocusable(true);

			if (mViewCreatedListener != null) {
				mViewCreatedListener.onViewCreated(mRootView);
			}
		}

		/**
		 * Measures with UNSPECIFIED specs to record the natural content size; the popup width
		 * itself is set to fill the parent.
		 */
		private void onMeasured(View mView) {
			int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			int h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			mView.measure(w, h);
			mViewWidth = mView.getMeasuredWidth();
			mViewHeight = mView.getMeasuredHeight();
		}

		public int getmViewWidth() {
			return mViewWidth;
		}

		public void setmViewWidth(int mViewWidth) {
			this.mViewWidth = mViewWidth;
		}

		public int getmViewHeight() {
			return mViewHeight;
		}

		public void setmViewHeight(int mViewHeight) {
			this.mViewHeight = mViewHeight;
		}
		
	}

	class UMSpinnerButtonOnClickListener implements OnClickListener {
		
		@Override
		public void onClick(View v) {
			// Clicking while the popup is already showing does nothing. A non-fullscreen popup
			// takes the button's current width on every show.
			if (mPopupWindow != null && !mPopupWindow.isShowing()) {
				if (!fullscreen) {
					mPopupWindow.setWidth(getWidth());
				}
				mPopupWindow.showAsDropDown(DropDownButton.this, 0, 0);
			}
		}
		
	}
	public void setResIdAndViewCreatedListener(int resId, boolean fullscreen,
			ViewCreatedListener viewCreatedListener) {
		this.mViewCreatedListener = viewCreatedListener;
		this.mResId = resId;
		this.fullscreen = fullscreen;
		// Created last so that loadViews sees the new resource id and listener.
		this.mPopupWindow = new UMSpinnerDropDownItems(mContext);
	}

	public interface ViewCreatedListener {
		public void onViewCreated(View view);
	}
}
