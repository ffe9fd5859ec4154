/*
 * Shows a mixed weight-loss record list whose WeightLossRecordItem entries come in three kinds,
 * picked by getType. Type 0 is a summary header built from a RecordInfoModel. Type 1 is one
 * workout built from a SportDetailInfoModel. Type 2 is a date label built from a String. Every row
 * inflates the same item_weight_record_head layout, which contains all three blocks. initView
 * shows only the block that matches the item's type and hides the other two, so any recycled view
 * can serve any kind. getRecordInfo must hold the class that matches the type, or the cast in
 * initView throws ClassCastException.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.WeightLossRecordItem;
import com.telvaro.types.RecordInfoModel;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.util.StringUtils;

import java.util.List;

/**
 *减重记录
 *
 */
public class WeightLossRecordAdapter extends BaseAdapter{

    private Context mContext;
    /**
     * Mixes header, workout and date entries in display order; the order is decided by whoever
     * builds the list.
     */
    private List<WeightLossRecordItem> weightLossRecordItems;

    public WeightLossRecordAdapter(Context context,List<WeightLossRecordItem> list){
        this.mContext = context;
        this.weightLossRecordItems = list;
    }

    /**
     * Only the reference is replaced; call notifyDataSetChanged afterwards to redraw.
     */
    public void setWeightLossRecordItems(List<WeightLossRecordItem> list){
        this.weightLossRecordItems = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        if (weightLossRecordItems != null){
            return weightLossRecordItems.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (weightLossRecordItems != null){
            return weightLossRecordItems.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // All ten views of the three blocks are looked up once per inflated row, so a recycled row
        // can be rebound as any type.
        if (convertView == null){
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_weight_record_head,null);
            viewHolder.llWeightLossHead = (LinearLayout) convertView.findViewById(R.id.ll_weight_loss_head);
            viewHolder.tvWeightLossRecordKcal = (TextView) convertView.findViewById(R.id.tv_weight_loss_record_kcal);
            viewHolder.tvWeightLossRecordUsedTime = (TextView) convertView.findViewById(R.id.tv_weight_loss_record_used_time);
            viewHolder.tvWeightLossRecordDistanceKm = (TextView) convertView.findViewById(R.id.tv_weight_loss_record_distance_km);
            viewHolder.rlWeightLossInfo = (RelativeLayout) convertView.findViewById(R.id.rl_weight_loss_info);
            viewHolder.tvItemWeightRecordTime = (TextView) convertView.findViewById(R.id.tv_item_weight_record_time);
            viewHolder.tvItemWeightRecordCal = (TextView) convertView.findViewById(R.id.tv_item_weight_record_cal);
            viewHolder.tvItemWeightRecordDevice = (TextView) convertView.findViewById(R.id.tv_item_weight_record_device);

            viewHolder.rlWeightLossDate = (RelativeLayout) convertView.findViewById(R.id.rl_weight_loss_date);
            viewHolder.tvItemWeightRecordDate = (TextView) convertView.findViewById(R.id.tv_item_weight_record_date);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        initView(position,weightLossRecordItems,viewHolder);
        return convertView;
    }

    private void initView(int position, List<WeightLossRecordItem> list, ViewHolder viewHolder) {
        // Null or empty lists bind nothing; with getCount returning 0 for both, this guard only
        // matters for direct calls.
        if (list !=null && list.size() != 0){
            WeightLossRecordItem weightLossRecordItem = list.get(position);
            // The header shows the three totals and hides the workout and date blocks.
            if (weightLossRecordItem.getType() == 0){
                viewHolder.llWeightLossHead.setVisibility(View.VISIBLE);
                viewHolder.rlWeightLossDate.setVisibility(View.GONE);
                viewHolder.rlWeightLossInfo.setVisibility(View.GONE);

                // The type 0 contract is that the record info is a RecordInfoModel.
                RecordInfoModel recordInfoModel = (RecordInfoModel) weightLossRecordItem.getRecordInfo();
                // Appending an empty string makes the argument a String, so setText treats it as
                // text and never as a resource id, whatever numeric type the getter returns.
                viewHolder.tvWeightLossRecordDistanceKm.setText(recordInfoModel.getTotalkilometer()+"");
                // Style argument 2 matches the per-workout durations below and in
                // SportDetailAdapter.
                String strTime = StringUtils.formatSeconds(recordInfoModel.getTotalTime(),2);
                viewHolder.tvWeightLossRecordUsedTime.setText(strTime);
                viewHolder.tvWeightLossRecordKcal.setText(recordInfoModel.getTotalCalorie()+"");

            }else if (weightLossRecordItem.getType() == 1){
                // A workout row shows the device name, duration and calories, and hides the header
                // and date blocks.
                viewHolder.llWeightLossHead.setVisibility(View.GONE);
                viewHolder.rlWeightLossDate.setVisibility(View.GONE);
                viewHolder.rlWeightLossInfo.setVisibility(View.VISIBLE);

                SportDetailInfoModel sportDetailInfoModel = (SportDetailInfoModel) weightLossRecordItem.getRecordInfo();
                // A language string ending in "zh" selects the Chinese device name; anything else
                // selects the English one.
                if (StringUtils.getLanguage(mContext).endsWith("zh")){ //zh 显示设备中文名称
                    viewHolder.tvItemWeightRecordDevice.setText(sportDetailInfoModel.getDeviceName());
                }else{
                    viewHolder.tvItemWeightRecordDevice.setText(sportDetailInfoModel.getDeviceNameEn());
                }

                viewHolder.tvItemWeightRecordTime.setText(StringUtils.formatSeconds(sportDetailInfoModel.getLongTime(),2));
                // The "kcal" suffix is a fixed literal here, not a localized string resource.
                viewHolder.tvItemWeightRecordCal.setText(sportDetailInfoModel.getCalorie()+"kcal");
            }else if (weightLossRecordItem.getType() == 2){
                // A date row shows only the date block, with the text stored in the item taken as
                // it is.
                viewHolder.llWeightLossHead.setVisibility(View.GONE);
                viewHolder.rlWeightLossDate.setVisibility(View.VISIBLE);
                viewHolder.rlWeightLossInfo.setVisibility(View.GONE);

                // For type 2 the record info must be a String.
                String time = (String) weightLossRecordItem.getRecordInfo();
                viewHolder.tvItemWeightRecordDate.setText(time);
            }
        }
    }

    /**
     * Groups the views of the three blocks: header totals, one workout, and the date label.
     */
    static class ViewHolder{
        LinearLayout llWeightLossHead;
        TextView tvWeightLossRecordKcal;
        TextView tvWeightLossRecordUsedTime;
        TextView tvWeightLossRecordDistanceKm;

        RelativeLayout rlWeightLossInfo;
        TextView tvItemWeightRecordTime;
        TextView tvItemWeightRecordCal;
        TextView tvItemWeightRecordDevice;

        RelativeLayout rlWeightLossDate;
        TextView tvItemWeightRecordDate;
    }
}
