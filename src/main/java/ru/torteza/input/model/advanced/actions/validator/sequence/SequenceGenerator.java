/*
 * An abstract base for generator actions that stores three mutable strings, name, resultKey and
 * resultTitle, all null until their setters run.
 */
package ru.torteza.input.model.advanced.actions.validator.sequence;

import ru.torteza.input.model.advanced.actions.ActionElement;

/**
 * A named generator that puts its next value under the result key; subclasses tell how values go.
 */
public abstract class SequenceGenerator extends ActionElement {

    /**
     * Nothing here requires the name to be unique or non-null.
     */
    private String name;
    private String resultKey;
    /**
     * Stored beside resultKey; no code here ties the two together.
     */
    private String resultTitle;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResultKey() {
        return resultKey;
    }

    public void setResultKey(String resultKey) {
        this.resultKey = resultKey;
    }

    public String getResultTitle() {
        return resultTitle;
    }

    public void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }
}
