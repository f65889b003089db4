/*
 * Pairs an InputElement with a track number, both fixed at construction.
 */
package ru.torteza.input.model.advanced.actions.simple;

import ru.torteza.input.model.InputElement;
import ru.torteza.input.model.advanced.actions.ActionElement;

public class ReadCardTrack extends ActionElement {

    private final InputElement element;
    /**
     * A primitive int; nothing here limits its range.
     */
    private final int track;

    public ReadCardTrack(InputElement element, int track) {
        this.element = element;
        this.track = track;
    }

    public InputElement getElement() {
        return element;
    }

    public int getTrack() {
        return track;
    }
}
