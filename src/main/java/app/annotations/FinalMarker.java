/*
 * Runtime-retained marker for fields, parameters and local variables, tagged through
 * AllowedModifiers with the single modifier FINAL.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.lang.model.element.Modifier;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
@AllowedModifiers(Modifier.FINAL)
public @interface FinalMarker {
}
