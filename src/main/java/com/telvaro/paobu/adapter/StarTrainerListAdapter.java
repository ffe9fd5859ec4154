/*
 * Shows a list of trainer entries, each row with an avatar image, nickname, description and
 * summary. getView reuses rows through the ViewHolder kept in the view tag and hands them to
 * bindHolder. bindHolder reads the trainer at that position from the list given to setTrainers.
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

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.StarTrainerListInfoBean;
import com.telvaro.paobu.defineView.RoundImageView;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.List;

/**明星教练列表页*/
public class StarTrainerListAdapter extends BaseAdapter {
    private Context context;
    private int lastPosition = 0;
    /**
     * Null until setTrainers is called; getCount then reports no rows.
     */
    private List<StarTrainerListInfoBean.StarTrainerInfo> trainers;

    public StarTrainerListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Swaps the reference only; the list shows the new data after notifyDataSetChanged.
     */
    public void setTrainers(List<StarTrainerListInfoBean.StarTrainerInfo> list) {
        this.trainers = list;
    }

    @Override
    public int getCount() {
        if(trainers == null || trainers.size() == 0) return 0;
        return trainers.size();
    }

    @Override
    public Object getItem(int position) {
        if(trainers == null || trainers.size() == 0) return null;
        // Positions outside the list throw IndexOutOfBoundsException from List.get.
        return trainers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            // No parent is passed, so the layout params of the row's root in XML are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_star_trainer_listview, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bindHolder(holder,position);
        return convertView;
    }

    private void bindHolder(ViewHolder holder, int position) {
        if (trainers == null || trainers.size() == 0) return;
        StarTrainerListInfoBean.StarTrainerInfo info = trainers.get(position);
        String avatar = info.getAvatar();
        // Only non-empty avatars are trimmed. A null avatar reaches Glide as a null model, which
        // ends in the error drawable since no fallback is set.
        if (!CommonUtils2.isNullOrEmpty(avatar)) {
            avatar = avatar.trim();
        }
        // The same drawable serves as placeholder while loading and on failure. A new load into
        // the view replaces any earlier one still pending from a recycled row.
        Glide.with(context)
                .load(avatar)
                .placeholder(R.drawable.pic_proload)
                .error(R.drawable.pic_proload)
                .into(holder.ivItemStarTrainerListview);
        holder.tvItemNicknameListview.setText(info.getNickname());
        holder.tvItemDescriptionListview.setText(info.getDescription());
        holder.tvItemSummaryListview.setText(info.getSummary());
        // Only the first row shows the line; every other row hides it, which also resets recycled
        // rows.
        holder.viewLine.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }

    static class ViewHolder {
        @BindView(R.id.iv_item_star_trainer_listview)
        RoundImageView ivItemStarTrainerListview;
        @BindView(R.id.tv_item_nickname_listview)
        TextView tvItemNicknameListview;
        @BindView(R.id.tv_item_description_listview)
        TextView tvItemDescriptionListview;
        @BindView(R.id.tv_item_summary_listview)
        TextView tvItemSummaryListview;
        @BindView(R.id.view_line)
        View viewLine;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
