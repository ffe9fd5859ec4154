/*
 * Shows the content options for one sport type and opens the matching selection screen for each
 * option. When started by startWithTypes, the type list and index come from the intent. Otherwise
 * the types are loaded through the view model, and the index comes from the value the sport type
 * screen saved in PrefUtils. The switch button posts FinishActionEvent and opens the sport type
 * picker. This activity finishes itself whenever that event arrives.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.share.common.utils.glide.GlideUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.SetTargetActivity;
import com.telvaro.paobu.bean.train.SportContentBean;
import com.telvaro.paobu.bean.train.SportTypeBean;
import com.telvaro.paobu.databinding.MarathonSelectSportModelBinding;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.ui.adapter.SportContentAdapter;
import com.telvaro.paobu.mvvm.viewmodel.MarathonSelectViewModel;
import com.telvaro.paobu.utils.ListUtils;
import com.telvaro.paobu.utils.PrefUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.ui.font.SpanUtils;

public class MarathonSelectSportModelActivity extends BaseActivity<MarathonSelectSportModelBinding, MarathonSelectViewModel> {


    private SportContentAdapter adapter;
    /**
     * Stays 0 until a type is actually shown; getSportTypeId maps 0 to the default id 4.
     */
    private int sportType;

    // The content type decides which selection screen opens
    private void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // A null item is ignored, so the tap does nothing.
        SportContentBean bean = adapter.getItem(position);
        if (bean != null) {
            switch (bean.type) {
                case 1:MarathonSelectCourseActivity.start(this.context, "" + sportType, "" + bean.sportContent, bean.type);break;
                // Types 2 and 3 open the same screen; the match type string "6" or "0" picks its
                // list and title there. bean.type travels on as the sport model.
                case 2:MarathonSelectRouteNSceneActivity.start(this.context, "" + sportType, "6", "" + bean.sportContent, bean.type);break;
                case 3:MarathonSelectRouteNSceneActivity.start(this.context, "" + sportType, "0", "" + bean.sportContent, bean.type);break;
                case 4:MarathonSelectProgramActivity.start(this.context, "" + sportType, "" + bean.sportContent, bean.type);break;
                case 5:
                    // Type 5 opens the target screen with the mapped id. Any other type value
                    // opens nothing.
                    SetTargetActivity.start(this.context, getSportTypeId(), true);
                    break;
            }
        }
    }
    private void onSportTypesLoaded(ArrayList types) {
        // The index was stored by the sport type screen when a type was tapped; it defaults to 0.
        int typeIndex = PrefUtils.getInt(this.context, PrefUtils.KEY_SPORT_TYPE_INDEX, 0);
        if (types != null) {
            // If the saved index is in range and its item exists, the content list, name, icon and
            // sportType are all taken from it. If it is in range but the item is null, nothing is
            // shown. If it is out of range, only the first type's content list is shown, so
            // sportType stays 0.
            if (types.size() > typeIndex) {
                if (types.get(typeIndex) != null) {
                    adapter.submitList(((SportTypeBean) types.get(typeIndex)).sportContentList);
                    this.binding.sportTypeNameText.setText(((SportTypeBean) types.get(typeIndex)).sportTypeName);
                    GlideUtils.loadImage(this, ((SportTypeBean) types.get(typeIndex)).icon, this.binding.sportTypeIcon);
                    this.sportType = ((SportTypeBean) types.get(typeIndex)).sportType;
                    return;
                }
                return;
            } else if (types.size() > 0 && types.get(0) != null) {
                adapter.submitList(((SportTypeBean) types.get(0)).sportContentList);
                return;
            } else {
                return;
            }
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MarathonSelectSportModelActivity.class));
    }

    public static void startWithTypes(Context context, ArrayList<SportTypeBean> types, int typeIndex) {
        Intent intent = new Intent(context, MarathonSelectSportModelActivity.class);
        // The list travels under the key "serializable" as a Parcelable list and is read back with
        // the same key in initViews.
        intent.putParcelableArrayListExtra("serializable", types);
        intent.putExtra("integer", typeIndex);
        context.startActivity(intent);
    }

    @Override
    protected void initListeners() {
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        this.binding.switchTypeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before the picker opens, so this screen closes through its
                // own subscriber.
                EventBus.getDefault().post(new FinishActionEvent());
                MarathonSelectSportTypeActivity.start(MarathonSelectSportModelActivity.this.context);
            }
        });
        this.viewModel.sportTypes.observe(this, list -> onSportTypesLoaded(list));
    }

    @Override
    protected void initViews() {
        adapter = new SportContentAdapter();
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.recyclerView.setAdapter(adapter);
        // Rebuilds the tips text so the "小贴士：" label is highlighted in the dark text color.
        this.binding.tipsText.setText(SpanUtils.highlight(this.binding.tipsText.getText().toString(), "小贴士：", getColor(R.color.color_0f172a), 12));
        int typeIndex = getIntent().getIntExtra("integer", 0);
        ArrayList<SportTypeBean> types = getIntent().getParcelableArrayListExtra("serializable");
        // When the intent carries types, nothing is loaded. An out-of-range index then leaves the
        // list empty. Without types, loading falls back to the view model and onSportTypesLoaded.
        if (!ListUtils.isEmpty(types)) {
            if (types.size() > typeIndex && types.get(typeIndex) != null) {
                adapter.submitList(types.get(typeIndex).sportContentList);
                this.binding.sportTypeNameText.setText(types.get(typeIndex).sportTypeName);
                GlideUtils.loadImage(this, types.get(typeIndex).icon, this.binding.sportTypeIcon);
                this.sportType = types.get(typeIndex).sportType;
                return;
            }
            return;
        }
        viewModel.loadSportTypes();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_marathon_select_sport_model;

    }

    // Maps the sport type to the type id expected by the target screen
    public int getSportTypeId() {
        // Worked values: sport type 2 gives 12, 3 gives 13, 4 gives 14, and anything else,
        // including the unset 0, gives 4.
        int sportTypeId = 4;
        switch (this.sportType) {
            case 2:
                sportTypeId = 12;
                break;
            case 3:
                sportTypeId = 13;
                break;
            case 4:
                return 14;
        }
        return sportTypeId;
    }

    /**
     * Uses EventBus's default delivery on the posting thread; the posts shown all come from click
     * handlers on the main thread.
     */
    @Subscribe
    public void onFinishEvent(FinishActionEvent event) {
        finish();
    }
}
