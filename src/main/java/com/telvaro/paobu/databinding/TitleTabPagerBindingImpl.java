/*
 * Binds a layout whose root ConstraintLayout and three children, found by the ids title,
 * layout_tab and view_pager, are located by ViewDataBinding.mapBindings using the id-to-slot table
 * built in the static block. The children are passed to the superclass. The binding has no
 * variables and no expressions: executeBindings only clears the dirty flag, so a rebind changes no
 * views.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CustomerIndicatorView;
import com.telvaro.paobu.defineView.TitleView;

public class TitleTabPagerBindingImpl extends ActivityPoseCheckAnalysisDetailBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts includes;

   @Nullable
   private static final SparseIntArray viewIdIndexes;

   @NonNull
   private final ConstraintLayout rootLayout;

   private long dirtyFlags;

   public TitleTabPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills a four-slot array, with slot 0 holding the root and slots 1 to 3 placed
      // by viewIdIndexes.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdIndexes));
   }

   private TitleTabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The slots are cast by position: 2 is the indicator, 1 the TitleView and 3 the ViewPager.
      // The superclass takes them in a different order from the slot numbers. The 0 means no
      // observable local fields.
      super(bindingComponent, root, 0, (CustomerIndicatorView)bindings[2], (TitleView)bindings[1], (ViewPager)bindings[3]);
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      // Clears the tag on the root layout once mapBindings has read the views, and setRootTag then
      // records this binding on root.
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      // Sets dirtyFlags to 1 and requests a first rebind, replacing the -1 assigned just above.
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      // The lock keeps this read consistent with invalidateAll and executeBindings running on
      // other threads; the result stays true until executeBindings clears the flag.
      synchronized(this) {
         long flag = 0L;
         return this.dirtyFlags != flag;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      // The rebind is requested outside the lock, after the flag is already set.
      this.requestRebind();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         // Only clears the flag, because no views here depend on variables.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed (localFieldCount is 0), so no field change ever triggers a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }

   static {
      includes = null;
      // Keys are view ids and values are slot indices in the array from mapBindings. The size of 4
      // passed in the constructor covers root slot 0 plus these three entries.
      viewIdIndexes = new SparseIntArray();
      viewIdIndexes.put(R.id.title, 1);
      viewIdIndexes.put(R.id.layout_tab, 2);
      viewIdIndexes.put(R.id.view_pager, 3);
   }
}
