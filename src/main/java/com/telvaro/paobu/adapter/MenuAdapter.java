/*
 * Shows at most maxCount (8) menu entries, each with a Glide-loaded icon and a title, and turns
 * the eighth slot into a fixed more entry. The icon size is derived from a quarter of the screen
 * width. Row taps are passed to the shared OnItemClickListener with the position the holder has at
 * tap time.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.share.common.utils.ScreenUtils2;
import com.share.common.utils.glide.GlideManagerProvider;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.MenuBean;
import com.telvaro.paobu.databinding.LayoutMenuItemBinding;

import com.telvaro.paobu.adapter.SmartDeviceListAdapter.OnItemClickListener;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {


    /**
     * Caps getItemCount, so with fewer than 8 items isMoreItem never matches a shown position and
     * no more entry appears.
     */
    private int maxCount = 8;
    private List<MenuBean> menuList;
    private Context context;

    public MenuAdapter(Context context){
        this.context = context;
    }

    private OnItemClickListener itemClickListener;

    public List<MenuBean> getMenuList() {
        return menuList;
    }

    @Override
    public int getItemCount() {
        return menuList == null ? 0 : Math.min(menuList.size(),maxCount);
    }

    // The last visible slot is shown as the "more" entry.
    public boolean isMoreItem(int index){
        return index == maxCount-1;
    }
    @Override
    public void onBindViewHolder( @NonNull  MenuViewHolder holder, int position) {
        MenuBean menuBean = menuList.get(holder.getBindingAdapterPosition());
        Log.d("TAG", menuBean.getTitle());
        int padding = context.getResources().getDimensionPixelOffset(R.dimen.dp_5);
        // Takes a quarter of the screen width minus padding on both sides, then subtracts dp_40.
        // For example, at 1080px wide with dp_5 = 15px and dp_40 = 120px, (1080 - 30) / 4 = 262 in
        // integer division, and minus 120 gives a 142px square.
        int menuImgSize = (ScreenUtils2.getScreenWidth(context) - padding * 2) / 4
                - context.getResources().getDimensionPixelOffset(R.dimen.dp_40);
        ScreenUtils2.dp2px(context, 52.0F);

        // For the more slot, the bean at that index is still fetched and logged, but its icon and
        // title are replaced by the fixed more drawable and string.
        if(isMoreItem(position)){
            GlideManagerProvider.with(context).load(R.drawable.icon_menu_more).centerCrop().error(R.drawable.icon_menu_more).override(menuImgSize,menuImgSize).into(holder.binding.menuImg);
            holder.binding.menuTitle.setText(R.string.string_more);
        }else{
            GlideManagerProvider.with(context).load(menuBean.getOutIcon()).centerCrop().error(R.drawable.icon_menu_more).override(menuImgSize,menuImgSize).into(holder.binding.menuImg);
            holder.binding.menuTitle.setText(menuBean.getTitle());
        }

        // The position is read when the row is tapped, not when it is bound, so it stays correct
        // if rows shift without a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemClickListener != null){
                    itemClickListener.onItemClick(view,holder.getBindingAdapterPosition());
                }
            }
        });
    }

    @NonNull
    @Override
    public MenuAdapter.MenuViewHolder onCreateViewHolder( @NonNull  ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_menu_item,parent,false);
        MenuViewHolder holder = new MenuViewHolder(view);
        return holder;
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<MenuBean> beanList){
        menuList = beanList;
        notifyDataSetChanged();
    }
    protected class MenuViewHolder extends RecyclerView.ViewHolder {
         public LayoutMenuItemBinding binding;
        public MenuViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = LayoutMenuItemBinding.bind(itemView);

        }
    }
}
