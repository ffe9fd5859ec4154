/*
 * Draws a line chart of y values against x labels: setData stores the series, the scale and the
 * highlighted maximum, then calls invalidate so onDraw runs. Layout sizes are fixed once, on the
 * first size change, from the view size and dp margins. Each draw paints the top and bottom rules,
 * then the vertical grid and x labels, which also refill xList with one x pixel per label.
 * getPoints then maps each value onto those x positions, and the series is drawn either as joined
 * segments over a translucent filled area or as plain segments.
 */
package com.telvaro.paobu.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

public class LineGraphicView3 extends View {
	private static final int CIRCLE_SIZE=10;
//	y轴最大值
	private double maxValue;
//	平均值
	private int averageValue;
//	绘画paint
	private Paint mPaint;
	private Paint mPaint2=new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint mPaint3=new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint mPaint4=new Paint(Paint.ANTI_ALIAS_FLAG);
//	绘画样式
	private Linestyle mStyle=Linestyle.Curve;
//	坐标点(x,y)
	private Point[] mPoints;
	
	private int bheight=0;//使用的绘画区高度
	private int blwidh=0;//使用的左右间距
	private int canvasWidth;
	private int canvasHeight;
	/**
	 * Cleared after the first onSizeChanged, so later resizes keep the first measured sizes.
	 */
	private boolean isMeasure=true;
//	绘画区域顶部和底部
	private int marginTop=20;
	private int marginBottom=40;
	
	private DisplayMetrics dm;
//	y坐标的原始数据
	private ArrayList<Double> yRawData=new ArrayList<>();
//	x坐标的原始数据
	private ArrayList<String> xRawDatas=new ArrayList<>();
//	x所有对应坐标位置
	private ArrayList<Integer> xList=new ArrayList<>();

	
//	平均值与总值间隔
	private int spacingHeight=5;
	
	private Resources res;
	private Context mContext;
	
	public LineGraphicView3(Context context) {
		this(context, null);
	}
	public LineGraphicView3(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext=context;
		initView();
	}
	private void initView() {
		res=mContext.getResources();
		mPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
		this.dm=new DisplayMetrics();
		WindowManager windowManager=(WindowManager)this.mContext.getSystemService(Context.WINDOW_SERVICE);
		Display display=windowManager.getDefaultDisplay();
		display.getMetrics(dm);
	}
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		if(isMeasure){
			canvasHeight=getHeight();
			canvasWidth=getWidth();
			// A height given through setBheight before the first size change is kept; otherwise
			// the plot height is the view height minus marginBottom in dp, e.g. 300 px tall at
			// density 2 with marginBottom 40 gives 300 - 80 = 220.
			if(bheight==0)
				bheight=canvasHeight-dip2px(marginBottom);
			// The 15dp inset applies at both ends of every rule, grid line and point row.
			blwidh=dip2px(15);
			isMeasure=false;
		}
	}
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// clearData nulls the labels, so drawing stops here and the view is left blank.
		if(xRawDatas == null || xRawDatas.size() == 0)
			return;
		mPaint4.setColor(Color.parseColor("#99ced1"));		
		mPaint2.setColor(Color.WHITE);
		mPaint3.setColor(Color.parseColor("#66d99f"));
		mPaint3.setAlpha(30);
		drawAllXLine(canvas);
		drawAllYLine(canvas);				
		// Must follow drawAllYLine, which rebuilds the xList that getPoints reads for x positions.
		mPoints=getPoints();
		mPaint.setColor(Color.parseColor("#66d99f"));
		mPaint.setStrokeWidth(dip2px(1));
		mPaint.setStyle(Paint.Style.STROKE);
		if(mStyle==Linestyle.Curve){
			drawScrollLine(canvas);
		}else{
			drawLine(canvas);
		}
	}
	
//	画顶部和底部两条水平基线
	private void drawAllXLine(Canvas canvas) {
		canvas.drawLine(blwidh,marginTop,canvasWidth-blwidh, marginTop,mPaint4);
		canvas.drawLine(blwidh, bheight+marginTop, canvasWidth-blwidh, bheight+marginTop, mPaint4);
	}

	private float spaceRange=1;
	/**
	 * Step between labelled x entries, set by setSpaceW; 1 gives a grid line and label for every
	 * entry.
	 */
	private int spaceWidth=1;
//	画纵向基线及x轴文字
	private void drawAllYLine(Canvas canvas) {
//		纵向基线数量
		float lineNumber=(float)(xRawDatas.size()-1)/spaceWidth;		
		// Fewer than two entries still get one grid line at the left edge.
		if(lineNumber<1){
			lineNumber=1;
		}
		xList.clear();
		
		for (int i = 0; i < xRawDatas.size(); i++) {
			// Integer pixel spacing across the inner width: for width 330, inset 15 and 4 entries,
			// entries land at 15, 115, 215 and 315; max(...,1) keeps a single entry from dividing
			// by zero.
			xList.add(blwidh+(canvasWidth-2*blwidh)*i/Math.max(xRawDatas.size()-1,1));
		}
				
		// lineNumber is a float, so 7 entries with spaceWidth 2 give 3.0 and grid lines at 0, 1/3
		// and 2/3 of the inner width labelled with entries 0, 2 and 4; the right edge line and the
		// final label are drawn after the loop.
		for (int i=0;i<lineNumber;i++){
//			画纵向基线
			canvas.drawLine(blwidh+(canvasWidth-2*blwidh)*i/lineNumber,marginTop,blwidh+(canvasWidth-2*blwidh)*i/lineNumber, bheight+marginTop, mPaint4);
//			画x轴文字
			int y=(i*spaceWidth>=xRawDatas.size())?xRawDatas.size()-1:i*spaceWidth;
			drawText(xRawDatas.get(y),(int)(blwidh+(canvasWidth-2*blwidh)*i/lineNumber), bheight+dip2px(26),canvas);
		}
		
		canvas.drawLine(canvasWidth-blwidh, marginTop,canvasWidth-blwidh, bheight+marginTop, mPaint4);
		drawText(xRawDatas.get(xRawDatas.size()-1), canvasWidth-blwidh, bheight+dip2px(26), canvas);
	}
	
//	绘制折线及其下方的填充区域
	private void drawScrollLine(Canvas canvas){
		
		int startp=0;
		Point startPoint=new Point();
		Point endPoint=new Point();	
		
//		坐标系轴区域
		Path axisPath=new Path();
		// The filled area starts on the bottom rule at the left inset, rises to each point 0.5dp
		// below the stroke, then drops back to the bottom rule under the last point and closes.
		axisPath.moveTo(blwidh,bheight+marginTop);
		
		double descorre=-1;
		
		for(int i=startp;i<mPoints.length-1;i++){
			if(descorre<=-1)
				yRawData.get(i).doubleValue();
			startPoint=mPoints[i];
			endPoint=mPoints[i+1];

			int wt=(startPoint.x+endPoint.x)/2;
			int wtc=(startPoint.y+endPoint.y)/2;
			
			Point p3=new Point();
			Point p4=new Point();
			p3.y=startPoint.y;
			p3.x=wt;
			p4.y=endPoint.y;
			p4.x=wt;
			
			Path path=new Path();
			
			path.moveTo(startPoint.x, startPoint.y);
			path.lineTo(endPoint.x, endPoint.y);		
			
			if(i==0)
				axisPath.lineTo(startPoint.x, startPoint.y+dip2px(0.5f));
					
			axisPath.lineTo(endPoint.x, endPoint.y+dip2px(0.5f));
			
			canvas.drawPath(path, mPaint);
			
			if(maxSteps>0f)
			{
				// The value label goes only on index maxIndex and only when its value equals
				// maxSteps exactly; the Double is unboxed for the comparison.
				if(yRawData.get(i) == maxSteps&&maxIndex==i)
				{
					// drawText2 is right-aligned, so the text ends 5dp right of the point and sits
					// 10dp above it.
					drawText2(String.valueOf(yRawData.get(i)),(startPoint.x + dip2px(5)),
							(startPoint.y - dip2px(10)),canvas);
				}
			}
			descorre=yRawData.get(i).doubleValue();
		}
		
		// The loop stops at index length-2, so a maximum on the last point is labelled here, next
		// to endPoint.
		if(maxSteps>0f && mPoints.length>1 && maxIndex==mPoints.length-1
				&& yRawData.get(maxIndex) == maxSteps)
		{
			drawText2(String.valueOf(yRawData.get(maxIndex)),(endPoint.x + dip2px(5)),
					(endPoint.y - dip2px(10)),canvas);
		}
		
		axisPath.lineTo(endPoint.x, bheight+marginTop);
		axisPath.close();
		mPaint3.setStyle(Paint.Style.FILL);
		canvas.drawPath(axisPath, mPaint3);
		

	}

	private double maxSteps;
	private int maxIndex=0;
	/**
	 * Linear interpolation between start and end at fraction v, truncated to int: start (0,0), end
	 * (10,20), v 0.5 gives (5,10).
	 */
	private Point calc(Point start,Point end,float v){
		Point point=new Point();
		float sx=start.x;
		float sy=start.y;
		float ex=end.x;
		float ey=end.y;
		point.x=(int)(sx+(ex-sx)*v);
		point.y=(int)(sy+(ey-sy)*v);
		return point;
	}
	
	//直线绘制
	private void drawLine(Canvas canvas) {
		Point startPoint=new Point();
		Point endPoint=new Point();		
		for(int i=0;i<mPoints.length-1;i++){
			startPoint=mPoints[i];
			endPoint=mPoints[i+1];
			canvas.drawLine(startPoint.x, startPoint.y, endPoint.x,endPoint.y, mPaint);
		}
	}
	
	
	/**
	 * 12dp grey text centred on x with its baseline at y.
	 */
	private void drawText(String text,int x,int y,Canvas canvas){
		Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setTextSize(dip2px(12));
		mPaint.setColor(Color.parseColor("#999999"));
		mPaint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(text, x, y, mPaint);
	}
	
	private void drawText2(String text,int x,int y,Canvas canvas){
		Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setTextSize(dip2px(11));
		mPaint.setColor(Color.parseColor("#2a90a6"));
		mPaint.setTextAlign(Paint.Align.RIGHT);
		canvas.drawText(text, x, y, mPaint);
	}
	private int dip2px(float dip) {

		// Rounds to nearest by adding 0.5 before truncating: 15dp at density 2.75 is 41.25 + 0.5,
		// which truncates to 41 px.
		return (int) (dip * this.dm.density + 0.5f);
	}

	
	private Point[] getPoints(){
		// Sized by the label count; only indexes present in both yRawData and xList are filled,
		// and any others stay null.
		Point[] points=new Point[xRawDatas.size()];
		
		for(int i=0;i<yRawData.size();++i)
		{
			// Values scale linearly, with 0 on the bottom rule and maxValue on the top: bheight
			// 200, maxValue 1000, value 250 gives 200 - 50 = 150, plus marginTop 20 = 170.
			int y=bheight-(int)((double)bheight * (yRawData.get(i).doubleValue() / maxValue));
			if(i < xList.size())
				points[i]=new Point(xList.get(i),y+marginTop);
		}
		
		return points;
	}
	
	/**
	 * Keeps the given lists by reference; maxValue is the value drawn on the top rule, and
	 * maxsteps with maxindex pick the one point that gets a value label.
	 */
	public void setData(ArrayList<Double> yRawData, ArrayList<String> xRawData,int maxValue,
			int pjValue, double maxsteps, int maxindex){
		
		this.maxValue=maxValue;
		this.averageValue=pjValue;
		mPoints=new Point[xRawData.size()];
		this.xRawDatas=xRawData;
		this.yRawData=yRawData;
		// pjValue must be non-zero, since the integer division throws ArithmeticException
		// otherwise.
		spacingHeight=maxValue/pjValue;
		this.maxSteps=maxsteps;
		this.maxIndex=maxindex;

		
		invalidate();
	}
	public void clearData(){
		xRawDatas = null;
		invalidate();
	}
	/**
	 * These setters store values without invalidating, so they show on the next draw.
	 */
	public void setTotalvalue(int v){
		this.maxValue=v;
	}
	public void setPjvalue(int v){
		this.averageValue=v;
	}
	
	public void setMargint(int v){
		this.marginTop=v;
	}
	/**
	 * marginBottom is read only in the first onSizeChanged, and only while bheight is still 0.
	 */
	public void setMarginb(int v){
		this.marginBottom=v;
	}
	public void setMstyle(Linestyle s){
		this.mStyle=s;
	}
	public void setBheight(int bheight) {
		this.bheight = bheight;
	}
	
	public void setSpaceW(int sw)
	{
		this.spaceWidth=sw;
	}
	
	public void setSpaceR(int sr)
	{
		this.spaceRange=sr;
	}
	
//	线条类型,直线和曲线
	private enum Linestyle{
		Line,Curve
	}
}
