/*
 * Binds a profile-style screen layout to a MineFragmentViewModel by keeping one bit per pending
 * change in mDirtyFlags. The constructor maps the inflated views once and requests a full first
 * pass. After that, each of the view model's eighteen observed LiveData fields, the click listener
 * and the view model itself marks its own bit and asks for a rebind. executeBindings takes and
 * clears the pending bits under the instance lock. It then reads only the values whose bits, or
 * the view-model or full-rebind bits, are set, and writes them into text, visibility, image and
 * click-listener updates, leaving every other view as it was.
 */
package com.telvaro.paobu.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ContextResources;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.DotTextView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.mvvm.viewmodel.MineFragmentViewModel;

/**
 * Adds fields for the views the MineFragmentBinding superclass does not expose, and fills both
 * those views and the inherited ones (bgVip, tvName, ivEyes and the rest, set through the super
 * constructor) from the bound variables.
 */
public class MineFragmentBinding2 extends MineFragmentBinding {

    /**
     * Null tells mapBindings that the layout has no included sub-layouts to map as nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots of the 50-element bindings array built by mapBindings; slots
     * 30 to 49 are placed through this table, while the lower slots are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number here must match the index cast in the private constructor; for example
        // slot 42 is read there as the DotTextView, and slot 49 as the RecyclerView.
        sViewsWithIds.put(R.id.view_immer, 30);
        sViewsWithIds.put(R.id.iv_small_arrow, 31);
        sViewsWithIds.put(R.id.tv_vip, 32);
        sViewsWithIds.put(R.id.iv_small_vip, 33);
        sViewsWithIds.put(R.id.tv_vip_tips, 34);
        sViewsWithIds.put(R.id.tv_sport_time_unit, 35);
        sViewsWithIds.put(R.id.tv_sport_calorie_unit, 36);
        sViewsWithIds.put(R.id.tv_sport_distance_unit, 37);
        sViewsWithIds.put(R.id.tv_add_device, 38);
        sViewsWithIds.put(R.id.iv_bind_arrow, 39);
        sViewsWithIds.put(R.id.view_bind_devider, 40);
        sViewsWithIds.put(R.id.iv_bind_device, 41);
        sViewsWithIds.put(R.id.dotview, 42);
        sViewsWithIds.put(R.id.tv_bind_detail, 43);
        sViewsWithIds.put(R.id.iv_bind_nextarrow2, 44);
        sViewsWithIds.put(R.id.tv_height_unit, 45);
        sViewsWithIds.put(R.id.tv_weight_unit, 46);
        sViewsWithIds.put(R.id.tv_bmi_unit, 47);
        sViewsWithIds.put(R.id.tv_function, 48);
        sViewsWithIds.put(R.id.recycler_view, 49);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintRoot;
    // bits 0-17: observed LiveData fields, 0x40000: click listener, 0x80000: view model, 0x100000: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Only the visibility of this view is bound, from showSportTime; its text is never written
     * here.
     */
    @NonNull
    private final TextView tvSportTime;
    /**
     * Visibility comes from showSportCalorie; the calorie value itself goes to tvCalorie.
     */
    @NonNull
    private final TextView tvSportCalorie;
    /**
     * Visibility comes from showSportDistance; the distance value itself goes to tvDistance.
     */
    @NonNull
    private final TextView tvSportDistance;
    /**
     * Always given the opposite visibility of groupBindDevice, since both come from the same
     * isShowBindDevice value.
     */
    @NonNull
    private final Group groupBindDevice2;
    /**
     * Text comes from the height LiveData; it receives null when the view model or that LiveData
     * is absent.
     */
    @NonNull
    private final NumberTypeFaceTextView tvHeight;
    /**
     * Text comes from the weight LiveData, with the same null rule as tvHeight.
     */
    @NonNull
    private final NumberTypeFaceTextView tvWeight;
    /**
     * Text comes from the bmi LiveData, with the same null rule as tvHeight.
     */
    @NonNull
    private final NumberTypeFaceTextView tvBmi;
    /**
     * Its visibility follows isVip while its drawable follows isSVip; the two have separate dirty
     * bits, so either can update without the other.
     */
    @NonNull
    private final ImageView ivVip;
    /**
     * Visibility follows showVip and falls back to GONE when that value is null.
     */
    @NonNull
    private final Group groupVip;

    /**
     * mapBindings walks the view tree under root and fills a 50-slot array, which the private
     * constructor then unpacks by index.
     */
    public MineFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50
                , sIncludes, sViewsWithIds));
    }

    /**
     * The 18 passed to super is the count of observed local fields and matches the ids 0 to 17
     * used by updateLiveDataRegistration and onFieldChange. The casts are positional against the
     * superclass constructor, so moving one assigns a view to a different superclass field.
     */
    private MineFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
                , (ImageView) bindings[6], (DotTextView) bindings[42], (androidx.constraintlayout.widget.Group) bindings[21]
                , (ImageView) bindings[39], (ImageView) bindings[41], (ImageView) bindings[44]
                , (ImageView) bindings[24], (ImageView) bindings[29], (ImageView) bindings[23]
                , (CircleImageView) bindings[1], (ImageView) bindings[28], (ImageView) bindings[31]
                , (ImageView) bindings[33], (RecyclerView) bindings[49], (TextView) bindings[38]
                , (TextView) bindings[4], (TextView) bindings[43], (TextView) bindings[47]
                , (TextView) bindings[22], (NumberTypeFaceTextView) bindings[12], (TextView) bindings[16]
                , (TextView) bindings[20], (NumberTypeFaceTextView) bindings[14], (TextView) bindings[48]
                , (TextView) bindings[45], (TextView) bindings[5], (TextView) bindings[18]
                , (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[36]
                , (TextView) bindings[9], (TextView) bindings[37], (TextView) bindings[35]
                , (NumberTypeFaceTextView) bindings[10], (TextView) bindings[32], (TextView) bindings[34]
                , (TextView) bindings[46], (View) bindings[40], (View) bindings[19]
                , (View) bindings[30]);
        // Each bound view has its tag reset to null once mapping is done, which leaves the tag
        // free after the views are located.
        this.bgVip.setTag(null);
        this.groupBindDevice.setTag(null);
        this.ivBodyData.setTag(null);
        this.ivDevice.setTag(null);
        this.ivEyes.setTag(null);
        this.ivHead.setTag(null);
        this.ivSetting.setTag(null);
        // Slot 0 holds the layout's root ConstraintLayout.
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.tvSportTime = (TextView) bindings[11];
        this.tvSportTime.setTag(null);
        this.tvSportCalorie = (TextView) bindings[13];
        this.tvSportCalorie.setTag(null);
        this.tvSportDistance = (TextView) bindings[15];
        this.tvSportDistance.setTag(null);
        this.groupBindDevice2 = (androidx.constraintlayout.widget.Group) bindings[17];
        this.groupBindDevice2.setTag(null);
        this.tvHeight = (NumberTypeFaceTextView) bindings[25];
        this.tvHeight.setTag(null);
        this.tvWeight = (NumberTypeFaceTextView) bindings[26];
        this.tvWeight.setTag(null);
        this.tvBmi = (NumberTypeFaceTextView) bindings[27];
        this.tvBmi.setTag(null);
        this.ivVip = (ImageView) bindings[3];
        this.ivVip.setTag(null);
        this.groupVip = (androidx.constraintlayout.widget.Group) bindings[8];
        this.groupVip.setTag(null);
        this.tvBadge.setTag(null);
        this.tvBodyData.setTag(null);
        this.tvCalorie.setTag(null);
        this.tvDevice.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvDistance.setTag(null);
        this.tvHomePage.setTag(null);
        this.tvMyDevice.setTag(null);
        this.tvName.setTag(null);
        this.tvOpenVip.setTag(null);
        this.tvSportData.setTag(null);
        this.tvTime.setTag(null);
        this.viewDevice.setTag(null);
        // Associates the root view with this binding so the binding can be retrieved from that
        // view later.
        setRootTag(root);
        // Replaces the initial -1 flag value with the full-rebind bit and schedules the first
        // executeBindings; without it the views would show layout defaults until a variable is
        // set.
        invalidateAll();
    }

    /**
     * Reports true while any bit is pending. For example, a sportTime change that has set 0x10 but
     * has not yet been bound gives true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs 0x100000. Nothing is lost, because every mask tested in
     * executeBindings includes this bit, so a full pass recomputes and rewrites every value and
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1048576L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration, and case n sets bit 1 << n; for
     * example, id 9 sets 0x200. Unknown ids return false, so no rebind is requested for them.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVip((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSVip((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowBindDevice((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowSportDistance((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSportTime((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelBadge((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelWeight((LiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelSportCalorie((LiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelSportDistance((LiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsHide((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelBmi((LiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelShowVip((LiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelShowSportCalorie((LiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelHeight((LiveData<String>) object, fieldId);
            case 14 :
                return onChangeViewModelBindDeviceName((LiveData<String>) object, fieldId);
            case 15 :
                return onChangeViewModelMemberState((LiveData<String>) object, fieldId);
            case 16 :
                return onChangeViewModelNickName((LiveData<String>) object, fieldId);
            case 17 :
                return onChangeViewModelShowSportTime((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole LiveData value, counts. Returning true makes the base
     * class schedule executeBindings, and the bit ensures only the isHide block and the ivEyes
     * update run in that pass.
     */
    private boolean onChangeViewModelIsHide(LiveData<Boolean> viewModelIsHide, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowSportCalorie(LiveData<Boolean> viewModelShowSportCalorie, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is 1 << 3, matching case 3 and the registration id 3 in executeBindings. If these
     * three disagree, a change would mark the wrong block and tvSportDistance would not update.
     */
    private boolean onChangeViewModelShowSportDistance(LiveData<Boolean> viewModelShowSportDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSVip(LiveData<Boolean> viewModelIsSVip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 feeds only ivVip's visibility; the VIP icon choice is driven separately by isSVip
     * through bit 0x2.
     */
    private boolean onChangeViewModelIsVip(LiveData<Boolean> viewModelIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSportTime(LiveData<String> viewModelSportTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBadge(LiveData<String> viewModelBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowVip(LiveData<Boolean> viewModelShowVip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowBindDevice(LiveData<Boolean> viewModelIsShowBindDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x20000 is 1 << 17, the highest LiveData bit. Bits 0x40000 and above are reserved for the
     * click listener, the view model and full rebind.
     */
    private boolean onChangeViewModelShowSportTime(LiveData<Boolean> viewModelShowSportTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeight(LiveData<String> viewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWeight(LiveData<String> viewModelWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSportDistance(LiveData<String> viewModelSportDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMemberState(LiveData<String> viewModelMemberState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSportCalorie(LiveData<String> viewModelSportCalorie, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBmi(LiveData<String> viewModelBmi, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBindDeviceName(LiveData<String> viewModelBindDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNickName(LiveData<String> viewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the base class's schedule after a rebind request. It computes the new view values
     * from the pending bits, then writes each view under the same mask that computed its value.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change arriving during this
        // pass sets a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter called mid-pass cannot mix an old
        // listener or view model with a new one in the same pass.
        View.OnClickListener onClickListener = this.onClickListener;
        MineFragmentViewModel viewModel = this.viewModel;
        // These defaults (0 is View.VISIBLE) are never written to a view unless the matching block
        // below has replaced them, because each write is guarded by the same mask.
        int ivVipVisibility = 0;
        Drawable viewModelIsSVipTrueIvVipContextGetDrawableIconSvipIvVipContextGetDrawableIconMineVip = null;
        int groupBindDeviceVisibility = 0;
        int groupBindDevice2Visibility = 0;
        int tvSportDistanceVisibility = 0;
        String viewModelSportTimeGetValue = null;
        String viewModelBadgeGetValue = null;
        String viewModelWeightGetValue = null;
        String viewModelSportCalorieGetValue = null;
        String viewModelSportDistanceGetValue = null;
        Drawable isHideIvEyesContextGetDrawableIconEyesCloseIvEyesContextGetDrawableIconEyesOpen = null;
        String viewModelBmiGetValue = null;
        int groupVipVisibility = 0;
        int tvSportCalorieVisibility = 0;
        String viewModelHeightGetValue = null;
        String viewModelBindDeviceNameGetValue = null;
        String viewModelMemberStateGetValue = null;
        String viewModelNickNameGetValue = null;
        int tvSportTimeVisibility = 0;

        // 0x1bffff covers bits 0 to 17 plus 0x80000 and 0x100000 but not 0x40000. A change to the
        // click listener alone therefore skips every LiveData read.
        if ((dirtyFlags & 0x1bffffL) != 0) {
            // 0x180001 is the isVip bit, the view-model bit and the full-rebind bit. Each block
            // below follows this pattern with its own low bit, so replacing the view model
            // re-reads every field.
            if ((dirtyFlags & 0x180001L) != 0) {
                LiveData<Boolean> viewModelIsVip = null;
                if (viewModel != null) {
                    viewModelIsVip = viewModel.isVip;
                }
                // Points observer slot 0 at the current LiveData, dropping the observer on a
                // previous view model's LiveData; passing null leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelIsVip);
                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // value gives ivVip a visibility of GONE.
                boolean isVip = ViewDataBinding.safeUnbox(viewModelIsVip != null ? viewModelIsVip.getValue() : null);
                if ((dirtyFlags & 0x180001L) != 0) {
                    if (isVip) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                ivVipVisibility = isVip ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                LiveData<Boolean> viewModelIsSVip = null;
                if (viewModel != null) {
                    viewModelIsSVip = viewModel.isSVip;
                }
                updateLiveDataRegistration(1, viewModelIsSVip);
                boolean isSVip = ViewDataBinding.safeUnbox(viewModelIsSVip != null ? viewModelIsSVip.getValue() : null);
                if ((dirtyFlags & 0x180002L) != 0) {
                    if (isSVip) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // true selects icon_svip and false or null selects icon_mine_vip, both loaded
                // through ContextResources with ivVip's context.
                viewModelIsSVipTrueIvVipContextGetDrawableIconSvipIvVipContextGetDrawableIconMineVip = isSVip ? ContextResources.getDrawable(ivVip.getContext(), R.drawable.icon_svip) : ContextResources.getDrawable(ivVip.getContext(), R.drawable.icon_mine_vip);
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                LiveData<Boolean> viewModelIsShowBindDevice = null;
                if (viewModel != null) {
                    viewModelIsShowBindDevice = viewModel.isShowBindDevice;
                }
                updateLiveDataRegistration(2, viewModelIsShowBindDevice);
                boolean isShowBindDevice = ViewDataBinding.safeUnbox(viewModelIsShowBindDevice != null ? viewModelIsShowBindDevice.getValue() : null);
                if ((dirtyFlags & 0x180004L) != 0) {
                    if (isShowBindDevice) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // The two groups take opposite visibilities: true shows groupBindDevice and hides
                // groupBindDevice2, while false or null does the reverse.
                groupBindDeviceVisibility = isShowBindDevice ? View.VISIBLE : View.GONE;
                groupBindDevice2Visibility = isShowBindDevice ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                LiveData<Boolean> viewModelShowSportDistance = null;
                if (viewModel != null) {
                    viewModelShowSportDistance = viewModel.showSportDistance;
                }
                updateLiveDataRegistration(3, viewModelShowSportDistance);
                boolean showSportDistance = ViewDataBinding.safeUnbox(viewModelShowSportDistance != null ? viewModelShowSportDistance.getValue() : null);
                if ((dirtyFlags & 0x180008L) != 0) {
                    if (showSportDistance) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                tvSportDistanceVisibility = showSportDistance ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                LiveData<String> viewModelSportTime = null;
                if (viewModel != null) {
                    viewModelSportTime = viewModel.sportTime;
                }
                updateLiveDataRegistration(4, viewModelSportTime);
                // When the LiveData is absent the value stays null, and null is what reaches
                // setText for tvTime.
                if (viewModelSportTime != null) {
                    viewModelSportTimeGetValue = viewModelSportTime.getValue();
                }
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                LiveData<String> viewModelBadge = null;
                if (viewModel != null) {
                    viewModelBadge = viewModel.badge;
                }
                updateLiveDataRegistration(5, viewModelBadge);
                // A fixed prefix is always prepended. If the LiveData or its value is null, Java
                // string concatenation appends the four letters null instead of leaving the text
                // empty.
                viewModelBadgeGetValue = "徽章  " + (viewModelBadge != null ? viewModelBadge.getValue() : null);
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                LiveData<String> viewModelWeight = null;
                if (viewModel != null) {
                    viewModelWeight = viewModel.weight;
                }
                updateLiveDataRegistration(6, viewModelWeight);
                if (viewModelWeight != null) {
                    viewModelWeightGetValue = viewModelWeight.getValue();
                }
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                LiveData<String> viewModelSportCalorie = null;
                if (viewModel != null) {
                    viewModelSportCalorie = viewModel.sportCalorie;
                }
                updateLiveDataRegistration(7, viewModelSportCalorie);
                if (viewModelSportCalorie != null) {
                    viewModelSportCalorieGetValue = viewModelSportCalorie.getValue();
                }
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                LiveData<String> viewModelSportDistance = null;
                if (viewModel != null) {
                    viewModelSportDistance = viewModel.sportDistance;
                }
                updateLiveDataRegistration(8, viewModelSportDistance);
                if (viewModelSportDistance != null) {
                    viewModelSportDistanceGetValue = viewModelSportDistance.getValue();
                }
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                LiveData<Boolean> viewModelIsHide = null;
                if (viewModel != null) {
                    viewModelIsHide = viewModel.isHide;
                }
                updateLiveDataRegistration(9, viewModelIsHide);
                // A null isHide counts as false, which selects the eyes-open drawable.
                boolean isHide = ViewDataBinding.safeUnbox(viewModelIsHide != null ? viewModelIsHide.getValue() : null);
                if ((dirtyFlags & 0x180200L) != 0) {
                    if (isHide) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                // true selects icon_eyes_close and false selects icon_eyes_open, both loaded with
                // ivEyes's context.
                isHideIvEyesContextGetDrawableIconEyesCloseIvEyesContextGetDrawableIconEyesOpen = isHide ? ContextResources.getDrawable(ivEyes.getContext(), R.drawable.icon_eyes_close) : ContextResources.getDrawable(ivEyes.getContext(), R.drawable.icon_eyes_open);
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                LiveData<String> viewModelBmi = null;
                if (viewModel != null) {
                    viewModelBmi = viewModel.bmi;
                }
                updateLiveDataRegistration(10, viewModelBmi);
                if (viewModelBmi != null) {
                    viewModelBmiGetValue = viewModelBmi.getValue();
                }
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                LiveData<Boolean> viewModelShowVip = null;
                if (viewModel != null) {
                    viewModelShowVip = viewModel.showVip;
                }
                updateLiveDataRegistration(11, viewModelShowVip);
                // showVip null or false gives GONE for the whole VIP group.
                boolean showVip = ViewDataBinding.safeUnbox(viewModelShowVip != null ? viewModelShowVip.getValue() : null);
                if ((dirtyFlags & 0x180800L) != 0) {
                    if (showVip) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                groupVipVisibility = showVip ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x181000L) != 0) {
                LiveData<Boolean> viewModelShowSportCalorie = null;
                if (viewModel != null) {
                    viewModelShowSportCalorie = viewModel.showSportCalorie;
                }
                updateLiveDataRegistration(12, viewModelShowSportCalorie);
                // A null showSportCalorie is treated as false, hiding tvSportCalorie.
                boolean showSportCalorie = ViewDataBinding.safeUnbox(viewModelShowSportCalorie != null ? viewModelShowSportCalorie.getValue() : null);
                if ((dirtyFlags & 0x181000L) != 0) {
                    if (showSportCalorie) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                tvSportCalorieVisibility = showSportCalorie ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                LiveData<String> viewModelHeight = null;
                if (viewModel != null) {
                    viewModelHeight = viewModel.height;
                }
                updateLiveDataRegistration(13, viewModelHeight);
                if (viewModelHeight != null) {
                    viewModelHeightGetValue = viewModelHeight.getValue();
                }
            }
            // The device name value is written to tvDeviceName below, not to the groups that
            // isShowBindDevice controls.
            if ((dirtyFlags & 0x184000L) != 0) {
                LiveData<String> viewModelBindDeviceName = null;
                if (viewModel != null) {
                    viewModelBindDeviceName = viewModel.bindDeviceName;
                }
                updateLiveDataRegistration(14, viewModelBindDeviceName);
                if (viewModelBindDeviceName != null) {
                    viewModelBindDeviceNameGetValue = viewModelBindDeviceName.getValue();
                }
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                LiveData<String> viewModelMemberState = null;
                if (viewModel != null) {
                    viewModelMemberState = viewModel.memberState;
                }
                updateLiveDataRegistration(15, viewModelMemberState);
                if (viewModelMemberState != null) {
                    viewModelMemberStateGetValue = viewModelMemberState.getValue();
                }
            }
            // The nickname goes to tvName, which also receives the shared click listener below.
            if ((dirtyFlags & 0x190000L) != 0) {
                LiveData<String> viewModelNickName = null;
                if (viewModel != null) {
                    viewModelNickName = viewModel.nickName;
                }
                updateLiveDataRegistration(16, viewModelNickName);
                if (viewModelNickName != null) {
                    viewModelNickNameGetValue = viewModelNickName.getValue();
                }
            }
            // 0x1a0000 is 0x20000 for showSportTime plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x1a0000L) != 0) {
                LiveData<Boolean> viewModelShowSportTime = null;
                if (viewModel != null) {
                    viewModelShowSportTime = viewModel.showSportTime;
                }
                updateLiveDataRegistration(17, viewModelShowSportTime);
                boolean showSportTime = ViewDataBinding.safeUnbox(viewModelShowSportTime != null ? viewModelShowSportTime.getValue() : null);
                if ((dirtyFlags & 0x1a0000L) != 0) {
                    if (showSportTime) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                tvSportTimeVisibility = showSportTime ? View.VISIBLE : View.GONE;
            }
        }
        // 0x140000 is the click-listener bit plus full rebind. The same listener is handed through
        // ViewClickBinder.setOnClick to fourteen views, and replacing only the view model leaves
        // the listeners as they are.
        if ((dirtyFlags & 0x140000L) != 0) {
            ViewClickBinder.setOnClick(this.bgVip, onClickListener);
            ViewClickBinder.setOnClick(this.ivBodyData, onClickListener);
            ViewClickBinder.setOnClick(this.ivDevice, onClickListener);
            ViewClickBinder.setOnClick(this.ivEyes, onClickListener);
            ViewClickBinder.setOnClick(this.ivHead, onClickListener);
            ViewClickBinder.setOnClick(this.ivSetting, onClickListener);
            ViewClickBinder.setOnClick(this.tvBadge, onClickListener);
            ViewClickBinder.setOnClick(this.tvBodyData, onClickListener);
            ViewClickBinder.setOnClick(this.tvDevice, onClickListener);
            ViewClickBinder.setOnClick(this.tvHomePage, onClickListener);
            ViewClickBinder.setOnClick(this.tvMyDevice, onClickListener);
            ViewClickBinder.setOnClick(this.tvName, onClickListener);
            ViewClickBinder.setOnClick(this.tvSportData, onClickListener);
            ViewClickBinder.setOnClick(this.viewDevice, onClickListener);
        }
        // Both groups are written together under the isShowBindDevice mask, which keeps their
        // visibilities complementary after every pass.
        if ((dirtyFlags & 0x180004L) != 0) {
            this.groupBindDevice.setVisibility(groupBindDeviceVisibility);
            this.groupBindDevice2.setVisibility(groupBindDevice2Visibility);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            // ivEyes gets its drawable only when isHide, the view model or full rebind is pending.
            ImageViewBindingAdapter.setImageDrawable(this.ivEyes, isHideIvEyesContextGetDrawableIconEyesCloseIvEyesContextGetDrawableIconEyesOpen);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            // Each visibility write below uses its own mask, so for example a showSportCalorie
            // change touches tvSportCalorie and nothing else.
            this.tvSportTime.setVisibility(tvSportTimeVisibility);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            this.tvSportCalorie.setVisibility(tvSportCalorieVisibility);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            this.tvSportDistance.setVisibility(tvSportDistanceVisibility);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            // The three body-measurement texts use separate masks: 0x2000 for height, 0x40 for
            // weight and 0x400 for bmi.
            TextViewBindingAdapter.setText(this.tvHeight, viewModelHeightGetValue);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            TextViewBindingAdapter.setText(this.tvWeight, viewModelWeightGetValue);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            TextViewBindingAdapter.setText(this.tvBmi, viewModelBmiGetValue);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            // The drawable (bit 0x2) and the visibility (bit 0x1) of ivVip are written
            // independently, so an isVip change keeps the current icon.
            ImageViewBindingAdapter.setImageDrawable(this.ivVip, viewModelIsSVipTrueIvVipContextGetDrawableIconSvipIvVipContextGetDrawableIconMineVip);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            this.ivVip.setVisibility(ivVipVisibility);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            this.groupVip.setVisibility(groupVipVisibility);
        }
        // Writes the prefixed badge text built above, including the null case.
        if ((dirtyFlags & 0x180020L) != 0) {
            TextViewBindingAdapter.setText(this.tvBadge, viewModelBadgeGetValue);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            TextViewBindingAdapter.setText(this.tvCalorie, viewModelSportCalorieGetValue);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            TextViewBindingAdapter.setText(this.tvDeviceName, viewModelBindDeviceNameGetValue);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            TextViewBindingAdapter.setText(this.tvDistance, viewModelSportDistanceGetValue);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, viewModelNickNameGetValue);
        }
        // The member state text goes to tvOpenVip under bit 0x8000.
        if ((dirtyFlags & 0x188000L) != 0) {
            TextViewBindingAdapter.setText(this.tvOpenVip, viewModelMemberStateGetValue);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            // Last write of the pass; once executeBindings returns, any bits set meanwhile are
            // waiting for the next pass.
            TextViewBindingAdapter.setText(this.tvTime, viewModelSportTimeGetValue);
        }
    }

    /**
     * Setting the listener marks only 0x40000, so the next pass reattaches listeners and skips all
     * LiveData reads. Variable id 2 is the same id that setVariable routes here.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.onClickListener = OnClickListener;
        synchronized(this) {
            this.mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 0x80000 is part of every LiveData mask but not the listener mask. A new or null view
     * model therefore re-registers all eighteen observers and rewrites every value-driven view.
     * Variable id 16 matches setVariable.
     */
    @Override
    public void setViewModel(@Nullable MineFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Routes id 2 to setOnClickListener and id 16 to setViewModel. Any other id returns false and
     * changes nothing, and a value of the wrong type fails in the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setViewModel((MineFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
