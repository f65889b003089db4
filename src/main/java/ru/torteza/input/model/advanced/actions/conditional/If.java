/*
 * Describes a conditional action with one action list for the then branch and one for the else
 * branch. The test is held in the string fields expression, arg1, arg2 and condition, which this
 * class never combines or checks.
 */
package ru.torteza.input.model.advanced.actions.conditional;

import java.util.List;

import ru.torteza.input.model.advanced.actions.ActionElement;

public class If extends ActionElement {

    private String expression;
    private String arg1;
    private String arg2;
    private String condition;
    private List<ActionElement> thenElements;
    /**
     * Null rather than empty when no else list was set, so check for null before iterating.
     */
    private List<ActionElement> elseElements;

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public String getArg1() {
        return arg1;
    }

    public void setArg1(String arg1) {
        this.arg1 = arg1;
    }

    public String getArg2() {
        return arg2;
    }

    public void setArg2(String arg2) {
        this.arg2 = arg2;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public List<ActionElement> getThenElements() {
        return thenElements;
    }

    public void setThenElements(List<ActionElement> thenElements) {
        this.thenElements = thenElements;
    }

    public List<ActionElement> getElseElements() {
        return elseElements;
    }

    public void setElseElements(List<ActionElement> elseElements) {
        this.elseElements = elseElements;
    }
}
