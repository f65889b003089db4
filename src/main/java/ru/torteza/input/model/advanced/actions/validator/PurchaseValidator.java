/*
 * A validator action naming a sum element by string plus a minValidate switch; the switch defaults
 * to false as a primitive field, while the name stays null until set.
 */
package ru.torteza.input.model.advanced.actions.validator;

import ru.torteza.input.model.advanced.actions.ActionElement;

public class PurchaseValidator extends ActionElement {

    private String sumElement;
    private boolean minValidate;

    public String getSumElement() {
        return sumElement;
    }

    public void setSumElement(String sumElement) {
        this.sumElement = sumElement;
    }

    public boolean isMinValidate() {
        return minValidate;
    }

    public void setMinValidate(boolean minValidate) {
        this.minValidate = minValidate;
    }
}
