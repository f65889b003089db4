/*
 * Holds one Switch branch: a value or expression to match, plus the actions to run for it. All
 * three fields are settable and start null.
 */
package ru.torteza.input.model.advanced.actions.conditional;

import java.util.List;

import ru.torteza.input.model.advanced.actions.ActionElement;

/**
 * One branch of a Switch, matched by value or by expression; not an action of its own.
 */
public class Case {

    private String value;
    private String expression;
    private List<ActionElement> sequence;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public List<ActionElement> getSequence() {
        return sequence;
    }

    public void setSequence(List<ActionElement> sequence) {
        this.sequence = sequence;
    }
}
