/*
 * Writes log lines to standard output in the form [LEVEL][thread][name]message. The logger name is
 * shortened once at construction. Each overload checks isEnabled before doing any formatting, so
 * disabled levels cost no formatting work. Placeholder overloads delegate to MessageFormatter and
 * print the message it produces.
 */
package com.alibaba.wsf.client.android.logging;

import java.io.PrintStream;

/**
 * A simple implementation which always writes its log output to {@link System#out}
 *
 */
public class ConsoleLogger extends AbstractLogger{

    /**
     * Captured once when the class loads, so a later System.setOut does not redirect these
     * loggers.
     */
    private static PrintStream ps = System.out;
    protected ConsoleLogger(String name, LogLevel defaultLoglevel) {
        super(compressName(name), defaultLoglevel);
    }

    /**
     * Get a proper name for console output.
     *
     * @param name
     *            The class name of the logger.
     * @return
     *         A name for console output.
     */
    private static String compressName(String name){
        // Every segment except the last is cut to its first letter, e.g. "com.alibaba.wsf.Foo"
        // becomes "c.a.w.Foo". Empty segments from doubled dots are dropped.
        StringBuilder sb = new StringBuilder();
        String[] ss = name.split("\\.");
        for (int i = 0; i < ss.length-1; i++){
            String segment = ss[i];
            if (segment.length() > 0){
                sb.append(segment.charAt(0)).append(".");
            }
        }
        // A name made only of dots splits to an empty array, which leaves an empty name.
        if (ss.length > 0){
            sb.append(ss[ss.length-1]);
        }
        return sb.toString();
    }
    @Override
    public void log(LogLevel level, String msg) {
        if (isEnabled(level)){
            ps.format("[%s][%s][%s]%s\n",level.name(),Thread.currentThread().getName(),name,msg);
        }
    }

    @Override
    public void log(LogLevel level, String format, Object arg) {
        if (isEnabled(level)){
            FormattingTuple ft = MessageFormatter.format(format, arg);
            ps.format("[%s][%s][%s]%s\n",level.name(),Thread.currentThread().getName(),name,ft.getMessage());
        }
    }

    @Override
    public void log(LogLevel level, String format, Object arg1, Object arg2) {
        if (isEnabled(level)){
            FormattingTuple ft = MessageFormatter.format(format, arg1, arg2);
            ps.format("[%s][%s][%s]%s\n",level.name(),Thread.currentThread().getName(),name,ft.getMessage());

        }
    }

    @Override
    public void log(LogLevel level, String format, Object... argArray) {
        if (isEnabled(level)){
            FormattingTuple ft = MessageFormatter.arrayFormat(format, argArray);
            ps.format("[%s][%s][%s]%s\n",level.name(),Thread.currentThread().getName(),name,ft.getMessage());
        }
    }

    @Override
    public void log(LogLevel level, String msg, Throwable t) {
        if (isEnabled(level)){
            ps.format("[%s][%s][%s]%s\n",level.name(),Thread.currentThread().getName(),name,msg);
            // The stack trace goes to the same stream, right after the message line.
            t.printStackTrace(ps);
        }
    }
}
