package com.telvaro.paobu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.util.AttributeSet;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.xclcharts.chart.DialChart;
import org.xclcharts.common.MathHelper;
import org.xclcharts.renderer.XEnum;
import org.xclcharts.renderer.XEnum.Location;
import org.xclcharts.renderer.axis.RoundAxis;
import org.xclcharts.renderer.plot.PlotAttrInfo;
import org.xclcharts.view.GraphicalView;

/**
 * Dial chart view. The constructors build an inner-tick layout through chartRender;
 * setCurrentStatus clears the chart and rebuilds it with outer ticks and a stroke ring.
 */
public class DialChart05View extends GraphicalView {
	private String TAG = "DialChart05View";
	private DialChart chart = new DialChart();
	//进度
	private float mPercentage=0.1f;
	/**
	 * Read only by addAttrInfo2, which multiplies each by 100 for the blue and red percentage
	 * lines.
	 */
	float mP1=0.0f,mP2=0.0f;
	public DialChart05View(Context context) {
		super(context);
		initView();
	}
	
	public DialChart05View(Context context, AttributeSet attrs){
		super(context, attrs);		
		initView();
	}
	
	public DialChart05View(Context context, AttributeSet attrs,int defStyle) {
		super(context, attrs, defStyle);		
		initView();
	}
	
	private void initView(){
		
		chartRender();
	}
 
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// The chart range follows the view size, so it is set on every resize.
		super.onSizeChanged(w, h, oldw, oldh);
		//设置图表显示的范围
		chart.setChartRange(w,h);
	}
	
	/**
	 * Exceptions are logged rather than thrown, so a failed setup leaves a partly configured
	 * chart.
	 */
	public void chartRender() 
	{
		try 
		{		
			//绘图区域背景色
			chart.setApplyBackgroundColor(true);
			chart.setBackgroundColor(Color.rgb(28, 129, 243));
			
			chart.showRoundBorder();
			
			
			//当前进度/百分比(0-1f)
			chart.getPointer().setPercentage(mPercentage);			
			//指针长度设为极小值
			chart.getPointer().setLength(0.0001f);		
			//设置内部的标签
			addAxis2();
			//图表中心位置显示的信息
			addAttrInfo2();
		} 
		catch (Exception e) 
		{
			Log.e(TAG, e.toString());
		}
	}
	
	public void addAxis2()
    {
    	List<String> rlabels = new ArrayList<String>();
    	int j=0;
    	// Builds 71 entries from 0 to 350 in steps of 5. Only every fifth one (0, 25, 50 … 350)
    	// gets text; the empty strings still give a tick with no label.
    	for(int i=0;i <= 350; i += 5)
		{
    		if(i== 0 || j==4)
    		{
    			rlabels.add(Integer.toString(i));
    			j=0;
    		}
    		else
    		{
    			rlabels.add("");
    			j++;
    		}
		}
    	//添加内圈度数
    	chart.addInnerTicksAxis(1.0f, rlabels);
    	//每间隔1度一个刻度
    	chart.getPlotAxis().get(0).setDetailModeSteps(1);
    	chart.getPlotAxis().get(0).getTickLabelPaint().setColor(Color.GREEN);
    	chart.getPlotAxis().get(0).getTickMarksPaint().setColor(Color.GREEN);
    	chart.getPlotAxis().get(0).hideAxisLine();
    	chart.getPlotAxis().get(0).hideAxisLabels();
    	//指针样式
    	chart.getPointer().setPointerStyle(XEnum.PointerStyle.LINE);
    	// The base circle is painted in the background colour, so it blends in behind the pointer.
    	chart.getPointer().setBaseRadius(15f);
    	chart.getPointer().getPointerPaint().setStrokeWidth(17.0f);
    	chart.getPointer().getBaseCirclePaint().setColor(Color.rgb(28, 129, 243));
    }
	//图表中心位置显示的信息
	private void addAttrInfo2(){
		PlotAttrInfo plotAttrInfo = chart.getPlotAttrInfo();
				 
		//设定第1行的值
		Paint paintTB = new Paint();
		paintTB.setColor(Color.WHITE);
		paintTB.setTextAlign(Align.CENTER);
		paintTB.setTextSize(30);
		paintTB.setAntiAlias(true);
		
		// Shown as a percent rounded to 2 places; for example, 0.1f shows as "10.0%".
		plotAttrInfo.addAttributeInfo(Location.TOP
				,Float.toString(MathHelper.getInstance().round(mPercentage*100,2)) +"%",0.3f,paintTB);
		
		//设定第3行行的值
		Paint paintBT = new Paint();
		paintBT.setColor(Color.BLUE);
		paintBT.setTextAlign(Align.CENTER);
		paintBT.setTextSize(22);
		paintBT.setAntiAlias(true);
		
		plotAttrInfo.addAttributeInfo(Location.BOTTOM
				,"蓝:"+Float.toString(MathHelper.getInstance().round(mP1*100,2)) +"%",0.4f,paintBT);
		Paint paintBT2 = new Paint();
		paintBT2.setColor(Color.RED);
		paintBT2.setTextAlign(Align.CENTER);
		paintBT2.setTextSize(22);
		paintBT2.setAntiAlias(true);
		plotAttrInfo.addAttributeInfo(Location.BOTTOM
				,"红:"+Float.toString(MathHelper.getInstance().round(mP2*100,2)) +"%",0.5f,paintBT2);
	}	
	
	
	//增加刻度信息
	public void addAxis()
    {
    	List<String> rlabels = new ArrayList<String>();
    	
    	int j=0;
    	// Same labelling as addAxis2 over 0 to 150: 31 entries, labelled at 0, 25 … 150.
    	for(int i=0;i <= 150; i += 5)
		{
    		if(i== 0 || j==4)
    		{
    			rlabels.add(Integer.toString(i));
    			j=0;
    		}
    		else
    		{
    			rlabels.add("");
    			j++;
    		}
		}
    	chart.addOuterTicksAxis(0.7f, rlabels);

    	List<Float> ringPercentage =  new ArrayList<Float>();
    	
    	// The three segments add up to 1.0 and all use one colour, so the ring reads as a single
    	// band.
    	ringPercentage.add(0.33f);
    	ringPercentage.add(0.33f);
    	ringPercentage.add(0.33999997f);
    	List<Integer> rcolor =  new ArrayList<Integer>();	 
    	rcolor.add(Color.rgb(28, 129, 243));
    	rcolor.add(Color.rgb(28, 129, 243));
    	rcolor.add(Color.rgb(28, 129, 243));
    	chart.addStrokeRingAxis(0.7f,0.6f, ringPercentage, rcolor);
    	chart.getPlotAxis().get(1).getFillAxisPaint().setColor(Color.rgb(28, 129, 243));
    	chart.getPlotAxis().get(0).hideAxisLine();
    	chart.getPlotAxis().get(2).hideAxisLine();
    	//设置刻度尺的颜色
    	chart.getPlotAxis().get(0).getTickMarksPaint().setColor(Color.YELLOW);
    	chart.getPlotAxis().get(2).getTickMarksPaint().setColor(Color.WHITE);
    	//设置标签颜色
    	chart.getPlotAxis().get(2).getTickLabelPaint().setColor(Color.WHITE);
    	chart.getPlotAxis().get(0).setDetailModeSteps(4);
    	chart.getPlotAxis().get(0).getTickLabelPaint().setColor(Color.WHITE);
    	chart.getPlotAxis().get(0).getTickMarksPaint().setColor(Color.WHITE);
    	chart.getPlotAxis().get(0).hideAxisLine();
    	//显示标签
    	chart.getPlotAxis().get(0).showAxisLabels();
    	
    	//指针样式
    	chart.getPointer().setPointerStyle(XEnum.PointerStyle.TRIANGLE);
    	chart.getPointer().setBaseRadius(15f);
    	chart.getPointer().getPointerPaint().setStrokeWidth(7.0f);
    	chart.getPointer().getBaseCirclePaint().setColor(Color.WHITE);
    }
	

	 //图表中心位置显示的信息
	private void addAttrInfo(){}
	 //添加指针
    public void addPointer()
    {
    	
    }
   //设置当前数据，位置和状态
	public void setCurrentStatus(float Percentage)
	{
		// Clears the chart first, so the plot-axis indices 0, 1 and 2 used in addAxis count only
		// the axes added after this call.
		chart.clearAll();
		
		mPercentage = Percentage;
		
		//当前进度/百分比(0-1f)
		chart.getPointer().setPercentage(mPercentage);
		//设置内部的标签
		addAxis();
		//添加指针
		addPointer();  		
		//内部信息
    	addAttrInfo();
	}
	
	/**
	 * Render errors are logged so a failed draw does not escape onDraw.
	 */
	@Override
	public void render(Canvas canvas) {
		try {		
			chart.render(canvas);
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		} 
	}

}
