/*
 * Shows one exercise-device card (name, image, suggested models and tips) for the device type
 * given to newInstance, with a vertical list of plans and a horizontal list of activities below
 * it, and opens a device screen when the card is tapped. onCreateView reads the type, sets the
 * matching expected type code and builds both lists. onResume and onHiddenChanged start ApiCalls
 * requests with this fragment as listener, and onSuccess tells the replies apart by request code:
 * 0x1001 fills the model text, 0x1002 fills the lists. A card tap first requires login, then
 * either takes the camera-permission path to ScanConnectActivity when SHUAApplication.bleName is
 * empty, or checks the connected machine's type code against the expected one.
 */
package com.telvaro.paobu.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.LoginModuleActivity;
import com.telvaro.paobu.activity.ScanConnectActivity;
import com.telvaro.paobu.activity.SmartDeviceActivity;
import com.telvaro.paobu.activity.databinding.ResisDemoActivity;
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
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.ArrayList;
import java.util.List;

public class SportDeviceFragment extends MatchNoticeFragment implements ResultListener {

    /**
     * Bundle key written by newInstance and read back in onCreateView.
     */
    private static final String KEY_DEVICE_TYPE = "device_type";

    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.iv_device)
    ImageView ivDevice;
    @BindView(R.id.tv_normal_device_model)
    TextView tvNormalDeviceModel;
    @BindView(R.id.tv_normal_device_tips)
    TextView tvNormalDeviceTips;
    @BindView(R.id.rcv_plan)
    RecyclerView rcvPlan;
    @BindView(R.id.rl_handpick_plan)
    RelativeLayout rlHandpickPlan;
    @BindView(R.id.rcv_action)
    RecyclerView rcvAction;
    @BindView(R.id.rl_recommend_aciton)
    RelativeLayout rlRecommendAction;

    private CourseCollectionAdapter planAdapter;
    private ActivityAdapter   actionAdapter;

    //适合机型
    private List<SuitableModelList.SuitableModelInfo> suitableModels = new ArrayList<>();
    /**
     * Defaults equal the type-12 branch of onCreateView, so a fragment created without arguments
     * keeps type 12 and its code 0xF4.
     */
    private int   deviceType       = 12;
    /**
     * Compared in onClick with the type code parsed from SHUAApplication.treadmillModel;
     * onCreateView overwrites it with 0xF4, 0xF3 or 0xF6 for types 12, 13 and 14.
     */
    private byte  expectedModeCode = (byte) 0xF4;

    /**
     * Camera permission request code, matched again in onRequestPermissionsResult.
     */
    private final int cameraRequestCode = 1005;
    private boolean scanning = false;

    /**
     * 获取推荐的课程和活动
     */
    private void requestSuitableModels() {
        // Asks for the plan and activity lists of deviceType; the reply reaches onSuccess under
        // code 0x1002. Called on every onResume and each time the hidden fragment is shown again.
        ApiCalls.getPlanList(SHUAApplication.loadUserToken(),deviceType, 0x1002, this);
    }

    /**
     * 获取适用机型
     */
    private void requestPlans() {
        // Asks for the suitable-model list, which carries entries for all types; onSuccess under
        // code 0x1001 picks the entry matching deviceType.
        ApiCalls.getSuitableModels(SHUAApplication.loadUserToken(),0x1001, this);
    }

    //初始化推荐活动列表
    private void initActionList(){
        actionAdapter = new ActivityAdapter(getActivity());
        rcvAction.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.HORIZONTAL,false));
        rcvAction.setAdapter(actionAdapter);
        // Spacing for the horizontal list: the first item gets 16dp on the left, every later item
        // 15dp as the gap, and the last item also 16dp on the right. With three items the left
        // offsets are 16, 15, 15 and only the third has a right offset.
        rcvAction.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if(parent.getChildAdapterPosition(view) == 0){
                    outRect.left = DisplayUtils.dpToPx(getContext(),16.0F);
                }else{
                    outRect.left =DisplayUtils.dpToPx(getContext(),15.0F);
                }
                if(parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount()-1){
                    outRect.right = DisplayUtils.dpToPx(getContext(),16.0F);
                }

            }
        });
    }

    //初始化推荐课程列表
    private void initPlanList(){
        // No orientation given, so the plan list is vertical.
        rcvPlan.setLayoutManager(new LinearLayoutManager(getActivity()));
        planAdapter = new CourseCollectionAdapter(getActivity());
        rcvPlan.setAdapter(planAdapter);
    }

    /**
     * 创建Fragment对象
     * @param deviceType 设备类型
     * @return SportDeviceFragment
     */
    public static SportDeviceFragment newInstance(int deviceType){
        Bundle args = new Bundle();
        SportDeviceFragment sportDeviceFragment = new SportDeviceFragment();
        args.putInt(KEY_DEVICE_TYPE,deviceType);
        // The type travels in the arguments rather than a field so the framework can hand it back
        // when it re-creates the fragment.
        sportDeviceFragment.setArguments(args);
        return sportDeviceFragment;
    }

    @OnClick({R.id.rl_device})
    public void onClick(View view) {
        // Logged-out users are sent to login before any device check.
        if (!isLoggedIn()){
            startActivity(new Intent(getActivity(), LoginModuleActivity.class));
            return;
        }
        switch (view.getId()) {
            case R.id.rl_device:
                // No stored name means no connected device yet, so the tap leads to scanning. A
                // granted permission with a usable camera opens ScanConnectActivity; otherwise the
                // permission is requested and the flow continues in onRequestPermissionsResult.
                if (TextUtils.isEmpty(SHUAApplication.bleName)) {
                    if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        if (isCameraUsable()) {
                            startActivity(new Intent(getActivity(), ScanConnectActivity.class));
                        } else {
                            Toast.makeText(getActivity(),getText(R.string.str_camera_is_forbidden),Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, cameraRequestCode);
                    }
                    // Ends here so the type-code check below runs only once a device name is
                    // stored.
                    return;
                }
                //判断用户连接的设备是否和当前运动模块匹配的设备一致
                DeviceNameParser deviceNameParser = new DeviceNameParser(SHUAApplication.treadmillModel);
                // The code comes from SHUAApplication.treadmillModel, not from bleName.
                byte connectedDeviceType = DeviceNameParser.getTypeCode(deviceNameParser.deviceType);
                if (connectedDeviceType != expectedModeCode) {
                    ToastUtils.showShortText("当前已连接设备不支持该运动模式");
                    return;
                }
                // Only type 13, whose code is 0xF3, opens ResisDemoActivity; types 12 and 14 pass
                // 0xF4 or 0xF6 and go to SmartDeviceActivity.
                if (expectedModeCode == (byte) 0xF3) {
                    Intent intent = new Intent(getActivity(),ResisDemoActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    SmartDeviceActivity.launch(getActivity(),null);
                }
                break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sport_device,container,false);
        ButterKnife.bind(this, view);
        // A missing key makes getInt return 0, and any type other than 12, 13 or 14 leaves the
        // layout's own name and image and keeps expectedModeCode at 0xF4.
        if(getArguments() != null){
            deviceType = getArguments().getInt(KEY_DEVICE_TYPE);
        }

        if (deviceType == 12) {
            tvDeviceName.setText("动感单车");
            ivDevice.setImageResource(R.drawable.card_danche);
            expectedModeCode = (byte) 0xF4;
        } else if (deviceType == 13) {
            tvDeviceName.setText("椭圆机");
            ivDevice.setImageResource(R.drawable.card_tuoyuanji);
            expectedModeCode = (byte) 0xF3;
        } else if (deviceType == 14) {
            tvDeviceName.setText("划船器");
            ivDevice.setImageResource(R.drawable.card_huachuanqi);
            expectedModeCode = (byte) 0xF6;

        }
        // Nested scrolling off stops the plan list from scrolling on its own inside a scrolling
        // parent.
        rcvPlan.setHasFixedSize(true);
        rcvPlan.setNestedScrollingEnabled(false);
        // Must follow ButterKnife.bind, since both setups use the bound RecyclerViews.
        initPlanList();
        initActionList();
        return view;
    }


    /**
     * 显示Fragment后，重新请求推荐的课程和活动
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes plans and activities each time the fragment becomes visible again.
        if (!hidden) {
            requestSuitableModels();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (scanning) {
            TaobaoLoginManager.create().logout2(getActivity());
        }
    }

    /**
     * 权限申请结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The modulo keeps the low 16 bits, so a code with higher bits added still matches: 65536
        // + 1005 = 66541 gives 1005.
        if (requestCode % 65536 == cameraRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // If startConnectedDevice returns true it has handled the connection and nothing
                // more happens; otherwise the scan screen opens.
                if (SHUAApplication.startConnectedDevice(getActivity(), SHUAApplication.bleName)) {
                    return;
                }
                startActivity(new Intent(getActivity(), ScanConnectActivity.class));
            } else {
                Toast.makeText(getActivity(),getText(R.string.str_camera_is_forbidden),Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the device type to the notice loader as a string, e.g. "12".
        loadMatchNotices(String.valueOf(deviceType));
        // The model list is fetched only until a non-empty one is stored; plans and activities are
        // fetched on every resume.
        if (suitableModels == null || suitableModels.size() == 0) {
            requestPlans();
        }

        requestSuitableModels();
    }

    /**
     * 接口请求成功，展示服务器返回的数据
     */
    @Override
    public void onSuccess(int what, Object result) {
        if (what == 0x1001) {
            // A null result is ignored, but a reply with an empty list still replaces
            // suitableModels, so the next onResume asks again.
            if (result == null){
                return;
            }
            suitableModels = ((SuitableModelList) result).getApplicableModels();
            if (suitableModels == null || suitableModels.size() == 0) {
                return;
            }
            // Every entry is checked, and each entry's type must be non-null since equals is
            // called on it. If several entries match deviceType, the last one's texts stay on
            // screen.
            for (SuitableModelList.SuitableModelInfo suitableModel : suitableModels) {
                String type = suitableModel.getType();
                String model = suitableModel.getApplicableModels();
                String tips = suitableModel.getTips();
                if (type.equals("SPINNING") && deviceType == 12 ||
                        type.equals("ELLIPTICAL_MACHINE") && deviceType == 13 ||
                        type.equals("ROWING_MACHINE") && deviceType == 14) {
                    if (!CommonUtils2.isNullOrEmpty(model)){
                        tvNormalDeviceModel.setText("热门机型:"+model);
                    }
                    if (!CommonUtils2.isNullOrEmpty(tips)){
                        // Tips are shown in parentheses: tips "abc" become "(abc)"; empty tips
                        // hide the view.
                        tvNormalDeviceTips.setText("("+tips+")");
                    }else{
                        tvNormalDeviceTips.setVisibility(View.GONE);
                    }
                }
            }
        }else if (what ==  0x1002) {
            // The reply must be a PlanListBean; header and list are hidden or shown together for
            // each section.
            PlanListBean planListBean = (PlanListBean)result;
            List<PlanListBean.PlanInfo> planInfos = planListBean.getList();
            if(planInfos == null || planInfos.size() == 0){
                rlHandpickPlan.setVisibility(View.GONE);
                rcvPlan.setVisibility(View.GONE);
            }else{
                rlHandpickPlan.setVisibility(View.VISIBLE);
                rcvPlan.setVisibility(View.VISIBLE);
                // The adapter receives the list only when it has items, so an empty reply leaves
                // the previous items in the hidden list.
                planAdapter.setPlanList(planInfos);
            }
            List<PlanListBean.ActivitiesInfo> planActivities = planListBean.getActivities();
            if(planActivities == null || planActivities.size() == 0){
                rlRecommendAction.setVisibility(View.GONE);
                rcvAction.setVisibility(View.GONE);
            }else{
                rlRecommendAction.setVisibility(View.VISIBLE);
                rcvAction.setVisibility(View.VISIBLE);
                actionAdapter.setActivities(planActivities);

            }


        }
    }

    @Override
    public void onSuccessList(int what, List results) {

    }

    @Override
    public void onFail(int what, String result) {

    }

    @Override
    public void onResultFailed(int what, String msg, Object obj) {
        // Failures and errors are handed to ListenerDispatch with this fragment as listener.
        ListenerDispatch.dispatchError(this, what, msg, obj);
    }

    @Override
    public void onResultError(int what, String msg, Object obj) {
        ListenerDispatch.dispatchFail(this, what, msg, obj);
    }
}
