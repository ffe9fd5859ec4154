/*
 * Lists article covers with a title, a release date with read count, and a cover image loaded by
 * Glide. getView reuses the holder kept in the view tag and fills the row from coverInfos at that
 * position. It returns the row unchanged when the position is past the end of the list.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.bean.home.CoverListInfoBean;
import com.telvaro.paobu.defineView.RoundImageView;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.List;

public class DiscoverAdapter extends BaseAdapter {
    private Context context;

    private List<CoverListInfoBean.CoverInfo> coverInfos;

    private int selectedPosition;

    public DiscoverAdapter(Context context) {
        this.context = context;
    }

    /**
     * Kept as given and not redrawn here; callers call notifyDataSetChanged themselves.
     */
    public void setCoverInfos(List<CoverListInfoBean.CoverInfo> coverInfos) {
        this.coverInfos = coverInfos;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        // Null and empty lists both report 0 rows.
        if (null != coverInfos && coverInfos.size() != 0) {
            return coverInfos.size();
        }

        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (null != coverInfos && coverInfos.size() != 0) {
            return coverInfos.get(position);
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_discover_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Returning early leaves a recycled row showing its previous item.
        if (position > coverInfos.size() - 1) {
            return convertView;
        }

        CoverListInfoBean.CoverInfo coverInfo = coverInfos.get(position);

        holder.tvItemInformationTitle.setText(coverInfo.getTitle());

        // An empty or null visits value shows "0阅读". Otherwise the string is parsed as an integer
        // and passed through formatPlayCountWan before "阅读" is appended, so a visits value of
        // "1200" is parsed to 1200 first. A non-numeric value throws NumberFormatException.
        if (CommonUtils2.isNullOrEmpty(coverInfo.getVisits())) {
            holder.tvItemInformationTime.setText(CommonUtils2.formatDateDot(coverInfo.getReleaseTime()) + "   0阅读");
        } else {
            holder.tvItemInformationTime.setText(CommonUtils2.formatDateDot(coverInfo.getReleaseTime()) + "   " + CommonUtils2.formatPlayCountWan(Integer.valueOf(coverInfo.getVisits())) + "阅读");
        }

        holder.ivItemDiscoverList.setVisibility(View.GONE);
        // Glide shows the placeholder while loading and the same drawable if the load fails.
        Glide.with(context).load(coverInfo.getCoverNew()).placeholder(R.drawable.pic_proload).error(R.drawable.pic_proload).into(holder.ivItemDiscover);

        // The listener opens CommonWebViewActivity with a fixed page title and address passed as
        // the PAGE_TITLE and LOAD_URL extras.
        holder.ivItemDiscoverList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommonWebViewActivity.class);
                intent.putExtra("PAGE_TITLE", "示例商城");
                intent.putExtra("LOAD_URL", "https://store.example/");
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Holds one row's views, filled by ButterKnife.bind through the matching binding class.
     */
    static class ViewHolder {
        @BindView(R.id.iv_item_discover)
        RoundImageView ivItemDiscover;
        @BindView(R.id.tv_item_information_title)
        TextView tvItemInformationTitle;
        @BindView(R.id.tv_item_information_time)
        TextView tvItemInformationTime;
        @BindView(R.id.view_discover_horizontal_line)
        View viewDiscoverHorizontalLine;
        @BindView(R.id.iv_item_discover_list)
        ImageView ivItemDiscoverList;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
