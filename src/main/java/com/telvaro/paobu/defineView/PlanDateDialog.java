/*
 * Presents plan training completion entries as a calendar grid in a full-screen dialog. The static
 * show helper builds the dialog with the caller's list, removes the title bar and shows it, which
 * runs onCreate. onCreate stretches the window over the screen on a half-transparent background,
 * wires the close icon to dismiss, and hands the list to a PlanCalendarAdapter laid out in a
 * seven-column grid.
 */
package com.telvaro.paobu.defineView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.PlanCalendarAdapter;
import com.telvaro.paobu.bean.PlanTrainCompletionBean;

import java.util.ArrayList;
import java.util.List;

public class PlanDateDialog extends Dialog {
    private RecyclerView rcvDate;
    private Context context;
    private List<PlanTrainCompletionBean.PlanTrainCompleteInfo> planTrainCompleteInfos;

    public PlanDateDialog(Context context, List<PlanTrainCompletionBean.PlanTrainCompleteInfo> planDateCompletionInfos) {
        super(context, R.style.style_dialog_null_background);
        planTrainCompleteInfos = new ArrayList<>();
        this.context = context;
        this.planTrainCompleteInfos = planDateCompletionInfos;
    }

    public static PlanDateDialog show(Context context, List<PlanTrainCompletionBean.PlanTrainCompleteInfo> planTrainCompleteInfos) {
        PlanDateDialog dialog = new PlanDateDialog(context, planTrainCompleteInfos);
        // The title feature has to be requested before show, because show runs onCreate and
        // setContentView, and window features can no longer be requested after that.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_plan_date);
        rcvDate = findViewById(R.id.rcv_date);
        ImageView ivClose = findViewById(R.id.iv_close);

        // With MATCH_PARENT in both directions the window fills the screen, so the
        // half-transparent background covers everything and the layout positions its own content.
        window.setBackgroundDrawableResource(R.color.color_half_transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        ivClose.setOnClickListener(v->dismiss());
        // Seven columns means items wrap every seven: the 8th item (index 7) starts the second
        // row.
        rcvDate.setLayoutManager(new GridLayoutManager(context, 7));
        PlanCalendarAdapter planCalendarAdapter = new PlanCalendarAdapter(context, planTrainCompleteInfos);
        rcvDate.setAdapter(planCalendarAdapter);
    }
}
