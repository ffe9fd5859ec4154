/*
 * Callback contract whose single method hands over a boolean outcome.
 */
package com.dorroria.sdk.aidevice.manager.listener

interface AiBusinessListener {
    //支付结果回调
    fun payResult(result: Boolean)
}
