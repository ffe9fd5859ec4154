/*
 * Shows the membership center: a two-page pager of SVIP and VIP status cards, a row of plans to
 * buy, a looping strip of benefit images, a rolling notice bar and an agreement checkbox that
 * gates payment. The app-wide view model holds the member's status, while the screen's own view
 * model holds card lists, benefit lists, the chosen plan index (tabIndex) and agreePrivacy, which
 * is true while the SVIP page shows. Repository results land in handlers that store them and call
 * updateBenefitViews. Swiping the pager flips agreePrivacy, which swaps plans and benefits, and
 * the open button passes the plan at tabIndex to OpenVipDialog.
 */
package com.telvaro.paobu.activity.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.dorroria.sdk.aidevice.manager.ADAiDeviceManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.RequestError;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.home.CoverListInfoBean;
import com.telvaro.paobu.bean.member.MemberBenefitData;
import com.telvaro.paobu.bean.member.MemberCardList;
import com.telvaro.paobu.bean.member.MemberCenterInfo;
import com.telvaro.paobu.custom.LooperLinearLayoutManager;
import com.telvaro.paobu.databinding.ActivityMemberCenterBinding;
import com.telvaro.paobu.databinding.BaseViewModelActivity;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.ItemBenefitBinding;
import com.telvaro.paobu.databinding.ItemOpenCardBinding;
import com.telvaro.paobu.databinding.VipCardBinding;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.UpRollMessageView;
import com.telvaro.paobu.event.MemberOpenSucceedEvent;
import com.telvaro.paobu.fragment.OpenVipDialog;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;
import com.telvaro.paobu.main.util.DeepLinkRouter;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.sport.util.SystemBarUtils2;
import com.telvaro.paobu.utils.AppInstallUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MemberCenterActivity extends BaseViewModelActivity {
    /**
     * Builds a launch Intent that carries the caller's ext string under DATA_KEY; start() below is
     * the variant without an extra.
     */
    public static Intent newIntent(Activity activity, String ext){
        Intent intent = new Intent(activity, MemberCenterActivityCopy.class);
        intent.putExtra(DATA_KEY,ext);
        return intent;
    }

    private static final String DATA_KEY = "data";

    Typeface typeface;
    int selectedPosition = 0;
    private MemberCenterViewModel cardBenefitViewModel;
    private ActivityMemberCenterBinding binding40;
    private com.telvaro.paobu.databinding.viewmodel.MemberCenterViewModel memberViewModel;
    private VipCardAdapter vipCardAdapter;
    private  OpenCardAdapter openCardAdapter;
    private BenefitAdapter svipBenefitAdapter;
    private BenefitAdapter vipBenefitAdapter;
    /**
     * Bounds of the vertical scale given to benefit items: a fully aligned item gets maxScale, and
     * one shifted by a full width or more gets minScale.
     */
    private float maxScale = 1.0f;
    private float minScale = 0.85f;

    /**
     * Wires every repository LiveData to its handler and hooks the status pager's scroll; the
     * adapters from initView must already exist, because the handlers and observers call into
     * them.
     */
    private void observeViewModels() {
        memberViewModel.memberRepository.getMemberCenterLiveData().observe(this, this::handleCenterInfo);
        cardBenefitViewModel.memberRepository.getExperienceResult().observe(this, this::handleExperienceResult);
        // The vip card list goes to handleMemberCards (stored as cardList, the SVIP plans) and the
        // normal list goes to handleVipCards (stored as renewCardList); the benefit lists follow
        // the same pairing.
        cardBenefitViewModel.memberRepository.getVipCardListLiveData().observe(this, this::handleMemberCards);
        cardBenefitViewModel.memberRepository.getNormalCardListLiveData().observe(this, this::handleVipCards);
        cardBenefitViewModel.memberRepository.getVipBenefitLiveData().observe(this, this::handleSvipBenefits);
        cardBenefitViewModel.memberRepository.getNormalBenefitLiveData().observe(this, this::handleVipBenefits);
        // agreePrivacy is the single switch between the SVIP and VIP pages; whenever it changes,
        // the plans and benefits are rebuilt and the two status cards are rebound.
        cardBenefitViewModel.agreePrivacy.observe(getDataBinding().getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //切换工作的会员卡
                cardBenefitViewModel.isSVipSelected.setValue(aBoolean); // the layout's tabs and benefit lists read this
                updateBenefitViews();
                notifyVipAdapter();
            }
        });



        binding40.rcvVipCards.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Acts only once the PagerSnapHelper has settled the pager. Position 0 is the SVIP
                // card and position 1 is the VIP card (see initView), so a first visible position
                // of 0 selects SVIP.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int pos = ((LinearLayoutManager)getBinding(MemberCenterActivity.this).rcvVipCards.getLayoutManager()).findFirstVisibleItemPosition();
                    LogUtils.info(tag, "当前的滑动位置为：" + pos);
                    boolean showSVip = (pos==0);
                    getCardBenefitViewModel(MemberCenterActivity.this).agreePrivacy.setValue(showSVip);
                    notifyVipAdapter();
                }
            }


        });
        cardBenefitViewModel.memberRepository.getCoverListLiveData().observe(this, this::handleCoverList);
    }

    /**
     * The response payload is cast without a check, so the repository must deliver a MobBaseEntity
     * of MemberCenterInfo here. A missing body reports a non-SVIP pay result, and svip equal to 1
     * reports true.
     */
    private void handleCenterInfo(ApiResult center) {
        MobBaseEntity<MemberCenterInfo> baseEntity = (MobBaseEntity<MemberCenterInfo>) center.getData();
        MemberCenterInfo centerInfo = baseEntity.getData();
        memberViewModel.memberCenterInfo.setValue(centerInfo);
        if(centerInfo != null) {
            ADAiDeviceManager.INSTANCE.notifyPayResult(centerInfo.getSvip() == 1);
        }else{
            ADAiDeviceManager.INSTANCE.notifyPayResult(false);
        }
        //通知vip状态显示的变化即可，即vipAdapter的通知
        notifyVipAdapter();
    }
    /**
     * A result from loadExperienceStatus opens the claim dialog for a trial membership card.
     */
    private void handleExperienceResult(ApiResult response) {
        //弹出会员卡领取的弹窗
        showMemberDialog();

    }

    /**
     * Stores the SVIP plans. updateBenefitViews does nothing until all four lists have arrived, so
     * these handlers may run in any order.
     */
    private void handleMemberCards(ApiResult response) {
        MobBaseEntity<MemberCardList> baseEntity = (MobBaseEntity<MemberCardList>) response.getData();
        MemberCardList memberCardList = baseEntity.getData();
        cardBenefitViewModel.cardList.setValue(memberCardList);

        updateBenefitViews();
    }

    private void initView() {
        LinearLayoutManager linerLayoutManager = new LinearLayoutManager(this);
        linerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding40.rcvVipCards.setLayoutManager(linerLayoutManager);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding40.rcvVipCards);
        vipCardAdapter = new VipCardAdapter(this);
        binding40.rcvVipCards.setAdapter(vipCardAdapter);
        binding40.rcvVipCards.setNestedScrollingEnabled(false);   // 禁止嵌套滑动
        binding40.rcvVipCards.setHasFixedSize(true); // 如果确定滑动容器大小恒定不变，提高性能
        // The pager holds exactly two Boolean items: true is drawn as the SVIP card and false as
        // the VIP card.
        List<Boolean> vipCards = new ArrayList<>();
        vipCards.add(true);
        vipCards.add(false);
        vipCardAdapter.replaceItems(vipCards);

        linerLayoutManager = new LinearLayoutManager(this);
        linerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding40.rcvMemberCard.setLayoutManager(linerLayoutManager);
        LinearSnapHelper snapHelper2 = new LinearSnapHelper();
        snapHelper2.attachToRecyclerView(binding40.rcvMemberCard);
        openCardAdapter = new OpenCardAdapter(this);
        binding40.rcvMemberCard.setAdapter(openCardAdapter);
        binding40.rcvMemberCard.setNestedScrollingEnabled(false);   // 禁止嵌套滑动



        // The benefit strips use LooperLinearLayoutManager with a PagerSnapHelper, so they page
        // one benefit at a time.
        LooperLinearLayoutManager looperLayoutManager = new LooperLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding40.rcvSvipBenefits.setLayoutManager(looperLayoutManager);
        PagerSnapHelper snapHelper3 = new PagerSnapHelper();
        snapHelper3.attachToRecyclerView(binding40.rcvSvipBenefits);
        svipBenefitAdapter = new BenefitAdapter(this);
        binding40.rcvSvipBenefits.setAdapter(svipBenefitAdapter);

        binding40.rcvSvipBenefits.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scales each visible benefit vertically by its distance from the start padding.
                // For example, an item whose left edge is half its width away gives offset 0.5 and
                // scale 1.0 - 0.5 * 0.15 = 0.925; at a full width or more the offset is capped at
                // 1, giving 0.85.
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = recyclerView.getChildAt(i);
                    // 计算子View左边缘相对起始位置的偏移比例
                    float offset = Math.min(1f, 1f * Math.abs(child.getLeft() - recyclerView.getPaddingStart()) / child.getWidth());
                    float scale = getMaxScale(MemberCenterActivity.this) - offset * (getMaxScale(MemberCenterActivity.this) - getMinScale(MemberCenterActivity.this));
                    child.setScaleY(scale);
                    LogUtils.debug(tag, "进行缩放条目：" + i + ",缩放比例：" + scale);
                }
            }
        });

        looperLayoutManager = new LooperLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding40.rcvVipBenefits.setLayoutManager(looperLayoutManager);
        PagerSnapHelper snapHelper4 = new PagerSnapHelper();
        snapHelper4.attachToRecyclerView(binding40.rcvVipBenefits);
        vipBenefitAdapter = new BenefitAdapter(this);

        binding40.rcvVipBenefits.setAdapter(vipBenefitAdapter);
        binding40.rcvVipBenefits.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = recyclerView.getChildAt(i);
                    // 计算子View左边缘相对起始位置的偏移比例
                    float offset = Math.min(1f, 1f * Math.abs(child.getLeft() - recyclerView.getPaddingStart()) / child.getWidth());
                    float scale = getMaxScale(MemberCenterActivity.this) - offset * (getMaxScale(MemberCenterActivity.this) - getMinScale(MemberCenterActivity.this));
                    child.setScaleY(scale);
                    LogUtils.debug(tag, "进行缩放条目：" + i + ",缩放比例：" + scale);
                }
            }
        });

        // The two clickable spans cover characters 6 to 14 and 14 to 24 of the agreement string,
        // so the string resource must keep both link texts at those exact offsets, or the wrong
        // words become links.
        SpannableString ss1 =new SpannableString(getString(R.string.member_agree_policy));//定义需要SpannableString的文本信息
        ss1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(MemberCenterActivity.this, CommonWebViewActivity.class);
                intent.putExtra("PAGE_TITLE", getText(R.string.ui_member_policy));
                intent.putExtra("LOAD_URL","http://app.vendor.example/serviceApp/image/vipServiceAgreement.html" );
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#37D3A2"));  //设置文字颜色
                ds.setUnderlineText(false);  //去掉下划线
            }
        }, 6, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(MemberCenterActivity.this, CommonWebViewActivity.class);
                intent.putExtra("PAGE_TITLE", getText(R.string.auto_renewal_desc));
                intent.putExtra("LOAD_URL", "http://app.vendor.example/serviceApp/image/autorenew.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#37D3A2"));  //设置文字颜色
                ds.setUnderlineText(false);  //去掉下划线
            }
        }, 14, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding40.cbPrivacyPolicy.setText(ss1);
        // LinkMovementMethod is what passes taps on the checkbox text to the ClickableSpans;
        // without it the links do not respond.
        binding40.cbPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }



    /**
     * Stores the VIP plans (renewCardList) taken from the normal-card response.
     */
    private void handleVipCards(ApiResult response) {
        MobBaseEntity<MemberCardList> baseEntity = (MobBaseEntity<MemberCardList>) response.getData();
        MemberCardList memberCardList = baseEntity.getData();
        cardBenefitViewModel.renewCardList.setValue(memberCardList);
        updateBenefitViews();
    }

    /**
     * Benefits for the SVIP page; the response is cast the same way as in handleCenterInfo.
     */
    private void handleSvipBenefits(ApiResult response) {
        MobBaseEntity<MemberBenefitData> baseEntity = (MobBaseEntity<MemberBenefitData>) response.getData();
        MemberBenefitData serverData = baseEntity.getData();
        serverData.getList();
        cardBenefitViewModel.benefitData.setValue(serverData);
        updateBenefitViews();
    }

    /**
     * Benefits for the VIP page, stored as renewBenefitData.
     */
    private void handleVipBenefits(ApiResult response) {
        MobBaseEntity<MemberBenefitData> baseEntity = (MobBaseEntity<MemberBenefitData>) response.getData();
        MemberBenefitData serverData = baseEntity.getData();
        serverData.getList();
        cardBenefitViewModel.renewBenefitData.setValue(serverData);
        updateBenefitViews();
    }

    /**
     * A null or empty notice list hides the notice bar; otherwise each notice title becomes one
     * rolling line.
     */
    private void handleCoverList(ApiResult response) {
        MobBaseEntity<CoverListInfoBean> baseEntity = (MobBaseEntity<CoverListInfoBean>) response.getData();
        CoverListInfoBean bean = baseEntity.getData();
        List<CoverListInfoBean.CoverInfo> noticeInfos = bean.getList();
        if (noticeInfos == null || noticeInfos.size() == 0){
            binding40.llNotice.setVisibility(View.GONE);
            return;
        }
        binding40.llNotice.setVisibility(View.VISIBLE);
        setNoticeViews(binding40.upRollMessageView, noticeInfos);
    }

    /**
     * Refreshes even when the dialog is no longer showing, unlike the two handlers below, which
     * refresh only if they dismiss it.
     */
    private void onDialogCloseClick(AlertDialog dialog, View view) {
        // 关闭按钮处理点击事件
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        refreshData();
    }
    private void onDialogCloseButtonClick(AlertDialog dialog, View view) {
        // 关闭按钮处理点击事件
        if (dialog.isShowing()) {
            dialog.dismiss();
            refreshData();
        }
    }

    private void onDialogReceiveClick(AlertDialog dialog, View view) {
        // 领取按钮处理点击事件
        if (dialog.isShowing()) {
            dialog.dismiss();
            refreshData();
        }
    }

    /**
     * Reloads member status, both plan lists and both benefit lists. Each result comes back
     * through the observers set in observeViewModels.
     */
    private void refreshData(){
        memberViewModel.memberRepository.requestMemberCenter();
        cardBenefitViewModel.memberRepository.requestVipCards();
        cardBenefitViewModel.memberRepository.requestNormalCards();
        cardBenefitViewModel.memberRepository.requestVipBenefits();
        cardBenefitViewModel.memberRepository.requestNormalBenefits();
    }
    /**
     * Builds one single-line TextView per notice that fills the roller's height, centers
     * vertically, is cut with an ellipsis at the end and keeps 30dp clear on the right.
     */
    private void setNoticeViews(UpRollMessageView upRollMessageView, List<CoverListInfoBean.CoverInfo> noticeInfos){
        List<View> views = new ArrayList<>();
        for (int i = 0; i < noticeInfos.size(); i++){
            TextView view = new TextView(this);
            view.setTextColor(getResources().getColor(R.color.color_shua_black));
            view.setText(noticeInfos.get(i).getTitle());
            view.setMaxLines(1);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setEllipsize(TextUtils.TruncateAt.END);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
            );
            view.setLayoutParams(params);
            view.setPadding(0,0,DisplayUtils.dpToPx(this, 30), 0);
            views.add(view);
        }
        upRollMessageView.setViews(views);
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MemberCenterActivity.class);
        // A context that is not an Activity has no task to join, so Android needs
        // FLAG_ACTIVITY_NEW_TASK to start the screen from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    @Override
    protected void init() {
        // The bold asset font is applied to plan prices in OpenCardAdapter.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/hm_bold.ttf");
        // The binding must be assigned before initView and observeViewModels, which both use
        // binding40.
        binding40 = (ActivityMemberCenterBinding) getDataBinding();
        SystemBarUtils2.setTransparentStatusBarFlags(this, true,
                SystemBarUtils2.lightStatusFlags, binding40.toolbar);//暗色的字
        initView();
        observeViewModels();
        // Only the trial status and the notice list are requested here; member status is requested
        // in onResume.
        cardBenefitViewModel.memberRepository.loadExperienceStatus();//加载体验状态
        cardBenefitViewModel.memberRepository.requestCoverList();

    }
    @Override
    protected DataBindingConfig getBindingConfig() {
        // Binds the screen's view model and a ClickHandler to the layout's variables by their
        // generated ids. cardBenefitViewModel is passed directly, so initViews must have set it
        // first.
        return new DataBindingConfig(R.layout.activity_member_center, 18, cardBenefitViewModel)
                .addBindingValue(2, new ClickHandler());
    }
    /**
     * Rebuilds the plan row and benefit strip for whichever page agreePrivacy selects. The
     * selection is reset to the first plan, so each plan list needs at least one entry.
     */
    private void updateBenefitViews() {
        if (cardBenefitViewModel.benefitData.getValue() == null
                || cardBenefitViewModel.renewBenefitData.getValue() == null
                || cardBenefitViewModel.cardList.getValue() == null
                || cardBenefitViewModel.renewCardList.getValue() == null) {
            return;
        }
        cardBenefitViewModel.tabIndex.setValue(0);
        MemberCardList.MemberCardBean selectedBean ;
        RecyclerView targetBenefit;
        // Boolean.TRUE.equals treats a null agreePrivacy as the VIP page.
        if (Boolean.TRUE.equals(cardBenefitViewModel.agreePrivacy.getValue())){
            List<MemberBenefitData.MemberBenefit> list = new ArrayList<>();
            list.addAll(cardBenefitViewModel.benefitData.getValue().getList());
            svipBenefitAdapter.replaceItems(list);
            List<MemberCardList.MemberCardBean> cardList = cardBenefitViewModel.cardList.getValue().getList();
            selectedBean = cardList.get(0);
            openCardAdapter.replaceItems(cardList);
            binding40.tvPay.setBackgroundResource(R.drawable.round_black_30_1b);
            binding40.tvPay.setTextColor(Color.parseColor("#FFEEDE"));
            binding40.tvBenefit.setText("SVIP专属特权");
            binding40.rcvSvipBenefits.scrollToPosition(0);
            targetBenefit = binding40.rcvSvipBenefits;
        }else{
            List<MemberBenefitData.MemberBenefit> list = new ArrayList<>();
            list.addAll(cardBenefitViewModel.renewBenefitData.getValue().getList());
            // The VIP list is added twice, so its adapter holds each benefit twice in the same
            // order; for example, three benefits give six items.
            list.addAll(cardBenefitViewModel.renewBenefitData.getValue().getList());
            vipBenefitAdapter.replaceItems(list);
            List<MemberCardList.MemberCardBean> cardList = cardBenefitViewModel.renewCardList.getValue().getList();
            selectedBean = cardList.get(0);
            openCardAdapter.replaceItems(cardList);
            binding40.tvPay.setBackgroundResource(R.drawable.round_golden_bg);
            binding40.tvPay.setTextColor(Color.parseColor("#87341D"));
            binding40.tvBenefit.setText("VIP专属特权");
            binding40.rcvVipBenefits.scrollToPosition(0);

            targetBenefit = binding40.rcvVipBenefits;
        }
        // The renewal tip follows the first plan's showStr and is hidden as INVISIBLE, so the
        // layout keeps its space.
        if(TextUtils.isEmpty(selectedBean.getShowStr())){
            binding40.tvRenewTip.setVisibility(View.INVISIBLE);
        }else{
            binding40.tvRenewTip.setVisibility(View.VISIBLE);
            binding40.tvRenewTip.setText(selectedBean.getShowStr());
        }
        RecyclerView target = targetBenefit;
        // The scale pass waits 50 ms so that scrollToPosition has laid out the children; running
        // it at once could measure the old children.
        targetBenefit.postDelayed(new Runnable() {
            @Override
            public void run() {

                int childCount = target.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = target.getChildAt(i);
                    // 计算子View左边缘相对起始位置的偏移比例
                    float offset = Math.min(1f, 1f * Math.abs(child.getLeft() - target.getPaddingStart()) / child.getWidth());
                    float scale = getMaxScale(MemberCenterActivity.this) - offset * (getMaxScale(MemberCenterActivity.this) - getMinScale(MemberCenterActivity.this));
                    child.setScaleY(scale);
                }
            }
        }, 50);


    }
    /**
     * Click targets bound to the layout through getBindingConfig.
     */
    public class ClickHandler {
        public void openExchange(View view) {
            Intent intent = new Intent(MemberCenterActivity.this, ExchangeMemberActivity.class);
            startActivity(intent);
        }
        public void closePage(View view) {
            finish();
        }
        public void onOpenMemberClick(View view) {
            // The checkbox must be ticked before any plan is offered for purchase.
            if (!getBinding(MemberCenterActivity.this).cbPrivacyPolicy.isChecked()){
                ToastUtils.showShortText("请先阅读并勾选协议");
                return;
            }
            // tabIndex is the plan the user last tapped, or 0 after updateBenefitViews, and that
            // index is read from the adapter's current list.
            MemberCardList.MemberCardBean selectBean = getOpenCardAdapter(MemberCenterActivity.this).getItem(getCardBenefitViewModel(MemberCenterActivity.this).tabIndex.getValue());
            OpenVipDialog.show(getSupportFragmentManager(), selectBean);
        }
        /**
         * Scrolls the pager to the SVIP card; when the pager settles, the scroll listener flips
         * agreePrivacy. The plan row also returns to its start.
         */
        public void showFirstPage(View view){
            binding40.rcvVipCards.smoothScrollToPosition(0);
            binding40.rcvMemberCard.smoothScrollToPosition(0);
        }
        public void showSecondPage(View view){
            binding40.rcvVipCards.smoothScrollToPosition(1);
            binding40.rcvMemberCard.smoothScrollToPosition(0);
        }
    }
    /**
     * Lays out plans three to a row, highlights the plan at tabIndex and moves the selection when
     * a plan is tapped.
     */
    public class OpenCardAdapter extends BaseListAdapter<MemberCardList.MemberCardBean, OpenCardAdapter.OpenCardHolder> {

        int itemWidth;
        public OpenCardAdapter(Context context) {
            super(context);
            // Width of a plan tile in pixels. For example, a 1080 px screen at density 3 gives
            // (1080 - 78) / 3 = 334.
            itemWidth = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 26)) / 3;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_open_card;
        }

        @Override
        public OpenCardHolder createViewHolder(View view) {
            return new OpenCardHolder(view);
        }

        @Override
        public void bindItem(@NonNull OpenCardHolder viewHolder, MemberCardList.MemberCardBean item, int position) {
            //设置LinerLayout.LayoutParams改变item的宽度
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            viewHolder.binding.rlMemberCard.setLayoutParams(params);
            viewHolder.binding.tvCardPrice.setTypeface(typeface);
            // A plan is drawn as selected when its position equals tabIndex; this comparison
            // unboxes tabIndex, so tabIndex must hold a value.
            boolean selected = getCardBenefitViewModel(MemberCenterActivity.this).tabIndex.getValue() == position;
            viewHolder.binding.tvLabel.setVisibility(item.getIsRecommend() == 1 ? View.VISIBLE : View.GONE);
            viewHolder.binding.tvLabel.setText(TextUtils.isEmpty(item.getTagName()) ? "推荐" : item.getTagName());
            viewHolder.binding.tvCardTitle.setText(item.getTitle());
            viewHolder.binding.llOriginalPrice.setVisibility(item.getOriginalShow() == 0 ? View.INVISIBLE : View.VISIBLE);
            viewHolder.binding.tvCardOriginalPrice.setText("原价¥" + item.getOriginalPrice());
            // Auto-renew plans show their first-period price and other plans show their regular
            // price, both with trailing zeros removed.
            if (item.getIsAutoRenew() == 1) {
                viewHolder.binding.tvCardPrice.setText(CommonUtils2.trimTrailingZeros(item.getFirstPrePrice()));
            } else {
                viewHolder.binding.tvCardPrice.setText(CommonUtils2.trimTrailingZeros(item.getPrePrice()));
            }
            viewHolder.binding.llMemberCard.setBackgroundResource(selected ? R.drawable.member_card_select_new_bg : R.drawable.member_card_unselect_new_bg);
            viewHolder.binding.tvDollar.setTextColor(selected ? Color.parseColor("#87341D") : Color.parseColor("#333333"));
            viewHolder.binding.tvCardPrice.setTextColor(selected ? Color.parseColor("#87341D") : Color.parseColor("#333333"));

            viewHolder.binding.rlMemberCard.setOnClickListener((v) -> {
                onCardSelected(position, item, v);
            });

        }
        /**
         * Ignores taps on the plan already chosen. Otherwise it stores the new index, rebinds only
         * the old and new tiles so their highlight swaps, and updates the renewal tip for the new
         * plan.
         */
        private void onCardSelected(int position, MemberCardList.MemberCardBean item, View view) {
            int currentIndex = getCardBenefitViewModel(MemberCenterActivity.this).tabIndex.getValue();
            if(currentIndex != position) {
                getCardBenefitViewModel(MemberCenterActivity.this).tabIndex.setValue(position);
                notifyItemChanged(currentIndex);
                notifyItemChanged(position);
                if(TextUtils.isEmpty(item.getShowStr())){
                    getBinding(MemberCenterActivity.this).tvRenewTip.setVisibility(View.INVISIBLE);
                }else{
                    getBinding(MemberCenterActivity.this).tvRenewTip.setVisibility(View.VISIBLE);
                    getBinding(MemberCenterActivity.this).tvRenewTip.setText(item.getShowStr());
                }
            }

        }
        public class OpenCardHolder extends BaseViewHolder2<ItemOpenCardBinding> {

            public OpenCardHolder(@NonNull View itemView) {
                super(itemView);
            }

            @Override
            public ItemOpenCardBinding createBinding(View view) {
                return ItemOpenCardBinding.bind(view);
            }
        }
    }
    /**
     * Draws the two status cards; each item's Boolean picks the SVIP (true) or VIP (false) styling
     * and status fields.
     */
    public class VipCardAdapter extends BaseListAdapter<Boolean, VipCardAdapter.VipCardHolder> {

        public VipCardAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_vip_card;
        }

        @Override
        public VipCardHolder createViewHolder(View view) {
            return new VipCardHolder(view);
        }

        @Override
        public void bindItem(@NonNull VipCardHolder viewHolder, Boolean item, int position) {
            viewHolder.binding.llBg.setBackgroundResource(item.booleanValue() ? R.mipmap.bg_svip_card : R.mipmap.bg_vip_card);
            viewHolder.binding.setEnabled(item.booleanValue());
            viewHolder.binding.setUserName(item.booleanValue() ? "SVIP" : "VIP");
            viewHolder.binding.ivVip.setImageResource(item.booleanValue() ? R.mipmap.icon_svip_angle : R.mipmap.icon_vip_angle);
            viewHolder.binding.tvUserName.setTextColor(Color.parseColor(item.booleanValue() ? "#F0D0B9" : "#87341D"));
            viewHolder.binding.tvSubtitle.setTextColor(Color.parseColor(item.booleanValue() ? "#E8E2DA" : "#613618"));
            viewHolder.binding.tvManageAuto.setTextColor(Color.parseColor(item.booleanValue() ? "#E8E2DA" : "#613618"));
            // A logged-in user's nickname replaces the SVIP or VIP label set just above, and the
            // portrait falls back to icon_photo if loading fails.
            UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
            if (userInfo != null) {
                viewHolder.binding.setUserName(userInfo.getNickname());
                Glide.with(MemberCenterActivity.this).load(userInfo.getPortrait())
                        .error(R.drawable.icon_photo).into(viewHolder.binding.headImage);

            }
            MemberCenterInfo centerInfo = getMemberViewModel(MemberCenterActivity.this).memberCenterInfo.getValue();
            if (item) {
                // Status codes: 0 means never opened, 1 means active until the shown time, and any
                // other value means expired. A missing centerInfo counts as 0, and only non-zero
                // states show the manage-auto-renew link.
                int svip = centerInfo != null ? centerInfo.getSvip() : 0;
                if (svip == 0) {
                    viewHolder.binding.setSubtitle("您还未开通SVIP");
                } else if (svip == 1) {
                    viewHolder.binding.setSubtitle(centerInfo.getsEffectiveTime() + "到期，购买后有效期将顺延");
                    viewHolder.binding.tvManageAuto.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.setSubtitle(centerInfo.getsEffectiveTime() + "会员已过期");
                    viewHolder.binding.tvManageAuto.setVisibility(View.VISIBLE);
                }
            } else {
                int vip = centerInfo != null ? centerInfo.getVip() : 0;
                if (vip == 0) {
                    viewHolder.binding.setSubtitle("您还未开通VIP");
                } else if (vip == 1) {
                    viewHolder.binding.setSubtitle(centerInfo.getEffectiveTime() + "到期，购买后有效期将顺延");
                    viewHolder.binding.tvManageAuto.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.setSubtitle(centerInfo.getEffectiveTime() + "会员已过期");
                    viewHolder.binding.tvManageAuto.setVisibility(View.VISIBLE);
                }
            }
            viewHolder.binding.tvManageAuto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog explains how to cancel auto-renewal. onCancel opens the payment
                    // app through DeepLinkRouter when AppInstallUtils reports it as installed and
                    // shows a toast otherwise, while onConfirm dismisses the dialog.
                    NewSportTipDialog.show(MemberCenterActivity.this,"提示","关闭自动续费将在会员到期后无法享受\n专属特权","请按以下流程操作：\n请打开支付宝，登录后，依次点击“我\n的”→右上角“设置”→支付设置→免密\n支付/自动扣款，选择关闭自动续费签\n约服务。","我再想想","去关闭",3,0,new NewSportTipDialog.OnClickListener() {

                        @Override
                        public void onCancel() {
                            if(AppInstallUtils.isInstalled(MemberCenterActivity.this)){
                                DeepLinkRouter.tryOpenUrl(MemberCenterActivity.this, DeepLinkRouter.ALIPAY_MINI_APP_URL);
                            }else{
                                ToastUtils.showShortText("未安装支付宝");
                            }
                        }

                        @Override
                        public void onConfirm() {
                            DialogHelper.dismiss(this);
                        }
                    });
                }
            });
        }


        public class VipCardHolder extends BaseViewHolder2<VipCardBinding> {

            public VipCardHolder(@NonNull View itemView) {
                super(itemView);
            }

            @Override
            public VipCardBinding createBinding(View view) {
                return VipCardBinding.bind(view);
            }
        }
    }
    /**
     * Shows one benefit image per item with 12dp rounded corners, and falls back to a gray fill if
     * the image fails to load.
     */
    public class BenefitAdapter extends BaseListAdapter<MemberBenefitData.MemberBenefit, BenefitAdapter.BenefitHolder> {

        public BenefitAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_benefit;
        }

        @Override
        public BenefitHolder createViewHolder(View view) {
            return new BenefitHolder(view);
        }

        @Override
        public void bindItem(@NonNull BenefitHolder viewHolder, MemberBenefitData.MemberBenefit item, int position) {
            Glide.with(getContext2()).load(item.picUrl).error(R.color.color_gray).apply(RequestOptions.bitmapTransform(
                    new RoundedCorners(DisplayUtils.dpToPx(getContext2(),12)))).into(viewHolder.binding.ivBenefit);
        }

        public class BenefitHolder extends BaseViewHolder2<ItemBenefitBinding> {

            public BenefitHolder(@NonNull View itemView) {
                super(itemView);
            }

            @Override
            public ItemBenefitBinding createBinding(View view) {
                return ItemBenefitBinding.bind(view);
            }
        }
    }


    /**
     * A failed request whose URL contains redeem/experience reloads all member data.
     */
    @Subscribe
    public void onRedeemError(RequestError event) {
        if(event.requestUrl.contains("redeem/experience")){
            refreshData();
        }
    }

    @Subscribe
    public void onMemberOpenSucceed(MemberOpenSucceedEvent event) {
        // Member status is reloaded for every open type, and both branches request both plan
        // lists.
        memberViewModel.memberRepository.requestMemberCenter();//加载用户状态信息
        if(event.getOpenType()== MemberOpenSucceedEvent.OpenType.Pay) {
            cardBenefitViewModel.memberRepository.requestVipCards();
            cardBenefitViewModel.memberRepository.requestNormalCards();
        }else  {
            cardBenefitViewModel.memberRepository.requestVipCards();
            cardBenefitViewModel.memberRepository.requestNormalCards();
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the status cards reflect a purchase made on
        // another screen.
        memberViewModel.memberRepository.requestMemberCenter();//加载用户状态信息
    }
    /**
     * Rebinds both status cards, for example after member status or the shown page changes.
     */
    private void notifyVipAdapter() {
        vipCardAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews() {
        // The card and benefit state is scoped to this screen, while the member status view model
        // comes from the app scope.
        cardBenefitViewModel = getViewModel(MemberCenterViewModel.class);
        memberViewModel = getAppViewModel(com.telvaro.paobu.databinding.viewmodel.MemberCenterViewModel.class);

    }
    /**
     * The gradient runs vertically from y = 0 to the text size in pixels, and CLAMP repeats the
     * end colors beyond that band.
     */
    public void applyTextGradient(TextView textView, int startColor, int endColor) {
        LinearGradient gradient = new LinearGradient(0, 0, 0, textView.getPaint().getTextSize(), startColor, endColor, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(gradient);
        textView.invalidate();
    }
    public void showMemberDialog() {
        // 创建自定义的布局
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.layout_dialog_member, null);
        TextView tvMemberType = dialogView.findViewById(R.id.tv_member_type);
        TextView tvTip = dialogView.findViewById(R.id.tv_tip);
        // 获取布局中的控件
        ImageView btnClose = dialogView.findViewById(R.id.iv_close);
        ImageView btnClose2 = dialogView.findViewById(R.id.iv_close2);

        TextView btnReceive = dialogView.findViewById(R.id.tv_receive);

        tvTip.setText("您有一张7天会员卡");
        tvMemberType.setText("待领取");

        // Only the second close button and the receive button are shown, and the dialog cannot be
        // canceled by back or an outside tap, so those two buttons are the only ways to close it.
        btnClose.setVisibility(View.GONE);
        btnClose2.setVisibility(View.VISIBLE);
        btnReceive.setVisibility(View.VISIBLE);
        // 设置文字渐变色
        applyTextGradient(tvMemberType, Color.parseColor("#F89451"), Color.parseColor("#F96F24"));
        applyTextGradient(tvTip, Color.parseColor("#F8BF51"), Color.parseColor("#F99724"));

        // 创建并设置自定义的Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.TransparentDialog);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Skips showing while the activity is finishing, because showing a dialog on a finishing
        // activity can fail.
        if(!isFinishing()) {
            dialog.show();
        }
        // 为关闭按钮设置点击事件监听器
        btnClose.setOnClickListener(view -> onDialogCloseClick(dialog, view));
        btnClose2.setOnClickListener(view -> onDialogCloseButtonClick(dialog, view));
        btnReceive.setOnClickListener(view -> onDialogReceiveClick(dialog, view));


    }

    /**
     * Static accessors that let the inner adapters and listeners reach this activity's fields
     * through an explicit instance.
     */
    static float getMaxScale(MemberCenterActivity activity) {
        return activity.maxScale;
    }
    static float getMinScale(MemberCenterActivity activity) {
        return activity.minScale;
    }

    static com.telvaro.paobu.databinding.viewmodel.MemberCenterViewModel getMemberViewModel(MemberCenterActivity activity) {
        return activity.memberViewModel;
    }

    static ActivityMemberCenterBinding getBinding(MemberCenterActivity activity) {
        return activity.binding40;
    }

    static MemberCenterViewModel getCardBenefitViewModel(MemberCenterActivity activity) {
        return activity.cardBenefitViewModel;
    }

    static OpenCardAdapter getOpenCardAdapter(MemberCenterActivity activity) {
        return activity.openCardAdapter;
    }
}
