/*
 * Marks the app's Glide module. With no overrides, Glide keeps its default configuration.
 */
package com.lormevan.consumer.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class OyoGlideModule extends AppGlideModule {
}
