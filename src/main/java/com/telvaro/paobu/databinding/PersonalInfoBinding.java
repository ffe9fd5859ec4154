/*
 * Binds a profile view model's LiveData values and a click listener to a set of row views and
 * three tag text views, driven by a 64-bit dirty mask. Setters and LiveData callbacks only set
 * bits in dirtyFlags under the object lock and request a rebind. executeBindings later copies and
 * clears the mask, reads only the LiveData whose bits are set, re-registers observers on them, and
 * pushes formatted values into the views. Bits 0x1 to 0x100 are the nine observed LiveData slots,
 * 0x200 the click listener, 0x400 the view model and 0x800 a full refresh. Bits from 0x1000 upward
 * are set only in the local copy, to record null or non-null results.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


/**
 * The parent receives the located views and holds mClickListener and mViewModel, which this class
 * writes in its setters and reads in executeBindings.
 */
public class PersonalInfoBinding extends ActivityPersonalInfoBinding {

    /**
     * There are no included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Only the title view is found by resource id, and it lands in slot 12 of the bindings
        // array; the other slots are filled from the layout's binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.telvaro.paobu.R.id.title, 12);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x800, so
     * the first executeBindings refreshes everything.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final ConstraintLayout rootLayout;

    public PersonalInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 13 slots, indices 0 to 12: the root at 0, the eleven bound views at 1 to 11
        // and the title at 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private PersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the local field count and must match the observer slots 0 to 8 used by
        // updateLiveDataRegistration and onFieldChange. The casts follow the parent constructor's
        // parameter order, not the array order, so slot 5 is passed first.
        super(bindingComponent, root, 9
                , (com.telvaro.paobu.defineView.MineItemView) bindings[5]
                , (com.telvaro.paobu.defineView.MineItemView) bindings[3]
                , (com.telvaro.paobu.defineView.MineItemView) bindings[4]
                , (com.telvaro.paobu.defineView.MineItemView) bindings[6]
                , (com.telvaro.paobu.defineView.MineItemView) bindings[8]
                , (com.telvaro.paobu.defineView.MineItemView) bindings[2]
                , (com.telvaro.paobu.defineView.MineItemView) bindings[1]
                , (com.telvaro.paobu.defineView.MineItemView) bindings[7]
                , (com.telvaro.paobu.defineView.TitleView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                );
        // The layout tags are cleared once mapBindings has used them to find the views; setRootTag
        // then links the root view back to this binding.
        this.birthItem.setTag(null);
        this.cityItem.setTag(null);
        this.genderItem.setTag(null);
        this.heightItem.setTag(null);
        this.interestItem.setTag(null);
        this.nicknameItem.setTag(null);
        this.portraitItem.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tag1Text.setTag(null);
        this.tag2Text.setTag(null);
        this.tag3Text.setTag(null);
        this.weightItem.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards dirtyFlags, which setters and LiveData callbacks may write while a bind
        // pass reads it.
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
            // This is an assignment rather than an OR: 0x800 alone is enough because every read
            // and update block in executeBindings tests a mask that contains 0x800.
            dirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 routes to the click listener and id 16 to the view model; any other id returns
        // false, so the caller knows this binding did not take the variable.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.telvaro.paobu.mvvm.viewmodel.PersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the bit is set, so a bind pass that sees 0x200 also sees the
        // new listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x200 is tested only by the 0xa00 click block and is left out of the 0xdff read
            // mask, so a new listener alone rebinds clicks without re-reading any LiveData.
            dirtyFlags |= 512L;
        }
        // Notifies observers of this binding that variable 2 changed, then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.mvvm.viewmodel.PersonalInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every LiveData mask but not in 0xa00, so a new view model, or null,
            // makes all nine slots be re-read and re-registered while leaving click bindings
            // alone.
            dirtyFlags |= 1024L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 gender, 1 birthday, 2
        // interest2, 3 height, 4 weight, 5 location, 6 interest3, 7 interest1, 8 nickname.
        // Returning true lets the base class schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGender((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelBirthday((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTag2((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelHeight((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelWeight((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 5 :
                return onChangeViewModelCity((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelTag3((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelTag1((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelNickname((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler sets its slot's bit, 1 shifted left by the slot number (0x1 for slot 0). Only
     * fieldId 0 counts; any other id leaves the mask alone and returns false.
     */
    private boolean onChangeViewModelGender(androidx.lifecycle.LiveData<String> ViewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(androidx.lifecycle.LiveData<String> ViewModelBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTag2(androidx.lifecycle.LiveData<String> ViewModelTag2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeight(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 gives 1 << 4 = 0x10, the bit that the 0xc10 masks test for weight.
     */
    private boolean onChangeViewModelWeight(androidx.lifecycle.LiveData<java.lang.Float> ViewModelWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.lifecycle.LiveData<String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTag3(androidx.lifecycle.LiveData<String> ViewModelTag3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTag1(androidx.lifecycle.LiveData<String> ViewModelTag1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 gives 0x100, which sits in the third hex digit, so the nickname masks read 0xd00
     * rather than 0xc00 plus a low bit.
     */
    private boolean onChangeViewModelNickname(androidx.lifecycle.LiveData<String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the mask and zeroing the field under the lock means any change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass uses one listener and one view
        // model even if the setters run meanwhile.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.telvaro.paobu.mvvm.viewmodel.PersonalInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Float> ViewModelWeight = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHeight = null;
        java.lang.Integer ViewModelHeightGetValue = null;
        java.lang.Float ViewModelWeightGetValue = null;
        int viewModelInterest1Getter = 0;
        boolean viewModelInterest1GetValueJavaLangObjectNull = false;
        boolean viewModelHeightGetValueJavaLangStringViewModelHeightGetValueJavaLangObject = false;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelGender = null;
        java.lang.String viewModelBirthdayGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelInterest2 = null;
        int viewModelInterest2Getter = 0;
        boolean viewModelInterest2GetValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelBirthday = null;
        java.lang.String viewModelInterest2GetValue = null;
        java.lang.String viewModelGenderGetValue = null;
        java.lang.String viewModelLocationGetValue = null;
        int viewModelInterest3Getter = 0;
        boolean viewModelInterest3GetValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelInterest3 = null;
        java.lang.String viewModelInterest3GetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelInterest1 = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelLocation = null;
        java.lang.String viewModelNicknameGetValue = null;
        java.lang.String viewModelInterest1GetValue = null;
        boolean viewModelWeightGetValueJavaLangStringViewModelWeightGetValueJavaLangObject = false;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelNickname = null;

        // 0xdff covers every LiveData bit plus 0x400 and 0x800; a pass caused only by the click
        // listener (0x200) skips all view-model reads.
        if ((dirtyFlags & 0xdffL) != 0) {


            // 0xc01 fires on the gender bit, a new view model or a full refresh. With a null view
            // model the LiveData stays null, slot 0's registration is dropped and the shown value
            // is null.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gender
                        ViewModelGender = viewModel.gender;
                    }
                    // Registering on each read moves the slot-0 observer to whatever LiveData the
                    // current view model holds, so later value changes come back through
                    // onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, ViewModelGender);


                if (ViewModelGender != null) {
                    // read viewModel.gender.getValue()
                    viewModelGenderGetValue = ViewModelGender.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthday
                        ViewModelBirthday = viewModel.birthday;
                    }
                    updateLiveDataRegistration(1, ViewModelBirthday);


                if (ViewModelBirthday != null) {
                    // read viewModel.birthday.getValue()
                    viewModelBirthdayGetValue = ViewModelBirthday.getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.interest2
                        ViewModelInterest2 = viewModel.interest2;
                    }
                    updateLiveDataRegistration(2, ViewModelInterest2);


                if (ViewModelInterest2 != null) {
                    // read viewModel.interest2.getValue()
                    viewModelInterest2GetValue = ViewModelInterest2.getValue();
                }


                    // read viewModel.interest2.getValue() == null
                    viewModelInterest2GetValueJavaLangObjectNull = (viewModelInterest2GetValue) == (null);
                // The derived bit records the branch in the local copy only: 0x200000 when
                // interest2 is null and 0x100000 otherwise.
                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelInterest2GetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // hide the tag when it has no value
                    viewModelInterest2Getter = ((viewModelInterest2GetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.height
                        ViewModelHeight = viewModel.height;
                    }
                    updateLiveDataRegistration(3, ViewModelHeight);


                if (ViewModelHeight != null) {
                    // read viewModel.height.getValue()
                    ViewModelHeightGetValue = ViewModelHeight.getValue();
                }


                    // read viewModel.height.getValue() == null
                    viewModelHeightGetValueJavaLangStringViewModelHeightGetValueJavaLangObject = (ViewModelHeightGetValue) == (null);
                // For height, 0x80000 means null and 0x40000 means a value; the 0x40000 bit
                // decides below whether the "CM" string is built.
                if((dirtyFlags & 0xc08L) != 0) {
                    if(viewModelHeightGetValueJavaLangStringViewModelHeightGetValueJavaLangObject) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weight
                        ViewModelWeight = viewModel.weight;
                    }
                    updateLiveDataRegistration(4, ViewModelWeight);


                if (ViewModelWeight != null) {
                    // read viewModel.weight.getValue()
                    ViewModelWeightGetValue = ViewModelWeight.getValue();
                }


                    // read viewModel.weight.getValue() == null
                    viewModelWeightGetValueJavaLangStringViewModelWeightGetValueJavaLangObject = (ViewModelWeightGetValue) == (null);
                // For weight, 0x8000 means null and 0x4000 means a value; the 0x4000 bit decides
                // below whether the "KG" string is built.
                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewModelWeightGetValueJavaLangStringViewModelWeightGetValueJavaLangObject) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Slot 5 holds viewModel.location, whose value goes to the city row.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.location
                        ViewModelLocation = viewModel.location;
                    }
                    updateLiveDataRegistration(5, ViewModelLocation);


                if (ViewModelLocation != null) {
                    // read viewModel.location.getValue()
                    viewModelLocationGetValue = ViewModelLocation.getValue();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.interest3
                        ViewModelInterest3 = viewModel.interest3;
                    }
                    updateLiveDataRegistration(6, ViewModelInterest3);


                if (ViewModelInterest3 != null) {
                    // read viewModel.interest3.getValue()
                    viewModelInterest3GetValue = ViewModelInterest3.getValue();
                }


                    // read viewModel.interest3.getValue() == null
                    viewModelInterest3GetValueJavaLangObjectNull = (viewModelInterest3GetValue) == (null);
                // For interest3, 0x2000 means null and 0x1000 means a value.
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelInterest3GetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // hide the tag when it has no value
                    viewModelInterest3Getter = ((viewModelInterest3GetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.interest1
                        ViewModelInterest1 = viewModel.interest1;
                    }
                    updateLiveDataRegistration(7, ViewModelInterest1);


                if (ViewModelInterest1 != null) {
                    // read viewModel.interest1.getValue()
                    viewModelInterest1GetValue = ViewModelInterest1.getValue();
                }


                    // read viewModel.interest1.getValue() == null
                    viewModelInterest1GetValueJavaLangObjectNull = (viewModelInterest1GetValue) == (null);
                // For interest1, 0x20000 means null and 0x10000 means a value.
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelInterest1GetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // hide the tag when it has no value
                    viewModelInterest1Getter = ((viewModelInterest1GetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xd00 = 0x800 | 0x400 | 0x100, the nickname slot's bit.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickname
                        ViewModelNickname = viewModel.nickname;
                    }
                    updateLiveDataRegistration(8, ViewModelNickname);


                if (ViewModelNickname != null) {
                    // read viewModel.nickname.getValue()
                    viewModelNicknameGetValue = ViewModelNickname.getValue();
                }
            }
        }
        // batch finished

        java.lang.String viewModelHeightGetValueJavaLangStringViewModelHeightGetValueJavaLangObjectJavaLangString = null;
        // For example, a height of 175 gives "175CM". Without bit 0x40000 the height is null or
        // not dirty, and the string stays null.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read viewModel.height.getValue() + "CM"
                viewModelHeightGetValueJavaLangStringViewModelHeightGetValueJavaLangObjectJavaLangString = (ViewModelHeightGetValue) + ("CM");
        }

        java.lang.String viewModelWeightGetValueJavaLangStringViewModelWeightGetValueJavaLangObjectJavaLangString = null;
        // For example, a weight of 62.5f gives "62.5KG".
        if ((dirtyFlags & 0x4000L) != 0) {

                // read viewModel.weight.getValue() + "KG"
                viewModelWeightGetValueJavaLangStringViewModelWeightGetValueJavaLangObjectJavaLangString = (ViewModelWeightGetValue) + ("KG");
        }

        // A null weight shows a single space instead of the text "null". Outside this mask the
        // weight row is not updated, so the nulled string goes unused.
        if ((dirtyFlags & 0xc10L) != 0) {

                // read viewModel.weight.getValue() == null ? " " : viewModel.weight.getValue() + "KG"
                if (viewModelWeightGetValueJavaLangStringViewModelWeightGetValueJavaLangObject) {
                    viewModelWeightGetValueJavaLangStringViewModelWeightGetValueJavaLangObjectJavaLangString = " ";
                }
        }
        else {
                viewModelWeightGetValueJavaLangStringViewModelWeightGetValueJavaLangObjectJavaLangString = null;
        }

        // The same rule applies to height: an unset height gives " " and 180 gives "180CM".
        if ((dirtyFlags & 0xc08L) != 0) {

                // read viewModel.height.getValue() == null ? " " : viewModel.height.getValue() + "CM"
                if (viewModelHeightGetValueJavaLangStringViewModelHeightGetValueJavaLangObject) {
                    viewModelHeightGetValueJavaLangStringViewModelHeightGetValueJavaLangObjectJavaLangString = " ";
                }
        }
        else {
                viewModelHeightGetValueJavaLangStringViewModelHeightGetValueJavaLangObjectJavaLangString = null;
        }

        // Each view update below is guarded by the same mask that read its value, so a view is
        // touched only when its own LiveData, the view model or a full refresh changed.
        if ((dirtyFlags & 0xc02L) != 0) {

            com.telvaro.paobu.mvvm.ui.adapter.MineItemBindingAdapter.bindRightText(this.birthItem, viewModelBirthdayGetValue);
        }
        // 0xa00 = 0x800 | 0x200: on a listener change or a full refresh, the same listener,
        // possibly null, is handed to all eight rows, while the three tag texts get none.
        if ((dirtyFlags & 0xa00L) != 0) {

            ViewClickBinder.bindClick(this.birthItem, clickListener);
            ViewClickBinder.bindClick(this.cityItem, clickListener);
            ViewClickBinder.bindClick(this.genderItem, clickListener);
            ViewClickBinder.bindClick(this.heightItem, clickListener);
            ViewClickBinder.bindClick(this.interestItem, clickListener);
            ViewClickBinder.bindClick(this.nicknameItem, clickListener);
            ViewClickBinder.bindClick(this.portraitItem, clickListener);
            ViewClickBinder.bindClick(this.weightItem, clickListener);
        }
        // The city row shows the location value read from slot 5.
        if ((dirtyFlags & 0xc20L) != 0) {

            com.telvaro.paobu.mvvm.ui.adapter.MineItemBindingAdapter.bindRightText(this.cityItem, viewModelLocationGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            com.telvaro.paobu.mvvm.ui.adapter.MineItemBindingAdapter.bindRightText(this.genderItem, viewModelGenderGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.telvaro.paobu.mvvm.ui.adapter.MineItemBindingAdapter.bindRightText(this.heightItem, viewModelHeightGetValueJavaLangStringViewModelHeightGetValueJavaLangObjectJavaLangString);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.telvaro.paobu.mvvm.ui.adapter.MineItemBindingAdapter.bindRightText(this.nicknameItem, viewModelNicknameGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.telvaro.paobu.mvvm.ui.adapter.MineItemBindingAdapter.bindRightText(this.weightItem, viewModelWeightGetValueJavaLangStringViewModelWeightGetValueJavaLangObjectJavaLangString);
        }
        // Text and visibility are set together, so a null interest1 clears the text and hides the
        // view with GONE, and a later value makes it VISIBLE again.
        if ((dirtyFlags & 0xc80L) != 0) {

            TextViewBindingAdapter.setText(this.tag1Text, viewModelInterest1GetValue);
            this.tag1Text.setVisibility(viewModelInterest1Getter);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingAdapter.setText(this.tag2Text, viewModelInterest2GetValue);
            this.tag2Text.setVisibility(viewModelInterest2Getter);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.tag3Text, viewModelInterest3GetValue);
            this.tag3Text.setVisibility(viewModelInterest3Getter);
        }
    }
}
