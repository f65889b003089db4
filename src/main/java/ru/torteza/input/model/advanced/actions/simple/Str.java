/*
 * A BinaryOperation that carries a mutable format string, which stays null until setFormat is
 * called.
 */
package ru.torteza.input.model.advanced.actions.simple;

public class Str extends BinaryOperation {

    private String format;

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
