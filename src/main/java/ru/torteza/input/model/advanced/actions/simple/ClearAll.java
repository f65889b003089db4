/*
 * A marker action with no data; its class alone is the instruction.
 */
package ru.torteza.input.model.advanced.actions.simple;

import ru.torteza.input.model.advanced.actions.ActionElement;

public class ClearAll extends ActionElement {
}
