package com.telvaro.paobu.mvvm.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.PrescriptionDetailBean;
import com.telvaro.paobu.bean.PrescriptionInfoBean;
import com.telvaro.paobu.databinding.OxygenUptakeReportBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.OxygenUptakeViewModel;

/**
 * The report of an oxygen-uptake test: the maximal oxygen uptake, the weekly sport count, the time
 * of each session and the target heart-rate range of the prescription made from it. Opened with
 * the prescription's id after the test (the prescription is loaded), or with its detail from the
 * prescription record.
 */
public class OxygenUpTakeReportActivity extends BaseMvvmActivity<OxygenUptakeReportBinding, OxygenUptakeViewModel> {

    private String prescriptionId;

    public static void startWithId(Activity activity, String id) {
        Intent intent = new Intent(activity, OxygenUpTakeReportActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    public static void startWithDetail(Context context, String id, PrescriptionDetailBean bean) {
        Intent intent = new Intent(context, OxygenUpTakeReportActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("detail", bean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oxygen_uptake_report;
    }

    @Override
    protected void initExtras() {
        prescriptionId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initViews() {
        PrescriptionDetailBean detail = getIntent().getParcelableExtra("detail");
        if (detail != null) {
            binding.setPrescriptionInfo(toInfo(detail));
        } else {
            viewModel.loadPrescription(getIntent().getStringExtra("id"));
        }
    }

    @Override
    protected void initListeners() {
        viewModel.prescription.observe(this, binding::setPrescriptionInfo);
        binding.setClickListener(this::onViewClick);
    }

    private void onViewClick(View view) {
        if (view == binding.ivQuestion) {
            showTipDialog("最大摄氧量：人体在极量运动时每公斤体重每分钟能摄取的最大氧气量，反映心肺耐力水平。");
        } else if (view == binding.ivQuestion2) {
            showTipDialog("运动心率区间：按您的最大摄氧量算出的有效运动心率范围，运动中保持在此区间内效果最好。");
        } else if (view == binding.tvStart) {
            SportPrescriptionRecordActivity.startWithId(this, prescriptionId);
            finish();
        }
    }

    /** The detail of a prescription as the report's fields. */
    static PrescriptionInfoBean toInfo(PrescriptionDetailBean detail) {
        PrescriptionInfoBean info = new PrescriptionInfoBean();
        info.id = detail.id;
        info.day = detail.day;
        info.duration = detail.duration;
        info.maxiumOxygenValue = (float) detail.maxiumOxygenValue;
        info.minHeartRate = detail.minHeartRate == null ? 0 : detail.minHeartRate.intValue();
        info.maxHeartRate = detail.maxHeartRate == null ? 0 : detail.maxHeartRate.intValue();
        info.preSuggestionSpeed = detail.preSuggestionSpeed;
        return info;
    }
}
