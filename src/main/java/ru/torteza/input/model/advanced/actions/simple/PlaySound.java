/*
 * Holds the sound file name, fixed at construction.
 */
package ru.torteza.input.model.advanced.actions.simple;

import ru.torteza.input.model.advanced.actions.ActionElement;

public class PlaySound extends ActionElement {

    private final String file;

    public PlaySound(String file) {
        this.file = file;
    }

    public String getFile() {
        return file;
    }
}
