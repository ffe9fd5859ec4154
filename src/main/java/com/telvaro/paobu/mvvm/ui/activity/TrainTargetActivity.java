/*
 * Shows a multi-select grid of training targets loaded through the view model and returns the
 * user's choice to the calling activity. The caller passes the already selected codes as a
 * comma-separated "string" extra and their display texts as "string2", and the matching rows come
 * up preselected. Each tap rebuilds both comma-joined strings from the current list, and the next
 * button is enabled only while at least one row is selected. Confirming sends both strings back
 * under the same keys with RESULT_OK.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.DataDictBean;
import com.telvaro.paobu.bean.SimpleTextBean;
import com.telvaro.paobu.databinding.ActivityTrainTargetBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.ui.adapter.SimpleTextAdapter;
import com.telvaro.paobu.mvvm.viewmodel.TrainTargetViewModel;

import java.util.ArrayList;
import java.util.List;

public class TrainTargetActivity extends BaseMvvmActivity<ActivityTrainTargetBinding, TrainTargetViewModel> {

    private ArrayList<SimpleTextBean> items;
    private SimpleTextAdapter adapter;

    //保存传入的string-选中的判断值
    private String[] initialCodeArray;
    //string-选中项的编码
    private StringBuilder selectedCodes;
    //传入的string-选中项的编码
    private String initialCodes;
    //传入的string2-选中项的内容
    private String initialContents;
    //string2-选中项的内容
    private StringBuilder selectedContents;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_target;
    }

    @Override
    protected void initViews() {
        // "string" holds the comma-separated target codes and "string2" their display texts.
        initialCodes = getIntent().getStringExtra("string");
        initialContents = getIntent().getStringExtra("string2");
        //传入默认选中的数据加载处理
        if(!TextUtils.isEmpty(initialCodes)){
            selectedCodes = new StringBuilder(initialCodes);
            initialCodeArray = initialCodes.split(",");
            //默认选中一项时，设置下一步按钮为可操作
            binding.nextTextView.setEnabled(true);
        }
        // Null contents are turned into an empty builder so returnResult never needs to read a
        // null value here.
        selectedContents = new StringBuilder(initialContents == null ? "" : initialContents);
        //目标列表的adapter
        adapter = new SimpleTextAdapter(activity);
        adapter.setHasStableIds(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.recyclerView.setAdapter(adapter);
        items = new ArrayList<>();
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void initExtras() {
        // 获取训练目标列表
        viewModel.loadTargets();
    }

    @Override
    protected void initListeners() {
        // The list is filled only when mainTargets emits, and that is triggered by loadTargets in
        // initExtras.
        viewModel.mainTargets.observe(this, this::onDataLoaded);
        binding.nextTextView.setOnClickListener(this::onConfirmClick);
    }

    //目标列表数据返回
    private void onDataLoaded(List<DataDictBean> list) {
        // Marks each loaded target as selected when its code matches any of the incoming codes.
        for (DataDictBean bean : list) {
            boolean isSelect = false;
            if(initialCodeArray != null){
                for(String b : initialCodeArray){
                    if(bean.code.equals(b)){
                        isSelect = true;
                    }
                }
            }
            // Stores the code along with the name so that onItemClick can rebuild the code string.
            items.add(new SimpleTextBean(bean.name,isSelect,bean.code));
        }
        adapter.submitList(items);
        adapter.notifyDataSetChanged();
    }

    private void onConfirmClick(View view) {
        returnResult();
    }

    /**
     * Toggles the row, then rebuilds both strings in list order, e.g. selected codes 3 and 7 give
     * "3,7," and the trim below turns that into "3,7".
     */
    private void onItemClick(int viewType, SimpleTextBean item, int position) {
        items.get(position).isSelect = !items.get(position).isSelect;
        adapter.notifyDataSetChanged();
        selectedCodes = new StringBuilder();
        selectedContents = new StringBuilder();
        for(SimpleTextBean bean : items){
            if(bean.isSelect){
                selectedCodes.append(bean.code+",");
                selectedContents.append(bean.content+",");
            }
        }
        // An empty builder means nothing is selected, so the next button is disabled; otherwise
        // the trailing comma is removed.
        if(selectedCodes.length()>1){
            selectedCodes.replace(selectedCodes.length() - 1, selectedCodes.length(), "");
            binding.nextTextView.setEnabled(true);
        }else{
            binding.nextTextView.setEnabled(false);
        }
        if(selectedContents.length()>1){
            selectedContents.replace(selectedContents.length() - 1, selectedContents.length(), "");
        }
    }


    /**
     * Uses the same extra keys as the input, so the caller can pass the result straight back in
     * when it reopens this screen.
     */
    public void returnResult() {
        Intent returnData = new Intent();
        returnData.putExtra("string",selectedCodes==null?"":selectedCodes.toString());
        returnData.putExtra("string2",selectedContents==null?"":selectedContents.toString());
        setResult(Activity.RESULT_OK, returnData);
        finish();
    }


}
