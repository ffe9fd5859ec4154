/*
 * Binds a ProgressViewModel to a toolbar row. Five of its LiveData fields drive the back icon's
 * visibility, a centre title, and the right title's text, visibility and background, and three
 * click listeners forward taps to the view model's action listener. The dirty mask records what
 * changed: 0x1 to 0x10 for the loading, message, progress, title and visible values, 0x20 for a
 * new view model and 0x40 for a full invalidation. Setters and change callbacks only set bits;
 * executeBindings later takes the mask and updates just the affected views.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.viewmodel.ProgressViewModel;
import com.telvaro.paobu.generated.callback.ViewClickListener;

public class ToolbarBindingImpl extends CommonMultipleToolbarBinding implements ViewClickListener.ClickAction {

  /**
   * No included layouts. iv_arrow is placed at slot 5 of the six-slot binding array so the
   * constructor can hand it to the superclass.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_arrow, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor narrows
   * the mask to 0x40 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a six-slot array (indexes 0 to 5) from root, and the private constructor
    // unpacks it by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 5 is the number of LiveData slots, matching the localFieldId values 0 to 4 used in
      // onFieldChange and updateLiveDataRegistration.
      super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.centerTitle.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.rightTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        mCallback3 = new ViewClickListener(this, 3);
        mCallback2 = new ViewClickListener(this, 2);
        // Must come after the callbacks are created, because the 0x40 pass it schedules attaches
        // them.
        invalidateAll();
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR. No pending work is lost, because 0x40 is part of every
        // group mask in executeBindings.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only variable id 14 is accepted. Any other id returns false and changes nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (14 == variableId) {
      setViewModel((com.telvaro.paobu.databinding.viewmodel.ProgressViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.telvaro.paobu.databinding.viewmodel.ProgressViewModel ToolbarVm) {
    this.mViewModel = ToolbarVm;
    synchronized(this) {
      // 0x20 is in every group mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new view model re-reads
      // all five LiveData values and moves each observer slot to the new instance.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers follow the registrations in executeBindings: 0 loading, 1 message, 2 progress,
    // 3 title, 4 visible. Each handler sets bit 1 << slot, and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarVmLeftTitleVisibility((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeToolbarVmRightTitle((MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeToolbarVmRightTitleBgResId((MutableLiveData<Integer>) object, fieldId);
      case 3 :
        return onChangeToolbarVmTitle((MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeToolbarVmRightTitleVisibility((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarVmLeftTitleVisibility(MutableLiveData<Boolean> ToolbarVmLeftTitleVisibility, int fieldId) {
    // LiveData changes arrive with field id 0. Returning true makes the base class schedule a
    // rebind, and other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarVmRightTitle(MutableLiveData<java.lang.String> ToolbarVmRightTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarVmRightTitleBgResId(MutableLiveData<Integer> ToolbarVmRightTitleBgResId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarVmTitle(MutableLiveData<java.lang.String> ToolbarVmTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarVmRightTitleVisibility(MutableLiveData<Boolean> ToolbarVmRightTitleVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask under the lock means a change that arrives during this pass
      // sets a fresh bit for the next rebind instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telvaro.paobu.databinding.viewmodel.ProgressViewModel viewModel = this.mViewModel;
    java.lang.String rightTitleValue = null;
    java.lang.String titleValue = null;
    int rightTitleVisibility = 0;
    int ivBackVisibility = 0;
    int rightTitleBgResId = 0;

    // 0x7f covers every reason bit. For example, if only title changed, dirtyFlags is 0x8: only
    // the 0x68 group runs, and only centerTitle's text is written.
    if ((dirtyFlags & 0x7fL) != 0) {

        if ((dirtyFlags & 0x61L) != 0) {
                    LiveData<Boolean> viewModelLoading = null;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // With a null view model this registers null, which removes any observer held
                    // in slot 0.
                    updateLiveDataRegistration(0, viewModelLoading);

                    // read viewModel.loading.getValue().unbox()
                    boolean viewModelLoadingUnbox = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelLoadingUnbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                    ivBackVisibility = viewModelLoadingUnbox ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x62L) != 0) {
                    LiveData<java.lang.String> viewModelMessage = null;
                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.message;
                    }
                    updateLiveDataRegistration(1, viewModelMessage);

                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        rightTitleValue = viewModelMessage.getValue();
                    }
        }
        if ((dirtyFlags & 0x64L) != 0) {
                    LiveData<Integer> viewModelProgress = null;
                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.progress;
                    }
                    updateLiveDataRegistration(2, viewModelProgress);

                    // read viewModel.progress.getValue().unbox()
                    rightTitleBgResId = ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.getValue() : null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                    LiveData<java.lang.String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateLiveDataRegistration(3, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        titleValue = viewModelTitle.getValue();
                    }
        }
        if ((dirtyFlags & 0x70L) != 0) {
                    LiveData<Boolean> viewModelVisible = null;
                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.visible;
                    }
                    updateLiveDataRegistration(4, viewModelVisible);

                    // read viewModel.visible.getValue().unbox()
                    boolean viewModelVisibleUnbox = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.getValue() : null);
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelVisibleUnbox) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                    // visible false, null or absent gives INVISIBLE, so the right title keeps its
                    // layout space.
                    rightTitleVisibility = viewModelVisibleUnbox ? View.VISIBLE : View.INVISIBLE;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x68L) != 0) {
            // Views are written under the same masks as their reads, so a view is touched only
            // when its value was recomputed in this pass.
            TextViewBindingAdapter.setText(this.centerTitle, titleValue);
    }
    // Listeners are attached only in a full invalidation pass. setViewModel does not reattach
    // them, but they still follow a new view model because dispatchClick reads mViewModel at click
    // time.
    if ((dirtyFlags & 0x40L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.mboundView1.setOnClickListener(mCallback2);
            this.rightTitle.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x61L) != 0) {
            this.ivBack.setVisibility(ivBackVisibility);
    }
    if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.rightTitle, rightTitleValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {
            this.rightTitle.setVisibility(rightTitleVisibility);
    }
    if ((dirtyFlags & 0x64L) != 0) {
            // Gets 0 when there is no view model or the progress value is null.
            ViewBindingAdapters.setBackgroundResId(this.rightTitle, rightTitleBgResId);
    }
  }
  // callback impls
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback2;

  // callback functions
  @Override
  public final void dispatchClick(int callbackId, View view) {
    // Reads the view model at click time and walks viewModel, then actionListener, then its value;
    // a null at any step ends the click silently. Id 1 (ivBack) calls onBackClick, 2 (mboundView1)
    // calls onTitleClick, and 3 (rightTitle) calls onRightTitleClick.
    switch(callbackId) {
      case 1: {
        // viewModel.actionListener.getValue().onBackClick()
        com.telvaro.paobu.databinding.viewmodel.ProgressViewModel viewModel = mViewModel;
        if (viewModel != null) {
            LiveData<ProgressViewModel.ViewModelCallback> viewModelActionListener = viewModel.actionListener;
            if (viewModelActionListener != null) {
                ProgressViewModel.ViewModelCallback viewModelActionListenerGetValue = viewModelActionListener.getValue();
                if (viewModelActionListenerGetValue != null) {
                    viewModelActionListenerGetValue.onBackClick();
                }
            }
        }
        break;
      }
      case 3: {
        // viewModel.actionListener.getValue().onRightTitleClick()
        com.telvaro.paobu.databinding.viewmodel.ProgressViewModel viewModel = mViewModel;
        if (viewModel != null) {
            LiveData<ProgressViewModel.ViewModelCallback> viewModelActionListener = viewModel.actionListener;
            if (viewModelActionListener != null) {
                ProgressViewModel.ViewModelCallback viewModelActionListenerGetValue = viewModelActionListener.getValue();
                if (viewModelActionListenerGetValue != null) {
                    viewModelActionListenerGetValue.onRightTitleClick();
                }
            }
        }
        break;
      }
      case 2: {
        // viewModel.actionListener.getValue().onTitleClick()
        com.telvaro.paobu.databinding.viewmodel.ProgressViewModel viewModel = mViewModel;
        if (viewModel != null) {
            LiveData<ProgressViewModel.ViewModelCallback> viewModelActionListener = viewModel.actionListener;
            if (viewModelActionListener != null) {
                ProgressViewModel.ViewModelCallback viewModelActionListenerGetValue = viewModelActionListener.getValue();
                if (viewModelActionListenerGetValue != null) {
                    viewModelActionListenerGetValue.onTitleClick();
                }
            }
        }
        break;
      }
    }
  }
}
