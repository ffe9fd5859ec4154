package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.Button;
import com.telvaro.paobu.defineView.CircleImageView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import com.telvaro.paobu.defineView.LineGraphicView2;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

/**
 * Binds the views of HistoryDetailActivity (its @BindView fields) and routes its @OnClick views.
 */
public class HistoryDetailActivity_ViewBinding implements Unbinder {
    private HistoryDetailActivity target;
    private View viewIbtnBackHistoryDetailIndoor;
    private View viewIbtnShareHistoryDetailIndoor;
    private View viewIbtnPhotoHistoryDetailIndoor;
    private View viewBtnSportDetailHistoryIndoor;
    private View viewBtnSportDetailHistoryOutdoor;
    private View viewBtnSportTrailHistoryOutdoor;
    private View viewBtnSportGraphHistoryIndoor;
    private View viewBtnSportGraphHistoryOutdoor;

    @UiThread
    public HistoryDetailActivity_ViewBinding(HistoryDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoryDetailActivity_ViewBinding(final HistoryDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_sport_detail_history_indoor, "field 'btnSportDetailHistoryIndoor' and method 'onClick'");
        target.btnSportDetailHistoryIndoor = Utils.castView(view, R.id.btn_sport_detail_history_indoor, "field 'btnSportDetailHistoryIndoor'", Button.class);
        view = Utils.findRequiredView(source, R.id.btn_sport_graph_history_indoor, "field 'btnSportGraphHistoryIndoor' and method 'onClick'");
        target.btnSportGraphHistoryIndoor = Utils.castView(view, R.id.btn_sport_graph_history_indoor, "field 'btnSportGraphHistoryIndoor'", Button.class);
        view = Utils.findRequiredView(source, R.id.btn_sport_detail_history_outdoor, "field 'btnSportDetailHistoryOutdoor' and method 'onClick'");
        target.btnSportDetailHistoryOutdoor = Utils.castView(view, R.id.btn_sport_detail_history_outdoor, "field 'btnSportDetailHistoryOutdoor'", Button.class);
        view = Utils.findRequiredView(source, R.id.btn_sport_graph_history_outdoor, "field 'btnSportGraphHistoryOutdoor' and method 'onClick'");
        target.btnSportGraphHistoryOutdoor = Utils.castView(view, R.id.btn_sport_graph_history_outdoor, "field 'btnSportGraphHistoryOutdoor'", Button.class);
        target.lgvHistoryGraphIndoor = Utils.findRequiredViewAsType(source, R.id.lgv_history_graph_indoor, "field 'lgvHistoryGraphIndoor'", LineGraphicView2.class);
        target.tvHistoryGraphTimeIndoor = Utils.findRequiredViewAsType(source, R.id.tv_history_graph_time_indoor, "field 'tvHistoryGraphTimeIndoor'", TextView.class);
        target.tvHistoryGraphDistanceIndoor = Utils.findRequiredViewAsType(source, R.id.tv_history_graph_distance_indoor, "field 'tvHistoryGraphDistanceIndoor'", TextView.class);
        target.llHistoryGraphIndoor = Utils.findRequiredViewAsType(source, R.id.ll_history_graph_indoor, "field 'llHistoryGraphIndoor'", LinearLayout.class);
        target.llHistoryDetail = Utils.findRequiredViewAsType(source, R.id.ll_history_detail, "field 'llHistoryDetail'", LinearLayout.class);
        target.tvNicknameHistoryDetail = Utils.findRequiredViewAsType(source, R.id.tv_nickname_history_detail, "field 'tvNicknameHistoryDetail'", TextView.class);
        target.civHistoryUserImg = Utils.findRequiredViewAsType(source, R.id.civ_history_user_img, "field 'civHistoryUserImg'", CircleImageView.class);
        target.tvUsridHistoryDetail = Utils.findRequiredViewAsType(source, R.id.tv_usrid_history_detail, "field 'tvUsridHistoryDetail'", TextView.class);
        target.tvDeviceNameHistoryDetail = Utils.findRequiredViewAsType(source, R.id.tv_device_name_history_detail, "field 'tvDeviceNameHistoryDetail'", TextView.class);
        target.tvDistanceHistoryDetail = Utils.findRequiredViewAsType(source, R.id.tv_distance_history_detail, "field 'tvDistanceHistoryDetail'", TextView.class);
        target.tvDistanceDescHistoryDetail = Utils.findRequiredViewAsType(source, R.id.tv_distance_desc_history_detail, "field 'tvDistanceDescHistoryDetail'", TextView.class);
        target.llHistoryDetailIndoorBottom = Utils.findRequiredViewAsType(source, R.id.ll_history_detail_indoor_bottom, "field 'llHistoryDetailIndoorBottom'", LinearLayout.class);
        target.gvHistoryDetail = Utils.findRequiredViewAsType(source, R.id.gv_history_detail, "field 'gvHistoryDetail'", GridView.class);
        target.llHistoryDetailOutdoorBottom = Utils.findRequiredViewAsType(source, R.id.ll_history_detail_outdoor_bottom, "field 'llHistoryDetailOutdoorBottom'", LinearLayout.class);
        target.tvHistoryDetailTips = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_tips, "field 'tvHistoryDetailTips'", TextView.class);
        target.rlNavigationBarHistoryIndoor = Utils.findRequiredViewAsType(source, R.id.rl_navigation_bar_history_indoor, "field 'rlNavigationBarHistoryIndoor'", RelativeLayout.class);
        target.tvHistoryTrailOutdoorTime = Utils.findRequiredViewAsType(source, R.id.tv_history_trail_outdoor_time, "field 'tvHistoryTrailOutdoorTime'", TextView.class);
        target.tvHistoryTrailOutdoorDistance = Utils.findRequiredViewAsType(source, R.id.tv_history_trail_outdoor_distance, "field 'tvHistoryTrailOutdoorDistance'", TextView.class);
        target.tvHistoryTrailOutdoorCal = Utils.findRequiredViewAsType(source, R.id.tv_history_trail_outdoor_cal, "field 'tvHistoryTrailOutdoorCal'", TextView.class);
        target.llHistoryOutdoorTrail = Utils.findRequiredViewAsType(source, R.id.ll_history_outdoor_trail, "field 'llHistoryOutdoorTrail'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_sport_trail_history_outdoor, "field 'btnSportTrailHistoryOutdoor' and method 'onClick'");
        target.btnSportTrailHistoryOutdoor = Utils.castView(view, R.id.btn_sport_trail_history_outdoor, "field 'btnSportTrailHistoryOutdoor'", Button.class);
        target.tvTimeHistoryDetailIndoor = Utils.findRequiredViewAsType(source, R.id.tv_time_history_detail_indoor, "field 'tvTimeHistoryDetailIndoor'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ibtn_back_history_detail_indoor, "field 'ibtnBackHistoryDetailIndoor' and method 'onClick'");
        target.ibtnBackHistoryDetailIndoor = Utils.castView(view, R.id.ibtn_back_history_detail_indoor, "field 'ibtnBackHistoryDetailIndoor'", ImageButton.class);
        view = Utils.findRequiredView(source, R.id.ibtn_photo_history_detail_indoor, "field 'ibtnPhotoHistoryDetailIndoor' and method 'onClick'");
        target.ibtnPhotoHistoryDetailIndoor = Utils.castView(view, R.id.ibtn_photo_history_detail_indoor, "field 'ibtnPhotoHistoryDetailIndoor'", ImageButton.class);
        view = Utils.findRequiredView(source, R.id.ibtn_share_history_detail_indoor, "field 'ibtnShareHistoryDetailIndoor' and method 'onClick'");
        target.ibtnShareHistoryDetailIndoor = Utils.castView(view, R.id.ibtn_share_history_detail_indoor, "field 'ibtnShareHistoryDetailIndoor'", ImageButton.class);
        target.ivHistoryDetailTrail = Utils.findRequiredViewAsType(source, R.id.iv_history_detail_trail, "field 'ivHistoryDetailTrail'", ImageView.class);
        target.rlHistoryDetail = Utils.findRequiredViewAsType(source, R.id.rl_history_detail, "field 'rlHistoryDetail'", RelativeLayout.class);
        target.rlHistoryDetailTransparentBg = Utils.findRequiredViewAsType(source, R.id.rl_history_detail_transparent_bg, "field 'rlHistoryDetailTransparentBg'", RelativeLayout.class);
        target.viewOutdoorBottom = Utils.findRequiredViewAsType(source, R.id.view_outdoor_bottom, "field 'viewOutdoorBottom'", View.class);
        target.tvDetailGraphUsedTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_graph_used_time, "field 'tvDetailGraphUsedTime'", TextView.class);
        target.tvDetailGraphStep = Utils.findRequiredViewAsType(source, R.id.tv_detail_graph_step, "field 'tvDetailGraphStep'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ibtn_back_history_detail_indoor, "method 'onClick'");
        viewIbtnBackHistoryDetailIndoor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_share_history_detail_indoor, "method 'onClick'");
        viewIbtnShareHistoryDetailIndoor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_photo_history_detail_indoor, "method 'onClick'");
        viewIbtnPhotoHistoryDetailIndoor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sport_detail_history_indoor, "method 'onClick'");
        viewBtnSportDetailHistoryIndoor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sport_detail_history_outdoor, "method 'onClick'");
        viewBtnSportDetailHistoryOutdoor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sport_trail_history_outdoor, "method 'onClick'");
        viewBtnSportTrailHistoryOutdoor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sport_graph_history_indoor, "method 'onClick'");
        viewBtnSportGraphHistoryIndoor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sport_graph_history_outdoor, "method 'onClick'");
        viewBtnSportGraphHistoryOutdoor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSportDetailHistoryIndoor = null;
        target.btnSportGraphHistoryIndoor = null;
        target.btnSportDetailHistoryOutdoor = null;
        target.btnSportGraphHistoryOutdoor = null;
        target.lgvHistoryGraphIndoor = null;
        target.tvHistoryGraphTimeIndoor = null;
        target.tvHistoryGraphDistanceIndoor = null;
        target.llHistoryGraphIndoor = null;
        target.llHistoryDetail = null;
        target.tvNicknameHistoryDetail = null;
        target.civHistoryUserImg = null;
        target.tvUsridHistoryDetail = null;
        target.tvDeviceNameHistoryDetail = null;
        target.tvDistanceHistoryDetail = null;
        target.tvDistanceDescHistoryDetail = null;
        target.llHistoryDetailIndoorBottom = null;
        target.gvHistoryDetail = null;
        target.llHistoryDetailOutdoorBottom = null;
        target.tvHistoryDetailTips = null;
        target.rlNavigationBarHistoryIndoor = null;
        target.tvHistoryTrailOutdoorTime = null;
        target.tvHistoryTrailOutdoorDistance = null;
        target.tvHistoryTrailOutdoorCal = null;
        target.llHistoryOutdoorTrail = null;
        target.btnSportTrailHistoryOutdoor = null;
        target.tvTimeHistoryDetailIndoor = null;
        target.ibtnBackHistoryDetailIndoor = null;
        target.ibtnPhotoHistoryDetailIndoor = null;
        target.ibtnShareHistoryDetailIndoor = null;
        target.ivHistoryDetailTrail = null;
        target.rlHistoryDetail = null;
        target.rlHistoryDetailTransparentBg = null;
        target.viewOutdoorBottom = null;
        target.tvDetailGraphUsedTime = null;
        target.tvDetailGraphStep = null;

        viewIbtnBackHistoryDetailIndoor.setOnClickListener(null);
        viewIbtnBackHistoryDetailIndoor = null;
        viewIbtnShareHistoryDetailIndoor.setOnClickListener(null);
        viewIbtnShareHistoryDetailIndoor = null;
        viewIbtnPhotoHistoryDetailIndoor.setOnClickListener(null);
        viewIbtnPhotoHistoryDetailIndoor = null;
        viewBtnSportDetailHistoryIndoor.setOnClickListener(null);
        viewBtnSportDetailHistoryIndoor = null;
        viewBtnSportDetailHistoryOutdoor.setOnClickListener(null);
        viewBtnSportDetailHistoryOutdoor = null;
        viewBtnSportTrailHistoryOutdoor.setOnClickListener(null);
        viewBtnSportTrailHistoryOutdoor = null;
        viewBtnSportGraphHistoryIndoor.setOnClickListener(null);
        viewBtnSportGraphHistoryIndoor = null;
        viewBtnSportGraphHistoryOutdoor.setOnClickListener(null);
        viewBtnSportGraphHistoryOutdoor = null;
    }
}
