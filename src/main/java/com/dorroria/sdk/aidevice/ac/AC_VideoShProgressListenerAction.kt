/*
 * Callback that does nothing when invoked and returns Unit immediately.
 */
package com.dorroria.sdk.aidevice.ac

internal object AC_VideoShProgressListenerAction : () -> Unit {
    override fun invoke() {
    }
}
