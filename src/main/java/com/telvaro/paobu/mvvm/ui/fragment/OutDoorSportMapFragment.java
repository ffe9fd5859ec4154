/*
 * Hosts an AMap MapView and a RouteMapDrawer built on that map. initView fetches the map and
 * creates the drawer. The fragment then forwards its lifecycle calls to the MapView: create with
 * saved state, resume, pause, save state and destroy.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.FragmentOutdoorSportMapBinding;
import com.telvaro.paobu.mvvm.base.fragment.BaseMvvmFragment;
import com.telvaro.paobu.mvvm.viewmodel.OutDoorSportDataViewModel;
import com.telvaro.paobu.sport.RouteMapDrawer;

/**
 * 地图
 */
public class OutDoorSportMapFragment extends BaseMvvmFragment<FragmentOutdoorSportMapBinding, OutDoorSportDataViewModel> {
    private AMap aMap;
    private RouteMapDrawer mapHelper;

    /**
     * Needs the inflated binding, so it runs from initView. The drawer is given the host activity
     * and this map.
     */
    private void initMap() {
        aMap = binding.mapView.getMap();
        mapHelper = new RouteMapDrawer(requireActivity(), aMap);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        initMap();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_outdoor_sport_map;
    }

    @Override
    public void onDestroyView() {
        // The MapView gets every lifecycle call forwarded from this fragment, from onViewCreated
        // through onDestroyView, so it can manage its own resources.
        binding.mapView.onDestroy();
        // The map view is destroyed before the base class runs its own view teardown.
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map writes its state into the same bundle that later comes back to onViewCreated.
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing savedInstanceState lets the map restore what it saved in onSaveInstanceState.
        binding.mapView.onCreate(savedInstanceState);
    }
}
