/*
 * Holds shared file-related string constants.
 */
package com.share.common.utils;

public class FileConstants
{

    public static class ImageConstants
    {
        public static final String JPG_EXTENSION = ".jpg";

    }
}
