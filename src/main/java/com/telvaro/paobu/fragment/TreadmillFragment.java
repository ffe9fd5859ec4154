/*
 * Runs the treadmill tab: five tiles that lead to device, program or network setup screens, hint
 * texts naming suitable models, and a plan list plus an activity row loaded from the server.
 * onCreateView binds the views through ButterKnife and sets up both RecyclerViews with their
 * adapters before any response can arrive. onResume and onHiddenChanged send ApiCalls requests
 * with this fragment as ResultListener, and onSuccess tells the answers apart by request code:
 * 4097 for suitable models, 4098 for plans and activities. onClick sends a logged-out user to
 * login and otherwise runs its permission, location or Bluetooth checks before opening a screen.
 * wifiConfigPending links the network setup launch in onClick with the next onPause.
 */
package com.telvaro.paobu.fragment;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ConnectDeviceActivity;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.activity.LoginModuleActivity;
import com.telvaro.paobu.activity.ScanConnectActivity;
import com.telvaro.paobu.activity.databinding.ChooseProgramActivity;
import com.telvaro.paobu.adapter.ActivityAdapter;
import com.telvaro.paobu.adapter.CourseCollectionAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SuitableModelList;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.fragment.base.MatchNoticeFragment;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.platform.TaobaoLoginManager;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every request this fragment sends passes this as the listener, so all server answers for the
 * screen come back through onSuccess.
 */
public class TreadmillFragment extends MatchNoticeFragment implements ResultListener {
    /**
     * The four model and tips TextView pairs are filled by onSuccess for request 4097; a tips view
     * is hidden when its tip is empty, and no code here makes it visible again.
     */
    @BindView(R.id.tv_heart_device_model)
    TextView tvHeartDeviceModel;
    @BindView(R.id.tv_heart_device_tips)
    TextView tvHeartDeviceTips;
    @BindView(R.id.tv_normal_device_model)
    TextView tvNormalDeviceModel;
    @BindView(R.id.tv_normal_device_tips)
    TextView tvNormalDeviceTips;
    @BindView(R.id.tv_program_device_model)
    TextView tvProgramDeviceModel;
    @BindView(R.id.tv_program_tips)
    TextView tvProgramTips;
    @BindView(R.id.tv_exam_device_model)
    TextView  tvExamDeviceModel;
    @BindView(R.id.tv_exam_device_tips)
    TextView  tvExamDeviceTips;
    @BindView(R.id.rcv_plan)
    RecyclerView rcvPlan;
    @BindView(R.id.rl_handpick_plan)
    RelativeLayout rlHandpickPlan;
    @BindView(R.id.rcv_action)
    RecyclerView rcvAction;
    @BindView(R.id.rl_recommend_aciton)
    RelativeLayout rlRecommendAction;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Request code given to requestPermissions in the network setup branch of onClick.
     */
    private final int storagePermissionRequest = 0x0B03;
    /**
     * Request code for the system location settings screen, opened when location is off before
     * network setup.
     */
    private final int locationSettingsRequest = 0x0B04;
    /**
     * Request code for the system enable-Bluetooth prompt started from bluetoothHandler.
     */
    private static final int REQUEST_ENABLE_BLUETOOTH = 1;
    /**
     * Request code handed to startAliNetConfig from onClick.
     */
    public static final int REQUEST_WIFI_CONFIG = 1001;
    /**
     * Starts empty, so the first onResume asks for suitable models; once onSuccess stores a
     * non-empty list, later resumes skip that request. If the server returns a null or empty list,
     * it is stored as is and every resume asks again.
     */
    private List<SuitableModelList.SuitableModelInfo> suitableModels = new  java.util.ArrayList<SuitableModelList.SuitableModelInfo>();
    /**
     * Set to true right after startAliNetConfig and set back to false by the next onPause, which
     * calls logout2 once.
     */
    private boolean wifiConfigPending = false;

    /**
     * Created in initPlanList and given new data by onSuccess for request 4098.
     */
    private CourseCollectionAdapter planAdapter;
    /**
     * Created in initActionList and given the activities from the same 4098 answer as the plans.
     */
    private ActivityAdapter actionAdapter;
    
    /**
    * 处理请求优惠活动的数据请求
    */
    private void loadPlanList(){
        // Request code 4098 sends the answer to the plan and activity branch of onSuccess; this
        // runs on every resume and each time the fragment is shown again, so both lists refresh
        // each time.
        ApiCalls.getPlanList( SHUAApplication.loadUserToken(),4,4098, this);
    }
    
    /**
    * 处理请求适合机型
    */
	private void loadSuitableModels(){
		// The answer arrives in onSuccess as request 4097.
		ApiCalls.getSuitableModels(SHUAApplication.loadUserToken(),4097,this);
	}

    /**
     * Lays the activities out in one horizontal row. The decoration gives the first item a 16 dp
     * left gap, every other item 15 dp, and only the last item a 16 dp right gap, so both outer
     * edges of the row are 16 dp; with three items, positions 0, 1 and 2 get left gaps of 16, 15
     * and 15, and position 2 also gets the right gap.
     */
    private void initActionList() {
        actionAdapter = new ActivityAdapter(getActivity());
        rcvAction.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.HORIZONTAL,false));
        rcvAction.setAdapter(actionAdapter);
        rcvAction.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0){//第一个item
                    outRect.left = DisplayUtils.dpToPx(getContext(),16);
                }else{
                    outRect.left =  DisplayUtils.dpToPx(getContext(),15);
                }

                if (parent.getChildAdapterPosition(view) ==  parent.getAdapter().getItemCount()-1){//最后一个item
                    outRect.right = DisplayUtils.dpToPx(getContext(),16);
                }
            }
        });
    }

    /**
     * Vertical list; unlike rcvAction it has no item decoration, so rows sit edge to edge.
     */
    private  void initPlanList(){
        rcvPlan.setLayoutManager(new LinearLayoutManager(getActivity()));
        planAdapter = new CourseCollectionAdapter(getActivity());
        rcvPlan.setAdapter(planAdapter);
    }

    /*蓝牙开关*/
    protected void showBluetoothEnableDialog(Handler bluetoothHandler) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_open_gps, null);
        Button btnConfirm = view.findViewById(R.id.btn_dialog_connect_confirm);
        Button btnCancel = view.findViewById(R.id.btn_dialog_connect_cancel);
        TextView tvTips = view.findViewById(R.id.tv_gps_dialog_title);
        tvTips.setText(R.string.str_open_bluetooth_tips);
        btnConfirm.setText(R.string.str_allow);
        btnCancel.setText(R.string.str_refuse);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        AlertDialog connectDialog = builder.create();
        connectDialog.setCancelable(false);
        connectDialog.setCanceledOnTouchOutside(false);
        connectDialog.show();
        Window dialogWindow = connectDialog.getWindow();
        // A transparent window background removes the default dialog background behind the
        // inflated layout.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is the screen width less 40 dp, leaving a gap on each side; for a 1080 px screen
        // where 40 dp comes to 120 px, the dialog is 960 px wide.
        params.width = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(),40);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        dialogWindow.setAttributes(params);

        // Both buttons share this one Message and differ only in arg1; since each press dismisses
        // the dialog, only one of them writes it.
        Message msg = new Message();
        btnConfirm.setOnClickListener((view1)->{
                msg.arg1 = 1;
                bluetoothHandler.handleMessage(msg);
                connectDialog.dismiss();
        });
        btnCancel.setOnClickListener((view1)-> {
                msg.arg1 = 0;
                bluetoothHandler.handleMessage(msg);
                connectDialog.dismiss();
        });
    }

    //key.每个Handler只能绑定一个Looper，多个Handler可以绑定多次Looper
    private Handler bluetoothHandler = new  Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg == null){
                return ;
            }
            // Only allow (arg1 1) starts the system prompt; refuse (0) does nothing, so the
            // program run tile stays blocked until Bluetooth is on.
            if(1 == msg.arg1){  //如果确定打开蓝牙
                Intent intentOpenBluetooth = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(intentOpenBluetooth, REQUEST_ENABLE_BLUETOOTH);  // 打开蓝牙
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are bound first because initPlanList and initActionList use rcvPlan and
        // rcvAction.
        View contentView = inflater.inflate(R.layout.fragment_treadmill, container, false);
        ButterKnife.bind(this, contentView);
        // rcvPlan sits inside the NestedScrollView, so its own nested scrolling is turned off and
        // the outer view scrolls the whole page.
        rcvPlan.setHasFixedSize(true);
        rcvPlan.setNestedScrollingEnabled(false);
        initPlanList();
        initActionList();
        return contentView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show transactions call this instead of onResume, so the plan list is reloaded
        // here too when the fragment becomes visible.
        if (!hidden){
            loadPlanList();
        }
    }

    /** Opens the Ali device network configuration page, for a result under requestCode. */
    private void startAliNetConfig(int requestCode) {
        com.aliyun.alink.page.pageroutor.ARouter.navigateForResult(getActivity(), "p.aliplus.com/deviceConfig", requestCode);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is cleared before logout2 runs, so only the first pause after a launch calls it
        // and later pauses do nothing.
        if (wifiConfigPending) {
            wifiConfigPending = false;
            TaobaoLoginManager.create().logout2(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadMatchNotices(String.valueOf(4));
        // A null list, which onSuccess may store, counts the same as an empty one and triggers a
        // new request.
        if (suitableModels == null || suitableModels.size() == 0) {
            loadSuitableModels();
        }
        loadPlanList();
    }

    @OnClick({R.id.rl_heart_control_treadmill, R.id.rl_normal_treadmill, R.id.rl_program_treadmill, R.id.rl_wifi_ali_net, R.id.rl_sport_test})
    public void onClick(View v) {
        // The login check comes before every tile, so a logged-out user sees no permission,
        // location or Bluetooth prompt; the login screen opens and the tap goes no further.
        if (!isLoggedIn()){
            //检测是否登录
            startActivity(new Intent(getActivity(), LoginModuleActivity.class));
            return;
        }

        switch (v.getId()){
            case R.id.rl_wifi_ali_net:
                // Three checks in order: storage permission, then location enabled, then the setup
                // page. Each failed check starts its prompt and returns, so the user taps the tile
                // again after granting.
                int storagePermission = getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                //检测读写权限
                if (storagePermission != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, storagePermissionRequest);
                    return;
                }
                if (!CommonUtils2.isLocationEnabled(getActivity())) {
                    startActivityForResult(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), locationSettingsRequest);
                    return;
                }
                startAliNetConfig(REQUEST_WIFI_CONFIG);
                // Setting the flag after the launch call still works, because the fragment only
                // pauses after this click handler has returned.
                wifiConfigPending = true;
                break;
            case R.id.rl_normal_treadmill:  // 普通跑步机
                Intent normalConnect = new Intent(getActivity(), ConnectDeviceActivity.class);
                // The normal and exam tiles open the same ConnectDeviceActivity and differ only in
                // the connectType extra: 1002 here, 1003 for rl_sport_test.
                normalConnect.putExtra("connectType", 1002);
                startActivity(normalConnect);
                break;
            case R.id.rl_heart_control_treadmill:   // 心率控制
                Intent heartControlIntent = new Intent(getActivity(), ContainerActivity.class);
                // This tile makes no Bluetooth or device check; it opens ContainerActivity with
                // the LOAD_FRAGMENT_TYPE extra set to "statement".
                heartControlIntent.putExtra("LOAD_FRAGMENT_TYPE", "statement");
                startActivity(heartControlIntent);
                break;
            case R.id.rl_sport_test:    // 体测
                Intent examIntent = new Intent(getActivity(), ConnectDeviceActivity.class);
                examIntent.putExtra("connectType", 1003);
                startActivity(examIntent);
                break;
            case R.id.rl_program_treadmill: //程式跑
                // The checks run in order: Bluetooth on, then a device name stored in
                // SHUAApplication.bleName, then that name accepted by
                // DeviceNameParser.isControllable. Only when all three pass does
                // ChooseProgramActivity open.
                BluetoothManager bm = (BluetoothManager) getActivity().getSystemService(getActivity().BLUETOOTH_SERVICE);
                BluetoothAdapter mBluetoothAdapter = bm.getAdapter();
                if(!mBluetoothAdapter.isEnabled()){
                    // Whatever the dialog answer, this tap ends here; the user taps again once
                    // Bluetooth is on.
                    showBluetoothEnableDialog(bluetoothHandler);
                    return;
                }

				if (CommonUtils2.isNullOrEmpty( SHUAApplication.bleName)){
					// go connect device.
					ScanConnectActivity.startWithJump(getActivity(), true);
					return;
				}
				/* 判断设备是否为可控设备 */
				if (!DeviceNameParser.isControllable(SHUAApplication.bleName)){
					// A stored device name that is not controllable shows a toast and opens
					// nothing.
					ToastUtils.showShortText("该机型不支持程式跑功能");
					return;
				}

				startActivity(new Intent(getActivity(), ChooseProgramActivity.class));
                break;
         
        }
    }


    @Override
    public void onSuccess(int what, Object result) {
        // Each entry's type picks one of four TextView pairs, and unknown types are skipped. If
        // two entries share a type, the later one's texts win, but a tips view hidden by an
        // earlier entry stays hidden. The program row uses the prefix 适用机型 and the other three use
        // 热门机型: an entry with type PROGRAM_RUN, models "A1,B2" and empty tips shows "适用机型:A1,B2"
        // and hides tvProgramTips.
        if (what == 4097) {
            if (result == null)
                return;
            SuitableModelList suitableModelList = (SuitableModelList) result;
            this.suitableModels = suitableModelList.getApplicableModels();
            if (suitableModels == null || suitableModels.size() == 0)
                return;
            for (SuitableModelList.SuitableModelInfo suitableModel : suitableModels) {
                String type = suitableModel.getType();
                String applicableModel = suitableModel.getApplicableModels();
                String tips = suitableModel.getTips();
                if (type.equals("HEART_RATE_RUN")) {
                    // An empty model string leaves the text that is already in the layout.
                    if (!CommonUtils2.isNullOrEmpty(applicableModel)) {
                        tvHeartDeviceModel.setText("热门机型:" + applicableModel);
                    }
                    if (!CommonUtils2.isNullOrEmpty(tips)) {
                        tvHeartDeviceTips.setText("(" + tips + ")");
                    } else {
                        tvHeartDeviceTips.setVisibility(View.GONE);
                    }
                } else if (type.equals("HEALTHY_RUN")) {
                    if (!CommonUtils2.isNullOrEmpty(applicableModel)) {
                        tvNormalDeviceModel.setText("热门机型:" + applicableModel);
                    }
                    if (!CommonUtils2.isNullOrEmpty(tips)) {
                        tvNormalDeviceTips.setText("(" + tips + ")");
                    } else {
                        tvNormalDeviceTips.setVisibility(View.GONE);
                    }
                } else if (type.equals("SPORTS_EXAM")) {
                    if (!CommonUtils2.isNullOrEmpty(applicableModel)) {
                        tvExamDeviceModel.setText("热门机型:" + applicableModel);
                    }
                    if (!CommonUtils2.isNullOrEmpty(tips)) {
                        tvExamDeviceTips.setText("(" + tips + ")");
                    } else {
                        tvExamDeviceTips.setVisibility(View.GONE);
                    }
                } else if (type.equals("PROGRAM_RUN")) {
                    if (!CommonUtils2.isNullOrEmpty(applicableModel)) {
                        tvProgramDeviceModel.setText("适用机型:" + applicableModel);
                    }
                    if (!CommonUtils2.isNullOrEmpty(tips)) {
                        tvProgramTips.setText("(" + tips + ")");
                    } else {
                        tvProgramTips.setVisibility(View.GONE);
                    }
                }
            }
        } else if (what == 4098) {
            // Each section shows or hides its header and list together: a null or empty list hides
            // both; otherwise both become visible and the adapter gets the new list. A later empty
            // answer hides the section again.
            PlanListBean list = (PlanListBean)result;
            List<PlanListBean.PlanInfo> planList = list.getList();
            if (planList == null || planList.size() == 0){
                rlHandpickPlan.setVisibility(View.GONE);
                rcvPlan.setVisibility(View.GONE);
            } else {
                rlHandpickPlan.setVisibility(View.VISIBLE);
                rcvPlan.setVisibility(View.VISIBLE);
                planAdapter.setPlanList(planList);
            }

            List<PlanListBean.ActivitiesInfo> activities = list.getActivities();
            if (activities == null || activities.size() == 0){
                rlRecommendAction.setVisibility(View.GONE);
                rcvAction.setVisibility(View.GONE);
            } else {
                rlRecommendAction.setVisibility(View.VISIBLE);
                rcvAction.setVisibility(View.VISIBLE);
                actionAdapter.setActivities(activities);
            }
        }
    }

	@Override
	public void onSuccessList(int what, List results){

	}

	@Override
	public void onFail(int what, String result){

	}

	@Override
    public void onResultError(int what, String msg, Object obj) {
        ListenerDispatch.dispatchFail(this, what, msg, obj);
    }

    @Override
    public void onResultFailed(int code, String msg, Object obj) {
        ListenerDispatch.dispatchError(this, code, msg, obj);
    }
}
