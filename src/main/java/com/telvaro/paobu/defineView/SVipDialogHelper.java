package com.telvaro.paobu.defineView;

/**
 * The default cancel of the SVIP tip dialog, called from the cancel listener with the listener
 * itself; the dialog has already closed itself, so nothing more is done.
 */
public final class SVipDialogHelper {

    private SVipDialogHelper() {
    }

    public static void dismissDialog(Object listener) {
    }
}
