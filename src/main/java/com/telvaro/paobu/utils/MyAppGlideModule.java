/*
 * Marks the app's Glide module for annotation processing with no custom configuration.
 */
package com.telvaro.paobu.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {
}
