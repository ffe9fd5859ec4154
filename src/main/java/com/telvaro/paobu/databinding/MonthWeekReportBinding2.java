/*
 * Binds a month or week report screen to a MonthReportViewModel and routes three clicks to a
 * ReportActionHandler. The view model's nineteen LiveData fields supply texts, two drawable ints
 * and two booleans. Observed changes arrive through onFieldChange, which sets one bit per field in
 * mDirtyFlags. setViewModel, setClickProxy and invalidateAll set further bits and request a
 * rebind. executeBindings then takes and clears the bits under the object lock, re-reads only the
 * fields whose bits (or the view-model or full-rebind bits) are set, and writes those values into
 * the matching views. The click listeners built in the constructor call dispatchClick, which looks
 * up the current handler only when a click happens.
 */
package com.telvaro.paobu.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.telvaro.paobu.databinding.viewmodel.MonthReportViewModel;
import com.telvaro.paobu.generated.callback.ViewClickListener;

/**
 * Implements ClickAction so each of the three ViewClickListener instances can call back into
 * dispatchClick with the source id it was built with.
 */
public class MonthWeekReportBinding2 extends MonthWeekReportBinding implements ViewClickListener.ClickAction {

    /**
     * Null means mapBindings is told there are no included layouts to resolve inside this one.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that take no bound values to slots 23 to 37 of the 38-slot bindings array
     * that mapBindings fills in the constructor; slots 0 to 22 hold the remaining views, which the
     * constructor casts and untags.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Source id 2; attached to mboundView3 on a full rebind and leads to onShareClick.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickCallback2;
    /**
     * Source id 3; attached to mboundView4 on a full rebind and leads to openHistory.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickCallback3;
    /**
     * Source id 1; attached to ivBack on a full rebind and leads to onBackClick.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickCallback1;
    /**
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView10;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView11;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shown only when isMonthReport is false or absent, as the inverse of llMonth.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView13;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView14;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView15;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView16;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView17;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView18;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView19;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Click target for the share action through clickCallback2; it has no bound text or
     * visibility.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Click target for the history action through clickCallback3; it is hidden when isFromHis is
     * true.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView4;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView5;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Receives reportDate as text and is hidden whenever isMonthReport is true; the two are
     * written under different masks, so a date change leaves its visibility alone.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView7;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Pending-work bits. Bits 0x1 to 0x40000 are the nineteen LiveData slots in onFieldChange
     * order, 0x80000 is the view model, 0x100000 the click handler and 0x200000 a full rebind. It
     * starts at -1L, but the constructor's invalidateAll replaces that with 0x200000. Every read
     * and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_arrow, 23);
        sViewsWithIds.put(com.telvaro.paobu.R.id.inner_scrollview, 24);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_avatar, 25);
        sViewsWithIds.put(com.telvaro.paobu.R.id.rcv_date, 26);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_total_km, 27);
        sViewsWithIds.put(com.telvaro.paobu.R.id.ll_total, 28);
        sViewsWithIds.put(com.telvaro.paobu.R.id.bc_total_km, 29);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_calorie, 30);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_total_calorie, 31);
        sViewsWithIds.put(com.telvaro.paobu.R.id.ll_total_calorie, 32);
        sViewsWithIds.put(com.telvaro.paobu.R.id.bc_total_calorie, 33);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_total_time, 34);
        sViewsWithIds.put(com.telvaro.paobu.R.id.ll_total_time, 35);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_time, 36);
        sViewsWithIds.put(com.telvaro.paobu.R.id.rvTime, 37);
    }

    /**
     * Collects all 38 slots (indices 0 to 37) under root in one pass and hands the array to the
     * private constructor.
     */
    public MonthWeekReportBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private MonthWeekReportBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 19 is the number of LiveData observer slots, matching cases 0 to 18 of onFieldChange and
        // the ids passed to updateLiveDataRegistration. The remaining arguments hand the named
        // views to the base class by slot index.
        super(bindingComponent, root, 19
            , (com.telvaro.paobu.defineView.MyBarChart) bindings[33]
            , (com.telvaro.paobu.defineView.MyBarChart) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (com.telvaro.paobu.defineView.CircleImageView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            );
        // These views were located by their tags during mapBindings. The tags are cleared here so
        // the views carry no leftover tag.
        this.centerTitle.setTag(null);
        this.ivBack.setTag(null);
        this.llMonth.setTag(null);
        this.llMonthBottom.setTag(null);
        // Views without a field in the base class are kept here under their slot number. Each is
        // cast to the type that the bindings below use.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTimeDif.setTag(null);
        // Stores this binding on root so it can later be looked up from the view.
        setRootTag(root);
        // Source ids 1 to 3 are the case labels that dispatchClick switches on. Which view
        // receives which listener is decided in executeBindings.
        this.clickCallback2 = new ViewClickListener(this, 2);
        this.clickCallback3 = new ViewClickListener(this, 3);
        this.clickCallback1 = new ViewClickListener(this, 1);
        // Schedules the first executeBindings pass. Views are therefore filled even before a view
        // model is set, with null texts, 0 drawables and the false-branch visibilities.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2097152;
        }
        requestRebind();
    }

    @Override
    public final void dispatchClick(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 1: {
                com.telvaro.paobu.activity.databinding.MonthWeekReportActivity.ReportActionHandler clickProxy = this.clickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.onBackClick();
                }
                break;
            }
            case 2: {
                com.telvaro.paobu.activity.databinding.MonthWeekReportActivity.ReportActionHandler clickProxy = this.clickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.onShareClick();
                }
                break;
            }
            case 3: {
                com.telvaro.paobu.activity.databinding.MonthWeekReportActivity.ReportActionHandler clickProxy = this.clickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.openHistory();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTotalCalorie((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmTotalTimeCompare((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmMonthStr((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmTotalKmCompare((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 4 :
                return onChangeVmBottomDrawable((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeVmYearStr((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 6 :
                return onChangeVmTotalSecondTime((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 7 :
                return onChangeVmTotalKm((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 8 :
                return onChangeVmIsMonthReport((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 10 :
                return onChangeVmMonthEngStr((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 11 :
                return onChangeVmTopDrawable((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 12 :
                return onChangeVmIsFromHis((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeVmTotalCalorieCompare((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 14 :
                return onChangeVmTotalTime((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 15 :
                return onChangeVmMonthTotalDay((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 16 :
                return onChangeVmReportTitle((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 17 :
                return onChangeVmWeeklyTotalDay((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 18 :
                return onChangeVmReportDate((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change a LiveData reports, marks bit 0x1; any other id
     * returns false. Each handler below follows this pattern with its own bit, which is 1 shifted
     * left by its slot number. For example, slot 13 gives 0x2000.
     */
    private boolean onChangeVmTotalCalorie(androidx.lifecycle.LiveData<String> VmTotalCalorie, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalTimeCompare(androidx.lifecycle.LiveData<String> VmTotalTimeCompare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMonthStr(androidx.lifecycle.LiveData<String> VmMonthStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalKmCompare(androidx.lifecycle.LiveData<String> VmTotalKmCompare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBottomDrawable(androidx.lifecycle.LiveData<Integer> VmBottomDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmYearStr(androidx.lifecycle.LiveData<String> VmYearStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalSecondTime(androidx.lifecycle.LiveData<String> VmTotalSecondTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalKm(androidx.lifecycle.LiveData<String> VmTotalKm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMonthReport(androidx.lifecycle.LiveData<Boolean> VmIsMonthReport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMonthEngStr(androidx.lifecycle.LiveData<String> VmMonthEngStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTopDrawable(androidx.lifecycle.LiveData<Integer> VmTopDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFromHis(androidx.lifecycle.LiveData<Boolean> VmIsFromHis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalCalorieCompare(androidx.lifecycle.LiveData<String> VmTotalCalorieCompare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalTime(androidx.lifecycle.LiveData<String> VmTotalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMonthTotalDay(androidx.lifecycle.LiveData<android.text.Spanned> VmMonthTotalDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReportTitle(androidx.lifecycle.LiveData<String> VmReportTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeeklyTotalDay(androidx.lifecycle.LiveData<android.text.Spanned> VmWeeklyTotalDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 uses 0x40000, the highest field bit. The next bit, 0x80000, belongs to the view
     * model.
     */
    private boolean onChangeVmReportDate(androidx.lifecycle.LiveData<String> VmReportDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // When only the click-handler bit 0x100000 is set, the outer 0x2fffff test and every view
        // test below fail, so the pass changes nothing.
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives while views
        // are being written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm may be null. Every LiveData then counts as absent: texts stay null, the unboxed ints
        // become 0 and the booleans false.
        MonthReportViewModel vm = this.viewModel;
        // Locals stay at null, 0 or false when their block is skipped. That does no harm, because
        // each view is written below only under the same mask that filled its local.
        java.lang.String vmTotalCalorieGetValue = null;
        java.lang.String vmTotalTimeCompareGetValue = null;
        java.lang.String vmMonthStrGetValue = null;
        java.lang.String vmTotalKmCompareGetValue = null;
        int vmBottomDrawableGetValue = 0;
        java.lang.String vmYearStrGetValue = null;
        java.lang.String vmTotalSecondTimeGetValue = null;
        java.lang.String vmTotalKmGetValue = null;
        int llMonthVisibility = 0;
        int mboundView13Visibility = 0;
        int mboundView7Visibility = 0;
        java.lang.String vmTitleGetValue = null;
        java.lang.String vmMonthEngStrGetValue = null;
        int vmTopDrawableGetValue = 0;
        int mboundView4Visibility = 0;
        java.lang.String vmTotalCalorieCompareGetValue = null;
        java.lang.String vmTotalTimeGetValue = null;
        Spanned vmMonthTotalDayGetValue = null;
        java.lang.String vmReportTitleGetValue = null;
        Spanned vmWeeklyTotalDayGetValue = null;
        java.lang.String vmReportDateGetValue = null;

        // each field is re-read on its own change bit, on a full rebind (0x200000) or on a new view model (0x80000)
        if ((dirtyFlags & 0x2fffffL) != 0) {
            // Example: a new totalCalorie value sets only 0x1. Then 0x1 & 0x280001 is nonzero
            // while masks such as 0x280002 test zero, so only this block runs and only
            // mboundView17 is written below.
            if ((dirtyFlags & 0x280001L) != 0) {
                LiveData<java.lang.String> vmTotalCalorie = null;
                if (vm != null) {
                    vmTotalCalorie = vm.totalCalorie;
                }
                // Registering before reading points slot 0 at whichever LiveData the current vm
                // holds, or at nothing when vm is null. Later changes to that LiveData then come
                // back through onFieldChange case 0.
                updateLiveDataRegistration(0, vmTotalCalorie);
                if (vmTotalCalorie != null) {
                    vmTotalCalorieGetValue = vmTotalCalorie.getValue();
                }
            }
            if ((dirtyFlags & 0x280002L) != 0) {
                LiveData<java.lang.String> vmTotalTimeCompare = null;
                if (vm != null) {
                    vmTotalTimeCompare = vm.totalTimeCompare;
                }
                updateLiveDataRegistration(1, vmTotalTimeCompare);
                if (vmTotalTimeCompare != null) {
                    vmTotalTimeCompareGetValue = vmTotalTimeCompare.getValue();
                }
            }
            if ((dirtyFlags & 0x280004L) != 0) {
                LiveData<java.lang.String> vmMonthStr = null;
                if (vm != null) {
                    vmMonthStr = vm.monthStr;
                }
                updateLiveDataRegistration(2, vmMonthStr);
                if (vmMonthStr != null) {
                    vmMonthStrGetValue = vmMonthStr.getValue();
                }
            }
            if ((dirtyFlags & 0x280008L) != 0) {
                LiveData<java.lang.String> vmTotalKmCompare = null;
                if (vm != null) {
                    vmTotalKmCompare = vm.totalKmCompare;
                }
                updateLiveDataRegistration(3, vmTotalKmCompare);
                if (vmTotalKmCompare != null) {
                    vmTotalKmCompareGetValue = vmTotalKmCompare.getValue();
                }
            }
            if ((dirtyFlags & 0x280010L) != 0) {
                LiveData<java.lang.Integer> vmBottomDrawable = null;
                if (vm != null) {
                    vmBottomDrawable = vm.bottomDrawable;
                }
                updateLiveDataRegistration(4, vmBottomDrawable);
                // safeUnbox turns a missing LiveData or a null value into 0, and that 0 is what
                // setBottomDrawable receives below.
                vmBottomDrawableGetValue = ViewDataBinding.safeUnbox(vmBottomDrawable != null ? vmBottomDrawable.getValue() : null);
            }
            if ((dirtyFlags & 0x280020L) != 0) {
                LiveData<java.lang.String> vmYearStr = null;
                if (vm != null) {
                    vmYearStr = vm.yearStr;
                }
                updateLiveDataRegistration(5, vmYearStr);
                if (vmYearStr != null) {
                    vmYearStrGetValue = vmYearStr.getValue();
                }
            }
            if ((dirtyFlags & 0x280040L) != 0) {
                LiveData<java.lang.String> vmTotalSecondTime = null;
                if (vm != null) {
                    vmTotalSecondTime = vm.totalSecondTime;
                }
                updateLiveDataRegistration(6, vmTotalSecondTime);
                if (vmTotalSecondTime != null) {
                    vmTotalSecondTimeGetValue = vmTotalSecondTime.getValue();
                }
            }
            if ((dirtyFlags & 0x280080L) != 0) {
                LiveData<java.lang.String> vmTotalKm = null;
                if (vm != null) {
                    vmTotalKm = vm.totalKm;
                }
                updateLiveDataRegistration(7, vmTotalKm);
                if (vmTotalKm != null) {
                    vmTotalKmGetValue = vmTotalKm.getValue();
                }
            }
            if ((dirtyFlags & 0x280100L) != 0) {
                LiveData<java.lang.Boolean> vmIsMonthReport = null;
                if (vm != null) {
                    vmIsMonthReport = vm.isMonthReport;
                }
                updateLiveDataRegistration(8, vmIsMonthReport);
                // A missing LiveData or a null value unboxes to false, which picks the week-report
                // branch.
                boolean vmIsMonthReportGetValue = ViewDataBinding.safeUnbox(vmIsMonthReport != null ? vmIsMonthReport.getValue() : null);
                if ((dirtyFlags & 0x280100L) != 0) {
                    if (vmIsMonthReportGetValue) {
                        dirtyFlags |= 0x2000000L | 0x8000000L;
                    } else {
                        dirtyFlags |= 0x1000000L | 0x4000000L;
                    }
                }
                boolean notVmIsMonthReport = !vmIsMonthReportGetValue;
                if ((dirtyFlags & 0x280100L) != 0) {
                    dirtyFlags |= notVmIsMonthReport ? 0x800000L : 0x400000L;
                }
                // When isMonthReport is true, llMonth is shown and mboundView7 and mboundView13
                // are hidden; when false it is the reverse. With vm or the value null the false
                // case applies: llMonth is gone and the other two are visible.
                mboundView7Visibility = vmIsMonthReportGetValue ? View.GONE : View.VISIBLE;
                llMonthVisibility = vmIsMonthReportGetValue ? View.VISIBLE : View.GONE;
                mboundView13Visibility = notVmIsMonthReport ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x280200L) != 0) {
                LiveData<java.lang.String> vmTitle = null;
                if (vm != null) {
                    vmTitle = vm.title;
                }
                updateLiveDataRegistration(9, vmTitle);
                if (vmTitle != null) {
                    vmTitleGetValue = vmTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x280400L) != 0) {
                LiveData<java.lang.String> vmMonthEngStr = null;
                if (vm != null) {
                    vmMonthEngStr = vm.monthEngStr;
                }
                updateLiveDataRegistration(10, vmMonthEngStr);
                if (vmMonthEngStr != null) {
                    vmMonthEngStrGetValue = vmMonthEngStr.getValue();
                }
            }
            if ((dirtyFlags & 0x280800L) != 0) {
                LiveData<java.lang.Integer> vmTopDrawable = null;
                if (vm != null) {
                    vmTopDrawable = vm.topDrawable;
                }
                updateLiveDataRegistration(11, vmTopDrawable);
                vmTopDrawableGetValue = ViewDataBinding.safeUnbox(vmTopDrawable != null ? vmTopDrawable.getValue() : null);
            }
            if ((dirtyFlags & 0x281000L) != 0) {
                LiveData<java.lang.Boolean> vmIsFromHis = null;
                if (vm != null) {
                    vmIsFromHis = vm.isFromHis;
                }
                updateLiveDataRegistration(12, vmIsFromHis);
                // Null unboxes to false, which keeps mboundView4 visible.
                boolean vmIsFromHisGetValue = ViewDataBinding.safeUnbox(vmIsFromHis != null ? vmIsFromHis.getValue() : null);
                if ((dirtyFlags & 0x281000L) != 0) {
                    dirtyFlags |= vmIsFromHisGetValue ? 0x20000000L : 0x10000000L;
                }
                // When true, this hides mboundView4, the view wired to openHistory, so the history
                // action cannot be tapped.
                mboundView4Visibility = vmIsFromHisGetValue ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x282000L) != 0) {
                LiveData<java.lang.String> vmTotalCalorieCompare = null;
                if (vm != null) {
                    vmTotalCalorieCompare = vm.totalCalorieCompare;
                }
                updateLiveDataRegistration(13, vmTotalCalorieCompare);
                if (vmTotalCalorieCompare != null) {
                    vmTotalCalorieCompareGetValue = vmTotalCalorieCompare.getValue();
                }
            }
            if ((dirtyFlags & 0x284000L) != 0) {
                LiveData<java.lang.String> vmTotalTime = null;
                if (vm != null) {
                    vmTotalTime = vm.totalTime;
                }
                updateLiveDataRegistration(14, vmTotalTime);
                if (vmTotalTime != null) {
                    vmTotalTimeGetValue = vmTotalTime.getValue();
                }
            }
            if ((dirtyFlags & 0x288000L) != 0) {
                LiveData<Spanned> vmMonthTotalDay = null;
                if (vm != null) {
                    vmMonthTotalDay = vm.monthTotalDay;
                }
                updateLiveDataRegistration(15, vmMonthTotalDay);
                if (vmMonthTotalDay != null) {
                    vmMonthTotalDayGetValue = vmMonthTotalDay.getValue();
                }
            }
            if ((dirtyFlags & 0x290000L) != 0) {
                LiveData<java.lang.String> vmReportTitle = null;
                if (vm != null) {
                    vmReportTitle = vm.reportTitle;
                }
                updateLiveDataRegistration(16, vmReportTitle);
                if (vmReportTitle != null) {
                    vmReportTitleGetValue = vmReportTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x2a0000L) != 0) {
                LiveData<Spanned> vmWeeklyTotalDay = null;
                if (vm != null) {
                    vmWeeklyTotalDay = vm.weeklyTotalDay;
                }
                updateLiveDataRegistration(17, vmWeeklyTotalDay);
                if (vmWeeklyTotalDay != null) {
                    vmWeeklyTotalDayGetValue = vmWeeklyTotalDay.getValue();
                }
            }
            if ((dirtyFlags & 0x2c0000L) != 0) {
                LiveData<java.lang.String> vmReportDate = null;
                if (vm != null) {
                    vmReportDate = vm.reportDate;
                }
                updateLiveDataRegistration(18, vmReportDate);
                if (vmReportDate != null) {
                    vmReportDateGetValue = vmReportDate.getValue();
                }
            }
        }
        // Writes happen only after all reads, and each repeats its field's mask, so a view is
        // touched only when its value was re-read in this pass.
        if ((dirtyFlags & 0x280200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.centerTitle, vmTitleGetValue);
        }
        // Listeners are attached only on a full rebind, which includes the constructor's
        // invalidateAll. They never need replacing, because dispatchClick looks up the handler
        // itself.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.ivBack.setOnClickListener(clickCallback1);
            this.mboundView3.setOnClickListener(clickCallback2);
            this.mboundView4.setOnClickListener(clickCallback3);
        }
        // All three visibilities come from the one isMonthReport value, so they are written
        // together under its mask.
        if ((dirtyFlags & 0x280100L) != 0) {
            this.llMonth.setVisibility(llMonthVisibility);
            this.mboundView13.setVisibility(mboundView13Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0x280010L) != 0) {
            com.telvaro.paobu.databinding.ViewBindingAdapters.setBottomDrawable(this.llMonthBottom, vmBottomDrawableGetValue);
        }
        if ((dirtyFlags & 0x280400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmMonthEngStrGetValue);
        }
        if ((dirtyFlags & 0x280020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmYearStrGetValue);
        }
        if ((dirtyFlags & 0x288000L) != 0) {
            // The Spanned value is passed as a CharSequence, so its styling reaches the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmMonthTotalDayGetValue);
        }
        if ((dirtyFlags & 0x2a0000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmWeeklyTotalDayGetValue);
        }
        if ((dirtyFlags & 0x280080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmTotalKmGetValue);
        }
        if ((dirtyFlags & 0x280008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmTotalKmCompareGetValue);
        }
        if ((dirtyFlags & 0x280001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmTotalCalorieGetValue);
        }
        if ((dirtyFlags & 0x282000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmTotalCalorieCompareGetValue);
        }
        if ((dirtyFlags & 0x284000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, vmTotalTimeGetValue);
        }
        if ((dirtyFlags & 0x280040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, vmTotalSecondTimeGetValue);
        }
        if ((dirtyFlags & 0x281000L) != 0) {
            // mboundView4's visibility follows isFromHis under mask 0x281000, separate from its
            // listener, which is set only on a full rebind.
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x280800L) != 0) {
            com.telvaro.paobu.databinding.ViewBindingAdapters.setTopDrawable(this.mboundView5, vmTopDrawableGetValue);
        }
        if ((dirtyFlags & 0x290000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmReportTitleGetValue);
        }
        if ((dirtyFlags & 0x2c0000L) != 0) {
            // mboundView7's text follows reportDate under 0x2c0000, while its visibility was set
            // above from isMonthReport.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmReportDateGetValue);
        }
        if ((dirtyFlags & 0x280004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmMonthStrGetValue);
        }
        if ((dirtyFlags & 0x280002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeDif, vmTotalTimeCompareGetValue);
        }
    }

    @Override
    public void setClickProxy(@androidx.annotation.Nullable com.telvaro.paobu.activity.databinding.MonthWeekReportActivity.ReportActionHandler ClickProxy) {
        this.clickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable MonthReportViewModel Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((MonthReportViewModel) variable);
        }
        else if (2 == variableId) {
            setClickProxy((com.telvaro.paobu.activity.databinding.MonthWeekReportActivity.ReportActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
