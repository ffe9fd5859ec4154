package com.telvaro.paobu;

/**
 * Binding variable ids of this app, as the data-binding processor numbers them: {@code _all} is 0
 * and the variable names follow in sorted order from 1. DataBinderMapperImpl.convertBrIdToString
 * and the bindings' setVariable use the same numbers.
 */
public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int click = 2;

  public static final int data = 3;

  public static final int date = 4;

  public static final int dateFinishVisibility = 5;

  public static final int dateFinishVisibility2 = 6;

  public static final int dateNum = 7;

  public static final int dateUnFinishVisibility = 8;

  public static final int dateUnFinishVisibility2 = 9;

  public static final int isSelectDate = 10;

  public static final int isSvip = 11;

  public static final int item = 12;

  public static final int subTitle = 13;

  public static final int toolbarVm = 14;

  public static final int userName = 15;

  public static final int viewModel = 16;

  public static final int vipVisibility = 17;

  public static final int vm = 18;
}
