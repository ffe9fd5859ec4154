/*
 * A TextView thumb that, on click, slides between the left and right ends of a companion view
 * given to addAboutViews, switching direction on each click. doTrans reads both views' screen
 * positions, builds a translate plus a constant-alpha animation in one set and starts it. The
 * shared listener clears m_bMoving at the end and forwards events to the caller's listener. init
 * must be called to hook up clicks, addAboutViews before the first click, and setCheck sets the
 * starting side through FrameLayout gravity.
 */
package com.telvaro.paobu.defineView;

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

public class CustomThumbView extends TextView
{
    private View m_aViews;
    private TranslateAnimation m_aCurAnimation;
    private Animation.AnimationListener m_aLis;

    private float mTouchX = -1;
    /**
     * True when the next move goes back to the left end; each doTrans flips it.
     */
    private boolean m_bNeedBack = false;
    /**
     * Set right after startAnimation and cleared in the listener's onAnimationEnd.
     */
    private boolean m_bMoving = false;

    public CustomThumbView(Context context)
    {
        super(context);
    }

    public CustomThumbView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CustomThumbView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    private OnClickListener onClick = new OnClickListener()
    {

        @Override
        public void onClick(View view)
        {
            // ignore clicks while the thumb is still moving
            if (!m_bMoving)
            {
                doTrans();
            }
        }
    };

    private Animation.AnimationListener listener = new Animation.AnimationListener()
    {
        @Override
        public void onAnimationStart(Animation animation)
        {
            if (m_aLis != null) m_aLis.onAnimationStart(animation);
        }

        @Override
        public void onAnimationRepeat(Animation animation)
        {
            if (m_aLis != null) m_aLis.onAnimationRepeat(animation);
        }

        @Override
        public void onAnimationEnd(Animation animation)
        {
            m_bMoving = false;
            if (m_aLis != null) m_aLis.onAnimationEnd(animation);
        }
    };

    public static Animation createAlphaAni(float fromAlpha, float toAlpha, int Count, long duration)
    {
        Animation alpha = new AlphaAnimation(fromAlpha, toAlpha);
        alpha.setFillEnabled(true);
        // Fill-after keeps the final frame, since these animations move only the drawing, not the
        // layout position.
        alpha.setFillAfter(true);
        alpha.setDuration(duration);
        alpha.setRepeatCount(Count);

        return alpha;
    }

    public static Animation createTransAni(float fromX, float fromY, float toX, float toY, int Count, long duration)
    {
        Animation translate = new TranslateAnimation(fromX, toX, fromY, toY);
        translate.setFillEnabled(true); // make transform work
        translate.setFillAfter(true);
        translate.setDuration(duration);
        translate.setRepeatCount(Count);

        return translate;
    }

    public void addAboutViews(View pViews)
    {
        m_aViews = pViews;
    }

    public void doTrans()
    {
        int[] startLocation = new int[2];
        int[] endLocation = new int[2];
        getLocationOnScreen(startLocation);
        View vv = m_aViews;
        vv.getLocationOnScreen(endLocation);
        vv.measure(0, 0);
        measure(0, 0);
        int disX = 0;
        int fromX = 0;
        // offsets from the layout position to the placeholder's left and right ends
        int leftX = endLocation[0] - startLocation[0];
        // Example: thumb at screen x 100 and 120 wide, companion at x 60 and 300 wide: leftX =
        // -40, rightX = -40 + 300 - 120 = 140, aligning the thumb with the companion's left and
        // right edges.
        int rightX = leftX + vv.getWidth() - getWidth();
        if (m_bNeedBack)
        {
            disX = leftX;
            fromX = rightX;
            m_bNeedBack = false;
        }
        else
        {
            disX = rightX;
            fromX = leftX;
            m_bNeedBack = true;
        }
        // Offsets are relative to the current layout position, so they stay correct after setCheck
        // moves the thumb by gravity.
        m_aCurAnimation = (TranslateAnimation) createTransAni(fromX, 0, disX, 0, 0, 200);
        m_aCurAnimation.setAnimationListener(listener);
        AlphaAnimation alpha = (AlphaAnimation) createAlphaAni(1, 1, 0, 130);
        alpha.setAnimationListener(listener);
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(m_aCurAnimation);
        set.addAnimation(alpha);
        // The set's 200 ms is applied to both children, replacing the alpha's 130 ms.
        set.setDuration(200);
        // A running animation is cleared first so the new one starts from fromX.
        clearAnimation();
        startAnimation(set);
        m_bMoving = true;
    }

    public Animation getCurAni()
    {
        return m_aCurAnimation;
    }

    public boolean getNeedBack()
    {
        return m_bNeedBack;
    }

    public void init()
    {
        setOnClickListener(onClick);
    }

    public void setAnimationLis(Animation.AnimationListener lis)
    {
        m_aLis = lis;
    }

    public void setCheck(boolean bBack)
    {
        // Sets the side without animating; the layout params must be FrameLayout.LayoutParams or
        // the cast throws.
        m_bNeedBack = bBack;
        FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) getLayoutParams();
        if (m_bNeedBack)
        {
            param.gravity = Gravity.RIGHT;
            setLayoutParams(param);
        }
        else
        {
            param.gravity = Gravity.LEFT;
            setLayoutParams(param);
        }
    }
}
