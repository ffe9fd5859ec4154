/*
 * Lets the user pick plan targets from a server-supplied option grid, with optional free text, and
 * stores them in the AiPlanInfoManager singleton as step four of plan creation. initViews builds
 * the grid and reads edit mode; initExtras fetches the message config, whose mainTarget dictionary
 * fills the grid and restores earlier picks. Item clicks rebuild selectedCodes and selectedNames,
 * and saveAndNext writes them with the free text into aiLastInfoBean before opening
 * AiMakePlanActivity. The next button is enabled only while a target is chosen or typed, and is
 * hidden while the soft keyboard is up.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.grid.GridSpacingDecoration;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.share.common.utils.ScreenUtils2;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.DataDictBean;
import com.telvaro.paobu.bean.SimpleTextBean;
import com.telvaro.paobu.bean.member.MyMessageConfigBean;
import com.telvaro.paobu.databinding.AiSportTargetBinding;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.manager.AiPlanInfoManager;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.ui.adapter.AiEquipmentAdapter;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.utils.EditTextFilters;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 创建计划运动装备确认页
 */
public class AiSportTargetActivity extends BaseMvvmActivity<AiSportTargetBinding, CommonViewModel> {
    /**
     * Options built from the config's mainTarget dictionary; null until fetchMessageConfig
     * succeeds, so restoreSelection, which is reached only through loadTargetOptions, always sees
     * a list.
     */
    private ArrayList<SimpleTextBean> targetList;
    private AiEquipmentAdapter targetAdapter;
    /**
     * Codes joined with commas, e.g. "1,3"; null until the first click or restore, and an empty
     * builder once every option is deselected, two states that saveAndNext handles differently.
     */
    public StringBuilder selectedCodes;//选中的条目CODE编号
    public StringBuilder selectedNames;//选中的条目名称
    /**
     * Index of the 暂无器械/无器械 option in targetList, or -1 while no such option is known; onItemClick
     * uses it to keep that option exclusive of the others.
     */
    private int noneItemIndex=-1;
    /**
     * Read from the "boolean" extra in initViews; true only when the page is opened through
     * startForEdit.
     */
    private boolean isEditMode;

    @Override
    protected int getLayoutId(){
        return R.layout.activity_ai_sport_target;
    }
    public static void start(Context context){
        Intent intent=new Intent(context, AiSportTargetActivity.class);
        context.startActivity(intent);
    }


    //修改模式的入口方法
    public static void startForEdit(Context context){

        // The flag goes under the "boolean" key, which initViews reads back with a default of
        // false.
        Intent intent=new Intent(context, AiSportTargetActivity.class);
        boolean isEdit=true;
        intent.putExtra("boolean",isEdit);
        context.startActivity(intent);
    }


    @Override
    protected void initExtras() {
        fetchMessageConfig();
    }

    @Override
    protected void initListeners() {
        // targetAdapter is created in initViews, so that must run before this listener is
        // attached.
        targetAdapter.setOnItemClickListener((adapter, view, i) -> onItemClick(adapter, view, i));
        //第一步：获取activity最外层的rootView
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //第二步：获取rootView的显示高度
                Rect rect = new Rect();
                binding.getRoot().getWindowVisibleDisplayFrame(rect);

                //第三步：获取屏幕的高度
                int screenHeight = binding.getRoot().getRootView().getHeight();
                // The keyboard counts as shown when more than 15% of the root height is covered:
                // with a height of 2000, a visible bottom of 1200 leaves 800 > 300, so the button
                // is hidden, while a bottom of 1900 leaves 100 and the button returns.
                if (screenHeight - rect.bottom > screenHeight * 0.15) {
                   //键盘弹出了
                    binding.nextText.setVisibility(View.GONE);
                } else {
                 //键盘收起了
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showConfirmButton();
                        }
                    },100);

                }
            }

            private void showConfirmButton() {
                binding.nextText.setVisibility(View.VISIBLE);
            }
        });
       binding.nextText.setOnClickListener(v -> saveAndNext(v));

       binding.etContent.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {

           }

           @Override
           public void afterTextChanged(Editable s) {
               refreshConfirmState();
           }
       });
    }

    private void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {

        // Picking the no-equipment option while it is unselected first clears every other choice;
        // clicking it again when it is selected only deselects it.
        if("暂无器械".equals(targetList.get(i).content)
            ||"无器械".equals(targetList.get(i).content)){
            noneItemIndex=i;
            //重置
            if(!targetList.get(i).isSelect){
                for(SimpleTextBean bean:targetList){
                    bean.isSelect=false;
                }
            }
            targetList.get(i).isSelect=!targetList.get(i).isSelect;//点击的选项反向切换选中状态
        }else {
            targetList.get(i).isSelect=!targetList.get(i).isSelect;//点击的选项反向切换选中状态
            // Any other choice drops the no-equipment option, so the two kinds are never selected
            // together.
            if(noneItemIndex!=-1){
                targetList.get(noneItemIndex).isSelect=false;
            }
        }

        // Both strings are rebuilt from scratch in list order on each click rather than edited in
        // place.
        selectedCodes=new StringBuilder();
        selectedNames = new StringBuilder();
        //选中的项目名称后面以都好分隔。
        for(SimpleTextBean bean:targetList){
            if(bean.isSelect){
                selectedCodes.append(bean.code+",");
                selectedNames.append(bean.content+"、");
            }
        }
        // With codes 1 and 3 selected the builders hold "1,3," and "A、B、"; the trailing separator
        // is cut from each, giving "1,3" and "A、B".
        if(selectedCodes.length() > 1) {
            //利用StringBuilder的replace（）方法，把最后一个逗号删除掉
            selectedCodes.replace(selectedCodes.length() - 1, selectedCodes.length(), "");
            selectedNames.replace(selectedNames.length() - 1, selectedNames.length(), "");
            // This enabled state is overridden at once by refreshConfirmState, which also counts
            // typed text.
            binding.nextText.setEnabled(true);
        }else {
            binding.nextText.setEnabled(false);
        }
        targetAdapter.notifyDataSetChanged();
        refreshConfirmState();
    }

    private void saveAndNext(View v) {
        // When every option has been deselected, the stored mainTarget and mainTargetShow are
        // cleared.
        if(!TextUtils.isEmpty(selectedCodes)) {
            AiPlanInfoManager.getInstance().aiLastInfoBean.mainTarget = selectedCodes.toString();
        }else if(selectedCodes!=null){
            AiPlanInfoManager.getInstance().aiLastInfoBean.mainTarget = "";
            AiPlanInfoManager.getInstance().aiLastInfoBean.mainTargetShow = "";
        }
        // After a restore with no clicks selectedNames is still null, so the stored display names
        // are kept as they were.
        if(!TextUtils.isEmpty(selectedNames)) {
            AiPlanInfoManager.getInstance().aiLastInfoBean.mainTargetShow = selectedNames.toString();
        }
        AiPlanInfoManager.getInstance().aiLastInfoBean.otherTarget=binding.etContent.getText().toString();
        AiPlanInfoManager.getInstance().stepStatusBean.isFourChecked=true;
        // In edit mode this page posts code 102, opens a fresh AiMakePlanActivity and finishes
        // itself after 200 ms; otherwise it stays in the back stack.
        if(isEditMode){
            EventBus.getDefault().post(new FinishActionEvent(102));
            AiMakePlanActivity.startNew(activity);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    closePage();
                }
            },200);
        }else {
            AiMakePlanActivity.startNew(activity);
        }
        //记录完成的最大划向
        AiPlanInfoManager.getInstance().fillStep=Math.max(AiPlanInfoManager.getInstance().fillStep,4);
    }

    private void closePage() {
        finish();
    }

    @Override
    protected void initViews() {
        AiPlanInfoManager.getInstance().checkInfoBeanNotNull();
        // Edit mode is read here, before onResume consults it.
        isEditMode=getIntent().getBooleanExtra("boolean",false);
        targetAdapter=new AiEquipmentAdapter();
        targetAdapter.setHasStableIds(true);
        GridSpacingDecoration decoration=new GridSpacingDecoration(3,
            ScreenUtils2.dp2px(this,18f),
            ScreenUtils2.dp2px(this,12f),false);
        binding.recyclerView.addItemDecoration(decoration);
        GridLayoutManager layoutManager=new GridLayoutManager(activity,3);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(targetAdapter);
        // Typed text is restored only when the user has already got through step four before.
        if(AiPlanInfoManager.getInstance().fillStep>=4) {
            binding.etContent.setText(AiPlanInfoManager.getInstance().aiLastInfoBean.otherTarget);
        }
        // Caps the free text at 20 characters and applies the emoji filter.
        EditTextFilters.setEmojiAndMaxLength(binding.etContent,20);
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
        // Unless a plan was actually created, leaving this page clears the step-four checked flag
        // that saveAndNext set.
        if(!AiPlanInfoManager.getInstance().hasCreatePlan) {
            AiPlanInfoManager.getInstance().stepStatusBean.isFourChecked=false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the page comes to the front, the step indicator's check state is reset, its
        // current step is set to 4, and the step view is redrawn.
        if(isEditMode){
            AiPlanInfoManager.getInstance().stepStatusBean.setCheckState(true,true,true,false,false);
        }else {
            AiPlanInfoManager.getInstance().stepStatusBean.setCheckState(true,true,true,false,false);
        }
        AiPlanInfoManager.getInstance().stepStatusBean.curStep=4;
        binding.stepView.setStepStatus(AiPlanInfoManager.getInstance().stepStatusBean);
    }

    public void refreshConfirmState(){
        // Enabled if either a code is selected or free text is present; a null selectedCodes
        // counts as empty.
        boolean hasTarget=!TextUtils.isEmpty(selectedCodes) || !TextUtils.isEmpty(binding.etContent.getText());
        binding.nextText.setEnabled(hasTarget);
    }

    @Subscribe
    public void onFinishEvent(FinishActionEvent event){
        // Only code 101 closes this page; code 102 is the one this page itself posts in edit mode.
        if(event!=null && event.code==101){
            finish();
        }
    }



    public void fetchMessageConfig() {
        // On failure only a toast shows and the grid stays empty; on success the config is cached
        // in UserInfoManager before the grid is filled from it.
        ApiCalls.getMessageConfig(0,new ApiCallback(){
            @Override
            public void onFail(int what, String result) {
                ToastUtils.showShortText(result);
            }

            @Override
            public void onSuccess(int what, Object result) {
                MyMessageConfigBean bean=(MyMessageConfigBean)result;
                UserInfoManager.getInstance().setMessageConfigBean(bean);
                //显示目标的预设项
                loadTargetOptions();
            }
        });
    }

    public void loadTargetOptions() {
        targetList=new ArrayList<>();
        // A missing config or an empty mainTarget list still submits an empty targetList, so later
        // clicks and saves work on no options.
        if(UserInfoManager.getInstance().getMessageConfigBean()!=null && UserInfoManager.getInstance().getMessageConfigBean().mainTarget!=null && UserInfoManager.getInstance().getMessageConfigBean().mainTarget.size()>0){
            for(DataDictBean bean:UserInfoManager.getInstance().getMessageConfigBean().mainTarget){
                SimpleTextBean item=new SimpleTextBean(bean.name,bean.code);
                // If the dictionary holds both no-equipment names, the later one's index wins.
                if("暂无器械".equals(item.content)||"无器械".equals(item.content)){
                    noneItemIndex=targetList.size();
                }
                targetList.add(item);
            }
        }
        // The grid shows options first, then earlier picks are marked on the same objects and
        // redrawn in restoreSelection.
        targetAdapter.submitList(targetList);
        targetAdapter.notifyDataSetChanged();
        if(AiPlanInfoManager.getInstance().fillStep>=4) {
            restoreSelection(AiPlanInfoManager.getInstance().aiLastInfoBean.mainTarget);
        }
    }

    public void restoreSelection(String selectCode) {
       // An empty stored string returns early, leaving selectedCodes null.
       if(TextUtils.isEmpty(selectCode))return;
       // Stored "2,7" marks every option whose code is 2 or 7; codes that match no option are
       // ignored, but they stay in selectedCodes, which is set to the stored string as given.
       String[] recordArray=selectCode.split(",");
       if(recordArray!=null && recordArray.length>0) {
           for (SimpleTextBean bean : targetList) {
               if(TextUtils.isEmpty(bean.content))continue;
                for(String code:recordArray){
                    if(!TextUtils.isEmpty(code) && code.equals(bean.code)){
                        bean.isSelect=true;
                    }
                }
            }
       }
       //存储的分类字符串连起来
        selectedCodes=new StringBuilder(selectCode);
        // Button state is refreshed before the grid redraws so it reflects the restored codes.
        refreshConfirmState();
        targetAdapter.notifyDataSetChanged();
    }
}
