/*
 * Lists templates in a vertical RecyclerView and opens MarathonSportPlanActivity for the tapped
 * template. loadData and bindListeners both use the adapter that initViews creates, so initViews
 * must run before them. The request result is cast to CommonListBean and submitted to the adapter.
 * A null result or an empty list shows the "暂无数据" empty view.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.TemplateAdapter;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.databinding.ActivityTemplateListBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;
import com.telvaro.paobu.utils.ListUtils;

public class TemplateListActivity extends BaseActivity<ActivityTemplateListBinding, CommonViewModel> {
    TemplateAdapter adapter;
    public static void start(Context context) {
        context.startActivity(new Intent(context, TemplateListActivity.class));
    }

    @Override
    protected void loadData() {
        // Asks for page 1 with a page size of 999, so one request is meant to return the whole
        // list. Items beyond the first 999 are not requested.
        ApiRequest.getTemplateList(1, 999, new RequestCallback() {
            @Override
            public void onSuccess(int requestType, Object result) {
                // The cast expects the callback's result to be a CommonListBean. Any other type
                // throws ClassCastException.
                CommonListBean data = (CommonListBean) result;
                if (data != null) {
                    // The list is submitted even when empty, so earlier items are cleared before
                    // the empty view is shown.
                    adapter.submitList(data.list);
                    if (ListUtils.isEmpty(data.list)) {
                        showEmptyView(adapter, "暂无数据");
                    }
                } else {
                    showEmptyView(adapter, "暂无数据");
                }
            }

            @Override
            public void onFail(int requestType, String errorInfo) {

            }
        });
    }

    @Override
    protected void bindListeners() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_template_list;
    }

    @Override
    protected void initViews() {
        adapter = new TemplateAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item ends the tap with no navigation.
        if (this.adapter.getItem(position) == null) {
            return;
        }
        // The numeric id is turned into a String by concatenation before it is passed on.
        MarathonSportPlanActivity.startByIdOrTemplate(context, this.adapter.getItem(position).getId() + "", true);
    }

}
