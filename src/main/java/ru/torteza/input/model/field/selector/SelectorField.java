/*
 * A field whose choices come from an ItemsStore; getItems delegates on every call instead of
 * caching, so a DateStore yields the current dates each time.
 */
package ru.torteza.input.model.field.selector;

import java.util.List;

import ru.torteza.input.model.field.IdentityField;

public class SelectorField extends IdentityField {

    private final ItemsStore store;

    public SelectorField(String id, ItemsStore store) {
        super(id);
        this.store = store;
    }

    public ItemsStore getStore() {
        return store;
    }

    public List<SelectorItem> getItems() {
        return store.getItems();
    }
}
