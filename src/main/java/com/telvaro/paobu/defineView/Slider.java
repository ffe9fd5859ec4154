/*
 * A seek bar that starts a drag only when the press lands on its thumb. On release above 85 it
 * reports completion and snaps to 100; otherwise it snaps back to 0. The listener and the
 * SlideView passed to it are supplied together through the package-private setter.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class Slider extends androidx.appcompat.widget.AppCompatSeekBar {
    private SlideView.OnSlideCompleteListener listener;
    private Drawable thumb;
    private SlideView slideView;

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Drawable getThumb() {
        return super.getThumb();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            // A press outside the thumb returns false, so the bar does not jump to the tapped
            // point. A press on the thumb stops the parent from intercepting, so a scrolling
            // container cannot steal the drag.
            if(thumb.getBounds().contains((int)event.getX(), (int)event.getY())){
                getParent().requestDisallowInterceptTouchEvent(true);
                super.onTouchEvent(event);
            }else{
                return false;
            }
        }else if(event.getAction() == MotionEvent.ACTION_UP){
            // A release at 86 notifies the listener and then sets 100, while a release at exactly
            // 85 resets to 0.
            if(getProgress() > 85){
                if(listener != null){
                    listener.onSlideComplete(slideView);
                }
                setProgress(100);
            }else{
                getParent().requestDisallowInterceptTouchEvent(false);
                setProgress(0);
            }
        }else{
            super.onTouchEvent(event);
        }
        return true;
    }


    void setOnSlideCompleteListenerInternal(SlideView.OnSlideCompleteListener listener, SlideView slideView){
        this.listener = listener;
        this.slideView = slideView;
    }


    @Override
    public void setThumb(Drawable thumb) {
        // Keeps its own reference for the hit test in onTouchEvent.
        this.thumb = thumb;
        super.setThumb(thumb);
    }
}
