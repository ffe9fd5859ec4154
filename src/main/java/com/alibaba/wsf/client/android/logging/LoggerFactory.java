package com.alibaba.wsf.client.android.logging;

import java.util.Objects;

public abstract class LoggerFactory {
	
	/**
	 * Static fields are set before the static block runs, so the block below sees WARN here.
	 */
	private static LogLevel DEFAULT_LOGLEVEL = LogLevel.WARN;
	private static volatile LoggerFactory defaultFactory;
	
    static {
        // Use the name of this class as the fully qualified class
        // name of the logger factory.
        // 实例类名和类名相同
        final String name = LoggerFactory.class.getName();
        
        // Try to use the console logging framework
        ConsoleLoggerFactory consoleLoggerFactory = new ConsoleLoggerFactory();
        // The system property wsf.client.loglevel overrides the level at class load. When
        // LogLevel.get gives null, WARN is used.
        LogLevel logLevel = LogLevel.get(System.getProperty("wsf.client.loglevel"));
        // Only the factory gets the property level; DEFAULT_LOGLEVEL stays WARN. A later call with
        // an unrecognised level therefore falls back to WARN, not to the property's level.
        consoleLoggerFactory.setDefaultLoglevel(logLevel == null ? DEFAULT_LOGLEVEL : logLevel);
        consoleLoggerFactory.newInstance(name).debug(
                "Using console logger as the default logging framework");
        defaultFactory = consoleLoggerFactory;

    }
    
	
	
    /**
     * Returns the default factory.  The initial default factory is
     * {@link ConsoleLoggerFactory}.
     */
    public static LoggerFactory getDefaultFactory() {
        return defaultFactory;
    }

    /**
     * Creates a new logger instance with the name of the specified
     * class.
     */
    public static Logger getInstance(Class<?> type) {
        return getInstance(type.getName());
    }


    /**
     * Changes the default factory.
     */
    public static void setDefaultFactory(LoggerFactory defaultFactory) {
        Objects.requireNonNull(defaultFactory, "defaultFactory");
        // A newly set factory keeps its own level until the next setDefaultLoglevel call.
        LoggerFactory.defaultFactory = defaultFactory;
    }
    
    /**
     * 设置缺省的日志级别,如果日志对象实例未设置，则使用该日志级别
     * @param defaultLoglevel
     * 参照{@link LogLevel}
     */
    public static void setDefaultLoglevel(String defaultLoglevel) {
    	LogLevel logLevel = LogLevel.get(defaultLoglevel);
    	// An unrecognised level keeps the current default instead of resetting it.
    	DEFAULT_LOGLEVEL = logLevel == null ? DEFAULT_LOGLEVEL : logLevel;
    	
    	 if (defaultFactory != null) {
    		 defaultFactory.setDefaultLoglevel(DEFAULT_LOGLEVEL);
    	 }
    }
    /**
     * Creates a new logger instance with the specified name.
     */
	public static Logger getInstance(String name) {
        return getDefaultFactory().newInstance(name);
    }
    
    protected abstract Logger newInstance(String name);
    protected abstract void setDefaultLoglevel(LogLevel logLevel);
}
