/*
 * Holds a static registerCallback hook whose body is empty, so every call does nothing.
 */
package com.telvaro.paobu.dialog;

public final class DialogUtils {
    /**
     * 空实现，不做任何处理
     *
     * @param callback 回调，未被使用
     */
    public static void registerCallback(OxygenUptakeFailDialog.ConfirmListener callback) {
    }
}
