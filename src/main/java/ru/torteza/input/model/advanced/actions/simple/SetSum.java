/*
 * An action holding two final strings, from and type, set once in the constructor; SetSumDonate
 * and SetSumLimit pass theirs up through super.
 */
package ru.torteza.input.model.advanced.actions.simple;

import ru.torteza.input.model.advanced.actions.ActionElement;

public class SetSum extends ActionElement {

    private final String from;
    private final String type;

    public SetSum(String from, String type) {
        this.from = from;
        this.type = type;
    }

    public String getFrom() {
        return from;
    }

    public String getType() {
        return type;
    }
}
