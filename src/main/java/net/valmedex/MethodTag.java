/*
 * A runtime-retained annotation for methods that carries one TagType, so reflection can read it
 * back.
 */
package net.valmedex;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodTag {
    TagType type();
}
