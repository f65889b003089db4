package ru.torteza.input.model.field.text;

/**
 * How a text field changes what is typed before it is used.
 */
public interface Modificator {
}
