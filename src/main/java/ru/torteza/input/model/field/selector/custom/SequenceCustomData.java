/*
 * A final holder of one ScreenSequence; the sequence itself is shared, not copied.
 */
package ru.torteza.input.model.field.selector.custom;

import ru.torteza.input.model.field.ScreenSequence;

/**
 * The screens that follow when the item is chosen.
 */
public class SequenceCustomData {

    private final ScreenSequence screenSequence;

    public SequenceCustomData(ScreenSequence screenSequence) {
        this.screenSequence = screenSequence;
    }

    public ScreenSequence getScreenSequence() {
        return screenSequence;
    }
}
