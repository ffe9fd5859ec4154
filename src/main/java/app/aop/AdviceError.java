/*
 * Runtime-visible method annotation carrying an error flag, a pointcut string and a message; none
 * of the three has a default.
 */
package app.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AdviceError {
    boolean isError();
    String pointcut();
    String message();
}
