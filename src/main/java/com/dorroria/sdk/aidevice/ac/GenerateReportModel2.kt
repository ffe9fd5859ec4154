/*
 * Yields the last list element; calling it with an empty list throws NoSuchElementException.
 */
package com.dorroria.sdk.aidevice.ac

object GenerateReportModel2 : (List<Int>) -> Int {
    override fun invoke(p1: List<Int>): Int {
        return p1.last()
    }
}
