/*
 * Binds the ride detail layout through the marathon-certificate binding base class. The
 * constructor finds 21 views by id plus the tagged root, casts each one to its widget type and
 * hands them to the superclass in its parameter order. The layout has no variables or expressions,
 * so the dirty flag only marks the first, empty binding pass.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.TitleView;

public class RideDetailBinding extends ActivityMarathonCertificateBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.scroll_view, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.iv_avatar, 4);
        viewIds.put(R.id.tv_name, 5);
        viewIds.put(R.id.iv_edit, 6);
        viewIds.put(R.id.tv_time, 7);
        viewIds.put(R.id.tv_complete_time, 8);
        viewIds.put(R.id.tv_complete_time_txt, 9);
        viewIds.put(R.id.tv_avg_speed, 10);
        viewIds.put(R.id.tv_avg_pacing, 11);
        viewIds.put(R.id.tv_distance, 12);
        viewIds.put(R.id.view_field, 13);
        viewIds.put(R.id.tv_section, 14);
        viewIds.put(R.id.tv_pacing, 15);
        viewIds.put(R.id.tv_speed, 16);
        viewIds.put(R.id.tv_hr, 17);
        viewIds.put(R.id.iv_router, 18);
        viewIds.put(R.id.recycler_view, 19);
        viewIds.put(R.id.view_bottom, 20);
        viewIds.put(R.id.tv_goto_record, 21);
    }

    private final ConstraintLayout rootLayout;
    // holder for activeFlags
    private long dirtyFlags = -1;

    public RideDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: slot 0 is the root, found by its tag, and slots 1 to 21 come from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewIds));
    }

    private RideDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, so slot 4 (iv_avatar) is the first view and
        // slot 13 (view_field) the last. A cast throws ClassCastException if the view at that id
        // has another type.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[18]
                , (RecyclerView) bindings[19]
                , (NestedScrollView) bindings[2]
                , (TitleView) bindings[1]
                , (NumberTypeFaceTextView) bindings[11]
                , (NumberTypeFaceTextView) bindings[10]
                , (NumberTypeFaceTextView) bindings[8]
                , (TextView) bindings[9]
                , (NumberTypeFaceTextView) bindings[12]
                , (TextView) bindings[21]
                , (TextView) bindings[17]
                , (TextView) bindings[5]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (View) bindings[20]
                , (View) bindings[13]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the root's binding tag used by mapBindings; setRootTag then makes the binding
        // retrievable from the root.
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
            // The initial -1 is replaced by the single bit 0x1, which executeBindings sets back to
            // 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is accepted without effect, because no variable is declared.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, and the views keep whatever the layout file
            // set.
            this.dirtyFlags = 0;
        }
    }
}
