/*
 * Shows a two-pane manual browser: a list of top-level categories, and a list of the codes under
 * the selected category. Both lists are fed by the same ProductManualViewModel. initExtras asks
 * for categories. When they arrive through topCodes, the first entry is preselected and its codes
 * are requested. Codes arrive through subCodes, which fills the second list and closes the loading
 * dialog. Tapping a category repeats the code request for that entry. Tapping a code opens
 * ProductManualDeviceListActivity with that code. The adapters created in initViews must exist
 * before initListeners wires clicks and observers to them.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.CodeBean;
import com.telvaro.paobu.databinding.ActivityProductManualBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.ui.adapter.DeviceManualAdapter;
import com.telvaro.paobu.mvvm.ui.adapter.DeviceTypeAdapter;
import com.telvaro.paobu.mvvm.viewmodel.ProductManualViewModel;
import com.telvaro.paobu.utils.ListUtils;

import java.util.ArrayList;

public class ProductManualActivity extends BaseMvvmActivity<ActivityProductManualBinding, ProductManualViewModel> {
    /**
     * Category adapter; the isSelected flag on its CodeBean items marks the current category.
     */
    private DeviceTypeAdapter selectAdapter;
    /**
     * Adapter for the selected category's codes; its items supply the code handed to the device
     * list.
     */
    private DeviceManualAdapter codeAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ProductManualActivity.class));
    }

    @Override
    protected void initViews() {
        selectAdapter = new DeviceTypeAdapter();
        binding.categoryList.setLayoutManager(new LinearLayoutManager(activity));
        binding.categoryList.setAdapter(selectAdapter);
// ---------------设备列表----------------------
        codeAdapter = new DeviceManualAdapter();
        binding.seriesList.setLayoutManager(new LinearLayoutManager(activity));
        binding.seriesList.setAdapter(codeAdapter);
    }

    @Override
    protected void initListeners() {
        selectAdapter.setOnItemClickListener((adapter, view, position) -> ProductManualActivity.this.onSelectItem(adapter, view, position));
        viewModel.topCodes.observe(this, this::onSelectCodes);
        viewModel.subCodes.observe(this, this::showCodeList);
        codeAdapter.setOnItemClickListener((adapter, view, position) -> ProductManualActivity.this.onCodeItemClick(adapter, view, position));
    }

    @Override
    protected void initExtras() {
        viewModel.loadCategories();
    }

    private void onSelectItem(BaseQuickAdapter adapter, View view, int position) {
        selectCode(position);
    }

    private void onSelectCodes(ArrayList<CodeBean> list) {
        loadDevices(list);
    }

    private void showCodeList(ArrayList<CodeBean> list) {
        updateCodeItems(list);
    }

    private void onCodeItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position comes from the click on codeAdapter, so getItem reads the tapped entry.
        ProductManualDeviceListActivity.start(activity, codeAdapter.getItem(position).code);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_manual;
    }

    public void clearSelection() {
        // Returns without notifying when there are no categories to reset.
        if (ListUtils.isEmpty(selectAdapter.getItems())) return;
        for (CodeBean item : selectAdapter.getItems()) {
            item.isSelected = false;
        }
        selectAdapter.notifyDataSetChanged();
    }

    private void selectCode(int position) {
        if (ListUtils.isEmpty(selectAdapter.getItems())) return;
        // Every flag is reset before the tapped one is set, so only the tapped category is marked
        // after this call.
        clearSelection();
        selectAdapter.getItems().get(position).isSelected = true;
        String code = selectAdapter.getItems().get(position).code;
        showLoading("加载中...");
        viewModel.loadCodes(code);
    }

    /**
     * The first entry is flagged before submitList, so it is drawn highlighted. Its codes are
     * requested in the same call, and loading is shown only while they are.
     */
    public void loadDevices(ArrayList<CodeBean> dataList) {
        if (dataList.size() > 0) {
            dataList.get(0).isSelected = true;
            viewModel.loadCodes(dataList.get(0).code);
            showLoading("加载中...");
        }
        selectAdapter.submitList(dataList);
    }

    public void updateCodeItems(ArrayList<CodeBean> dataList) {
        // Loading is dismissed first, so an empty or missing result still closes the dialog opened
        // by selectCode or loadDevices.
        dismissLoading();
        codeAdapter.submitList(dataList);
        if (ListUtils.isEmpty(dataList)) {
            // An empty result swaps in the shared empty-data layout instead of a blank list.
            setEmptyViewWithLayout(codeAdapter, -1, R.layout.layout_empty_data);
        }
    }
}
