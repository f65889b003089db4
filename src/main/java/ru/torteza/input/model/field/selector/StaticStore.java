/*
 * An ItemsStore that returns the list given at construction on every call, by reference, so later
 * changes to that list show through.
 */
package ru.torteza.input.model.field.selector;

import java.util.List;

public class StaticStore implements ItemsStore {

    private final List<SelectorItem> items;

    public StaticStore(List<SelectorItem> items) {
        this.items = items;
    }

    @Override
    public List<SelectorItem> getItems() {
        return items;
    }
}
