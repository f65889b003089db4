/*
 * Contract for any holder whose contents callers can empty through clear.
 */
package ru.torteza.parser;

public interface Store {

    void clear();
}
