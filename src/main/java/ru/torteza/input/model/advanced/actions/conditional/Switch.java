/*
 * A switch action: the expression or value to test, an ordered list of Case branches and an
 * optional default Case, all settable and null until set.
 */
package ru.torteza.input.model.advanced.actions.conditional;

import java.util.List;

import ru.torteza.input.model.advanced.actions.ActionElement;

public class Switch extends ActionElement {

    private String expression;
    private String value;
    /**
     * Being a List, it keeps the branches in the order they were given.
     */
    private List<Case> cases;
    private Case defaultCase;

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<Case> getCases() {
        return cases;
    }

    public void setCases(List<Case> cases) {
        this.cases = cases;
    }

    public Case getDefaultCase() {
        return defaultCase;
    }

    public void setDefaultCase(Case defaultCase) {
        this.defaultCase = defaultCase;
    }
}
