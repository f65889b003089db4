/*
 * Holds a type, a key and an elements string for a pack action, each settable and null until set.
 */
package ru.torteza.input.model.advanced.actions.simple;

import ru.torteza.input.model.advanced.actions.ActionElement;

public class Pack extends ActionElement {

    private String type;
    private String key;
    /**
     * Held as one string rather than a list; this class does not split it.
     */
    private String elements;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getElements() {
        return elements;
    }

    public void setElements(String elements) {
        this.elements = elements;
    }
}
