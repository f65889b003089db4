/*
 * Retained at runtime so the name can be read by reflection; it applies to types and takes one
 * required name with no default.
 */
package ru.torteza.parser;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The tag name under which a scenario action parser is looked up.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ActionAnnotation {

    String name();
}
