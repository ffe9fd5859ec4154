/*
 * Connects PersonalInfoFragment to its layout: the constructor looks up each view by id, stores it
 * in the fragment's fields and wires a click listener to most of them. Every listener forwards to
 * the fragment's single onClick(View), so that method has to tell the rows apart by view id.
 * unbind() reverses the work, clearing the fragment's fields and detaching each listener, and may
 * run only once per binding. The constructor must receive the inflated root view that holds all of
 * these ids, and it must run on the UI thread.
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
import com.telvaro.paobu.defineView.CustomItemView;

public class PersonalInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind() runs; unbind() sets it to null, and a second call checks for
   * that null to reject the repeat.
   */
  private PersonalInfoFragment target;

  /**
   * These View fields keep the clickable views only so that unbind() can detach their listeners
   * later.
   */
  private View ibtnNavigationBarLeftView;

  private View tvNavigationRightView;

  private View civPersonalHeadImgView;

  private View civPersonalNicknameView;

  private View civPersonalSexView;

  private View civPersonalBirthdayView;

  private View civPersonalHeightView;

  private View civPersonalWeightView;

  private View civPersonalLocationView;

  private View civPersonalHometownView;

  /**
   * The interest row is kept here even though the fragment has no matching field, because it still
   * needs its listener removed in unbind().
   */
  private View civPersonalInterestView;

  /**
   * Every lookup uses findRequiredView, which throws if the id is missing under source, so a
   * layout without any one of these ids fails here rather than leaving a null field behind.
   */
  @UiThread
  public PersonalInfoFragment_ViewBinding(final PersonalInfoFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description appears only in the exception message, naming the field and method
    // that needed this view.
    view = Utils.findRequiredView(source, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft' and method 'onClick'");
    // castView checks the found view against ImageButton and throws if the layout declares a
    // different widget type for this id.
    target.ibtnNavigationBarLeft = Utils.castView(view, R.id.ibtn_navigation_bar_left, "field 'ibtnNavigationBarLeft'", ImageButton.class);
    ibtnNavigationBarLeftView = view;
    // ButterKnife's debouncing listener ignores any click that arrives before it re-enables
    // itself, so a fast double tap on a row reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener here passes the clicked view itself, and onClick uses that view's id to
        // choose the action.
        target.onClick(p0);
      }
    });
    // The title and the right-hand image button are only bound to fields; neither gets a click
    // listener, so unbind() only clears their fields.
    target.tvNavigationTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_title, "field 'tvNavigationTitle'", TextView.class);
    target.ibtnNavigationBarRight = Utils.findRequiredViewAsType(source, R.id.ibtn_navigation_bar_right, "field 'ibtnNavigationBarRight'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.tv_navigation_right, "field 'tvNavigationRight' and method 'onClick'");
    target.tvNavigationRight = Utils.castView(view, R.id.tv_navigation_right, "field 'tvNavigationRight'", TextView.class);
    tvNavigationRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The CustomItemView rows from here down follow the same pattern: find the view, cast it into
    // the fragment field, remember it for unbind(), then forward clicks to onClick.
    view = Utils.findRequiredView(source, R.id.civ_personal_head_img, "field 'civPersonalHeadImg' and method 'onClick'");
    target.civPersonalHeadImg = Utils.castView(view, R.id.civ_personal_head_img, "field 'civPersonalHeadImg'", CustomItemView.class);
    civPersonalHeadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_personal_nickname, "field 'civPersonalNickname' and method 'onClick'");
    target.civPersonalNickname = Utils.castView(view, R.id.civ_personal_nickname, "field 'civPersonalNickname'", CustomItemView.class);
    civPersonalNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_personal_sex, "field 'civPersonalSex' and method 'onClick'");
    target.civPersonalSex = Utils.castView(view, R.id.civ_personal_sex, "field 'civPersonalSex'", CustomItemView.class);
    civPersonalSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_personal_birthday, "field 'civPersonalBirthday' and method 'onClick'");
    target.civPersonalBirthday = Utils.castView(view, R.id.civ_personal_birthday, "field 'civPersonalBirthday'", CustomItemView.class);
    civPersonalBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_personal_height, "field 'civPersonalHeight' and method 'onClick'");
    target.civPersonalHeight = Utils.castView(view, R.id.civ_personal_height, "field 'civPersonalHeight'", CustomItemView.class);
    civPersonalHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_personal_weight, "field 'civPersonalWeight' and method 'onClick'");
    target.civPersonalWeight = Utils.castView(view, R.id.civ_personal_weight, "field 'civPersonalWeight'", CustomItemView.class);
    civPersonalWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_personal_location, "field 'civPersonalLocation' and method 'onClick'");
    target.civPersonalLocation = Utils.castView(view, R.id.civ_personal_location, "field 'civPersonalLocation'", CustomItemView.class);
    civPersonalLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_personal_hometown, "field 'civPersonalHometown' and method 'onClick'");
    target.civPersonalHometown = Utils.castView(view, R.id.civ_personal_hometown, "field 'civPersonalHometown'", CustomItemView.class);
    civPersonalHometownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The interest row is looked up only for its click, and nothing on the fragment is assigned. A
    // type check is therefore not needed, and a plain View is enough.
    view = Utils.findRequiredView(source, R.id.civ_personal_interest, "method 'onClick'");
    civPersonalInterestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Tears down the binding in two stages: it first clears the fragment's view fields and then
   * detaches the listeners, each of which holds a reference to the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoFragment target = this.target;
    // Reading target into a local and nulling the field before any other work makes a second
    // unbind() call fail at once with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from keeping views of a hierarchy that is being torn
    // down. Any code that reads them after unbind() will see null.
    target.ibtnNavigationBarLeft = null;
    target.tvNavigationTitle = null;
    target.ibtnNavigationBarRight = null;
    target.tvNavigationRight = null;
    target.civPersonalHeadImg = null;
    target.civPersonalNickname = null;
    target.civPersonalSex = null;
    target.civPersonalBirthday = null;
    target.civPersonalHeight = null;
    target.civPersonalWeight = null;
    target.civPersonalLocation = null;
    target.civPersonalHometown = null;

    // A listener is removed from each remembered view, including the interest row. After that no
    // click can reach a fragment that has been unbound.
    ibtnNavigationBarLeftView.setOnClickListener(null);
    ibtnNavigationBarLeftView = null;
    tvNavigationRightView.setOnClickListener(null);
    tvNavigationRightView = null;
    civPersonalHeadImgView.setOnClickListener(null);
    civPersonalHeadImgView = null;
    civPersonalNicknameView.setOnClickListener(null);
    civPersonalNicknameView = null;
    civPersonalSexView.setOnClickListener(null);
    civPersonalSexView = null;
    civPersonalBirthdayView.setOnClickListener(null);
    civPersonalBirthdayView = null;
    civPersonalHeightView.setOnClickListener(null);
    civPersonalHeightView = null;
    civPersonalWeightView.setOnClickListener(null);
    civPersonalWeightView = null;
    civPersonalLocationView.setOnClickListener(null);
    civPersonalLocationView = null;
    civPersonalHometownView.setOnClickListener(null);
    civPersonalHometownView = null;
    civPersonalInterestView.setOnClickListener(null);
    civPersonalInterestView = null;
  }
}
