/*
 * Lists coaches in a RecyclerView and reloads page 1 on every resume. Tapping an item branches on
 * its link: "TRAIN_PLAN" stores the coach id under "ai_coach_id" and opens the coach description
 * screen, while "SPORT_PRE" first fetches training completion. That result opens either the
 * prescription introduction screen or the perform screen. Callbacks check isInvalid before
 * touching views or starting screens, since responses can arrive after the fragment goes away.
 */
package com.telvaro.paobu.sport.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.share.common.utils.CollectionUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.sportPrescription.PrescriptionIntroduceActivity;
import com.telvaro.paobu.activity.sportPrescription.SportPrescriptionPerformActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.coach.CoachBean;
import com.telvaro.paobu.bean.coach.CoachListBean;
import com.telvaro.paobu.bean.sportPrescription.PreTrainCompletionBean;
import com.telvaro.paobu.databinding.FragmentAiCoachBinding;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.CoachApi;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.RequestParams;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.adapter.CoachAdapter;
import com.telvaro.paobu.sport.base.BaseFragment;
import com.telvaro.paobu.sport.coach.AiCoachDescActivity;
import com.telvaro.paobu.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CoachListFragment extends BaseFragment<FragmentAiCoachBinding> {

    /**
     * Null until initListener runs, and the coach-list success callback dereferences it.
     */
    CoachAdapter adapter;

    /**
     * Owned here and handed to the adapter after each page-1 load; it is cleared and refilled in
     * place rather than replaced.
     */
    List<CoachBean> coaches = new ArrayList<>();

    /**
     * Requests completion with the value 2, and each callback acts only when what equals 2, so
     * other responses routed to this listener are ignored.
     */
    private void loadPrescription(int coachId){
        ApiCalls.getPreTrainCompletion(SHUAApplication.loadUserToken(),
                2, new ResultListener() {
            @Override
            public void onSuccess(int what, Object data) {
                if(isInvalid()){
                    return;
                }
                if(what == 2){
                    PreTrainCompletionBean bean = (PreTrainCompletionBean) data;
                    // getList() must be non-null here. An empty list means no recorded training,
                    // so only the id goes to the introduction screen; otherwise the completion
                    // bean also goes to the perform screen.
                    int size = bean.getList().size();
                    if (size == 0){
                        Intent intent = new Intent(getActivity(), PrescriptionIntroduceActivity.class);
                        intent.putExtra("prescription_id",coachId);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), SportPrescriptionPerformActivity.class);
                        intent.putExtra("prescription_train_completion",bean);
                        intent.putExtra("prescription_id",coachId);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onResultError(int what, String errorCode, Object data) {
                if(isInvalid()){
                    return;
                }
                if(what == 2){
                    // Only error code 20001 carries usable data. It is cast to
                    // PreTrainCompletionBean and its hasPlan flag is forwarded to the introduction
                    // screen, while any other error code does nothing.
                    if ("20001".equals(errorCode)){
                        PreTrainCompletionBean bean = (PreTrainCompletionBean) data;
                        Intent intent = new Intent(getActivity(), PrescriptionIntroduceActivity.class);
                        intent.putExtra("has_plan",bean.isHasPlan());
                        intent.putExtra("prescription_id",coachId);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onSuccessList(int what, List dataList) {

            }

            @Override
            public void onFail(int what, String result) {
                // The "20001" result is not toasted, matching its handling as a navigation case in
                // onResultError.
                if (what == 2 && !"20001".equals(result)) {
                    ToastUtils.postLongText(result);
                }
            }

            @Override
            public void onResultFailed(int what, String msg, Object data) {
                ListenerDispatch.dispatchError(this, what, msg, data);
            }
        });
    }

    public static CoachListFragment newInstance(){
        return new CoachListFragment();
    }

    /**
     * Each request asks for up to 10 items per page. Only page 1 changes the list, so results for
     * later pages leave it as it is.
     */
    private void loadCoaches(int page){
        java.util.Map<String,String> maps = RequestParams.buildCurrentParams(page,10);

        CoachApi.getCoachList(SHUAApplication.loadUserToken(),maps,1, new ResultListener() {

            @Override
            public void onSuccess(int what, Object data) {

                // Null data or a detached fragment returns before any view is touched.
                if(data == null || isInvalid()){
                    return;
                }

                CoachListBean bean = (CoachListBean) data;

                Log.d(tag,"===="+bean.toString());

                // An empty page 1 also clears the adapter so old coaches are not shown behind the
                // empty-state layout.
                if(CollectionUtils.isEmpty(bean.getList())){
                    Log.d(tag,"DATA IS EMPTY");
                    if(page == 1){
                        coaches.clear();
                        adapter.setData(coaches);
                    }
                    binding.layoutAbnormal.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.layoutAbnormal.getRoot().setVisibility(View.GONE);
                    if(page == 1){
                        coaches.clear();
                        coaches.addAll(bean.getList());
                        adapter.setData(coaches);
                    }
                }
            }

            @Override
            public void onSuccessList(int what, List dataList) {

            }

            @Override
            public void onFail(int what, String result) {
                ToastUtils.postLongText(result);
            }

            @Override
            public void onResultError(int what, String errorCode, Object data) {
                ListenerDispatch.dispatchFail(this,what,errorCode,data);
            }

            @Override
            public void onResultFailed(int what, String msg, Object data) {
                ListenerDispatch.dispatchError(this, what, msg, data);
            }
        });
    }

    @Override
    public FragmentAiCoachBinding createBinding(LayoutInflater inflater, ViewGroup container, boolean attach) {
        return FragmentAiCoachBinding.inflate(inflater,container,attach);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // The adapter and click handling are created here, so this must run before loadCoaches
        // delivers a result.
        LinearLayoutManager manager = new LinearLayoutManager(requireActivity());
        adapter = new CoachAdapter(requireActivity(),R.layout.layout_coach_item);

        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);

        adapter.setItemClickListener(new CoachAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CoachBean bean) {

                // A null bean, or a link other than the two handled values, results in no action.
                if(bean == null){
                    return;
                }

                if(bean.getLink().equals("TRAIN_PLAN")){
                    // The id is stored before navigating because SelectTrainGoalActivity reads it
                    // later from preferences, not from an extra.
                    PreferenceUtils.putInt(requireActivity(),"ai_coach_id",bean.getId());
                    AiCoachDescActivity.start(requireActivity(),bean.getId(),0);
                } else if(bean.getLink().equals("SPORT_PRE")){
                    loadPrescription(bean.getId());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Routing resume through onLazyLoad refreshes the list every time the fragment becomes
        // visible again.
        onLazyLoad();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        // Always reloads from page 1, replacing whatever the list showed.
        loadCoaches(1);
    }
}
