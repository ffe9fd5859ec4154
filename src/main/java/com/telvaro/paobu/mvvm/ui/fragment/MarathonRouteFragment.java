/*
 * Shows a marathon's route points in a list that switches between a summary of only the first and
 * last point and the full list. setRouteList copies the given points into routeList, and the fold
 * and expand labels then swap between the two views. initView must have created the adapter before
 * any of these methods run.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.MarathonAddressDetailsBean;
import com.telvaro.paobu.databinding.FragmentMarathonRouteBinding;
import com.telvaro.paobu.mvvm.base.fragment.BaseMvvmFragment;
import com.telvaro.paobu.mvvm.ui.adapter.MarathonRouterAdapter;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.utils.ListUtils;

import java.util.ArrayList;

public class MarathonRouteFragment extends BaseMvvmFragment<FragmentMarathonRouteBinding, CommonViewModel> {

    /**
     * Full copy of the points from the last setRouteList call; selectedRoutes holds the summary
     * subset rebuilt from it.
     */
    ArrayList<MarathonAddressDetailsBean> routeList = new ArrayList<>();
    ArrayList<MarathonAddressDetailsBean> selectedRoutes = new ArrayList<>();

    private MarathonRouterAdapter routeAdapter;

    @Override
    protected void lazyLoad() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_marathon_route;
    }


    /**
     * Builds the summary: for 5 points it shows items 0 and 4, and for 1 point only item 0,
     * because size-1 is then 0. Does nothing when routeList is empty. With exactly 2 points the
     * expand label is hidden, since the summary already shows them all.
     */
    private void updateSelectedRoutes(){
        if (ListUtils.isEmpty(routeList)){
            return;
        }
        selectedRoutes.clear();
        selectedRoutes.add(routeList.get(0));
        if (routeList.size()-1 != 0){
            selectedRoutes.add(routeList.get(routeList.size() - 1));
        }
        routeAdapter.submitList(selectedRoutes);
        binding.foldText.setVisibility(View.GONE);
        binding.expandText.setVisibility(View.VISIBLE);

        if (routeList.size() == 2){
            binding.expandText.setVisibility(View.GONE);
        }
    }

    private void onSummaryClick(View view){
        updateSelectedRoutes();
    }

    private void onShowAllClick(View view){
        routeAdapter.submitList(routeList);
        binding.expandText.setVisibility(View.GONE);
        binding.foldText.setVisibility(View.VISIBLE);
    }

    /**
     * A null argument is ignored and the old list is kept. Otherwise the list is replaced and the
     * view falls back to the summary, with expand also hidden for 1 or 2 points.
     */
    public void setRouteList(ArrayList<MarathonAddressDetailsBean> routerList) {
        if (routerList == null){
            return;
        }
        this.routeList.clear();
        this.routeList.addAll(routerList);
        routeAdapter.submitList(routeList);
        updateSelectedRoutes();
        if (routeList.size() <= 2){
            binding.expandText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListeners() {
        binding.foldText.setOnClickListener(this::onSummaryClick);
        binding.expandText.setOnClickListener(this::onShowAllClick);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        routeAdapter = new MarathonRouterAdapter();
        binding.routeList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.routeList.setAdapter(routeAdapter);
    }

}
