/*
 * An action described by four mutable strings, key, resultKey, inputData and filter, each null
 * until its setter runs; the class only stores them and computes no sum itself.
 */
package ru.torteza.input.model.advanced.actions.simple;

import ru.torteza.input.model.advanced.actions.ActionElement;

public class Sum extends ActionElement {

    private String key;
    private String resultKey;
    private String inputData;
    /**
     * Left null when setFilter is never called, so code reading the action must allow for that.
     */
    private String filter;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getResultKey() {
        return resultKey;
    }

    public void setResultKey(String resultKey) {
        this.resultKey = resultKey;
    }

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
}
