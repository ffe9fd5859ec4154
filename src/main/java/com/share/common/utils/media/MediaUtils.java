/*
 * Declares an empty final class with no fields or methods.
 */
package com.share.common.utils.media;

public final class MediaUtils {
}
