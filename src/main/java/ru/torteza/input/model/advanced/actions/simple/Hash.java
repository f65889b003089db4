/*
 * Describes hashing the value under a source key into a target key with one Algorithm; all three
 * are settable and null until set.
 */
package ru.torteza.input.model.advanced.actions.simple;

import ru.torteza.input.model.advanced.actions.ActionElement;

public class Hash extends ActionElement {

    public enum Algorithm {
        MD5,
        SHA1,
        SHA256;

        /**
         * The algorithm whose name equals the given one ignoring case, or null when none does.
         */
        public static Algorithm getByNameIgnoreCase(String name) {
            for (Algorithm algorithm : values()) {
                // Compares against the constant names, so "sha256" and "SHA256" both give SHA256.
                // "SHA-256" or a null name matches nothing and yields null.
                if (algorithm.name().equalsIgnoreCase(name)) {
                    return algorithm;
                }
            }
            return null;
        }
    }

    private String srcKey;
    private String targetKey;
    /**
     * Null when never set, or when set from a lookup that found no algorithm.
     */
    private Algorithm method;

    public String getSrcKey() {
        return srcKey;
    }

    public void setSrcKey(String srcKey) {
        this.srcKey = srcKey;
    }

    public String getTargetKey() {
        return targetKey;
    }

    public void setTargetKey(String targetKey) {
        this.targetKey = targetKey;
    }

    public Algorithm getMethod() {
        return method;
    }

    public void setMethod(Algorithm method) {
        this.method = method;
    }
}
