/*
 * Shows the sport types in a two-column grid and routes a tap to the next step. The view model
 * loads the types in initData, and the LiveData observer fills the adapter. A tap saves the
 * position to PrefUtils, then opens one of two dedicated screens or the sport model screen. The
 * activity finishes when a FinishActionEvent arrives.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.share.common.utils.ScreenUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.SportTypeBean;
import com.telvaro.paobu.databinding.ActivitySelectSportTypeBinding;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.ui.adapter.SportTypeAdapter;
import com.telvaro.paobu.mvvm.viewmodel.MarathonSelectViewModel;
import com.telvaro.paobu.utils.PrefUtils;

import app.ui.grid.GridSpacingDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class MarathonSelectSportTypeActivity extends BaseActivity<ActivitySelectSportTypeBinding, MarathonSelectViewModel> {

    private SportTypeAdapter adapter;

    private void showSportTypes(ArrayList types) {
        adapter.submitList(types);
    }

    private void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // Saved before navigating, so the sport model screen's fallback load reads the same index.
        PrefUtils.putInt(this.context, PrefUtils.KEY_SPORT_TYPE_INDEX, position);
        // Sport types 5 and 6 each open their own screen. Every other type passes the whole loaded
        // list plus the tapped position to the sport model screen, which therefore needs no second
        // load.
        if (adapter.getItem(position).sportType == 5) {
            MarathonSelectOutDoorSportActivity.launch(this.context, 2, true);
        } else if (adapter.getItem(position).sportType == 6) {
            SkipRopeTargetActivity.start(this.context, true);
        } else {
            MarathonSelectSportModelActivity.startWithTypes(this.context, this.viewModel.sportTypes.getValue(), position);
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MarathonSelectSportTypeActivity.class));
    }

    @Override protected void initData() {
        viewModel.loadSportTypes();
    }

    @Override
    protected void initListeners() {
        this.viewModel.sportTypes.observe(this, list -> showSportTypes(list));

        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
    }

    @Override
    protected void initViews() {
        adapter = new SportTypeAdapter();

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        this.binding.recyclerView.setLayoutManager(layoutManager);
        // The spacing values are converted from dp to pixels, and the decoration's span count must
        // stay equal to the layout manager's 2 columns.
        GridSpacingDecoration itemDecoration = new GridSpacingDecoration(2, ScreenUtils2.dp2px(this, 15.0f), ScreenUtils2.dp2px(this, 12.0f), false);
        this.binding.recyclerView.addItemDecoration(itemDecoration);
        this.binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_sport_type;

    }

    /**
     * Lets screens later in the flow close this picker by posting FinishActionEvent, which confirm
     * and the sport model switch button both do.
     */
    @Subscribe
    public void onFinishEvent(FinishActionEvent event) {
        finish();
    }
}
