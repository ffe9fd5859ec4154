/*
 * Implements ActivityCommonBinding for a layout whose only mapped view is the root
 * ConstraintLayout. Construction maps that one view, clears its tag, tags the root and marks
 * everything dirty. The first binding pass then runs executeBindings, which only clears
 * mDirtyFlags. Setters store values in the inherited fields and do not set dirty bits. setVariable
 * routes BR ids to those setters. mDirtyFlags is guarded by synchronizing on this and is shared by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.share.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.share.common.BR;
import com.share.common.base.viewmodel.MvvmBaseViewModel;

public class ActivityCommonBindingImpl extends ActivityCommonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts nonzero, so hasPendingBindings reports true before the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public ActivityCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the size of the bindings array mapBindings fills, enough for the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings true until executeBindings resets it to 0.
      mDirtyFlags = 65536L;
    }
    // Schedules executeBindings on the next binding pass instead of running it inline.
    requestRebind();
  }

  @Override
  public void setTitle(@Nullable String title) {
    // Only stores the value, with no dirty bit or property notification, so no rebind is scheduled
    // by this call.
    this.title = title;
  }

  @Override
  public void setSubtitle(@Nullable String subtitle) {
    this.subtitle = subtitle;
  }

  @Override
  public void setLeftText(@Nullable String leftText) {
    this.leftText = leftText;
  }

  @Override
  public void setRightText(@Nullable String rightText) {
    this.rightText = rightText;
  }

  @Override
  public void setContent(@Nullable String content) {
    this.content = content;
  }

  @Override
  public void setConfirmText(@Nullable String confirmText) {
    this.confirmText = confirmText;
  }

  @Override
  public void setCancelText(@Nullable String cancelText) {
    this.cancelText = cancelText;
  }

  @Override
  public void setMessage(@Nullable String message) {
    this.message = message;
  }

  @Override
  public void setPositiveText(@Nullable String positiveText) {
    this.positiveText = positiveText;
  }

  @Override
  public void setNegativeText(@Nullable String negativeText) {
    this.negativeText = negativeText;
  }

  @Override
  public void setExtraText(@Nullable String extraText) {
    this.extraText = extraText;
  }

  @Override
  public void setTipText(@Nullable String tipText) {
    this.tipText = tipText;
  }

  @Override
  public void setImageUrl(@Nullable String imageUrl) {
    this.imageUrl = imageUrl;
  }

  @Override
  public void setModel(@Nullable MvvmBaseViewModel model) {
    this.model = model;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction or invalidateAll until executeBindings runs.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The cast fails with ClassCastException if the value's type does not match the variable, for
    // example an Integer passed for BR.title.
    if (BR.rightText == variableId) {
      setRightText((String) variable);
    } else if (BR.imageUrl == variableId) {
      setImageUrl((String) variable);
    } else if (BR.leftText == variableId) {
      setLeftText((String) variable);
    } else if (BR.negativeText == variableId) {
      setNegativeText((String) variable);
    } else if (BR.extraText == variableId) {
      setExtraText((String) variable);
    } else if (BR.cancelText == variableId) {
      setCancelText((String) variable);
    } else if (BR.detailModel == variableId) {
      setDetailModel((MvvmBaseViewModel) variable);
    } else if (BR.message == variableId) {
      setMessage((String) variable);
    } else if (BR.positiveText == variableId) {
      setPositiveText((String) variable);
    } else if (BR.content == variableId) {
      setContent((String) variable);
    } else if (BR.title == variableId) {
      setTitle((String) variable);
    } else if (BR.tipText == variableId) {
      setTipText((String) variable);
    } else if (BR.model == variableId) {
      setModel((MvvmBaseViewModel) variable);
    } else if (BR.subtitle == variableId) {
      setSubtitle((String) variable);
    } else if (BR.confirmText == variableId) {
      setConfirmText((String) variable);
    } else {
      // Unknown ids return false so that callers such as generic adapters can tell the variable is
      // not declared in this layout.
      if (BR.label != variableId) {
        return false;
      }
      setLabel((String) variable);
    }
    return true;
  }

  @Override
  public void setLabel(@Nullable String label) {
    this.label = label;
  }

  @Override
  public void setDetailModel(@Nullable MvvmBaseViewModel detailModel) {
    this.detailModel = detailModel;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clears the pending state without writing to any view.
      mDirtyFlags = 0;
    }
  }

  private ActivityCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so there are no observable fields whose changes could reach
    // onFieldChange.
    super(bindingComponent, root, 0
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag data binding placed on the layout root during inflation, after the root has
    // been read from bindings.
    this.rootLayout.setTag(null);
    // Attaches this binding to the root view so later bind or getBinding calls on that view can
    // find it.
    setRootTag(root);
    // Runs last so the first rebind is requested only after the fields are assigned.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field id, so a field change never triggers a rebind.
    return false;
  }
}
