/*
 * Binds a mixed list of month headers and sport records to list rows, using one row layout that
 * shows either a month bar or a record card. getView reuses a row through the ViewHolder stored in
 * its tag, first walks the whole list to set each item's bgType from its neighbours, and then
 * hands the row to bindRecordItem. bindRecordItem reads item type 1 as a month header whose record
 * info is a String, and type 2 as a record whose info is a SportRecordInfo. For a record it picks
 * the card's corner shape from bgType and its icon, texts and labels from the sport type. The
 * bgType values are stored on the shared item objects, so they persist between calls.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.drawable.DrawableCreator;
import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.WeightLossRecordItem;
import com.telvaro.paobu.bean.sportRecord.SportRecordListInfo;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DisplayUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class SportRecordListAdapter extends BaseAdapter {
    /**
     * Used for inflating rows, resolving colours and dp sizes, and loading images.
     */
    private Context context;
    /**
     * May be null; getCount then reports no rows.
     */
    private List<WeightLossRecordItem> items;
    /**
     * When true, records that are not pre-completed show tvUnValid, and month headers hide ivNext.
     */
    private boolean showValid = false;//是否展示有效标识

    public SportRecordListAdapter(Context context, List<WeightLossRecordItem> items) {
        this.context = context;
        this.items = items;
    }

    public SportRecordListAdapter(Context context, List<WeightLossRecordItem> items, boolean showValid) {
        this.context = context;
        this.items = items;
        this.showValid = showValid;
    }

    /**
     * Only replaces the reference; the list view redraws from it once notifyDataSetChanged is
     * called.
     */
    public void setItems(List<WeightLossRecordItem> list) {
        this.items = list;
    }

    @Override
    public int getCount() {
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        if (items == null) return null;
        // Relies on List.get, so a position outside 0..size-1 throws IndexOutOfBoundsException; a
        // null list returns null.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(context);
        if(convertView == null) {
            // Inflating with a null parent means the root's layout params from XML are not
            // applied.
            convertView =  inflater.inflate(R.layout.item_sport_record_list, null);
            holder = new ViewHolder(convertView);
            // The tag carries the holder, so a recycled row skips the view lookups.
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Recomputes bgType for every item on each row bind, so the cost of one getView grows with
        // the list length, and later iterations overwrite values set earlier. Example with
        // [header, record, record, header, record]: i=0 sets item 1 to 2; i=3 sets item 2 to 1 and
        // item 4 to 2; i=4, the last item of a list shorter than 20, sets item 4 to 1. The result
        // is items 1, 2 and 4 at 2, 1 and 1.
        for (int i = 0; i < items.size(); i++) {
            if(items.get(i).getType() == 1){
                // The item before a header is changed only when the header is at index 2 or later,
                // so a header at index 1 leaves item 0 as it was.
                if(i > 1) items.get(i-1).setBgType(1);//修改月份前面圆角
                if(i + 1 < items.size())items.get(i + 1).setBgType(2);//修改月份后面圆角
            } else {
                //如果最后一个是运动记录，修改圆角
                if (i == items.size() - 1 && items.size() < 20) items.get(i).setBgType(1);
            }
            if(i > 0 && i < items.size()-1
                    && items.get(i-1).getType() == 1
                    && items.get(i+1).getType() == 1) items.get(i).setBgType(3);//修改有月份前后的运动记录
        }
        bindRecordItem(position, items, holder);
        return convertView;
    }

    /**
     * Binds one item into the holder. Each branch sets the visibilities it handles explicitly,
     * because the row may have shown a different kind of item before. Items whose type is neither
     * 1 nor 2 leave the row as it was last bound.
     */
    private void bindRecordItem(int position, List<WeightLossRecordItem> recordItems, ViewHolder holder) {
        // For a null or empty list nothing is bound, and the row keeps its old content.
        if (recordItems == null || recordItems.size() == 0) return;
        WeightLossRecordItem item = recordItems.get(position);
        // Type 1 items carry the month text as a String; the cast throws ClassCastException for
        // any other payload.
        if(item.getType() == 1){
            //显示月份
            holder.rlSportRecordListData.setVisibility(View.GONE);
            holder.rlSportRecordDate.setVisibility(View.VISIBLE);
            String record = (String) item.getRecordInfo();
            holder.tvSportRecordItemMonth.setText(record);
            holder.tvWelfareRunLabel.setVisibility(View.GONE);
            holder.tvSportRecordItemLabel.setVisibility(View.GONE);
            holder.tvLycLabel.setVisibility(View.GONE);
            holder.tvSportPrescription.setVisibility(View.GONE);
            holder.tvUnValid.setVisibility(View.GONE);
            // Without showValid, the arrow's visibility is not touched here.
            if (showValid) {
                holder.ivNext.setVisibility(View.GONE);
            }
        } else if (item.getType() == 2) {
            //显示运动记录
            Drawable background = null;
            // Each bgType gives a white card with an 8 dp radius on a different set of corners. 1
            // rounds the first two corner arguments and hides the divider; 2 rounds the last two
            // and shows it; 3 rounds all four and hides it. Any other value, including one never
            // set by getView, gives square corners with the divider shown.
            switch (item.getBgType()){
                case 1:
                    background = new DrawableCreator.Builder()
                            .setCornersRadius(DisplayUtils.dpToPx(context, 8.0F), DisplayUtils.dpToPx(context, 8.0F), 0, 0)
                            .setSolidColor(context.getColor(R.color.white))
                            .build();
                    holder.itemSportRecordHorizontalLine.setVisibility(View.GONE);
                    break;
                case 2:
                    background = new DrawableCreator.Builder()
                            .setCornersRadius(0, 0, DisplayUtils.dpToPx(context, 8.0F), DisplayUtils.dpToPx(context, 8.0F))
                            .setSolidColor(context.getColor(R.color.white))
                            .build();
                    holder.itemSportRecordHorizontalLine.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    background = new DrawableCreator.Builder()
                            .setCornersRadius(DisplayUtils.dpToPx(context, 8.0F), DisplayUtils.dpToPx(context, 8.0F), DisplayUtils.dpToPx(context, 8.0F), DisplayUtils.dpToPx(context, 8.0F))
                            .setSolidColor(context.getColor(R.color.white))
                            .build();
                    holder.itemSportRecordHorizontalLine.setVisibility(View.GONE);
                    break;
                default:
                    background = new DrawableCreator.Builder()
                            .setCornersRadius(0, 0, 0, 0)
                            .setSolidColor(context.getColor(R.color.white))
                            .build();
                    holder.itemSportRecordHorizontalLine.setVisibility(View.VISIBLE);
                    break;
            }
            holder.rlSportRecordListData.setBackground(background);
            holder.rlSportRecordDate.setVisibility(View.GONE);
            holder.rlSportRecordListData.setVisibility(View.VISIBLE);
            holder.ivSportRecordTypeIcon.setVisibility(View.VISIBLE);
            // Type 2 items must carry a SportRecordInfo; any other payload throws
            // ClassCastException here.
            SportRecordListInfo.SportRecordInfo recordInfo = (SportRecordListInfo.SportRecordInfo) item.getRecordInfo();
            String type = recordInfo.getSportType();
            // A null or empty sport type is bound like an unknown type.
            if(CommonUtils2.isNullOrEmpty(type)) type = "";
            // Switching on a null String would throw NullPointerException, which the empty-string
            // replacement above prevents. Codes are compared as exact strings, so "01" or " 1"
            // fall to default.
            switch (type){
                case "1":
                    holder.ivSportRecordTypeIcon.setImageResource(R.drawable.icon_jianzou_record);
                    holder.tvSportRecordItemDistance.setText(recordInfo.getKilometer() + "公里");
                    holder.tvSportRecordItemType.setText("健走");
                    holder.tvSportRecordItemLabel.setVisibility(View.GONE);
                    break;
                case "2":
                    holder.ivSportRecordTypeIcon.setImageResource(R.drawable.icon_paobu_record);
                    holder.tvSportRecordItemDistance.setText(recordInfo.getKilometer() + "公里");
                    holder.tvSportRecordItemType.setText("户外跑");
                    holder.tvSportRecordItemLabel.setVisibility(View.GONE);
                    break;
                case "3":
                    holder.ivSportRecordTypeIcon.setImageResource(R.drawable.icon_qixing_record);
                    holder.tvSportRecordItemDistance.setText(recordInfo.getKilometer() + "公里");
                    holder.tvSportRecordItemType.setText("骑行");
                    holder.tvSportRecordItemLabel.setVisibility(View.GONE);
                    break;
                // Codes 4 and 5 both show the treadmill entry. Only these codes show the exam
                // label, and only when getIsSportExam returns 1.
                case "4":
                case "5":
                    if (recordInfo.getIsSportExam() == 1) {
                        holder.tvSportRecordItemLabel.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvSportRecordItemLabel.setVisibility(View.GONE);
                    }
                    holder.ivSportRecordTypeIcon.setImageResource(R.drawable.icon_paobuji_record);
                    holder.tvSportRecordItemDistance.setText(recordInfo.getKilometer() + "公里");
                    holder.tvSportRecordItemType.setText("跑步机");
                    break;
                case "-1":
                    holder.ivSportRecordTypeIcon.setImageResource(R.drawable.icon_paobu_record);
                    holder.tvSportRecordItemDistance.setText(recordInfo.getKilometer() + "公里");
                    holder.tvSportRecordItemType.setText("运动");
                    holder.tvSportRecordItemLabel.setVisibility(View.GONE);
                    break;
                // Rope skipping shows a count from getSportNum with 个, instead of a distance in
                // 公里.
                case "11":
                    holder.ivSportRecordTypeIcon.setImageResource(R.drawable.icon_tiaosheng_record);
                    holder.tvSportRecordItemDistance.setText(recordInfo.getSportNum() + "个");
                    holder.tvSportRecordItemType.setText("跳绳");
                    holder.tvSportRecordItemLabel.setVisibility(View.GONE);
                    break;
                case "12":
                    holder.ivSportRecordTypeIcon.setImageResource(R.drawable.icon_danche);
                    holder.tvSportRecordItemDistance.setText(recordInfo.getKilometer() + "公里");
                    holder.tvSportRecordItemType.setText("动感单车");
                    holder.tvSportRecordItemLabel.setVisibility(View.GONE);
                    break;
                case "13":
                    holder.ivSportRecordTypeIcon.setImageResource(R.drawable.icon_tuoyuanji);
                    holder.tvSportRecordItemDistance.setText(recordInfo.getKilometer() + "公里");
                    holder.tvSportRecordItemType.setText("椭圆机");
                    holder.tvSportRecordItemLabel.setVisibility(View.GONE);
                    break;
                case "14":
                    holder.ivSportRecordTypeIcon.setImageResource(R.drawable.icon_huachuanqi);
                    holder.tvSportRecordItemDistance.setText(recordInfo.getKilometer() + "公里");
                    holder.tvSportRecordItemType.setText("划船器");
                    holder.tvSportRecordItemLabel.setVisibility(View.GONE);
                    break;
                // Unknown types clear both texts and the icon.
                default:
                    holder.ivSportRecordTypeIcon.setImageDrawable(null);
                    holder.tvSportRecordItemDistance.setText("");
                    holder.tvSportRecordItemType.setText("");
                    holder.tvSportRecordItemLabel.setVisibility(View.GONE);
                    break;
            }
            // M and d add no leading zeros, so March 7 renders as 3月7日. The formatter uses the
            // default locale and time zone and is created anew for each bind.
            SimpleDateFormat dateFormat = new SimpleDateFormat("M月d日");
            String formatDate = dateFormat.format(recordInfo.getCreateTime());
            holder.tvSportRecordItemDate.setText(formatDate);
            // If getLongTime yields text that is not an integer, Integer.valueOf throws
            // NumberFormatException and the bind fails.
            holder.tvSportRecordItemTime.setText(CommonUtils2.formatDuration(Integer.valueOf(recordInfo.getLongTime()),2));
            holder.tvSportRecordItemCal.setText(recordInfo.getCalorie() + "千卡");
            // A non-null getE3Kilometer is enough to show the welfare-run label, whatever its
            // value.
            holder.tvWelfareRunLabel.setVisibility(recordInfo.getE3Kilometer() == null ? View.GONE : View.VISIBLE);
            // Calling equals on the constant means a null getExType does not throw; it just hides
            // the label.
            if("hwh".equals(recordInfo.getExType())){
                holder.tvHuawei.setVisibility(View.VISIBLE);
            }else {
                holder.tvHuawei.setVisibility(View.GONE);
            }
            // The label is reset first because a recycled row may still show it. This block must
            // run after the sport-type switch: a non-empty sportTypeShow, topRightShow or
            // leftPicUrl replaces the type text, distance text or icon set there.
            holder.tvLycLabel.setVisibility(View.GONE);
            if(recordInfo.getIsLyc()){
                holder.tvLycLabel.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(recordInfo.sportTypeShow)){
                    holder.tvSportRecordItemType.setText(recordInfo.sportTypeShow);
                }
                if(!TextUtils.isEmpty(recordInfo.topRightShow)){
                    holder.tvSportRecordItemDistance.setText(recordInfo.topRightShow);
                }
                if(!TextUtils.isEmpty(recordInfo.leftPicUrl)){
                    GlideHelper2.loadEncodedUrl(context, recordInfo.leftPicUrl, holder.ivSportRecordTypeIcon);
                }
            }
            // Both tags are hidden before being shown again, so no tag carries over from a
            // previously bound record.
            holder.tvSportPrescription.setVisibility(View.GONE);
            holder.tvUnValid.setVisibility(View.GONE);
            if (recordInfo.isPrescription()) {
                holder.tvSportPrescription.setVisibility(View.VISIBLE);
            }
            // With showValid off, the invalid tag always stays hidden.
            if (showValid && !recordInfo.isPreComplete()) {
                holder.tvUnValid.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Views of one row, filled by ButterKnife.bind. The fields must match ids that the row layout
     * provides, or binding fails with IllegalStateException.
     */
    static class ViewHolder {
        @BindView(R.id.rl_sport_record_date)
        RelativeLayout rlSportRecordDate;
        @BindView(R.id.iv_sport_record_type_icon)
        ImageView ivSportRecordTypeIcon;
        @BindView(R.id.tv_sport_record_item_distance)
        TextView tvSportRecordItemDistance;
        @BindView(R.id.tv_sport_record_item_type)
        TextView tvSportRecordItemType;
        @BindView(R.id.tv_sport_record_item_time)
        TextView tvSportRecordItemTime;
        @BindView(R.id.tv_sport_record_item_cal)
        TextView tvSportRecordItemCal;
        @BindView(R.id.item_sport_record_horizontal_line)
        View itemSportRecordHorizontalLine;
        @BindView(R.id.rl_sport_record_list_data)
        ConstraintLayout rlSportRecordListData;
        @BindView(R.id.tv_sport_record_item_date)
        TextView tvSportRecordItemDate;
        @BindView(R.id.tv_welfarerun_label)
        TextView tvWelfareRunLabel;
        /**
         * The field name differs from its id: it holds the exam label shown for sport types 4 and
         * 5.
         */
        @BindView(R.id.tv_sport_exam_label)
        TextView tvSportRecordItemLabel;
        @BindView(R.id.tv_sport_record_item_month)
        TextView tvSportRecordItemMonth;
        @BindView(R.id.tv_huawei)
        TextView tvHuawei;
        @BindView(R.id.tv_lyc_label)
        TextView tvLycLabel;
        @BindView(R.id.tv_sport_prescription)
        TextView tvSportPrescription;
        @BindView(R.id.tv_un_valid)
        TextView tvUnValid;//有效标识
        @BindView(R.id.iv_next)
        ImageView ivNext;//列表跳转箭头
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
