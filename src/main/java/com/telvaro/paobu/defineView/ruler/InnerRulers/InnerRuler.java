package com.telvaro.paobu.defineView.ruler.InnerRulers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EdgeEffect;
import android.widget.OverScroller;

import com.telvaro.paobu.defineView.ruler.BooheeRuler;
import com.telvaro.paobu.defineView.ruler.RulerCallback;

/**
 * 刻度尺内部真正滚动和绘制刻度的 View。刻度 i 画在距起点 (i - minScale) * interval 处；
 * 子类按方向把滚动量换算成当前刻度，并在滚动停下后对齐到最近的整刻度。
 */
public abstract class InnerRuler extends View {

    protected final Context mContext;
    protected final BooheeRuler mParent;

    protected final Paint mSmallScalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mBigScalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mOutLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** 当前刻度 */
    protected float mCurrentScale = 0;
    /** 整条尺的长度（像素） */
    protected int mLength;
    /** 每多少格一个长刻度 */
    protected int mCount;
    /** 绘制时在可见范围两端多画的像素，避免边缘刻度闪烁 */
    protected int mDrawOffset;
    /** 滚动范围 */
    protected int mMinPosition;
    protected int mMaxPosition;

    protected EdgeEffect mStartEdgeEffect;
    protected EdgeEffect mEndEdgeEffect;
    protected final OverScroller mOverScroller;
    protected VelocityTracker mVelocityTracker;
    protected final int mMinimumVelocity;
    protected final int mMaximumVelocity;

    protected RulerCallback mRulerCallback;

    public InnerRuler(Context context, BooheeRuler parent) {
        super(context);
        mContext = context;
        mParent = parent;
        mOverScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
        initPaints();
        if (parent.canEdgeEffect()) {
            mStartEdgeEffect = new EdgeEffect(context);
            mEndEdgeEffect = new EdgeEffect(context);
            mStartEdgeEffect.setColor(parent.getEdgeColor());
            mEndEdgeEffect.setColor(parent.getEdgeColor());
        }
        mCount = parent.getCount();
        mDrawOffset = mCount * parent.getInterval() / 2;
    }

    private void initPaints() {
        mSmallScalePaint.setStrokeWidth(mParent.getSmallScaleWidth());
        mSmallScalePaint.setColor(mParent.getScaleColor());
        mSmallScalePaint.setStrokeCap(Paint.Cap.ROUND);

        mBigScalePaint.setColor(mParent.getScaleColor());
        mBigScalePaint.setStrokeWidth(mParent.getBigScaleWidth());
        mBigScalePaint.setStrokeCap(Paint.Cap.ROUND);

        mTextPaint.setColor(mParent.getTextColor());
        mTextPaint.setTextSize(mParent.getTextSize());
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mSelectedTextPaint.set(mTextPaint);
        mSelectedTextPaint.setColor(mParent.getSelectedTextColor());
        mSelectedTextPaint.setFakeBoldText(true);

        mOutLinePaint.setStrokeWidth(mParent.getOutLineWidth());
        mOutLinePaint.setAntiAlias(true);
        mOutLinePaint.setColor(Color.parseColor("#DDDDDD"));
    }

    public void setRulerCallback(RulerCallback callback) {
        mRulerCallback = callback;
    }

    public float getCurrentScale() {
        return mCurrentScale;
    }

    /**
     * 滚动到 scale（先夹在 [minScale, maxScale] 内）
     */
    public abstract void setCurrentScale(float scale);

    /**
     * 尺寸或范围变化后重算长度与滚动范围
     */
    public abstract void refreshSize();

    /**
     * 从滚动量到刻度：尺中心（滚动量 + 半个可视长度）处的刻度
     */
    public static float scaleForPosition(int position, int halfVisible, float minScale, int interval) {
        return (position + halfVisible) / (float) interval + minScale;
    }

    /**
     * 从刻度到滚动量，scaleForPosition 的反函数
     */
    public static int positionForScale(float scale, int halfVisible, float minScale, int interval) {
        return Math.round((scale - minScale) * interval) - halfVisible;
    }

    /**
     * 夹在范围内并对齐到最近的整刻度
     */
    public static float snapScale(float scale, float minScale, float maxScale) {
        return Math.max(minScale, Math.min(maxScale, Math.round(scale)));
    }

    protected void notifyScale(float scale) {
        if (mRulerCallback != null) {
            mRulerCallback.onScaleChanging(scale);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
