/*
 * Adds no state or behaviour to StaticStore; getItems returns the given list as it is.
 */
package ru.torteza.input.model.field.selector;

import java.util.List;

/**
 * A static store whose items may carry data, help and an enabled state.
 */
public class ExtendedStaticStore extends StaticStore {

    public ExtendedStaticStore(List<SelectorItem> items) {
        super(items);
    }
}
