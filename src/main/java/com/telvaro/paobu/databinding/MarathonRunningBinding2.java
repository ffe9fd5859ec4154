/*
 * A concrete MarathonRunningBinding that keeps five text views in step with five LiveData<String>
 * fields of a MarathonRunningViewModel. The constructor maps the inflated tree into a 19-slot
 * array, hands most views to the superclass and keeps the root and tvDistance itself. Changes are
 * recorded as bits in mDirtyFlags: setViewModel, invalidateAll and the LiveData callbacks routed
 * through onFieldChange each set a bit and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, re-registers the LiveData it reads, and sets text only on the
 * views whose bits are set.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class MarathonRunningBinding2 extends MarathonRunningBinding {

	/**
	 * There are no included layouts, so mapBindings has no nested bindings to create.
	 */
	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@androidx.annotation.Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Maps views that have an id but no binding expression to slots 6 to 18 of the bindings
		// array. Slots 0 to 5 hold the root and the five text views whose tags are cleared in the
		// constructor.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title, 6);
		sViewsWithIds.put(R.id.tv_end, 7);
		sViewsWithIds.put(R.id.cl_distance, 8);
		sViewsWithIds.put(R.id.bg_distance, 9);
		sViewsWithIds.put(R.id.tv_total_distance_txt, 10);
		sViewsWithIds.put(R.id.tv_last_distance_txt, 11);
		sViewsWithIds.put(R.id.iv_ring, 12);
		sViewsWithIds.put(R.id.iv_dot_line, 13);
		sViewsWithIds.put(R.id.lottie, 14);
		sViewsWithIds.put(R.id.line_center, 15);
		sViewsWithIds.put(R.id.iv_stop, 16);
		sViewsWithIds.put(R.id.iv_start, 17);
		sViewsWithIds.put(R.id.count_down_view, 18);
	}
	// views
	@androidx.annotation.NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	@androidx.annotation.NonNull
	private final com.telvaro.paobu.defineView.NumberTypeFaceTextView tvDistance;

	public MarathonRunningBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		// 19 is the size of the bindings array, one slot for each index from 0 to 18 used below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
	}
	private MarathonRunningBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 5 is the number of observable local fields, matching the five LiveData registrations
		// with ids 0 to 4 in executeBindings.
		super(bindingComponent, root, 5
			, (android.widget.ImageView) bindings[9]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
			, (com.telvaro.paobu.FullScreenCountDownView) bindings[18]
			, (android.widget.ImageView) bindings[13]
			, (android.widget.ImageView) bindings[12]
			, (android.widget.ImageView) bindings[17]
			, (com.telvaro.paobu.defineView.LongPressProgressView) bindings[16]
			, (android.view.View) bindings[15]
			, (com.airbnb.lottie.LottieAnimationView) bindings[14]
			, (com.telvaro.paobu.defineView.TitleView) bindings[6]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[11]
			, (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[4]
			, (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[5]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[10]
			);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clearing the tags removes the binding markers that mapBindings used to find these views.
		this.rootLayout.setTag(null);
		this.tvDistance = (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[3];
		this.tvDistance.setTag(null);
		this.tvLastDistance.setTag(null);
		this.tvSpeed.setTag(null);
		this.tvTime.setTag(null);
		this.tvTotalDistance.setTag(null);
		// setRootTag stores this binding on the root view so it can later be found from that view.
		// invalidateAll then schedules the first full bind.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bits 0x1 to 0x10 mark the five LiveData fields in registration order, 0x20 marks
				// the view model and 0x40 marks a full invalidate. Every text-view mask in
				// executeBindings includes 0x40, so the next pass refreshes all five views. This
				// assignment also replaces the field's all-ones start value, which is set just
				// before the constructor body runs.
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

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		boolean variableSet = true;
		// Only variable id 18 is accepted, the same id setViewModel passes to
		// notifyPropertyChanged. Any other id returns false and changes nothing. A value of the
		// wrong type throws ClassCastException.
		if (18 == variableId) {
			setViewModel((com.telvaro.paobu.mvvm.viewmodel.MarathonRunningViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@androidx.annotation.Nullable com.telvaro.paobu.mvvm.viewmodel.MarathonRunningViewModel Vm) {
		this.viewModel = Vm;
		synchronized(this) {
			// 0x20 marks the view model itself as changed. Every text view's mask includes this
			// bit, so all five texts are read again from the new model.
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(18);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId matches the index passed to updateLiveDataRegistration: 0 to 4, in the
		// order strDistance, strLastDistance, strSpeed, strTime, strTotalDistance. An unknown id
		// returns false and causes no rebind.
		switch (localFieldId) {
			case 0 :
				return onChangeVmStrDistance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
			case 1 :
				return onChangeVmStrLastDistance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
			case 2 :
				return onChangeVmStrSpeed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
			case 3 :
				return onChangeVmStrTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
			case 4 :
				return onChangeVmStrTotalDistance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeVmStrDistance(androidx.lifecycle.LiveData<java.lang.String> VmStrDistance, int fieldId) {
		// Only fieldId 0 sets the bit, and returning true lets the base class request a rebind.
		// The other four handlers do the same with bits 0x2, 0x4, 0x8 and 0x10.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVmStrLastDistance(androidx.lifecycle.LiveData<java.lang.String> VmStrLastDistance, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVmStrSpeed(androidx.lifecycle.LiveData<java.lang.String> VmStrSpeed, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVmStrTime(androidx.lifecycle.LiveData<java.lang.String> VmStrTime, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeVmStrTotalDistance(androidx.lifecycle.LiveData<java.lang.String> VmStrTotalDistance, int fieldId) {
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
			// Taking and clearing the flags in one locked step means a change arriving during this
			// pass sets fresh bits and leads to another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		androidx.lifecycle.LiveData<java.lang.String> vmStrDistance = null;
		androidx.lifecycle.LiveData<java.lang.String> vmStrLastDistance = null;
		java.lang.String vmStrLastDistanceGetValue = null;
		java.lang.String vmStrDistanceGetValue = null;
		java.lang.String vmStrSpeedGetValue = null;
		androidx.lifecycle.LiveData<java.lang.String> vmStrSpeed = null;
		java.lang.String vmStrTimeGetValue = null;
		java.lang.String vmStrTotalDistanceGetValue = null;
		androidx.lifecycle.LiveData<java.lang.String> vmStrTime = null;
		androidx.lifecycle.LiveData<java.lang.String> vmStrTotalDistance = null;
		com.telvaro.paobu.mvvm.viewmodel.MarathonRunningViewModel viewModel = this.viewModel;

		if ((dirtyFlags & 0x7fL) != 0) {


			// Mask 0x61 is the strDistance bit plus the view-model and invalidate-all bits. For
			// example, if only strSpeed changed, the flags are 0x4, so only the 0x64 branches run
			// and only tvSpeed gets new text.
			if ((dirtyFlags & 0x61L) != 0) {

					if (viewModel != null) {
						// read viewModel.strDistance
						vmStrDistance = viewModel.strDistance;
					}
					// Registering the value just read moves the observer onto the current
					// LiveData. With a null view model it passes null, and nothing stays observed
					// for slot 0. LiveData is observed only while a LifecycleOwner is set on the
					// binding.
					updateLiveDataRegistration(0, vmStrDistance);


					if (vmStrDistance != null) {
						// read viewModel.strDistance.getValue()
						vmStrDistanceGetValue = vmStrDistance.getValue();
					}
			}
			if ((dirtyFlags & 0x62L) != 0) {

					if (viewModel != null) {
						// read viewModel.strLastDistance
						vmStrLastDistance = viewModel.strLastDistance;
					}
					updateLiveDataRegistration(1, vmStrLastDistance);


					if (vmStrLastDistance != null) {
						// read viewModel.strLastDistance.getValue()
						vmStrLastDistanceGetValue = vmStrLastDistance.getValue();
					}
			}
			if ((dirtyFlags & 0x64L) != 0) {

					if (viewModel != null) {
						// read viewModel.strSpeed
						vmStrSpeed = viewModel.strSpeed;
					}
					updateLiveDataRegistration(2, vmStrSpeed);


					if (vmStrSpeed != null) {
						// read viewModel.strSpeed.getValue()
						vmStrSpeedGetValue = vmStrSpeed.getValue();
					}
			}
			if ((dirtyFlags & 0x68L) != 0) {

					if (viewModel != null) {
						// read viewModel.strTime
						vmStrTime = viewModel.strTime;
					}
					updateLiveDataRegistration(3, vmStrTime);


					if (vmStrTime != null) {
						// read viewModel.strTime.getValue()
						vmStrTimeGetValue = vmStrTime.getValue();
					}
			}
			if ((dirtyFlags & 0x70L) != 0) {

					if (viewModel != null) {
						// read viewModel.strTotalDistance
						vmStrTotalDistance = viewModel.strTotalDistance;
					}
					updateLiveDataRegistration(4, vmStrTotalDistance);


					if (vmStrTotalDistance != null) {
						// read viewModel.strTotalDistance.getValue()
						vmStrTotalDistanceGetValue = vmStrTotalDistance.getValue();
					}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x61L) != 0) {

			// When the view model or its LiveData is null, this still runs with a null value, so
			// the text view is given null instead of keeping its old text.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, vmStrDistanceGetValue);
		}
		if ((dirtyFlags & 0x62L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastDistance, vmStrLastDistanceGetValue);
		}
		if ((dirtyFlags & 0x64L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeed, vmStrSpeedGetValue);
		}
		if ((dirtyFlags & 0x68L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmStrTimeGetValue);
		}
		if ((dirtyFlags & 0x70L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalDistance, vmStrTotalDistanceGetValue);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
