/*
 * Shows a paged list of marathon runs for one codeType. lazyLoad asks the view model for the first
 * page. Each batch from listLiveData replaces the list when pageIndex is 1 and is appended
 * otherwise. failEvent only closes the loading dialog. A MarathonFilterEvent carrying the same
 * codeType copies its filter fields into the view model and reloads from the first page. Tapping a
 * row opens the detail screen with the row's id and this fragment's codeType.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.MarathonRunDetailBean;
import com.telvaro.paobu.databinding.FragmentMarathonRunListBinding;
import com.telvaro.paobu.event.MarathonFilterEvent;
import com.telvaro.paobu.mvvm.base.fragment.BaseMvvmFragment;
import com.telvaro.paobu.mvvm.ui.activity.MarathonRunDetailActivity;
import com.telvaro.paobu.mvvm.ui.adapter.MarathonRunAdapter;
import com.telvaro.paobu.mvvm.viewmodel.MarathonRunListViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class MarathonRunListFragment extends BaseMvvmFragment<FragmentMarathonRunListBinding, MarathonRunListViewModel> {
    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it at 0.
     */
    private int codeType;
    private MarathonRunAdapter adapter;

    public MarathonRunListFragment() {
    }

    @Override
    protected void lazyLoad() {
        viewModel.loadRunList(true);
    }

    private void onListLoaded(ArrayList<MarathonRunDetailBean> list) {
        dismissLoadingDialog();
        // pageIndex is read when the result arrives, so it tells whether this batch is a first
        // page or a further one.
        if (viewModel.pageIndex == 1) {
            adapter.submitList(list);
            adapter.notifyDataSetChanged();
        } else {
            adapter.getItems().addAll(list);
            // The items are added before the count is read, so itemCount minus the batch size is
            // the first new position. For example, 20 old rows plus 10 new rows give a count of
            // 30, and the insert is reported at 20 for 10 rows.
            adapter.notifyItemRangeInserted(adapter.getItemCount() - list.size(), list.size());
        }
    }

    private void onLoadComplete(Void v) {
        dismissLoadingDialog();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter shadows the field, so the field is read through this.
        MarathonRunDetailBean item = this.adapter.getItem(position);
        MarathonRunDetailActivity.start(requireContext(), item.id, codeType);
    }

    @Override
    protected void initListeners() {
        viewModel.listLiveData.observe(this, this::onListLoaded);
        viewModel.failEvent.observe(this, this::onLoadComplete);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        adapter = new MarathonRunAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // Stored as text, e.g. codeType 3 becomes "3", before any load runs.
        viewModel.filterType = codeType + "";
        setEmptyView(adapter,-1);
    }

    @Subscribe
    public void onFilterChanged(MarathonFilterEvent event) {
        if (event != null) {
            // Every list fragment that receives the event sees it, and only the one with the
            // matching codeType reloads.
            if (event.codeType == codeType) {
                showLoading();
                viewModel.keyword = event.selectCode2;
                viewModel.filterValue = event.selectCode1;
                viewModel.loadRunList(true);
            }
        }
    }

    public MarathonRunListFragment(int codeType) {
        this.codeType = codeType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_marathon_run_list;
    }
}
