/*
 * Shows a pull-to-refresh list of stretch courses and a switch that stores whether stretch courses
 * open automatically. init binds the Bluetooth service, sets up the toolbar model, builds the
 * adapter, registers listeners and sends the first page request. The request view model's result
 * LiveData then feeds each response to handleCourseList. pageNo is shared state: the refresh and
 * load-more listeners set it before calling requestCourseList, and handleCourseList reads it when
 * the response arrives to decide whether to replace or extend the list. The service bound in init
 * is unbound in onDestroy.
 */
package com.telvaro.paobu.activity.databinding;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.databinding.ActivityStretchListBinding;
import com.telvaro.paobu.databinding.BaseViewModelActivity;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.LayoutAbnormalDataBinding2;
import com.telvaro.paobu.databinding.viewmodel.ProgressViewModel;
import com.telvaro.paobu.databinding.viewmodel.RequestViewModel;
import com.telvaro.paobu.dialog.EditDialog;
import com.telvaro.paobu.main.adapter.CourseStretchAdapter;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.utils.PreferenceUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class StretchRelaxListActivity extends BaseViewModelActivity {
    private static final String TAG = "ActionLibraryListActivity";
    private RequestViewModel dataViewModel;
    private ActivityStretchListBinding binding;
    private ProgressViewModel toolbarViewModel;
    /**
     * The page being requested. It is reset to 1 on refresh and incremented on load-more before
     * each request, then read again when the response arrives.
     */
    private int pageNo = 1;
    /**
     * Sent as the page size. handleCourseList compares the returned item count with it to set the
     * no-more-data flag.
     */
    private int pageSize = 1000;
    private BaseListAdapter courseAdapter;
    private BluetoothConnectService bluetoothService;
    /**
     * Stores the service instance obtained through the local binder once the bindService call in
     * init connects. Disconnection leaves the last reference as it was.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            BluetoothConnectService.LocalBinder binder = (BluetoothConnectService.LocalBinder) service;
            bluetoothService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    /**
     * Read from the need_disconnect_device extra in init and passed to the adapter. It defaults to
     * true, so start(), which sets no extra, behaves as if true had been passed.
     */
    private boolean needDisconnectDevice;

    /**
     * Page 1 (a refresh sets it) replaces the adapter items. Any other response is appended as a
     * further page.
     */
    private void handleCourseList(ApiResult result) {
        // The payload is cast without a check. The response must wrap a CourseListInfoBean holding
        // a page list and the user's collected courses (collCourse).
        MobBaseEntity<CourseListInfoBean> data = (MobBaseEntity<CourseListInfoBean>) result.getData();
        CourseListInfoBean listInfoBean = data.getData();
        List<CourseListInfoBean.CourseInfo> infoList = listInfoBean.getList();
        if (pageNo == 1) { // 首次请求数据或下拉刷新操作
            binding.layoutList.refreshLayout.finishRefresh(true);
            binding.layoutList.refreshLayout.setNoMoreData(infoList != null && infoList.size() >= pageSize);
            // The empty state appears only when both the page list and collCourse are empty, and
            // the adapter is cleared so that rows from an earlier load do not remain.
            if (CollectionUtils.isEmpty(infoList) && (CollectionUtils.isEmpty(listInfoBean.collCourse))) {
                showEmptyState(binding.layoutList.abnormalLayout, R.drawable.icon_box_empty, getString(R.string.string_no_data));
                courseAdapter.clearItems();
            } else {
                // A null list is replaced by a new mutable list so that collected courses can be
                // inserted at its head.
                if (CollectionUtils.isEmpty(infoList)) {
                    infoList = new ArrayList<>();
                }
                binding.layoutList.abnormalLayout.getRoot().setVisibility(View.GONE);
                // 显示本人课程
                List<CourseListInfoBean.CourseInfo> collCourse = listInfoBean.collCourse;
                // Collected courses are flagged and placed ahead of the page items. For example, 2
                // collected courses plus 10 page items give 12 rows, with the flagged two first.
                if (collCourse != null && collCourse.size() > 0) {
                    for (CourseListInfoBean.CourseInfo info : listInfoBean.collCourse) {
                        info.setCollection(true);
                    }
                    infoList.addAll(0, listInfoBean.collCourse);
                } else {
                    // 本人课程为空，随机取一条数据标记后置顶，回显本人课程
                    CourseListInfoBean.CourseInfo randInfo = infoList.remove(new Random().nextInt(infoList.size()));
                    randInfo.setCollection(true);
                    infoList.add(0, randInfo);
                }
                courseAdapter.replaceItems(infoList);
            }
        } else {  // 上拉加载操作
            // For a load-more response, an empty page adds nothing and keeps load-more available.
            // A non-empty page is appended after the existing rows.
            binding.layoutList.refreshLayout.finishLoadMore(true);
            if (CollectionUtils.isEmpty(infoList)) {
                binding.layoutList.refreshLayout.setNoMoreData(false);
                binding.layoutList.refreshLayout.setEnableLoadMore(true);
            } else {
                binding.layoutList.refreshLayout.setNoMoreData(infoList.size() >= pageSize);
                binding.layoutList.refreshLayout.setEnableLoadMore(true);
                courseAdapter.addItems(infoList);
            }
        }
    }

    /**
     * When the switch reads as checked, a confirmation dialog is shown, and only its change
     * callback unchecks the switch and saves false. Otherwise the switch is checked and true is
     * saved right away. Both paths use the KEY_STRETCH_OPEN_STATUS preference.
     */
    private void onSwitchClicked(View view) {
        if (binding.switchStretch.isChecked()) {
            EditDialog editDialog = new EditDialog(this, R.style.EditDialogStyle);
            editDialog.setTitleAndContent("运动后伸展拉伸","你确定想要关闭app拉伸课程自动跳转功能吗？");
            editDialog.setChangeListener(new EditDialog.ChangeListener() {
                @Override
                public void onChange(String content) {
                    // 关闭开关并保存状态
                    binding.switchStretch.setChecked(false);
                    PreferenceUtils.putBoolean(StretchRelaxListActivity.this, "KEY_STRETCH_OPEN_STATUS", false);
                }
            });
            // With outside touches and back cancellation disabled, the dialog can close only
            // through its own controls.
            editDialog.setCanceledOnTouchOutside(false);
            editDialog.setCancelable(false);
            editDialog.show();
        } else {
            binding.switchStretch.setChecked(true);
            PreferenceUtils.putBoolean(this, "KEY_STRETCH_OPEN_STATUS", true);
        }
    }

    /**
     * Builds the pageNo and pageSize parameters from the current fields, logs them as JSON and
     * posts them through the request view model. The result comes back asynchronously through the
     * LiveData observed in setupListeners.
     */
    private void requestCourseList() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        LogUtils.info(TAG, "请求数据：" + new Gson().toJson(params));
        dataViewModel.request.postParams(params);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, StretchRelaxListActivity.class);
        context.startActivity(starter);
    }

    /**
     * Lets the caller choose the flag that init reads. start() leaves it out, which yields the
     * default of true.
     */
    public static void startAndDisconnect(Context context, boolean needDisconnectDevice) {
        Intent starter = new Intent(context, StretchRelaxListActivity.class);
        starter.putExtra("need_disconnect_device", needDisconnectDevice);
        context.startActivity(starter);
    }

    private void initData() {
        requestCourseList();
    }

    protected void setupListeners() {
        // Observes with the binding's lifecycle owner, so LiveData delivers results only while
        // that owner is active.
        dataViewModel.request.getResultLiveData().observe(getDataBinding().getLifecycleOwner(), this::handleCourseList);

        // Load-more starts disabled. Only the load-more branch of handleCourseList turns it on.
        binding.layoutList.refreshLayout.setEnableLoadMore(false);
        binding.layoutList.refreshLayout.setNoMoreData(false);
        binding.layoutList.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting the page to 1 before the request makes handleCourseList treat the
                // response as a replacement of the list.
                pageNo = 1;
                requestCourseList();
            }
        });

        binding.layoutList.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Both the outgoing request and the response handler see this incremented page
                // number.
                pageNo = pageNo + 1;
                requestCourseList();
            }
        });

        binding.switchStretch.setOnClickListener(this::onSwitchClicked);
    }

    /**
     * Does nothing when the abnormal-layout binding is null. Otherwise it shows that layout with
     * the given icon and message, in 13sp text using the black-88 colour.
     */
    public void showEmptyState(LayoutAbnormalDataBinding2 abnormalBinding, @DrawableRes int resId, String infoDesc) {
        if (abnormalBinding == null) {
            return;
        }
        abnormalBinding.getRoot().setVisibility(View.VISIBLE);
        abnormalBinding.imgInfo.setImageResource(resId);
        abnormalBinding.tvInfoDesc.setText(infoDesc);
        abnormalBinding.tvInfoDesc.setTextSize(13);
        abnormalBinding.tvInfoDesc.setTextColor(getResources().getColor(R.color.color_black_88));
    }

    @Override
    protected void init() {
        needDisconnectDevice = getIntent().getBooleanExtra("need_disconnect_device", true);
        // BIND_AUTO_CREATE creates the service if it is not running. The matching unbindService
        // call is in onDestroy.
        bindService(new Intent(this, BluetoothConnectService.class), serviceConnection, BIND_AUTO_CREATE);
        // binding must be assigned before initView and setupListeners, which both use it.
        // toolbarViewModel must already have been obtained in initViews.
        binding = (ActivityStretchListBinding) getDataBinding();
        toolbarViewModel.visible.setValue(true);
        toolbarViewModel.progress.setValue(R.drawable.icon_search_black);
        toolbarViewModel.title.setValue(getString(R.string.action_library_list_title));
        toolbarViewModel.actionListener.setValue(this);

        // Order matters: the adapter must exist before the observer can deliver results, and the
        // listeners are registered before the first request is sent.
        initView();
        setupListeners();
        initData();
    }

    protected void initView() {
        courseAdapter = new CourseStretchAdapter(this, needDisconnectDevice);
        binding.layoutList.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.layoutList.recyclerView.setAdapter(courseAdapter);
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // Registers dataViewModel as the layout's main variable and adds the toolbar model and a
        // BackClickHandler as further binding values, each under the numeric id given here.
        return new DataBindingConfig(R.layout.databinding_activity_stretch_list, 18, dataViewModel)
                .addBindingValue(14, toolbarViewModel)
                .addBindingValue(2, new BackClickHandler())
                ;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(serviceConnection);
    }

    /**
     * Exposed to the layout through the binding config. Its onBackClick closes the screen.
     */
    public class BackClickHandler {
        public void onBackClick(View view) {
            finish();
        }
    }

    @Override
    protected void initViews() {
        // Both view models are fetched here. init reads toolbarViewModel and requestCourseList
        // reads dataViewModel, so this must run before either of them.
        dataViewModel = getViewModel(RequestViewModel.class);
        toolbarViewModel = getViewModel(ProgressViewModel.class);
    }
}
