/*
 * Holds one regex string, fixed at construction; this class neither compiles nor checks it.
 */
package ru.torteza.input.model.advanced.actions.simple;

import ru.torteza.input.model.advanced.actions.ActionElement;

public class ClearLike extends ActionElement {

    private final String regex;

    public ClearLike(String regex) {
        this.regex = regex;
    }

    public String getRegex() {
        return regex;
    }
}
