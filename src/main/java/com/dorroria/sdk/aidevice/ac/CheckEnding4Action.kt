/*
 * Invokes the wrapped action only for its effects and ignores the progress view it returns.
 */
package com.dorroria.sdk.aidevice.ac

import com.dorroria.sdk.aidevice.utils.CircleProgress

class CheckEnding4Action(private val realAc: () -> CircleProgress?) : () -> Unit {
    override fun invoke() {
        realAc.invoke()
    }
}
