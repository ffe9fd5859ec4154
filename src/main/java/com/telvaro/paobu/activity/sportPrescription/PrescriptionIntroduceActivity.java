package com.telvaro.paobu.activity.sportPrescription;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.adapter.JoinUserAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.member.MemberCenterInfo;
import com.telvaro.paobu.bean.sportPrescription.PreIntroduce;
import com.telvaro.paobu.defineView.PlanHintDialog;
import com.telvaro.paobu.defineView.autoPollRecyclerView.AutoPollRecyclerView;
import com.telvaro.paobu.event.JoinPrescriptionEvent;
import com.telvaro.paobu.event.MemberOpenSucceedEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Introduction of a sport prescription, opened when the user has no completed prescription
 * training yet (splash ad, plan lists, coach lists). Extras: "prescription_id" (int) and
 * "has_plan" (boolean, the user already follows a plan). Joining starts the assessment (the
 * body-info form) and needs an active membership: without one the member centre opens instead.
 */
public class PrescriptionIntroduceActivity extends BaseActivity implements ResultListener {
    static final int REQUEST_INTRODUCE = 1;
    static final int REQUEST_MEMBER = 2;

    private ImageView ivIntroduce;
    private ImageView ivVipBtn;
    private TextView tvJoin;
    private TextView tvJoinNum;
    private AutoPollRecyclerView autoPollRcv;
    private JoinUserAdapter joinUserAdapter;

    private int prescriptionId;
    private boolean hasPlan;
    /** Membership state as the member centre reports it: 0 none, 1 active, other values expired. */
    int vip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription_introduce);
        prescriptionId = getIntent().getIntExtra("prescription_id", 0);
        hasPlan = getIntent().getBooleanExtra("has_plan", false);

        ivIntroduce = findViewById(R.id.iv_introduce);
        ivVipBtn = findViewById(R.id.iv_vip_btn);
        tvJoin = findViewById(R.id.tv_join);
        tvJoinNum = findViewById(R.id.tv_join_num);
        autoPollRcv = findViewById(R.id.auto_poll_rcv);
        autoPollRcv.setLayoutManager(new LinearLayoutManager(this));
        joinUserAdapter = new JoinUserAdapter(this);
        autoPollRcv.setAdapter(joinUserAdapter);

        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        ivVipBtn.setOnClickListener(v -> MemberCenterActivity.start(this));
        View.OnClickListener join = v -> onJoinClick();
        findViewById(R.id.ll_join).setOnClickListener(join);
        tvJoin.setOnClickListener(join);

        EventBus.getDefault().register(this);
        String token = SHUAApplication.loadUserToken();
        ApiCalls.getPreIntroduce(token, String.valueOf(prescriptionId), REQUEST_INTRODUCE, this);
        ApiCalls.getMemberCenterInfo(token, REQUEST_MEMBER, this);
    }

    /**
     * Without an active membership the member centre opens. A user who already follows a plan
     * confirms first that it will be left; then the assessment opens.
     */
    void onJoinClick() {
        if (vip != 1) {
            MemberCenterActivity.start(this);
            return;
        }
        if (hasPlan) {
            PlanHintDialog.show(this, 1, new PlanHintDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    openAssessment();
                }

                @Override
                public void onCancel() {
                }
            });
            return;
        }
        openAssessment();
    }

    private void openAssessment() {
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("LOAD_FRAGMENT_TYPE", "FRAGMENT_PERFECT_BODY_INFO");
        startActivity(intent);
    }

    private void showMemberState() {
        ivVipBtn.setVisibility(vip == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSuccess(int what, Object result) {
        if (what == REQUEST_INTRODUCE) {
            PreIntroduce introduce = (PreIntroduce) result;
            if (introduce == null) {
                return;
            }
            Glide.with(this).load(introduce.getIntroduceImg()).placeholder(R.drawable.pic_proload)
                    .error(R.drawable.pic_proload).into(ivIntroduce);
            tvJoinNum.setText("已有" + introduce.getJoinNum() + "人加入");
            if (introduce.getJoinUsers() != null && introduce.getJoinUsers().size() > 0) {
                joinUserAdapter.setJoinUsers(introduce.getJoinUsers());
                joinUserAdapter.notifyDataSetChanged();
                autoPollRcv.start();
            }
        } else if (what == REQUEST_MEMBER) {
            MemberCenterInfo info = (MemberCenterInfo) result;
            vip = info != null ? info.getVip() : 0;
            showMemberState();
        }
    }

    @Override
    public void onFail(int what, String msg) {
        // A failed membership query leaves vip at 0, so joining still leads to the member centre.
    }

    @Subscribe
    public void onMemberOpenSucceedEvent(MemberOpenSucceedEvent event) {
        vip = 1;
        showMemberState();
    }

    /** The prescription was joined (CalendarRemindActivity): the introduction is done. */
    @Subscribe
    public void onJoinPrescriptionEvent(JoinPrescriptionEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (autoPollRcv != null) {
            autoPollRcv.stop();
        }
        super.onDestroy();
    }
}
