/*
 * Connects the member center layout to a MemberCenterViewModel and a
 * MemberCenterActivity.ClickHandler. The long mask dirtyFlags records what changed: 0x1 for a new
 * isSVipSelected value, 0x2 for a replaced view model, 0x4 for a replaced handler, and 0x8 for a
 * full refresh. Setters and onFieldChange only set bits and request a rebind. executeBindings
 * later takes and clears the mask and updates only the views whose inputs changed: four views'
 * visibility and five click listeners. Every access to the mask is synchronized on this binding.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class ActivityMemberCenterBinding2 extends ActivityMemberCenterBinding {
  /**
   * There are no included layouts, so null is handed to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps layout view ids to slots 10 to 26 of the array built by mapBindings. Slots 0, 3 and 5
   * hold the three RelativeLayouts this class keeps privately.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 10);
    sViewsWithIds.put(R.id.toolbar_layout, 11);
    sViewsWithIds.put(R.id.iv_bg, 12);
    sViewsWithIds.put(R.id.toolbar, 13);
    sViewsWithIds.put(R.id.center_title, 14);
    sViewsWithIds.put(R.id.vip_tab, 15);
    sViewsWithIds.put(R.id.tv_svip_selected, 16);
    sViewsWithIds.put(R.id.tv_vip_selected, 17);
    sViewsWithIds.put(R.id.rl_vip_cards, 18);
    sViewsWithIds.put(R.id.rcv_vip_cards, 19);
    sViewsWithIds.put(R.id.ll_notice, 20);
    sViewsWithIds.put(R.id.iv_home_tips_icon, 21);
    sViewsWithIds.put(R.id.up_roll_message_view, 22);
    sViewsWithIds.put(R.id.rcv_member_card, 23);
    sViewsWithIds.put(R.id.tv_renew_tip, 24);
    sViewsWithIds.put(R.id.cb_privacy_policy, 25);
    sViewsWithIds.put(R.id.tv_benefit, 26);
  }

  // views
  @NonNull
  private final RelativeLayout rootRelativeLayout;

  /**
   * Shown when isSVipSelected is true, hidden (GONE) when it is false, null or unavailable.
   */
  @NonNull
  private final RelativeLayout vipRelativeLayout;

  /**
   * Visible in the opposite case to vipRelativeLayout: shown when isSVipSelected is false or
   * missing.
   */
  @NonNull
  private final RelativeLayout svipRelativeLayout;

  // variables
  private ActivityMemberCenterBinding2.OpenExchangeListener openExchangeListener;

  /**
   * This field and the other listener fields start null. executeBindings creates each one on first
   * use with a non-null handler and reuses it afterwards, only repointing it at the current
   * handler.
   */
  private ActivityMemberCenterBinding2.ShowSecondPageListener showSecondPageListener;

  private ActivityMemberCenterBinding2.ClosePageListener closePageListener;

  private ActivityMemberCenterBinding2.OpenMemberListener openMemberListener;

  private ActivityMemberCenterBinding2.ShowFirstPageListener showFirstPageListener;

  // dirty flag
  private long dirtyFlags = -1;

  /**
   * mapBindings walks the view tree under root into an array of 27 slots, using sViewsWithIds for
   * the views located by id. The array is then passed to the private constructor.
   */
  public ActivityMemberCenterBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private ActivityMemberCenterBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 as the local field count because only one observable is watched: the isSVipSelected
    // LiveData, tracked as local field 0. Each cast relies on the slot holding the type the layout
    // puts there.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[10]
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.CheckBox) bindings[25]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.LinearLayout) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (com.telvaro.paobu.defineView.RatioRelativeLayout) bindings[18]
        , (androidx.appcompat.widget.Toolbar) bindings[13]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[4]
        , (com.telvaro.paobu.defineView.UpRollMessageView) bindings[22]
        , (android.widget.RelativeLayout) bindings[15]
        );
    // Clears the tags of the bound views now that mapBindings has used them to place each view in
    // its slot.
    this.btnBack.setTag(null);
    this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootRelativeLayout.setTag(null);
    this.vipRelativeLayout = (android.widget.RelativeLayout) bindings[3];
    this.vipRelativeLayout.setTag(null);
    this.svipRelativeLayout = (android.widget.RelativeLayout) bindings[5];
    this.svipRelativeLayout.setTag(null);
    this.rcvSvipBenefits.setTag(null);
    this.rcvVipBenefits.setTag(null);
    this.tvExchangeMember.setTag(null);
    this.tvPay.setTag(null);
    this.tvSvipUnselected.setTag(null);
    this.tvVipUnselected.setTag(null);
    // Stores this binding on the root view so the data binding library can look it up from that
    // view later.
    setRootTag(root);
    // Replaces the initial all-ones mask with 0x8 and schedules the first executeBindings pass.
    // That pass updates visibility and listeners even if no variable has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x8 alone is enough because both masks tested in
        // executeBindings, 0xb and 0xc, contain it, so every update block runs.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including bits set after the last executeBindings cleared
        // the mask.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Routes variable id 18 to the view model setter and id 2 to the handler setter. Any other id
    // is left alone and reported with false. A value of the wrong type for either id fails at the
    // cast.
    boolean variableSet = true;
      if (18 == variableId) {
        setMemberViewModel((com.telvaro.paobu.activity.member.MemberCenterViewModel) variable);
      }
      else if (2 == variableId) {
        setHandler((com.telvaro.paobu.activity.member.MemberCenterActivity.ClickHandler) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setMemberViewModel(@Nullable com.telvaro.paobu.activity.member.MemberCenterViewModel Vm) {
    // Stores the model, marks 0x2, notifies property 18 and requests a rebind. 0x2 falls only in
    // mask 0xb, so only the visibility block reruns, re-reading isSVipSelected from the new model.
    this.mMemberViewModel = Vm;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setHandler(@Nullable com.telvaro.paobu.activity.member.MemberCenterActivity.ClickHandler Click) {
    // 0x4 falls only in mask 0xc (0xc & 0x4 = 0x4, 0xb & 0x4 = 0). Replacing the handler therefore
    // rewires the five click listeners without touching visibility.
    this.mHandler = Click;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the isSVipSelected LiveData registered in executeBindings. Changes reported
    // for any other local field are ignored and return false.
    switch (localFieldId) {
      case 0 :
        return onChangeMemberViewModelIsSVipSelected((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMemberViewModelIsSVipSelected(androidx.lifecycle.MutableLiveData<Boolean> VmIsSVipSelected, int fieldId) {
    // Only fieldId 0 marks 0x1 and returns true, which tells ViewDataBinding a rebind is needed.
    // Any other fieldId changes nothing.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and zeroes the mask inside the lock. Bits set by a setter or LiveData change during
    // this pass survive for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<Boolean> memberViewModelIsSVipSelected = null;
    int memberViewModelIsSVipSelectedGetValueViewVISIBLEViewGONE = 0;
    boolean memberViewModelIsSVipSelectedGetValue = false;
    int memberViewModelIsSVipSelectedViewGONEViewVISIBLE = 0;
    // Reads both variables once into locals, so the whole pass works from one snapshot even if a
    // setter runs meanwhile.
    com.telvaro.paobu.activity.member.MemberCenterViewModel memberViewModel = mMemberViewModel;
    com.telvaro.paobu.activity.member.MemberCenterActivity.ClickHandler handler = mHandler;
    boolean javaLangObjectNull = false;
    android.view.View.OnClickListener handlerOpenExchange = null;
    android.view.View.OnClickListener handlerShowSecondPage = null;
    android.view.View.OnClickListener handlerClosePage = null;
    android.view.View.OnClickListener handlerOnOpenMemberClick = null;
    android.view.View.OnClickListener handlerShowFirstPage = null;

    // Runs when the LiveData changed (0x1), the view model was replaced (0x2) or everything was
    // invalidated (0x8), since 0xb = 0x1 | 0x2 | 0x8.
    if ((dirtyFlags & 0xbL) != 0) {
        if (memberViewModel != null) {
            // read MemberViewModel.isSVipSelected
            memberViewModelIsSVipSelected = memberViewModel.isSVipSelected;
        }
        // Registers local field 0 on the current model's LiveData, or on null when there is no
        // model. A replaced model's LiveData then stops feeding onFieldChange.
        updateLiveDataRegistration(0, memberViewModelIsSVipSelected);


        // read MemberViewModel.isSVipSelected.getValue(), a missing value counts as false
        memberViewModelIsSVipSelectedGetValue = ViewDataBinding.safeUnbox(memberViewModelIsSVipSelected != null ? memberViewModelIsSVipSelected.getValue() : null);

        if((dirtyFlags & 0xbL) != 0) {
            if(memberViewModelIsSVipSelectedGetValue) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }


        // read MemberViewModel.isSVipSelected.getValue() ? View.VISIBLE : View.GONE
        memberViewModelIsSVipSelectedGetValueViewVISIBLEViewGONE = ((memberViewModelIsSVipSelectedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read !MemberViewModel.isSVipSelected.getValue()
        javaLangObjectNull = !memberViewModelIsSVipSelectedGetValue;
        // read MemberViewModel.isSVipSelected.getValue() ? View.GONE : View.VISIBLE
        memberViewModelIsSVipSelectedViewGONEViewVISIBLE = ((memberViewModelIsSVipSelectedGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        if((dirtyFlags & 0xbL) != 0) {
            if(javaLangObjectNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    }
    // Runs when the handler was replaced (0x4) or everything was invalidated (0x8). With a null
    // handler every local stays null and all five views lose their click listeners.
    if ((dirtyFlags & 0xcL) != 0) {
        // Each listener's setHandler returns the listener itself for a non-null handler, so the
        // same objects are handed to the views on every pass.
        if (handler != null) {
            // read handler::openExchange
            handlerOpenExchange = (((openExchangeListener == null) ? (openExchangeListener = new ActivityMemberCenterBinding2.OpenExchangeListener()) : openExchangeListener).setHandler(handler));
            // read handler::showSecondPage
            handlerShowSecondPage = (((showSecondPageListener == null) ? (showSecondPageListener = new ActivityMemberCenterBinding2.ShowSecondPageListener()) : showSecondPageListener).setHandler(handler));
            // read handler::closePage
            handlerClosePage = (((closePageListener == null) ? (closePageListener = new ActivityMemberCenterBinding2.ClosePageListener()) : closePageListener).setHandler(handler));
            // read handler::onOpenMemberClick
            handlerOnOpenMemberClick = (((openMemberListener == null) ? (openMemberListener = new ActivityMemberCenterBinding2.OpenMemberListener()) : openMemberListener).setHandler(handler));
            // read handler::showFirstPage
            handlerShowFirstPage = (((showFirstPageListener == null) ? (showFirstPageListener = new ActivityMemberCenterBinding2.ShowFirstPageListener()) : showFirstPageListener).setHandler(handler));
        }
        // btnBack calls closePage, tvExchangeMember openExchange, tvPay onOpenMemberClick,
        // tvSvipUnselected showFirstPage and tvVipUnselected showSecondPage.
        this.btnBack.setOnClickListener(handlerClosePage);
        this.tvExchangeMember.setOnClickListener(handlerOpenExchange);
        this.tvPay.setOnClickListener(handlerOnOpenMemberClick);
        this.tvSvipUnselected.setOnClickListener(handlerShowFirstPage);
        this.tvVipUnselected.setOnClickListener(handlerShowSecondPage);
    }
    // Example: isSVipSelected true makes vipRelativeLayout and rcvSvipBenefits VISIBLE and
    // svipRelativeLayout and rcvVipBenefits GONE. False, a null value or a null model gives the
    // reverse.
    if ((dirtyFlags & 0xbL) != 0) {
        this.vipRelativeLayout.setVisibility(memberViewModelIsSVipSelectedGetValueViewVISIBLEViewGONE);
        this.svipRelativeLayout.setVisibility(memberViewModelIsSVipSelectedViewGONEViewVISIBLE);
        this.rcvSvipBenefits.setVisibility(memberViewModelIsSVipSelectedGetValueViewVISIBLEViewGONE);
        this.rcvVipBenefits.setVisibility(memberViewModelIsSVipSelectedViewGONEViewVISIBLE);
    }
  }
  // Listener Stub Implementations
  public static class ShowSecondPageListener implements android.view.View.OnClickListener{
    private com.telvaro.paobu.activity.member.MemberCenterActivity.ClickHandler handler;
    /**
     * Returns null for a null handler, so the view gets no listener at all. onClick therefore runs
     * only after a non-null handler was set, and it forwards the clicked view to showSecondPage.
     */
    public ShowSecondPageListener setHandler(com.telvaro.paobu.activity.member.MemberCenterActivity.ClickHandler handler) {
      this.handler = handler;
      return handler == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      handler.showSecondPage(arg0);
    }
  }
  public static class ClosePageListener implements android.view.View.OnClickListener{
    private com.telvaro.paobu.activity.member.MemberCenterActivity.ClickHandler handler;
    /**
     * Same contract as the other listeners' setHandler; clicks are forwarded to closePage.
     */
    public ClosePageListener setHandler(com.telvaro.paobu.activity.member.MemberCenterActivity.ClickHandler handler) {
      this.handler = handler;
      return handler == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      handler.closePage(arg0);
    }
  }
  public static class OpenMemberListener implements android.view.View.OnClickListener{
    private com.telvaro.paobu.activity.member.MemberCenterActivity.ClickHandler handler;
    /**
     * Same contract as the other listeners' setHandler; clicks are forwarded to onOpenMemberClick.
     */
    public OpenMemberListener setHandler(com.telvaro.paobu.activity.member.MemberCenterActivity.ClickHandler handler) {
      this.handler = handler;
      return handler == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      handler.onOpenMemberClick(arg0);
    }
  }
  public static class ShowFirstPageListener implements android.view.View.OnClickListener{
    private com.telvaro.paobu.activity.member.MemberCenterActivity.ClickHandler handler;
    /**
     * Same contract as the other listeners' setHandler; clicks are forwarded to showFirstPage.
     */
    public ShowFirstPageListener setHandler(com.telvaro.paobu.activity.member.MemberCenterActivity.ClickHandler handler) {
      this.handler = handler;
      return handler == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      handler.showFirstPage(arg0);
    }
  }
  public static class OpenExchangeListener implements android.view.View.OnClickListener{
    private com.telvaro.paobu.activity.member.MemberCenterActivity.ClickHandler handler;
    /**
     * Same contract as the other listeners' setHandler; clicks are forwarded to openExchange.
     */
    public OpenExchangeListener setHandler(com.telvaro.paobu.activity.member.MemberCenterActivity.ClickHandler handler) {
      this.handler = handler;
      return handler == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      handler.openExchange(arg0);
    }
  }
}
