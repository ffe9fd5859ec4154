package com.alibaba.wsf.client.android.logging;

/**
 * Routes every Logger call to the log methods a concrete logger writes with. The level can be
 * changed later by its factory.
 */
public abstract class AbstractLogger implements Logger {

    protected final String name;

    private volatile LogLevel level;

    protected AbstractLogger(String name, LogLevel level) {
        this.name = name;
        this.level = level;
    }

    void setLevel(LogLevel level) {
        this.level = level;
    }

    protected boolean isEnabled(LogLevel level) {
        LogLevel current = this.level;
        return current == null || level.ordinal() >= current.ordinal();
    }

    public abstract void log(LogLevel level, String msg);

    public abstract void log(LogLevel level, String format, Object arg);

    public abstract void log(LogLevel level, String format, Object arg1, Object arg2);

    public abstract void log(LogLevel level, String format, Object... argArray);

    public abstract void log(LogLevel level, String msg, Throwable t);

    public void debug(String msg) { log(LogLevel.DEBUG, msg); }

    public void debug(String format, Object arg) { log(LogLevel.DEBUG, format, arg); }

    public void debug(String format, Object arg1, Object arg2) { log(LogLevel.DEBUG, format, arg1, arg2); }

    public void debug(String format, Object... args) { log(LogLevel.DEBUG, format, args); }

    public void debug(String msg, Throwable t) { log(LogLevel.DEBUG, msg, t); }

    public void info(String msg) { log(LogLevel.INFO, msg); }

    public void info(String format, Object arg) { log(LogLevel.INFO, format, arg); }

    public void info(String format, Object arg1, Object arg2) { log(LogLevel.INFO, format, arg1, arg2); }

    public void info(String format, Object... args) { log(LogLevel.INFO, format, args); }

    public void info(String msg, Throwable t) { log(LogLevel.INFO, msg, t); }

    public void warn(String msg) { log(LogLevel.WARN, msg); }

    public void warn(String format, Object arg) { log(LogLevel.WARN, format, arg); }

    public void warn(String format, Object arg1, Object arg2) { log(LogLevel.WARN, format, arg1, arg2); }

    public void warn(String format, Object... args) { log(LogLevel.WARN, format, args); }

    public void warn(String msg, Throwable t) { log(LogLevel.WARN, msg, t); }

    public void error(String msg) { log(LogLevel.ERROR, msg); }

    public void error(String format, Object arg) { log(LogLevel.ERROR, format, arg); }

    public void error(String format, Object arg1, Object arg2) { log(LogLevel.ERROR, format, arg1, arg2); }

    public void error(String format, Object... args) { log(LogLevel.ERROR, format, args); }

    public void error(String msg, Throwable t) { log(LogLevel.ERROR, msg, t); }
}
