/*
 * Renders one row per badge category. Each row shows the category name, an earned/total count and
 * a nested three-column grid of that category's badges, driven by a fresh BadgeSubAdapter. The
 * grid starts with at most six badges; when a category has more, a toggle label and arrow appear,
 * and tapping the label finds the row's sub adapter through the item view tag and expands or
 * collapses it. A tap on a single badge goes from the sub adapter back through onBadgeItemClicked
 * to the OnBadgeClickListener set here, together with the category's full badge list. No rows
 * appear until setBadgeInfos supplies a list.
 */
package com.telvaro.paobu.my.adapter;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.BadgeItemBinding;
import com.telvaro.paobu.my.model.BadgeContent;
import com.telvaro.paobu.my.model.BadgeEntity;

import java.util.List;
import java.util.Locale;

public class BadgeAdapter extends RecyclerView.Adapter<BadgeAdapter.BadgeViewHolder>{

    private Context context;
    /**
     * Category rows in display order; null until setBadgeInfos is called, which getItemCount
     * treats as an empty list.
     */
    List<BadgeEntity.BadgeInfo> badgeInfos;

    public BadgeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return badgeInfos == null ? 0 : badgeInfos.size();
    }

    /**
     * Keeps the given list by reference and redraws every row; passing null clears the list.
     */
    public void setBadgeInfos(List<BadgeEntity.BadgeInfo> badgeInfos) {
        this.badgeInfos = badgeInfos;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BadgeAdapter.BadgeViewHolder holder, int position) {
        BadgeEntity.BadgeInfo badgeInfo = badgeInfos.get(position);
        // The category name is parsed as HTML, so any markup in it is rendered rather than shown
        // as text.
        BadgeViewHolder.getBinding(holder).tvBadgeName.setText(Html.fromHtml(badgeInfo.getCategoryName()));
        // For num 3 and allNum 10 this reads (3/10).
        BadgeViewHolder.getBinding(holder).tvNum.setText(String.format(Locale.getDefault(), "(%d/%d)", badgeInfo.getNum(), badgeInfo.getAllNum()));
        List<BadgeContent> contentList = badgeInfo.getList();
        // A new grid and sub adapter are built on every bind, so a recycled row always starts
        // collapsed and any earlier expanded state is dropped.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        BadgeSubAdapter adapter = new BadgeSubAdapter(context);
        BadgeViewHolder.getBinding(holder).recyclerView.setHasFixedSize(true);
        // Nested scrolling and focus are turned off so the inner grid does not scroll on its own
        // or take focus from the outer list.
        BadgeViewHolder.getBinding(holder).recyclerView.setNestedScrollingEnabled(false);
        BadgeViewHolder.getBinding(holder).recyclerView.setFocusable(false);
        BadgeViewHolder.getBinding(holder).recyclerView.setFocusableInTouchMode(false);
        BadgeViewHolder.getBinding(holder).recyclerView.setLayoutManager(layoutManager);
        adapter.setHasStableIds(true);
        BadgeViewHolder.getBinding(holder).recyclerView.setAdapter(adapter);

        adapter.setVisiblePics(contentList);

        // The tag is how the static toggleExpand finds this row's sub adapter later.
        holder.itemView.setTag(adapter);
        // The toggle appears only when there are more badges than the six the collapsed grid
        // shows, which also ensures that toggleExpanded has items from index 6 onward to add.
        if (contentList.size() > 6) {
            BadgeViewHolder.getBinding(holder).tvMore.setVisibility(View.VISIBLE);
            BadgeViewHolder.getBinding(holder).ivMore.setVisibility(View.VISIBLE);
            BadgeViewHolder.getBinding(holder).ivMore.setImageResource(R.drawable.icon_arrow_down);
            BadgeViewHolder.getBinding(holder).tvMore.setText("查看更多勋章");
            BadgeViewHolder.getBinding(holder).tvMore.setOnClickListener(v -> toggleExpand(holder, position, contentList, v));
        } else {
            BadgeViewHolder.getBinding(holder).ivMore.setVisibility(View.GONE);
            BadgeViewHolder.getBinding(holder).tvMore.setVisibility(View.GONE);
        }

        // Grid positions index straight into the full contentList because the grid always shows a
        // prefix of it, whether collapsed or expanded.
        adapter.setOnSubItemClickListener(position1 -> onBadgeItemClicked(contentList, position1));

        // Reset first because row views are recycled; only the last category shows the divider.
        BadgeViewHolder.getBinding(holder).bottomDivider.setVisibility(View.GONE);
        if (badgeInfos != null && position == badgeInfos.size() - 1) {
            BadgeViewHolder.getBinding(holder).bottomDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ignores the tap when no listener is set; otherwise it forwards the whole category list with
     * the tapped index.
     */
    private void onBadgeItemClicked(List<BadgeContent> contentList, int position) {
        if (clickListener != null) {
            BadgeContent badgeContent = contentList.get(position);
            clickListener.onBadgeClick(contentList, position);
        }
    }

    @NonNull
    @Override
    public BadgeAdapter.BadgeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_badge_item, parent, false);
        return new BadgeViewHolder(view);
    }

    // Expands or collapses the sub list stored in the item's tag and updates the toggle label and arrow
    private static void toggleExpand(BadgeAdapter.BadgeViewHolder holder,int position, List<BadgeContent> contentList, View v) {
        BadgeViewHolder.getBinding(holder).recyclerView.requestFocus();
        Log.d("tag", "Position =" + position + "====" + contentList.size());
        BadgeSubAdapter subAdapter = (BadgeSubAdapter) holder.itemView.getTag();
        subAdapter.toggleExpanded(contentList);
        // Label and arrow are read from the sub adapter's state after the toggle, so each tap
        // flips both together.
        BadgeViewHolder.getBinding(holder).tvMore.setText(subAdapter.isExpanded() ? "收起" : "查看更多勋章");
        BadgeViewHolder.getBinding(holder).ivMore.setImageResource(subAdapter.isExpanded() ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
    }

    /**
     * Binds the item layout once per holder, so later binds reuse the same view references.
     */
    static class BadgeViewHolder extends RecyclerView.ViewHolder {

        private BadgeItemBinding binding;

        public BadgeViewHolder(@NonNull View itemView) {
            super(itemView);
            binding=BadgeItemBinding.bind(itemView);
        }

        static BadgeItemBinding getBinding(BadgeViewHolder holder) {
            return holder.binding;
        }
    }

    public interface OnBadgeClickListener {
        void onBadgeClick(List<BadgeContent> contentList, int position);

    }

    /**
     * Null until setOnBadgeClickListener is called, which onBadgeItemClicked checks for.
     */
    private OnBadgeClickListener clickListener;

    public void setOnBadgeClickListener(OnBadgeClickListener listener) {
        clickListener = listener;
    }


}
