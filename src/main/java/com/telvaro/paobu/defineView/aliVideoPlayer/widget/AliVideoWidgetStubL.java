/*
 * Declares an empty final class that has no declared fields or methods.
 */
package com.telvaro.paobu.defineView.aliVideoPlayer.widget;

public final class AliVideoWidgetStubL {
}
