/*
 * Runtime-visible method annotation naming a pointcut and an exception type, both as strings with
 * no defaults.
 */
package app.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterThrowing {
    String pointcut();
    String exceptionType();
}
