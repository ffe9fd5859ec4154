/*
 * A LinearLayout that inflates a recycler layout into itself and shows a vertical list of joined
 * users through a JoinUserAdapter. The list passed to the constructor goes to the adapter right
 * away, and setDataList can swap it later and redraw.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.JoinUserAdapter;
import com.telvaro.paobu.bean.sportPrescription.PreIntroduce;

import java.util.List;

public class PreJoinUserView extends LinearLayout {

    private RecyclerView rcvWeekPlan;
    private JoinUserAdapter preJoinUserRecyclerAdapter;

    public PreJoinUserView(Context context, List<PreIntroduce.JoinUser> planList) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing true attaches the inflated layout as a child of this view, which is why
        // findViewById below can find the recycler.
        inflater.inflate(R.layout.layout_week_plan_recycle, PreJoinUserView.this, true);
        rcvWeekPlan = findViewById(R.id.rcv_week_plan);
        preJoinUserRecyclerAdapter = new JoinUserAdapter(context);
        rcvWeekPlan.setLayoutManager(new LinearLayoutManager(context));
        rcvWeekPlan.setAdapter(preJoinUserRecyclerAdapter);
        setDataList(planList);
    }

    public void setDataList(List<PreIntroduce.JoinUser> dataList){
        // notifyDataSetChanged redraws every row, because the adapter is not told which entries
        // changed.
        preJoinUserRecyclerAdapter.setJoinUsers(dataList);
        preJoinUserRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * The XML constructors do not inflate the layout or create the adapter. Only the list
     * constructor does, and setDataList relies on that adapter.
     */
    public PreJoinUserView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreJoinUserView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



}
