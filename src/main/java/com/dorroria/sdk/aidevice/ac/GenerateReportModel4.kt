/*
 * Returns the last Float in the list; an empty list throws NoSuchElementException.
 */
package com.dorroria.sdk.aidevice.ac

object GenerateReportModel4 : (List<Float>) -> Float {
    override fun invoke(p1: List<Float>): Float {
        return p1.last()
    }
}
