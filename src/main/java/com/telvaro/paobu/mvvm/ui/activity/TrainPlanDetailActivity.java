/*
 * Shows one training plan. onResume asks the view model to load it, and the planDetail observer
 * fills the info blocks, builds one tab per day and shows the first day in the RecyclerView.
 * Tapping a tab swaps the adapter's list to that single day. The join button either opens the
 * member centre or requests a combine check. That check's result picks between replacing the
 * current plan, merging into it, or going straight to TrainConfirmActivity; a merge ends when
 * planDeleted fires. The title bar fades in as the page scrolls, and a CloseTrainSelfMadeEvent on
 * the EventBus closes the screen.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.bean.train.TrainCheckCombineBean;
import com.telvaro.paobu.bean.train.TrainDayBean;
import com.telvaro.paobu.bean.train.TrainPlanDetailBean;
import com.telvaro.paobu.databinding.TrainPlanDetailBinding;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.event.CloseTrainSelfMadeEvent;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.ui.adapter.TrainDayPlanAdapter;
import com.telvaro.paobu.mvvm.viewmodel.TrainPlanDetailModel;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.FlagUtils;
import com.telvaro.paobu.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.Subscribe;

public class TrainPlanDetailActivity extends BaseMvvmActivity<TrainPlanDetailBinding, TrainPlanDetailModel> {

    /**
     * planId, sourceType and dataType are set from the "integer", "integer2" and "integer3" extras
     * in initViews. sourceType picks the loader in onResume and whether the info blocks are
     * filled. dataType 2 hides the join group.
     */
    public int planId;
    /**
     * Latest title bar opacity, from 0 to 1, recomputed on every scroll change.
     */
    private float scrollAlpha;
    public int sourceType;
    public int dataType = 0;

    private TrainDayPlanAdapter dayAdapter;
    /**
     * Day codes handed to TrainConfirmActivity. They are set to the fixed "1,2,3" each time plan
     * details arrive.
     */
    public String selectedDayCodes;

    /**
     * Days from the last loaded plan, indexed the same way as the tabs in dayTitles.
     */
    private List<TrainDayBean> dayBeans;

    /**
     * Reused for every load: it is cleared and refilled before setupIndicator rebuilds the tabs.
     */
    private ArrayList<String> dayTitles;

    public TrainPlanDetailActivity() {
        dayTitles = new ArrayList<>();
    }

    /**
     * Rebuilds the whole tab strip for the given titles. It runs after each planDetail update, so
     * the tab count follows the day count.
     */
    private void setupIndicator(final ArrayList<String> titles) {
        MagicIndicator magicIndicator = binding.magicIndicator;
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.4f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A zero-height line hides the indicator. Selection is shown only by the title's
                // colour and background.
                indicator.setLineHeight(0);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View customView = LayoutInflater.from(context).inflate(R.layout.layout_border_pager_title, null);
                TextView textView = customView.findViewById(R.id.tv);
                textView.setText(titles.get(index));
                commonPagerTitleView.setContentView(customView);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        textView.setTextColor(getColor(R.color.color_39dada));
                        textView.setBackgroundResource(R.drawable.shape_1stroke_39dada_16cornor);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(getColor(R.color.color_39364d));
                        textView.setBackgroundResource(R.drawable.shape_fafafc_16cornor);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the highlighted tab by feeding page callbacks to the indicator
                        // directly.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0f, 0);
                        // The adapter always holds one day: the tapped index, wrapped in a new
                        // list. Before any data arrives, a tap changes nothing.
                        if (dayBeans != null) {
                            ArrayList<TrainDayBean> dayBeanList = new ArrayList<>();
                            dayBeanList.add(dayBeans.get(index));
                            dayAdapter.submitList(dayBeanList);
                        }
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public int getCount() {
                // A null title list gives an empty strip.
                return titles == null ? 0 : titles.size();
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    @Override
    protected void initExtras() {
        // This registration is what lets onCloseEvent receive CloseTrainSelfMadeEvent.
        registerEventBus();
    }

    @Subscribe
    public void onCloseEvent(CloseTrainSelfMadeEvent event) {
        finish();
    }

    /**
     * Leaves out the "integer3" extra, so initViews falls back to dataType 0.
     */
    public static void start(Context mContext, int planId, int sourceType) {
        Intent intent = new Intent(mContext, TrainPlanDetailActivity.class);
        intent.putExtra("integer", planId);
        intent.putExtra("integer2", sourceType);
        mContext.startActivity(intent);
    }

    public static void startWithDataType(Context mContext, int planId, int sourceType, int dataType) {
        Intent intent = new Intent(mContext, TrainPlanDetailActivity.class);
        intent.putExtra("integer", planId);
        intent.putExtra("integer2", sourceType);
        intent.putExtra("integer3", dataType);
        mContext.startActivity(intent);
    }

    /**
     * Chooses by the button's current label, which the planDetail observer sets from needOpenVip.
     * The two strings must stay in step.
     */
    private void onJoinButtonClick(View view) {
        if ("开通会员立即加入".equals(binding.tvAdd.getText().toString())) {
            MemberCenterActivity.start(this);
        } else {
            // The answer comes back through the checkCombine observer into handleJoinCheck.
            viewModel.loadCheckCombine(planId);
        }
    }

    /**
     * Flags are checked in order, so being in another plan wins over the combine option. Only when
     * neither flag passes FlagUtils.isDefaultFlag does the confirm screen open directly.
     */
    private void handleJoinCheck(TrainCheckCombineBean checkCombine) {
        if (FlagUtils.isDefaultFlag(checkCombine.joinTrainPlan)) {
            //跳转替换计划
            NewSportTipDialog.show(activity, "当前正在参加其他计划", "确认加入此计划后，之前正在参与的计划将会自动退出，进度记录不会被保存",
                    "替换", "取消", new NewSportTipDialog.OnClickListener() {

                        @Override
                        public void onConfirm() {
                            // Opens the confirm screen in replace mode, with this plan and the
                            // fixed day codes.
                            TrainConfirmActivity.launchForReplace(activity, planId, selectedDayCodes, true);
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling only dismisses the dialog, and no request is made.
                            DialogHelper.dismiss(this);

                        }
                    });
        } else if (FlagUtils.isDefaultFlag(checkCombine.canCombine)) {
            NewSportTipDialog.show(activity, "当前已参加训练计划，是否合并到计划内", "合并", "不了",
                    new NewSportTipDialog.OnClickListener() {

                        @Override
                        public void onConfirm() {
                            // Merging deletes this plan. On success the planDeleted observer shows
                            // a toast and closes the screen.
                            viewModel.deletePlan(planId);
                        }

                        @Override
                        public void onCancel() {
                            // Declining the merge still joins, through the normal confirm screen.
                            TrainConfirmActivity.launch(activity, planId, selectedDayCodes);
                        }
                    });
        } else {
            TrainConfirmActivity.launch(activity, planId, selectedDayCodes);
        }
    }

    @Override
    protected void initListeners() {
        viewModel.planDetail.observe(this, new Observer<TrainPlanDetailBean>() {
            @Override
            public void onChanged(TrainPlanDetailBean trainPlanDetailBean) {
                // Hides loading first, so a null result does not leave the loading state shown.
                hideLoading();
                if (trainPlanDetailBean == null)
                    return;
                // Only sourceType 2 fills the four info blocks, and an empty injury string shows
                // the fixed fallback text. Other types hide the self-made group.
                if (sourceType == 2) {
                    binding.block1.setText("计划目标", trainPlanDetailBean.fatTargetStr);
                    binding.block2.setText("体型", trainPlanDetailBean.bodyShapeStr);
                    binding.block3.setText("器械", trainPlanDetailBean.acceptDeviceCourseStr);
                    binding.block4.setText("伤病部位", TextUtils.isEmpty(trainPlanDetailBean.injuryStr) ? "无" : trainPlanDetailBean.injuryStr);
                } else {
                    binding.groupSelfMade.setVisibility(View.GONE);
                }

                selectedDayCodes = "1,2,3";
                dayBeans = trainPlanDetailBean.details;
                dayTitles.clear();
                // Adds one title per day. For example, three details give titles numbered 1 to 3
                // through MathUtils.numConvert.
                for (int i = 0; i < trainPlanDetailBean.details.size(); i++) {
                    dayTitles.add("第" + MathUtils.numConvert((i + 1)) + "天");
                }

                // When join passes FlagUtils.isDefaultFlag, the join group is swapped for the
                // sport group.
                if (FlagUtils.isDefaultFlag(trainPlanDetailBean.join)) {
                    binding.groupAdd.setVisibility(View.GONE);
                    binding.groupSport.setVisibility(View.VISIBLE);
                } else {
                    binding.groupAdd.setVisibility(View.VISIBLE);
                    binding.groupSport.setVisibility(View.GONE);
                }

                // dataType 2 hides the join group whatever the join flag says.
                if (dataType == 2) {
                    binding.groupAdd.setVisibility(View.GONE);
                }

                setupIndicator(dayTitles);

                // Shows the first day after each load. An empty day list leaves the adapter
                // unchanged.
                if(!ListUtils.isEmpty(dayBeans)){
                    ArrayList<TrainDayBean> dayBeans1=new ArrayList<>();
                    dayBeans1.add(dayBeans.get(0));
                    dayAdapter.submitList(dayBeans1);
                }

                // This label is the one onJoinButtonClick compares against.
                if (trainPlanDetailBean.needOpenVip()) {
                    binding.tvAdd.setText("开通会员立即加入");
                } else {
                    binding.tvAdd.setText("加入计划");
                }

            }
        });

        binding.tvAdd.setOnClickListener(view -> onJoinButtonClick(view));
        viewModel.checkCombine.observe(this, checkCombine -> handleJoinCheck(checkCombine));
        viewModel.planDeleted.observe(this, unused -> onMergeSuccess(unused));
    }

    private void onMergeSuccess(Void unused) {
        ToastUtils.showShortText("合并成功");
        finish();
    }

    @Override
    protected void initViews() {

        if (getIntent() != null) {
            // Without extras, the defaults are planId 0, sourceType 1 (the plan-detail loader) and
            // dataType 0.
            planId = getIntent().getIntExtra("integer", 0);
            sourceType = getIntent().getIntExtra("integer2", 1);
            dataType = getIntent().getIntExtra("integer3", 0);
        }
        // The title stays blank until the scroll listener passes half opacity.
        binding.titleBar.setCenterTitle("");

        // The adapter starts with no items; the planDetail observer supplies the first day.
        dayAdapter = new TrainDayPlanAdapter(activity, null, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(dayAdapter);

        binding.titleBar.setBackgroundColor(getColor(R.color.white));
        // The title bar is transparent at the top of the page, and the scroll listener raises its
        // opacity.
        binding.titleBar.setBackgroundAlpha(0);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        // Scroll distance over which the title bar fades in: 44dp plus the value of
        // ImmersionBar.getStatusBarHeight.
        final int headerHeight = DisplayUtils.dpToPx(getApplicationContext(), 44) + ImmersionBar.getStatusBarHeight(activity);
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Opacity is the scroll offset divided by headerHeight, clamped to the range 0.1
                // to 1 but allowed to be exactly 0. With a 100 px header, scrollY 5 gives 0.05,
                // raised to 0.1. scrollY 60 gives 0.6, and scrollY 200 gives 2, capped at 1.
                scrollAlpha = scrollY / (headerHeight * 1.0f);
                if (scrollAlpha < 0.1 && scrollAlpha != 0) {
                    scrollAlpha = 0.1f;
                } else if (scrollAlpha > 1) {
                    scrollAlpha = 1;
                }
                // Above half opacity the dark back icon and the title are shown. At or below it,
                // the white icon is shown with no title.
                if (scrollAlpha > 0.5) {
                    binding.titleBar.setBackIcon(R.drawable.icon_back);
                    binding.titleBar.setCenterTitle("计划详情");
                } else {
                    binding.titleBar.setBackIcon(R.drawable.icon_back_white);
                    binding.titleBar.setCenterTitle("");
                }
                binding.titleBar.setBackgroundAlpha(scrollAlpha);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so details are fetched again when the user comes back to this
        // screen. sourceType 1 uses the plan-detail loader with dataType; any other value uses the
        // self-control loader.
        if (sourceType == 1) {
            viewModel.loadPlanDetail("" + planId, dataType);
        } else {
            viewModel.loadSelfControlPlan("" + planId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_plan_detail;
    }

}
