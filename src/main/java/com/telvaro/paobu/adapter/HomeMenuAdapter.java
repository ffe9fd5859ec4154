/*
 * Shows home menu entries as rows of up to four. groupMenus cuts a flat MenuBean list into
 * MenuGroupBeans of four, which are the row items bindItem receives. Binding hides all four slots,
 * then shows one slot per entry with its title and icon, loaded through the Glide wrapper. Tapping
 * a slot routes that entry through DeepLinkRouter.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.share.common.utils.glide.GlideManagerProvider;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.MenuBean;
import com.telvaro.paobu.bean.home.MenuGroupBean;
import com.telvaro.paobu.databinding.ItemHomeSportViewsBinding;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;
import com.telvaro.paobu.main.util.DeepLinkRouter;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuAdapter extends BaseListAdapter<MenuGroupBean, HomeMenuAdapter.MenuGroupViewHolder> {

    private Context context;
    public HomeMenuAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Each slot handler routes the entry at its own index; bindItem attaches it only when the
     * group has that many entries, so the get stays in range.
     */
    private void onFirstMenuClick(MenuGroupBean menuGroupBean, View view) {
        DeepLinkRouter.routeMenuBean(context, menuGroupBean.data.get(0));

    }

    private void onSecondMenuClick(MenuGroupBean menuGroupBean, View view) {
        DeepLinkRouter.routeMenuBean(context, menuGroupBean.data.get(1));
    }

    private void onThirdMenuClick(MenuGroupBean menuGroupBean, View view) {
        DeepLinkRouter.routeMenuBean(context, menuGroupBean.data.get(2));
    }

    private void onFourthMenuClick(MenuGroupBean menuGroupBean, View view) {
        DeepLinkRouter.routeMenuBean(context, menuGroupBean.data.get(3));
    }




    @Override
    public void bindItem(@NonNull MenuGroupViewHolder holder, MenuGroupBean itemData, int position) {
        try {
            // Holders are reused, so every slot is hidden first; otherwise a row with fewer
            // entries would still show slots from an earlier row. INVISIBLE keeps the space, so
            // the remaining slots keep their places.
            holder.binding.llOne.setVisibility(View.INVISIBLE);
            holder.binding.llTwo.setVisibility(View.INVISIBLE);
            holder.binding.llThree.setVisibility(View.INVISIBLE);
            holder.binding.llFour.setVisibility(View.INVISIBLE);

            if (itemData.data != null) {
                if (itemData.data.size() > 0) {
                    holder.binding.llOne.setVisibility(View.VISIBLE);
                    holder.binding.tvSportType1.setText(itemData.data.get(0).getTitle());
                    // Unlike the other three slots, the first icon is not centre-cropped; a failed
                    // load shows the fallback menu icon.
                    GlideManagerProvider.with(context).load(itemData.data.get(0).getOutIcon()).error(R.drawable.icon_menu_more).into(holder.binding.ivOne);
                    // Listeners are set again on each bind so they capture this row's group.
                    holder.binding.llOne.setOnClickListener(v -> onFirstMenuClick(itemData, v));
                }

                if (itemData.data.size() > 1) {
                    holder.binding.llTwo.setVisibility(View.VISIBLE);
                    holder.binding.tvSportType2.setText(itemData.data.get(1).getTitle());
                    GlideManagerProvider.with(context).load(itemData.data.get(1).getOutIcon()).centerCrop().error(R.drawable.icon_menu_more).into(holder.binding.ivTwo);

                    // 跳转
                    holder.binding.llTwo.setOnClickListener(v -> onSecondMenuClick(itemData, v));
                }

                if (itemData.data.size() > 2) {
                    holder.binding.llThree.setVisibility(View.VISIBLE);
                    holder.binding.tvSportType3.setText(itemData.data.get(2).getTitle());
                    GlideManagerProvider.with(context).load(itemData.data.get(2).getOutIcon()).centerCrop().error(R.drawable.icon_menu_more).into(holder.binding.ivThree);

                    // 跳转
                    holder.binding.llThree.setOnClickListener(v -> onThirdMenuClick(itemData, v));
                }

                if (itemData.data.size() > 3) {
                    holder.binding.llFour.setVisibility(View.VISIBLE);
                    holder.binding.tvSportType4.setText(itemData.data.get(3).getTitle());
                    GlideManagerProvider.with(context).load(itemData.data.get(3).getOutIcon()).centerCrop().error(R.drawable.icon_menu_more).into(holder.binding.ivFour);


                    //跳转
                    holder.binding.llFour.setOnClickListener(v -> onFourthMenuClick(itemData, v));
                }
            }

        } catch (Exception e) {
            // Any exception while binding is printed, and the row stays as far as it got.
            e.printStackTrace();
        }
    }


    /**
     * Rounds the group count up. Example: 10 entries give size 2 and left 2, so 3 groups holding
     * 4, 4 and 2 entries; an empty list gives no groups.
     */
    public List<MenuGroupBean> groupMenus(List<MenuBean> menuBeans) {
        int size = menuBeans.size() / 4;
        int left = menuBeans.size() % 4;
        if (left > 0) {
            size += 1;
        }

        List<MenuGroupBean> menuGroupBeans = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            List<MenuBean> beans = new ArrayList<>();
            for (int j = 0; j < 4; j++) {
                // The size check stops the last, partial group at the end of the list.
                if (menuBeans.size() > i * 4 + j) {
                    beans.add(menuBeans.get(i * 4 + j));
                }
            }
            MenuGroupBean groupBean = new MenuGroupBean(beans);
            menuGroupBeans.add(groupBean);
        }
        return menuGroupBeans;
    }



    @Override
    public MenuGroupViewHolder createViewHolder(View view) {
        return new MenuGroupViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        // Row layout whose views ItemHomeSportViewsBinding binds in createBinding.
        return R.layout.item_home_sport_views;
    }

    /**
     * Gives each row a view binding built from its inflated layout.
     */
    public class MenuGroupViewHolder extends BaseViewHolder2<ItemHomeSportViewsBinding> {

        public MenuGroupViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public ItemHomeSportViewsBinding createBinding(View layout) {
            return ItemHomeSportViewsBinding.bind(layout);
        }
    }
}
