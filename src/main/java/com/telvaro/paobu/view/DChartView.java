/*
 * A chart view that binds no charts of its own and supplies default paddings for bar or line
 * charts and for pie charts. The paddings are given in dp and converted to pixels for the screen
 * density. Each array is ordered left, top, right, bottom.
 */
package com.telvaro.paobu.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import org.xclcharts.common.DensityUtil;
import org.xclcharts.renderer.XChart;
import org.xclcharts.view.ChartView;

public class DChartView extends ChartView 
{	
	public DChartView(Context context) 
	{
		super(context);

	}
	
	public DChartView(Context context, AttributeSet attrs) 
	{ 
		super(context, attrs);   

	}
	
	public DChartView(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context, attrs, defStyle);     
	}   

	/**
	 * Supplies no chart list; a subclass that draws charts would override this.
	 */
	@Override
	public List<XChart> bindChart()
	{
		return null;
	}
	
	/**
	 * 40 dp left and bottom, 60 top, 20 right; at density 2.0 that is 80, 120, 40 and 80 px.
	 */
	protected int[] getBarLnDefaultSpadding() 
	{	
		int [] ltrb = new int[4];		
		ltrb[0] = DensityUtil.dip2px(getContext(), 40); //left
		ltrb[1] = DensityUtil.dip2px(getContext(), 60); //top
		ltrb[2] = DensityUtil.dip2px(getContext(), 20); //right
		ltrb[3] = DensityUtil.dip2px(getContext(), 40); //bottom
		return ltrb;
	}
	
	protected int[] getPieDefaultSpadding() 
	{	
		int [] ltrb = new int[4];
		ltrb[0] = DensityUtil.dip2px(getContext(), 20); //left
		ltrb[1] = DensityUtil.dip2px(getContext(), 65); //top
		ltrb[2] = DensityUtil.dip2px(getContext(), 20); //right
		ltrb[3] = DensityUtil.dip2px(getContext(), 20); //bottom
		return ltrb;
	}
  
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) 
	{		
		super.onSizeChanged(w, h, oldw, oldh);
	}  
  
}
