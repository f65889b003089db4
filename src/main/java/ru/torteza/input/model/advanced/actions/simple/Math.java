/*
 * A BinaryOperation that also carries an expression string, settable and null until set.
 */
package ru.torteza.input.model.advanced.actions.simple;

public class Math extends BinaryOperation {

    private String expression;

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }
}
