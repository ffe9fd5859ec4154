/*
 * Concrete data binding for the training plan detail screen; it fills a header image and eight
 * text views from the planDetail LiveData of a TrainPlanDetailModel. The public constructor maps
 * the inflated hierarchy into 42 slots, passes them to the base class and schedules a full bind.
 * setModel, LiveData change callbacks and invalidateAll each set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the instance lock, re-registers
 * the LiveData as local field 0, reads the current bean and writes all nine views. Text and image
 * content are written only in executeBindings.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;


import com.telvaro.paobu.bean.train.TrainPlanDetailBean;
import com.telvaro.paobu.defineView.BlockTextView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.TrainPlanDetailModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TrainPlanDetailBinding2 extends TrainPlanDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 10 to 41, for views that have an id but no binding
        // expression. Slots 0 to 9 are filled by mapBindings from view tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvaro.paobu.R.id.scroll_view, 10);
        sViewsWithIds.put(com.telvaro.paobu.R.id.view_location, 11);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_week_unit, 12);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_day_unit, 13);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_minute_unit, 14);
        sViewsWithIds.put(com.telvaro.paobu.R.id.view_info_divider, 15);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_info_block, 16);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_info, 17);
        sViewsWithIds.put(com.telvaro.paobu.R.id.block_1, 18);
        sViewsWithIds.put(com.telvaro.paobu.R.id.block_2, 19);
        sViewsWithIds.put(com.telvaro.paobu.R.id.block_3, 20);
        sViewsWithIds.put(com.telvaro.paobu.R.id.block_4, 21);
        sViewsWithIds.put(com.telvaro.paobu.R.id.group_self_made, 22);
        sViewsWithIds.put(com.telvaro.paobu.R.id.group_sport, 23);
        sViewsWithIds.put(com.telvaro.paobu.R.id.view_info_divider2, 24);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_sport_block, 25);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_sport_info, 26);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_sport_day_unit, 27);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_sport_day_tips, 28);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_sport_class_unit, 29);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_sport_class_tips, 30);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_sport_calorie_unit, 31);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_sport_calorie_tips, 32);
        sViewsWithIds.put(com.telvaro.paobu.R.id.view_hot_bottom, 33);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_preview, 34);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_train_preview, 35);
        sViewsWithIds.put(com.telvaro.paobu.R.id.magic_indicator, 36);
        sViewsWithIds.put(com.telvaro.paobu.R.id.recycler_view, 37);
        sViewsWithIds.put(com.telvaro.paobu.R.id.title, 38);
        sViewsWithIds.put(com.telvaro.paobu.R.id.view_bottom, 39);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_add, 40);
        sViewsWithIds.put(com.telvaro.paobu.R.id.group_add, 41);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    // Bit 1: planDetail changed, bit 2: model changed, bit 4: full rebind.
    private long mDirtyFlags = -1L;

    // 構造子
    public TrainPlanDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 42 entries, one per slot. The
        // private constructor casts each slot to the type the base constructor expects, so a view
        // of a different class at a slot fails with ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private TrainPlanDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields. That single field, local id 0, is the
        // planDetail LiveData registered in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (BlockTextView) bindings[18]
                , (BlockTextView) bindings[19]
                , (BlockTextView) bindings[20]
                , (BlockTextView) bindings[21]
                , (Group) bindings[41]
                , (Group) bindings[22]
                , (Group) bindings[23]
                , (MagicIndicator) bindings[36]
                , (RecyclerView) bindings[37]
                , (NestedScrollView) bindings[10]
                , (TitleView) bindings[38]
                , (TextView) bindings[40]
                , (TextView) bindings[3]
                , (NumberTypeFaceTextView) bindings[6]
                , (TextView) bindings[13]
                , (TextView) bindings[17]
                , (android.widget.ImageView) bindings[16]
                , (TextView) bindings[14]
                , (TextView) bindings[34]
                , (android.widget.ImageView) bindings[25]
                , (NumberTypeFaceTextView) bindings[9]
                , (TextView) bindings[32]
                , (TextView) bindings[31]
                , (NumberTypeFaceTextView) bindings[8]
                , (TextView) bindings[30]
                , (TextView) bindings[29]
                , (NumberTypeFaceTextView) bindings[7]
                , (TextView) bindings[28]
                , (TextView) bindings[27]
                , (TextView) bindings[26]
                , (TextView) bindings[2]
                , (TextView) bindings[35]
                , (NumberTypeFaceTextView) bindings[4]
                , (NumberTypeFaceTextView) bindings[5]
                , (TextView) bindings[12]
                , (View) bindings[39]
                , (View) bindings[33]
                , (View) bindings[15]
                , (View) bindings[24]
                , (View) bindings[11]
        );
        // Clearing the binding tags the layout left on these views keeps later tag lookups from
        // seeing them. setRootTag then stores this binding on the root so it can be retrieved from
        // that view.
        this.bgTop.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvDayMinute.setTag(null);
        this.tvSportCalorie.setTag(null);
        this.tvSportClass.setTag(null);
        this.tvSportDay.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWeek.setTag(null);
        this.tvWeekDay.setTag(null);
        setRootTag(root);
        // invalidateAll sets the full-rebind bit, so the first executeBindings fills every view
        // even before any model is set.
        invalidateAll();
    }

    /**
     * In sync with viewModel.planDetail
     */
    private boolean onChangeViewModelBean(androidx.lifecycle.LiveData<TrainPlanDetailBean> ViewModelBean, int fieldId) {
        // A new LiveData value arrives as fieldId 0 and marks bit 1. Any other field id is
        // ignored, and returning false tells the base class that no rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces earlier bits rather than adding to them. Because bit 4 falls in
            // the same mask of 7 as the others, a full pass follows either way.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBean((androidx.lifecycle.LiveData<TrainPlanDetailBean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is handled. Any other id returns false, telling the caller that this
        // layout does not declare that variable.
        if (16 == variableId) {
            setModel((TrainPlanDetailModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable TrainPlanDetailModel ViewModel) {
        this.mModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Notifies observers of this binding under id 16, the same id setVariable accepts, before
        // scheduling the rebind that rereads planDetail from the new model.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then clearing the bits under the lock means a change flagged while views
            // are being written sets a fresh bit. That causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        TrainPlanDetailModel model = this.mModel;
        String weekStr = null;
        String small = null;
        String level = null;
        String calorieStr = null;
        String bgTopViewBindingAdapterCover = null;
        String descriptionStr = null;
        String sportClassStr = null;
        String name = null;
        String numberDayNumStr = null;
        boolean levelIsNull = false;
        String completeDayNumStr = null;
        LiveData<TrainPlanDetailBean> viewModelPlanDetail = null;

        // Bits 1, 2 and 4 all fall in the mask 7, so a LiveData change, a new model or a full
        // rebind each recompute and rewrite all nine views.
        if ((dirtyFlags & 7) != 0) {
            if (model != null) {
                viewModelPlanDetail = model.planDetail;
            }
            // Runs even when viewModelPlanDetail is null, so swapping or clearing the model moves
            // the observation of local field 0 off the old LiveData.
            updateLiveDataRegistration(0, viewModelPlanDetail);

            TrainPlanDetailBean viewModelBeanValue = null;
            if (viewModelPlanDetail != null) {
                viewModelBeanValue = viewModelPlanDetail.getValue();
            }

            int week = 0;
            int completeDayNum = 0;
            String calorie = null;
            int numberDayNum = 0;
            int sportClass = 0;
            if (viewModelBeanValue != null) {
                week = viewModelBeanValue.week;
                descriptionStr = viewModelBeanValue.planDescription;
                name = viewModelBeanValue.planName;
                completeDayNum = viewModelBeanValue.completeDayNum;
                calorie = viewModelBeanValue.getCalorieStr();
                numberDayNum = viewModelBeanValue.dayNum;
                level = viewModelBeanValue.level;
                sportClass = viewModelBeanValue.completeCourseNum;
                bgTopViewBindingAdapterCover = viewModelBeanValue.cover;
            }
            // With no bean, the week and the three counts render as "0" and the text fields stay
            // null. For example, week 3 gives weekStr "3".
            weekStr = "" + week;
            completeDayNumStr = "" + completeDayNum;
            // The calorie text comes preformatted from getCalorieStr and stays null when there is
            // no bean.
            calorieStr = calorie;
            numberDayNumStr = "" + numberDayNum;
            levelIsNull = level == null;
            sportClassStr = "" + sportClass;
            if ((dirtyFlags & 7) != 0) {
                // Bits 16 and 8 record which branch of the level test applies in this pass. They
                // are added only to the local copy, not to mDirtyFlags.
                dirtyFlags |= levelIsNull ? 16L : 8L;
            }
        }

        // For example, a level of "2" yields "S2", while a bean without a level, or no bean at
        // all, yields "S0".
        if ((dirtyFlags & 7) != 0) {
            // A missing level is shown as level 0
            small = "S" + (levelIsNull ? "0" : level);
        }

        if ((dirtyFlags & 7) != 0) {
            // The cover string, possibly null, is passed straight to ViewClickBinder.loadImage
            // together with the top image view.
            ViewClickBinder.loadImage(bgTop, bgTopViewBindingAdapterCover);
            // TextViewBindingAdapter.setText skips the write when the new text matches the current
            // one, so unchanged fields cause no text update.
            TextViewBindingAdapter.setText(tvContent, descriptionStr);
            TextViewBindingAdapter.setText(tvDayMinute, small);
            TextViewBindingAdapter.setText(tvSportCalorie, calorieStr);
            TextViewBindingAdapter.setText(tvSportClass, sportClassStr);
            TextViewBindingAdapter.setText(tvSportDay, completeDayNumStr);
            TextViewBindingAdapter.setText(tvTitle, name);
            TextViewBindingAdapter.setText(tvWeek, weekStr);
            TextViewBindingAdapter.setText(tvWeekDay, numberDayNumStr);
        }
    }

}
