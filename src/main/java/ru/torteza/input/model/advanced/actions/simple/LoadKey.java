/*
 * Holds a source, a target key, a title, optional flags and ids for the title and the key, all
 * fixed at construction.
 */
package ru.torteza.input.model.advanced.actions.simple;

import ru.torteza.input.model.advanced.actions.ActionElement;

public class LoadKey extends ActionElement {

    private final String from;
    private final String key;
    private final String title;
    /**
     * Boxed, so null can stand for no flags, which is distinct from 0.
     */
    private final Integer flags;
    private final String titleId;
    private final String keyId;

    public LoadKey(String from, String key, String title, Integer flags, String titleId, String keyId) {
        this.from = from;
        this.key = key;
        this.title = title;
        this.flags = flags;
        this.titleId = titleId;
        this.keyId = keyId;
    }

    public String getFrom() {
        return from;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public Integer getFlags() {
        return flags;
    }

    public String getTitleId() {
        return titleId;
    }

    public String getKeyId() {
        return keyId;
    }
}
