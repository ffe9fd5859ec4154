package com.telvaro.paobu.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvaro.paobu.R;

public class DropDownListAdapter extends BaseAdapter {

    String ary[];
    Context context;

    public DropDownListAdapter(Context context, String[] ary) {
        this.ary = ary;
        this.context = context;
    }

    @Override
    public int getCount() {
        return ary.length;
    }

    @Override
    public Object getItem(int position) {
        return ary[position];
    }

    @Override
    public long getItemId(int arg0) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup arg2) {
        // Inflates a new row on every call; the recycled view is not reused.
        View v = LayoutInflater.from(context).inflate(R.layout.dropdown_item, null);
        TextView item = (TextView) v.findViewById(R.id.item);

        // The first and middle rows share a background, and only the last row gets the bottom one.
        // A single-item list takes the first branch.
        if (position == 0) {
            v.setBackgroundResource(R.drawable.nsettingmid);
        } else if (position == ary.length -1) {
            v.setBackgroundResource(R.drawable.nsettingbottom);
        } else {
            v.setBackgroundResource(R.drawable.nsettingmid);
        }

        item.setText(ary[position]);
        return v;
    }

}
