package com.telvaro.paobu.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.Toolbar;

/**
 * 叠在可折叠头部上的 Toolbar：自身不消费触摸（子按钮照常可点），空白处的拖动交给下面的内容。
 */
public class MyTouchUnableToolbar extends Toolbar {

    public MyTouchUnableToolbar(Context context) {
        super(context);
    }

    public MyTouchUnableToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
