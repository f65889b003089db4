/*
 * Checked exception carrying only a message; it offers no cause constructor.
 */
package ru.torteza.parser.uni;

public class FormNotFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    public FormNotFoundException(String message) {
        super(message);
    }
}
