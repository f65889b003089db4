/*
 * Gives every scenario action an optional ActionMap, which stays null until a subclass constructor
 * or a caller sets it.
 */
package ru.torteza.input.model.advanced.actions;

/**
 * Base of every scenario action; an action with nested named sequences keeps them in its map.
 */
public abstract class ActionElement {

    private ActionMap actionMap;

    public ActionMap getActionMap() {
        return actionMap;
    }

    public void setActionMap(ActionMap actionMap) {
        this.actionMap = actionMap;
    }
}
