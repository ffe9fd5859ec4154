/*
 * Bottom-anchored popup with three text buttons over a caller-supplied background view. The
 * constructor inflates the layout and wires clicks. createDialog must run before showDailog, since
 * showDailog and the root-tap handling use the PopupWindow it builds. Button taps go to the
 * listener from setButtonListener, taps on the popup root or the background view dismiss it, and
 * onDismiss hides the background again.
 */
package com.telvaro.paobu.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvaro.paobu.R;

public class PushPopupWindowDialog implements View.OnClickListener, PopupWindow.OnDismissListener
{

	private static final String TAG = "PushPopWindowsDialog";
	private PopupWindow mPopupWindow = null;
	private Context context = null;
	private LayoutInflater inflater = null;
	private View popView = null;
	private TextView tvTop;
	private TextView tvBottom;
	private TextView tvMiddle;
	private View backgroundLayout = null;
	/**
	 * Optional; button taps are ignored while it is null.
	 */
	private OnClickListener myListener = null;

	public PushPopupWindowDialog(Context context, View view)
	{
		this.context = context;
		this.backgroundLayout = view;
		inflater = LayoutInflater.from(context);
		popView = inflater.inflate(R.layout.layout_popup_window, null);
		initView();
	}

	public void createDialog(int wid, int hg)
	{
		mPopupWindow = new PopupWindow(context);
		mPopupWindow.setContentView(popView);

		mPopupWindow.setHeight(hg);
		mPopupWindow.setWidth(wid);
		// 获取焦点
		mPopupWindow.setFocusable(true);
		// Focusable and outside-touchable with a background drawable set, so touches outside the
		// window dismiss it.
		mPopupWindow.setOutsideTouchable(true);
		// 设置背景
		ColorDrawable colorDrawable = new ColorDrawable(0x90000000);
		mPopupWindow.setBackgroundDrawable(colorDrawable);

		mPopupWindow.setAnimationStyle(R.style.PopupAnimation);
		mPopupWindow.setOnDismissListener(this);
		// 更新popupWindow的状态
		mPopupWindow.update();
	}

	public void initView()
	{
		// 指定按钮
		tvTop = (TextView) popView.findViewById(R.id.btn_take_camera);
		tvMiddle = (TextView)popView.findViewById(R.id.btn_pick_photo);
		tvBottom = (TextView) popView.findViewById(R.id.btn_select_picture_cancel);
		setView();

	}

	public void setView()
	{
		tvMiddle.setOnClickListener(this);
		// 监听按钮
		tvTop.setOnClickListener(this);
		tvBottom.setOnClickListener(this);
		// The root view is a click target too, so taps on empty popup area reach onClick and
		// dismiss the window.
		popView.setOnClickListener(this);
	}

	public void setButtonListener(OnClickListener listener)
	{
		myListener = listener;
	}

	public TextView getMiddleButton()
	{
		return tvMiddle;
	}
	
	public TextView getTopButton()
	{
		return tvTop;
	}
	public TextView getBottomButton()
	{
		return tvBottom;
	}

	@Override
	public void onClick(View v)
	{
		// Routes each of the three buttons to the listener; button taps do not close the popup
		// themselves.
		if (v.equals(tvMiddle))
		{
			if (myListener != null)
				myListener.onClick(tvMiddle);
		} else if (v.equals(tvTop))
		{
			if (myListener != null)
				myListener.onClick(tvTop);
		}

		else if (v.equals(tvBottom))
		{
			if (myListener != null)
				myListener.onClick(tvBottom);
		}

		else if(v.equals(popView) && mPopupWindow.isShowing())
		{
			mPopupWindow.dismiss();
		}
	}

	public void showDailog()
	{	
		// The background is made visible first and gets a click handler that also dismisses, so a
		// tap on it closes the popup.
		backgroundLayout.setVisibility(View.VISIBLE);
		mPopupWindow.showAtLocation(backgroundLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

		backgroundLayout.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				if(mPopupWindow.isShowing())
					mPopupWindow.dismiss();
			}
		});
	}
	
	
	public void Dismiss()
	{
		// Does nothing before createDialog has built the window.
		if(mPopupWindow!=null)
		{
			mPopupWindow.dismiss();
		}
	}
	
	@Override
	public void onDismiss()
	{
		// Runs on every dismissal, whichever path caused it, hiding the background shown by
		// showDailog.
		backgroundLayout.setVisibility(View.GONE);
	}
	
	// 按钮监听借口
	public interface OnClickListener
	{
		public void onClick(View v);
	}
}
