/*
 * Runs one step of the user-info flow, where the user picks liked sports from a two-column grid.
 * The options come from UserInfoManager's config bean. Every toggle rewrites the shared message
 * info bean's sportType as a comma-separated list of the selected codes and enables Next only when
 * something is selected. Next and the title's skip button both go through goNextStep, which saves
 * the info on the last step and otherwise shows the next fragment. The view model comes from the
 * activity, so all the steps share it.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.DataDictBean;
import com.telvaro.paobu.bean.SimpleTextBean;
import com.telvaro.paobu.constant.CommonConstant;
import com.telvaro.paobu.databinding.SelectLikeSportBinding;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.mvvm.base.fragment.BaseMvvmFragment;
import com.telvaro.paobu.mvvm.ui.adapter.SimpleTextAdapter;
import com.telvaro.paobu.mvvm.viewmodel.ImproveInfoViewModel;

import java.util.ArrayList;

public class SelectLikeSportFragment extends BaseMvvmFragment<SelectLikeSportBinding, ImproveInfoViewModel> {

    private ArrayList<SimpleTextBean> sportList ;
    private SimpleTextAdapter adapter;
    /**
     * Rebuilt from scratch on each toggle.
     */
    private StringBuilder sportBuilder;

    private void goNextStep() {
        // On the last step the collected info is saved instead of moving on; a locked view model
        // leads to SelectInterestFragment rather than the configured next step.
        if (viewModel.isLastStep(CommonConstant.UserInfoFragment.FRAGMENT_LIKE_SPORT)){
            viewModel.saveMessageInfo(requireContext() ,UserInfoManager.getInstance().getMessageInfoBean());
        } else if (viewModel.isLocked()) {
            showFragment(new SelectInterestFragment(false), getId(), true);
        } else {
            showFragment(UserInfoManager.getInstance().getNextStepFragment(CommonConstant.UserInfoFragment.FRAGMENT_LIKE_SPORT),
                    getId(), true);
        }
    }

    private void  onSportItemClick(int position, SimpleTextBean bean, int index){
        // Flips the entry at index; the grid only redraws after notifyDataSetChanged below.
        sportList .get(index).isSelect  = !sportList.get(index).isSelect;
        sportBuilder = new StringBuilder();
        for (SimpleTextBean item : sportList) {
            if (item.isSelect) {
                sportBuilder.append(item.code+",");
            }
        }
        // Drops the trailing comma: codes A and B give "A,B," and then "A,B". With nothing
        // selected the builder is empty, Next is disabled and sportType becomes an empty string.
        if (sportBuilder.length() > 1) {
            sportBuilder.replace(sportBuilder.length() - 1, sportBuilder.length(), "");
            binding. tvNext.setEnabled(true);
        } else {
            binding. tvNext.setEnabled(false);
        }
        UserInfoManager.getInstance().getMessageInfoBean().sportType = sportBuilder.toString();
        adapter.notifyDataSetChanged();
    }

    private void onConfirmClick(View view){
        goNextStep();
    }

    private void onDelayedReset() {
        clearSelection();
    }

    private void onSkipClick(View v) {
        // Skipping stores an empty sportType before moving on, whatever was selected.
        UserInfoManager.getInstance().getMessageInfoBean().sportType = "";
        // 跳转进度然后刷新
        goNextStep();
        // 延迟200毫秒后，重置选择
        new Handler().postDelayed(() -> onDelayedReset(), 200);
    }

    /**
     * 清除选择的数据
     */
    public  void  clearSelection(){
        // sportList is null until lazyLoad runs, so this does nothing before then.
        if (sportList != null) {
            for (SimpleTextBean simpleTextBean : sportList) {
                simpleTextBean.isSelect = false;
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    protected void lazyLoad() {
        adapter = new SimpleTextAdapter(requireContext());
        adapter.setHasStableIds(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        binding.recyclerView.setAdapter(adapter);
        sportList=new ArrayList<>();
        // Without a config bean or sport types, the grid stays empty.
        if (UserInfoManager.getInstance().getMessageConfigBean() != null &&
                UserInfoManager.getInstance().getMessageConfigBean().sportType != null &&
                UserInfoManager.getInstance().getMessageConfigBean().sportType.size() > 0) {
            for (DataDictBean sportType : UserInfoManager.getInstance().getMessageConfigBean().sportType) {
                sportList .add(new SimpleTextBean(sportType.name ,sportType.code));
            }
        }
        adapter.submitList(sportList );
        adapter.notifyDataSetChanged();
        // The click listener is attached here because the adapter only exists after lazyLoad.
        adapter.setOnItemClickListener((position, bean, index) -> onSportItemClick(position, bean, index));
    }

    @Override
    protected void initListeners(){
        binding.tvNext.setOnClickListener(view -> onConfirmClick(view));
        binding.title.setOnRightListener(view ->onSkipClick(view));
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Assigns the activity-scoped view model, so isLastStep and isLocked give the same answers
        // across the flow's fragments.
        viewModel= new ViewModelProvider(getActivity()).get(ImproveInfoViewModel.class);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        binding.sectionView.setDataSize(UserInfoManager.getInstance().getTotalStep(),
                UserInfoManager.getInstance().getCurPos(CommonConstant.UserInfoFragment.FRAGMENT_LIKE_SPORT));

        // On the last step the button is labelled as finishing, and the skip action is hidden.
        if (viewModel.isLastStep(CommonConstant.UserInfoFragment.FRAGMENT_LIKE_SPORT)) {
            binding.tvNext.setText(R.string.string_accomplish);
            binding.title.setRightTextVisible(false);
        } else {
            binding.tvNext.setText(R.string.string_next_step);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_like_sport;
    }
}
