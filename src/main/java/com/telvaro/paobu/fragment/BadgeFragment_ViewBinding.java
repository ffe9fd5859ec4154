/*
 * Connects BadgeFragment's annotated fields to views in an inflated layout and releases them
 * again. The constructor looks up each required view and stores it in the fragment. It also
 * attaches a debounced click listener to the left navigation button that forwards to the
 * fragment's onClick. unbind clears those fields and that listener, and may be called only once
 * per binding.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class BadgeFragment_ViewBinding implements Unbinder {
   private BadgeFragment target;

   private View ibtnNavigationBarLeftView;

   @UiThread
   public BadgeFragment_ViewBinding(final BadgeFragment target, View source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is missing from the source view. The quoted text names
      // the field and method for that error message.
      view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
      target.ibtnNavigationBarLeft = Utils.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
      ibtnNavigationBarLeftView = view;
      // DebouncingOnClickListener drops clicks that arrive right after one it has already handled,
      // then calls doClick, which routes to target.onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
      target.ibtnNavigationBarRight = Utils.findRequiredViewAsType(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'", ImageButton.class);
      target.tvNavigationRight = Utils.findRequiredViewAsType(source, R.id.tv_navigation_right, "field 'tvNavigationRight'", TextView.class);
      target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'tvCount1'", TextView.class);
      target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tvCount2'", TextView.class);
      target.tvCount3 = Utils.findRequiredViewAsType(source, R.id.tv_count3, "field 'tvCount3'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      BadgeFragment target = this.target;
      // target also serves as the bound flag: a second unbind finds it null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // Only the seven bound fields are cleared. The fragment's icon and text arrays are not
      // touched here.
      target.ibtnNavigationBarLeft = null;
      target.tvNavigationTitle = null;
      target.ibtnNavigationBarRight = null;
      target.tvNavigationRight = null;
      target.tvCount1 = null;
      target.tvCount2 = null;
      target.tvCount3 = null;

      // Removing the listener stops the old button from calling into the fragment after unbinding.
      ibtnNavigationBarLeftView.setOnClickListener(null);
      ibtnNavigationBarLeftView = null;
   }
}
