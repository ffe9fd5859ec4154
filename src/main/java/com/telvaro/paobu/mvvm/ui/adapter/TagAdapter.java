package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvaro.paobu.defineView.flowlayout.FlowTagLayout;

/**
 * The views of a FlowTagLayout's tags: the layout asks for one view per tag index, and each is a
 * text view showing the tag at that index of the layout's own tag list.
 */
public class TagAdapter extends BaseAdapter {
    private final Context context;

    public TagAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tag = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        if (parent instanceof FlowTagLayout) {
            tag.setText(((FlowTagLayout) parent).getTags().get(position));
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        tag.setPadding(padding, padding / 2, padding, padding / 2);
        return tag;
    }
}
