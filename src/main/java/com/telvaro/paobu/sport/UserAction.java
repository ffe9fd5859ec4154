/*
 * Returns type as a double, or intDefault when type is 0. For example, 170 gives 170.0.
 */
package com.telvaro.paobu.sport;

public class UserAction {
  public static double getUserBody(int type, double intDefault) {
    String tempVal = String.valueOf(type);
    double ret = intDefault;
    if (tempVal != null && !tempVal.equals("")) {
      ret = Double.parseDouble(tempVal);
    }

    return (ret != 0) ? ret : intDefault;
  }
}
