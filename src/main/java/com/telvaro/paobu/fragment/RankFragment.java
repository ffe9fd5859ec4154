/*
 * Shows a leaderboard in one of two modes, chosen before the view is created: step counts when
 * rankType is 1 and kilometres when it is 2. Each load sends two requests through ApiCalls with
 * this fragment as the listener. One asks for the user's own entry and the other for a ten-row
 * page of the list, and onSuccess routes each reply by its request code. A pull-down refresh
 * reloads page 1, puts its first three rows on the podium and lists the rest, while a pull-up
 * appends the next page. The isRefreshing and isLoadingMore flags, set before each load, decide
 * how a list reply is merged.
 */
package com.telvaro.paobu.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.RankListAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserRankBean;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the callback for every ranking request and as the listener for the refresh
 * layout's pull gestures, so the pull state and the reply handling share the fields below.
 */
public class RankFragment extends BaseFragment implements ResultListener, OnRefreshLoadMoreListener {

    @BindView(R.id.tv_rank_fragment)
    TextView tvRankFragment;
    @BindView(R.id.civ_rank_photo)
    CircleImageView civRankPhoto;
    @BindView(R.id.tv_rank_nick)
    TextView tvRankNick;
    @BindView(R.id.tv_rank_data)
    TextView tvRankData;
    @BindView(R.id.lv_rank_fragment)
    ListView lvRankFragment;
    @BindView(R.id.refresh_layout_rank)
    SmartRefreshLayout refreshLayoutRank;
    @BindView(R.id.civ_rank_second_place)
    CircleImageView civRankSecondPlace;
    @BindView(R.id.rl_rank_second_place)
    RelativeLayout rlRankSecondPlace;
    @BindView(R.id.tv_nickname_second_place)
    TextView tvNicknameSecondPlace;
    @BindView(R.id.tv_step_second_place)
    TextView tvStepSecondPlace;
    @BindView(R.id.civ_rank_first_place)
    CircleImageView civRankFirstPlace;
    @BindView(R.id.rl_rank_first_place)
    RelativeLayout rlRankFirstPlace;
    @BindView(R.id.tv_nickname_first_place)
    TextView tvNicknameFirstPlace;
    @BindView(R.id.tv_step_first_place)
    TextView tvStepFirstPlace;
    @BindView(R.id.civ_rank_third_place)
    CircleImageView civRankThirdPlace;
    @BindView(R.id.rl_rank_third_place)
    RelativeLayout rlRankThirdPlace;
    @BindView(R.id.tv_nickname_third_place)
    TextView tvNicknameThirdPlace;
    @BindView(R.id.tv_step_third_place)
    TextView tvStepThirdPlace;
    @BindView(R.id.tv_rank_no_ranking_tips)
    TextView tvRankNoRankingTips;
    @BindView(R.id.rl_rank_has_ranking)
    RelativeLayout rlRankHasRanking;
    /**
     * Created in setupList with the rank type, so the adapter's row format is fixed for the life
     * of the view; each list reply hands it the current list and notifies it.
     */
    private RankListAdapter rankAdapter;
    /**
     * Holds the rows below the podium in step mode: after a refresh it keeps the rows of page 1
     * from index 3 on, and a load-more appends whole pages to it.
     */
    private List<UserRankBean.RankInfoBean> stepRankList = new ArrayList<>();
    /**
     * 运动排名列表
     */
    private List<UserRankBean.RankInfoBean> kilometerRankList = new ArrayList<>();
    /**
     * Latest own-rank entries for each mode, taken from the REQUEST_MY_STEP_RANK and
     * REQUEST_MY_KILOMETER_RANK replies.
     */
    private UserRankBean.RankInfoBean myStepRank;
    private UserRankBean.RankInfoBean myKilometerRank;
    /**
     * 排名类型，1表示计步，2表示运动
     */
    private int rankType;

    /**
     * Created on the first load and reused after that. It is made non-cancelable, so the user
     * waits until a list reply or a failure dismisses it.
     */
    private ProgressDialog loadingDialog;

    private Unbinder unbinder;

    /**
     * The list last handed to the adapter; it starts empty so the ListView has a list to show
     * before the first reply.
     */
    private List<UserRankBean.RankInfoBean> currentList = new ArrayList<>();
    /**
     * After setupList, onRefresh and onLoadMore, exactly one of these two flags is true. They are
     * read when the list reply arrives to choose between replacing the list and appending to it.
     */
    private boolean isLoadingMore = false;
    private boolean isRefreshing = false;

    /**
     * Request codes passed to ApiCalls and given back as the what argument of the callbacks. The
     * four values 0x1020 to 0x1023 must stay distinct for the branching in onSuccess and onFail.
     */
    private int REQUEST_MY_STEP_RANK = 0x1020;
    private int REQUEST_MY_KILOMETER_RANK = REQUEST_MY_STEP_RANK + 1;
    private int REQUEST_STEP_RANK = REQUEST_MY_STEP_RANK + 2;
    private int REQUEST_KILOMETER_RANK = REQUEST_MY_STEP_RANK + 3;

    /**
     * Page number of the last load-more; refresh replies set it back to 1.
     */
    private int page;
    /**
     * Last page asked for in each mode. onLoadMore increments it before requesting, so the first
     * pull-up asks for page 2, and onFail steps it back when that page fails.
     */
    private int stepPage = 1;
    private int kilometerPage = 1;

    /**
     * Must be called before onCreateView, because setupList and loadRank read rankType there;
     * values other than 1 and 2 match neither request branch. Returns this so it can be chained
     * after the constructor.
     */
    public RankFragment setRankType(int rankType) {
        this.rankType = rankType;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to come before setupList, which touches the bound list and refresh layout.
        // setupList has to come before loadRank so that isRefreshing is already true when page 1
        // arrives.
        View view = inflater.inflate(R.layout.fragment_rank, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupList();
        loadRank(1);
        return view;
    }

    /**
     * Sends both requests for the current mode without waiting for either, so their replies can
     * arrive in any order. The own-rank request takes no page, so a load-more also fetches the
     * user's own entry again.
     */
    private void loadRank(int page) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getActivity(), ProgressDialog.THEME_HOLO_LIGHT);
        }
        if (rankType == 1) {
            requestMyStepRank();
            requestStepRank(page);
        } else if (rankType == 2) {
            requestMyKilometerRank();
            requestKilometerRank(page);
        }
        // These settings are applied on every load. The dialog stays up until a list reply in
        // onSuccess or any callback to onFail dismisses it; own-rank replies leave it open.
        loadingDialog.setMessage("正在加载排名，请稍后。。。");
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * 请求我的运动
     */
    private void requestMyKilometerRank() {
        loadingDialog.show();
        // The reply comes back under REQUEST_MY_KILOMETER_RANK and is cast to a single
        // RankInfoBean in onSuccess.
        ApiCalls.getUserRankInfo(("" + SHUAApplication.loadUserToken()), REQUEST_MY_KILOMETER_RANK, this);
    }

    /**
     * 运动排名
     */
    private void requestKilometerRank(final int page) {
        // Asks for ten rows per page. This 10 must match the size checks in onSuccess, where a
        // page shorter than ten turns load-more off.
        ApiCalls.getUserRankList(SHUAApplication.loadUserToken(), page, 10, REQUEST_KILOMETER_RANK, this);
    }

    /**
     * 排名
     **/
    private void requestStepRank(final int page) {
        // Same page size of 10 as the kilometre list, which the step branch of onSuccess also
        // checks against.
        ApiCalls.fetchUserRank(("" + SHUAApplication.loadUserToken()), page, 10, REQUEST_STEP_RANK, this);
    }

    /**
     * 获取个人排名
     **/
    private void requestMyStepRank() {
        loadingDialog.show();
        // Its reply is cast to a single RankInfoBean and only updates the header block.
        ApiCalls.getUserRank(SHUAApplication.loadUserToken(), REQUEST_MY_STEP_RANK, this);
    }

    private void setupList() {
        // The adapter starts with the empty currentList, and later replies swap in a new list with
        // setRankList.
        rankAdapter = new RankListAdapter(getActivity(), rankType);
        rankAdapter.setRankList(currentList);
        lvRankFragment.setAdapter(rankAdapter);
        // Both gestures start enabled; each list reply then decides on load-more again from the
        // size of the page it got.
        refreshLayoutRank.setEnableLoadMore(true);
        refreshLayoutRank.setEnableRefresh(true);
        //设置监听器
        refreshLayoutRank.setOnRefreshListener(this);
        refreshLayoutRank.setOnRefreshLoadMoreListener(this);
        //标记下拉刷新为true
        //目的：在新的数据返回时使用
        isRefreshing = true;
    }

    /**
     * The original name is shown untrimmed; trimming is only used to spot names made of
     * whitespace, e.g. "  " gets the fallback text.
     */
    private void setNickname(TextView tv, String nickname) {
        // Missing or blank names get the fallback text.
        if (nickname == null || CommonUtils2.isNullOrEmpty(nickname.trim())) {
            tv.setText("让运动更简单");
        } else tv.setText(nickname);
    }

    /**
     * Fills podium slots from third to first. A slot is written only when the list has that entry,
     * so with fewer than three entries the unfilled slots are cleared.
     */
    private void showTopThree(List<UserRankBean.RankInfoBean> rankList) {
        if (rankList.size() > 2) {
            setNickname(tvNicknameThirdPlace, rankList.get(2).getNickName());
            //加载前三名的图片
            Glide.with(getActivity()).load(rankList.get(2).getPortrait()).error(R.drawable.icon_photo).into(civRankThirdPlace);

            // rankType 1 shows steps and any other value shows kilometres, the same split used in
            // showMyRank.
            if (rankType == 1) {
                //step
                tvStepThirdPlace.setText(rankList.get(2).getStep() + "步");
            } else {
                //kilometer
                tvStepThirdPlace.setText(rankList.get(2).getKilometer() + "公里");
            }
        } else {
            clearPlace(tvNicknameThirdPlace, tvStepThirdPlace, civRankThirdPlace);
        }
        if (rankList.size() > 1) {
            setNickname(tvNicknameSecondPlace, rankList.get(1).getNickName());
            // Glide shows icon_photo when the portrait fails to load, the same image clearPlace
            // uses for an empty slot.
            Glide.with(getActivity()).load(rankList.get(1).getPortrait()).error(R.drawable.icon_photo).into(civRankSecondPlace);

            if (rankType == 1) {
                //step
                tvStepSecondPlace.setText(rankList.get(1).getStep() + "步");
            } else {
                //kilometer
                tvStepSecondPlace.setText(rankList.get(1).getKilometer() + "公里");
            }
        } else {
            clearPlace(tvNicknameSecondPlace, tvStepSecondPlace, civRankSecondPlace);
        }
        if (rankList.size() > 0) {
            setNickname(tvNicknameFirstPlace, rankList.get(0).getNickName());
            Glide.with(getActivity()).load(rankList.get(0).getPortrait()).error(R.drawable.icon_photo).into(civRankFirstPlace);

            if (rankType == 1) {
                //step
                tvStepFirstPlace.setText(rankList.get(0).getStep() + "步");
            } else {
                //kilometer
                tvStepFirstPlace.setText(rankList.get(0).getKilometer() + "公里");
            }
        } else {
            clearPlace(tvNicknameFirstPlace, tvStepFirstPlace, civRankFirstPlace);
        }
    }

    /**
     * Resets a slot to empty text and the default photo, so a shorter list after a refresh does
     * not leave old podium entries showing.
     */
    private void clearPlace(TextView nick, TextView data, CircleImageView photo) {
        nick.setText("");
        data.setText("");
        photo.setImageResource(R.drawable.icon_photo);
    }

    /**
     * A null entry or a rank of "0" counts as unranked, and the tips text replaces the ranking
     * block. Otherwise the block shows the photo, name, rank and the figure for the current mode.
     */
    private void showMyRank(UserRankBean.RankInfoBean rankInfoBean) {
        if (rankInfoBean == null || rankInfoBean.getRank().equals("0")) {
            rlRankHasRanking.setVisibility(View.GONE);
            tvRankNoRankingTips.setVisibility(View.VISIBLE);
        } else {
            tvRankNoRankingTips.setVisibility(View.GONE);
            rlRankHasRanking.setVisibility(View.VISIBLE);
            String portrait = rankInfoBean.getPortrait();
            //加载图片
            Glide.with(this).load(portrait).error(R.drawable.icon_photo).into(civRankPhoto);
            setNickname(tvRankNick, rankInfoBean.getNickName());
            //设置排名的名次
            tvRankFragment.setText(rankInfoBean.getRank() + "");
            //设置运动数据
            if (rankType == 1) {
                //step
                tvRankData.setText(rankInfoBean.getStep() + "步");
            } else {
                //kilometer
                tvRankData.setText(rankInfoBean.getKilometer() + "公里");
            }
        }
    }

    //此方法在上拉加载更多时调用
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pre-increments the counter of the current mode and clears isRefreshing, so the reply is
        // appended instead of replacing the list.
        if (rankType == 1) {
            page = ++stepPage;
        } else if (rankType == 2) {
            page = ++kilometerPage;
        }
        isLoadingMore = true;
        isRefreshing = false;
        loadRank(page);
    }

    //此方法在下拉刷新数据时调用
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Always asks for page 1. The page counters themselves are only set back to 1 when the
        // reply arrives.
        isRefreshing = true;
        isLoadingMore = false;

        loadRank(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, so replies that arrive later hit the null check
        // on lvRankFragment in onSuccess instead of touching released views.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onSuccess(int what, Object s) {

        if (null == lvRankFragment) {
            return;
        }

        // Also skips replies once the host activity is finishing or destroyed, since the podium
        // photos are loaded with Glide against that activity.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        if (what == REQUEST_STEP_RANK) {
            UserRankBean userRankBean = (UserRankBean) s;
            // Load-more appends the page as it is; the podium keeps what page 1 put there.
            if (isLoadingMore) {
                refreshLayoutRank.finishLoadMore(0);
                // A short page, e.g. 7 rows when 10 were asked for, means the last page was
                // reached, so pull-up stays off until a refresh brings a full page again.
                if (userRankBean.getWeekStepRankList().size() < 10) {
                    refreshLayoutRank.setEnableLoadMore(false);
                    refreshLayoutRank.setEnableRefresh(true);
                    //加载完毕
                } else {
                    refreshLayoutRank.setEnableLoadMore(true);
                    refreshLayoutRank.setEnableRefresh(true);
                }
                //将新的数据添加到集合中，刷新适配器
                stepRankList.addAll(userRankBean.getWeekStepRankList());

            } else if (isRefreshing) {
                refreshLayoutRank.finishRefresh();
                //将列表清空
                stepRankList.clear();
                //将请求的数据添加到集合中，刷新适配器
                stepRankList = userRankBean.getWeekStepRankList();
                // Sets both counters to 1 so that the next load-more asks for page 2.
                page = stepPage = 1;
                //将返回的数据中前面三个回来装饰给用户头像
                showTopThree(stepRankList);

                if (userRankBean.getWeekStepRankList().size() < 10) {
                    refreshLayoutRank.setEnableLoadMore(false);
                    refreshLayoutRank.setEnableRefresh(true);
                    //加载完毕
                } else {
                    refreshLayoutRank.setEnableLoadMore(true);
                    refreshLayoutRank.setEnableRefresh(true);
                }

                // The first three rows are already on the podium, so only the rest stay in the
                // list: 10 rows leave rows 4 to 10, which is 7 rows, while 3 or fewer leave an
                // empty view at the end of the list.
                if (stepRankList.size() > 3) {
                    //如果数据的长度大于3将前面的信息截取
                    stepRankList = stepRankList.subList(3, stepRankList.size());
                } else {
                    stepRankList = stepRankList.subList(stepRankList.size(), stepRankList.size());
                }
            }
            // Both branches end here, so the adapter always gets the step list and the dialog
            // closes.
            currentList = stepRankList;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            rankAdapter.setRankList(currentList);
            rankAdapter.notifyDataSetChanged();
        } else if (what == REQUEST_KILOMETER_RANK) {

            // Same merge as the step branch, using the kilometre list from the reply and
            // kilometerPage as the counter.
            UserRankBean userRankBean = (UserRankBean) s;
            List<UserRankBean.RankInfoBean> rankInfoBeanList = userRankBean.getKilometerRankList();
            if (isLoadingMore) {

                refreshLayoutRank.finishLoadMore(0);

                if (rankInfoBeanList.size() < 10) {
                    refreshLayoutRank.setEnableLoadMore(false);
                    refreshLayoutRank.setEnableRefresh(true);
                } else {
                    refreshLayoutRank.setEnableLoadMore(true);
                    refreshLayoutRank.setEnableRefresh(true);
                }
                //添加数据
                kilometerRankList.addAll(rankInfoBeanList);

            } else if (isRefreshing) {
                //完成下拉刷新
                refreshLayoutRank.finishRefresh();
                kilometerRankList.clear();
                kilometerRankList = rankInfoBeanList;
                page = kilometerPage = 1;
                showTopThree(rankInfoBeanList);
                if (rankInfoBeanList.size() < 10) {
                    //没有更多数据
                    refreshLayoutRank.setEnableLoadMore(false);
                    refreshLayoutRank.setEnableRefresh(true);
                } else {
                    refreshLayoutRank.setEnableLoadMore(true);
                    refreshLayoutRank.setEnableRefresh(true);
                }
                if (rankInfoBeanList.size() > 3) {
                    // Drops the three podium rows in the same way, e.g. a full page of 10 leaves 7
                    // in the list.
                    kilometerRankList = kilometerRankList.subList(3, rankInfoBeanList.size());
                } else {
                    kilometerRankList = kilometerRankList.subList(rankInfoBeanList.size(), rankInfoBeanList.size());
                }
            }
            currentList = kilometerRankList;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            rankAdapter.setRankList(currentList);
            rankAdapter.notifyDataSetChanged();
        } else if (what == REQUEST_MY_STEP_RANK) {
            // Own-rank replies only update the header block; they leave the list, the dialog and
            // the refresh layout as they are.
            myStepRank = (UserRankBean.RankInfoBean) s;
            showMyRank(myStepRank);
        } else if (what == REQUEST_MY_KILOMETER_RANK) {
            myKilometerRank = (UserRankBean.RankInfoBean) s;
            showMyRank(myKilometerRank);
        }

    }

    @Override
    public void onResultError(int what, String error, Object obj) {
        // Passes the error on to ListenerDispatch.dispatchFail together with this listener, and
        // any further handling happens there.
        ListenerDispatch.dispatchFail(this, what, error, obj);
    }

    @Override
    public void onFail(int what, String error) {

        // Each request of a load reports its own failure, so this can run once per failed request.
        // The null checks matter because a failure can arrive after onDestroyView has unbound the
        // refresh layout.
        if (isRefreshing && refreshLayoutRank != null){
            //关闭下拉刷新
            refreshLayoutRank.finishRefresh(false);
        }
        if (isLoadingMore){
            // The failed page is requested again on the next pull.
            if (what == REQUEST_STEP_RANK) {
                stepPage--;
            } else if (what == REQUEST_KILOMETER_RANK) {
                kilometerPage--;
            }
            //关闭加载更多
            if (refreshLayoutRank != null) {
                refreshLayoutRank.finishLoadMore(false);
            }
        }

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onResultFailed(int what, String error, Object obj) {
        // Passes the failure on to ListenerDispatch.dispatchError together with this listener.
        ListenerDispatch.dispatchError(this,what,error,obj);
    }

    @Override
    public void onSuccessList(int what, List objList) {

    }
}
