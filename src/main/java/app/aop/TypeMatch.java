/*
 * Runtime-visible method annotation holding an isExtends flag, a target type pattern string and a
 * parent-types string, all required.
 */
package app.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TypeMatch {
    boolean isExtends();
    String targetTypePattern();
    String parentTypes();
}
