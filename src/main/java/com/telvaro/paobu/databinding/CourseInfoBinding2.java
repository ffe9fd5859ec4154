/*
 * Fills a course-info layout from a view model and wires its action view to a feedback click
 * handler. The two setters store a variable, set a dirty bit and ask for a rebind. executeBindings
 * takes and clears the bits under the lock, then refreshes only the views whose bits are set.
 * Changes to the courseInfo LiveData come back through onFieldChange, which sets its own bit. The
 * bits are 0x1 for the LiveData value, 0x2 for the view model, 0x4 for the fragment handler and
 * 0x8 for invalidate-all.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.databinding.viewmodel.CourseListViewModel2;
import com.telvaro.paobu.fragment.CourseInfoDialogFragment.FeedbackClickHandler;

public class CourseInfoBinding2 extends FragmentCourseInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // ll_equipment has no binding expression, but it takes slot 6 so the constructor can pass
        // it to the superclass as a field.
        viewIdsMap.put(R.id.ll_equipment, 6);
    }

    /**
     * -1 sets every bit until the constructor's invalidateAll narrows the flags to 0x8.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * One wrapper instance is created lazily in executeBindings and reused on later passes, only
     * retargeted to the current handler.
     */
    private ClickHandler clickListener;

    @NonNull
    private final TextView titleText;

    @NonNull
    private final TextView descText;

    @NonNull
    private final TextView categoryText;

    @NonNull
    private final TextView fitPeopleText;

    @NonNull
    private final TextView actionView;

    public CourseInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: 0 is the root, 1 to 5 are the bound views, and 6 is the view
        // listed in viewIdsMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdsMap));
    }

    private CourseInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the single observed slot, id 0, which executeBindings uses
        // for the courseInfo LiveData.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag does not stay on the
        // view.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.descText = (TextView) bindings[2];
        this.descText.setTag(null);
        this.categoryText = (TextView) bindings[3];
        this.categoryText.setTag(null);
        this.fitPeopleText = (TextView) bindings[4];
        this.fitPeopleText.setTag(null);
        this.actionView = (TextView) bindings[5];
        this.actionView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills the texts and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is included in both masks used by executeBindings, 11 and 12, so the text branch
            // and the listener branch both run.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id sets
        // nothing and returns false.
        if (18 == variableId) {
            setViewModel((CourseListViewModel2) variable);
        }
        else if (2 == variableId) {
            setFragment((FeedbackClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String vmCourseInfoFitPeople = null;
        String vmCourseInfoCategory = null;
        CourseListInfoBean.CourseInfo vmCourseInfoValue = null;
        ClickHandler androidDatabindingCollectionsMap1AddressOfClickListener = null;
        String vmCourseInfoCourseDescription = null;
        androidx.lifecycle.LiveData<CourseListInfoBean.CourseInfo> vmCourseInfo = null;
        CourseListViewModel2 vm = this.viewModel;
        String vmCourseInfoCourseTitle = null;
        FeedbackClickHandler fragmentClickListener = this.fragment;
        synchronized(this) {
            // Bits are copied and cleared together, so a change that arrives during this pass sets
            // fresh bits and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 11 is 0x8, 0x2 and 0x1: the branch runs on invalidate-all, on a new view model, or on a
        // new LiveData value.
        if ((dirtyFlags & 11L) != 0) {
            if (vm != null) {
                vmCourseInfo = vm.courseInfo;
            }
            // This is called even when vmCourseInfo is null, so replacing or clearing the view
            // model moves the observer in slot 0 off the old LiveData.
            updateLiveDataRegistration(0, vmCourseInfo);

            if (vmCourseInfo != null) {
                vmCourseInfoValue = vmCourseInfo.getValue();
            }

            // If the LiveData holds no value, all four strings stay null and the text views are
            // set to null.
            if (vmCourseInfoValue != null) {
                vmCourseInfoFitPeople = vmCourseInfoValue.getFitPeople();
                vmCourseInfoCategory = vmCourseInfoValue.getCategory();
                vmCourseInfoCourseDescription = vmCourseInfoValue.getCourseDescription();
                vmCourseInfoCourseTitle = vmCourseInfoValue.getCourseTitle();
            }
        }
        // 12 is 0x8 and 0x4: the branch runs on invalidate-all or when the fragment handler
        // changes.
        if ((dirtyFlags & 12L) != 0) {
                // A null handler gives a null listener, which removes the click. Otherwise the
                // cached ClickHandler is pointed at the handler.
                androidDatabindingCollectionsMap1AddressOfClickListener = (((fragmentClickListener) != null) ? (clickListener==null?(clickListener=new ClickHandler()):clickListener).setValue(fragmentClickListener) : null);
        }
        if ((dirtyFlags & 11L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, vmCourseInfoCourseTitle);
            TextViewBindingAdapter.setText(this.descText, vmCourseInfoCourseDescription);
            TextViewBindingAdapter.setText(this.categoryText, vmCourseInfoCategory);
            TextViewBindingAdapter.setText(this.fitPeopleText, vmCourseInfoFitPeople);
        }
        if ((dirtyFlags & 12L) != 0) {
            this.actionView.setOnClickListener(androidDatabindingCollectionsMap1AddressOfClickListener);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other slot reports no change.
                return onChangeVmCourseInfo((androidx.lifecycle.LiveData<CourseListInfoBean.CourseInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCourseInfo(androidx.lifecycle.LiveData<CourseListInfoBean.CourseInfo> VmCourseInfo, int fieldId) {
        // The LiveData observer reports with field id 0. Setting 0x1 refreshes only the texts, and
        // returning true lets the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CourseListViewModel2 Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the view model property changed before the rebind
        // is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable FeedbackClickHandler Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Id 2 is the same id that setVariable routes to setFragment.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * setValue returns null instead of itself when given null, so the listener expression in
     * executeBindings can be assigned directly to the view.
     */
    public static class ClickHandler implements View.OnClickListener {
        private FeedbackClickHandler value;
        public ClickHandler setValue(FeedbackClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
                // Forwards the clicked view to the handler set by the last setValue.
                this.value.onFeedbackClick(arg0);
        }
    }
}
