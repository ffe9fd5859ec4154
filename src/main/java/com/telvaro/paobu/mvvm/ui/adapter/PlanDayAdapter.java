package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.WeekPlanDetailBean;
import com.telvaro.paobu.bean.train.PlanInfoDetailBean;
import com.telvaro.paobu.event.DeleteEvent;
import com.telvaro.paobu.manager.MarathonPlanManager;
import com.telvaro.paobu.mvvm.ui.activity.MarathonSelectSportTypeActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The days of one plan week, each with its sports. Read-only on the plan detail screen; on the
 * plan editor a day's "+" picks sports for that week and day (MarathonPlanManager keeps which),
 * a long press on a sport enters edit mode, and in edit mode a sport's box selects it for
 * deletion (each change is posted as a DeleteEvent).
 */
public class PlanDayAdapter extends BaseQuickAdapter<WeekPlanDetailBean, QuickViewHolder> {

    /** Told when a long press asks for edit mode. */
    public interface OnEditModeListener {
        void onEditMode();
    }

    private static final String[] WEEK_DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private final boolean editable;
    private int currentWeek;
    private OnEditModeListener onEditModeListener;

    /** A read-only list of days. */
    public PlanDayAdapter(boolean editable) {
        this.editable = editable;
    }

    /** An editable list of the days of week currentWeek, shown inside scrollLayout. */
    public PlanDayAdapter(int currentWeek, NestedScrollView scrollLayout) {
        this.editable = true;
        this.currentWeek = currentWeek;
    }

    public void setCurrentWeek(int currentWeek) {
        this.currentWeek = currentWeek;
    }

    public void setOnEditModeListener(OnEditModeListener listener) {
        this.onEditModeListener = listener;
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_plan_day, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable WeekPlanDetailBean item) {
        if (item == null) {
            return;
        }
        TextView day = holder.getView(R.id.tv_day);
        day.setText(item.weekDay >= 1 && item.weekDay <= 7 ? WEEK_DAYS[item.weekDay - 1] : "第" + item.day + "天");
        LinearLayout sports = holder.getView(R.id.ll_sports);
        sports.removeAllViews();
        List<PlanInfoDetailBean> list = item.sportInfo != null && !item.sportInfo.isEmpty() ? item.sportInfo : item.planInfoList;
        Context context = holder.itemView.getContext();
        if (list == null || list.isEmpty()) {
            TextView rest = new TextView(context);
            rest.setText("休息");
            sports.addView(rest);
        } else {
            for (PlanInfoDetailBean sport : list) {
                if (sport != null) {
                    sports.addView(sportView(context, sport));
                }
            }
        }
        View add = holder.getView(R.id.tv_add);
        add.setVisibility(editable ? View.VISIBLE : View.GONE);
        add.setOnClickListener(v -> {
            MarathonPlanManager.getInstance().setWeekDayInfo(currentWeek, item.weekDay);
            MarathonSelectSportTypeActivity.start(context);
        });
    }

    private View sportView(Context context, PlanInfoDetailBean sport) {
        String title = !TextUtils.isEmpty(sport.sportTitle) ? sport.sportTitle : sport.sportContent;
        String text = TextUtils.isEmpty(sport.sportDuration) ? title : title + "  " + sport.sportDuration;
        if (editable && sport.showDelete) {
            CheckBox box = new CheckBox(context);
            box.setText(text);
            box.setChecked(sport.isSelect);
            box.setOnCheckedChangeListener((button, checked) -> {
                sport.isSelect = checked;
                EventBus.getDefault().post(new DeleteEvent());
            });
            return box;
        }
        TextView view = new TextView(context);
        view.setText(text);
        if (editable) {
            view.setOnLongClickListener(v -> {
                if (onEditModeListener != null) {
                    onEditModeListener.onEditMode();
                }
                return true;
            });
        }
        return view;
    }
}
