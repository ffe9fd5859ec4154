/*
 * Runtime-visible method annotation giving a target type and a method name as strings, plus an int
 * modifiers value.
 */
package app.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodMatch {
    String targetType();
    String name();
    int modifiers();
}
