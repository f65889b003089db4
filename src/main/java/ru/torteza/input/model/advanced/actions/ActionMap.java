/*
 * A HashMap from names to action lists, so each name is unique and a later put under the same name
 * replaces the earlier list.
 */
package ru.torteza.input.model.advanced.actions;

import java.util.HashMap;
import java.util.List;

/**
 * Named action sequences of an action's actions section, by the name of each action child.
 */
public class ActionMap extends HashMap<String, List<ActionElement>> {

    private static final long serialVersionUID = 1L;
}
