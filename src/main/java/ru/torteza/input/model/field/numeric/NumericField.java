/*
 * An IdentityField that differs only in reporting isNumeric as true; it adds no state.
 */
package ru.torteza.input.model.field.numeric;

import ru.torteza.input.model.field.IdentityField;

public class NumericField extends IdentityField {

    public NumericField(String id) {
        super(id);
    }

    @Override
    public boolean isNumeric() {
        return true;
    }
}
