/*
 * Holds an array of keys and a map string for an encode action, both settable and null until set.
 */
package ru.torteza.input.model.advanced.actions.simple;

import ru.torteza.input.model.advanced.actions.ActionElement;

public class Encode extends ActionElement {

    /**
     * The setter stores the caller's array reference without copying, so later changes to that
     * array show through.
     */
    private String[] key;
    private String map;

    public String[] getKey() {
        return key;
    }

    public void setKey(String[] key) {
        this.key = key;
    }

    public String getMap() {
        return map;
    }

    public void setMap(String map) {
        this.map = map;
    }
}
