/*
 * A validator action carrying a single number, kept as a string and null until setNumber is
 * called; no parsing happens here.
 */
package ru.torteza.input.model.advanced.actions.validator;

import ru.torteza.input.model.advanced.actions.ActionElement;

public class CapacityValidator extends ActionElement {

    private String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
