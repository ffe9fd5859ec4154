package com.alibaba.wsf.client.android.logging;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Makes {@link ConsoleLogger}s. A new default level applies to the loggers already made too.
 */
public class ConsoleLoggerFactory extends LoggerFactory {

    private volatile LogLevel defaultLoglevel = LogLevel.WARN;

    private final List<AbstractLogger> loggers = new CopyOnWriteArrayList<AbstractLogger>();

    @Override
    protected Logger newInstance(String name) {
        ConsoleLogger logger = new ConsoleLogger(name, defaultLoglevel);
        loggers.add(logger);
        return logger;
    }

    @Override
    protected void setDefaultLoglevel(LogLevel logLevel) {
        defaultLoglevel = logLevel;
        for (AbstractLogger logger : loggers) {
            logger.setLevel(logLevel);
        }
    }
}
