/*
 * Lets the user pick course filters in a full-height bottom sheet with five category grids and a
 * horizontal coach list, all editing the shared SieveViewModel in place. initData3 must obtain the
 * view model before getBindingConfig and initViews use it. initViews installs adapters, snapshots
 * the view model through a Gson round trip, then fills the adapters. Item clicks update each
 * item's isSelect flag and the per-category code lists in sieveLabels. Confirm sets a flag, hides
 * the sheet and posts RefreshListEvent; on any other exit onDestroy puts the snapshots back,
 * discarding the edits.
 */
package com.telvaro.paobu.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.SieveDataList;
import com.telvaro.paobu.bean.home.StarTrainerListInfoBean;
import com.telvaro.paobu.databinding.BaseBindingFragment;
import com.telvaro.paobu.databinding.CourseSieveBinding;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.ItemSieveListBinding;
import com.telvaro.paobu.databinding.SieveCoachItemBinding;
import com.telvaro.paobu.databinding.viewmodel.SieveViewModel;
import com.telvaro.paobu.event.RefreshListEvent;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;
import com.telvaro.paobu.utils.DisplayUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseSieveDialogFragment extends BaseBindingFragment {
    private CourseSieveBinding binding4;

    private SieveViewModel sieveViewModel;
    /**
     * Snapshot of sieveDataMap taken in initData. It is a separate copy, so later clicks leave it
     * untouched, and onDestroy restores it when the dialog was not confirmed.
     */
    private Map<String, List<SieveDataList.SieveData>> savedSieveData;
    /**
     * Snapshot of sieveLabels, the selected codes per category key, restored the same way.
     */
    private Map<String, List<String>> savedCategoryCodes;
    /**
     * Snapshot of the trainer list, including each trainer's isSelect flag.
     */
    private List<StarTrainerListInfoBean.StarTrainerInfo> savedCoaches;

    private BottomSheetBehavior<FrameLayout> bottomSheetBehavior;

    /**
     * Set only by the confirm button. onDestroy reads it to decide whether to keep the edits or
     * restore the snapshots.
     */
    private boolean confirmed = false;

    @Override
    public int getTheme() {
        return super.getTheme();
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // Uses sieveViewModel as assigned by initData3; the SieveClickHandler is bound under a
        // second variable id.
        return new DataBindingConfig(R.layout.fragment_dialog_course_sieve, 18, sieveViewModel)
                .addBindingValue(2, new SieveClickHandler());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style must be in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.MyVipBottomSheetDialog1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initData() {
        // deep copies, restored when the dialog is dismissed without confirming
        Gson gson = new Gson();
        // Serializing to JSON and parsing back yields independent copies of the maps, lists and
        // items. Toggling isSelect or editing code lists in the live view model therefore leaves
        // these snapshots unchanged.
        savedSieveData = gson.fromJson(gson.toJson(sieveViewModel.sieveDataMap.getValue()),
                new TypeToken<Map<String,List<SieveDataList.SieveData>>>(){}.getType());
        savedCategoryCodes = gson.fromJson(gson.toJson(sieveViewModel.sieveLabels.getValue()),
                new TypeToken<Map<String,List<String>>>(){}.getType());
        savedCoaches = gson.fromJson(gson.toJson(sieveViewModel.trainers.getValue()),
                new TypeToken<List<StarTrainerListInfoBean.StarTrainerInfo>>(){}.getType());

        // Links each category key of sieveDataMap to its grid. Keys with no entry here are not
        // shown, and a grid whose key is absent from the data stays empty.
        Map<String, RecyclerView> categoryLists = new HashMap<>();
        categoryLists.put("fitnessGoals", binding4.targetList);
        categoryLists.put("courseTimeType", binding4.timeList);
        categoryLists.put("exercisePlace", binding4.bodyList);
        categoryLists.put("courseLevel", binding4.levelList);
        categoryLists.put("vipSelectType", binding4.vipList);

        Map<String, List<SieveDataList.SieveData>> value = sieveViewModel.sieveDataMap.getValue();
        for (String s : value.keySet()) {
            if (categoryLists.containsKey(s)) {
                // The cast holds because setupRecyclerViews, which initViews calls first,
                // installed a SieveAdapter on each grid. The category name is set so that clicks
                // know which code list in sieveLabels to edit.
                SieveAdapter tmpAdapter = (SieveAdapter) categoryLists.get(s).getAdapter();
                tmpAdapter.setCategoryName(s);
                tmpAdapter.setItems(value.get(s));
            }
        }

        List<StarTrainerListInfoBean.StarTrainerInfo> trainers = sieveViewModel.trainers.getValue();
        // The coach list receives the live trainer objects, whose isSelect flags the coach clicks
        // toggle.
        CoachListAdapter coachAdapter = (CoachListAdapter) binding4.coachList.getAdapter();
        coachAdapter.setItems(trainers);
    }

    private void setupRecyclerViews() {
        // Category grids show four options per row, and coaches scroll horizontally in one row.
        binding4.targetList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding4.timeList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding4.bodyList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding4.levelList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding4.vipList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding4.coachList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // Each grid gets its own adapter, since each adapter holds its own items and category
        // name.
        binding4.targetList.setAdapter(new SieveAdapter(activity));
        binding4.timeList.setAdapter(new SieveAdapter(activity));
        binding4.bodyList.setAdapter(new SieveAdapter(activity));
        binding4.levelList.setAdapter(new SieveAdapter(activity));
        binding4.vipList.setAdapter(new SieveAdapter(activity));
        binding4.coachList.setAdapter(new CoachListAdapter(activity));
    }

    private void clearSelections() {
        // Replaces every category's code list with an empty one in the live map, then notifies
        // observers. The snapshots are separate copies and stay as they were.
        Map<String, List<String>> map = sieveViewModel.sieveLabels.getValue();
        for (String k : map.keySet()) {
            map.put(k, new ArrayList<>());
        }
        sieveViewModel.sieveLabels.setValue(map);

        // clicking the first item of each category selects "all" and deselects the rest
        binding4.targetList.getLayoutManager().findViewByPosition(0).performClick();
        binding4.timeList.getLayoutManager().findViewByPosition(0).performClick();
        binding4.bodyList.getLayoutManager().findViewByPosition(0).performClick();
        binding4.levelList.getLayoutManager().findViewByPosition(0).performClick();
        binding4.vipList.getLayoutManager().findViewByPosition(0).performClick();

        // Coach selections exist only in each trainer's isSelect flag, so they are cleared one by
        // one and the list is redrawn.
        List<StarTrainerListInfoBean.StarTrainerInfo> trainers = sieveViewModel.trainers.getValue();
        for (StarTrainerListInfoBean.StarTrainerInfo trainerInfo : trainers) {
            trainerInfo.isSelect = false;
        }
        sieveViewModel.trainers.setValue(trainers);
        binding4.coachList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Runs on any teardown, so leaving without confirming, whether by the close button or by
        // dismissing the dialog, puts the snapshots back. After confirm the edited values remain.
        super.onDestroy();
        if (!confirmed) {
            sieveViewModel.sieveDataMap.setValue(savedSieveData);
            sieveViewModel.sieveLabels.setValue(savedCategoryCodes);
            sieveViewModel.trainers.setValue(savedCoaches);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Casts getDialog to BottomSheetDialog and finds design_bottom_sheet, the Material
        // container whose height and behaviour are adjusted here.
        FrameLayout bottomSheet = ((BottomSheetDialog) getDialog()).getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The sheet is sized to getSheetHeight and given the same peek height, so even the
            // collapsed state shows the whole sheet. It then opens fully expanded.
            layoutParams.height = getSheetHeight();
            bottomSheet.setLayoutParams(layoutParams);

            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setPeekHeight(getSheetHeight());
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    protected void initViews() {
        // setupRecyclerViews must run before initData, which casts the adapters it installs.
        binding4 = (CourseSieveBinding) getBinding();

        setupRecyclerViews();

        initData();
    }

    @Override
    protected void initData3() {
        // Assigns the view model read by getBindingConfig, initData and the click handlers.
        sieveViewModel = getFragmentViewModel(SieveViewModel.class);
    }

    protected int getSheetHeight() {
        // Screen height in pixels minus 76dp. For example, on a 2400-pixel-tall screen where 76dp
        // converts to 228 pixels, the sheet is 2172 pixels tall.
        return (getResources().getDisplayMetrics().heightPixels)-DisplayUtils.dpToPx(getActivity(),76);
    }

    public class SieveClickHandler {

        public void onResetClick(View v) {
            // Resets only the live view model. confirmed stays false, so closing afterwards still
            // restores the snapshots.
            clearSelections();
        }

        public void onConfirmClick(View v) {
            // The flag is set before hiding so that onDestroy keeps the edits. Hiding the sheet
            // lets the BottomSheetDialog dismiss itself, and the event goes to RefreshListEvent
            // subscribers.
            confirmed = true;
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            EventBus.getDefault().post(new RefreshListEvent());
        }

        public void onCloseClick(View v) {
            // Leaves confirmed false, so the dismissal ends with onDestroy restoring the
            // snapshots.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * Adapter for one category grid. Item 0 acts as the "all" option, and the other items are
     * toggles whose codes are kept in sieveLabels under categoryName.
     */
    public class SieveAdapter extends BaseListAdapter<SieveDataList.SieveData, SieveAdapter.SieveViewHolder> {
        private String categoryName;

        public SieveAdapter(Context pContext) {
            super(pContext);
        }

        public SieveAdapter(Context pContext, String categoryName) {
            super(pContext);
            this.categoryName = categoryName;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sieve_list;
        }

        @Override
        public void bindItem(@NonNull SieveViewHolder holder, SieveDataList.SieveData item, int position) {
            holder.binding.setSieveData(item);
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example with items [all "-1", A, B]. Tapping A selects it, deselects item 0
                    // and adds A's code. Tapping A again removes the code; the list is now empty,
                    // so every item is cleared and item 0 is selected. Tapping item 0 while A is
                    // selected clears A and B and empties the code list.
                    List<SieveDataList.SieveData> data = getItems();

                    if (position == 0) {
                        // Item 0 changes state only when its code is "-1" and it is not yet
                        // selected. Tapping it again does nothing beyond the redraw at the end.
                        if (TextUtils.equals(item.code,"-1") && !item.isSelect) {
                            for (int i = 1; i < data.size(); i++) {
                                if (data.get(i).isSelect) {
                                    data.get(i).isSelect = false;
                                    notifyItemChanged(i);
                                }
                            }
                            data.get(0).isSelect = true;
                            // The code list is emptied in place. A category with no list yet is
                            // skipped.
                            List<String> allCodes = sieveViewModel.sieveLabels.getValue().get(SieveAdapter.this.categoryName);
                            if (allCodes != null) {
                                allCodes.clear();
                            }
                        }
                    } else {
                        item.isSelect = !item.isSelect;
                        Map<String, List<String>> tmp = sieveViewModel.sieveLabels.getValue();
                        // Creates the category's list on first use, so the add or remove below has
                        // a target.
                        if (!tmp.containsKey(SieveAdapter.this.categoryName)) {
                            tmp.put(SieveAdapter.this.categoryName, new ArrayList<>());
                        }
                        List<String> tmpCodes = tmp.get(SieveAdapter.this.categoryName);
                        if (!item.isSelect) {
                            tmpCodes.remove(item.code);

                            // Removing the last code clears all items and selects item 0, so the
                            // category falls back to "all".
                            if (tmpCodes.size()==0) {
                                for (SieveDataList.SieveData it : data) {
                                    it.isSelect = false;
                                }
                                data.get(0).isSelect = true;
                                notifyItemChanged(0);
                            }
                        } else {

                            // Choosing a specific option drops the "all" selection first.
                            if (data.get(0).isSelect) {
                                data.get(0).isSelect = false;
                                notifyItemChanged(0);
                            }

                            tmpCodes.add(item.code);
                        }
                    }

                    // Redraws the tapped item in every branch.
                    notifyItemChanged(position);
                }
            });

        }

        @Override
        public SieveViewHolder createViewHolder(View view) {
            return new SieveViewHolder(view);
        }

        /**
         * Called by initData before the items are set. Clicks use this name as the key into
         * sieveLabels.
         */
        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public class SieveViewHolder extends BaseViewHolder2<ItemSieveListBinding> {
            public SieveViewHolder(@NonNull View itemView) {
                super(itemView);
            }

            @Override
            public ItemSieveListBinding createBinding(View view) {
                return ItemSieveListBinding.bind(view);
            }
        }
    }

    /**
     * Adapter for the horizontal coach list. Each tap flips one trainer's selection.
     */
    public class CoachListAdapter extends BaseListAdapter<StarTrainerListInfoBean.StarTrainerInfo, CoachListAdapter.CoachViewHolder> {
        public CoachListAdapter(Context pContext) {
            super(pContext);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sieve_coach_list;
        }

        @Override
        public void bindItem(@NonNull CoachViewHolder holder, StarTrainerListInfoBean.StarTrainerInfo item, int position) {
            holder.binding.setStarTrainerInfo(item);
            // Glide loads the avatar cropped to a circle, showing the default photo icon while
            // loading and on failure.
            Glide.with(holder.itemView.getContext())
                    .load(item.avatar)
                    .circleCrop()
                    .placeholder(R.drawable.icon_photo)
                    .error(R.drawable.icon_photo)
                    .into(holder.binding.ivCoach);
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the trainer's own flag changes and no code list is touched, so coach
                    // choices are held only in that flag.
                    item.isSelect = !item.isSelect;
                    notifyItemChanged(position);
                }
            });
        }

        @Override
        public CoachViewHolder createViewHolder(View view) {
            return new CoachViewHolder(view);
        }

        public class CoachViewHolder extends BaseViewHolder2<SieveCoachItemBinding> {
            public CoachViewHolder(@NonNull View itemView) {
                super(itemView);
            }

            @Override
            public SieveCoachItemBinding createBinding(View view) {
                return SieveCoachItemBinding.bind(view);
            }
        }
    }
}
