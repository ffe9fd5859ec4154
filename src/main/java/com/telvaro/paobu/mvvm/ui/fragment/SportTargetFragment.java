/*
 * Profile-flow step where the user picks main sport targets from a two-column grid built from the
 * message config's mainTarget list. Taps toggle items and rewrite the comma-joined codes in
 * UserInfoManager's message info bean. Next and skip both go through navigateNext, which saves on
 * the last step and otherwise shows the following step in this fragment's container. Skip also
 * stores an empty target and clears the visible selection shortly after navigating. The view model
 * is shared with the hosting activity.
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
import com.telvaro.paobu.databinding.SportTargetBinding;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.mvvm.base.fragment.BaseMvvmFragment;
import com.telvaro.paobu.mvvm.ui.adapter.SimpleTextAdapter;
import com.telvaro.paobu.mvvm.viewmodel.ImproveInfoViewModel;

import java.util.ArrayList;

public class SportTargetFragment extends BaseMvvmFragment<SportTargetBinding, ImproveInfoViewModel> {
    private SimpleTextAdapter adapter;
    private ArrayList<SimpleTextBean> items;
    private StringBuilder selectedCodes;

    @Override
    protected void initView(View root) {
        super.initView(root);
        // Activity scope lets isLastStep and isLocked see the same state as the other steps.
        viewModel = new ViewModelProvider(getActivity()).get(ImproveInfoViewModel.class);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        binding.sectionView.setDataSize(UserInfoManager.getInstance().getTotalStep(), UserInfoManager.getInstance().getCurPos(CommonConstant.UserInfoFragment.FRAGMENT_TARGET));
        // On the last step the button shows the finishing text and the skip action is hidden.
        if(viewModel.isLastStep(CommonConstant.UserInfoFragment.FRAGMENT_TARGET)) {
            binding.nextText.setText(R.string.string_accomplish);
            binding.titleView.setRightTextVisible(false);
        } else {
            binding.nextText.setText(R.string.string_next_step);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sport_target;

    }

    @Override
    protected void initListeners() {
        binding.nextText.setOnClickListener(this::onNextClick);
        binding.titleView.setOnRightListener(this::onSkipClick);

    }

    @Override
    protected void lazyLoad() {
        adapter = new SimpleTextAdapter(requireContext());
        adapter.setHasStableIds(true);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.setAdapter(adapter);

        items = new ArrayList<>();
        // Without config data the grid is empty; nothing is pre-selected on this page.
        if (UserInfoManager.getInstance().getMessageConfigBean() != null
                && UserInfoManager.getInstance().getMessageConfigBean().mainTarget != null
                && UserInfoManager.getInstance().getMessageConfigBean().mainTarget.size() > 0) {
            for (DataDictBean bean : UserInfoManager.getInstance().getMessageConfigBean().mainTarget) {
                items.add(new SimpleTextBean(bean.name, bean.code));
            }
        }

        adapter.submitList(items);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(this::onItemSelected);
    }

    private void onItemSelected(int position, SimpleTextBean item, int selectPosition) {
        // Only selectPosition is used, and the adapter is refreshed before the code string is
        // rebuilt.
        items.get(selectPosition).isSelect = !items.get(selectPosition).isSelect;
        adapter.notifyDataSetChanged();

        selectedCodes = new StringBuilder();
        for (SimpleTextBean textBean : items) {
            if (textBean.isSelect){
                selectedCodes.append(textBean.code + ",");
            }

        }
        // Any selection leaves a trailing comma to cut: codes 1 and 3 build "1,3," and become
        // "1,3". An empty selection disables the button and stores an empty string.
        if(selectedCodes.length()>1){
            selectedCodes.replace(selectedCodes.length()-1,selectedCodes.length(),"");
            binding.nextText.setEnabled(true);
        }else{
            binding.nextText.setEnabled(false);
        }
        UserInfoManager.getInstance().getMessageInfoBean().mainTarget = selectedCodes.toString();
    }

    private void onNextClick(View view) {
        navigateNext();
    }

    /**
     * 跳过，和下一步一样
     */
    private void onSkipClick(View view) {
        UserInfoManager.getInstance().getMessageInfoBean().mainTarget = "";
        navigateNext();
        // The selection is cleared 200 ms later on the thread that handled the click, after the
        // switch to the next page has started. Returning to this page then shows no picks,
        // matching the emptied target.
        new Handler().postDelayed(() -> {
            clearSelectionLater();
        }, 200);
    }

    private void navigateNext() {
        // The last step saves the whole bean. Otherwise a locked view model routes to
        // BodyPartFragment, and an unlocked one routes to the step UserInfoManager lists after the
        // target step.
        if (viewModel.isLastStep(CommonConstant.UserInfoFragment.FRAGMENT_TARGET)) {
            viewModel.saveMessageInfo(requireContext(), UserInfoManager.getInstance().getMessageInfoBean());
        } else {
            if (viewModel.isLocked()) {
                showFragment(new BodyPartFragment(), getId(), true);
            } else {
                showFragment(UserInfoManager.getInstance().getNextStepFragment(CommonConstant.UserInfoFragment.FRAGMENT_TARGET), getId(), true);
            }
        }
    }

    /**
     * 页面切换完成后清空当前页面的选择状态
     */
    private void clearSelectionLater() {
        clearSelection();
    }

    /**
     * 清空当前页面选择的状态
     */
    public void clearSelection() {
        // Returns early when lazyLoad has not yet built the list, and skips the refresh when no
        // adapter exists.
        if (items == null) return;
        for (SimpleTextBean bean : items) {
            bean.isSelect = false;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
