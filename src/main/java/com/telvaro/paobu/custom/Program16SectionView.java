/*
 * Lays out 16 section views from an inflated layout as a column chart in which each section's
 * vertical position shows a value on a 0 to 12 scale. Construction inflates the layout once and
 * keeps the sections in a list in order, so list index i holds section i+1. setSectionValues moves
 * the sections by changing their top margins and needs the layout to have been measured.
 * setSectionBackground recolors one section from the values stored by that call.
 */
package com.telvaro.paobu.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;

import java.util.ArrayList;
import java.util.List;

public class Program16SectionView extends FrameLayout {
    private LinearLayout contentLayout;
    private View section1;
    private View section2;
    private View section3;
    private View section4;
    private View section5;
    private View section6;
    private View section7;
    private View section8;
    private View section9;
    private View section10;
    private View section11;
    private View section12;
    private View section13;
    private View section14;
    private View section15;
    private View section16;
    /**
     * Values from the last setSectionValues call, read by setSectionBackground.
     */
    private Integer[] sectionValues;
    /**
     * Sections in index order; both positions and backgrounds are addressed by this index.
     */
    private List<View> sectionViews = new ArrayList<>();
    /**
     * Pixels per value step, measured once and then reused; 0 means not yet measured.
     */
    private float stepHeight;

    public Program16SectionView(@NonNull Context context) {
        this(context, null);
    }


    private float dpToPx(Context context, int dp) {
        if (context != null) {
            return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        }
        return 0;
    }


    private void initViews() {
        // Inflated with no parent and then added, so the inflated layout becomes this
        // FrameLayout's child.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_value_section, null);
        addView(itemView);

        contentLayout = itemView.findViewById(R.id.ll_content);
        section1 = itemView.findViewById(R.id.section1);
        section2 = itemView.findViewById(R.id.section2);
        section3 = itemView.findViewById(R.id.section3);
        section4 = itemView.findViewById(R.id.section4);
        section5 = itemView.findViewById(R.id.section5);
        section6 = itemView.findViewById(R.id.section6);
        section7 = itemView.findViewById(R.id.section7);
        section8 = itemView.findViewById(R.id.section8);
        section9 = itemView.findViewById(R.id.section9);
        section10 = itemView.findViewById(R.id.section10);
        section11 = itemView.findViewById(R.id.section11);
        section12 = itemView.findViewById(R.id.section12);
        section13 = itemView.findViewById(R.id.section13);
        section14 = itemView.findViewById(R.id.section14);
        section15 = itemView.findViewById(R.id.section15);
        section16 = itemView.findViewById(R.id.section16);

        sectionViews.add(section1);
        sectionViews.add(section2);
        sectionViews.add(section3);
        sectionViews.add(section4);
        sectionViews.add(section5);
        sectionViews.add(section6);
        sectionViews.add(section7);
        sectionViews.add(section8);
        sectionViews.add(section9);
        sectionViews.add(section10);
        sectionViews.add(section11);
        sectionViews.add(section12);
        sectionViews.add(section13);
        sectionViews.add(section14);
        sectionViews.add(section15);
        sectionViews.add(section16);




    }

    public int spToPx(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public void setSectionList(List<Float> sectionList) {

    }

    /**
     * Applies the color bucket of the stored value at changeIndex to that section. Any exception,
     * such as no stored values yet or an index past the list, leaves the background as it was.
     */
    public void setSectionBackground(int changeIndex) {
        try {
            int result = getSectionDrawable(sectionValues[changeIndex]);
            sectionViews.get(changeIndex).setBackgroundResource(result);
        } catch (Exception e) {

        }
    }

    public void setSectionValues(Integer[] sections) {
        sectionValues = sections;
        // Heights are 0 before the first layout pass; stepHeight then stays 0, every margin
        // becomes 0, and the next call measures again.
        int height = contentLayout.getHeight();
        if (stepHeight == 0) {
            int subHeight = section1.getHeight();
            // The travel is the content height minus one section height, split into 12 steps:
            // 260px of content and a 20px section give 20px per step.
            stepHeight = (height - subHeight) / 12f;
        }
        for (int i = 0; i < sections.length; i++) {
            // A value of 12 gives margin 0 (top) and 0 gives the full travel (bottom); with 20px
            // steps, a value of 5 puts the section 140px down.
            float result = (12 - sections[i]) * stepHeight;
            View sectionView = sectionViews.get(i);
            ViewGroup.LayoutParams layoutParams = sectionView.getLayoutParams();
            // The cast requires each section's direct parent to be a LinearLayout.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
            linearParams.topMargin = (int) result;
            sectionView.setLayoutParams(linearParams);
        }
    }

    /**
     * Buckets values three at a time: 0–2 blue, 3–5 green, 6–8 orange, and every other value,
     * negatives included, red.
     */
    public int getSectionDrawable(int index) {
        switch (index) {
            case 0:
            case 1:
            case 2:
                return R.drawable.section_blue;
            case 3:
            case 4:
            case 5:
                return R.drawable.section_green;
            case 6:
            case 7:
            case 8:
                return R.drawable.section_orange;
            default:
                return R.drawable.section_red;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public Program16SectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Both shorter constructors end here, so the layout is inflated exactly once per instance.
     */
    public Program16SectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();

    }


}
