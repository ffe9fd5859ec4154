/*
 * Fills grid cells from a list of HistoryDetailInfo, where each cell shows a content text, an icon
 * drawn as a background resource, and a description. The list is passed through setDetailInfos.
 * Until it is set, the adapter reports zero items. getView reuses a recycled cell's holder when
 * one is offered and then hands it to bindDetail, which writes the item at that position.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.HistoryDetailInfo;

import java.util.List;

public class HistoryDetailAdapter extends BaseAdapter {

    private Context context;
    private List<HistoryDetailInfo> detailInfos;

    public HistoryDetailAdapter(Context context) {
        this.context = context;
    }

    public void setDetailInfos(List<HistoryDetailInfo> detailInfos) {
        this.detailInfos = detailInfos;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid can be attached before setDetailInfos is
        // called.
        return detailInfos == null ? 0 : detailInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return detailInfos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow the current order and are not stable
        // across list changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        HistoryDetailViewHolder detailViewHolder;
        View view;
        // Only a new cell inflates the layout and looks up its three views. The holder is stored
        // as the view's tag so that a recycled cell skips the findViewById calls.
        if (convertView == null) {
            detailViewHolder = new HistoryDetailViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_gv_history_detail, null);
            detailViewHolder.content = (TextView) view.findViewById(R.id.tv_item_gv_history_detail_content);
            detailViewHolder.icon = (TextView) view.findViewById(R.id.tv_item_gv_history_detail_icon);
            detailViewHolder.desc = (TextView) view.findViewById(R.id.tv_item_gv_history_detail_desc);
            view.setTag(detailViewHolder);
        } else {
            view = convertView;
            detailViewHolder = (HistoryDetailViewHolder) convertView.getTag();
        }
        bindDetail(detailInfos, detailViewHolder, i);
        return view;

    }

    private void bindDetail(List<HistoryDetailInfo> detailInfos, HistoryDetailViewHolder detailViewHolder, int position) {
        // If the list is null nothing is bound, leaving whatever text a recycled cell held.
        if (detailInfos == null) {
            return;
        }
        HistoryDetailInfo detailInfo = detailInfos.get(position);
        detailViewHolder.content.setText(detailInfo.getItemContent());
        // The icon is shown by setting a drawable resource id as the TextView's background, not as
        // text.
        detailViewHolder.icon.setBackgroundResource(detailInfo.getIconId());
        detailViewHolder.desc.setText(detailInfo.getItemDesc());
    }

    static class HistoryDetailViewHolder {
        TextView content;
        TextView icon;
        TextView desc;
    }

}
