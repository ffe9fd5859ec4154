package com.alibaba.wsf.client.android.logging;

/**
 * Log levels, lowest first. A logger writes messages at its level and above.
 */
public enum LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR;

    /** The level named by the text, in any case, or null for null or an unknown name. */
    public static LogLevel get(String name) {
        if (name == null) {
            return null;
        }
        for (LogLevel level : values()) {
            if (level.name().equalsIgnoreCase(name.trim())) {
                return level;
            }
        }
        return null;
    }
}
