/*
 * Drives the sport prescription questionnaire: a header row of tips, yes/no question rows, and a
 * final picker row for daily exercise needs, with each row's kind chosen by its position. Each row
 * writes the user's answer back into its SportPrescriptionCheckBean, and a rebind restores the
 * controls from selectState, sportRequirement and showWarn. buildRequestBean later reads these
 * beans by fixed index to fill a PrescriptionDetailBean, so the list must hold exactly nine items
 * in that order.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.PrescriptionDetailBean;
import com.telvaro.paobu.bean.SportPrescriptionCheckBean;
import com.telvaro.paobu.databinding.ItemSportPrescriptionCheckBottomBinding;
import com.telvaro.paobu.databinding.ItemSportPrescriptionCheckContentBinding;
import com.telvaro.paobu.databinding.ItemSportPrescriptionCheckTopTipsBinding;
import com.telvaro.paobu.dialog.SingleColumnWheelDialog;
import com.telvaro.paobu.utils.ListUtils;
import com.telvaro.paobu.utils.PickerOptions;

import java.util.List;

public class SportPrescriptionCheckAdapter extends BaseMultiItemAdapter<SportPrescriptionCheckBean> {
    /**
     * View type ids that the position rule at the end of the constructor returns and that
     * addItemType registers.
     */
    public interface ItemType {
        int TYPE_TOP = 0;
        int TYPE_CONTENT = 1;
        int TYPE_BOTTOM = 2;
    }

    /**
     * Works only with exactly nine rows: index 0 is the header, 1 to 7 are the questions and 8 is
     * the picker; any other size returns null. A question maps to 1 only for a yes answer
     * (selectState 1), so both no and unanswered become 0.
     */
    public PrescriptionDetailBean buildRequestBean() {
        if (getItems().size() == 9) {
            PrescriptionDetailBean bean = new PrescriptionDetailBean();
            bean.question1 = getItem(1).selectState == 1 ? 1 : 0;
            bean.question2 = getItem(2).selectState == 1 ? 1 : 0;
            bean.question3 = getItem(3).selectState == 1 ? 1 : 0;
            bean.question4 = getItem(4).selectState == 1 ? 1 : 0;
            bean.question5 = getItem(5).selectState == 1 ? 1 : 0;
            bean.question6 = getItem(6).selectState == 1 ? 1 : 0;
            bean.question7 = getItem(7).selectState == 1 ? 1 : 0;
            // question8 is the 1-based position of the picked requirement among the training
            // levels, e.g. levels [A, B, C] with B picked gives 2. When the level list is empty,
            // question8 keeps the bean's initial value.
            if (!ListUtils.isEmpty(PickerOptions.getTrainingLevels())) {
                for (int i = 0; i < PickerOptions.getTrainingLevels().size(); i++) {
                    if (PickerOptions.getTrainingLevels().get(i).equals(getItem(8).sportRequirement)) {
                        bean.question8 = i + 1;
                        break;
                    }
                }
                // If the loop found no match and question8 is still 0, the first level, 1, is
                // used.
                if (bean.question8 == 0) bean.question8 = 1;
            }
            return bean;
        } else {
            return null;
        }
    }


    public SportPrescriptionCheckAdapter(@NonNull List<? extends SportPrescriptionCheckBean> data) {
        super(data);

        addItemType(ItemType.TYPE_TOP, new BaseMultiItemAdapter.OnMultiItemAdapterListener<SportPrescriptionCheckBean, RecyclerView.ViewHolder>() {

            @Override
            public @NonNull
            RecyclerView.ViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                ItemSportPrescriptionCheckTopTipsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_sport_prescription_check_top_tips, parent, false);
                return new BindingViewHolder(binding);
            }


            // The header row binds no data from its bean.
            @Override
            public void onBind(@NonNull RecyclerView.ViewHolder holder, int i, @Nullable SportPrescriptionCheckBean sportPrescriptionCheckBean) {

            }
        });
        addItemType(ItemType.TYPE_CONTENT, new BaseMultiItemAdapter.OnMultiItemAdapterListener<SportPrescriptionCheckBean, RecyclerView.ViewHolder>() {

            @Override
            public @NonNull
            RecyclerView.ViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                ItemSportPrescriptionCheckContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_sport_prescription_check_content, parent, false);
                return new BindingViewHolder(binding);
            }


            @Override
            public void onBind(@NonNull RecyclerView.ViewHolder holder, int i, @Nullable SportPrescriptionCheckBean sportPrescriptionCheckBean) {
                ItemSportPrescriptionCheckContentBinding contentBinding = DataBindingUtil.getBinding(holder.itemView);
                // Text is set only for non-empty content, so a recycled row whose new bean has
                // empty content keeps the text it showed before.
                if (!TextUtils.isEmpty(sportPrescriptionCheckBean.content)) {
                    if (sportPrescriptionCheckBean.content.contains("") && sportPrescriptionCheckBean.content.contains("")) {
                        SpannableString ss = new SpannableString(sportPrescriptionCheckBean.content);
                        int indexFrom = sportPrescriptionCheckBean.content.indexOf("");
                        int indexTo = sportPrescriptionCheckBean.content.indexOf("");
                        // The colour span runs from indexFrom through indexTo inclusive, because
                        // setSpan's end index is exclusive.
                        ss.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.color_ff3865)), indexFrom, indexTo + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        contentBinding.tvContent.setText(ss);
                    } else {
                        contentBinding.tvContent.setText(sportPrescriptionCheckBean.content);
                    }
                }
                // Listeners are set again on each bind so they write to the bean now bound.
                // Checking Yes sets selectState 1 and clears No. Unchecking Yes resets the answer
                // only when No is not checked, so it does not wipe an answer the other box holds.
                // Any tap clears showWarn.
                contentBinding.checkYes.setCheckListener((nowSelected) -> {
                    sportPrescriptionCheckBean.showWarn = false;
                    if (nowSelected == 1) {
                        sportPrescriptionCheckBean.isSelect = true;
                        sportPrescriptionCheckBean.selectState = 1;
                        contentBinding.checkNo.setStatus(0);
                    } else if (nowSelected == 0) {
                        if (!contentBinding.checkNo.isChecked()) {
                            sportPrescriptionCheckBean.selectState = 0;
                            sportPrescriptionCheckBean.isSelect = false;
                        }
                    }
                });
                // Mirror of the Yes listener: checking No sets selectState 2 and clears Yes.
                contentBinding.checkNo.setCheckListener((nowSelected) -> {
                    sportPrescriptionCheckBean.showWarn = false;
                    if (nowSelected == 1) {
                        sportPrescriptionCheckBean.isSelect = true;
                        sportPrescriptionCheckBean.selectState = 2;
                        contentBinding.checkYes.setStatus(0);
                    } else if (nowSelected == 0) {
                        if (!contentBinding.checkYes.isChecked()) {
                            sportPrescriptionCheckBean.selectState = 0;
                            sportPrescriptionCheckBean.isSelect = false;
                        }
                    }
                });
                // Restores the boxes from the bean: 1 means yes, 2 means no, and 0 or any other
                // value shows both unchecked.
                switch (sportPrescriptionCheckBean.selectState) {
                    case 1:
                        contentBinding.checkYes.setStatus(1);
                        contentBinding.checkNo.setStatus(0);
                        break;
                    case 2:
                        contentBinding.checkNo.setStatus(1);
                        contentBinding.checkYes.setStatus(0);
                        break;
                    default:
                    case 0:
                        contentBinding.checkYes.setStatus(0);
                        contentBinding.checkNo.setStatus(0);
                        break;
                }
                // Keeps isSelect false whenever no answer is recorded.
                if (sportPrescriptionCheckBean.selectState == 0) sportPrescriptionCheckBean.isSelect = false;
                // A pending warning replaces the restored state with status 2 on both boxes until
                // the user taps one of them.
                if (sportPrescriptionCheckBean.showWarn) {
                    contentBinding.checkYes.setStatus(2);
                    contentBinding.checkNo.setStatus(2);
                }
            }
        });
        addItemType(ItemType.TYPE_BOTTOM, new BaseMultiItemAdapter.OnMultiItemAdapterListener<SportPrescriptionCheckBean, RecyclerView.ViewHolder>() {

            @Override
            public @NonNull
            RecyclerView.ViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                ItemSportPrescriptionCheckBottomBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_sport_prescription_check_bottom, parent, false);
                return new BindingViewHolder(binding);
            }


            @Override
            public void onBind(@NonNull RecyclerView.ViewHolder holder, int i, @Nullable SportPrescriptionCheckBean sportPrescriptionCheckBean) {
                ItemSportPrescriptionCheckBottomBinding blinding = DataBindingUtil.getBinding(holder.itemView);
                if (!TextUtils.isEmpty(sportPrescriptionCheckBean.content)) {
                    blinding.tvContent.setText(sportPrescriptionCheckBean.content);
                }
                blinding.tvInput.setText(sportPrescriptionCheckBean.sportRequirement);
                // The picker preselects the current requirement, or the first training level when
                // none is chosen yet.
                blinding.tvInput.setOnClickListener((view) -> {
                    new SingleColumnWheelDialog(getContext()).showDialog().setHeaderTitle("日常运动需求")
                            .setData(PickerOptions.getTrainingLevels(),
                                    TextUtils.isEmpty(sportPrescriptionCheckBean.sportRequirement) ? (ListUtils.isEmpty(PickerOptions.getTrainingLevels()) ? "" : PickerOptions.getTrainingLevels().get(0)) : sportPrescriptionCheckBean.sportRequirement)
                            .setCallback((content, pos) -> {
                                // The chosen value is stored on the bean, where buildRequestBean
                                // reads it at index 8, and the warning and its red background are
                                // cleared at once.
                                sportPrescriptionCheckBean.sportRequirement = content;
                                blinding.tvInput.setText(content);
                                sportPrescriptionCheckBean.isSelect = true;
                                sportPrescriptionCheckBean.showWarn = false;
                                blinding.tvInput.setBackgroundResource(R.drawable.shape_fafafc_12cornor);
                            });
                });
                // On every bind the background follows showWarn: a red stroke while a warning is
                // pending, the plain shape otherwise.
                if (sportPrescriptionCheckBean.showWarn) {
                    blinding.tvInput.setBackgroundResource(R.drawable.shape_fafafc_12corner_1stroke_red);
                } else {
                    blinding.tvInput.setBackgroundResource(R.drawable.shape_fafafc_12cornor);
                }
            }
        });
        // The lambda's first argument is a position, not a view type: position 0 is the header,
        // the last position is the picker, and every position between them is a question. A
        // one-item list is just the header.
        onItemViewType((viewType, list) -> {
            if (viewType == 0) return ItemType.TYPE_TOP;
            if (viewType == list.size() - 1) return ItemType.TYPE_BOTTOM;
            return ItemType.TYPE_CONTENT;
        });

    }

    /**
     * Holds only the binding's root view; onBind gets the binding back with
     * DataBindingUtil.getBinding(holder.itemView). As an inner class it keeps a reference to the
     * adapter.
     */
    public class BindingViewHolder extends RecyclerView.ViewHolder {
        public BindingViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * Same root-only wrapper as BindingViewHolder.
     */
    public class ExtraBindingViewHolder extends RecyclerView.ViewHolder {
        public ExtraBindingViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * Same root-only wrapper as BindingViewHolder.
     */
    public class SecondExtraBindingViewHolder extends RecyclerView.ViewHolder {
        public SecondExtraBindingViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
        }
    }
}
