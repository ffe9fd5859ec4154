package com.valsarex.lib_bluetooth;

/**
 * User data a game request carries.
 */
public interface UserInfoProvider {
    String getAccountInfo();

    int getLoadLevel();

    /** Height and weight, or null. */
    int[] getBodyInfo();
}
