/*
 * Pairs an AndroidX Fragment with its CommonConstant.UserInfoFragment kind, both fixed by the
 * constructor.
 */
package com.telvaro.paobu.bean;

import androidx.fragment.app.Fragment;

import com.telvaro.paobu.constant.CommonConstant;

public class MessageFragmentBean {
  public Fragment fragment;
  public CommonConstant.UserInfoFragment type;

  public MessageFragmentBean(Fragment fragment, CommonConstant.UserInfoFragment type) {
    this.fragment = fragment;
    this.type = type;
  }
}
