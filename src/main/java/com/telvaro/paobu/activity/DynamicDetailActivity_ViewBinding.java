package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

/**
 * Binds the views of DynamicDetailActivity (its @BindView fields) and routes its @OnClick views.
 */
public class DynamicDetailActivity_ViewBinding implements Unbinder {
    private DynamicDetailActivity target;
    private View viewBtnBack;
    private View viewRlUser;
    private View viewLlLike;
    private View viewBtnMore;
    private View viewRlSport;
    private View viewLlShare;

    @UiThread
    public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
        this.target = target;

        View view;
        target.ivHeaPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeaPortrait'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.rcvImg = Utils.findRequiredViewAsType(source, R.id.rcv_img, "field 'rcvImg'", RecyclerView.class);
        target.rlCourse = Utils.findRequiredViewAsType(source, R.id.rl_course, "field 'rlCourse'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_sport, "field 'rlSport' and method 'onClick'");
        target.rlSport = Utils.castView(view, R.id.rl_sport, "field 'rlSport'", RelativeLayout.class);
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
        target.ivSportTypeIcon = Utils.findRequiredViewAsType(source, R.id.iv_sport_type_icon, "field 'ivSportTypeIcon'", ImageView.class);
        target.tvSportDistance = Utils.findRequiredViewAsType(source, R.id.tv_sport_distance, "field 'tvSportDistance'", TextView.class);
        target.tvSportTime = Utils.findRequiredViewAsType(source, R.id.tv_sport_time, "field 'tvSportTime'", TextView.class);
        target.tvSportCal = Utils.findRequiredViewAsType(source, R.id.tv_sport_cal, "field 'tvSportCal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_user, "method 'onClick'");
        viewRlUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_like, "method 'onClick'");
        viewLlLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_more, "method 'onClick'");
        viewBtnMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sport, "method 'onClick'");
        viewRlSport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
        viewLlShare = view;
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
        DynamicDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeaPortrait = null;
        target.tvUserName = null;
        target.tvTime = null;
        target.tvContent = null;
        target.rcvImg = null;
        target.rlCourse = null;
        target.rlSport = null;
        target.ivLike = null;
        target.tvLike = null;
        target.ivSportTypeIcon = null;
        target.tvSportDistance = null;
        target.tvSportTime = null;
        target.tvSportCal = null;

        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewRlUser.setOnClickListener(null);
        viewRlUser = null;
        viewLlLike.setOnClickListener(null);
        viewLlLike = null;
        viewBtnMore.setOnClickListener(null);
        viewBtnMore = null;
        viewRlSport.setOnClickListener(null);
        viewRlSport = null;
        viewLlShare.setOnClickListener(null);
        viewLlShare = null;
    }
}
