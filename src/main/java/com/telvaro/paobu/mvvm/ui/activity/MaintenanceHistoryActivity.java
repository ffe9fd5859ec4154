/*
 * Lists maintenance history entries passed as one comma-separated string in the launching intent,
 * one row per entry, or shows an empty view when the string is null or empty.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.MaintenanceHistoryAdapter;
import com.telvaro.paobu.databinding.ActivityMaintenanceHistoryBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//维护历史
public class MaintenanceHistoryActivity extends BaseMvvmActivity<ActivityMaintenanceHistoryBinding, CommonViewModel> {
    private MaintenanceHistoryAdapter adapter;

    /**
     * 维保历史
     */
    public static void start(Context context, String maintenanceContent) {
        Intent intent = new Intent(context, MaintenanceHistoryActivity.class);
        // The text travels under the key "string", which initExtras reads back.
        intent.putExtra("string", maintenanceContent);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintenance_history;
    }

    @Override
    protected void initExtras() {
        String history = getIntent().getStringExtra("string");
        // On empty input the adapter is never created or attached, so the list gets no rows.
        if (TextUtils.isEmpty(history)) {
            binding.iwtEmpty.setVisibility(View.VISIBLE);
            return;
        }
        List<String> stringList = new ArrayList<>();
        // String.split drops trailing empty pieces, so "a,b,c" gives three rows and "a,b," gives
        // two, while "a,,b" keeps an empty middle row.
        Collections.addAll(stringList, history.split(","));//逗号分割

        adapter = new MaintenanceHistoryAdapter(activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        //刷新adapter数据
        adapter.submitList(stringList);
    }

    @Override
    protected void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    protected void initListeners() {
    }
}
