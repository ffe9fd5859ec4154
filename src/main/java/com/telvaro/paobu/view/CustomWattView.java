/*
 * Draws a gauge: a dial bitmap stretched to fill the view, plus a needle bitmap that is scaled,
 * rotated by a percentage and placed at the bottom centre. The default dial and needle load at
 * construction, and setRes replaces them. setPercent clamps the value and redraws. setValue and
 * setSizeAndOffset store a value range and a rule size, from which reSizeThis derives a pixel
 * scale.
 */
package com.telvaro.paobu.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.telvaro.paobu.R;

public class CustomWattView extends View {

	private Context mContext;
	private Bitmap mBRule;// 刻度图
	private Bitmap mBPoint;// 指针图
	private float mPosX;
	private float mCurDotPosX = -9999;
	private float mRulePxSize;
	private float mPxScale;
	private float mStartXOffset;
	private float mEndXoffset;

	private float mValueMin;
	private float mValueMax;
	private float mValue = -1;

	private Paint mPaint = new Paint();

	private Rect mRcSrc = new Rect();
	private Rect mRcDst = new Rect();

	private int percent = 0;

	public CustomWattView(Context paramContext) {
		super(paramContext);
		initThis(paramContext);
	}

	public CustomWattView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
		initThis(paramContext);
	}

	public CustomWattView(Context paramContext, AttributeSet paramAttributeSet,
			int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
		initThis(paramContext);
	}

	private void initThis(Context paramContext) {

		this.mContext = paramContext;

		mPaint.setColor(Color.RED);
		mPaint.setTextSize(24);

		setDefaultRes();
	}

	public void setRes(int paramInt, int paramInt2) {

		this.mBRule = streamLoadBitmap(this.mContext, paramInt);
		this.mBPoint = streamLoadBitmap(this.mContext, paramInt2);

		// measure(0, 0) passes UNSPECIFIED specs for a measure pass; the scale is then recomputed
		// for the new dial and a redraw is queued.
		measure(0, 0);
		reSizeThis();
		invalidate();
	}

	public void setDefaultRes() {

		this.mBRule = streamLoadBitmap(this.mContext, R.drawable.meter_back);
		this.mBPoint = streamLoadBitmap(this.mContext, R.drawable.meter_pt);

		measure(0, 0);
		reSizeThis();
		invalidate();
	}

	/**
	 * Only while mValue still holds its initial -1 does the value start at the midpoint of the
	 * range; for example, 0 and 200 give 100.
	 */
	public void setValue(float _min, float _max) {
		this.mValueMin = _min;
		this.mValueMax = _max;

		if (mValue == -1) {
			mValue = (mValueMin + mValueMax) / 2;
		}

		reSizeThis();
	}

	public void setSizeAndOffset(float size, float _startXOffset,
			float _endXoffset) {
		this.mRulePxSize = size;
		this.mStartXOffset = _startXOffset;
		this.mEndXoffset = _endXoffset;
		reSizeThis();
	}

	/**
	 * The rule size in pixels divided by the dial bitmap's width; for example, 300 over a 600 px
	 * bitmap gives 0.5. Nothing is computed while no dial is loaded.
	 */
	private void reSizeThis() {

		if (mBRule != null) {
			mPxScale = mRulePxSize / (1.0f * mBRule.getWidth());
		}
	}

	public int getPercent() {
		return percent;
	}

	/**
	 * Out-of-range values are clamped rather than rejected: -5 becomes 0 and 130 becomes 100.
	 */
	public void setPercent(int percent) {
		if (percent < 0)
			this.percent = 0;
		else if (percent > 100)
			this.percent = 100;
		else
			this.percent = percent;

		invalidate();
	}

	protected void onMeasure(int paramInt1, int paramInt2) {

		if (mPxScale < 0.00001 || mBRule == null) {

		}
		super.onMeasure(paramInt1, paramInt2);
	}

	protected void onDraw(Canvas paramCanvas) {
		super.onDraw(paramCanvas);

		if (mBRule != null) {
			mRcSrc.left = 0;
			mRcSrc.top = 0;
			mRcSrc.right = mBRule.getWidth();
			mRcSrc.bottom = mBRule.getHeight();

			mRcDst.left = 0;
			mRcDst.top = 0;
			mRcDst.right = getWidth();
			mRcDst.bottom = getHeight();

			paramCanvas.drawBitmap(mBRule, mRcSrc, mRcDst, mPaint);
		}

		if (mBPoint != null && mBRule != null) {
			// Fits the dial bitmap's width into the view width minus 40 px; the needle uses the
			// same factor.
			float scale = (getWidth() - 40.0f) / (mBRule.getWidth());
			Matrix ptMatrix = new Matrix();
			ptMatrix.postScale(scale, scale);
			// The angle goes from -92 degrees at 0 percent, through 0 at 50, to 92 at 100; 25
			// percent gives -92 + 46 = -46. The pivot is a fixed fraction of the scaled needle
			// bitmap's size.
			ptMatrix.postRotate(
					-92 + this.percent * 184 / 100.0f,
					mBPoint.getWidth() * scale * 16.0f / 33.0f,
					mBPoint.getHeight() * scale * 165.0f / 182.0f);
			// Applied after scaling and rotating, this centres the scaled needle horizontally and
			// rests its unrotated bottom on the view's bottom edge.
			ptMatrix.postTranslate(getWidth() / 2 - mBPoint.getWidth() * scale
					/ 2.0f, getHeight() - mBPoint.getHeight() * scale);
			paramCanvas.drawBitmap(mBPoint, ptMatrix, mPaint);
		}
	}

	/**
	 * Returns whatever BitmapFactory.decodeResource gives, which is null if the resource cannot be
	 * decoded; onDraw skips drawing when a bitmap is null.
	 */
	public static Bitmap streamLoadBitmap(Context paramContext,
			int paramInt) {

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true; // 同时设置才会有效
		options.inInputShareable = true; // 当系统内存不够时候图片自动被回收
		Bitmap bmp = BitmapFactory.decodeResource(paramContext.getResources(),
				paramInt, options);
		return bmp;
	}
}
