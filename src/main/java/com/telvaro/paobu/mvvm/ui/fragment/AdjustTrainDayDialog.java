/*
 * Bottom-sheet dialog for picking a plan's training days from a grid of seven toggleable items,
 * saved as a comma-separated list of 1-based positions. The arguments supply the plan id, any
 * preselected days and a mode flag. initView builds the items and marks the preselected ones, and
 * initEvents wires toggling and saving. Each toggle rebuilds selectedDaysText, which the save
 * button sends to the view model. When saveDone fires, the dialog closes and posts a refresh event
 * for the training main page.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.SimpleTextBean;
import com.telvaro.paobu.databinding.DialogAdjustTrainDayBinding;
import com.telvaro.paobu.event.TrainMainPageRefresh;
import com.telvaro.paobu.mvvm.base.fragment.BaseBottomSheetDialog;
import com.telvaro.paobu.mvvm.ui.adapter.CircleTextAdapter;
import com.telvaro.paobu.mvvm.viewmodel.PlanAdjustViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AdjustTrainDayDialog extends BaseBottomSheetDialog<DialogAdjustTrainDayBinding, PlanAdjustViewModel> {

    /**
     * Seven items in display order. A bean's list index plus one is the number written into the
     * saved string, so the order here fixes the meaning of each saved number.
     */
    private ArrayList<SimpleTextBean> dayItems;

    private CircleTextAdapter adapter;

    /**
     * Plan the selection is saved for. It stays 0 when the arguments lack it.
     */
    private int planId;
    /**
     * True saves through setCourseDays and false through setTrainDays. Both get the same string.
     */
    private boolean editMode;
    /**
     * Raw comma-separated day numbers from the arguments. It is read only once, in initView, to
     * mark the preselected items.
     */
    private String selectedDays;
    /**
     * Rebuilt on every tap and filled from any preselected days. Otherwise it stays null until the
     * first tap, and saving before any tap sends an empty string.
     */
    private StringBuilder selectedDaysText;

    public static void show(FragmentActivity activity, Bundle args) {
        BaseBottomSheetDialog.show(activity, AdjustTrainDayDialog.class, args, 0);
    }

    /**
     * Counts selected items by scanning the whole list on each call. It needs dayItems from
     * initView, so calling it earlier throws.
     */
    public int getSelectedCount() {
        int count = 0;
        for (SimpleTextBean bean : dayItems) {
            if (bean.isSelect) {
                count++;
            }
        }
        return count;
    }

    @Override
    protected void initEvents() {
        // The position is used to index dayItems directly, so the adapter's list and dayItems must
        // keep the same order.
        adapter.setOnItemClickListener((type, bean, position) -> {
            // Deselecting is refused only when exactly three items are selected, and selecting is
            // always allowed. Once three is reached it becomes the floor, but a list preloaded
            // with fewer can still shrink.
            if (dayItems.get(position).isSelect && getSelectedCount() == 3) {
                ToastUtils.showShortText("\u6700\u5c11\u9009\u62e9\u4e09\u4e2a\u8bad\u7ec3\u65e5");
                return;
            }
            // The bean is flipped first and the string rebuilt before the refresh, so a save right
            // after a tap sends the new selection.
            dayItems.get(position).isSelect = !dayItems.get(position).isSelect;
            rebuildSelectedDaysText();
            adapter.notifyDataSetChanged();
        });
        binding.setClickHandler(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_close:
                        dismiss();
                        break;
                    case R.id.tv_save:
                        // The mode only picks which view model call persists the string for
                        // planId.
                        if (editMode) {
                            viewModel.setCourseDays(planId, selectedDaysText != null ? selectedDaysText.toString() : "");
                        } else {
                            viewModel.setTrainDays(planId, selectedDaysText != null ? selectedDaysText.toString() : "");
                        }
                        break;
                }
            }
        });
        // The observer is bound to this dialog's lifecycle, so a save result arriving after
        // destruction is not delivered here.
        this.viewModel.saveDone.observe(this, this::onSaveSuccess);
    }

    /**
     * Joins the 1-based positions of the selected items. For example, indices 0, 2 and 4 give
     * "1,3,5,", and the trailing comma is then cut to "1,3,5". With no selection the builder stays
     * empty, so an empty string is saved.
     */
    private void rebuildSelectedDaysText() {
        selectedDaysText = new StringBuilder();
        for (int i = 0; i < dayItems.size(); i++) {
            if (dayItems.get(i).isSelect) {
                selectedDaysText.append(i + 1).append(",");
            }
        }
        if (selectedDaysText.length() > 0) {
            selectedDaysText.replace(selectedDaysText.length() - 1, selectedDaysText.length(), "");
        }
    }

    private void onSaveSuccess(Void v) {
        dismiss();
        EventBus.getDefault().post(new TrainMainPageRefresh());

    }

    @Override
    protected void initData() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle takes effect only before the dialog is created, which is why it runs in
        // onCreate and not later in initView.
        super.onCreate(savedInstanceState);
        // 设置自定义样式
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    protected void parseArguments(Bundle bundle) {
        if (bundle != null) {
            // Missing arguments leave planId at 0, selectedDays null and editMode false.
            planId = bundle.getInt("integer", 0);
            selectedDays = bundle.getString("string");
            editMode = bundle.getBoolean("boolean");
        }
    }

    @Override
    protected void initView(View view) {
        // initEvents uses the adapter and dayItems created here, so it must run after this method.
        adapter = new CircleTextAdapter(requireContext());
        adapter.setHasStableIds(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.recyclerView.setAdapter(adapter);
        dayItems = new ArrayList<>();
        dayItems.add(new SimpleTextBean("\u5468\u4e00", false));
        dayItems.add(new SimpleTextBean("\u5468\u4e8c", false));
        dayItems.add(new SimpleTextBean("\u5468\u4e09", false));
        dayItems.add(new SimpleTextBean("\u5468\u56db", false));
        dayItems.add(new SimpleTextBean("\u5468\u4e94", false));
        dayItems.add(new SimpleTextBean("\u5468\u516d", false));
        dayItems.add(new SimpleTextBean("\u5468\u65e5", false));

        // Each token must equal a position's text exactly. For example, "2,5" selects indices 1
        // and 4, while tokens with spaces or outside 1 to 7 select nothing.
        if (!TextUtils.isEmpty(selectedDays)) {
            String[] daysSet = selectedDays.split(",");
            for (int i = 0; i < dayItems.size(); i++) {
                for (String day : daysSet) {
                    if (day.equals((i + 1) + "")) {
                        dayItems.get(i).isSelect = true;
                    }
                }
            }
            // Filled here so that saving without any tap still sends the preselected days.
            rebuildSelectedDaysText();
        }
        adapter.submitList(dayItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_adjust_train_day;
    }

}
