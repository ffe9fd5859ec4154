/*
 * Supplies sport type labels to an AdapterView, one text view per entry. The entry at the selected
 * position gets a rounded gradient background and white text, and every other entry gets a rounded
 * solid background and dark text. Callers fill it through setSportTypes and setSelectedPosition,
 * neither of which notifies the widget. getView reuses recycled item views through a holder stored
 * as the view's tag, then restyles each one in bindItem, so changes show once the widget asks for
 * views again.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.drawable.DrawableCreator;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.sportRecord.SportTypeInfo;

import java.util.List;

public class SportRecordHeadAdapter extends BaseAdapter {
    private Context context;//上下文
    private List<SportTypeInfo> sportTypes;//运动类型列表
    /**
     * Defaults to 0, so the first entry is highlighted until setSelectedPosition is called; a
     * value outside the list highlights nothing.
     */
    private int selectedPosition;//选中position

    public SportRecordHeadAdapter(Context mContext) {
        this.context = mContext;
    }

    /**
     * 绑定数据
     */
    private void bindItem(ViewHolder viewHolder, int position) {
        if (this.sportTypes == null || this.sportTypes.size() == 0) return;
        SportTypeInfo sportTypeInfo = this.sportTypes.get(position);
        viewHolder.tvItemSportRecordHead.setText(sportTypeInfo.getSportTypeStr());
        Drawable drawable;
        // Selection is matched by index only, so if the list is replaced the highlight stays on
        // the same position rather than following a sport type.
        if (this.selectedPosition == position) {
            drawable = new DrawableCreator.Builder()
                    .setCornersRadius(com.telvaro.paobu.utils.DisplayUtils.dpToPx(this.context, 12.0F))
                    .setGradientRadius(180.0F)
                    .setGradientColor(this.context.getColor(R.color.color_28bcda), this.context.getColor(R.color.color_51e8cd))
                    .build();
            viewHolder.tvItemSportRecordHead.setTextColor(this.context.getColor(R.color.white));
        } else {
            drawable = new DrawableCreator.Builder()
                    .setCornersRadius(com.telvaro.paobu.utils.DisplayUtils.dpToPx(this.context, 12.0F))
                    .setSolidColor(this.context.getColor(R.color.bike_f6f9fd))
                    .build();
            viewHolder.tvItemSportRecordHead.setTextColor(this.context.getColor(R.color.color_39364d));
        }
        // Both branches build a fresh drawable on every bind, so a recycled view never keeps the
        // previous entry's highlight.
        viewHolder.tvItemSportRecordHead.setBackground(drawable);
    }

    static class ViewHolder {
        @BindView(R.id.tv_item_sport_record_head)
        TextView tvItemSportRecordHead;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setSelectedPosition(int selectPosition) {
        this.selectedPosition = selectPosition;
    }

    /**
     * 设置适配器数据
     */
    public void setSportTypes(List<SportTypeInfo> sports) {
        this.sportTypes = sports;
    }

    @Override
    public int getCount() {
        if (this.sportTypes == null || this.sportTypes.size() == 0) return 0;
        return this.sportTypes.size();
    }

    @Override
    public Object getItem(int position) {
        if (this.sportTypes == null || this.sportTypes.size() == 0) return null;
        return this.sportTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, or 0 when the list is empty.
        if (this.sportTypes == null || this.sportTypes.size() == 0) return 0;
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder itemHolder;
        if (convertView == null) {
            // Inflating without a parent means the layout params declared on the item's root
            // element are not applied.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_sport_record_head_textview, null);
            itemHolder = new ViewHolder(convertView);
            convertView.setTag(itemHolder);
        } else {
            // Recycled views carry the holder stored as their tag on first inflation, so the view
            // lookup happens only once per view.
            itemHolder = (ViewHolder) convertView.getTag();
        }
        this.bindItem(itemHolder, position);
        return convertView;
    }
}
