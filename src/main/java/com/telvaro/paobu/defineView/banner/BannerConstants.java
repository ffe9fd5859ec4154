/*
 * An empty final class with no fields or methods.
 */
package com.telvaro.paobu.defineView.banner;

public final class BannerConstants {


}
