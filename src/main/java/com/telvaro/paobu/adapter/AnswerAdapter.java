/*
 * Shows the answer choices of one test topic as checkable rows, each either as text or as a
 * picture loaded with Glide, and keeps at most one row checked. setTestTopic fills the list,
 * clears the selection and picks text or picture mode from the topic. A tap records the row's
 * position, rebinds every row so only that row's CheckBox is checked, then hands the tapped answer
 * to the listener given in the constructor.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.sportPrescription.TestProject;

import java.util.ArrayList;
import java.util.List;

public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.AnswerViewHolder> {
    private Context context;
    private List<TestProject.TestTopic.TestAnswerVoListDTO> answerList = new ArrayList<>();
    private OnAnswerClickListener listener;

    /**
     * Taken from the topic in setTestTopic; until then rows bind in text mode.
     */
    private int answerType = 1;//1为文字，其他为图片
    /**
     * -1 matches no row index, so after a reset no CheckBox is checked.
     */
    private int selectedPosition = -1;

    /**
     * Rebinding the whole list is what unchecks the previously chosen row. The listener is called
     * directly, so it must not be null.
     */
    private void onAnswerClick(int position, TestProject.TestTopic.TestAnswerVoListDTO bean, View view) {
        selectedPosition = position;
        notifyDataSetChanged();
        listener.onAnswerSelected(bean);
    }

    public AnswerAdapter(Context context, OnAnswerClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return answerList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerViewHolder holder, int position) {
        TestProject.TestTopic.TestAnswerVoListDTO bean = answerList.get(position);
        // Both branches set the picture visibility and the CheckBox text, because a recycled
        // holder may still show the other mode's content.
        if (answerType == 1) {
            holder.picture.setVisibility(View.GONE);
            holder.checkBox.setText(bean.getDescribe());
        } else {
            holder.picture.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(bean.getPicture())
                    .placeholder(R.drawable.pic_proload)
                    .error(R.drawable.pic_proload)
                    .into(holder.picture);
            holder.checkBox.setText("");
        }
        // Set on every bind so a recycled holder never keeps an old checked state.
        holder.checkBox.setChecked(position == selectedPosition);

        // 设置点击事件
        holder.container.setOnClickListener(view -> onAnswerClick(position, bean, view));
    }

    @NonNull
    @Override
    public AnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_answer, parent, false);
        return new AnswerViewHolder(view);
    }

    public static class AnswerViewHolder extends RecyclerView.ViewHolder {

        public ImageView picture;
        public CheckBox checkBox;
        public RelativeLayout container;

        public AnswerViewHolder(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.iv_answer);
            checkBox = itemView.findViewById(R.id.cb_answer);
            container = itemView.findViewById(R.id.rl_answer);
        }
    }

    /**
     * The selection is cleared before the swap, so choosing answer 2 of one topic does not leave
     * answer 2 of the next topic checked. The answers are copied into the adapter's own list, so
     * later changes to the topic's list do not show here.
     */
    public void setTestTopic(TestProject.TestTopic testTopic) {
        selectedPosition = -1;
        answerType = testTopic.getIsAnswerFigure();
        answerList.clear();
        answerList.addAll(testTopic.getTestAnswerVoList());
        notifyDataSetChanged();
    }

    public interface OnAnswerClickListener {
        void onAnswerSelected(TestProject.TestTopic.TestAnswerVoListDTO bean);
    }
}
