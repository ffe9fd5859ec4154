/*
 * Adapts a list of assortment entries to a ListView, one row per entry showing an avatar image and
 * a name. setData keeps the list by reference, and getCount, getItem and getView all read that
 * list. getView inflates a row only when no recycled view is given, keeps a ViewHolder in the
 * view's tag, and then bindView fills the row: Glide loads the avatar, the name is set, and a
 * divider shows only on the first row.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.List;

public class CourseAssortListAdapter extends BaseAdapter {


    private Context context;
    private List<AssortListInfo.AssortInfo> assortList;

    public CourseAssortListAdapter(Context context) {
        this.context = context;
    }

    private void bindView(CourseAssortListAdapter.ViewHolder viewholder, int position) {

        // With no data there is nothing to bind, so the row's views keep whatever they showed
        // before.
        if (assortList == null || assortList.size() == 0) {
            return;
        }

        AssortListInfo.AssortInfo info = assortList.get(position);
        String coverUrl = info.getAvatar();
        // Only a non-empty URL is trimmed; a null or empty URL goes to Glide unchanged.
        if (!CommonUtils2.isNullOrEmpty(coverUrl)) {
            coverUrl = coverUrl.trim();
        }//移除字串首尾空格
        Glide.with(context).load(coverUrl).placeholder(R.drawable.pic_proload).error(R.drawable.pic_proload)
                .into(viewholder.ivItemCourseAssortListview);

        //标题
        viewholder.tvItemCourseAssortDevice.setText(info.getName());

        // Visibility is set both ways because a recycled row may come from position 0 and still
        // have the divider showing.
        viewholder.viewLine.setVisibility(position == 0 ? View.VISIBLE : View.GONE);


    }

    /**
     * The list is stored, not copied, so later changes to it appear the next time rows are drawn.
     */
    public void setData(List<AssortListInfo.AssortInfo> courseAssortList) {
        this.assortList = courseAssortList;
    }

    @Override
    public int getCount() {

        // A null list and an empty list both report zero rows.
        if (assortList == null || assortList.size() == 0) {
            return 0;
        } else {
            return assortList.size();
        }
    }

    @Override
    public Object getItem(int i) {

        // With data present, the index must be within the list or get() throws.
        if (assortList == null || assortList.size() == 0) {
            return null;
        } else {
            return assortList.get(i);
        }
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id, so ids are not stable across data changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CourseAssortListAdapter.ViewHolder viewholder;
        if (convertView == null) {

            // Inflating with a null parent means the layout's root layout params are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_assort_listview, null);
            viewholder = new CourseAssortListAdapter.ViewHolder(convertView);
            convertView.setTag(viewholder);

        } else {
            // The tag set on first inflation supplies the holder, so recycled rows skip the view
            // lookups.
            viewholder = (CourseAssortListAdapter.ViewHolder) convertView.getTag();
        }

        bindView(viewholder, position);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_item_course_assort_listview)
        ImageView ivItemCourseAssortListview;

        @BindView(R.id.tv_item_course_assort_device)
        TextView tvItemCourseAssortDevice;
        @BindView(R.id.view_line)
        View viewLine;

        /**
         * Fills the annotated fields from the given row view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
