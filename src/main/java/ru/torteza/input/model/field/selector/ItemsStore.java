/*
 * A source of items; DateStore builds a new list per call, while StaticStore returns a fixed one.
 */
package ru.torteza.input.model.field.selector;

import java.util.List;

public interface ItemsStore {

    List<SelectorItem> getItems();
}
