package com.telvaro.paobu.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.telvaro.paobu.R;

/**
 * Adapter for the course duration buttons, one per label, in the same row look as
 * CourseTopAdapter. The selected look is set by the caller on the tapped button.
 */
public class CourseDurationAdapter extends BaseAdapter {

    private final Activity activity;

    private final String[] labels;

    public CourseDurationAdapter(Activity activity, String[] labels) {
        this.activity = activity;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        return labels == null ? 0 : labels.length;
    }

    @Override
    public Object getItem(int position) {
        return labels[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_course_top, null);
            Button button = convertView.findViewById(R.id.btn_item_course_top);
            button.setText(labels[position]);
            button.setBackgroundResource(R.color.translucent);
            button.setSelected(false);
            button.setTextColor(Color.rgb(136, 136, 136));
        } else {
            Button button = convertView.findViewById(R.id.btn_item_course_top);
            button.setText(labels[position]);
        }
        return convertView;
    }
}
