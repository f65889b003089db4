/*
 * A print action that holds one template string, fixed at construction.
 */
package ru.torteza.input.model.advanced.actions.print;

import ru.torteza.input.model.advanced.actions.ActionElement;

public class CustomPrint extends ActionElement {

    private final String template;

    public CustomPrint(String template) {
        this.template = template;
    }

    public String getTemplate() {
        return template;
    }
}
