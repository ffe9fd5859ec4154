/*
 * Function object that opens the home screen's FTP choice dialog when invoked.
 */
package com.dorroria.sdk.aidevice.ac

private class ShowChooseFtpDialogAction(private val home: AC_DeviceHome) : () -> Unit {
    override fun invoke() {
        home.showChooseFtpDialog()
    }
}
