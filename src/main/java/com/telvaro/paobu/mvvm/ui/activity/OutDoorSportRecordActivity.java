package com.telvaro.paobu.mvvm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.databinding.OutdoorSportRecordBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.OutDoorSportRecordViewModel;
import com.telvaro.paobu.sport.SportUtils;
import com.telvaro.paobu.sport.model.SportResultHandle;
import com.telvaro.paobu.sport.model.TrackSection;
import com.telvaro.paobu.sport.util.PathSmoothTool;

import java.util.List;

/**
 * Record screen of one outdoor sport (walk 1, run 2, ride 3): the track on the map, the figures of
 * OutDoorSportRecordViewModel and its heart rate, speed, pace, cadence and stride charts. With "isUpload"
 * the record handed over in SHUAApplication's temp record is shown and uploaded, and the saved
 * record the server returns replaces it; otherwise the record "sportId" is fetched.
 */
public class OutDoorSportRecordActivity extends BaseMvvmActivity<OutdoorSportRecordBinding, OutDoorSportRecordViewModel> {

    public static final String KEY_IS_UPLOAD_RECORD = "is_upload_record";

    private int sportId;
    private int myDynamicMode;
    private boolean isUpload;
    private AMap aMap;
    private SportResultHandle resultHandle;

    /** isMyDynamicMode 1 shows the current user's name and portrait, 0 the record owner's. */
    public static void startWithRecord(Activity activity, int sportId, int isMyDynamicMode, boolean isUpload) {
        Intent intent = new Intent(activity, OutDoorSportRecordActivity.class);
        intent.putExtra("sportId", sportId);
        intent.putExtra("isMyDynamic", isMyDynamicMode);
        intent.putExtra(KEY_IS_UPLOAD_RECORD, isUpload);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_outdoor_sport_record;
    }

    @Override
    protected void initExtras() {
        sportId = getIntent().getIntExtra("sportId", 0);
        myDynamicMode = getIntent().getIntExtra("isMyDynamic", 1);
        isUpload = getIntent().getBooleanExtra(KEY_IS_UPLOAD_RECORD, false);
    }

    @Override
    protected void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.title.setCenterTitle(getString(R.string.string_sport_record_detail));
        binding.mapView.onCreate(null);
        aMap = binding.mapView.getMap();
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(false);
    }

    @Override
    protected void initListeners() {
        viewModel.loadErrorEvent.observe(this, v -> finish());
        // The saved record has come back (after an upload, or the fetch by id): from here on the
        // record and its coordinates are the server's.
        viewModel.uploadSuccessEvent.observe(this, v -> {
            dismissLoading();
            isUpload = false;
            showRecord();
        });
        viewModel.uploadStatusText.observe(this, this::showLoading);
        // A failed upload: the record shown stays, the uploading dialog closes.
        viewModel.failEvent.observe(this, v -> dismissLoading());
        viewModel.pieChartData.observe(this, bean -> binding.chartHeartRate.initData(bean));
        viewModel.speedLineChartData.observe(this, bean -> binding.lineChartSpeed.initData(bean));
        viewModel.paceLineChartData.observe(this, bean -> binding.lineChartPacing.initData(bean));
        viewModel.dotChartEvent.observe(this, v -> {
            SportDetailInfoModel detail = OutDoorSportRecordViewModel.currentSportDetail;
            viewModel.showDotChart(binding.dotChartStepFrequency, detail.getPaceArr(), detail.getTimeArr(), false);
        });

        if (isUpload) {
            if (showRecord()) {
                viewModel.uploadSportResult(resultHandle, OutDoorSportRecordViewModel.currentSportDetail,
                        Integer.parseInt(OutDoorSportRecordViewModel.currentSportDetail.getSportType()));
            }
        } else {
            showLoading();
            viewModel.loadSportRecordById(sportId);
        }
    }

    /** Fills the figures and charts from the record in SHUAApplication and draws its track. */
    private boolean showRecord() {
        viewModel.loadSportDetail(this, myDynamicMode != 1);
        SportDetailInfoModel detail = OutDoorSportRecordViewModel.currentSportDetail;
        if (viewModel.sportRecord == null || detail == null) {
            return false;
        }
        if (Boolean.TRUE.equals(viewModel.hasStrideChart.getValue())) {
            viewModel.showDotChart(binding.dotChartStride, detail.getStrideArr(), detail.getStrideTimeArr(), true);
        }
        try {
            resultHandle = new SportResultHandle(detail.getSportType());
            PathSmoothTool pathSmoothTool = new PathSmoothTool();
            pathSmoothTool.setThreshold(10);
            pathSmoothTool.setIntensity(2);
            pathSmoothTool.setNoiseThreshold(3);
            resultHandle.setPathSmoothTool(pathSmoothTool);
            // A record from the server carries its coordinates; a fresh one has them in the store.
            resultHandle.handLatLng(!isUpload, detail.getCoordinate(), detail.getPaceGradientArr(), detail.getCoordinateTime(), true);
            drawTrack();
        } catch (Exception e) {
            ToastUtils.showShortText(getString(R.string.string_data_error));
            finish();
            return false;
        }
        return true;
    }

    private void drawTrack() {
        aMap.clear();
        List<TrackSection> sections = resultHandle.getTrackSectionList();
        if (resultHandle.getTracePoints().size() < 2 || sections == null || sections.isEmpty()) {
            binding.bgNoMap.setVisibility(View.VISIBLE);
            return;
        }
        binding.bgNoMap.setVisibility(View.GONE);
        resultHandle.addStartMarker(aMap);
        resultHandle.addEndMarker(aMap);
        for (int i = 0; i < sections.size(); i++) {
            TrackSection section = sections.get(i);
            // Sections are joined by a dotted line where the track was interrupted.
            if (i > 0) {
                resultHandle.drawDottedLine(aMap, SportUtils.PRIMARY_COLOR, sections.get(i - 1).getEndLatLng(), section.getStartLatLng());
            }
            resultHandle.drawListLine(aMap, section.getLatLngList(), section.getColorList(), false);
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(resultHandle.getBounds(resultHandle.getTracePoints()), 200));
    }

    @Override
    protected void onResume() {
        binding.mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (aMap != null) aMap.clear();
        binding.mapView.onDestroy();
        super.onDestroy();
    }
}
