/*
 * One step of the profile flow, where the user picks interests from a three-column grid. Items
 * come from the interest list of UserInfoManager's message config, and saved interests are
 * pre-selected for signed-in, editable profiles. Every tap rebuilds the comma-joined code string
 * in the shared message info bean and enables the button only while something is selected. The
 * button hands that bean to the activity-scoped ImproveInfoViewModel, whose infoSaved signal
 * finishes the activity. With isSave set, the page acts as a standalone save screen rather than a
 * numbered step.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.DataDictBean;
import com.telvaro.paobu.bean.SimpleTextBean;
import com.telvaro.paobu.constant.CommonConstant;
import com.telvaro.paobu.databinding.SelectInterestFragmentBinding;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.mvvm.base.fragment.BaseMvvmFragment;
import com.telvaro.paobu.mvvm.ui.adapter.SimpleTextAdapter;
import com.telvaro.paobu.mvvm.viewmodel.ImproveInfoViewModel;

import java.util.ArrayList;

public class SelectInterestFragment extends BaseMvvmFragment<SelectInterestFragmentBinding, ImproveInfoViewModel> {
    private SimpleTextAdapter adapter;
    private ArrayList<SimpleTextBean> items;
    private StringBuilder selectedText;
    /**
     * True when the page is opened only for saving. The negated value is passed as the last
     * argument of saveMessageInfoAndNavigate.
     */
    private boolean isSave;

    public SelectInterestFragment() {

    }

    public SelectInterestFragment(boolean isSave) {
        this.isSave = isSave;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Replaces the base view model with the activity's instance, so this step shares state
        // such as isReadOnly with the other steps.
        viewModel = new ViewModelProvider(getActivity()).get(ImproveInfoViewModel.class);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        binding.sectionView.setDataSize(UserInfoManager.getInstance().getTotalStep(), UserInfoManager.getInstance().getCurPos(CommonConstant.UserInfoFragment.FRAGMENT_INTEREST));
        if (isSave) {
            // In save mode, the step indicator is emptied after the numbered setup above.
            binding.sectionView.setDataSize(0,0);
            binding.tvNext.setText("保存");
        }
    }

    @Override
    protected void initListeners() {
        binding.tvNext.setOnClickListener(this::onSaveClick);
        viewModel.infoSaved.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                requireActivity().finish();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        adapter = new SimpleTextAdapter(requireContext());
        adapter.setHasStableIds(true);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(adapter);

        items = new ArrayList<>();
        if (UserInfoManager.getInstance().getMessageConfigBean() != null
                && UserInfoManager.getInstance().getMessageConfigBean().interest != null
                && UserInfoManager.getInstance().getMessageConfigBean().interest.size() > 0) {
            for (DataDictBean bean : UserInfoManager.getInstance().getMessageConfigBean().interest) {
                items.add(new SimpleTextBean(bean.name, bean.code));
            }

            // 预先选中用户已保存的兴趣
            if (!SHUAApplication.getInstance().isGuestMode() && !viewModel.isReadOnly && SHUAApplication.getUserInfo().getInterest() != null) {
                // Saved entries are compared with each item's content, so an item is pre-selected
                // when its content equals one of the comma-separated saved values.
                String[] interests = SHUAApplication.getUserInfo().getInterestStr().split(",");
                for (SimpleTextBean bean : items) {
                    for (String interest : interests) {
                        if (interest.equals(bean.content)) {
                            bean.isSelect = true;
                        }
                    }
                }
            }

        }

        // Any pre-selected item enables the button; with none, the button keeps its layout state.
        for (SimpleTextBean i : items){
            if (i.isSelect){
                binding.tvNext.setEnabled(true);
            }
        }

        adapter.submitList(items);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(this::onInterestSelected);
    }

    private void onInterestSelected(int position, SimpleTextBean item, int selectPosition) {
        // The list is indexed by selectPosition, not by position.
        items.get(selectPosition).isSelect = !items.get(selectPosition).isSelect;

        selectedText = new StringBuilder();
        for (SimpleTextBean textBean : items) {
            if (textBean.isSelect){
                // Codes are joined with a trailing comma that is cut below: selecting codes 2 and
                // 5 builds "2,5," and then "2,5". With nothing selected the string stays empty,
                // the button is disabled and an empty string is stored.
                selectedText.append(textBean.code + ",");
            }

        }
        if(selectedText.length()>1){
            selectedText.replace(selectedText.length()-1,selectedText.length(),"");
            binding.tvNext.setEnabled(true);
        }else{
            binding.tvNext.setEnabled(false);
        }
        UserInfoManager.getInstance().getMessageInfoBean().interest = selectedText.toString();
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_interest;
    }

    private void onSaveClick(View view) {
        saveInterest();
    }

    private void saveInterest() {
        // The last argument is true in the normal flow and false in save mode.
        viewModel.saveMessageInfoAndNavigate(requireContext(), UserInfoManager.getInstance().getMessageInfoBean(), !isSave);
    }
}
