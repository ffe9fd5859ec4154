/*
 * Lists the device models under one product code, with a search box that filters the list by
 * keyword. The code arrives in the "string" extra and, when present, triggers the first unfiltered
 * load. Every later load goes through loadModels with the current keyword, and results come back
 * through modelList to showDevices. The keyword field remembers the last term actually submitted,
 * which clearSearch uses to decide whether a reload is needed. Tapping a model opens
 * ProductManualDetailActivity with its id.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.BaikeModelBean;
import com.telvaro.paobu.databinding.ProductManualDeviceListBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.ui.adapter.DeviceDetailAdapter;
import com.telvaro.paobu.mvvm.viewmodel.ProductManualViewModel;
import com.telvaro.paobu.utils.ListUtils;

import java.util.ArrayList;

import app.window.KeyboardUtils;

public class ProductManualDeviceListActivity extends BaseMvvmActivity<ProductManualDeviceListBinding, ProductManualViewModel> {

    private DeviceDetailAdapter deviceAdapter;
    /**
     * Product code from the extra; it is sent with every load, including searches and clears.
     */
    private String productCode;
    /**
     * Last submitted search term; it changes only when a search is run or cleared, not while
     * typing.
     */
    private String keyword = "";

    public static void start(Context context, String code) {
        Intent intent = new Intent(context, ProductManualDeviceListActivity.class);
        intent.putExtra("string", code);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        deviceAdapter = new DeviceDetailAdapter();
        binding.resultList.setLayoutManager(new LinearLayoutManager(activity));
        binding.resultList.setAdapter(deviceAdapter);
    }

    @Override
    protected void initExtras() {
        // Loading shown here is closed by showDevices once modelList delivers.
        showLoading(getString(R.string.str_loading));
        productCode = getIntent().getStringExtra("string");
        if (!TextUtils.isEmpty(productCode)) viewModel.loadModels(productCode, this.keyword);
    }

    @Override
    protected void initListeners() {
        viewModel.modelList.observe(this, this::showDevices);
        deviceAdapter.setOnItemClickListener((adapter, view, position) -> ProductManualDeviceListActivity.this.onDeviceItemClick(adapter, view, position));
        binding.searchInput.setOnEditorActionListener((view, actionId, event) -> ProductManualDeviceListActivity.this.onEditorAction(view, actionId, event));
        binding.clearIcon.setOnClickListener(view -> ProductManualDeviceListActivity.this.onClearClick(view));
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon tracks whether the box holds any text, appearing as soon as one
                // character is typed.
                binding.clearIcon.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_manual_device_list;
    }

    private void onDeviceItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter item is cast to BaikeModelBean, and its id opens the detail page.
        BaikeModelBean baikeModelBean = (BaikeModelBean) adapter.getItem(position);
        ProductManualDetailActivity.start(activity, baikeModelBean.id);
    }

    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return onSearchAction(actionId, event);
    }

    private void onClearClick(View view) {
        clearSearch();
    }

    /**
     * The keyboard is always hidden and the typed text always cleared. A reload happens only when
     * a keyword had actually been applied, which avoids refetching the unfiltered list.
     */
    public void clearSearch() {
        KeyboardUtils.hideKeyboardFromFocus(activity);
        binding.searchInput.setText("");
        if (TextUtils.isEmpty(keyword)) return;
        keyword = "";
        viewModel.loadModels(productCode, keyword);
    }

    public boolean onSearchAction(int actionId, KeyEvent keyEvent) {
        // Soft-keyboard search, send, go and done actions all count as a submit, as does a
        // hardware Enter key.
        if (
                actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_SEND ||
                        actionId == EditorInfo.IME_ACTION_GO ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)
        ) {
            // A null event covers plain IME actions. For key events only ACTION_DOWN is handled,
            // so one Enter press gives one search rather than two for down and up.
            if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                KeyboardUtils.hideKeyboardFromFocus(activity);
                // The raw text is taken untrimmed; an empty box searches with an empty keyword.
                keyword = binding.searchInput.getText().toString();
                viewModel.loadModels(productCode, keyword);
                // Returning true consumes the action; false lets default handling run.
                return true;
            }
        }
        return false;
    }

    public void showDevices(ArrayList<BaikeModelBean> dataList) {
        // Loading is closed before the list is submitted, so an empty result still ends the
        // dialog.
        dismissLoading();
        deviceAdapter.submitList(dataList);
        if (ListUtils.isEmpty(dataList)) {
            setEmptyViewWithLayout(deviceAdapter, -1, R.layout.layout_empty_data);
        }
    }
}
