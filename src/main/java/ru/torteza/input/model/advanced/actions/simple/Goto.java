/*
 * A jump action with a target fixed at construction, plus an expression and an else target that
 * can be set later.
 */
package ru.torteza.input.model.advanced.actions.simple;

import ru.torteza.input.model.advanced.actions.ActionElement;

public class Goto extends ActionElement {

    private final String target;
    /**
     * Stays null unless set, and then target is the only destination this action holds.
     */
    private String expression;
    private String targetElse;

    public Goto(String target) {
        this.target = target;
    }

    public String getTarget() {
        return target;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public String getTargetElse() {
        return targetElse;
    }

    public void setTargetElse(String targetElse) {
        this.targetElse = targetElse;
    }
}
