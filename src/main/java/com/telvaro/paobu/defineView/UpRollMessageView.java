/*
 * Cycles a supplied list of views in a ViewFlipper, one every Interval milliseconds, using the
 * home tips in and out animations. Taps on any child are reported with that child's index.
 * Flipping runs only when there are at least two views.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import com.telvaro.paobu.R;

import java.util.List;

public class UpRollMessageView extends ViewFlipper {

    private Context mContext;
    /**
     * Flip period in milliseconds. The default of 3000 is applied in init.
     */
    private int Interval = 3000;
    private List<View> views;
    private OnItemClickListener onItemClickListener;

    public UpRollMessageView(Context context){
        super(context);
        init(context);
    }

    public UpRollMessageView(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context);
    }

    /**
     * Shared by both constructors, so the interval and animations are set whichever one is used.
     */
    private void init(Context context){
        mContext = context;
        setFlipInterval(Interval);

        setInAnimation(context, R.anim.home_tips_in);
        setOutAnimation(context, R.anim.home_tips_out);
    }

    /**
     * Stores the new period and applies it to the flipper right away.
     */
    public void setInterval(int time) {
        this.Interval = time;
        setFlipInterval(time);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, View view);
    }

    /**
     * A null or empty list is stored, but the current children and flipping state are left
     * unchanged. Otherwise the children are replaced, and each click listener captures its own
     * index. For example, 3 views get indexes 0 to 2 and flipping starts, while 1 view stops
     * flipping.
     */
    public void setViews(List<View> views){
        this.views = views;
        if(views == null || views.size() == 0){
            return;
        }

        this.removeAllViews();
        for(int i = 0; i < views.size(); i++){
            final int index = i;
            views.get(i).setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(index, views.get(index));
                }
            });
            addView(views.get(i));
        }

        if(views.size() > 1){
            startFlipping();
        }else{
            stopFlipping();
        }
    }

    /**
     * Restarts flipping only when there are at least two views, matching the rule in setViews.
     */
    public void startFlip(){
        if(views.size() > 1){
            startFlipping();
        }
    }

    public void stopFlip(){
        stopFlipping();
    }
}
