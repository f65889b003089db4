/*
 * Holds the key list for a clear-except action, fixed at construction.
 */
package ru.torteza.input.model.advanced.actions.simple;

import java.util.List;

import ru.torteza.input.model.advanced.actions.ActionElement;

public class ClearExcept extends ActionElement {

    private final List<String> keys;

    public ClearExcept(List<String> keys) {
        this.keys = keys;
    }

    public List<String> getKeys() {
        return keys;
    }
}
