/*
 * Lists menu entries with a title, an icon and a trailing arrow, and acts as the ItemTouchAdapter
 * target so rows can be reordered or removed by touch. onItemMove and onItemDismiss change the
 * list handed to setMenuBeans in place and send the matching fine-grained notifications, so
 * getMenuBeans returns the user's current order. setExchangeMode swaps the trailing arrow for an
 * exchange icon on every row.
 */
package com.telvaro.paobu.main.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.share.common.utils.glide.GlideHelper;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.MenuBean;
import com.telvaro.paobu.databinding.LayoutMenuListBinding;
import com.telvaro.paobu.adapter.SmartDeviceListAdapter.OnItemClickListener;
import com.telvaro.paobu.main.adapter.ItemTouchAdapter;

import java.util.Collections;
import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter implements ItemTouchAdapter {
    private static final String TAG = "p";
    private Context context;
    private List<MenuBean> menuBeans;
    private boolean exchangeMode;
    private OnItemClickListener itemClickListener;

    public MenuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onItemMove(int fromPosition, int targetPosition) {
        // Swaps only the two given entries; for example, [A, B, C] with 0 and 1 becomes [B, A, C].
        // The list must be set and mutable and both positions must be in range, or
        // Collections.swap throws.
        Collections.swap(menuBeans, fromPosition, targetPosition);
        notifyItemMoved(fromPosition, targetPosition);
    }

    @Override
    public void onItemDismiss(int position) {
        // Removes the entry from the caller's list itself, and notifyItemRemoved lets the row
        // animate out without rebinding the others.
        menuBeans.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return menuBeans == null ? 0 : menuBeans.size();
    }

    public List<MenuBean> getMenuBeans() {
        return menuBeans;
    }

    /**
     * Rebinds all rows so each trailing icon reflects the new mode.
     */
    public void setExchangeMode(boolean exchangeMode) {
        this.exchangeMode = exchangeMode;
        notifyDataSetChanged();
    }

    public void setMenuBeans(List<MenuBean> menuBeans) {
        this.menuBeans = menuBeans;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
        bindMenuViewHolder(menuViewHolder);
    }

    private void bindMenuViewHolder(MenuViewHolder holder) {
        Log.d(TAG, "Position = " + holder.getBindingAdapterPosition());
        // The click listener reads the position again at click time, so moves and removals that
        // did not rebind this row are still reported correctly.
        final int position = holder.getBindingAdapterPosition();
        // While onBindViewHolder runs, the holder's adapter position equals the position being
        // bound, so this picks the matching entry.
        MenuBean bean = menuBeans.get(position);

        holder.binding.tvTitle.setText(bean.getTitle());
        GlideHelper.load(context, bean.getInIcon(),
                R.drawable.pic_proload, holder.binding.ivMenu);

        // Set as the view background on every bind, so reused rows pick up the current mode.
        holder.binding.ivRight.setBackgroundResource(exchangeMode ? R.drawable.icon_diaohuan : R.drawable.icon_arrow_right);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = holder.getBindingAdapterPosition();
                // NO_POSITION comes back when the row has been removed or the data is being reset,
                // and such clicks are ignored.
                if (itemClickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(v, currentPosition);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_menu_list, parent, false);
        return new MenuViewHolder(view);
    }

    private class MenuViewHolder extends RecyclerView.ViewHolder {

        private LayoutMenuListBinding binding;

        public MenuViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = LayoutMenuListBinding.bind(itemView);
        }

    }
}
