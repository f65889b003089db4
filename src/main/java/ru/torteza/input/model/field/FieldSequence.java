/*
 * An ordered list of IdentityField values for one screen, held by reference exactly as given.
 */
package ru.torteza.input.model.field;

import java.util.List;

public class FieldSequence {

    private final List<IdentityField> fields;

    public FieldSequence(List<IdentityField> fields) {
        this.fields = fields;
    }

    public List<IdentityField> getFields() {
        return fields;
    }
}
