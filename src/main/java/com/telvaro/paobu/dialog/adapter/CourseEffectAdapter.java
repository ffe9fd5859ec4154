/*
 * Shows a list of CourseEffect items as rows built from layout_explain_item, with each item's
 * title and content in two text views. The adapter supplies the layout id and makes
 * ExplainViewHolder. Each holder's createBinding attaches the generated ExplainItemBinding to its
 * row view, and bindItem then fills that binding's text views.
 */
package com.telvaro.paobu.dialog.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.CourseEffect;
import com.telvaro.paobu.databinding.ExplainItemBinding;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;

import java.util.List;

public class CourseEffectAdapter extends BaseListAdapter<CourseEffect, CourseEffectAdapter.ExplainViewHolder> {

    public CourseEffectAdapter(Context context, List<CourseEffect> list) {
        super(context, list);
    }

    @Override
    public void bindItem(@NonNull CourseEffectAdapter.ExplainViewHolder holder, CourseEffect item, int position) {
        // holder.binding is the ExplainItemBinding made by createBinding for this row; position is
        // not used.
        holder.binding.title.setText(item.getTitle());
        holder.binding.content.setText(item.getContent());
    }

    @Override
    public ExplainViewHolder createViewHolder(View view) {
        return new ExplainViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_explain_item;
    }

    class ExplainViewHolder extends BaseViewHolder2<ExplainItemBinding> {

        public ExplainViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public ExplainItemBinding createBinding(View view) {
            return ExplainItemBinding.bind(view);
        }
    }
}
