/*
 * Drives a body-region picker: six labels each get a selected or plain background, and a matching
 * image is shown or hidden, from six LiveData<Boolean> values on a TrainSelectViewModel. Changes
 * are tracked in mDirtyFlags, where bits 0x1 to 0x20 mark the six LiveData fields, 0x40 the click
 * listener, 0x80 the view model and 0x100 a full rebind. Setters and LiveData callbacks set bits
 * and request a rebind, and executeBindings then takes and clears the mask under the lock and
 * updates only the views whose bits are set. A null view model or null LiveData value shows every
 * region as unselected.
 */
package com.telvaro.paobu.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;


import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.TrainSelectViewModel;

public class ActivityTrainSelectBinding extends ActivityTrainHurtRegionBinding  {

    /**
     * No included layouts, so mapBindings finds only the tagged views and the two ids listed in
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.view_bg, 15);
    }
    @NonNull
    private final ConstraintLayout clRoot;
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x100.
     */
    private long mDirtyFlags = -1L;

    public ActivityTrainSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: indices 0 to 13 for tagged views plus the two
        // id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTrainSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, one per hurt LiveData, matching slots 0 to
        // 5 in onFieldChange; the casts fix which array slot feeds each view in the parent
        // constructor.
        super(bindingComponent, root, 6
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (TitleView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[15]
            );
        // Clearing the tags removes the binding markers the layout placed on these views once they
        // have been mapped.
        this.ivBack.setTag(null);
        this.ivFoot.setTag(null);
        this.ivKnee.setTag(null);
        this.ivLeg.setTag(null);
        this.ivNone.setTag(null);
        this.ivWrist.setTag(null);
        // Index 0 is the root ConstraintLayout, kept here because the parent class has no field
        // for it.
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvBack.setTag(null);
        this.tvFoot.setTag(null);
        this.tvKnee.setTag(null);
        this.tvLeg.setTag(null);
        this.tvNext.setTag(null);
        this.tvNone.setTag(null);
        this.tvWrist.setTag(null);
        // setRootTag links the root view to this binding so it can be found from the view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone is enough: every mask tested in
                // executeBindings includes it, so all views get rebound.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; executeBindings clears the mask, so this turns false
            // after a bind until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so a caller can tell the variable is not part of this layout; a
        // value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        // 2: clickListener, 16: viewModel
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setViewModel((TrainSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // back, 1 foot, 2 wrist, 3 knee, 4 none, 5 leg; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHurtBack((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeHurtFoot((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeHurtWrist((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeHurtKnee((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeHurtNone((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeHurtLeg((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHurtBack(androidx.lifecycle.LiveData<Boolean> HurtBack1, int fieldId) {
        // fieldId 0 is the whole-object id that LiveData changes report; returning true makes the
        // base class schedule a rebind, and bit 0x1 limits it to the back views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHurtFoot(androidx.lifecycle.LiveData<Boolean> HurtFoot1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHurtWrist(androidx.lifecycle.LiveData<Boolean> HurtWrist1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a knee change sets 0x8, so the next executeBindings passes only the 0x188 checks
     * and touches only ivKnee and tvKnee.
     */
    private boolean onChangeHurtKnee(androidx.lifecycle.LiveData<Boolean> HurtKnee1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHurtNone(androidx.lifecycle.LiveData<Boolean> HurtNone1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHurtLeg(androidx.lifecycle.LiveData<Boolean> HurtLeg1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change landing while views are updated sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so every view in this pass sees the same
        // listener and view model even if a setter runs meanwhile.
        View.OnClickListener clickListener = this.clickListener;
        TrainSelectViewModel viewModel = this.viewModel;
        // One visibility and one background per region; each keeps its default unless that
        // region's block below runs.
        int viewModelHurtBackVisibility = 0;
        Drawable viewModelHurtBackBackground = null;
        int viewModelHurtFootVisibility = 0;
        Drawable viewModelHurtFootBackground = null;
        int viewModelHurtWristVisibility = 0;
        Drawable viewModelHurtWristBackground = null;
        int viewModelHurtKneeVisibility = 0;
        Drawable viewModelHurtKneeBackground = null;
        int viewModelHurtNoneVisibility = 0;
        Drawable viewModelHurtNoneBackground = null;
        int viewModelHurtLegVisibility = 0;
        Drawable viewModelHurtLegBackground = null;

        // 0x1bf covers the six LiveData bits, the view model bit and the full-rebind bit but not
        // 0x40, so a click-listener change alone skips every LiveData read.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 = full rebind 0x100 | view model 0x80 | back 0x1. Example: after setViewModel
            // the mask is 0x80, which passes this check and the five like it, so all six regions
            // are re-read.
            if ((dirtyFlags & 0x181L) != 0) {
                    LiveData<Boolean> viewModelHurtBack = null;

                    if (viewModel != null) {
                        // read viewModel.hurtBack
                        viewModelHurtBack = viewModel.hurtBack;
                    }
                    // Registering on every pass moves observation to the view model's current
                    // LiveData, or drops it when the view model is null, so a replaced view model
                    // stops feeding this slot.
                    updateLiveDataRegistration(0, viewModelHurtBack);

                    // read safeUnbox(viewModel.hurtBack.getValue())
                    boolean hurtBack = ViewDataBinding.safeUnbox(viewModelHurtBack != null ? viewModelHurtBack.getValue() : null);
                if((dirtyFlags & 0x181L) != 0) {
                    if(hurtBack) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // A selected region shows its image and gets the gradient-stroke background;
                    // an unselected one hides the image with GONE, which also frees its layout
                    // space, and gets the white background.
                    viewModelHurtBackVisibility = hurtBack ? View.VISIBLE : View.GONE;
                    viewModelHurtBackBackground = hurtBack ? AppCompatResources.getDrawable(tvBack.getContext(), R.drawable.shape_gradient_1stroke_51e8cd_12cornor) : AppCompatResources.getDrawable(tvBack.getContext(), R.drawable.shape_white_1stroke_f6f6f6_12cornor);
            }
            // Same steps as the back block for foot with bit 0x2; the wrist, knee, none and leg
            // blocks below use 0x4, 0x8, 0x10 and 0x20 with slots 2 to 5.
            if ((dirtyFlags & 0x182L) != 0) {
                    LiveData<Boolean> viewModelHurtFoot = null;

                    if (viewModel != null) {
                        // read viewModel.hurtFoot
                        viewModelHurtFoot = viewModel.hurtFoot;
                    }
                    updateLiveDataRegistration(1, viewModelHurtFoot);

                    // read safeUnbox(viewModel.hurtFoot.getValue())
                    boolean hurtFoot = ViewDataBinding.safeUnbox(viewModelHurtFoot != null ? viewModelHurtFoot.getValue() : null);
                if((dirtyFlags & 0x182L) != 0) {
                    if(hurtFoot) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    // Each drawable is resolved from the label's own context, so that view's theme
                    // applies.
                    viewModelHurtFootBackground = hurtFoot ? AppCompatResources.getDrawable(tvFoot.getContext(), R.drawable.shape_gradient_1stroke_51e8cd_12cornor) : AppCompatResources.getDrawable(tvFoot.getContext(), R.drawable.shape_white_1stroke_f6f6f6_12cornor);
                    viewModelHurtFootVisibility = hurtFoot ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    LiveData<Boolean> viewModelHurtWrist = null;

                    if (viewModel != null) {
                        // read viewModel.hurtWrist
                        viewModelHurtWrist = viewModel.hurtWrist;
                    }
                    updateLiveDataRegistration(2, viewModelHurtWrist);

                    // read safeUnbox(viewModel.hurtWrist.getValue())
                    boolean hurtWrist = ViewDataBinding.safeUnbox(viewModelHurtWrist != null ? viewModelHurtWrist.getValue() : null);
                if((dirtyFlags & 0x184L) != 0) {
                    if(hurtWrist) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    viewModelHurtWristBackground = hurtWrist ? AppCompatResources.getDrawable(tvWrist.getContext(), R.drawable.shape_gradient_1stroke_51e8cd_12cornor) : AppCompatResources.getDrawable(tvWrist.getContext(), R.drawable.shape_white_1stroke_f6f6f6_12cornor);
                    viewModelHurtWristVisibility = hurtWrist ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    LiveData<Boolean> viewModelHurtKnee = null;

                    if (viewModel != null) {
                        // read viewModel.hurtKnee
                        viewModelHurtKnee = viewModel.hurtKnee;
                    }
                    updateLiveDataRegistration(3, viewModelHurtKnee);

                    // read safeUnbox(viewModel.hurtKnee.getValue())
                    boolean hurtKnee = ViewDataBinding.safeUnbox(viewModelHurtKnee != null ? viewModelHurtKnee.getValue() : null);
                if((dirtyFlags & 0x188L) != 0) {
                    if(hurtKnee) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                    viewModelHurtKneeBackground = hurtKnee ? AppCompatResources.getDrawable(tvKnee.getContext(), R.drawable.shape_gradient_1stroke_51e8cd_12cornor) : AppCompatResources.getDrawable(tvKnee.getContext(), R.drawable.shape_white_1stroke_f6f6f6_12cornor);
                    viewModelHurtKneeVisibility = hurtKnee ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    LiveData<Boolean> viewModelHurtNone = null;

                    if (viewModel != null) {
                        // read viewModel.hurtNone
                        viewModelHurtNone = viewModel.hurtNone;
                    }
                    updateLiveDataRegistration(4, viewModelHurtNone);

                    // read safeUnbox(viewModel.hurtNone.getValue())
                    boolean hurtNone = ViewDataBinding.safeUnbox(viewModelHurtNone != null ? viewModelHurtNone.getValue() : null);
                if((dirtyFlags & 0x190L) != 0) {
                    if(hurtNone) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    viewModelHurtNoneVisibility = hurtNone ? View.VISIBLE : View.GONE;
                    viewModelHurtNoneBackground = hurtNone ? AppCompatResources.getDrawable(tvNone.getContext(), R.drawable.shape_gradient_1stroke_51e8cd_12cornor) : AppCompatResources.getDrawable(tvNone.getContext(), R.drawable.shape_white_1stroke_f6f6f6_12cornor);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    LiveData<Boolean> viewModelHurtLeg = null;

                    if (viewModel != null) {
                        // read viewModel.hurtLeg
                        viewModelHurtLeg = viewModel.hurtLeg;
                    }
                    updateLiveDataRegistration(5, viewModelHurtLeg);

                    // read safeUnbox(viewModel.hurtLeg.getValue())
                    boolean hurtLeg = ViewDataBinding.safeUnbox(viewModelHurtLeg != null ? viewModelHurtLeg.getValue() : null);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(hurtLeg) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    viewModelHurtLegVisibility = hurtLeg ? View.VISIBLE : View.GONE;
                    viewModelHurtLegBackground = hurtLeg ? AppCompatResources.getDrawable(tvLeg.getContext(), R.drawable.shape_gradient_1stroke_51e8cd_12cornor) : AppCompatResources.getDrawable(tvLeg.getContext(), R.drawable.shape_white_1stroke_f6f6f6_12cornor);
            }
        }
        // Views are written only under the same mask that computed their values, so the defaults
        // never overwrite a region that was not recomputed in this pass.
        if ((dirtyFlags & 0x181L) != 0) {

            this.ivBack.setVisibility(viewModelHurtBackVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBack, viewModelHurtBackBackground);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.ivFoot.setVisibility(viewModelHurtFootVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFoot, viewModelHurtFootBackground);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.ivKnee.setVisibility(viewModelHurtKneeVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvKnee, viewModelHurtKneeBackground);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.ivLeg.setVisibility(viewModelHurtLegVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvLeg, viewModelHurtLegBackground);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.ivNone.setVisibility(viewModelHurtNoneVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvNone, viewModelHurtNoneBackground);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.ivWrist.setVisibility(viewModelHurtWristVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvWrist, viewModelHurtWristBackground);
        }
        // 0x140 = click listener | full rebind. The same listener, possibly null, goes on all
        // seven labels, including tvNext, which has no flag.
        if ((dirtyFlags & 0x140L) != 0) {

            ViewClickBinder.bindClickListener(this.tvBack, clickListener);
            ViewClickBinder.bindClickListener(this.tvFoot, clickListener);
            ViewClickBinder.bindClickListener(this.tvKnee, clickListener);
            ViewClickBinder.bindClickListener(this.tvLeg, clickListener);
            ViewClickBinder.bindClickListener(this.tvNext, clickListener);
            ViewClickBinder.bindClickListener(this.tvNone, clickListener);
            ViewClickBinder.bindClickListener(this.tvWrist, clickListener);
        }
    }

    /**
     * Sets 0x40 so the next pass only reattaches listeners; notifyPropertyChanged(2) tells
     * observers of this binding that clickListener changed before the rebind is requested.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets 0x80, which every region mask includes, so replacing the view model re-reads all six
     * LiveData values and re-registers their observers; the listeners are not reattached.
     */
    @Override
    public void setViewModel(@Nullable TrainSelectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
}
