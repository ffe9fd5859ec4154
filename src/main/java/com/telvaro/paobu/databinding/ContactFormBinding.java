/*
 * Binds the contact form layout: its views are located once and handed to the superclass. It
 * declares no variables or expressions, so a binding pass only clears the dirty flag.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

public class ContactFormBinding extends ContactFormLayoutBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.tv_content_label, 2);
        viewIds.put(R.id.et_content, 3);
        viewIds.put(R.id.tv_contact_label, 4);
        viewIds.put(R.id.et_contact, 5);
        viewIds.put(R.id.tv_phone_label, 6);
        viewIds.put(R.id.et_phone, 7);
        viewIds.put(R.id.tv_submit, 8);
    }

    private final ConstraintLayout rootLayout;
    // holder for activeFlags
    private long dirtyFlags = -1;

    public ContactFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ids 1 to 8 fill slots 1 to 8, and slot 0, the root, is found by its binding tag, giving
        // 9 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private ContactFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order. The three EditTexts (slots 5, 3 and
        // 7) come first, then the title, the labels and the submit text.
        super(bindingComponent, root, 0
                , (EditText) bindings[5]
                , (EditText) bindings[3]
                , (EditText) bindings[7]
                , (TitleView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the root's binding tag after mapping; setRootTag then links this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x1 is the only flag, and hasPendingBindings stays true until the pass zeroes it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for every id without storing anything, because the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass only clears the pending state.
            this.dirtyFlags = 0;
        }
    }
}
