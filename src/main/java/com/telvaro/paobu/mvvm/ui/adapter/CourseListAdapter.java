package com.telvaro.paobu.mvvm.ui.adapter;

import android.text.TextUtils;

import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.CourseListBean;
import com.telvaro.paobu.bean.train.PlanInfoDetailBean;
import com.telvaro.paobu.databinding.ItemAddCourseBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;

import java.util.ArrayList;

import app.binding.BindingViewHolder;

/**
 * The courses a marathon plan day can take, for one sport type and sport model. Tapping a row
 * selects or unselects it; the selected courses come back as plan items of that sport.
 */
public class CourseListAdapter extends BaseBindingQuickAdapter<CourseListBean, ItemAddCourseBinding> {
    private final String sportType;
    private final int sportModel;

    public CourseListAdapter(String sportType, int sportModel) {
        super(R.layout.item_add_course);
        this.sportType = sportType;
        this.sportModel = sportModel;
        setOnItemClickListener((adapter, view, position) -> {
            CourseListBean bean = getItem(position);
            if (bean != null) {
                bean.isSelect = !bean.isSelect;
                notifyItemChanged(position);
            }
        });
    }

    @Override
    protected void convert(BindingViewHolder holder, ItemAddCourseBinding binding, CourseListBean data) {
        binding.tvTitle.setText(data.title);
        GlideHelper2.loadTransformed(getContext(), data.cover, binding.ivCover, 8);
        StringBuilder content = new StringBuilder();
        if (!TextUtils.isEmpty(data.duration)) {
            content.append(data.duration).append("分钟");
        }
        if (!TextUtils.isEmpty(data.distance)) {
            content.append(content.length() > 0 ? " " : "").append(data.distance).append("km");
        }
        if (data.calorie > 0) {
            content.append(content.length() > 0 ? " " : "").append(data.calorie).append("kcal");
        }
        binding.tvContent.setText(content.toString());
        binding.clRoot.setBackgroundResource(data.isSelect ? R.drawable.shape_gradient_51e8cd_28bccda : R.drawable.shape_e8eaf3_8corners);
    }

    /** The selected courses as plan items: the course's id, title, duration, distance and calorie. */
    public ArrayList<PlanInfoDetailBean> getSelectedItems() {
        ArrayList<PlanInfoDetailBean> selected = new ArrayList<>();
        for (CourseListBean bean : getItems()) {
            if (!bean.isSelect) {
                continue;
            }
            PlanInfoDetailBean item = new PlanInfoDetailBean(sportType, bean.title, bean.duration, bean.calorie);
            item.relationId = bean.id;
            item.sportDistance = bean.distance;
            item.sportTitle = bean.courseTitle != null ? bean.courseTitle : bean.title;
            item.sportContentType = sportModel;
            selected.add(item);
        }
        return selected;
    }

    public ArrayList<PlanInfoDetailBean> getSelectedCourses() {
        return getSelectedItems();
    }
}
