/*
 * Wraps one InputElement as an action; the element is fixed at construction, and the getter
 * returns that same object, not a copy.
 */
package ru.torteza.input.model.advanced.actions.simple;

import ru.torteza.input.model.InputElement;
import ru.torteza.input.model.advanced.actions.ActionElement;

public class Set extends ActionElement {

    private final InputElement element;

    public Set(InputElement element) {
        this.element = element;
    }

    public InputElement getElement() {
        return element;
    }
}
