/*
 * The three dialog kinds that DialogAction carries: INFO, QUESTION and ERROR.
 */
package ru.torteza.input.model.advanced.actions.dialog;

public enum DialogType {
    INFO,
    QUESTION,
    ERROR
}
