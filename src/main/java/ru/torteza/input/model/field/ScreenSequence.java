/*
 * Pairs a list of screen descriptions with a flat list of fields; both lists are kept by
 * reference, and nothing here checks that the fields match the screens' own field sequences.
 */
package ru.torteza.input.model.field;

import java.util.List;

import ru.torteza.input.model.screen.description.ScreenDescription;

/**
 * The screens of a layer, and every field of the layer in order.
 */
public class ScreenSequence {

    private final List<ScreenDescription> screens;
    private final List<IdentityField> fields;

    public ScreenSequence(List<ScreenDescription> screens, List<IdentityField> fields) {
        this.screens = screens;
        this.fields = fields;
    }

    public List<ScreenDescription> getScreens() {
        return screens;
    }

    public List<IdentityField> getFields() {
        return fields;
    }
}
