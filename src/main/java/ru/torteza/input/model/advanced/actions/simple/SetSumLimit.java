/*
 * A SetSum that also fixes a target string at construction and passes from and type on to the
 * parent.
 */
package ru.torteza.input.model.advanced.actions.simple;

public class SetSumLimit extends SetSum {

    private final String target;

    public SetSumLimit(String from, String type, String target) {
        super(from, type);
        this.target = target;
    }

    public String getTarget() {
        return target;
    }
}
