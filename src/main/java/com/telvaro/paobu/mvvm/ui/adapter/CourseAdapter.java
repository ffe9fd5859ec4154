/*
 * Binds training courses to item_add_course cards, each with a title, a cover image and a summary
 * line of goals, duration and level. The courseType set in the constructor decides whether the
 * goal label, the level text and the selection background are used.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.TrainCourseBean;
import com.telvaro.paobu.databinding.ItemAddCourseBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;
import com.share.common.utils.glide.GlideHelper2;

import app.binding.BindingViewHolder;

public class CourseAdapter extends BaseBindingQuickAdapter<TrainCourseBean, ItemAddCourseBinding> {
    private int courseType;
    Context context;
    public CourseAdapter(Context context,int courseType ) {
        super(R.layout.item_add_course);
        this.context = context;
        this.courseType = courseType;

    }

    @Override
    protected void convert(BindingViewHolder holder, ItemAddCourseBinding binding, TrainCourseBean data) {
        binding.tvTitle.setText(data.courseName);
        // The cover field wins when it is non-empty; otherwise courseBigCoverNew is loaded, even
        // if it is empty too.
        if (!TextUtils.isEmpty(data.cover)) {
            GlideHelper2.loadTransformed(context, data.cover, binding.ivCover, 8);
        } else {
            GlideHelper2.loadTransformed(context, data.courseBigCoverNew, binding.ivCover, 8);
        }

        // The label keeps at most the first two space-separated goals, e.g. "A B C" gives "A B · "
        // and "A" gives "A · ".
        String label = "";
        if (!TextUtils.isEmpty(data.fitnessGoalsStr)) {
            String[] split = data.fitnessGoalsStr.split(" ");
            if (split.length > 1) {
                label = split[0] + " " + split[1] + " · ";
            } else if (split.length == 1) {
                label = split[0] + " · ";
            }
        }

        // For courseType 1 the line has no goal label and uses getLevelStr, and the method returns
        // before any background is set. Every other type overwrites this text below with
        // getLevelNumStr.
        binding.tvContent.setText((courseType == 1 ? "" : label) + data.duration + "分钟 · "+data.getLevelStr());

        if(courseType==1){
            return;
        }

        binding.tvContent.setText((courseType == 1 ? "" : label) + data.duration + "分钟 · "+data.getLevelNumStr());
        if(data.isSelect){
            binding.clRoot.setBackgroundResource(R.drawable.shape_gradient_51e8cd_28bccda);
        }else {
            binding.clRoot.setBackgroundResource(R.drawable.shape_e8eaf3_8corners);
        }
    }
}
