/*
 * Draws a bar chart of level values: a unit label at the top left, a column of level numbers with
 * the highest at the top, a baseline, and one rounded bar per value whose top lines up with the
 * matching level. setLevels supplies the numbers together with the min and max that scale the
 * bars, setSectionData supplies the bar values, and setSectionValue marks one bar as selected and
 * adds a tip bubble above it. These three store their input and call postInvalidate, and onDraw
 * rebuilds the whole layout from the view's current size on every frame. With no selection every
 * bar gets the flat inactive color; with one, only the selected bar gets its colored gradient.
 */
package com.telvaro.paobu.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

public class NewProgramSectionView extends View {
    private Paint unitPaint;
    private Paint axisPaint;
    private Paint barPaint;
    private Paint tipPaint;
    private Paint tipBoxPaint;
    /**
     * Space between bars, reset to 12dp on every draw before the bar widths are computed.
     */
    private float gapWidth;

    private String unitLabel;
    private List<Integer> verticalUnits;
    private List<Float> sectionData;
    /**
     * Start and end colors for each bar's horizontal gradient, looked up by bar index; the list
     * holds 16 pairs, one per bar position.
     */
    private List<int[]> gradientColors = Arrays.asList(new int[][]{
            {Color.parseColor("#56E7FE"), Color.parseColor("#4DD1FD")},
            {Color.parseColor("#45BEFC"), Color.parseColor("#45BDF0")},
            {Color.parseColor("#55E2CE"), Color.parseColor("#4CCEE1")},
            {Color.parseColor("#60EEBD"), Color.parseColor("#7FE7A8")},
            {Color.parseColor("#99DF95"), Color.parseColor("#B8D77F")},
            {Color.parseColor("#D2D06D"), Color.parseColor("#F1C859")},
            {Color.parseColor("#FDBC52"), Color.parseColor("#FCAA59")},
            {Color.parseColor("#FB9B5D"), Color.parseColor("#FA8964")},
            {Color.parseColor("#FA7A6A"), Color.parseColor("#F9716D")},
            {Color.parseColor("#FB796F"), Color.parseColor("#FC8071")},
            {Color.parseColor("#FC8E6C"), Color.parseColor("#FCA662")},
            {Color.parseColor("#FDBA59"), Color.parseColor("#E7CD67")},
            {Color.parseColor("#C0D785"), Color.parseColor("#94E4A8")},
            {Color.parseColor("#6FEEC6"), Color.parseColor("#63D9D7")},
            {Color.parseColor("#58C6E6"), Color.parseColor("#4DB2F7")},
            {Color.parseColor("#54C0FD"), Color.parseColor("#68E4FE")},
    });
    /**
     * Both stops are the same color, so unselected bars get a flat fill through the same gradient
     * code.
     */
    private int[] inactiveColors = new int[]{
            Color.parseColor("#43465A"),
            Color.parseColor("#43465A")};
    private Integer[] sections;
    private Context context;

    public NewProgramSectionView(@NonNull Context context) {
        this(context, null);
    }

    public NewProgramSectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public NewProgramSectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaints();
    }


    /**
     * Rounds to the nearest whole pixel and returns 0 without a context; the result is a whole
     * number carried in a float.
     */
    private float dpToPx(Context context, int dp) {
        if (context != null) {
            return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        }
        return 0;
    }

    /**
     * The baseline sits 1dp below the bottom of the bars and runs from where the bars start (label
     * width plus 35dp) to 35dp short of the right edge.
     */
    private void drawAxis(Canvas canvas, Paint.FontMetrics fontMetrics, int maxUnitWidth) {
        // 坐标轴位置
        canvas.drawLine(maxUnitWidth + dpToPx(context, 35), getHeight() - fontMetrics.descent + dpToPx(context, 1), getWidth() - dpToPx(context, 35), getHeight() - fontMetrics.descent + dpToPx(context, 1), axisPaint);
    }


    /**
     * onDraw sets unitPaint's size, color and alignment again on every frame, and barPaint gets a
     * new shader for each bar, so most of what is set here lasts only for the tip, box and axis
     * paints.
     */
    private void initPaints() {
        context = getContext();
        // 提示文字
        tipPaint = new TextPaint();
        tipPaint.setColor(Color.WHITE);
        tipPaint.setAntiAlias(true);
        tipPaint.setTextSize(spToPx(context, 13));
        // 标签
        tipBoxPaint = new TextPaint();
        tipBoxPaint.setColor(Color.parseColor("#4B4E5E"));
        tipBoxPaint.setAntiAlias(true);
        // 单位label
        unitPaint = new TextPaint();
        unitPaint.setColor(Color.parseColor("#878794"));
        unitPaint.setAntiAlias(true);
        //坐标轴
        axisPaint = new TextPaint();
        axisPaint.setColor(Color.parseColor("#44444D"));
        axisPaint.setAntiAlias(true);
        axisPaint.setStyle(Paint.Style.FILL);
        // section 条
        barPaint = new TextPaint();
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Line height from ascent to descent, rounded up; used as the height of each level row and of
     * the tip text.
     */
    public double getTextHeight(Paint mPaint) {
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        return Math.ceil(fontMetrics.descent - fontMetrics.ascent);
    }

    public void setSections(Integer[] sections) {

    }

    /**
     * The last entry is drawn at the top and the first at the bottom, and those two become max and
     * min, so a bar equal to an entry meets that entry's row when the entries are evenly spaced.
     * With fewer than two entries the previous min and max stay (initially 1 and 0).
     */
    public void setLevels(List<Integer> units, String label) {
        verticalUnits = units;
        unitLabel = label;
        if (units != null && units.size() > 1) {
            minValue = units.get(0);
            maxValue = units.get(units.size() - 1);
        }
        postInvalidate();
    }

    /**
     * Applies the font scale and rounds to the nearest pixel.
     */
    public int spToPx(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * -1 means no bar is selected.
     */
    private int selectedIndex = -1;
    private int maxValue;
    private int minValue = 1;
    private String indexTip;

    /**
     * The index refers to a position in the section data; pass -1 to clear the selection.
     */
    public void setSectionValue(int selected, String tip) {
        indexTip = tip;
        this.selectedIndex = selected;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until levels exist; from here on unitLabel is used directly, so
        // setLevels supplies it together with the levels.
        if (verticalUnits == null || verticalUnits.size() == 0) {
            return;
        }
        float baseMargin = 0f;
        unitPaint.setTextSize(spToPx(context, 12));
        Paint.FontMetrics fontMetrics = unitPaint.getFontMetrics();
        // Distance from the baseline to the font's top, used as the baseline offset so the text
        // begins at the top edge.
        float textSpace = Math.abs(fontMetrics.top);
        unitPaint.setTextAlign(Paint.Align.LEFT);
        unitPaint.setColor(Color.parseColor("#878794"));
        canvas.drawText(unitLabel, baseMargin, textSpace, unitPaint);
        Rect rect = new Rect();
        double textHeight = getTextHeight(unitPaint);
        unitPaint.getTextBounds(unitLabel, 0, unitLabel.length(), rect);
        int width = rect.width();
        float unitMaxWidth = width;
        // Everything below the label row starts at baseMargin: the label's line height plus 13dp.
        baseMargin = (float) (textHeight + dpToPx(context, 13));

        float bottomAxisHeight = getHeight() - baseMargin;
        // Level numbers are centered under the middle of the unit label.
        float maxUnitWidth = unitMaxWidth / 2;
        float textStartHeight = baseMargin;

        unitPaint.setTextAlign(Paint.Align.CENTER);
        unitPaint.setColor(Color.WHITE);

        // 绘制竖向单位
        double marginUnitHeight = (bottomAxisHeight - verticalUnits.size() * textHeight) / (verticalUnits.size() - 1);
        for (int i = 0; i < verticalUnits.size(); i++) {
            float height = (float) (textStartHeight + Math.abs(fontMetrics.top) + i * (marginUnitHeight + textHeight));
            // i counts rows from the top, so the list is read from its end and the last level
            // lands in the top row.
            canvas.drawText(verticalUnits.get(verticalUnits.size() - i - 1) + "", maxUnitWidth, height, unitPaint);
        }
        // 绘制坐标轴
        drawAxis(canvas, fontMetrics, width);
        // 绘制section
        if (sectionData == null || sectionData.size() <= 1) return;

        float startMargin = unitMaxWidth + dpToPx(context, 35);
        float endMargin = getWidth() - dpToPx(context, 35);
        gapWidth = dpToPx(context, 12);
        // Bars share the space between the margins after the gaps are removed: 16 bars across
        // 800px with 24px gaps get (800 - 15*24)/16 = 27.5px each.
        float barWidth = (endMargin - startMargin - (sectionData.size() - 1) * gapWidth) / sectionData.size();
        float cornerRadius = dpToPx(context, 16);
        for (int i = 0; i < sectionData.size(); i++) {
            float xStart = startMargin + (gapWidth + barWidth) * i;
            float xEnd = startMargin + barWidth + (gapWidth + barWidth) * i;
            if (selectedIndex != -1) {
                LinearGradient gradient;
                if (i == selectedIndex) {
                    gradient = new LinearGradient(xStart, 0, xEnd, 0, gradientColors.get(i), new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
                } else {
                    gradient = new LinearGradient(xStart, 0, xEnd, 0, inactiveColors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
                }
                barPaint.setShader(gradient);
            } else {
                // 渐变起始点（x1, y1）和结束点（x2, y2），水平方向渐变
                LinearGradient gradient = new LinearGradient(xStart, 0, xEnd, 0, inactiveColors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
                barPaint.setShader(gradient);
            }
            // Maps the value linearly so max meets the center of the top row (baseMargin +
            // textHeight/2) and min the center of the bottom row, which lies bottomAxisHeight -
            // textHeight lower. With min 1 and max 10, a value of 10 reaches the top center and
            // 5.5 lands halfway.
            float startHeight = (float) ((textHeight / 2) + baseMargin + (bottomAxisHeight - textHeight) / (maxValue - minValue) * (maxValue - sectionData.get(i)));
            // A zero value draws no bar, but a selected zero still gets its tip.
            if (sectionData.get(i) != 0) {
                // Bars run down to just above the axis, and the 16dp radius rounds both their top
                // and bottom ends.
                canvas.drawRoundRect(xStart, startHeight, xEnd, getHeight() - fontMetrics.descent, cornerRadius, cornerRadius, barPaint);
            }
            if (selectedIndex == i) {
                // The tip box extends 10dp past each side of the bar and is 18dp tall, with its
                // bottom 16dp above the bar top.
                float boxLeftMargin = xStart - dpToPx(context, 10);
                float boxTopMargin = startHeight - dpToPx(context, 34);
                float boxRightMargin = xStart + barWidth + dpToPx(context, 10);
                float boxBottomMargin = startHeight - dpToPx(context, 16);
                float boxRadius = dpToPx(context, 4);

                // 画标签
                canvas.drawRoundRect(boxLeftMargin, boxTopMargin, boxRightMargin, boxBottomMargin, boxRadius, boxRadius, tipBoxPaint);
                // 画三角形
                Path path = new Path();
                // The downward triangle spans from 17dp to 11dp above the bar top and overlaps the
                // box bottom by 1dp, so the two join.
                float centerX = xStart + barWidth / 2;
                path.moveTo(centerX - dpToPx(context, 5), startHeight - dpToPx(context, 17));
                path.lineTo(centerX + dpToPx(context, 5), startHeight - dpToPx(context, 17));
                path.lineTo(centerX, startHeight - dpToPx(context, 11));
                path.close();
                canvas.drawPath(path, tipBoxPaint);
                // 检查字符串是否为空
                if (!TextUtils.isEmpty(indexTip)) {
                    Rect textRect = new Rect();
                    tipPaint.getTextBounds(indexTip, 0, indexTip.length(), textRect);
                    double textRectHeight = getTextHeight(tipPaint);
                    double boxHeight = dpToPx(context, 18);
                    // The baseline sits below the box top by the 12sp unit paint's top metric,
                    // plus half of what remains of the 18dp box after the tip text's line height.
                    double textStartHeight2 = boxTopMargin + Math.abs(unitPaint.getFontMetrics().top) + (boxHeight - textRectHeight) / 2;
                    // tipPaint keeps left alignment, so half the measured width is subtracted to
                    // center the text on the bar.
                    canvas.drawText(indexTip, centerX - tipPaint.measureText(indexTip) / 2, (float) textStartHeight2, tipPaint);
                }
            }
        }
    }

    /**
     * Values use the same scale as the levels; fewer than two values draw no bars.
     */
    public void setSectionData(List<Float> sections) {
        sectionData = sections;
        postInvalidate();
    }
}
