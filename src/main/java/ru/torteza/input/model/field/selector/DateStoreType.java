/*
 * Period kinds for DateStore; each wraps a Calendar field constant, so adding 1 to it moves one
 * day, month or year, with Calendar handling the rollover.
 */
package ru.torteza.input.model.field.selector;

import java.util.Calendar;

public enum DateStoreType {
    DAY(Calendar.DAY_OF_MONTH),
    MONTH(Calendar.MONTH),
    YEAR(Calendar.YEAR);

    private final int field;

    DateStoreType(int field) {
        this.field = field;
    }

    /**
     * The Calendar field that one period of this type adds to.
     */
    public int getField() {
        return field;
    }
}
