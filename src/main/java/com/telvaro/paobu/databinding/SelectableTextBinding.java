/*
 * Binds a selectable text item: its content string goes into one text view, whose text colour and
 * background drawable depend on the item's isSelect flag. Both views belong to the superclass and
 * come from a two-slot mapping with no id table. setItem sets dirty bit 0x1 and invalidateAll sets
 * 0x2. executeBindings reads and clears the flags; if either is set, it resolves the colour and
 * drawable from resources and applies them together with the text.
 */
package com.telvaro.paobu.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.SimpleTextBean;

public class SelectableTextBinding extends ItemCircleTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views are found by binding tags, the root in slot 0 and the text in slot
     * 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1;

    public SelectableTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 12 is the only variable id handled here, and setItem notifies the same id.
            case 12:
                setItem((com.telvaro.paobu.bean.SimpleTextBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SimpleTextBean item = this.item;
        int colorId = 0;
        java.lang.String androidBooleanItemIsSelectGetContentJavaLangStringNull1 = null;
        boolean androidBooleanItemIsSelect = false;
        Drawable backgroundDrawable = null;

        // With isSelect true, the text colour comes from R.color.color_39dada and the background
        // from R.drawable.bg_circle_gradient; otherwise they come from R.color.color_39364d and
        // R.drawable.shape_e8eaf3_circle. Both lookups use the text view's context.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves isSelect false and content null, so the view shows no text, with
            // the unselected colour and background.
            if (item != null) {
                // read item.isSelect
                androidBooleanItemIsSelect = item.isSelect;
                // read item.content
                androidBooleanItemIsSelectGetContentJavaLangStringNull1 = item.content;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidBooleanItemIsSelect) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }

            // read the text color for the selection state
            colorId = ViewDataBinding.getColorFromResource(this.contentText, androidBooleanItemIsSelect ? R.color.color_39dada : R.color.color_39364d);
            // read the background drawable for the selection state
            backgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.contentText.getContext(), androidBooleanItemIsSelect ? R.drawable.bg_circle_gradient : R.drawable.shape_e8eaf3_circle);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Background, text and colour are all set on every pass, so changing isSelect from
            // true to false fully restores the unselected look.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentText, backgroundDrawable);
            // 对于文本框的文本
            TextViewBindingAdapter.setText(this.contentText, androidBooleanItemIsSelectGetContentJavaLangStringNull1);
            // 文本框字体颜色
            this.contentText.setTextColor(colorId);
        }
    }

    @Override
    public void setItem(@Nullable SimpleTextBean item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    private SelectableTextBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the mapping tags on both views; the fields belong to the superclass and are set
        // by the super call above.
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
