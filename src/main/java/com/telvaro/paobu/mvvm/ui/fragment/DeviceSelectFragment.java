/*
 * Shows equipment options from the config's deviceType list in a two-column grid and stores the
 * chosen codes, comma-joined, as homeDevice in the shared message info bean. The no-equipment
 * option is exclusive: picking it clears the others, and picking any other item clears it.
 * Selection lives in the isSelect flag of each SimpleTextBean in deviceList, which the adapter
 * renders. lazyLoad builds the list and adapter, so clicks and clearSelection depend on it. Next
 * and skip both end in goNextStep.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.DataDictBean;
import com.telvaro.paobu.bean.SimpleTextBean;
import com.telvaro.paobu.constant.CommonConstant;
import com.telvaro.paobu.databinding.SelectSportEquipmentBinding;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.mvvm.base.fragment.BaseMvvmFragment;
import com.telvaro.paobu.mvvm.ui.adapter.SimpleTextAdapter;
import com.telvaro.paobu.mvvm.viewmodel.ImproveInfoViewModel;

import java.util.ArrayList;

public class DeviceSelectFragment extends BaseMvvmFragment<SelectSportEquipmentBinding, ImproveInfoViewModel> {

    private SimpleTextAdapter adapter;

    private StringBuilder selectedDevices;

    /**
     * Index of the last tapped no-equipment item, -1 until one is tapped. It is not reset when
     * that item is turned off, so later taps on other items just set it false again.
     */
    private int selectedPosition = -1; // 当前选中的位置

    // 设备列表数据
    private ArrayList<SimpleTextBean> deviceList;


    /**
     * Saves on the last step. Otherwise a locked ViewModel goes to SelectLikeSportFragment, and an
     * unlocked one goes to the step UserInfoManager gives after FRAGMENT_EQUIPMENT.
     */
    private void goNextStep() {
        if (viewModel.isLastStep(CommonConstant.UserInfoFragment.FRAGMENT_EQUIPMENT)) {
            viewModel.saveMessageInfo(requireContext(), UserInfoManager.getInstance().getMessageInfoBean());
        } else {
            if (viewModel.isLocked()) {
                showFragment(new SelectLikeSportFragment(), getId(), true);
            } else {
                showFragment(UserInfoManager.getInstance().getNextStepFragment(CommonConstant.UserInfoFragment.FRAGMENT_EQUIPMENT), getId(), true);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_sport_equipment;
    }

    private void onDeviceSelected(int type, SimpleTextBean data, int position) {
        // The exclusive option is recognised by its content text, matched against two labels, and
        // not by its code.
        if ("暂无器械".equals(deviceList.get(position).content) || "无器械".equals(deviceList.get(position).content)) {
            // 更新当前选中位置
            selectedPosition = position;
            // Other items are cleared only when the option is being turned on. For example, with A
            // and B selected, tapping it clears A and B and selects it.
            if (!deviceList.get(selectedPosition).isSelect) {
                for (SimpleTextBean deviceBean : deviceList) {
                    deviceBean.isSelect = false;
                }
            }
            deviceList.get(selectedPosition).isSelect  = !deviceList.get(selectedPosition).isSelect ;
        } else {  // 如果点击的是其他项，取消暂无器械的选中
            // Toggles the tapped item and turns off the remembered no-equipment item, so that item
            // never stays selected next to another one.
            deviceList.get(position).isSelect  = !deviceList.get(position).isSelect ;
            if (selectedPosition != -1) {
                deviceList.get(selectedPosition).isSelect = false;
            }
        }

        selectedDevices = new StringBuilder();

        // Codes are collected in list order, not in tap order.
        for (SimpleTextBean bean : deviceList) {
            if (bean.isSelect) {
                selectedDevices.append(bean.code + ",");
            }
        }
        // With codes a and c selected the builder holds a,c, with a trailing comma, which is cut
        // to give a,c. When nothing is selected, homeDevice becomes empty and next is disabled.
        if (selectedDevices.length() > 1) {
            selectedDevices.replace(selectedDevices.length() - 1, selectedDevices.length(), "");
            binding.next.setEnabled(true);
        } else {
            binding.next.setEnabled(false);
        }
        UserInfoManager.getInstance().getMessageInfoBean().homeDevice=selectedDevices.toString();
        // The beans were changed in place, so the adapter is told to redraw every row.
        adapter.notifyDataSetChanged();
    }


    private void onNextClick(View v) {
        goNextStep();
    }

    /**
     * deviceList and adapter are null until lazyLoad runs, which is why both are checked. Only the
     * flags are cleared; homeDevice and the next button are left as they are.
     */
    public void clearSelection() {
        if (deviceList != null) {
            for (SimpleTextBean data : deviceList) {
                data.isSelect = false; // 取消选择
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged(); // 刷新UI
            }
        }
    }
    /**
     * Empties homeDevice and moves on, then clears the visible selection 200 ms later on a handler
     * for the current thread.
     */
    private void onSkipClick(View v) {
        UserInfoManager.getInstance().getMessageInfoBean().homeDevice="";
        goNextStep();
        new Handler().postDelayed(this::resetSelection,200);
    }
    private void resetSelection() {
        // 取消选择
        clearSelection();
    }

    @Override
    protected void lazyLoad() {
        adapter = new SimpleTextAdapter(requireContext());
        adapter.setHasStableIds(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.setAdapter(adapter);
        deviceList = new ArrayList<>();
        // Each dictionary entry becomes one item, with its name as text and its code as value. A
        // missing config or an empty deviceType list leaves the grid empty.
        if(UserInfoManager.getInstance().getMessageConfigBean()!=null&&UserInfoManager.getInstance().getMessageConfigBean().deviceType!=null&&UserInfoManager.getInstance().getMessageConfigBean().deviceType.size()>0){
            for(DataDictBean deviceType:UserInfoManager.getInstance().getMessageConfigBean().deviceType){
                deviceList.add(new SimpleTextBean(deviceType.name,deviceType.code));
            }
        }
        adapter.submitList(deviceList);
        adapter.notifyDataSetChanged();
        // The click listener is attached after the list is submitted, so it reads a filled
        // deviceList.
        adapter.setOnItemClickListener((type, data,  position) -> onDeviceSelected( type,  data,  position ));
    }


    @Override
    protected void initListeners() {
        binding.next.setOnClickListener(this::onNextClick);
        binding.title.setOnRightListener(this::onSkipClick);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        viewModel = new ViewModelProvider(getActivity()).get(ImproveInfoViewModel.class);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        binding.sectionView.setDataSize(UserInfoManager.getInstance().getTotalStep(), UserInfoManager.getInstance().getCurPos(CommonConstant.UserInfoFragment.FRAGMENT_EQUIPMENT));
        // On the last step the button reads accomplish and skip is hidden.
        if (viewModel.isLastStep(CommonConstant.UserInfoFragment.FRAGMENT_EQUIPMENT)) {
            binding.next.setText(R.string.string_accomplish);
            binding.title.setRightTextVisible(false);
        } else {
            binding.next.setText(R.string.string_next_step);
        }
    }
}
