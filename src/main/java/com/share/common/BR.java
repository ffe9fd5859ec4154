package com.share.common;

/**
 * Binding variable ids of the com.share.common module, numbered as the data-binding processor
 * numbers them: {@code _all} is 0 and the variable names follow in sorted order from 1.
 */
public class BR {
  public static final int _all = 0;

  public static final int cancelText = 1;

  public static final int confirmText = 2;

  public static final int content = 3;

  public static final int detailModel = 4;

  public static final int extraText = 5;

  public static final int imageUrl = 6;

  public static final int label = 7;

  public static final int leftText = 8;

  public static final int message = 9;

  public static final int model = 10;

  public static final int negativeText = 11;

  public static final int positiveText = 12;

  public static final int rightText = 13;

  public static final int subtitle = 14;

  public static final int tipText = 15;

  public static final int title = 16;
}
