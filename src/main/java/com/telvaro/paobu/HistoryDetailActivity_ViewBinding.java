package com.telvaro.paobu;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.LineGraphicView2;

/**
 * ButterKnife 10 form of HistoryDetailActivity$$ViewBinder (which the served ButterKnife does not read): binds
 * the same views and click handlers when HistoryDetailActivity calls ButterKnife.bind.
 */
public class HistoryDetailActivity_ViewBinding implements Unbinder {
    private HistoryDetailActivity target;

    @UiThread
    public HistoryDetailActivity_ViewBinding(HistoryDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoryDetailActivity_ViewBinding(final HistoryDetailActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the layout lacks this id. The message string names the field and
        // method for that error. A layout without any of these views fails at bind time.
        view = Utils.findRequiredView(source, R.id.ibtn_back_history_detail_indoor, "field 'ibtnBackHistoryDetailIndoor' and method 'onClick'");
        target.ibtnBackHistoryDetailIndoor = Utils.castView(view, R.id.ibtn_back_history_detail_indoor, "field 'ibtnBackHistoryDetailIndoor'", ImageButton.class);
        // Every clickable view forwards to the single onClick, which switches on the view id. A new
        // clickable id needs both a binding here and a case there. DebouncingOnClickListener drops a
        // second click that comes in before the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_share_history_detail_indoor, "field 'ibtnShareHistoryDetailIndoor' and method 'onClick'");
        target.ibtnShareHistoryDetailIndoor = Utils.castView(view, R.id.ibtn_share_history_detail_indoor, "field 'ibtnShareHistoryDetailIndoor'", ImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_photo_history_detail_indoor, "field 'ibtnPhotoHistoryDetailIndoor' and method 'onClick'");
        target.ibtnPhotoHistoryDetailIndoor = Utils.castView(view, R.id.ibtn_photo_history_detail_indoor, "field 'ibtnPhotoHistoryDetailIndoor'", ImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // castView casts to the field's declared type. A layout view of another class fails here
        // rather than later.
        target.rlNavigationBarHistoryIndoor = Utils.findRequiredViewAsType(source, R.id.rl_navigation_bar_history_indoor, "field 'rlNavigationBarHistoryIndoor'", RelativeLayout.class);
        target.tvTimeHistoryDetailIndoor = Utils.findRequiredViewAsType(source, R.id.tv_time_history_detail_indoor, "field 'tvTimeHistoryDetailIndoor'", TextView.class);
        target.civHistoryUserImg = Utils.findRequiredViewAsType(source, R.id.civ_history_user_img, "field 'civHistoryUserImg'", CircleImageView.class);
        target.tvNicknameHistoryDetail = Utils.findRequiredViewAsType(source, R.id.tv_nickname_history_detail, "field 'tvNicknameHistoryDetail'", TextView.class);
        target.tvUsridHistoryDetail = Utils.findRequiredViewAsType(source, R.id.tv_usrid_history_detail, "field 'tvUsridHistoryDetail'", TextView.class);
        target.tvDistanceHistoryDetail = Utils.findRequiredViewAsType(source, R.id.tv_distance_history_detail, "field 'tvDistanceHistoryDetail'", TextView.class);
        target.tvDistanceDescHistoryDetail = Utils.findRequiredViewAsType(source, R.id.tv_distance_desc_history_detail, "field 'tvDistanceDescHistoryDetail'", TextView.class);
        target.tvDeviceNameHistoryDetail = Utils.findRequiredViewAsType(source, R.id.tv_device_name_history_detail, "field 'tvDeviceNameHistoryDetail'", TextView.class);
        target.llHistoryDetail = Utils.findRequiredViewAsType(source, R.id.ll_history_detail, "field 'llHistoryDetail'", LinearLayout.class);
        target.tvHistoryGraphTimeIndoor = Utils.findRequiredViewAsType(source, R.id.tv_history_graph_time_indoor, "field 'tvHistoryGraphTimeIndoor'", TextView.class);
        target.tvHistoryGraphDistanceIndoor = Utils.findRequiredViewAsType(source, R.id.tv_history_graph_distance_indoor, "field 'tvHistoryGraphDistanceIndoor'", TextView.class);
        target.tvDetailGraphStep = Utils.findRequiredViewAsType(source, R.id.tv_detail_graph_step, "field 'tvDetailGraphStep'", TextView.class);
        target.lgvHistoryGraphIndoor = Utils.findRequiredViewAsType(source, R.id.lgv_history_graph_indoor, "field 'lgvHistoryGraphIndoor'", LineGraphicView2.class);
        target.tvDetailGraphUsedTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_graph_used_time, "field 'tvDetailGraphUsedTime'", TextView.class);
        target.llHistoryGraphIndoor = Utils.findRequiredViewAsType(source, R.id.ll_history_graph_indoor, "field 'llHistoryGraphIndoor'", LinearLayout.class);
        // This field is a plain View, so no cast is needed.
        target.viewOutdoorBottom = Utils.findRequiredView(source, R.id.view_outdoor_bottom, "field 'viewOutdoorBottom'");
        target.tvHistoryTrailOutdoorTime = Utils.findRequiredViewAsType(source, R.id.tv_history_trail_outdoor_time, "field 'tvHistoryTrailOutdoorTime'", TextView.class);
        target.tvHistoryTrailOutdoorDistance = Utils.findRequiredViewAsType(source, R.id.tv_history_trail_outdoor_distance, "field 'tvHistoryTrailOutdoorDistance'", TextView.class);
        target.tvHistoryTrailOutdoorCal = Utils.findRequiredViewAsType(source, R.id.tv_history_trail_outdoor_cal, "field 'tvHistoryTrailOutdoorCal'", TextView.class);
        target.llHistoryOutdoorTrail = Utils.findRequiredViewAsType(source, R.id.ll_history_outdoor_trail, "field 'llHistoryOutdoorTrail'", LinearLayout.class);
        // Indoor and outdoor tab buttons are bound whichever mode is shown, so both must exist in
        // activity_history_detail_indoor.
        view = Utils.findRequiredView(source, R.id.btn_sport_detail_history_indoor, "field 'btnSportDetailHistoryIndoor' and method 'onClick'");
        target.btnSportDetailHistoryIndoor = Utils.castView(view, R.id.btn_sport_detail_history_indoor, "field 'btnSportDetailHistoryIndoor'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sport_graph_history_indoor, "field 'btnSportGraphHistoryIndoor' and method 'onClick'");
        target.btnSportGraphHistoryIndoor = Utils.castView(view, R.id.btn_sport_graph_history_indoor, "field 'btnSportGraphHistoryIndoor'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llHistoryDetailIndoorBottom = Utils.findRequiredViewAsType(source, R.id.ll_history_detail_indoor_bottom, "field 'llHistoryDetailIndoorBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_sport_trail_history_outdoor, "field 'btnSportTrailHistoryOutdoor' and method 'onClick'");
        target.btnSportTrailHistoryOutdoor = Utils.castView(view, R.id.btn_sport_trail_history_outdoor, "field 'btnSportTrailHistoryOutdoor'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sport_detail_history_outdoor, "field 'btnSportDetailHistoryOutdoor' and method 'onClick'");
        target.btnSportDetailHistoryOutdoor = Utils.castView(view, R.id.btn_sport_detail_history_outdoor, "field 'btnSportDetailHistoryOutdoor'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sport_graph_history_outdoor, "field 'btnSportGraphHistoryOutdoor' and method 'onClick'");
        target.btnSportGraphHistoryOutdoor = Utils.castView(view, R.id.btn_sport_graph_history_outdoor, "field 'btnSportGraphHistoryOutdoor'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llHistoryDetailOutdoorBottom = Utils.findRequiredViewAsType(source, R.id.ll_history_detail_outdoor_bottom, "field 'llHistoryDetailOutdoorBottom'", LinearLayout.class);
        target.rlHistoryDetail = Utils.findRequiredViewAsType(source, R.id.rl_history_detail, "field 'rlHistoryDetail'", RelativeLayout.class);
        target.rlHistoryDetailTransparentBg = Utils.findRequiredViewAsType(source, R.id.rl_history_detail_transparent_bg, "field 'rlHistoryDetailTransparentBg'", RelativeLayout.class);
        target.gvHistoryDetail = Utils.findRequiredViewAsType(source, R.id.gv_history_detail, "field 'gvHistoryDetail'", GridView.class);
        // Its background is set in onCreate, so this binding must run before that point;
        // ButterKnife.bind there comes right after setContentView.
        target.ivHistoryDetailTrail = Utils.findRequiredViewAsType(source, R.id.iv_history_detail_trail, "field 'ivHistoryDetailTrail'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ibtnBackHistoryDetailIndoor = null;
        target.ibtnShareHistoryDetailIndoor = null;
        target.ibtnPhotoHistoryDetailIndoor = null;
        target.rlNavigationBarHistoryIndoor = null;
        target.tvTimeHistoryDetailIndoor = null;
        target.civHistoryUserImg = null;
        target.tvNicknameHistoryDetail = null;
        target.tvUsridHistoryDetail = null;
        target.tvDistanceHistoryDetail = null;
        target.tvDistanceDescHistoryDetail = null;
        target.tvDeviceNameHistoryDetail = null;
        target.llHistoryDetail = null;
        target.tvHistoryGraphTimeIndoor = null;
        target.tvHistoryGraphDistanceIndoor = null;
        target.tvDetailGraphStep = null;
        target.lgvHistoryGraphIndoor = null;
        target.tvDetailGraphUsedTime = null;
        target.llHistoryGraphIndoor = null;
        target.viewOutdoorBottom = null;
        target.tvHistoryTrailOutdoorTime = null;
        target.tvHistoryTrailOutdoorDistance = null;
        target.tvHistoryTrailOutdoorCal = null;
        target.llHistoryOutdoorTrail = null;
        target.btnSportDetailHistoryIndoor = null;
        target.btnSportGraphHistoryIndoor = null;
        target.llHistoryDetailIndoorBottom = null;
        target.btnSportTrailHistoryOutdoor = null;
        target.btnSportDetailHistoryOutdoor = null;
        target.btnSportGraphHistoryOutdoor = null;
        target.llHistoryDetailOutdoorBottom = null;
        target.rlHistoryDetail = null;
        target.rlHistoryDetailTransparentBg = null;
        target.gvHistoryDetail = null;
        target.ivHistoryDetailTrail = null;
    }
}
