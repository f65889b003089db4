package ru.torteza.input.model.field.text;

/**
 * Stands where a field has no formatter of its own and the auto formatter is switched on.
 */
public class AutoFormatter implements Formatter {
}
