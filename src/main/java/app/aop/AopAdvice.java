/*
 * Runtime-visible method annotation with three required string elements: a pattern, an annotation
 * string and a kind.
 */
package app.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AopAdvice {
    String pattern();
    String annotation();
    String kind();
}
