/*
 * Slides up a popup with three buttons at the bottom of the screen and shows a given background
 * view while the popup is up. The constructor inflates the popup layout, finds the top, middle and
 * bottom buttons and makes this object their click listener. createDialog must then build the
 * PopupWindow before showDailog can display it. Button clicks go to the caller's listener along
 * with the tapped view, and tapping the popup's root or the background view closes the popup.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvaro.paobu.R;

public class PushPopupWindowDialog implements View.OnClickListener, PopupWindow.OnDismissListener{

	private static final String TAG = "PushPopWindowsDialog";

	private PopupWindow mPopupWindow = null;
	private LayoutInflater inflater = null;
	private View popView = null;
	private TextView tvTop, tvMiddle, tvBottom;
	private OnClickListener myListener = null;
	private Context context;
	private View backgroundLayout;

//	拍照   相册选择   取消


	public PushPopupWindowDialog(Context context1, View backgroundLayout1){
		context = context1;
		backgroundLayout = backgroundLayout1;
		inflater = LayoutInflater.from(context);
		// The view is inflated without a parent, so its size comes only from the PopupWindow that
		// createDialog sets up.
		popView = inflater.inflate(R.layout.layout_popup_window, null);

		initView();
	}

	public void Dismiss(){
		if(mPopupWindow != null){
			mPopupWindow.dismiss();
		}
	}

	/**
	 * Must run before showDailog and before any tap on the popup root, because both use
	 * mPopupWindow directly. Dismiss is the only method that checks for it being absent.
	 */
	public void createDialog(int width, int heigth){
		mPopupWindow = new PopupWindow(context);
		mPopupWindow.setContentView(popView);
		mPopupWindow.setHeight(heigth);
		mPopupWindow.setWidth(width);
		// Being focusable and outside-touchable, with a background drawable set, lets the back key
		// and taps outside the popup close it.
		mPopupWindow.setFocusable(true);
		mPopupWindow.setOutsideTouchable(true);
		ColorDrawable dw = new ColorDrawable(0x90000000);
		mPopupWindow.setBackgroundDrawable(dw);
		mPopupWindow.setAnimationStyle(R.style.PopupAnimation);
		mPopupWindow.update();
	}
	public TextView getBottomButton(){
		return tvBottom;
	}
	public TextView getMiddleButton(){
		return tvMiddle;
	}
	public TextView getTopButton(){
		return tvTop;
	}

	public void initView(){
		tvTop = (TextView) popView.findViewById(R.id.btn_take_camera);
		tvMiddle = (TextView) popView.findViewById(R.id.btn_pick_photo);
		tvBottom = (TextView) popView.findViewById(R.id.btn_select_picture_cancel);
		setView();
	}

	/**
	 * Each button is matched and the same view is passed on, so the caller can tell the buttons
	 * apart with getTopButton, getMiddleButton and getBottomButton. With no listener set, button
	 * taps are ignored.
	 */
	public void onClick(View view){
		if(view.equals(tvMiddle)){
			if(myListener!=null)
				myListener.onClick(tvMiddle);
		}else if(view.equals(tvTop)){
			if(myListener!=null)
				myListener.onClick(tvTop);
		}else if(view.equals(tvBottom)){
			if(myListener!=null)
				myListener.onClick(tvBottom);
		}else if(view.equals(popView)){
			if(mPopupWindow.isShowing())
				mPopupWindow.dismiss();
		}
	}
	/**
	 * Hides the background view that showDailog made visible.
	 */
	public void onDismiss() {
		backgroundLayout.setVisibility(View.GONE);
	}

	public void setButtonListener(View.OnClickListener onClickListener){
		// Wraps a platform click listener as the inner interface through a method reference;
		// passing null clears the listener.
		myListener = onClickListener == null ? null : onClickListener::onClick;
	}
	public void setView(){
		tvMiddle.setOnClickListener(this);
		tvTop.setOnClickListener(this);
		tvBottom.setOnClickListener(this);
		popView.setOnClickListener(this);
	}

	public void showDailog(){
		backgroundLayout.setVisibility(View.VISIBLE);
		// The popup is anchored to the background view at the bottom, centered horizontally, with
		// no offset.
		mPopupWindow.showAtLocation(backgroundLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		backgroundLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(mPopupWindow.isShowing()){
					mPopupWindow.dismiss();
				}
			}
		});
	}
	public interface OnClickListener {
		void onClick(View view);
	}

}
