/*
 * Collects one step of an AI plan: a sport level from four option views, a sport scene, and, only
 * for scene code "3", one or more pieces of equipment. On start it requests the personal config,
 * and both success and failure lead to fillSelectionLists, which builds the two grid lists and
 * restores earlier picks when the shared AiPlanInfoManager says this step was filled before. Each
 * selection change ends in refreshConfirmButton, which enables the next button only when a level
 * is set and the scene rule is met. Pressing next writes codes and display names into the
 * manager's aiLastInfoBean, marks step three checked, and opens either the plan page or the sport
 * target page, depending on how the page was launched.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.grid.GridSpacingDecoration;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.share.common.utils.ScreenUtils2;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.DataDictBean;
import com.telvaro.paobu.bean.SimpleTextBean;
import com.telvaro.paobu.bean.member.MyMessageConfigBean;
import com.telvaro.paobu.databinding.AiSportInfoBinding;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.manager.AiPlanInfoManager;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.ui.adapter.AiEquipmentAdapter;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AiSportInfoActivity extends BaseMvvmActivity<AiSportInfoBinding, CommonViewModel> {
    private static final Log LOG = LogFactory.getLog(AiSportInfoActivity.class);

    /**
     * 正在选择的 代表器械
     */
    private int selectedDeviceIndex = -1;

    /**
     * Stays -1 until a level is chosen; selectLevel stores 0 to 3, and refreshConfirmButton keeps
     * next disabled while it is -1.
     */
    public int sportLevel = -1;
    /**
     * 已选择的器械
     */
    public StringBuilder selectedDeviceCodes;
    /**
     * Display names of the selected devices joined by "、", built in the same loop and order as
     * selectedDeviceCodes.
     */
    public StringBuilder selectedDeviceNames;
    /**
     * 已选择的运动场景
     */
    public String selectedSceneCode;
    /**
     * Display name of the chosen scene; it is set on a scene tap or from aiLastInfoBean in
     * initViews, and onClick4 copies it to sportsSceneShow.
     */
    public String sportsSceneName;

    private ArrayList<SimpleTextBean> deviceItems;
    private ArrayList<SimpleTextBean> sceneItems;

    private AiEquipmentAdapter deviceAdapter;
    private AiEquipmentAdapter sceneAdapter;

    /**
     * True only when started through launchFromPlan; onResume reads it to set the step flags, and
     * onClick4 reads it to choose where next leads.
     */
    private boolean fromPlan;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, AiSportInfoActivity.class));
    }


    public static void launchFromPlan(Context context) {
        Intent intent = new Intent(context, AiSportInfoActivity.class);
        // The extra key is the literal "boolean"; initViews reads the same key with false as the
        // default, so launch leaves fromPlan false.
        intent.putExtra("boolean", true);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_sport_info;
    }

    @Override
    protected void initViews() {
        AiPlanInfoManager.getInstance().checkInfoBeanNotNull();
        fromPlan = getIntent().getBooleanExtra("boolean", false);

        deviceAdapter = new AiEquipmentAdapter();
        deviceAdapter.setHasStableIds(true);
        // The device grid uses three columns and the scene grid two; each decoration is given the
        // same span count as its layout manager.
        GridSpacingDecoration deviceItemDecoration = new GridSpacingDecoration(
                3,
                ScreenUtils2.dp2px(this, 18.0F),
                ScreenUtils2.dp2px(this, 12.0F),
                false);
        binding.recyclerView.addItemDecoration(deviceItemDecoration);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(deviceAdapter);

        sceneAdapter = new AiEquipmentAdapter();
        sceneAdapter.setHasStableIds(true);
        GridSpacingDecoration itemDecorationScene = new GridSpacingDecoration(
                2,
                ScreenUtils2.dp2px(this, 8.0F),
                ScreenUtils2.dp2px(this, 12.0F),
                false);
        binding.rvScene.addItemDecoration(itemDecorationScene);
        binding.rvScene.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvScene.setAdapter(sceneAdapter);

        // A fillStep of 3 or more means this step was completed earlier, so the level, scene code
        // and scene name are restored here; device and scene item flags are restored later in
        // fillSelectionLists, once the lists exist.
        if (AiPlanInfoManager.getInstance().fillStep >= 3) {
            selectLevel(AiPlanInfoManager.getInstance().aiLastInfoBean.sportLevel);

            sportsSceneName = AiPlanInfoManager.getInstance().aiLastInfoBean.sportsSceneShow;
            selectedSceneCode = AiPlanInfoManager.getInstance().aiLastInfoBean.sportsScene;
            // The equipment group is shown only for scene code "3", the same rule onSceneItemClick
            // applies.
            if ("3".equals(selectedSceneCode)) {
                binding.groupEquipment.setVisibility(View.VISIBLE);
            } else {
                binding.groupEquipment.setVisibility(View.GONE);
            }

        }


    }

    @Override
    protected void initListeners() {
        deviceAdapter.setOnItemClickListener((adapter, view, position) -> onDeviceItemClick(adapter, view, position));
        sceneAdapter.setOnItemClickListener((adapter, view, position) -> onSceneItemClick(adapter, view, position));
        binding.setClickListener(v -> onClick4(v));
    }

    @Override
    protected void initExtras() {
        // The lists stay empty until this request answers, because fillSelectionLists runs only
        // from its callbacks.
        requestMessageConfig();
    }

    private void onDeviceItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A no-equipment entry, matched by either of the two labels, excludes every other device.
        // When it is being turned on, all items are cleared first and then it is toggled; its
        // position is remembered in selectedDeviceIndex.
        if ("暂无器械".equals(deviceItems.get(position).content) || "无器械".equals(deviceItems.get(position).content)) {
            selectedDeviceIndex = position;
            if (!deviceItems.get(position).isSelect) {
                for (SimpleTextBean bean : deviceItems) {
                    bean.isSelect = false;
                }
            }
            deviceItems.get(position).isSelect = !deviceItems.get(position).isSelect;

        } else {
            // A normal device is toggled, then the remembered no-equipment entry is cleared, or,
            // if none was ever tapped, any no-equipment entry is cleared by its label.
            deviceItems.get(position).isSelect = !deviceItems.get(position).isSelect;
            if (selectedDeviceIndex != -1) {
                deviceItems.get(selectedDeviceIndex).isSelect = false;
            } else {
                for (SimpleTextBean simpleTextBean : deviceItems) {
                    if ("暂无器械".equals(simpleTextBean.content) || "无器械".equals(simpleTextBean.content)) {
                        simpleTextBean.isSelect = false;
                    }
                }
            }

        }

        // Both strings are rebuilt from the current flags on every tap, so they never hold stale
        // codes.
        selectedDeviceCodes = new StringBuilder();
        selectedDeviceNames = new StringBuilder();
        for (SimpleTextBean bean : deviceItems) {
            if (bean.isSelect) {
                selectedDeviceCodes.append(bean.code + ",");
                selectedDeviceNames.append(bean.content + "、");
            }
        }

        // A length above 1 means at least one code plus its trailing comma, so the last separator
        // is trimmed from each builder: codes 2 and 5 give "2,5," and then "2,5". With nothing
        // selected both stay empty.
        if (selectedDeviceCodes.length() > 1) {
            selectedDeviceCodes.replace(selectedDeviceCodes.length() - 1, selectedDeviceCodes.length(), "");
            selectedDeviceNames.replace(selectedDeviceNames.length() - 1, selectedDeviceNames.length(), "");
            // This direct setting is replaced by refreshConfirmButton a few lines below, which
            // applies the full level and scene rule.
            binding.tvNext.setEnabled(true);
        } else {
            binding.tvNext.setEnabled(false);
        }
        deviceAdapter.notifyDataSetChanged();
        refreshConfirmButton();
    }

    private void onSceneItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Scene choice is single-select: every item is cleared before the tapped one is set.
        for (SimpleTextBean sceneItem : sceneItems) {
            sceneItem.isSelect = false;
        }
        sceneItems.get(position).isSelect = true;
        // Hiding the group does not clear device picks; onClick4 instead blanks homeDevice and
        // homeDeviceShow for any scene other than "3".
        if ("3".equals(sceneItems.get(position).code)) {
            binding.groupEquipment.setVisibility(View.VISIBLE);
        } else {
            binding.groupEquipment.setVisibility(View.GONE);
        }
        selectedSceneCode = sceneItems.get(position).code;
        sportsSceneName = sceneItems.get(position).content;
        refreshConfirmButton();
        sceneAdapter.notifyDataSetChanged();
    }


    /**
     * 请求个人配置
     */
    public void requestMessageConfig()
    {
        ApiCalls.getPersonalConfig(new ResultListener() {
            @Override
            public void onFail(int ApiNumber, String errorMessage) {
                ToastUtils.showShortText(errorMessage);
                fillSelectionLists();
            }

            @Override
            public void onSuccess(int ApiNumber, Object data) {
                MyMessageConfigBean bean = (MyMessageConfigBean) data;
                UserInfoManager.getInstance().setMessageConfigBean(bean);
                // The lists are filled after the config arrives. On failure a toast is shown and
                // the lists are filled from whatever config is held, with the fallback scenes.
                fillSelectionLists();
            }
        });
    }


    /**
     * 填充列表选项
     */
    public void fillSelectionLists()
    {
        // 设备数据
        deviceItems = new ArrayList<>();
        // Both lists are new objects on each call, so selection flags from an earlier fill are
        // lost and come back only from aiLastInfoBean.
        sceneItems = new ArrayList<>();

        // Devices come only from the config, with no fallback, so the device grid can be empty.
        if (UserInfoManager.getInstance().getMessageConfigBean() != null && UserInfoManager.getInstance().getMessageConfigBean().deviceType != null && !UserInfoManager.getInstance().getMessageConfigBean().deviceType.isEmpty())
        {
            for (DataDictBean i : UserInfoManager.getInstance().getMessageConfigBean().deviceType)
            {
                SimpleTextBean bean = new SimpleTextBean(i.name, i.code);
                deviceItems.add(bean);
            }
        }


        // 场景数据
        if (UserInfoManager.getInstance().getMessageConfigBean() != null &&  UserInfoManager.getInstance().getMessageConfigBean().sportsScene != null && !UserInfoManager.getInstance().getMessageConfigBean().sportsScene.isEmpty())
        {
            for (DataDictBean i : UserInfoManager.getInstance().getMessageConfigBean().sportsScene)
            {
                SimpleTextBean bean;
                bean = new SimpleTextBean(i.name, i.code);
                sceneItems.add(bean);
            }
        }


        // When the config gives no scenes, three built-in scenes with codes "1" to "3" are used,
        // matching the codes that refreshConfirmButton checks.
        if (sceneItems.size() == 0)
        {
            sceneItems.add(new SimpleTextBean("健身房", "1"));
            sceneItems.add(new SimpleTextBean("户外运动", "2"));
            sceneItems.add(new SimpleTextBean("居家运动", "3"));
        }

        deviceAdapter.submitList(deviceItems);
        deviceAdapter.notifyDataSetChanged();

        sceneAdapter.submitList(sceneItems);
        sceneAdapter.notifyDataSetChanged();


        // The restore runs after submitList so that the flags are set on the same items the
        // adapters now show.
        if (AiPlanInfoManager.getInstance().fillStep >= 3)
        {

            restoreDeviceSelection(AiPlanInfoManager.getInstance().aiLastInfoBean.homeDevice);
            restoreSceneSelection(AiPlanInfoManager.getInstance().aiLastInfoBean.sportsScene);
        }


    }

    /**
     * 在选中设备器械之后，对器械进行选中
     * @param selectCode 例如"1,2,3,4,5,6"
     */
    public void restoreDeviceSelection(String selectCode)
    {
        // An empty or null code string leaves every flag and selectedDeviceCodes unchanged.
        if (TextUtils.isEmpty(selectCode)) return;

        // Codes are matched by exact string equality, so "1, 2" with a space matches code "1" but
        // not code "2".
        String[] ss = selectCode.split(",");
        if (ss != null && ss.length > 0)
        {
            // 先找到每一个匹配的说，一个一个选中
            for (SimpleTextBean bean : deviceItems)
            {
                // Items with empty content are never marked, even when their code matches.
                if (!TextUtils.isEmpty(bean.content))
                {
                    for (String s : ss)
                    {
                        if (!TextUtils.isEmpty(s))
                        {
                            if (s.equals(bean.code))
                            {
                                bean.isSelect = true;
                            }
                        }
                    }
                }
            }
        }


        // The stored string is taken as given. selectedDeviceNames is not rebuilt here, so after a
        // restore it stays null until a device is tapped, and onClick4 then leaves homeDeviceShow
        // as it was.
        selectedDeviceCodes = new StringBuilder(selectCode);

        refreshConfirmButton();
        deviceAdapter.notifyDataSetChanged();
    }

    /**
     * 在选中设备场景之后，对场景进行选中
     * @param scene 例如"1"
     */
    public void restoreSceneSelection(String scene)
    {
        if (TextUtils.isEmpty(scene)) return;


        // Matching items are marked, but no other item is cleared first.
        for (SimpleTextBean bean : sceneItems)
        {
            if (!TextUtils.isEmpty(bean.content))
            {
                if (!TextUtils.isEmpty(scene))
                {
                    if (scene.equals(bean.code))
                    {
                        bean.isSelect = true;
                    }
                }
            }

            // selectedSceneCode is set to the passed code whether or not any item matched it.
            selectedSceneCode = scene;
            refreshConfirmButton();
            sceneAdapter.notifyDataSetChanged();

        }
    }


    /**
     * 清除掉 每一个选项的 选中状态
     */
    public void clearLevelSelection()
    {
        // Only the visual state is reset; sportLevel is left as it was until selectLevel
        // overwrites it.
        binding.asvLevel1.setIsSelect(false);
        binding.asvLevel2.setIsSelect(false);
        binding.asvLevel3.setIsSelect(false);
        binding.asvLevel4.setIsSelect(false);
    }


    /**
     * 选中某一个选项
     */
    public void selectLevel(int index)
    {
        // 清除掉 每一个选项的 选中状态
        clearLevelSelection();

        sportLevel = index;

        // An index outside 0 to 3 leaves all four views cleared but still stores the value in
        // sportLevel, which then counts as chosen unless it is -1.
        switch (index)
        {
            case 0:
                binding.asvLevel1.setIsSelect(true);
                break;
            case 1:
                binding.asvLevel2.setIsSelect(true);
                break;
            case 2:
                binding.asvLevel3.setIsSelect(true);
                break;
            case 3:
                binding.asvLevel4.setIsSelect(true);
                break;

        }

        refreshConfirmButton();
    }

    /**
     * 刷新
     */
    public void refreshConfirmButton() {
        boolean canNext = false;

        // Scenes "1" and "2" are enough on their own, scene "3" also needs at least one device
        // code, and any other or null scene keeps next disabled.
        if ("1".equals(selectedSceneCode) || "2".equals(selectedSceneCode)) {
            canNext = true;
        } else if ("3".equals(selectedSceneCode) && !TextUtils.isEmpty(selectedDeviceCodes)) {
            canNext = true;
        }

        // A missing level overrides the scene result, so both choices are required.
        if (sportLevel == -1) {
            canNext = false;
        }

        binding.tvNext.setEnabled(canNext);
    }



    /**
     * 将页面返回队列变了，需要关闭后面的页面。
     */
    @Subscribe
    public void onFinishActionEvent(FinishActionEvent event)
    {
        // Only code 101 closes this page; every other code is ignored.
        if (event == null) return;
        if (event.code == 101)
        {
            finish();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving without a created plan clears the step-three check, so the step view does not
        // show it as done.
        if (AiPlanInfoManager.getInstance().hasCreatePlan == false)
        {
            // 如果这里没有创建计划，那么在这里需要把三的状态去掉
            AiPlanInfoManager.getInstance().stepStatusBean.isThreeChecked = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The two branches differ only in the fourth flag, which is true only when the page was
        // opened from the plan.
        if (fromPlan)
        {
            AiPlanInfoManager.getInstance().stepStatusBean.setCheckState(true,true,false, true,false);
        }else
        {
            AiPlanInfoManager.getInstance().stepStatusBean.setCheckState(true,true,false, false,false);
        }

        // The current step is set to 3 on every resume, before the step view is redrawn from the
        // shared bean.
        AiPlanInfoManager.getInstance().stepStatusBean.curStep =3;
        binding.stepView.setStepStatus(AiPlanInfoManager.getInstance().stepStatusBean);

    }

    /**
     * 点击事件
     */
    private void onClick4(View v)
    {

        if (v.getId() ==R.id.tv_next)
        {
            // 需要把遍历到的选中的器械，保存到 AiPlanInfoManager中
            if (!TextUtils.isEmpty(selectedDeviceCodes))
            {
                AiPlanInfoManager.getInstance().aiLastInfoBean.homeDevice = selectedDeviceCodes.toString();
            }


            if (!TextUtils.isEmpty(selectedDeviceNames))
            {
                AiPlanInfoManager.getInstance().aiLastInfoBean.homeDeviceShow = selectedDeviceNames.toString();
            }

            AiPlanInfoManager.getInstance().aiLastInfoBean.sportsSceneShow = sportsSceneName;

            AiPlanInfoManager.getInstance().aiLastInfoBean.sportsScene = selectedSceneCode;
            // For any scene other than "3", both device fields are blanked, whatever was selected
            // in the grid.
            if (!"3".equals(AiPlanInfoManager.getInstance().aiLastInfoBean.sportsScene))
            {
                AiPlanInfoManager.getInstance().aiLastInfoBean.homeDevice = "";
                AiPlanInfoManager.getInstance().aiLastInfoBean.homeDeviceShow = "";
            }

            AiPlanInfoManager.getInstance().stepStatusBean.isThreeChecked = true;

            // The views are checked in order and the last selected one wins; selectLevel leaves at
            // most one selected.
            if (binding.asvLevel1.getIsSelected())
            {
                AiPlanInfoManager.getInstance().aiLastInfoBean.sportLevelShow = binding.asvLevel1.getTitleAndContentStr();
            }
            if (binding.asvLevel2.getIsSelected())
            {
                AiPlanInfoManager.getInstance().aiLastInfoBean.sportLevelShow = binding.asvLevel2.getTitleAndContentStr();
            }
            if (binding.asvLevel3.getIsSelected())
            {
                AiPlanInfoManager.getInstance().aiLastInfoBean.sportLevelShow = binding.asvLevel3.getTitleAndContentStr();
            }
            if (binding.asvLevel4.getIsSelected())
            {
                AiPlanInfoManager.getInstance().aiLastInfoBean.sportLevelShow = binding.asvLevel4.getTitleAndContentStr();
            }
            AiPlanInfoManager.getInstance().aiLastInfoBean.sportLevel = sportLevel;

            // From the plan, event 102 is posted, the plan page is opened, and this page finishes
            // after a 200 ms delay on a new Handler.
            if (fromPlan)
            {
                EventBus.getDefault().post(new FinishActionEvent(102));
                AiMakePlanActivity.startNew(activity);

                AiSportInfoActivity activity = this;
                new Handler().postDelayed(() -> {
                    activity.finishPage();
                }, 200L);
            }else {
                AiSportTargetActivity.start(activity);
            }

            // fillStep never decreases, so finishing this step again keeps any later progress.
            AiPlanInfoManager.getInstance().fillStep = Math.max(AiPlanInfoManager.getInstance().fillStep, 3);
        }else if (v.getId() == R.id.asv_level1)
        {
            // The four level views map to indexes 0 to 3, the same order selectLevel uses.
            selectLevel(0);
        }else if (v.getId() == R.id.asv_level2)
        {
            selectLevel(1);
        }else if (v.getId() == R.id.asv_level3)
        {
            selectLevel(2);
        }else if (v.getId() == R.id.asv_level4)
        {
            selectLevel(3);
        }

    }


    private void finishPage()
    {
        finish();
    }


    public void noOp(){}


}
