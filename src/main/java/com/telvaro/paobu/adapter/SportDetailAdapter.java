/*
 * Turns a list of SportDetailInfoModel records into rows of the item_sport_detail layout. getView
 * inflates a row only when no recycled view is offered, keeps its six TextViews in a ViewHolder
 * stored as the view's tag, and then has initView fill them from the record at that position. The
 * detailType given to the constructor picks, for every row, both the label and the value:
 * completion counts when it is 4, kilometers otherwise.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 *运动详情
 *
 */
public class SportDetailAdapter extends BaseAdapter{
    private Context mContext;
    private List<SportDetailInfoModel> sprotDetailInfoModels;

    //4 显示完成次数，其他显示公里数
    private int detailType = -1;

    /**
     * The list reference is stored as given, not copied, and detailType stays fixed for the
     * adapter's life.
     */
    public SportDetailAdapter(Context context,List<SportDetailInfoModel> list,int detailType){
        this.mContext = context;
        this.sprotDetailInfoModels = list;
        this.detailType = detailType;
    }

    /**
     * Only the reference changes; the list on screen is redrawn only after notifyDataSetChanged is
     * called on this adapter.
     */
    public void setSportDetailList(List<SportDetailInfoModel> list){
        this.sprotDetailInfoModels = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows and initView is never
        // reached with a null list from here.
        if (sprotDetailInfoModels != null){
            return sprotDetailInfoModels.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (sprotDetailInfoModels != null){
            return sprotDetailInfoModels.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow a record when the list is replaced or
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflating is done once per row view; a recycled view already carries its holder in the
        // tag, so the findViewById lookups are skipped.
        if (convertView == null){
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sport_detail,null);
            viewHolder.tvItemEquipName = (TextView) convertView.findViewById(R.id.tv_item_sport_detail_equip_name);
            viewHolder.tvItemTime = (TextView) convertView.findViewById(R.id.tv_item_sport_detail_time);
            viewHolder.tvItemCompleteTiems = (TextView) convertView.findViewById(R.id.tv_item_sport_detail_complete_times);
            viewHolder.tvItemUsedTime = (TextView) convertView.findViewById(R.id.tv_item_sport_detail_used_time);
            viewHolder.tvItemCal = (TextView) convertView.findViewById(R.id.tv_item_sport_detail_cal);
            viewHolder.tvItemKilometer = (TextView) convertView.findViewById(R.id.tv_item_sport_detail_kilometer);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The label is set on every bind rather than once at inflate time, matching the value that
        // initView writes from the same detailType test.
        if (detailType == 4){
            viewHolder.tvItemKilometer.setText(R.string.str_complete_times);
        }else{
            viewHolder.tvItemKilometer.setText(R.string.str_kilometer);
        }

        initView(viewHolder,position);
        return convertView;
    }

    private void initView(ViewHolder viewHolder, int position) {
        if (sprotDetailInfoModels == null){
            return;
        }
        SportDetailInfoModel item = sprotDetailInfoModels.get(position);
        viewHolder.tvItemCal.setText(String.valueOf(item.getCalorie()));
        // When the language string from StringUtils.getLanguage ends with "zh", the Chinese device
        // name is shown; any other language gets the English name.
        if (StringUtils.getLanguage(mContext).endsWith("zh")){ //zh 显示设备中文名称
            viewHolder.tvItemEquipName.setText(item.getDeviceName());
        }else{
            viewHolder.tvItemEquipName.setText(item.getDeviceNameEn());
        }
        // Style argument 2 is the same one WeightLossRecordAdapter uses for its workout rows, so
        // durations look alike in both lists.
        String str_time = StringUtils.formatSeconds(item.getLongTime(),2);
        viewHolder.tvItemUsedTime.setText(str_time);
        // A new formatter is built for each row, using the default locale and time zone; the
        // pattern puts two spaces between the date and the 24-hour time.
        String time = new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(item.getEndDate());
        viewHolder.tvItemTime.setText(time);
        if (detailType == 4){
            viewHolder.tvItemCompleteTiems.setText(String.valueOf(item.getEndTimes()));
        }else{
            viewHolder.tvItemCompleteTiems.setText(String.valueOf(item.getKilometer()));
        }
    }

    /**
     * Holds the looked-up views of one row so rebinding a recycled row costs no view searches.
     */
    static class  ViewHolder{
        TextView tvItemEquipName;
        TextView tvItemTime;
        TextView tvItemCompleteTiems;
        TextView tvItemUsedTime;
        TextView tvItemCal;
        TextView tvItemKilometer;
    }
}
