/*
 * Drives a fixed five-row sport summary from a list of SportInfoModel entries. Rows 0 to 2 show
 * list entries 0 to 2 with the walk, run and riding icons plus distance, calories and time. Row 3
 * shows only the anaerobic block and reads no data. Row 4 shows list entry 4 with the anaerobic
 * icon and a count instead of a distance. Every row is built from the item_sport_record layout,
 * and getView hides all blocks before initView shows the ones that row needs. For this reason
 * getView needs a non-null list with at least five entries.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.SportInfoModel;
import com.telvaro.util.StringUtils;

import java.util.List;

/**
 *运动记录
 *
 */
public class SportRecordAdapter extends BaseAdapter {

    private Context context;
    private List<SportInfoModel> sportInfoModels;

    /**
     * Indexed directly by row position 0, 1 and 2, so its order must match the order of the first
     * three list entries.
     */
    private Integer[] iconArray = {R.drawable.icon_walk,R.drawable.icon_run,R.drawable.icon_riding};

    public SportRecordAdapter(Context context,List<SportInfoModel> sportInfoModels){
        this.context = context;
        this.sportInfoModels = sportInfoModels;
    }

    @Override
    public int getCount() {
        // The row count is fixed and does not depend on the list size.
        return 5;
    }

    @Override
    public Object getItem(int position) {
        if (position > 3){
            return sportInfoModels.get(position-1);
        }
        return sportInfoModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids run from 1 to 5 for rows 0 to 4.
        return position+1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sport_record,null);
            holder.topLine = convertView.findViewById(R.id.view_item_line);
            holder.rlRecord = (RelativeLayout) convertView.findViewById(R.id.rl_item_sport);
            holder.rlAnaerobic = (RelativeLayout) convertView.findViewById(R.id.rl_item_anaerobic);
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv_item_sport_record);
            holder.tvDiatance = (TextView) convertView.findViewById(R.id.tv_item_record_distance);
            holder.tvCal = (TextView) convertView.findViewById(R.id.tv_item_record_cal);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_item_record_time);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        // Everything is hidden first because a recycled view may come from a row of another kind;
        // initView then turns on only what this position needs.
        holder.rlRecord.setVisibility(View.GONE);
        holder.rlAnaerobic.setVisibility(View.GONE);
        holder.topLine.setVisibility(View.GONE);

        initView(position,sportInfoModels,holder);
        return convertView;
    }

    private void initView(int position, List<SportInfoModel> list,ViewHolder holder) {
        // Row 3 does not touch the list, so entry 3 is not shown by getView.
        if (position == 3){
            holder.rlRecord.setVisibility(View.GONE);
            holder.rlAnaerobic.setVisibility(View.VISIBLE);
        }else if(position < 3){
            // For rows 0 to 2 the top line is shown, which separates the three sport rows.
            SportInfoModel sportInfoModel = list.get(position);
            //显示topLine
            holder.topLine.setVisibility(View.VISIBLE);

            holder.rlRecord.setVisibility(View.VISIBLE);
            holder.rlAnaerobic.setVisibility(View.GONE);
            holder.imageView.setImageResource(iconArray[position]);
            // The value and the localized unit are joined into one string, for example a kilometer
            // value of 3.5 followed by the km string.
            holder.tvDiatance.setText(sportInfoModel.getSkilometer()+context.getText(R.string.km).toString());
            holder.tvCal.setText(sportInfoModel.getScalorie()+context.getText(R.string.str_kilocalorie).toString());
            // Style argument 1 with a context is used here, unlike the style 2 call without a
            // context in the detail lists.
            holder.tvTime.setText(StringUtils.formatSeconds(context,sportInfoModel.getSlongTime(),1));
        }else{
            // Row 4 reads list index 4, shows no top line, and puts the count with the times unit
            // where the other rows show distance.
            SportInfoModel sportInfoModel = list.get(position);
            holder.topLine.setVisibility(View.GONE);

            holder.rlRecord.setVisibility(View.VISIBLE);
            holder.rlAnaerobic.setVisibility(View.GONE);
            holder.imageView.setImageResource(R.drawable.icon_anaerobic);
            holder.tvDiatance.setText(sportInfoModel.getSendtimes()+context.getText(R.string.str_times).toString());
            holder.tvCal.setText(sportInfoModel.getScalorie()+context.getText(R.string.str_kilocalorie).toString());
            holder.tvTime.setText(StringUtils.formatSeconds(context,sportInfoModel.getSlongTime(),1));
        }
    }

    static class ViewHolder {
        RelativeLayout rlRecord;
        RelativeLayout rlAnaerobic;
        View topLine;
        ImageView imageView;
        TextView tvDiatance;
        TextView tvCal;
        TextView tvTime;
    }
}
