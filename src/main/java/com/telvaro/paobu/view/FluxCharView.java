/*
 * Draws a horizontally scrollable chart of daily distance values, either as a line with shaded
 * area and point icons or as bars, with date labels, a grid and value text. Data comes from
 * setValue as records or, when there are none, as zero-valued placeholder days built from the
 * calendar; both fill the parallel label and value arrays that every painter indexes by the same
 * column. onDraw lays out the axis from the measured size, then calls the painters in a fixed
 * order, because each one narrows the canvas clip without restoring it. The static map, date and
 * flag are shared by all instances: onDraw rebuilds placeholders whenever the map is null or the
 * flag is set, and it locks on the map while drawing. Touch drags move a pixel offset, and the
 * first visible column and its sub-column shift are derived from that offset.
 */
package com.telvaro.paobu.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.telvaro.paobu.R;
import com.telvaro.types.Group;
import com.telvaro.types.SumRecord;
import com.telvaro.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Vector;

/**
 * 流量条形图
 */
public class FluxCharView extends View {

    private static final int SHAPE_WIDTH = 20;

    /**
     * Label of the newest day from the last getcalendar call, shared by all instances; when a
     * later call yields a different last label, the shared map is dropped so older data is not
     * reused.
     */
    public static String currentdate = null;// 最新流量当前日期
    /**
     * Shared by all instances and used as the lock in onDraw; a non-null map tells onDraw that
     * labels and values are loaded, while null makes it rebuild placeholder days.
     */
    private static HashMap<String, DayFlux> fluxCacheMap = null;
    /**
     * Set by clearCacheMap and cleared by getMonthFlux and setValue, so the first onDraw of any
     * instance that sees it set rebuilds once and clears it.
     */
    private static boolean needUpdateCache = false;// 跳过缓存的标志量

    /**
     * 底色
     */
    private final int shadowColor = 0x77c3f3ff;

    /**
     * Chart title
     */
    private String chartTitle = "";

    /**
     * X axis title.
     */
    private String xTitle = "(日期)";

    /**
     * Y axis title.
     */
    private String yTitle = "距离(km)";

    /**
     * Display text value on the chart.
     */
    private String[] displayCharValue;

    /**
     * Data.
     */
    private long[] fluxvalue;
    /**
     * Chart title display rectangle.
     */
    private Rect chartTitleRect = new Rect();

    /**
     * Y axis title display rectangle.
     */
    private Rect yRect = new Rect();

    /**
     * Basic padding unit around the axis, also used as the height of each x tick mark; onDraw sets
     * it to 0 for views shorter than 80 px.
     */
    private int space = 1;// padding , basic padding unit.

    /**
     * X axis min value.
     */
    private int xAxisMin = 0;

    /**
     * X axis max value.
     */
    private int xAxisMax = 7;

    /**
     * Y axis min value.
     */
    private int yAxisMin = 0;

    /**
     * Y axis max value.
     */
    private int yAxisMax = 210;

    /**
     * Only indices 0 (top offset of the axis) and 1 (left offset of the plot) are read; the plot
     * starts at x = margin[1] + yRect.height() + space.
     */
    private int[] margin = {0, 40, 60, 0};// 起始绘图位置

    /**
     * Bar spacing.
     */
    private int barSpaceing = 5;

    /**
     * Chat title paint color.
     */
    private int chartTitleColor = Color.BLACK;

    /**
     * X Y Title pain color.
     */
    private int xyTitleColor = Color.WHITE;

    /**
     * Text value label color.
     */
    private int xyTextLabelColor = Color.BLACK;// 坐标系字体颜色

    /**
     * height of x Axis Title.
     */
    private int xTitle_Real_size = 0;

    /**
     * Bg color.
     */
    private int bgcolor = Color.YELLOW;

    /**
     * Chart title text size.
     */
    private float chatTitleTextSize = 16;

    /**
     * X axis title text size.
     */
    private float xTitleTextSize = 10;// values below x axis size

    /**
     * Y axis title text size.
     */
    private float yTitleTextSize = 20;// values on left size of axis y

    /**
     * Display text value text size. Milage numbers
     */
    private float charvalueTextSize = 10;// on top of each shape

    /**
     * Pain color of the item.
     */
    private int barColor = Color.WHITE;

    /**
     * Horizontal scroll offset in pixels, kept at 0 or more; painters split it into startcol =
     * offx / colwidth and offsetx = offx % colwidth, e.g. offx 250 with colwidth 100 gives column
     * 2 shifted 50 px left.
     */
    private int offx = 0;

    /**
     * Measured size, copied at the start of each onDraw; colwidth is width / cols throughout.
     */
    private int width;
    private int height;

    /**
     * cols is the number of whole columns per view width, rows the number of horizontal grid
     * bands; rowspan, the band height, is recomputed on each draw as yAxisMax / rows.
     */
    private int cols = 7;
    private int rows = 10;
    private int rowspan = 26;

    /**
     * Pixel shift of the first visible column and its index into the data arrays; painters
     * recompute both from offx, and the painters that follow in the same draw read them.
     */
    private int offsetx;
    private int startcol = 0;

    private boolean needPaintTitle = false;// 是否画标题
    private boolean needPaintYTitle = true;
    private boolean needPaintXTitle = false;
    private int gridColor = Color.WHITE;
    boolean needPaintGrid = true;

    /**
     * Start time in milliseconds of the placeholder range, set by printdate to three days before
     * now.
     */
    private long flux_begintime = 0;

    Context context;

    /**
     * Index of the first data column painted in linecolor instead of barColor; -1, as set by
     * refresh, turns the switch off.
     */
    private int overcol = -1;
    private boolean overflux = false;
    int linecolor = Color.WHITE;

    /**
     * Icon drawn at each data point; its height also shifts the axis, the value text and the x
     * labels, so onDraw scales it once for short views.
     */
    Bitmap mBitmap;

    public enum ChartType {

        LINE, BAR
    }

    /**
     * BAR selects paintBar; any other value selects paintLine.
     */
    ChartType chartype = ChartType.LINE;
    /**
     * Largest value on the scale; painters divide it by the plot's pixel height to get units per
     * pixel, with a floor of 1, e.g. 50 over 145 px gives 0 and so 1 unit per pixel.
     */
    long maxFlux = 50;
    long minFlux = 0;
    /**
     * Created on the constructing thread, so repaint can post invalidate to that thread's looper
     * from any thread.
     */
    private Handler mHandler = null;
    /**
     * True until the first onDraw applies the size-based text and icon scaling; refresh sets it
     * again after reloading the full-size icon.
     */
    boolean init = true;

    /**
     * Programmatic constructor: loads the titles and icon and fills thirty labels from "10.1" to
     * "10.30"; it sets no values, and onDraw's rebuild replaces both labels and values when the
     * shared map is null or flagged.
     */
    public FluxCharView(Context context) {
        super(context);

        Logger.v(".............FluxCharView.....");
        setChartTitle(getContext().getString(R.string.flux_char_view_title));
        setyTitle(getContext().getString(R.string.flux_char_y_title));
        setxTitle(getContext().getString(R.string.flux_char_x_title));
        this.xTextLabel = new String[30];
        for (int i = 0; i < 30; i++)
            this.xTextLabel[i] = "10." + (i + 1);
        mHandler = new Handler();
        this.context = context;
        this.loadBitmap();
    }

    /**
     * Constructor used for layout inflation: builds date labels, records the newest date, then
     * fills zero-valued placeholder days; any exception is swallowed, so inflation still
     * completes.
     */
    public FluxCharView(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            Logger.v(".............FluxCharView.....2");
            mHandler = new Handler();
            setChartTitle(getContext().getString(
                    R.string.flux_char_view_title));
            setyTitle(getContext().getString(R.string.flux_char_y_title));
            setxTitle(getContext().getString(R.string.flux_char_x_title));

            this.context = context;
            this.loadBitmap();
            // getcalendar runs first because it may drop the shared map when the date has changed,
            // and getMonthFlux then recreates the map.
            getcalendar(context);
            System.out.println("..............fluxchar  ..........");
            this.getMonthFlux();
        } catch (Exception ex) {

        }
    }

    /**
     * Only sets the flag; the next onDraw rebuilds placeholder data unless setValue supplies
     * records first.
     */
    public static void clearCacheMap() {
        needUpdateCache = true;
    }

    /**
     * Loads one column per record: the label is the record start time without its first five
     * characters, and the value is the kilometer text truncated to a whole number, e.g. "12.9"
     * becomes 12. A null or empty group falls back to zero-valued placeholder days.
     */
    public void setValue(Group<SumRecord> userRecordLst) {
        System.out.println("..............setValue..........0.");
        if (userRecordLst == null || userRecordLst.size() == 0) {
            System.out.println("..............setValue...........");
            this.getMonthFlux();
            this.postInvalidate();
        } else {
            System.out.println("..............setValue..........size=."
                    + userRecordLst.size());
            this.userRecordLst = userRecordLst;
            // A fresh empty map with the flag cleared stops onDraw from replacing these values
            // with placeholders.
            fluxCacheMap = new HashMap<String, DayFlux>();
            needUpdateCache = false;
            xTextLabel = new String[userRecordLst.size()];
            fluxvalue = new long[userRecordLst.size()];
            for (int i = 0; i < userRecordLst.size(); i++) {
                xTextLabel[i] = userRecordLst.get(i).starttime.substring(5);//x内容
                // Double.parseDouble throws on text that is not a number, and the exception leaves
                // the freshly allocated arrays only partly filled.
                fluxvalue[i] = (int) Double.parseDouble(userRecordLst.get(i).kilometer);
            }
            // postInvalidate lets this method be called off the UI thread.
            this.postInvalidate();
        }
    }

    private Group<SumRecord> userRecordLst;

    /**
     * Rebuilds the shared map and both arrays as the placeholder days from printdate, each with
     * value 0, and clears needUpdateCache; this replaces any data loaded by setValue.
     */
    private void getMonthFlux() {
        fluxCacheMap = new HashMap<String, DayFlux>();
        needUpdateCache = false;
        Vector<String> vt = new Vector<String>();
        this.printdate(vt);

        this.xTextLabel = new String[vt.size()];
        this.fluxvalue = new long[vt.size()];
        for (int i = 0; i < vt.size(); i++) {
            this.xTextLabel[i] = vt.get(i);
            this.fluxvalue[i] = 0;
            System.out
                    .println("getMonthFlux xTextLabel[i] =" + xTextLabel[i]);
            DayFlux flux = new DayFlux();
            flux.flux = 0;
            fluxCacheMap.put(xTextLabel[i], flux);
        }
    }

    /**
     * Appends "month.day" labels starting three days before now and stepping 24 hours while still
     * before now, which gives three labels, the last for 24 hours ago; the month is Calendar.MONTH
     * plus 1 because that field counts from 0.
     */
    private void printdate(Vector<String> vt) {
        Calendar ca = Calendar.getInstance();
        long currenttime = ca.getTimeInMillis();
        this.flux_begintime = currenttime - 1000l * 60 * 60 * 24 * 3;
        ca.setTimeInMillis(flux_begintime);
        while (ca.getTimeInMillis() < currenttime) {
            vt.add((ca.get(Calendar.MONTH) + 1) + "." + ca.get(Calendar.DATE));
            ca.setTimeInMillis(ca.getTimeInMillis() + 1000l * 60 * 60 * 24);
        }
    }

    /**
     * Builds the date labels and a zero-filled value array of the same length, then records the
     * newest label in currentdate; if currentdate held a different label, the shared map is
     * dropped so onDraw rebuilds it.
     */
    private void getcalendar(Context context) {
        GregorianCalendar calendar = (GregorianCalendar) Calendar.getInstance();
        calendar.get(Calendar.YEAR);
        calendar.get(Calendar.DAY_OF_MONTH);
        calendar.get(Calendar.MONTH);

        // printdate overwrites this with the start of its three-day range.
        flux_begintime = System.currentTimeMillis();
        Vector<String> vt = new Vector<String>();

        this.printdate(vt);
        this.xTextLabel = new String[vt.size()];
        for (int i = 0; i < vt.size(); i++)
            this.xTextLabel[i] = vt.get(i);

        // A null currentdate, as on first use or after cleanCache, only records the date and
        // leaves the map alone.
        if (currentdate != null
                && !currentdate.equals(xTextLabel[xTextLabel.length - 1])) {
            if (fluxCacheMap != null) {
                fluxCacheMap.clear();
                fluxCacheMap = null;
            }
        }
        currentdate = this.xTextLabel[this.xTextLabel.length - 1];

        this.fluxvalue = new long[vt.size()];
    }

    /**
     * Drops the shared map and the recorded date so the next onDraw of any instance rebuilds
     * placeholders; it does nothing while the map is already null.
     */
    public static void cleanCache() {
        if (fluxCacheMap != null) {
            fluxCacheMap.clear();
            fluxCacheMap = null;
            currentdate = null;
        }
    }

    /**
     * Decodes the point icon from a raw resource at full size and closes the stream even if
     * decoding fails; refresh calls it again so onDraw's one-time scaling starts from the original
     * size.
     */
    void loadBitmap() {
        InputStream is = this.getResources().openRawResource(R.drawable.da);
        try {
            mBitmap = BitmapFactory.decodeStream(is);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
            }
        }

    }

    public int getBgcolor() {
        return bgcolor;
    }

    public void setBgcolor(int bgcolor) {
        this.bgcolor = bgcolor;
    }

    public float getxTitleTextSize() {
        return xTitleTextSize;
    }

    public void setxTitleTextSize(int xTitleTextSize) {
        this.xTitleTextSize = xTitleTextSize;
    }

    public float getyTitleTextSize() {
        return yTitleTextSize;
    }

    public void setyTitleTextSize(int yTitleTextSize) {
        this.yTitleTextSize = yTitleTextSize;
    }

    public int getBarColor() {
        return barColor;
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
    }

    public int getyAxisMin() {
        return yAxisMin;
    }

    public void setyAxisMin(int yAxisMin) {
        this.yAxisMin = yAxisMin;
    }

    /**
     * 获得y轴最大值
     *
     * @return
     */
    public int getYAxisMax() {
        return yAxisMax;
    }

    /**
     * 设置y轴最大值
     *
     * @param tAxisMax
     */
    public void setYAxisMax(int tAxisMax) {
        // onDraw recomputes yAxisMax from the view height on every draw, so a value set here lasts
        // only until the next draw.
        this.yAxisMax = tAxisMax;
    }

    public String[] getxTextLabel() {
        return xTextLabel;
    }

    /**
     * Painters read the value array at the same column index as these labels, so it must hold at
     * least as many entries.
     */
    public void setxTextLabel(String[] xTextLabel) {
        this.xTextLabel = xTextLabel;
    }

    public String[] getyTextLabel() {
        return yTextLabel;
    }

    public void setyTextLabel(String[] yTextLabel) {
        this.yTextLabel = yTextLabel;
    }

    public int getChartTitleColor() {
        return chartTitleColor;
    }

    public void setChartTitleColor(int chartTitleColor) {
        this.chartTitleColor = chartTitleColor;
    }

    public int getXyTitleColor() {
        return xyTitleColor;
    }

    public void setXyTitleColor(int xyTitleColor) {
        this.xyTitleColor = xyTitleColor;
    }

    public int getXyTextLabelColor() {
        return xyTextLabelColor;
    }

    public void setXyTextLabelColor(int xyTextLabelColor) {
        this.xyTextLabelColor = xyTextLabelColor;
    }

    public String[] getDisplayCharValue() {
        return displayCharValue;
    }

    /**
     * paintDisplayChartValue walks this array's length and reads fluxvalue at the same index;
     * while this array is null, that painter throws, and onDraw's catch ends the draw after the
     * line or bars.
     */
    public void setDisplayCharValue(String[] displayCharValue) {
        this.displayCharValue = displayCharValue;
    }

    /**
     * Get title of the char.
     *
     * @return
     */
    public String getChartTitle() {
        return chartTitle;
    }

    /**
     * Set title of the char.
     *
     * @param chartTitle
     */
    public void setChartTitle(String chartTitle) {
        this.chartTitle = chartTitle;
    }

    public String getxTitle() {
        return xTitle;
    }

    public void setxTitle(String xTitle) {
        this.xTitle = xTitle;
    }

    public String getyTitle() {
        return yTitle;
    }

    public void setyTitle(String yTitle) {
        this.yTitle = yTitle;
    }

    private String[] xTextLabel;

    public String[] getxTextLable() {
        return xTextLabel;
    }

    /**
     * Writes the same field as setxTextLabel.
     */
    public void setxTextLable(String[] xTextLable) {
        this.xTextLabel = xTextLable;
    }

    private String[] yTextLabel;

    public String[] getyTextLable() {
        return yTextLabel;
    }

    public void setyTextLable(String[] yTextLable) {
        this.yTextLabel = yTextLable;
    }

    public int getxAxisMin() {
        return xAxisMin;
    }

    public void setxAxisMin(int xAxisMin) {
        this.xAxisMin = xAxisMin;
    }

    public int getxAxisMax() {
        return xAxisMax;
    }

    public void setxAxisMax(int xAxisMax) {
        this.xAxisMax = xAxisMax;
    }

    public int[] getMargin() {
        return margin;
    }

    public void setMargin(int[] margin) {
        this.margin = margin;
    }

    public int getBarSpaceing() {
        return barSpaceing;
    }

    public void setBarSpaceing(int barSpaceing) {
        this.barSpaceing = barSpaceing;
    }

    /**
     * Paint chart title.
     *
     * @param canvas
     */
    private void paintChartTitle(Canvas canvas, Paint paint) {
        // Measures the title into chartTitleRect, whose height every painter adds to the axis y;
        // when the title is not painted, that rect stays empty with height 0.
        paint.setTextSize(this.chatTitleTextSize);
        paint.setTextAlign(Align.CENTER);
        paint.setColor(this.chartTitleColor);

        chartTitleRect = new Rect();
        paint.getTextBounds(chartTitle, 0, chartTitle.length(), chartTitleRect);
        canvas.drawText(chartTitle, width / 2, chartTitleRect.height()
                + margin[0], paint);
    }

    /**
     * 画X轴标签.
     */
    protected void paintXLable(Canvas canvas, Paint paint) {

        // Plot left edge and x axis baseline; with the default margins, yRect height 5 and space
        // 1, startX is 46 and startY is yAxisMax + 1.
        int startX = margin[1] + yRect.height() + space;
        int startY = this.yAxisMax + margin[0] + chartTitleRect.height()
                + space;

        paint.setTextSize(this.xTitleTextSize);
        paint.setColor(this.xyTextLabelColor);
        paint.setTextAlign(Align.CENTER);

        int colwidth = width / cols;

        // Derives the first visible column and its pixel shift from the scroll offset.
        this.offsetx = this.offx % colwidth;
        this.startcol = this.offx / colwidth;

        // The clip is not restored, so it also limits every painter called after this one in the
        // same draw.
        canvas.clipRect(margin[1] + yRect.height() + space, 0, width,
                height + 2);
        // 画背景
        paint.setColor(0xff55b9c9);
        Rect rec = new Rect();
        rec.left = startX;
        rec.top = startY;
        rec.right = width;
        rec.bottom = height;
        canvas.drawRect(rec, paint);
        paint.setColor(this.xyTextLabelColor);
        try {
            // Visits cols + 1 columns so the column partly scrolled in at the right edge is drawn
            // too; the index check stops at the last label.
            for (int i = 0; i < cols + 1 && startcol + i < xTextLabel.length; i++) {

                // Each column is centered at startX + i * colwidth + colwidth / 2 - offsetx, and
                // its tick hangs space pixels below the axis.
                canvas.drawLine(startX + (i + 1) * colwidth - colwidth / 2
                        - offsetx, startY, startX + (i + 1) * colwidth
                        - colwidth / 2 - offsetx, startY + space, paint);

                if (startcol + i == xTextLabel.length - 1) {

                    // Label baseline sits half an icon plus one text height below the axis, e.g.
                    // 173 + 10 + 15 - 2 = 196 in a 200 px view.
                    canvas.drawText(xTextLabel[startcol + i], startX
                            + (i + 1) * colwidth - colwidth / 2 - offsetx,
                            startY + mBitmap.getHeight() / 2 + xTitle_Real_size
                                    - 2, paint);

                } else
                    canvas.drawText(xTextLabel[startcol + i], startX
                            + (i + 1) * colwidth - colwidth / 2 - offsetx,
                            startY + mBitmap.getHeight() / 2 + xTitle_Real_size
                                    - 2, paint);
            }
        } catch (Exception ex) {

        }

    }

    /**
     * 画各点的数值.
     */
    protected void paintDisplayChartValue(Canvas canvas, Paint paint) {
        int startX = margin[1] + yRect.height() + space;
        int startY = this.yAxisMax + margin[0] + chartTitleRect.height()
                + space;
        paint.reset();
        paint.setColor(barColor);
        paint.setTextAlign(Align.CENTER);
        paint.setTextSize(this.charvalueTextSize);
        paint.setAntiAlias(true);
        int colwidth = width / cols;

        // The scale here is the full grid height, rows * rowspan; bandheight is maxFlux units per
        // pixel, with a floor of 1.
        int maxvalueScale = this.rows * rowspan;
        int bandheight = (int) maxFlux / maxvalueScale;
        if (bandheight == 0)
            bandheight = 1;

        canvas.clipRect(margin[1] + yRect.height() + space, 0, width, height);
        for (int i = 0; i < cols + 1 && startcol + i < displayCharValue.length; i++) {
            // From column overcol onward the text switches to linecolor; the paint is not reset
            // per column, so the color stays switched.
            if (startcol + i >= this.overcol && this.overcol != -1) {
                paint.setColor(this.linecolor);
            }
            // Zero values are written half an icon above the axis.
            if (fluxvalue[startcol + i] == 0)
                canvas.drawText(displayCharValue[startcol + i], startX
                        + (i + 1) * colwidth - colwidth / 2 - offsetx, startY
                        - mBitmap.getHeight() / 2, paint);
            else {
                // Other values sit half an icon above their point, e.g. value 40 with bandheight
                // 1, icon height 20 and startY 173 gives y 123; text that falls below the axis is
                // pulled back up, and text above xTitle_Real_size is held there so it stays
                // visible.
                int tmpy = (int) (startY
                        - (fluxvalue[startcol + i] / bandheight) - mBitmap
                        .getHeight() / 2);
                if (tmpy > startY)
                    tmpy = startY - mBitmap.getHeight() / 2;
                canvas.drawText(displayCharValue[startcol + i], startX
                        + (i + 1) * colwidth - colwidth / 2 - offsetx,
                        tmpy < xTitle_Real_size ? xTitle_Real_size : tmpy,
                        paint);

            }
        }
    }

    /**
     * Paint bar to the chart.
     *
     * @param canvas
     */
    protected void paintBar(Canvas canvas, Paint paint) {

        int startX = margin[1] + yRect.height() + space;
        int startY = this.yAxisMax + margin[0] + chartTitleRect.height()
                + space;
        paint.setColor(barColor);
        int colwidth = width / cols;

        // Uses the full grid height as the scale, like paintDisplayChartValue.
        int bandheight = (int) maxFlux / (this.rows * rowspan);
        if (bandheight == 0)
            bandheight = 1;

        canvas.clipRect(margin[1] + yRect.height() + space, 0, width, height);
        // 画柱形
        for (int i = 0; i < cols && startcol + i < xTextLabel.length; i++) {

            // Each bar is 20 px wide, centered on its column, and runs from value / bandheight
            // pixels above the axis down to one pixel above it; this loop stops after cols
            // columns.
            canvas.drawRect(startX + (i + 1) * colwidth - colwidth / 2 - 10
                    - offsetx, startY - (int) (fluxvalue[startcol + i] / bandheight), startX + (i + 1)
                    * colwidth - colwidth / 2 + 10 - offsetx, startY - 1, paint);

        }

    }

    /**
     * Paint line chart.
     *
     * @param canvas
     */
    protected void paintLine(Canvas canvas, Paint paint) {
        int startX = margin[1] + yRect.height() + space;
        int startY = this.yAxisMax + margin[0] + chartTitleRect.height()
                + space;
        paint.setColor(barColor);
        int colwidth = width / cols;

        canvas.clipRect(margin[1] + yRect.height() + space, 0, width, height);

        int point1x;
        int point1y;
        int point2x;
        int point2y;

        // Vertical pixel room above the axis, leaving space for the label text and half the icon,
        // e.g. rows 10, rowspan 17, text 15 and icon 20 give 170 - 15 - 10 = 145.
        int maxvalueScale = this.rows * rowspan - xTitle_Real_size
                - mBitmap.getHeight() / 2;
        int bandheight = (int) maxFlux / maxvalueScale;
        if (bandheight == 0)
            bandheight = 1;
        // 画线
        paint.setStyle(Paint.Style.STROKE);
        // The stroke style stays on this paint for the later painters; the shading uses its own
        // default Paint, so it is filled.
        paint.setStrokeWidth(3);
        // Each column draws the segment from the previous column's point to its own, so data
        // column 0 gets no segment; the cols + 1 bound covers the partly visible column.
        for (int i = 0; i < cols + 1 && startcol + i < xTextLabel.length; i++) {
            paint.setColor(barColor);
            point2x = startX + (i + 1) * colwidth - colwidth / 2 - offsetx;// 末点
            point2y = startY;
            // A zero value keeps point2y on the axis.
            if (fluxvalue[startcol + i] == 0) {// 数值为0的点

                if (startcol + i > 0) {
                    point1x = startX + i * colwidth - colwidth / 2 - offsetx;
                    // The previous point is mapped the same way, and a previous zero stays on the
                    // axis.
                    if (fluxvalue[startcol + i - 1] == 0)
                        point1y = startY;
                    else
                        point1y = startY
                                - ((int) (fluxvalue[startcol + i - 1]) / bandheight);

                    // Points are clamped between the axis and maxvalueScale pixels above it.
                    if (point1y < startY - maxvalueScale)
                        point1y = startY - maxvalueScale;
                    else if (point1y > startY)
                        point1y = startY;

                    // The color is reset to barColor at the top of each column, so the switch
                    // applies per column from overcol onward.
                    if (startcol + i >= this.overcol && this.overcol != -1) {
                        paint.setColor(this.linecolor);
                    }
                    // The polygon runs down from both points to the axis and is filled with the
                    // translucent shadowColor before the line, so the line stays on top.
                    Paint p = new Paint();
                    p.setColor(shadowColor);

                    Path path = new Path();
                    path.moveTo(point1x, startY);
                    path.lineTo(point1x, point1y);
                    path.lineTo(point2x, point2y);
                    path.lineTo(point2x, startY);
                    path.lineTo(point1x, startY);
                    canvas.drawPath(path, p);
                    canvas.drawLine(point1x, point1y, point2x, point2y, paint);
                }

            } else {// 数值非0的点
                // E.g. value 40 with bandheight 1 and startY 173 gives point2y 133, inside the
                // clamp range.
                point2y = startY
                        - ((int) (fluxvalue[startcol + i]) / bandheight);

                if (point2y < startY - maxvalueScale)
                    point2y = startY - maxvalueScale;
                else if (point2y > startY)
                    point2y = startY;

                if (startcol + i > 0) {
                    point1x = startX + i * colwidth - colwidth / 2 - offsetx;
                    if (fluxvalue[startcol + i - 1] == 0) {
                        point1y = startY;
                    } else
                        point1y = startY
                                - ((int) (fluxvalue[startcol + i - 1]) / bandheight);

                    if (point1y < startY - maxvalueScale)
                        point1y = startY - maxvalueScale;
                    else if (point1y > startY)
                        point1y = startY;

                    if (startcol + i >= this.overcol && this.overcol != -1) {
                        paint.setColor(this.linecolor);
                    }
                    Paint p = new Paint();
                    p.setColor(shadowColor);

                    Path path = new Path();
                    path.moveTo(point1x, startY);
                    path.lineTo(point1x, point1y);
                    path.lineTo(point2x, point2y);
                    path.lineTo(point2x, startY);
                    path.lineTo(point1x, startY);
                    canvas.drawPath(path, p);
                    canvas.drawLine(point1x, point1y, point2x, point2y, paint);

                }
            }
        }

        // 画各点图标

        for (int i = 0; i < cols + 1 && startcol + i < xTextLabel.length; i++) {

            // Icons are drawn in a second pass after all segments, so shading and lines never
            // cover them.
            paint.setColor(barColor);
            point2x = startX + (i + 1) * colwidth - colwidth / 2 - offsetx;// 末点
            point2y = startY;

            if (point2y < startY - maxvalueScale)
                point2y = startY - maxvalueScale;
            else if (point2y > startY)
                point2y = startY;
            // Icons are centered on the column, at the axis for zero and at startY - value /
            // bandheight otherwise.
            if (fluxvalue[startcol + i] == 0)// 数值为0的点
                canvas.drawBitmap(mBitmap,
                        point2x - mBitmap.getWidth() / 2, point2y
                                - mBitmap.getHeight() / 2, paint);
            else
                canvas.drawBitmap(mBitmap, point2x - mBitmap.getWidth() / 2,
                        startY
                                - (fluxvalue[startcol + i] / bandheight)
                                - mBitmap.getHeight() / 2, paint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // While needUpdateCache is set, the next draw replaces labels and values with placeholder
        // zero days and clears the flag. Otherwise a non-null map keeps the current
        // data.
        if (fluxCacheMap == null || needUpdateCache)// 跳过缓存的标志量
            this.getMonthFlux();

        // The line above recreates the map when it is null, so the lock object exists here; any
        // exception from a painter is logged and ends this draw.
        synchronized (fluxCacheMap) {
            try {

                width = this.getMeasuredWidth() - 0;
                height = this.getMeasuredHeight() - 0;
                Paint paint = new Paint();
                int colwidth = width / cols;

                // First draw only. At 180 px or more, text grows to 20. Above 80 and below 180,
                // the icon is halved. Under 80, text shrinks to 8, the icon is quartered and
                // padding drops to 0. Exactly 80 changes nothing.
                if (init) {
                    init = false;

                    // With startcol still 0 this gives -colwidth, which the clamp turns into 0.
                    offx = startcol * colwidth - colwidth;
                    if (offx < 0)
                        offx = 0;

                    if (height >= 180) {
                        xTitleTextSize = 20;
                        charvalueTextSize = 20;
                    } else if (height > 80 ) {
                        this.mBitmap = Bitmap.createScaledBitmap(mBitmap,
                                mBitmap.getWidth() / 2, mBitmap.getHeight() / 2,
                                true);
                    } else if (height < 80) {
                        xTitleTextSize = 8;
                        charvalueTextSize = 8;
                        this.mBitmap = Bitmap.createScaledBitmap(mBitmap,
                                mBitmap.getWidth() / 4, mBitmap.getHeight() / 4,
                                true);
                        space = 0;
                    }

                }

                // Scrolling past the data holds startcol, from the previous draw, at the last
                // label and resets offx to that column's start, so the last day shows at the left
                // edge.
                if (startcol >= xTextLabel.length) {

                    startcol = xTextLabel.length - 1;

                    offx = startcol * colwidth;
                }

                paint.setTextSize(this.xTitleTextSize);
                Rect rect = new Rect();
                paint.getTextBounds(
                        this.getContext().getString(R.string.todaystring), 0,
                        this.getContext().getString(R.string.todaystring)
                                .length(), rect);

                // The height of the today string at label size sets the text band below the axis,
                // and yAxisMax is the remaining plot height, e.g. height 200, text 15, space 1 and
                // icon 20 give 200 - 15 - 3 - 10 = 172, and rowspan 17.
                xTitle_Real_size = rect.height();
                yAxisMax = height - rect.height() - 3 * space
                        - mBitmap.getHeight() / 2;
                rowspan = yAxisMax / rows;
                // 消除锯齿
                paint.setAntiAlias(true);
                if (this.needPaintTitle)
                    paintChartTitle(canvas, paint);
                // The y title and labels are drawn at x 0 before paintXLable installs the plot
                // clip, which would hide them; paintYArixTitle also sets yRect, which fixes the
                // left edge for the later painters.
                if (this.needPaintYTitle)
                    this.paintYArixTitle(canvas, paint);
                this.paintXArixTitle(canvas, paint);
                this.paintXLable(canvas, paint);
                if (this.needPaintGrid)
                    this.paintGrid(canvas, paint);

                if (this.chartype == ChartType.BAR) {
                    paintBar(canvas, paint);
                } else {
                    paintLine(canvas, paint);
                }
                // Value text comes last so it sits above the lines, bars and icons.
                paintDisplayChartValue(canvas, paint);
            } catch (Exception ex) {
                Logger.v(ex);
            }
        }

    }

    /**
     * Paint Y axis to the chart.
     *
     * @param canvas
     */
    protected void paintYArixTitle(Canvas canvas, Paint paint) {

        paint.setTextSize(this.yTitleTextSize);
        paint.setTextAlign(Align.LEFT);
        paint.setColor(this.xyTitleColor);

        // yRect first holds the title's text bounds, which place the title at the top left.
        paint.getTextBounds(yTitle, 0, yTitle.length(), yRect);
        canvas.drawText(yTitle, 0, yRect.height(), paint);

        int tx = 0;
        yRect.height();
        // endY is the axis baseline, the same y as startY in the other painters.
        int endY = this.yAxisMax + margin[0] + chartTitleRect.height() + space;

        paint.setColor(gridColor);
        int colwidth = width / cols; // 列宽

        this.offsetx = this.offx % colwidth;
        this.startcol = this.offx / colwidth;

        // Uses the same scale as paintLine, so each label matches the line's pixel height: label i
        // is i * rowspan * bandheight, e.g. rowspan 17 and bandheight 1 give 0, 17, 34, up to 170.
        int maxvalueScale = this.rows * rowspan - xTitle_Real_size
                - mBitmap.getHeight() / 2;
        int bandheight = (int) maxFlux / maxvalueScale;
        if (bandheight == 0)
            bandheight = 1;
        for (int i = 0; i <= rows; i++) {
            // 最顶行文字下移
            if (i == 10) {
                // Labels step by the value one rowspan covers on the line chart. The top one
                // (i == 10, which matches rows only while rows is 10) moves 13 px down so it is
                // not cut off at the top edge.
                canvas.drawText(i * rowspan * bandheight + "", tx, endY - rowspan * i + 13, paint);
            } else {
                canvas.drawText(i * rowspan * bandheight + "", tx, endY - rowspan * i, paint);
            }
        }

        // Setting yRect to height 5 fixes the plot's left edge for the axis line and every later
        // painter at margin[1] + 5 + space, whatever the title measured.
        yRect.top = 0;
        yRect.bottom = 5;
        // Y轴坐标线
        canvas.drawLine(margin[1] + yRect.height() + space, margin[0]
                + chartTitleRect.height() + space, margin[1] + yRect.height()
                + space, margin[0] + chartTitleRect.height() + space
                + yAxisMax, paint);

    }

    /**
     * Draws the optional x title three text heights below the axis, and always draws the axis line
     * from the plot's left edge to the right edge.
     */
    protected void paintXArixTitle(Canvas canvas, Paint paint) {

        paint.setTextSize(this.xTitleTextSize);

        paint.setTextAlign(Align.CENTER);
        if (this.needPaintXTitle) {
            paint.setColor(this.xyTitleColor);
            Rect rect = new Rect();
            paint.getTextBounds(xTitle, 0, xTitle.length(), rect);
            canvas.drawText(xTitle, width / 2, yAxisMax
                    + chartTitleRect.height() + margin[0] + space
                    + rect.height() * 3, paint);

        }

        paint.setColor(gridColor);
        canvas.drawLine(margin[1] + yRect.height() + space, yAxisMax
                + margin[0] + chartTitleRect.height() + space, width, yAxisMax
                + margin[0] + chartTitleRect.height() + space, paint);

    }

    /**
     * 画网格
     *
     * @param canvas
     */
    protected void paintGrid(Canvas canvas, Paint paint) {

        int startX = margin[1] + yRect.height() + space;
        int startY = 0;
        int endX = width;
        int endY = this.yAxisMax + margin[0] + chartTitleRect.height() + space;

        paint.setColor(gridColor);
        int colwidth = width / cols; // 列宽

        // Recomputed from offx the same way as in the other painters, so the columns line up.
        this.offsetx = this.offx % colwidth;
        this.startcol = this.offx / colwidth;

        canvas.clipRect(margin[1] + yRect.height() + space, startY, endX,
                height);
        // 画顶
        canvas.drawLine(0, startY + 1, endX, startY + 1, paint);
        // 画列线
        for (int i = 0; i < cols + 1
                && (startcol + i) < (xTextLabel.length + cols); i++) {

            // Vertical lines pass through each column center and extend space pixels below the
            // axis; the loop allows up to cols columns past the last label, so the grid stays full
            // when scrolled to the end.
            canvas.drawLine(startX + (i + 1) * colwidth - colwidth / 2
                    - offsetx, startY, startX + (i + 1) * colwidth - colwidth
                    / 2 - offsetx, endY + space, paint);

        }
        // 画行线
        for (int i = 0; i < rows; i++) {

            // Horizontal lines every rowspan pixels up from the axis, rows of them, with the first
            // on the axis itself.
            canvas.drawLine(startX - startX, endY - rowspan * i, endX, endY
                    - rowspan * i, paint);
        }

    }

    float oldX;
    float oldY;

    /**
     * Dragging right lowers offx and shows earlier columns, dragging left raises it; here offx is
     * only kept at 0 or more, and onDraw caps the other end. Returning true keeps the view
     * receiving the rest of the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.oldX = event.getX();
            this.oldY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            float tmpoffx = event.getX() - this.oldX;
            // The float difference is subtracted from an int field, so fractional pixels are
            // truncated on each move.
            this.offx -= tmpoffx;
            if (offx < 0)
                offx = 0;
            this.oldX = event.getX();
            this.oldY = event.getY();

            repaint();

        } else if (event.getAction() == MotionEvent.ACTION_UP) {

            this.oldX = 0;
            this.oldY = 0;

        }

        return true;

    }

    public void repaint() {
        try {
            this.mHandler.post(new Runnable() {

                public void run() {
                    invalidate();

                }
            });
        } catch (Exception ex) {

        }
    }

    /**
     * Resets the color switch and scale, then reloads the full-size icon before init is set again,
     * so the one-time scaling starts from the original icon; maxFlux 0 makes every scale fall back
     * to 1 unit per pixel.
     */
    public void refresh() {
        try {
            this.overflux = false;
            this.overcol = -1;
            this.maxFlux = 00l;
            this.minFlux = 0l;

            this.loadBitmap();
            // getcalendar may drop the shared map on a date change, and getMonthFlux right after
            // recreates it with zero values.
            getcalendar(context);
            getMonthFlux();
            init = true;
            repaint();
        } catch (Exception ex) {

        }

    }

    /**
     * Per-day total stored in the shared map under the day label; getMonthFlux stores one at 0 for
     * each placeholder day, and addflux adds to it.
     */
    class DayFlux {

        long flux = 0;

        public void addflux(long lflux) {
            this.flux += lflux;
        }

        public long getFlux() {
            return flux;
        }

    }
}
