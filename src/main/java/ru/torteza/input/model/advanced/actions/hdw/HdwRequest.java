/*
 * Stores a function name, its parameter list and an optional ActionMap. All three are fixed in the
 * constructor, which every device subclass calls with the same three arguments.
 */
package ru.torteza.input.model.advanced.actions.hdw;

import java.util.List;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.ActionMap;

/**
 * A request to a hardware device; the subclass tells which device.
 */
public abstract class HdwRequest extends ActionElement {

    private final String function;
    private final List<String> params;

    protected HdwRequest(String function, List<String> params, ActionMap actionMap) {
        this.function = function;
        this.params = params;
        // Goes through the inherited setter because the map field is private to ActionElement.
        setActionMap(actionMap);
    }

    public String getFunction() {
        return function;
    }

    public List<String> getParams() {
        return params;
    }
}
