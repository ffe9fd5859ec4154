/*
 * Shows one day's training items in a RecyclerView, each with a name, a count or speed line, a
 * completion badge and a start button. updateData swaps in the list for a day and redraws.
 * onBindViewHolder picks the text by item type and the styling by completion state, and the button
 * passes its item to the listener set through setOnItemClickListener.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.PlanIndexTrainBean;

import java.util.ArrayList;
import java.util.List;

public class TrainPlanAdapter extends RecyclerView.Adapter<TrainPlanAdapter.TrainViewHolder> {
    private Context context;
    private List<PlanIndexTrainBean.SelectDetailBean> trainList = new ArrayList(); // 当日训练项目
    private String date;
    private TrainItemClickListener listener;

    public TrainPlanAdapter(Context context) {
        this.context = context;
    }

    private void onTrainClick(PlanIndexTrainBean.SelectDetailBean selectDetailBean, View v) {
        // Calls the listener without a null check, so a tap before setOnItemClickListener throws.
        listener.onTrainItemClick(selectDetailBean);
    }

    @Override
    public int getItemCount() {
        return trainList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TrainPlanAdapter.TrainViewHolder holder, int position) {
        PlanIndexTrainBean.SelectDetailBean selectDetailBean = trainList.get(position);
        // Type 1 shows the action and its sets, e.g. 3 groups of 12 gives "3组 每组12个". Type 2 shows
        // the aerobic name with minutes, e.g. 30 gives "... 30min", and a speed range, e.g. 6 to 8
        // gives "速度6km/h-8km/h".
        if(selectDetailBean.getType() == 1) {
            // 动力课表
            holder.nameText.setText(selectDetailBean.getActionName());
            holder.timesText.setText(selectDetailBean.getActionGroupNumber() + "组 每组" + selectDetailBean.getActionStrengthNum() + "个");
        }else if(selectDetailBean.getType() == 2) {
            // 有氧跑步
            holder.nameText.setText(selectDetailBean.getAerobicName() + " " + selectDetailBean.getAerobicSportTime() + "min");
            holder.timesText.setText("速度" + selectDetailBean.getAerobicMinKm() + "km/h-" + selectDetailBean.getAerobicMaxKm() + "km/h");
        }

        // isComplete 1 shows the completed badge and a retrain button, and 0 shows a start button.
        // Any other value shows a not-started button. In both unfinished cases the badge reads 未
        // and the button text is white.
        if(selectDetailBean.getIsComplete() == 1) {
            holder.imgText.setText("完成");
            holder.imgText.setBackgroundResource(R.drawable.bg_train_complete);
            holder.startButton.setText("再次训练");
            holder.startButton.setTextColor(context.getResources().getColor(R.color.color_tv_save));
            holder.startButton.setBackgroundResource(R.drawable.bg_skip_btn);
        }else {
            holder.imgText.setText("未");
            holder.imgText.setBackgroundResource(R.drawable.bg_train_no_complete);
            holder.startButton.setTextColor(context.getResources().getColor(R.color.white));
            if(selectDetailBean.getIsComplete() == 0) {
                holder.startButton.setText("开始训练");
                holder.startButton.setBackgroundResource(R.drawable.bg_statement_reservation);
            }else {
                holder.startButton.setText("未开始");
                holder.startButton.setBackgroundResource(R.drawable.bg_statement_finish);
            }
        }

        // Only the last row hides its divider, so a list of one item shows no divider at all.
        if(position == getItemCount() - 1) {
            holder.lineView.setVisibility(View.GONE);
        }else {
            holder.lineView.setVisibility(View.VISIBLE);
        }

        // 设置点击事件
        holder.startButton.setOnClickListener(v -> onTrainClick(selectDetailBean, v));
    }

    @NonNull
    @Override
    public TrainPlanAdapter.TrainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_new_my_pre_train, parent, false);
        return new TrainPlanAdapter.TrainViewHolder(view);
    }

    public void setOnItemClickListener(TrainItemClickListener onClickItemListener) {
        this.listener = onClickItemListener;
    }

    /**
     * 刷新一日的课表数据
     * @param planList
     */
    public void updateData(List<PlanIndexTrainBean.SelectDetailBean> planList, String sDate) {
        // The given list is stored by reference, not copied, so later changes to it show on the
        // next redraw.
        this.trainList = planList;
        this.date = sDate;
        notifyDataSetChanged();
    }

    public static class TrainViewHolder extends RecyclerView.ViewHolder {
        public TextView imgText;
        public TextView nameText;
        public TextView timesText;
        public TextView startButton;
        public View lineView;

        public TrainViewHolder(View itemView) {
            super(itemView);
            imgText = itemView.findViewById(R.id.tv_img);
            nameText = itemView.findViewById(R.id.tv_train_name);
            timesText = itemView.findViewById(R.id.tv_train_times);
            startButton = itemView.findViewById(R.id.tv_start_train);
            lineView = itemView.findViewById(R.id.view_line);
        }
    }

    /**
     * 项目子项点击监听
     */
    public interface TrainItemClickListener {
        // 项目子项点击事件
        void onTrainItemClick(PlanIndexTrainBean.SelectDetailBean selectDetailBean);
    }
}
