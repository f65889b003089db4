/*
 * Carries input data text, a filter string and a list of InputElement objects for a prepare
 * action. All three are settable and null until set.
 */
package ru.torteza.input.model.advanced.actions.simple;

import java.util.List;

import ru.torteza.input.model.InputElement;
import ru.torteza.input.model.advanced.actions.ActionElement;

public class CommunalPrepare extends ActionElement {

    private String inputData;
    private String filter;
    /**
     * Holds whole InputElement objects, while inputData and filter stay plain strings.
     */
    private List<InputElement> elements;

    public String getInputData() {
        return inputData;
    }

    public void setInputData(String inputData) {
        this.inputData = inputData;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public List<InputElement> getElements() {
        return elements;
    }

    public void setElements(List<InputElement> elements) {
        this.elements = elements;
    }
}
