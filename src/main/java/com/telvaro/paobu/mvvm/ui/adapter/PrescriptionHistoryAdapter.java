/*
 * Binds each PrescriptionHistoryDetailBean through data binding by handing the whole bean to the
 * layout's prescription variable.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;

import app.binding.BindingViewHolder;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.PrescriptionHistoryDetailBean;
import com.telvaro.paobu.databinding.PrescriptionHistoryItemBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;

public class PrescriptionHistoryAdapter extends BaseBindingQuickAdapter<PrescriptionHistoryDetailBean, PrescriptionHistoryItemBinding> {
    private Context context;

    public PrescriptionHistoryAdapter(Context context) {
        super(R.layout.item_prescription_history);
        this.context = context;
    }

    @Override
    protected void convert(BindingViewHolder holder, PrescriptionHistoryItemBinding binding, PrescriptionHistoryDetailBean item) {
        // No view is set directly here. What the row shows is decided by the binding expressions
        // in item_prescription_history.
        binding.setPrescription(item);
    }
}
