/*
 * Shows category names as a row of toggle-style buttons and marks the listed ones as selected.
 * Each getView call first resets the button to the grey unselected look. It then applies the
 * selected look when the row's position appears in selectionPositions, so recycled rows never keep
 * an old highlight.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.AssortListInfo;

import java.util.List;

public class CourseTopAdapter extends BaseAdapter {

    private final Context context;

    private List<AssortListInfo.AssortInfo> assortList;

    /**
     * Positions are held as decimal strings and compared to the row index after parsing.
     */
    List<String> selectionPositions;

    public CourseTopAdapter(Context context) {
        this.context = context;
    }

    public void setAssortList(List<AssortListInfo.AssortInfo> assortList) {
        this.assortList = assortList;
    }

    /**
     * Nothing is redrawn here; the new selection shows on the next getView pass.
     */
    public void setSelectionPositions(List<String> selectionPositions) {
        this.selectionPositions = selectionPositions;
    }

    @Override
    public int getCount() {
        if (null != assortList && assortList.size() != 0) {
            return assortList.size();
        }

        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (null != assortList && assortList.size() != 0) {
            return assortList.get(position);
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_top, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.btnItemCourseTop.setText(assortList.get(position).getName());
        holder.btnItemCourseTop.setBackgroundResource(R.color.translucent);
        holder.btnItemCourseTop.setSelected(false);
        holder.btnItemCourseTop.setTextColor(Color.rgb(136, 136, 136));

        // Example: with entries "0" and "2", rows 0 and 2 get white text and the selected
        // background while row 1 stays grey and unselected. Duplicates just reapply the same look,
        // and an entry that is not a number throws NumberFormatException.
        if (null != selectionPositions && selectionPositions.size() != 0 ) {
            for (String selectionPosition : selectionPositions) {
                if (Integer.valueOf(selectionPosition) == position) {
                    holder.btnItemCourseTop.setBackgroundResource(R.drawable.bg_course_top);
                    holder.btnItemCourseTop.setTextColor(Color.rgb(255,255,255));
                    holder.btnItemCourseTop.setSelected(true);
                }
            }
        }

        return convertView;
    }

    /**
     * Holds the row's button, filled by ButterKnife.bind through the matching binding class.
     */
    static class ViewHolder {
        @BindView(R.id.btn_item_course_top)
        Button btnItemCourseTop;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
