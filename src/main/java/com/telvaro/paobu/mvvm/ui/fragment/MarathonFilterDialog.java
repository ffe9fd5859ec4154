/*
 * Bottom-sheet filter with two grids of dictionary options, type3 and type, both taken from a
 * MarathonConfigBean passed in the arguments. A tap flips the isSelect flag on the tapped bean,
 * and reset clears every flag in both grids. Confirm joins the selected codes of each grid with
 * commas, posts them with the config's codeType as a MarathonFilterEvent on the default EventBus,
 * then closes. initView creates the adapters that initData and initEvents use, so it has to run
 * before them.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.DataDictBean;
import com.telvaro.paobu.bean.MarathonConfigBean;
import com.telvaro.paobu.databinding.FilterDialogBinding2;
import com.telvaro.paobu.event.MarathonFilterEvent;
import com.telvaro.paobu.mvvm.base.fragment.BaseBottomSheetDialog;
import com.telvaro.paobu.mvvm.ui.adapter.FilterItemAdapter;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.share.common.utils.ScreenUtils2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MarathonFilterDialog extends BaseBottomSheetDialog<FilterDialogBinding2, CommonViewModel> {


    private FilterItemAdapter type3Adapter;
    private FilterItemAdapter typeAdapter;

    OnFilterConfirmListener confirmListener;


    /**
     * Read from the serializable argument. It stays null when no bundle is given, and then nothing
     * is submitted to the grids.
     */
    private MarathonConfigBean config;

    /**
     * Flips the flag on the bean held in the adapter's list, which is the list confirm later
     * reads. A full refresh redraws the toggled cell.
     */
    private void onType3ItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<DataDictBean> data = type3Adapter.getItems();
        if (data == null) {
            return;
        }
        data.get(position).isSelect = !data.get(position).isSelect;
        type3Adapter.notifyDataSetChanged();

    }

    /**
     * Same toggle, applied to the type grid.
     */
    private void onTypeItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<DataDictBean> data = typeAdapter.getItems();
        if (data == null) {
            return;
        }
        data.get(position).isSelect = !data.get(position).isSelect;
        typeAdapter.notifyDataSetChanged();

    }

    /**
     * Opens the dialog through the base helper. parseArguments looks for the config under the
     * serializable key of the bundle.
     */
    public static void show(FragmentActivity fragmentManager, Bundle bundle) {
        BaseBottomSheetDialog.show(fragmentManager, MarathonFilterDialog.class, bundle, 0);
    }


    @Override
    protected void initData() {
        if (config != null) {
            type3Adapter.submitList(config.type3);
            typeAdapter.submitList(config.type);
        }
    }

    /**
     * Clears the flags but posts nothing and keeps the dialog open, so the cleared state only
     * reaches listeners after confirm.
     */
    private void onResetClick(View view) {
        List<DataDictBean> type3Child = type3Adapter.getItems();
        for (DataDictBean b : type3Child) {
            b.isSelect = false;
        }
        type3Adapter.notifyDataSetChanged();

        List<DataDictBean> typeChilds = typeAdapter.getItems();
        for (DataDictBean b : typeChilds) {
            b.isSelect = false;
        }
        typeAdapter.notifyDataSetChanged();
    }

    private void onConfirmClick(View view) {
        String type3 = "";
        String type = "";
        List<DataDictBean> type3Child = type3Adapter.getItems();
        // The first selected code starts the string and later ones are added after a comma, in
        // adapter order. Selected codes 1 and 3 give 1,3, and no selection gives an empty string.
        for (DataDictBean b : type3Child) {
            if (b.isSelect) {
                if (TextUtils.isEmpty(type3)) {
                    type3 = b.code;
                } else {
                    type3 = type3 + "," + b.code;
                }
            }
        }
        List<DataDictBean> typeChilds = typeAdapter.getItems();
        for (DataDictBean b : typeChilds) {
            if (b.isSelect) {
                if (TextUtils.isEmpty(type)) {
                    type = b.code;
                } else {
                    type = type + "," + b.code;
                }
            }
        }
        // Without a config there is no tab to filter, so nothing is posted.
        if (config != null) {
            MarathonFilterEvent marathonFilterEvent=new MarathonFilterEvent(type3, type,config.codeType);
            EventBus.getDefault().post(marathonFilterEvent);
        }
        // The dialog closes even when no event was posted.
        dismiss();
    }

    public void setOnFilterConfirmListener(OnFilterConfirmListener listener) {
        this.confirmListener = listener;

    }

    @Override
    protected void initEvents() {
        binding.tvSure.setOnClickListener(this::onConfirmClick);
        type3Adapter.setOnItemClickListener(this::onType3ItemClick);
        typeAdapter.setOnItemClickListener(this::onTypeItemClick);
        binding.tvReset.setOnClickListener(this::onResetClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet);
    }

    @Override
    protected void parseArguments(Bundle bundle) {
        if (bundle != null) {
            config = (MarathonConfigBean) bundle.getSerializable("serializable");
        }
    }

    @Override
    protected void initView(View rootView) {
        ScreenUtils2.init();
        type3Adapter = new FilterItemAdapter();
        typeAdapter = new FilterItemAdapter();
        // Both option grids use four columns.
        binding.recyclerViewOne.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.recyclerViewTwo.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.recyclerViewOne.setAdapter(type3Adapter);
        binding.recyclerViewTwo.setAdapter(typeAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_marathon_filter_dialog;
    }

    public interface OnFilterConfirmListener {
        void onConfirm(String type3, String type);
    }
}
