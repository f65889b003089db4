/*
 * Global switches kept in static volatile fields, so a value written by a setter on one thread is
 * visible to readers on every other thread afterwards. The private constructor prevents instances,
 * and the defaults hold until a setter runs.
 */
package ru.torteza.parser;

/**
 * Switches shared by the parsers: the uni form cache (on by default) and the auto formatters
 * (off by default).
 */
public class ParserUtility {

    private static volatile boolean uniCacheUse = true;
    private static volatile boolean uniAutoFormatterUse;
    private static volatile boolean advAutoFormatterUse;

    private ParserUtility() {
    }

    public static boolean isUniCacheUse() {
        return uniCacheUse;
    }

    public static void setUniCacheUse(boolean uniCacheUse) {
        ParserUtility.uniCacheUse = uniCacheUse;
    }

    public static boolean isUniAutoFormatterUse() {
        return uniAutoFormatterUse;
    }

    public static void setUniAutoFormatterUse(boolean uniAutoFormatterUse) {
        ParserUtility.uniAutoFormatterUse = uniAutoFormatterUse;
    }

    public static boolean isAdvAutoFormatterUse() {
        return advAutoFormatterUse;
    }

    public static void setAdvAutoFormatterUse(boolean advAutoFormatterUse) {
        ParserUtility.advAutoFormatterUse = advAutoFormatterUse;
    }
}
