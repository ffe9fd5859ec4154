/*
 * An empty final class: it declares no fields or methods.
 */
package com.telvaro.paobu.chart;

public final class ChartUtils {
}
