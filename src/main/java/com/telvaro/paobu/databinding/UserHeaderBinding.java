/*
 * Binds a user header layout: it writes a subtitle and a user name into two text views and stores
 * an enabled flag. Each text setter stores its value, sets its own dirty bit, notifies property
 * listeners and requests a rebind. executeBindings later takes the flags and updates only the
 * views whose bits are set, so an unchanged text is not written again.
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

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

public class UserHeaderBinding extends VipCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 3 to 6; slots 0 to 2 hold the root and the two text views,
        // which mapBindings locates without an entry in this table.
        sViewsWithIds.put(R.id.ll_bg, 3);
        sViewsWithIds.put(R.id.ci_head, 4);
        sViewsWithIds.put(R.id.tv_manage_aotu, 5);
        sViewsWithIds.put(R.id.iv_vip, 6);
    }

    public UserHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UserHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[4]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // setTag(null) removes the tags from the three views mapped this way once they are held in
        // fields.
        this.mboundView0.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvUserName.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 13 and 15 are the same ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException, and an unknown id returns false.
        switch (variableId) {
            case 11:
                setEnabled((Boolean) variable);
                break;
            case 13:
                setSubtitle((String) variable);
                break;
            case 15:
                setUserName((String) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and zeroed under the lock, and the fields are read afterwards. A
            // setter running now sets its bit again and requests another pass, so its change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subTitle = this.subtitle;
        java.lang.String userName = this.userName;
        // flag 2: subtitle changed, flag 4: user name changed, flag 8: full rebind
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, subTitle);
        }
        // 0xc is bit 4 plus bit 8. Example: after only setSubtitle the flags are 2, 2 & 0xc is 0,
        // and the user name is left as it was.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvUserName, userName);
        }
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean IsSvip) {
        this.enabled = IsSvip;
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String SubTitle) {
        this.subtitle = SubTitle;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        // requestRebind schedules executeBindings instead of running it, so two setters called
        // before the next pass merge: flags 2 | 4 = 6 update both text views in one call.
        super.requestRebind();
    }

    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.userName = UserName;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
