/*
 * Describes an income calculation: the source to read, the key and title for the result, and a
 * Rounding mode, all fixed at construction.
 */
package ru.torteza.input.model.advanced.actions.simple;

import ru.torteza.input.model.advanced.Rounding;
import ru.torteza.input.model.advanced.actions.ActionElement;

public class CalcIncome extends ActionElement {

    private final String from;
    private final String resultKey;
    private final String resultTitle;
    /**
     * May be null, since the constructor accepts any Rounding reference without a check.
     */
    private final Rounding rounding;

    public CalcIncome(String from, String resultKey, String resultTitle, Rounding rounding) {
        this.from = from;
        this.resultKey = resultKey;
        this.resultTitle = resultTitle;
        this.rounding = rounding;
    }

    public String getFrom() {
        return from;
    }

    public String getResultKey() {
        return resultKey;
    }

    public String getResultTitle() {
        return resultTitle;
    }

    public Rounding getRounding() {
        return rounding;
    }
}
