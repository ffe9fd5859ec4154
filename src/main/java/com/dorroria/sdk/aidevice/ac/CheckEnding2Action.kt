/*
 * Runs the wrapped action for its side effects and discards the progress view it returns.
 */
package com.dorroria.sdk.aidevice.ac

import com.dorroria.sdk.aidevice.utils.CircleProgress

class CheckEnding2Action(private val realAction: () -> CircleProgress?) : () -> Unit {
    override fun invoke() {
        realAction.invoke()
    }
}
