/*
 * Lists the exercises of one prescription training day. updateData replaces the list and refreshes
 * every row. A row shows either a strength exercise with sets and reps or an aerobic one with
 * minutes and a speed range, then a status badge and button chosen by isComplete. Pressing the
 * button passes that row's exercise to the TrainClickListener.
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
import com.telvaro.paobu.bean.sportPrescription.MyPreTrainDayDetail;

import java.util.ArrayList;
import java.util.List;

public class TrainAdapter extends RecyclerView.Adapter<TrainAdapter.TrainViewHolder> {
    
    private Context context;

    /**
     * Must be set before any button is pressed, as onTrainClick calls it without a null check.
     */
    private TrainClickListener clickListener;
    
    private List<MyPreTrainDayDetail.MyPreTrain> trains=new ArrayList<>();
    
    private String date;
    
    public TrainAdapter(Context context){
        this.context=context;
    }
    
    public static class TrainViewHolder extends RecyclerView.ViewHolder {
        public TextView tvImg;
        public TextView trainName;
        public TextView trainTimes;
        public TextView startButton;
        public View divider;

        public TrainViewHolder(View v) {
            super(v);
            tvImg = v.findViewById(R.id.tv_img);
            trainName = v.findViewById(R.id.tv_train_name);
            trainTimes = v.findViewById(R.id.tv_train_times);
            startButton = v.findViewById(R.id.tv_start_train);
            divider = v.findViewById(R.id.view_line);
        }
    }
    
    @Override
    public int getItemCount() {
        return trains.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TrainViewHolder holder, int position) {
        MyPreTrainDayDetail.MyPreTrain train= trains.get(position);
        // Only types 1 and 2 set the name and times; any other type leaves whatever a reused row
        // showed before.
        if(train.getType() == 1){
            holder.trainName.setText(train.getActionName());
            holder.trainTimes.setText(train.getActionGroupNumber() + "组 每组" + train.getActionStrengthNum() + "个");
        }else if(train.getType() == 2){
            holder.trainName.setText(train.getAerobicName() + " " + train.getAerobicSportTime() + "min");
            holder.trainTimes.setText("速度"+ train.getAerobicMinKm() + "km/h-" + train.getAerobicMaxKm() + "km/h");
        }
        
        // isComplete 1 shows done and a train-again button, 0 a start button, and any other value
        // a not-started button.
        if(train.getIsComplete() == 1){
            holder.tvImg.setText("完成");
            holder.tvImg.setBackgroundResource(R.drawable.bg_train_complete);
            holder.startButton.setText("再次训练");
            holder.startButton.setTextColor(context.getResources().getColor(R.color.color_tv_save));
            holder.startButton.setBackgroundResource(R.drawable.bg_skip_btn);
        }else{
            holder.tvImg.setText("未");
            holder.tvImg.setBackgroundResource(R.drawable.bg_train_no_complete);
            holder.startButton.setTextColor(context.getResources().getColor(R.color.white));
            if(train.getIsComplete() == 0){
                holder.startButton.setText("开始训练");
                holder.startButton.setBackgroundResource(R.drawable.bg_statement_reservation);
            }else{
                holder.startButton.setText("未开始");
                holder.startButton.setBackgroundResource(R.drawable.bg_statement_finish);
            }

        }
        // Only the last row hides its divider; updateData rebinds all rows, so the rule holds
        // after the list changes.
        holder.divider.setVisibility(position == getItemCount()-1?View.GONE:View.VISIBLE);
        holder.startButton.setOnClickListener(v -> onTrainClick(train,v));
    }

    @NonNull
    @Override
    public TrainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_my_pre_train, parent, false);
        return new TrainViewHolder(itemView);
    }

    public void setOnItemClickListener(TrainClickListener itemClickListener){
        this.clickListener = itemClickListener;
    }
    
    /**
     * Forwards the exercise captured when the row was bound.
     */
    private void onTrainClick(MyPreTrainDayDetail.MyPreTrain myPreTrain, View v){
        clickListener.onClick(myPreTrain);
    }

    public interface TrainClickListener {

        void onClick(MyPreTrainDayDetail.MyPreTrain train);
    }

    /**
     * Keeps the caller's list and date as given and rebinds all rows.
     */
    public void updateData(List<MyPreTrainDayDetail.MyPreTrain> dateList, String date){

        this.trains = dateList;
        this.date = date;
        notifyDataSetChanged();
    }
}
