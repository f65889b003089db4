/*
 * Holds a redirect action's target, fixed at construction, and a parameter list that stays null
 * until setParams is called; the list is kept by reference.
 */
package ru.torteza.input.model.advanced.actions.simple;

import java.util.List;

import ru.torteza.input.model.advanced.actions.ActionElement;

public class Redirect extends ActionElement {

    private final String target;
    private List<String> params;

    public Redirect(String target) {
        this.target = target;
    }

    public String getTarget() {
        return target;
    }

    public List<String> getParams() {
        return params;
    }

    public void setParams(List<String> params) {
        this.params = params;
    }
}
