/*
 * Binds course entries into cards showing a cover image, a title and a VIP badge, and forwards
 * card clicks to a listener. `setCourses` stores the list and redraws everything, `getItemCount`
 * sizes the list from it, and `onBindViewHolder` casts each holder and passes it to `bindItem`.
 * Click positions are the ones captured when the row was bound.
 */
package com.telvaro.paobu.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.databinding.PracticeItemBinding;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.List;

/**
 * 训练适配器
 */
public class PracticeCourseAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference from `setCourses`; null until set, which `getItemCount` reports as zero
     * rows.
     */
    private List<CourseListInfoBean.CourseInfo> courses;
    private Context context;
    /**
     * Reuses the click listener interface of another adapter; it receives the clicked view and the
     * row position.
     */
    private com.telvaro.paobu.adapter.SmartDeviceListAdapter.OnItemClickListener onItemClickListener;

    public PracticeCourseAdapter(Context context) {
        this.context = context;
    }


    /**
     * 绑定每个item的数据
     *
     * @param position                 当前数据的下标
     */
    private void bindItem(PracticeCourseViewHolder practiceCourseViewHolder, final int position) {
        // Guards against binding before any courses are set or after an empty list is set.
        if (courses == null || courses.size() == 0) {
            return;
        }

        CourseListInfoBean.CourseInfo courseInfo = courses.get(position);
        String mImageUrl = courseInfo.getCourseSmallCoverNew();
        // Only a non-empty URL is trimmed, so surrounding spaces from the data do not break
        // loading; a null URL goes straight to Glide.
        if (!CommonUtils2.isNullOrEmpty(mImageUrl)) {
            mImageUrl = mImageUrl.trim();
        }

        // The same drawable serves as the loading placeholder and as the image shown when loading
        // fails or the URL is null or empty.
        Glide.with(context).load(mImageUrl).
                centerCrop().
                placeholder(R.drawable.pic_proload).
                error(R.drawable.pic_proload).
                into(practiceCourseViewHolder.binding.ivItemCourseListview);
        practiceCourseViewHolder.binding.tvTitle.setText(courseInfo.getCourseTitle());

        //  1--VIP 课程，显示 VIP 标识
        practiceCourseViewHolder.binding.ivVip.setVisibility(courseInfo.getNeedVip() == 1 ? View.VISIBLE : View.GONE);

        //整个 item 的点击事件
        practiceCourseViewHolder.binding.getRoot().setOnClickListener(view -> {
            // Uses the position captured at bind time, so the listener gets the row index as it
            // was when this row was last bound.
            onItemClick(position, view);
        });
    }

    private void onItemClick(int position, View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, position);
        }
    }


    /**
     * 获取数据
     */
    public List<CourseListInfoBean.CourseInfo> getCourses() {
        return courses;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound until `setCourses` is called.
        return courses == null ? 0 : courses.size();
    }


    /**
     * 设置数据
     */
    public void setCourses(final List<CourseListInfoBean.CourseInfo> courses) {
        this.courses = courses;
        // Redraws every row, because no finer change is known.
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(com.telvaro.paobu.adapter.SmartDeviceListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast always holds, because `onCreateViewHolder` only creates
        // `PracticeCourseViewHolder` instances.
        bindItem((PracticeCourseViewHolder) holder, position);
    }




    /**
     * 提供给 RecyclerView 创建 item 的 ViewHolder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false for attach so that `RecyclerView` adds the view itself while the parent's
        // layout params still apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_practice, parent, false);
        return new PracticeCourseViewHolder(itemView);
    }

    private class PracticeCourseViewHolder extends RecyclerView.ViewHolder {
        public PracticeItemBinding binding;

        public PracticeCourseViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds once per holder, so later binds reuse the looked-up views.
            binding = PracticeItemBinding.bind(itemView);
        }
    }
}
