/*
 * Lists the foods of a meal plan, each with its name and an amount made of its number followed by
 * its unit text.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;

import app.binding.BindingViewHolder;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.FoodBookItemBean;
import com.telvaro.paobu.databinding.EatMenuItemBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;

public class EatMenuAdapter extends BaseBindingQuickAdapter<FoodBookItemBean, EatMenuItemBinding> {

    private Context context;

    public EatMenuAdapter(Context mContext) {
        super(R.layout.item_eat_menu);
        this.context = mContext;
    }

    @Override
    protected void convert(BindingViewHolder holder, EatMenuItemBinding binding, FoodBookItemBean foodBookItemBean) {
        binding.tvTitle.setText(foodBookItemBean.name);
        // The leading empty string makes the expression a string concatenation. So num 200 with
        // unit 克 shows 200克 and is not added as numbers.
        binding.tvContent.setText("" + foodBookItemBean.num + foodBookItemBean.numTypeStr);
    }
}
