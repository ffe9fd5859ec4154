/*
 * Binds the body-shape selection screen to a TrainSelectViewModel and a click listener. It shows
 * man or woman figures in five image slots depending on isMan, highlights a slot's background when
 * its selectN LiveData is true, and routes clicks from four slots and the next button to one
 * listener. Changes are recorded as bits in dirtyFlags, either by the setters or by LiveData
 * observers through onFieldChange. requestRebind later runs executeBindings, which takes and
 * clears the bits under a lock and refreshes only the views whose inputs changed. Bits 0x1 to 0x10
 * are the five observed LiveData, 0x20 the listener, 0x40 the view model and 0x80 a full refresh.
 */
package com.telvaro.paobu.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.resources.ContextResources;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.TrainSelectViewModel;

public class TrainSelectBinding extends TrainSelectBodyShapeBinding {

    /**
     * No layouts are included, so mapBindings receives null for include information.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Assigns slots 7 to 11 of the bindings array to views found by id; slots 0 to 6 hold the root
     * and the six views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 7);
        viewsWithIds.put(R.id.view_bg, 8);
        viewsWithIds.put(R.id.tv_tips, 9);
        viewsWithIds.put(R.id.tv_shape1, 10);
        viewsWithIds.put(R.id.tv_shape3, 11);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Pending-work bit set, read and written only inside synchronized(this), because setters and
     * observers can set bits while executeBindings takes them.
     */
    private long dirtyFlags;

    public TrainSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 slots from the root's view tree, which the private
        // constructor then hands to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private TrainSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, one slot per observed LiveData with ids 0 to 4 matching
        // onFieldChange; indexes 1 to 5 are the five shape images and 6 is tvNext.
        super(bindingComponent, root, 5, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (TitleView) bindings[7], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[9], (View) bindings[8]);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with just 0x80 and schedules the first bind.
        this.dirtyFlags = -1L;
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.ivBodyShape.setTag(null);
        this.ivBodyShape1.setTag(null);
        this.ivBodyShape2.setTag(null);
        this.ivBodyShape3.setTag(null);
        this.ivBodyShape4.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNext.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any bit is still set; executeBindings resets the field to 0 as its first
        // step.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every refresh mask below (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xa0), so
            // this one bit forces every view to be recomputed.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 shape2Select, 1 isMan, 2
        // shape4Select, 3 shape3Select, 4 shape1Select; returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShape2Select((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsMan((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelShape4Select((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelShape3Select((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelShape1Select((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShape2Select(LiveData<Boolean> ViewModelShape2Select, int fieldId) {
        // LiveData observers report with field id 0; any other id is ignored and returns false, so
        // no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsMan(LiveData<Boolean> ViewModelIsMan, int fieldId) {
        // Bit 0x2 is picked up by the 0xc2 masks, which reload all five figure images.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShape4Select(LiveData<Boolean> ViewModelShape4Select, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShape3Select(LiveData<Boolean> ViewModelShape3Select, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShape1Select(LiveData<Boolean> ViewModelShape1Select, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 and 16 are the ids of this layout's variables, the same numbers the setters pass to
        // notifyPropertyChanged; any other id returns false so callers can tell the variable does
        // not belong to this layout.
        if (2 == variableId) {
            setClick((View.OnClickListener) variable);
        } else if (16 == variableId) {
            setViewModel((TrainSelectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x20 is matched only by mask 0xa0, so a new listener rewires clicks and leaves
            // images and backgrounds alone.
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TrainSelectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is in every mask except 0xa0, so a new model re-registers all five LiveData
            // and recomputes every image and background, but not the click wiring.
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change arriving during binding
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener click = this.mClick;
        TrainSelectViewModel viewModel = this.viewModel;
        Drawable iconBodyWomanShape1 = null;
        Drawable iconBodyManShape3 = null;
        Drawable iconBodyManShape4 = null;
        Drawable viewModelShape2SelectJavaLangObjectNullIvBodyShape2GetContextShapeGradient1stroke51e8cdCornorIvBodyShape2GetContextShapeF8f9fb = null;
        boolean viewModelShape4SelectJavaLangObjectNull = false;
        Drawable iconBodyWomanShape3 = null;
        Drawable iconBodyManShape1 = null;
        Drawable viewModelShape2SelectJavaLangObjectNullIvBodyShapeGetContextIconBodyWomanShape1 = null;
        Drawable viewModelShape2SelectJavaLangObjectNullIvBodyShape3GetContextShapeGradient1stroke51e8cdCornorIvBodyShape3GetContextShapeF8f9fb = null;
        Drawable viewModelShape2SelectJavaLangObjectNullIvBodyShape1GetContextShapeGradient1stroke51e8cdCornorIvBodyShape1GetContextShapeF8f9fb = null;
        boolean viewModelIsManJavaLangObjectNull = false;
        boolean viewModelShape1SelectJavaLangObjectNull1 = false;
        boolean viewModelShape2SelectJavaLangObjectNull = false;
        boolean viewModelShape3SelectJavaLangObjectNull1 = false;
        // 0xdf is every bit except 0x20, so a listener-only change skips all LiveData reads and
        // drawable loads.
        if ((dirtyFlags & 0xdf) != 0) {
            if ((dirtyFlags & 0xc1) != 0) {
                LiveData<Boolean> viewModelShape2Select = null;
                if (viewModel != null) {
                    viewModelShape2Select = viewModel.shape2Select;
                }
                // Observes this LiveData in slot 0 in place of whatever was there before, so a new
                // model's LiveData reports back through onFieldChange.
                updateLiveDataRegistration(0, viewModelShape2Select);
                // safeUnbox turns a null model, a null LiveData or a null value into false, so
                // missing data shows the unselected background.
                viewModelShape2SelectJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelShape2Select != null ? viewModelShape2Select.getValue() : null);
                if ((dirtyFlags & 0xc1) != 0) {
                    if (viewModelShape2SelectJavaLangObjectNull) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                Context ivBodyShape2GetContext2 = ivBodyShape2.getContext();
                // True picks the gradient-stroke drawable, false the plain one; for example,
                // shape2Select true gives ivBodyShape2 the shape_gradient_1stroke_51e8cd_8cornor
                // background.
                viewModelShape2SelectJavaLangObjectNullIvBodyShape2GetContextShapeGradient1stroke51e8cdCornorIvBodyShape2GetContextShapeF8f9fb = viewModelShape2SelectJavaLangObjectNull ? ContextResources.getDrawable(ivBodyShape2GetContext2, R.drawable.shape_gradient_1stroke_51e8cd_8cornor) : ContextResources.getDrawable(ivBodyShape2GetContext2, R.drawable.shape_f8f9fb);
            }
            if ((dirtyFlags & 0xc2) != 0) {
                LiveData<Boolean> viewModelIsMan = null;
                if (viewModel != null) {
                    viewModelIsMan = viewModel.isMan;
                }
                updateLiveDataRegistration(1, viewModelIsMan);
                viewModelIsManJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelIsMan != null ? viewModelIsMan.getValue() : null);
                if ((dirtyFlags & 0xc2) != 0) {
                    if (viewModelIsManJavaLangObjectNull) {
                        dirtyFlags |= 0x200L | 0x800L | 0x2000L | 0x80000L | 0x2000000L;
                    } else {
                        dirtyFlags |= 0x100L | 0x400L | 0x1000L | 0x40000L | 0x1000000L;
                    }
                }
                // The local names below do not match the views; the setImageDrawable calls further
                // down decide which drawable each image view shows.
                Context ivBodyShape3GetContext = ivBodyShape3.getContext();
                // With isMan true, ivBodyShape3 gets icon_body_man_shape3; with false or null, it
                // gets icon_body_woman_shape3. The other slots follow the same pattern.
                int iconBodyManShape1Resource = viewModelIsManJavaLangObjectNull ? R.drawable.icon_body_man_shape3 : R.drawable.icon_body_woman_shape3;
                iconBodyWomanShape3 = ContextResources.getDrawable(ivBodyShape3GetContext, iconBodyManShape1Resource);

                Context ivBodyShape4GetContext = ivBodyShape4.getContext();
                int iconBodyManShape41 = viewModelIsManJavaLangObjectNull ? R.drawable.icon_body_man_shape4 : R.drawable.icon_body_woman_shape4;
                iconBodyManShape4 = ContextResources.getDrawable(ivBodyShape4GetContext, iconBodyManShape41);

                Context ivBodyShapeGetContext = ivBodyShape.getContext();
                // ivBodyShape and ivBodyShape1 both receive a shape1 figure, each loaded with its
                // own view's context.
                int iconBodyManShape11 = viewModelIsManJavaLangObjectNull ? R.drawable.icon_body_man_shape1 : R.drawable.icon_body_woman_shape1;
                iconBodyWomanShape1 = ContextResources.getDrawable(ivBodyShapeGetContext, iconBodyManShape11);

                iconBodyManShape1 = ContextResources.getDrawable(ivBodyShape1.getContext(), (viewModelIsManJavaLangObjectNull ? R.drawable.icon_body_man_shape1
                        : R.drawable.icon_body_woman_shape1));

                Context ivBodyShape2GetContext = ivBodyShape2.getContext();
                int iconBodyWomanShape = viewModelIsManJavaLangObjectNull ? R.drawable.icon_body_man_shape2 : R.drawable.icon_body_woman_shape2;
                viewModelShape2SelectJavaLangObjectNullIvBodyShapeGetContextIconBodyWomanShape1 =ContextResources.getDrawable(ivBodyShape2GetContext, iconBodyWomanShape);
            }
            if ((dirtyFlags & 0xc4) != 0) {
                LiveData<Boolean> viewModelShape4Select = null;
                if (viewModel != null) {
                    viewModelShape4Select = viewModel.shape4Select;
                }
                updateLiveDataRegistration(2, viewModelShape4Select);
                viewModelShape4SelectJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelShape4Select != null ? viewModelShape4Select.getValue() : null);
                if ((dirtyFlags & 0xc4) != 0) {
                    if (viewModelShape4SelectJavaLangObjectNull) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                Context ivBodyShape4GetContext3 = ivBodyShape4.getContext();
                // The result lands in iconBodyManShape3, which becomes ivBodyShape4's background
                // under mask 0xc4.
                int shapeGradient1stroke51e8cdCornor = viewModelShape4SelectJavaLangObjectNull ? R.drawable.shape_gradient_1stroke_51e8cd_8cornor : R.drawable.shape_f8f9fb;
                iconBodyManShape3 = ContextResources.getDrawable(ivBodyShape4GetContext3, shapeGradient1stroke51e8cdCornor);
            }
            if ((dirtyFlags & 0xc8) != 0) {
                LiveData<Boolean> viewModelShape3Select = null;
                if (viewModel != null) {
                    viewModelShape3Select = viewModel.shape3Select;
                }
                updateLiveDataRegistration(3, viewModelShape3Select);
                viewModelShape3SelectJavaLangObjectNull1 = ViewDataBinding.safeUnbox(viewModelShape3Select != null ? viewModelShape3Select.getValue() : null);
                if ((dirtyFlags & 0xc8) != 0) {
                    if (viewModelShape3SelectJavaLangObjectNull1) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                Context ivBodyShape3GetContext1 = ivBodyShape3.getContext();
                int shapeF8f9fb = viewModelShape3SelectJavaLangObjectNull1 ? R.drawable.shape_gradient_1stroke_51e8cd_8cornor : R.drawable.shape_f8f9fb;
                // Background for ivBodyShape3, applied under mask 0xc8.
                viewModelShape2SelectJavaLangObjectNullIvBodyShape3GetContextShapeGradient1stroke51e8cdCornorIvBodyShape3GetContextShapeF8f9fb = ContextResources.getDrawable(ivBodyShape3GetContext1, shapeF8f9fb);
            }
            if ((dirtyFlags & 0xd0) != 0) {
                LiveData<Boolean> viewModelShape1Select = null;
                if (viewModel != null) {
                    viewModelShape1Select = viewModel.shape1Select;
                }
                updateLiveDataRegistration(4, viewModelShape1Select);
                viewModelShape1SelectJavaLangObjectNull1 = ViewDataBinding.safeUnbox(viewModelShape1Select != null ? viewModelShape1Select.getValue() : null);
                if ((dirtyFlags & 0xd0) != 0) {
                    if (viewModelShape1SelectJavaLangObjectNull1) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                Context ivBodyShape1GetContext5 = ivBodyShape1.getContext();
                int shapeGradient1stroke51e8cdCornor1 = viewModelShape1SelectJavaLangObjectNull1 ? R.drawable.shape_gradient_1stroke_51e8cd_8cornor : R.drawable.shape_f8f9fb;
                // Background for ivBodyShape1, applied under mask 0xd0.
                viewModelShape2SelectJavaLangObjectNullIvBodyShape1GetContextShapeGradient1stroke51e8cdCornorIvBodyShape1GetContextShapeF8f9fb = ContextResources.getDrawable(ivBodyShape1GetContext5, shapeGradient1stroke51e8cdCornor1);
            }
        }
        // Views are written only for the masks that changed; for example, shape3Select turning
        // true sets 0x8, so only the 0xc8 block runs and only ivBodyShape3's background changes.
        if ((dirtyFlags & 0xc2) != 0) {
            ImageViewBindingAdapter.setImageDrawable(ivBodyShape, iconBodyWomanShape1);
            ImageViewBindingAdapter.setImageDrawable(ivBodyShape1, iconBodyManShape1);
            ImageViewBindingAdapter.setImageDrawable(ivBodyShape2, viewModelShape2SelectJavaLangObjectNullIvBodyShapeGetContextIconBodyWomanShape1);
            ImageViewBindingAdapter.setImageDrawable(ivBodyShape3, iconBodyWomanShape3);
            ImageViewBindingAdapter.setImageDrawable(ivBodyShape4, iconBodyManShape4);
        }
        if ((dirtyFlags & 0xd0) != 0) {
            // ivBodyShape belongs to no background block; only ivBodyShape1 to ivBodyShape4 follow
            // the selection flags.
            ViewBindingAdapter.setBackground(ivBodyShape1, viewModelShape2SelectJavaLangObjectNullIvBodyShape1GetContextShapeGradient1stroke51e8cdCornorIvBodyShape1GetContextShapeF8f9fb);
        }
        if ((dirtyFlags & 0xa0) != 0) {

            // One listener serves four shape images and tvNext and tells them apart by the view it
            // receives; ivBodyShape gets no listener here.
            ViewClickBinder.bindClick(ivBodyShape1, click);
            ViewClickBinder.bindClick(ivBodyShape2, click);
            ViewClickBinder.bindClick(ivBodyShape3, click);
            ViewClickBinder.bindClick(ivBodyShape4, click);
            ViewClickBinder.bindClick(tvNext, click);
        }
        if ((dirtyFlags & 0xc1) != 0) {
            ViewBindingAdapter.setBackground(ivBodyShape2, viewModelShape2SelectJavaLangObjectNullIvBodyShape2GetContextShapeGradient1stroke51e8cdCornorIvBodyShape2GetContextShapeF8f9fb);
        }
        if ((dirtyFlags & 0xc8) != 0) {
            ViewBindingAdapter.setBackground(ivBodyShape3, viewModelShape2SelectJavaLangObjectNullIvBodyShape3GetContextShapeGradient1stroke51e8cdCornorIvBodyShape3GetContextShapeF8f9fb);
        }
        if ((dirtyFlags & 0xc4) != 0) {
            ViewBindingAdapter.setBackground(ivBodyShape4, iconBodyManShape3);
        }
    }
}
