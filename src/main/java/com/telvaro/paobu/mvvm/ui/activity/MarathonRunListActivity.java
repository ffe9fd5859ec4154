/*
 * Lists marathon routes in one tab per category from the route config, each tab a
 * MarathonRunListFragment built from that category's numeric code. The view model loads the config
 * in initExtras, and onConfigLoaded builds the fragments and tab strip when configLiveData
 * delivers it. Each fragment is mapped to its own MarathonConfigBean carrying the shared config
 * lists plus that tab's codeType. The filter button retries the load while no config is held, and
 * otherwise opens the filter dialog with the current tab's config. A FinishActionEvent with code 1
 * closes the screen.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.share.common.utils.CollectionUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.FragmentListAdapter;
import com.telvaro.paobu.bean.DataDictBean;
import com.telvaro.paobu.bean.MarathonConfigBean;
import com.telvaro.paobu.databinding.ActivityMarathonRunListBinding;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.ui.fragment.MarathonFilterDialog;
import com.telvaro.paobu.mvvm.ui.fragment.MarathonRunListFragment;
import com.telvaro.paobu.mvvm.viewmodel.MarathonRunListViewModel;
import com.telvaro.paobu.utils.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MarathonRunListActivity extends BaseMvvmActivity<ActivityMarathonRunListBinding, MarathonRunListViewModel> {

    private String[] tabTitles;
    /**
     * Kept in the same order as the ViewPager pages, so getCurrentItem indexes straight into it.
     */
    List<Fragment> fragments = new ArrayList<>();
    private boolean configLoaded = false;
    /**
     * Looked up by fragment instance when the filter dialog opens, so each tab gets the config
     * holding its own codeType.
     */
    HashMap<Fragment, MarathonConfigBean> configByFragment = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_marathon_run_list;
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, MarathonRunListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initExtras() {
        // Only starts the request; the result comes through configLiveData, observed in
        // initListeners.
        viewModel.loadRouteConfig();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        binding.tvFilter.setOnClickListener(this::onRetryClick);
        viewModel.configLiveData.observe(this, this::onConfigLoaded);
    }

    /**
     * Requires a non-empty fragments list, otherwise get throws; openCurrentRun checks this first.
     */
    public Fragment getCurrentFragment() {

        int index = binding.viewPager.getCurrentItem();
        return fragments.get(index);
    }


    @Subscribe
    public void onFinishActionEvent(FinishActionEvent event) {
        if (event == null) return;
        // Other codes are ignored.
        if (event.code == 1) {
            finish();
        }
    }

    //================== 控件点击 ==================
    private void onRetryClick(View v) {
        // A null value means the config has not arrived or failed, so the filter button retries;
        // hideLoading in onConfigLoaded ends the spinner.
        if (viewModel.configLiveData.getValue() == null) {
            showLoading();
            viewModel.loadRouteConfig();
        } else {
            openCurrentRun();
        }
    }

    public void openCurrentRun() {
        if (fragments.isEmpty()) return;
        Fragment fragment = getCurrentFragment();
        Bundle bundle = new Bundle();
        // The dialog reads the config from the "serializable" key.
        bundle.putSerializable("serializable", configByFragment.get(fragment));
        MarathonFilterDialog.show(activity, bundle);
    }

    //================== 数据绑定 ==================
    private void onConfigLoaded(MarathonConfigBean data) {
        hideLoading();
        // Null data or an empty type2 builds no tabs, but loading is still hidden.
        if (data != null && !ListUtils.isEmpty(data.type2)) {
            // Titles are taken in type2 order, the same order setupFragments adds fragments, so
            // tab i matches page i.
            String[] tabs = new String[data.type2.size()];
            for (int i = 0; i < data.type2.size(); i++) {
                tabs[i] = data.type2.get(i).name;
            }
            setupFragments(data.type2);
            binding.layoutTab.setUpWithViewPager(binding.viewPager, tabs);
        }
        configLoaded = true;
    }


    private void setupFragments(ArrayList<DataDictBean> codeList) {
        try {
            if (!ListUtils.isEmpty(codeList)) {
                for (DataDictBean bean : codeList) {
                    // A non-numeric code throws; the catch below then skips the adapter setup,
                    // leaving the pager empty.
                    MarathonRunListFragment frag = new MarathonRunListFragment(Integer.parseInt(bean.code));
                    fragments.add(frag);
                    MarathonConfigBean config = new MarathonConfigBean();

                    // Reads the same config object that onConfigLoaded received, so it is non-null
                    // here.
                    config.type = CollectionUtils.cloneArrayList(viewModel.configLiveData.getValue().type);
                    config.type2 = CollectionUtils.cloneArrayList(viewModel.configLiveData.getValue().type2);
                    config.type3 = CollectionUtils.cloneArrayList(viewModel.configLiveData.getValue().type3);
                    config.online = viewModel.configLiveData.getValue().online;
                    config.onlineTime = viewModel.configLiveData.getValue().onlineTime;
                    config.codeType = Integer.parseInt(bean.code);

                    configByFragment.put(frag, config);
                }
            }
            FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
            binding.viewPager.setAdapter(adapter);
            // Keeps up to two pages on each side of the current one alive, so switching between
            // nearby tabs does not rebuild their fragments.
            binding.viewPager.setOffscreenPageLimit(2);
        } catch (Exception e) {
        }
    }


}
