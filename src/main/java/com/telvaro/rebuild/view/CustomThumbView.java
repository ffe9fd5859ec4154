/*
 * A TextView thumb inside a FrameLayout that, when clicked, slides from one end of a companion
 * placeholder view to the other, like a toggle. setCheck snaps it to the right or left edge and
 * records that side; doTrans reads both views' screen positions, builds a 200 ms
 * translate-and-alpha set toward the other end and flips the side flag. init must be called to
 * install the click handler, and addAboutViews must name the placeholder before the first click.
 * Clicks during a slide are ignored, and animation callbacks are passed on to an optional
 * listener.
 */
package com.telvaro.rebuild.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CustomThumbView extends TextView {

	// 点击坐标
	private float mTouchX = -1;
	// 是否需要向左移动
	private boolean m_bNeedBack = false;
	// 正在移动
	private boolean m_bMoving = false;
	// 当前占位是谁
	private View m_aViews;
	// 当前动画组件
	private TranslateAnimation m_aCurAnimation;
	// 监听
	private Animation.AnimationListener m_aLis;

	public CustomThumbView(Context context) {
		super(context);
	}

	public CustomThumbView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomThumbView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/** 设置关联的占位view */
	public void addAboutViews(View anotherView) {
		m_aViews = anotherView;
	}

	public Animation getCurAni() {
		return m_aCurAnimation;
	}

	/**
	 * Without this call clicks never start a slide.
	 */
	public void init() {
		setOnClickListener(onClick);
	}

	public void setAnimationLis(Animation.AnimationListener lis) {
		this.m_aLis = lis;
	}

	public boolean getNeedBack() {
		return m_bNeedBack;
	}

	/**
	 * Snaps the thumb to the right (true) or left (false) edge of its parent without animation;
	 * the cast requires FrameLayout params. The flag tells doTrans which way the next slide goes.
	 */
	public void setCheck(boolean is) {

		m_bNeedBack = is;
		FrameLayout.LayoutParams pp = (FrameLayout.LayoutParams) CustomThumbView.this.getLayoutParams();
		if (m_bNeedBack) {
			pp.gravity = Gravity.RIGHT;
			this.setLayoutParams(pp);
		} else {
			pp.gravity = Gravity.LEFT;
			this.setLayoutParams(pp);
		}

	}

	/** 设置从哪个view移动到哪个view */
	public void doTrans() {

		int[] loc1 = new int[2];
		int[] loc2 = new int[2];
		// Screen positions make the deltas independent of the two views' parents. Example: thumb
		// at x 100, width 40, placeholder at x 80, width 200: left delta -20, right delta -20 +
		// 200 - 40 = 140.
		getLocationOnScreen(loc1);
		m_aViews.getLocationOnScreen(loc2);
		m_aViews.measure(0, 0);
		measure(0, 0);

		int fromXDelta;
		int toXDelta;
		int leftXDelta = loc2[0] - loc1[0];
		int rightXDelta = leftXDelta + m_aViews.getWidth() - getWidth();

		// Offsets are relative to the layout position: from the right, move back to the
		// placeholder's left edge; from the left, move to its right edge.
		if (m_bNeedBack) {
			fromXDelta = rightXDelta;
			toXDelta = leftXDelta;
			m_bNeedBack = false;
		} else {
			fromXDelta = leftXDelta;
			toXDelta = rightXDelta;
			m_bNeedBack = true;
		}

		// The layout position does not change; fill-after keeps the thumb drawn at the end offset
		// after the slide.
		Animation aniShow = createTransAni(fromXDelta, 0, toXDelta, 0, 0, 200);
		m_aCurAnimation = (TranslateAnimation) aniShow;
		aniShow.setAnimationListener(listener);

		// The alpha values are 1 to 1, so the thumb stays fully opaque while it travels.
		Animation aniAlp = createAlphaAni(1, 1, 0, 130);
		aniAlp.setAnimationListener(listener);

		AnimationSet as = new AnimationSet(false);
		as.addAnimation(aniShow);
		as.addAnimation(aniAlp);
		as.setDuration(200);

		this.clearAnimation();
		this.startAnimation(as);
		// Clicks stay ignored until onAnimationEnd clears this flag.
		m_bMoving = true;

	}

	// 监听器
	private Animation.AnimationListener listener = new Animation.AnimationListener() {

		@Override
		public void onAnimationStart(Animation animation) {
			if (m_aLis != null)
				m_aLis.onAnimationStart(animation);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
			if (m_aLis != null)
				m_aLis.onAnimationRepeat(animation);
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			m_bMoving = false;
			if (m_aLis != null)
				m_aLis.onAnimationEnd(animation);
		}
	};

	// 点击事件
	private OnClickListener onClick = new OnClickListener() {
		public void onClick(View v) {
			if (!m_bMoving)
				doTrans();
		}
	};

	/** 淡入淡出动画 */
	public static Animation createAlphaAni(float fromX, float toX, int mRepeatCount, long mDuration) {
		// fromX and toX are alpha levels, not coordinates.
		AlphaAnimation alphaAnimation = new AlphaAnimation(fromX, toX);
		alphaAnimation.setFillEnabled(true);
		alphaAnimation.setFillAfter(true);
		alphaAnimation.setDuration(mDuration);
		alphaAnimation.setRepeatCount(mRepeatCount);
		return alphaAnimation;
	}

	/** 弹入动画 */
	public static Animation createTransAni(float fromX, float fromY, float toX, float toY, int mRepeatCount,
			long millis) {
		TranslateAnimation mHiddenAction = new TranslateAnimation(fromX, toX, fromY, toY);
		mHiddenAction.setFillEnabled(true);
		mHiddenAction.setFillAfter(true);

		mHiddenAction.setDuration(millis);
		mHiddenAction.setRepeatCount(mRepeatCount);
		return mHiddenAction;
	}
}
