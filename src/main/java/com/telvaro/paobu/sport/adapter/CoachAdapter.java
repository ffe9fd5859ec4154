/*
 * Shows CoachBean rows in a RecyclerView using a caller-supplied item layout bound through
 * LayoutCoachItemBinding. setData swaps the list and redraws. onBindViewHolder fills the title,
 * subtitle, cover image and VIP badge of a row, and a tap on the row is passed to the listener set
 * by setItemClickListener.
 */
package com.telvaro.paobu.sport.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.share.common.utils.glide.GlideHelper2;
import com.share.common.utils.ScreenUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.coach.CoachBean;
import com.telvaro.paobu.databinding.LayoutCoachItemBinding;

import java.util.List;

public class CoachAdapter extends RecyclerView.Adapter {
    private List<CoachBean> coaches;
    private Context context;

    /**
     * Inflated for every row, so it must contain the views LayoutCoachItemBinding expects, or bind
     * in the view holder fails.
     */
    private int layoutId;

    public CoachAdapter(Context context,@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        this.context = context;
    }

    /**
     * The tapped view is received but not used, and nothing happens when no listener has been set.
     */
    private void  handleItemClick(CoachBean  bean,View root){
        if(itemClickListener != null){
            itemClickListener.onItemClick(bean);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setData, counts as zero rows.
        return coaches == null?0:coaches.size();
    }

    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CoachBean c = coaches.get(position);
        CoachViewHolder  h = (CoachViewHolder) holder;
        h.binding.title.setText(c.getTitle());
        h.binding.subtitle.setText(c.getSubTitle());
        Log.d("PX","====" + ScreenUtils2.dp2px(context,5.0F));
        // The cover is requested at screen width minus 16dp on each side by 137dp high. For
        // example, on a 1080px screen where 16dp is 48px, the width is 1080 - 96 = 984px.
        // pic_proload is the placeholder, and 5 goes to GlideHelper2 unchanged.
        GlideHelper2.loadTransformedCrossFade(context,c.getCoverFT(),
                R.drawable.pic_proload,
                ScreenUtils2.getScreenWidth(context) - (ScreenUtils2.dp2px(context,16.0F)*2),
                ScreenUtils2.dp2px(context,137.0F), 5,h.binding.imageView);
        // The listener is set again on every bind, so a recycled row reports the bean at its
        // current position.
        h.binding.getRoot().setOnClickListener(view -> {
            handleItemClick(c,view);

        });
        // Only a needVip of exactly 1 shows the badge; every other value hides it, which also
        // resets recycled rows.
        h.binding.vipIcon.setVisibility(c.getNeedVip() == 1 ? View.VISIBLE:View.GONE);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context,layoutId,null);
        return new CoachViewHolder(view);
    }

    /**
     * The adapter keeps the caller's list object, so later edits to that list appear only after
     * another setData or a notify call.
     */
    public void setData(List<CoachBean> data) {
        this.coaches = data;
        notifyDataSetChanged();
    }

    class CoachViewHolder extends RecyclerView.ViewHolder {
        private LayoutCoachItemBinding binding;

        public CoachViewHolder(@NonNull View itemView) {
            super(itemView);

            binding  = LayoutCoachItemBinding.bind(itemView);
        }

    }

    public interface OnItemClickListener{
        void  onItemClick(CoachBean bean);
    }
}
