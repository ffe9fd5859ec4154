package com.telvaro.paobu.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.event.DeleteOrCopyWeekEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies or deletes weeks of the plan being edited: the user ticks weeks (shown as week 1..N)
 * and the chosen positions go out as a DeleteOrCopyWeekEvent, type 1 for copy and 2 for delete.
 * Every button also calls the caller's listener and closes the sheet.
 */
public class WeekOperationDialog extends BottomSheetDialog {

    public static final int TYPE_COPY = 1;
    public static final int TYPE_DELETE = 2;

    private final List<CheckBox> boxes = new ArrayList<>();
    private final View.OnClickListener listener;

    public static WeekOperationDialog show(Context context, int weekCount, View.OnClickListener listener) {
        WeekOperationDialog dialog = new WeekOperationDialog(context, weekCount, listener);
        dialog.show();
        return dialog;
    }

    private WeekOperationDialog(Context context, int weekCount, View.OnClickListener listener) {
        super(context, R.style.MyVipBottomSheetDialog1);
        this.listener = listener;
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_week_operation, null, false);
        setContentView(root);
        LinearLayout weeks = root.findViewById(R.id.ll_weeks);
        for (int i = 0; i < weekCount; i++) {
            CheckBox box = new CheckBox(context);
            box.setText("第" + (i + 1) + "周");
            weeks.addView(box);
            boxes.add(box);
        }
        root.findViewById(R.id.tv_cancel).setOnClickListener(this::close);
        root.findViewById(R.id.tv_copy).setOnClickListener(v -> post(TYPE_COPY, v));
        root.findViewById(R.id.tv_delete).setOnClickListener(v -> post(TYPE_DELETE, v));
    }

    private void post(int type, View v) {
        List<Integer> selected = new ArrayList<>();
        for (int i = 0; i < boxes.size(); i++) {
            if (boxes.get(i).isChecked()) {
                selected.add(i);
            }
        }
        if (selected.isEmpty()) {
            ToastUtils.showShortText("请选择周");
            return;
        }
        EventBus.getDefault().post(new DeleteOrCopyWeekEvent(type, selected));
        close(v);
    }

    private void close(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
        dismiss();
    }
}
