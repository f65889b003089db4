/*
 * A validator action with the same two mutable strings as BlockValidator, an account key and a
 * function, but a separate class, so the two can be told apart by type.
 */
package ru.torteza.input.model.advanced.actions.validator;

import ru.torteza.input.model.advanced.actions.ActionElement;

public class LocalCapacityValidator extends ActionElement {

    private String accountKey;
    private String function;

    public String getAccountKey() {
        return accountKey;
    }

    public void setAccountKey(String accountKey) {
        this.accountKey = accountKey;
    }

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }
}
