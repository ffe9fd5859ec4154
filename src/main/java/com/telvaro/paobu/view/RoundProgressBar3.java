/*
 * Draws a half-dial gauge: 61 radial tick lines over half a turn with a fixed 40 of them
 * recoloured, a filled segment and a thin inner arc. On top go the current value as large text, a
 * label, and a historical-best line chosen by type. The shown numbers come from the currentValue
 * and maxValue strings, not from progress or max. Colours and sizes are read from the
 * RoundProgressBar styled attributes at construction. setValue and setProgress call
 * postInvalidate, while setType, setStr, setCurrentValue, setMaxValue and the colour setters only
 * store fields.
 */
package com.telvaro.paobu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.telvaro.paobu.R;

import org.xclcharts.common.MathHelper;

public class RoundProgressBar3 extends View
{
	
	
	
    private Paint paint = new Paint();
	
    private int roundColor;

    private int roundProgressColor;

    private int textColor;

    private float textSize;
    
    private float roundWidth;

    private int max;

    private int progress;
    
    private int copiesNumber;
    
	/**
	 * Shown as the large centre text exactly as given; defaults to "0".
	 */
	String currentValue="0";
	/**
	 * Inserted into the historical-best line. setValue keeps the previous value when it is passed
	 * null or the string "null".
	 */
	String maxValue="0";
    
    private boolean textIsDisplayable;

    private int style;
    
    public final static int STROKE = 0;

    public final static int FILL = 1;
    
    /**
     * DISTANCE and TIME pick their own labels; any other type value, KLL included, falls through
     * to the calorie labels.
     */
    public final static int DISTANCE=0;//距离
    public final static int TIME=1;//时间
    public final static int KLL=2;//卡路里
    
    int type=DISTANCE;//0距离，1时间，2卡路里

	Bitmap bg;


    public RoundProgressBar3(Context context)
    {
        this(context, null);
    }

    public RoundProgressBar3(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RoundProgressBar3(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);       
        // Attributes are read by index into the RoundProgressBar styleable array, with defaults
        // for unset entries; the TypedArray is recycled right after.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
        
        
        //获取自定义属性和默认值
        roundColor = mTypedArray.getColor(1, Color.RED);
        roundProgressColor = mTypedArray.getColor(2, Color.GREEN);
        textColor = mTypedArray.getColor(5, Color.WHITE);
        Log.i("TEST",Integer.toString(textColor));
        textSize = mTypedArray.getDimension(7, 15);
        roundWidth = mTypedArray.getDimension(3, 5);
        max = mTypedArray.getInteger(0, 100);
        textIsDisplayable = mTypedArray.getBoolean(6, true);
        style = mTypedArray.getInt(4, 0);
        mTypedArray.recycle();      
    } 
  
	

public String getCurrentValue() {
		return currentValue;
	}

	public void setCurrentValue(String currentValue) {
		this.currentValue = currentValue;
	}

	public String getMaxValue() {
		return maxValue;
	}

	public void setValue(String currentValue,String maxValue) {
		this.currentValue = currentValue;
		
		if(maxValue!=null &&!maxValue.equals("null"))
			this.maxValue = maxValue;
		
		postInvalidate();
	}
	
	public void setMaxValue(String maxValue) {
		this.maxValue = maxValue;
	}
  
public int getType() {
	return type;
}

public void setType(int type) {
	this.type = type;
}

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // The width alone gives both centre coordinates, so the gauge is laid out as a square.
        int centre = getWidth()/2-0; //获取圆心的x坐标
        
        float centreF=centre;
        // The radius is pulled in a further 50 pixels: width 400 and roundWidth 5 give (int)(200 -
        // 2.5) - 50 = 147.
        int radius = (int) (centreF - roundWidth / 2)-50; //圆环的半径
        paint.setColor(roundColor); //设置圆环的颜色
        paint.setStyle(Paint.Style.STROKE); //设置空心
        paint.setStrokeWidth(roundWidth); //设置圆环的宽度
        paint.setAntiAlias(true);  //消除锯齿 
        // This replaces roundWidth, so the ticks are drawn 4 pixels wide.
        paint.setStrokeWidth(4F); 

    	
		paint.setColor(Color.rgb(138, 217, 220));
		// i from 60 to 120 gives angles 180 to 360 degrees in 3-degree steps, 61 spokes over half
		// a turn. Each endpoint is computed into the shared MathHelper and read back, so calc must
		// run before getPosX/getPosY.
		for (int i = 60; i < 121; i++) {
			MathHelper.getInstance().calcArcEndPointXY(centreF, centreF,
					radius, 3 * i);
			canvas.drawLine(centreF, centreF, (int) MathHelper.getInstance()
					.getPosX(), (int) MathHelper.getInstance().getPosY(), paint); // 画线
		}	
    
		paint.setColor(Color.rgb(127, 247, 161));
		// Recolours i 60 to 99, angles 180 to 297, a fixed 40 spokes that do not change with any
		// value set on this view.
		for (int i = 60; i < 100; i++) {
			MathHelper.getInstance().calcArcEndPointXY(centreF, centreF,
					radius, 3 * i);
			canvas.drawLine(centreF, centreF, (int) MathHelper.getInstance()
					.getPosX(), (int) MathHelper.getInstance().getPosY(), paint); // 画线
		}	

			paint.setStyle(Paint.Style.FILL);
			paint.setAntiAlias(true);  //消除锯齿  
			paint.setColor(Color.rgb(85, 185, 201)); //大圈
			RectF oval3;
			int leftX=centre - radius;
			int rightX=centre + radius;
			// The bounds are inset 50 pixels on each side of the ring's square: with leftX 53 and
			// rightX 347 they run from 103 to 297.
			oval3 = new RectF(leftX+50, leftX+50, rightX -50, rightX -50);
			paint.setStyle(Paint.Style.STROKE);
			// The later FILL_AND_STROKE replaces STROKE, so the arc is filled.
			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			// Starts at 179 degrees and sweeps 182 clockwise, one degree past each end of the
			// 180-to-360 half. With useCenter false, the filled area is the segment between the
			// arc and its chord.
			canvas.drawArc(oval3, 179, 182, false, paint);
		
        
		RectF oval2;
		int leftX2=centre - radius;
		int rightX2=centre + radius;
		// Inset 70 pixels, 20 inside the filled segment's bounds, for a thin outline over exactly
		// 180 to 360 degrees.
		oval2 = new RectF(leftX2+70, leftX2+70, rightX2 -70, rightX2 -70);//内圈
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(2);
		paint.setColor(Color.rgb(133, 207, 217));
		canvas.drawArc(oval2, 180, 180, false, paint);
		
		
		 paint.setStrokeWidth(0F);
		paint.setColor(textColor);
		paint.setTextSize(80);
		paint.setTypeface(Typeface.DEFAULT_BOLD); //设置字体
		float textWidth = paint.measureText("" + currentValue);   //测量字体宽度，我们需要根据字体的宽度设置在圆环中间
		// The value is centred on its measured width at size 80, with its baseline 100 pixels
		// above the centre plus textSize/2.
		canvas.drawText("" + currentValue, centreF - textWidth / 2, centreF +textSize / 2-100, paint); //画出当前值
		
		paint.setTextSize(50);
		
		paint.setStrokeWidth(0F);
		paint.setColor(textColor);
		paint.setTextSize(30);
		paint.setTypeface(Typeface.DEFAULT_BOLD); //设置字体
		         
		 // Labels at size 30: the name line has its baseline 50 above the centre plus textSize/2,
		 // and the best line sits 50 lower. Each line, including the one that embeds maxValue, is
		 // centred on its own measured width.
		 if(type==DISTANCE)
		 {
			 canvas.drawText("当前距离/公里", centreF - paint.measureText("当前距离/公里") / 2, centreF +textSize / 2-50, paint); //画出当前值的名称
			 String v1="历史最高 "+maxValue+"公里";
			 canvas.drawText(v1, centreF - paint.measureText(v1) / 2, centreF +textSize / 2-0, paint); //画出历史最高值
		 }
		 else if(type==TIME)
		 {
			 canvas.drawText("当前时长", centreF - paint.measureText("当前时长") / 2, centreF +textSize / 2-50, paint); //画出当前值的名称
			 String v1="历史最长"+maxValue+"时长";
	    	canvas.drawText(v1, centreF - paint.measureText(v1) / 2, centreF +textSize / 2-0, paint); //画出历史最高值
		 }
		 else
		 {
		     canvas.drawText("当前卡路里", centreF - paint.measureText("当前卡路里") / 2, centreF +textSize / 2-50, paint); //画出当前值的名称
			 String v1="历史最高 "+maxValue+"卡路里";
			 canvas.drawText(v1, centreF - paint.measureText(v1) / 2, centreF +textSize / 2-0, paint); //画出历史最高值

		 }
        
              
    }

    public synchronized int getMax() {
		return max;
	}
    /**
	 * 设置最大值
	 * 
	 * @param max
	 */
	public synchronized void setMax(int max) {
		// Only negative values throw; nothing is redrawn.
		if (max < 0) {
			throw new IllegalArgumentException("max not less than 0");
		}
		this.max = max;
	}
	 /**
	 * 获取进度.需要同步
	 * 
	 * @return
	 */
	public synchronized int getProgress() {
		return progress;
	}



    /**
	 * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()
	 * 能在非UI线程刷新
	 * 
	 * @param progress
	 */
	public synchronized void setProgress(int progress) {
		// Negative input throws and values above max are clamped to max before the redraw is
		// posted.
		if (progress < 0) {
			throw new IllegalArgumentException("progress not less than 0");
		}
		if (progress > max) {
			progress = max;
		}
		if (progress <= max) {
			this.progress = progress;
			postInvalidate();
		}

	}
	
    /**
	 * 获取数值
	 * 
	 * @return
	 */
	public synchronized int getStr() {
		return copiesNumber;
	}
	
    /**
	 * 设置数值
	 * 
	 * @param copiesNumber
	 */
	public synchronized void setStr(int copiesNumber) {
		
			// Stores the value without scheduling a redraw.
			this.copiesNumber = copiesNumber;
    
	}

    public int getCricleColor() {
        return roundColor;
    }

    /**
     * The colour and size setters only store their field; the change shows at the next onDraw.
     */
    public void setCricleColor(int cricleColor) {
        this.roundColor = cricleColor;
    }

    public int getCricleProgressColor() {
        return roundProgressColor;
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.roundProgressColor = cricleProgressColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }
}
