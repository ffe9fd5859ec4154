/*
 * Horizontal scroll view that passes its context and layout attributes to its parent and adds no
 * behaviour.
 */
package com.telvaro.paobu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class ScrollViewCustom extends HorizontalScrollView{
	 public ScrollViewCustom(Context context, AttributeSet attrs) {  
	        super(context, attrs);  
	          
	    } 

}
