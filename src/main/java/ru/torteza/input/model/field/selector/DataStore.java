/*
 * An ItemsStore that keeps just a key and returns an empty, immutable list from getItems, so
 * callers must resolve the key themselves.
 */
package ru.torteza.input.model.field.selector;

import java.util.Collections;
import java.util.List;

/**
 * Items read at run time from the data under the key; the store holds none of its own.
 */
public class DataStore implements ItemsStore {

    private final String key;

    public DataStore(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    @Override
    public List<SelectorItem> getItems() {
        return Collections.emptyList();
    }
}
