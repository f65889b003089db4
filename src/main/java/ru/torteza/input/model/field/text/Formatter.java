package ru.torteza.input.model.field.text;

/**
 * How a text field shows what is typed.
 */
public interface Formatter {
}
