/*
 * The two request methods, GET and POST, that OpenUrl carries.
 */
package ru.torteza.input.model.advanced;

public enum MethodType {
    GET,
    POST
}
