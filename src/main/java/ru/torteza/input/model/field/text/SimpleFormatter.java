/*
 * A Formatter with one fixed mask and an optional padding character, both final; the boxed
 * Character lets padding be null.
 */
package ru.torteza.input.model.field.text;

public class SimpleFormatter implements Formatter {

    private final String mask;
    private final Character padding;

    public SimpleFormatter(String mask, Character padding) {
        this.mask = mask;
        this.padding = padding;
    }

    public String getMask() {
        return mask;
    }

    public Character getPadding() {
        return padding;
    }
}
