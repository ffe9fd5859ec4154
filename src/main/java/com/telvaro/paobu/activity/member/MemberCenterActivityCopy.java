/*
 * Runs the membership center screen. It shows the user's avatar and nickname, a horizontally
 * snapping list of membership cards, an agreement line with two tappable links, a rolling notice
 * board and a pay or renew button. Each network call goes through ApiCalls with this activity as
 * the listener and its own request code, and onSuccess and onFail branch on that code to update
 * the view. onCreate binds the views, reads the launch extra, builds the view (which asks for the
 * card list), then asks for the experience card and the notice list. Member state is loaded later,
 * after the experience request settles or a dialog closes. The fields memberCards,
 * selectedCardIndex, coverList and lastVideoId carry state between requests, clicks and callbacks.
 */
package com.telvaro.paobu.activity.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.activity.NewCourseDetailActivity;
import com.telvaro.paobu.activity.PlanDetailActivity;
import com.telvaro.paobu.adapter.MemberCardAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.home.CoverListInfoBean;
import com.telvaro.paobu.bean.home.PlayRecordInfo;
import com.telvaro.paobu.bean.member.MemberCardList;
import com.telvaro.paobu.bean.member.MemberCenterInfo;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.UpRollMessageView;
import com.telvaro.paobu.event.MemberOpenSucceedEvent;
import com.telvaro.paobu.event.MemberOpenSucceedH5Event;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.util.SystemBarUtils2;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.ToastUtils;
import com.telvaro.paobu.utils.NetworkUtils2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberCenterActivityCopy extends BaseActivity implements ResultListener {

    /**
     * Intent extra key that createIntent writes and init reads into pageData.
     */
    private static final String DATA_KEY = "data";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rcv_member_card)
    RecyclerView rcvMemberCard;
    @BindView(R.id.tv_member_state)
    TextView tvMemberState;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.civ_photo)
    CircleImageView civPhoto;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.checkbox_privacy_policy)
    CheckBox ckBox;//是否同意会员协议
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.up_roll_message_view)
    UpRollMessageView upRollMessageView;

    /**
     * Each request code tags one kind of ApiCalls request, so the shared onSuccess and onFail
     * callbacks can tell which response arrived. Each code must stay distinct from the others.
     */
    private final int memberCardRequestCode = 2817;
    private final int memberInfoRequestCode = 2818;
    private final int experienceRequestCode = 2819;//领取体验会员卡
    private final int coverListRequestCode = 2820;
    private final int playRecordRequestCode = 2821;//获取课程播放记录

    private MemberCardAdapter memberCardAdapter;
    /**
     * Set by the card adapter's click listener through setSelectedCard. It starts at 0, so paying
     * without tapping a card uses the first card in memberCards.
     */
    private int selectedCardIndex = 0;//选择的会员卡序号
    /**
     * Stays null until the card-list request succeeds. The pay button does nothing while it is
     * null.
     */
    private List<MemberCardList.MemberCardBean> memberCards;//会员卡列表
    private java.util.List<CoverListInfoBean.CoverInfo> coverList = new ArrayList<>();//消息公告
    /**
     * Launch extra from createIntent. It is null when the screen is opened through start. It is
     * passed to the card adapter, and when it is non-empty a completed payment also posts
     * MemberOpenSucceedH5Event.
     */
    private String pageData;
    private int clickedPosition;
    /**
     * Kept so that if the play-record request fails, onFail can still open the course detail for
     * the same video.
     */
    private int lastVideoId;//最近请求的视频课程ID

    /**
     * Builds a launch intent that carries data in the extra read by init.
     */
    public static Intent createIntent(Activity activity, String data) {
        Intent intent = new Intent(activity, MemberCenterActivityCopy.class);
        intent.putExtra(DATA_KEY, data);
        return intent;
    }

    private void init() {
        pageData = getIntent().getStringExtra(DATA_KEY);
    }

    private void initView() {
        // Nickname and avatar are filled only when the application holds user info. An empty
        // nickname shows a default slogan instead.
        UserInfoBean.UserInfo userInfo = SHUAApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            if (CommonUtils2.isNullOrEmpty(userInfo.getNickname()))
                tvNickname.setText("让运动更简单");
            else
                tvNickname.setText(userInfo.getNickname());
            Glide.with(this).load(userInfo.getPortrait()).error(R.drawable.icon_photo).into(civPhoto);
        }

        // The spans are set by fixed character offsets into the string resource, with an exclusive
        // end. The first covers characters 11 to 18 and opens the service agreement page. The
        // second covers 20 to 27 and opens the auto-renewal page. If the resource text changes,
        // these offsets must change with it.
        SpannableString spannableString = new SpannableString(getString(R.string.member_agree_policy));
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent i = new Intent(MemberCenterActivityCopy.this, CommonWebViewActivity.class);
                i.putExtra("PAGE_TITLE", getText(R.string.ui_member_policy));
                i.putExtra("LOAD_URL", "http://app.fitness.example/serviceApp/image/vipServiceAgreement.html");
                startActivity(i);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Gives the link text its own color and removes the underline that ClickableSpan
                // draws by default.
                ds.setColor(getResources().getColor(R.color.color_privacy_policy_text));
                ds.setUnderlineText(false);    // 设置去掉下划线。
            }
        }, 11, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent i = new Intent(MemberCenterActivityCopy.this, CommonWebViewActivity.class);
                i.putExtra("PAGE_TITLE", getText(R.string.auto_renewal_desc));
                i.putExtra("LOAD_URL", "http://app.fitness.example/serviceApp/image/autorenew.html");
                startActivity(i);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_privacy_policy_text));
                ds.setUnderlineText(false);    // 设置去掉下划线。
            }
        }, 20, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvPrivacyPolicy.setText(spannableString);
        // Without LinkMovementMethod the TextView would draw the spans but not pass taps to their
        // onClick.
        tvPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());

        memberCardAdapter = new MemberCardAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvMemberCard.setLayoutManager(linearLayoutManager);
        // LinearSnapHelper makes a horizontal fling come to rest with one card centered, not at an
        // arbitrary offset.
        new LinearSnapHelper().attachToRecyclerView(rcvMemberCard);
        rcvMemberCard.setAdapter(memberCardAdapter);

        memberCardAdapter.setOnCardClickListener(this::setSelectedCard);
        // The card list is requested only after the adapter is attached, because onSuccess hands
        // the result straight to memberCardAdapter.
        ApiCalls.getMemberCards(SHUAApplication.loadUserToken(), memberCardRequestCode, this);
    }

    private void loadMemberInfo() {
        ApiCalls.getMemberCenterInfo(SHUAApplication.loadUserToken(), memberInfoRequestCode, this);
    }

    /**
     * Asks for the notices whose type is member_center. The result fills coverList and drives
     * showNoticeBoard.
     */
    private void loadCoverList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "member_center");
        ApiCalls.getCoverListByParams(params, coverListRequestCode, this);
    }

    /**
     * Records videoId before sending, because the failure path has no response to read the id
     * from.
     */
    private void requestPlayRecord(int videoId, int request) {
        HashMap<String, String> formBody = new HashMap<>();
        formBody.put("videoSourceId", "" + videoId);
        lastVideoId = videoId;
        ApiCalls.getPlayRecords(SHUAApplication.loadUserToken(), formBody, request, this);
    }

    private void showNoticeBoard() {
        // A null or empty notice list hides the whole notice bar. Otherwise each notice becomes
        // one single-line, end-ellipsized row in the rolling view.
        if (this.coverList == null || this.coverList.size() == 0) {
            llNotice.setVisibility(View.GONE);
        } else {
            llNotice.setVisibility(View.VISIBLE);
            List<View> views = new ArrayList<>();
            for (int i = 0; i < this.coverList.size(); i++) {
                TextView textView = new TextView(this);

                textView.setTextColor(getResources().getColor(R.color.color_shua_black));
                textView.setText(this.coverList.get(i).getTitle());
                textView.setMaxLines(1);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                textView.setPadding(0, 0, DisplayUtils.dpToPx(this, 30.0F), 0);
                views.add(textView);
            }
            upRollMessageView.setViews(views);
            upRollMessageView.setOnItemClickListener(new UpRollMessageView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    // The click position indexes coverList as it was when the views were built, so
                    // the two must stay the same size.
                    CoverListInfoBean.CoverInfo coverInfo = coverList.get(position);
                    clickedPosition = position;
                    String theClick = coverInfo.getLinkUrl();

                    // A notice with no link only logs a click event and goes nowhere.
                    if (CommonUtils2.isNullOrEmpty(theClick)) {
                        recordEventStatistic("", "messageBoard", coverInfo.getId() + "", "messageBoard", "消息公告", "", "");
                        return;
                    }

                    // Links beginning with course are parsed as course, one separator character,
                    // then a numeric id. For example, "course:123" gives substring(7) = "123", so
                    // videoId is 123. A suffix that is not a number makes Integer.valueOf throw
                    // NumberFormatException. The course prefix is tested before trainPlan.
                    if (theClick.startsWith("course")) {
                        String courseId = theClick.substring("course".length() + 1);
                        int videoId = Integer.valueOf(courseId).intValue();
                        // With no network the click is logged with a network error type and stops
                        // there. Otherwise a normal click is logged and the play record is
                        // requested, and its callback opens the course detail.
                        if (!NetworkUtils2.isNetworkAvailable(MemberCenterActivityCopy.this)) {
                            ToastUtils.showToast(MemberCenterActivityCopy.this, "网络连接不可用，请检查网络后重试");
                            recordEventStatistic("", "messageBoard", videoId + "", "messageBoard", "消息公告", "网络错误", "errorNetwork");
                            return;
                        } else {
                            recordEventStatistic("", "messageBoard", videoId + "", "messageBoard", "消息公告", "", "");
                        }

                        requestPlayRecord(videoId, playRecordRequestCode);

                    } else if (theClick.startsWith("trainPlan")) {
                        // For trainPlan links, the text after the prefix and one separator
                        // character is passed as a string planId, without numeric parsing.
                        String trainPlanId = theClick.substring("trainPlan".length() + 1);
                        Intent trainIntent = new Intent(MemberCenterActivityCopy.this, PlanDetailActivity.class);
                        trainIntent.putExtra("planId", trainPlanId);
                        startActivity(trainIntent);
                    } else {
                        // Any other link is opened as a web page. Its URL is also logged as the
                        // event's page URL.
                        Intent intent = new Intent(MemberCenterActivityCopy.this, CommonWebViewActivity.class);
                        intent.putExtra("LOAD_URL", coverInfo.getLinkUrl());
                        startActivity(intent);
                        recordEventStatistic(coverList.get(position).getLinkUrl(), "messageBoard", coverInfo.getId() + "", "messageBoard", "消息公告", "", "");
                    }
                }
            });
        }
    }

    /**
     * Adapter callback that remembers which card was tapped. It is read when paying and when the
     * purchase dialog is built.
     */
    private void setSelectedCard(int selectedCardIndex) {
        this.selectedCardIndex = selectedCardIndex;
    }

    @OnClick({R.id.btn_back, R.id.tv_pay, R.id.rl_feedback, R.id.rl_exchange_member, R.id.tv_exchange_member, 2131365676})
    public void onClick(View view) {
        // The two exchange ids share one branch, so either view opens the exchange screen.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_exchange_member://兑换VIP
            case R.id.rl_exchange_member:
                Intent intent = new Intent(this, ExchangeMemberActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_feedback:
                Intent intentContainer = new Intent(this, ContainerActivity.class);
                intentContainer.putExtra("LOAD_FRAGMENT_TYPE", "FRAGMENT_FEEDBACK");
                startActivity(intentContainer);
                break;
            case R.id.tv_pay:
                // Paying requires the agreement checkbox to be ticked. Otherwise a toast asks the
                // user to agree and nothing else happens.
                if (!ckBox.isChecked()) {
                    ToastUtils.showToastRes(this, R.string.str_agree_member_policy);
                    return;
                }
                if (memberCards != null) {
                    Intent intent1 = new Intent(this, OrderPayActivity.class);
                    // The selected card bean is passed to the order screen as an extra.
                    intent1.putExtra("member_card_info", memberCards.get(selectedCardIndex));
                    startActivity(intent1);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_center_copy);
        ButterKnife.bind(this);
        // Called after ButterKnife.bind, because it needs the bound toolbar.
        SystemBarUtils2.setTransparentStatusBarOffset(this, true, toolbar);
        init();
        initView();

        // A success from this request shows the experience-card dialog. A failure loads member
        // info straight away. In both cases member state is loaded once this request settles.
        ApiCalls.getObjectData(SHUAApplication.loadUserToken(), experienceRequestCode, this);
        loadCoverList();
    }

    /**
     * Shows the purchase dialog for the selected card, which needs memberCards to be loaded.
     */
    private void onPayCompleted() {
        showMemberDialog(false);
        if (!TextUtils.isEmpty(pageData))
            EventBus.getDefault().post(new MemberOpenSucceedH5Event());
    }

    /**
     * Reloads member state for every open type. Only a Pay open also shows the purchase dialog.
     * runOnUiThread is used because EventBus delivers on the posting thread by default, and the
     * dialog must be built on the main thread.
     */
    @Subscribe
    public void onMemberOpenSucceed(MemberOpenSucceedEvent memberOpenSucceedEvent) {
        loadMemberInfo();

        if (memberOpenSucceedEvent.getOpenType() == MemberOpenSucceedEvent.OpenType.Pay) {
            runOnUiThread(this::onPayCompleted);
        }
    }

    @Override
    public void onSuccess(int requestCode, Object object) {
        if (requestCode == memberCardRequestCode) {
            // Stores the new list before handing it to the adapter, so the pay and dialog paths
            // see the same list the user is choosing from.
            memberCards = ((MemberCardList) object).getList();
            TextUtils.isEmpty(pageData);
            memberCardAdapter.setCardListWithDefault(memberCards, pageData);
            memberCardAdapter.notifyDataSetChanged();
        } else if (requestCode == memberInfoRequestCode) {
            updateMemberState((MemberCenterInfo) object);
        } else if (requestCode == experienceRequestCode) {// 弹出体验会员框
            showMemberDialog(true);
        } else if (requestCode == coverListRequestCode) {
            // Replaces the notices and rebuilds the rolling board. An empty result hides the bar.
            coverList = ((CoverListInfoBean) object).getList();
            showNoticeBoard();
        } else if (requestCode == playRecordRequestCode) {
            // Opens the course detail so playback resumes at the saved position from the play
            // record.
            PlayRecordInfo playRecordInfo = (PlayRecordInfo) object;
            int coursePlayPosition = playRecordInfo.getPlayTime();
            Intent newCourseDetailIntent = new Intent(MemberCenterActivityCopy.this, NewCourseDetailActivity.class);
            newCourseDetailIntent.putExtra("courseId", playRecordInfo.getVideoSourceId());
            newCourseDetailIntent.putExtra("alreadyPlayPosition", coursePlayPosition);
            startActivity(newCourseDetailIntent);
        }
    }

    @Override
    public void onFail(int requestCode, String describe) {
        // Failures for the card list and member info fall through every branch and leave the
        // current view as it is.
        if (requestCode == experienceRequestCode) {
            loadMemberInfo();
        } else if (requestCode == coverListRequestCode) {
            llNotice.setVisibility(View.GONE);
        } else if (requestCode == playRecordRequestCode) {
            // Without a play record the course detail still opens for lastVideoId, starting from
            // position 0.
            Intent newCourseDetailIntent = new Intent(MemberCenterActivityCopy.this, NewCourseDetailActivity.class);
            newCourseDetailIntent.putExtra("courseId", lastVideoId);
            newCourseDetailIntent.putExtra("alreadyPlayPosition", 0);
            startActivity(newCourseDetailIntent);
        }
    }

    /**
     * The button defaults to the renew label, which covers both vip 1 (active, shows the expiry
     * time) and vip 2 (expired). Any other value is treated as not a member and switches the
     * button to the open label.
     */
    private void updateMemberState(MemberCenterInfo response) {
        tvPay.setText("立即续费");
        if (response.getVip() == 1) {
            tvMemberState.setText(response.getEffectiveTime() + "到期");
        } else if (response.getVip() == 2) {// 过期
            tvMemberState.setText(response.getEffectiveTime() + "已过期");
        } else {// 未开通
            tvMemberState.setText("暂未开通会员，开通立享专属特权");
            tvPay.setText("立即开通");
        }
    }

    /**
     * When isExperience is true, the dialog offers the seven-day card and shows the second close
     * button and the receive button. When it is false, it shows the selected card's title, so
     * memberCards must already be loaded. The dialog cannot be dismissed by back or by touching
     * outside, so it closes only through the three buttons.
     */
    public void showMemberDialog(boolean isExperience) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_member, null);
        TextView tvMemberType = view.findViewById(R.id.tv_member_type);
        TextView tvTip = view.findViewById(R.id.tv_tip);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        ImageView iv_close2 = view.findViewById(R.id.iv_close2);
        TextView tv_receive = view.findViewById(R.id.tv_receive);
        if (isExperience) {
            tvTip.setText("您有一张7天会员卡");
            tvMemberType.setText("待领取");
            iv_close.setVisibility(View.GONE);
            iv_close2.setVisibility(View.VISIBLE);
            tv_receive.setVisibility(View.VISIBLE);
        } else {
            tvMemberType.setText(memberCards.get(selectedCardIndex).getTitle());
        }
        setGradientText(tvMemberType, Color.parseColor("#F89451"), Color.parseColor("#F96F24"));
        setGradientText(tvTip, Color.parseColor("#F8BF51"), Color.parseColor("#F99724"));
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.TransparentDialog);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        // Skips showing when the activity is finishing. Showing a dialog for a finishing activity
        // can throw a window token error.
        if (!isFinishing()) {
            alertDialog.show();
        }

        iv_close.setOnClickListener(v -> onDialogCloseClicked(alertDialog, v));
        iv_close2.setOnClickListener(v -> onExperienceDialogExitClicked(alertDialog, isExperience, v));
        tv_receive.setOnClickListener(v -> onReceiveExperienceClicked(alertDialog, isExperience, v));
    }

    /**
     * Closing refreshes both member state and the card list, since a purchase may have changed
     * either.
     */
    private void onDialogCloseClicked(AlertDialog alertDialog, View v) {
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        // 重新获取会员信息和会员卡列表
        loadMemberInfo();
        ApiCalls.getMemberCards(SHUAApplication.loadUserToken(), memberCardRequestCode, this);
    }

    /**
     * Acts only while the dialog is showing, so a second tap after dismissal does nothing. An
     * experience dialog also broadcasts an Experience open, which does not show the purchase
     * dialog in onMemberOpenSucceed.
     */
    private void onExperienceDialogExitClicked(AlertDialog alertDialog, boolean isExperience, View v) {
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
            if (isExperience)
                EventBus.getDefault().post(new MemberOpenSucceedEvent(MemberOpenSucceedEvent.OpenType.Experience));
            loadMemberInfo();
        }
    }

    /**
     * Same as the exit button, but it also reloads the card list after the experience card is
     * received.
     */
    private void onReceiveExperienceClicked(AlertDialog alertDialog, boolean isExperience, View v) {
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
            if (isExperience)
                EventBus.getDefault().post(new MemberOpenSucceedEvent(MemberOpenSucceedEvent.OpenType.Experience));
            loadMemberInfo();
            // 重新获取会员卡列表
            ApiCalls.getMemberCards(SHUAApplication.loadUserToken(), memberCardRequestCode, this);
        }
    }

    /**
     * Builds one click event and appends it to the application's eventInfos list. Optional fields
     * are set only when non-empty, and errorType is recorded only together with a non-empty
     * errorMsg.
     */
    private void recordEventStatistic(String pageUrl, String targetType, String targetId, String eventKey, String eventKeyName, String errorMsg, String errorType) {
        EventStatisticBean.EventInfo event1 = new EventStatisticBean.EventInfo();
        event1.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        event1.setEvent("click");
        event1.setEventKey(eventKey);
        event1.setEventKeyName(eventKeyName);

        if (!CommonUtils2.isNullOrEmpty(pageUrl)) {
            event1.setPageUrl(pageUrl);
        }

        if (!CommonUtils2.isNullOrEmpty(targetType)) {
            event1.setTargetType(targetType);
        }

        if (!CommonUtils2.isNullOrEmpty(targetId)) {
            event1.setTargetId(targetId);
        }

        if (!CommonUtils2.isNullOrEmpty(errorMsg)) {
            event1.setErrorMsg(errorMsg);
            event1.setErrorType(errorType);
        }
        if (userInfo != null) {
            event1.setUserId(userInfo.getId() + "");
            event1.setUserMobile(userInfo.getMobile());
        }
        SHUAApplication.getInstance().eventInfos.add(event1);
    }

    /**
     * Starts the screen without the data extra, so pageData is null and no H5 success event is
     * posted after payment.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MemberCenterActivityCopy.class);
        context.startActivity(intent);
    }

    /**
     * Both error callbacks are forwarded to ListenerDispatch with this activity and the request
     * code. That is how they reach onFail or onSuccess here.
     */
    @Override
    public void onResultError(int request, String message, Object o) {
        ListenerDispatch.dispatchFail(MemberCenterActivityCopy.this, request, message, o);
    }

    @Override
    public void onResultFailed(int request, String message, Object o) {
        ListenerDispatch.dispatchError(MemberCenterActivityCopy.this, request, message, o);
    }

    @Override
    public void onSuccessList(int request, List list) {

    }

}
