/*
 * Supplies ListView rows for a list of guide entries, each showing a title, a content text and a
 * thumbnail loaded with Glide. The list comes from setGuideList, and getView reuses convertView by
 * keeping each row's holder in the view tag. With a null or empty list the adapter reports no
 * rows.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.GuideInfoBean;

import java.util.List;

public class GuideAdapter extends BaseAdapter {
    private Context context;
    private List<GuideInfoBean> guideList;

    private void bindGuideView(int position, GuideViewHolder holder) {
        GuideInfoBean bean = guideList.get(position);
        holder.title.setText(bean.getTitle());
        holder.content.setText(bean.getContent());
        Glide.with(context)
                .load(bean.getThumbnailUrl())
                .into(holder.image);
    }

    public GuideAdapter(Context mContext) {
        this.context = mContext;
    }

    /**
     * Stores the reference without calling notifyDataSetChanged, so the caller must refresh the
     * list view itself.
     */
    public void setGuideList(List<GuideInfoBean> guideList) {
        this.guideList = guideList;
    }

    @Override
    public int getCount() {
        // A null or empty list yields 0 rows, so getView is not asked for any row.
        if (guideList != null && !guideList.isEmpty()) {
            return guideList.size();
        } else return 0;
    }

    @Override
    public Object getItem(int position) {
        if (guideList != null && !guideList.isEmpty()) {
            return guideList.get(position);
        } else return null;
    }

    @Override
    public long getItemId(int position) {
        if (guideList != null && !guideList.isEmpty()) {
            // The row id is simply its position.
            return position;
        } else return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GuideViewHolder holder;
        View view;
        if (convertView == null) {
            //第一次加载
            holder = new GuideViewHolder();
            // Inflated without a parent, so layout_ attributes on the item's root are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_background_guide, null);
            holder.title = view.findViewById(R.id.tv_setting_white_list_title);
            holder.content = view.findViewById(R.id.tv_setting_white_list_content);
            holder.image = view.findViewById(R.id.iv_guide_image_process);
            // The holder is kept in the tag so reused rows skip the findViewById lookups.
            view.setTag(holder);
        } else {
            //不是第一次加载
            holder = (GuideViewHolder) convertView.getTag();
            view = convertView;
        }
        // getView is only reached when getCount is positive, so this check mainly guards the empty
        // case.
        if (!guideList.isEmpty()) {
            bindGuideView(position, holder);
        }
        return view;
    }

    class GuideViewHolder {
        TextView title, content;
        ImageView image;

    }
}
