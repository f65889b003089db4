/*
 * The two target values, SELF and BLANK, that an OpenUrl carries.
 */
package ru.torteza.input.model.advanced;

public enum OpenUrlTarget {
    SELF,
    BLANK
}
