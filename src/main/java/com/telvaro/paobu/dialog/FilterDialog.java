package com.telvaro.paobu.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.CourseTypeListBean;
import com.telvaro.paobu.bean.train.TypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet filtering the course list: the duration group ("DuraTionType") and the plan-type
 * group, one option selected in each. The options' isSelected flags are kept on the caller's
 * beans. Confirm hands the selected duration type and plan type on; reset selects the first
 * option of each group again.
 */
public class FilterDialog extends BottomSheetDialog {

    public interface OnFilterListener {
        void onFilter(String durationType, String planType);

        void onReset();
    }

    private static final String DURATION_GROUP = "DuraTionType";

    private final List<TypeBean> durations = new ArrayList<>();
    private final List<TypeBean> planTypes = new ArrayList<>();
    private final OnFilterListener listener;

    public static FilterDialog show(Context context, List<CourseTypeListBean> types, OnFilterListener listener) {
        FilterDialog dialog = new FilterDialog(context, types, listener);
        dialog.show();
        return dialog;
    }

    private FilterDialog(Context context, List<CourseTypeListBean> types, OnFilterListener listener) {
        super(context, R.style.MyVipBottomSheetDialog1);
        this.listener = listener;
        if (types != null) {
            for (CourseTypeListBean group : types) {
                if (group.typeList == null) {
                    continue;
                }
                if (DURATION_GROUP.equals(group.type)) {
                    durations.addAll(group.typeList);
                } else if (planTypes.isEmpty()) {
                    planTypes.addAll(group.typeList);
                }
            }
        }
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_course_filter, null, false);
        setContentView(root);
        ((TextView) root.findViewById(R.id.tv_title1)).setText("时长");
        ((TextView) root.findViewById(R.id.tv_title2)).setText("课程类型");
        OptionAdapter durationAdapter = bindGroup(root.findViewById(R.id.recycler_view1), durations);
        OptionAdapter planAdapter = bindGroup(root.findViewById(R.id.recycler_view2), planTypes);
        root.findViewById(R.id.tv_reset).setOnClickListener(v -> {
            selectFirst(durations);
            selectFirst(planTypes);
            durationAdapter.notifyDataSetChanged();
            planAdapter.notifyDataSetChanged();
            if (listener != null) {
                listener.onReset();
            }
        });
        root.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (listener != null) {
                listener.onFilter(selectedType(durations), selectedType(planTypes));
            }
            dismiss();
        });
    }

    private OptionAdapter bindGroup(RecyclerView recyclerView, List<TypeBean> options) {
        OptionAdapter adapter = new OptionAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        adapter.submitList(options);
        adapter.setOnItemClickListener((a, view, position) -> {
            for (int i = 0; i < options.size(); i++) {
                options.get(i).isSelected = i == position;
            }
            adapter.notifyDataSetChanged();
        });
        return adapter;
    }

    private static void selectFirst(List<TypeBean> options) {
        for (int i = 0; i < options.size(); i++) {
            options.get(i).isSelected = i == 0;
        }
    }

    /** The selected option's type, or null when none is selected. */
    private static String selectedType(List<TypeBean> options) {
        for (TypeBean option : options) {
            if (option.isSelected) {
                return option.type;
            }
        }
        return null;
    }

    private static class OptionAdapter extends BaseQuickAdapter<TypeBean, QuickViewHolder> {
        @NonNull
        @Override
        protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_single_select_grid, parent);
        }

        @Override
        protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable TypeBean item) {
            TextView name = holder.getView(R.id.tv_name);
            name.setText(item == null ? "" : item.desc);
            name.setSelected(item != null && item.isSelected);
        }
    }
}
