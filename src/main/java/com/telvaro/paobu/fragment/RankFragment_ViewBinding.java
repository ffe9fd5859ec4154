/*
 * Connects RankFragment's annotated view fields to an inflated layout. The constructor looks up
 * each of the twenty views by id under the given root and assigns it to the matching field. unbind
 * nulls all twenty fields again and forgets the fragment. The two steps are paired once per bound
 * view, since a second unbind throws.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

/**
 * The target field is set only between construction and unbind, and a null target marks the
 * bindings as cleared.
 */
public class RankFragment_ViewBinding implements Unbinder {
    private RankFragment target;

    @UiThread
    public RankFragment_ViewBinding(RankFragment target, View source) {
        this.target = target;

        // The quoted text describes the field and is used only in that failure message.
        target.tvRankFragment = Utils.findRequiredViewAsType(source, R.id.tv_rank_fragment, "field 'tvRankFragment'", TextView.class);
        target.civRankPhoto = Utils.findRequiredViewAsType(source, R.id.civ_rank_photo, "field 'civRankPhoto'", CircleImageView.class);
        target.tvRankNick = Utils.findRequiredViewAsType(source, R.id.tv_rank_nick, "field 'tvRankNick'", TextView.class);
        target.tvRankData = Utils.findRequiredViewAsType(source, R.id.tv_rank_data, "field 'tvRankData'", TextView.class);
        target.lvRankFragment = Utils.findRequiredViewAsType(source, R.id.lv_rank_fragment, "field 'lvRankFragment'", ListView.class);
        target.refreshLayoutRank = Utils.findRequiredViewAsType(source, R.id.refresh_layout_rank, "field 'refreshLayoutRank'", SmartRefreshLayout.class);
        target.civRankSecondPlace = Utils.findRequiredViewAsType(source, R.id.civ_rank_second_place, "field 'civRankSecondPlace'", CircleImageView.class);
        target.rlRankSecondPlace = Utils.findRequiredViewAsType(source, R.id.rl_rank_second_place, "field 'rlRankSecondPlace'", RelativeLayout.class);
        target.tvNicknameSecondPlace = Utils.findRequiredViewAsType(source, R.id.tv_nickname_second_place, "field 'tvNicknameSecondPlace'", TextView.class);
        target.tvStepSecondPlace = Utils.findRequiredViewAsType(source, R.id.tv_step_second_place, "field 'tvStepSecondPlace'", TextView.class);
        target.civRankFirstPlace = Utils.findRequiredViewAsType(source, R.id.civ_rank_first_place, "field 'civRankFirstPlace'", CircleImageView.class);
        target.rlRankFirstPlace = Utils.findRequiredViewAsType(source, R.id.rl_rank_first_place, "field 'rlRankFirstPlace'", RelativeLayout.class);
        target.tvNicknameFirstPlace = Utils.findRequiredViewAsType(source, R.id.tv_nickname_first_place, "field 'tvNicknameFirstPlace'", TextView.class);
        target.tvStepFirstPlace = Utils.findRequiredViewAsType(source, R.id.tv_step_first_place, "field 'tvStepFirstPlace'", TextView.class);
        target.civRankThirdPlace = Utils.findRequiredViewAsType(source, R.id.civ_rank_third_place, "field 'civRankThirdPlace'", CircleImageView.class);
        target.rlRankThirdPlace = Utils.findRequiredViewAsType(source, R.id.rl_rank_third_place, "field 'rlRankThirdPlace'", RelativeLayout.class);
        target.tvNicknameThirdPlace = Utils.findRequiredViewAsType(source, R.id.tv_nickname_third_place, "field 'tvNicknameThirdPlace'", TextView.class);
        target.tvStepThirdPlace = Utils.findRequiredViewAsType(source, R.id.tv_step_third_place, "field 'tvStepThirdPlace'", TextView.class);
        target.tvRankNoRankingTips = Utils.findRequiredViewAsType(source, R.id.tv_rank_no_ranking_tips, "field 'tvRankNoRankingTips'", TextView.class);
        target.rlRankHasRanking = Utils.findRequiredViewAsType(source, R.id.rl_rank_has_ranking, "field 'rlRankHasRanking'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankFragment target = this.target;
        // A second call throws instead of quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so after unbinding this binding no longer holds
        // on to the fragment.
        this.target = null;

        // Nulling the fields lets the old views be collected. It is also what RankFragment's null
        // checks on lvRankFragment and refreshLayoutRank detect after the view is gone.
        target.tvRankFragment = null;
        target.civRankPhoto = null;
        target.tvRankNick = null;
        target.tvRankData = null;
        target.lvRankFragment = null;
        target.refreshLayoutRank = null;
        target.civRankSecondPlace = null;
        target.rlRankSecondPlace = null;
        target.tvNicknameSecondPlace = null;
        target.tvStepSecondPlace = null;
        target.civRankFirstPlace = null;
        target.rlRankFirstPlace = null;
        target.tvNicknameFirstPlace = null;
        target.tvStepFirstPlace = null;
        target.civRankThirdPlace = null;
        target.rlRankThirdPlace = null;
        target.tvNicknameThirdPlace = null;
        target.tvStepThirdPlace = null;
        target.tvRankNoRankingTips = null;
        target.rlRankHasRanking = null;
    }
}
