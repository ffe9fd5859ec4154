package com.telvaro.paobu.fragment.skip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvilio.icdevicemanager.ICDeviceManager;
import cn.galvilio.icdevicemanager.callback.ICScanDeviceDelegate;
import cn.galvilio.icdevicemanager.model.device.ICScanDeviceInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.skip.SkipListInfo;
import com.telvaro.paobu.databinding.FragmentSkipBindBinding;
import com.telvaro.paobu.databinding.ItemSkipBindListBinding;
import com.telvaro.paobu.event.SkipBindEvent;
import com.telvaro.paobu.fragment.BaseFragment;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a new skip rope (opened from SkipManagerFragment): the go button scans for skip ropes, the
 * ones not yet bound are listed, and a tapped one is added to the account (device operation 1).
 */
public class SkipBindFragment extends BaseFragment implements ICScanDeviceDelegate, ResultListener {
    private static final int REQUEST_CODE_BIND = 0x1004;

    private FragmentSkipBindBinding binding;
    private List<SkipListInfo.SkipInfoBean> skipInfoList;
    private final List<ICScanDeviceInfo> foundDevices = new ArrayList<>();
    private final DeviceAdapter adapter = new DeviceAdapter();
    private boolean scanning;

    public SkipBindFragment() {
    }

    /** The ropes already bound; they are left out of the scan results. */
    public void setSkipInfoList(List<SkipListInfo.SkipInfoBean> skipInfoList) {
        this.skipInfoList = skipInfoList;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSkipBindBinding.inflate(inflater, container, false);
        binding.recyclerSkipBind.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerSkipBind.setAdapter(adapter);
        binding.btnSkipBindGo.setOnClickListener(v -> startScan());
        return binding.getRoot();
    }

    private void startScan() {
        if (scanning) {
            return;
        }
        scanning = true;
        foundDevices.clear();
        adapter.notifyDataSetChanged();
        ICDeviceManager.shared().scanDevice(this);
    }

    private void stopScan() {
        if (scanning) {
            scanning = false;
            ICDeviceManager.shared().stopScan();
        }
    }

    private boolean isBound(String mac) {
        if (skipInfoList != null) {
            for (SkipListInfo.SkipInfoBean info : skipInfoList) {
                if (info.getDeviceUrl() != null && info.getDeviceUrl().equalsIgnoreCase(mac)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onScanResult(ICScanDeviceInfo deviceInfo) {
        if (deviceInfo.getType() != ICConstant.ICDeviceType.ICDeviceTypeSkip || isBound(deviceInfo.getMacAddr())) {
            return;
        }
        for (ICScanDeviceInfo info : foundDevices) {
            if (info.getMacAddr().equalsIgnoreCase(deviceInfo.getMacAddr())) {
                return;
            }
        }
        foundDevices.add(deviceInfo);
        if (binding != null) {
            binding.recyclerSkipBind.post(adapter::notifyDataSetChanged);
        }
    }

    private void bindDevice(ICScanDeviceInfo deviceInfo) {
        stopScan();
        ApiCalls.operateSkipDevice(SHUAApplication.getInstance(), 1, deviceInfo.getMacAddr(), deviceInfo.getName(), REQUEST_CODE_BIND, this);
    }

    @Override
    public void onSuccess(int what, Object result) {
        if (what == REQUEST_CODE_BIND && isAdded()) {
            EventBus.getDefault().post(new SkipBindEvent());
            navigateBack();
        }
    }

    @Override
    public void onFail(int what, String errorMessage) {
        if (isAdded()) {
            ToastUtils.showToast(getActivity(), errorMessage);
        }
    }

    @Override
    public void onSuccessList(int what, List results) {
    }

    @Override
    public void onDestroyView() {
        stopScan();
        binding = null;
        super.onDestroyView();
    }

    private class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemSkipBindListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ICScanDeviceInfo info = foundDevices.get(position);
            holder.itemBinding.tvNameSkipBindList.setText(info.getName());
            holder.itemBinding.tvMacSkipBindList.setText(info.getMacAddr());
            holder.itemView.setOnClickListener(v -> bindDevice(info));
        }

        @Override
        public int getItemCount() {
            return foundDevices.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemSkipBindListBinding itemBinding;

            Holder(ItemSkipBindListBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }
        }
    }
}
