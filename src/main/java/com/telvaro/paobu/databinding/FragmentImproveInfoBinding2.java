/*
 * Drives a selector of six exercise regions. Each of six text views gets a selected or unselected
 * background and text colour from a Boolean LiveData in ImproveInfoViewModel, and all six share
 * one click listener. Setters and LiveData callbacks only record bits in mDirtyFlags and request a
 * rebind; executeBindings later takes those bits and updates only the views whose inputs changed.
 * Bits 0x1 to 0x20 belong to the body, hip, arm, shoulder, leg and waist LiveData, 0x40 to the
 * click listener, 0x80 to the view model and 0x100 to a full invalidation.
 */
package com.telvaro.paobu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ContextResources;

import com.telvaro.paobu.R;

public class FragmentImproveInfoBinding2 extends FragmentSelectExerciseRegionBinding  {

    /**
     * There are no included layouts, so mapBindings only has plain views to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to slots 7 to 10 of the array built by
     * mapBindings; the other slots are found by mapBindings itself, with slot 0 holding the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.section_view, 8);
        sViewsWithIds.put(R.id.iv_body, 9);
        sViewsWithIds.put(R.id.tv_next, 10);
    }
    /**
     * Root view taken from slot 0 of the binding array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Pending-change bits. The field starts as all ones, and the constructor's invalidateAll
     * replaces that with 0x100. Every read and write is under synchronized(this), so a change
     * recorded while executeBindings takes its snapshot is not lost.
     */
    private  long mDirtyFlags = -1L;

    public FragmentImproveInfoBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 11-slot array (indices 0 to 10), which the
        // private constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentImproveInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed field slots, matching localFieldId 0 to 5 in
        // onFieldChange and the registration indices used in executeBindings. The casts fix which
        // array slot feeds each superclass view field, so a change to the layout's ids means
        // keeping these indices in step.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[9]
            , (com.telvaro.paobu.defineView.SectionView) bindings[8]
            , (com.telvaro.paobu.defineView.TitleView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views once those views are
        // held in fields.
        this.rootLayout.setTag(null);
        this.allText.setTag(null);
        this.armText.setTag(null);
        this.hipText.setTag(null);
        this.legText.setTag(null);
        this.shoulderText.setTag(null);
        this.waistText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets backgrounds, colours and listeners even
        // before any variable is set; with no view model every option shows as unselected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies outside every LiveData, listener and view-model bit, and every mask
                // in executeBindings includes it. A full invalidation therefore refreshes all six
                // views and the click bindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the constructor's 0x100 before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 goes to setClickListener and id 16 to setViewModel. Any other id returns
        // false, so the caller knows this binding has no such variable.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.telvaro.paobu.mvvm.viewmodel.ImproveInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener click) {
        // Stores the listener, sets bit 0x40 and requests a rebind. Since 0x40 is outside 0x1bf
        // and every per-view mask, a listener change alone rebinds clicks without re-reading any
        // LiveData or repainting.
        this.clickListener = click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.mvvm.viewmodel.ImproveInfoViewModel viewModel) {
        // Bit 0x80 is in all six per-view masks. Replacing the view model makes the next pass
        // re-read all six LiveData fields, move the observer registrations to the new model's
        // LiveData and repaint every option, while the click bindings stay as they are.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration in executeBindings:
        // 0 is body, 1 hip, 2 arm, 3 shoulder, 4 leg and 5 waist. An unknown slot returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExerciseBody((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelExerciseHip((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelExerciseArm((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelExerciseShoulder((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelExerciseLeg((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelExerciseWaist((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExerciseBody(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExerciseBody, int fieldId) {
        // Only fieldId 0 records a change. Returning true tells the caller that a rebind is
        // needed, and false means the notification is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExerciseHip(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExerciseHip, int fieldId) {
        // Bit 0x2 appears only in the 0x182 mask, so a hip change repaints hipText alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExerciseArm(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExerciseArm, int fieldId) {
        // Bit 0x4 matches only the 0x184 mask, which limits the repaint to armText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExerciseShoulder(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExerciseShoulder, int fieldId) {
        // Bit 0x8 matches only the 0x188 mask, which limits the repaint to shoulderText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExerciseLeg(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExerciseLeg, int fieldId) {
        // Bit 0x10 matches only the 0x190 mask, which limits the repaint to legText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExerciseWaist(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExerciseWaist, int fieldId) {
        // Bit 0x20 matches only the 0x1a0 mask, which limits the repaint to waistText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // A selected exercise option gets the filled background and white text, an unselected one the outlined background and grey text.
    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits under the lock. A change recorded while this pass runs
        // leaves a fresh bit and triggers another pass instead of being lost. The local copy then
        // decides which of the six views are recomputed and whether the listeners are rebound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so the whole pass works with one listener and one
        // view model even if a setter runs meanwhile.
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.telvaro.paobu.mvvm.viewmodel.ImproveInfoViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExerciseBody = null;
        java.lang.Boolean viewModelExerciseBodyGetValue = null;
        boolean viewModelExerciseBodySelected = false;
        android.graphics.drawable.Drawable viewModelExerciseBodyDrawable = null;
        int viewModelExerciseBodyColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExerciseHip = null;
        java.lang.Boolean viewModelExerciseHipGetValue = null;
        boolean viewModelExerciseHipSelected = false;
        android.graphics.drawable.Drawable viewModelExerciseHipDrawable = null;
        int viewModelExerciseHipColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExerciseArm = null;
        java.lang.Boolean viewModelExerciseArmGetValue = null;
        boolean viewModelExerciseArmSelected = false;
        android.graphics.drawable.Drawable viewModelExerciseArmDrawable = null;
        int viewModelExerciseArmColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExerciseShoulder = null;
        java.lang.Boolean viewModelExerciseShoulderGetValue = null;
        boolean viewModelExerciseShoulderSelected = false;
        android.graphics.drawable.Drawable viewModelExerciseShoulderDrawable = null;
        int viewModelExerciseShoulderColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExerciseLeg = null;
        java.lang.Boolean viewModelExerciseLegGetValue = null;
        boolean viewModelExerciseLegSelected = false;
        android.graphics.drawable.Drawable viewModelExerciseLegDrawable = null;
        int viewModelExerciseLegColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExerciseWaist = null;
        java.lang.Boolean viewModelExerciseWaistGetValue = null;
        boolean viewModelExerciseWaistSelected = false;
        android.graphics.drawable.Drawable viewModelExerciseWaistDrawable = null;
        int viewModelExerciseWaistColor = 0;

        // 0x1bf covers every bit except 0x40, so a listener-only change skips all LiveData reads
        // and resource lookups.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 means a full invalidation, a new view model or a body LiveData change.
            // Example: a hip-only change gives dirtyFlags 0x2, and 0x2 & 0x181 is 0, so this
            // section is skipped and allText keeps its current look.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        viewModelExerciseBody = viewModel.exerciseBody;
                    }
                // Registering in slot 0 observes the body LiveData and routes its changes to
                // onFieldChange case 0. Passing null when there is no view model removes the
                // earlier registration for that slot.
                updateLiveDataRegistration(0, viewModelExerciseBody);


                if (viewModelExerciseBody != null) {
                    viewModelExerciseBodyGetValue = viewModelExerciseBody.getValue();
                }


                // safeUnbox turns a null value into false, and so does a missing LiveData or view
                // model, which makes such an option show as unselected.
                viewModelExerciseBodySelected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExerciseBodyGetValue);
            if((dirtyFlags & 0x181L) != 0) {
                if(viewModelExerciseBodySelected) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x80000000L;
                }
            }


                viewModelExerciseBodyDrawable = viewModelExerciseBodySelected ? ContextResources.getDrawable(allText.getContext(), R.drawable.common_btn_bg_cornor12) : ContextResources.getDrawable(allText.getContext(), R.drawable.shape_white_1stroke_f6f6f6_12cornor);
                viewModelExerciseBodyColor = viewModelExerciseBodySelected ? getColorFromResource(allText, R.color.white) : getColorFromResource(allText, R.color.color_878794);
            }

            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        viewModelExerciseHip = viewModel.exerciseHip;
                    }
                // Same pattern in slot 1 for hip. Arm, shoulder, leg and waist follow in slots 2
                // to 5, each index tied to its case in onFieldChange.
                updateLiveDataRegistration(1, viewModelExerciseHip);


                if (viewModelExerciseHip != null) {
                    viewModelExerciseHipGetValue = viewModelExerciseHip.getValue();
                }


                viewModelExerciseHipSelected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExerciseHipGetValue);
            if((dirtyFlags & 0x182L) != 0) {
                if(viewModelExerciseHipSelected) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // The colour and drawable depend only on the Boolean, so the order of these two
                // lookups does not matter.
                viewModelExerciseHipColor = viewModelExerciseHipSelected ? getColorFromResource(hipText, R.color.white) : getColorFromResource(hipText, R.color.color_878794);
                viewModelExerciseHipDrawable = viewModelExerciseHipSelected ? ContextResources.getDrawable(hipText.getContext(), R.drawable.common_btn_bg_cornor12) : ContextResources.getDrawable(hipText.getContext(), R.drawable.shape_white_1stroke_f6f6f6_12cornor);
            }

            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        viewModelExerciseArm = viewModel.exerciseArm;
                    }
                updateLiveDataRegistration(2, viewModelExerciseArm);


                if (viewModelExerciseArm != null) {
                    viewModelExerciseArmGetValue = viewModelExerciseArm.getValue();
                }


                viewModelExerciseArmSelected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExerciseArmGetValue);
            if((dirtyFlags & 0x184L) != 0) {
                if(viewModelExerciseArmSelected) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
            }


                viewModelExerciseArmColor = viewModelExerciseArmSelected ? getColorFromResource(armText, R.color.white) : getColorFromResource(armText, R.color.color_878794);
                viewModelExerciseArmDrawable = viewModelExerciseArmSelected ? ContextResources.getDrawable(armText.getContext(), R.drawable.common_btn_bg_cornor12) : ContextResources.getDrawable(armText.getContext(), R.drawable.shape_white_1stroke_f6f6f6_12cornor);
            }

            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        viewModelExerciseShoulder = viewModel.exerciseShoulder;
                    }
                updateLiveDataRegistration(3, viewModelExerciseShoulder);


                if (viewModelExerciseShoulder != null) {
                    viewModelExerciseShoulderGetValue = viewModelExerciseShoulder.getValue();
                }


                viewModelExerciseShoulderSelected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExerciseShoulderGetValue);
            if((dirtyFlags & 0x188L) != 0) {
                if(viewModelExerciseShoulderSelected) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x8000000L;
                }
            }


                viewModelExerciseShoulderColor = viewModelExerciseShoulderSelected ? getColorFromResource(shoulderText, R.color.white) : getColorFromResource(shoulderText, R.color.color_878794);
                viewModelExerciseShoulderDrawable = viewModelExerciseShoulderSelected ? ContextResources.getDrawable(shoulderText.getContext(), R.drawable.common_btn_bg_cornor12) : ContextResources.getDrawable(shoulderText.getContext(), R.drawable.shape_white_1stroke_f6f6f6_12cornor);
            }

            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        viewModelExerciseLeg = viewModel.exerciseLeg;
                    }
                updateLiveDataRegistration(4, viewModelExerciseLeg);


                if (viewModelExerciseLeg != null) {
                    viewModelExerciseLegGetValue = viewModelExerciseLeg.getValue();
                }


                viewModelExerciseLegSelected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExerciseLegGetValue);
            if((dirtyFlags & 0x190L) != 0) {
                if(viewModelExerciseLegSelected) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }


                viewModelExerciseLegColor = viewModelExerciseLegSelected ? getColorFromResource(legText, R.color.white) : getColorFromResource(legText, R.color.color_878794);
                viewModelExerciseLegDrawable = viewModelExerciseLegSelected ? ContextResources.getDrawable(legText.getContext(), R.drawable.common_btn_bg_cornor12) : ContextResources.getDrawable(legText.getContext(), R.drawable.shape_white_1stroke_f6f6f6_12cornor);
            }

            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        viewModelExerciseWaist = viewModel.exerciseWaist;
                    }
                updateLiveDataRegistration(5, viewModelExerciseWaist);


                if (viewModelExerciseWaist != null) {
                    viewModelExerciseWaistGetValue = viewModelExerciseWaist.getValue();
                }


                viewModelExerciseWaistSelected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExerciseWaistGetValue);
            if((dirtyFlags & 0x1a0L) != 0) {
                if(viewModelExerciseWaistSelected) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                }
            }


                viewModelExerciseWaistDrawable = viewModelExerciseWaistSelected ? ContextResources.getDrawable(waistText.getContext(), R.drawable.common_btn_bg_cornor12) : ContextResources.getDrawable(waistText.getContext(), R.drawable.shape_white_1stroke_f6f6f6_12cornor);
                viewModelExerciseWaistColor = viewModelExerciseWaistSelected ? getColorFromResource(waistText, R.color.white) : getColorFromResource(waistText, R.color.color_878794);
            }
        }
        // Each view is written only when its mask matches, and the same mask guarded the
        // computation above. A view is therefore never set from the initial null drawable or
        // colour 0.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.allText, viewModelExerciseBodyDrawable);
            this.allText.setTextColor(viewModelExerciseBodyColor);
        }
        // 0x140 means a listener change or a full invalidation. The same listener, which may be
        // null before setClickListener is called, goes to all six option views.
        if ((dirtyFlags & 0x140L) != 0) {

            ViewClickBinder.bindClick(this.allText, clickListener);
            ViewClickBinder.bindClick(this.armText, clickListener);
            ViewClickBinder.bindClick(this.hipText, clickListener);
            ViewClickBinder.bindClick(this.legText, clickListener);
            ViewClickBinder.bindClick(this.shoulderText, clickListener);
            ViewClickBinder.bindClick(this.waistText, clickListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.armText, viewModelExerciseArmDrawable);
            this.armText.setTextColor(viewModelExerciseArmColor);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.hipText, viewModelExerciseHipDrawable);
            this.hipText.setTextColor(viewModelExerciseHipColor);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.legText, viewModelExerciseLegDrawable);
            this.legText.setTextColor(viewModelExerciseLegColor);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.shoulderText, viewModelExerciseShoulderDrawable);
            this.shoulderText.setTextColor(viewModelExerciseShoulderColor);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.waistText, viewModelExerciseWaistDrawable);
            this.waistText.setTextColor(viewModelExerciseWaistColor);
        }
    }
}
