/*
 * Function object that produces a fresh AiDeviceManagerBikeTimeCounterRunnable on every call.
 */
package com.dorroria.sdk.aidevice.manager

internal object AiDeviceManagerBikeTimeCounterRunnableFactory : () -> AiDeviceManagerBikeTimeCounterRunnable {
    override fun invoke(): AiDeviceManagerBikeTimeCounterRunnable {
        return AiDeviceManagerBikeTimeCounterRunnable()
    }
}
