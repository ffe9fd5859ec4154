/*
 * Function object that, when invoked, runs the wrapped success lambda unchanged.
 */
package com.dorroria.sdk.aidevice.manager

internal class AiDeviceManagerBikePauseDeviceAction(val successAction: () -> Unit) : () -> Unit {
    override fun invoke() {
        successAction.invoke()
    }
}
