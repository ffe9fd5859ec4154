package com.telvaro.paobu.defineView;

/**
 * The default action of a tip dialog's button, called from the button's listener with the listener
 * itself. The dialog (NewSportTipDialog and the like) has already closed itself before the listener
 * runs, so the default is to do nothing more; each name matches the button it stands behind.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    public static void cancelDialog(Object listener) {
    }

    public static void defaultCancel(Object listener) {
    }

    public static void defaultConfirm(Object listener) {
    }

    public static void defaultOnCancel(Object listener) {
    }

    public static void dismiss(Object listener) {
    }

    public static void dismissDialog(Object listener) {
    }

    public static void dismissTipDialog(Object listener) {
    }

    public static void handleCancel(Object listener) {
    }

    public static void handleConfirm(Object listener) {
    }

    public static void onCancel(Object listener) {
    }

    public static void onConfirm(Object listener) {
    }

    public static void onDialogCancel(Object listener) {
    }

    public static void onDialogConfirm(Object listener) {
    }
}
