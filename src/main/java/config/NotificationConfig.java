/*
 * Fixed values for release builds: debugging off, a package name plus a deprecated legacy name
 * holding the same text, a build type, and -1 as the invalid id.
 */
package config;

/**
 * Compile-time constants for release builds.
 */
public final class NotificationConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.example.notification";
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.example.notification";
    public static final String BUILD_TYPE = "release";
    public static final String EMPTY_STRING = "";
    public static final int INVALID_ID = -1;
    public static final String EMPTY_NAME = "";
}
