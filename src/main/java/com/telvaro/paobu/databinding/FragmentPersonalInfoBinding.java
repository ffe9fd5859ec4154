/*
 * Holds typed references to the personal-info layout: a RelativeLayout root, nine CustomItemView
 * rows and an included navigation bar wrapped in its own LayoutNavigationBarBinding. Callers
 * either use inflate, which inflates R.layout.fragment_personal_info and passes the new view to
 * bind, or call bind on a view that is already inflated. bind resolves every child by ID before
 * the private constructor runs, so once an instance exists each public field is non-null. If any
 * ID is absent, bind stops with a NullPointerException that names that resource.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CustomItemView;

public final class FragmentPersonalInfoBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which fulfils the ViewBinding contract.
   */
  @androidx.annotation.NonNull
  private final RelativeLayout root;

  /**
   * Each row field drops the civ_personal_ prefix of its layout ID; for example, birthday is the
   * view with R.id.civ_personal_birthday.
   */
  @androidx.annotation.NonNull
  public final CustomItemView birthday;

  @androidx.annotation.NonNull
  public final CustomItemView headImg;

  @androidx.annotation.NonNull
  public final CustomItemView height;

  @androidx.annotation.NonNull
  public final CustomItemView hometown;

  @androidx.annotation.NonNull
  public final CustomItemView interest;

  @androidx.annotation.NonNull
  public final CustomItemView location;

  @androidx.annotation.NonNull
  public final CustomItemView nickname;

  @androidx.annotation.NonNull
  public final CustomItemView sex;

  @androidx.annotation.NonNull
  public final CustomItemView weight;

  /**
   * This is not a view but the nested binding for the include at R.id.include_personal_info; the
   * navigation bar's own views are reached through it.
   */
  @androidx.annotation.NonNull
  public final LayoutNavigationBarBinding personalInfo;

  /**
   * Only bind calls this, after every lookup has succeeded, so the arguments are non-null; their
   * order must match the call at the end of bind.
   */
  private FragmentPersonalInfoBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull CustomItemView civPersonalBirthday,
      @androidx.annotation.NonNull CustomItemView civPersonalHeadImg,
      @androidx.annotation.NonNull CustomItemView civPersonalHeight,
      @androidx.annotation.NonNull CustomItemView civPersonalHometown,
      @androidx.annotation.NonNull CustomItemView civPersonalInterest,
      @androidx.annotation.NonNull CustomItemView civPersonalLocation,
      @androidx.annotation.NonNull CustomItemView civPersonalNickname,
      @androidx.annotation.NonNull CustomItemView civPersonalSex,
      @androidx.annotation.NonNull CustomItemView civPersonalWeight,
      @androidx.annotation.NonNull LayoutNavigationBarBinding includePersonalInfo) {
    this.root = rootView;
    this.birthday = civPersonalBirthday;
    this.headImg = civPersonalHeadImg;
    this.height = civPersonalHeight;
    this.hometown = civPersonalHometown;
    this.interest = civPersonalInterest;
    this.location = civPersonalLocation;
    this.nickname = civPersonalNickname;
    this.sex = civPersonalSex;
    this.weight = civPersonalWeight;
    this.personalInfo = includePersonalInfo;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static FragmentPersonalInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot resolve the layout root's layout_ attributes against
    // any container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentPersonalInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its LayoutParams are applied, but attach is always false; attaching
    // is done by addView below so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_personal_info, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentPersonalInfoBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out
    // so that its resource name can be reported.
    int id;
    // id always holds the ID being tried, so after a break it names the first missing view. For
    // example, if the height row is absent, birthday and headImg are found, id becomes
    // R.id.civ_personal_height, and the exception reports that name.
    missingId: {
      id = R.id.civ_personal_birthday;
      // findChildViewById searches rootView's children, not rootView itself, and returns null when
      // no view matches.
      CustomItemView civPersonalBirthday = ViewBindings.findChildViewById(rootView, id);
      if (civPersonalBirthday == null) {
        break missingId;
      }

      id = R.id.civ_personal_head_img;
      CustomItemView civPersonalHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (civPersonalHeadImg == null) {
        break missingId;
      }

      id = R.id.civ_personal_height;
      CustomItemView civPersonalHeight = ViewBindings.findChildViewById(rootView, id);
      if (civPersonalHeight == null) {
        break missingId;
      }

      id = R.id.civ_personal_hometown;
      CustomItemView civPersonalHometown = ViewBindings.findChildViewById(rootView, id);
      if (civPersonalHometown == null) {
        break missingId;
      }

      id = R.id.civ_personal_interest;
      CustomItemView civPersonalInterest = ViewBindings.findChildViewById(rootView, id);
      if (civPersonalInterest == null) {
        break missingId;
      }

      id = R.id.civ_personal_location;
      CustomItemView civPersonalLocation = ViewBindings.findChildViewById(rootView, id);
      if (civPersonalLocation == null) {
        break missingId;
      }

      id = R.id.civ_personal_nickname;
      CustomItemView civPersonalNickname = ViewBindings.findChildViewById(rootView, id);
      if (civPersonalNickname == null) {
        break missingId;
      }

      id = R.id.civ_personal_sex;
      CustomItemView civPersonalSex = ViewBindings.findChildViewById(rootView, id);
      if (civPersonalSex == null) {
        break missingId;
      }

      id = R.id.civ_personal_weight;
      CustomItemView civPersonalWeight = ViewBindings.findChildViewById(rootView, id);
      if (civPersonalWeight == null) {
        break missingId;
      }

      id = R.id.include_personal_info;
      // The include is found as a plain View and then handed to the nested binding's bind, which
      // resolves the navigation bar's own children.
      View includePersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (includePersonalInfo == null) {
        break missingId;
      }
      LayoutNavigationBarBinding binding_includePersonalInfo = LayoutNavigationBarBinding.bind(includePersonalInfo);

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // a ClassCastException instead of the missing-view message.
      return new FragmentPersonalInfoBinding((RelativeLayout) rootView, civPersonalBirthday,
          civPersonalHeadImg, civPersonalHeight, civPersonalHometown, civPersonalInterest,
          civPersonalLocation, civPersonalNickname, civPersonalSex, civPersonalWeight,
          binding_includePersonalInfo);
    }
    // This is reached only through a break, where id is a real resource ID, so getResourceName
    // yields its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
