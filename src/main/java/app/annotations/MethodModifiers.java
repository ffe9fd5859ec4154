/*
 * Marker for methods, kept in class files only, whose AllowedModifiers meta-annotation lists four
 * modifiers: PUBLIC, PRIVATE, STATIC and FINAL.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.lang.model.element.Modifier;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
@AllowedModifiers({Modifier.PUBLIC, Modifier.PRIVATE, Modifier.STATIC, Modifier.FINAL})
public @interface MethodModifiers {
}
