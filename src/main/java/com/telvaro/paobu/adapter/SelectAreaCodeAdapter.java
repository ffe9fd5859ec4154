package com.telvaro.paobu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.AreaCodeBean;

import java.util.List;

/**
 * Country list of the area code picker: each row shows the country and its code, and the first
 * row of each letter group shows the letter above it.
 */
public class SelectAreaCodeAdapter extends BaseAdapter {
    private final List<AreaCodeBean> list;
    private final Activity activity;

    public SelectAreaCodeAdapter(List<AreaCodeBean> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** First position whose sort letters start with the section char, or -1. */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            if (sortStr.toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_select_area_code, parent, false);
            holder = new ViewHolder();
            holder.tvLetter = convertView.findViewById(R.id.tv_letter_item_select_code);
            holder.tvCountry = convertView.findViewById(R.id.tv_country_select_code);
            holder.tvCode = convertView.findViewById(R.id.tv_code_select_code);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AreaCodeBean bean = list.get(position);
        int section = bean.getSortLetters().charAt(0);
        if (position == getPositionForSection(section)) {
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvLetter.setText(bean.getSortLetters());
        } else {
            holder.tvLetter.setVisibility(View.GONE);
        }
        holder.tvCountry.setText(bean.getCountryName());
        holder.tvCode.setText(bean.getCountryCode());
        return convertView;
    }

    static class ViewHolder {
        TextView tvLetter;
        TextView tvCountry;
        TextView tvCode;
    }
}
