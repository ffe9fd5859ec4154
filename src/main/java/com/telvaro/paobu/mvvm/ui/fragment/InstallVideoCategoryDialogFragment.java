/*
 * A bottom sheet lets the user choose video categories and models from a list passed in the
 * argument bundle under the key "serializable". parseArguments fills categories, initView creates
 * the adapter, and initData hands the list to it, so the adapter and this fragment show and change
 * the same bean objects. The selection flags live on those beans. Reset marks each category's id
 * -1 entry and clears every other entry. Sure turns the current flags into a name string and an id
 * string, posts them in a RefreshInstallVideoEvent and dismisses the sheet.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.InstallVideoCategoryBean;
import com.telvaro.paobu.bean.InstallVideoCategoryModelBean;
import com.telvaro.paobu.databinding.DialogInstallVideoCategoryBinding;
import com.telvaro.paobu.event.RefreshInstallVideoEvent;
import com.telvaro.paobu.mvvm.base.fragment.BaseBottomSheetDialog;
import com.telvaro.paobu.mvvm.ui.adapter.InstallVideoCategoryAdapter;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频分类选择
 */
public class InstallVideoCategoryDialogFragment extends BaseBottomSheetDialog<DialogInstallVideoCategoryBinding, CommonViewModel> {
    /**
     * Stays null when no bundle is given or the key is absent. The adapter displays this same
     * list, so flag changes made here show after a notify call.
     */
    private ArrayList<InstallVideoCategoryBean> categories;
    /**
     * Both strings are rebuilt from empty on each Sure click. For example, selected id -1 entries
     * in categories "A" and "B" plus selected models 5 and 9 give "A,B" and "5,9".
     */
    private String selectedNames,selectedIds;
    private InstallVideoCategoryAdapter categoryAdapter;
    @Override
    protected void initData() {
        // Relies on categoryAdapter already having been created in initView.
        if (categories != null) {
            categoryAdapter.submitList(categories);
            categoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initEvents() {
        binding.tvReset.setOnClickListener(this::toggleAllSelected);
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no categories nothing is posted, but the sheet is still dismissed below.
                if (categories != null) {
                    selectedNames ="";
                    selectedIds ="";
                    for (InstallVideoCategoryBean category : categories) {
                        List<InstallVideoCategoryModelBean> modelVoList = category.modelVoList;
                        if (modelVoList != null) {
                            for (InstallVideoCategoryModelBean modelVoBean : modelVoList) {
                                // An entry with id -1 stands for its whole category, so it adds
                                // the category name rather than an id.
                                if (modelVoBean.id == -1) {
                                    if (modelVoBean.isSelect){
                                        // The empty check decides the separator, so the first name
                                        // gets no leading comma.
                                        selectedNames += (TextUtils.isEmpty(selectedNames)?category.category:"," +category.category);
                                    }
                                } else {
                                    if (modelVoBean.isSelect){
                                        selectedIds += (TextUtils.isEmpty(selectedIds)?modelVoBean.id:","+modelVoBean.id);
                                    }
                                }
                            }
                        }
                    }
                    // Posted even when nothing is selected; both strings are then empty.
                    EventBus.getDefault().post(new RefreshInstallVideoEvent(selectedNames,selectedIds));
                    categoryAdapter.notifyDataSetChanged();
                }
                dismiss();
            }
        });

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the AppBottomSheet theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet);
    }

    @Override
    protected void parseArguments(Bundle bundle) {
        if (bundle != null) {
            // Yields null when the key is missing, which leaves every later step skipped.
            categories = bundle.getParcelableArrayList("serializable");
        }
    }

    @Override
    protected void initView(View view) {
        categoryAdapter = new InstallVideoCategoryAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(categoryAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_install_video_catogory;
    }
    public static void show(FragmentActivity activity, Bundle argBundle) {
        show(activity, InstallVideoCategoryDialogFragment.class, argBundle, 0);
    }

    /**
     * Always sets the same state rather than flipping it: each id -1 entry is selected and every
     * model entry is cleared. Repeated clicks therefore change nothing.
     */
    private void toggleAllSelected(View v) {
        if (categories != null) {
            for (InstallVideoCategoryBean category : categories) {
                List<InstallVideoCategoryModelBean> modelVoList = category.modelVoList;
                if (modelVoList != null) {
                    for (InstallVideoCategoryModelBean modelVoBean : modelVoList) {
                        if (modelVoBean.id == -1){
                            modelVoBean.isSelect = true;
                        }else {
                            modelVoBean.isSelect = false;
                        }
                    }
                }
            }
            categoryAdapter.notifyDataSetChanged();
        }
    }
}
