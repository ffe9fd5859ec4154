/*
 * Binds the train-selection screen: three day choices and three time choices, each styled from a
 * LiveData<Boolean> in TrainSelectViewModel, plus one click listener shared by the next button and
 * all six choices. Each LiveData occupies its own observer slot (0 to 5) and its own dirty bit.
 * When a value changes, onFieldChange sets that bit, and executeBindings later re-reads only the
 * affected flags and updates only their views. setViewModel and setClickListener set their own
 * bits and request a rebind. invalidateAll sets a bit that every mask contains, so the next pass
 * rebuilds everything.
 */
package com.telvaro.paobu.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;


import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.TrainSelectViewModel;

public class TrainSelectBinding3 extends ActivityTrainSettingBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to their slots in the mapBindings array.
     * Slots 0 to 10 are filled from the layout's bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 day2, 0x2 time3, 0x4 day1, 0x8 time1, 0x10 time2, 0x20 day3, 0x40 click
     * listener, 0x80 view model, 0x100 invalidate-all. Starting at -1 sets every bit, so
     * hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.view_bg, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
    }

    public TrainSelectBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 14 views (indices 0 to 13) from the inflated tree, then hands the array to the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Only changeId 0, meaning the LiveData value itself, marks the time2 bit 0x10. Any other id
     * returns false, so no rebind is requested.
     */
    private boolean onChangeTime2Select(LiveData<Boolean> time2Select, int changeId) {
        if (changeId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Same pattern as the other handlers: a value change of time3Select sets bit 0x2, which is
     * part of the 0x182 mask used in executeBindings.
     */
    private boolean onChangeTime3Select(LiveData<Boolean> time3Select, int changeId) {
        if (changeId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * A day1Select value change sets bit 0x4, picked up by the 0x184 mask.
     */
    private boolean onChangeDay1Select(LiveData<Boolean> day1Select, int changeId) {
        if (changeId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * A day2Select value change sets bit 0x1, picked up by the 0x181 mask.
     */
    private boolean onChangeDay2Select(LiveData<Boolean> day2Select, int changeId) {
        if (changeId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * A day3Select value change sets bit 0x20, picked up by the 0x1a0 mask.
     */
    private boolean onChangeDay3Select(LiveData<Boolean> day3Select, int changeId) {
        if (changeId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * A time1Select value change sets bit 0x8, picked up by the 0x188 mask.
     */
    private boolean onChangeTime1Select(LiveData<Boolean> time1Select, int changeId) {
        if (changeId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and change handlers write with, so a bit set on
        // another thread is not missed.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only bit 0x100 instead of OR-ing it in. That is enough, because every mask
            // checked in executeBindings includes 0x100.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 day2, 1 time3, 2 day1,
        // 3 time1, 4 time2, 5 day3. Any id above 5 returns false.
        if (localFieldId == 0) {
            return onChangeDay2Select((LiveData<Boolean>) object, fieldId);
        } else if (localFieldId == 1) {
            return onChangeTime3Select((LiveData<Boolean>) object, fieldId);
        } else if (localFieldId == 2) {
            return onChangeDay1Select((LiveData<Boolean>) object, fieldId);
        } else if (localFieldId == 3) {
            return onChangeTime1Select((LiveData<Boolean>) object, fieldId);
        } else if (localFieldId == 4) {
            return onChangeTime2Select((LiveData<Boolean>) object, fieldId);
        } else if (localFieldId != 5) {
            return false;
        }
        return onChangeDay3Select((LiveData<Boolean>) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 2 is the click listener and 16 is the view model, the same ids the setters
        // pass to notifyPropertyChanged. Any other id returns false, meaning this binding has no
        // such variable.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (16 != variableId) {
            return false;
        } else {
            setViewModel((TrainSelectViewModel) variable);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives while
        // views are being updated therefore sets fresh bits and triggers another pass instead of
        // being lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both variables are read once into locals, so the whole pass works against one consistent
        // pair even if a setter runs meanwhile.
        View.OnClickListener clickListener = this.clickListener;
        TrainSelectViewModel viewModel = this.viewModel;
        int tvUnit3Color;
        Drawable tvTime3Background;
        Drawable tvTime1Background;
        int tvUnit1Color;
        int tvUnit2Color;
        int tvTime2Color;
        int tvWeek3Color;
        Drawable tvWeek3Background;
        int tvTime3Color;
        int tvWeek2Color;
        int tvTime1Color;
        int tvWeek1Color;
        Drawable tvTime2Background;
        Drawable tvWeek1Background;
        Drawable tvWeek2Background;
        // Each block below recomputes the views bound to one selection flag of the view model
        if ((flags & 0x1bfL) != 0L) {
            // 0x181 means day2 changed, the view model was replaced, or everything was
            // invalidated. In any of those cases the LiveData is re-read and re-registered in slot
            // 0.
            long day2Flags = flags & 0x181L;
            if (day2Flags != 0L) {
                LiveData<Boolean> day2Select = viewModel != null ? viewModel.day2Select : null;
                updateLiveDataRegistration(0, day2Select);
                // safeUnbox turns a null value, or a missing view model, into false, so that
                // choice shows the unselected style.
                boolean day2Selected = safeUnbox(day2Select != null ? day2Select.getValue() : null);
                if (day2Flags != 0L) {
                    if (day2Selected) {
                        flags |= 0x10000L | 0x100000000L;
                    } else {
                        flags |= 0x8000L | 0x80000000L;
                    }
                }
                Context tvWeek2Context = tvWeek2.getContext();
                // Example: day2Selected true gives tvWeek2 the gradient drawable and color_39dada;
                // false gives the white-stroke drawable and color_9296af. Every choice below
                // follows the same pair.
                tvWeek2Background = day2Selected
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvWeek2Context, R.drawable.shape_gradient_1stroke_51e8cd_12cornor)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvWeek2Context, R.drawable.shape_white_1stroke_f6f6f6_12cornor);
                if (day2Selected) {
                    tvWeek2Color = getColorFromResource(tvWeek2, R.color.color_39dada);
                } else {
                    tvWeek2Color = getColorFromResource(tvWeek2, R.color.color_9296af);
                }
            } else {
                // These defaults reach the view only if the 0x181 check further down passes. That
                // check uses this same mask, so when this branch runs the view is left untouched.
                tvWeek2Color = 0;
                tvWeek2Background = null;
            }
            // time3 styles three views: tvTime3 background and text, and the tvUnit3 text colour.
            long time3Flags = flags & 0x182L;
            if (time3Flags != 0L) {
                LiveData<Boolean> time3Select = viewModel != null ? viewModel.time3Select : null;
                updateLiveDataRegistration(1, time3Select);
                boolean time3Selected = safeUnbox(time3Select != null ? time3Select.getValue() : null);
                if (time3Flags != 0L) {
                    if (time3Selected) {
                        flags |= 0x4000L | 0x400000L | 0x4000000000L;
                    } else {
                        flags |= 0x2000L | 0x200000L | 0x2000000000L;
                    }
                }
                tvUnit3Color = time3Selected ? getColorFromResource(tvUnit3, R.color.color_39dada)
                        : getColorFromResource(tvUnit3, R.color.color_9296af);
                Context tvTime3Context = tvTime3.getContext();
                tvTime3Background = time3Selected
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTime3Context, R.drawable.shape_gradient_1stroke_51e8cd_12cornor)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTime3Context, R.drawable.shape_white_1stroke_f6f6f6_12cornor);
                if (time3Selected) {
                    tvTime3Color = getColorFromResource(tvTime3, R.color.color_39dada);
                } else {
                    tvTime3Color = getColorFromResource(tvTime3, R.color.color_9296af);
                }
            } else {
                tvTime3Color = 0;
                tvUnit3Color = 0;
                tvTime3Background = null;
            }
            long day1Flags = flags & 0x184L;
            if (day1Flags != 0L) {
                LiveData<Boolean> day1Select = viewModel != null ? viewModel.day1Select : null;
                updateLiveDataRegistration(2, day1Select);
                boolean day1Selected = safeUnbox(day1Select != null ? day1Select.getValue() : null);
                if (day1Flags != 0L) {
                    if (day1Selected) {
                        flags |= 0x400L | 0x40000L;
                    } else {
                        flags |= 0x200L | 0x20000L;
                    }
                }
                Context tvWeek1Context = tvWeek1.getContext();
                if (day1Selected) {
                    tvWeek1Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvWeek1Context, R.drawable.shape_gradient_1stroke_51e8cd_12cornor);
                } else {
                    tvWeek1Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvWeek1Context, R.drawable.shape_white_1stroke_f6f6f6_12cornor);
                }
                tvWeek1Color = day1Selected ? getColorFromResource(tvWeek1, R.color.color_39dada)
                        : getColorFromResource(tvWeek1, R.color.color_9296af);
            } else {
                tvWeek1Color = 0;
                tvWeek1Background = null;
            }
            // time1 also colours tvUnit1, so that unit follows the time's selection state.
            long time1Flags = flags & 0x188L;
            if (time1Flags != 0L) {
                LiveData<Boolean> time1Select = viewModel != null ? viewModel.time1Select : null;
                updateLiveDataRegistration(3, time1Select);
                boolean time1Selected = safeUnbox(time1Select != null ? time1Select.getValue() : null);
                if (time1Flags != 0L) {
                    if (time1Selected) {
                        flags |= 0x4000000L | 0x10000000L | 0x1000000000L;
                    } else {
                        flags |= 0x2000000L | 0x8000000L | 0x800000000L;
                    }
                }
                Context tvTime1Context = tvTime1.getContext();
                tvTime1Background = time1Selected
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTime1Context, R.drawable.shape_gradient_1stroke_51e8cd_12cornor)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTime1Context, R.drawable.shape_white_1stroke_f6f6f6_12cornor);
                if (time1Selected) {
                    tvTime1Color = getColorFromResource(tvTime1, R.color.color_39dada);
                } else {
                    tvTime1Color = getColorFromResource(tvTime1, R.color.color_9296af);
                }
                tvUnit1Color = time1Selected ? getColorFromResource(tvUnit1, R.color.color_39dada)
                        : getColorFromResource(tvUnit1, R.color.color_9296af);
            } else {
                tvUnit1Color = 0;
                tvTime1Color = 0;
                tvTime1Background = null;
            }
            // Slot 4 is time2; it styles tvTime2 and tvUnit2 with the same selected and unselected
            // resources.
            long time2Flags = flags & 0x190L;
            if (time2Flags != 0L) {
                LiveData<Boolean> time2Select = viewModel != null ? viewModel.time2Select : null;
                updateLiveDataRegistration(4, time2Select);
                boolean time2Selected = safeUnbox(time2Select != null ? time2Select.getValue() : null);
                if (time2Flags != 0L) {
                    if (time2Selected) {
                        flags |= 0x1000L | 0x100000L | 0x40000000L;
                    } else {
                        flags |= 0x800L | 0x80000L | 0x20000000L;
                    }
                }
                tvUnit2Color = time2Selected ? getColorFromResource(tvUnit2, R.color.color_39dada)
                        : getColorFromResource(tvUnit2, R.color.color_9296af);
                if (time2Selected) {
                    tvTime2Color = getColorFromResource(tvTime2, R.color.color_39dada);
                } else {
                    tvTime2Color = getColorFromResource(tvTime2, R.color.color_9296af);
                }
                tvTime2Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTime2.getContext(),
                        time2Selected ? R.drawable.shape_gradient_1stroke_51e8cd_12cornor
                        : R.drawable.shape_white_1stroke_f6f6f6_12cornor);
            } else {
                tvTime2Background = null;
                tvTime2Color = 0;
                tvUnit2Color = 0;
            }
            // 0x1a0 includes day3's bit 0x20; slot 5 holds its registration.
            long day3Flags = flags & 0x1a0L;
            if (day3Flags != 0L) {
                LiveData<Boolean> day3Select = viewModel != null ? viewModel.day3Select : null;
                updateLiveDataRegistration(5, day3Select);
                boolean day3Selected = safeUnbox(day3Select != null ? day3Select.getValue() : null);
                if (day3Flags != 0L) {
                    if (day3Selected) {
                        flags |= 0x1000000L | 0x400000000L;
                    } else {
                        flags |= 0x800000L | 0x200000000L;
                    }
                }
                if (day3Selected) {
                    tvWeek3Color = getColorFromResource(tvWeek3, R.color.color_39dada);
                } else {
                    tvWeek3Color = getColorFromResource(tvWeek3, R.color.color_9296af);
                }
                tvWeek3Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvWeek3.getContext(),
                        day3Selected ? R.drawable.shape_gradient_1stroke_51e8cd_12cornor
                        : R.drawable.shape_white_1stroke_f6f6f6_12cornor);
            } else {
                tvWeek3Color = 0;
                tvWeek3Background = null;
            }
        } else {
            // No style-related bit is set in this pass, so none of the view updates below that use
            // a subset of 0x1bf will run, and these placeholders go unused.
            tvTime3Color = 0;
            tvTime2Color = 0;
            tvWeek1Color = 0;
            tvWeek1Background = null;
            tvTime1Color = 0;
            tvUnit2Color = 0;
            tvUnit1Color = 0;
            tvWeek2Background = null;
            tvTime2Background = null;
            tvTime1Background = null;
            tvUnit3Color = 0;
            tvTime3Background = null;
            tvWeek3Color = 0;
            tvWeek2Color = 0;
            tvWeek3Background = null;
        }
        // Reattaches the listener when it changes (0x40) or on invalidate-all (0x100). A null
        // listener is passed through as is.
        if ((flags & 0x140L) != 0L) {
            ViewClickBinder.setOnClick(tvNext, clickListener);
            ViewClickBinder.setOnClick(tvTime1, clickListener);
            ViewClickBinder.setOnClick(tvTime2, clickListener);
            ViewClickBinder.setOnClick(tvTime3, clickListener);
            ViewClickBinder.setOnClick(tvWeek1, clickListener);
            ViewClickBinder.setOnClick(tvWeek2, clickListener);
            ViewClickBinder.setOnClick(tvWeek3, clickListener);
        }
        // Each view update reuses the mask of the block that computed its values, so a view is
        // written only when its own flag, the view model or invalidate-all changed.
        if ((flags & 0x188L) != 0L) {
            ViewBindingAdapter.setBackground(tvTime1, tvTime1Background);
            tvTime1.setTextColor(tvTime1Color);
            tvUnit1.setTextColor(tvUnit1Color);
        }
        if ((flags & 0x190L) != 0L) {
            ViewBindingAdapter.setBackground(tvTime2, tvTime2Background);
            tvTime2.setTextColor(tvTime2Color);
            tvUnit2.setTextColor(tvUnit2Color);
        }
        if ((flags & 0x182L) != 0L) {
            ViewBindingAdapter.setBackground(tvTime3, tvTime3Background);
            tvTime3.setTextColor(tvTime3Color);
            tvUnit3.setTextColor(tvUnit3Color);
        }
        if ((flags & 0x184L) != 0L) {
            ViewBindingAdapter.setBackground(tvWeek1, tvWeek1Background);
            tvWeek1.setTextColor(tvWeek1Color);
        }
        if ((flags & 0x181L) != 0L) {
            ViewBindingAdapter.setBackground(tvWeek2, tvWeek2Background);
            tvWeek2.setTextColor(tvWeek2Color);
        }
        if ((flags & 0x1a0L) != 0L) {
            ViewBindingAdapter.setBackground(tvWeek3, tvWeek3Background);
            tvWeek3.setTextColor(tvWeek3Color);
        }
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // The field is written before the dirty bit is set. executeBindings reads it after taking
        // the flags, so it sees this value.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells property-change observers that variable 2 changed, then requests a rebind; the new
        // listener is applied in executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TrainSelectViewModel viewModel) {
        // Setting bit 0x80 makes the next pass re-read and re-register all six LiveData slots
        // against this view model, because every one of their masks includes 0x80.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    private TrainSelectBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData observer slots. The bindings array indices match the ids
        // placed in sViewsWithIds and the layout's bound views.
        super(bindingComponent, root, 6,
                (RecyclerView) bindings[13], (TitleView) bindings[11],
                (TextView) bindings[10], (NumberTypeFaceTextView) bindings[1],
                (NumberTypeFaceTextView) bindings[3], (NumberTypeFaceTextView) bindings[5],
                (TextView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9],
                (View) bindings[12]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags the layout used to mark bound views, once they have been collected into
        // fields.
        this.rootLayout.setTag(null);
        this.tvNext.setTag(null);
        this.tvTime1.setTag(null);
        this.tvTime2.setTag(null);
        this.tvTime3.setTag(null);
        this.tvUnit1.setTag(null);
        this.tvUnit2.setTag(null);
        this.tvUnit3.setTag(null);
        this.tvWeek1.setTag(null);
        this.tvWeek2.setTag(null);
        this.tvWeek3.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first pass, so the initial styles and the click
        // listener are applied without waiting for a setter.
        invalidateAll();
    }
}
