/*
 * Marker for an MPAndroidChart chart that shows the highlighted entry's y value followed by a
 * suffix set through setShowStr, placed centred above the touched point.
 */
package com.telvaro.paobu.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.telvaro.paobu.R;

/**
 * 自定义MarkerView
 */

public class MyMarkerView extends MarkerView {

    private TextView mContentTv;

    private String showStr;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        mContentTv = (TextView) findViewById(R.id.tv_content_marker_view);
    }
    public void setShowStr(String showStr) {
        this.showStr = showStr;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // With no suffix set, string concatenation appends "null".
        mContentTv.setText(String.valueOf(e.getY()) + showStr);

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Negative offsets shift the marker left by half its width and up by its height plus 20
        // px.
        return new MPPointF(-(getWidth() / 2), -(getHeight() + 20));
    }
}
