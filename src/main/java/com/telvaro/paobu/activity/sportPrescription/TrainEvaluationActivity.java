package com.telvaro.paobu.activity.sportPrescription;

import android.os.Bundle;
import android.view.View;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.sportPrescription.MyPreTrainDayDetail;
import com.telvaro.paobu.databinding.TrainEvaluationBinding;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;

/**
 * After a prescription training is finished (PrescriptionTrainActivity): the user rates it as
 * easy (1), just right (2) or laborious (3), and the rating is sent as the week's comment.
 * Extra: "prescription_my_train" (MyPreTrainDayDetail.MyPreTrain).
 */
public class TrainEvaluationActivity extends BaseActivity implements ResultListener {
    static final int REQUEST_COMMENT = 1;

    private TrainEvaluationBinding binding;
    private MyPreTrainDayDetail.MyPreTrain preTrain;
    /** 0 until an option is chosen. */
    int comment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TrainEvaluationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preTrain = (MyPreTrainDayDetail.MyPreTrain) getIntent().getSerializableExtra("prescription_my_train");
        binding.btnBack.setOnClickListener(v -> finish());
        binding.llEasy.setOnClickListener(v -> select(1));
        binding.llExactly.setOnClickListener(v -> select(2));
        binding.llLaborious.setOnClickListener(v -> select(3));
        binding.tvComment.setOnClickListener(v -> submit());
    }

    private void select(int value) {
        comment = value;
        binding.ivEasy.setSelected(value == 1);
        binding.ivExactly.setSelected(value == 2);
        binding.ivLaborious.setSelected(value == 3);
        binding.tvEasy.setSelected(value == 1);
        binding.tvExactly.setSelected(value == 2);
        binding.tvLaborious.setSelected(value == 3);
    }

    private void submit() {
        if (comment == 0 || preTrain == null) {
            return;
        }
        binding.tvComment.setEnabled(false);
        ApiCalls.completePreComment(SHUAApplication.loadUserToken(), String.valueOf(preTrain.getPreWeekId()),
                String.valueOf(comment), REQUEST_COMMENT, this);
    }

    @Override
    public void onSuccess(int what, Object result) {
        if (what == REQUEST_COMMENT) {
            finish();
        }
    }

    @Override
    public void onFail(int what, String msg) {
        if (what == REQUEST_COMMENT) {
            binding.tvComment.setEnabled(true);
            ToastUtils.showShortText(msg);
        }
    }
}
