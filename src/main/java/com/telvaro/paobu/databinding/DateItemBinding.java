/*
 * Binds one date item row: two TextViews and five ImageViews whose visibility follows Boolean
 * variables. Each setter stores its value, ORs one bit into dirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits and updates only the views whose masks match; 0x80
 * from invalidateAll is in every mask. Nothing is observed, as there are zero local fields, so
 * onFieldChange always returns false, and each setter's field and target view are traced at that
 * setter.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DateItemBinding extends ItemDateRecyclerBinding {

    /**
     * No included layouts and no id-only views: all eight views come from mapBindings' tagged
     * slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 dateText, 0x2 weekFinished, 0x4 weekText, 0x8 dateSelected, 0x10 weekSelected,
     * 0x20 dateFinished, 0x40 dateUnfinished, 0x80 full invalidation. The -1 start value is
     * overwritten by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    public DateItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Stores into dateSelected and sets 0x8, which the 0x88 mask turns into ivDateFinishRecycle's
     * visibility. Example: setDateFinished(null) unboxes to false, so that image becomes GONE; no
     * other mask contains 0x8, so no other view changes.
     */
    @Override
    public void setDateFinished(@Nullable Boolean DateFinishVisibility) {
        this.dateSelected = DateFinishVisibility;
        synchronized (this) {
            this.dirtyFlags |= (long) 8;
        }
        // Property id 5 is the same id that setVariable maps to this setter.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Stores into dateUnfinished and sets 0x40; the 0xc0 mask turns it into ivDateFinishRecycle2's
     * visibility.
     */
    @Override
    public void setDateSelected(@Nullable Boolean DateFinishVisibility2) {
        this.dateUnfinished = DateFinishVisibility2;
        synchronized (this) {
            this.dirtyFlags |= (long) 64;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Stores weekText and sets 0x4; the 0x84 mask puts it into tvDateRecycler.
     */
    @Override
    public void setWeekText(@Nullable String DateNum) {
        this.weekText = DateNum;
        synchronized (this) {
            this.dirtyFlags |= (long) 4;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Stores into weekSelected and sets 0x10; the 0x90 mask turns it into
     * ivDateUnfinishedRecycle's visibility.
     */
    @Override
    public void setDateUnfinished(@Nullable Boolean DateUnFinishVisibility) {
        this.weekSelected = DateUnFinishVisibility;
        synchronized (this) {
            this.dirtyFlags |= (long) 16;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Stores into weekFinished and sets 0x2; the 0x82 mask turns it into
     * ivDateUnfinishedRecycle2's visibility.
     */
    @Override
    public void setWeekSelected(@Nullable Boolean DateUnFinishVisibility2) {
        this.weekFinished = DateUnFinishVisibility2;
        synchronized (this) {
            this.dirtyFlags |= (long) 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Stores into dateFinished and sets 0x20; the 0xa0 mask turns it into ivDateSeleteRecycler's
     * visibility.
     */
    @Override
    public void setWeekFinished(@Nullable Boolean IsSelectDate) {
        this.dateFinished = IsSelectDate;
        synchronized (this) {
            this.dirtyFlags |= (long) 32;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, since it has no included bindings.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x80, which every view mask contains, so the next pass updates all seven
            // views.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is registered for change callbacks, so there is never a
        // field to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids match the notifyPropertyChanged ids in the setters; an unknown id returns false.
        if (4 == variableId) {
            setDateText((String) variable);
        } else if (9 == variableId) {
            setWeekSelected((Boolean) variable);
        } else if (7 == variableId) {
            setWeekText((String) variable);
        } else if (5 == variableId) {
            setDateFinished((Boolean) variable);
        } else if (8 == variableId) {
            setDateUnfinished((Boolean) variable);
        } else if (10 == variableId) {
            setWeekFinished((Boolean) variable);
        } else if (6 == variableId) {
            setDateSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        String dateText;
        String weekText;
        Boolean weekFinished;
        Boolean dateSelected;
        Boolean weekSelected;
        Boolean dateFinished;
        Boolean dateUnfinished;
        long dirtyFlags;
        int ivDateFinishRecycleVisibility;
        int ivDateFinishRecycle2Visibility;
        int ivDateSeleteRecyclerVisibility;
        int ivDateUnfinishedRecycleVisibility;
        int ivDateUnfinishedRecycle2Visibility;
        // Taking and clearing the bits under the lock lets a setter that runs during this pass set
        // a new bit for a later rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are copied into locals once, so the whole pass works from one snapshot.
        dateText = this.dateText;
        weekFinished = this.weekFinished;
        weekText = this.weekText;
        dateSelected = this.dateSelected;
        weekSelected = this.weekSelected;
        dateFinished = this.dateFinished;
        dateUnfinished = this.dateUnfinished;
        if ((dirtyFlags & 0x82) != 0) {

            // A null Boolean unboxes to false. In that case the image becomes GONE, and true gives
            // VISIBLE.
            boolean weekFinishedValue = ViewDataBinding.safeUnbox(weekFinished);
            if ((dirtyFlags & 0x82) != 0) {
                if (weekFinishedValue) {
                    dirtyFlags |= 0x8000;
                } else {
                    dirtyFlags |= 0x4000;
                }
            }

            if (weekFinishedValue) {
                ivDateUnfinishedRecycle2Visibility = View.VISIBLE;
            } else {
                ivDateUnfinishedRecycle2Visibility = View.GONE;
            }
        } else {
            // This VISIBLE default is never applied, because the matching setVisibility below is
            // guarded by the same 0x82 mask; the same holds for the other four defaults.
            ivDateUnfinishedRecycle2Visibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x88) != 0) {

            boolean dateSelectedValue = ViewDataBinding.safeUnbox(dateSelected);
            if ((dirtyFlags & 0x88) != 0) {
                if (dateSelectedValue) {
                    dirtyFlags |= 0x800;
                } else {
                    dirtyFlags |= 0x400;
                }
            }

            if (dateSelectedValue) {
                ivDateFinishRecycleVisibility = View.VISIBLE;
            } else {
                ivDateFinishRecycleVisibility = View.GONE;
            }
        } else {
            ivDateFinishRecycleVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x90) != 0) {

            boolean weekSelectedValue = ViewDataBinding.safeUnbox(weekSelected);
            if ((dirtyFlags & 0x90) != 0) {
                if (weekSelectedValue) {
                    dirtyFlags |= 0x20000;
                } else {
                    dirtyFlags |= 0x10000;
                }
            }

            if (weekSelectedValue) {
                ivDateUnfinishedRecycleVisibility = View.VISIBLE;
            } else {
                ivDateUnfinishedRecycleVisibility = View.GONE;
            }
        } else {
            ivDateUnfinishedRecycleVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0xa0) != 0) {

            boolean dateFinishedValue = ViewDataBinding.safeUnbox(dateFinished);
            if ((dirtyFlags & 0xa0) != 0) {
                if (dateFinishedValue) {
                    dirtyFlags |= 0x2000;
                } else {
                    dirtyFlags |= 0x1000;
                }
            }

            if (dateFinishedValue) {
                ivDateSeleteRecyclerVisibility = View.VISIBLE;
            } else {
                ivDateSeleteRecyclerVisibility = View.GONE;
            }
        } else {
            ivDateSeleteRecyclerVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0xc0) != 0) {

            boolean dateUnfinishedValue = ViewDataBinding.safeUnbox(dateUnfinished);
            if ((dirtyFlags & 0xc0) != 0) {
                if (dateUnfinishedValue) {
                    dirtyFlags |= 0x200;
                } else {
                    dirtyFlags |= 0x100;
                }
            }

            if (dateUnfinishedValue) {
                ivDateFinishRecycle2Visibility = View.VISIBLE;
            } else {
                ivDateFinishRecycle2Visibility = View.GONE;
            }
        } else {
            ivDateFinishRecycle2Visibility = View.VISIBLE;
        }
        // Each view is touched only when its own bit or 0x80 is set, so views whose variables did
        // not change keep their current state.
        if ((dirtyFlags & 0x88) != 0) {
            this.ivDateFinishRecycle.setVisibility(ivDateFinishRecycleVisibility);
        }
        if ((dirtyFlags & 0xc0) != 0) {
            this.ivDateFinishRecycle2.setVisibility(ivDateFinishRecycle2Visibility);
        }
        if ((dirtyFlags & 0xa0) != 0) {
            this.ivDateSeleteRecycler.setVisibility(ivDateSeleteRecyclerVisibility);
        }
        if ((dirtyFlags & 0x90) != 0) {
            this.ivDateUnfinishedRecycle.setVisibility(ivDateUnfinishedRecycleVisibility);
        }
        if ((dirtyFlags & 0x82) != 0) {
            this.ivDateUnfinishedRecycle2.setVisibility(ivDateUnfinishedRecycle2Visibility);
        }
        if ((dirtyFlags & 0x84) != 0) {
            TextViewBindingAdapter.setText(this.tvDateRecycler, weekText);
        }
        if ((dirtyFlags & 0x81) != 0) {
            TextViewBindingAdapter.setText(this.tvWeekRecycler, dateText);
        }
    }

    /**
     * Stores dateText and sets 0x1; the 0x81 mask puts it into tvWeekRecycler.
     */
    @Override
    public void setDateText(@Nullable String Date) {
        this.dateText = Date;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    private DateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no expression here observes anything; the slot array is
        // unpacked by index into the parent's view fields.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[7], (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[1]);
        // Clears the binding tags from the layout once the views have been mapped.
        this.ivDateFinishRecycle.setTag(null);
        this.ivDateFinishRecycle2.setTag(null);
        this.ivDateSeleteRecycler.setTag(null);
        this.ivDateUnfinishedRecycle.setTag(null);
        this.ivDateUnfinishedRecycle2.setTag(null);
        this.llDateRecycler.setTag(null);
        this.tvDateRecycler.setTag(null);
        this.tvWeekRecycler.setTag(null);
        setRootTag(root);
        // Sets 0x80 so the first pass applies every expression.
        this.invalidateAll();
    }
}
