/*
 * A static bit-flag test helper.
 */
package ru.torteza.parser;

public class ParserParams {

    private ParserParams() {
    }

    public static boolean hasFlag(int params, int flag) {
        // Every bit of flag must be set: 5 with 4 is true, while 5 with 6 is false.
        return (params & flag) == flag;
    }
}
