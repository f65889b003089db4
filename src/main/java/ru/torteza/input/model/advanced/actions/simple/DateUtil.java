/*
 * Holds a source key and a target key, input and output format strings, and an int field paired
 * with an int amount, all fixed at construction.
 */
package ru.torteza.input.model.advanced.actions.simple;

import ru.torteza.input.model.advanced.actions.ActionElement;

public class DateUtil extends ActionElement {

    private final String srcKey;
    private final String targetKey;
    private final String inputFormat;
    private final String outputFormat;
    /**
     * Kept as a bare int; this class maps it to nothing.
     */
    private final int field;
    /**
     * Nothing here restricts it, so zero and negative values pass through unchanged.
     */
    private final int amount;

    public DateUtil(String srcKey, String targetKey, String inputFormat, String outputFormat, int field, int amount) {
        this.srcKey = srcKey;
        this.targetKey = targetKey;
        this.inputFormat = inputFormat;
        this.outputFormat = outputFormat;
        this.field = field;
        this.amount = amount;
    }

    public String getSrcKey() {
        return srcKey;
    }

    public String getTargetKey() {
        return targetKey;
    }

    public String getInputFormat() {
        return inputFormat;
    }

    public String getOutputFormat() {
        return outputFormat;
    }

    public int getField() {
        return field;
    }

    public int getAmount() {
        return amount;
    }
}
