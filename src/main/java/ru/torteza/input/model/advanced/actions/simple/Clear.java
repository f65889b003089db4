/*
 * Holds the list of keys for a clear action, fixed at construction.
 */
package ru.torteza.input.model.advanced.actions.simple;

import java.util.List;

import ru.torteza.input.model.advanced.actions.ActionElement;

public class Clear extends ActionElement {

    private final List<String> keys;

    public Clear(List<String> keys) {
        this.keys = keys;
    }

    public List<String> getKeys() {
        return keys;
    }
}
