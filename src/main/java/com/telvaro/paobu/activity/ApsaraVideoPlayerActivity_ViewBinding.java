/*
 * Binds the course video player screen's views into ApsaraVideoPlayerActivity with ButterKnife.
 * The constructor finds each view by id under the source view, casts it and stores it in the
 * activity's fields. It attaches debouncing click listeners to six views, all calling
 * target.onClick. Those six views are also kept here, so unbind can detach their listeners after
 * it has nulled every field on the activity. Construct it once the layout is in place and call
 * unbind at most once.
 */
package com.telvaro.paobu.activity;

import android.view.View;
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

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliVideoController;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliyunVideoView;

public class ApsaraVideoPlayerActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; null after unbind, which is how a second unbind is detected.
     */
    private ApsaraVideoPlayerActivity target;

    /**
     * Views carrying click listeners, including the start-play and share views that have no
     * activity field, held so unbind can clear their listeners.
     */
    private View viewBtnCourseDetailBack;
    private View viewIvCourseDetailGoodsLinks;
    private View viewRlTrainerCourseDetail;
    private View viewBtnCourseDetailCollection;
    private View viewLlCourseDetailStartPlay;
    private View viewBtnCourseDetailShare;

    @UiThread
    public ApsaraVideoPlayerActivity_ViewBinding(ApsaraVideoPlayerActivity target) {
        // Searches the window's decor view, so the activity's content view must be set before this
        // runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApsaraVideoPlayerActivity_ViewBinding(final ApsaraVideoPlayerActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the quoted field when the id is
        // absent or the view has another type, so the layout and the fields must match.
        target.ivVideoPreload = Utils.findRequiredViewAsType(source, R.id.iv_video_preload, "field 'ivVideoPreload'", ImageView.class);
        target.tvCourseDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_title, "field 'tvCourseDetailTitle'", TextView.class);
        target.tvCourseDetailDuration = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_duration, "field 'tvCourseDetailDuration'", TextView.class);
        target.tvCourseDetailDesc = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_desc, "field 'tvCourseDetailDesc'", TextView.class);
        target.tvCourseDetailDevice = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_device, "field 'tvCourseDetailDevice'", TextView.class);
        target.tvCourseDetailExplain = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_explain, "field 'tvCourseDetailExplain'", TextView.class);
        target.tvCourseDetailFitPeople = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_fit_people, "field 'tvCourseDetailFitPeople'", TextView.class);
        target.llCourseDetailContent = Utils.findRequiredViewAsType(source, R.id.ll_course_detail_content, "field 'llCourseDetailContent'", LinearLayout.class);
        target.tvCourseDetailStartPlay = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_start_play, "field 'tvCourseDetailStartPlay'", TextView.class);
        target.ivVipBtn = Utils.findRequiredViewAsType(source, R.id.iv_vip_btn, "field 'ivVipBtn'", ImageView.class);
        target.videoViewCourseDetail = Utils.findRequiredViewAsType(source, R.id.video_view_course_detail, "field 'videoViewCourseDetail'", AliyunVideoView.class);
        target.videoAliController = Utils.findRequiredViewAsType(source, R.id.video_ali_controller, "field 'videoAliController'", AliVideoController.class);
        // Clicked views that also have a field are found as a plain View first, kept for unbind,
        // then cast for the field.
        view = Utils.findRequiredView(source, R.id.btn_course_detail_back, "field 'btnCourseDetailBack' and method 'onClick'");
        target.btnCourseDetailBack = Utils.castView(view, R.id.btn_course_detail_back, "field 'btnCourseDetailBack'", ImageButton.class);
        viewBtnCourseDetailBack = view;
        // The debouncing listener drops rapid repeat clicks. Every listener here forwards to the
        // same target.onClick, which has to tell the views apart by v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlCourseDetailTile = Utils.findRequiredViewAsType(source, R.id.rl_course_detail_tile, "field 'rlCourseDetailTile'", RelativeLayout.class);
        target.rlVideoViewCourseDetail = Utils.findRequiredViewAsType(source, R.id.rl_video_view_course_detail, "field 'rlVideoViewCourseDetail'", RelativeLayout.class);
        target.tvCoursePlayCount = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_play_count, "field 'tvCoursePlayCount'", TextView.class);
        // The field is named ivAdvert though the id is iv_course_detail_goods_links; the quoted
        // text names the field in error messages.
        view = Utils.findRequiredView(source, R.id.iv_course_detail_goods_links, "field 'ivAdvert' and method 'onClick'");
        target.ivAdvert = Utils.castView(view, R.id.iv_course_detail_goods_links, "field 'ivAdvert'", ImageView.class);
        viewIvCourseDetailGoodsLinks = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.roundTrainerPhoto = Utils.findRequiredViewAsType(source, R.id.round_trainer_photo, "field 'roundTrainerPhoto'", CircleImageView.class);
        target.tvTrainerNickname = Utils.findRequiredViewAsType(source, R.id.tv_trainer_nickname, "field 'tvTrainerNickname'", TextView.class);
        target.tvTrainerSummary = Utils.findRequiredViewAsType(source, R.id.tv_trainer_summary, "field 'tvTrainerSummary'", TextView.class);
        target.tvTrainerDesc = Utils.findRequiredViewAsType(source, R.id.tv_trainer_desc, "field 'tvTrainerDesc'", TextView.class);
        target.tvTrainerDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_trainer_desc_title, "field 'tvTrainerDescTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_trainer_course_detail, "field 'rlTrainerCourseDetail' and method 'onClick'");
        target.rlTrainerCourseDetail = Utils.castView(view, R.id.rl_trainer_course_detail, "field 'rlTrainerCourseDetail'", LinearLayout.class);
        viewRlTrainerCourseDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivCourseDetailRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_course_detail_right_arrow, "field 'ivCourseDetailRightArrow'", ImageView.class);
        target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_course_detail_collection, "field 'btnCourseDetailCollection' and method 'onClick'");
        target.btnCourseDetailCollection = Utils.castView(view, R.id.btn_course_detail_collection, "field 'btnCourseDetailCollection'", ImageButton.class);
        viewBtnCourseDetailCollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTimeLimitFree = Utils.findRequiredViewAsType(source, R.id.tv_time_limit_free, "field 'tvTimeLimitFree'", TextView.class);
        target.llBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'llBottomBtn'", LinearLayout.class);
        // Start-play and share only get listeners; the activity holds no field for them.
        view = Utils.findRequiredView(source, R.id.ll_course_detail_start_play, "method 'onClick'");
        viewLlCourseDetailStartPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_course_detail_share, "method 'onClick'");
        viewBtnCourseDetailShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Taking the target and clearing it first makes a repeated unbind throw instead of running
        // twice.
        ApsaraVideoPlayerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to the views of the bound layout.
        target.ivVideoPreload = null;
        target.tvCourseDetailTitle = null;
        target.tvCourseDetailDuration = null;
        target.tvCourseDetailDesc = null;
        target.tvCourseDetailDevice = null;
        target.tvCourseDetailExplain = null;
        target.tvCourseDetailFitPeople = null;
        target.llCourseDetailContent = null;
        target.tvCourseDetailStartPlay = null;
        target.ivVipBtn = null;
        target.videoViewCourseDetail = null;
        target.videoAliController = null;
        target.btnCourseDetailBack = null;
        target.rlCourseDetailTile = null;
        target.rlVideoViewCourseDetail = null;
        target.tvCoursePlayCount = null;
        target.ivAdvert = null;
        target.roundTrainerPhoto = null;
        target.tvTrainerNickname = null;
        target.tvTrainerSummary = null;
        target.tvTrainerDesc = null;
        target.tvTrainerDescTitle = null;
        target.rlTrainerCourseDetail = null;
        target.ivCourseDetailRightArrow = null;
        target.rlVideo = null;
        target.btnCourseDetailCollection = null;
        target.tvTimeLimitFree = null;
        target.llBottomBtn = null;

        // Listeners are removed because each anonymous listener holds the activity and would keep
        // it reachable from the views.
        viewBtnCourseDetailBack.setOnClickListener(null);
        viewBtnCourseDetailBack = null;
        viewIvCourseDetailGoodsLinks.setOnClickListener(null);
        viewIvCourseDetailGoodsLinks = null;
        viewRlTrainerCourseDetail.setOnClickListener(null);
        viewRlTrainerCourseDetail = null;
        viewBtnCourseDetailCollection.setOnClickListener(null);
        viewBtnCourseDetailCollection = null;
        viewLlCourseDetailStartPlay.setOnClickListener(null);
        viewLlCourseDetailStartPlay = null;
        viewBtnCourseDetailShare.setOnClickListener(null);
        viewBtnCourseDetailShare = null;
    }
}
