/*
 * Callback that does nothing when invoked and returns Unit immediately.
 */
package com.dorroria.sdk.aidevice.ac

object AC_VideoShEndingDialogAction:()-> Unit {
    override fun invoke(){
    }
}
