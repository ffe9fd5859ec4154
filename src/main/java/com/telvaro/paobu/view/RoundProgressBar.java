/*
 * Draws a circular progress dial: an arc proportional to progress/max, a ring of 120 radial tick
 * lines of which a share set by copiesNumber is recoloured, a filled centre disc, the centre
 * number with a percent sign, and a badge bitmap with an icon and label chosen by type. Colours,
 * sizes, max and arc style come from the RoundProgressBar styled attributes at construction.
 * setProgress, setStr and setBgColor store state and call postInvalidate, so they can be called
 * from a non-UI thread. The other setters only change fields that are read on the next onDraw. One
 * Paint is reused throughout, so the order of its set calls within onDraw decides how each shape
 * comes out.
 */
package com.telvaro.paobu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.telvaro.paobu.R;
import com.telvaro.util.Logger;

import org.xclcharts.common.MathHelper;

public class RoundProgressBar extends View
{
	
	
	
    /**
     * Shared by every drawing step; onDraw changes its colour, style, stroke width and text size
     * in sequence, so a setting made for one step carries into the next unless it is reset.
     */
    private Paint paint = new Paint();
	
    private int roundColor;

    private int roundProgressColor;

    private int textColor;

    private float textSize;
    
    private float roundWidth;

    private int max;

    private int progress;
    
    /**
     * Also sets how many ticks are highlighted, at 1.2 ticks per unit, so a value of 100 lights
     * all but one of the 120 ticks.
     */
    private int copiesNumber;//中间显示的百分比数值
    
    private boolean textIsDisplayable;

    /**
     * Arc mode from the styled attribute: STROKE (0) draws an outline arc, FILL (1) draws a filled
     * wedge, and any other value draws no arc.
     */
    private int style;
    
    public int getBgColor() {
		return bgColor;
	}

	public void setBgColor(int bgColor) {
		this.bgColor = bgColor;
		postInvalidate();
	}

	/**
	 * Colour of the centre disc. The constructor defaults it to rgb(83,194,200), and one specific
	 * value compared in onDraw also draws the shield bitmap.
	 */
	private int bgColor;//背景色
    
    /**
     * Decoded from drawable resources once per instance at construction. bg is the badge drawn
     * under the number, and icon, ratedis and ratetime are the per-type icons drawn on it.
     */
    Bitmap bg=BitmapFactory.decodeResource(this.getResources(), R.drawable.skllbg);

    
    Bitmap ratetime=BitmapFactory.decodeResource(this.getResources(), R.drawable.ratetime);
    Bitmap ratedis=BitmapFactory.decodeResource(this.getResources(), R.drawable.ratedis);
    Bitmap icon=BitmapFactory.decodeResource(this.getResources(), R.drawable.skll);
    
    /**
     * Drawn centred over the disc only in the special bgColor case.
     */
    Bitmap shield=BitmapFactory.decodeResource(this.getResources(), R.drawable.shield);
    
    public final static int STROKE = 0;

    public final static int FILL = 1;
    
    /**
     * Any value other than 0 or 1 falls through to the time icon and label.
     */
    int type;//0卡路里，1距离，2时间

    public RoundProgressBar(Context context)
    {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);       
        // Attributes are read by index into the RoundProgressBar styleable array, each with a
        // default used when the layout leaves it unset. The TypedArray is recycled at the end and
        // must not be read after that.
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
        bgColor=Color.rgb(83, 194, 200);
        mTypedArray.recycle();      
    } 

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        Logger.v("RoundProgressBar  onDraw");
        // The width alone gives both the x and y of the centre, so the dial is laid out as a
        // square; a width of 300 gives centre 150.
        int centre = getWidth()/2; //获取圆心的x坐标
        float centreF=centre;
        // Inset by half the ring width so a stroke on this radius stays inside the view: width 300
        // and roundWidth 5 give (int)(150 - 2.5) = 147.
        int radius = (int) (centreF - roundWidth / 2); //圆环的半径
        paint.setColor(roundColor); //设置圆环的颜色
        paint.setStyle(Paint.Style.STROKE); //设置空心
        paint.setStrokeWidth(roundWidth); //设置圆环的宽度
        paint.setAntiAlias(true);  //消除锯齿 
        // This replaces roundWidth, so the progress arc is drawn 3 pixels wide.
        paint.setStrokeWidth(3F); 
        paint.setColor(roundProgressColor);  //设置进度的颜色
		RectF oval = new RectF(centre - radius, centre - radius, centre
				+ radius, centre + radius);  //用于定义的圆弧的形状和大小的界限
		
		switch (style) {
		case STROKE:{
			paint.setStyle(Paint.Style.STROKE);
			// The sweep uses integer maths and runs clockwise from 0 degrees (three o'clock):
			// progress 25 of max 100 gives 360*25/100 = 90 degrees.
			canvas.drawArc(oval, 0, 360 * progress / max, false, paint);
			break;
		}
		case FILL:{
			paint.setStyle(Paint.Style.FILL_AND_STROKE);
			// With useCenter true the arc becomes a pie wedge; when progress is zero nothing is
			// drawn.
			if(progress !=0)
				canvas.drawArc(oval, 0, 360 * progress / max, true, paint);
			break;
		}
		}
	    
	    
	    //画刻度线
		
		paint.setStrokeWidth(4F);
		paint.setColor(Color.rgb(138, 217, 220));
		// Draws 120 spokes from the centre to the ring in 3-degree steps, covering 3 to 360
		// degrees. Each endpoint is computed into the shared MathHelper instance and read back
		// with getPosX/getPosY, so the calc call must come first.
		for (int i = 1; i < 121; i++) {
			
			MathHelper.getInstance().calcArcEndPointXY(centreF, centreF,
					radius, 3 * i);
			canvas.drawLine(centreF, centreF, (int)MathHelper.getInstance()
					.getPosX(), (int)MathHelper.getInstance().getPosY(), paint); // 画线
		}
	    

    	paint.setColor(Color.rgb(127, 247, 161));
		   // Turns the centre value into a tick count at 1.2 per unit: copiesNumber 50 gives red
		   // 60, and the loop repaints ticks 1 to 59. The i<121 bound keeps values above 100
		   // within the 120 ticks.
		   int red=(int) (copiesNumber*1.2);
		for (int i = 1; i < red && i<121; i++) {
			
			MathHelper.getInstance().calcArcEndPointXY(centreF, centreF,
					radius, 3 * i);
			canvas.drawLine(centreF, centreF, (int)MathHelper.getInstance()
					.getPosX(), (int)MathHelper.getInstance().getPosY(), paint); // 画线
		}
	    

		
		
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);  //消除锯齿  	
		/**
		 * 画中心圆
		 */
		if(bgColor==2013265919)
		{
			// In the special bgColor case the disc is first filled with rgb(83,194,200), then
			// painted again with bgColor and topped with the shield bitmap.
			paint.setColor(Color.rgb(83, 194, 200));  //设置中心圆的颜色
			// The disc radius is six sevenths of the ring radius, 147*6/7 = 126, so the spokes
			// stay visible only in the outer band.
			canvas.drawCircle(centreF, centreF,radius*6/7, paint);
		}
	
		paint.setColor(bgColor);
		
		if(bgColor!=2013265919)
		{
			canvas.drawCircle(centreF, centreF, radius*6/7, paint);
		}
		else
		{
			canvas.drawCircle(centreF, centreF,radius*6/7, paint);
			// Centres the shield on the dial by offsetting it by half its width and half its
			// height.
			canvas.drawBitmap(shield, centre-shield.getWidth()/2, centre-shield.getHeight()/2, paint); 
		}
		
        //画进度百分比
		paint.setStrokeWidth(0F);
		paint.setColor(textColor);
		// The number is drawn at a fixed size of 80; the textSize attribute only moves the
		// baseline below the centre.
		paint.setTextSize(80);
		paint.setTypeface(Typeface.DEFAULT_BOLD); //设置字体
		float textWidth = paint.measureText("" + copiesNumber);   //测量字体宽度，我们需要根据字体的宽度设置在圆环中间
		// Centred horizontally on its measured width, with the baseline textSize/2 below the
		// centre.
		canvas.drawText(copiesNumber+"", centreF - textWidth / 2, centreF +textSize / 2, paint); //画出进度百分比	
		paint.setTextSize(50);
		// The smaller percent sign starts where the number ends, at the centre plus half the
		// number's width.
		canvas.drawText("%", centreF + textWidth / 2, centreF +textSize / 2, paint); //画出百分号
		
		
		paint.setStrokeWidth(0F);
		paint.setColor(textColor);
		paint.setTextSize(30);
		paint.setTypeface(Typeface.DEFAULT_BOLD); //设置字体
		
		
		// The badge sits 5 pixels below the number's baseline and is centred horizontally; the
		// icon and label below are placed by offsets from the same baseline.
		canvas.drawBitmap(bg, centre-bg.getWidth()/2, centreF +textSize / 2+5, paint); 
		
		// The icon is placed 10 pixels inside the badge's left edge: type 0 uses icon, 1 uses
		// ratedis, and anything else uses ratetime.
		if(type==0)
			canvas.drawBitmap(icon, centre-bg.getWidth()/2+10, centreF +textSize / 2+20, paint);
		else if(type==1)
			canvas.drawBitmap(ratedis, centre-bg.getWidth()/2+10, centreF +textSize / 2+20, paint);
		else
			canvas.drawBitmap(ratetime, centre-bg.getWidth()/2+10, centreF +textSize / 2+20, paint);
		
        	int val=progress;
        	int w=max;
        	
        	
        	 // The label is drawn at size 30, centred, 50 pixels below the number's baseline; the
        	 // calorie label is shifted 20 pixels to the right.
        	 if(type==0)
        		 canvas.drawText("消耗卡路里", centreF - paint.measureText("消耗卡路里") / 2+20, centre + textSize /2+50, paint); //画出类型名称
        	 else if(type==1)
        		 canvas.drawText("距离", centreF - paint.measureText("距离") / 2, centre + textSize /2+50, paint); //画出类型名称
        	 else
        		 canvas.drawText("时间", centreF - paint.measureText("时间") / 2, centre + textSize /2+50, paint); //画出类型名称
              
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
		// Only negative values throw. Nothing is redrawn, and setProgress clamps against the value
		// stored here.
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
		// Negative input throws and values above max are clamped: with max 100, a call with 150
		// stores 100. postInvalidate then schedules the redraw from any thread.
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
	 * 获取中间显示的数值
	 * 
	 * @return
	 */
	public synchronized int getStr() {
		return copiesNumber;
	}
	
    /**
	 * 设置中间显示的数值及类型
	 * 
	 * @param copiesNumber
	 * @param type
	 */
	public synchronized void setStr(int copiesNumber,int type) {
		
			// The centre number and the type are replaced together before a single redraw is
			// scheduled.
			this.copiesNumber = copiesNumber;
			this.type=type;
			Logger.v(".............................setStr=."+copiesNumber);
			postInvalidate();
		}

    public int getCricleColor() {
        return roundColor;
    }

    /**
     * Like the other colour and size setters below, this only stores the field; the change shows
     * at the next onDraw.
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
