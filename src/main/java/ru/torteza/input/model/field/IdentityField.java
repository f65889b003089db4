/*
 * The base field type, keyed by a final id, with a formatter and a modificator that stay null
 * until set; subclasses such as NumericField override isNumeric.
 */
package ru.torteza.input.model.field;

import ru.torteza.input.model.field.text.Formatter;
import ru.torteza.input.model.field.text.Modificator;

/**
 * A text field of a form screen.
 */
public class IdentityField {

    private final String id;
    private Formatter formatter;
    private Modificator modificator;

    public IdentityField(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Formatter getFormatter() {
        return formatter;
    }

    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
    }

    public Modificator getModificator() {
        return modificator;
    }

    public void setModificator(Modificator modificator) {
        this.modificator = modificator;
    }

    /**
     * False here; NumericField overrides it to return true, so callers can test for numeric input
     * without instanceof.
     */
    public boolean isNumeric() {
        return false;
    }
}
