/*
 * Ties the inherited part-selection views to six Boolean LiveData fields of ImproveInfoViewModel
 * (back, foot, wrist, knee, none, leg) and to one click listener. setClick, setViewModel and the
 * LiveData change callbacks each set a bit in dirtyFlags under a lock and ask for a rebind.
 * executeBindings then takes and clears the flags. For each part whose own bit, the view-model bit
 * or the invalidate-all bit is set, it re-registers that part's LiveData, reads its value, shows
 * or hides the part's image and swaps its text background. The listener is set on all six texts
 * only when the click bit or the invalidate-all bit is set.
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
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;


import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.SectionView;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.ImproveInfoViewModel;

public class ImproveInfoBinding2 extends SelectHurtRegionBinding {

    /**
     * No included layouts, so mapBindings only has to locate views in this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps three view ids to binding slots 13 to 15; mapBindings finds the remaining slots
        // below 13 by the tags that the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.section_view, 14);
        sViewsWithIds.put(R.id.tv_next, 15);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ImproveInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, slots 0 to 15; each slot is cast to a fixed view
        // type in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ImproveInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count and matches the six LiveData registration ids 0 to 5 used in
        // executeBindings and onFieldChange; the slot order must follow the parent constructor's
        // parameter order.
        super(bindingComponent, root, 6
                , (ImageView) bindings[11]
                , (ImageView) bindings[8]
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (SectionView) bindings[14]
                , (TitleView) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[15]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        // The tags only served to locate the views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.backImage.setTag(null);
        this.footImage.setTag(null);
        this.kneeImage.setTag(null);
        this.legImage.setTag(null);
        this.noneImage.setTag(null);
        this.wristImage.setTag(null);
        // Slot 0 is the layout root, which the parent constructor does not take, so it is kept
        // here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backText.setTag(null);
        this.footText.setTag(null);
        this.kneeText.setTag(null);
        this.legText.setTag(null);
        this.noneText.setTag(null);
        this.wristText.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first executeBindings has every view to work on
        // and refreshes all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the invalidate-all bit 8 (0x100). Every mask tested in
            // executeBindings (0x1bf, 0x181 to 0x1a0 and 0x140) contains 0x100, so every compute
            // and apply block runs on the next pass.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is waiting; this binding has no child bindings to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else if (16 == variableId) {
            setViewModel((com.telvaro.paobu.mvvm.viewmodel.ImproveInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.click = Click;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.mvvm.viewmodel.ImproveInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, 0 to 5, one per part;
        // returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHurtBack((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelHurtFoot((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelHurtWrist((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelHurtKnee((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelHurtNone((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelHurtLeg((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the part dirty, here with bit 0 (0x1); any other id returns false and
     * changes nothing.
     */
    private boolean onChangeViewModelHurtBack(androidx.lifecycle.LiveData<Boolean> ViewModelHurtBack, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the back handler, marking bit 1 (0x2), which only the 0x182 masks test.
     */
    private boolean onChangeViewModelHurtFoot(androidx.lifecycle.LiveData<Boolean> ViewModelHurtFoot, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 2 (0x4), tested by the 0x184 masks.
     */
    private boolean onChangeViewModelHurtWrist(androidx.lifecycle.LiveData<Boolean> ViewModelHurtWrist, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 3 (0x8), tested by the 0x188 masks.
     */
    private boolean onChangeViewModelHurtKnee(androidx.lifecycle.LiveData<Boolean> ViewModelHurtKnee, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 4 (0x10), tested by the 0x190 masks.
     */
    private boolean onChangeViewModelHurtNone(androidx.lifecycle.LiveData<Boolean> ViewModelHurtNone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 5 (0x20), tested by the 0x1a0 masks.
     */
    private boolean onChangeViewModelHurtLeg(androidx.lifecycle.LiveData<Boolean> ViewModelHurtLeg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Works on local copies, so one pass uses a single listener and view model even if a
        // setter runs meanwhile.
        android.view.View.OnClickListener click = this.click;
        com.telvaro.paobu.mvvm.viewmodel.ImproveInfoViewModel viewModel = this.viewModel;
        int backVisibility = 0;
        Drawable backBackground = null;
        int footVisibility = 0;
        Drawable footBackground = null;
        int wristVisibility = 0;
        Drawable wristBackground = null;
        int kneeVisibility = 0;
        Drawable kneeBackground = null;
        int noneVisibility = 0;
        Drawable noneBackground = null;
        int legVisibility = 0;
        Drawable legBackground = null;

        // 0x1bf covers bits 0 to 5, 7 and 8 but not the click bit 6, so a listener-only change
        // skips all LiveData reads.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // 0x181 is bit 0 (hurtBack), bit 7 (view model) and bit 8 (invalidate all). For
            // example, after hurtBack posts a value only bit 0 is set, so only this block and the
            // back apply block run.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<Boolean> viewModelHurtBack = null;
                if (viewModel != null) {
                    // read viewModel.hurtBack
                    viewModelHurtBack = viewModel.hurtBack;
                }
                // Points observer id 0 at the current LiveData, dropping any observer on a
                // previous one, so later changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelHurtBack);

                // read viewModel.hurtBack.getValue()
                boolean hurtBackSelected = ViewDataBinding
                        .safeUnbox(viewModelHurtBack != null ? viewModelHurtBack.getValue() : null);
                // The branch bits go into the local copy only, so they do not carry over to the
                // next pass.
                if ((dirtyFlags & 0x181L) != 0) {
                    if (hurtBackSelected) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                    }
                }

                // Selected shows the image and uses the first drawable; unselected sets the image
                // to GONE, freeing its space, and uses the second. Both drawables are resolved
                // with the text view's context.
                backVisibility = hurtBackSelected ? View.VISIBLE : View.GONE;
                backBackground = hurtBackSelected ?
                        AppCompatResources.getDrawable(backText.getContext(), R.drawable.shape_gradient_1stroke_51e8cd_12cornor) : AppCompatResources.getDrawable(backText.getContext(), R.drawable.shape_white_1stroke_f6f6f6_12cornor);
            }
            // 0x182 is the foot bit 1 plus the view-model and invalidate-all bits; it follows the
            // same steps as the back block with registration id 1.
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<Boolean> viewModelHurtFoot = null;
                if (viewModel != null) {
                    // read viewModel.hurtFoot
                    viewModelHurtFoot = viewModel.hurtFoot;
                }
                updateLiveDataRegistration(1, viewModelHurtFoot);

                // read viewModel.hurtFoot.getValue()
                boolean hurtFootSelected = ViewDataBinding
                        .safeUnbox(viewModelHurtFoot != null ? viewModelHurtFoot.getValue() : null);
                if ((dirtyFlags & 0x182L) != 0) {
                    if (hurtFootSelected) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x20000000L;
                    }
                }

                footBackground = hurtFootSelected ?
                        AppCompatResources.getDrawable(footText.getContext(), R.drawable.shape_gradient_1stroke_51e8cd_12cornor) : AppCompatResources.getDrawable(footText.getContext(), R.drawable.shape_white_1stroke_f6f6f6_12cornor);
                footVisibility = hurtFootSelected ? View.VISIBLE : View.GONE;
            }
            // 0x184 uses the wrist bit 2 and registration id 2.
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<Boolean> viewModelHurtWrist = null;
                if (viewModel != null) {
                    // read viewModel.hurtWrist
                    viewModelHurtWrist = viewModel.hurtWrist;
                }
                updateLiveDataRegistration(2, viewModelHurtWrist);

                // read viewModel.hurtWrist.getValue()
                boolean hurtWristSelected = ViewDataBinding
                        .safeUnbox(viewModelHurtWrist != null ? viewModelHurtWrist.getValue() : null);
                if ((dirtyFlags & 0x184L) != 0) {
                    if (hurtWristSelected) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                    }
                }

                wristBackground = hurtWristSelected ?
                        AppCompatResources.getDrawable(wristText.getContext(), R.drawable.shape_gradient_1stroke_51e8cd_12cornor) : AppCompatResources.getDrawable(wristText.getContext(), R.drawable.shape_white_1stroke_f6f6f6_12cornor);
                wristVisibility = hurtWristSelected ? View.VISIBLE : View.GONE;
            }
            // 0x188 uses the knee bit 3 and registration id 3.
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Boolean> viewModelHurtKnee = null;
                if (viewModel != null) {
                    // read viewModel.hurtKnee
                    viewModelHurtKnee = viewModel.hurtKnee;
                }
                updateLiveDataRegistration(3, viewModelHurtKnee);

                // read viewModel.hurtKnee.getValue()
                boolean hurtKneeSelected = ViewDataBinding
                        .safeUnbox(viewModelHurtKnee != null ? viewModelHurtKnee.getValue() : null);
                if ((dirtyFlags & 0x188L) != 0) {
                    if (hurtKneeSelected) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                }

                kneeBackground = hurtKneeSelected ?
                        AppCompatResources.getDrawable(kneeText.getContext(), R.drawable.shape_gradient_1stroke_51e8cd_12cornor) : AppCompatResources.getDrawable(kneeText.getContext(), R.drawable.shape_white_1stroke_f6f6f6_12cornor);
                kneeVisibility = hurtKneeSelected ? View.VISIBLE : View.GONE;
            }
            // 0x190 uses the none bit 4 and registration id 4.
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<Boolean> viewModelHurtNone = null;
                if (viewModel != null) {
                    // read viewModel.hurtNone
                    viewModelHurtNone = viewModel.hurtNone;
                }
                updateLiveDataRegistration(4, viewModelHurtNone);

                // read viewModel.hurtNone.getValue()
                boolean hurtNoneSelected = ViewDataBinding
                        .safeUnbox(viewModelHurtNone != null ? viewModelHurtNone.getValue() : null);
                if ((dirtyFlags & 0x190L) != 0) {
                    if (hurtNoneSelected) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                    }
                }

                noneVisibility = hurtNoneSelected ? View.VISIBLE : View.GONE;
                noneBackground = hurtNoneSelected ?
                        AppCompatResources.getDrawable(noneText.getContext(), R.drawable.shape_gradient_1stroke_51e8cd_12cornor) : AppCompatResources.getDrawable(noneText.getContext(), R.drawable.shape_white_1stroke_f6f6f6_12cornor);
            }
            // 0x1a0 uses the leg bit 5 and registration id 5.
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<Boolean> viewModelHurtLeg = null;
                if (viewModel != null) {
                    // read viewModel.hurtLeg
                    viewModelHurtLeg = viewModel.hurtLeg;
                }
                updateLiveDataRegistration(5, viewModelHurtLeg);

                // read viewModel.hurtLeg.getValue()
                boolean hurtLegSelected = ViewDataBinding
                        .safeUnbox(viewModelHurtLeg != null ? viewModelHurtLeg.getValue() : null);
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (hurtLegSelected) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000000L;
                    }
                }

                legVisibility = hurtLegSelected ? View.VISIBLE : View.GONE;
                legBackground = hurtLegSelected ?
                        AppCompatResources.getDrawable(legText.getContext(), R.drawable.shape_gradient_1stroke_51e8cd_12cornor) : AppCompatResources.getDrawable(legText.getContext(), R.drawable.shape_white_1stroke_f6f6f6_12cornor);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {
            // Each apply block uses the same mask as its compute block, so a view is only touched
            // when its values were just computed; otherwise the defaults of 0 and null above would
            // be written. The blocks touch separate views, so their order does not matter.
            this.backImage.setVisibility(backVisibility);
            ViewBindingAdapter.setBackground(this.backText, backBackground);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.footImage.setVisibility(footVisibility);
            ViewBindingAdapter.setBackground(this.footText, footBackground);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.kneeImage.setVisibility(kneeVisibility);
            ViewBindingAdapter.setBackground(this.kneeText, kneeBackground);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.legImage.setVisibility(legVisibility);
            ViewBindingAdapter.setBackground(this.legText, legBackground);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.noneImage.setVisibility(noneVisibility);
            ViewBindingAdapter.setBackground(this.noneText, noneBackground);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.wristImage.setVisibility(wristVisibility);
            ViewBindingAdapter.setBackground(this.wristText, wristBackground);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // 0x140 is the click bit 6 plus invalidate-all bit 8 but not the view-model bit, so
            // replacing the view model leaves the listeners as they are. The same listener,
            // possibly null, goes to all six texts.
            ViewClickBinder.setOnClick(this.backText, click);
            ViewClickBinder.setOnClick(this.footText, click);
            ViewClickBinder.setOnClick(this.kneeText, click);
            ViewClickBinder.setOnClick(this.legText, click);
            ViewClickBinder.setOnClick(this.noneText, click);
            ViewClickBinder.setOnClick(this.wristText, click);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hurtBack
        flag 1 (0x2L): viewModel.hurtFoot
        flag 2 (0x4L): viewModel.hurtWrist
        flag 3 (0x8L): viewModel.hurtKnee
        flag 4 (0x10L): viewModel.hurtNone
        flag 5 (0x20L): viewModel.hurtLeg
        flag 6 (0x40L): click
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
