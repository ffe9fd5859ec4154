/*
 * A horizontal scroll view that snaps to one of three positions when a touch ends: 0, the view
 * width, or twice the width. Down and move events use the default scrolling. Up and cancel events
 * compute a target from the current scroll offset and start a smooth scroll to it.
 * resetScrollWidth scrolls so that a chosen child of the content row ends at the right edge.
 */
package com.telvaro.paobu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.telvaro.util.Logger;

public class CarHorizontalScrollView extends HorizontalScrollView

{

	public CarHorizontalScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public CarHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CarHorizontalScrollView(Context context) {
		super(context);
	}

	/**
	 * Adds the measured widths of children 0 through indx to find that child's right edge, then
	 * scrolls so the edge lines up with the view's right side. For example, an edge at 900 in a
	 * 600-wide view scrolls to 300, while an edge within the width scrolls to 0. An index out of
	 * range does nothing.
	 */
	private void resetScrollWidth(int indx) {
		int curX = 0;
		ViewGroup content = (ViewGroup) this.getChildAt(0);
		if (indx < 0 || indx >= content.getChildCount()) {
			return;
		}
		View v;
		for (int i = 0; i < indx; i++) {
			v = content.getChildAt(i);
			v.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			curX += v.getMeasuredWidth();
		}
		v = content.getChildAt(indx);
		v.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		curX += v.getMeasuredWidth();
		if (curX < this.getWidth()) {
			this.smoothScrollTo(0, 0);
		} else {

			this.smoothScrollTo(curX - this.getWidth(), 0);
		}

	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);

	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {

		boolean ret = false;

		// Any other action skips super and returns false.
		switch (ev.getAction()) {

		case MotionEvent.ACTION_DOWN:
			ret = super.onTouchEvent(ev);
			break;

		case MotionEvent.ACTION_MOVE:
			ret = super.onTouchEvent(ev);
			break;

		// A cancel lets super reset its drag state, then snaps the same way as ACTION_UP.
		case MotionEvent.ACTION_CANCEL:
			super.onTouchEvent(ev);
			// fall through

		case MotionEvent.ACTION_UP: {
			String tips = "............ACTION_UP";
			Logger.v(tips);
			// With width 600, an x below 300 snaps to 0, an x above 900 snaps to 1200, and an x
			// from 300 to 900 snaps to 600.
			int width = this.getWidth();
			int x = this.getScrollX();
			tips += " width=" + width + " x=" + x;
			Logger.v(tips);
			// Snap to the nearest of three pages
			if (x < width / 2) {
				tips = "............x<width/2=";
				Logger.v(tips);
				smoothScrollTo(0, 0);
			} else if (x > width / 2 + width) {
				tips = "x>width*2&&x<(width*2+width/2)";
				Logger.v(tips);
				smoothScrollTo(width * 2, 0);
			} else {
				smoothScrollTo(width, 0);
			}
			// Marks the gesture as consumed even though super never saw the up event, so the snap
			// takes the place of the default fling.
			ret = true;
			break;
		}
		}

		return ret;
	}
}
