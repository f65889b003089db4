/*
 * A SetSum that adds no state, so only its class sets it apart.
 */
package ru.torteza.input.model.advanced.actions.simple;

public class SetSumDonate extends SetSum {

    public SetSumDonate(String from, String type) {
        super(from, type);
    }
}
