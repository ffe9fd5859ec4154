package com.telvaro.paobu;

/**
 * The app's build constants (Gradle generates this class; this build has no Gradle, so it is
 * written here). Only the field the code reads.
 */
public final class BuildConfig {
    /** Opens the badge page by user id instead of reading the badge reply (MyFragment). Off. */
    public static final boolean ENABLED = false;
}
