/*
 * Feeds a list of body-fat records into a ListView-style list, one row per record showing time,
 * weight, BMI and body-fat percent. The caller must hand the list in with setItems before the list
 * asks for its count. getView reuses a recycled row by reading its holder back from the view tag,
 * then fills it through bindItem.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.bodyFat.BodyFatDetailInfo;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.List;

public class BodyFatRecordAdapter extends BaseAdapter {
    private Context context;
    private List<BodyFatDetailInfo> items;
    public BodyFatRecordAdapter(Context mContext){
        context = mContext;
    }

    static class ViewHolder {
        @BindView(R.id.tv_time_item_body_fat_record)
        TextView tvTimeItemBodyFatRecord;
        @BindView(R.id.tv_weight_item_body_fat_record)
        TextView tvWeightItemBodyFatRecord;
        @BindView(R.id.tv_bmi_item_body_fat_record)
        TextView tvBmiItemBodyFatRecord;
        @BindView(R.id.tv_fat_item_body_fat_record)
        TextView tvFatItemBodyFatRecord;
        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Copies one record into the row's views. With a null or empty list it returns at once and
     * leaves the row as it is.
     */
    private void bindItem(ViewHolder vh, int position) {
        if ( items == null || items.size() == 0){
            return;
        }
        BodyFatDetailInfo bodyFatDetailInfo = items.get(position);
        // The time cell shows characters 11 to 15 of the creation time, so a value shaped like
        // yyyy-MM-dd HH:mm:ss shows as HH:mm. A null or empty time leaves whatever text the reused
        // row already had.
        if(!CommonUtils2.isNullOrEmpty(bodyFatDetailInfo.getCreateTime()))
            vh.tvTimeItemBodyFatRecord.setText(bodyFatDetailInfo.getCreateTime().substring(11,16));
        vh.tvWeightItemBodyFatRecord.setText(bodyFatDetailInfo.getWeight()+"");
        vh.tvBmiItemBodyFatRecord.setText(bodyFatDetailInfo.getBmi()+"");
        // A body-fat percent of exactly 0 is shown as a dash rather than as 0.
        vh.tvFatItemBodyFatRecord.setText(bodyFatDetailInfo.getBodyFatPercent()==0? "-" : String.valueOf(bodyFatDetailInfo.getBodyFatPercent()));
    }
    /**
     * Keeps the caller's list by reference and does not notify the list, so new data shows only on
     * the next redraw.
     */
    public void setItems(List<BodyFatDetailInfo> bodyFatDetailInfos){
        items = bodyFatDetailInfos;
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh ;
        // A new row gets its holder stored in the view tag, so a recycled row needs no fresh view
        // lookups.
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_body_fat_record,null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }else{
            vh = (ViewHolder) convertView.getTag();
        }
        bindItem(vh,position);
        return convertView;
    }
}
